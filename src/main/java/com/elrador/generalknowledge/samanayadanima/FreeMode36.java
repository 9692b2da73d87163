/*
 * Runs a 20-question quiz screen whose questions, options and correct answers come from string
 * resources in a fixed bank. updateQuestion puts the next entry's texts on four option buttons and
 * on the hidden view help. It also stores the four option texts and the correct text. Tapping an
 * option marks it with the n3 background and shows the confirm button. The confirm handler finds
 * the marked button by that background, compares the stored texts, recolours the options and
 * updates score and faced_quiz, and the next button calls updateQuestion again. Three helpers
 * (50/50, audience chart, call) each hide themselves after one use and may show an interstitial
 * ad; after the twentieth counted answer, a score dialog leads to finishQuiz.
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
 * All quiz state lives in fields because the anonymous listeners registered in onCreate read and
 * write it between clicks; nothing is saved to or restored from the instance state bundle.
 */
public class FreeMode36 extends AppCompatActivity {
    /**
     * The same players are used through final locals inside the listeners; keeping them here as
     * well lets onDestroy release them.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    TextView help;//this is used for correct answer store
    String answerText1,answerText2,answerText3,answerText4;

    /**
     * Counts confirmed answers, correct or not; it rises by one per counted confirm, so the ad
     * thresholds at 7 and 15 and the end at 20 are each reached exactly once.
     */
    int faced_quiz=0;
    BarChart barChart;


    private TextView textViewCountDown;

    private static final long COUNTDOWN_IN_MILLIS = 3000;

    public static final String EXTRA_SCORE = "extraScore";

    private long timeLeftInMillis;

    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";

    String TAG;



    /**
     * Holds the text of the current result resource, read back from help; an option is correct
     * when its stored text is equal to this string.
     */
    String correctAnswer;//getting correct


    /**
     * Only the four values for the options A to D are set, in the audience handler; if the correct
     * text matches no option, none is rewritten and the chart shows the previous values, which
     * start at 0.
     */
    int audiencePctA;
    int audiencePctB;
    int audiencePctC;
    int audiencePctD;
    int audiencePctE;
    int tempCounter;

    String currentMessage;

    private  CountDownTimer countDownTimer;

    /**
     * Shown together with faced_quiz as "score/faced_quiz" after each confirm, and returned under
     * EXTRA_SCORE when the player leaves with the back key.
     */
    int score = 0;
    /**
     * Starts at 0, and updateQuestion increments it before reading, so the first question shown is
     * entry 1.
     */
    int mindex;//questionbank array position
    int mquiz;
    int mans11,mans22,mans33,mans44,mans66;
    int valueSlot1,valueSlot2,valueSlot3,valueSlot4,valueSlotLast;
    //string selected vairiables
    String selectedText;
    private AdView adView;

    /**
     * Each entry bundles the resource IDs of a question, its four options and its correct answer;
     * there are 21 entries. With the index advanced before each read, entries 1 to 20 are the ones
     * displayed when every confirm is counted, which lines up with the end at faced_quiz 20.
     */
    private  Results[] mQuestionBank = new Results[]{

            new Results(R.string.question_q2498,R.string.ans1_2498,R.string.ans2_2498,R.string.ans3_2498,R.string.ans4_2498,R.string.Result_2498),
            new Results(R.string.question_q2499,R.string.ans1_2499,R.string.ans2_2499,R.string.ans3_2499,R.string.ans4_2499,R.string.Result_2499),
            new Results(R.string.question_1595,R.string.ans1_1595,R.string.ans2_1595,R.string.ans3_1595,R.string.ans4_1595,R.string.Result_1595),
            new Results(R.string.question_1596,R.string.ans1_1596,R.string.ans2_1596,R.string.ans3_1596,R.string.ans4_1596,R.string.Result_1596),
            new Results(R.string.question_1597,R.string.ans1_1597,R.string.ans2_1597,R.string.ans3_1597,R.string.ans4_1597,R.string.Result_1597),

            new Results(R.string.question_1598,R.string.ans1_1598,R.string.ans2_1598,R.string.ans3_1598,R.string.ans4_1598,R.string.Result_1598),
            new Results(R.string.question_1599,R.string.ans1_1599,R.string.ans2_1599,R.string.ans3_1599,R.string.ans4_1599,R.string.Result_1599),
            new Results(R.string.question_1600,R.string.ans1_1600,R.string.ans2_1600,R.string.ans3_1600,R.string.ans4_1600,R.string.Result_1600),
            new Results(R.string.question_1601,R.string.ans1_1601,R.string.ans2_1601,R.string.ans3_1601,R.string.ans4_1601,R.string.Result_1601),
            new Results(R.string.question_1602,R.string.ans1_1602,R.string.ans2_1602,R.string.ans3_1602,R.string.ans4_1602,R.string.Result_1602),

            new Results(R.string.question_1603,R.string.ans1_1603,R.string.ans2_1603,R.string.ans3_1603,R.string.ans4_1603,R.string.Result_1603),
            new Results(R.string.question_1604,R.string.ans1_1604,R.string.ans2_1604,R.string.ans3_1604,R.string.ans4_1604,R.string.Result_1604),
            new Results(R.string.question_1605,R.string.ans1_1605,R.string.ans2_1605,R.string.ans3_1605,R.string.ans4_1605,R.string.Result_1605),
            new Results(R.string.question_1606,R.string.ans1_1606,R.string.ans2_1606,R.string.ans3_1606,R.string.ans4_1606,R.string.Result_1606),
            new Results(R.string.question_1607,R.string.ans1_1607,R.string.ans2_1607,R.string.ans3_1607,R.string.ans4_1607,R.string.Result_1607),

            new Results(R.string.question_1608,R.string.ans1_1608,R.string.ans2_1608,R.string.ans3_1608,R.string.ans4_1608,R.string.Result_1608),
            new Results(R.string.question_1609,R.string.ans1_1609,R.string.ans2_1609,R.string.ans3_1609,R.string.ans4_1609,R.string.Result_1609),
            new Results(R.string.question_1610,R.string.ans1_1610,R.string.ans2_1610,R.string.ans3_1610,R.string.ans4_1610,R.string.Result_1610),
            new Results(R.string.question_1611,R.string.ans1_1611,R.string.ans2_1611,R.string.ans3_1611,R.string.ans4_1611,R.string.Result_1611),
            new Results(R.string.question_1612,R.string.ans1_1612,R.string.ans2_1612,R.string.ans3_1612,R.string.ans4_1612,R.string.Result_1612),

            new Results(R.string.question_1613,R.string.ans1_1613,R.string.ans2_1613,R.string.ans3_1613,R.string.ans4_1613,R.string.Result_1613),


    };



    TextView questionTV;
    /**
     * Each of these helpers hides itself after one use, so each is available once per activity
     * instance.
     */
    Button b5050,bcall,baud, thahaurukaranna;//help buttonuses
    Button btn1,btn2,btn3,btn4,soundonbutton,soundoffbutton,nextbtn,rewerd;
    TextView sideLabel1,sideLabel2,sideLabel3,sideLabel4,sideLabel5,sideLabel6,sideLabel7,sideLabel8,sideLabel9,sideLabel10,sideLabel11,sideLabel12,sideLabel13,sideLabel14;
    ImageView im;
    int haha;


    //score

    TextView scoreTV,tvresult11,t50help,t1234;

    private RewardedAd mRewardedAd;

    private InterstitialAd mInterstitialAd,mInterstitialAd2,mInterstitialAd3,mInterstitialAd4,mInterstitialAd5;
    private AdView mAdView;
    AdView mBannerAd;
    private InterstitialAd interstitialAd;


    /**
     * Sets up ads, sound, views and the first question, then registers every click listener; the
     * listeners share the fields above and call updateQuestion and finishQuiz.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the platform rejects window feature requests
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);
        // The completion callback only logs each adapter's name, description and latency; the ad
        // loads below do not wait for it.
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

        // Load an ad into the AdMob banner view.
        mAdView = findViewById(R.id.adView);
        // The banner loads asynchronously and is not referenced again after this request.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

//sound

        final MediaPlayer correctanswersound;
        // Kept as final locals so the anonymous listeners below can capture them;
        // MediaPlayer.create returns an already prepared player, so start can be called directly.
        final MediaPlayer wronganswersound;
        final MediaPlayer congrats;

        correctanswersound= MediaPlayer.create(this,R.raw.correct);
        wronganswersound=MediaPlayer.create(this,R.raw.wrong);
        congrats=MediaPlayer.create(this,R.raw.congrat);
        // These fields point at the same three players, so onDestroy can release them.
        correctPlayer = correctanswersound;
        wrongPlayer = wronganswersound;
        congratPlayer = congrats;

        // One request object is reused for all five interstitial loads.
        AdRequest adRequest2 = new AdRequest.Builder().build();


        // This first interstitial is shown by the confirm handler when faced_quiz reaches 7.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_1", adRequest2,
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

        // This ad is shown at faced_quiz 15 and also by the call helper.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_2", adRequest2,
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


        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_3", adRequest2,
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


        //last 2
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_4", adRequest2,
                new InterstitialAdLoadCallback() {
                    // This ad is shown by the 50/50 helper.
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

        //show audience
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_5", adRequest2,
                new InterstitialAdLoadCallback() {
                    // This ad is shown by the audience helper.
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



        questionTV=findViewById(R.id.tquiz);
        t1234=findViewById(R.id.textView2);

        btn1=findViewById(R.id.b1);
        btn2=findViewById(R.id.b2);
        btn3=findViewById(R.id.b3);
        btn4=findViewById(R.id.b4);
        bcall=findViewById(R.id.c1);
        baud=findViewById(R.id.c2);
        b5050=findViewById(R.id.c3);

        nextbtn=findViewById(R.id.milagaprasnaya);
        thahaurukaranna=findViewById(R.id.thahaurukaranna);

        // Confirm stays hidden until an option has been tapped, and the next button stays gone
        // until an answer has been confirmed.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);

        // Reads entry 0's question ID; updateQuestion overwrites mquiz right away with entry 1.
        mquiz=mQuestionBank[mindex].getmQuestionID();
        tvresult11=findViewById(R.id.tvresult11);

        help=findViewById(R.id.tp);


        // Must run after the findViewById calls above, because it writes the option and help texts
        // and reads them back.
        updateQuestion();



        //for afetr select first option
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                // Locks the options so the marked choice can't be changed after confirming;
                // updateQuestion makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                // Shown before any branch runs. If correctAnswer equals none of the four stored
                // texts, no inner branch changes score or faced_quiz, and the question is passed
                // without being counted.
                nextbtn.setVisibility(View.VISIBLE);

                // for selected Button Number 01
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())){
                    thahaurukaranna.setVisibility(View.GONE);
                    // The stored texts are tested from option 1 to 4, so if two options share the
                    // correct text, the lower-numbered one is the one treated as correct. On a
                    // match, r2 marks the correct option and both counters rise: for example, 3/5
                    // becomes 4/6.
                    if (correctAnswer.equals(answerText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctanswersound.start();


                        tvresult11.setText(score+"/"+faced_quiz);

                    } else if (correctAnswer.equals(answerText2)) {
                        wronganswersound.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);


                        tvresult11.setText(score+"/"+faced_quiz);

                    } else if (correctAnswer.equals(answerText3)) {
                        wronganswersound.start();

                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);

                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(answerText4)) {
                        wronganswersound.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);

                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                }

                // for selected Button Number 02
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())){
                    // Same pattern with option 2 chosen: only the branch for answerText2 adds to
                    // score.
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        faced_quiz++;
                        wronganswersound.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score+"/"+faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);

                    }
                    else if(correctAnswer.equals(answerText2))

                    {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctanswersound.start();
                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                    else if (correctAnswer.equals(answerText3)) {
                        wronganswersound.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);

                    }

                    else if (correctAnswer.equals(answerText4)) {
                        wronganswersound.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);

                    }

                }


                // for selected Button Number 03
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())){
                    // Same pattern with option 3 chosen: only the branch for answerText3 adds to
                    // score.
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {

                        wronganswersound.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                    else if(correctAnswer.equals(answerText2))

                    {

                        faced_quiz++;
                        wronganswersound.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                    else if (correctAnswer.equals(answerText3)) {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctanswersound.start();
                        tvresult11.setText(score+"/"+faced_quiz);

                    }

                    else if (correctAnswer.equals(answerText4)) {
                        wronganswersound.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);

                    }

                }

                // for selected Button Number 04
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())){
                    // Same pattern with option 4 chosen: only the branch for answerText4 adds to
                    // score.
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {

                        wronganswersound.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                    else if(correctAnswer.equals(answerText2))

                    {

                        wronganswersound.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                    else if (correctAnswer.equals(answerText3)) {

                        wronganswersound.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);

                    }

                    else if (correctAnswer.equals(answerText4)) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctanswersound.start();
                        tvresult11.setText(score+"/"+faced_quiz);

                    }

                }
                // These checks run after the counters have been updated in the same click, so the
                // seventh counted answer triggers the ad; if it has not finished loading, it is
                // skipped for good, because 7 is never reached again.
                if (faced_quiz==7){
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode36.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");

                    }
                }
                // The ad is shown only if it has loaded; this is the same ad object the call
                // helper uses.
                if (faced_quiz==15){
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode36.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");

                    }
                }
                //finish all quizes

                if (faced_quiz == 20){
                    //for finish quizes
                    correctanswersound.stop();

                    // The dialog can't be cancelled, so its OK button, which calls finishQuiz, is
                    // the only way forward from the final score.
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode36.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score+"/"+faced_quiz);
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

        //onclick to milagaprasnaya

        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // Resets the backgrounds, re-enables the options and loads the following entry;
                // confirm stays hidden until a new option is tapped.
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);




            }
        });

        //Call 50% Code
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Blanks the text of two wrong options and keeps the correct one plus one other.
                // For a correct option 1 the kept options are 1 and 4; for 2 they are 2 and 4; for
                // 3 they are 1 and 3; for 4 they are 3 and 4. The blanked buttons stay clickable,
                // and the confirm handler still judges by the texts stored in updateQuestion, not
                // by what the buttons now show.
                if (correctAnswer.equals(answerText1)) {


                    btn2.setText("");
                    btn3.setText("");
                }
                else if(correctAnswer.equals(answerText2))

                {

                    btn1.setText("");
                    btn3.setText("");
                }
                else if (correctAnswer.equals(answerText3)) {


                    btn2.setText("");
                    btn4.setText("");
                }

                else if (correctAnswer.equals(answerText4)) {


                    btn2.setText("");
                    btn1.setText("");
                }
                // Hidden after one use, then interstitial 4 is shown if it has loaded.
                b5050.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode36.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");

                }


            }
        });



// audien chart

        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The chart layout is inflated separately and becomes the dialog's content; the
                // GraphView below is looked up inside this inflated view.
                View inf=View.inflate(FreeMode36.this, R.layout.graph,null);
                BarChart chart = findViewById(R.id.graph);
                // The correct option gets 40 to 59, one other gets 10 to 19, one gets 1 to 10, and
                // the last gets the remainder, so the four always sum to 100. For example, A=45,
                // B=12, C=5 gives D=38.
                if (correctAnswer.equals(answerText1)) {
                    // generating A%
                    Random rand = new Random();
                    audiencePctA = rand.nextInt(20) + 40;

                    // generating B%
                    Random rand1 = new Random();
                    audiencePctB = rand1.nextInt(10) + 10;

                    // generating C%
                    Random rand2 = new Random();
                    audiencePctC = rand2.nextInt(10) + 1;

                    // generating D%
                    audiencePctD = 100-(audiencePctA + audiencePctB + audiencePctC);
                    // The remainder can range from 12 to 49, so it can beat the correct option's
                    // share. For example, A=40, B=10, C=1 gives D=49, and the swap leaves A=49,
                    // D=40. After the swap the correct option holds the largest value, because the
                    // other two are at most 19 and 10.
                    if (audiencePctD > audiencePctA) { int t = audiencePctA; audiencePctA = audiencePctD; audiencePctD = t; }

                }
                else if(correctAnswer.equals(answerText2))

                {// generating B%
                    Random rand = new Random();
                    audiencePctB = rand.nextInt(20) + 40;

                    // generating D%
                    Random rand1 = new Random();
                    audiencePctD = rand1.nextInt(10) + 10;

                    // generating C%
                    Random rand2 = new Random();
                    audiencePctC = rand2.nextInt(10) + 1;

                    // generating A%
                    audiencePctA = 100-(audiencePctD + audiencePctB + audiencePctC);
                    // Correct option B: D gets 10 to 19, C gets 1 to 10, A takes the remainder,
                    // and the swap keeps B the largest.
                    if (audiencePctA > audiencePctB) { int t = audiencePctB; audiencePctB = audiencePctA; audiencePctA = t; }

                }
                else if (correctAnswer.equals(answerText3)) {

                    // generating C%
                    Random rand2 = new Random();
                    audiencePctC = rand2.nextInt(20) + 40;
                    // generating B%
                    Random rand = new Random();
                    audiencePctB = rand.nextInt(10) + 10;

                    // generating A%
                    Random rand1 = new Random();
                    audiencePctA = rand1.nextInt(10) + 1;


                    // generating D%
                    audiencePctD = 100-(audiencePctA + audiencePctB + audiencePctC);
                    // Correct option C: B gets 10 to 19, A gets 1 to 10, D takes the remainder,
                    // and the swap keeps C the largest.
                    if (audiencePctD > audiencePctC) { int t = audiencePctC; audiencePctC = audiencePctD; audiencePctD = t; }


                }

                else if (correctAnswer.equals(answerText4)) {

                    // generating D%
                    Random rand = new Random();
                    audiencePctD = rand.nextInt(20) + 40;

                    // generating C%

                    Random rand2 = new Random();
                    audiencePctC = rand2.nextInt(10) + 10;

                    // generating B%
                    Random rand1 = new Random();
                    audiencePctB = rand1.nextInt(10) + 1;

                    // generating A%
                    audiencePctA = 100-(audiencePctD + audiencePctB + audiencePctC);
                    // Correct option D: C gets 10 to 19, B gets 1 to 10, A takes the remainder,
                    // and the swap keeps D the largest.
                    if (audiencePctA > audiencePctD) { int t = audiencePctD; audiencePctD = audiencePctA; audiencePctA = t; }

                }


                GraphView graph = inf.findViewById(R.id.graph);
                // The zero-height points at x 0 and x 5 pad the chart on both sides; the six
                // labels set below line up with x 0 to 5, with blanks at the ends.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[] {
                        new DataPoint(0, 0),
                        new DataPoint(1, audiencePctA),
                        new DataPoint(2, audiencePctB),
                        new DataPoint(3, audiencePctC),
                        new DataPoint(4, audiencePctD),
                        new DataPoint(5, 0)



                });
                graph.addSeries(series);
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ","A","B","C","D"," "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // The red channel grows with bar position through integer arithmetic after
                        // the cast: x=1 gives 63, x=2 gives 127, x=3 gives 191 and x=4 gives 255.
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                    }
                });

                // after adding data to our line graph series.
                // on below line we are setting
                // spacing between our bars.
                series.setSpacing(20);

                // on below line we are setting
                // text color for our values
                series.setValuesOnTopColor(Color.RED);


                // on below line we are setting
                // manual Y bounds..
                graph.getViewport().setYAxisBoundsManual(true);

                // on below line we are setting
                // manual X bounds.
                graph.getViewport().setXAxisBoundsManual(true);


                // on below line we are
                // setting padding
                graph.getGridLabelRenderer().setPadding(32);


                // The dialog is created from a builder with no content and then given the inflated
                // chart view; because it can't be cancelled, the bb button in the layout closes
                // it.
                final AlertDialog.Builder   builder = new AlertDialog.Builder(FreeMode36.this);
                final AlertDialog alert = builder.create();

                Button bbb = inf.findViewById(R.id.bb);
                bbb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });

                alert.setTitle("Audience");
                alert.setCancelable(false);


                alert.setView(inf);

                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();
                    }
                });
                alert.show();

                // Hidden after one use, then interstitial 5 is shown if it has loaded.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode36.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");

                }




            }
        });

        //call button based logic
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call helper reveals the correct answer text directly in a dialog built from
                // a separate layout.
                View inf=View.inflate(FreeMode36.this,R.layout.dialog12,null);



                final AlertDialog  alert = new AlertDialog.Builder(FreeMode36.this).create();
                TextView t99=inf.findViewById(R.id.t77);
                // The shown text is correctAnswer after a fixed label, the same string the confirm
                // handler compares against.
                t99.setText("පිළිතුර :"+correctAnswer+" ");

                Button bbb = inf.findViewById(R.id.b101);
                bbb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });

                // Can't be cancelled, so the b101 button in the layout is the only way to close
                // it.
                alert.setCancelable(false);
                alert.setView(inf);
                alert.show();

                // Hidden after one use; the ad shown here is the same object the confirm handler
                // shows at faced_quiz 15.
                bcall.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode36.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");

                }




            }
        });






        //1st Option click coloring
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Marks this option with n3 and resets the other three to cstm, so exactly one
                // button carries the marker the confirm handler looks for; tapping another option
                // moves the marker. The other three option listeners do the same for their own
                // buttons.
                thahaurukaranna.setVisibility(View.VISIBLE);
                btn1.setBackgroundResource(R.drawable.n3);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);

            }
        });
        //2ir option btn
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
        //3rbtn option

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
//4trbtn option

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
     * Prepares the next round: it resets all four options to clickable with the cstm background,
     * advances mindex and loads that entry's texts. The next index must stay within the 21-entry
     * bank, or the array read throws ArrayIndexOutOfBoundsException.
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


        // The increment comes before any read, so each call shows the entry after the current
        // index.
        mindex=(mindex+1);


        mquiz=mQuestionBank[mindex].getmQuestionID();
        // setText with an int resolves it as a string resource ID, which is how every entry field
        // reaches the screen.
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
        // The correct answer is routed through the help view so that correctAnswer, read back from
        // its text below, is in the same resolved form as the option texts it is compared with.
        help.setText(mans66);


        //keep the answer texts of the four buttons
        answerText1=btn1.getText().toString();
        answerText2=btn2.getText().toString();
        answerText3=btn3.getText().toString();
        answerText4=btn4.getText().toString();

        //create correct answer versus vairable for next option
        correctAnswer = help.getText().toString();




    }




    /**
     * Intercepts only the first press of the back key and asks for confirmation before leaving;
     * other keys, and repeats of a held back key, go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0)
        {

            // Tracking marks this press, so onKeyUp can recognise the release of the same press
            // and consume it.
            event.startTracking();

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");

            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();
                    // The intent only carries the result; it is not started. setResult must come
                    // before finish for the score to reach the caller.
                    Intent intent=new Intent(FreeMode36.this, LaunchActivityEnglish.class);
                    intent.putExtra(EXTRA_SCORE,score);
                    setResult(RESULT_OK,intent);

                    finish();

                }
            });

            // Declining just closes the dialog, and the quiz carries on where it was.
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();
                }
            });

            AlertDialog dialog1 = builder.create();
            dialog1.show();


            // Returning true consumes the press, so the default back handling does not close the
            // screen before the player answers.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.isTracking() && !event.isCanceled())
        {
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume(){
        super.onResume();
    }


    /**
     * Releases the three players after the superclass call; the null checks cover the case where
     * MediaPlayer.create failed and returned null.
     */
    @Override
    public void onDestroy(){

        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }

    /**
     * Reached only from the OK button of the final score dialog; it opens the main screen and
     * closes this one without setting a result, unlike the back-key exit.
     */
    private void finishQuiz() {
        Intent intent=new Intent(FreeMode36.this, A100_MainActivity.class);

        startActivity(intent);
        finish();
    }




}
