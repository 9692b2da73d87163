/*
 * Runs a ten-question multiple-choice quiz screen with sound cues, ads and three one-time helpers
 * (reveal the answer, remove two options, show a simulated audience poll). updateQuestion loads
 * the next entry of mQuestionBank into the question view, the four option buttons and a hidden
 * help view, then caches their texts. An option click only marks a selection and reveals the
 * submit button. Submit grades the selection against the cached correct text, updates score and
 * faced_quiz, and enables the next button, which calls updateQuestion again. The running totals
 * also decide when an interstitial is shown and when the final score dialog ends the quiz.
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

/**
 * Activity whose state lives in fields shared by the listeners registered in onCreate; the order
 * select, submit, next must be kept because submit reads the background that a selection sets and
 * next resets it.
 */
public class FreeModeEnglish4 extends AppCompatActivity {
    /**
     * Kept as fields only so onDestroy can release them; the listeners play through the same
     * objects via the final locals made in onCreate.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    int tempValue1;


    /**
     * String resource IDs of the current question's four options, copied from mQuestionBank in
     * updateQuestion.
     */
    int mans11;
    int mans22;
    int mans33;
    int mans44;
    Button nextbtn;
    /**
     * Index of the question on screen; it starts at 0 and updateQuestion pre-increments it, so
     * index 0 is never displayed.
     */
    int mindex;

    /**
     * Each entry holds six string resource IDs in constructor order: question, the four options,
     * then the correct answer text that goes into the help view. Eleven entries exist, and the ten
     * at indices 1 to 10 are the ones reached before the final dialog.
     */
    private Results[] mQuestionBank = new Results[]
            {new Results(R.string.question_6001, R.string.ans1_6001, R.string.ans2_6001, R.string.ans3_6001, R.string.ans4_6001, R.string.Result_6001),
                    new Results(R.string.question_6040, R.string.ans1_6040, R.string.ans2_6040, R.string.ans3_6040, R.string.ans4_6040, R.string.Result_6040),
                    new Results(R.string.question_6041, R.string.ans1_6041, R.string.ans2_6041, R.string.ans3_6041, R.string.ans4_6041, R.string.Result_6041),
                    new Results(R.string.question_6042, R.string.ans1_6042, R.string.ans2_6042, R.string.ans3_6042, R.string.ans4_6042, R.string.Result_6042),
                    new Results(R.string.question_6043, R.string.ans1_6043, R.string.ans2_6043, R.string.ans3_6043, R.string.ans4_6043, R.string.Result_6043),
                    new Results(R.string.question_6044, R.string.ans1_6044, R.string.ans2_6044, R.string.ans3_6044, R.string.ans4_6044, R.string.Result_6044),
                    new Results(R.string.question_6045, R.string.ans1_6045, R.string.ans2_6045, R.string.ans3_6045, R.string.ans4_6045, R.string.Result_6045),
                    new Results(R.string.question_6046, R.string.ans1_6046, R.string.ans2_6046, R.string.ans3_6046, R.string.ans4_6046, R.string.Result_6046),
                    new Results(R.string.question_6047, R.string.ans1_6047, R.string.ans2_6047, R.string.ans3_6047, R.string.ans4_6047, R.string.Result_6047),
                    new Results(R.string.question_6048, R.string.ans1_6048, R.string.ans2_6048, R.string.ans3_6048, R.string.ans4_6048, R.string.Result_6048),
                    new Results(R.string.question_6049, R.string.ans1_6049, R.string.ans2_6049, R.string.ans3_6049, R.string.ans4_6049, R.string.Result_6049),


            };


    private TextView textViewCountDown;
    Button soundonbutton;
    Button soundoffbutton;
    Button btn1, btn2, btn3, btn4, bcall, baud, b5050;
    Button brotate;
    TextView questionTV;
    /**
     * Simulated audience vote shares for options A to D, filled by the audience handler;
     * pollPercentE is not written in this class.
     */
    int pollPercentA, pollPercentB, pollPercentC, pollPercentD, pollPercentE;
    TextView help;
    TextView tvresult11;
    TextView t50help;
    TextView t1234;
    TextView scoreTV;
    /**
     * Intent extra key under which the back-button exit returns the current score.
     */
    public static final String EXTRA_SCORE = "extraScore";
    ImageView im;

    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";
    private long timeLeftInMillis;

    private AdView adView;

    String statusText;
    BarChart barChart;
    int mquiz;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    /**
     * Count of answered questions; together with score it forms the "score/faced_quiz" text, and
     * the values 6 and 10 trigger an interstitial and the end of the quiz.
     */
    int faced_quiz = 0;
    TextView sideLabel1;
    TextView sideLabel2;
    TextView sideLabel3;
    TextView sideLabel4;
    TextView sideLabel5;
    TextView sideLabel6;
    TextView sideLabel7;
    TextView sideLabel8;
    TextView sideLabel9;
    TextView sideLabel10;
    TextView sideLabel11;
    TextView sideLabel12;
    TextView sideLabel13;
    TextView sideLabel14;
    String pendingText;

    /**
     * Each slot is set by its own load callback and stays null until loading succeeds or after it
     * fails; slot 1 is shown after the sixth answer, slot 2 by the call helper, slot 4 by the
     * 50/50 helper and slot 5 by the audience helper.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    AdView mBannerAd;
    private AdView mAdView;
    /**
     * Number of correct answers, raised only in the branch where the selected option matches
     * correctAnswerText.
     */
    int score = 0;
    private RewardedAd mRewardedAd;
    Button rewerd;
    int mans66;
    int haha;
    Button thahaurukaranna;
    int tempValue2;
    int tempValue3;
    int tempValue4;
    int tempValue99;
    int tempCounter;
    private CountDownTimer countDownTimer;
    private InterstitialAd interstitialAd;
    /**
     * Resolved texts of the current options and the correct answer, cached by updateQuestion;
     * every grading and helper decision compares these strings, not the live button texts.
     */
    String option1Text;
    String option2Text;
    String option3Text;
    String option4Text;
    String correctAnswerText;

    String TAG;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before content is added, so this call must stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);


        // The completion callback only logs each mediation adapter's description and latency; ads
        // below are loaded independently of it.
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
        // The banner in the layout gets a plain request and needs nothing further from this class.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Final locals so the anonymous listeners can capture them; the same objects are stored in
        // fields for release in onDestroy.
        final MediaPlayer cp = MediaPlayer.create(this,R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(this,R.raw.wrong);
        final MediaPlayer ovdd = MediaPlayer.create(this,R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        congratPlayer = ovdd;

        // Five interstitials are requested up front, each into its own field, so a later show call
        // finds one ready or falls back to a log line when its field is still null.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_1", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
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

        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_2", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd2 = interstitialAd;

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Failures are logged with the SDK's message and the slot is cleared so show is
                // never called on a stale ad.
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd2 = null;
            }
        });

        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_3", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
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

        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_4", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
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

        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_5", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd5 = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd5 = null;
            }
        });










        // View lookups must happen after setContentView and before updateQuestion, which writes
        // into these views.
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

        // The submit button stays hidden until an option is selected, because its handler needs
        // one button to carry the selection background.
        thahaurukaranna=findViewById(R.id.thahaurukaranna);
        thahaurukaranna.setVisibility(View.INVISIBLE);





        // Hidden until a submission is graded, so the user cannot skip ahead without answering.
        nextbtn.setVisibility(View.GONE);




        // Only records the ID of entry 0; updateQuestion overwrites mquiz with entry 1 right
        // after.
        mquiz = mQuestionBank[mindex].getmQuestionID();



        tvresult11 = findViewById(R.id.tvresult11);

        help = findViewById(R.id.tp);


        // First load: the pre-increment inside moves mindex from 0 to 1, so the first question
        // shown is entry 1.
        updateQuestion();


        // Grades the current selection: it locks the option buttons, finds the one showing the n3
        // background, colours the correct option with r2 and a wrong pick with r1, plays a sound
        // and updates the totals.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {






                // Locking prevents the selection from changing after grading; updateQuestion makes
                // the buttons clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                // Next is shown here for every branch, so branches that omit this call still allow
                // moving on.
                nextbtn.setVisibility(View.VISIBLE);

                // The selected option is the button currently showing the n3 background
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(View.GONE);
                    // The correct option is found by string equality in the order 1 to 4, so if
                    // two options share the correct text the lower-numbered one wins.
                    if (correctAnswerText.equals(option1Text)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;

                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score+ "/" + faced_quiz);

                    } else if (correctAnswerText.equals(option2Text)) {
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score+ "/" + faced_quiz);

                    } else if (correctAnswerText.equals(option3Text)) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);

                        faced_quiz++;

                        tvresult11.setText(score+ "/" + faced_quiz);

                    } else if (correctAnswerText.equals(option4Text)) {
                        wp.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;

                        tvresult11.setText(score+ "/" + faced_quiz);

                    }
                }

                // Every branch of the previous block replaced btn1's n3 background, so this and
                // the following blocks cannot match a button that was already graded.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswerText.equals(option1Text)) {
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);

                        tvresult11.setText(score+ "/" + faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);

                    } else if (correctAnswerText.equals(option2Text)) {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score+ "/" + faced_quiz);

                    } else if (correctAnswerText.equals(option3Text)) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);

                        faced_quiz++;

                        tvresult11.setText(score+ "/" + faced_quiz);

                    } else if (correctAnswerText.equals(option4Text)) {
                        wp.start();

                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score+ "/" + faced_quiz);

                    }
                }

                // Same grading for a selection on the third option; only the matching option gets
                // r2 and only a correct pick adds to score.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswerText.equals(option1Text)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;

                        tvresult11.setText(score+ "/" + faced_quiz);

                    } else if (correctAnswerText.equals(option2Text)) {
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+ "/" + faced_quiz);

                    } else if (correctAnswerText.equals(option3Text)) {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score+ "/" + faced_quiz);


                    } else if (correctAnswerText.equals(option4Text)) {
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);

                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                }

                // Same grading for a selection on the fourth option.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswerText.equals(option1Text)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score+ "/" + faced_quiz);

                    } else if (correctAnswerText.equals(option2Text)) {
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+ "/" + faced_quiz);

                    } else if (correctAnswerText.equals(option3Text)) {
                        wp.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score+ "/" + faced_quiz);

                    } else if (correctAnswerText.equals(option4Text)) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score+ "/" + faced_quiz);

                    }
                }


                // Checked after every submission, but faced_quiz passes 6 only once, so this
                // interstitial is attempted at most once per run.
                if(faced_quiz==6)
                {

                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeModeEnglish4.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                // Tenth answer ends the quiz: the score dialog shows, for example, 7/10, and its
                // OK button leads to finishQuiz.
                if (faced_quiz == 10 )
                {

                    cp.stop();


                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(FreeModeEnglish4.this);
                    // Setting Dialog Title
                    alertDialogBuilder.setTitle("Your Score");
                    // Setting Dialog Message
                    alertDialogBuilder.setMessage(score + "/" + faced_quiz);

                    // Not cancelable, so back or an outside tap cannot dismiss it and OK is the
                    // only way on.
                    alertDialogBuilder.setCancelable(false);

                    alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Leaves this screen for the main activity and removes it from the
                            // back stack.
                            finishQuiz();
                        }
                    });
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    // Showing Alert Message
                    alertDialog.show();

                }

            }
        });


        // Loads the next entry and hides both next and submit, so the user must select an option
        // again before submitting.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);

            }
        });

        // Blanks the text of two wrong options while keeping the correct one plus one other:
        // correct 1 keeps 1 and 4, correct 2 keeps 2 and 4, correct 3 keeps 1 and 3, correct 4
        // keeps 3 and 4.
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (correctAnswerText.equals(option1Text)) {
                    btn2.setText("");
                    btn3.setText("");
                } else if (correctAnswerText.equals(option2Text)) {
                    btn1.setText("");
                    btn3.setText("");
                } else if (correctAnswerText.equals(option3Text)) {
                    btn2.setText("");
                    btn4.setText("");
                } else if (correctAnswerText.equals(option4Text)) {
                    btn2.setText("");
                    btn1.setText("");
                }

                // Hidden for the rest of this activity because updateQuestion does not restore it,
                // making the helper single-use.
                b5050.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeModeEnglish4.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }

        });

        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The poll dialog uses its own inflated layout; the chart is looked up inside this
                // view further down.
                View view = View.inflate(FreeModeEnglish4.this, R.layout.graph, null);

                BarChart mPieChart = findViewById(R.id.graph);


                // The correct option gets the largest share and the others are filled so the four
                // add up to 100.
                if (correctAnswerText.equals(option1Text))
                {

                    Random r = new Random();
                    // Correct option 40 to 59, one wrong option 10 to 19, another 1 to 10; the
                    // last one takes the rest, which ranges from 12 to 49.
                    int percentA = r.nextInt(20) + 40;
                    pollPercentA = percentA;

                    //Pol will generate below 100
                    Random r2 = new Random();
                    int percentB = r2.nextInt(10) + 10;// 10-19
                    pollPercentB = percentB;
                    Random r3 = new Random();
                    pollPercentC = r3.nextInt(10) + 1;
                    pollPercentD = 100 - (pollPercentA + pollPercentB + pollPercentC);
                    // The residual can exceed the correct option's share, e.g. 40, 10 and 1 leave
                    // 49; the swap then gives 49 to the correct option and 40 to the other,
                    // keeping it on top.
                    if (pollPercentD > pollPercentA) { int t = pollPercentA; pollPercentA = pollPercentD; pollPercentD = t; }
                } else if (correctAnswerText.equals(option2Text))
                {

                    Random r = new Random();
                    // Same scheme with option B correct, D drawing 10 to 19, C 1 to 10 and A
                    // taking the rest.
                    int percentB = r.nextInt(20) + 40;
                    pollPercentB = percentB;

                    //Pol will generate below 100
                    Random r2 = new Random();
                    int percentD = r2.nextInt(10) + 10;// 10-19
                    pollPercentD = percentD;
                    Random r3 = new Random();
                    pollPercentC = r3.nextInt(10) + 1;
                    pollPercentA = 100 - (pollPercentD + pollPercentB + pollPercentC);
                    // Residual A can beat B, e.g. B 41, D 10, C 2 leaves A 47; the swap moves 47
                    // to B.
                    if (pollPercentA > pollPercentB) { int t = pollPercentB; pollPercentB = pollPercentA; pollPercentA = t; }
                } else if (correctAnswerText.equals(option3Text))
                {

                    Random r = new Random();
                    // Same scheme with option C correct, B drawing 10 to 19 and A 1 to 10, D
                    // taking the rest and swapped with C when larger.
                    int percentC = r.nextInt(20) + 40;
                    pollPercentC = percentC;

                    //Pol will generate below 100
                    Random r2 = new Random();
                    int percentB = r2.nextInt(10) + 10;// 10-19
                    pollPercentB = percentB;
                    Random r3 = new Random();
                    pollPercentA = r3.nextInt(10) + 1;
                    pollPercentD = 100 - (pollPercentA + pollPercentB + pollPercentC);
                    if (pollPercentD > pollPercentC) { int t = pollPercentC; pollPercentC = pollPercentD; pollPercentD = t; }
                } else if (correctAnswerText.equals(option4Text))
                {

                    Random r = new Random();
                    // Same scheme with option D correct, C drawing 10 to 19 and B 1 to 10, A
                    // taking the rest and swapped with D when larger.
                    int percentD = r.nextInt(20) + 40;
                    pollPercentD = percentD;

                    //Pol will generate below 100
                    Random r2 = new Random();
                    int percentC = r2.nextInt(10) + 10;// 10-19
                    pollPercentC = percentC;
                    Random r3 = new Random();
                    pollPercentB = r3.nextInt(10) + 1;
                    pollPercentA = 100 - (pollPercentD + pollPercentB + pollPercentC);
                    if (pollPercentA > pollPercentD) { int t = pollPercentD; pollPercentD = pollPercentA; pollPercentA = t; }
                }


                GraphView graph = view.findViewById(R.id.graph);
                // Zero bars at x 0 and 5 pad the ends so the four real bars at x 1 to 4 sit inside
                // the chart; the blank labels below line up with them.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1, pollPercentA),// A
                        new DataPoint(2, pollPercentB),// B
                        new DataPoint(3, pollPercentC),//C
                        new DataPoint(4, pollPercentD),//D
                        new DataPoint(5, 0)
                });
                graph.addSeries(series);

                // styling
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D"," "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Red follows the bar's position, e.g. x 1 gives 1*255/4 = 63 and x 2
                        // gives 127, while green follows the bar's value.
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });

                series.setSpacing(20);

                series.setValuesOnTopColor(Color.RED);

                graph.getViewport().setYAxisBoundsManual(true);

                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);

                // The dialog is created once and shown with the inflated chart view as its
                // content.
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeModeEnglish4.this);
                AlertDialog alert = builder.create();



                // The layout's own button closes the dialog, since the dialog is not cancelable.
                Button bOk = view.findViewById(R.id.bb);
                bOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();

                    }
                });



                alert.setTitle("Audience");

                alert.setCancelable(false);
                alert.setView(view);

                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();

                    }
                });



                alert.show();
                // Single-use like the other helpers: hidden after the first poll and never
                // restored by updateQuestion.
                baud.setVisibility(View.INVISIBLE);

                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeModeEnglish4.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }

        });

        // Shows the correct answer text in a non-cancelable dialog that closes through its own
        // button, then hides the helper and tries interstitial 2.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = View.inflate(FreeModeEnglish4.this, R.layout.dialog12, null);

                AlertDialog.Builder builder = new AlertDialog.Builder(FreeModeEnglish4.this);
                AlertDialog alert = builder.create();

                TextView t7 = view.findViewById(R.id.t77);
                // Built from the cached correctAnswerText, so it matches what grading checks, even
                // if the 50/50 helper has blanked button texts.
                t7.setText("Ans :" + correctAnswerText + " ");

                Button b2 = view.findViewById(R.id.b101);
                b2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        alert.dismiss();
                    }
                });


                alert.setCancelable(false);
                alert.setView(view);
                alert.show();

                bcall.setVisibility(View.INVISIBLE);

                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeModeEnglish4.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }

        });


        // Selecting an option only moves the n3 background to this button and the plain cstm
        // background to the others; grading waits for the submit button.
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
     * Advances to the next bank entry and resets the option buttons to clickable with the plain
     * background, undoing the lock and colours from the last grading.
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



        // Pre-increment: the first call shows entry 1 and the tenth call shows entry 10.
        int temp = mquiz = mQuestionBank[++mindex].getmQuestionID();
        questionTV.setText(temp);

        int temp1 = mans11 = mQuestionBank[mindex].getmAns1ID();
        btn1.setText(temp1);

        int temp2 = mans22 = mQuestionBank[mindex].getmAns2ID();
        btn2.setText(temp2);

        int temp3 = mans33 = mQuestionBank[mindex].getmAns3ID();
        btn3.setText(temp3);

        int temp4 = mans44 = mQuestionBank[mindex].getMans4ID();
        btn4.setText(temp4);

        int temp66 = mans66 = mQuestionBank[mindex].getmResult();
        // The correct answer is loaded into the help view and read back below instead of being
        // held as a separate value.
        help.setText(temp66);

        // Texts are read back from the views after setText with resource IDs, so the cached
        // strings are the resolved ones the grading compares.
        option1Text = btn1.getText().toString();
        option2Text = btn2.getText().toString();
        option3Text = btn3.getText().toString();
        option4Text = btn4.getText().toString();
        correctAnswerText = help.getText().toString();


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first down event of a back press is handled, so holding back does not open more
        // exit dialogs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Tracking marks the press so onKeyUp can recognise and consume its release.
            event.startTracking(); // Needed to track long presses
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Do You Want to Exit?");
            builder.setPositiveButton("Yes ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    Intent resultIntent = new Intent(FreeModeEnglish4.this, LaunchActivityEnglish.class);
                    // Returns score as EXTRA_SCORE to the caller through setResult before
                    // finishing.
                    resultIntent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, resultIntent);
                    FreeModeEnglish4.this.finish();
                }
            });

            builder.setNegativeButton("No ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            builder.create().show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled()) {
            // Consuming the release keeps the default back handling from also closing the
            // activity.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the three players created in onCreate; the null checks cover creation having
        // returned null.
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }

    /**
     * Starts the main activity and finishes this one, so back from there does not return to the
     * finished quiz.
     */
    private void finishQuiz() {

        Intent intent=new Intent(this,A200_MainActivity.class);
        startActivity(intent);
        finish();
    }


}
