/*
 * Runs a twenty-question multiple-choice quiz screen with lifelines and interstitial ads.
 * updateQuestion moves mindex through mQuestionBank and fills the four option buttons from string
 * resources. It then reads back their texts and the correct-answer text, which all grading and
 * lifeline handlers compare against. Tapping an option only marks it with the n3 background and
 * reveals the confirm button. The confirm handler finds the marked button by that background,
 * updates score and faced_quiz, and reveals the next button, which calls updateQuestion again. Ads
 * are shown at fixed answer counts and on each lifeline when loaded, and the twentieth graded
 * answer opens a score dialog that leads to finishQuiz.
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

public class FreeMode79 extends AppCompatActivity {


    String TAG;
    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
    /**
     * The four option buttons are btn1 to btn4 and the lifelines are bcall, baud and
     * fiftyFiftyButton. nextbtn loads the following question, and thahaurukaranna grades whichever
     * option is currently marked.
     */
    Button btn1, btn2, btn3, btn4, nextbtn, bcall, baud, rewerd, soundoffbutton, soundonbutton, brotate, fiftyFiftyButton, thahaurukaranna;
    /**
     * Text of the current question's answer, read back from the help view by updateQuestion. Every
     * handler compares it by string equality with answerText1 to answerText4, so the first option
     * whose text equals it is treated as right.
     */
    String correctAnswer;
    /**
     * Percentages for options A to D drawn by the audience lifeline; each branch of that handler
     * makes the four add up to 100.
     */
    int audienceVote1,audienceVote2,audienceVote3,audienceVote4,audienceVote5;
    BarChart barChart;

    /**
     * help holds the answer text that is read back as correctAnswer, and tvresult11 shows the
     * running score as score/faced_quiz.
     */
    TextView questionTV, scoreTV, promptView, t50help, help;
    private InterstitialAd mInterstitialAd,mInterstitialAd2,mInterstitialAd3,mInterstitialAd4,mInterstitialAd5;
    private InterstitialAd interstitialAd;
    private RewardedAd mRewardedAd;
    AdView mBannerAd;
    private AdView adView;
    /**
     * Only the confirm handler raises this, and only for a right answer. It is shown as
     * score/faced_quiz and handed back under EXTRA_SCORE when leaving by the back key.
     */
    int score = 0; // Need to store the score
    /**
     * Rises by one for every graded answer, right or wrong. After each confirm click it is checked
     * against 7, 15 and 20 to trigger ads and the end of the quiz.
     */
    int faced_quiz = 0; // Need to store the quiz count

    // Making an array of Questions
    private Results mQuestionBank[] = new Results[]{
            new Results(R.string.question_1077, R.string.ans1_1077, R.string.ans2_1077, R.string.ans3_1077, R.string.ans4_1077, R.string.Result_1077),
            new Results(R.string.question_1077, R.string.ans1_1077, R.string.ans2_1077, R.string.ans3_1077, R.string.ans4_1077, R.string.Result_1077),
            new Results(R.string.question_1624, R.string.ans1_1624, R.string.ans2_1624, R.string.ans3_1624, R.string.ans4_1624, R.string.Result_1624),
            new Results(R.string.question_1625, R.string.ans1_1625, R.string.ans2_1625, R.string.ans3_1625, R.string.ans4_1625, R.string.Result_1625),
            new Results(R.string.question_1626, R.string.ans1_1626, R.string.ans2_1626, R.string.ans3_1626, R.string.ans4_1626, R.string.Result_1626),
            new Results(R.string.question_1627, R.string.ans1_1627, R.string.ans2_1627, R.string.ans3_1627, R.string.ans4_1627, R.string.Result_1627),
            new Results(R.string.question_1628, R.string.ans1_1628, R.string.ans2_1628, R.string.ans3_1628, R.string.ans4_1628, R.string.Result_1628),
            new Results(R.string.question_951, R.string.ans1_951, R.string.ans2_951, R.string.ans3_951, R.string.ans4_951, R.string.Result_951),
            new Results(R.string.question_962, R.string.ans1_962, R.string.ans2_962, R.string.ans3_962, R.string.ans4_962, R.string.Result_962),
            new Results(R.string.question_966, R.string.ans1_966, R.string.ans2_966, R.string.ans3_966, R.string.ans4_966, R.string.Result_966),
            new Results(R.string.question_968, R.string.ans1_968, R.string.ans2_968, R.string.ans3_968, R.string.ans4_968, R.string.Result_968),
            new Results(R.string.question_986, R.string.ans1_986, R.string.ans2_986, R.string.ans3_986, R.string.ans4_986, R.string.Result_986),
            new Results(R.string.question_1005, R.string.ans1_1005, R.string.ans2_1005, R.string.ans3_1005, R.string.ans4_1005, R.string.Result_1005),
            new Results(R.string.question_1013, R.string.ans1_1013, R.string.ans2_1013, R.string.ans3_1013, R.string.ans4_1013, R.string.Result_1013),
            new Results(R.string.question_1026, R.string.ans1_1026, R.string.ans2_1026, R.string.ans3_1026, R.string.ans4_1026, R.string.Result_1026),
            new Results(R.string.question_1037, R.string.ans1_1037, R.string.ans2_1037, R.string.ans3_1037, R.string.ans4_1037, R.string.Result_1037),
            new Results(R.string.question_818, R.string.ans1_818, R.string.ans2_818, R.string.ans3_818, R.string.ans4_818, R.string.Result_818),
            new Results(R.string.question_831, R.string.ans1_831, R.string.ans2_831, R.string.ans3_831, R.string.ans4_831, R.string.Result_831),
            new Results(R.string.question_834, R.string.ans1_834, R.string.ans2_834, R.string.ans3_834, R.string.ans4_834, R.string.Result_834),
            new Results(R.string.question_844, R.string.ans1_844, R.string.ans2_844, R.string.ans3_844, R.string.ans4_844, R.string.Result_844),
            new Results(R.string.question_869, R.string.ans1_869, R.string.ans2_869, R.string.ans3_869, R.string.ans4_869, R.string.Result_869),
            };
    String message, text;
    ImageView imageView;
    TextView infoView1, infoView2, infoView3, infoView4, tvresult11, infoView5, infoView6, infoView7, infoView8, infoView9, infoView10, infoView11, infoView12, infoView13, infoView14;

    /**
     * Key under which the back-key exit returns score to the activity that started this one.
     */
    public static final String EXTRA_SCORE = "extraScore";

    private AdView mAdView;
    /**
     * Both start at 0. updateQuestion increments mindex before reading, so the first question
     * shown is entry 1. The twentieth call reaches index 20, the last of the 21 entries, which is
     * also when faced_quiz can reach 20 and end the quiz.
     */
    int mindex, mquiz; // current question Index
    /**
     * Resource ids of the current four options and of the answer; setText on the views resolves
     * them to the strings that are compared.
     */
    int mans11, mans33, mans22, mans44, mans66; // Get the current answer
    int haha, voteValue1,voteValue2,voteValue3,voteValue4,xx,voteValue99;

    /**
     * Option texts captured by updateQuestion right after the buttons are labelled. They stay
     * unchanged when the fifty-fifty lifeline blanks button labels, so grading still compares
     * against the original texts.
     */
    String answerText1,answerText2,answerText3,answerText4;

    private CountDownTimer countDownTimer;

    private static final long COUNTDOWN_IN_MILLIS = 3000;

    private long timeLeftInMillis;

    private TextView textViewCountDown;

    /**
     * Created in onCreate and released in onDestroy. The click handlers reach the correct and
     * wrong players through the captured locals cp and wp, which are the same objects.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

   /**
    * Builds the whole screen: ad setup, sound players, view lookups, the first question and every
    * click handler. The handlers share state only through instance fields, so they depend on
    * updateQuestion having filled those fields first.
    */
   @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


       // Must come before setContentView, because Android rejects window feature requests once
       // content has been added.
       requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.setContentView(R.layout.layout_iq);
        // Initializes the ads SDK and only logs each adapter's status; the ad loads below are
        // started without waiting for this callback.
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

        mAdView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads the banner declared in layout_iq, so the content view must already be set at this
        // point.
        mAdView.loadAd(adRequest);

        // Kept in final locals so the anonymous listeners can use them; the same objects go into
        // fields so onDestroy can release them.
        final MediaPlayer cp = MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;

        AdRequest adRequest5 = new AdRequest.Builder().build();
        // Each interstitial load below is asynchronous and stores its ad in its own field, or null
        // on failure. Show sites check for null and only log when an ad is not ready.
        // mInterstitialAd is tried after 7 answers and mInterstitialAd2 after 15 answers and for
        // the call lifeline. mInterstitialAd4 serves fifty-fifty and mInterstitialAd5 the audience
        // lifeline.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000001", adRequest5,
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
                        // Handle the error
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd2 = null;
                    }
                });


        AdRequest adRequest3 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000003", adRequest3,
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


        AdRequest adRequest4 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000004", adRequest4,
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


        AdRequest adRequest6 = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000005", adRequest6,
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


        // Calling the question Element by it's ID on the screen
        questionTV = this.findViewById(R.id.tquiz);
        promptView = this.findViewById(R.id.textView2);
        // Option Button Initalization
        btn1 = this.findViewById(R.id.b1);
        btn2 = this.findViewById(R.id.b2);
        btn3 = this.findViewById(R.id.b3);
        btn4 = this.findViewById(R.id.b4);
        bcall = this.findViewById(R.id.c1);
        baud = this.findViewById(R.id.c2);
        fiftyFiftyButton = this.findViewById(R.id.c3);
        nextbtn = this.findViewById(R.id.milagaprasnaya);
        thahaurukaranna = this.findViewById(R.id.thahaurukaranna);
        // The confirm button stays hidden until an option is tapped, so grading cannot start
        // without a selection.
        thahaurukaranna.setVisibility(View.INVISIBLE);

        nextbtn.setVisibility(View.GONE); //Initally it's Gone

        // Holds entry 0's question id only until updateQuestion below overwrites it with entry
        // 1's.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = this.findViewById(R.id.tvresult11);
        help = this.findViewById(R.id.tp);

        // Shows the first question and records the texts the handlers compare against; it must run
        // before any handler can fire.
        updateQuestion();


        // Grades the selected option. After any option tap, only that option carries n3, since
        // each option handler sets n3 on itself and cstm on the other three. The four checks below
        // find it by comparing drawable constant states. Grading repaints the chosen button with
        // r1 or r2, so later checks in the same click no longer match and the answer is graded at
        // most once.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override

                public void onClick(View v) {
                // Locks the options until updateQuestion re-enables them, so the selection cannot
                // be moved after confirming.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);


                // Option A chosen. If it is right, A gets r2, score and faced_quiz both rise and
                // the correct sound plays. If it is wrong, A gets r1 and the option whose text
                // equals correctAnswer gets r2. Only faced_quiz rises and the wrong sound plays.
                // Example: at 3/4, a wrong pick shows 3/5.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        ++faced_quiz;
                        ++score;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();

                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        wp.start();
                        ++faced_quiz;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz = faced_quiz + 1;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        wp.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz = faced_quiz + 1;
                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                }

                // Option B chosen; graded the same way as A, with B as the marked button.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        ++faced_quiz;
                        wp.start();

                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);

                        tvresult11.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);

                    } else if (correctAnswer.equals(answerText2)) {
                        btn2.setBackgroundResource(R.drawable.r2);
                        ++score;
                        ++faced_quiz;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        ++faced_quiz;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        wp.start();
                        ++faced_quiz;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                }

                // Option C chosen; same grading, and the wrong branches rely on nextbtn having
                // been made visible at the top of this handler.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        ++faced_quiz;
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText2)) {
                        ++faced_quiz;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        btn3.setBackgroundResource(R.drawable.r2);
                        ++score;
                        ++faced_quiz;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        wp.start();
                        ++faced_quiz;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }

                // Option D chosen; same grading as the other three options.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        ++faced_quiz;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        wp.start();
                        ++faced_quiz;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        wp.start();
                        ++faced_quiz;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        ++score;
                        ++faced_quiz;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }

                }

                // These thresholds are tested on every confirm click, using the count as updated
                // by the grading above; an ad that has not loaded is skipped with a log line.
                if (faced_quiz == 7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode79.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }


                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode79.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                // The twentieth graded answer ends the quiz. The dialog cannot be cancelled, so
                // its OK button, which calls finishQuiz, is the only way forward.
                if (faced_quiz == 20) {
                    // Stops the correct-answer sound that may have just started, before the final
                    // score is shown.
                    cp.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode79.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finishQuiz();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });


        // Advances to the next question and hides both next and confirm, so a new option tap is
        // needed before grading again.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
            }
        });


        // Blanks the labels of two wrong options, chosen by which option is correct. Example: with
        // C correct, B and D go blank and A and C remain. Only the labels change; the answerText
        // fields keep the original texts, so grading is unaffected.
        fiftyFiftyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (correctAnswer.equals(answerText1)) {
                    btn2.setText("");
                    btn3.setText("");
                } else if (correctAnswer.equals(answerText2)) {
                    btn1.setText("");
                    btn3.setText("");
                } else if (correctAnswer.equals(answerText3)) {
                    btn2.setText("");
                    btn4.setText("");
                } else if (correctAnswer.equals(answerText4)){
                    btn2.setText("");
                    btn1.setText("");
                }

                // The lifeline hides itself after one use; nothing in this activity shows it
                // again.
                fiftyFiftyButton.setVisibility(View.INVISIBLE);

                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode79.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });


        // Fills a bar chart with generated audience percentages and shows it in a dialog. The
        // correct option draws 40 to 59, one other option 10 to 19 and another 1 to 10. The last
        // option takes whatever remains of 100.
        baud.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                View view10 = View.inflate(FreeMode79.this, R.layout.graph,null);
                BarChart barChart = findViewById(R.id.graph);
                Random random;

                if (correctAnswer.equals(answerText1)) {
                    random = new Random();
                    // Example: draws of 42, 11 and 2 leave 45 for D. D exceeds A, so the swap
                    // gives A 45 and D 42. The remainder always lies between 12 and 49, and the
                    // swap keeps the correct bar at least as tall as it. The 10 to 19 and 1 to 10
                    // bars are always lower than 40.
                    audienceVote1 = random.nextInt(20)+40;
                    Random random2 = new Random();
                    audienceVote2 = random2.nextInt(10)+10;
                    Random random3 = new Random();
                    audienceVote3 = random3.nextInt(10)+1;
                    audienceVote4 = 100-(audienceVote1+audienceVote2+audienceVote3);
                    if (audienceVote4 > audienceVote1) { int t = audienceVote1; audienceVote1 = audienceVote4; audienceVote4 = t; }

                }

                else if (correctAnswer.equals(answerText2)) {
                    // B correct: D draws 10 to 19, C draws 1 to 10 and A takes the remainder,
                    // swapped with B if larger.
                    random = new Random();
                    audienceVote2 = random.nextInt(20)+40;
                    Random random2 = new Random();
                    audienceVote4 = random2.nextInt(10)+10;
                    Random random3 = new Random();
                    audienceVote3 = random3.nextInt(10)+1;
                    audienceVote1 = 100-(audienceVote4+audienceVote2+audienceVote3);
                    if (audienceVote1 > audienceVote2) { int t = audienceVote2; audienceVote2 = audienceVote1; audienceVote1 = t; }

                }

                else if (correctAnswer.equals(answerText3)) {
                    // C correct: B draws 10 to 19, A draws 1 to 10 and D takes the remainder,
                    // swapped with C if larger.
                    random = new Random();
                    audienceVote3 = random.nextInt(20)+40;
                    Random random2 = new Random();
                    audienceVote2 = random2.nextInt(10)+10;
                    Random random3 = new Random();
                    audienceVote1 = random3.nextInt(10)+1;
                    audienceVote4 = 100-(audienceVote1+audienceVote2+audienceVote3);
                    if (audienceVote4 > audienceVote3) { int t = audienceVote3; audienceVote3 = audienceVote4; audienceVote4 = t; }

                }

                else if (correctAnswer.equals(answerText4)) {
                    // D correct: C draws 10 to 19, B draws 1 to 10 and A takes the remainder,
                    // swapped with D if larger.
                    random = new Random();
                    audienceVote4 = random.nextInt(20)+40;
                    Random random2 = new Random();
                    audienceVote3 = random2.nextInt(10)+10;
                    Random random3 = new Random();
                    audienceVote2 = random3.nextInt(10)+1;
                    audienceVote1 = 100-(audienceVote4+audienceVote2+audienceVote3);
                    if (audienceVote1 > audienceVote4) { int t = audienceVote4; audienceVote4 = audienceVote1; audienceVote1 = t; }

                }

                // Bars at x 1 to 4 carry the votes for A to D. The zero points at x 0 and 5 pad
                // both ends, matching the blank first and last static labels.
                GraphView graph = view10.findViewById(R.id.graph);
                BarGraphSeries<DataPoint> graphSeries = new BarGraphSeries<>(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1, audienceVote1),
                        new DataPoint(2, audienceVote2),
                        new DataPoint(3, audienceVote3),
                        new DataPoint(4, audienceVote4),
                        new DataPoint(5, 0),
                });
                graph.addSeries(graphSeries);


                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});

                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);


                graphSeries.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Red grows with bar position, from 63 for A (1*255/4 in integer division)
                        // to 255 for D; green is derived from the vote value.
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                    }
                });
                graphSeries.setSpacing(20);
                graphSeries.setValuesOnTopColor(Color.RED);

                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);

                graph.getGridLabelRenderer().setPadding(32);

                // The dialog is built from an empty builder and takes the inflated graph view,
                // whose bb button is what dismisses it.
                AlertDialog.Builder audienceAlertBuilder = new AlertDialog.Builder(FreeMode79.this);
                final AlertDialog alert15 = audienceAlertBuilder.create();
                Button dismissButton3 = view10.findViewById(R.id.bb);
                dismissButton3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view3) {
                        alert15.dismiss();
                    }
                });
                alert15.setTitle("Audience");
                alert15.setCancelable(false);
                alert15.setView(view10);

                audienceAlertBuilder.setNegativeButton("Close", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int id)
                    {
                        alert15.dismiss();
                    }
                });

                alert15.show();

                // Hides the audience lifeline after one use, then shows its interstitial if one
                // has loaded.
                baud.setVisibility(View.INVISIBLE);

                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode79.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }
        });


        // Shows the correct answer outright in a non-cancellable dialog closed by its b101 button.
        // It then hides the lifeline and tries mInterstitialAd2, the same ad also tried at 15
        // answers.
        bcall.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                View view3 = View.inflate(FreeMode79.this, R.layout.dialog12,null);
                AlertDialog.Builder builder5 = new AlertDialog.Builder(FreeMode79.this);
                final AlertDialog alert5 = builder5.create();
                TextView tinfo31 = view3.findViewById(R.id.t77);
                // correctAnswer is the resolved text from updateQuestion, so this shows exactly
                // the string that grading accepts.
                tinfo31.setText("පිළිතුර" + " :" + correctAnswer + " ");

                Button dismissButton = view3.findViewById(R.id.b101);
                dismissButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert5.dismiss();
                    }
                });

                alert5.setCancelable(false);
                alert5.setView(view3);
                alert5.show();
                bcall.setVisibility(View.INVISIBLE);


                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode79.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });


        // Option taps only select. They mark this button n3, reset the other three to cstm and
        // reveal the confirm button, which does the grading.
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


        // Same selection step as option A, marking B.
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


        // Same selection step as option A, marking C.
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


        // Same selection step as option A, marking D.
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

    // This function is for the Question Bank

    private void updateQuestion() {
        // Makes all four options clickable and unmarked again, undoing the lock and colors left by
        // the last grading, before the next entry is loaded.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);


        // The index is raised before reading and is not checked against the array length. The quiz
        // ends at faced_quiz 20, when the index is 20, the last of the 21 entries.
        ++mindex;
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

        // Read back from the views after setText, so these are the resolved strings the handlers
        // compare; this must follow the setText calls above.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();

        // The answer resource is shown in help and read back, so correctAnswer holds the same
        // resolved text as whichever option is right.
        correctAnswer = help.getText().toString();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Repeat count 0 limits this to the initial press, so holding the key does not stack
        // dialogs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {

            // Tracking lets onKeyUp recognize this press's release and consume it.
            event.startTracking();

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

            alertDialogBuilder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");

            // The positive button hands the current score back to the caller and closes the
            // screen.
            alertDialogBuilder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int id) {

                    dialog.dismiss();


                    // setResult hands this intent to the activity that started this one for a
                    // result. Only its extras reach that caller, with score under EXTRA_SCORE.
                    Intent resultIntent = new Intent(FreeMode79.this, LaunchActivityEnglish.class);
                    resultIntent.putExtra(EXTRA_SCORE,score );
                    setResult(RESULT_OK, resultIntent);

                    finish();


                }

            });

            // The negative button only closes the dialog, and the quiz continues where it was.
            alertDialogBuilder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int id) {

                    dialog.dismiss();

                }

            });

            AlertDialog alertDialog = alertDialogBuilder.create();

            alertDialog.show();
            // Consumes the press so the default back handling does not finish the activity.
            return true;

        }

        // Other keys and repeated back events keep the default behavior.
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.isTracking()) && (!event.isCanceled())) {
            return true;
        }

        // Untracked or cancelled releases fall through to the default handling.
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

        // The three sound players are freed before the superclass teardown. The fields are then
        // nulled, so releasePlayer's null check skips them if it is reached again.
        releasePlayer(correctPlayer);
        releasePlayer(wrongPlayer);
        releasePlayer(congratPlayer);
        correctPlayer = null;
        wrongPlayer = null;
        congratPlayer = null;
        super.onDestroy();

    }

    private void releasePlayer(MediaPlayer player) {
        // MediaPlayer.create returns null when a sound cannot be created, so a player may be
        // absent here.
        if (player != null) {
            player.release();
        }
    }

    private void finishQuiz () {
        // Ends the quiz by opening A100_MainActivity and finishing this activity, unlike the
        // back-key exit, which hands the score back through setResult instead.
        Intent intent8 = new Intent(FreeMode79.this, A100_MainActivity.class);
        startActivity(intent8);
        finish();
    }


}
