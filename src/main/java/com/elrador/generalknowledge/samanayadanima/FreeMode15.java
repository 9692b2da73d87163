/*
 * Runs a multiple-choice quiz screen that walks through a fixed bank of string-resource questions,
 * lets the player pick an option and then confirm it, keeps a running score, and plays a sound for
 * a right or wrong answer. Picking only marks a button with the n3 background. The confirm handler
 * finds the marked button by that background, compares the cached option text with the
 * correct-answer text, updates score and faced_quiz, and reveals the next button, whose handler
 * calls updateQuestion to load the following entry. Three single-use lifelines (show the answer,
 * audience bar chart, remove two options) and interstitial ads shown at fixed answer counts all
 * read and write the same shared fields. After the twentieth confirmed answer a score dialog ends
 * the quiz, and Back asks for confirmation before leaving with the score as the activity result.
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

public class FreeMode15 extends AppCompatActivity {
    /**
     * Created once in onCreate and released in onDestroy; the answer handlers play the same
     * objects through the local references cp and wp.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    TextView questionTV;
    TextView t1234;
    String option1Text;
    String option2Text;
    String option3Text;
    String option4Text;
    String selectedText;
    String mm;
    String correctAnswer;
    String TAG;
    /**
     * Number of confirmed answers that matched correctAnswer; it is shown as the left side of the
     * "score/faced" label and is returned under EXTRA_SCORE when the player leaves through Back.
     */
    int score = 0;
    private long timeLeftInMillis;

    private CountDownTimer countDownTimer;
    Button btn1, btn2, btn3, btn4, nextbtn, rewerd, bcall, baud, fiftyFiftyButton, brotate;

    int spareValue1;
    int spareValue2;
    int spareValue3;
    int spareValue4;

    int spareValue99;
    int spareCounter;
    TextView scoreLabel1;
    TextView scoreLabel2;
    TextView scoreLabel3;
    TextView scoreLabel4;
    TextView scoreLabel10;
    TextView scoreLabel11;
    TextView scoreLabel12;
    TextView scoreLabel13;
    TextView scoreLabel14;
    TextView scoreLabel5;
    TextView scoreLabel6;
    TextView scoreLabel7;
    TextView scoreLabel8;
    TextView scoreLabel9;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    TextView t50help;
    private AdView adView;
    Button soundonbutton;
    Button soundoffbutton;
    Button thahaurukaranna;
    private TextView textViewCountDown;

    private AdView mAdView;

    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    private RewardedAd mRewardedAd;
    private InterstitialAd interstitialAd;
    AdView mBannerAd;


    /**
     * Intent extra key under which onKeyDown returns the current score to the caller.
     */
    public static final String EXTRA_SCORE = "extraScore";


    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
    /**
     * Count of confirmed answers, right or wrong. It rises by one per confirmation, and the
     * confirm handler compares it with 7, 15 and 20 to show ads and to end the quiz.
     */
    int faced_quiz = 0;
    /**
     * The four percentages drawn in the audience chart for options A to D; the audience handler
     * fills them so that they always add up to 100.
     */
    int audienceVote1;
    int audienceVote2;
    int audienceVote3;
    int audienceVote4;
    BarChart barChart;
    int audienceVote5;
    int mquiz;
    int mans11;
    int mans22;
    int mans33;
    int mans44;
    /**
     * Index into mQuestionBank of the question on screen; updateQuestion increments it before
     * reading the entry.
     */
    int mindex;
    int mans66;
    int haha;
    ImageView imageView;
    TextView help;
    TextView tvresult11;

    TextView scoreTV;

    /**
     * Each entry holds six string resource IDs: the question, the four option texts, and the text
     * of the correct answer, which must match one option text exactly for answer checking to work.
     * There are 21 entries, in display order.
     */
    private Results[] mQuestionBank = new Results[] {

            new Results(R.string.question_1491, R.string.ans1_1491, R.string.ans2_1491, R.string.ans3_1491, R.string.ans4_1491, R.string.Result_1491),
            new Results(R.string.question_1492, R.string.ans1_1492, R.string.ans2_1492, R.string.ans3_1492, R.string.ans4_1492, R.string.Result_1492),
            new Results(R.string.question_1493, R.string.ans1_1493, R.string.ans2_1493, R.string.ans3_1493, R.string.ans4_1493, R.string.Result_1493),
            new Results(R.string.question_1494, R.string.ans1_1494, R.string.ans2_1494, R.string.ans3_1494, R.string.ans4_1494, R.string.Result_1494),
            new Results(R.string.question_1495, R.string.ans1_1495, R.string.ans2_1495, R.string.ans3_1495, R.string.ans4_1495, R.string.Result_1495),
            new Results(R.string.question_1496, R.string.ans1_1496, R.string.ans2_1496, R.string.ans3_1496, R.string.ans4_1496, R.string.Result_1496),
            new Results(R.string.question_1497, R.string.ans1_1497, R.string.ans2_1497, R.string.ans3_1497, R.string.ans4_1497, R.string.Result_1497),
            new Results(R.string.question_1498, R.string.ans1_1498, R.string.ans2_1498, R.string.ans3_1498, R.string.ans4_1498, R.string.Result_1498),
            new Results(R.string.question_1499, R.string.ans1_1499, R.string.ans2_1499, R.string.ans3_1499, R.string.ans4_1499, R.string.Result_1499),
            new Results(R.string.question_1500, R.string.ans1_1500, R.string.ans2_1500, R.string.ans3_1500, R.string.ans4_1500, R.string.Result_1500),
            new Results(R.string.question_1501, R.string.ans1_1501, R.string.ans2_1501, R.string.ans3_1501, R.string.ans4_1501, R.string.Result_1501),
            new Results(R.string.question_941, R.string.ans1_941, R.string.ans2_941, R.string.ans3_941, R.string.ans4_941, R.string.Result_941),
            new Results(R.string.question_1044, R.string.ans1_1044, R.string.ans2_1044, R.string.ans3_1044, R.string.ans4_1044, R.string.Result_1044),
            new Results(R.string.question_993, R.string.ans1_993, R.string.ans2_993, R.string.ans3_993, R.string.ans4_993, R.string.Result_993),
            new Results(R.string.question_1003, R.string.ans1_1003, R.string.ans2_1003, R.string.ans3_1003, R.string.ans4_1003, R.string.Result_1003),
            new Results(R.string.question_1021, R.string.ans1_1021, R.string.ans2_1021, R.string.ans3_1021, R.string.ans4_1021, R.string.Result_1021),
            new Results(R.string.question_823, R.string.ans1_823, R.string.ans2_823, R.string.ans3_823, R.string.ans4_823, R.string.Result_823),
            new Results(R.string.question_849, R.string.ans1_849, R.string.ans2_849, R.string.ans3_849, R.string.ans4_849, R.string.Result_849),
            new Results(R.string.question_875, R.string.ans1_875, R.string.ans2_875, R.string.ans3_875, R.string.ans4_875, R.string.Result_875),
            new Results(R.string.question_886, R.string.ans1_886, R.string.ans2_886, R.string.ans3_886, R.string.ans4_886, R.string.Result_886),
            new Results(R.string.question_898, R.string.ans1_898, R.string.ans2_898, R.string.ans3_898, R.string.ans4_898, R.string.Result_898),


    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A window feature has to be requested before setContentView, because the framework
        // rejects requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // The callback only logs each mediation adapter's description and latency; ad loading
        // below does not wait for it.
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
        // The banner is requested once here and is not reloaded anywhere else in this class.
        mAdView.loadAd(adRequest);

        // Each sound is created once and replayed with start() on every confirmed answer. The
        // fields keep all three so that onDestroy can release them.
        MediaPlayer cp = MediaPlayer.create(this, R.raw.correct);
        MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;


        // Each interstitial is loaded once and kept in its own field, which stays null until
        // onAdLoaded runs or is set to null on failure. Every later show() call checks the field
        // for null first, so an ad that has not loaded is only logged and skipped.
        AdRequest adRequest4 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000001", adRequest4,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
        AdRequest adRequest6 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000002", adRequest6,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd2 = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd2 = null;
                    }
                });

        AdRequest adRequest7 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000003", adRequest7,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd3 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd3 = null;
                    }
                });
        AdRequest adRequest8 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000004", adRequest8,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd4 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd4 = null;
                    }
                });

        AdRequest adRequest9 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000005", adRequest9,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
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
        baud = findViewById(R.id.c2);
        fiftyFiftyButton = findViewById(R.id.c3);
        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        // The confirm button stays hidden until an option is picked, and the next button stays
        // gone until an answer is confirmed, so the player cannot skip or confirm with nothing
        // selected.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);
        // Loads the first question and fills option1Text to option4Text and correctAnswer, which
        // every handler below compares against.
        updateQuestion();

        // Confirm handler: locks all four options, then checks each button in turn to find the one
        // showing n3. Two drawables loaded from the same resource share a ConstantState, so
        // equality of ConstantState finds the selected button. Because the selection handlers
        // reset the other three buttons to cstm, at most one block matches. The correct option
        // gets r2, a wrongly chosen one gets r1, and the label shows score/faced_quiz; for
        // example, 3 right out of 5 confirmed shows "3/5".
        thahaurukaranna.setOnClickListener((view -> {

            btn1.setClickable(false);
            btn2.setClickable(false);
            btn3.setClickable(false);
            btn4.setClickable(false);
            nextbtn.setVisibility(View.VISIBLE);

            // Selected option A. The right sound and a score increase happen only when the correct
            // answer is option 1; otherwise the correct button is marked and A is marked as the
            // wrong choice.
            if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                thahaurukaranna.setVisibility(View.GONE);
                // Comparison uses the texts cached by updateQuestion, so a button blanked by the
                // fifty-fifty lifeline still matches its original text here.
                if (correctAnswer.equals(option1Text)) {

                    btn1.setBackgroundResource(R.drawable.r2);
                    faced_quiz++;
                    score = score + 1;
                    nextbtn.setVisibility(View.VISIBLE);

                    cp.start();
                    tvresult11.setText("" + score + "/" + faced_quiz);

                } else if (correctAnswer.equals(option2Text)) {
                    wp.start();
                    faced_quiz++;
                    btn2.setBackgroundResource(R.drawable.r2);
                    btn1.setBackgroundResource(R.drawable.r1);
                    nextbtn.setVisibility(View.VISIBLE);
                    tvresult11.setText("" + score + "/" + faced_quiz);
                } else if (correctAnswer.equals(option3Text)) {
                    wp.start();
                    btn3.setBackgroundResource(R.drawable.r2);
                    btn1.setBackgroundResource(R.drawable.r1);
                    nextbtn.setVisibility(View.VISIBLE);
                    faced_quiz++;
                    tvresult11.setText("" + score + "/" + faced_quiz);
                } else if (correctAnswer.equals(option4Text)) {
                    wp.start();
                    btn4.setBackgroundResource(R.drawable.r2);
                    btn1.setBackgroundResource(R.drawable.r1);
                    nextbtn.setVisibility(View.VISIBLE);
                    faced_quiz++;
                    tvresult11.setText("" + score + "/" + faced_quiz);
                }
            }

            // Selected option B, with the same pattern: score rises only if the correct answer is
            // option 2.
            if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
                thahaurukaranna.setVisibility(View.GONE);
                if (correctAnswer.equals(option1Text)) {
                    faced_quiz++;
                    wp.start();
                    btn2.setBackgroundResource(R.drawable.r1);
                    btn1.setBackgroundResource(R.drawable.r2);
                    tvresult11.setText("" + score + "/" + faced_quiz);
                    nextbtn.setVisibility(View.VISIBLE);
                } else if (correctAnswer.equals(option2Text)) {
                    btn2.setBackgroundResource(R.drawable.r2);
                    score = score + 1;
                    faced_quiz++;
                    nextbtn.setVisibility(View.VISIBLE);
                    cp.start();
                    tvresult11.setText("" + score + "/" + faced_quiz);
                } else if (correctAnswer.equals(option3Text)) {
                    wp.start();
                    btn3.setBackgroundResource(R.drawable.r2);
                    btn2.setBackgroundResource(R.drawable.r1);
                    nextbtn.setVisibility(View.VISIBLE);
                    faced_quiz++;
                    tvresult11.setText("" + score + "/" + faced_quiz);
                } else if (correctAnswer.equals(option4Text)) {
                    wp.start();
                    faced_quiz++;
                    btn4.setBackgroundResource(R.drawable.r2);
                    nextbtn.setVisibility(View.VISIBLE);
                    btn2.setBackgroundResource(R.drawable.r1);
                    tvresult11.setText("" + score + "/" + faced_quiz);
                }
            }

            // Selected option C. The wrong-answer branches here do not touch nextbtn, which is
            // already visible from the start of the handler.
            if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
                thahaurukaranna.setVisibility(View.GONE);

                if (correctAnswer.equals(option1Text)) {
                    wp.start();
                    btn1.setBackgroundResource(R.drawable.r2);
                    btn3.setBackgroundResource(R.drawable.r1);
                    faced_quiz++;
                    tvresult11.setText("" + score + "/" + faced_quiz);
                } else if (correctAnswer.equals(option2Text)) {
                    faced_quiz++;
                    wp.start();

                    btn2.setBackgroundResource(R.drawable.r2);
                    btn3.setBackgroundResource(R.drawable.r1);
                    tvresult11.setText("" + score + "/" + faced_quiz);
                } else if (correctAnswer.equals(option3Text)) {

                    btn3.setBackgroundResource(R.drawable.r2);
                    score++;
                    faced_quiz++;
                    nextbtn.setVisibility(View.VISIBLE);
                    cp.start();
                    tvresult11.setText("" + score + "/" + faced_quiz);
                } else if (correctAnswer.equals(option4Text)) {
                    wp.start();
                    faced_quiz++;
                    btn4.setBackgroundResource(R.drawable.r2);
                    btn3.setBackgroundResource(R.drawable.r1);
                    tvresult11.setText("" + score + "/" + faced_quiz);
                }
            }

            // Selected option D, same rules as the blocks above.
            if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {
                thahaurukaranna.setVisibility(View.GONE);
                if (correctAnswer.equals(option1Text)) {
                    wp.start();
                    btn1.setBackgroundResource(R.drawable.r2);
                    btn4.setBackgroundResource(R.drawable.r1);
                    faced_quiz++;
                    tvresult11.setText("" + score + "/" + faced_quiz);

                } else if (correctAnswer.equals(option2Text)) {
                    wp.start();
                    faced_quiz++;
                    btn2.setBackgroundResource(R.drawable.r2);
                    btn4.setBackgroundResource(R.drawable.r1);
                    tvresult11.setText("" + score + "/" + faced_quiz);
                } else if (correctAnswer.equals(option3Text)) {
                    wp.start();
                    faced_quiz++;
                    btn3.setBackgroundResource(R.drawable.r2);
                    btn4.setBackgroundResource(R.drawable.r1);
                    tvresult11.setText("" + score + "/" + faced_quiz);
                } else if (correctAnswer.equals(option4Text)) {
                    btn4.setBackgroundResource(R.drawable.r2);
                    score++;
                    faced_quiz++;
                    nextbtn.setVisibility(View.VISIBLE);
                    cp.start();
                    tvresult11.setText("" + score + "/" + faced_quiz);
                }
            }
            // These thresholds count confirmed answers, so the first ad appears right after the
            // seventh and the second right after the fifteenth. mInterstitialAd2 is the same
            // object the answer lifeline shows, so whichever comes first uses it.
            if (faced_quiz == 7) {
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(FreeMode15.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");

                }

            }
            if (faced_quiz == 15) {
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode15.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");

                }

            }
            // After the twentieth confirmation the quiz ends. The dialog cannot be cancelled, so
            // OK is the only way forward, and it leads to finishQuiz.
            if (faced_quiz == 20) {

                cp.stop();

                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode15.this);
                builder.setTitle("Your Score");
                builder.setMessage("" + score + "/" + faced_quiz);
                builder.setCancelable(false);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finishQuiz();
                    }
                });

                AlertDialog alert = builder.create();
                alert.show();
            }
        }));

        // Loads the next question, which also re-enables and resets the four buttons, then hides
        // both navigation buttons until the next pick.
        nextbtn.setOnClickListener(view -> {
            updateQuestion();
            nextbtn.setVisibility(View.GONE);
            thahaurukaranna.setVisibility(View.GONE);

        });

        // Removes two wrong options by clearing their button text, leaving the correct option and
        // one wrong one; for example, when option 3 is correct, B and D are cleared and A stays.
        // The option strings cached in updateQuestion are left unchanged, so scoring is
        // unaffected. If correctAnswer matches no option, no text is cleared, but the lifeline is
        // still used up.
        fiftyFiftyButton.setOnClickListener(view -> {
            if (correctAnswer.equals(option1Text)) {

                btn2.setText("");
                btn3.setText("");
            } else if (correctAnswer.equals(option2Text)) {
                btn1.setText("");
                btn3.setText("");
            } else if (correctAnswer.equals(option3Text)) {
                btn2.setText("");
                btn4.setText("");
            } else if (correctAnswer.equals(option4Text)) {
                btn2.setText("");
                btn1.setText("");
            }
            // Hidden rather than removed so the layout keeps its place; nothing in this class
            // makes this or the other lifeline buttons visible again, so each can be used once per
            // activity.
            fiftyFiftyButton.setVisibility(View.INVISIBLE);
            if (mInterstitialAd4 != null) {
                mInterstitialAd4.show(FreeMode15.this);
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");

            }


        });

        baud.setOnClickListener((view -> {

            // A fresh graph layout is inflated on each use, so the new series is added to an empty
            // chart.
            View view9 = View.inflate(this, R.layout.graph, null);
            AlertDialog.Builder builder = null;
            AlertDialog alert = null;
            builder = new AlertDialog.Builder(this);
            alert = builder.create();

            BarChart chart = findViewById(R.id.graph);

            // Builds a fake audience poll. The correct option gets 40 to 59, one other option 10
            // to 19, another 1 to 10, and the fourth takes the remainder, so the four always add
            // up to 100. The sum of the three random values is 51 to 88, so the remainder is 12 to
            // 49.
            if (correctAnswer.equals(option1Text)) {


                Random rand = new Random();
                 audienceVote1 = rand.nextInt(20)+40;

                Random rand1 = new Random();
                 audienceVote2 = rand1.nextInt(10)+10;

                Random rand2 = new Random();
                 audienceVote3 = rand2.nextInt(10)+1;

                // Example: 45, 15 and 5 leave 35 for option D.
                audienceVote4 = 100 - audienceVote1 - audienceVote2 - audienceVote3;
                // The remainder can exceed the correct option's share, for example 40 + 10 + 1
                // leaves 49. Swapping the two values keeps the correct option the largest bar,
                // here 49, with 40 moved to option D.
                if (audienceVote4 > audienceVote1) { int t = audienceVote1; audienceVote1 = audienceVote4; audienceVote4 = t; }



            } else if (correctAnswer.equals(option2Text)) {

                Random rand = new Random();
                 audienceVote2 = rand.nextInt(20)+40;

                Random rand1 = new Random();
                 audienceVote4 = rand1.nextInt(10)+10;

                Random rand2 = new Random();
                 audienceVote3 = rand2.nextInt(10)+1;

                 // Here option A takes the remainder, and the following swap keeps option B, the
                 // correct one, ahead of it.
                 audienceVote1 = 100 - audienceVote4- audienceVote2 - audienceVote3;
                if (audienceVote1 > audienceVote2) { int t = audienceVote2; audienceVote2 = audienceVote1; audienceVote1 = t; }

            } else if (correctAnswer.equals(option3Text)) {

                Random rand = new Random();
                audienceVote3 = rand.nextInt(20)+40;

                Random rand1 = new Random();
                 audienceVote2 = rand1.nextInt(10)+10;

                Random rand2 = new Random();
                 audienceVote1 = rand2.nextInt(10)+1;

                // Option D takes the remainder and is swapped with option C if it comes out
                // larger.
                audienceVote4 = 100 -  audienceVote1- audienceVote2 - audienceVote3;
                if (audienceVote4 > audienceVote3) { int t = audienceVote3; audienceVote3 = audienceVote4; audienceVote4 = t; }

            } else if (correctAnswer.equals(option4Text)) {

                Random rand = new Random();
                audienceVote4 = rand.nextInt(20)+40;

                Random rand1 = new Random();
                 audienceVote3 = rand1.nextInt(10)+10;

                Random rand2 = new Random();
                 audienceVote2 = rand2.nextInt(10)+1;

                // Option A takes the remainder and is swapped with option D, the correct one, if
                // it comes out larger.
                audienceVote1 = 100 - audienceVote4 - audienceVote2 - audienceVote3;
                if (audienceVote1 > audienceVote4) { int t = audienceVote4; audienceVote4 = audienceVote1; audienceVote1 = t; }

            }


            GraphView graphView2 = view9.findViewById(R.id.graph);         ///Bar graph
            // Zero-height bars at x = 0 and x = 5 pad the chart so the four real bars at 1 to 4
            // sit between blank edge labels.
            BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                    new DataPoint(0, 0),
                    new DataPoint(1, audienceVote1),
                    new DataPoint(2, audienceVote2),
                    new DataPoint(3, audienceVote3),
                    new DataPoint(4, audienceVote4),
                    new DataPoint(5, 0)
            });

            graphView2.addSeries(series);
            StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graphView2);         ///x-axis
            // The labels line up with the six data points, so x = 1 to 4 read as A to D.
            staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});
            graphView2.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

            series.setValueDependentColor(new ValueDependentColor<DataPoint>() {             ///give color
                @Override
                public int get(DataPoint data) {
                    // The cast applies to getX() alone, so the red channel is an integer step per
                    // bar: A (x = 1) gets 255 / 4 = 63, and D (x = 4) gets 255.
                    return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                }
            });

            series.setSpacing(20);
            series.setValuesOnTopColor(Color.RED);

            graphView2.getViewport().setYAxisBoundsManual(true);
            graphView2.getViewport().setXAxisBoundsManual(true);
            graphView2.getGridLabelRenderer().setPadding(32);

            // The lambda below needs an effectively final variable, and alert was assigned twice,
            // so this copy is what the dismiss handlers capture.
            AlertDialog finalAlert = alert;
            Button bb = view9.findViewById(R.id.bb);
            bb.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    finalAlert.dismiss();
                }
            });

            // The dialog can only be closed by the bb button in the inflated layout, because it is
            // not cancelable.
            alert.setTitle("Audience");
            alert.setCancelable(false);
            alert.setView(view9);


            builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finalAlert.dismiss();

                }
            });

            alert.show();
            // The lifeline is used up once its dialog is shown, and mInterstitialAd5 is offered
            // right after.
            baud.setVisibility(View.INVISIBLE);
            if (mInterstitialAd5 != null) {
                mInterstitialAd5.show(FreeMode15.this);
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");

            }

        }));

        // Answer lifeline: shows the correct-answer text in a non-cancelable dialog that closes
        // only through its own button, then hides this button and offers mInterstitialAd2.
        bcall.setOnClickListener(view -> {

            View view7 = View.inflate(this, R.layout.dialog12, null);

            AlertDialog alert = new AlertDialog.Builder(this).create();
            TextView t77 = view7.findViewById(R.id.t77);
            t77.setText("පිළිතුර :" + correctAnswer + " ");
            Button b10 = view7.findViewById(R.id.b101);

            b10.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    alert.dismiss();

                }
            });

            alert.setCancelable(false);
            alert.setView(view7);
            alert.show();
            bcall.setVisibility(View.INVISIBLE);
            if (mInterstitialAd2 != null) {
                mInterstitialAd2.show(FreeMode15.this);
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");

            }

        });

        // Selecting an option only marks it with n3 and resets the other three to cstm, so exactly
        // one button carries n3 when confirm runs. Tapping another option before confirming simply
        // moves the mark.
        btn1.setOnClickListener(view -> {

            thahaurukaranna.setVisibility(View.VISIBLE);
            btn1.setBackgroundResource(R.drawable.n3);
            btn2.setBackgroundResource(R.drawable.cstm);
            btn3.setBackgroundResource(R.drawable.cstm);
            btn4.setBackgroundResource(R.drawable.cstm);
            thahaurukaranna.setVisibility(View.VISIBLE);
        });


        btn2.setOnClickListener(view -> {

            thahaurukaranna.setVisibility(View.VISIBLE);
            btn2.setBackgroundResource(R.drawable.n3);
            btn1.setBackgroundResource(R.drawable.cstm);
            btn3.setBackgroundResource(R.drawable.cstm);
            btn4.setBackgroundResource(R.drawable.cstm);
            thahaurukaranna.setVisibility(View.VISIBLE);
        });

        btn3.setOnClickListener(view -> {

            thahaurukaranna.setVisibility(View.VISIBLE);
            btn3.setBackgroundResource(R.drawable.n3);
            btn1.setBackgroundResource(R.drawable.cstm);
            btn2.setBackgroundResource(R.drawable.cstm);
            btn4.setBackgroundResource(R.drawable.cstm);
            thahaurukaranna.setVisibility(View.VISIBLE);
        });

        btn4.setOnClickListener(view -> {

            thahaurukaranna.setVisibility(View.VISIBLE);
            btn4.setBackgroundResource(R.drawable.n3);
            btn1.setBackgroundResource(R.drawable.cstm);
            btn3.setBackgroundResource(R.drawable.cstm);
            btn2.setBackgroundResource(R.drawable.cstm);
            thahaurukaranna.setVisibility(View.VISIBLE);
        });


    }


    /**
     * Prepares the screen for the next bank entry: re-enables and resets all four options,
     * advances mindex, sets every text from the entry's resource IDs, and then reads the resolved
     * strings back. Those read-back strings are what every later comparison uses.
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
        // The index advances before the entry is read, so each call shows the entry one past the
        // one shown before.
        mindex = mindex + 1;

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

        // The cached texts come from the buttons after setText, so they are the resolved strings
        // rather than resource IDs, and later changes to button text do not alter them.
        option1Text = btn1.getText().toString();
        option2Text = btn2.getText().toString();
        option3Text = btn3.getText().toString();
        option4Text = btn4.getText().toString();
        // The correct answer is the text of the entry's result resource, taken from the help view.
        // Checking works only when this string equals one of the four option texts exactly; if it
        // matches none, no branch of the confirm, fifty-fifty or audience handlers fires.
        correctAnswer = help.getText().toString();


    }


    /**
     * Back on its first down event opens a Yes/No dialog instead of leaving. Returning true
     * consumes the event, and startTracking lets onKeyUp recognize the matching release.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Auto-repeat events from a held Back key have a repeat count above zero and fall through
        // to the default handling, so only one dialog opens per press.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            event.startTracking();

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්\u200dයද?");

            // Setup the yes button:
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(FreeMode15.this, LaunchActivityEnglish.class);
                    // Leaving through Yes returns RESULT_OK, with score under EXTRA_SCORE.
                    intent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, intent);
                    finish();

                }
            });
            // No just closes the dialog, leaving the quiz state and the current question
            // untouched.
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();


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
        // MediaPlayer.create returns null when the sound cannot be prepared, so each player is
        // checked before release.
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }

    /**
     * Ends the quiz by opening A100_MainActivity with no extras and finishing this activity, so
     * the final score is not passed along this path, and this screen is not returned to by Back.
     */
    private void finishQuiz() {


        Intent resultIntent = new Intent(this, A100_MainActivity.class);

        startActivity(resultIntent);

        finish();
    }
}
