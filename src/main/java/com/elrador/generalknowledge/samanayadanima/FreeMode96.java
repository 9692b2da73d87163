/*
 * Runs a four-option quiz screen: updateQuestion loads one Results entry from mQuestionBank into
 * the question view and the four answer buttons, a tap on an answer button only marks it with the
 * n3 background, and the thahaurukaranna button then grades that choice by comparing button texts
 * with the entry's result text. The running score and the number of graded questions are kept in
 * score and faced_quiz and shown as score/faced_quiz, and the twentieth graded question opens a
 * final dialog that leaves through finishQuiz. Three one-shot helpers (50/50, an audience bar
 * chart and a call dialog) read the same captured texts, and interstitial ads loaded in onCreate
 * are shown, when ready, at fixed counts and after each helper. The back key asks for confirmation
 * and returns the score to the caller.
 */
package com.elrador.generalknowledge.samanayadanima;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

public class FreeMode96 extends AppCompatActivity {
    /**
     * Hold the same players as the final locals correct and wrong in onCreate, so that onDestroy
     * can release them.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    Button btn1,btn2,btn3,btn4  ;
    TextView questionTV;
    Button nextbtn,brotate,bcall,baud,b5050;
    /**
     * Index into mQuestionBank of the question on screen; updateQuestion advances it by one before
     * reading the entry.
     */
    int mindex;
    int mquiz,mans11,mans22,mans33,mans44,mans66;
    /**
     * answerText1 to answerText4 hold the texts the four buttons showed right after updateQuestion
     * filled them, and all grading and helper checks compare against these.
     */
    String answerText1;
    String answerText2;
    String answerText3;
    String answerText4;
    TextView tvresult11 ;
    String s;
    TextView t50help;
    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
    /**
     * Count of correctly answered questions; it only grows, by one per graded correct choice.
     */
    int score = 0 ;
    String TAG ;
    Button thahaurukaranna;
    private InterstitialAd interstitialAd;
    int haha;
    TextView scoreTV;
    TextView t1234;
    TextView s1 ,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14 ;
    ImageView im;
    /**
     * Audience percentages for options A to D, filled by the baud listener just before the chart
     * is drawn.
     */
    int e1,e2,e3,e4,e5;
    TextView help;
    /**
     * Text of the current entry's result string, read back from the help view, and the value every
     * correctness check compares against.
     */
    String correctAnswer ;
    String mm;
    BarChart barChart;
    /**
     * Number of graded questions; it grows by one per grading press that matches an option, and
     * the ad and end-of-quiz checks are keyed to its values.
     */
    int faced_quiz=0;
    int v1,v2,v3,v4,v99;
    int xx;
    /**
     * The load callbacks in onCreate set each of these to a loaded ad or to null; every show site
     * checks for null and only logs when the ad is not ready, because loading is asynchronous and
     * may not have finished.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    /**
     * Intent extra key under which the back-key exit hands the score to the caller.
     */
    public static final String EXTRA_SCORE = "extraScore";
    private RewardedAd mRewardedAd;

    AdView mBannerAd;
    private AdView mAdView;
    private AdView adView;
    Button rewerd;
    Button soundoffbutton;
    Button soundonbutton;
    private static final long COUNTDOWN_IN_MILLIS = 3000;

    private TextView textViewCountDown;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);
        // Initialization is asynchronous; the callback only logs each adapter's name, description
        // and latency, and the banner and interstitial loads below are started without waiting for
        // it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass: statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Created once per activity and reused for every question; they are final so the anonymous
        // listeners below can capture them.
        final MediaPlayer correct = MediaPlayer.create(FreeMode96.this, R.raw.correct);
        final MediaPlayer wrong = MediaPlayer.create(FreeMode96.this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(FreeMode96.this, R.raw.congrat);
        correctPlayer = correct;
        wrongPlayer = wrong;
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // On success the callback stores the ad in mInterstitialAd, which the grading listener
        // shows at seven graded questions; on failure the field is set to null so the show site
        // just logs.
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
        AdRequest adRequest13 = new AdRequest.Builder().build();
        // mInterstitialAd2 is shown both at fifteen graded questions and after the call helper.
        InterstitialAd.load(FreeMode96.this, "ca-app-pub-0000000000000000/0000000002", adRequest13, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd2 = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd2 = null;
            }
        });
        AdRequest adRequest14 = new AdRequest.Builder().build();
        InterstitialAd.load(FreeMode96.this,"ca-app-pub-0000000000000000/0000000003", adRequest14, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd3 = interstitialAd;
                Log.i("TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd3 = null;
            }
        });
        AdRequest adRequest15 = new AdRequest.Builder().build();
        // mInterstitialAd4 is shown after the 50/50 helper is used.
        InterstitialAd.load(FreeMode96.this,"ca-app-pub-0000000000000000/0000000004", adRequest15, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd4 = interstitialAd;
                Log.i("TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd4 = null;
            }
        });
        AdRequest adRequest16 = new AdRequest.Builder().build();
        // mInterstitialAd5 is shown after the audience helper is used.
        InterstitialAd.load(FreeMode96.this,"ca-app-pub-0000000000000000/0000000005", adRequest16, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd5 = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialAd5 = null;
            }
        });
        questionTV=findViewById(R.id.tquiz);
        t1234=findViewById(R.id.textView2);
        bcall=findViewById(R.id.c1);
        baud=findViewById(R.id.c2);
        b5050=findViewById(R.id.c3);
        nextbtn=findViewById(R.id.milagaprasnaya);
        thahaurukaranna=findViewById(R.id.thahaurukaranna);
        // Hidden until an answer button is tapped, so grading can only start once a choice is
        // marked.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);
        // Hidden until a choice has been graded; the grading listener makes it visible.
        nextbtn.setVisibility(View.GONE);
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11= findViewById(R.id.tvresult11);
        help=findViewById(R.id.tp);
        // Must run before the listeners below are attached, so that answerText1..answerText4 and
        // correctAnswer hold values when a click arrives.
        updateQuestion();
        // Grades the marked choice. Each of the four blocks checks one button for the n3
        // background, the mark set by the answer listeners, and then finds the correct option by
        // text; r2 goes on the correct button and r1 on a wrong chosen one.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locks the choice once it is graded; updateQuestion makes the buttons clickable
                // again for the next question.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);
                Drawable a0 = getResources().getDrawable(R.drawable.n3);
                Drawable b0 = btn1.getBackground();
                // Drawables loaded from the same resource share one ConstantState, so equal states
                // mean btn1 currently shows the n3 mark, that is, btn1 is the chosen answer.
                if (a0.getConstantState().equals(b0.getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // Correctness is decided by text, not by resource id: the result string in
                    // correctAnswer is compared with each button's captured text. If two options
                    // have the same text, the first of answerText1..answerText4 in this order wins.
                    // If correctAnswer matches none of them, nothing is counted, but the next
                    // button is already visible, so the question can be passed without a score
                    // change.
                    if (correctAnswer.equals(answerText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score = score + 1;
                        nextbtn.setVisibility(View.VISIBLE);
                        correct.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        wrong.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        wrong.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        wrong.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }
                // The answer listeners leave at most one button with n3, and the matching block
                // above replaces it with r1 or r2, so a later block cannot also match and a single
                // press grades at most once.
                Drawable a11 = getResources().getDrawable(R.drawable.n3);
                Drawable b11 = btn2.getBackground();
                if (a11.getConstantState().equals(b11.getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        faced_quiz++;
                        wrong.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);
                    } else if (correctAnswer.equals(answerText2)) {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score = score + 1;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correct.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        wrong.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        wrong.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }
                Drawable a1 = getResources().getDrawable(R.drawable.n3);
                Drawable b1 = btn3.getBackground();
                if (a1.getConstantState().equals(b1.getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wrong.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        faced_quiz++;
                        wrong.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score = score + 1;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correct.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        wrong.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }
                Drawable a = getResources().getDrawable(R.drawable.n3);
                Drawable b = btn4.getBackground();
                if (a.getConstantState().equals(b.getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wrong.start();
                        faced_quiz++;
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        wrong.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        wrong.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score = score + 1;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correct.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }
                // faced_quiz rises by at most one per press and the grading button hides itself
                // after a match, so each threshold here is met on exactly one press.
                if (faced_quiz == 7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode96.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode96.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                // setCancelable(false) leaves the OK button as the only way to close the dialog,
                // and that button calls finishQuiz; the modal dialog also covers the next button,
                // so no further question is loaded.
                if (faced_quiz == 20) {
                    // Stops the correct-answer sound that a correct twentieth choice has just
                    // started above.
                    correct.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode96.this);
                    builder.setTitle("Your Score");
                    // Shows, for example, 14/20 when fourteen of the twenty graded choices were
                    // correct.
                    builder.setMessage(score + "" + "" + "/" + faced_quiz);
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finishQuiz();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });
        //nextbutton

        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loads the next entry, which also resets all four buttons to cstm and clickable,
                // then hides both the next and grading buttons until a new choice is marked.
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
            }
        });
        // Each helper hides its own button after one use, and nothing in this class shows it
        // again, so it works once per activity.
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blanks the text of two buttons that are not the correct one. For example, when
                // the answer is in answerText3, buttons 2 and 4 are cleared. The blanked buttons
                // stay clickable, and their captured k values are unchanged.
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
                // Hides the helper after one use, then shows its interstitial if one has loaded.
                b5050.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode96.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chart lives in a separately inflated layout that becomes the dialog's view,
                // so its views are looked up on alertview.
                View alertview =View.inflate(FreeMode96.this, R.layout.graph, null);
                BarChart chart=findViewById(R.id.graph);
                   // The correct option gets 40 to 59, two others 10 to 19 and 1 to 10, and the
                   // last one the remainder to 100. For example e1=45, e2=12, e3=5 gives
                   // e4=100-62=38, with no swap. With e1=40, e2=10, e3=1 the remainder is 49, so
                   // the swap makes e1=49 and e4=40, keeping the correct bar the tallest.
                   if(correctAnswer.equals(answerText1)){
                       Random random = new Random();
                       e1 = random.nextInt(20) + 40;
                       Random random12 = new Random();
                       e2 = random12.nextInt(10) + 10;
                       Random random2 = new Random();
                       e3 = random2.nextInt(10) + 1;
                       e4=100-(e1+e2+e3);
                       if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }}

                       else if(correctAnswer.equals(answerText2)){
                       Random random = new Random();
                       e2 = random.nextInt(20) + 40;
                       Random random12 = new Random();
                       e4 = random12.nextInt(10) + 10;
                       Random random2 = new Random();
                       e3 = random2.nextInt(10) + 1;
                       e1=100-(e4+e2+e3);
                       if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }}
                       else if(correctAnswer.equals(answerText3)){
                       Random random = new Random();
                       e3 = random.nextInt(20) + 40;
                       Random random12 = new Random();
                       e2 = random12.nextInt(10) + 10;
                       Random random2 = new Random();
                       e1 = random2.nextInt(10) + 1;
                       e4=100-(e1+e2+e3);
                       if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }}
                       else if(correctAnswer.equals(answerText4)){
                       Random random = new Random();
                       e4 = random.nextInt(20) + 40;
                       Random random12 = new Random();
                       e3 = random12.nextInt(10) + 10;
                       Random random2 = new Random();
                       e2 = random2.nextInt(10) + 1;
                       e1=100-(e4+e2+e3);
                       if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }}

                GraphView graph = alertview.findViewById(R.id.graph);
                // Zero-height points at x=0 and x=5 pad both ends, so the four answer bars sit at
                // x=1 to x=4.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0),
                });

                graph.addSeries(series);
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                // One label per x position from 0 to 5: blanks for the two padding points and A to
                // D for the answer bars.
                staticLabelsFormatter.setHorizontalLabels(new String[] {" ","A", "B" ,"C" ,"D", " "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        //below is for changing colors of bars individually
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                    }
                });
                series.setSpacing(20);
                series.setValuesOnTopColor(Color.RED);
                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode96.this);
                // The dialog is not cancelable, so the bb button inside the inflated layout, which
                // dismisses it, is the way to close it.
                final AlertDialog alert = builder.create();
                Button button =alertview.findViewById(R.id.bb);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });
                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(alertview);
                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                        alert.dismiss();

                    }

                });
                alert.show();
                // The dialog is already up when the helper button is hidden and the ad is shown.
                baud.setVisibility(View.INVISIBLE);
                    if (mInterstitialAd5 != null) {
                        mInterstitialAd5.show(FreeMode96.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
            }
        });
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the correct answer text outright in the t77 view of the dialog12 layout;
                // the b101 button in that layout is the only way to dismiss the non-cancelable
                // dialog.
                View alertview =View.inflate(FreeMode96.this, R.layout.dialog12, null);
                final AlertDialog alert = new AlertDialog.Builder(FreeMode96.this).create();
                TextView textView = alertview.findViewById(R.id.t77);
                textView.setText("පිළිතුර :"+correctAnswer+" ");
                Button button =alertview.findViewById(R.id.b101);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });
                alert.setCancelable(false);
                alert.setView(alertview);
                alert.show();
                bcall.setVisibility(View.INVISIBLE);
                // This is the same ad object shown at fifteen graded questions.
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode96.this);
                }
               else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });
        // answer buttons: mark the chosen answer
        btn1.setOnClickListener(new View.OnClickListener() {
            // Tapping only marks the choice: n3 on the tapped button and cstm on the other three,
            // so at most one button carries the mark the grading listener looks for. The choice
            // can be changed freely until grading makes the buttons unclickable.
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
    /**
     * Resets the four answer buttons, advances mindex, and fills the question view, the buttons
     * and the help view from the entry's string resource ids, then captures the shown texts for
     * the grading and helper checks. onCreate calls it once and each next press calls it again.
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
        // With one call from onCreate and one per next press, and every question graded, mindex
        // reaches 20, the last index of the 21-entry bank, on the question that triggers the end
        // dialog.
        mindex = mindex + 1;
        mquiz = mQuestionBank[mindex].getmQuestionID();
        // These setText calls take string resource ids, so each view shows the resource's text.
        questionTV.setText(mquiz);
        mans11=mQuestionBank[mindex].getmAns1ID();
        btn1.setText(mans11);
        mans22=mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);
        mans33=mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);
        mans44=mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);
        mans66=mQuestionBank[mindex].getmResult();
        // The result text goes into the help view and is read back below as correctAnswer.
        help.setText(mans66);
        // answerText1..answerText4 and correctAnswer are read back from the views right after
        // setting them, so the later checks compare exactly the text the player sees. The 50/50
        // blanking afterwards does not change these captured values.
        answerText1=btn1.getText().toString();
        answerText2=btn2.getText().toString();
        answerText3=btn3.getText().toString();
        answerText4=btn4.getText().toString();
        // correctAnswer is set here before any listener can run, because onCreate calls this method
        // before attaching them. The equals calls in the listeners therefore never see a null
        // correctAnswer.
        correctAnswer=help.getText().toString();}
    /**
     * Each Results entry carries resource ids for a question, four answers and the result text
     * that must match one of them; the initializer runs when the activity is constructed, so the
     * bank is filled before onCreate calls updateQuestion.
     */
    private Results[] mQuestionBank = {
            new Results(R.string.question_547, R.string.ans1_547,R.string.ans2_547,R.string.ans3_547,R.string.ans4_547,R.string.Result_547),
            new Results(R.string.question_549, R.string.ans1_549, R.string.ans2_549, R.string.ans3_549, R.string.ans4_549, R.string.Result_549),
            new Results(R.string.question_563, R.string.ans1_563,R.string.ans2_563,R.string.ans3_563,R.string.ans4_563,R.string.Result_563),
            new Results(R.string.question_570, R.string.ans1_570,R.string.ans2_570,R.string.ans3_570,R.string.ans4_570,R.string.Result_570),
            new Results(R.string.question_575, R.string.ans1_575,R.string.ans2_575,R.string.ans3_575,R.string.ans4_575,R.string.Result_575),
            new Results(R.string.question_581, R.string.ans1_581,R.string.ans2_581,R.string.ans3_581,R.string.ans4_581,R.string.Result_581),
            new Results(R.string.question_588, R.string.ans1_588,R.string.ans2_588,R.string.ans3_588,R.string.ans4_588,R.string.Result_588),
            new Results(R.string.question_619, R.string.ans1_619,R.string.ans2_619,R.string.ans3_619,R.string.ans4_619,R.string.Result_619),
            new Results(R.string.question_630, R.string.ans1_630, R.string.ans2_630,R.string.ans3_630,R.string.ans4_630,R.string.Result_630),
            new Results(R.string.question_638, R.string.ans1_638,R.string.ans2_638,R.string.ans3_638,R.string.ans4_638,R.string.Result_638),
            new Results(R.string.question_673, R.string.ans1_673,R.string.ans2_673,R.string.ans3_673,R.string.ans4_673,R.string.Result_673),
            new Results(R.string.question_683,R.string.ans1_683,R.string.ans2_683,R.string.ans3_683,R.string.ans4_683,R.string.Result_683),
            new Results(R.string.question_685, R.string.ans1_685,R.string.ans2_685,R.string.ans3_685,R.string.ans4_685,R.string.Result_685),
            new Results(R.string.question_697, R.string.ans1_697,R.string.ans2_697,R.string.ans3_697,R.string.ans4_697,R.string.Result_697),
            new Results(R.string.question_699, R.string.ans1_699,R.string.ans2_699,R.string.ans3_699,R.string.ans4_699,R.string.Result_699),
            new Results(R.string.question_709, R.string.ans1_709,R.string.ans2_709,R.string.ans3_709,R.string.ans4_709,R.string.Result_709),
            new Results(R.string.question_748, R.string.ans1_748,R.string.ans2_748,R.string.ans3_748,R.string.ans4_748,R.string.Result_748),
            new Results(R.string.question_787, R.string.ans1_787,R.string.ans2_787,R.string.ans3_787,R.string.ans4_787,R.string.Result_787),
            new Results(R.string.question_811, R.string.ans1_811,R.string.ans2_811,R.string.ans3_811,R.string.ans4_811,R.string.Result_811),
            new Results(R.string.question_q2191, R.string.ans1_2191,R.string.ans2_2191,R.string.ans3_2191,R.string.ans4_2191,R.string.Result_2191),
            new Results(R.string.question_q2192, R.string.ans1_2192,R.string.ans2_2192,R.string.ans3_2192,R.string.ans4_2192,R.string.Result_2192),

    };

    /**
     * Handles only the first back event of a press: it shows an exit confirmation and returns
     * true, so the default back action does not also close the screen; held-key repeats and other
     * keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Tell the framework to start tracking this event.
            event.startTracking();
            AlertDialog.Builder alertadd = new AlertDialog.Builder(this);

            alertadd.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්\u200dයද?");
            alertadd.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent i = new Intent(FreeMode96.this, LaunchActivityEnglish.class);
                    // The caller receives score under EXTRA_SCORE with RESULT_OK.
                    i.putExtra(EXTRA_SCORE, score);
                    // setResult must come before finish for the result to reach the activity that
                    // started this one.
                    setResult(RESULT_OK, i);
                    finish();
                }});
            alertadd.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Dismissing only closes the prompt; the quiz state is unchanged and play
                    // continues.
                    dialog.dismiss();}});
            alertadd.create().show();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled()) {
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
     * Frees the three players' native resources; the null checks cover a MediaPlayer.create call
     * that returned null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }

    /**
     * Starts A100_MainActivity and then finishes this activity, so going back from there does not
     * return to the finished quiz.
     */
    private void finishQuiz() {
        Intent intent = new Intent(this, A100_MainActivity.class);
        startActivity(intent);
        finish();
    }
}
