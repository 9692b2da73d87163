/*
 * Runs a twenty-question multiple-choice quiz screen. updateQuestion loads the next entry of
 * mQuestionBank into the question view and the four answer buttons. Tapping an answer marks it
 * with the n3 background, and the check button finds the marked button by comparing backgrounds,
 * grades it against the stored correct text and updates score and faced_quiz. Three one-use
 * lifelines reveal the answer, draw a random audience bar chart or blank two wrong labels, and
 * each then tries to show a preloaded interstitial ad. More interstitials are shown after the 7th
 * and 15th graded question, the 20th opens a final score dialog leading to finishQuiz, and
 * pressing back asks for confirmation and returns the score as the activity result.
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
 * All quiz state lives in fields, and the anonymous listeners set up in onCreate read and write
 * the same fields (score, faced_quiz, the option texts, the ad references). Each handler therefore
 * sees whatever the previous handler left behind, and the order of taps matters.
 */
public class FreeMode21 extends AppCompatActivity {
    /**
     * Sound players created in onCreate. The listeners play them through final local copies of the
     * same objects, and these fields exist so onDestroy can release them.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    public static final String EXTRA_TEXT = "com.example.quiz.EXTRA_TEXT";
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    Button nextbtn;
    int mquiz;
    /**
     * Position in mQuestionBank of the question on screen. It starts at 0, and updateQuestion
     * increments it before every read, so the first question shown comes from index 1.
     */
    int mindex ;
    Button baud;
    Button bcall;

    ImageView questionImage;
    Button  fiftyFiftyButton;
    Button brotate;
    /**
     * String resource IDs of the current entry, refreshed by each updateQuestion call before the
     * matching texts are set on the views.
     */
    int ans1Id, ans2Id, ans3Id, ans4Id, resultId;
    Button rewerd;
    Button soundonbutton;
    TextView labelView1;
    TextView labelView2;
    TextView labelView3;
    TextView labelView4;
    TextView labelView5;
    TextView labelView6;
    TextView labelView7;
    TextView labelView8;
    TextView labelView9;
    TextView labelView10;
    TextView labelView11;
    TextView labelView12;
    TextView labelView13;
    TextView labelView14;
    Button soundoffbutton;
    private TextView textViewCountDown;
    TextView t50help;
    TextView titleTextView;
    private RewardedAd mRewardedAd;
    BarChart barChart;
    /**
     * Audience poll percentages for options A to D. They are recomputed on each use of the
     * audience lifeline, and every branch there makes them sum to 100.
     */
    int audiencePercent1; int audiencePercent2; int audiencePercent3; int audiencePercent4; int audiencePercent5;
    Button thahaurukaranna;
    /**
     * option1Text to option4Text are captured from the buttons in updateQuestion and are not
     * touched when the 50/50 lifeline blanks button labels, so grading still compares against the
     * full texts. help receives the correct answer so that its resolved text can be read back into
     * correctAnswerText.
     */
    Button btn1;Button btn2;Button btn3;Button btn4;String option1Text;String option2Text;String option3Text;String option4Text;TextView help;
    int haha; int valueView1; int valueView2; int valueView3; int valueView4; int valueView99;
    int xx;
    String mm;
    String s;
    String TAG;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    /**
     * score counts correct answers and faced_quiz counts graded questions. Both only grow within
     * one activity instance and drive the ad thresholds and the finish check.
     */
    int score = 0;
    int faced_quiz = 0;
    /**
     * Compared by string equality with option1Text..option4Text in a fixed order. If it equals
     * none of them, no grading or lifeline branch runs; if two options share its text, the
     * lower-numbered option wins.
     */
    String correctAnswerText;
    TextView questionTV;
    TextView scoreTV;
    AdView mBannerAd;
    TextView tvresult11;
    private InterstitialAd interstitialAd;
    /**
     * Twenty-one entries, each holding string resource IDs for a question, its four options and
     * the correct answer text. Because updateQuestion increments mindex before reading, the
     * questions displayed come from indexes 1 to 20, which gives the twenty questions the finish
     * check at faced_quiz == 20 expects.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_1516, R.string.ans1_1516, R.string.ans2_1516, R.string.ans3_1516, R.string.ans4_1516, R.string.Result_1516),
            new Results(R.string.question_1517, R.string.ans1_1517, R.string.ans2_1517, R.string.ans3_1517, R.string.ans4_1517, R.string.Result_1517),
            new Results(R.string.question_1518, R.string.ans1_1518, R.string.ans2_1518, R.string.ans3_1518, R.string.ans4_1518, R.string.Result_1518),
            new Results(R.string.question_1519, R.string.ans1_1519, R.string.ans2_1519, R.string.ans3_1519, R.string.ans4_1519, R.string.Result_1519),
            new Results(R.string.question_1520, R.string.ans1_1520, R.string.ans2_1520, R.string.ans3_1520, R.string.ans4_1520, R.string.Result_1520),
            new Results(R.string.question_1521, R.string.ans1_1521, R.string.ans2_1521, R.string.ans3_1521, R.string.ans4_1521, R.string.Result_1521),
            new Results(R.string.question_1522, R.string.ans1_1522, R.string.ans2_1522, R.string.ans3_1522, R.string.ans4_1522, R.string.Result_1522),
            new Results(R.string.question_1523,R.string.ans1_1523,R.string.ans2_1523,R.string.ans3_1523,R.string.ans4_1523,R.string.Result_1523),
            new Results(R.string.question_1524,R.string.ans1_1524,R.string.ans2_1524,R.string.ans3_1524,R.string.ans4_1524,R.string.Result_1524),
            new Results(R.string.question_1525,R.string.ans1_1525,R.string.ans2_1525,R.string.ans3_1525,R.string.ans4_1525,R.string.Result_1525),
            new Results(R.string.question_1526,R.string.ans1_1526,R.string.ans2_1526,R.string.ans3_1526,R.string.ans4_1526,R.string.Result_1526),
            new Results(R.string.question_1527,R.string.ans1_1527,R.string.ans2_1527,R.string.ans3_1527,R.string.ans4_1527,R.string.Result_1527),
            new Results(R.string.question_1528,R.string.ans1_1528,R.string.ans2_1528,R.string.ans3_1528,R.string.ans4_1528,R.string.Result_1528),
            new Results(R.string.question_1529,R.string.ans1_1529,R.string.ans2_1529,R.string.ans3_1529,R.string.ans4_1529,R.string.Result_1529),
            new Results(R.string.question_1530,R.string.ans1_1530,R.string.ans2_1530,R.string.ans3_1530,R.string.ans4_1530,R.string.Result_1530),
            new Results(R.string.question_1531,R.string.ans1_1531,R.string.ans2_1531,R.string.ans3_1531,R.string.ans4_1531,R.string.Result_1531),
            new Results(R.string.question_1532,R.string.ans1_1532,R.string.ans2_1532,R.string.ans3_1532,R.string.ans4_1532,R.string.Result_1532),
            new Results(R.string.question_980,R.string.ans1_980,R.string.ans2_980,R.string.ans3_980,R.string.ans4_980,R.string.Result_980),
            new Results(R.string.question_1006,R.string.ans1_1006,R.string.ans2_1006,R.string.ans3_1006,R.string.ans4_1006,R.string.Result_1006),
            new Results(R.string.question_1029,R.string.ans1_1029,R.string.ans2_1029,R.string.ans3_1029,R.string.ans4_1029,R.string.Result_1029),
            new Results(R.string.question_1046,R.string.ans1_1046,R.string.ans2_1046,R.string.ans3_1046,R.string.ans4_1046,R.string.Result_1046),
    };

    private AdView adView;
    private AdView mAdView;
    /**
     * Intent extra key under which the back-confirmation path returns the score.
     */
    public static final String EXTRA_SCORE = "extraScore";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, because Android only accepts window feature requests
        // before content is added to the window.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);
        // The callback only logs each mediation adapter's name, description and latency; nothing
        // else in this class waits for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });
        // The banner is requested once here and is not reloaded as questions change.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Declared final so the anonymous listeners below can play them; the same objects are
        // stored in the fields for release in onDestroy.
        final MediaPlayer cp = MediaPlayer.create(FreeMode21.this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(FreeMode21.this, R.raw.wrong);
        final MediaPlayer cp2 = MediaPlayer.create(FreeMode21.this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        congratPlayer = cp2;

        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Five interstitials are loaded up front, each into its own field. A field stays null
        // until its load succeeds and is set back to null on failure, which is why every show site
        // checks for null and only logs instead of waiting. This one is shown after the 7th graded
        // question.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/1111111111", adRequest1, new InterstitialAdLoadCallback() {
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
        AdRequest adRequest3 = new AdRequest.Builder().build();
        // Shown after the 15th graded question and also by the phone lifeline.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/2222222222", adRequest3, new InterstitialAdLoadCallback() {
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
        AdRequest adRequest33 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/3333333333", adRequest33, new InterstitialAdLoadCallback() {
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
        AdRequest adRequest334 = new AdRequest.Builder().build();
        // Shown by the 50/50 lifeline.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/4444444444", adRequest334, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd4 = interstitialAd;
                Log.i("TAG", "onAdLoaded");

            } @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd4 = null;
            }
        });


        AdRequest adRequest3r4 = new AdRequest.Builder().build();
        // Shown by the audience lifeline.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/5555555555", adRequest3r4, new InterstitialAdLoadCallback() {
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



        questionTV = findViewById(R.id.tquiz);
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
        // The check button appears only after an answer is tapped, and the next button only after
        // grading. A question therefore cannot be moved past before it is graded.
        thahaurukaranna.setVisibility(Button.INVISIBLE);
        nextbtn.setVisibility(Button.GONE);
        //Setting question in the TextView and the answer to the buttons
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);
        // Loads the first question and sets the option and answer texts that every listener below
        // reads.
        updateQuestion();
        // Grades the selected answer. The selected button is the one whose background has the same
        // constant state as the n3 drawable, and since each answer tap resets the other three
        // buttons to cstm, at most one of the four blocks below runs per click.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locks the answers so the graded colours stay on screen until updateQuestion
                // makes the buttons clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(Button.VISIBLE);
                // Drawables loaded from the same resource share a constant state, so this equality
                // picks out the button last set to n3 without any separate selection field.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    //checking if the answer is correct
                    thahaurukaranna.setVisibility(Button.GONE);
                    // Correct pick: the button is marked with r2, both counters grow and the
                    // correct sound plays. For example, the label goes from 2/3 to 3/4.
                    if (correctAnswerText.equals(option1Text)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(Button.VISIBLE);
                        cp.start();
                        tvresult11.setText(score +"/"+faced_quiz);
                        //if the answer is wrong then display the correct answer in green

                    } else if (correctAnswerText.equals(option2Text)) {
                        // Wrong pick: the correct option gets r2, the picked btn1 gets r1, the
                        // wrong sound plays and only faced_quiz grows, so 3/4 becomes 3/5.
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(Button.VISIBLE);
                        tvresult11.setText(score +"/"+faced_quiz);

                    } else if (correctAnswerText.equals(option3Text)) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(Button.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score +"/"+faced_quiz);
                    } else if (correctAnswerText.equals(option4Text)) {
                        wp.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(Button.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score +"/"+faced_quiz);

                    }
                }
                // Same grading for a selection on btn2; here the second branch is the correct one
                // and the other three mark btn2 with r1.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState()))
                {
                    thahaurukaranna.setVisibility(Button.GONE);
                    if (correctAnswerText.equals(option1Text)) {
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score +"/"+faced_quiz);
                        nextbtn.setVisibility(Button.VISIBLE);
                    } else if (correctAnswerText.equals(option2Text)) {
                        // For example, if btn2 is selected and option 2 is correct, btn2 turns r2
                        // and the label moves from 4/6 to 5/7.
                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(Button.VISIBLE);
                        cp.start();
                        tvresult11.setText(score +"/"+faced_quiz);
                    } else if (correctAnswerText.equals(option3Text)) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(Button.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score +"/"+faced_quiz);
                    } else if (correctAnswerText.equals(option4Text)) {
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(Button.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score +"/"+faced_quiz);
                    }
                }
                // Same grading for a selection on btn3, with the third branch as the correct one.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState()))
                {thahaurukaranna.setVisibility(Button.GONE);
                    if (correctAnswerText.equals(option1Text)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score +"/"+faced_quiz);
                    } else if (correctAnswerText.equals(option2Text)) {
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score +"/"+faced_quiz);
                    } else if (correctAnswerText.equals(option3Text)) {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(Button.VISIBLE);
                        cp.start();
                        tvresult11.setText(score +"/"+faced_quiz);
                    } else if (correctAnswerText.equals(option4Text)) {
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score +"/"+faced_quiz);
                    }
                }
                // Same grading for a selection on btn4, with the fourth branch as the correct one.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState()))
                {
                    thahaurukaranna.setVisibility(Button.GONE);
                    if (correctAnswerText.equals(option1Text)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score +"/"+faced_quiz);
                    } else if (correctAnswerText.equals(option2Text)) {
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score +"/"+faced_quiz);
                    } else if (correctAnswerText.equals(option3Text)) {
                        wp.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score +"/"+faced_quiz);
                    } else if (correctAnswerText.equals(option4Text)) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(Button.VISIBLE);
                        cp.start();
                        tvresult11.setText(score +"/"+faced_quiz);
                    }
                }
                // These thresholds are checked after grading in the same click. faced_quiz grows
                // by one per graded question, so the checks match on the click that grades the
                // 7th, 15th and 20th question.
                if (faced_quiz == 7) {

                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode21.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }

                // mInterstitialAd2 is also the ad the phone lifeline tries to show.
                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode21.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                // After the 20th graded question the quiz ends. A non-cancelable dialog shows the
                // final score, and its OK button is the only way on to finishQuiz.
                if (faced_quiz == 20) {
                    //Finishing the Quiz
                    cp.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode21.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score+"/"+faced_quiz);
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finishQuiz();
                        }
                    });
                    builder.create().show();
                }

            }

        });


        // Moves to the next question. updateQuestion restores backgrounds and clickability, and
        // both control buttons stay hidden until a new answer is tapped.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateQuestion();
                nextbtn.setVisibility(Button.GONE);
                thahaurukaranna.setVisibility(Button.GONE);
            }
        });
        // 50/50 lifeline: clears the labels of two wrong options, chosen by which option is
        // correct. For example, if option 3 is correct, btn2 and btn4 are blanked. Only the
        // visible labels change, so grading against the stored option texts is unaffected.
        fiftyFiftyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (correctAnswerText.equals(option1Text)) {
                    btn2.setText("");
                    btn3.setText("");
                } else if (correctAnswerText.equals(option2Text)) {
                    btn1.setText("");
                    btn3.setText("");
                } else if (correctAnswerText.equals(option3Text)) {
                    btn2.setText("");
                    btn4.setText("");
                } else if (correctAnswerText.equals(option4Text)) {
                    btn2.setText("");
                    btn1.setText("");
                }
                // Hidden after one use, and nothing in this class makes it visible again, so the
                // 50/50 lifeline works once per quiz.
                fiftyFiftyButton.setVisibility(Button.INVISIBLE);
                // Tries the interstitial stored in mInterstitialAd4; if it has not loaded, only a
                // log line is written.
                if (mInterstitialAd4 != null) {

                    mInterstitialAd4.show(FreeMode21.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        // Audience lifeline: fills the four audiencePercent fields with a random poll that favours
        // the correct option, plots them as bars in a dialog built from the graph layout, and then
        // hides itself.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder;
                //creating a view from the custom graph layout
                View mView1 = android.view.View.inflate(FreeMode21.this, R.layout.graph, null);

                BarChart mChart = findViewById(R.id.graph);

                // The correct option gets 40 to 59, one wrong option 10 to 19, another 1 to 10,
                // and the last takes the remainder. nextInt(range) returns 0 to range - 1, so 40 +
                // nextInt(20) spans 40 to 59.
                if (correctAnswerText.equals(option1Text)) {
                    Random rn = new Random();
                    int max = 59;
                    int min = 40;
                    int range = max - min + 1;
                    int rand1 = rn.nextInt(range);
                    audiencePercent1 = rand1 + min;
                    Random rn2 = new Random();
                    int max2 = 19;
                    int min2 = 10;
                    int range2 = max2 - min2 + 1;
                    int rand2 = rn2.nextInt(range2);
                    audiencePercent2 = rand2 + min2;
                    Random rn3 = new Random();
                    int max3 = 10;
                    int min3 = 1;
                    int range3 = max3 - min3 + 1;
                    int rand3 = rn3.nextInt(range3);
                    audiencePercent3 = rand3 + min3;
                    // The remainder lies between 100 - 88 = 12 and 100 - 51 = 49, so it can exceed
                    // the correct option, and the swap moves the larger value onto the correct
                    // one. For example, 40, 10 and 1 leave 49, so after the swap A shows 49 and D
                    // shows 40, still summing to 100.
                    audiencePercent4 = 100 - (audiencePercent1 + audiencePercent2 + audiencePercent3);
                    if (audiencePercent4 > audiencePercent1) { int t = audiencePercent1; audiencePercent1 = audiencePercent4; audiencePercent4 = t; }

                } else if (correctAnswerText.equals(option2Text)) {
                    // Same scheme with option 2 correct: option 4 gets 10 to 19, option 3 gets 1
                    // to 10, and option 1 takes the remainder before the swap check.
                    Random rn = new Random();
                    int max = 59;
                    int min = 40;
                    int range = max - min + 1;
                    int rand1 = rn.nextInt(range);
                    audiencePercent2 = rand1 + min;
                    Random rn2 = new Random();
                    int max2 = 19;
                    int min2 = 10;
                    int range2 = max2 - min2 + 1;
                    int rand2 = rn2.nextInt(range2);
                    audiencePercent4 = rand2 + min2;
                    Random rn3 = new Random();
                    int max3 = 10;
                    int min3 = 1;
                    int range3 = max3 - min3 + 1;
                    int rand3 = rn3.nextInt(range3);
                    audiencePercent3 = rand3 + min3;
                    audiencePercent1 = 100 - (audiencePercent4 + audiencePercent2 + audiencePercent3);
                    if (audiencePercent1 > audiencePercent2) { int t = audiencePercent2; audiencePercent2 = audiencePercent1; audiencePercent1 = t; }
                } else if (correctAnswerText.equals(option3Text)) {
                    // Same scheme with option 3 correct: option 2 gets 10 to 19, option 1 gets 1
                    // to 10, and option 4 takes the remainder.
                    Random rn = new Random();
                    int max = 59;
                    int min = 40;
                    int range = max - min + 1;
                    int rand1 = rn.nextInt(range);
                    audiencePercent3 = rand1 + min;
                    Random rn2 = new Random();
                    int max2 = 19;
                    int min2 = 10;
                    int range2 = max2 - min2 + 1;
                    int rand2 = rn2.nextInt(range2);
                    audiencePercent2 = rand2 + min2;
                    Random rn3 = new Random();
                    int max3 = 10;
                    int min3 = 1;
                    int range3 = max3 - min3 + 1;
                    int rand3 = rn3.nextInt(range3);
                    audiencePercent1 = rand3 + min3;
                    audiencePercent4 = 100 - (audiencePercent1 + audiencePercent2 + audiencePercent3);
                    if (audiencePercent4 > audiencePercent3) { int t = audiencePercent3; audiencePercent3 = audiencePercent4; audiencePercent4 = t; }
                } else if (correctAnswerText.equals(option4Text)) {
                    // Same scheme with option 4 correct: option 3 gets 10 to 19, option 2 gets 1
                    // to 10, and option 1 takes the remainder.
                    Random rn = new Random();
                    int max = 59;
                    int min = 40;
                    int range = max - min + 1;
                    int rand1 = rn.nextInt(range);
                    audiencePercent4 = rand1 + min;
                    Random rn2 = new Random();
                    int max2 = 19;
                    int min2 = 10;
                    int range2 = max2 - min2 + 1;
                    int rand2 = rn2.nextInt(range2);
                    audiencePercent3 = rand2 + min2;
                    Random rn3 = new Random();
                    int max3 = 10;
                    int min3 = 1;
                    int range3 = max3 - min3 + 1;
                    int rand3 = rn3.nextInt(range3);
                    audiencePercent2 = rand3 + min3;
                    audiencePercent1 = 100 - (audiencePercent4 + audiencePercent2 + audiencePercent3);
                    if (audiencePercent1 > audiencePercent4) { int t = audiencePercent4; audiencePercent4 = audiencePercent1; audiencePercent1 = t; }
                }

                // The graph is looked up inside the inflated dialog view, not the activity layout,
                // so the series is drawn in the dialog.
                GraphView graph = mView1.findViewById(R.id.graph);

                // Zero-valued points at x = 0 and x = 5 pad both ends, so the six static labels
                // (blank at the ends) line up with bars A to D at x = 1 to 4.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1,audiencePercent1),
                        new DataPoint(2,audiencePercent2),
                        new DataPoint(3,audiencePercent3),
                        new DataPoint(4,audiencePercent4),
                        new DataPoint(5,0),
                });
                graph.addSeries(series);
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ","A","B","C","D"," "});

                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);
                // Bar colour: red grows with x in integer steps (x * 255 / 4 gives 63 for A and
                // 255 for D), green is derived from the bar height, and blue is fixed at 100.
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        return Color.rgb((int) data.getX()*255/4,(int) Math.abs(data.getY()*255/6), 100);

                    }
                });

                series.setSpacing(20);
                series.setValuesOnTopColor(Color.RED);
                // styling
                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);
                //creating builder
                builder = new AlertDialog.Builder(FreeMode21.this);
                // The dialog is created from the builder here; its own button in the inflated
                // layout dismisses it.
                AlertDialog alert = builder.create();
                Button btn16 = mView1.findViewById(R.id.bb);
                btn16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });

                // Title, cancelability and content view are set on the created dialog directly,
                // and the dialog is non-cancelable, so the layout button is how it closes.
                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(mView1);
                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        alert.dismiss();
                    }
                });

                alert.show();

                // Hidden after one use, and nothing here restores it, so the audience lifeline
                // works once per quiz.
                baud.setVisibility(Button.INVISIBLE);
                if (mInterstitialAd5 != null) {

                    mInterstitialAd5.show(FreeMode21.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }

        });
        // Phone lifeline: shows the correct answer text after a fixed label in a non-cancelable
        // dialog that closes through the layout's own button, then hides itself and tries
        // mInterstitialAd2.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //creating a view from the custom dialog layout
                View mView1 = android.view.View.inflate(FreeMode21.this, R.layout.dialog12, null);
                //creating dialog box
                AlertDialog alert = new AlertDialog.Builder(FreeMode21.this).create();
                TextView tt = mView1.findViewById(R.id.t77);
                // correctAnswerText is the resolved string read back from help in updateQuestion,
                // so the dialog shows exactly the text the grading compares against.
                tt.setText("පිළිතුර :" + correctAnswerText+ " ");
                Button btn16 = mView1.findViewById(R.id.b101);
                btn16.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });
                alert.setCancelable(false);

                alert.setView(mView1);
                alert.show();
                bcall.setVisibility(Button.INVISIBLE);
                if (mInterstitialAd2 != null) {

                    mInterstitialAd2.show(FreeMode21.this);


                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }
        });


        // Answer taps only record a selection. The tapped button gets n3, the other three get
        // cstm, and the check button appears; the n3 background is the only record of the choice
        // that grading reads.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thahaurukaranna.setVisibility(Button.VISIBLE);
                btn1.setBackgroundResource(R.drawable.n3);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(Button.VISIBLE);
            }
        });
        // Same selection for btn2.
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thahaurukaranna.setVisibility(Button.VISIBLE);
                btn2.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(Button.VISIBLE);
            }
        });

        // Same selection for btn3.
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thahaurukaranna.setVisibility(Button.VISIBLE);
                btn3.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(Button.VISIBLE);
            }
        });

        // Same selection for btn4.
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thahaurukaranna.setVisibility(Button.VISIBLE);
                btn4.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(Button.VISIBLE);
            }
        });


    }


    /**
     * Advances mindex and loads that entry. It makes all four buttons clickable with the cstm
     * background, sets the question, option and help texts from resource IDs, then reads the
     * resolved strings back into option1Text..option4Text and correctAnswerText. mindex + 1 must
     * stay below the bank length of 21, which holds while at most twenty questions are loaded.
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
        // Incremented before the read, so the first call moves from 0 to 1 and the twentieth call
        // reaches index 20, the last entry.
        mindex = (mindex + 1);
        mquiz = mQuestionBank[mindex].getmQuestionID();
        questionTV.setText(mquiz);
        ans1Id = mQuestionBank[mindex].getmAns1ID();
        btn1.setText(ans1Id);
        ans2Id = mQuestionBank[mindex].getmAns2ID();
        btn2.setText(ans2Id);
        ans3Id = mQuestionBank[mindex].getmAns3ID();
        btn3.setText(ans3Id);
        ans4Id = mQuestionBank[mindex].getMans4ID();
        btn4.setText(ans4Id);
        resultId = mQuestionBank[mindex].getmResult();
        help.setText(resultId);
        // Read back after setText, so the comparisons use the strings resolved from the resources
        // rather than the IDs. They must be captured before any lifeline blanks a label.
        option1Text = btn1.getText().toString();
        option2Text = btn2.getText().toString();
        option3Text = btn3.getText().toString();
        option4Text = btn4.getText().toString();
        correctAnswerText = help.getText().toString();
    }




    /**
     * Intercepts the first back press (repeat count 0). It starts tracking so onKeyUp can consume
     * the release, shows a confirmation dialog, and returns true so the default back action does
     * not close the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            event.startTracking();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්\u200dයද?");
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {// Click Yes Action
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // On confirmation, returns score under EXTRA_SCORE as the result, then closes
                    // the screen.
                    Intent i1 = new Intent(FreeMode21.this, LaunchActivityEnglish.class);
                    // i1 is never started; it only carries the score as the result data set below.
                    i1.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK,i1);
                    finish();
                }
            });
            // The negative choice just closes the dialog, and the quiz continues with its state
            // unchanged.
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                // Click No Action
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            AlertDialog alert1 = builder.create();
            alert1.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking()
                && !event.isCanceled()) {
            return true;
        }
        // Other keys, and back releases that were not tracked or were cancelled, fall through to
        // the default handling.
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPause(){
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Releases the three players once the screen is destroyed. The null checks cover
     * MediaPlayer.create returning null when a player could not be created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();

    }

    // Opens the main screen and closes the quiz
    private void finishQuiz() {
        Intent i2 = new Intent(this, A100_MainActivity.class);
        startActivity(i2);
        // Calling finish after starting the main screen removes the quiz from the back stack, so
        // going back from the main screen does not return to the finished quiz.
        finish();
    }

}
