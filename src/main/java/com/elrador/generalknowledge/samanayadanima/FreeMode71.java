/*
 * Runs a 20-question multiple-choice quiz screen that draws questions from a fixed bank of string
 * resources, scores each confirmed answer, and offers three one-time lifelines along with
 * interstitial and banner ads. Pressing an answer button only marks it with the n3 background. The
 * confirm button then finds which button carries that background, compares the cached option texts
 * with the correct text, colors the buttons and updates the score line. The next button calls
 * updateQuestion, which refills the buttons and the cached strings that every listener reads; at
 * twenty answers a non-cancelable score dialog leads to finishQuiz, while the back key asks for
 * confirmation before returning the score as a result.
 */
package com.elrador.generalknowledge.samanayadanima;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
 * All quiz progress lives in fields shared by the anonymous listeners created in onCreate.
 * savedInstanceState is only passed to the superclass, so score and position last only as long as
 * this instance.
 */
public class FreeMode71 extends AppCompatActivity {

    /**
     * Intent extra key under which onKeyDown returns the current score when the player leaves
     * through the exit dialog.
     */
    public static final String EXTRA_SCORE = "extraScore";
    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";

    int tempValue1;
    int tempValue2;
    int tempValue3;
    int tempValue4;
    int unusedCount;
    ImageView questionImage;

    int tempValue99;

    Button brotate;
    Button thahaurukaranna;
    private RewardedAd mRewardedAd;
    /**
     * Interstitials filled asynchronously by the load callbacks in onCreate. The first is shown at
     * 7 answers, the second at 15 answers and by the answer-reveal lifeline, the fourth by the
     * fifty-fifty lifeline and the fifth by the audience lifeline.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    String TAG;

    BarChart barChart;
    private AdView mAdView;
    private AdView adView;

    private long timeLeftInMillis;
    private static final long COUNTDOWN_IN_MILLIS = 3000L;
    TextView scoreTV;
    /**
     * Number of answers confirmed as correct. Only the branch where the selected button holds the
     * correct text raises it, and always together with faced_quiz.
     */
    int score = 0;

    /**
     * Number of confirmed answers, right or wrong, shown as "score/faced_quiz" and compared with
     * 7, 15 and 20 after each confirmation. It is not raised when correctAnswer matches none of
     * the four option texts.
     */
    int faced_quiz = 0;
    TextView tvresult11;

    private TextView countdowntext;

    Button baud ,bcall,fiftyFiftyButton;

    Button btn1,btn2,btn3,btn4;
    Button nextButton;
    Button soundonbutton,soundoffbutton;

    /**
     * Correct-answer text for the current question, read back from the help view in
     * updateQuestion. The confirm listener and the lifelines compare it with optionText1..4 using
     * String.equals, so it has to match one option's text exactly or no branch runs.
     */
    String correctAnswer;
    /**
     * Texts of the four answer buttons, captured when the question loads. They keep the full text
     * even after the fifty-fifty lifeline blanks two buttons, so confirming a blanked button is
     * still judged against the text it had.
     */
    String optionText1;
    String optionText2;
    String optionText3;
    String optionText4;
    String messageText;
    String pendingText;
    Button rewerd;

    private CountDownTimer countDownTimer;
    /**
     * Field copies of the sound players, used only so that onDestroy can release them.
     */
    private MediaPlayer correctPlayer;
    private MediaPlayer wrongPlayer;
    private MediaPlayer congratPlayer;
    private InterstitialAd interstitialAd;
    TextView labelText1;
    TextView labelText2;
    TextView labelText3;
    TextView labelText4;
    TextView labelText5;
    TextView labelText6;
    TextView labelText7;
    TextView labelText8;
    TextView labelText9;
    TextView labelText10;
    TextView labelText11;
    TextView labelText12;
    TextView labelText13;
    TextView labelText14;

    AdView mBannerAd;

    /**
     * Resource ids of the current entry's question, four answers and correct-answer text, copied
     * from the bank in updateQuestion and passed straight to setText.
     */
    int mquiz;
    int mans11;
    int mans22;
    int mans33;
    int mans44;
    int mans66;
    /**
     * Index into mQuestionBank of the displayed question. It starts at 0, and updateQuestion
     * increments it before reading, so the first question shown is entry 1.
     */
    int mindex;

    /**
     * Percentages shown by the audience lifeline for options A to D. Each audience click
     * recomputes them to sum to 100, and they keep their previous values when the correct text
     * matches no option.
     */
    int audiencePollA;
    int audiencePollB;
    int audiencePollC;
    int audiencePollD;
    int audiencePollE;

    TextView questionTV;
    TextView headerTV;
    TextView t50help;
    int haha;

    /**
     * View that displays the correct-answer text; updateQuestion reads it back into correctAnswer.
     */
    TextView help;

    /**
     * Fixed bank of 21 entries, each holding string ids for a question, four answers and the
     * correct answer, read in array order without shuffling. Because the index is incremented
     * before every read, the twenty updateQuestion calls made before the final dialog show entries
     * 1 through 20.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_47,R.string.ans1_47,R.string.ans2_47,R.string.ans3_47,R.string.ans4_47,R.string.Result_47),
            new Results(R.string.question_74,R.string.ans1_74,R.string.ans2_74,R.string.ans3_74,R.string.ans4_74,R.string.Result_74),
            new Results(R.string.question_81,R.string.ans1_81,R.string.ans2_81,R.string.ans3_81,R.string.ans4_81,R.string.Result_81),
            new Results(R.string.question_84,R.string.ans1_84,R.string.ans2_84,R.string.ans3_84,R.string.ans4_84,R.string.Result_84),
            new Results(R.string.question_86,R.string.ans1_86,R.string.ans2_86,R.string.ans3_86,R.string.ans4_86,R.string.Result_86),


            new Results(R.string.question_105,R.string.ans1_105,R.string.ans2_105,R.string.ans3_105,R.string.ans4_105,R.string.Result_105),
            new Results(R.string.question_121,R.string.ans1_121,R.string.ans2_121,R.string.ans3_121,R.string.ans4_121,R.string.Result_121),
            new Results(R.string.question_124,R.string.ans1_124,R.string.ans2_124,R.string.ans3_124,R.string.ans4_124,R.string.Result_124),
            new Results(R.string.question_137,R.string.ans1_137,R.string.ans2_137,R.string.ans3_137,R.string.ans4_137,R.string.Result_137),
            new Results(R.string.question_138,R.string.ans1_138,R.string.ans2_138,R.string.ans3_138,R.string.ans4_138,R.string.Result_138),


            new Results(R.string.question_172,R.string.ans1_172,R.string.ans2_172,R.string.ans3_172,R.string.ans4_172,R.string.Result_172),
            new Results(R.string.question_175,R.string.ans1_175,R.string.ans2_175,R.string.ans3_175,R.string.ans4_175,R.string.Result_175),
            new Results(R.string.question_185,R.string.ans1_185,R.string.ans2_185,R.string.ans3_185,R.string.ans4_185,R.string.Result_185),
            new Results(R.string.question_202,R.string.ans1_202,R.string.ans2_202,R.string.ans3_202,R.string.ans4_202,R.string.Result_202),
            new Results(R.string.question_204,R.string.ans1_204,R.string.ans2_204,R.string.ans3_204,R.string.ans4_204,R.string.Result_204),


            new Results(R.string.question_220,R.string.ans1_220,R.string.ans2_220,R.string.ans3_220,R.string.ans4_220,R.string.Result_220),
            new Results(R.string.question_223,R.string.ans1_223,R.string.ans2_223,R.string.ans3_223,R.string.ans4_223,R.string.Result_223),
            new Results(R.string.question_264,R.string.ans1_264,R.string.ans2_264,R.string.ans3_264,R.string.ans4_264,R.string.Result_264),
            new Results(R.string.question_265,R.string.ans1_265,R.string.ans2_265,R.string.ans3_265,R.string.ans4_265,R.string.Result_265),
            new Results(R.string.question_282,R.string.ans1_282,R.string.ans2_282,R.string.ans3_282,R.string.ans4_282,R.string.Result_282),


            new Results(R.string.question_293,R.string.ans1_293,R.string.ans2_293,R.string.ans3_293,R.string.ans4_293,R.string.Result_293),

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // Initialization only logs each adapter's description and latency when it completes. The
        // banner and interstitial requests below are issued without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Maps adapter class names to their status. The loop only writes log lines and
                // changes no state.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });
        // The banner in the layout gets a single request when the screen is created.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // The players are kept both as final locals, which the listeners below capture, and as
        // fields, so that onDestroy releases the very instances the listeners start.
        final MediaPlayer cp=MediaPlayer.create(this,R.raw.correct);
        final MediaPlayer wp=MediaPlayer.create(this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;

        // All five interstitial requests share one AdRequest. Each callback fills its own field,
        // or sets it to null on failure, and each show site checks for null and only logs when the
        // ad is not ready.
        AdRequest adRequest2 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000001", adRequest2,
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
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000002", adRequest2,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd2 = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd2 = null;
                    }
                });
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000003", adRequest2,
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
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd3 = null;
                    }
                });

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000004", adRequest2,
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
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd4 = null;
                    }
                });
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000005", adRequest2,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd5 = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd5 = null;
                    }
                });


        questionTV= findViewById(R.id.tquiz);
        headerTV=findViewById(R.id.textView2);
        btn1=findViewById(R.id.b1);
        btn2=findViewById(R.id.b2);
        btn3=findViewById(R.id.b3);
        btn4=findViewById(R.id.b4);
        // bcall, baud and fiftyFiftyButton are the three lifelines. Each hides itself after one
        // use, and updateQuestion does not restore them, so each works once per run of this
        // activity.
        bcall=findViewById(R.id.c1);
        baud=findViewById(R.id.c2);
        fiftyFiftyButton=findViewById(R.id.c3);
        nextButton=findViewById(R.id.milagaprasnaya);
        thahaurukaranna=findViewById(R.id.thahaurukaranna);
        // The confirm button stays hidden until an answer button is pressed, so its listener only
        // runs after a choice has been marked.
        thahaurukaranna.setVisibility(View.INVISIBLE);

        nextButton.setVisibility(View.GONE);

        // This reads entry 0, but updateQuestion overwrites mquiz with the next entry before
        // anything is displayed.
        mquiz=mQuestionBank[mindex].getmQuestionID();

        tvresult11= findViewById(R.id.tvresult11);
        help=findViewById(R.id.tp);

        // Loads the first displayed question. help and the answer buttons have to be bound first,
        // because updateQuestion writes into them and reads their text back.
        updateQuestion();


        // Confirms the chosen answer: it locks the four answer buttons, shows the next button, and
        // then tests each button in turn for the n3 background. Only the chosen button has n3, and
        // the branches only ever set r1 or r2, so at most one of the four blocks runs.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);

                nextButton.setVisibility(View.VISIBLE);

                // The selected answer is the button whose background is the n3 drawable
                Drawable correctans = getResources().getDrawable(R.drawable.n3);
                // Drawables are compared by ConstantState because getDrawable returns a new object
                // on each call. Drawables loaded from the same resource share a constant state, so
                // equals matches the chosen button.
                if (correctans.getConstantState().equals(btn1.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(View.GONE);

                    // In every block, r2 marks the button holding the correct text and r1 marks
                    // the chosen button when it is wrong. Only the branch where the chosen button
                    // is correct raises score and plays the correct sound.
                    if ((correctAnswer).equals(optionText1)) {

                        btn1.setBackgroundResource(R.drawable.r2);

                        faced_quiz += 1;
                        score = score + 1;
                        nextButton.setVisibility(View.VISIBLE);
                        cp.start();

                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if ((correctAnswer).equals(optionText2)) {

                        wp.start();
                        faced_quiz += 1;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);

                        nextButton.setVisibility(View.VISIBLE);

                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if ((correctAnswer).equals(optionText3)) {

                        wp.start();

                        btn3.setBackgroundResource(R.drawable.r2);

                        btn1.setBackgroundResource(R.drawable.r1);

                        nextButton.setVisibility(View.VISIBLE);
                        faced_quiz += 1;

                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if ((correctAnswer).equals(optionText4)) {

                        wp.start();

                        btn4.setBackgroundResource(R.drawable.r2);
                        nextButton.setVisibility(View.VISIBLE);

                        btn1.setBackgroundResource(R.drawable.r1);

                        faced_quiz += 1;
                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                }

                Drawable correctans2 = getResources().getDrawable(R.drawable.n3);

                // Same checks with btn2 as the chosen button. Options are tested in order 1 to 4,
                // so if two options held the correct text, the first one would be treated as
                // correct.
                if (correctans2.getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    if ((correctAnswer).equals(optionText1)) {
                        faced_quiz += 1;

                        wp.start();

                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);

                        tvresult11.setText(score + "/" + faced_quiz);

                        nextButton.setVisibility(View.VISIBLE);

                    } else if ((correctAnswer).equals(optionText2)) {

                        btn2.setBackgroundResource(R.drawable.r2);
                        score = score + 1;
                        faced_quiz += 1;
                        nextButton.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if ((correctAnswer).equals(optionText3)) {

                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextButton.setVisibility(View.VISIBLE);


                        faced_quiz += 1;
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if ((correctAnswer).equals(optionText4)) {

                        wp.start();
                        faced_quiz += 1;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextButton.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);

                    }

                }

                Drawable correctans4 = getResources().getDrawable(R.drawable.n3);
                // In the btn3 and btn4 blocks, the wrong-answer branches leave the next button
                // alone, since it was already made visible at the start of this listener.
                if (correctans4.getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    if ((correctAnswer).equals(optionText1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);

                        btn3.setBackgroundResource(R.drawable.r1);

                        faced_quiz += 1;
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if ((correctAnswer).equals(optionText2)) {

                        faced_quiz += 1;

                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r2);

                        btn3.setBackgroundResource(R.drawable.r1);


                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if ((correctAnswer).equals(optionText3)) {

                        btn3.setBackgroundResource(R.drawable.r2);
                        score = score + 1;
                        faced_quiz += 1;
                        nextButton.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if ((correctAnswer).equals(optionText4)) {
                        wp.start();
                        faced_quiz += 1;
                        btn4.setBackgroundResource(R.drawable.r2);

                        btn3.setBackgroundResource(R.drawable.r1);


                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                }

                Drawable correctans12 = getResources().getDrawable(R.drawable.n3);
                if (correctans12.getConstantState().equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    if ((correctAnswer).equals(optionText1)) {
                        wp.start();

                        btn1.setBackgroundResource(R.drawable.r2);

                        btn4.setBackgroundResource(R.drawable.r1);

                        faced_quiz += 1;
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if ((correctAnswer).equals(optionText2)) {
                        wp.start();
                        faced_quiz += 1;

                        btn2.setBackgroundResource(R.drawable.r2);

                        btn4.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if ((correctAnswer).equals(optionText3)) {

                        wp.start();
                        faced_quiz += 1;
                        btn3.setBackgroundResource(R.drawable.r2);

                        btn4.setBackgroundResource(R.drawable.r1);


                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if ((correctAnswer).equals(optionText4)) {

                        btn4.setBackgroundResource(R.drawable.r2);
                        score = score + 1;
                        faced_quiz += 1;
                        nextButton.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                }


                // These checks run after every confirmation, so an interstitial is attempted
                // whenever the count equals a threshold at that moment, as right after the 7th and
                // 15th answers.
                if (faced_quiz == 7) {

                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode71.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }
                if (faced_quiz == 15) {

                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode71.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }

                // At 20 answers the correct sound is stopped and a non-cancelable dialog shows the
                // final score, for example 13/20. Its OK button calls finishQuiz.
                if (faced_quiz == 20) {

                    cp.stop();
                    AlertDialog.Builder dialog = new AlertDialog.Builder(FreeMode71.this);
                    dialog.setTitle("Your Score");
                    dialog.setMessage(score + "/" + faced_quiz);
                    dialog.setCancelable(false);

                    dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, int id) {
                            finishQuiz();
                        }
                    });

                    dialog.show();
                }


            }
        });


        // Loads the next entry and hides the next and confirm buttons. The confirm button comes
        // back only when an answer to the new question is chosen.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateQuestion();
                nextButton.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
            }
        });


        // Blanks the text of two wrong options, using a fixed pair for each correct position; for
        // example, a correct option 3 blanks buttons 2 and 4. The blanked buttons stay clickable,
        // and the next updateQuestion call writes new text into them.
        fiftyFiftyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((correctAnswer).equals(optionText1)) {
                    btn2.setText("");
                    btn3.setText("");
                } else if ((correctAnswer).equals(optionText2)) {
                    btn1.setText("");
                    btn3.setText("");

                } else if ((correctAnswer).equals(optionText3)) {
                    btn2.setText("");
                    btn4.setText("");

                } else if ((correctAnswer).equals(optionText4)) {
                    btn2.setText("");
                    btn1.setText("");

                }
                fiftyFiftyButton.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode71.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }


        });
        // Shows the poll as a bar chart in a dialog inflated from the graph layout, then hides
        // this lifeline and tries the fifth interstitial.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final View view1 = View.inflate(FreeMode71.this, R.layout.graph, null);
                BarChart barChart=findViewById(R.id.graph);

                // Fake audience poll: the correct answer gets 40-59%, the rest share the remainder
                if ((correctAnswer).equals(optionText1)) {
                    // The fourth share is the remainder of 100, so it ranges from 12 to 49 and can
                    // exceed the correct share; the swap gives the correct option the larger of
                    // the two. Example: A=42, B=11, C=2 gives D=45, and the swap leaves A=45,
                    // D=42. After the swap the correct share is never smaller than any other, and
                    // the two random minor shares stay below 20.
                    Random ran2 = new Random();
                    audiencePollA = ran2.nextInt(20) + 40;
                    Random ran22 = new Random();
                    audiencePollB = ran22.nextInt(10) + 10;
                    Random ran222 = new Random();
                    audiencePollC = ran222.nextInt(10) + 1;

                    audiencePollD= 100 - (audiencePollA + audiencePollB + audiencePollC);
                    if (audiencePollD > audiencePollA) { int t = audiencePollA; audiencePollA = audiencePollD; audiencePollD = t; }
                } else if ((correctAnswer).equals(optionText2)) {
                    Random ran2 = new Random();
                    audiencePollB = ran2.nextInt(20) + 40;
                    Random ran22 = new Random();
                    audiencePollD= ran22.nextInt(10) + 10;
                    Random ran222 = new Random();
                    audiencePollC= ran222.nextInt(10) + 1;

                    audiencePollA = 100 - (audiencePollD + audiencePollB + audiencePollC);
                    if (audiencePollA > audiencePollB) { int t = audiencePollB; audiencePollB = audiencePollA; audiencePollA = t; }
                } else if ((correctAnswer).equals(optionText3)) {
                    Random ran2 = new Random();
                    audiencePollC = ran2.nextInt(20) + 40;
                    Random ran22 = new Random();
                    audiencePollB= ran22.nextInt(10) + 10;
                    Random ran222 = new Random();
                    audiencePollA= ran222.nextInt(10) + 1;


                    audiencePollD = 100 - (audiencePollA + audiencePollB + audiencePollC);
                    if (audiencePollD > audiencePollC) { int t = audiencePollC; audiencePollC = audiencePollD; audiencePollD = t; }
                } else if ((correctAnswer).equals(optionText4)) {
                    Random ran2 = new Random();
                    audiencePollD= ran2.nextInt(20) + 40;
                    Random ran22 = new Random();
                    audiencePollC= ran22.nextInt(10) + 10;
                    Random ran222 = new Random();
                    audiencePollB= ran222.nextInt(10) + 1;


                    audiencePollA= 100 - (audiencePollD + audiencePollB + audiencePollC);
                    if (audiencePollA > audiencePollD) { int t = audiencePollD; audiencePollD = audiencePollA; audiencePollA = t; }
                }
                // The series places zero bars at x=0 and x=5 around the four options. The static
                // labels give those outer positions blank text, so only A to D are named under the
                // bars.
                GraphView graph =view1.findViewById(R.id.graph);
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1, audiencePollA),
                        new DataPoint(2, audiencePollB),
                        new DataPoint(3, audiencePollC),
                        new DataPoint(4, audiencePollD),
                        new DataPoint(5, 0)

                });

                graph.addSeries(series);
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                staticLabelsFormatter.setHorizontalLabels(new String[] {" ", "A", "B", "C", "D"," "});

                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);


                // Bar color depends on position and value. The red channel is x*255/4 in integer
                // arithmetic, so it runs from 63 for A to 255 for D, while blue stays at 100.
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(@NonNull DataPoint data) {
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });


                series.setSpacing(20);

                series.setValuesOnTopColor(Color.RED);

                graph.getViewport().setYAxisBoundsManual(true);

                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);


                // The dialog is created from the builder before its view and title are set. It is
                // closed through the bb button of the inflated layout, and setCancelable(false)
                // keeps back presses and outside touches from closing it.
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode71.this);

                final AlertDialog alert = builder.create();
                Button bb = view1.findViewById(R.id.bb);
                bb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });
                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(view1);
                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();
                    }
                });
                alert.show();


                baud.setVisibility(View.INVISIBLE);


                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode71.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }

        });

        // Shows a non-cancelable dialog whose t77 text is the correct answer after a fixed label,
        // closed by its b101 button. It then hides this lifeline and tries the second
        // interstitial, the same ad object shown at 15 answers.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View view1 = View.inflate(FreeMode71.this, R.layout.dialog12, null);
                AlertDialog alert = new AlertDialog.Builder(FreeMode71.this).create();
                TextView h4 = view1.findViewById(R.id.t77);
                h4.setText("පිළිතුර :" + correctAnswer + " ");

                Button bt = view1.findViewById(R.id.b101);
                bt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });
                alert.setCancelable(false);
                alert.setView(view1);
                alert.show();
                bcall.setVisibility(View.INVISIBLE);

                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode71.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }

        });

        // Each answer button only records a choice: it takes the n3 background, resets the other
        // three to cstm so that exactly one button is marked, and reveals the confirm button.
        // Scoring waits for the confirm listener.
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
     * Advances to the next bank entry. It unlocks the four answer buttons, which the confirm
     * listener locked, and resets them to cstm, which also clears any n3 mark, before loading the
     * question, answers and correct-answer text from resource ids.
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


        // The increment comes before the read, so the call for question 20 reads entry 20, the
        // last index of the 21-entry bank.
        mindex += 1;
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

        // These reads have to follow the setText calls above. Reading earlier would leave the
        // cached texts and correctAnswer holding the previous question's strings, which every
        // comparison in the listeners uses.
        optionText1 = btn1.getText().toString();
        optionText2 = btn2.getText().toString();
        optionText3 = btn3.getText().toString();
        optionText4 = btn4.getText().toString();
        correctAnswer = help.getText().toString();

    }

    /**
     * Intercepts only the first back event of a press, ignoring auto-repeats, and shows a yes/no
     * exit dialog; returning true stops the default back handling for that event. Yes puts the
     * score under EXTRA_SCORE into a result with RESULT_OK and finishes the activity, while no
     * only closes the dialog.
     */
    @Override
    public  boolean onKeyDown(int keyCode, KeyEvent event)
    {

        if(keyCode== KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
        {
            // Marks this press as tracked so that onKeyUp sees isTracking on the matching release.
            event.startTracking();
            AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode71.this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්\u200dයද?");
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // The intent only carries the score back through setResult; the class it names
                    // is not started here.
                    Intent intent = new Intent(FreeMode71.this,LaunchActivityEnglish.class);
                    intent.putExtra(EXTRA_SCORE,score);
                    setResult(Activity.RESULT_OK,intent);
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

            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Consuming the tracked, uncancelled release keeps the superclass from running its own back
     * handling, which would close the activity while the exit dialog is on screen.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {

        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if(keyCode== KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled())
        {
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
     * Releases the three sound players and nulls the fields, so a repeated call skips them. The
     * listeners' cp and wp are these same objects, so they must not be started once this has run.
     */
    @Override
    public void onDestroy(){

        if (correctPlayer != null) {
            correctPlayer.release();
            correctPlayer = null;
        }
        if (wrongPlayer != null) {
            wrongPlayer.release();
            wrongPlayer = null;
        }
        if (congratPlayer != null) {
            congratPlayer.release();
            congratPlayer = null;
        }
        super.onDestroy();
    }


    /**
     * Opens A100_MainActivity and closes this screen. Unlike the back-key exit, it sets no result,
     * so the score is not passed back to the caller.
     */
    private void finishQuiz (){

        Intent intent = new Intent(FreeMode71.this, A100_MainActivity.class);
        startActivity(intent);
        finish();

    }


}
