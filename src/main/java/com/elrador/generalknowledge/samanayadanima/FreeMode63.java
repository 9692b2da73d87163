/*
 * Runs a twenty-question multiple-choice quiz with a score, three one-use help buttons and
 * interstitial ads. updateQuestion loads the next entry of a fixed question bank into the four
 * answer buttons and records the option texts and the correct answer text in fields. A tap on an
 * answer only highlights it; the confirm button then compares currentAnswer with the stored texts,
 * colours the buttons, updates score and faced_quiz and reveals the next button. Every click
 * handler reads fields that updateQuestion sets, so it runs once in onCreate before any listener
 * can fire. After the twentieth confirmed answer a score dialog leads to finishQuiz.
 */
package com.elrador.generalknowledge.samanayadanima;

import android.app.Activity;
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
 * Holds the whole quiz state in instance fields shared by the anonymous click listeners set up in
 * onCreate.
 */
public class FreeMode63 extends AppCompatActivity {
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    private TextView textViewCountDown;
    /**
     * btn1 to btn4 show the four options; thahaurukaranna confirms the highlighted option, nextbtn
     * loads the next question, and bcall, baud and fiftyFiftyButton are help buttons that each
     * hide themselves after one use.
     */
    Button baud,bcall,btn1,btn2,btn3,btn4,thahaurukaranna,fiftyFiftyButton,nextbtn;
    TextView questionTV,titleTextView,help,tvresult11;
    BarChart barChart;
    /**
     * The four option texts exactly as shown when the question was loaded; they are set only in
     * updateQuestion, so the fifty-fifty helper blanking a button's text does not change which
     * option the confirm handler treats as correct.
     */
    String answerText1;
    String answerText2;
    String answerText3;
    String answerText4;
    int mquiz;
    int mans11;
    int mans22;
    int mans33;
    int mans44;
    ImageView imageView;
    int mans66;
    /**
     * Position in mQuestionBank of the question on screen; it starts at 0 and updateQuestion
     * increments it before reading, so the first question shown is entry 1.
     */
    int mindex;
    int tempScore;
    String TAG;
    private AdView mAdView;
    AdView mBannerAd;
    private AdView adView;
    int valueSlot99;
    int valueSlot1;
    int valueSlot2;
    int valueSlot3;
    int valueSlot4;
    private static final long COUNTDOWN_IN_MILLIS=3000;
    Button soundonbutton;
    /**
     * Text of the correct answer for the current question, read back from the help view in
     * updateQuestion; the confirm and helper handlers find the correct button by comparing it for
     * equality with answerText1 to answerText4.
     */
    String currentAnswer;
    Button soundoffbutton;
    String message;
    String s;
    private CountDownTimer countDownTimer;
    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";
    private long timeLeftInMillis;
    Button rewerd,brotate;
    /**
     * Audience percentages for options A to D, filled by the audience helper so that they add up
     * to 100 and the correct option holds the largest value.
     */
    int audienceVote1;
    int audienceVote2;
    int audienceVote3;
    int audienceVote4;
    int audienceVote5;
    int haha;
    public static final String EXTRA_SCORE = "extraScore";
    TextView labelView1,labelView2,labelView3,labelView4,labelView5,labelView6,labelView7,labelView8,labelView9,labelView10,labelView11,labelView12,labelView13,labelView14;
    /**
     * Each field is filled by its load callback in onCreate and is null until loading succeeds or
     * after a load fails; every place that shows one checks for null first and only logs when it
     * is missing.
     */
    private InterstitialAd mInterstitialAd, mInterstitialAd2, mInterstitialAd3, mInterstitialAd4, mInterstitialAd5;
    private InterstitialAd interstitialAd;
    private RewardedAd mRewardedAd;

        /**
         * Count of correct confirmations; added to only in the correct-answer branches of the
         * confirm handler and shown as score/faced_quiz.
         */
        int score = 0;
    /**
     * Count of confirmed answers; it drives the ad thresholds at 7 and 15 and the end-of-quiz
     * dialog at 20, so it must rise by exactly one per question.
     */
    int faced_quiz=0;
    /**
     * Each entry holds string resource ids for a question, its four options and its correct answer
     * text. Because updateQuestion advances mindex before reading and the quiz ends at twenty
     * confirmed answers, entries 1 to 20 are the ones played: with these 21 entries the twentieth
     * question reads index 20, the last valid one.
     */
    private Results[] mQuestionBank = new Results[]{

            new Results(R.string.question_1231,R.string.ans1_1231,R.string.ans2_1231,R.string.ans3_1231,R.string.ans4_1231,R.string.Result_1231),
            new Results(R.string.question_1232,R.string.ans1_1232,R.string.ans2_1232,R.string.ans3_1232,R.string.ans4_1232,R.string.Result_1232),
            new Results(R.string.question_1233,R.string.ans1_1233,R.string.ans2_1233,R.string.ans3_1233,R.string.ans4_1233,R.string.Result_1233),
            new Results(R.string.question_943,R.string.ans1_943,R.string.ans2_943,R.string.ans3_943,R.string.ans4_943,R.string.Result_943),
            new Results(R.string.question_959,R.string.ans1_959,R.string.ans2_959,R.string.ans3_959,R.string.ans4_959,R.string.Result_959),
            new Results(R.string.question_965,R.string.ans1_965,R.string.ans2_965,R.string.ans3_965,R.string.ans4_965,R.string.Result_965),
            new Results(R.string.question_988,R.string.ans1_988,R.string.ans2_988,R.string.ans3_988,R.string.ans4_988,R.string.Result_988),
            new Results(R.string.question_989,R.string.ans1_989,R.string.ans2_989,R.string.ans3_989,R.string.ans4_989,R.string.Result_989),
            new Results(R.string.question_1000,R.string.ans1_1000,R.string.ans2_1000,R.string.ans3_1000,R.string.ans4_1000,R.string.Result_1000),
            new Results(R.string.question_1022,R.string.ans1_1022,R.string.ans2_1022,R.string.ans3_1022,R.string.ans4_1022,R.string.Result_1022),
            new Results(R.string.question_1027,R.string.ans1_1027,R.string.ans2_1027,R.string.ans3_1027,R.string.ans4_1027,R.string.Result_1027),
            new Results(R.string.question_1043,R.string.ans1_1043,R.string.ans2_1043,R.string.ans3_1043,R.string.ans4_1043,R.string.Result_1043),
            new Results(R.string.question_827,R.string.ans1_827,R.string.ans2_827,R.string.ans3_827,R.string.ans4_827,R.string.Result_827),
            new Results(R.string.question_836,R.string.ans1_836,R.string.ans2_836,R.string.ans3_836,R.string.ans4_836,R.string.Result_836),
            new Results(R.string.question_850,R.string.ans1_850,R.string.ans2_850,R.string.ans3_850,R.string.ans4_850,R.string.Result_850),
            new Results(R.string.question_862,R.string.ans1_862,R.string.ans2_862,R.string.ans3_862,R.string.ans4_862,R.string.Result_862),
            new Results(R.string.question_880,R.string.ans1_880,R.string.ans2_880,R.string.ans3_880,R.string.ans4_880,R.string.Result_880),
            new Results(R.string.question_889,R.string.ans1_889,R.string.ans2_889,R.string.ans3_889,R.string.ans4_889,R.string.Result_889),
            new Results(R.string.question_919,R.string.ans1_919,R.string.ans2_919,R.string.ans3_919,R.string.ans4_919,R.string.Result_919),
            new Results(R.string.question_922,R.string.ans1_922,R.string.ans2_922,R.string.ans3_922,R.string.ans4_922,R.string.Result_922),
            new Results(R.string.question_21,R.string.ans1_21,R.string.ans2_21,R.string.ans3_21,R.string.ans4_21,R.string.Result_21),

    };
    TextView scoreTV;
    TextView t50help;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // Starts the ads SDK and, once it reports back, logs the name, description and latency of
        // each mediation adapter it lists.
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

//banner ad
        mAdView=findViewById(R.id.adView);
        // A single request serves the banner; the interstitial loads below each build their own
        // request.
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The players are final locals so the anonymous listeners can start them directly; the
        // same objects are copied into fields so onDestroy can release them.
        final MediaPlayer cp = MediaPlayer.create(FreeMode63.this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(FreeMode63.this, R.raw.wrong);
        final MediaPlayer gp = MediaPlayer.create(FreeMode63.this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        congratPlayer = gp;


        // Five interstitials are requested in parallel; the callbacks run later, so any show site
        // may still find its field null and must keep the null check.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_1", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });




        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_2", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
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


        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_3", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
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



        // mInterstitialAd4 is shown by the fifty-fifty helper, and mInterstitialAd5 below by the
        // audience helper.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_4", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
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


        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_5", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd5 = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd5 = null;
            }
        });


        // Views are looked up from layout_iq after setContentView; every listener below relies on
        // these fields being non-null.
        questionTV=findViewById(R.id.tquiz);
       titleTextView=findViewById(R.id.textView2);
        btn1=findViewById(R.id.b1);
        btn2=findViewById(R.id.b2);
        btn3=findViewById(R.id.b3);
        btn4=findViewById(R.id.b4);
        bcall=findViewById(R.id.c1);
        baud=findViewById(R.id.c2);
        fiftyFiftyButton=findViewById(R.id.c3);
        nextbtn=findViewById(R.id.milagaprasnaya);
        thahaurukaranna=findViewById(R.id.thahaurukaranna);
        // The confirm button stays hidden until an option is highlighted, and the next button
        // until an answer is confirmed, which keeps the click order select, confirm, next.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        // mindex is still 0 here; updateQuestion below increments it to 1 and overwrites mquiz
        // before anything is displayed.
        mquiz=mQuestionBank[mindex].getmQuestionID();
        tvresult11=findViewById(R.id.tvresult11);
        help=findViewById(R.id.tp);


        // Must run before any click can arrive, because the handlers compare currentAnswer and
        // answerText1 to answerText4, which are null until this call.
        updateQuestion();




        // Scores the highlighted option. It finds which button carries the n3 selection
        // background, then compares currentAnswer with the texts stored for each option to decide
        // right or wrong, colours the buttons, counts the answer and then checks the ad and
        // end-of-quiz thresholds.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Answer buttons are locked so the result cannot be changed after confirming;
                // updateQuestion makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);
                // the selected answer button carries the n3 background
                Drawable myImg = getResources().getDrawable(R.drawable.n3);

                // Drawables loaded from the same resource share one constant state, so equal
                // states mean btn1 currently shows n3, that is, it is the selected option.
                if (myImg.getConstantState().equals(btn1.getBackground().getConstantState()))
                {
                    thahaurukaranna.setVisibility(View.GONE);
                    // The correct option is found by text: if currentAnswer matches none of the
                    // four texts, no branch runs and neither score nor faced_quiz changes for this
                    // question.
                    if (currentAnswer.equals(answerText1))
                    {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score= score+1;
                        nextbtn.setVisibility(View.VISIBLE);

                        cp.start();
                        tvresult11.setText(score +"/"+ faced_quiz);

                    }
                    else if (currentAnswer.equals(answerText2))
                    {
                        wp.start();

                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        // On a wrong pick the correct option gets r2 and the chosen one r1, so
                        // both are marked; on a right pick only the chosen button turns r2.
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score +"/"+ faced_quiz);


                    }
                    else if (currentAnswer.equals(answerText3))
                    {
                        wp.start();

                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score +"/"+ faced_quiz);

                    }
                    else if (currentAnswer.equals(answerText4))
                    {
                        wp.start();

                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);

                        faced_quiz++;
                        tvresult11.setText(score +"/"+ faced_quiz);


                    }

                }

                Drawable myImg2 = getResources().getDrawable(R.drawable.n3);

                // At most one of these four checks can match: the selection handlers give n3 to a
                // single button and cstm to the rest, and the branch that matched has already
                // replaced n3 with r1 or r2.
                if (myImg2.getConstantState().equals(btn2.getBackground().getConstantState()))
                {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (currentAnswer.equals(answerText1))
                    {
                        faced_quiz++;
                        wp.start();

                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score +"/"+ faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);



                    }
                    else if (currentAnswer.equals(answerText2))
                    {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score= score+1;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);

                        cp.start();
                        tvresult11.setText(score +"/"+ faced_quiz);

                    }
                    else if (currentAnswer.equals(answerText3))
                    {
                        wp.start();

                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score +"/"+ faced_quiz);

                    }
                    else if (currentAnswer.equals(answerText4))
                    {
                        wp.start();

                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score +"/"+ faced_quiz);


                    }

                }

                Drawable myImg3 = getResources().getDrawable(R.drawable.n3);

                if (myImg3.getConstantState().equals(btn3.getBackground().getConstantState()))
                {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (currentAnswer.equals(answerText1))
                    {
                        wp.start();

                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score +"/"+ faced_quiz);


                    }
                    else if (currentAnswer.equals(answerText2))
                    {
                        faced_quiz++;
                        wp.start();

                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score +"/"+ faced_quiz);

                    }
                    else if (currentAnswer.equals(answerText3))
                    {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score= score+1;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);

                        cp.start();
                        tvresult11.setText(score +"/"+ faced_quiz);

                    }
                    else if (currentAnswer.equals(answerText4))
                    {
                        wp.start();

                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score +"/"+ faced_quiz);


                    }

                }
                Drawable myImg4 = getResources().getDrawable(R.drawable.n3);

                if (myImg4.getConstantState().equals(btn4.getBackground().getConstantState()))
                {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (currentAnswer.equals(answerText1))
                    {
                        wp.start();

                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score +"/"+ faced_quiz);

                    }
                    else if (currentAnswer.equals(answerText2))
                    {
                        wp.start();

                        faced_quiz++;

                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score +"/"+ faced_quiz);

                    }
                    else if (currentAnswer.equals(answerText3))
                    {
                        wp.start();

                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score +"/"+ faced_quiz);

                    }
                    else if (currentAnswer.equals(answerText4))
                    {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score= score+1;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);

                        cp.start();
                        tvresult11.setText(score +"/"+ faced_quiz);

                    }

                }
                // Runs on every confirmation, but faced_quiz rises by one each time and the
                // confirm button is then hidden, so each threshold is reached once per quiz.
                if (faced_quiz==7){



                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode63.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");

                    }
                }

                // The same mInterstitialAd2 object is also shown by the call helper.
                if (faced_quiz==15){

                    if (mInterstitialAd2 != null) {

                        mInterstitialAd2.show(FreeMode63.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                // Ends the quiz after twenty confirmed answers; for example, 14 correct gives a
                // message of 14/20.
                if ( faced_quiz==20){
                    // Halts the correct-answer sound that may have just started on this last
                    // confirmation before the dialog appears.
                    cp.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode63.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);

                    // The dialog cannot be dismissed by back or an outside touch, so OK, which
                    // calls finishQuiz, is the only way forward.
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finishQuiz();
                        }
                    });

                    AlertDialog dialog11 = builder.create();
                    dialog11.show();
                }


            }
        });

        // Loads the next question and hides both the next and confirm buttons until the player
        // selects a new option.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
            }
        });






        // Clears the text of two wrong options chosen by the position of the correct one; only the
        // labels are blanked, and the stored answerText values keep the original texts.
        fiftyFiftyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For example, when the correct answer is option 3, buttons 2 and 4 are blanked,
                // leaving options 1 and 3.
                if (currentAnswer.equals(answerText1))
                {
                    btn2.setText("");
                    btn3.setText("");
                }
                else if (currentAnswer.equals(answerText2))
                {
                    btn1.setText("");
                   btn3.setText("");

                }
                else if (currentAnswer.equals(answerText3))
                {
                    btn2.setText("");
                    btn4.setText("");

                }
                else if (currentAnswer.equals(answerText4))
                {
                    btn2.setText("");
                    btn1.setText("");

                }
                // Hidden after one use; nothing in this activity makes it visible again, so the
                // helper works once per quiz.
                fiftyFiftyButton.setVisibility(View.INVISIBLE);

                if (mInterstitialAd4 != null) {

                    mInterstitialAd4.show(FreeMode63.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");

                }

            }
        });

        // Builds a random audience poll that favours the correct option, draws it as a bar chart
        // in a dialog, then hides the button and may show an interstitial.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                View view = View.inflate(FreeMode63.this,R.layout.graph,null);
                BarChart chart = findViewById(R.id.graph);




                // In each branch the correct option draws 40 to 59, one wrong option 10 to 19,
                // another 1 to 10, and the last gets the remainder to 100, which is between 12 and
                // 49.
                if (currentAnswer.equals(answerText1))
                {

                    Random audience1 = new Random();
                    audienceVote1 =audience1.nextInt(20)+40;
                    Random audience2 = new Random();
                    audienceVote2 =audience2.nextInt(10)+10;
                    Random audience3 = new Random();
                    audienceVote3 =audience3.nextInt(10)+1;
                    // Example: votes of 45, 12 and 5 leave 100 - 62 = 38 for option D, and the
                    // four bars add up to 100.
                    audienceVote4=100-(audienceVote1+audienceVote2+audienceVote3);
                    // The remainder can exceed the correct option's share, as with 40, 10 and 1
                    // leaving 49; swapping then gives the correct option 49 and D 40, so the
                    // correct option always shows the highest bar.
                    if (audienceVote4 > audienceVote1) { int t = audienceVote1; audienceVote1 = audienceVote4; audienceVote4 = t; }




                }
                else if (currentAnswer.equals(answerText2))
                {
                    Random audience1 = new Random();
                    audienceVote2 =audience1.nextInt(20)+40;
                    Random audience2 = new Random();
                    audienceVote4 =audience2.nextInt(10)+10;
                    Random audience3 = new Random();
                    audienceVote3 =audience3.nextInt(10)+1;
                    audienceVote1=100-(audienceVote4+audienceVote2+audienceVote3);
                    // Same swap for a correct option B: the remainder went to A here, so A and B
                    // are exchanged when A is larger.
                    if (audienceVote1 > audienceVote2) { int t = audienceVote2; audienceVote2 = audienceVote1; audienceVote1 = t; }



                }
                else if (currentAnswer.equals(answerText3))
                {
                    Random audience1 = new Random();
                    audienceVote3 =audience1.nextInt(20)+40;
                    Random audience2 = new Random();
                    audienceVote2 =audience2.nextInt(10)+10;
                    Random audience3 = new Random();
                    audienceVote1 =audience3.nextInt(10)+1;
                    audienceVote4=100-(audienceVote1+audienceVote2+audienceVote3);
                    if (audienceVote4 > audienceVote3) { int t = audienceVote3; audienceVote3 = audienceVote4; audienceVote4 = t; }



                }
                else if (currentAnswer.equals(answerText4))
                {
                    Random audience1 = new Random();
                    audienceVote4 =audience1.nextInt(20)+40;
                    Random audience2 = new Random();
                    audienceVote3 =audience2.nextInt(10)+10;
                    Random audience3 = new Random();
                    audienceVote2 =audience3.nextInt(10)+1;
                    audienceVote1=100-(audienceVote4+audienceVote2+audienceVote3);
                    if (audienceVote1 > audienceVote4) { int t = audienceVote4; audienceVote4 = audienceVote1; audienceVote1 = t; }



                }





                // The graph comes from the freshly inflated dialog layout, not from the activity's
                // own layout.
                GraphView graphView = view.findViewById(R.id.graph);
                // The zero-height points at x 0 and 5 pad the axis so the four real bars sit at x
                // 1 to 4.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<DataPoint>(new DataPoint[] {
                        new DataPoint(0, 0),
                        new DataPoint(1, audienceVote1),
                        new DataPoint(2, audienceVote2),
                        new DataPoint(3, audienceVote3),
                        new DataPoint(4, audienceVote4),
                        new DataPoint(5, 0)

                });
                graphView.addSeries(series);
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graphView);
                // Six labels match the six x positions, with blanks for the two padding points, so
                // A to D line up under bars 1 to 4.
                String[] labels = new String[] {" ","A","B","C","D"," "};
                staticLabelsFormatter.setHorizontalLabels(labels);
                graphView.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // The red channel follows the bar's position: for x = 2 it is 2 * 255 / 4
                        // = 127 in integer arithmetic; green follows the bar height and blue is
                        // fixed at 100.
                        return Color.rgb( ((int) data.getX() * 255 / 4), (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });
                series.setSpacing(20);

                series.setValuesOnTopColor(Color.RED);

                graphView.getViewport().setYAxisBoundsManual(true);

                graphView.getViewport().setXAxisBoundsManual(true);
                graphView.getGridLabelRenderer().setPadding(32);

                // The dialog is created from the builder here and then configured directly on the
                // AlertDialog; its custom view supplies the button that closes it.
                AlertDialog.Builder dialog=new AlertDialog.Builder(FreeMode63.this);
                AlertDialog alert=dialog.create();
                Button button = view.findViewById(R.id.bb);

                // Dismissing goes through the button inside the inflated layout, because the
                // dialog is marked not cancelable below.
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                    }
                });

                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(view);

                dialog.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        alert.dismiss();
                    }
                });

                alert.show();
               // Hidden after one use, like the other helpers.
               baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {

                    mInterstitialAd5.show(FreeMode63.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");

                }








            }
        });

        // Shows the correct answer text in a dialog, then hides itself and may show the
        // interstitial that the 15-answer threshold also uses.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view2=View.inflate(FreeMode63.this,R.layout.dialog12,null);
                AlertDialog.Builder dialog3=new AlertDialog.Builder(FreeMode63.this);

                AlertDialog alert=dialog3.create();
                TextView t=view2.findViewById(R.id.t77);
                // The text starts with a fixed label in the app's language, followed by
                // currentAnswer exactly as updateQuestion read it.
                t.setText("පිළිතුර :"+ currentAnswer+" ");
                Button sabu=view2.findViewById(R.id.b101);
                sabu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        alert.dismiss();

                    }
                });

                alert.setCancelable(false);
                alert.setView(view2);

                alert.show();


                // Hidden after one use; updateQuestion does not restore it.
                bcall.setVisibility(View.INVISIBLE);



                if (mInterstitialAd2 != null) {

                    mInterstitialAd2.show(FreeMode63.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");

                }




            }
        });






        // Selecting an option only marks it: n3 on the chosen button and cstm on the other three,
        // which keeps n3 on at most one button for the confirm handler to find.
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
     * Resets the four buttons, advances mindex and fills the question, options and hidden correct
     * answer from the bank, then snapshots the texts the handlers compare. It is called once in
     * onCreate and then only by the next button.
     */
    private void updateQuestion()
    {






        // Undoes the locking and the r1, r2 or n3 colouring left by the previous question.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);


        // Advancing before reading means the nth call shows entry n; a call after entry 20 would
        // index past the end of the 21-entry bank.
        mindex=(mindex+1);
         mquiz=mQuestionBank[mindex].getmQuestionID();
         // setText with an int resolves the string resource, so the views hold the actual text
         // that the comparisons below read.
         questionTV.setText(mquiz);

         mans11=mQuestionBank[mindex].getmAns1ID();
         btn1.setText(mans11);

         mans22=mQuestionBank[mindex].getmAns2ID();
         btn2.setText(mans22);
         mans33=mQuestionBank[mindex].getmAns3ID();
         btn3.setText(mans33);
         mans44=mQuestionBank[mindex].getMans4ID();
         btn4.setText(mans44);

         // The correct answer is stored as text, not as an option index; the handlers recover its
         // position by matching this text against the four option texts.
         mans66=mQuestionBank[mindex].getmResult();

        help.setText(mans66);

        // remember the shown answer texts and the correct one for comparison
        answerText1=btn1.getText().toString();
        // These snapshots are taken after the resource text is set, so they hold the resolved
        // strings; if two options had the same text, the handlers would treat the first matching
        // one as correct.
        answerText2=btn2.getText().toString();
        answerText3=btn3.getText().toString();
        answerText4=btn4.getText().toString();


        // Read back from the help view so currentAnswer is the same resolved string as the option
        // texts it is compared with.
        currentAnswer=help.getText().toString();


    }

    /**
     * Consumes the first back press and asks for confirmation; on yes it sets a result carrying
     * score under EXTRA_SCORE and finishes. Repeated key-down events skip this branch and go to the
     * framework.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Tell the framework to start tracking this event.
            event.startTracking();

            AlertDialog.Builder alert2=new AlertDialog.Builder(FreeMode63.this);
            alert2.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");
            alert2.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    // The class set on this intent starts nothing; setResult only passes it, with
                    // score under EXTRA_SCORE, to the activity that started this one for a result.
                    Intent resultIntent = new Intent(FreeMode63.this, LaunchActivityEnglish.class);
                    resultIntent.putExtra(EXTRA_SCORE, score);
                    setResult(Activity.RESULT_OK, resultIntent);
                    finish();
                }
            });

            alert2.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alerDialog2 = alert2.create();

            alerDialog2.show();

            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking()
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
     * Each player is released once here; the null checks cover MediaPlayer.create returning null
     * when a sound cannot be created.
     */
    @Override
    public void onDestroy() {


        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }






    /**
     * Called only from the final score dialog; it opens A100_MainActivity and finishes this
     * activity, and unlike the back-press path it attaches no score.
     */
    private void finishQuiz(){


        Intent resultIntent = new Intent(FreeMode63.this, A100_MainActivity.class);
        startActivity(resultIntent);
        finish();
    }

}
