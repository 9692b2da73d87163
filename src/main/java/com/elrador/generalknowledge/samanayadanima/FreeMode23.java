/*
 * Runs a twenty-question multiple-choice quiz on one screen, with sound feedback, three one-time
 * help buttons and interstitial ads at set points. updateQuestion() moves mindex through
 * mQuestionBank, fills the question view, the four answer buttons and the help view, and reads
 * their resolved texts back into fields that the confirm, 50/50, audience and call handlers all
 * compare against. Tapping an answer only marks it with the n3 background; confirming finds that
 * background, grades it, updates score and faced_quiz, and reveals the next button, which calls
 * updateQuestion() again. When faced_quiz reaches 20, a score dialog leads to finishQuiz(), while
 * the back key offers to leave early and return the score as the activity result.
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

public class FreeMode23 extends AppCompatActivity {
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    int mquiz;
    int mans11;
    int mans22;
    int mans33;
    int mans44;
    int mans66;
    /**
     * Key under which the current score is put in the result intent when the player leaves through
     * the back-key dialog.
     */
    public static final String EXTRA_SCORE = "extraScore";
    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
    TextView questionTV,t1234, t50help, tvresult11, scoreTV, help;
    Button nextbtn, thahaurukaranna, bcall, b5050, brotate, baud;
    ImageView im;
    Button btn1, btn2, btn3, btn4, soundonbutton, soundoffbutton, rewerd;

    private long timeLeftInMillis;
    private TextView textViewCountDown;
    BarChart barChart;
    TextView s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14;
    String TAG;
    String s;
    String answerText1, answerText2, answerText3, answerText4, correctAnswer;
    int haha, xx;
    /**
     * mindex is the bank position of the question on screen; it starts at 0 and updateQuestion()
     * increments it before reading, so the first question shown is entry 1.
     */
    int e1, e2, e3, e4, e5, v1, v2, v3, v4, v99, mindex;


    String mm;

    /**
     * score counts correctly answered questions and faced_quiz counts graded ones; both only grow,
     * and the confirm handler shows them as score/faced_quiz, for example 3/5 after five
     * confirmations with three right.
     */
    int score=0;
    int faced_quiz=0;



    /**
     * Each entry holds six string resource IDs: the question, answers one to four, and the correct
     * answer. Grading compares resolved text, not IDs, so the last resource's text must match one
     * answer's text exactly for that question to be counted. With 21 entries and the first one
     * skipped, entries 1 to 20 cover the twenty graded questions.
     */
    private Results[] mQuestionBank={

            new Results(R.string.question_245,R.string.ans1_245,R.string.ans2_245,R.string.ans3_245,R.string.ans4_245,R.string.Result_245),
            new Results(R.string.question_249,R.string.ans1_249,R.string.ans2_249,R.string.ans3_249,R.string.ans4_249,R.string.Result_249),
            new Results(R.string.question_256,R.string.ans1_256,R.string.ans2_256,R.string.ans3_256,R.string.ans4_256,R.string.Result_256),
            new Results(R.string.question_276,R.string.ans1_276,R.string.ans2_276,R.string.ans3_276,R.string.ans4_276,R.string.Result_276),
            new Results(R.string.question_311,R.string.ans1_311,R.string.ans2_311,R.string.ans3_311,R.string.ans4_311,R.string.Result_311),
            new Results(R.string.question_317,R.string.ans1_317,R.string.ans2_317,R.string.ans3_317,R.string.ans4_317,R.string.Result_317),
            new Results(R.string.question_328,R.string.ans1_328,R.string.ans2_328,R.string.ans3_328,R.string.ans4_328,R.string.Result_328),
            new Results(R.string.question_359,R.string.ans1_359,R.string.ans2_359,R.string.ans3_359,R.string.ans4_359,R.string.Result_359),
            new Results(R.string.question_362,R.string.ans1_362,R.string.ans2_362,R.string.ans3_362,R.string.ans4_362,R.string.Result_362),
            new Results(R.string.question_390,R.string.ans1_390,R.string.ans2_390,R.string.ans3_390,R.string.ans4_390,R.string.Result_390),
            new Results(R.string.question_405,R.string.ans1_405,R.string.ans2_405,R.string.ans3_405,R.string.ans4_405,R.string.Result_405),
            new Results(R.string.question_411,R.string.ans1_411,R.string.ans2_411,R.string.ans3_411,R.string.ans4_411,R.string.Result_411),
            new Results(R.string.question_412,R.string.ans1_412,R.string.ans2_412,R.string.ans3_412,R.string.ans4_412,R.string.Result_412),
            new Results(R.string.question_447,R.string.ans1_447,R.string.ans2_447,R.string.ans3_447,R.string.ans4_447,R.string.Result_447),
            new Results(R.string.question_461,R.string.ans1_461,R.string.ans2_461,R.string.ans3_461,R.string.ans4_461,R.string.Result_461),
            new Results(R.string.question_477,R.string.ans1_477,R.string.ans2_477,R.string.ans3_477,R.string.ans4_477,R.string.Result_477),
            new Results(R.string.question_551,R.string.ans1_551,R.string.ans2_551,R.string.ans3_551,R.string.ans4_551,R.string.Result_551),
            new Results(R.string.question_604,R.string.ans1_604,R.string.ans2_604,R.string.ans3_604,R.string.ans4_604,R.string.Result_604),
            new Results(R.string.question_609,R.string.ans1_609,R.string.ans2_609,R.string.ans3_609,R.string.ans4_609,R.string.Result_609),
            new Results(R.string.question_613,R.string.ans1_613,R.string.ans2_613,R.string.ans3_613,R.string.ans4_613,R.string.Result_613),
            new Results(R.string.question_620,R.string.ans1_620,R.string.ans2_620,R.string.ans3_620,R.string.ans4_620,R.string.Result_620),
    };




    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private RewardedAd mRewardedAd;
    /**
     * The five interstitial fields stay null until their load callback succeeds, and every show
     * site checks for null and logs instead. mInterstitialAd shows at seven graded questions,
     * mInterstitialAd2 at fifteen and on the call help, mInterstitialAd4 on 50/50 and
     * mInterstitialAd5 on the audience help.
     */
    private InterstitialAd mInterstitialAd=null;
    private InterstitialAd mInterstitialAd2=null;
    private InterstitialAd mInterstitialAd3=null;
    private InterstitialAd mInterstitialAd4=null;
    private InterstitialAd mInterstitialAd5=null;
    private InterstitialAd interstitialAd;


    AdView mBannerAd;
    private AdView mAdView;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, because the window rejects feature requests once content
        // has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // Starts the Mobile Ads SDK; the callback only logs each adapter's description and
        // latency, and the ad loads below do not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

                // Keys are adapter class names; each value is looked up again inside the loop to
                // get its status.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });
        // Banner Ad
        mAdView = findViewById(R.id.adView);
        // Loads the banner into the adView from the layout with a default request.
        AdRequest rq = new AdRequest.Builder().build();
        mAdView.loadAd(rq);

        // create() returns an already prepared player, so start() can be called directly later.
        // The locals correct and wrong are the same objects as correctPlayer and wrongPlayer: the
        // listeners play the locals, and onDestroy releases them through the fields.
        MediaPlayer correct = MediaPlayer.create(this, R.raw.correct);
        MediaPlayer wrong = MediaPlayer.create(this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(this,R.raw.congrat);
        correctPlayer = correct;
        wrongPlayer = wrong;
        // Interstitial Ad
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000001", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    // Fills mInterstitialAd, which the confirm handler shows once faced_quiz
                    // reaches 7.
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }
                });
        // Interstitial Ad
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000002", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    // Fills mInterstitialAd2, which both the fifteenth graded question and the
                    // call help show.
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd2 = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd2 = null;
                    }
                });
        // Interstitial Ad
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000003", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd3 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd3 = null;
                    }
                });
        // Fills mInterstitialAd4, which the 50/50 help shows after blanking two answers.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000004", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd4 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd4 = null;
                    }
                });


        // Fills mInterstitialAd5, which the audience help shows after opening its graph dialog.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000005", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd5 = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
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
        baud = findViewById(R.id.c2);
        b5050 = findViewById(R.id.c3);
        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        // The confirm button starts invisible and the next button gone, so neither can be used
        // before an answer is picked.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);

        // This reads entry 0, but updateQuestion() below increments mindex first and overwrites
        // mquiz with entry 1.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);

        // Must run before any help button is tapped, because the 50/50, audience and call handlers
        // all read correctAnswer and the answer texts it sets.
        updateQuestion();
        // Confirms the current selection. The selected button is the one whose background is n3,
        // and the correct one is the button whose captured text equals correctAnswer. The correct
        // button gets r2; a wrong selection gets r1, with r2 on the correct one.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Answers lock once confirmed, so the result colours cannot be replaced by a new
                // selection; updateQuestion() makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);

                // The four checks below are separate ifs, but only one can match: each answer
                // listener gives n3 to its own button and cstm to the rest, and grading replaces
                // n3 on the selected button with r1 or r2. Example: picking A when C is correct
                // leaves A on r1 and C on r2, adds one to faced_quiz but not to score, and shows,
                // say, 4/7.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // If correctAnswer matches none of answerText1..answerText4, nothing is counted
                    // and faced_quiz does not advance.
                    if (correctAnswer.equals(answerText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;

                        score++;

                        nextbtn.setVisibility(View.VISIBLE);
                        correct.start();
                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(answerText2)) {
                        wrong.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText3)) {
                        wrong.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText4)) {
                        wrong.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                }
                // Selected B: only a match with answerText2 raises score and plays the correct
                // sound; any other match marks B with r1 and the matching button with r2.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        faced_quiz++;

                        wrong.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);
                    } else if (correctAnswer.equals(answerText2)) {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;

                        nextbtn.setVisibility(View.VISIBLE);
                        correct.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText3)) {
                        wrong.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText4)) {
                        wrong.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                }
                // Selected C: the same pattern, with answerText3 as the only scoring match.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wrong.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        faced_quiz++;
                        wrong.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText3)) {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;

                        nextbtn.setVisibility(View.VISIBLE);

                        correct.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText4)) {
                        wrong.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                }
                // Selected D: the same pattern, with answerText4 as the only scoring match.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wrong.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        wrong.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText3)) {
                        wrong.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText4)) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;

                        nextbtn.setVisibility(View.VISIBLE);
                        correct.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                }
                // The ad thresholds are checked with == after grading, so each fires only on the
                // confirmation that brings faced_quiz to that exact count.
                if (faced_quiz==7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode23.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                if (faced_quiz==15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode23.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                // After the twentieth graded question, a dialog that cannot be cancelled shows
                // score/20, and its only button leaves through finishQuiz().
                if (faced_quiz==20) {
                    correct.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode23.this);
                    builder.setTitle("Your Score");
                    // Built from the counters after this confirmation has been graded, so the last
                    // answer is already included.
                    String ns=Integer.toString(score);
                    String ns1=ns+"/"+Integer.toString(faced_quiz);
                    builder.setMessage(ns1);
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finishQuiz();
                        }
                    });
                    AlertDialog dlg = builder.create();
                    dlg.show();
                }
            }
        });



        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Loads the next entry and resets backgrounds and clickability; it also restores
                // labels blanked by 50/50, because setText refills every button. The confirm
                // button stays gone until an answer is tapped again.
                updateQuestion();

                nextbtn.setVisibility(View.GONE);


                thahaurukaranna.setVisibility(View.GONE);



            }


        });


        // 50/50 help: blanks the text of two wrong answers so the correct one and one other remain.
        // Grading still uses answerText1..answerText4 captured in updateQuestion(), so blank labels
        // do not change the result.
        b5050.setOnClickListener(new View.OnClickListener() {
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
                // Hidden and never shown again in this activity, so the 50/50 help can be used
                // once per game; the fourth interstitial then shows if it has loaded.
                b5050.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode23.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The chart lives in the inflated graph layout, so its GraphView is looked up
                // through viewx below rather than through the activity.
                View viewx = View.inflate(FreeMode23.this, R.layout.graph, null);
                BarChart barChart = findViewById(R.id.graph);

                // The correct answer gets 40–59, a second option gets 10–19 and a third gets 1–10.
                // The last option gets the remainder, which is always between 12 and 49. Example:
                // 50, 15, 5 leaves 100-70 = 30. If correctAnswer matches no answer, e1..e4 keep
                // their previous values.
                if (correctAnswer.equals(answerText1)) {

                    Random random = new Random();
                    e1 = random.nextInt(20) + 40;
                    Random randomc = new Random();
                    e2 = randomc.nextInt(10) + 10;
                    Random randomc2 = new Random();
                    e3 = randomc2.nextInt(10) + 1;
                    e4 = (100 - (e1 + e2 + e3));
                    // The remainder can beat the correct share: 40, 10 and 1 leave 49, so the two
                    // are swapped to keep the correct answer highest, giving A 49 and D 40.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }

                } else if (correctAnswer.equals(answerText2)) {
                    Random random = new Random();
                    e2 = random.nextInt(20) + 40;
                    Random randomc = new Random();
                    e4 = randomc.nextInt(10) + 10;
                    Random randomc2 = new Random();
                    e3 = randomc2.nextInt(10) + 1;
                    e1 = (100 - (e4 + e2 + e3));
                    // Same swap with B as the correct option and A taking the remainder.
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }


                } else if (correctAnswer.equals(answerText3)) {

                    Random random = new Random();
                    e3 = random.nextInt(20) + 40;
                    Random randomc = new Random();
                    e2 = randomc.nextInt(10) + 10;
                    Random randomc2 = new Random();
                    e1 = randomc2.nextInt(10) + 1;
                    e4 = (100 - (e1 + e2 + e3));
                    // Same swap with C as the correct option and D taking the remainder.
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }

                } else if (correctAnswer.equals(answerText4)) {
                    Random random = new Random();
                    e4 = random.nextInt(20) + 40;
                    Random randomc = new Random();
                    e3 = randomc.nextInt(10) + 10;
                    Random randomc2 = new Random();
                    e2 = randomc2.nextInt(10) + 1;
                    e1 = (100 - (e4 + e2 + e3));
                    // Same swap with D as the correct option and A taking the remainder.
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }

                }


                GraphView gv = viewx.findViewById(R.id.graph);

                // Zero bars at x 0 and 5 pad the chart, so the bars for A to D sit at x 1 to 4,
                // matching the blank first and last entries of the label array.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[] {
                        new DataPoint(0,0),
                        new DataPoint(1,e1),
                        new DataPoint(2,e2),
                        new DataPoint(3,e3),
                        new DataPoint(4,e4),
                        new DataPoint(5,0)

                });
                gv.addSeries(series);
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(gv);
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D"," "});
                gv.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Red grows with bar position, for example x 2 gives 2*255/4 = 127; green
                        // is derived from bar height, and blue is fixed at 100.
                        int hue = (int) ((int) data.getX()*255/4);
                        int value = (int)Math.abs(data.getY() * 255 / 6);
                        return Color.rgb(hue, value, 100);
                    }
                });

                series.setSpacing(20);
                series.setValuesOnTopColor(Color.RED);
                gv.getViewport().setYAxisBoundsManual(true);
                gv.getViewport().setXAxisBoundsManual(true);


                gv.getGridLabelRenderer().setPadding(32);


                // The dialog cannot be cancelled, so it closes through the bb button inside the
                // graph layout, whose listener dismisses it.
                AlertDialog.Builder a = new AlertDialog.Builder(FreeMode23.this);
                AlertDialog alert2 = a.create();


                Button b22 = viewx.findViewById(R.id.bb);
                b22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert2.dismiss(); // dismiss alert dialog

                    }
                });

                alert2.setTitle("Audience");
                alert2.setCancelable(false);
                alert2.setView(viewx);
                a.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert2.dismiss();
                    }
                });


                alert2.show();
                // Like 50/50, the audience help hides after one use; it then shows the fifth
                // interstitial if it has loaded.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode23.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });

        // Call help: shows the stored answer text from correctAnswer directly in a dialog that can
        // only be closed with its own button.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog12 layout's t77 view gets a fixed label followed by the correct answer
                // text, so this help reveals the answer outright.
                View viewx = View.inflate(FreeMode23.this, R.layout.dialog12, null);
                AlertDialog.Builder a = new AlertDialog.Builder(FreeMode23.this);
                AlertDialog alert2 = a.create();
                TextView ddd = viewx.findViewById(R.id.t77);

                ddd.setText("පිළිතුර :"+correctAnswer+" ");

                Button b22 = viewx.findViewById(R.id.b101);
                b22.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert2.dismiss(); // dismiss alert dialog

                    }
                });
                alert2.setCancelable(false);
                alert2.setView(viewx);
                alert2.show();
                // One use per game; it shows the same second interstitial that the
                // fifteenth-question trigger uses, if it has loaded.
                bcall.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode23.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });


        // Selecting only marks the answer: this button gets n3, the others get cstm, and the
        // confirm button appears. Nothing is graded until confirm is tapped, so the player can
        // change the choice freely.
        btn1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                thahaurukaranna.setVisibility(View.VISIBLE);
                btn1.setBackgroundResource(R.drawable.n3);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });

        // Same selection marking for B; the confirm handler reads only which button carries n3.
        btn2.setOnClickListener(new View.OnClickListener() {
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
     * Moves to the next bank entry and resets the buttons to clickable and cstm. It then copies
     * the resulting texts into answerText1..answerText4 and correctAnswer for grading.
     */
    private void updateQuestion() {

        // Clears the n3, r1 and r2 marks from the last question and reopens the buttons that the
        // confirm handler locked.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);

        btn4.setBackgroundResource(R.drawable.cstm);

        // The game reaches index 20, the bank's last, on its twentieth question, and the score
        // dialog shown after grading that question leads off this screen.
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
        // help receives the correct answer's text, which is read back below as correctAnswer.
        help.setText(mans66);

        // The texts are read back from the views after setText, so answerText1..answerText4 and
        // correctAnswer hold the resolved strings that grading compares against.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        correctAnswer = help.getText().toString();
    }

    /**
     * Handles only the first back press (repeat count 0); startTracking lets onKeyUp see this key
     * as tracked. The dialog title and button labels are fixed strings.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            event.startTracking();

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            String x1 = "\u0d94\u0db6\u0da7 \u0dad\u0dbb\u0d9c\u0dba\u0dd9\u0db1\u0dca \u0d89\u0dc0\u0dad\u0dca \u0dc0\u0dd3\u0db8\u0da7 \u0d85\u0dc0\u0dc1\u0dca\u200d\u0dba\u0daf?";
            builder.setTitle(x1);
            String y1 = "ඔව් ";
            builder.setPositiveButton(y1, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // The intent is not started; it only carries the score as result data for the
                    // activity that started this one for a result, and finish() returns to it.
                    Intent intent = new Intent(FreeMode23.this, LaunchActivityEnglish.class);
                    intent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });

            String z1 = "නැත ";
            builder.setNegativeButton(z1, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Dismissing keeps the quiz exactly where it was, with score and faced_quiz
                    // unchanged.
                    dialog.dismiss();

                }
            });
            AlertDialog dlg = builder.create();
            dlg.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the three players; the correct and wrong locals in onCreate are the first two,
        // so the listeners cannot play sound after this.
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();

    }


    private void finishQuiz() {

        // Opens the main screen and finishes this one, so the back key does not return to the
        // ended quiz.
        Intent int1 = new Intent(FreeMode23.this, A100_MainActivity.class);
        startActivity(int1);


        finish();


    }
    private CountDownTimer countDownTimer;



}
