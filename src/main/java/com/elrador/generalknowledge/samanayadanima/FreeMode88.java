/*
 * Runs a four-option quiz over a fixed bank of string-resource entries, with hints, sound
 * feedback, a running score, and banner and interstitial ads. onCreate wires everything together.
 * updateQuestion loads an entry and caches its option texts and result text. Tapping an option
 * marks it with the n3 background, and the confirm button then finds that mark, compares the
 * cached texts, plays a sound and updates score and faced_quiz. Next calls updateQuestion again,
 * and the call, audience and 50/50 hints read the same cached texts, hide themselves after one use
 * and show an interstitial. After the twentieth counted confirmation, a score dialog leads to
 * finishQuiz; the back key opens an exit dialog that returns the score as the activity result.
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
 * All quiz state lives in instance fields that the anonymous listeners created in onCreate read
 * and write, so changing how one handler uses a field affects the others.
 */
public class FreeMode88 extends AppCompatActivity {
    /**
     * Created in onCreate and released in onDestroy; correctPlayer and wrongPlayer are the same
     * objects the confirm handler plays through its local cp and wp.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    TextView questionTV;
	TextView t1234;
    TextView scoreTV, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14;
    TextView tvresult11;
    TextView help, t50help;
    AdView mBannerAd;
    Button btn1, btn2, btn3, btn4;
    Button nextbtn, rewerd;
    Button thahaurukaranna, b5050, bcall, baud, brotate;
    Button soundonbutton, soundoffbutton;
    BarChart barChart;
    public static final String EXTRA_TEXT = "com.ash.dil.lakshapathi.EXTRA_TEXT";
    /**
     * Key under which the back-exit dialog puts score into the result intent.
     */
    public static final String EXTRA_SCORE = "extraScore";
    ImageView im;
    /**
     * Resolved texts of the four options and of the result, set by updateQuestion. Every answer
     * check compares correctAnswer with these by String.equals, not by resource id.
     */
    String answerText1, answerText2, answerText3, answerText4;
    String correctAnswer;
    int xx, v1, v2, v3, v4, v99;
    int haha, e1, e2, e3, e4, e5;
    /**
     * Resource ids of the four options last loaded by updateQuestion; mans66 holds the result id.
     */
    int mans11, mans22, mans33, mans44;
    int mans66;
    String s;
    String mm;
    String TAG;

    /**
     * mindex is the bank position of the current entry and mquiz is its question string id.
     */
    int mindex, mquiz;
    /**
     * score counts correct confirmations. faced_quiz counts all counted confirmations and drives
     * the ad thresholds at 7 and 15 and the end dialog at 20. For example, 12 right out of 15
     * shows "12/15".
     */
    int score = 0;
    int faced_quiz = 0;
    private AdView mAdView;
    /**
     * Each slot is filled by its own load callback in onCreate and set to null if loading fails.
     * Every show site checks for null and logs instead when the ad is not ready.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    private RewardedAd mRewardedAd;

    private InterstitialAd interstitialAd;
    private AdView adView;

    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    private TextView textViewCountDown;

    /**
     * 21 entries, each built from six string ids that are read back through getters for the
     * question, the four options and the result text. Because updateQuestion advances mindex
     * before reading, the displayed entries are positions 1 to 20, which lines up with the end
     * dialog at faced_quiz 20.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_296, R.string.ans1_296, R.string.ans2_296, R.string.ans3_296, R.string.ans4_296, R.string.Result_296),
            new Results(R.string.question_301, R.string.ans1_301, R.string.ans2_301, R.string.ans3_301, R.string.ans4_301, R.string.Result_301),
            new Results(R.string.question_313, R.string.ans1_313, R.string.ans2_313, R.string.ans3_313, R.string.ans4_313, R.string.Result_313),
            new Results(R.string.question_319, R.string.ans1_319, R.string.ans2_319, R.string.ans3_319, R.string.ans4_319, R.string.Result_319),
            new Results(R.string.question_338, R.string.ans1_338, R.string.ans2_338, R.string.ans3_338, R.string.ans4_338, R.string.Result_338),
            new Results(R.string.question_341, R.string.ans1_341, R.string.ans2_341, R.string.ans3_341, R.string.ans4_341, R.string.Result_341),
            new Results(R.string.question_343, R.string.ans1_343, R.string.ans2_343, R.string.ans3_343, R.string.ans4_343, R.string.Result_343),
            new Results(R.string.question_350, R.string.ans1_350, R.string.ans2_350, R.string.ans3_350, R.string.ans4_350, R.string.Result_350),
            new Results(R.string.question_351, R.string.ans1_351, R.string.ans2_351, R.string.ans3_351, R.string.ans4_351, R.string.Result_351),
            new Results(R.string.question_386, R.string.ans1_386, R.string.ans2_386, R.string.ans3_386, R.string.ans4_386, R.string.Result_386),
            new Results(R.string.question_389, R.string.ans1_389, R.string.ans2_389, R.string.ans3_389, R.string.ans4_389, R.string.Result_389),
            new Results(R.string.question_397, R.string.ans1_397, R.string.ans2_397, R.string.ans3_397, R.string.ans4_397, R.string.Result_397),
            new Results(R.string.question_414, R.string.ans1_414, R.string.ans2_414, R.string.ans3_414, R.string.ans4_414, R.string.Result_414),
            new Results(R.string.question_445, R.string.ans1_445, R.string.ans2_445, R.string.ans3_445, R.string.ans4_445, R.string.Result_445),
            new Results(R.string.question_453, R.string.ans1_453, R.string.ans2_453, R.string.ans3_453, R.string.ans4_453, R.string.Result_453),
            new Results(R.string.question_459, R.string.ans1_459, R.string.ans2_459, R.string.ans3_459, R.string.ans4_459, R.string.Result_459),
            new Results(R.string.question_490, R.string.ans1_490, R.string.ans2_490, R.string.ans3_490, R.string.ans4_490, R.string.Result_490),
            new Results(R.string.question_522, R.string.ans1_522, R.string.ans2_522, R.string.ans3_522, R.string.ans4_522, R.string.Result_522),
            new Results(R.string.question_528, R.string.ans1_528, R.string.ans2_528, R.string.ans3_528, R.string.ans4_528, R.string.Result_528),
            new Results(R.string.question_538, R.string.ans1_538, R.string.ans2_538, R.string.ans3_538, R.string.ans4_538, R.string.Result_538),
            new Results(R.string.question_554, R.string.ans1_554, R.string.ans2_554, R.string.ans3_554, R.string.ans4_554, R.string.Result_554),
    };

    /**
     * onCreate starts the ad loads, creates the sound players, looks up the views and shows the
     * first entry before any listener can fire. The hint and answer listeners depend on the texts
     * cached by that first updateQuestion call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // The completion callback only logs each mediation adapter's description and latency; the
        // ad loads below are issued right away and do not wait for it.
        MobileAds.initialize(FreeMode88.this, new OnInitializationCompleteListener() {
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

        // Banner ad from the layout, loaded once with a default request.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Declared final so the anonymous confirm listener can capture them; the same objects are
        // also stored in fields so onDestroy can release them.
        final MediaPlayer cp = MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;

        AdRequest adRequest11 = new AdRequest.Builder().build();
        // Five interstitials load in parallel, each into its own field. The confirm handler shows
        // the first at faced_quiz 7 and the second at 15. The call hint also shows the second,
        // 50/50 shows the fourth and the audience hint shows the fifth.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_1", adRequest11,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });

        AdRequest adRequest1 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_2", adRequest1,
                new InterstitialAdLoadCallback() {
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
        AdRequest adRequest2 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_3", adRequest2,
                new InterstitialAdLoadCallback() {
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
        AdRequest adRequest3 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_4", adRequest3,
                new InterstitialAdLoadCallback() {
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
        AdRequest adRequest4 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_5", adRequest4,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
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
        // The confirm button stays invisible until an option is tapped, and Next stays hidden
        // until an answer is confirmed.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        // Reads entry 0 before updateQuestion advances mindex to 1 and overwrites mquiz.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        // Shows score/faced_quiz after each counted confirmation.
        tvresult11 = findViewById(R.id.tvresult11);

        help = findViewById(R.id.tp);
        // Must come after the lookups of questionTV, the four option buttons and help, since
        // updateQuestion writes to all of them.
        updateQuestion();

        // Confirm handler. At most one option carries n3, set by the last option tap. The matching
        // block below marks the correct option r2 and, on a wrong pick, the picked one r1.
        // Example: B picked, D correct, score 3, faced_quiz 4. The btn2 block takes its
        // answerText4 branch, plays the wrong sound, colours D r2 and B r1, and shows "3/5".
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Locks the options so the pick cannot change after confirming; updateQuestion
                // makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                // Shown here before the blocks run, so branches that do not set it themselves
                // still leave Next available.
                nextbtn.setVisibility(View.VISIBLE);
                // The pick is found by comparing ConstantState objects. Drawables loaded from the
                // same resource normally share one, so only a button whose background was set from
                // n3 matches.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    // Hidden as soon as a pick is found; tapping an option shows it again.
                    thahaurukaranna.setVisibility(View.GONE);
                    // These four blocks are separate ifs, not else-if. Every matching branch
                    // replaces the selected button's n3 background with r1 or r2, so later blocks
                    // no longer match. If correctAnswer equals no option text, nothing is counted,
                    // the background stays n3, and Next is still shown, so the question passes
                    // uncounted. If two options share the same text, the earliest k wins.
                    if (correctAnswer.equals(answerText1)) {
                        // Correct pick: the picked option gets r2, the correct sound plays, and
                        // score and faced_quiz both rise, so "3/4" becomes "4/5".
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        // Wrong pick, here and in every other non-matching branch: only faced_quiz
                        // rises, the correct option gets r2 and the picked one gets r1.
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

                // These checks run after the count, so the ad shows on the confirm that brings
                // faced_quiz to 7 or 15, before Next is pressed.
                if (faced_quiz == 7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode88.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode88.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                if (faced_quiz == 20) {
                    // Stops any correct sound still playing before the final dialog opens.
                    cp.stop();
                    // The dialog is not cancelable, and its OK button leads to finishQuiz.
                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            FreeMode88.this);

                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface arg0, int arg1) {
                                    finishQuiz();
                                }
                            });

                    AlertDialog alert = builder.create();
                    alert.show();
                }


            }
        });

        // Next loads the following entry and hides itself and the confirm button; the confirm
        // button returns when an option is tapped.
        nextbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);

            }
        });

        // 50/50 blanks the text of two wrong options. Which pair is blanked is fixed by the
        // position of the correct one: A blanks B and C, B blanks A and C, C blanks B and D, D
        // blanks A and B. Scoring uses answerText1 to answerText4 from updateQuestion, so blanked
        // buttons keep their original text for comparison and remain clickable.
        b5050.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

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
                // Hidden for the rest of the activity, since nothing shown here makes it visible
                // again; interstitial 4 follows.
                b5050.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode88.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });
        // Audience hint. It fills e1 to e4, the bar heights for A to D, according to which option
        // is correct, draws them in a GraphView inside a dialog, then hides itself and shows
        // interstitial 5.
        baud.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // Dialog content. The GraphView and the close button bb are looked up in this
                // inflated view, not in the activity layout.
                @SuppressLint("ResourceType") final View view = View.inflate(FreeMode88.this, R.layout.graph, null);
                BarChart chart = findViewById(R.id.graph);
                // The correct option gets 40 to 59 percent, one wrong option gets 10 to 19,
                // another gets 1 to 10, and the last takes the remainder. The four always sum to
                // 100. If correctAnswer matches no option, e1 to e4 keep their previous values.
                if (correctAnswer.equals(answerText1)) {
                    Random rand = new Random();
                    e1 = rand.nextInt(20) + 40;
                    Random rand1 = new Random();
                    e2 = rand1.nextInt(10) + 10;
                    Random rand2 = new Random();
                    e3 = rand2.nextInt(10) + 1;
                    // The remainder ranges from 100 - (59 + 19 + 10) = 12 up to 100 - (40 + 10 +
                    // 1) = 49. Example: e1 = 50, e2 = 15, e3 = 5 gives e4 = 30. Because the
                    // remainder can reach 49, it can exceed a correct value as low as 40; then the
                    // two are swapped.
                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }
                } else if (correctAnswer.equals(answerText2)) {
                    // Same scheme with B correct: e4 gets 10 to 19, e3 gets 1 to 10, and e1 takes
                    // the remainder and is swapped with e2 if larger. Since e4 is at most 19 and
                    // e3 at most 10, B is always the tallest bar.
                    Random rand = new Random();
                    e2 = rand.nextInt(20) + 40;
                    Random rand1 = new Random();
                    e4 = rand1.nextInt(10) + 10;
                    Random rand2 = new Random();
                    e3 = rand2.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }

                } else if (correctAnswer.equals(answerText3)) {
                    // C correct: e2 gets 10 to 19, e1 gets 1 to 10, and e4 takes the remainder and
                    // is swapped with e3 if larger.
                    Random rand = new Random();
                    e3 = rand.nextInt(20) + 40;
                    Random rand1 = new Random();
                    e2 = rand1.nextInt(10) + 10;
                    Random rand2 = new Random();
                    e1 = rand2.nextInt(10) + 1;
                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }

                } else if (correctAnswer.equals(answerText4)) {
                    // D correct: e3 gets 10 to 19, e2 gets 1 to 10, and e1 takes the remainder and
                    // is swapped with e4 if larger.
                    Random rand = new Random();
                    e4 = rand.nextInt(20) + 40;
                    Random rand1 = new Random();
                    e3 = rand1.nextInt(10) + 10;
                    Random rand2 = new Random();
                    e2 = rand2.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }

                }

                GraphView graphView = view.findViewById(R.id.graph);
                // Zero points at x 0 and x 5 pad the ends, so the options sit at x 1 to 4, which
                // the label array below names A to D.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0)
                });
                graphView.addSeries(series);
                // styling
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graphView);
                // Six labels for six x positions, with blanks under the two padding points.
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});
                graphView.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Red grows with x, from 0 at the padding point x 0 to 255 at x 4 (option
                        // D); blue is fixed at 100.
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });

                series.setSpacing(20);

                series.setValuesOnTopColor(Color.RED);

                graphView.getViewport().setYAxisBoundsManual(true);

                // set manual X bounds
                graphView.getViewport().setXAxisBoundsManual(true);
                graphView.getGridLabelRenderer().setPadding(32);

                // The title, view and cancel flag are set on the created AlertDialog itself rather
                // than on the builder.
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode88.this);
                final AlertDialog alert = builder.create();
                Button b1 = view.findViewById(R.id.bb);
                b1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {


                        alert.dismiss();
                    }
                });

                alert.setTitle("Audience");

                // Not cancelable, so the back key or an outside tap leaves it open; the bb button
                // in the inflated layout dismisses it.
                alert.setCancelable(false);
                alert.setView(view);
                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();
                    }
                });

                alert.show();
                // One use per activity, like 50/50; interstitial 5 is shown over the dialog if it
                // has loaded.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode88.this);

                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        // The call hint shows the correct answer text (correctAnswer) directly, after the label
        // prefix. It is one use per activity.
        bcall.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dialog layout in which t77 receives the answer text and b101 dismisses the
                // dialog.
                final View v1 = View.inflate(FreeMode88.this, R.layout.dialog12, null);

                final AlertDialog alert = new AlertDialog.Builder(FreeMode88.this).create();
                TextView tv77 = v1.findViewById(R.id.t77);

                tv77.setText("පිළිතුර :" + correctAnswer + " ");
                Button b1 = v1.findViewById(R.id.b101);

                b1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        alert.dismiss();

                    }
                });


                alert.setCancelable(false);
                alert.setView(v1);
                alert.show();
                // Hidden for the rest of the activity. Interstitial 2 is shown next, the same one
                // the confirm handler uses at faced_quiz 15.
                bcall.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode88.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        // An option tap only marks the pick, with n3 on this button and cstm on the other three,
        // and shows confirm. Nothing is scored until confirm reads the n3 mark, and tapping
        // another option moves the mark.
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
     * Resets the four options to the unselected cstm background, re-enables them, and loads the
     * next entry. It also caches the option texts (answerText1 to answerText4) and the result text
     * (correctAnswer) that every hint and the confirm handler compare against.
     */
    private void updateQuestion() {
        // Reset first so the r1, r2 or n3 marks from the previous question cannot be taken by the
        // confirm handler as a pick on the new one.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);
        // Advanced before reading, so the first call (from onCreate, with mindex 0) shows position
        // 1 and the nth call shows position n.
        mindex = (mindex + 1);

        int qw = mQuestionBank[mindex].getmQuestionID();
        mquiz = qw;
        // setText with an int treats it as a string resource id and shows the resolved text.
        questionTV.setText(qw);

        int xy = mQuestionBank[mindex].getmAns1ID();
        mans11 = xy;
        btn1.setText(xy);

        int xy2 = mQuestionBank[mindex].getmAns2ID();
        mans22 = xy2;
        btn2.setText(xy2);

        int xy3 = mQuestionBank[mindex].getmAns3ID();
        mans33 = xy3;
        btn3.setText(xy3);

        int xy4 = mQuestionBank[mindex].getMans4ID();
        mans44 = xy4;
        btn4.setText(xy4);


        int xy9 = mQuestionBank[mindex].getmResult();
        mans66 = xy9;
        // The result text goes into help, which is then read back as the source for correctAnswer.
        help.setText(xy9);

        // Read back from the buttons after setText so these are the resolved strings. They are
        // taken before any 50/50 blanking, which changes only the button text.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        // The correct answer is identified by matching this string against answerText1 to
        // answerText4. A difference in spacing or punctuation means no option matches.
        correctAnswer = help.getText().toString();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a back press opens the dialog; held-key repeats go to the
        // superclass. startTracking marks the press so onKeyUp sees it as tracked. Returning true
        // stops the default back action, so the back key alone does not close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            event.startTracking();

            AlertDialog.Builder alert11 = new AlertDialog.Builder(FreeMode88.this);
            alert11.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්\u200dයද?");
            alert11.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int arg1) {
                    dialog.dismiss();
                    // The intent is never started; it only carries score under EXTRA_SCORE as the
                    // result handed back to the activity that started this one for a result.
                    Intent intent = new Intent(FreeMode88.this, LaunchActivityEnglish.class);
                    intent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            );
            alert11.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int arg1) {
                    dialog.dismiss();

                }
            });

            alert11.create().show();

            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking()
                && !event.isCanceled()) {
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the players created in onCreate; the confirm listener's cp and wp refer to
        // these same objects.
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }


    private void finishQuiz() {
        // Starts the main screen and finishes this activity, so going back from there does not
        // return to the quiz. Unlike the back-exit path, no result or score is passed.
        Intent int30 = new Intent(this, A100_MainActivity.class);

        startActivity(int30);
        finish();
    }
}
