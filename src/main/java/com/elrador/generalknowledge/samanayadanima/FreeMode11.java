/*
 * Runs a 20-question multiple-choice quiz screen with four option buttons, a confirm step and
 * three lifelines, each usable once, and shows banner and interstitial ads along the way. onCreate
 * loads the ads and sounds, binds the views, shows the first question through updateQuestion and
 * registers every click handler. updateQuestion moves to the next entry of mQuestionBank and
 * caches the option texts and the correct text. The confirm, fifty-fifty, audience and call
 * handlers all compare against those cached texts. A click on an option highlights that button,
 * confirm grades the pick and updates score and faced_quiz, and next loads the following question.
 * After the twentieth graded question, a score dialog leads to finishQuiz.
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
 * All quiz state lives in fields that the anonymous listeners registered in onCreate share.
 * Grading, lifelines and navigation read and write the same fields, so the order in which buttons
 * are shown and hidden is what keeps that state consistent.
 */
public class FreeMode11 extends AppCompatActivity {
    /**
     * Created in onCreate and released in onDestroy. The click handlers play sounds through the
     * local aliases cp and wp, which point to these same players.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    private TextView textViewCountDown;

    TextView t50help;

    private static final long COUNTDOWN_IN_MILLIS = 3000;

    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;


    /**
     * Key under which the score goes back to the caller when the player leaves through the back
     * key dialog.
     */
    public static final String EXTRA_SCORE = "extraScore";
    TextView questionTV, scoreTV, tvresult11;
    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";




    TextView help;

    /**
     * Correct answers so far. It grows only when confirm finds the highlighted option's text equal
     * to correctAnswer.
     */
    int score = 0;
    /**
     * Questions graded so far, raised by one on every confirm that matches an option. It drives
     * the interstitials at 7 and 15 and the final dialog at 20. Each exact-value check fires once
     * because the count rises one step at a time and confirm is hidden after grading.
     */
    int faced_quiz = 0;


    //Questions bank
    private Results[] mQuestionBank = {



            //ප්‍රශ්ණා
            new Results(R.string.question_432, R.string.ans1_432, R.string.ans2_432, R.string.ans3_432, R.string.ans4_432,R.string.Result_432),

            new Results(R.string.question_436, R.string.ans1_436, R.string.ans2_436, R.string.ans3_436, R.string.ans4_436,R.string.Result_436),

            new Results(R.string.question_450, R.string.ans1_450, R.string.ans2_450, R.string.ans3_450, R.string.ans4_450,R.string.Result_450),



            new Results(R.string.question_457, R.string.ans1_457, R.string.ans2_457, R.string.ans3_457, R.string.ans4_457,R.string.Result_457),

            new Results(R.string.question_463, R.string.ans1_463, R.string.ans2_463, R.string.ans3_463, R.string.ans4_463,R.string.Result_463),

            new Results(R.string.question_471, R.string.ans1_471, R.string.ans2_471, R.string.ans3_471, R.string.ans4_471,R.string.Result_471),

            new Results(R.string.question_491, R.string.ans1_491, R.string.ans2_491, R.string.ans3_491, R.string.ans4_491,R.string.Result_491),

            new Results(R.string.question_495, R.string.ans1_495, R.string.ans2_495, R.string.ans3_495, R.string.ans4_495,R.string.Result_495),

            new Results(R.string.question_529, R.string.ans1_529, R.string.ans2_529, R.string.ans3_529, R.string.ans4_529,R.string.Result_529),

            new Results(R.string.question_544, R.string.ans1_544, R.string.ans2_544, R.string.ans3_544, R.string.ans4_544,R.string.Result_544),

            new Results(R.string.question_557, R.string.ans1_557, R.string.ans2_557, R.string.ans3_557, R.string.ans4_557,R.string.Result_557),

            new Results(R.string.question_576, R.string.ans1_576, R.string.ans2_576, R.string.ans3_576, R.string.ans4_576,R.string.Result_576),

            new Results(R.string.question_587, R.string.ans1_587, R.string.ans2_587, R.string.ans3_587, R.string.ans4_587,R.string.Result_587),

            new Results(R.string.question_591, R.string.ans1_591, R.string.ans2_591, R.string.ans3_591, R.string.ans4_591,R.string.Result_591),

            new Results(R.string.question_611, R.string.ans1_611, R.string.ans2_611, R.string.ans3_611, R.string.ans4_611,R.string.Result_611),

            new Results(R.string.question_637, R.string.ans1_637, R.string.ans2_637, R.string.ans3_637, R.string.ans4_637,R.string.Result_637),

            new Results(R.string.question_645, R.string.ans1_645, R.string.ans2_645, R.string.ans3_645, R.string.ans4_645,R.string.Result_645),

            new Results(R.string.question_646, R.string.ans1_646, R.string.ans2_646, R.string.ans3_646, R.string.ans4_646,R.string.Result_646),

            new Results(R.string.question_648, R.string.ans1_648, R.string.ans2_648, R.string.ans3_648, R.string.ans4_648,R.string.Result_648),

            new Results(R.string.question_669, R.string.ans1_669, R.string.ans2_669, R.string.ans3_669, R.string.ans4_669,R.string.Result_669),

            new Results(R.string.question_694, R.string.ans1_694, R.string.ans2_694, R.string.ans3_694, R.string.ans4_694,R.string.Result_694),


    };

    /**
     * Resolved texts of the four options for the current question, refreshed by updateQuestion.
     * Handlers find the correct button by comparing these with correctAnswer, so they keep the
     * original texts even after the fifty-fifty blanks buttons.
     */
    String answerText1;
    String answerText2;
    String answerText3;
    String answerText4;
    String correctAnswer;
    /**
     * mindex is the position in mQuestionBank and starts at 0. updateQuestion increments it before
     * reading, so with the 21 entries here, indices 1 through 20 supply the 20 questions graded
     * before the final dialog. The mans fields hold string resource ids read from the current
     * entry.
     */
    int mindex, mquiz, mans11, mans22, mans33, mans44, mans66;

    String mm;

    int v1;
    int v2;
    int v3;
    int v4;

    /**
     * Audience percentages for options A to D. Each branch of the audience handler sets all four
     * so that they sum to 100.
     */
    int e1;
    int e2;
    int e3;
    int e4;
    int e5;

    /**
     * Four option buttons, then bcall, baud and b5050, the lifelines hidden after one use each,
     * then the next button and thahaurukaranna, whose click grades the pick.
     */
    Button btn1, btn2, btn3, btn4, bcall, baud, b5050, nextbtn, thahaurukaranna;

    Button brotate;

    Button soundoffbutton;

    Button soundonbutton;

    ImageView im;

    int xx, v99;

    BarChart barChart;

    TextView t1234;

    /**
     * Filled asynchronously by the load callbacks in onCreate, and null until loaded or after a
     * failed load. Every show call checks for null and only logs otherwise. mInterstitialAd shows
     * at 7 graded questions, mInterstitialAd2 at 15 and after the call lifeline, mInterstitialAd4
     * after the fifty-fifty, and mInterstitialAd5 after the audience lifeline.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;

    private RewardedAd mRewardedAd;

    private InterstitialAd interstitialAd;
    private AdView adView;


    /**
     * Banner found at R.id.adView and given a single request in onCreate.
     */
    private AdView mAdView;

    TextView s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14;

    int haha;

    String s;

    Button rewerd;

    AdView mBannerAd;


    String TAG;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested once content
        // has been added.
        requestWindowFeature((Window.FEATURE_NO_TITLE));
        setContentView(R.layout.layout_iq);





        // Initializes the ads SDK and, when done, logs each adapter's name, description and
        // latency. The loads below start right away without waiting for this callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });



        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);





//sound
        final MediaPlayer cp = MediaPlayer.create(FreeMode11.this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(FreeMode11.this, R.raw.wrong);
        final MediaPlayer lp = MediaPlayer.create(FreeMode11.this, R.raw.congrat);
        // The locals are copied into fields so that onDestroy can release them. The listeners keep
        // using the final locals, which refer to the same objects.
        correctPlayer = cp;
        wrongPlayer = wp;
        congratPlayer = lp;









        // Each load fills one interstitial field from its callback, or sets it to null on failure.
        // A show attempt made before loading completes finds null and is skipped.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000001", new AdRequest.Builder().build(),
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



        // This ad is shared by the fifteen-question check and the call lifeline.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000002", new AdRequest.Builder().build(),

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





        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000003", new AdRequest.Builder().build(),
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



        // Shown after the fifty-fifty lifeline is used.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000004", new AdRequest.Builder().build(),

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



        // Shown after the audience lifeline is used.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000005", new AdRequest.Builder().build(),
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

        // View lookups work only after setContentView has inflated the layout.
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
        // Confirm stays hidden until an option is picked, and next stays out of the layout until
        // an answer is graded, so the first action on a question must be a pick.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);


        // This reads entry 0, but updateQuestion then advances mindex to 1 and replaces mquiz, so
        // entry 0's question is never displayed.
        mquiz = mQuestionBank[mindex].getmQuestionID();


        // Shows the running score as correct over graded, for example 3/5 after three right out of
        // five.
        tvresult11=findViewById(R.id.tvresult11);


        // help receives each question's result string. updateQuestion reads correctAnswer back
        // from it, so its text must stay the correct answer's text.
        help = findViewById(R.id.tp);








        // Fills the question, the four options and the answerText1..answerText4/correctAnswer
        // strings that every handler compares against.
        updateQuestion();



        // Confirm handler. The selected option is the button whose background is n3; the option
        // handlers make sure at most one button has it. The correct option is the one whose text
        // equals correctAnswer. r2 marks the correct option and r1 marks a wrong pick.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Freezes the picks so the graded state cannot change until updateQuestion makes
                // the buttons clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                // Next is shown before grading, so it appears even in branches that do not set it
                // again.
                nextbtn.setVisibility(View.VISIBLE);


                // Each of the four blocks checks whether its button carries the n3 highlight,
                // relying on drawables loaded from the same resource sharing one ConstantState.
                // Inside a block, the first option text equal to correctAnswer decides the branch.
                // If no text matches, nothing is counted.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    // Hiding confirm in every highlighted case prevents a second grading of the
                    // same question, which would count faced_quiz twice.
                    thahaurukaranna.setVisibility(View.GONE);

                    // Right pick: btn1 gets r2, and both counters grow, for example 4/6 becomes
                    // 5/7.
                    if (correctAnswer.equals(answerText1)) {

                        btn1.setBackgroundResource(R.drawable.r2);

                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);

                        cp.start();


                        tvresult11.setText(score +"/"+faced_quiz);

                    } else if (correctAnswer.equals(answerText2)) {

                        // Wrong pick: r2 marks the correct btn2 and r1 marks the picked btn1. Only
                        // faced_quiz grows, for example 4/6 becomes 4/7.
                        wp.start();

                        faced_quiz++;

                        btn2.setBackgroundResource(R.drawable.r2);


                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);


                        tvresult11.setText(score +"/"+faced_quiz);


                    } else if (correctAnswer.equals(answerText3)) {


                        wp.start();

                        btn3.setBackgroundResource(R.drawable.r2);


                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;



                        tvresult11.setText(score +"/"+faced_quiz);





                    } else if (correctAnswer.equals(answerText4)) {


                        wp.start();

                        btn4.setBackgroundResource(R.drawable.r2);


                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;





                        tvresult11.setText(score +"/"+faced_quiz);



                    }


                }

                // Same grading with btn2 as the pick. The four blocks are separate ifs, but only
                // one button can hold n3 at a time, so at most one of them runs.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {

                    // Hidden here for the same reason as in the btn1 block.
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1)) {

                        faced_quiz++;

                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r1);

                        btn1.setBackgroundResource(R.drawable.r2);


                        tvresult11.setText(score +"/"+faced_quiz);


                        nextbtn.setVisibility(View.VISIBLE);

                    } else if (correctAnswer.equals(answerText2)) {

                        // Right pick on btn2: r2 on the pick, plus one correct and one graded.
                        btn2.setBackgroundResource(R.drawable.r2);


                        score++;
                        faced_quiz++;

                        nextbtn.setVisibility(View.VISIBLE);

                        cp.start();

                        tvresult11.setText(score +"/"+faced_quiz);



                    } else if (correctAnswer.equals(answerText3)) {

                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);

                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);


                        faced_quiz++;
                        tvresult11.setText(score +"/"+faced_quiz);




                    } else if (correctAnswer.equals(answerText4)) {

                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);

                        btn2.setBackgroundResource(R.drawable.r1);


                        tvresult11.setText(score +"/"+faced_quiz);


                    }


                }

                // Same grading with btn3 as the pick. In its wrong branches, next stays visible
                // only because it was shown at the top of this handler.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);

                        btn3.setBackgroundResource(R.drawable.r1);

                        faced_quiz++;
                        tvresult11.setText(score +"/"+faced_quiz);


                    } else if (correctAnswer.equals(answerText2)) {

                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r2);

                        btn3.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score +"/"+faced_quiz);


                    } else if (correctAnswer.equals(answerText3)) {

                        // Right pick on btn3: r2 on the pick, plus one correct and one graded.
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);

                        cp.start();


                        tvresult11.setText(score +"/"+faced_quiz);



                    } else if (correctAnswer.equals(answerText4)) {
                        wp.start();
                        faced_quiz++;

                        btn4.setBackgroundResource(R.drawable.r2);

                        btn3.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score +"/"+faced_quiz);


                    }

                }


                // Same grading with btn4 as the pick.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);


                        faced_quiz++;
                        tvresult11.setText(score +"/"+faced_quiz);


                    } else if (correctAnswer.equals(answerText2)) {

                        wp.start();
                        faced_quiz++;

                        btn2.setBackgroundResource(R.drawable.r2);

                        btn4.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score +"/"+faced_quiz);


                    }

                    else if (correctAnswer.equals(answerText3)) {
                        wp.start();
                        faced_quiz++;

                        btn3.setBackgroundResource(R.drawable.r2);

                        btn4.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score +"/"+faced_quiz);

                    }

                    else if(correctAnswer.equals(answerText4)){

                        // Right pick on btn4: r2 on the pick, plus one correct and one graded.
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);

                        cp.start();


                        tvresult11.setText(score +"/"+faced_quiz);



                    }
                }


                // faced_quiz was just incremented in the block above, so these checks count the
                // question that was just graded.
                if (faced_quiz == 7) {

                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode11.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }





                if (faced_quiz == 15) {

                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode11.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }



                // Twentieth graded question: stop the correct sound and show a score dialog that
                // cannot be cancelled. Its only way out is OK, which calls finishQuiz.
                if (faced_quiz == 20) {
                    cp.stop();


                    AlertDialog.Builder builder=new AlertDialog.Builder(FreeMode11.this);

                    builder.setTitle("Your Score");


                    // For example, 14 correct out of 20 shows 14/20.
                    builder.setMessage(score +"/"+faced_quiz);

                    builder.setCancelable(false);

                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            finishQuiz();

                        }

                    });


                    builder.create().show();






                }


            }
        });
        // Loads the next entry, then hides next and confirm. Confirm reappears when an option is
        // picked.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);

                thahaurukaranna.setVisibility(View.GONE);


            }
        });


        //50-50

        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Blanks two wrong options, chosen according to which k matches correctAnswer.
                // answerText1..answerText4 keep the original texts, so the comparisons in the
                // confirm handler still work. A blanked button stays clickable, and picking it
                // counts as wrong.
                if (correctAnswer.equals(answerText1)){
                    // Option 1 is correct, so options 1 and 4 remain.
                    btn2.setText("");
                    btn3.setText("");
                }
                else if (correctAnswer.equals(answerText2)){
                    // Options 2 and 4 remain.
                    btn1.setText("");
                    btn3.setText("");
                }
                else if (correctAnswer.equals(answerText3)){
                    // Options 1 and 3 remain.
                    btn2.setText("");
                    btn4.setText("");
                }
                else if (correctAnswer.equals(answerText4)){
                    // Options 3 and 4 remain.
                    btn2.setText("");
                    btn1.setText("");
                }



                // Hidden after one use. Nothing in this class makes it visible again, so the
                // fifty-fifty is available once per quiz, like the other two lifelines.
                b5050.setVisibility(View.INVISIBLE);

                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode11.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }



            }
        });

        //audience
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chart and its close button live in this inflated layout, so they are looked
                // up on dialogView rather than on the activity.
                View dialogView = View.inflate(FreeMode11.this, R.layout.graph, null);


                BarChart chart = findViewById(R.id.graph);

                // The correct option gets nextInt(20)+40, from 40 to 59. One other option gets 10
                // to 19, another 1 to 10, and the last takes the rest of 100. For example, draws
                // of 45, 12 and 5 leave 38.
                if (correctAnswer.equals(answerText1)){
                    Random number = new Random();
                    e1= number.nextInt( (60-40) ) + 40;

                    Random number2 = new Random();
                    e2= number2.nextInt( (20-10) ) + 10;

                    Random number3 = new Random();
                    e3= number3.nextInt( (11-1) ) + 1;

                    e4=100 - (e1+e2+e3) ;
                    // The remainder can reach 49, with draws of 40, 10 and 1, and so exceed the
                    // correct share. Swapping the two keeps the sum at 100 and means the correct
                    // bar is never shorter than any other.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }


                }
                else if (correctAnswer.equals(answerText2)){
                    Random number = new Random();
                    e2= number.nextInt( (60-40) ) + 40;

                    Random number2 = new Random();
                    e4= number2.nextInt( (20-10) ) + 10;

                    Random number3 = new Random();
                    e3= number3.nextInt( (11-1) ) + 1;

                    // Same scheme with option 2 correct. e1 takes the remainder and is swapped
                    // with e2 if it is larger.
                    e1=100 - (e4+e2+e3) ;
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }



                }
                else if (correctAnswer.equals(answerText3)){
                    Random number = new Random();
                    e3= number.nextInt( (60-40) ) + 40;

                    Random number2 = new Random();
                    e2= number2.nextInt( (20-10) ) + 10;

                    Random number3 = new Random();
                    e1= number3.nextInt( (11-1) ) + 1;

                    // Option 3 correct: e4 takes the remainder and is swapped with e3 if it is
                    // larger.
                    e4=100 - (e1+e2+e3) ;
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }


                }
                else if (correctAnswer.equals(answerText4)){
                    Random number = new Random();
                    e4= number.nextInt( (60-40) ) + 40;

                    Random number2 = new Random();
                    e3= number2.nextInt( (20-10) ) + 10;

                    Random number3 = new Random();
                    e2= number3.nextInt( (11-1) ) + 1;

                    // Option 4 correct: e1 takes the remainder and is swapped with e4 if it is
                    // larger.
                    e1=100 - (e4+e2+e3) ;
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }

                }


                GraphView graph = dialogView.findViewById(R.id.graph);
                // Points 0 and 5 have zero height, so bars A to D sit at x values 1 to 4, away
                // from the edges and lined up with the blank outer labels.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[] {
                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0),
                });
                graph.addSeries(series);

                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                staticLabelsFormatter.setHorizontalLabels(new String[] {" ", "A", "B", "C", "D", " "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                //VALUES ON COLOR (RGB CODE)
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Red grows with the bar position, 0, 63, 127, 191 and 255 for x values 0
                        // to 4, because the int cast comes before the integer arithmetic. Green
                        // scales with the bar's height, and blue is fixed at 100.
                        return Color.rgb((int)data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                    }
                });

                //SERIES PROPERTIES
                series.setSpacing(20);
                series.setValuesOnTopColor(Color.RED); //VALUES ON COLOR (Set)



                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);

                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode11.this);
                final AlertDialog alert = builder.create();

                // The layout's own button closes the dialog, which is set below so that it cannot
                // be cancelled by back or an outside touch.
                Button exitD = dialogView.findViewById(R.id.bb);
                exitD.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        alert.dismiss();

                    }
                });
                alert.setTitle("Audience");

                alert.setCancelable(false);
                alert.setView(dialogView);



                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {


                    public void onClick(DialogInterface dialog, int whichButton) {
                        alert.dismiss();


                    }
                });
                alert.show();



                // Hidden after one use, then the audience interstitial is shown if it has loaded.
                baud.setVisibility(View.INVISIBLE);


                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode11.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }

        });



        //bcall
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Dialog layout with a text view for the answer and its own close button. The
                // dialog cannot be cancelled, so that button is the way out.
                View dialogView = View.inflate(FreeMode11.this, R.layout.dialog12, null);



                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode11.this);
                final AlertDialog alert = builder.create();

                TextView q2 = dialogView.findViewById(R.id.t77);
                // The call lifeline shows the correct answer's text (correctAnswer) directly.
                String ans1 = "පිළිතුර :"+correctAnswer+" ";
                q2.setText(ans1);




                Button exitD = dialogView.findViewById(R.id.b101);
                exitD.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        alert.dismiss();

                    }
                });


                alert.setCancelable(false);
                alert.setView(dialogView);

                alert.show();


                // Hidden after one use, then shows mInterstitialAd2, the same ad used by the
                // fifteen-question check.
                bcall.setVisibility(View.INVISIBLE);

                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode11.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }

        });
        // Picking only selects. This button gets the n3 highlight and the other three go back to
        // cstm, so at most one button carries n3 when confirm reads them. Grading happens on
        // confirm.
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
        // Same selection step with btn2 as the pick.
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
        // Same selection step with btn3 as the pick.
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
        // Same selection step with btn4 as the pick.
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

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
     * Resets all four buttons to clickable cstm, which clears the n3 pick and the r1 and r2 marks
     * from grading. It then steps to the next entry and fills the question, options and help text
     * from its resource ids. Setting the option texts also restores any text the fifty-fifty
     * blanked.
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




        // Stepping before reading means the first call, made from onCreate, shows entry 1.
        mindex = (mindex + 1);
        mquiz = mQuestionBank[mindex].getmQuestionID();
        questionTV.setText(mquiz); //set question in textView

        mans11 = mQuestionBank[mindex].getmAns1ID();
        btn1.setText(mans11); //set OPT1 in button

        mans22 = mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22); //set OPT2 in button

        mans33 = mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33); //set OPT3 in button

        mans44 = mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44); //set OPT4 in button

        mans66 = mQuestionBank[mindex].getmResult();
        help.setText(mans66);


        // Options are read back from the buttons after setting them by resource id, so
        // answerText1..answerText4 hold the resolved strings that correctAnswer is compared with.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        // correctAnswer is the correct answer's text, taken from the help view that was just set
        // from getmResult.
        correctAnswer = help.getText().toString();

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key press opens the exit dialog. Repeats from holding the key go to
        // the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Tell the framework to start tracking this event.
            event.startTracking();

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");
            // Yes: returns RESULT_OK with the score to the caller and finishes the activity.
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    Intent intent = new Intent(FreeMode11.this,LaunchActivityEnglish.class);
                    // Leaving sends RESULT_OK with score under EXTRA_SCORE.
                    intent.putExtra(EXTRA_SCORE,score);
                    setResult(RESULT_OK,intent);
                    finish();




                }
            });
            // No: just closes the dialog, and the quiz continues where it was.
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();

            // Returning true consumes the press, so the default back handling does not close the
            // activity while the dialog is open.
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
     * Releases the three players when the activity is destroyed. The null checks cover
     * MediaPlayer.create returning null when a sound cannot be prepared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();

    }



    /**
     * Opens the main screen and finishes this activity, so back does not return to the completed
     * quiz.
     */
    private void finishQuiz() {
        startActivity(new Intent(FreeMode11.this, A100_MainActivity.class));
        finish();
    }
}
