/*
 * Runs a twenty-question, four-option quiz drawn from a fixed bank of string-resource entries,
 * with banner and interstitial ads and three one-shot lifelines. onCreate loads the ads and
 * sounds, finds the views, shows the first question and attaches every click handler.
 * updateQuestion fills the question, the four option labels and a hidden result view, then caches
 * their resolved texts. Picking an option marks it with the n3 background, and confirm finds that
 * button by background, compares its cached text with correctAnswer, colours the buttons and
 * updates score and faced_quiz. At twenty confirmed answers a score dialog leads to finishQuiz.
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

public class FreeMode13 extends AppCompatActivity {
    /**
     * Created in onCreate and released in onDestroy; the click handlers play sounds through the
     * local copies cp and wp, which refer to the same players.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    private TextView textViewCountDown;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    String TAG;
    public static final String EXTRA_TEXT = "com.ash.dil.lakshapathi.EXTRA_TEXT";
    /**
     * Key under which the Back-key exit path puts score into the result intent.
     */
    public static final String EXTRA_SCORE = "extraScore";
    private RewardedAd mRewardedAd;
    private InterstitialAd interstitialAd;
    AdView mBannerAd;

    /**
     * Each interstitial field below is set only by its own load callback in onCreate and stays
     * null until that load succeeds, or becomes null again when it fails, so every show site
     * checks for null first.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView ;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;



    /**
     * Resolved text of the current question's result resource, set by updateQuestion. It is the
     * value every handler compares against the cached option texts.
     */
    String correctAnswer;
    /**
     * Audience-poll percentages for options A to D, filled by the audience lifeline so that they
     * sum to 100.
     */
    int e1,e2,e3,e4;
    int v1,v2,v3,v4;
    /**
     * Index into mQuestionBank. It starts at 0 and updateQuestion increments it before reading, so
     * the first call shows entry 1.
     */
    int mindex;
    int mquiz;
    /**
     * String resource ids of the current question's four options and its result, read from
     * mQuestionBank by updateQuestion.
     */
    int mans11,mans22,mans33,mans44,mans66;
    String mm;
    /**
     * Option texts as they were when the question was loaded. They keep those values after the
     * 50/50 lifeline blanks button labels, so answer checks stay correct.
     */
    String answerText1,answerText2,answerText3,answerText4;
    TextView  questionTV;
    Button btn1,btn2,btn3,btn4;
    TextView s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14;
    /**
     * score counts correct confirmations and faced_quiz counts all confirmations; tvresult11 shows
     * them as score/faced_quiz, for example 3/5.
     */
    int score=0;
    int faced_quiz=0;
    String s;
    int haha;
    Button b5050,bcall,baud;
    TextView t1234;
    int v99;
    Button nextbtn;
    Button thahaurukaranna;
    TextView t50help;
    ImageView im;
    BarChart barChart;
    TextView tvresult11,help;
    private AdView adView;
    Button rewerd,brotate,soundonbutton,soundoffbutton;
    int xx;
    /**
     * Each Results takes the question, the four option and the result string ids, in that order.
     * Scoring needs the result text to equal one option text exactly. There are 21 entries: entry
     * 0 is read only once in onCreate, and because updateQuestion pre-increments, indices 1 to 20
     * supply the twenty questions of a round.
     */
    private Results[] mQuestionBank = new Results[]{


            new Results(R.string.question_q2399,R.string.ans1_2399,R.string.ans2_2399,R.string.ans3_2399,R.string.ans4_2399,R.string.Result_2399),
            new Results(R.string.question_q2400,R.string.ans1_2400,R.string.ans2_2400,R.string.ans3_2400,R.string.ans4_2400,R.string.Result_2400),
            new Results(R.string.question_q2401,R.string.ans1_2401,R.string.ans2_2401,R.string.ans3_2401,R.string.ans4_2401,R.string.Result_2401),
            new Results(R.string.question_q2402,R.string.ans1_2402,R.string.ans2_2402,R.string.ans3_2402,R.string.ans4_2402,R.string.Result_2402),
            new Results(R.string.question_q2403,R.string.ans1_2403,R.string.ans2_2403,R.string.ans3_2403,R.string.ans4_2403,R.string.Result_2403),
            new Results(R.string.question_q2404,R.string.ans1_2404,R.string.ans2_2404,R.string.ans3_2404,R.string.ans4_2404,R.string.Result_2404),

            new Results(R.string.question_q2405,R.string.ans1_2405,R.string.ans2_2405,R.string.ans3_2405,R.string.ans4_2405,R.string.Result_2405),
            new Results(R.string.question_q2406,R.string.ans1_2406,R.string.ans2_2406,R.string.ans3_2406,R.string.ans4_2406,R.string.Result_2406),
            new Results(R.string.question_q2407,R.string.ans1_2407,R.string.ans2_2407,R.string.ans3_2407,R.string.ans4_2407,R.string.Result_2407),
            new Results(R.string.question_q2408,R.string.ans1_2408,R.string.ans2_2408,R.string.ans3_2408,R.string.ans4_2408,R.string.Result_2408),
            new Results(R.string.question_q2409,R.string.ans1_2409,R.string.ans2_2409,R.string.ans3_2409,R.string.ans4_2409,R.string.Result_2409),

            new Results(R.string.question_q2410,R.string.ans1_2410,R.string.ans2_2410,R.string.ans3_2410,R.string.ans4_2410,R.string.Result_2410),
            new Results(R.string.question_q2411,R.string.ans1_2411,R.string.ans2_2411,R.string.ans3_2411,R.string.ans4_2411,R.string.Result_2411),
            new Results(R.string.question_q2412,R.string.ans1_2412,R.string.ans2_2412,R.string.ans3_2412,R.string.ans4_2412,R.string.Result_2412),
            new Results(R.string.question_q2413,R.string.ans1_2413,R.string.ans2_2413,R.string.ans3_2413,R.string.ans4_2413,R.string.Result_2413),
            new Results(R.string.question_q2414,R.string.ans1_2414,R.string.ans2_2414,R.string.ans3_2414,R.string.ans4_2414,R.string.Result_2414),

            new Results(R.string.question_q2415,R.string.ans1_2415,R.string.ans2_2415,R.string.ans3_2415,R.string.ans4_2415,R.string.Result_2415),
            new Results(R.string.question_q2416,R.string.ans1_2416,R.string.ans2_2416,R.string.ans3_2416,R.string.ans4_2416,R.string.Result_2416),
            new Results(R.string.question_q2417,R.string.ans1_2417,R.string.ans2_2417,R.string.ans3_2417,R.string.ans4_2417,R.string.Result_2417),
            new Results(R.string.question_q2418,R.string.ans1_2418,R.string.ans2_2418,R.string.ans3_2418,R.string.ans4_2418,R.string.Result_2418),


            new Results(R.string.question_1471,R.string.ans1_1471,R.string.ans2_1471,R.string.ans3_1471,R.string.ans4_1471,R.string.Result_1471),

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);
        // The initialization callback only logs each mediation adapter's name, description and
        // latency; nothing else waits on it.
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
        // The banner loads independently of the interstitials and of the quiz state.
        mAdView = findViewById(R.id.adView) ;
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The players are kept as locals so the anonymous handlers can capture them, and they are
        // also stored in fields so onDestroy can release them.
        MediaPlayer cp;
        cp = MediaPlayer.create(this, R.raw.correct);
        MediaPlayer wp;
        wp = MediaPlayer.create(this, R.raw.wrong);
        MediaPlayer lp;
        lp = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        congratPlayer = lp;

        // Five interstitials are requested up front. A handler that fires before its ad has loaded
        // logs a message and skips the ad instead of waiting.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000001",new AdRequest.Builder().build(),         new InterstitialAdLoadCallback() {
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
        // Second interstitial, shown at the fifteenth confirmation and by the call lifeline.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000002", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd2= interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd2 = null;
            }
        });


        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000003", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd3 = interstitialAd;
                Log.i("TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd3 = null;
            }
        });
        // Fourth interstitial, shown when the 50/50 lifeline is used.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000004", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd4 = interstitialAd;
                Log.i("TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd4 = null;
            }
        });

        // Fifth interstitial, shown when the audience lifeline is used.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000005", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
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
        baud =findViewById(R.id.c2);
        b5050 =findViewById(R.id.c3);
        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        // Confirm stays hidden until an option is picked, and next stays gone until an answer has
        // been confirmed.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);

        // Reads entry 0 before updateQuestion moves the index to 1 and overwrites mquiz.
        mquiz = mQuestionBank[mindex].getmQuestionID();


        tvresult11 = findViewById(R.id.tvresult11);

        help = findViewById(R.id.tp);



        // Loads the first playable question, entry 1, and fills correctAnswer before any handler
        // can read it.
        updateQuestion();

        // Confirm handler. It locks the four options, then runs four independent checks for which
        // button holds the n3 background. The option handlers leave n3 on one button only, and r1,
        // r2 and cstm never equal n3, so at most one check matches and faced_quiz rises by at most
        // one per confirm. Next becomes visible first, so branches that don't set it again still
        // leave it shown.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);

                nextbtn.setVisibility(View.VISIBLE);


                // Drawables loaded from the same resource share one ConstantState, so equal
                // constant states mean the button's current background came from n3.
                if (getResources().getDrawable(R.drawable.n3).getConstantState()
                        .equals(btn1.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(v.GONE);

                    // An answer is correct when its saved text equals the result text
                    // correctAnswer. r2 marks the correct button and r1 marks a wrong pick. Score
                    // rises only on a match with the chosen button, while faced_quiz rises on any
                    // match. If correctAnswer equals none of answerText1 to answerText4, neither
                    // counter changes.
                    if(correctAnswer.equals(answerText1)){
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;

                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);


                    }else if(correctAnswer.equals(answerText2)){
                         // Wrong pick with option 2 correct: option 2 turns r2, the chosen option
                         // 1 turns r1, the wrong sound plays and score is left as is.
                         wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);

                        tvresult11.setText(score + "/" + faced_quiz);

                    }else if(correctAnswer.equals(answerText3)){
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);


                    }else if(correctAnswer.equals(answerText4)){
                        wp.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    }

                }
                // Option 2 was chosen. The pattern matches the option 1 block: a match with
                // answerText2 scores, and any other match marks the correct button r2 and option 2
                // r1.
                if (getResources().getDrawable(R.drawable.n3).getConstantState()
                        .equals(btn2.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(v.GONE);

                    if(correctAnswer.equals(answerText1)){
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);

                    }else if(correctAnswer.equals(answerText2)){
                        btn2.setBackgroundResource(R.drawable.r2);

                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    }else if(correctAnswer.equals(answerText3)){
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    }else if(correctAnswer.equals(answerText4)){
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }


                }
                // Option 3 was chosen. For example, with 3/5 shown and correctAnswer equal to
                // answerText3, score and faced_quiz both rise and the label becomes 4/6.
                if (getResources().getDrawable(R.drawable.n3).getConstantState()
                        .equals(btn3.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(v.GONE);
                    if(correctAnswer.equals(answerText1)){
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);

                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    }else if(correctAnswer.equals(answerText2)){
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    }else if(correctAnswer.equals(answerText3)){
                        btn3.setBackgroundResource(R.drawable.r2);

                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    }else if(correctAnswer.equals(answerText4)){
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }


                }
                // Option 4 was chosen. Only a match with answerText4 adds to score.
                if (getResources().getDrawable(R.drawable.n3).getConstantState()
                        .equals(btn4.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(v.GONE);
                    if(correctAnswer.equals(answerText1)){
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);


                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    }else if(correctAnswer.equals(answerText2)){
                        wp.start();

                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    }else if(correctAnswer.equals(answerText3)){
                        wp.start();

                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    }else if(correctAnswer.equals(answerText4)){
                        btn4.setBackgroundResource(R.drawable.r2);

                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }


                }
                // The exact equality fires once, on the confirm that takes faced_quiz to 7,
                // because each confirm adds at most one.
                if (faced_quiz == 7) {

                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode13.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                // Same single trigger at the fifteenth confirmation, using the second
                // interstitial.
                if (faced_quiz == 15) {

                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode13.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                // After twenty confirmations the score dialog cannot be cancelled, so its OK
                // button, which calls finishQuiz, is the only way out.
                if(faced_quiz==20) {
                    cp.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode13.this);

                    builder.setTitle("Your Score")
                            .setMessage(score + "/" + faced_quiz)
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    finishQuiz();
                                }
                            });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });


        // updateQuestion clears the r1, r2 and n3 backgrounds and restores clickability. Next and
        // confirm are hidden again until the player picks an option.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                updateQuestion();
                nextbtn.setVisibility(v.GONE);
                 thahaurukaranna.setVisibility(v.GONE);

            }
        });
        // Blank two options other than the correct one, leaving the correct one and one other. Only
        // the labels change. answerText1 to answerText4 still hold the texts saved by
        // updateQuestion, so confirm compares against the original answers.
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, when answerText3 is correct the labels of options 2 and 4 are
                // cleared, leaving options 1 and 3. The blanked buttons stay clickable and can
                // still be picked and confirmed.
                if(correctAnswer.equals(answerText1)){
                    btn2.setText("");
                    btn3.setText("");
                }else if(correctAnswer.equals(answerText2)){
                    btn1.setText("");
                    btn3.setText("");
                }else if(correctAnswer.equals(answerText3)){
                    btn2.setText("");
                    btn4.setText("");
                }else if(correctAnswer.equals(answerText4)){
                    btn2.setText("");
                    btn1.setText("");
                }
                // Hiding the button makes the lifeline single-use for the rest of the round.
                b5050.setVisibility(v.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode13.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }



            }
        });

        // Audience lifeline: it builds a random poll that favours the correct option, draws it as
        // a bar graph in a dialog, then hides itself and may show the fifth interstitial.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                View mView12 =  View.inflate(FreeMode13.this,R.layout.graph,null);



                BarChart chart = findViewById(R.id.graph);
                if(correctAnswer.equals(answerText1)){

                    Random r = new Random();
                    // The correct option gets 40 to 59, one other gets 10 to 19, another 1 to 10,
                    // and the remainder makes the sum 100, which puts it between 12 and 49. The
                    // remainder can still be larger, so the swap keeps the correct option highest.
                    // Trace: e1=42, e2=11, e3=2 give e4=45, and the swap yields e1=45, e4=42,
                    // still summing to 100.
                    e1 = r.nextInt(20)+40;
                    Random a = new Random();
                    e2 = a.nextInt(10)+10;
                    Random b = new Random();
                    e3 = b.nextInt(10)+1;
                    e4 = 100-(e1+e2+e3);
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }

                }else if(correctAnswer.equals(answerText2)){

                    Random d = new Random();
                    // Same scheme with option 2 correct; here e1 takes the remainder and is
                    // swapped if it beats e2.
                    e2 = d.nextInt(20)+40;
                    Random e = new Random();
                    e4 = e.nextInt(10)+10;
                    Random f = new Random();
                    e3 = f.nextInt(10)+1;
                    e1 = 100-(e4+e2+e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }

                }else if(correctAnswer.equals(answerText3)){

                    Random g = new Random();
                    // Same scheme with option 3 correct, with e4 as the remainder.
                    e3 = g.nextInt(20)+40;
                    Random h = new Random();
                    e2 = h.nextInt(10)+10;
                    Random i = new Random();
                    e1 = i.nextInt(10)+1;
                    e4 = 100-(e1+e2+e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }

                }else if(correctAnswer.equals(answerText4)){

                    Random j = new Random();
                    // Same scheme with option 4 correct, with e1 as the remainder. If
                    // correctAnswer matches no option, e1 to e4 keep their previous values.
                    e4 = j.nextInt(20)+40;
                    Random k = new Random();
                    e3 = k.nextInt(10)+10;
                    Random l = new Random();
                    e2 = l.nextInt(10)+1;
                    e1 = 100-(e4+e2+e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }

                }



                // The graph is looked up in the freshly inflated dialog layout, not in the
                // activity's content view.
                GraphView graph = mView12.findViewById(R.id.graph);



// on below line we are initializing our graph series
                BarGraphSeries<DataPoint> series = new BarGraphSeries<DataPoint>(new DataPoint[] {
                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0)
                });

                graph.addSeries(series);

                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
// on below line we are setting
// horizontal labels for our graph.
                staticLabelsFormatter.setHorizontalLabels(new String[] {" ", "A", "B", "C", "D", " "});

// on below line we are adding
// labels formatter to our graph
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);


// on below line we are setting styling
// for each series and adding color to it.
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
// on below line we are calling rgb method to pass 3 colors.
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                    }
                });

// on below line we are adding
// spacing between our bars.
                series.setSpacing(20);

// on below line we are setting
// the text color of the values on top.
                series.setValuesOnTopColor(Color.RED);

// on below line we are fixing the axis bounds manually.
                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);

                // The dialog is created from the builder and given the inflated view. The bb
                // button in that layout dismisses it, and because the dialog cannot be cancelled,
                // that button is the way to close it.
                AlertDialog.Builder builder12 =new AlertDialog.Builder(FreeMode13.this);
                final AlertDialog dialog12 = builder12.create();
                Button btnoff = mView12.findViewById(R.id.bb);
                btnoff.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog12.dismiss();
                    }
                });

                dialog12.setTitle("Audience");
                dialog12.setCancelable(false);
                dialog12.setView(mView12);

                builder12.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {


                        dialog12.dismiss();
                    }

                });

                dialog12.show();
                // Hidden after its first use, so the poll can be shown once per round.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode13.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });
        // Call lifeline: it shows the correct answer text in a dialog, hides itself and may show
        // the second interstitial.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                    // The dialog cannot be cancelled, so the b101 button in the inflated layout is
                    // its only way to close.
                    View mView = View.inflate(FreeMode13.this,R.layout.dialog12,null);
                    AlertDialog alertdialog = new AlertDialog.Builder(FreeMode13.this).create();
                    TextView hhh = mView.findViewById(R.id.t77);
                    // correctAnswer is the resolved result text, the same string that confirm
                    // compares against.
                    hhh.setText("පිළිතුර :"+correctAnswer +" ");





                    Button btnclose = mView.findViewById(R.id.b101);


                    btnclose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertdialog.dismiss();
                        }
                    });

                    alertdialog.setCancelable(false);


                    alertdialog.setView(mView);
                    alertdialog.show();

                // Single use: the button stays invisible for the rest of the round.
                bcall.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode13.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });



        // Each option handler gives its own button n3 and resets the other three to cstm, so
        // exactly one button holds n3, which is what confirm looks for. Picking again before
        // confirming just moves the mark.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                thahaurukaranna.setVisibility(v.VISIBLE);
                btn1.setBackgroundResource(R.drawable.n3);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(v.VISIBLE);



            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                thahaurukaranna.setVisibility(v.VISIBLE);
                btn2.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(v.VISIBLE);

            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                thahaurukaranna.setVisibility(v.VISIBLE);
                btn3.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(v.VISIBLE);

            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thahaurukaranna.setVisibility(v.VISIBLE);
                btn4.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(v.VISIBLE);

            }
        });







    }
    /**
     * Restores all four options to clickable with the cstm background, advances mindex and fills
     * the views from the next entry's resource ids. The resolved texts are then cached for the
     * answer checks.
     */
    private  void updateQuestion(){
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);

        // Pre-increment: the first call reads index 1, and the twentieth reads index 20, the last
        // entry.
        mindex++;
        mquiz = mQuestionBank[mindex].getmQuestionID();
        questionTV.setText(mquiz);


        mans11 = mQuestionBank[mindex].getmAns1ID();
        btn1.setText(mans11);

        mans22= mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);

        mans33= mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);


        mans44= mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);

        mans66 = mQuestionBank[mindex].getmResult();
        // help receives the result resource, and its text becomes correctAnswer below.
        help.setText(mans66);

        // The texts are read back after setText, so answerText1 to answerText4 and correctAnswer
        // are the resolved strings. They must be captured here, before the 50/50 lifeline blanks
        // any labels.
        answerText1=btn1.getText().toString();
        answerText2=btn2.getText().toString();
        answerText3=btn3.getText().toString();
        answerText4=btn4.getText().toString();
        correctAnswer = help.getText().toString();


    }


    /**
     * A first Back press, with repeat count 0, is consumed and answered with an exit prompt
     * instead of the default finish. startTracking lets the matching key-up be recognised in
     * onKeyUp.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            event.startTracking();
            AlertDialog.Builder builder =new AlertDialog.Builder(this);

            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");

            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    // The intent is not started; it only carries score under EXTRA_SCORE back to
                    // the caller through setResult before this activity finishes.
                    Intent resultIntent =new Intent(FreeMode13.this,LaunchActivityEnglish.class);
                    resultIntent.putExtra(EXTRA_SCORE,score);
                    setResult(RESULT_OK,resultIntent);

                    finish();
                }
            });
            // The negative choice only closes the prompt, and the round continues with its state
            // unchanged.
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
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
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.isTracking()
                && !event.isCanceled()) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }


    /**
     * Plain lifecycle pass-through; no quiz or ad state is paused here.
     */
    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();

    }

    /**
     * Releases the three players created in onCreate. MediaPlayer.create returns null when
     * creation fails, which is why each release is guarded.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();

    }

    /**
     * Opens A100_MainActivity and finishes this activity, so Back from there does not return to
     * the finished round.
     */
    private void finishQuiz(){
        Intent intent = new Intent(this, A100_MainActivity.class);
        startActivity(intent);
        finish();

    }

}
