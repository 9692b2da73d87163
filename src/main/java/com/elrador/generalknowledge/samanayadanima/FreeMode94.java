/*
 * Runs a multiple-choice quiz in one activity, taking each question, its four options and its
 * correct answer from a fixed bank of string resource IDs. updateQuestion moves an index forward,
 * writes the texts into four buttons and a helper view, and keeps them as strings. Tapping an
 * option only marks it. The confirm button then compares the marked button's text with the correct
 * answer, updates score and faced_quiz, and shows the next button. Three lifelines (call,
 * audience, 50/50) read the same strings and hide their buttons after use, interstitial ads appear
 * at set answer counts and after lifelines, and the back key asks before leaving with the score as
 * the activity result.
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
 * Holds all quiz state in instance fields shared by the click listeners set up in onCreate, so
 * each handler relies on updateQuestion having filled answerText1 to answerText4 and correctAnswer
 * first.
 */
public class FreeMode94 extends AppCompatActivity {
    /**
     * The correct and wrong players are the same objects that onCreate's handlers use through the
     * local names cp and wp; all three are released in onDestroy.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    Button btn1, btn2, btn3, btn4;
    Button soundonbutton, soundoffbutton, nextbtn, brotate, bcall, baud, b5050, thahaurukaranna;
    TextView s12, s8, s9, s10, s11, s13, s14, questionTV, t1234, t50help;
    String s, mm;
    TextView s1, s2, s3, s4, s5, s6, s7, tvresult11,help;
    TextView scoreTV;
    ImageView im;
    BarChart barChart;
    /**
     * mindex is the current position in mQuestionBank; the mans fields hold the resource IDs last
     * read for the question, options and answer.
     */
    int mquiz, mindex, mans11, mans22, mans33, mans44, mans66;
    /**
     * score counts correct confirmations and faced_quiz counts all confirmed answers; they are
     * shown together as "score/faced_quiz", so 4 right out of 6 reads "4/6".
     */
    int score = 0, faced_quiz = 0;
    /**
     * e1 to e4 hold the audience-poll percentages for options A to D, filled fresh on each use of
     * the audience lifeline.
     */
    int haha, e1, e2, e3, e4, v1, v2, v3, v4, v99, xx;
    String answerText1, answerText2, answerText3, answerText4, correctAnswer;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private long timeLeftInMillis;
    private CountDownTimer countDownTimer;
    private TextView textViewCountDown;
    private InterstitialAd interstitialAd;
    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";
    /**
     * Key under which the back-key exit path puts the current score into the result intent.
     */
    public static final String EXTRA_SCORE = "extraScore";
    private AdView adView;
    String TAG;
    private AdView mAdView, mBannerAd;

    /**
     * Each interstitial field is set by its own load callback and stays null until that ad loads
     * or after a failed load, so every show site checks for null first.
     */
    private InterstitialAd mInterstitialAd, mInterstitialAd2, mInterstitialAd3, mInterstitialAd4, mInterstitialAd5;
    private RewardedAd mRewardedAd;

    /**
     * Twenty-one entries, indices 0 to 20; each Results bundles the question, four option strings
     * and the string matching the correct option.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_90, R.string.ans1_90, R.string.ans2_90, R.string.ans3_90, R.string.ans4_90, R.string.Result_90),
            new Results(R.string.question_97, R.string.ans1_97, R.string.ans2_97, R.string.ans3_97, R.string.ans4_97, R.string.Result_97),
            new Results(R.string.question_106, R.string.ans1_106, R.string.ans2_106, R.string.ans3_106, R.string.ans4_106, R.string.Result_106),
            new Results(R.string.question_8, R.string.ans1_8, R.string.ans2_8, R.string.ans3_8, R.string.ans4_8, R.string.Result_8),
            new Results(R.string.question_10, R.string.ans1_10, R.string.ans2_10, R.string.ans3_10, R.string.ans4_10, R.string.Result_10),
            new Results(R.string.question_128, R.string.ans1_128, R.string.ans2_128, R.string.ans3_128, R.string.ans4_128, R.string.Result_128),

            new Results(R.string.question_143, R.string.ans1_143, R.string.ans2_143, R.string.ans3_143, R.string.ans4_143, R.string.Result_143),
            new Results(R.string.question_145, R.string.ans1_145, R.string.ans2_145, R.string.ans3_145, R.string.ans4_145, R.string.Result_145),
            new Results(R.string.question_160, R.string.ans1_160, R.string.ans2_160, R.string.ans3_160, R.string.ans4_160, R.string.Result_160),

            new Results(R.string.question_169, R.string.ans1_169, R.string.ans2_169, R.string.ans3_169, R.string.ans4_169, R.string.Result_169),
            new Results(R.string.question_174, R.string.ans1_174, R.string.ans2_174, R.string.ans3_174, R.string.ans4_174, R.string.Result_174),
            new Results(R.string.question_191, R.string.ans1_191, R.string.ans2_191, R.string.ans3_191, R.string.ans4_191, R.string.Result_191),

            new Results(R.string.question_192, R.string.ans1_192, R.string.ans2_192, R.string.ans3_192, R.string.ans4_192, R.string.Result_192),
            new Results(R.string.question_195, R.string.ans1_195, R.string.ans2_195, R.string.ans3_195, R.string.ans4_195, R.string.Result_195),
            new Results(R.string.question_217, R.string.ans1_217, R.string.ans2_217, R.string.ans3_217, R.string.ans4_217, R.string.Result_217),

            new Results(R.string.question_235, R.string.ans1_235, R.string.ans2_235, R.string.ans3_235, R.string.ans4_235, R.string.Result_235),
            new Results(R.string.question_248, R.string.ans1_248, R.string.ans2_248, R.string.ans3_248, R.string.ans4_248, R.string.Result_248),
            new Results(R.string.question_250, R.string.ans1_250, R.string.ans2_250, R.string.ans3_250, R.string.ans4_250, R.string.Result_250),

            new Results(R.string.question_260, R.string.ans1_260, R.string.ans2_260, R.string.ans3_260, R.string.ans4_260, R.string.Result_260),
            new Results(R.string.question_272, R.string.ans1_272, R.string.ans2_272, R.string.ans3_272, R.string.ans4_272, R.string.Result_272),
            new Results(R.string.question_280, R.string.ans1_280, R.string.ans2_280, R.string.ans3_280, R.string.ans4_280, R.string.Result_280),


    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before setContentView, which is why it sits between
        // super.onCreate and the layout call.
        super.onCreate(savedInstanceState);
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

        // The banner ad in the quiz layout is requested right away, independent of the
        // interstitial loads below.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Kept as final locals so the anonymous listeners below can call start on them; the fields
        // point to the same players for release in onDestroy.
        final MediaPlayer cp = MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;

/////////////////FULL SCREEN AD/////////////////begin

        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_1", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    // Clearing the field on failure keeps the null check in the show sites from
                    // using an ad that never loaded.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }
                });


        // Each of the five loads fills only its own field, so a failure in one leaves the others
        // usable.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_2", new AdRequest.Builder().build(),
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
                        // The failure message is written to the log so a missing ad can be traced;
                        // the field then stays null.
                        mInterstitialAd2 = null;
                    }
                });

        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_3", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd3 = interstitialAd;
                        // Logged so a successful load of this unit can be seen in the log.
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd3 = null;
                    }
                });

        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_4", new AdRequest.Builder().build(),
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
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd4 = null;
                    }
                });

        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_5", new AdRequest.Builder().build(),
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


/////////////////FULL SCREEN AD/////////////////END
        questionTV = findViewById(R.id.tquiz);
        // t1234 is looked up here but none of the handlers below read or change it.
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
        // The confirm button stays hidden until an option is tapped, because its handler needs one
        // button to carry the n3 background.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        // Next is hidden until an answer has been confirmed, so a question cannot be skipped
        // before it is scored.
        nextbtn.setVisibility(View.GONE);
        // Reads the question at index 0, but updateQuestion overwrites mquiz right after, moving
        // mindex to 1 first, so the first question shown is the entry at index 1.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);
        // Must run after all views above are found and before any listener can fire, since every
        // handler compares against correctAnswer and the answerText strings that this call sets.
        updateQuestion();
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            // Scores the marked option: finds the button with the n3 background, compares its text
            // with the correct answer, colours the buttons, plays a sound, updates the score line,
            // then checks the answer count for ads and the end of the quiz.
            @Override
            public void onClick(View view) {
                // Locks the options so the choice cannot change after it is scored; updateQuestion
                // makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                // Next is shown before the blocks below run, so it appears even in the branches
                // that do not set it again.
                nextbtn.setVisibility(View.VISIBLE);

                // Drawables loaded from the same resource share a constant state, so this tests
                // whether btn1's background came from n3. Only one button can match, because each
                // option tap resets the other three to cstm.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(View.GONE);
                    // A right answer gets r2 on the marked button and adds one to both counters,
                    // so going from 3/5 to a right answer gives 4/6.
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
                // Same scoring as the btn1 block, with btn2 as the marked option; if correctAnswer
                // equals none of the four texts, no branch runs and neither counter moves.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {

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
                // Same scoring with btn3 marked; the first matching text wins, so if two options
                // shared the correct text, the lower-numbered one would be treated as right.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {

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
                // Same scoring with btn4 marked; hiding the confirm button in every matching block
                // means each question can be counted only once.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {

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
                // Checked after scoring so faced_quiz already includes this answer; exact equality
                // makes each ad appear only on the 7th and the 15th confirmed answer.
                if (faced_quiz == 7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode94.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");

                    }
                }
                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode94.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");

                    }
                }


                // The 20th confirmed answer ends the quiz. With the first question at index 1,
                // that answer belongs to index 20, the last entry in the bank.
                if (faced_quiz == 20) {

                    // Stops the correct-answer sound that may have just started for the final
                    // answer before the score dialog opens.
                    cp.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode94.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
                    // The dialog cannot be dismissed by back or an outside tap, so OK, and with it
                    // finishQuiz, is the only way out.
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
        // Loads the next question and hides both next and confirm; confirm reappears only when an
        // option is tapped, which restarts the select-then-confirm cycle.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);

            }
        });
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 50/50 clears the text of two buttons that do not hold the correct answer. Which
                // two depends on where the answer sits. Only the text is cleared: answerText1 to
                // answerText4 were captured earlier, so scoring is unchanged, and the cleared
                // buttons can still be picked.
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
                // Hidden after one use; updateQuestion does not change its visibility, so it stays
                // hidden for the rest of the quiz.
                b5050.setVisibility(View.INVISIBLE);

                // Using the 50/50 lifeline is followed by the fourth interstitial if it has
                // loaded.
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode94.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");

                }
            }
        });


        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The graph layout is inflated separately and becomes the dialog's content below,
                // so the chart lives in that view and not in the activity layout.
                View view1 = View.inflate(FreeMode94.this, R.layout.graph, null);
                BarChart ba = findViewById(R.id.graph);
                // The correct option gets 40 to 59 percent, one other option 10 to 19, one 1 to
                // 10, and the last gets whatever makes the total 100, which ranges from 12 to 49.
                if (correctAnswer.equals(answerText1)) {
                    Random r = new Random();
                    e1 = r.nextInt(20) + 40;
                    Random r2 = new Random();
                    e2 = r2.nextInt(10) + 10;
                    Random r3 = new Random();
                    e3 = r3.nextInt(10) + 1;
                    e4 = 100 - (e1 + e2 + e3);
                    // The remainder can beat the correct share, so the two are swapped when it
                    // does. For example, 41, 10 and 1 leave 48, which is above 41, so option A
                    // shows 48 and D shows 41. The total stays 100, and the correct option always
                    // holds the largest bar.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }
                } else if (correctAnswer.equals(answerText2)) {
                    Random r = new Random();
                    e2 = r.nextInt(20) + 40;
                    Random r2 = new Random();
                    e4 = r2.nextInt(10) + 10;
                    Random r3 = new Random();
                    e3 = r3.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }
                } else if (correctAnswer.equals(answerText3)) {
                    Random r = new Random();
                    e3 = r.nextInt(20) + 40;
                    Random r2 = new Random();
                    e2 = r2.nextInt(10) + 10;
                    Random r3 = new Random();
                    e1 = r3.nextInt(10) + 1;
                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }
                } else if (correctAnswer.equals(answerText4)) {
                    Random r = new Random();
                    e4 = r.nextInt(20) + 40;
                    Random r2 = new Random();
                    e3 = r2.nextInt(10) + 10;
                    Random r3 = new Random();
                    e2 = r3.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                }
                final GraphView graph = view1.findViewById(R.id.graph);


                // Points at x 1 to 4 carry the A to D shares. The zero-height points at x 0 and 5
                // pad the ends, and the labels below leave their places blank.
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
                // Each bar's colour is worked out from its x position and its height, with blue
                // fixed at 100.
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

                // The dialog is built before its content is attached; the bb button inside the
                // inflated graph layout dismisses it directly.
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode94.this);
                final AlertDialog alert = builder.create();
                Button bb = view1.findViewById(R.id.bb);
                bb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        alert.dismiss();

                    }
                });
                alert.setTitle("Audience");
                // Not cancellable, so the poll is closed only through the dialog's own buttons.
                alert.setCancelable(false);
                alert.setView(view1);
                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();
                    }
                });
                alert.show();


                // The audience lifeline is hidden after one use and then triggers the fifth
                // interstitial if it is ready.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode94.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");

                }

            }
        });
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The call lifeline shows the correct answer text directly, prefixed with a label,
                // in a custom dialog.
                View view1 = View.inflate(FreeMode94.this, R.layout.dialog12, null);


                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode94.this);
                final AlertDialog alert = builder.create();


                TextView t9 = view1.findViewById(R.id.t77);
                t9.setText("පිළිතුර :" + correctAnswer + " ");
                // b101 in the dialog layout is the only way to close this dialog, since it is made
                // uncancellable below.
                Button b10 = view1.findViewById(R.id.b101);

                b10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                        return;
                    }
                });

                alert.setCancelable(false);

                alert.setView(view1);

                alert.show();
                // Hidden after use like the other lifelines; it shares the second interstitial
                // with the 15th-answer trigger.
                bcall.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode94.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");

                }
            }

        });
        // Tapping an option only marks it with n3 and resets the other three to cstm; scoring
        // waits for the confirm button, which finds the mark through this background.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thahaurukaranna.setVisibility(View.VISIBLE);
                btn1.setBackgroundResource(R.drawable.n3);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });
        // Same marking for btn2; tapping a different option before confirming simply moves the
        // mark.
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thahaurukaranna.setVisibility(View.VISIBLE);
                btn2.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);

            }
        });
        // Same marking for btn3; because the other three are reset, at most one n3 background
        // exists when confirm runs.
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thahaurukaranna.setVisibility(View.VISIBLE);
                btn3.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });
        // Same marking for btn4; the buttons are unclickable after confirm, so the mark cannot
        // move until the next question loads.
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * Resets all four options to the unmarked background and makes them clickable, moves to the
     * next entry, shows its texts, and captures them as strings for the handlers.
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
        // The index grows before it is read, so each call shows the entry after the previous one.
        // From index 19, it moves to 20 and shows the last entry.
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
        // The correct answer's text is placed in the help view and read back below, so correctness
        // depends on the exact string match between this text and one option.
        mans66 = mQuestionBank[mindex].getmResult();
        help.setText(mans66);
        // Taken from the buttons after setText so the comparisons use the displayed strings; the
        // 50/50 lifeline later clears button text but leaves these strings as they are.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        correctAnswer = help.getText().toString();


    }

    /**
     * Handles only the first press of back, asking for confirmation; the yes button sends the
     * score back to the caller and closes the quiz, and no just closes the dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {

            // Tracking this press lets onKeyUp recognise its release and consume it.
            event.startTracking();
            AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode94.this);
            builder.setTitle("\u0d94\u0db6\u0da7 \u0dad\u0dbb\u0d9c\u0dba\u0dd9\u0db1\u0dca \u0d89\u0dc0\u0dad\u0dca \u0dc0\u0dd3\u0db8\u0da7 \u0d85\u0dc0\u0dc1\u0dca\u200d\u0dba\u0daf?");
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // The intent serves only as result data carrying the score; setResult does not
                    // start the named activity.
                    Intent intent = new Intent(FreeMode94.this, LaunchActivityEnglish.class);
                    intent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();

            // Returning true consumes the key, so back no longer finishes the activity without the
            // dialog.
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

        // Other keys, and back releases that were not tracked or were cancelled, fall through to
        // the default handling.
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
     * Releases the three sound players after the superclass teardown; the null checks cover
     * MediaPlayer.create returning null when a player cannot be created.
     */
    @Override
    public void onDestroy() {


        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();

    }

    /**
     * Reached from the final score dialog: opens the main screen and finishes this activity, so
     * back from there does not return to a finished quiz.
     */
    private void finishQuiz() {
        startActivity(new Intent(this, A100_MainActivity.class));
        finish();
    }
}
