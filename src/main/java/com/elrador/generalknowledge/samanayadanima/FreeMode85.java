/*
 * Runs a fixed twenty-question multiple-choice quiz screen with three single-use lifelines, sound
 * effects and Google Mobile Ads banners and interstitials. onCreate loads sounds and ads, binds
 * the views and shows the first question through updateQuestion, which copies the current bank
 * entry's question, four options and answer text into the views and into string fields. The option
 * buttons only mark a choice by giving it the n3 background, and the submit button finds that
 * marked button and compares its text with the stored answer text to update score and faced_quiz.
 * The next button calls updateQuestion again. After the twentieth answer a score dialog leads to
 * finishQuiz.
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

public class FreeMode85 extends AppCompatActivity {
    /**
     * The three sound players are kept as fields so onDestroy can release them; the click handlers
     * play the same correct and wrong players through the local variables that onCreate also
     * assigns here.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    Button bcall,baud,nextbtn,btn1,btn2,btn3,btn4,fiftyFiftyButton,soundonbutton,soundoffbutton,brotate,thahaurukaranna,rewerd;
    TextView questionTV,help,scoreTV,tvresult11,t50help,titleTextView;
    TextView label1, label2, label3, label4, label5, label6, label7, label8, label9,label10,label11,label12,label13,label14;

    BarChart barChart;
    ImageView imageView;

    private AdView adView;
    private InterstitialAd interstitialAd;

    /**
     * mindex is the position in mQuestionBank of the question on screen, and updateQuestion
     * advances it by one before reading, so starting at 0 makes the first question shown entry 1;
     * mquiz holds that entry's question string resource ID.
     */
    int mindex,mquiz;
    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";
    /**
     * audienceVote1 to audienceVote4 hold the percentages for options A to D in the
     * ask-the-audience chart; the baud handler rewrites them on its one use.
     */
    int counter, value1, value2, value3, value4, audienceVote1, audienceVote2, audienceVote3, audienceVote4, audienceVote5;
    public static final String EXTRA_SCORE = "extraScore";
    /**
     * score counts correct answers and faced_quiz counts submitted answers; both start at 0 and
     * only the submit handler increases them, and faced_quiz values 7, 15 and 20 trigger an ad or
     * the end of the quiz.
     */
    int score = 0,faced_quiz=0,haha,value99;
    int mans11,mans22,mans33,mans44,mans66;
    private AdView mAdView;
    /**
     * Filled by updateQuestion from the option buttons and the help view, so they keep the full
     * option texts even after the 50/50 handler blanks two buttons, and every answer check
     * compares against these copies rather than the live button text.
     */
    String correctAnswerText1, correctAnswerText2,correctAnswerText3,correctAnswerText4, correctAnswer;
    AdView mBannerAd;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;


    private RewardedAd mRewardedAd;
    String message;
    String text;
    private TextView textViewCountDown;
    String TAG;


    /**
     * Twenty-one entries, each giving resource IDs for a question, its four options and its answer
     * text; with reading starting at index 1, the twenty questions answered before the quiz ends
     * are entries 1 to 20.
     */
    private Results mQuestionBank[] = new Results[]{
            new Results(R.string.question_1087, R.string.ans1_1087 , R.string.ans2_1087, R.string.ans3_1087, R.string.ans4_1087 , R.string.Result_1087),
            new Results(R.string.question_1088, R.string.ans1_1088 , R.string.ans2_1088,R.string.ans3_1088,   R.string.ans4_1088,   R.string.Result_1088),
            new Results(R.string.question_1089, R.string.ans1_1089 , R.string.ans2_1089,R.string.ans3_1089,   R.string.ans4_1089,   R.string.Result_1089),
            new Results(R.string.question_1090, R.string.ans1_1090 , R.string.ans2_1090,R.string.ans3_1090,   R.string.ans4_1090,   R.string.Result_1090),
            new Results(R.string.question_1091, R.string.ans1_1091 , R.string.ans2_1091,R.string.ans3_1091,   R.string.ans4_1091,   R.string.Result_1091),
            new Results(R.string.question_1092, R.string.ans1_1092 , R.string.ans2_1092,R.string.ans3_1092,   R.string.ans4_1092,   R.string.Result_1092),
            new Results(R.string.question_1093, R.string.ans1_1093 , R.string.ans2_1093,R.string.ans3_1093,   R.string.ans4_1093,   R.string.Result_1093),
            new Results(R.string.question_1094, R.string.ans1_1094 , R.string.ans2_1094,R.string.ans3_1094,   R.string.ans4_1094,   R.string.Result_1094),
            new Results(R.string.question_1095, R.string.ans1_1095 , R.string.ans2_1095,R.string.ans3_1095,   R.string.ans4_1095,   R.string.Result_1095),
            new Results(R.string.question_1096, R.string.ans1_1096 , R.string.ans2_1096,R.string.ans3_1096,   R.string.ans4_1096,   R.string.Result_1096),

            new Results(R.string.question_1097, R.string.ans1_1097 , R.string.ans2_1097,R.string.ans3_1097,   R.string.ans4_1097,   R.string.Result_1097),
            new Results(R.string.question_1098, R.string.ans1_1098 , R.string.ans2_1098,R.string.ans3_1098,   R.string.ans4_1098,   R.string.Result_1098),
            new Results(R.string.question_1099, R.string.ans1_1099 , R.string.ans2_1099,R.string.ans3_1099,   R.string.ans4_1099,   R.string.Result_1099),
            new Results(R.string.question_1100, R.string.ans1_1100 , R.string.ans2_1100,R.string.ans3_1100,   R.string.ans4_1100,   R.string.Result_1100),
            new Results(R.string.question_1101, R.string.ans1_1101 , R.string.ans2_1101,R.string.ans3_1101,   R.string.ans4_1101,   R.string.Result_1101),
            new Results(R.string.question_1102, R.string.ans1_1102 , R.string.ans2_1102,R.string.ans3_1102,   R.string.ans4_1102,   R.string.Result_1102),
            new Results(R.string.question_1103, R.string.ans1_1103 , R.string.ans2_1103,R.string.ans3_1103,   R.string.ans4_1103,   R.string.Result_1103),
            new Results(R.string.question_1104, R.string.ans1_1104 , R.string.ans2_1104,R.string.ans3_1104,   R.string.ans4_1104,   R.string.Result_1104),
            new Results(R.string.question_1105, R.string.ans1_1105 , R.string.ans2_1105,R.string.ans3_1105,   R.string.ans4_1105,   R.string.Result_1105),

            new Results(R.string.question_1106, R.string.ans1_1106 , R.string.ans2_1106,R.string.ans3_1106,   R.string.ans4_1106,   R.string.Result_1106),
            new Results(R.string.question_1107, R.string.ans1_1107 , R.string.ans2_1107,R.string.ans3_1107,   R.string.ans4_1107,   R.string.Result_1107)


    };


    /**
     * Builds the whole screen: starts the ad SDK and its banner, loads the three sounds and five
     * interstitials, binds views, shows the first question, and wires the submit, next, lifeline
     * and option handlers. The handlers share state only through this activity's fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, which is why it sits right after
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // The completion callback only logs each mediation adapter's description and latency;
        // nothing in the quiz waits for it.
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
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        //media mp3
        final MediaPlayer correctSound = MediaPlayer.create(FreeMode85.this, R.raw.correct);
        // MediaPlayer.create prepares the player from the raw resource, so start can be called
        // from the handlers without a prepare step.
        final MediaPlayer wrongSound = MediaPlayer.create(FreeMode85.this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(FreeMode85.this, R.raw.congrat);
        correctPlayer = correctSound;
        wrongPlayer = wrongSound;


        //interstitial ad
        InterstitialAd.load(FreeMode85.this,"ca-app-pub-0000000000000000/0000000001", new AdRequest.Builder().build(),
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


        // Each of the five interstitial loads fills its own field asynchronously; until onAdLoaded
        // runs, or after a load fails, the field stays null, and every show site below checks for
        // null and only logs when the ad is not ready.
        InterstitialAd.load(FreeMode85.this,"ca-app-pub-0000000000000000/0000000002", new AdRequest.Builder().build(),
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
                        Log.i("TAG",loadAdError.getMessage());
                        mInterstitialAd2 = null;
                    }
                });

        InterstitialAd.load(FreeMode85.this,"ca-app-pub-0000000000000000/0000000003", new AdRequest.Builder().build(),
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
                        Log.i("TAG",loadAdError.getMessage());
                        mInterstitialAd3 = null;
                    }
                });

        InterstitialAd.load(FreeMode85.this,"ca-app-pub-0000000000000000/0000000004", new AdRequest.Builder().build(),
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
                        Log.i("TAG",loadAdError.getMessage());
                        mInterstitialAd4 = null;
                    }
                });

        InterstitialAd.load(FreeMode85.this,"ca-app-pub-0000000000000000/0000000005", new AdRequest.Builder().build(),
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



        //findViewById's
        questionTV = findViewById(R.id.tquiz);
        // The buttons and text views bound here are read by updateQuestion, so these lookups must
        // stay ahead of the updateQuestion call below.
        titleTextView = findViewById(R.id.textView2);
        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);
        bcall = findViewById(R.id.c1);
        baud = findViewById(R.id.c2);
        fiftyFiftyButton = findViewById(R.id.c3);
        nextbtn = findViewById(R.id.milagaprasnaya);

        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        // The submit button stays hidden until an option handler marks a choice and shows it, so
        // an answer can only be submitted after one option is marked.
        thahaurukaranna.setVisibility(View.INVISIBLE);


        nextbtn.setVisibility(View.GONE);
        // updateQuestion then advances mindex to 1 and overwrites mquiz, so the question text on
        // screen comes from entry 1.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);
        updateQuestion();

        // Checks the marked option against the answer, colours the buttons, plays a sound and
        // updates the score line; then at faced_quiz 7 or 15 it shows an interstitial, and at 20
        // it opens the final score dialog.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Locking the four options stops the marked choice from being changed after
                // submitting; updateQuestion makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);

                // Showing the next button here means it appears even when the answer text matches
                // none of the four options and no branch below runs.
                nextbtn.setVisibility(View.VISIBLE);

                // Drawables loaded from the same resource share a ConstantState, so this equality
                // finds the button whose background the option handler set to n3. Each option
                // handler resets the other three to cstm, so at most one of the four blocks runs
                // per submit.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals( btn1.getBackground().getConstantState() ) )
                {

                    thahaurukaranna.setVisibility(View.GONE);

                    // In every block the correct option gets the r2 background and, when the
                    // choice was wrong, the chosen one gets r1; only the matching branch adds to
                    // score, while each branch adds one to faced_quiz. If two option texts were
                    // equal, the first matching branch would win.
                    if (correctAnswer.equals(correctAnswerText1))
                    {

                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;

                        nextbtn.setVisibility(View.VISIBLE);
                        correctSound.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    }

                    else if (correctAnswer.equals(correctAnswerText2))
                    {

                        wrongSound.start();
                        faced_quiz++;
                        // Example: the player marked A and B is the answer, so B turns r2, A turns
                        // r1, and a score of 3/5 becomes 3/6 with the wrong sound.
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);

                        nextbtn.setVisibility(View.VISIBLE);

                        tvresult11.setText(score + "/" + faced_quiz);


                    }
                    else if (correctAnswer.equals(correctAnswerText3))
                    {
                        wrongSound.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);

                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                    else if (correctAnswer.equals(correctAnswerText4))
                    {

                        wrongSound.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);

                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }



                // Same check for option B; correctAnswerText2 matching is the only branch here
                // that adds to score.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals( btn2.getBackground().getConstantState() ) )
                {

                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(correctAnswerText1)) {

                        faced_quiz++;

                        wrongSound.start();

                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);

                        tvresult11.setText(score + "/" + faced_quiz);

                        nextbtn.setVisibility(View.VISIBLE);


                    } else if (correctAnswer.equals(correctAnswerText2)) {

                        btn2.setBackgroundResource(R.drawable.r2);

                        score++;

                        faced_quiz++;

                        nextbtn.setVisibility(View.VISIBLE);

                        correctSound.start();

                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(correctAnswerText3)) {

                        wrongSound.start();

                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);


                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(correctAnswerText4)) {

                        wrongSound.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }

                // Same check for option C, where only the correctAnswerText3 branch adds to score.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals( btn3.getBackground().getConstantState() ) )
                {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(correctAnswerText1)) {

                        wrongSound.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);

                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(correctAnswerText2)) {

                        faced_quiz++;
                        wrongSound.start();

                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(correctAnswerText3)) {

                        btn3.setBackgroundResource(R.drawable.r2);

                        score++;
                        faced_quiz++;

                        nextbtn.setVisibility(View.VISIBLE);

                        correctSound.start();
                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(correctAnswerText4)) {

                        wrongSound.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);


                    }
                }

                // Same check for option D, where only the correctAnswerText4 branch adds to score.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals( btn4.getBackground().getConstantState() ) )
                {
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(correctAnswerText1)) {

                        wrongSound.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(correctAnswerText2)) {

                        wrongSound.start();
                        faced_quiz++;

                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(correctAnswerText3)) {

                        wrongSound.start();

                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(correctAnswerText4)) {

                        btn4.setBackgroundResource(R.drawable.r2);

                        score++;
                        nextbtn.setVisibility(View.VISIBLE);

                        faced_quiz++;

                        correctSound.start();

                        tvresult11.setText(score + "/" + faced_quiz);


                    }
                }

                // These checks run after the counter update above, so the ad appears on the very
                // submit that makes faced_quiz reach 7, and later at 15.
                if (faced_quiz == 7) {

                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode85.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                if (faced_quiz == 15) {

                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode85.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                // Twenty submitted answers end the quiz; the dialog shows, for example, 14/20.
                if (faced_quiz == 20) {

                    correctSound.stop();
                    AlertDialog.Builder finishAlert = new AlertDialog.Builder(FreeMode85.this);
                    finishAlert.setTitle("Your Score");
                    finishAlert.setMessage(score + "/" + faced_quiz);
                    // Because the dialog cannot be cancelled, OK is the only way out, and it
                    // always goes through finishQuiz.
                    finishAlert.setCancelable(false);
                    finishAlert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            finishQuiz();

                        }
                    });
                    finishAlert.create().show();

                }

            }

        });

        //milaga prasnaya
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // updateQuestion resets the option backgrounds and loads the next entry; hiding
                // the submit button again means a new choice must be marked before the next
                // submit.
                updateQuestion();
                nextbtn.setVisibility(View.GONE);

                thahaurukaranna.setVisibility(View.GONE);
            }

        });


        //50/50
        fiftyFiftyButton.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                // Blanks the text of two options that are not the answer, chosen by which option
                // text matches correctAnswer. For example, with C correct, B and D are emptied.
                // The stored option texts are kept, so later checks still compare correctly.
                if (correctAnswer.equals(correctAnswerText1))
                {
                    btn2.setText("");
                    btn3.setText("");

                }
                else if (correctAnswer.equals(correctAnswerText2))
                {
                    btn1.setText("");
                    btn3.setText("");

                }
                else if (correctAnswer.equals(correctAnswerText3))
                {
                    btn2.setText("");
                    btn4.setText("");

                }
                else if (correctAnswer.equals(correctAnswerText4))
                {
                    btn2.setText("");
                    btn1.setText("");

                }

                // INVISIBLE here and in the other two lifelines is never undone by updateQuestion,
                // so each lifeline can be used once per run of this activity.
                fiftyFiftyButton.setVisibility(View.INVISIBLE);

                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode85.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });


        //ask the audience
        baud.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The chart and its close button are looked up in this inflated view, which
                // becomes the dialog content.
                final View v = View.inflate( FreeMode85.this, R.layout.graph, null);
                BarChart graph = findViewById(R.id.graph);


                if(correctAnswer.equals(correctAnswerText1))

                {
                    Random rand = new Random();
                    // The correct option gets 40 to 59, a second option 10 to 19, a third 1 to 10,
                    // and the last option gets whatever is left of 100, which ranges from 12 to
                    // 49.
                    audienceVote1=rand.nextInt(20)+40;

                    Random rand2 = new Random();
                    audienceVote2=rand2.nextInt(10)+10;

                    Random rand3 = new Random();
                    audienceVote3=rand3.nextInt(10)+1;

                    // Example: 45, 12 and 3 leave 40 for D, which is below 45, so no swap; 41, 10
                    // and 2 leave 47, which is above 41.
                    audienceVote4= 100-(audienceVote1+audienceVote2+audienceVote3);
                    // The swap keeps the correct option the largest bar: in the 41 and 47 case, A
                    // becomes 47 and D becomes 41, and the four values still add to 100.
                    if (audienceVote4 > audienceVote1) { int t = audienceVote1; audienceVote1 = audienceVote4; audienceVote4 = t; }
                }

                else if(correctAnswer.equals(correctAnswerText2))

                {
                    Random rand = new Random();
                    audienceVote2=rand.nextInt(20)+40;

                    Random rand2 = new Random();
                    audienceVote4=rand2.nextInt(10)+10;

                    Random rand3 = new Random();
                    audienceVote3=rand3.nextInt(10)+1;

                    audienceVote1= 100-(audienceVote4+audienceVote2+audienceVote3);
                    if (audienceVote1 > audienceVote2) { int t = audienceVote2; audienceVote2 = audienceVote1; audienceVote1 = t; }
                }

                else if(correctAnswer.equals(correctAnswerText3))

                {
                    Random rand = new Random();
                    audienceVote3=rand.nextInt(20)+40;

                    Random rand2 = new Random();
                    audienceVote2=rand2.nextInt(10)+10;

                    Random rand3 = new Random();
                    audienceVote1=rand3.nextInt(10)+1;

                    audienceVote4= 100-(audienceVote1+audienceVote2+audienceVote3);
                    if (audienceVote4 > audienceVote3) { int t = audienceVote3; audienceVote3 = audienceVote4; audienceVote4 = t; }
                }

                else if(correctAnswer.equals(correctAnswerText4))

                {
                    Random rand = new Random();
                    audienceVote4=rand.nextInt(20)+40;

                    Random rand2 = new Random();
                    audienceVote3=rand2.nextInt(10)+10;

                    Random rand3 = new Random();
                    audienceVote2=rand3.nextInt(10)+1;

                    audienceVote1= 100-(audienceVote4+audienceVote2+audienceVote3);
                    if (audienceVote1 > audienceVote4) { int t = audienceVote4; audienceVote4 = audienceVote1; audienceVote1 = t; }
                }


                GraphView graphView = v.findViewById(R.id.graph);

                // The zero points at x 0 and 5 pad the chart so the four real bars at x 1 to 4 sit
                // between the blank outer labels set below.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[] {
                        new DataPoint(0, 0),
                        new DataPoint(1, audienceVote1),
                        new DataPoint(2, audienceVote2),
                        new DataPoint(3, audienceVote3),
                        new DataPoint(4,audienceVote4),
                        new DataPoint(5,0),
                });
                graphView.addSeries(series);

// styling
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graphView);
                // Six labels match the six data points: blanks at the two ends and A to D at x 1
                // to 4.
                staticLabelsFormatter.setHorizontalLabels(new String[] {" ","A", "B", "C", "D"," "});

                graphView.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // The cast applies to getX before the multiplication, so red grows with
                        // the bar position, for example x 2 gives 2*255/4 = 127; green comes from
                        // the bar height and blue is fixed at 100.
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                    }
                });

                series.setSpacing(20);

// color of the values drawn on top
                series.setValuesOnTopColor(Color.RED);

                // With manual bounds enabled but no explicit minimum or maximum set here,
                // GraphView's own defaults decide the visible range.
                graphView.getViewport().setYAxisBoundsManual(true);
                graphView.getViewport().setXAxisBoundsManual(true);

// styling grid labels
                graphView.getGridLabelRenderer().setPadding(32);

                AlertDialog.Builder builder = new
                        AlertDialog.Builder(FreeMode85.this);

                // alert is created from the builder at this point, so the negative button added to
                // builder further down is set after the dialog already exists; closing works
                // through the bb button in the inflated layout.
                final AlertDialog alert = builder.create();

                Button b =   v.findViewById(R.id.bb);
                b.setOnClickListener(new View.OnClickListener()
                {
                    public void onClick(View v)
                    {
                        alert.dismiss();

                    }
                });


                alert.setTitle("Audience");


                alert.setCancelable(false);
                // The graph layout replaces the dialog's content, and with cancelling turned off,
                // touching outside or pressing back does not close it.
                alert.setView(v);
                builder.setNegativeButton("Close",new
                        DialogInterface.OnClickListener()
                {

                    public void onClick(DialogInterface dialog,
                                        int which)
                    {

                        alert.dismiss();


                    }
                });

                alert.show();

                // Hidden after one use, like the other lifelines, and the fifth interstitial is
                // shown if one has loaded.
                baud.setVisibility(View.INVISIBLE);

                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode85.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }

        });


        //phone a friend
        bcall.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                final View view = View.inflate(FreeMode85.this, R.layout.dialog12, null);

                AlertDialog alertDialog = new AlertDialog.Builder(FreeMode85.this).create();

                TextView t=   view.findViewById(R.id.t77);
                // The phone-a-friend dialog shows the stored answer text in full, behind a fixed
                // label prefix.
                t.setText("පිළිතුර :"+correctAnswer+" ");


                Button b5=   view.findViewById(R.id.b101);
                b5.setOnClickListener(new View.OnClickListener()
                {
                    public void onClick(View v)
                    {
                        alertDialog.dismiss();

                    }
                });

                alertDialog.setCancelable(false);
                alertDialog.setView(view);
                alertDialog.show();

                // Shows the same mInterstitialAd2 field that the submit handler shows at
                // faced_quiz 15.
                bcall.setVisibility(View.INVISIBLE);

                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode85.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });


        //options
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Marks this option as the current choice with n3 and resets the other three to
                // cstm, which is the state the submit handler reads through the background
                // ConstantState; the other three option handlers do the same for their button.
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
     * Loads the next bank entry into the views: it re-enables and resets all four options,
     * advances mindex, sets the question, options and hidden answer text from resource IDs, then
     * copies the resulting texts into the comparison fields.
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


        // mindex goes up before the read, so calls from onCreate and from the next button show
        // entries 1, 2, 3 and so on; the index has to stay below the bank length of 21.
        mindex = (mindex + 1 );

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

        // These copies must be taken after the setText calls above so they hold the texts of the
        // new entry rather than the previous one.
        correctAnswerText1 = btn1.getText().toString();
        correctAnswerText2 = btn2.getText().toString();
        correctAnswerText3 = btn3.getText().toString();
        correctAnswerText4 = btn4.getText().toString();
        // The answer text comes from the help view, which holds the entry's result string; an
        // answer is judged correct when this text equals one of the four option texts.
        correctAnswer = help.getText().toString();



    }

    @Override
    public boolean onKeyDown(int keycode, KeyEvent e) {
        // Only the first down event of a back press opens the exit dialog, so a held key does not
        // stack several dialogs.
        if (keycode == KeyEvent.KEYCODE_BACK && e.getRepeatCount() == 0) {
            // startTracking lets onKeyUp see this press as tracked and consume its release.
            e.startTracking();

            // ask before leaving the quiz
            AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode85.this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    arg0.dismiss();
                    // The positive button returns the current score under EXTRA_SCORE with
                    // RESULT_OK to whichever activity started this one, then finishes.
                    Intent returnIntent = new Intent(FreeMode85.this, LaunchActivityEnglish.class );
                    returnIntent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, returnIntent);
                    finish();

                }
            });

            builder.setNegativeButton("නැත ",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    arg0.dismiss();
                }
            });
            builder.create().show();
            // Returning true consumes the press, so the activity stays open until the player
            // confirms in the dialog.
            return true;
        }
        return super.onKeyDown(keycode, e);
    }

    @Override
    public boolean onKeyUp(int keycode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if (keycode == KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled()) {
            return true;
        }
        return super.onKeyUp(keycode, event);
    }

    @Override
    public void onPause () {
        super.onPause();
    }


    @Override
    public void onResume () {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each player holds native resources, so each is released when the activity is destroyed;
        // the null checks cover a create call that returned null.
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }

    /**
     * Opens A100_MainActivity and finishes this activity, so back from that screen does not return
     * to the finished quiz.
     */
    private void finishQuiz() {
        startActivity(new Intent(this, A100_MainActivity.class));
        finish();
    }

}
