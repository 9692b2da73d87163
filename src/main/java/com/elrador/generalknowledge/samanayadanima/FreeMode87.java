/*
 * Runs a fixed quiz round as an Android activity. Questions come from a built-in bank of
 * string-resource ids. The player picks an answer button, presses a confirm button that scores the
 * pick, then presses a next button that loads the following question. updateQuestion puts the
 * current entry's texts on the four answer buttons and on a hidden-answer TextView, and every
 * later check compares that correct-answer string with the stored button texts. Three lifelines
 * each work once and may show an interstitial ad. After 20 confirmed answers a score dialog leads
 * to the main screen, while the back key returns the score as an activity result.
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

public class FreeMode87 extends AppCompatActivity {
    /**
     * Sound effects created once in onCreate and started on each correct or wrong confirm. They
     * are released in onDestroy, so they must not be used after the activity is destroyed.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    ImageView questionImage;
    /**
     * Intent extra key under which the back-key exit path hands the current score to the caller
     * through setResult.
     */
    public static final String EXTRA_SCORE = "extraScore";
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private InterstitialAd interstitialAd;
    int spareValue1;
    int spareValue2;
    int spareValue3;
    int spareValue4;
    int spareValue99;
    int spareCounter;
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
    TextView t50help;
    String TAG;
    String sharedText;
    private TextView textViewCountDown;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    private AdView adView;
    private InterstitialAd mInterstitialAd;
    private RewardedAd mRewardedAd;
    String pendingMessage;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    AdView mBannerAd;
    private InterstitialAd mInterstitialAd2;
    private AdView mAdView;
    /**
     * Number of questions confirmed so far. It rises by one on each confirm press that finds a
     * selected button. It drives the ads shown at 7 and 15 answers and the end of the round at 20.
     */
    int faced_quiz=0;
    /**
     * Text of the right answer for the current question, read back from the help TextView in
     * updateQuestion. Confirm, fifty-fifty, audience and call all find the right button by
     * comparing this string with answerText1 to answerText4.
     */
    String correctAnswer;

    Button nextbtn;
    Button btn1;
    Button baud;
    Button btn2;
    Button btn3;
    Button btn4;
    Button bcall;
    TextView questionNumberView;
    int extraScoreValue;
    Button fiftyFiftyButton;
    Button brotate;
    Button rewerd;
    Button soundonbutton;
    Button soundoffbutton;
    TextView scoreTV;
    /**
     * Count of correct confirms. It is shown as score/faced_quiz after each confirm and in the
     * final dialog.
     */
    int score = 0;
    int answerResId1;
    int answerResId2;
    int answerResId3;
    int answerResId4;
    int questionResId;
    int resultResId;
    TextView help;
    /**
     * Snapshots of the four button labels taken when a question loads. Fifty-fifty later blanks
     * some button texts, but these fields keep the original strings, so scoring still matches
     * against the full answers.
     */
    String answerText1;
    String answerText2;
    String answerText3;
    String answerText4;
    Button thahaurukaranna;
    /**
     * Poll percentages for options A to D, filled anew on each audience press. Only the first four
     * are used, and they always sum to 100.
     */
    int audiencePercentA;
    int audiencePercentB;
    int audiencePercentC;
    int audiencePercentD;
    int audiencePercentE;
    BarChart barChart;
    TextView questionTV;

    TextView tvresult11;
    /**
     * Position in mQuestionBank. It starts at 0, and updateQuestion adds one before reading, so
     * the first call shows the entry at index 1.
     */
    int questionIndex;
    /**
     * Each entry holds string-resource ids for a question, four answer texts and the right answer.
     * The right answer is matched by text, not by position, so its string must equal one answer
     * string exactly.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_38, R.string.ans1_38, R.string.ans2_38, R.string.ans3_38,R.string.ans4_38,R.string.Result_38),
            new Results(R.string.question_53, R.string.ans1_53, R.string.ans2_53, R.string.ans3_53,R.string.ans4_53,R.string.Result_53),
            new Results(R.string.question_104, R.string.ans1_104, R.string.ans2_104, R.string.ans3_104,R.string.ans4_104,R.string.Result_104),
            new Results(R.string.question_3, R.string.ans1_3, R.string.ans2_3, R.string.ans3_3,R.string.ans4_3,R.string.Result_3),
            new Results(R.string.question_9, R.string.ans1_9, R.string.ans2_9, R.string.ans3_9,R.string.ans4_9,R.string.Result_9),
            new Results(R.string.question_11, R.string.ans1_11, R.string.ans2_11, R.string.ans3_11,R.string.ans4_11,R.string.Result_11),
            new Results(R.string.question_123, R.string.ans1_123, R.string.ans2_123, R.string.ans3_123,R.string.ans4_123,R.string.Result_123),
            new Results(R.string.question_127, R.string.ans1_127, R.string.ans2_127, R.string.ans3_127,R.string.ans4_127,R.string.Result_127),
            new Results(R.string.question_142, R.string.ans1_142, R.string.ans2_142, R.string.ans3_142,R.string.ans4_142,R.string.Result_142),
            new Results(R.string.question_152, R.string.ans1_152, R.string.ans2_152, R.string.ans3_152,R.string.ans4_152,R.string.Result_152),
            new Results(R.string.question_168, R.string.ans1_168, R.string.ans2_168, R.string.ans3_168,R.string.ans4_168,R.string.Result_168),
            new Results(R.string.question_177, R.string.ans1_177, R.string.ans2_177, R.string.ans3_177,R.string.ans4_177,R.string.Result_177),
            new Results(R.string.question_194, R.string.ans1_194, R.string.ans2_194, R.string.ans3_194,R.string.ans4_194,R.string.Result_194),
            new Results(R.string.question_205, R.string.ans1_205, R.string.ans2_205, R.string.ans3_205,R.string.ans4_205,R.string.Result_205),
            new Results(R.string.question_231, R.string.ans1_231, R.string.ans2_231, R.string.ans3_231,R.string.ans4_231,R.string.Result_231),
            new Results(R.string.question_233, R.string.ans1_233, R.string.ans2_233, R.string.ans3_233,R.string.ans4_233,R.string.Result_233),
            new Results(R.string.question_244, R.string.ans1_244, R.string.ans2_244, R.string.ans3_244,R.string.ans4_244,R.string.Result_244),
            new Results(R.string.question_259, R.string.ans1_259, R.string.ans2_259, R.string.ans3_259,R.string.ans4_259,R.string.Result_259),
            new Results(R.string.question_262, R.string.ans1_262, R.string.ans2_262, R.string.ans3_262,R.string.ans4_262,R.string.Result_262),
            new Results(R.string.question_269, R.string.ans1_269, R.string.ans2_269, R.string.ans3_269,R.string.ans4_269,R.string.Result_269),
            new Results(R.string.question_296, R.string.ans1_296, R.string.ans2_296, R.string.ans3_296,R.string.ans4_296,R.string.Result_296),
    };

    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before setContentView, because window features can no
        // longer be requested once content is set.
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // Starts the Mobile Ads SDK and, when it finishes, logs each mediation adapter's
        // description and latency for debugging.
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
        // Loads the banner ad declared in the layout with a default request.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        correctPlayer = MediaPlayer.create(this, R.raw.correct);
        wrongPlayer = MediaPlayer.create(this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(this, R.raw.congrat);
        // Five interstitials are loaded up front, each into its own field, so each can be shown at
        // a different point in the round. On failure a field is set to null, and every show site
        // checks for null first and only logs when an ad is missing.
        AdRequest adRequest0 = new AdRequest.Builder().build();

        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_1", adRequest0,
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

        AdRequest adRequest3 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_3", adRequest3,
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

        AdRequest adRequesta = new AdRequest.Builder().build();
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_4", adRequesta,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAda) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd4 = interstitialAda;
                        Log.i("TAG", "onAdLoaded");

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd4 = null;
                    }
                });
        AdRequest adRequesta1 = new AdRequest.Builder().build();

        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_5", adRequesta1,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAdm) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd5 = interstitialAdm;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd5 = null;
                    }
                });

        // Binds the quiz views. c1, c2 and c3 are the call, audience and fifty-fifty lifelines,
        // and milagaprasnaya is the next button.
        questionTV = findViewById(R.id.tquiz);
        questionNumberView = findViewById(R.id.textView2);
        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);
        bcall = findViewById(R.id.c1);
        baud = findViewById(R.id.c2);
        fiftyFiftyButton = findViewById(R.id.c3);

        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        // Confirm stays hidden until an answer is picked, and next stays hidden until an answer is
        // confirmed. This enforces the pick, confirm, next order.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        questionResId = mQuestionBank[questionIndex].getmQuestionID();
       tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);
        // Shows the first question and fills answerText1 to answerText4 and correctAnswer. The
        // listeners below read these fields, so this call must come before any of them can fire.
        updateQuestion();

        // Confirm handler. It finds which answer button the player picked, scores it, colours the
        // buttons and checks the round milestones.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locks the answer buttons so the pick cannot change after scoring. updateQuestion
                // makes them clickable again for the next question.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);

                // The picked button is found by its background. The option listeners give the
                // chosen button the n3 drawable and reset the others to cstm, so comparing
                // ConstantState with a fresh n3 finds the one selected button. In each block r2
                // marks the right answer and r1 marks a wrong pick. For example, if btn1 was
                // picked but answerText3 is correct, btn3 turns r2, btn1 turns r1 and the score
                // stays put.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;

                        score = score + 1;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctPlayer.start();
                        tvresult11.setText(score +"/"+faced_quiz);

                    } else if (correctAnswer.equals(answerText2)) {
                        wrongPlayer.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score +"/"+faced_quiz);

                    } else if (correctAnswer.equals(answerText3)) {
                        wrongPlayer.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score +"/"+faced_quiz);

                    } else if (correctAnswer.equals(answerText4)) {
                        wrongPlayer.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score +"/"+faced_quiz);

                    }


                }

                // Same scoring for a pick on btn2. Only the branch where correctAnswer equals
                // answerText2 adds to score and plays the correct sound.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        faced_quiz++;
                        wrongPlayer.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score +"/"+faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);
                    } else if (correctAnswer.equals(answerText2)) {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score = score + 1;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctPlayer.start();
                        tvresult11.setText(score +"/"+faced_quiz);


                    } else if (correctAnswer.equals(answerText3)) {
                        wrongPlayer.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score +"/"+faced_quiz);

                    } else if (correctAnswer.equals(answerText4)) {
                        wrongPlayer.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score +"/"+faced_quiz);

                    }


                }

                // Same scoring for a pick on btn3. Here the answerText3 branch is the only one
                // that adds to score.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wrongPlayer.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score +"/"+faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        faced_quiz++;
                        wrongPlayer.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score +"/"+faced_quiz);

                    } else if (correctAnswer.equals(answerText3)) {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score = score + 1;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctPlayer.start();
                        tvresult11.setText(score +"/"+faced_quiz);

                    } else if (correctAnswer.equals(answerText4)) {
                        wrongPlayer.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score +"/"+faced_quiz);

                    }


                }

                // Same scoring for a pick on btn4. The blocks are independent ifs, but only one
                // button can carry n3, so at most one block runs per press.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {
                thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wrongPlayer.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score +"/"+faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        wrongPlayer.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score +"/"+faced_quiz);

                    } else if (correctAnswer.equals(answerText3)) {
                        wrongPlayer.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score +"/"+faced_quiz);

                    } else if (correctAnswer.equals(answerText4)) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score = score + 1;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctPlayer.start();
                        tvresult11.setText(score +"/"+faced_quiz);

                    }


                }


                // Interstitial milestones fall on the 7th and 15th confirmed answers. faced_quiz
                // rises by one per confirm, so each check is met on exactly one press.
                if(faced_quiz == 7)
                {
                    // Show the ad if it's ready
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode87.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                if(faced_quiz == 15)
                {
                    // Show the ad if it's ready
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode87.this);

                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }


                // Ends the round on the 20th confirmed answer. The dialog cannot be cancelled, so
                // OK is the only way on, and it leads to finishQuiz. The correct sound is stopped
                // first. A stopped MediaPlayer must be prepared again before it can restart, which
                // is fine here because the activity is about to finish.
                if (faced_quiz == 20) {
                    correctPlayer.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode87.this);
                                // Add the buttons
                                builder.setTitle("Your Score");
                                builder.setMessage(""+score+"/"+faced_quiz+"");
                                builder.setCancelable(false);
                                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        finishQuiz();
                                        // User clicked OK button
                                    }
                                });

                                // Create the AlertDialog
                                AlertDialog dialog = builder.create();
                                dialog.show();


                            }

            }
        });

        // Loads the next question and hides next and confirm again. Confirm only reappears when
        // the player picks an answer, so confirm cannot score a question that has no pick.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
            }
        });

        // Fifty-fifty lifeline. It blanks the text of two wrong answers chosen by which answer is
        // correct. For example, when answerText3 is correct, btn2 and btn4 go blank and btn1 and
        // btn3 stay. Only the labels change: the blanked buttons can still be picked and are
        // scored against the saved answerText fields.
        fiftyFiftyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if(correctAnswer.equals(answerText1)) {
                    btn2.setText("");
                    btn3.setText("");
                }else if(correctAnswer.equals(answerText2)) {
                    btn1.setText("");
                    btn3.setText("");
                }else if(correctAnswer.equals(answerText3)) {
                    btn2.setText("");
                    btn4.setText("");
                }else if(correctAnswer.equals(answerText4)) {
                    btn2.setText("");
                    btn1.setText("");
                }
                // The button is hidden after one use, and nothing in this class makes it visible
                // again, so the lifeline works once per round.
                fiftyFiftyButton.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode87.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });


        // Audience lifeline. It builds a random poll that favours the correct option and shows it
        // as a bar graph in a dialog.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = View.inflate(FreeMode87.this, R.layout.graph, null);
                BarChart mChart = findViewById(R.id.graph);
                // When A is correct, A gets 40 to 59, B gets 10 to 19 and C gets 1 to 10, and D
                // takes what is left, so the four always total 100. D can then range from 12 to 49
                // and can beat A. For example, A=40, B=10, C=1 gives D=49, so the two swap and the
                // correct option still shows the highest bar.
                if (correctAnswer.equals(answerText1)) {
                    Random r = new Random();
                    audiencePercentA = r.nextInt(20) + 40;
                    Random r1 = new Random();
                    audiencePercentB = r1.nextInt(10) + 10;
                    Random r2 = new Random();
                    audiencePercentC = r2.nextInt(10) + 1;
                    audiencePercentD = 100 - (audiencePercentA + audiencePercentB + audiencePercentC);
                    if (audiencePercentD > audiencePercentA) { int t = audiencePercentA; audiencePercentA = audiencePercentD; audiencePercentD = t; }

                } else if (correctAnswer.equals(answerText2)) {
                    Random r = new Random();
                    audiencePercentB = r.nextInt(20) + 40;
                    Random r1 = new Random();
                    audiencePercentD = r1.nextInt(10) + 10;
                    Random r2 = new Random();
                    audiencePercentC = r2.nextInt(10) + 1;
                    audiencePercentA = 100 - (audiencePercentD + audiencePercentB + audiencePercentC);
                    if (audiencePercentA > audiencePercentB) { int t = audiencePercentB; audiencePercentB = audiencePercentA; audiencePercentA = t; }

                } else if (correctAnswer.equals(answerText3)) {
                    Random r = new Random();
                    audiencePercentC = r.nextInt(20) + 40;
                    Random r1 = new Random();
                    audiencePercentB = r1.nextInt(10) + 10;
                    Random r2 = new Random();
                    audiencePercentA = r2.nextInt(10) + 1;
                    audiencePercentD = 100 - (audiencePercentA + audiencePercentB + audiencePercentC);
                    if (audiencePercentD > audiencePercentC) { int t = audiencePercentC; audiencePercentC = audiencePercentD; audiencePercentD = t; }

                } else if (correctAnswer.equals(answerText4)) {
                    Random r = new Random();
                    audiencePercentD = r.nextInt(20) + 40;
                    Random r1 = new Random();
                    audiencePercentC = r1.nextInt(10) + 10;
                    Random r2 = new Random();
                    audiencePercentB = r2.nextInt(10) + 1;
                    audiencePercentA = 100 - (audiencePercentD + audiencePercentB + audiencePercentC);
                    if (audiencePercentA > audiencePercentD) { int t = audiencePercentD; audiencePercentD = audiencePercentA; audiencePercentA = t; }

                }

                // The graph is taken from the inflated dialog view, not from the activity layout,
                // because that view is what the dialog shows.
                GraphView graph = view.findViewById(R.id.graph);

                // Zero-valued points at x=0 and x=5 pad both ends, so the four real bars sit at
                // x=1 to 4. The six static labels line up with x=0 to 5, with blank labels on the
                // padding and A to D on the bars.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<DataPoint>(new DataPoint[] {
                        new DataPoint(0, 0),
                        new DataPoint(1, audiencePercentA),
                        new DataPoint(2, audiencePercentB),
                        new DataPoint(3, audiencePercentC),
                        new DataPoint(4, audiencePercentD),
                        new DataPoint(5, 0),
                });
                graph.addSeries(series);
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D"," "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

// styling
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Bar colour comes from the point's position and value. Red is x*255/4
                        // with integer arithmetic, so bar A at x=1 gets red 63. Blue is fixed at
                        // 100.
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                    }
                });

                series.setSpacing(20);

                series.setValuesOnTopColor(Color.RED);
                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);


                // The dialog cannot be cancelled, so the bb button in the inflated layout, which
                // dismisses it, is how the player closes it.
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode87.this);
                final AlertDialog alert = builder.create();
                Button yes = view.findViewById(R.id.bb);
                yes.setOnClickListener(new View.OnClickListener() {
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
                // Single use: the audience button is hidden here and never shown again in this
                // class.
                baud.setVisibility(View.INVISIBLE);

                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode87.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        // Call lifeline. It shows the correct answer text directly in a dialog built from
        // dialog12, after a fixed prefix label.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View view = View.inflate(FreeMode87.this, R.layout.dialog12, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode87.this);
                final AlertDialog alert = builder.create();
                TextView tprice = view.findViewById(R.id.t77);
                tprice.setText("පිළිතුර :" + correctAnswer + " ");
                Button yes = view.findViewById(R.id.b101);
                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });
                // The dialog cannot be cancelled, so only the b101 button, which dismisses it,
                // closes it.
                alert.setCancelable(false);
                alert.setView(view);

                alert.show();
                bcall.setVisibility(View.INVISIBLE);
                // Shows the same interstitial field that the 15-answer milestone uses, if it has
                // loaded.
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode87.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });



        // Selecting an answer gives this button the n3 background and resets the other three to
        // cstm. Confirm relies on exactly one button carrying n3 to know which answer was picked.
        // Picking again before confirm just moves the mark.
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

        // Selection for btn2. It keeps the same one-button-carries-n3 rule that confirm depends
        // on.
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

        // Selection for btn3. It keeps the same one-button-carries-n3 rule that confirm depends
        // on.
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

        // Selection for btn4. It keeps the same one-button-carries-n3 rule that confirm depends
        // on.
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
     * Moves to the next bank entry and resets the answer buttons to clickable and cstm, clearing
     * any n3, r1 or r2 marking. The answer strings are loaded into the views first and then read
     * back, so answerText1 to answerText4 and correctAnswer hold the exact displayed strings. That
     * way the equality checks elsewhere compare like with like. If two answers had identical text,
     * the first matching branch in each handler would win.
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
        // The index grows by one per call with no wrap. The first call in onCreate reads index 1,
        // and each next press reads the following entry.
        questionIndex = (questionIndex + 1);
        questionResId = mQuestionBank[questionIndex].getmQuestionID();
        questionTV.setText(questionResId);
        answerResId1 = mQuestionBank[questionIndex].getmAns1ID();
        btn1.setText(answerResId1);
        answerResId2 = mQuestionBank[questionIndex].getmAns2ID();
        btn2.setText(answerResId2);
        answerResId3 = mQuestionBank[questionIndex].getmAns3ID();
        btn3.setText(answerResId3);
        answerResId4 = mQuestionBank[questionIndex].getMans4ID();
        btn4.setText(answerResId4);
        resultResId = mQuestionBank[questionIndex].getmResult();
        help.setText(resultResId);
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        // The help TextView holds the right answer's text. Reading it back here sets the string
        // that every scoring and lifeline check compares against.
        correctAnswer = help.getText().toString();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press, with repeat count 0, opens an exit confirmation instead of leaving.
        // startTracking lets onKeyUp recognise the release of this same press. Returning true
        // stops the default back action.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            event.startTracking();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?"); // prompt message
            // The positive button ends the round early. The intent is only given to setResult, so
            // it carries the score to whatever started this activity rather than launching
            // LaunchActivityEnglish.
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() { // yes button
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent result = new Intent(FreeMode87.this, LaunchActivityEnglish.class);
                    result.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, result); //OK is a result code
                    FreeMode87.this.finish();// close this Activity
                }
            });
            // The negative button only closes the dialog, and the quiz carries on where it was.
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() { // no button
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.isTracking() && !event.isCanceled()) {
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
     * MediaPlayer.create returns null when a sound cannot be created, hence the checks before
     * releasing each player's native resources.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }

    /**
     * Starts the main screen and finishes this activity, so back from there does not return to a
     * finished round.
     */
    private void finishQuiz() {
        Intent intent = new Intent(FreeMode87.this, A100_MainActivity.class);
        startActivity(intent);
        finish();
    }



}
