/*
 * Runs one multiple-choice quiz round in an Android activity. Questions come from a fixed array of
 * Results entries that hold string resource IDs, and updateQuestion puts the next one onto four
 * answer buttons and a help view whose text is the correct answer. Tapping an answer only marks
 * that button through its background. The confirm button then finds the marked button, compares
 * its text with the correct answer, colours the right and wrong buttons, plays a sound and updates
 * the score line. Three helpers (50/50, audience graph, call) can each be used once and each may
 * show a preloaded interstitial, as do the 7th and 15th confirmed answers; the 20th ends the round
 * in a score dialog.
 */
package com.elrador.generalknowledge.samanayadanima;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.ValueDependentColor;
import com.jjoe64.graphview.helper.StaticLabelsFormatter;
import com.jjoe64.graphview.series.BarGraphSeries;
import com.jjoe64.graphview.series.DataPoint;

import java.util.Map;
import java.util.Random;

/**
 * Keeps all quiz state in instance fields, so every handler registered in onCreate reads and
 * writes the same score, counters and current texts.
 */
public class FreeMode22 extends AppCompatActivity {
    /**
     * Created in onCreate. The confirm handler plays them through the final locals cp and wp,
     * which refer to the same objects, and onDestroy releases all three.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    TextView questionTV;
    TextView tvresult11;

    /**
     * Resource IDs of the current question's four options and its result, copied in
     * updateQuestion. The buttons show the resolved text, not these numbers.
     */
    int mans11;
    int mans22;
    int mans33;
    int mans44;
    int mans66;
    /**
     * String resource ID of the question on screen; onCreate seeds it from entry 0 and
     * updateQuestion overwrites it.
     */
    int mquiz;


    Button b5050;
    Button brotate;
    Button baud;
    Button bcall;
    Button nextbtn;
    Button soundonbutton;
    Button soundoffbutton;
    Button rewerd;

    Button thahaurukaranna;
    private TextView textViewCountDown;
    ImageView im;
    Button btn1, btn2, btn3, btn4;

    /**
     * Option texts read back from the buttons right after updateQuestion sets them. The confirm
     * handler and all three helpers decide which option is right by string equality between
     * correctAnswer and these.
     */
    String answerText1;
    String answerText2;
    String answerText3;
    String answerText4;
    String correctAnswer;
    String s;
    String mm;
    int xx;
    int haha;


    /**
     * Intent extra key under which the back-button exit path returns the score to the caller.
     */
    public static final String EXTRA_SCORE = "extraScore";
    TextView scoreTV;
    /**
     * score counts correct confirmations and faced_quiz counts all confirmations. The score line
     * shows them as score/faced_quiz, e.g. 3/5 after five answers with three right, and faced_quiz
     * also drives the ad checkpoints and the end of the round.
     */
    int score = 0;
    int faced_quiz = 0;

/**
 * Holds the current result text. updateQuestion sets it from the result resource and reads it back
 * into correctAnswer.
 */
TextView help;
    TextView t50help;
    TextView s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14;

    BarChart barChart;

    /**
     * Preloaded interstitials. Each is filled by its load callback in onCreate and set to null if
     * loading fails. Every show site checks for null first, so an ad that has not arrived is
     * skipped with a log line.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;

    private InterstitialAd mInterstitialAd3;

    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;






    private static final long COUNTDOWN_IN_MILLIS = 3000;

    private CountDownTimer countDownTimer;

    private long timeLeftInMillis;

    private InterstitialAd interstitialAd;

    private RewardedAd mRewardedAd;

    private AdView adView;

    public final static String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";



    /**
     * Audience vote percentages for options A to D. They are recomputed on each audience request
     * so that they sum to 100.
     */
    int e1;
    int e2;
    int e3;
    int e4;
    int e5;

    int v1,v2,v3,v4,v99;

    String TAG ;

    /**
     * Builds the screen, starts ad loading, binds views, shows the first question and registers
     * every click handler. All later behaviour runs from those handlers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.layout_iq);


        //  Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Logs each mediation adapter's description and latency once the SDK finishes
                // starting. The ad loads below are issued without waiting for this callback.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });
        // The banner in the layout gets a single request at startup.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Held in final locals so the anonymous confirm handler can use them, and copied into
        // fields so onDestroy can release them.
        final MediaPlayer cp = MediaPlayer.create(FreeMode22.this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(FreeMode22.this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(FreeMode22.this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;


        AdRequest adRequestinter;
        adRequestinter = new AdRequest.Builder().build();

        // Each of the five loads is asynchronous. Until its callback fires the matching field
        // stays null, so an ad trigger reached early only logs.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000001", adRequestinter,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                        mInterstitialAd = null;
                    }
                });

        AdRequest adRequestinter2;
        adRequestinter2 = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000002", adRequestinter2,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd2 = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd2 = null;
                    }
                });

        AdRequest adRequestinter3;
        adRequestinter3 = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000003", adRequestinter3,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd3 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd3 = null;
                    }
                });

        AdRequest adRequestinter4;
        adRequestinter4 = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000004", adRequestinter4,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd4 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd4 = null;
                    }
                });

        AdRequest adRequestinter5;
        adRequestinter5 = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000005", adRequestinter5,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd5 = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                        mInterstitialAd5 = null;
                    }
                });


        questionTV = findViewById(R.id.tquiz);
        t1234 = findViewById(R.id.textView2);
        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);
        bcall = findViewById(R.id.c1);
        baud = findViewById(R.id.c2);
        b5050 = findViewById(R.id.c3);
        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        // Confirm stays hidden until an answer is marked, and next stays hidden until an answer is
        // confirmed. The answer buttons and the confirm handler switch them on.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        // Entry 0 is read only to seed mquiz. updateQuestion increments mindex before reading, so
        // the first question shown is entry 1.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help=findViewById(R.id.tp);






        // Must follow the findViewById calls, since it writes to the buttons, questionTV and help.
        updateQuestion();

        // Locks all four answers, shows next, then scores whichever button carries the n3
        // background. Only one button has it at a time, and each branch replaces it with r1 or r2,
        // so at most one of the four blocks runs and faced_quiz rises by one per confirmation. If
        // correctAnswer equals none of the option texts, the block still hides confirm but counts
        // nothing.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);

                // The selection is stored only as the button's drawable, so it is detected by
                // comparing constant states with a fresh n3 drawable. Example: btn1 is marked and
                // correctAnswer equals answerText3, so btn3 turns r2, btn1 turns r1, the wrong
                // sound plays and 2/4 becomes 2/5.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        wp.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);
                    } else if (correctAnswer.equals(answerText2)) {

                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);

                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }

                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }

                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        wp.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }
                // Checkpoints use exact equality and faced_quiz only ever rises by one, so each
                // fires once per round: after the 7th and after the 15th confirmed answer.
                if (faced_quiz == 7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode22.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }

                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode22.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }



                // The 20th confirmed answer ends the round. The dialog cannot be cancelled, so OK,
                // which leads to finishQuiz, is the only way out of it.
                if (faced_quiz == 20) {
                    cp.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode22.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
                    builder.setCancelable(false);


                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            finishQuiz();
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                }


            }
        });
        // Loads the next question, which also restores clickability and default backgrounds, and
        // hides next and confirm until a new answer is marked.
        nextbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);


            }

        });
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The 50/50 helper blanks the labels of two wrong options, chosen by which option
                // holds the correct answer. It only clears text. The buttons stay clickable, and
                // answerText1..answerText4 keep the original text.
                if (correctAnswer.equals(answerText1)) {
                    btn2.setText("");
                    btn3.setText("");
                } else if (correctAnswer.equals(answerText2)) {
                    btn1.setText("");
                    btn3.setText("");

                } else if (correctAnswer.equals(answerText3)) {
                    btn2.setText("");
                    btn4.setText("");
                } else if (correctAnswer.equals(answerText4)) {
                    btn2.setText("");
                    btn1.setText("");

                }
                // Nothing makes this button visible again, so the helper works once per activity.
                // mInterstitialAd4 is shown only here.
                b5050.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode22.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });
        // Inflates the graph layout, fills e1..e4 so the correct option gets the tallest bar, and
        // shows the result in a dialog. The layout is inflated fresh on each use, so the series
        // below starts on an empty graph.
        baud.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                View buttonview = View.inflate(FreeMode22.this, R.layout.graph, null);
                BarChart barChart = findViewById(R.id.graph);

                // In each branch the correct option draws 40–59, one other option 10–19, one 1–10,
                // and the last gets the remainder, so the four always sum to 100. Example for A:
                // e1=45, e2=12, e3=5 gives e4=38. The remainder can reach 49 (40+10+1 leaves 49),
                // so the swap keeps the correct bar largest: e1=40, e4=49 becomes e1=49, e4=40.
                if (correctAnswer.equals(answerText1)) {
                    Random random = new Random();
                    e1 = random.nextInt(20) + 40;
                    Random random2 = new Random();
                    e2 = random2.nextInt(10) + 10;
                    Random random3 = new Random();
                    e3 = random3.nextInt(10) + 1;
                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }
                } else if (correctAnswer.equals(answerText2)) {
                    Random random = new Random();
                    e2 = random.nextInt(20) + 40;
                    Random random2 = new Random();
                    e4 = random2.nextInt(10) + 10;
                    Random random3 = new Random();
                    e3 = random3.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }

                } else if (correctAnswer.equals(answerText3)) {
                    Random random = new Random();
                    e3 = random.nextInt(20) + 40;
                    Random random2 = new Random();
                    e2 = random2.nextInt(10) + 10;
                    Random random3 = new Random();
                    e1 = random3.nextInt(10) + 1;
                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }
                } else if (correctAnswer.equals(answerText4)) {
                    Random random = new Random();
                    e4 = random.nextInt(20) + 40;
                    Random random2 = new Random();
                    e3 = random2.nextInt(10) + 10;
                    Random random3 = new Random();
                    e2 = random3.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                }
                // Bars sit at x 1–4, with zero-height points at 0 and 5 as side margins. The
                // static labels put A–D under the bars and blanks under the margins.
                GraphView graph = buttonview.findViewById(R.id.graph);
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0)
                });
                graph.addSeries(series);

                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                // Colour is computed per bar: red from the x position, green from the value, blue
                // fixed at 100.
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });
                series.setSpacing(20);

                series.setValuesOnTopColor(Color.RED);


                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);


                // The dialog shows the inflated view, and the layout's own bb button dismisses it.
                // It cannot be closed by back or an outside touch.
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode22.this);
                final AlertDialog alert = builder.create();
                final Button ok = buttonview.findViewById(R.id.bb);
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();


                    }
                });

                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(buttonview);
                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();
                    }
                });
                alert.show();
                // Single-use like the 50/50 helper. This is the only place mInterstitialAd5 is
                // shown.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode22.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });
        // Shows correctAnswer as-is in a non-cancellable dialog closed by its b101 button, then
        // hides itself for the rest of the activity. It shows mInterstitialAd2, the same ad object
        // the 15-answer checkpoint uses, so both sites depend on that one load.
        bcall.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                LayoutInflater li2 = LayoutInflater.from(FreeMode22.this);
                View v2 = li2.inflate(R.layout.dialog12, null);
                final AlertDialog alert2 = new AlertDialog.Builder(FreeMode22.this).create();
                final TextView t9 = v2.findViewById(R.id.t77);
                t9.setText("පිළිතුර :" + "" + correctAnswer + " ");

                final Button ok1 = v2.findViewById(R.id.b101);
                ok1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert2.dismiss();

                    }
                });

                alert2.setCancelable(false);
                alert2.setView(v2);
                alert2.show();
                bcall.setVisibility(View.INVISIBLE);

                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode22.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });


        // Answer taps only mark a choice: the tapped button gets n3, the other three go back to
        // cstm, and confirm appears. Tapping another option moves the mark, and confirm scores
        // whichever button holds it.
        btn1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                thahaurukaranna.setVisibility(View.VISIBLE);

                btn1.setBackgroundResource(R.drawable.n3);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                thahaurukaranna.setVisibility(View.VISIBLE);
                btn2.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);

            }
        });

        btn3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                thahaurukaranna.setVisibility(View.VISIBLE);

                btn3.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);

            }
        });

        btn4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                thahaurukaranna.setVisibility(View.VISIBLE);

                btn4.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);

            }
        });

    }


    TextView t1234;

    /**
     * Advances to the next bank entry and resets the board. It re-enables the buttons the confirm
     * handler disabled, restores default backgrounds, and writes question, options and result from
     * resource IDs. mindex is incremented before it is read, so the first call shows entry 1 and
     * the twentieth shows entry 20, the last of the 21.
     */
    private void updateQuestion() {

        btn1.setClickable(true);

        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);

        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);

        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);

        btn4.setBackgroundResource(R.drawable.cstm);
        mindex = (++mindex);


        mquiz = mQuestionBank[mindex].getmQuestionID();
        questionTV.setText(mquiz);
        int mans1 = mans11 = mQuestionBank[mindex].getmAns1ID();
        btn1.setText(mans1);
        int mans2 = mans22 = mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans2);
        int mans3 = mans33 = mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans3);
        int mans4 = mans44 = mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans4);
        // The result ID goes only to help, never to a button, so the correct option is identified
        // by matching text rather than by position.
        int mans6 = mans66 = mQuestionBank[mindex].getmResult();
        help.setText(mans6);


        // Read back after setText, so these hold resolved strings, the same form as correctAnswer.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        // The correct answer travels through the help view. Its text is what every helper and the
        // confirm handler compare against answerText1..answerText4.
        correctAnswer = help.getText().toString();



    }
    /**
     * Index of the question on screen. It starts at 0 and only updateQuestion advances it.
     */
    int mindex = 0;

    /**
     * Question bank of 21 entries, each holding string resource IDs for the question, four options
     * and the result. The order here is the play order.
     */
    private Results[] mQuestionBank = new Results[]{


            new Results(R.string.question_1046, R.string.ans1_1046, R.string.ans2_1046, R.string.ans3_1046, R.string.ans4_1046, R.string.Result_1046),

            new Results(R.string.question_824, R.string.ans1_824, R.string.ans2_824, R.string.ans3_824, R.string.ans4_824, R.string.Result_824),




            new Results(R.string.question_867, R.string.ans1_867, R.string.ans2_867, R.string.ans3_867, R.string.ans4_867, R.string.Result_867),

            new Results(R.string.question_868, R.string.ans1_868, R.string.ans2_868, R.string.ans3_868, R.string.ans4_868, R.string.Result_868),

            new Results(R.string.question_895, R.string.ans1_895, R.string.ans2_895, R.string.ans3_895, R.string.ans4_895, R.string.Result_895),
            new Results(R.string.question_899, R.string.ans1_899, R.string.ans2_899, R.string.ans3_899, R.string.ans4_899, R.string.Result_899),






            new Results(R.string.question_913, R.string.ans1_913, R.string.ans2_913, R.string.ans3_913, R.string.ans4_913, R.string.Result_913),

            new Results(R.string.question_925, R.string.ans1_925, R.string.ans2_925, R.string.ans3_925, R.string.ans4_925, R.string.Result_925),




            new Results(R.string.question_933, R.string.ans1_933, R.string.ans2_933, R.string.ans3_933, R.string.ans4_933, R.string.Result_933),

            new Results(R.string.question_30, R.string.ans1_30, R.string.ans2_30, R.string.ans3_30, R.string.ans4_30, R.string.Result_30),

            new Results(R.string.question_35, R.string.ans1_35, R.string.ans2_35, R.string.ans3_35, R.string.ans4_35, R.string.Result_35),


            new Results(R.string.question_43, R.string.ans1_43, R.string.ans2_43, R.string.ans3_43, R.string.ans4_43, R.string.Result_43),

            new Results(R.string.question_66, R.string.ans1_66, R.string.ans2_66, R.string.ans3_66, R.string.ans4_66, R.string.Result_66),


            new Results(R.string.question_68, R.string.ans1_68, R.string.ans2_68, R.string.ans3_68, R.string.ans4_68, R.string.Result_68),

            new Results(R.string.question_116, R.string.ans1_116, R.string.ans2_116, R.string.ans3_116, R.string.ans4_116, R.string.Result_116),

            new Results(R.string.question_136, R.string.ans1_136, R.string.ans2_136, R.string.ans3_136, R.string.ans4_136, R.string.Result_136),

            new Results(R.string.question_158, R.string.ans1_158, R.string.ans2_158, R.string.ans3_158, R.string.ans4_158, R.string.Result_158),

            new Results(R.string.question_186, R.string.ans1_186, R.string.ans2_186, R.string.ans3_186, R.string.ans4_186, R.string.Result_186),


            new Results(R.string.question_213, R.string.ans1_213, R.string.ans2_213, R.string.ans3_213, R.string.ans4_213, R.string.Result_213),

            new Results(R.string.question_216, R.string.ans1_216, R.string.ans2_216, R.string.ans3_216, R.string.ans4_216, R.string.Result_216),


            new Results(R.string.question_245, R.string.ans1_245, R.string.ans2_245, R.string.ans3_245, R.string.ans4_245, R.string.Result_245),











    };

    /**
     * A back press opens an exit confirmation instead of leaving. Only the first down event of a
     * press is handled, and auto-repeats go to the superclass. startTracking lets onKeyUp
     * recognise the same press.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            event.startTracking();

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("\u0d94\u0db6\u0da7 \u0dad\u0dbb\u0d9c\u0dba\u0dd9\u0db1\u0dca \u0d89\u0dc0\u0dad\u0dca \u0dc0\u0dd3\u0db8\u0da7 \u0d85\u0dc0\u0dc1\u0dca\u200d\u0dba\u0daf?");

            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Leaving from the confirm dialog returns RESULT_OK with the score field as
                    // EXTRA_SCORE, then finishes this activity.
                    Intent intent = new Intent(FreeMode22.this, LaunchActivityEnglish.class);
                    intent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });

            // Declining only closes the dialog and leaves the quiz state as it was.
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.isTracking() && !event.isCanceled()) {
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Releases the three sound players. The confirm handler's cp and wp are the same objects as
     * the first two.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }
    private AdView mAdView;

    AdView mBannerAd;
    /**
     * Ends the round by starting the main screen and finishing. Unlike the back-button path it
     * sets no result, so no score extra is returned to the caller.
     */
    private void finishQuiz() {
        startActivity(new Intent(this, A100_MainActivity.class));
        finish();
    }


}
