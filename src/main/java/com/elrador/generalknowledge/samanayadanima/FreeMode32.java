/*
 * Runs a twenty-answer multiple-choice quiz: the player picks one of four option buttons,
 * confirms, and sees the correct option marked while a running score is shown. onCreate does all
 * the setup. It starts ad loading, creates the sound players, binds the views, shows the first
 * question through updateQuestion and attaches listeners for the options, confirm, next and three
 * one-time helpers. The chosen option is known only by its background drawable n3, and the confirm
 * handler reads that back, so the option handlers and confirm must agree on those drawables.
 * updateQuestion must fill answerText1 to answerText4 and correctAnswer before any confirm or
 * helper compares against them.
 */
package com.elrador.generalknowledge.samanayadanima;

import android.annotation.SuppressLint;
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

public class FreeMode32 extends AppCompatActivity{
    /**
     * These players are created once in onCreate and kept here so onDestroy can release them. The
     * click handlers play through the final locals cp and wp, which refer to the same objects.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    String TAG;
    private AdView adView;
    private AdView mAdView;
    /**
     * Each interstitial slot is filled by its own load callback in onCreate and set to null if
     * loading fails. Every place that shows one checks for null first, so an ad that has not
     * arrived only produces a log line.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    private RewardedAd mRewardedAd;
    private CountDownTimer countDownTimer;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private long timeLeftInMillis;
    /**
     * e1 to e4 hold the audience percentages for options A to D. The audience helper rewrites them
     * each time it runs, and its four branches always make them sum to 100.
     */
    int e1;
    int e2;
    int e3;
    int e4;
    int e5;
    Button baud;
    Button bcall;
    Button b5050;

    BarChart barChart;
    /**
     * Each entry holds string resource IDs for the question, the four options and the Result text.
     * updateQuestion increments mindex before it reads, so entry 0 is never shown and entries 1 to
     * 20 supply the twenty questions counted by faced_quiz.
     */
    private Results[] mQuestionBank ={
            new Results(R.string.question_1586,R.string.ans1_1586, R.string.ans2_1586, R.string.ans3_1586,R.string.ans4_1586,R.string.Result_1586),
            new Results(R.string.question_1587,R.string.ans1_1587, R.string.ans2_1587, R.string.ans3_1587,R.string.ans4_1587,R.string.Result_1587),
            new Results(R.string.question_1588,R.string.ans1_1588, R.string.ans2_1588, R.string.ans3_1588,R.string.ans4_1588,R.string.Result_1588),
            new Results(R.string.question_1589,R.string.ans1_1589, R.string.ans2_1589, R.string.ans3_1589,R.string.ans4_1589,R.string.Result_1589),
            new Results(R.string.question_1590,R.string.ans1_1590, R.string.ans2_1590, R.string.ans3_1590,R.string.ans4_1590,R.string.Result_1590),
            new Results(R.string.question_1591,R.string.ans1_1591, R.string.ans2_1591, R.string.ans3_1591,R.string.ans4_1591,R.string.Result_1591),
            new Results(R.string.question_1592,R.string.ans1_1592, R.string.ans2_1592, R.string.ans3_1592,R.string.ans4_1592,R.string.Result_1592),
            new Results(R.string.question_1593,R.string.ans1_1593, R.string.ans2_1593, R.string.ans3_1593,R.string.ans4_1593,R.string.Result_1593),
            new Results(R.string.question_1594,R.string.ans1_1594, R.string.ans2_1594, R.string.ans3_1594,R.string.ans4_1594,R.string.Result_1594),
            new Results(R.string.question_985,R.string.ans1_985, R.string.ans2_985, R.string.ans3_985,R.string.ans4_985,R.string.Result_985),
            new Results(R.string.question_995,R.string.ans1_995, R.string.ans2_995, R.string.ans3_995,R.string.ans4_995,R.string.Result_995),
            new Results(R.string.question_1019,R.string.ans1_1019, R.string.ans2_1019, R.string.ans3_1019,R.string.ans4_1019,R.string.Result_1019),
            new Results(R.string.question_1033,R.string.ans1_1033, R.string.ans2_1033, R.string.ans3_1033,R.string.ans4_1033,R.string.Result_1033),
            new Results(R.string.question_858,R.string.ans1_858, R.string.ans2_858, R.string.ans3_858,R.string.ans4_858,R.string.Result_858),
            new Results(R.string.question_864,R.string.ans1_864, R.string.ans2_864, R.string.ans3_864,R.string.ans4_864,R.string.Result_864),
            new Results(R.string.question_881,R.string.ans1_881, R.string.ans2_881, R.string.ans3_881,R.string.ans4_881,R.string.Result_881),
            new Results(R.string.question_890,R.string.ans1_890, R.string.ans2_890, R.string.ans3_890,R.string.ans4_890,R.string.Result_890),
            new Results(R.string.question_907,R.string.ans1_907, R.string.ans2_907, R.string.ans3_907,R.string.ans4_907,R.string.Result_907),
            new Results(R.string.question_909,R.string.ans1_909, R.string.ans2_909, R.string.ans3_909,R.string.ans4_909,R.string.Result_909),
            new Results(R.string.question_928,R.string.ans1_928, R.string.ans2_928, R.string.ans3_928,R.string.ans4_928,R.string.Result_928),
            new Results(R.string.question_937,R.string.ans1_937, R.string.ans2_937, R.string.ans3_937,R.string.ans4_937,R.string.Result_937),


    };
    /**
     * mquiz and mans11 to mans66 keep the resource IDs of the current entry. The checks use only
     * the texts produced from these IDs.
     */
    int mquiz;
    TextView questionTV;
    TextView t1234;
    /**
     * Holds the displayed Result text of the current question. Each option is checked by string
     * equality against it.
     */
    String correctAnswer;
    /**
     * Holds the Result text for the current question. updateQuestion sets the resource here and
     * then reads the text back into correctAnswer.
     */
    TextView help;
    Button btn1;
    Button btn2;
    Button btn3;
    Button btn4;
    Button nextbtn;
    Button thahaurukaranna;
    Button soundonbutton;
    Button soundoffbutton;
    Button rewerd;

    ImageView im;
    TextView s1;TextView s2;TextView s3;TextView s4;TextView s5;TextView s6;TextView s7;
    TextView s8;TextView s9;TextView s10;TextView s11;TextView s12;TextView s13;TextView s14;
    /**
     * These are captured from the buttons right after updateQuestion sets them. Because of that,
     * the 50/50 helper can blank button texts without breaking later comparisons.
     */
    String answerText1,answerText2,answerText3,answerText4;
    String s;
    int xx;
    int haha;
int v2;
int v3;
int v4;
int v1;
int v99;
    /**
     * Counts confirms that matched some option. It triggers the ad points at 7 and 15 and the
     * score dialog at 20, so the round's length is tied to this count and not to mindex.
     */
    int faced_quiz=0;
    private TextView textViewCountDown;
    String mm;
    public static final String EXTRA_TEXT = "com.ash.dil.lakshapathi.EXTRA_TEXT";
    /**
     * Key under which the back-exit path returns score in its result Intent.
     */
    public static final String EXTRA_SCORE = "extraScore";
    int mans11;
    int mans22;
    int mans33;
    int mans44;
    int mans66;


    TextView t50help;

    AdView mBannerAd;
    private InterstitialAd interstitialAd;
    Button brotate;
    TextView tvresult11;
    TextView scoreTV;
    /**
     * Number of confirms where the selected option matched the Result text. It is shown as
     * score/faced_quiz after every confirm.
     */
    int score = 0;
    /**
     * Starts at 0, and each updateQuestion call advances it by one before reading the bank.
     */
    int mindex;


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because the platform rejects window features
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);
        // Initialization runs asynchronously. Its callback only logs each adapter's description
        // and latency, and the ad loads below do not wait for it.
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

        // Banner ad from the layout, loaded once for the life of the screen.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Each clip gets one player here, so repeated confirms restart the same players and no new
        // ones are created.
        final MediaPlayer cp = MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);
        final MediaPlayer cong = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        congratPlayer = cong;

        AdRequest adRequest22 = new AdRequest.Builder().build();
        // The five loads are started back to back and finish asynchronously, so any slot can still
        // be null when an early handler tries to show it.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_1", adRequest22,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });

        AdRequest adRequest2 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_2", adRequest2, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd2 = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd2 = null;
            }
        });

        AdRequest adRequest3 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_3", adRequest3, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd3 = interstitialAd;
                Log.i("TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd3 = null;
            }
        });

        AdRequest adRequest4 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_4", adRequest4, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd4 = interstitialAd;
                Log.i("TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd4 = null;
            }
        });

        AdRequest adRequest5 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT_5", adRequest5, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd5 = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd5 = null;
            }
        });

        // Views are bound before updateQuestion, which writes into questionTV, the option buttons
        // and help.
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
        // Confirm stays hidden until an option is picked, and next stays hidden until an answer is
        // confirmed.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        // Reads entry 0 into mquiz, but updateQuestion overwrites it at once with entry 1.
        mquiz=mQuestionBank[mindex].getmQuestionID();
        tvresult11= findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);

        // The first question is loaded before the listeners are attached. This gives correctAnswer
        // and answerText1 to answerText4 their values before any handler can compare them.
        updateQuestion();
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){

                // Locking the options keeps the player from moving the selection after confirming.
                // updateQuestion makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);

                // The selected option is found by comparing the constant state of drawable n3 with
                // each button's background. An option click gives n3 to one button and cstm to the
                // other three, so one block runs. Confirming then replaces that n3 with r1 or r2,
                // so a repeat press matches no block and counts nothing.
                if ((getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState()))) {
                    thahaurukaranna.setVisibility(View.GONE);

                    // correctAnswer and answerText1 to answerText4 are the displayed texts, so the
                    // check is plain string equality. If the Result text matches no option, nothing
                    // is counted for this question. If two options share the Result text, the first
                    // matching branch wins.
                    if (correctAnswer.equals(answerText1)) {

                        // r2 marks the correct option and r1 marks a wrong pick. For example, if
                        // option 1 is picked but the Result text equals option 3, option 3 turns
                        // r2 and option 1 turns r1. faced_quiz goes up by one and score stays the
                        // same.
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        // Shows the running tally, for example 4/6 after six counted answers with
                        // four right.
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
                // Same check for option 2 as the picked button. Only the branch where option 2
                // matches the Result text adds to score.
                if ((getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState()))) {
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

                // Same check for option 3 as the picked button.
                if ((getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState()))) {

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

                // Same check for option 4 as the picked button.
                if ((getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState()))) {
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
                // This runs after the scoring blocks, so it sees the updated count. Because it
                // tests equality, each ad point fires once: on the confirm that reaches seven.
                if (faced_quiz == 7 ){

                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode32.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                // The second ad point. This slot is also used by the answer-reveal helper, so it
                // may already have been shown.
                if (faced_quiz == 15 ){

                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode32.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                // The twentieth counted answer ends the round. The dialog cannot be cancelled, so
                // its OK button is the way out, and it goes through finishQuiz.
                if(faced_quiz==20){
                    cp.stop();

                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode32.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);

                    builder.setCancelable(false);
                    builder.setPositiveButton(

                            "OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Close the activity
                                    finishQuiz();

                                }
                            });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }


            }
        });

        // Loads the following bank entry, then hides next and confirm until the player picks a new
        // option.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);


            }
        });

        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Two options that differ from the Result text are blanked. For example, if
                // answerText3 matches, options 2 and 4 are cleared and 1 and 3 remain. answerText1
                // to answerText4 keep the old texts, so the confirm checks still work after
                // blanking.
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
                // The button is hidden and updateQuestion never shows it again, so the 50/50
                // helper can be used once per activity instance.
                b5050.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode32.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The graph layout is inflated fresh on each use, so the series is added to a new
                // GraphView and not stacked on an old one.
                View barGraph = View.inflate(FreeMode32.this, R.layout.graph, null);

                BarChart chart = findViewById(R.id.graph);
                // The correct option gets 40 to 59, one other gets 10 to 19, another gets 1 to 10,
                // and the fourth gets the remainder, so the total is 100. The remainder ranges
                // from 12 to 49 and can beat the correct share. For example, 41, 10 and 1 leave
                // 48, so the swap gives option A 48 and option D 41.
                if (correctAnswer.equals(answerText1)) {
                    Random random1 = new Random();
                    e1=random1.nextInt(20)+40;

                    Random random3 = new Random();
                    e2=random3.nextInt(10)+10;

                    Random random4 = new Random();
                    e3=random4.nextInt(10)+1;

                    e4=100-(e1+e2+e3);
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }

                } else if (correctAnswer.equals(answerText2)) {
                    // For option 2: D gets 10 to 19, C gets 1 to 10, and A takes the remainder. A
                    // swap keeps B the largest.
                    Random random1 = new Random();
                    e2=random1.nextInt(20)+40;

                    Random random3 = new Random();
                    e4=random3.nextInt(10)+10;

                    Random random4 = new Random();
                    e3=random4.nextInt(10)+1;

                    e1=100-(e4+e2+e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }

                } else if (correctAnswer.equals(answerText3)) {
                    // For option 3: B gets 10 to 19, A gets 1 to 10, and D takes the remainder. A
                    // swap keeps C the largest.
                    Random random1 = new Random();
                    e3=random1.nextInt(20)+40;

                    Random random3 = new Random();
                    e2=random3.nextInt(10)+10;

                    Random random4 = new Random();
                    e1=random4.nextInt(10)+1;

                    e4=100-(e1+e2+e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }

                } else if (correctAnswer.equals(answerText4)) {
                    // For option 4: C gets 10 to 19, B gets 1 to 10, and A takes the remainder. A
                    // swap keeps D the largest.
                    Random random1 = new Random();
                    e4=random1.nextInt(20)+40;

                    Random random3 = new Random();
                    e3=random3.nextInt(10)+10;

                    Random random4 = new Random();
                    e2=random4.nextInt(10)+1;

                    e1=100-(e4+e2+e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }

                }

                // The GraphView is looked up in the inflated dialog layout, because that view is
                // the one the dialog shows.
                GraphView graph=barGraph.findViewById(R.id.graph);
                // audience votes for options A-D, padded by empty bars on both sides
                BarGraphSeries<DataPoint> series= new BarGraphSeries<DataPoint>(new DataPoint[] {
                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0)

                });
                graph.addSeries(series);
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                // Six labels line up with x positions 0 to 5: the blank outer bars at 0 and 5, and
                // options A to D at 1 to 4.
                staticLabelsFormatter.setHorizontalLabels(new String[] {" ", "A", "B", "C", "D", " "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                // Each bar's color comes from its position and height. Red uses integer math on x,
                // so positions 1 to 4 give 63, 127, 191 and 255. Green grows with the vote value,
                // and blue is fixed at 100.
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                    }
                });

                series.setSpacing(20);
                series.setValuesOnTopColor(Color.RED);
                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);

                // The dialog is built with no builder buttons. Its view is the inflated graph
                // layout, whose own close button dismisses it.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(FreeMode32.this);

                // Create alert dialog object via builder
                final AlertDialog alertDialog = alertDialogBuilder.create();

                // Get the custom alert dialog view widgets reference

                Button btn_close = barGraph.findViewById(R.id.bb);

                // Set click listener for alert dialog buttons
                btn_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });

                // Non-cancelable, so touching outside or pressing back does not dismiss it, and
                // the layout's close button is needed.
                alertDialog.setTitle("Audience");
                alertDialog.setCancelable(false);
                // Set the custom layout as alert dialog view
                alertDialog.setView(barGraph);
                // Set a negative/no button click listener
                alertDialogBuilder.setNegativeButton("Close",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,int which){
                        alertDialog.dismiss();
                    }
                });

                alertDialog.show();

                // Hidden for the rest of the activity after one use, then interstitial slot 5 is
                // shown if it has loaded.
                baud.setVisibility(View.INVISIBLE);

                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode32.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });

        // Shows correctAnswer after a fixed label in a custom dialog, then hides its button for
        // good and tries interstitial slot 2.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View call = View.inflate(FreeMode32.this, R.layout.dialog12, null);

                // This dialog has no builder buttons and cannot be cancelled, so the b101 button
                // in the inflated layout is what closes it.
                final AlertDialog alert = new AlertDialog.Builder(FreeMode32.this).create();

                TextView t77 = call.findViewById(R.id.t77);
                t77.setText("පිළිතුර :"+correctAnswer+" ");

                Button hit = call.findViewById(R.id.b101);

                // Set click listener for alert dialog buttons
                hit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                    }
                });


                alert.setCancelable(false);

                alert.setView(call);


                alert.show();
                // Hidden after one use, and updateQuestion never makes it visible again.
                bcall.setVisibility(View.INVISIBLE);

                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode32.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }
        });

        // Each option handler gives its own button n3 and the other three cstm, then shows
        // confirm. The selection can change freely until confirm is pressed, and the last pick is
        // the one checked.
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

    /**
     * Resets all four options to the unselected state and advances to the next bank entry. It then
     * snapshots the displayed texts into answerText1 to answerText4 and correctAnswer.
     */
    private void updateQuestion() {
        // Re-enables the options and clears the r1 and r2 marks left by the last confirm, so the
        // next confirm's n3 check starts clean.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);


        // Incremented before use, so the first call shows entry 1. The twentieth call reaches
        // entry 20, the last in the bank.
        mindex = (mindex +  1);
        mquiz  = mQuestionBank[mindex].getmQuestionID();
        // setText with an int resolves the string resource, so the button and label texts come
        // from resources, not from the IDs themselves.
        questionTV.setText(mquiz);

        mans11  = mQuestionBank[mindex].getmAns1ID();
        btn1.setText(mans11);
        mans22  = mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);
        mans33 = mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);
        mans44 = mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);
        mans66 = mQuestionBank[mindex].getmResult();
        help.setText(mans66);
        // These texts must be read after the setText calls above; read any earlier and they would
        // still hold the previous question's options.
        answerText1 = (btn1.getText().toString());
        answerText2 = (btn2.getText().toString());
        answerText3 = (btn3.getText().toString());
        answerText4 = (btn4.getText().toString());
        // Read back from help, so it holds exactly the displayed Result text that the option texts
        // are compared with.
        correctAnswer = help.getText().toString();

    }




    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Only the first event of a press is handled, so holding back does not stack exit dialogs.
        // startTracking lets onKeyUp recognise the matching release.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            event.startTracking();


            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");

            // The positive button returns the current score as a result and closes the activity.
            builder.setPositiveButton(
                    "ඔව් ",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.dismiss();

                            // The result Intent carries score under EXTRA_SCORE for whoever started
                            // this activity. Finishing right after setResult delivers it to that
                            // caller.
                            Intent intent = new Intent(FreeMode32.this, LaunchActivityEnglish.class);
                            intent.putExtra(EXTRA_SCORE, score);

                            setResult(RESULT_OK, intent);
                            finish();
                        }

                    });

            // The negative button only dismisses the dialog, and the quiz continues where it was.
            builder.setNegativeButton(
                    "නැත ",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.dismiss();


                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();

            // Returning true consumes the press, so the default back handling does not finish the
            // activity behind the dialog.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, @NonNull KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking()
                && !event.isCanceled()) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }





    /**
     * Only calls through to the superclass; the quiz keeps no state to save or pause here.
     */
    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Frees the three players. The null checks cover MediaPlayer.create returning null when a
     * player cannot be created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }
    /**
     * Starts A100_MainActivity and finishes this screen. Unlike the back-exit path, it sets no
     * result, so the score is not returned to a caller.
     */
    private void finishQuiz() {
        Intent intent = new Intent(FreeMode32.this, A100_MainActivity.class);
        startActivity(intent);

        finish();
    }



}
