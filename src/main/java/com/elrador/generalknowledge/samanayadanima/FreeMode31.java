/*
 * Runs a twenty-question multiple-choice quiz screen with four answer buttons, a confirm step and
 * three helpers that can each be used once, while showing a banner ad and interstitial ads.
 * onCreate loads the ads and sounds, binds the views, shows the first question through
 * updateQuestion and wires every listener. A tap on an option marks it with the n3 background, the
 * confirm button grades whichever button carries that background against correctAnswer, and the
 * next button calls updateQuestion again. score, faced_quiz, mindex and the answer strings are
 * fields shared by all handlers, and updateQuestion must refresh the answer strings before any
 * grading or helper runs. After twenty graded questions a score dialog leads to A100_MainActivity;
 * pressing back instead asks for confirmation and returns the score as a result.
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
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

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

public class FreeMode31 extends AppCompatActivity {
    /**
     * The sound players are kept in fields so that onDestroy can release them; correctPlayer and
     * wrongPlayer are the same objects that the listeners use through the locals cp and wp.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    private static final long COUNTDOWN_IN_MILLIS = 3000;

    Button nextbtn, soundoffbutton, soundonbutton,
            thahaurukaranna, rewerd, b5050, baud, bcall;
    TextView scoreTV,
            questionTV;

    ImageView im;
    Button btn1, btn2, btn3, btn4, brotate;
    /**
     * faced_quiz counts graded questions and score counts the correct ones; both start at 0 and
     * are shown together as "score/faced_quiz". mindex is the position in mQuestionBank, and
     * mans11 to mans66 hold the string resource ids of the current entry.
     */
    int faced_quiz, score, mindex, mquiz, mans11, mans22, mans33, mans44, mans66;
    TextView help;
    int v1, v2, v3, v4, v99, xx, haha;
    String answerText1, answerText2, answerText3, answerText4, correctAnswer;
    TextView s1, s7, s11, s3, tvresult11, s5, s4, s10, t1234, s8, s12,
            s2, s13, s14, s6, s9;
    BarChart barChart;
    /**
     * e1 to e4 hold the audience percentages for options A to D. They are fields, so a question
     * whose correctAnswer matches no option reuses the previous values, which start at 0.
     */
    int e1, e2, e3, e4, e5;
    String s, mm;
    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
    /**
     * This is the intent extra key under which the back-press exit returns score.
     */
    public static final String EXTRA_SCORE = "extraScore";
    AdView mBannerAd;

    String TAG;
    private InterstitialAd interstitialAd;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    private TextView textViewCountDown;
    private AdView mAdView;



    /**
     * Each interstitial field is filled only by its own load callback in onCreate and is reset to
     * null on a failed load. Every show site checks for null and logs instead of showing, so an ad
     * that has not finished loading is skipped.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;

    private RewardedAd mRewardedAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);



        // Initialization runs asynchronously, and its callback only logs each adapter's name,
        // description and latency.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });
        // The banner ad request is sent once, when the activity is created.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // These locals are final so that the anonymous listeners below can play them. Both are
        // also stored in the fields so they are released in onDestroy.
        final MediaPlayer cp = MediaPlayer.create(FreeMode31.this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(FreeMode31.this, R.raw.wrong);


        congratPlayer = MediaPlayer.create(FreeMode31.this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;


        // Each interstitial load is asynchronous, so the ad fields stay null until their callbacks
        // run. A checkpoint reached before a load finishes shows nothing for that ad.
        AdRequest adRequest1 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000001", adRequest1,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });

        AdRequest adRequest2 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000002", adRequest2,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd2 = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd2 = null;
                    }
                });

        AdRequest adRequest4 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000003", adRequest4,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.

                        mInterstitialAd3 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd3 = null;
                    }
                });


        AdRequest adRequest5 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000004", adRequest5,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.

                        mInterstitialAd4 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd4 = null;
                    }
                });

        AdRequest adRequest6 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000005", adRequest6,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd5 = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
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
        // The confirm button stays hidden until an option is tapped, and the next button stays
        // hidden until an answer has been graded.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);


        // updateQuestion increments mindex before it reads the bank. The value read here is
        // therefore replaced, and the first question displayed comes from entry 1.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);



        help = findViewById(R.id.tp);


        updateQuestion();


        // The confirm handler grades the pending choice. It locks the four options, finds the one
        // marked n3, scores it, and then checks the ad and end-of-quiz checkpoints against the new
        // faced_quiz.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling the options keeps the player from moving the n3 mark after grading.
                // updateQuestion makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);

                // The selected option is recognised by comparing drawable constant states with n3.
                // The option handlers give n3 to exactly one button and cstm to the rest, so at
                // most one of these four blocks runs.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {


                    // Hiding the confirm button prevents a second tap, which would count the same
                    // question twice.
                    thahaurukaranna.setVisibility(View.GONE);


                    // correctAnswer holds the displayed text of the correct answer, and answerText1
                    // to answerText4 hold the displayed option texts, so matching is by string. If
                    // correctAnswer equals none of them, no branch runs and neither score nor
                    // faced_quiz changes.
                    if (correctAnswer.equals(answerText1)) {
                        // r2 marks the correct option and r1 marks a wrong pick. For example, with
                        // 3/5 shown, a correct pick makes score 4 and faced_quiz 6, and the text
                        // becomes "4/6".
                        btn1.setBackgroundResource(R.drawable.r2);


                        faced_quiz++;
                        score++;

                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText2)) {
                        // When the pick is wrong, only faced_quiz grows. Going from 3/5 to 3/6
                        // lowers the shown ratio.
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
                    } else if (correctAnswer.equals(answerText4)
                    ) {
                        wp.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }


                }

                // This is the same grading as above, with btn2 as the pick. It gets r2 only when
                // answerText2 is correct, and otherwise it gets r1 while the correct button gets
                // r2.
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


                // This is the same grading with btn3 as the pick.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())
                ) {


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


                // This is the same grading with btn4 as the pick.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())
                ) {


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

                // The checkpoints use exact equality. faced_quiz grows by one per graded question,
                // so each ad is shown at most once: the first after the 7th answer and the second
                // after the 15th.
                if (faced_quiz == 7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode31.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode31.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                // Reaching 20 ends the quiz. Because the first question is bank entry 1, the 20th
                // graded question is entry 20, the last of the 21 entries.
                if (faced_quiz == 20) {
                    // This stops the correct-answer sound that may have just started in the same
                    // tap, before the score dialog appears.
                    cp.stop();

                    // The dialog cannot be cancelled, so its OK button, which calls finishQuiz, is
                    // the only way forward from it.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(FreeMode31.this);
                    alertDialogBuilder.setTitle("Your Score");
                    alertDialogBuilder
                            .setMessage(score + "/" + faced_quiz)
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    finishQuiz();

                                }
                            });
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                }

            }
        });

        // Advancing loads the next entry and hides both the next and confirm buttons. The confirm
        // button reappears only after a new option is tapped.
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

                // Two options other than the correct one are blanked, and which pair depends on
                // where the answer sits. Only the text is cleared: answerText1 to answerText4 keep
                // the original strings, and the blanked buttons stay clickable.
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
                // Nothing in this class makes b5050 visible again, so the 50/50 can be used only
                // once per activity. Using it also shows the fourth interstitial if that ad has
                // loaded.
                b5050.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode31.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });


        // The audience helper fills e1 to e4 with percentages that sum to 100 and favour the
        // correct option. It draws them as a bar chart in a dialog, then hides itself and shows
        // the fifth interstitial.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog content is inflated separately, and the chart and close button are
                // looked up inside this view v.
                android.view.View v = View.inflate(FreeMode31.this, R.layout.graph, null);
                BarChart chart = findViewById(R.id.graph);
                // The correct option gets 40 to 59, a second option gets 10 to 19, a third gets 1
                // to 10, and the remaining option gets 100 minus those three, which ranges from 12
                // to 49.
                if (correctAnswer.equals(answerText1)) {
                    Random rand = new Random();
                    e1 = rand.nextInt(20);
                    e1 = e1 + 40;

                    Random rand2 = new Random();
                    e2 = rand2.nextInt(10);
                    e2 = e2 + 10;

                    Random rand3 = new Random();
                    e3 = rand3.nextInt(10);
                    e3 = e3 + 1;


                    // The swap keeps the correct option the largest when the remainder is bigger.
                    // For example, e1=40, e2=10 and e3=1 give e4=49, which is more than 40, so e1
                    // becomes 49 and e4 becomes 40, and the sum stays 100.
                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }


                } else if (
                        correctAnswer.equals(answerText2)) {
                    Random rand = new Random();
                    e2 = rand.nextInt(20);
                    e2 = e2 + 40;

                    Random rand2 = new Random();
                    e4 = rand2.nextInt(10);
                    e4 = e4 + 10;

                    Random rand3 = new Random();
                    e3 = rand3.nextInt(10);
                    e3 = e3 + 1;

                    // Here option B is correct, so option A takes the remainder and is swapped
                    // with e2 if it is larger.
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }


                } else if (correctAnswer.equals(answerText3)
                ) {

                    Random rand = new Random();
                    e3 = rand.nextInt(20);
                    e3 = e3 + 40;

                    Random rand2 = new Random();
                    e2 = rand2.nextInt(10);
                    e2 = e2 + 10;

                    Random rand3 = new Random();
                    e1 = rand3.nextInt(10);
                    e1 = e1 + 1;


                    // Here option C is correct, so option D takes the remainder and is swapped
                    // with e3 if it is larger.
                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }


                } else if (correctAnswer.equals(answerText4)
                ) {

                    Random rand = new Random();
                    e4 = rand.nextInt(20);
                    e4 = e4 + 40;

                    Random rand2 = new Random();
                    e3 = rand2.nextInt(10);
                    e3 = e3 + 10;

                    Random rand3 = new Random();
                    e2 = rand3.nextInt(10);
                    e2 = e2 + 1;


                    // Here option D is correct, so option A takes the remainder and is swapped
                    // with e4 if it is larger.
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }


                }


                GraphView graph = v.findViewById(R.id.graph);
                // The zero-height points at x=0 and x=5 frame the four real bars at x=1 to 4,
                // which are labelled A to D below.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0),


                });
                graph.addSeries(series);


                // The labels map the six x positions one to one, and the outer two are blank so
                // that only A to D show.
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ",

                        "A",
                        "B",
                        "C",
                        "D",
                        " ",


                });

                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);
                // Each bar's colour is computed from its point: red rises with position and green
                // with the value. For x=1 to 4 the red part is 63, 127, 191 and 255, because of
                // integer division by 4.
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

                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode31.this);


                // The dialog is created from the builder at this point, so it holds only what was
                // set on the builder before create.
                final AlertDialog alert = builder.create();
                // The close button inside the inflated layout dismisses the dialog. The dialog is
                // set as not cancellable just below.
                Button bb = v.findViewById(R.id.bb);
                bb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                    }
                });


                alert.setTitle("Audience");
                alert.setCancelable(false);

                alert.setView(v);
                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, int id) {

                        alert.dismiss();


                    }
                });


                alert.show();
                // Like the 50/50, the audience helper hides itself for the rest of the activity.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode31.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });
        // The call helper shows the current correctAnswer text in a dialog, then hides itself and
        // shows the interstitial held in mInterstitialAd2. That is the same ad field used at the
        // 15-answer checkpoint.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.view.View v = View.inflate(FreeMode31.this, R.layout.dialog12, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode31.this);

                final AlertDialog alert = builder.create();
                TextView t7 = v.findViewById(R.id.t77);
                // The answer shown is the resolved string that updateQuestion read from help, so
                // it always matches the current question.
                t7.setText("පිළිතුර :" + correctAnswer + " ");
                Button b10 = v.findViewById(R.id.b101);
                b10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                    }
                });


                // The dialog cannot be cancelled, so the b101 button in the layout is what closes
                // it.
                alert.setCancelable(false);
                alert.setView(v);


                alert.show();
                bcall.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode31.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });

        // Each option handler gives n3 to its own button and cstm to the other three, so only one
        // button carries the selection mark. The confirm handler depends on this, and every
        // handler also reveals the confirm button.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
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

    /**
     * updateQuestion resets all four options to clickable with the cstm background, clearing the
     * n3, r1 and r2 marks. It then advances mindex and fills the question, options and hidden
     * answer view from the next bank entry.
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


        // Incrementing before reading means that call k displays entry k. The bank has indices 0
        // to 20, so no entry exists after 20.
        mindex++;
        mquiz = mQuestionBank[mindex].getmQuestionID();
        // setText with an int treats mquiz as a string resource id and displays the resolved text.
        questionTV.setText(mquiz);
        mans11 = mQuestionBank[mindex].getmAns1ID();
        btn1.setText(mans11);
        mans22 = mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);
        mans33 = mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);
        mans44 = mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);
        mans66 = mQuestionBank[mindex].getmResult();
        // help receives the correct answer's text, which is read back below as correctAnswer.
        help.setText(mans66);

        // The texts are read back from the views so answerText1 to answerText4 and correctAnswer
        // hold resolved strings that can be compared with equals, not resource ids. The 50/50
        // helper clears button text later but leaves these values unchanged.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        correctAnswer = help.getText().toString();


    }


    /**
     * The question bank has 21 entries, indices 0 to 20. updateQuestion reads each entry through
     * getmQuestionID, getmAns1ID to getMans4ID and getmResult, and all of them return string
     * resource ids.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_1566, R.string.ans1_1566, R.string.ans2_1566, R.string.ans3_1566, R.string.ans4_1566, R.string.Result_1566),
            new Results(R.string.question_1567, R.string.ans1_1567, R.string.ans2_1567, R.string.ans3_1567, R.string.ans4_1567, R.string.Result_1567),
            new Results(R.string.question_1568, R.string.ans1_1568, R.string.ans2_1568, R.string.ans3_1568, R.string.ans4_1568, R.string.Result_1568),
            new Results(R.string.question_1569, R.string.ans1_1569, R.string.ans2_1569, R.string.ans3_1569, R.string.ans4_1569, R.string.Result_1569),
            new Results(R.string.question_1570, R.string.ans1_1570, R.string.ans2_1570, R.string.ans3_1570, R.string.ans4_1570, R.string.Result_1570),
            new Results(R.string.question_1571, R.string.ans1_1571, R.string.ans2_1571, R.string.ans3_1571, R.string.ans4_1571, R.string.Result_1571),
            new Results(R.string.question_1572, R.string.ans1_1572, R.string.ans2_1572, R.string.ans3_1572, R.string.ans4_1572, R.string.Result_1572),
            new Results(R.string.question_1573, R.string.ans1_1573, R.string.ans2_1573, R.string.ans3_1573, R.string.ans4_1573, R.string.Result_1573),
            new Results(R.string.question_1574, R.string.ans1_1574, R.string.ans2_1574, R.string.ans3_1574, R.string.ans4_1574, R.string.Result_1574),
            new Results(R.string.question_1575, R.string.ans1_1575, R.string.ans2_1575, R.string.ans3_1575, R.string.ans4_1575, R.string.Result_1575),
            new Results(R.string.question_1576, R.string.ans1_1576, R.string.ans2_1576, R.string.ans3_1576, R.string.ans4_1576, R.string.Result_1576),
            new Results(R.string.question_1577, R.string.ans1_1577, R.string.ans2_1577, R.string.ans3_1577, R.string.ans4_1577, R.string.Result_1577),
            new Results(R.string.question_1578, R.string.ans1_1578, R.string.ans2_1578, R.string.ans3_1578, R.string.ans4_1578, R.string.Result_1578),
            new Results(R.string.question_1579, R.string.ans1_1579, R.string.ans2_1579, R.string.ans3_1579, R.string.ans4_1579, R.string.Result_1579),
            new Results(R.string.question_1580, R.string.ans1_1580, R.string.ans2_1580, R.string.ans3_1580, R.string.ans4_1580, R.string.Result_1580),
            new Results(R.string.question_1581, R.string.ans1_1581, R.string.ans2_1581, R.string.ans3_1581, R.string.ans4_1581, R.string.Result_1581),
            new Results(R.string.question_1582, R.string.ans1_1582, R.string.ans2_1582, R.string.ans3_1582, R.string.ans4_1582, R.string.Result_1582),
            new Results(R.string.question_1583, R.string.ans1_1583, R.string.ans2_1583, R.string.ans3_1583, R.string.ans4_1583, R.string.Result_1583),
            new Results(R.string.question_1584, R.string.ans1_1584, R.string.ans2_1584, R.string.ans3_1584, R.string.ans4_1584, R.string.Result_1584),
            new Results(R.string.question_1585, R.string.ans1_1585, R.string.ans2_1585, R.string.ans3_1585, R.string.ans4_1585, R.string.Result_1585),
            new Results(R.string.question_1586, R.string.ans1_1586, R.string.ans2_1586, R.string.ans3_1586, R.string.ans4_1586, R.string.Result_1586),
};


    /**
     * The first press of back, with repeat count 0, opens an exit confirmation instead of leaving.
     * startTracking lets onKeyUp recognise the matching release.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            event.startTracking();


            AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode31.this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");
            // Confirming exit returns the current score to the caller and closes this activity
            // without the score dialog.
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {


                    dialog.dismiss();


                    // The reply carries score under EXTRA_SCORE with RESULT_OK for the activity
                    // that started this one.
                    Intent replyIntent = new Intent(FreeMode31.this, LaunchActivityEnglish.class);
                    replyIntent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, replyIntent);
                    finish();


                }
            });
            // Declining only closes the dialog, and the quiz state is left as it was.
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {


                    dialog.dismiss();


                }
            });
            final AlertDialog alert = builder.create();
            alert.show();

            // Returning true consumes the press, so the default back behaviour does not close the
            // activity behind the dialog.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * Passing the tracked release to super would run the default back action and finish the
     * activity while the exit dialog is still open.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.isTracking()
                && !event.isCanceled()) {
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
     * The three players are released when the activity is destroyed. The null checks cover any
     * player that MediaPlayer.create did not produce.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();

    }

    /**
     * finishQuiz opens A100_MainActivity and finishes this activity. Unlike the back-press exit,
     * it sets no result and returns no score.
     */
    private void finishQuiz() {
        Intent q2 = new Intent(this, A100_MainActivity.class);
        startActivity(q2);
        finish();
    }

}
