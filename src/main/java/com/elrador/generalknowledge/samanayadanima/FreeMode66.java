/*
 * Runs a twenty-question, four-option quiz in an Android activity, with every question and answer
 * text taken from string resources listed in mQuestionBank. onCreate loads a banner and several
 * interstitial ads, binds the views, shows the first question through updateQuestion and then
 * wires all listeners. Tapping an option only marks it with the n3 background; the confirm button
 * then finds the button that carries n3 and grades it by comparing text with correctAnswer.
 * Grading updates score and faced_quiz, which also decide when interstitials appear and when the
 * final score dialog leads to finishQuiz. The next button calls updateQuestion, and the three
 * one-time lifelines read the same answer text fields that updateQuestion fills.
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

public class FreeMode66 extends AppCompatActivity{
    /**
     * These hold the same three players created in onCreate, so onDestroy can release them; the
     * listeners play them through the local final variables, which refer to the same objects.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    private static final long COUNTDOWN_IN_MILLIS = 3000;
    public static final String EXTRA_SCORE = "extraScore";
    public static final String EXTRA_TEXT = "com.ash.dil.lakshapathi.EXTRA_TEXT";
    String TAG;
    /**
     * The option-selection state is not kept in these ints: the confirm handler finds the chosen
     * button from its background drawable instead.
     */
    int v1,v2,v3,v4,v99,xx;
    BarChart barChart;
    /**
     * mindex is the position in mQuestionBank and starts at 0. updateQuestion increases it before
     * reading, so every call moves one entry forward. mquiz and mans11 to mans66 hold the resource
     * ids last read from that entry.
     */
    int mindex, mquiz, mans11, mans22, mans33, mans44,mans66;
    /**
     * score counts correct answers only, and faced_quiz counts every graded answer. Both are shown
     * together as "score/faced_quiz", so 3 right out of 5 graded reads 3/5.
     */
    int score = 0;
    int haha;
    /**
     * faced_quiz also drives the flow: the confirm handler checks it for 7 and 15 to show
     * interstitials, and for 20 to show the final score dialog.
     */
    int faced_quiz = 0;
    /**
     * tvresult11 shows the running "score/faced_quiz" text after each grading. help is set to the
     * correct answer's text, and updateQuestion reads that text back into correctAnswer.
     */
    TextView scoreTV, questionTV,t50help,help,tvresult11,t1234;
    ImageView im;
    /**
     * e1 to e4 are the audience percentages for options A to D. The audience lifeline recomputes
     * them each time it runs, and their total is always 100.
     */
    int e1, e2, e3, e4, e5;
    /**
     * answerText1 to answerText4 hold the four answer texts and correctAnswer holds the correct
     * answer's text. updateQuestion fills all five, and grading compares these strings, not
     * resource ids.
     */
    String answerText1, answerText2, answerText3, answerText4, correctAnswer, mm, s;
    Button btn1, btn2, btn3, btn4, bcall, baud, b5050, nextbtn, rewerd, soundonbutton, soundoffbutton,brotate, thahaurukaranna;
    TextView s8, s2, s4, s10, s12, s1, s5, s6, s7, s9, s11, s13, s14, s3;
    /**
     * Each load callback in onCreate sets one of these fields to its ad, or to null on failure,
     * and every show site checks for null first. mInterstitialAd is shown at 7 graded answers,
     * mInterstitialAd2 at 15 and by the call lifeline, mInterstitialAd4 by the 50/50 lifeline and
     * mInterstitialAd5 by the audience lifeline.
     */
    private InterstitialAd mInterstitialAd, mInterstitialAd2, mInterstitialAd3, mInterstitialAd4, mInterstitialAd5,interstitialAd;
    private AdView adView;
    AdView mBannerAd;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    private RewardedAd mRewardedAd;
    private TextView textViewCountDown;
    /**
     * mAdView is the banner in layout_iq; it gets one ad request in onCreate.
     */
    private AdView mAdView;


    /**
     * Each Results entry holds six string resource ids: the question, the four option texts and
     * the result text. Grading and every lifeline treat the result text as the correct option, so
     * it must resolve to exactly the same string as one of the four options, or no option will
     * match.
     */
    private Results[] mQuestionBank = new Results[]{

            new Results(R.string.question_542,R.string.ans1_542, R.string.ans2_542,R.string.ans3_542,R.string.ans4_542,R.string.Result_542),
            new Results(R.string.question_558,R.string.ans1_558, R.string.ans2_558,R.string.ans3_558,R.string.ans4_558,R.string.Result_558),
            new Results(R.string.question_566,R.string.ans1_566, R.string.ans2_566,R.string.ans3_566,R.string.ans4_566,R.string.Result_566),
            new Results(R.string.question_586,R.string.ans1_586, R.string.ans2_586,R.string.ans3_586,R.string.ans4_586,R.string.Result_586),
            new Results(R.string.question_601,R.string.ans1_601, R.string.ans2_601,R.string.ans3_601,R.string.ans4_601,R.string.Result_601),
            new Results(R.string.question_605,R.string.ans1_605, R.string.ans2_605,R.string.ans3_605,R.string.ans4_605,R.string.Result_605),
            new Results(R.string.question_608,R.string.ans1_608, R.string.ans2_608,R.string.ans3_608,R.string.ans4_608,R.string.Result_608),
            new Results(R.string.question_627,R.string.ans1_627, R.string.ans2_627,R.string.ans3_627,R.string.ans4_627,R.string.Result_627),
            new Results(R.string.question_636,R.string.ans1_636, R.string.ans2_636,R.string.ans3_636,R.string.ans4_636,R.string.Result_636),
            new Results(R.string.question_656,R.string.ans1_656, R.string.ans2_656,R.string.ans3_656,R.string.ans4_656,R.string.Result_656),
            new Results(R.string.question_664,R.string.ans1_664, R.string.ans2_664,R.string.ans3_664,R.string.ans4_664,R.string.Result_664),
            new Results(R.string.question_675,R.string.ans1_675, R.string.ans2_675,R.string.ans3_675,R.string.ans4_675,R.string.Result_675),
            new Results(R.string.question_681,R.string.ans1_681, R.string.ans2_681,R.string.ans3_681,R.string.ans4_681,R.string.Result_681),
            new Results(R.string.question_693,R.string.ans1_693, R.string.ans2_693,R.string.ans3_693,R.string.ans4_693,R.string.Result_693),
            new Results(R.string.question_710,R.string.ans1_710, R.string.ans2_710,R.string.ans3_710,R.string.ans4_710,R.string.Result_710),
            new Results(R.string.question_716,R.string.ans1_716, R.string.ans2_716,R.string.ans3_716,R.string.ans4_716,R.string.Result_716),
            new Results(R.string.question_739,R.string.ans1_739, R.string.ans2_739,R.string.ans3_739,R.string.ans4_739,R.string.Result_739),
            new Results(R.string.question_764,R.string.ans1_764, R.string.ans2_764,R.string.ans3_764,R.string.ans4_764,R.string.Result_764),
            new Results(R.string.question_778,R.string.ans1_778, R.string.ans2_778,R.string.ans3_778,R.string.ans4_778,R.string.Result_778),
            new Results(R.string.question_804,R.string.ans1_804, R.string.ans2_804,R.string.ans3_804,R.string.ans4_804,R.string.Result_804),
            new Results(R.string.question_q2281,R.string.ans1_2281, R.string.ans2_2281,R.string.ans3_2281,R.string.ans4_2281,R.string.Result_2281),

  };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, because window features
        // can't be changed once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.layout_iq);

        // The adapter statuses are only logged. The banner and interstitial requests below are
        // issued straight after this call, without waiting for the callback.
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
        mAdView = findViewById(R.id.adView);
        AdRequest ad = new AdRequest.Builder().build();
        mAdView.loadAd(ad);


        // MediaPlayer.create returns a prepared player, or null if creation fails. These locals
        // are final so the anonymous listeners below can capture them.
        final MediaPlayer correct=MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wrong=MediaPlayer.create(this, R.raw.wrong);
        final MediaPlayer congrat=MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = correct;
        wrongPlayer = wrong;
        congratPlayer = congrat;

        AdRequest adRequest = new AdRequest.Builder().build();
        // Each interstitial load is asynchronous, so its field stays null until onAdLoaded runs. A
        // tap that reaches a show site before then just logs that the ad wasn't ready.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000001", adRequest,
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
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000002", adRequest2,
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
        AdRequest adRequest3 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000003", adRequest3,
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
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd3 = null;
                    }
                });
        AdRequest adRequest6 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000004", adRequest6,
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
        AdRequest adRequest7 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000005", adRequest7,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

                        mInterstitialAd5 = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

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
        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna=findViewById(R.id.thahaurukaranna);
        // The confirm button stays hidden until an option is tapped, and the next button stays
        // hidden until an answer is graded. This keeps the order select, confirm, next.
        thahaurukaranna.setVisibility(View.INVISIBLE);

        nextbtn.setVisibility(View.GONE);
        // updateQuestion increases mindex and overwrites mquiz straight away, so this read of
        // entry 0 is replaced before anything is shown.
        mquiz = mQuestionBank[mindex].getmQuestionID();

        tvresult11 = findViewById(R.id.tvresult11);
        help= findViewById(R.id.tp);



        // updateQuestion fills answerText1 to answerText4 and correctAnswer, which the grading and
        // lifeline listeners below all compare. Until it runs those fields are null.
        updateQuestion();

        thahaurukaranna.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                // Locking the options stops the player from changing the selection after grading.
                // updateQuestion makes them clickable again for the next question.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);

                // The chosen option is found by comparing its background's constant state with
                // that of n3, the drawable that the option listeners put on the tapped button.
                // These four checks are separate ifs, not else-ifs. They still grade at most one
                // option, because grading replaces the chosen button's n3 background with r1 or
                // r2, so the later checks no longer match.
                if((getResources().getDrawable(R.drawable.n3)).getConstantState().equals(btn1.getBackground().getConstantState()))
                {
                    thahaurukaranna.setVisibility(View.GONE);

                    // In every block the correct option gets r2 and a wrongly chosen option gets
                    // r1. faced_quiz always increases, but score increases only on a match. For
                    // example, choosing btn1 when correctAnswer equals answerText3 gives btn3 r2
                    // and btn1 r1, and a display of 3/5 becomes 3/6. The else-if order means that
                    // if two option texts are equal, the lower-numbered option is taken as
                    // correct.
                    if(correctAnswer.equals(answerText1))
                    {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correct.start();
                        tvresult11.setText(""+score+"/"+faced_quiz);
                    }

                    else if(correctAnswer.equals(answerText2))
                    {
                        wrong.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(""+score+"/"+faced_quiz);
                    }

                    else   if(correctAnswer.equals(answerText3))
                    {
                        wrong.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(""+score+"/"+faced_quiz);
                    }


                    else  if(correctAnswer.equals(answerText4))
                    {
                        wrong.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(""+score+"/"+faced_quiz);
                    }

                }


                // If correctAnswer equals none of the four texts, the matched block only hides the
                // confirm button. Nothing is counted, but the next button is still shown.
                if((getResources().getDrawable(R.drawable.n3)).getConstantState().equals(btn2.getBackground().getConstantState()))
                {

                    thahaurukaranna.setVisibility(View.GONE);



                    if(correctAnswer.equals(answerText1))
                    {
                        faced_quiz++;
                        wrong.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(""+score+"/"+faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);
                    }

                    else if(correctAnswer.equals(answerText2))
                    {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correct.start();
                        tvresult11.setText(""+score+"/"+faced_quiz);
                    }

                    else   if(correctAnswer.equals(answerText3))
                    {
                        wrong.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(""+score+"/"+faced_quiz);
                    }

                    else if(correctAnswer.equals(answerText4))
                    {
                        wrong.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(""+score+"/"+faced_quiz);
                    }

                }


                if((getResources().getDrawable(R.drawable.n3)).getConstantState().equals(btn3.getBackground().getConstantState()))
                {

                    thahaurukaranna.setVisibility(View.GONE);

                    if(correctAnswer.equals(answerText1))
                    {
                        wrong.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(""+score+"/"+faced_quiz);
                    }

                    else if(correctAnswer.equals(answerText2))
                    {
                        faced_quiz++;
                        wrong.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(""+score+"/"+faced_quiz);
                    }

                    else   if(correctAnswer.equals(answerText3))
                    {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correct.start();
                        tvresult11.setText(""+score+"/"+faced_quiz);
                    }

                    else if(correctAnswer.equals(answerText4))
                    {
                        wrong.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(""+score+"/"+faced_quiz);
                    }

                }

                if((getResources().getDrawable(R.drawable.n3)).getConstantState().equals(btn4.getBackground().getConstantState()))
                {
                    thahaurukaranna.setVisibility(View.GONE);
                    if(correctAnswer.equals(answerText1))
                    {
                        wrong.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(""+score+"/"+faced_quiz);
                    }

                    else if(correctAnswer.equals(answerText2))
                    {
                        wrong.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(""+score+"/"+faced_quiz);
                    }

                    else   if(correctAnswer.equals(answerText3))
                    {
                        wrong.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(""+score+"/"+faced_quiz);
                    }

                    else if(correctAnswer.equals(answerText4))
                    {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correct.start();
                        tvresult11.setText(""+score+"/"+faced_quiz);
                    }
                }


                // These checkpoints compare faced_quiz for equality right after grading. Each one
                // can fire only on the grading that brings the count to that exact value.
                if(faced_quiz==7)
                {

                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode66.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }

                if(faced_quiz==15)
                {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode66.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }
                // The score dialog cannot be cancelled, so OK, which calls finishQuiz, is the only
                // way out of it. Being modal, it also keeps the next button from being tapped.
                if(faced_quiz==20)
                {
                    correct.stop();
                    AlertDialog.Builder builder=new AlertDialog.Builder(FreeMode66.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(""+score+"/"+faced_quiz);
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finishQuiz();

                        }
                    });
                    AlertDialog alert=builder.create();
                    alert.show();

                }
            }
        });



        // Going to the next question loads the entry that follows and hides both control buttons.
        // updateQuestion resets every option to cstm, so no option carries n3 until the player
        // taps one again.
        nextbtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);

            }
        });





        // Blanks two wrong options, with a fixed pair for each correct position; for example, a
        // correct answerText3 blanks btn2 and btn4. Only the text is cleared. answerText1 to
        // answerText4 keep the original texts, and a blanked button can still be selected and is
        // graded as wrong. If correctAnswer matches no option, nothing is blanked but the lifeline
        // is still used up.
        b5050.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(correctAnswer.equals(answerText1))
                {
                    btn2.setText("");
                    btn3.setText("");
                }
                else if(correctAnswer.equals(answerText2))
                {
                    btn1.setText("");
                    btn3.setText("");
                }
                else if(correctAnswer.equals(answerText3))
                {
                    btn2.setText("");
                    btn4.setText("");
                }
                else if(correctAnswer.equals(answerText4))
                {
                    btn2.setText("");
                    btn1.setText("");
                }
                // Hiding the button makes the 50/50 lifeline one-use for this activity, because
                // nothing shown here makes it visible again.
                b5050.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode66.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }




            }
        });


        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The graph and its close button are looked up inside this inflated view, not in
                // the activity layout, because they live in the dialog's layout.
                final View db = View.inflate(FreeMode66.this, R.layout.graph, null);

                barChart = findViewById(R.id.graph);

                // The correct option gets 40 to 59, a second option 10 to 19, a third 1 to 10, and
                // the last option gets the remainder so the total is 100. For example, e1=45,
                // e2=12 and e3=5 give e4=38. With the minimums e1=40, e2=10 and e3=1, e4 would be
                // 49, so the swap makes e1=49 and e4=40. After the swap, the correct option always
                // has the largest share.
                if (correctAnswer.equals(answerText1)) {
                    Random r = new Random();
                    e1 = r.nextInt(20) + 40;

                    r = new Random();
                    e2 = r.nextInt(10) + 10;

                    r = new Random();
                    e3 = r.nextInt(10) + 1;

                    e4 = 100 - (e1 + e2 + e3);
                    // The remainder can be as high as 49, which is more than the correct option's
                    // minimum of 40. This swap puts the larger of the two on the correct option.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }

                } else if (correctAnswer.equals(answerText2)) {
                    Random r = new Random();
                    e2 = r.nextInt(20) + 40;

                    r = new Random();
                    e4 = r.nextInt(10) + 10;

                    r = new Random();
                    e3 = r.nextInt(10) + 1;

                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }

                } else if (correctAnswer.equals(answerText3)) {
                    Random r = new Random();
                    e3 = r.nextInt(20) + 40;

                    r = new Random();
                    e2 = r.nextInt(10) + 10;

                    r = new Random();
                    e1 = r.nextInt(10) + 1;

                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }

                } else if (correctAnswer.equals(answerText4)) {
                    Random r = new Random();
                    e4 = r.nextInt(20) + 40;

                    r = new Random();
                    e3 = r.nextInt(10) + 10;

                    r = new Random();
                    e2 = r.nextInt(10) + 1;

                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }

                }


                GraphView graph = db.findViewById(R.id.graph);

                // The zero bars at x positions 0 and 5 are padding. With the blank labels below,
                // they put A to D on the real bars at x positions 1 to 4.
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
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);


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


                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode66.this);
                AlertDialog alert = builder.create();
                Button buttonapp = db.findViewById(R.id.bb);

                buttonapp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });
                alert.setTitle("Audience");
                // The dialog cannot be cancelled, so the bb button inside the inflated view is its
                // way out.
                alert.setCancelable(false);
                alert.setView(db);
                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();
                    }
                });
                alert.show();

                // The audience lifeline is one-use per activity in the same way as 50/50: it is
                // hidden here and never shown again.
                baud.setVisibility(View.INVISIBLE);

                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode66.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The call lifeline shows the correct answer text, correctAnswer, directly.
                final View db = View.inflate(FreeMode66.this, R.layout.dialog12, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode66.this);

                AlertDialog alert = builder.create();

                TextView   t77 = db.findViewById(R.id.t77);

                // The answer is shown inside a non-cancellable dialog, and the b101 button is its
                // only way out.
                t77.setText("පිළිතුර :"+correctAnswer+" ");

                Button buttonapp = db.findViewById(R.id.b101);

                buttonapp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });
                alert.setCancelable(false);
                alert.setView(db);

                alert.show();

                // After one use the call lifeline is hidden for good. It shows mInterstitialAd2,
                // the same interstitial as the 15-answer checkpoint, so whichever show site comes
                // first uses that ad.
                bcall.setVisibility(View.INVISIBLE);

                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode66.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }
        });




            // An option tap only marks the selection: the tapped button gets n3, the others go
            // back to cstm, and the confirm button appears. Because each tap resets the other
            // three buttons, at most one option carries n3, which is what the confirm handler
            // relies on. Changing these drawables means changing the n3 checks in the confirm
            // handler too.
            btn1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                thahaurukaranna.setVisibility(View.VISIBLE);
                btn1.setBackgroundResource(R.drawable.n3);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);


            }
        });
        btn2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                thahaurukaranna.setVisibility(View.VISIBLE);
                btn2.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);

            }
        });
        btn3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                thahaurukaranna.setVisibility(View.VISIBLE);
                btn3.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);

                thahaurukaranna.setVisibility(View.VISIBLE);

            }
        });
        btn4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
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
     * This resets all four options to clickable with the cstm background, moves to the next
     * mQuestionBank entry and sets every text from its resource ids. Because mindex is increased
     * before the read, the first call from onCreate shows the entry at index 1. Each later call
     * comes from the next button, so the array needs an entry at every index the quiz reaches.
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
        mindex=(mindex+1);

        mquiz = mQuestionBank[mindex].getmQuestionID();
        questionTV.setText(mquiz);

        mans11=mQuestionBank[mindex].getmAns1ID();
        btn1.setText(mans11);

        mans22=mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);

        mans33=mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);

        mans44=mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);

        // The result string goes into help, not into a field, and correctAnswer is read back from
        // help below. This keeps it in the same resolved-text form as the option texts.
        mans66=mQuestionBank[mindex].getmResult();
        help.setText(mans66);

        // The texts are read back from the views after setText, so the answer texts and
        // correctAnswer are resolved strings of the same form for the equals checks in grading.
        answerText1= btn1.getText().toString();
        answerText2= btn2.getText().toString();
        answerText3= btn3.getText().toString();
        answerText4= btn4.getText().toString();
        correctAnswer=help.getText().toString();
    }



    /**
     * On the first back press (no repeats), this asks before leaving. Yes returns RESULT_OK with
     * score under EXTRA_SCORE and finishes. Returning true consumes the key so the default back
     * handling does not run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // startTracking makes the matching key-up event report isTracking, which onKeyUp
            // checks before consuming the release.
            event.startTracking();
            AlertDialog.Builder msj = new AlertDialog.Builder(this);
            msj.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");
            msj.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog,
                                    int which) {
                    dialog.dismiss();
                    // setResult only attaches this intent, with score under EXTRA_SCORE, as the
                    // result for the caller. The class named in it is not started.
                    Intent resultIntent = new Intent(FreeMode66.this, LaunchActivityEnglish.class);
                    resultIntent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK,resultIntent);
                    finish();
                }
            });
            msj.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog,
                                    int which) {
                    dialog.dismiss();
                }
            });
            msj.create().show();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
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
        super.onResume(); }

    /**
     * The null checks cover the case where MediaPlayer.create failed in onCreate. Releasing the
     * players frees their native resources once the activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release(); }









    /**
     * Unlike the back-key exit, the end of the quiz returns no result. It starts A100_MainActivity
     * and calls finish, so this activity is removed from the back stack.
     */
    private void  finishQuiz() {
        startActivity(new Intent(FreeMode66.this,A100_MainActivity.class));
        finish();
    }

}
