/*
 * Runs a multiple-choice quiz screen with lifelines, sounds and interstitial ads, reading each
 * question from a fixed bank of string resource ids. updateQuestion advances the bank index and
 * copies the displayed texts into answerText1 to answerText4 and correctAnswer, which every
 * handler later compares against. Tapping an answer only marks that button with the n3 background.
 * The confirm button then finds the marked button, paints the correct answer r2 and a wrong choice
 * r1, and updates score and faced_quiz. The next button calls updateQuestion again, so play runs
 * select, confirm, next, and after the twentieth confirmed answer a non-cancelable dialog leads to
 * finishQuiz. Each of the three lifelines hides its own button after one use and tries to show an
 * interstitial.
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

public class FreeMode7 extends AppCompatActivity {
    /**
     * Position in mQuestionBank of the question on screen; it starts at 0 and updateQuestion
     * increments it before reading, so the first question shown is entry 1.
     */
    int mindex;
    int mquiz;
    int mans11;
    int mans22;
    int mans33;
    int mans44;
    int mans66;
    String TAG;
    Button btn1;
    Button btn2;
    Button btn3;
    Button btn4;
    AdView mBannerAd;
    private AdView mAdView;
    private TextView textViewCountDown;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    public static final String EXTRA_TEXT = "com.example.quiz.EXTRA_TEXT";
    public static final String EXTRA_SCORE = "extraScore";
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    TextView help;
    TextView tvresult11;
    Button fiftyFiftyButton;
    Button audienceButton;
    Button phoneButton;
    ImageView image;
    Button soundoffbutton,soundonbutton;
    TextView counterText;
    Button thahaurukaranna;
    TextView statusLabel1,statusLabel6,statusLabel7,statusLabel8,statusLabel9,statusLabel10,statusLabel11,statusLabel12,statusLabel2,statusLabel3,statusLabel4,statusLabel5,statusLabel13,statusLabel14;
    String statusText;
    /**
     * Count of correct confirmed answers; with faced_quiz it forms the score/faced text in
     * tvresult11 and the end dialog, and it is the value returned under EXTRA_SCORE when leaving
     * by back.
     */
    int score = 0;
    int spareValue99,resultScore;
    int spareValue1;
    int spareValue2;
    int tempIndex;
    int spareValue3;
    int spareValue4;
    int audienceVote1,audienceVote2,audienceVote3,audienceVote4,audienceVote5;
    /**
     * Count of confirmed answers, right or wrong; the confirm handler compares it against 7, 15
     * and 20 to show ads and to end the quiz.
     */
    int faced_quiz = 0;
    String message;
    TextView questionTV,t50help;
    /**
     * Texts read back from the answer buttons and the help view by updateQuestion; correctAnswer
     * is matched against the four answer texts by string equality, so a result string equal to
     * none of them scores nothing and leaves faced_quiz unchanged.
     */
    String answerText1,answerText2,answerText3,answerText4,correctAnswer;
    Button nextButton,rotateButton,rewardButton;
    BarChart barChart;
    /**
     * Bank of 21 entries, each holding string resource ids for a question, four answers and the
     * correct answer; updateQuestion shows indexes 1 through 20, which lines up with the end
     * dialog after 20 confirmed answers.
     */
    private Results[] mQuestionBank = {
            new Results(R.string.question_q2382, R.string.ans1_2382, R.string.ans2_2382, R.string.ans3_2382, R.string.ans4_2382, R.string.Result_2382),
            new Results(R.string.question_q2383, R.string.ans1_2383, R.string.ans2_2383, R.string.ans3_2383, R.string.ans4_2383, R.string.Result_2383),
            new Results(R.string.question_q2384, R.string.ans1_2384, R.string.ans2_2384, R.string.ans3_2384, R.string.ans4_2384, R.string.Result_2384),
            new Results(R.string.question_q2385, R.string.ans1_2385, R.string.ans2_2385, R.string.ans3_2385, R.string.ans4_2385, R.string.Result_2385),
            new Results(R.string.question_q2386, R.string.ans1_2386, R.string.ans2_2386, R.string.ans3_2386, R.string.ans4_2386, R.string.Result_2386),
            new Results(R.string.question_q2387,R.string.ans1_2387, R.string.ans2_2387, R.string.ans3_2387, R.string.ans4_2387, R.string.Result_2387),
            new Results(R.string.question_q2388, R.string.ans1_2388, R.string.ans2_2388, R.string.ans3_2388, R.string.ans4_2388, R.string.Result_2388),
            new Results(R.string.question_1440, R.string.ans1_1440, R.string.ans2_1440, R.string.ans3_1440, R.string.ans4_1440, R.string.Result_1440),
            new Results(R.string.question_1441, R.string.ans1_1441, R.string.ans2_1441, R.string.ans3_1441, R.string.ans4_1441, R.string.Result_1441),
            new Results(R.string.question_1442, R.string.ans1_1442, R.string.ans2_1442, R.string.ans3_1442, R.string.ans4_1442, R.string.Result_1442),
            new Results(R.string.question_1443, R.string.ans1_1443, R.string.ans2_1443, R.string.ans3_1443, R.string.ans4_1443, R.string.Result_1443),
            new Results(R.string.question_1444, R.string.ans1_1444, R.string.ans2_1444, R.string.ans3_1444, R.string.ans4_1444, R.string.Result_1444),
            new Results(R.string.question_1445,R.string.ans1_1445, R.string.ans2_1445, R.string.ans3_1445, R.string.ans4_1445, R.string.Result_1445),
            new Results(R.string.question_1446, R.string.ans1_1446, R.string.ans2_1446, R.string.ans3_1446, R.string.ans4_1446, R.string.Result_1446),
            new Results(R.string.question_1447,R.string.ans1_1447, R.string.ans2_1447, R.string.ans3_1447, R.string.ans4_1447, R.string.Result_1447),
            new Results(R.string.question_1448, R.string.ans1_1448, R.string.ans2_1448, R.string.ans3_1448, R.string.ans4_1448, R.string.Result_1448),
            new Results(R.string.question_1449, R.string.ans1_1449, R.string.ans2_1449, R.string.ans3_1449, R.string.ans4_1449, R.string.Result_1449),
            new Results(R.string.question_1450,R.string.ans1_1450, R.string.ans2_1450, R.string.ans3_1450, R.string.ans4_1450, R.string.Result_1450),
            new Results(R.string.question_1451, R.string.ans1_1451, R.string.ans2_1451, R.string.ans3_1451, R.string.ans4_1451, R.string.Result_1451),
            new Results(R.string.question_1452,R.string.ans1_1452, R.string.ans2_1452, R.string.ans3_1452, R.string.ans4_1452, R.string.Result_1452),
            new Results(R.string.question_1453,R.string.ans1_1453, R.string.ans2_1453, R.string.ans3_1453, R.string.ans4_1453, R.string.Result_1453),

    };

    private InterstitialAd mInterstitialAd,mInterstitialAd2,mInterstitialAd3,mInterstitialAd4,mInterstitialAd5;
    private InterstitialAd interstitialAd;
    private RewardedAd mRewardedAd;
    private AdView adView;
    /**
     * Keeps the three sound players created in onCreate so onDestroy can release them; the click
     * handlers use the local references mp and mp2 directly.
     */
    private MediaPlayer[] mPlayers;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Logs each mediation adapter's description and latency once SDK initialization
                // finishes; nothing else in the activity waits on this callback.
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
        MediaPlayer mp;
        MediaPlayer mp2;
        mp = MediaPlayer.create(this,R.raw.correct);
        mp2 = MediaPlayer.create(this,R.raw.wrong);

        final MediaPlayer mpcongrat;
        mpcongrat = MediaPlayer.create(this,R.raw.congrat);
        mPlayers = new MediaPlayer[]{mp, mp2, mpcongrat};

        // Five interstitials are requested up front; each callback stores the loaded ad in its own
        // field, or null on failure, and every show site checks for null, so a slow or failed load
        // only means that ad is skipped with a log line.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000001", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                FreeMode7.this.mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                FreeMode7.this.mInterstitialAd = null;
            }
        });

        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000002", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                FreeMode7.this.mInterstitialAd2 = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                FreeMode7.this.mInterstitialAd2 = null;
            }
        });
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000003", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                FreeMode7.this.mInterstitialAd3 = interstitialAd;
                Log.i("TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                FreeMode7.this.mInterstitialAd3 = null;
            }
        });
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000004", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                FreeMode7.this.mInterstitialAd4 = interstitialAd;
                Log.i("TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                FreeMode7.this.mInterstitialAd4 = null;
            }
        });
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000005", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                FreeMode7.this.mInterstitialAd5 = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                FreeMode7.this.mInterstitialAd5 = null;
            }
        });





        questionTV = findViewById(R.id.tquiz);
        counterText = findViewById(R.id.textView2);
        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);
        phoneButton = findViewById(R.id.c1);
        audienceButton = findViewById(R.id.c2);
        fiftyFiftyButton = findViewById(R.id.c3);
        nextButton = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        // Confirm and next stay hidden until an answer is selected and confirmed respectively.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.GONE);
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);

        // Loads the first question; it must follow the findViewById calls above because
        // updateQuestion writes into those views.
        updateQuestion();

        // Confirm handler: scores the marked answer, then runs the ad and end-of-quiz checks
        // against the new faced_quiz.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Answer buttons are locked so the result colors cannot be replaced by a new
                // selection; updateQuestion unlocks them for the next question.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextButton.setVisibility(View.VISIBLE);
                // Drawables from the same resource share one ConstantState, so this equality finds
                // the button whose click handler last set n3. Every branch of each block repaints
                // that button to r1 or r2, so the later checks in this handler no longer match it
                // and only one block scores.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())){
                    thahaurukaranna.setVisibility(View.GONE);
                    // Example: with btn1 marked and correctAnswer equal to answerText3, the third
                    // branch plays the wrong sound, paints btn3 r2 and btn1 r1, and the tally goes
                    // from 2/5 to 2/6; only the branch matching the marked button adds to score
                    // and plays mp.
                    if (correctAnswer.equals(answerText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextButton.setVisibility(View.VISIBLE);
                        mp.start();
                        // The tally text is rewritten in each branch so tvresult11 shows score
                        // over faced_quiz after every scored confirm.
                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(answerText2)) {
                        mp2.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextButton.setVisibility(View.VISIBLE);
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText3)) {
                        mp2.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextButton.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText4)) {
                        mp2.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextButton.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                }
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())){
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        faced_quiz++;
                        mp2.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" + faced_quiz);
                        nextButton.setVisibility(View.VISIBLE);

                    } else if (correctAnswer.equals(answerText2)) {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextButton.setVisibility(View.VISIBLE);
                        mp.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText3)) {
                        mp2.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextButton.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        mp2.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextButton.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                }
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())){
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        mp2.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText2)) {
                        faced_quiz++;
                        mp2.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextButton.setVisibility(View.VISIBLE);
                        mp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        mp2.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())){
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        mp2.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        mp2.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        mp2.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextButton.setVisibility(View.VISIBLE);
                        mp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }
                // Exact equality means each of these ads is offered only on the confirm that
                // reaches that count; if the ad is still loading at that moment it is not tried
                // again later.
                if (faced_quiz == 7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode7.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode7.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                // After the twentieth confirmed answer the final score dialog appears; it cannot
                // be cancelled, so OK and its call to finishQuiz is the only way on. The
                // correct-answer player is stopped first.
                if(faced_quiz == 20){
                    mp.stop();
                    final AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode7.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/"+ faced_quiz);
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finishQuiz();
                        }
                    });
                    final AlertDialog alert = builder.create();
                    alert.show();
                }

            }

        });
        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Loads the next question and hides next and confirm until a new answer is
                // selected.
                updateQuestion();
                nextButton.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
            }
        });
        fiftyFiftyButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                    // Blanks the text of two wrong answers, keeping the correct one and one wrong
                    // one; for example with answer 3 correct, buttons 2 and 4 are cleared, leaving
                    // 1 and 3. answerText1 to answerText4 were captured in updateQuestion, so the
                    // blanked buttons do not change later scoring.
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
                    // updateQuestion never restores this button, so fifty-fifty can be used once
                    // per activity.
                    fiftyFiftyButton.setVisibility(View.INVISIBLE);
                    if (mInterstitialAd4 != null) {
                        mInterstitialAd4.show(FreeMode7.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

            }
        });


        audienceButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The graph and its close button come from this inflated layout, which becomes the
                // dialog's content.
                final View vi = View.inflate(FreeMode7.this, R.layout.graph, null);
                final BarChart barChart = findViewById(R.id.graph);
                /**
                 * THIS CODE IS WRITTEN FOR CHECK THE CORRECT ANSWER FOR RANDOMIZE THE AUDIENCE VOTE
                 */
                if (correctAnswer.equals(answerText1)) {
                    // The correct option gets 40 to 59 votes, a second option 10 to 19, a third 1
                    // to 10, and the fourth the rest, so the four always sum to 100. The three
                    // drawn values total 51 to 88, leaving 12 to 49, which can beat the correct
                    // option, so the swap keeps the larger share on the correct one. Example: 40,
                    // 10 and 1 leave 49, and after the swap the correct option shows 49 and the
                    // fourth 40.
                    Random r = new Random();
                    audienceVote1 = r.nextInt(20)+40;
                    Random r2 = new Random();
                    audienceVote2 = r2.nextInt(10)+10;
                    Random r3 = new Random();
                    audienceVote3= r3.nextInt(10)+1;
                    audienceVote4= 100-(audienceVote1+audienceVote2+audienceVote3);
                    if (audienceVote4 > audienceVote1) { int t = audienceVote1; audienceVote1 = audienceVote4; audienceVote4 = t; }

                } else if (correctAnswer.equals(answerText2)) {
                    Random r = new Random();
                    audienceVote2 = r.nextInt(20)+40;
                    Random r2 = new Random();
                    audienceVote4 = r2.nextInt(10)+10;
                    Random r3 = new Random();
                    audienceVote3= r3.nextInt(10)+1;
                    audienceVote1= 100-(audienceVote4+audienceVote2+audienceVote3);
                    if (audienceVote1 > audienceVote2) { int t = audienceVote2; audienceVote2 = audienceVote1; audienceVote1 = t; }
                } else if (correctAnswer.equals(answerText3)) {
                    Random r = new Random();
                    audienceVote3 = r.nextInt(20)+40;
                    Random r2 = new Random();
                    audienceVote2 = r2.nextInt(10)+10;
                    Random r3 = new Random();
                    audienceVote1= r3.nextInt(10)+1;
                    audienceVote4= 100-(audienceVote1+audienceVote2+audienceVote3);
                    if (audienceVote4 > audienceVote3) { int t = audienceVote3; audienceVote3 = audienceVote4; audienceVote4 = t; }
                } else if (correctAnswer.equals(answerText4)) {
                    Random r = new Random();
                    audienceVote4 = r.nextInt(20)+40;
                    Random r2 = new Random();
                    audienceVote3 = r2.nextInt(10)+10;
                    Random r3 = new Random();
                    audienceVote2= r3.nextInt(10)+1;
                    audienceVote1= 100-(audienceVote4+audienceVote2+audienceVote3);
                    if (audienceVote1 > audienceVote4) { int t = audienceVote4; audienceVote4 = audienceVote1; audienceVote1 = t; }
                }

                GraphView graph = vi.findViewById(R.id.graph);
                // Points 0 and 5 are zero-height padding on each side, so the four vote bars sit
                // at x 1 to 4 under the labels A to D.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                        //for x axis 0,1,2,3,4 =0,A,B,C,D
                        //this y axis
                        new DataPoint(0, 0),
                        new DataPoint(1, audienceVote1),
                        new DataPoint(2, audienceVote2),
                        new DataPoint(3, audienceVote3),
                        new DataPoint(4, audienceVote4),
                        new DataPoint(5, 0)
                });

                graph.addSeries(series);

                //for converting axis
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                // Six labels for the six x positions, blank at both padding points.
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ","A","B","C","D"," "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);
                //coloring the graph
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                    }
                });

                series.setSpacing(20); //make the bar width
                series.setValuesOnTopColor(Color.RED); //this is for color values on top bar
                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);


                final AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode7.this);
                final AlertDialog alert = builder.create();
                // The dialog is non-cancelable, so this button from the inflated layout is the way
                // it is closed.
                final Button ok_button = vi.findViewById(R.id.bb);
                ok_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                    }
                });



                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(vi);

                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();
                    }
                });
                alert.show();
                // Hidden after one use like the other lifelines; the interstitial is requested
                // right after the dialog is shown.
                audienceButton.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode7.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });



        phoneButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Shows correctAnswer after a fixed label in a non-cancelable dialog closed by its
                // b101 button, then hides this lifeline and tries the second interstitial, the
                // same one offered after the fifteenth confirmed answer.
                final View vii = View.inflate(FreeMode7.this, R.layout.dialog12, null);

                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode7.this);
                final AlertDialog alert = builder.create();

                TextView mmtext =vii.findViewById(R.id.t77);
                mmtext.setText("\u0db4\u0dd2\u0dc5\u0dd2\u0dad\u0dd4\u0dbb :"+correctAnswer+" ");



                Button ok_button = vii.findViewById(R.id.b101);

                ok_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                    }
                });

                alert.setCancelable(false);
                alert.setView(vii);
                alert.show();
                phoneButton.setVisibility(View.INVISIBLE);

                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode7.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });

        btn1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Selecting only marks the choice: n3 on this button, cstm on the other three, and
                // the confirm button shown; nothing is scored until confirm. The other three
                // answer buttons follow the same pattern with their own button marked.
                thahaurukaranna.setVisibility(View.VISIBLE);
                btn1.setBackgroundResource(R.drawable.n3);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });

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

    private void updateQuestion() {
            // Re-enables and resets all four answer buttons, undoing the lock and the r1/r2 colors
            // left by the confirm handler.
            btn1.setClickable(true);
            btn1.setBackgroundResource(R.drawable.cstm);
            btn2.setClickable(true);
            btn2.setBackgroundResource(R.drawable.cstm);
            btn3.setClickable(true);
            btn3.setBackgroundResource(R.drawable.cstm);
            btn4.setClickable(true);
            btn4.setBackgroundResource(R.drawable.cstm);

            // Advances before reading, so successive calls show entries 1 to 20 of the 21-entry
            // bank, matching the 20-answer end check.
            mindex = ++mindex;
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


            // Answers and the correct answer are read back from the views as displayed strings, so
            // the confirm handler and lifelines compare the same text the player sees rather than
            // resource ids.
            answerText1 = btn1.getText().toString();
            answerText2 = btn2.getText().toString();
            answerText3 = btn3.getText().toString();
            answerText4 = btn4.getText().toString();
            correctAnswer = help.getText().toString();

    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first down event of a back press opens the exit dialog; repeats from a held key
        // fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {

            // Tracking lets onKeyUp recognise and consume the matching release.
            event.startTracking();

            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle("\u0d94\u0db6\u0da7 \u0dad\u0dbb\u0d9c\u0dba\u0dd9\u0db1\u0dca \u0d89\u0dc0\u0dad\u0dca \u0dc0\u0dd3\u0db8\u0da7 \u0d85\u0dc0\u0dc1\u0dca\u200d\u0dba\u0daf?");
            alert.setPositiveButton("\u0d94\u0dc0\u0dca ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();
                    // Leaving sends score back under EXTRA_SCORE with RESULT_OK before
                    // finishing.
                    Intent resultIntent = new Intent(FreeMode7.this, LaunchActivityEnglish.class);
                    resultIntent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, resultIntent);
                    finish();

                }

            });
            alert.setNegativeButton("\u0db1\u0dd0\u0dad ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Canceled.
                }
            });
            AlertDialog alert1 = alert.create();
            alert1.show();
            // Consumed, so the activity stays open until the dialog's positive button calls
            // finish.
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
        // MediaPlayer.create returns null when it cannot create a player, so each entry is checked
        // before release.
        if (mPlayers != null) {
            for (MediaPlayer player : mPlayers) {
                if (player != null) {
                    player.release();
                }
            }
        }

    }
    private void finishQuiz() {
        // Opens the main screen and finishes this one, so going back from there does not return to
        // the finished quiz.
        startActivity(new Intent(this, A100_MainActivity.class));
        finish();
    }

}
