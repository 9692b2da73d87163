/*
 * Runs one quiz session of twenty four-choice questions, taken in order from a fixed table of
 * string resource IDs, with a running score, sound effects, three one-use help buttons and ads.
 * updateQuestion loads the next table entry into the question and answer views and copies the
 * shown texts into answerText1..4 and correctAnswer; every later check compares those copies by
 * string equality. Tapping an answer only highlights it and reveals the confirm button. Confirming
 * finds the highlighted button by its background, grades it, plays a sound, updates score and
 * faced_quiz, and reveals the next button, which calls updateQuestion again. After the twentieth
 * graded answer a score dialog leads to finishQuiz, while a back press asks first and then returns
 * the score as an activity result.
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
 * The quiz state lives in fields so that the anonymous click listeners created in onCreate and
 * updateQuestion all read and write the same values.
 */
public class FreeMode92 extends AppCompatActivity {


    /**
     * btn1..btn4 hold the four choices, bcall, baud and fiftyFiftyButton are the one-use help
     * buttons, nextbtn loads the next question, and thahaurukaranna is the button whose click
     * grades the highlighted choice.
     */
    Button soundonbutton,soundoffbutton,nextbtn,btn1,btn2,btn3,btn4,bcall,baud,fiftyFiftyButton,rewerd,thahaurukaranna,brotate;
    TextView tvresult11;
    /**
     * Text of the current entry's result string, set by updateQuestion; grading, fifty-fifty,
     * audience and call help all compare it with answerText1..4 to find the correct button.
     */
    String correctAnswer;
    String selectedText;
    /**
     * Number of graded answers, raised by one on each confirm; the values 7, 15 and 20 trigger the
     * first two interstitials and the end-of-quiz dialog, and it is shown as the denominator of
     * score/faced_quiz.
     */
    int faced_quiz = 0;

    /**
     * Number of answers graded correct; shown as score/faced_quiz and returned under EXTRA_SCORE
     * when the player leaves with the back key.
     */
    int score = 0;

    int tempValue1;
    int tempValue2;
    int tempValue3;
    int tempValue4;
    int v99;



    private CountDownTimer countDownTimer;
    /**
     * These fields hold the same players as the locals cp and wp in onCreate, so that onDestroy
     * can release them.
     */
    private MediaPlayer correctPlayer;
    private MediaPlayer wrongPlayer;
    private MediaPlayer congratPlayer;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private long timeLeftInMillis;

    TextView scoreTV;
    /**
     * Copies of the four button texts taken in updateQuestion, before fifty-fifty can blank any
     * button, so comparisons still see the real choices after the hint is used.
     */
    String answerText2;
    String answerText4;
    String answerText3;
    String answerText1;
    TextView questionTV;
    TextView counterTV;

    TextView help;
    TextView t50help;
    private TextView textViewCountDown;

    private InterstitialAd interstitialAd;

    private RewardedAd mRewardedAd;

    /**
     * Each interstitial field stays null until its load callback succeeds and is reset to null on
     * failure, so every show call checks it first and only logs when the ad isn't ready.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    String pendingMessage;



    /**
     * Index of the shown entry in mQuestionBank; it starts at 0 and updateQuestion adds one before
     * reading, so the first question shown is entry 1.
     */
    int mindex;
    int mquiz;
    /**
     * String resource IDs of the shown entry's answers and result, read from mQuestionBank and
     * passed to setText.
     */
    int mans11;
    int mans22;
    int mans33;
    int mans44;
    int mans66;

    String TAG;
    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
    int haha;
    /**
     * Intent extra key under which the back-key exit returns the current score.
     */
    public static final String EXTRA_SCORE = "extraScore";

    /**
     * Audience poll values for choices A to D, set by the audience handler so that A to D add up
     * to 100.
     */
    int pollPercentA,pollPercentB, pollPercentC, pollPercentD, pollPercentE;
    BarChart barChart;

    AdView mBannerAd;
    private AdView mAdView;
    private AdView adView;
    int tempCount;

    TextView label1;
    TextView label2;
    TextView label3;
    TextView label4;
    TextView label5;
    TextView label6;
    TextView label7;
    TextView label8;
    TextView label9;
    TextView label10;
    TextView label11;
    TextView label12;
    TextView label13;
    TextView label14;

    ImageView imageView;




    /**
     * Twenty-one entries, each read in updateQuestion through getmQuestionID, getmAns1ID to
     * getMans4ID and getmResult; since mindex reaches 1 through 20 over a session of twenty
     * answers, entry 20 is the last one shown.
     */
    private  Results[] mQuestionBank =  new Results[] {

            new Results (R.string.question_1122,R.string.ans1_1122,R.string.ans2_1122,
                    R.string.ans3_1122,R.string.ans4_1122,R.string.Result_1122),
            new Results (R.string.question_1123,R.string.ans1_1123,R.string.ans2_1123,
                    R.string.ans3_1123,R.string.ans4_1123,R.string.Result_1123),
            new Results (R.string.question_1124,R.string.ans1_1124,R.string.ans2_1124,
                    R.string.ans3_1124,R.string.ans4_1124,R.string.Result_1124),
            new Results (R.string.question_1125,R.string.ans1_1125,R.string.ans2_1125,
                    R.string.ans3_1125,R.string.ans4_1125,R.string.Result_1125),
            new Results (R.string.question_1126,R.string.ans1_1126,R.string.ans2_1126,
                    R.string.ans3_1126,R.string.ans4_1126,R.string.Result_1126),
            new Results (R.string.question_1127,R.string.ans1_1127,R.string.ans2_1127,
                    R.string.ans3_1127,R.string.ans4_1127,R.string.Result_1127),
            new Results (R.string.question_1128,R.string.ans1_1128,R.string.ans2_1128,
                    R.string.ans3_1128,R.string.ans4_1128,R.string.Result_1128),
            new Results (R.string.question_1129,R.string.ans1_1129,R.string.ans2_1129,
                    R.string.ans3_1129,R.string.ans4_1129,R.string.Result_1129),
            new Results (R.string.question_1130,R.string.ans1_1130,R.string.ans2_1130,
                    R.string.ans3_1130,R.string.ans4_1130,R.string.Result_1130),
            new Results (R.string.question_1131,R.string.ans1_1131,R.string.ans2_1131,
                    R.string.ans3_1131,R.string.ans4_1131,R.string.Result_1131),
            new Results (R.string.question_1132,R.string.ans1_1132,R.string.ans2_1132,
                    R.string.ans3_1132,R.string.ans4_1132,R.string.Result_1132),
            new Results (R.string.question_1133,R.string.ans1_1133,R.string.ans2_1133,
                    R.string.ans3_1133,R.string.ans4_1133,R.string.Result_1133),
            new Results (R.string.question_1134,R.string.ans1_1134,R.string.ans2_1134,
                    R.string.ans3_1134,R.string.ans4_1134,R.string.Result_1134),
            new Results (R.string.question_1135,R.string.ans1_1135,R.string.ans2_1135,
                    R.string.ans3_1135,R.string.ans4_1135,R.string.Result_1135),
            new Results (R.string.question_1136,R.string.ans1_1136,R.string.ans2_1136,
                    R.string.ans3_1136,R.string.ans4_1136,R.string.Result_1136),
            new Results (R.string.question_1137,R.string.ans1_1137,R.string.ans2_1137,
                    R.string.ans3_1137,R.string.ans4_1137,R.string.Result_1137),
            new Results (R.string.question_1138,R.string.ans1_1138,R.string.ans2_1138,
                    R.string.ans3_1138,R.string.ans4_1138,R.string.Result_1138),
            new Results (R.string.question_1139,R.string.ans1_1139,R.string.ans2_1139,
                    R.string.ans3_1139,R.string.ans4_1139,R.string.Result_1139),
            new Results (R.string.question_1140,R.string.ans1_1140,R.string.ans2_1140,
                    R.string.ans3_1140,R.string.ans4_1140,R.string.Result_1140),
            new Results (R.string.question_954,R.string.ans1_954,R.string.ans2_954,
                    R.string.ans3_954,R.string.ans4_954,R.string.Result_954),
            new Results (R.string.question_957,R.string.ans1_957,R.string.ans2_957,
                    R.string.ans3_957,R.string.ans4_957,R.string.Result_957),




    };





    @Override
    protected void onCreate(Bundle savedInstanceState) {





        // requestWindowFeature must run before setContentView, because Android rejects window
        // feature requests once content has been added.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.layout_iq);








        // Starts the Mobile Ads SDK; once it finishes, the callback logs each mediation adapter's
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

        // Loads the banner in the layout's adView with a default request.
        mAdView = findViewById(R.id.adView);
        AdRequest twoRequest=new AdRequest.Builder().build();
        mAdView.loadAd(twoRequest);


        // cp and wp are final locals so that the anonymous confirm listener can start them; they
        // are also copied into fields below for release in onDestroy.
        final MediaPlayer cp = MediaPlayer.create(FreeMode92.this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(FreeMode92.this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(FreeMode92.this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;


        AdRequest adRequest4 = new AdRequest.Builder().build();

        // Loads the first interstitial asynchronously; the confirm handler shows it after the
        // seventh graded answer if it has loaded by then.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_1", adRequest4,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }
                });

        AdRequest adRequest4b2 = new AdRequest.Builder().build();

        // The second interstitial is shown both after the fifteenth graded answer and after the
        // call-help dialog opens.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_2", adRequest4b2,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd2 = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd2 = null;
                    }
                });

        AdRequest adRequest4b3 = new AdRequest.Builder().build();

        // Loads the third interstitial into mInterstitialAd3 with the same null-until-loaded rule
        // as the others.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_3", adRequest4b3,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd3 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd3 = null;
                    }
                });

        AdRequest adRequest4b4 = new AdRequest.Builder().build();

        // The fourth interstitial is shown after the fifty-fifty help is used.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_4", adRequest4b4,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd4 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd4 = null;
                    }
                });

        AdRequest adRequest4b5 = new AdRequest.Builder().build();

        // The fifth interstitial is shown after the audience poll dialog opens.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_5", adRequest4b5,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd5 = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd5 = null;
                    }
                });









        questionTV = findViewById(R.id.tquiz);
        counterTV = findViewById(R.id.textView2);
        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);
        bcall = findViewById(R.id.c1);
        baud = findViewById(R.id.c2);
        fiftyFiftyButton = findViewById(R.id.c3);
        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna= findViewById(R.id.thahaurukaranna);

        // The confirm button is hidden until a choice is tapped, and the next button stays hidden
        // until an answer has been graded.
        thahaurukaranna.setVisibility(View.INVISIBLE);

        nextbtn.setVisibility(View.GONE);

        // mquiz is overwritten just below by updateQuestion, which moves to entry 1 before
        // reading.
        mquiz = mQuestionBank[mindex].getmQuestionID();


        tvresult11 =findViewById(R.id.tvresult11);


       help = findViewById(R.id.tp);


        // This call must come after all the findViewById calls above, because updateQuestion
        // writes to questionTV, the four answer buttons and help.
        updateQuestion();



        // Grades the highlighted choice. The confirm button only becomes visible after a choice
        // tap, and each tap gives n3 to one button and cstm to the other three, so one of the four
        // blocks below matches.
        thahaurukaranna.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // Locks the choices so the graded answer can't be changed; updateQuestion turns
                // them back on for the next question.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);




                nextbtn.setVisibility(View.VISIBLE);

                // A fresh n3 drawable is loaded for each button to compare its ConstantState with
                // that button's current background; drawables from the same resource share a
                // ConstantState, which is how the highlighted button is found.
                Drawable myBalance =getResources().getDrawable(R.drawable.n3);
                Drawable balance = btn1.getBackground();

                Drawable myBalance3 =getResources().getDrawable(R.drawable.n3);
                Drawable balance3 = btn2.getBackground();

                Drawable myBalance5 =getResources().getDrawable(R.drawable.n3);
                Drawable balance5 = btn3.getBackground();

                Drawable myBalance7 =getResources().getDrawable(R.drawable.n3);
                Drawable balance7 = btn4.getBackground();



                // btn1 was picked. In each block the correct button gets r2, and a wrong pick also
                // gets r1 on the picked button. For example, with btn1 picked and the correct text
                // on btn3, btn3 turns r2 and btn1 r1, the wrong sound plays, score stays, and 4/5
                // becomes 4/6.
                if(myBalance.getConstantState().equals(balance.getConstantState())) {

                    // Hides the confirm button so the same answer can't be graded twice.
                    thahaurukaranna.setVisibility(View.GONE);

                    // The checks run in order 1 to 4, so if two choices had identical text the
                    // first match would be treated as correct.
                    if(correctAnswer.equals(answerText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz = faced_quiz + 1;
                        score = score + 1;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                    else if(correctAnswer.equals(answerText2)) {
                        wp.start();
                        faced_quiz = faced_quiz + 1;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score + "/" + faced_quiz);


                    }
                    else if(correctAnswer.equals(answerText3)) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz = faced_quiz + 1;
                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                    else if(correctAnswer.equals(answerText4)) {
                        wp.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz = faced_quiz + 1;
                        tvresult11.setText(score + "/" + faced_quiz);

                    }

                }

                // btn2 was picked; a correct pick adds one to both score and faced_quiz, a wrong
                // pick adds one to faced_quiz only.
                if(myBalance3.getConstantState().equals(balance3.getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if(correctAnswer.equals(answerText1)) {
                        faced_quiz = faced_quiz + 1;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);
                    }
                   else  if(correctAnswer.equals(answerText2)) {
                        btn2.setBackgroundResource(R.drawable.r2);

                        score = score + 1;
                        faced_quiz = faced_quiz + 1;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                    else if(correctAnswer.equals(answerText3)) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz = faced_quiz + 1;
                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                    else if(correctAnswer.equals(answerText4)) {
                        wp.start();
                        faced_quiz = faced_quiz + 1;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    }

                }
                // btn3 was picked; the next button was already made visible at the top of this
                // handler, so the wrong-answer branches here don't have to show it again.
                if(myBalance5.getConstantState().equals(balance5.getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if(correctAnswer.equals(answerText1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz = faced_quiz + 1;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                    else if(correctAnswer.equals(answerText2)) {
                        faced_quiz = faced_quiz + 1;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                    else if(correctAnswer.equals(answerText3)) {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score = score + 1;
                        faced_quiz = faced_quiz + 1;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                    else if(correctAnswer.equals(answerText4)) {
                        wp.start();
                        faced_quiz = faced_quiz + 1;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    }

                }
                // btn4 was picked; graded the same way as the three blocks above.
                if(myBalance7.getConstantState().equals(balance7.getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if(correctAnswer.equals(answerText1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz = faced_quiz + 1;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                    else if(correctAnswer.equals(answerText2)) {
                        wp.start();
                        faced_quiz = faced_quiz + 1;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                    else if(correctAnswer.equals(answerText3)) {
                        wp.start();
                        faced_quiz = faced_quiz + 1;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                    else if(correctAnswer.equals(answerText4)) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score = score + 1;
                        faced_quiz = faced_quiz + 1;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    }

                }

                // These checks use equality after the single increment above, so each count
                // triggers only once per session.
                if(faced_quiz == 7){
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode92.this);

                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                if(faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {

                        mInterstitialAd2.show(FreeMode92.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }



                // Twenty graded answers end the session, matching the twenty entries from index 1
                // to 20 that updateQuestion can reach.
                if(faced_quiz == 20) {
                    cp.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode92.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
                    // The dialog can't be cancelled, so OK, which calls finishQuiz, is the only
                    // way out of it.
                    builder.setCancelable(false);
                    builder.setPositiveButton(
                            "OK",new DialogInterface.OnClickListener() {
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


        // Loads the next entry, then hides itself and the confirm button until the player taps a
        // choice again.
        nextbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                updateQuestion();



                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);


            }
        });

    // Fifty-fifty help: blanks the text of two wrong choices, leaving the correct one and one
    // other. With the correct answer on btn1, btn2 and btn3 are blanked, leaving 1 and 4; for btn2
    // it leaves 2 and 4, for btn3 it leaves 1 and 3, and for btn4 it leaves 3 and 4.
    fiftyFiftyButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the button text is cleared; answerText1..4 keep the original texts, so grading
            // is unaffected.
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

            // Hiding the button makes this help one use per activity, as nothing in this class
            // shows it again.
            fiftyFiftyButton.setVisibility(View.INVISIBLE);

            if (mInterstitialAd4 != null) {
                mInterstitialAd4.show(FreeMode92.this);

            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }

        }
    });

        // Audience help: fills pollPercentA..D with random values that add up to 100 and shows
        // them as a bar chart in a dialog, with the correct choice's bar at least as high as any
        // other.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The poll graph is taken from this inflated layout, which then becomes the
                // dialog's content view.
                View dialoge = View.inflate(FreeMode92.this,R.layout.graph,null);

                BarChart barChart=findViewById(R.id.graph);

                // The correct choice gets 40 to 59, one wrong choice 10 to 19, another 1 to 10,
                // and the last one takes the remainder so the four add up to 100. If correctAnswer
                // matches no choice, the values from the previous poll, or 0, remain.
                if (correctAnswer.equals(answerText1)) {
                    Random randomNumbers = new Random();  //creates an object of the random class

                    pollPercentA = randomNumbers.nextInt(20)+40;

                    Random randomNumbers2 = new Random();

                    pollPercentB = randomNumbers2.nextInt(10)+10;

                    Random randomNumbers3 = new Random();

                    pollPercentC = randomNumbers3.nextInt(10)+1;

                    // The three drawn values add up to between 51 and 88, so the remainder falls
                    // between 12 and 49 and may exceed the correct choice's value.
                    pollPercentD = 100-(pollPercentA+pollPercentB+pollPercentC);
                    // Swapping keeps the correct choice the highest bar without changing the
                    // total. Example: A=41, B=10, C=1 gives D=48, which is above 41, so A becomes
                    // 48 and D 41.
                    if (pollPercentD > pollPercentA) { int t = pollPercentA; pollPercentA = pollPercentD; pollPercentD = t; }

                } else if (correctAnswer.equals(answerText2)) {

                    Random randomNumbers = new Random();

                    pollPercentB = randomNumbers.nextInt(20)+40;

                    Random randomNumbers2 = new Random();

                    pollPercentD = randomNumbers2.nextInt(10)+10;

                    Random randomNumbers3 = new Random();

                    pollPercentC = randomNumbers3.nextInt(10)+1;


                    pollPercentA = 100-(pollPercentD+pollPercentB+pollPercentC);
                    if (pollPercentA > pollPercentB) { int t = pollPercentB; pollPercentB = pollPercentA; pollPercentA = t; }



                } else if (correctAnswer.equals(answerText3)) {

                    Random randomNumbers = new Random();

                    pollPercentC = randomNumbers.nextInt(20)+40;

                    Random randomNumbers2 = new Random();

                    pollPercentB = randomNumbers2.nextInt(10)+10;

                    Random randomNumbers3 = new Random();

                    pollPercentA = randomNumbers3.nextInt(10)+1;

                    pollPercentD = 100-(pollPercentA+pollPercentB+pollPercentC);
                    if (pollPercentD > pollPercentC) { int t = pollPercentC; pollPercentC = pollPercentD; pollPercentD = t; }

                } else if (correctAnswer.equals(answerText4)) {

                    Random randomNumbers = new Random();

                    pollPercentD = randomNumbers.nextInt(20)+40;

                    Random randomNumbers2 = new Random();

                    pollPercentC = randomNumbers2.nextInt(10)+10;

                    Random randomNumbers3 = new Random();

                    pollPercentB = randomNumbers3.nextInt(10)+1;

                    pollPercentA = 100-(pollPercentD+pollPercentB+pollPercentC);
                    if (pollPercentA > pollPercentD) { int t = pollPercentD; pollPercentD = pollPercentA; pollPercentA = t; }


                }

                // The GraphView comes from the inflated dialog layout, not from the activity's own
                // layout.
                GraphView graphView = dialoge.findViewById(R.id.graph);

                // Zero-height points at x=0 and x=5 pad the ends so the four real bars at x=1..4
                // are not drawn against the edges.
                BarGraphSeries series = new BarGraphSeries<>(new DataPoint[]{

                        new DataPoint(0,0),
                        new DataPoint(1, pollPercentA),
                        new DataPoint(2, pollPercentB),
                        new DataPoint(3, pollPercentC),
                        new DataPoint(4, pollPercentD),
                        new DataPoint(5,0)

                });


                graphView.addSeries(series);

                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graphView);
                // The six labels match the six points, so the blank labels sit under the padding
                // points and A to D under the poll bars.
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D"," "});
                graphView.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                // The red channel follows the bar's x position (x=1 gives 1*255/4 = 63), the green
                // channel follows the bar's value, and blue is fixed at 100.
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                    }
                });

                series.setSpacing(20);

                series.setValuesOnTopColor(Color.RED);

                graphView.getViewport().setYAxisBoundsManual(true);
                graphView.getViewport().setXAxisBoundsManual(true);
                graphView.getGridLabelRenderer().setPadding(32);




                // The dialog can't be cancelled; the bb button in the inflated layout dismisses
                // it.
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode92.this);

                final AlertDialog alert = builder.create();

                Button button11 =  dialoge.findViewById(R.id.bb);
                button11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();

                    }
                });

                alert.setTitle("Audience");
                alert.setCancelable(false);

                alert.setView(dialoge);

                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        alert.dismiss();

                    }
                });
                alert.show();

                // Like fifty-fifty, the audience help is hidden after one use, and the fifth
                // interstitial is shown if it has loaded.
                baud.setVisibility(View.INVISIBLE);

                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode92.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });

        // Call help: opens a dialog that shows the correct answer text directly, then hides itself
        // and shows the second interstitial if loaded.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                View dialoge = View.inflate(FreeMode92.this,R.layout.dialog12,null);
                AlertDialog alert = new AlertDialog.Builder(FreeMode92.this).create();

                TextView t44=dialoge.findViewById(R.id.t77);

                // The label is concatenated with correctAnswer, which is the result string's text,
                // not a choice letter.
                t44.setText("පිළිතුර :"+correctAnswer+" ");

                Button bvam = dialoge.findViewById(R.id.b101);
                bvam.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();

                    }
                });
                // The dialog can't be cancelled, so the b101 button in the inflated layout is the
                // only way to close it.
                alert.setCancelable(false);

                alert.setView(dialoge);
                alert.show();
                bcall.setVisibility(View.INVISIBLE);

                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode92.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });



        // A choice tap only highlights: the picked button gets n3 and the others get cstm, so
        // exactly one button carries n3 for the confirm handler to find; nothing is graded until
        // confirm is pressed.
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

        // Same as btn1's handler, with btn2 as the highlighted choice.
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

        // Same pattern, with btn3 highlighted.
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

        // Same pattern, with btn4 highlighted.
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
     * Turns the four choices back on, gives them the plain cstm background, moves mindex forward
     * by one, writes the new entry's question, answers and result into the views, and then records
     * the displayed texts for grading. mindex must stay below the table length of 21, which the
     * end at twenty graded answers keeps.
     */
    private void updateQuestion() { btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);

        mindex = mindex + 1;


        mquiz = mQuestionBank[mindex].getmQuestionID();
        // setText with an int resolves the string resource ID through the activity's resources.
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
        // The result string goes into the help view, and its displayed text then becomes
        // correctAnswer below.
        help.setText(mans66);

        // The texts are read back from the views after setText, so they are exactly what the
        // player sees and can be compared with the result text.
        answerText1 = String.valueOf(btn1.getText());
        answerText2 = String.valueOf(btn2.getText());
        answerText3 = String.valueOf(btn3.getText());
        answerText4 = String.valueOf(btn4.getText());
        correctAnswer = String.valueOf(help.getText());

    }

    /**
     * Replaces the default back behaviour with a confirmation dialog; only the positive button
     * ends the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {



        // A repeat count of 0 limits this to the first down event of a press, so holding the key
        // doesn't stack dialogs. startTracking lets onKeyUp see isTracking for the same press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            event.startTracking();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ\u0dca\u200dයද?");
            builder.setPositiveButton(
                    "ඔව් ", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The positive button returns RESULT_OK with score under EXTRA_SCORE,
                            // then closes this screen. The negative button only dismisses the
                            // dialog.
                            Intent data = new Intent(FreeMode92.this, LaunchActivityEnglish.class);
                            data.putExtra(EXTRA_SCORE, score);

                            setResult(RESULT_OK, data);
                            finish();

                        }

                    });
            builder.setNegativeButton(
                    "නැත ", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();


                        }

                    });
            AlertDialog alert = builder.create();
            alert.show();
            // Returning true consumes the press, so the activity isn't closed before the player
            // answers the dialog.
            return true;


        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK &&
                event.isTracking() && !event.isCanceled()) {
            return true;
        }


        return super.onKeyUp(keyCode, event);
    }
    @Override
    public void onPause(){
        super.onPause();
    }
    @Override
    public void onResume(){
        super.onResume();
    }
    /**
     * Releases the three media players created in onCreate; the null checks cover
     * MediaPlayer.create having returned null.
     */
    @Override
    public void onDestroy(){
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
        super.onDestroy();
    }
    /**
     * Opens A100_MainActivity and finishes this one, so back from there doesn't return to the
     * completed quiz.
     */
    private void finishQuiz() {
        Intent intentResult = new Intent(FreeMode92.this, A100_MainActivity.class);

        startActivity(intentResult);
        finish();

    }
}
