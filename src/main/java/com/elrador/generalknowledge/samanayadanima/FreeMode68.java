/*
 * Runs a twenty-question multiple-choice quiz screen with a banner ad, interstitial ads, sound
 * effects and three single-use helps. updateQuestion moves to the next question-bank entry, loads
 * it into four option buttons and caches their texts together with the correct answer text.
 * Tapping an option highlights it and reveals the check button, whose handler finds the
 * highlighted button by its background, scores it and reveals the next button. The shared counters
 * score and faced_quiz drive the running score label, interstitials at the seventh and fifteenth
 * check, and a final score dialog at the twentieth, while the back key asks for confirmation
 * before returning the score as the activity result.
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
 * All quiz state lives in fields that the listeners registered in onCreate share, so every handler
 * reads and writes the same question index, answer texts and counters.
 */
public class FreeMode68 extends AppCompatActivity {
    /**
     * Sound players created in onCreate; correctPlayer and wrongPlayer are the same objects as the
     * locals cp and wp that the listeners play, and they are kept in fields so onDestroy can
     * release them.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    private static final long COUNTDOWN_IN_MILLIS = 3000L;
    TextView questionTV;
    int mquiz;

    /**
     * Question bank of 21 entries, each bundling string resource IDs for the question, four
     * options and the correct answer text, read back through the getters in updateQuestion.
     * Because updateQuestion advances mindex before reading, the first question shown is entry 1.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_q2319, R.string.ans1_2319, R.string.ans2_2319, R.string.ans3_2319, R.string.ans4_2319, R.string.Result_2319),
            new Results(R.string.question_q2320, R.string.ans1_2320, R.string.ans2_2320, R.string.ans3_2320, R.string.ans4_2320, R.string.Result_2320),
            new Results(R.string.question_q2321, R.string.ans1_2321, R.string.ans2_2321, R.string.ans3_2321, R.string.ans4_2321, R.string.Result_2321),
            new Results(R.string.question_q2322, R.string.ans1_2322, R.string.ans2_2322, R.string.ans3_2322, R.string.ans4_2322, R.string.Result_2322),
            new Results(R.string.question_q2323, R.string.ans1_2323, R.string.ans2_2323, R.string.ans3_2323, R.string.ans4_2323, R.string.Result_2323),
            new Results(R.string.question_q2324, R.string.ans1_2324, R.string.ans2_2324, R.string.ans3_2324, R.string.ans4_2324, R.string.Result_2324),
            new Results(R.string.question_q2325, R.string.ans1_2325, R.string.ans2_2325, R.string.ans3_2325, R.string.ans4_2325, R.string.Result_2325),
            new Results(R.string.question_q2326, R.string.ans1_2326, R.string.ans2_2326, R.string.ans3_2326, R.string.ans4_2326, R.string.Result_2326),
            new Results(R.string.question_q2327, R.string.ans1_2327, R.string.ans2_2327, R.string.ans3_2327, R.string.ans4_2327, R.string.Result_2327),
            new Results(R.string.question_q2328, R.string.ans1_2328, R.string.ans2_2328, R.string.ans3_2328, R.string.ans4_2328, R.string.Result_2328),
            new Results(R.string.question_1234, R.string.ans1_1234, R.string.ans2_1234, R.string.ans3_1234, R.string.ans4_1234, R.string.Result_1234),
            new Results(R.string.question_1235, R.string.ans1_1235, R.string.ans2_1235, R.string.ans3_1235, R.string.ans4_1235, R.string.Result_1235),
            new Results(R.string.question_1236, R.string.ans1_1236, R.string.ans2_1236, R.string.ans3_1236, R.string.ans4_1236, R.string.Result_1236),
            new Results(R.string.question_1237, R.string.ans1_1237, R.string.ans2_1237, R.string.ans3_1237, R.string.ans4_1237, R.string.Result_1237),
            new Results(R.string.question_1238, R.string.ans1_1238, R.string.ans2_1238, R.string.ans3_1238, R.string.ans4_1238, R.string.Result_1238),
            new Results(R.string.question_1239, R.string.ans1_1239, R.string.ans2_1239, R.string.ans3_1239, R.string.ans4_1239, R.string.Result_1239),
            new Results(R.string.question_1240, R.string.ans1_1240, R.string.ans2_1240, R.string.ans3_1240, R.string.ans4_1240, R.string.Result_1240),
            new Results(R.string.question_1241, R.string.ans1_1241, R.string.ans2_1241, R.string.ans3_1241, R.string.ans4_1241, R.string.Result_1241),
            new Results(R.string.question_1242, R.string.ans1_1242, R.string.ans2_1242, R.string.ans3_1242, R.string.ans4_1242, R.string.Result_1242),
            new Results(R.string.question_1243, R.string.ans1_1243, R.string.ans2_1243, R.string.ans3_1243, R.string.ans4_1243, R.string.Result_1243),
            new Results(R.string.question_1244, R.string.ans1_1244, R.string.ans2_1244, R.string.ans3_1244, R.string.ans4_1244, R.string.Result_1244)
    };
    int mans44;
    int mans66;
    TextView t50help, t1234;
    /**
     * Text of the correct option, copied from the help view in updateQuestion. The check, 50/50,
     * audience and call handlers compare it with answerText1..4 by exact string equality, so it
     * must match one option text or none of their branches run.
     */
    String correctAnswer;
    int mans11;
    int mans22;
    TextView help;
    int mans33;

    /**
     * Option texts captured right after the buttons are filled. The 50/50 help later blanks button
     * texts, but these strings keep the originals, so checking still compares against the real
     * option texts.
     */
    String answerText1;
    String answerText2;
    String answerText3;
    String answerText4;
    private TextView textViewCountDown;

    ImageView imageView;
    private long timeLeftInMillis;
    private CountDownTimer countDownTimer;

    /**
     * Index of the entry on screen; it starts at 0 and is incremented at the top of every
     * updateQuestion call.
     */
    int mindex;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    /**
     * Count of checked questions. It rises once per check, is shown with score as
     * score/faced_quiz, and is compared with 7, 15 and 20 to trigger interstitials and the end
     * dialog.
     */
    int faced_quiz = 0;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    String TAG;
    private InterstitialAd interstitialAd;
    /**
     * Audience-poll percentages for options A to D, recomputed on each use of the audience help.
     */
    int barValue1;
    int barValue2;
    int barValue3;
    int barValue4;

    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
    int barValue5;
    Button btn1, btn2, btn3, btn4, nextbtn, baud, soundoffbutton, soundonbutton;
    TextView scoreLabel1, scoreLabel10, scoreLabel11, scoreLabel12, scoreLabel13, scoreLabel14, scoreLabel2, scoreLabel3, scoreLabel4, scoreLabel5, scoreLabel6, scoreLabel7, scoreLabel8,
            scoreLabel9, scoreTV, tvresult11;
    /**
     * Number of correct checks; it only rises in the branch where the highlighted button holds the
     * correct text.
     */
    int score = 0;
    private RewardedAd mRewardedAd;
    private AdView adView;
    public static final String EXTRA_SCORE = "extraScore";
    int haha;
    String s;
    String mm;
    int v1, v2, v3, v4, v99, xx;
    Button bcall,brotate,b5050,thahaurukaranna,rewerd;
    BarChart barChart;
    AdView mBannerAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is added, so this call has to stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);
        // Initialization only logs each adapter's name, description and latency; the ad requests
        // below are issued without waiting for it to complete.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);

                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));

                }}
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // cp and wp are final locals so the lambdas below can capture and play them.
        final MediaPlayer cp = MediaPlayer.create(FreeMode68.this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(FreeMode68.this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(FreeMode68.this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;

        // Five interstitials are requested at once. Each field stays null until its own load
        // succeeds and is set back to null on failure, and every show site checks for null and
        // only logs when the ad is missing. The first is shown at the seventh check, the second at
        // the fifteenth check and by the call help, the fourth by 50/50, and the fifth by the
        // audience help.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_1", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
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
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_2", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd2 = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd2 = null;
            }
        });
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_3", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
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
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_4", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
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
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_5", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd5 = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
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
        // Check and next buttons start hidden. An option tap reveals the check button and a check
        // reveals the next button.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        mquiz = mQuestionBank[mindex].getmQuestionID();

        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);


        // Fills the first question. It must run after the view lookups above, since it writes to
        // those views and reads their text back.
        updateQuestion();

        // Checks the selected (n3) option against the correct answer and marks the result
        thahaurukaranna.setOnClickListener(view -> {
            // The options are locked first so the selection cannot change after the check;
            // updateQuestion makes them clickable again.
            btn1.setClickable(false);
            btn2.setClickable(false);
            btn3.setClickable(false);
            btn4.setClickable(false);
            nextbtn.setVisibility(View.VISIBLE);

            // The chosen button is recognised only by comparing its background's constant state
            // with that of drawable n3, which the option listeners put on exactly one button. The
            // matching branch paints the correct option with r2 and, on a wrong pick, the chosen
            // one with r1.
            if ((getResources().getDrawable(R.drawable.n3).getConstantState()).equals(btn1.getBackground().getConstantState())) {
                // The check button is hidden before the answer is matched. If correctAnswer equals
                // none of the four texts, no inner branch runs, so faced_quiz and the label stay
                // unchanged while next is still revealed.
                thahaurukaranna.setVisibility(View.GONE);

                // Example: btn1 was picked and holds the correct text, so score and faced_quiz
                // both rise, turning 3/5 into 4/6, and the correct sound plays.
                if (correctAnswer.equals(answerText1)) {
                    btn1.setBackgroundResource(R.drawable.r2);
                    faced_quiz++;
                    score++;
                    nextbtn.setVisibility(View.VISIBLE);

                    cp.start();

                    tvresult11.setText(score + "/" + faced_quiz);
                } else if (correctAnswer.equals(answerText2)) {
                    wp.start();
                    faced_quiz++;

                    btn2.setBackgroundResource(R.drawable.r2);
                    btn1.setBackgroundResource(R.drawable.r1);
                    nextbtn.setVisibility(View.VISIBLE);

                    tvresult11.setText(score + "/" + faced_quiz);
                } else if (correctAnswer.equals(answerText3)) {
                    wp.start();

                    btn3.setBackgroundResource(R.drawable.r2);
                    btn1.setBackgroundResource(R.drawable.r1);
                    nextbtn.setVisibility(View.VISIBLE);

                    faced_quiz++;
                    tvresult11.setText(score + "/" + faced_quiz);
                } else if (correctAnswer.equals(answerText4)) {
                    wp.start();

                    btn4.setBackgroundResource(R.drawable.r2);
                    btn1.setBackgroundResource(R.drawable.r1);
                    nextbtn.setVisibility(View.VISIBLE);
                    faced_quiz++;

                    tvresult11.setText(score + "/" + faced_quiz);
                }
            }
            // Same scoring for a btn2 pick: only the branch where answerText2 is correct adds to
            // score.
            if ((getResources().getDrawable(R.drawable.n3).getConstantState()).equals(btn2.getBackground().getConstantState())) {
                thahaurukaranna.setVisibility(View.GONE);

                if (correctAnswer.equals(answerText1)) {
                    faced_quiz++;
                    wp.start();

                    btn2.setBackgroundResource(R.drawable.r1);

                    btn1.setBackgroundResource(R.drawable.r2);
                    tvresult11.setText(score + "/" + faced_quiz);
                    nextbtn.setVisibility(View.VISIBLE);
                } else if (correctAnswer.equals(answerText2)) {
                    btn2.setBackgroundResource(R.drawable.r2);
                    score++;
                    faced_quiz++;
                    nextbtn.setVisibility(View.VISIBLE);

                    cp.start();

                    tvresult11.setText(score + "/" + faced_quiz);
                } else if (correctAnswer.equals(answerText3)) {
                    wp.start();

                    btn3.setBackgroundResource(R.drawable.r2);
                    btn2.setBackgroundResource(R.drawable.r1);
                    nextbtn.setVisibility(View.VISIBLE);

                    faced_quiz++;
                    tvresult11.setText(score + "/" + faced_quiz);
                } else if (correctAnswer.equals(answerText4)) {
                    wp.start();
                    faced_quiz++;

                    btn4.setBackgroundResource(R.drawable.r2);
                    nextbtn.setVisibility(View.VISIBLE);

                    btn2.setBackgroundResource(R.drawable.r1);

                    tvresult11.setText(score + "/" + faced_quiz);
                }
            }
            // For wrong btn3 and btn4 picks the next button is not set inside the branch; it is
            // already visible from the top of this handler.
            if ((getResources().getDrawable(R.drawable.n3).getConstantState()).equals(btn3.getBackground().getConstantState())) {
                thahaurukaranna.setVisibility(View.GONE);

                if (correctAnswer.equals(answerText1)) {
                    wp.start();

                    btn1.setBackgroundResource(R.drawable.r2);

                    btn3.setBackgroundResource(R.drawable.r1);
                    faced_quiz++;
                    tvresult11.setText(score + "/" + faced_quiz);
                } else if (correctAnswer.equals(answerText2)) {
                    faced_quiz++;
                    wp.start();

                    btn2.setBackgroundResource(R.drawable.r2);

                    btn3.setBackgroundResource(R.drawable.r1);
                    tvresult11.setText(score + "/" + faced_quiz);
                } else if (correctAnswer.equals(answerText3)) {
                    btn3.setBackgroundResource(R.drawable.r2);
                    score++;
                    faced_quiz++;
                    nextbtn.setVisibility(View.VISIBLE);

                    cp.start();

                    tvresult11.setText(score + "/" + faced_quiz);
                } else if (correctAnswer.equals(answerText4)) {
                    wp.start();

                    faced_quiz++;

                    btn4.setBackgroundResource(R.drawable.r2);
                    btn3.setBackgroundResource(R.drawable.r1);
                    tvresult11.setText(score + "/" + faced_quiz);
                }
            }
            if ((getResources().getDrawable(R.drawable.n3).getConstantState()).equals(btn4.getBackground().getConstantState())) {
                thahaurukaranna.setVisibility(View.GONE);

                if (correctAnswer.equals(answerText1)) {
                    wp.start();

                    btn1.setBackgroundResource(R.drawable.r2);

                    btn4.setBackgroundResource(R.drawable.r1);
                    faced_quiz++;
                    tvresult11.setText(score + "/" + faced_quiz);
                } else if (correctAnswer.equals(answerText2)) {
                    wp.start();

                    faced_quiz++;

                    btn2.setBackgroundResource(R.drawable.r2);
                    btn4.setBackgroundResource(R.drawable.r1);
                    tvresult11.setText(score + "/" + faced_quiz);
                } else if (correctAnswer.equals(answerText3)) {
                    wp.start();

                    faced_quiz++;
                    btn3.setBackgroundResource(R.drawable.r2);
                    btn4.setBackgroundResource(R.drawable.r1);
                    tvresult11.setText(score + "/" + faced_quiz);
                } else if (correctAnswer.equals(answerText4)) {
                    btn4.setBackgroundResource(R.drawable.r2);
                    score++;
                    faced_quiz++;

                    nextbtn.setVisibility(View.VISIBLE);

                    cp.start();

                    tvresult11.setText(score + "/" + faced_quiz);
                }
            }
            // Thresholds are tested with == after the count rises. faced_quiz grows by exactly one
            // per check, so each threshold fires on one check only.
            if (faced_quiz == 7) {
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(FreeMode68.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
            if (faced_quiz == 15) {
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode68.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
            // At the twentieth check the correct-answer player is stopped and a score dialog is
            // shown; its OK button is the route to finishQuiz and the main screen.
            if (faced_quiz == 20) {
                cp.stop();
                androidx.appcompat.app.AlertDialog.Builder album = new androidx.appcompat.app.AlertDialog.Builder(FreeMode68.this);

                album.setTitle("Your Score");
                album.setMessage(score + "/" + faced_quiz);
                // the dialog cannot be cancelled; only OK closes it
                album.setCancelable(false);
                album.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        finishQuiz();
                    }
                });
                androidx.appcompat.app.AlertDialog alertDialog = album.create();
                alertDialog.show();
            }
        });
        // Loads the next entry and hides both the next and check buttons until a new option is
        // picked.
        nextbtn.setOnClickListener(view -> {
            updateQuestion();
            nextbtn.setVisibility(View.GONE);
            thahaurukaranna.setVisibility(View.GONE);
        });
        // Blanks the text of two wrong options, chosen by which option is correct. For option C it
        // blanks B and D, leaving A and C. Only the text is cleared; the blanked buttons stay
        // clickable and are still checked against the stored answer texts.
        b5050.setOnClickListener(v -> {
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
            // Hidden after one use, and nothing in this class shows it again, so the help works
            // once per screen.
            b5050.setVisibility(View.INVISIBLE);
            if (mInterstitialAd4 != null) {
                mInterstitialAd4.show(FreeMode68.this);
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        });
        // Inflates the poll layout and fills its GraphView with a generated audience vote in which
        // the correct option gets the largest share.
        baud.setOnClickListener(v -> {
            View view = View.inflate(FreeMode68.this, R.layout.graph, null);
            BarChart chart = findViewById(R.id.graph);

            if (correctAnswer.equals(answerText1)) {
                // The correct option gets 40..59, one wrong option 10..19, another 1..10, and the
                // fourth takes the rest, between 12 and 49, so the four always total 100. Example:
                // 42 + 11 + 2 = 55 leaves 45, which beats 42, so the swap gives the correct bar 45
                // and the other 42.
                Random r1 = new Random();
                barValue1 = r1.nextInt(20) + 40;

                Random r2 = new Random();
                barValue2 = r2.nextInt(10) + 10;

                Random r3 = new Random();
                barValue3 = r3.nextInt(10) + 1;
                barValue4 = 100 - (barValue1 + barValue2 + barValue3);
                // The swap keeps the correct option at least as high as the remainder bar, which
                // is the only other bar that can exceed 19.
                if (barValue4 > barValue1) { int t = barValue1; barValue1 = barValue4; barValue4 = t; }

            } else if (correctAnswer.equals(answerText2)) {
                Random r1 = new Random();
                barValue2 = r1.nextInt(20) + 40;

                Random r2 = new Random();
                barValue4 = r2.nextInt(10) + 10;

                Random r3 = new Random();
                barValue3 = r3.nextInt(10) + 1;

                barValue1 = 100 - (barValue4 + barValue2 + barValue3);
                if (barValue1 > barValue2) { int t = barValue2; barValue2 = barValue1; barValue1 = t; }

            } else if (correctAnswer.equals(answerText3)) {
                Random r1 = new Random();
                barValue3 = r1.nextInt(20) + 40;

                Random r2 = new Random();
                barValue2 = r2.nextInt(10) + 10;

                Random r3 = new Random();
                barValue1 = r3.nextInt(10) + 1;

                barValue4 = 100 - (barValue1 + barValue2 + barValue3);
                if (barValue4 > barValue3) { int t = barValue3; barValue3 = barValue4; barValue4 = t; }
            } else if (correctAnswer.equals(answerText4)) {
                Random r1 = new Random();
                barValue4 = r1.nextInt(20) + 40;

                Random r2 = new Random();
                barValue3 = r2.nextInt(10) + 10;

                Random r3 = new Random();
                barValue2 = r3.nextInt(10) + 1;

                barValue1 = 100 - (barValue4 + barValue2 + barValue3);
                if (barValue1 > barValue4) { int t = barValue4; barValue4 = barValue1; barValue1 = t; }

            }

            // set dynamic values or static values into the data variable in the graph
            GraphView graphView = view.findViewById(R.id.graph);
            // Zero bars at x 0 and 5 pad both ends, so bars A..D at x 1..4 line up with the six
            // static labels, whose first and last are blank.
            BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                    new DataPoint(0, 0),
                    new DataPoint(1, barValue1),
                    new DataPoint(2, barValue2),
                    new DataPoint(3, barValue3),
                    new DataPoint(4, barValue4),
                    new DataPoint(5, 0)
            });

            graphView.addSeries(series);

            StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graphView);
            staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});
            graphView.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

            //chart design
            series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                @Override
                public int get(DataPoint data) {
                    // The red channel grows with the bar's x position, so x 4 gives 255; green
                    // grows with the bar's value, and blue is fixed at 100.
                    return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                }
            });
            series.setSpacing(20);

            series.setValuesOnTopColor(Color.RED);

            //to set value Y bound manually
            graphView.getViewport().setYAxisBoundsManual(true);

            //to set value x bound manually
            graphView.getViewport().setXAxisBoundsManual(true);

            // styling graphView
            graphView.getGridLabelRenderer().setPadding(32);

            AlertDialog.Builder build = new AlertDialog.Builder(FreeMode68.this);
            AlertDialog alert = build.create();

            // The layout's own bb button dismisses the poll dialog, which cannot be cancelled by
            // tapping outside or pressing back.
            Button button = view.findViewById(R.id.bb);
            button.setOnClickListener(v1 -> alert.dismiss());

            alert.setTitle("Audience");
            alert.setCancelable(false);
            alert.setView(view);
            build.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    alert.dismiss();
                }
            });
            alert.show();
            // The audience help is hidden after one use, then the fifth interstitial is shown if
            // it has loaded.
            baud.setVisibility(View.INVISIBLE);
            if (mInterstitialAd5 != null) {
                mInterstitialAd5.show(FreeMode68.this);
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }

        });

        // Shows the correct answer text outright, after a fixed prefix, in a non-cancellable
        // dialog closed by its b101 button. It then hides the call button and reuses the second
        // interstitial, which the fifteenth-check trigger also shows.
        bcall.setOnClickListener(v -> {
            View view = View.inflate(FreeMode68.this, R.layout.dialog12, null);

            AlertDialog alert = new AlertDialog.Builder(FreeMode68.this).create();
            TextView ha = view.findViewById(R.id.t77);
            ha.setText("පිළිතුර :" + correctAnswer + " ");
            Button ok = view.findViewById(R.id.b101);
            ok.setOnClickListener(v1 -> alert.dismiss());

            alert.setCancelable(false);
            alert.setView(view);
            alert.show();
            bcall.setVisibility(View.INVISIBLE);

            if (mInterstitialAd2 != null) {
                mInterstitialAd2.show(FreeMode68.this);
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        });
    // Each option listener puts n3 on its own button and resets the other three to cstm. At most
    // one button carries n3 when the check runs, and repeated taps just move the mark.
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
 * Makes all four options clickable with the cstm background, advances mindex, then writes the
 * entry's resource IDs into the question view, the buttons and the help view. Each call moves one
 * entry forward, so a call made with mindex already at 20 would read past the 21-entry bank.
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
        mindex = (mindex + 1);

        // Update the question text view.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        questionTV.setText(mquiz);

        // Update the four option buttons.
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
        // Texts are read back from the views after they are set, so answerText1..4 and
        // correctAnswer hold the resolved strings that every comparison uses.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        // correctAnswer comes from the help view's text, so help must be filled before this line.
        correctAnswer = help.getText().toString();
        }

/**
 * Handles only the first back-key down event, where the repeat count is 0, and asks for
 * confirmation. Tracking the event lets onKeyUp recognise the matching release. The positive
 * button returns the current score under EXTRA_SCORE as an OK result and finishes; the negative
 * button only dismisses.
 */
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
        // To track event-calls
        event.startTracking();
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(FreeMode68.this);
        builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්\u200dයද?");
        builder.setPositiveButton("ඔව් ", (dialog, which) -> {
        dialog.dismiss();
        Intent i = new Intent(FreeMode68.this, LaunchActivityEnglish.class);
        i.putExtra(EXTRA_SCORE, score);
        setResult(RESULT_OK, i);
        finish();
        });
        builder.setNegativeButton("නැත ", (dialog, which) -> dialog.dismiss());
        final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();

        return true;
        }

        // Keys other than an initial back press keep their default handling.
        return super.onKeyDown(keyCode, event);
        }
/**
 * A tracked back release that was not cancelled is consumed here, so the default back handling
 * does not run on top of the confirmation dialog.
 */
@Override
public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.isTracking()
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
 * Releases the three players. The null checks cover MediaPlayer.create returning null when a sound
 * cannot be prepared.
 */
@Override
public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();

        }


/**
 * Opens A100_MainActivity and finishes this screen, so going back from there does not return to
 * the finished quiz. Unlike the back-key path, no result or score is set here.
 */
private void finishQuiz() {

        startActivity(new Intent(FreeMode68.this, A100_MainActivity.class));

        finish();
        }

}
