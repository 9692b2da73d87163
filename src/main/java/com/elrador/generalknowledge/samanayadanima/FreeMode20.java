/*
 * Runs one round of a four-option quiz over a fixed bank of string resources, with sounds, three
 * lifelines and interstitial ads. updateQuestion loads each entry into the question view, the
 * option buttons and the help view, then caches them all as strings, so every later check compares
 * text. Tapping an option only marks it with the n3 background; the thahaurukaranna button finds
 * that mark, colours the chosen and correct buttons, plays a sound and updates score and
 * faced_quiz. faced_quiz sets off ads at 7 and 15 and a closing score dialog at 20. The back key
 * can also end the round, returning the score as a result.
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
import android.view.LayoutInflater;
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

@SuppressWarnings({"ALL", "EmptyMethod"})
public class FreeMode20 extends AppCompatActivity {
    // onCreate creates these players and onDestroy releases them. The click handlers play the same
    // objects through the final locals cp and wp, so these fields are what onDestroy releases.
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";
    // Key under which the back-key exit puts score into the result Intent.
    public static final String EXTRA_SCORE = "extraScore";
    // Each interstitial field is null until its load callback in onCreate stores an ad, and goes
    // back to null if the load fails. Every show site checks for null and logs instead of showing.
    // This one is shown when faced_quiz reaches 15 and also by the reveal-answer lifeline on
    // bcall.
    private InterstitialAd mInterstitialAd2;
    // Shown when faced_quiz reaches 7.
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd3;
    // Shown by the fifty-fifty lifeline.
    private InterstitialAd mInterstitialAd4;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    // mindex is the position in mQuestionBank of the question on screen. It starts at 0 and
    // updateQuestion advances it before reading, so the first question shown is entry 1. mans11 to
    // mans44 and mans66 hold the resource IDs of the current options and answer text.
    int unusedCount,mindex,mquiz,mans11,mans22,mans33,mans44;int mans66;
    // optionText1 to optionText4 keep each option's text as updateQuestion loaded it. The
    // fifty-fifty lifeline blanks the button text but not these fields, so answer checks still
    // compare against the full option texts.
    String unusedString,unusedText,optionText1,optionText2,optionText3,optionText4;
    int unusedCounter99,unusedCounter1,unusedCounter2,unusedCounter3,unusedCounter4;
    // correctAnswer is the answer text read back from the help view. score counts correct answers
    // and is shown with faced_quiz as "score/faced_quiz" in tvresult11.
    String correctAnswer;int score=0;TextView help,questionTV,questionNumberTV,scoreTV;
    Button btn1,btn2,btn3,btn4,nextbtn,rewerd ,brotate,soundonbutton,soundoffbutton;
    // faced_quiz counts answered questions, right or wrong, but only when the answer text matched
    // one of the options. Its values 7, 15 and 20 set off the two ad checkpoints and the
    // end-of-round dialog.
    int faced_quiz = 0;Button bcall;TextView slotLabel1,slotLabel2,slotLabel3,slotLabel4,slotLabel5,
            slotLabel6,slotLabel7,slotLabel8,slotLabel9,slotLabel10,slotLabel11,slotLabel12,slotLabel13,slotLabel14;
    // audiencePollA to audiencePollD are the simulated percentages for options A to D. They are
    // recomputed on each use of the audience lifeline and always sum to 100.
    Button baud,fiftyFiftyButton,thahaurukaranna;ImageView imageView;String TAG;int audiencePollA,audiencePollB,audiencePollC,audiencePollD,audiencePollE;
    TextView tvresult11;TextView t50help;AdView mBannerAd,mAdView;private RewardedAd mRewardedAd;BarChart barChart;int haha;
    private AdView adView;private InterstitialAd interstitialAd;
    private long timeLeftInMillis;
    private TextView textViewCountDown;
    private CountDownTimer countDownTimer;

    // Shown by the audience lifeline.
    private InterstitialAd mInterstitialAd5;

    // Each Results entry holds string resource IDs for a question, its four options and the answer
    // text. The answer text must exactly equal one option's text, or no scoring or lifeline branch
    // matches. There are 21 entries (indices 0 to 20). Because updateQuestion advances the index
    // before reading, entries 1 to 20 make up the twenty questions of a round.
    private Results[] mQuestionBank = new Results[]{

            new Results(R.string.question_q2443,R.string.ans1_2443,R.string.ans2_2443
                    ,R.string.ans3_2443,R.string.ans4_2443,R.string.Result_2443),

            new Results(R.string.question_q2444,R.string.ans1_2444,R.string.ans2_2444
                    ,R.string.ans3_2444,R.string.ans4_2444,R.string.Result_2444),

            new Results(R.string.question_q2445,R.string.ans1_2445,R.string.ans2_2445
                    ,R.string.ans3_2445,R.string.ans4_2445,R.string.Result_2445),

            new Results(R.string.question_q2446,R.string.ans1_2446,R.string.ans2_2446
                    ,R.string.ans3_2446,R.string.ans4_2446,R.string.Result_2446),

            new Results(R.string.question_q2447,R.string.ans1_2447,R.string.ans2_2447
                    ,R.string.ans3_2447,R.string.ans4_2447,R.string.Result_2447),

            new Results(R.string.question_q2448,R.string.ans1_2448,R.string.ans2_2448
                    ,R.string.ans3_2448,R.string.ans4_2448,R.string.Result_2448),

            new Results(R.string.question_1502,R.string.ans1_1502,R.string.ans2_1502
                    ,R.string.ans3_1502,R.string.ans4_1502,R.string.Result_1502),

            new Results(R.string.question_1503,R.string.ans1_1503,R.string.ans2_1503
                    ,R.string.ans3_1503,R.string.ans4_1503,R.string.Result_1503),

            new Results(R.string.question_1504,R.string.ans1_1504,R.string.ans2_1504
                    ,R.string.ans3_1504,R.string.ans4_1504,R.string.Result_1504),

            new Results(R.string.question_1505,R.string.ans1_1505,R.string.ans2_1505
                    ,R.string.ans3_1505,R.string.ans4_1505,R.string.Result_1505),

            new Results(R.string.question_1506,R.string.ans1_1506,R.string.ans2_1506
                    ,R.string.ans3_1506,R.string.ans4_1506,R.string.Result_1506),

            new Results(R.string.question_1507,R.string.ans1_1507,R.string.ans2_1507
                    ,R.string.ans3_1507,R.string.ans4_1507,R.string.Result_1507),

            new Results(R.string.question_1508,R.string.ans1_1508,R.string.ans2_1508
                    ,R.string.ans3_1508,R.string.ans4_1508,R.string.Result_1508),

            new Results(R.string.question_1509,R.string.ans1_1509,R.string.ans2_1509
                    ,R.string.ans3_1509,R.string.ans4_1509,R.string.Result_1509),

            new Results(R.string.question_1510,R.string.ans1_1510,R.string.ans2_1510
                    ,R.string.ans3_1510,R.string.ans4_1510,R.string.Result_1510),

            new Results(R.string.question_1511,R.string.ans1_1511,R.string.ans2_1511
                    ,R.string.ans3_1511,R.string.ans4_1511,R.string.Result_1511),

            new Results(R.string.question_1512,R.string.ans1_1512,R.string.ans2_1512
                    ,R.string.ans3_1512,R.string.ans4_1512,R.string.Result_1512),

            new Results(R.string.question_1513,R.string.ans1_1513,R.string.ans2_1513
                    ,R.string.ans3_1513,R.string.ans4_1513,R.string.Result_1513),

            new Results(R.string.question_1514,R.string.ans1_1514,R.string.ans2_1514
                    ,R.string.ans3_1514,R.string.ans4_1514,R.string.Result_1514),

            new Results(R.string.question_1515,R.string.ans1_1515,R.string.ans2_1515
                    ,R.string.ans3_1515,R.string.ans4_1515,R.string.Result_1515),

            new Results(R.string.question_1516,R.string.ans1_1516,R.string.ans2_1516
                    ,R.string.ans3_1516,R.string.ans4_1516,R.string.Result_1516),
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because the window features are
        // fixed once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);
        // Ad SDK initialization is asynchronous. Its callback only logs each adapter's class name,
        // description and latency, and nothing else here waits for it.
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
        // The banner loads with a default request; nothing else in the round depends on it.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // MediaPlayer.create returns a prepared player, or null if creation fails. cp and wp are
        // final so the anonymous click handlers below can capture them.
        final MediaPlayer cp=MediaPlayer.create(this,R.raw.correct);
        final MediaPlayer wp=MediaPlayer.create(this,R.raw.wrong);
        MediaPlayer cg=MediaPlayer.create(this,R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        congratPlayer = cg;
        // One request object is reused for all five interstitial loads. The loads are
        // asynchronous, so any show attempt made before its callback has stored an ad only writes
        // a log line.
        AdRequest adrequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000001", adrequest,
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
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000002", adrequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd2 reference will be null until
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
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000003", adrequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd3 reference will be null until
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
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000004", adrequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd4 reference will be null until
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
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000005", adrequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd5 reference will be null until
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
        questionNumberTV = findViewById(R.id.textView2);
        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);
        bcall = findViewById(R.id.c1);
        baud = findViewById(R.id.c2);
        fiftyFiftyButton = findViewById(R.id.c3);
        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        thahaurukaranna.setVisibility(View.INVISIBLE);
        // mquiz is read from entry 0 here, but updateQuestion overwrites it right away with the
        // entry it shows.
        nextbtn.setVisibility(View.GONE);mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);
        // This call must come after every view lookup above, because updateQuestion writes into
        // those views. It shows the first question before any listener is attached.
        updateQuestion();
        // The thahaurukaranna button scores the selected option. It first makes all four options
        // unclickable, so the choice cannot change after scoring and the next button is the only
        // way on.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);

                nextbtn.setVisibility(View.VISIBLE);
                // The selected option is found by comparing its background's constant state with
                // that of n3, the drawable the option click handlers set. Only one button carries
                // n3 at a time. Each branch replaces the selected button's n3 with r2 (correct) or
                // r1 (wrong), so at most one of the four blocks runs per press. If the answer
                // matches no option, the block only hides this button, and faced_quiz and score
                // stay unchanged.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    // Hiding the button stops a second press from scoring the same question again.
                    thahaurukaranna.setVisibility(View.GONE);
                    // Correct pick: btn1 gets r2, score and faced_quiz each rise by one and the
                    // correct sound plays. Throughout these blocks, r2 marks the correct option
                    // and r1 a wrong pick.
                    if (correctAnswer.equals(optionText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;

                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(optionText2)) {
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);

                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(optionText3)) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(optionText4)) {
                        wp.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }
                // Example: the user taps btn2 and the answer equals optionText3. This block runs
                // the optionText3 branch: btn3 becomes r2, btn2 becomes r1, the wrong sound plays,
                // and faced_quiz goes from, say, 4 to 5 while score stays the same.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(optionText1)) {

                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" + faced_quiz);

                        nextbtn.setVisibility(View.VISIBLE);
                    } else if (correctAnswer.equals(optionText2)) {

                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;

                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(optionText3)) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(optionText4)) {
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }
                // Same scoring for a selected btn3; only the optionText3 branch counts as correct.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(optionText1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(optionText2)) {
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(optionText3)) {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(optionText4)) {
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }
                // Same scoring for a selected btn4; only the optionText4 branch counts as correct.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(optionText1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(optionText2)) {
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(optionText3)) {
                        wp.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(optionText4)) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }
                // The checkpoints test the count after this press's increment, so the ad appears
                // on the press that reaches the value.
                if (faced_quiz==15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode20.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                if (faced_quiz==7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode20.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                // At 20 answered questions the round ends. The correct sound is stopped, then a
                // score dialog opens. Because the dialog is not cancelable, back presses and
                // outside taps cannot close it; only its OK button leads on, to finishQuiz.
                if (faced_quiz == 20) {cp.stop();

                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode20.this);

                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" +faced_quiz);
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
        // The next button loads the following question, which also resets the option backgrounds
        // and clickability. It then hides itself and thahaurukaranna until an option is tapped
        // again.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
            }
        });
        // Which buttons are blanked depends on which option text equals the answer. Answer 1 keeps
        // options 1 and 4, answer 2 keeps 2 and 4, answer 3 keeps 1 and 3, and answer 4 keeps 3
        // and 4. Only the text is cleared; the blanked buttons stay clickable, and scoring still
        // uses the optionText fields.
        fiftyFiftyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank out two wrong options, keeping the correct answer
                if (correctAnswer.equals(optionText1)) {
                    // Clear btn2 and btn3
                    btn2.setText("");
                    btn3.setText("");
                }  else if (correctAnswer.equals(optionText2)) {
                    btn1.setText("");
                    btn3.setText("");
                } else if (correctAnswer.equals(optionText3)) {
                    btn2.setText("");
                    btn4.setText("");
                }else if (correctAnswer.equals(optionText4)) {
                    btn2.setText("");
                    btn1.setText("");
                }

                // Hide the fiftyFifty button
                fiftyFiftyButton.setVisibility(View.INVISIBLE);
                // Nothing in this activity makes the fifty-fifty button visible again, so the
                // lifeline works once per round.
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode20.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }

        });
        // The audience lifeline shows a simulated poll as a bar chart in a dialog, then hides its
        // button for the rest of the round and tries the fifth interstitial.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chart layout is inflated fresh on each use into a detached view, which
                // becomes the dialog's content.
                View layout1 = View.inflate(FreeMode20.this, R.layout.graph, null);
                BarChart chart = findViewById(R.id.graph);
                // In each case the correct option gets 40 to 59, a second option 10 to 19, a third
                // 1 to 10, and the fourth takes the rest, so the four sum to 100. The rest lies
                // between 12 and 49, so it can exceed the correct option's share. If the answer
                // matches no option, the fields keep their earlier values, or 0 on first use.
                if (correctAnswer.equals(optionText1)) {
                    // Simulate audience poll percentages when the correct answer is option 1
                    Random randomA = new Random();
                    audiencePollA = randomA.nextInt(20) + 40; // 40% to 59%
                    Random randomB = new Random();
                    audiencePollB = randomB.nextInt(10) + 10; // 10% to 19%
                    Random randomC = new Random();
                    audiencePollC = randomC.nextInt(10) + 1;   // 1% to 10%
                    // Example: A=42, B=11 and C=2 give D = 100 - 55 = 45.
                    audiencePollD = 100 - (audiencePollA + audiencePollB + audiencePollC);
                    // The swap makes the correct option's bar at least as high as every other bar,
                    // since the two remaining shares are at most 19. In the example, 45 > 42, so A
                    // becomes 45 and D becomes 42.
                    if (audiencePollD > audiencePollA) { int t = audiencePollA; audiencePollA = audiencePollD; audiencePollD = t; }
                } else if (correctAnswer.equals(optionText2)) {
                    // Simulate audience poll percentages when the correct answer is option 2
                    Random randomB = new Random();
                    audiencePollB = randomB.nextInt(20) + 40; // 40% to 59%
                    Random randomD = new Random();
                    audiencePollD = randomD.nextInt(10) + 10; // 10% to 19%
                    Random randomC = new Random();
                    audiencePollC = randomC.nextInt(10) + 1;   // 1% to 10%
                    // Here option A takes the rest and is swapped with B if it is larger.
                    audiencePollA = 100 - (audiencePollB + audiencePollC + audiencePollD);
                    if (audiencePollA > audiencePollB) { int t = audiencePollB; audiencePollB = audiencePollA; audiencePollA = t; }
                } else if (correctAnswer.equals(optionText3)) {
                    // Simulate audience poll percentages when the correct answer is option 3
                    Random randomC = new Random();
                    audiencePollC = randomC.nextInt(20) + 40; // 40% to 59%
                    Random randomB = new Random();
                    audiencePollB = randomB.nextInt(10) + 10; // 10% to 19%
                    Random randomA = new Random();
                    audiencePollA = randomA.nextInt(10) + 1;   // 1% to 10%
                    // Here option D takes the rest and is swapped with C if it is larger, while A
                    // gets the 1 to 10 share.
                    audiencePollD = 100 - (audiencePollA + audiencePollB + audiencePollC);
                    if (audiencePollD > audiencePollC) { int t = audiencePollC; audiencePollC = audiencePollD; audiencePollD = t; }
                } else if (correctAnswer.equals(optionText4)) {
                    // Simulate audience poll percentages when the correct answer is option 4
                    Random randomD = new Random();
                    audiencePollD = randomD.nextInt(20) + 40; // 40% to 59%
                    Random randomC = new Random();
                    audiencePollC = randomC.nextInt(10) + 10; // 10% to 19%
                    Random randomB = new Random();
                    audiencePollB = randomB.nextInt(10) + 1;   // 1% to 10%
                    // Here option A takes the rest and is swapped with D if it is larger; C gets
                    // 10 to 19 and B gets 1 to 10.
                    audiencePollA = 100 - (audiencePollB + audiencePollC + audiencePollD);
                    if (audiencePollA > audiencePollD) { int t = audiencePollD; audiencePollD = audiencePollA; audiencePollA = t; }
                }

                // The chart is taken from the inflated layout. The zero bars at x 0 and 5 pad both
                // sides of the real bars at x 1 to 4, which is why the six horizontal labels start
                // and end with a blank.
                GraphView gnp = layout1.findViewById(R.id.graph);
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                        new DataPoint(0, 0), // Starting point for the graph
                        new DataPoint(1, audiencePollA),
                        new DataPoint(2, audiencePollB),
                        new DataPoint(3, audiencePollC),
                        new DataPoint(4, audiencePollD),
                        // Ending point for the graph
                        new DataPoint(5, 0),
                });
                gnp.addSeries(series);
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(gnp);
                gnp.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});

                // The callback runs once per bar. Red is (int)x*255/4 in integer arithmetic, so
                // bars 1 to 4 get 63, 127, 191 and 255. Green is worked out from the bar's value,
                // and blue stays at 100.
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Color derived from the bar position and its value
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });

                series.setSpacing(20); // Adjust the spacing between bars

                series.setValuesOnTopColor(Color.RED); // Color of the values drawn on top of bars

                gnp.getViewport().setYAxisBoundsManual(true);
                gnp.getViewport().setXAxisBoundsManual(true);
                gnp.getGridLabelRenderer().setPadding(32);

                AlertDialog.Builder a_builder = new AlertDialog.Builder(FreeMode20.this);
                // alert is final so the close-button listener below can dismiss it.
                final AlertDialog alert = a_builder.create();

                // With setCancelable(false) set below, back presses and outside taps do not close
                // this dialog. The bb button inside the inflated layout dismisses it.
                Button closeButton = layout1.findViewById(R.id.bb);
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                    }
                });

                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(layout1);

                a_builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();
                    }
                });
                alert.show();
                // The audience button is never made visible again here, so this lifeline also
                // works once per round.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode20.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });
        // The reveal-answer lifeline shows correctAnswer in a custom dialog that cannot be
        // cancelled and is closed by its b101 button. It then hides bcall for the rest of the
        // round and tries the same interstitial used at the faced_quiz 15 checkpoint.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View layout = LayoutInflater.from(FreeMode20.this)
                        .inflate(R.layout.dialog12, null);

                final AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode20.this);
                final AlertDialog alert = builder.create();

                TextView t77=layout.findViewById(R.id.t77);
                // The whole answer text follows a fixed label, so this reveals the answer outright
                // instead of a hint.
                t77.setText("පිළිතුර :" + correctAnswer+" ");

                Button b101 = layout.findViewById(R.id.b101);
                b101.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });

                alert.setCancelable(false);
                alert.setView(layout);
                alert.show();
                bcall.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode20.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        // Tapping an option only selects it: the tapped button gets n3, which the thahaurukaranna
        // handler looks for, and the other three go back to cstm. This keeps at most one button
        // marked, and nothing is scored until thahaurukaranna is pressed.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thahaurukaranna.setVisibility(View.VISIBLE);
                btn1.setBackgroundResource(R.drawable.n3);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm); thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });
        // Same selection step for option 2.
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thahaurukaranna.setVisibility(View.VISIBLE);
                btn2.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });
        // Same selection step for option 3.
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thahaurukaranna.setVisibility(View.VISIBLE);
                btn3.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });
        // Same selection step for option 4.
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thahaurukaranna.setVisibility(View.VISIBLE);
                btn4.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });
    }
    // updateQuestion makes all four options clickable again with the neutral cstm background,
    // undoing the lock and colours left by the last scoring. Only then does it advance to and load
    // the next entry.
    private void updateQuestion() {
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);

        // Callers must not advance beyond entry 20, the last of the 21, or the array index goes
        // out of bounds. The non-cancelable score dialog at faced_quiz 20 ends the round at that
        // point.
        mindex = (mindex + 1);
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
        // The texts are read back after setText, so they are the resolved resource strings.
        // correctAnswer comes from the help view the same way, which is why all answer checks
        // compare texts rather than resource IDs.
        optionText1 = btn1.getText().toString();
        optionText2 = btn2.getText().toString();
        optionText3 = btn3.getText().toString();
        optionText4 = btn4.getText().toString();
        correctAnswer = help.getText().toString();
    }
    // Only the first down event of a back press is handled (repeat count 0), so holding the key
    // does not open several dialogs. startTracking lets onKeyUp recognise the matching release.
    // Returning true consumes the press, so the default back behaviour does not finish the
    // activity. The positive button exits and the negative button only closes the dialog.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            event.startTracking();
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්\u200dයද?");
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // The positive path sets RESULT_OK with the current score and finishes,
                    // returning to whichever activity started this one. Unlike finishQuiz, it does
                    // not start a new activity.
                    Intent replyIntent = new Intent(FreeMode20.this, LaunchActivityEnglish.class);
                    // The reply carries score under EXTRA_SCORE.
                    replyIntent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, replyIntent);
                    finish();
                }
            });
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            //Creating dialog box
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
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
        // The null checks cover MediaPlayer.create having returned null in onCreate.
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }

    // Called from the final score dialog. It opens A100_MainActivity and finishes this activity,
    // so back does not return to the ended round. No result is set on this path.
    private void finishQuiz() {

        startActivity(new Intent(FreeMode20.this, A100_MainActivity.class));
        finish();
    }
}
