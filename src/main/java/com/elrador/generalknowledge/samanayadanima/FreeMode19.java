/*
 * Runs a 20-question multiple-choice quiz screen with a banner ad, interstitial ads, sound effects
 * and three lifelines. updateQuestion advances mindex through mQuestionBank, writes the question
 * and four answers into the views, and caches their displayed texts plus correctAnswer. Every
 * other handler compares against those cached strings. Tapping an answer button only marks it with
 * the n3 background. thahaurukaranna then finds the marked button, colours the right and wrong
 * answers, updates score and faced_quiz, and shows nextbtn, which loads the next question.
 * faced_quiz triggers interstitials at 7 and 15 and the final score dialog at 20, while the back
 * key offers to leave and returns the score as a result.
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

public class FreeMode19 extends AppCompatActivity  {
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    private TextView textViewCountDown;
    String TAG;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    private AdView adView;
    private AdView mAdView;
    public static final String EXTRA_TEXT = "com.ash.dil.lakshapathi.EXTRA_TEXT";
    /**
     * Key under which the back-press exit dialog returns score in the result intent.
     */
    public static final String EXTRA_SCORE = "extraScore";

    /**
     * Each of these five interstitial fields stays null until its load callback in onCreate
     * succeeds, and is set back to null when loading fails. Every place that shows one checks for
     * null first and only logs when the ad is not ready, so a failed load never blocks the quiz.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;



    Button thahaurukaranna;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private RewardedAd mRewardedAd;
    String  correctAnswer;
    String mm;





    private InterstitialAd interstitialAd;

    Button nextbtn ;
    int xx;

    //for count number of corrected and incorrect

    int score = 0;
    /**
     * Counts checked questions, wrong or right. It drives the interstitials at 7 and 15 and the
     * final score dialog at 20.
     */
    int faced_quiz = 0;

    int v1;
    int v2;
    int v3;
    int v4;

    int mans11;
    int mans22;
    int mans33;
    int mans44;
    int v99;
    int mans66;





    /**
     * Each entry holds string resource IDs for a question, its four answers and its result text.
     * The result text must equal one answer's text exactly, because the correct button is found by
     * string comparison. The bank has 21 entries, indexes 0 to 20.
     */
    private Results[] mQuestionBank = {
            new Results(R.string.question_q2423,R.string.ans1_2423 , R.string.ans2_2423 ,R.string.ans3_2423 ,R.string.ans4_2423 ,R.string.Result_2423),
            new Results(R.string.question_q2424,R.string.ans1_2424 , R.string.ans2_2424 ,R.string.ans3_2424 ,R.string.ans4_2424 ,R.string.Result_2424),
            new Results(R.string.question_q2425,R.string.ans1_2425 , R.string.ans2_2425 ,R.string.ans3_2425 ,R.string.ans4_2425 ,R.string.Result_2425),
            new Results(R.string.question_q2426,R.string.ans1_2426 , R.string.ans2_2426 ,R.string.ans3_2426 ,R.string.ans4_2426 ,R.string.Result_2426),
            new Results(R.string.question_q2427,R.string.ans1_2427 , R.string.ans2_2427 ,R.string.ans3_2427 ,R.string.ans4_2427 ,R.string.Result_2427),
            new Results(R.string.question_q2428,R.string.ans1_2428 , R.string.ans2_2428 ,R.string.ans3_2428 ,R.string.ans4_2428 ,R.string.Result_2428),
            new Results(R.string.question_q2429,R.string.ans1_2429 , R.string.ans2_2429 ,R.string.ans3_2429 ,R.string.ans4_2429 ,R.string.Result_2429),
            new Results(R.string.question_q2430,R.string.ans1_2430 , R.string.ans2_2430 ,R.string.ans3_2430 ,R.string.ans4_2430 ,R.string.Result_2430),
            new Results(R.string.question_q2431,R.string.ans1_2431 , R.string.ans2_2431 ,R.string.ans3_2431 ,R.string.ans4_2431 ,R.string.Result_2431),
            new Results(R.string.question_q2432,R.string.ans1_2432 , R.string.ans2_2432 ,R.string.ans3_2432 ,R.string.ans4_2432 ,R.string.Result_2432),
            new Results(R.string.question_q2433,R.string.ans1_2433 , R.string.ans2_2433 ,R.string.ans3_2433 ,R.string.ans4_2433 ,R.string.Result_2433),
            new Results(R.string.question_q2434,R.string.ans1_2434 , R.string.ans2_2434 ,R.string.ans3_2434 ,R.string.ans4_2434 ,R.string.Result_2434),
            new Results(R.string.question_q2435,R.string.ans1_2435 , R.string.ans2_2435 ,R.string.ans3_2435 ,R.string.ans4_2435 ,R.string.Result_2435),
            new Results(R.string.question_q2436,R.string.ans1_2436 , R.string.ans2_2436 ,R.string.ans3_2436 ,R.string.ans4_2436 ,R.string.Result_2436),
            new Results(R.string.question_q2437,R.string.ans1_2437 , R.string.ans2_2437 ,R.string.ans3_2437 ,R.string.ans4_2437 ,R.string.Result_2437),
            new Results(R.string.question_q2438,R.string.ans1_2438 , R.string.ans2_2438 ,R.string.ans3_2438 ,R.string.ans4_2438 ,R.string.Result_2438),
            new Results(R.string.question_q2439,R.string.ans1_2439 , R.string.ans2_2439 ,R.string.ans3_2439 ,R.string.ans4_2439 ,R.string.Result_2439),
            new Results(R.string.question_q2440,R.string.ans1_2440 , R.string.ans2_2440 ,R.string.ans3_2440 ,R.string.ans4_2440 ,R.string.Result_2440),
            new Results(R.string.question_q2441,R.string.ans1_2441 , R.string.ans2_2441 ,R.string.ans3_2441 ,R.string.ans4_2441 ,R.string.Result_2441),
            new Results(R.string.question_q2442,R.string.ans1_2442 , R.string.ans2_2442 ,R.string.ans3_2442 ,R.string.ans4_2442 ,R.string.Result_2442),
            new Results(R.string.question_q2443,R.string.ans1_2443 , R.string.ans2_2443 ,R.string.ans3_2443 ,R.string.ans4_2443 ,R.string.Result_2443),

    };







    TextView questionTV;
    Button btn1;
    Button btn2;
    Button btn3;
    Button btn4;
    TextView t1234;




    /**
     * Index of the question on screen. It starts at 0, but updateQuestion increments it before
     * reading, so the first question shown is mQuestionBank[1].
     */
    int mindex;
    int mquiz;
    TextView s1;
    TextView s2;
    TextView s3;
    TextView s4;
    TextView s5;
    TextView s6;
    TextView s7;
    TextView s8;
    TextView s9;
    TextView s10;
    TextView s11;
    TextView s12;
    TextView s13;
    TextView s14;
    String s;
    Button rewerd;
    String answerText1;
    String answerText2;
    String answerText3;
    String answerText4;



    TextView help;

    AdView mBannerAd;



    TextView scoreTV;
    TextView tvresult11;


    TextView t50help;

    //lifeline
    Button b5050;
    Button bcall;
    Button baud;

    Button brotate;

    ImageView im;


    BarChart barChart;


    //for audence value
    int e1;
    int e2;
    int e3;
    int e4;
    int e5;

    //sound
    Button soundonbutton;
    Button soundoffbutton;


    int haha;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.layout_iq);






        // Starts the ads SDK and logs each adapter's description and latency once initialisation
        // completes. The ad loads below are issued without waiting for this callback.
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

/////for banner ad

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The banner loads independently of the quiz; no quiz logic depends on it.
        mAdView.loadAd(adRequest);






        // The players are kept both as locals, which the listeners below capture, and as fields,
        // so that onDestroy releases the same instances the listeners use.
        MediaPlayer cp = MediaPlayer.create(this,R.raw.correct);
        MediaPlayer wp = MediaPlayer.create(this,R.raw.wrong);
        MediaPlayer cp2 = MediaPlayer.create(this,R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        congratPlayer = cp2;








        // for interstitial ad
        AdRequest adRequest2 = new AdRequest.Builder().build();

        // This interstitial is shown after the 7th checked question.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000001", adRequest2,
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


        //for call a friend

        AdRequest adRequest3 = new AdRequest.Builder().build();

        // This interstitial is used in two places: after the 15th checked question and by the
        // call-a-friend lifeline.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000002", adRequest3,
                new InterstitialAdLoadCallback() {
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



        AdRequest adRequest4 = new AdRequest.Builder().build();

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000003", adRequest4,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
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


        //for 50/50

        AdRequest adRequest5 = new AdRequest.Builder().build();

        // This interstitial is shown when the 50/50 lifeline is used.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000004", adRequest5,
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
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd4 = null;
                    }
                });


        //for grap

        AdRequest adRequest7 = new AdRequest.Builder().build();

        // This interstitial is shown after the audience graph dialog opens.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000005", adRequest7,
                new InterstitialAdLoadCallback() {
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







        questionTV = findViewById(R.id.tquiz);
        t1234 = findViewById(R.id.textView2);


        btn1 = findViewById(R.id.b1);
        btn2= findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);
        bcall = findViewById(R.id.c1);
        baud = findViewById(R.id.c2);
        b5050 = findViewById(R.id.c3);


        nextbtn = findViewById(R.id.milagaprasnaya);

        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        // thahaurukaranna stays hidden until an answer button is tapped, so a check can never run
        // without a marked button.
        thahaurukaranna.setVisibility(View.INVISIBLE);

        // nextbtn appears only after a check, so the player cannot skip a question unanswered.
        nextbtn.setVisibility(View.GONE);







        // This reads index 0, but the value is overwritten when updateQuestion runs below.
        mquiz = mQuestionBank[mindex].getmQuestionID();

        tvresult11 = findViewById(R.id.tvresult11);





        // help holds the correct answer's text. updateQuestion reads it back as correctAnswer.
        help = findViewById(R.id.tp);




        // Fills the buttons and caches answerText1 to answerText4 and correctAnswer. Every listener
        // below compares against those cached strings, so this call must run before any of them can
        // fire.
        updateQuestion();



        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locks all four answers so the marked choice cannot change after the check.
                // updateQuestion makes them clickable again for the next question.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);

                nextbtn.setVisibility(View.VISIBLE);

                // Each of the four blocks below tests one button for the n3 background. Drawables
                // loaded from the same resource share a ConstantState, so equality means this is
                // the button its selection listener marked. The selection listeners leave only one
                // button on n3, and the scoring repaints it with r1 or r2, so at most one block
                // scores. Each block hides thahaurukaranna whether or not an answer matches, which
                // allows one check per question.
                Drawable a = getResources().getDrawable(R.drawable.n3);
                Drawable b = btn1.getBackground();
                if (a.getConstantState().equals(b.getConstantState())) {

                    thahaurukaranna.setVisibility(View.GONE);

                    // If correctAnswer equals this button's cached text, the choice is right: score
                    // and faced_quiz both rise, so 3/4 becomes 4/5. Any other branch raises only
                    // faced_quiz, so 3/4 becomes 3/5. If correctAnswer matches none of answerText1
                    // to answerText4, nothing is counted and the button keeps n3.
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
                        // In wrong-pick branches, r2 paints the correct answer and r1 the player's
                        // pick, so both are visible together.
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
                Drawable c = getResources().getDrawable(R.drawable.n3);
                Drawable d = btn2.getBackground();
                if (c.getConstantState().equals(d.getConstantState())) {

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
                Drawable e = getResources().getDrawable(R.drawable.n3);
                Drawable g = btn3.getBackground();
                if (e.getConstantState().equals(g.getConstantState())) {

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
                Drawable h = getResources().getDrawable(R.drawable.n3);
                Drawable i = btn4.getBackground();
                if (h.getConstantState().equals(i.getConstantState())) {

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



                // These checks run after scoring, so the count includes this question: the 7th and
                // 15th checks each try to show an interstitial.
                if(faced_quiz==7){


                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode19.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                if(faced_quiz==15){


                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode19.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }



               // On the 20th counted check, a non-cancelable score dialog opens, and its OK button
               // is the only way forward. If every check was counted, mindex is 20 at this point,
               // the bank's last index.
               if(faced_quiz==20){
                    // Stops the correct-answer sound that the branch above may have just started.
                    cp.stop();

                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode19.this);
                    builder.setTitle("Your Score");
                    // For example, 14 right answers out of 20 shows as 14/20.
                    String s = score + "/" + faced_quiz;
                    builder.setMessage(s);
                    builder.setCancelable(false);

                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            finishQuiz();



                        }//end of positive button listener
                    });

                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();

                }



            }





        });


        nextbtn.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {

                // Loads the next question and resets the four answer buttons. The lifeline buttons
                // are not reset here.
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                // Both controls stay hidden until an answer is tapped, which shows thahaurukaranna
                // again.
                thahaurukaranna.setVisibility(View.GONE);


            }



        });


        //lifeline

        //for 50/50

        b5050.setOnClickListener(new View.OnClickListener() {
            // Blanks two wrong answers and never the correct one. For answerText1, buttons 1 and 4 keep
            // their text; for answerText2, buttons 2 and 4; for answerText3, buttons 1 and 3; for answerText4, buttons 3 and
            // 4. Only the text is cleared, and the blanked buttons stay clickable. A check still
            // works because it compares against answerText1 to answerText4 cached in updateQuestion, not the current
            // button text.
            @Override
            public void onClick(View view) {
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
                // Nothing in this class makes b5050 visible again, so 50/50 can be used once per
                // quiz.
                b5050.setVisibility(View.INVISIBLE);

                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode19.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }




            }
        });

        //audence help

        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                // The graph is built inside a freshly inflated layout, which becomes the dialog's
                // content.
                View view1 = View.inflate(FreeMode19.this, R.layout.graph, null);


                BarChart chart = findViewById(R.id.graph);


                // The correct option gets 40 to 59 percent, one other option gets 10 to 19, another
                // gets 1 to 10, and the last takes the rest so the four bars total 100. Example for
                // answerText1: e1 = 50, e2 = 15 and e3 = 5 give e4 = 100 - 70 = 30. The remainder
                // ranges from 12 (100 - 88) to 49 (100 - 51). If correctAnswer matches none of
                // answerText1 to answerText4, the fields keep their previous values, which are 0 on
                // first use.
                if (correctAnswer.equals(answerText1)) {

                    Random random = new Random();
                    e1 = random.nextInt(20) + 40;
                    Random random1 = new Random();
                    e2 = random1.nextInt(10) + 10;
                    Random random2 = new Random();
                    e3 = random2.nextInt(10) + 1;
                    e4 = 100 - (e1 + e2 + e3);
                    // Keeps the correct bar the tallest when the remainder is larger. For example,
                    // e1 = 41, e2 = 10 and e3 = 1 give e4 = 48, so the values swap to e1 = 48 and
                    // e4 = 41. The four bars still total 100.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }


                } else if (correctAnswer.equals(answerText2)) {

                    Random random = new Random();
                    e2 = random.nextInt(20) + 40;
                    Random random1 = new Random();
                    e4 = random1.nextInt(10) + 10;
                    Random random2 = new Random();
                    e3 = random2.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    // Same rule for answer B. Here e4 gets 10 to 19 and e3 gets 1 to 10, so e1
                    // takes the remainder and is swapped with e2 if it is larger.
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }


                } else if (correctAnswer.equals(answerText3)) {

                    Random random = new Random();
                    e3 = random.nextInt(20) + 40;
                    Random random1 = new Random();
                    e2 = random1.nextInt(10) + 10;
                    Random random2 = new Random();
                    e1 = random2.nextInt(10) + 1;
                    e4 = 100 - (e1 + e2 + e3);
                    // Same rule for answer C. Here e1 gets 1 to 10 and e2 gets 10 to 19, so the
                    // remainder lands in e4.
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }


                } else if (correctAnswer.equals(answerText4)) {

                    Random random = new Random();
                    e4 = random.nextInt(20) + 40;
                    Random random1 = new Random();
                    e3 = random1.nextInt(10) + 10;
                    Random random2 = new Random();
                    e2 = random2.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    // Same rule for answer D. Here e3 gets 10 to 19 and e2 gets 1 to 10, so e1
                    // takes the remainder.
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }


                }




                GraphView  view2 = view1.findViewById(R.id.graph);
                // Bars at x = 1 to 4 carry e1 to e4 for A to D. The zero points at x = 0 and x = 5
                // pad both ends, matching the blank first and last labels in the formatter below.
                BarGraphSeries barGraphSeries = new BarGraphSeries<DataPoint>(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1,  e1),
                        new DataPoint(2,  e2),
                        new DataPoint(3,  e3),
                        new DataPoint(4,  e4),
                        new DataPoint(5, 0)


                });
                view2.addSeries(barGraphSeries);


                StaticLabelsFormatter formatter = new StaticLabelsFormatter(view2);
                formatter.setHorizontalLabels(new String[]{" " ,"A", "B", "C","D"," "});
                view2.getGridLabelRenderer().setLabelFormatter(formatter);


                barGraphSeries.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Red grows with the bar's position, using integer arithmetic after the
                        // cast: x = 2 gives 2*255/4 = 127, and x = 4 gives 255. Green is computed
                        // from the bar height, and blue is fixed at 100.
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                    }


                });


                int spacing = 20;
                barGraphSeries.setSpacing(spacing);
                barGraphSeries.setValuesOnTopColor(Color.RED);


                view2.getViewport().setYAxisBoundsManual(true);
                view2.getViewport().setXAxisBoundsManual(true);
                view2.getGridLabelRenderer().setPadding(32);




                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode19.this);
                AlertDialog alert = builder.create();
                // The layout's own bb button closes the dialog. With setCancelable(false), back
                // presses and outside taps do not close it.
                Button b = view1.findViewById(R.id.bb);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });
                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(view1);
                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();

                    }
                });
                //create & show Alert
                alert.show();



                // Hidden for the rest of the activity, since nothing here makes baud visible
                // again.
                baud.setVisibility(View.INVISIBLE);

                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode19.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }




            }
        });


        //call a friend

        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows correctAnswer, the same text that every check compares against.
                View view4 = View.inflate(FreeMode19.this, R.layout.dialog12, null);


                // Like the audience dialog, this one can only be closed with the layout's own
                // button, because it is not cancelable.
                AlertDialog alert = new AlertDialog.Builder(FreeMode19.this).create();



                TextView t1 = view4.findViewById(R.id.t77);
                t1.setText("පිළිතුර :" + correctAnswer + " ");

                Button button = view4.findViewById(R.id.b101);

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();

                    }
                });


                alert.setCancelable(false);
                alert.setView(view4);
                //create & show Alert
                alert.show();





                // The lifeline is used once per quiz, since bcall is never made visible again
                // here.
                bcall.setVisibility(View.INVISIBLE);

                // Uses the same interstitial field as the 15th-question ad.
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode19.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }



            }
        });


        //for selected one answer

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Marks btn1 as the pick with n3 and resets the others to cstm, so exactly one
                // button carries the background the check looks for. The pick can change freely
                // until thahaurukaranna is pressed. The other three listeners follow the same
                // pattern for their own button.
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


    //for set updatequeation
    private void updateQuestion() {
        // Restores the normal look and the clickability that the previous check removed.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);




        // The index advances before the bank is read, and the bank has 21 entries, so mindex must
        // not go past 20 here.
        mindex=(mindex+1);
        mquiz = mQuestionBank[mindex].getmQuestionID();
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
        help.setText(mans66);



        // Reads the texts back from the views, so the answers and correctAnswer are compared
        // exactly as displayed. The 50/50 lifeline later blanks button text, but these cached
        // strings keep every check and lifeline working.
        answerText1  = btn1.getText().toString();
        answerText2  = btn2.getText().toString();
        answerText3  = btn3.getText().toString();
        answerText4  = btn4.getText().toString();
        correctAnswer = help.getText().toString();




    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a back press opens the confirm dialog; auto-repeats while
        // the key is held go to the superclass. startTracking lets onKeyUp recognise the matching
        // release.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            event.startTracking();

            AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode19.this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");

            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(FreeMode19.this, LaunchActivityEnglish.class);
                    // Returns RESULT_OK with score under EXTRA_SCORE to the caller, then finishes.
                    intent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, intent);
                    finish();




                }



            });

            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Declining just closes the dialog and leaves the quiz as it was.
                    dialog.dismiss();
                }
            });

            AlertDialog b = builder.create();
            b.show();
            // Consuming the press stops the default back handling from closing the activity before
            // the player answers the dialog.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the three players created in onCreate. The null checks cover MediaPlayer.create
        // returning null when it fails.
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }


    /**
     * Runs from the final score dialog. It opens A100_MainActivity and finishes this activity
     * without calling setResult, unlike the back-key exit, which returns the score.
     */
    private void finishQuiz() {
        Intent intent1 = new Intent(this, A100_MainActivity.class);
        startActivity(intent1);
        finish();

    }

}
