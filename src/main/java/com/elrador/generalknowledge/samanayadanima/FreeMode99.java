/*
 * An Android quiz activity that steps through a fixed bank of multiple-choice questions built from
 * string resources and keeps a running score. Picking one of four answer buttons only marks it,
 * and a separate confirm button grades the marked answer by comparing button texts with the stored
 * answer text. A next button then loads the following question through updateQuestion, which
 * resets the buttons. Three one-time helpers can remove two wrong answers, show a random audience
 * bar chart or reveal the answer, and each of them, like the seventh and fifteenth graded answers,
 * tries to show a preloaded interstitial ad. After twenty graded answers a score dialog leads on
 * to the main menu, while the back key asks first and returns the score as result data.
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

/**
 * State shared by the listeners in onCreate: the current index and answer texts written by
 * updateQuestion, the running score, and the preloaded ads, which stay null until their load
 * callbacks fire.
 */
public class FreeMode99 extends AppCompatActivity {
    /**
     * Created once in onCreate, started by the confirm handler for a right or wrong answer, and
     * released in onDestroy.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    String TAG;
    Button b5050, baud, rewerd, bcall, btn1, btn2, btn3, btn4, soundonbutton, soundoffbutton, thahaurukaranna, nextbtn;
    ImageView imageView;
    BarChart barChart;
    TextView questionTV, help, scoreTV, tvresult11, unusedLabel1, unusedLabel2, unusedLabel3, unusedLabel4, unusedLabel5, unusedLabel6, unusedLabel7, unusedLabel8, unusedLabel9, unusedLabel10, unusedLabel11, unusedLabel12, unusedLabel13, unusedLabel14, t1234, t50help;
    /**
     * score counts correct confirmations and faced_quiz counts all graded confirmations; both
     * appear as "score/faced" in tvresult11, and faced_quiz alone triggers the ad and end-of-quiz
     * checks.
     */
    int score = 0, faced_quiz = 0, haha, spareValue1, spareValue2, spareValue3, spareValue4, spareValue99, spareCounter, audiencePoll1, audiencePoll2, audiencePoll3, audiencePoll4, audiencePoll5;
    /**
     * Resolved texts of the four buttons, captured in updateQuestion before any helper can blank a
     * button, so grading still works after the 50/50 helper.
     */
    String answerText1, answerText2, answerText3, answerText4, spareString, spareText;
    /**
     * Text of the current question's result resource; grading and every helper find the right
     * button by string equality against answerText1..4.
     */
    String correctAnswer;
    public static final String EXTRA_TEXT = "com.ash.dil.lakshapathi.EXTRA_TEXT";
    /**
     * Intent extra key under which the back-key exit path returns the current score to the caller.
     */
    public static final String EXTRA_SCORE = "extraScore";
    /**
     * Each entry holds six string resource ids in the order question, answers one to four, and the
     * correct-answer text, read back through the getters in updateQuestion. The bank has 21
     * entries, and because mindex is advanced before it is read, the questions shown are entries 1
     * through 20.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_1152, R.string.ans1_1152, R.string.ans2_1152, R.string.ans3_1152, R.string.ans4_1152, R.string.Result_1152),
            new Results(R.string.question_1153, R.string.ans1_1153, R.string.ans2_1153, R.string.ans3_1153, R.string.ans4_1153, R.string.Result_1153),
            new Results(R.string.question_1154, R.string.ans1_1154, R.string.ans2_1154, R.string.ans3_1154, R.string.ans4_1154, R.string.Result_1154),
            new Results(R.string.question_1155, R.string.ans1_1155, R.string.ans2_1155, R.string.ans3_1155, R.string.ans4_1155, R.string.Result_1155),
            new Results(R.string.question_1156, R.string.ans1_1156, R.string.ans2_1156, R.string.ans3_1156, R.string.ans4_1156, R.string.Result_1156),
            new Results(R.string.question_1157, R.string.ans1_1157, R.string.ans2_1157, R.string.ans3_1157, R.string.ans4_1157, R.string.Result_1157),
            new Results(R.string.question_1158, R.string.ans1_1158, R.string.ans2_1158, R.string.ans3_1158, R.string.ans4_1158, R.string.Result_1158),
            new Results(R.string.question_1159, R.string.ans1_1159, R.string.ans2_1159, R.string.ans3_1159, R.string.ans4_1159, R.string.Result_1159),
            new Results(R.string.question_1160, R.string.ans1_1160, R.string.ans2_1160, R.string.ans3_1160, R.string.ans4_1160, R.string.Result_1160),
            new Results(R.string.question_1161, R.string.ans1_1161, R.string.ans2_1161, R.string.ans3_1161, R.string.ans4_1161, R.string.Result_1161),
            new Results(R.string.question_1162, R.string.ans1_1162, R.string.ans2_1162, R.string.ans3_1162, R.string.ans4_1162, R.string.Result_1162),
            new Results(R.string.question_1163, R.string.ans1_1163, R.string.ans2_1163, R.string.ans3_1163, R.string.ans4_1163, R.string.Result_1163),
            new Results(R.string.question_1164, R.string.ans1_1164, R.string.ans2_1164, R.string.ans3_1164, R.string.ans4_1164, R.string.Result_1164),
            new Results(R.string.question_1165, R.string.ans1_1165, R.string.ans2_1165, R.string.ans3_1165, R.string.ans4_1165, R.string.Result_1165),
            new Results(R.string.question_1166, R.string.ans1_1166, R.string.ans2_1166, R.string.ans3_1166, R.string.ans4_1166, R.string.Result_1166),
            new Results(R.string.question_1167, R.string.ans1_1167, R.string.ans2_1167, R.string.ans3_1167, R.string.ans4_1167, R.string.Result_1167),
            new Results(R.string.question_1168, R.string.ans1_1168, R.string.ans2_1168, R.string.ans3_1168, R.string.ans4_1168, R.string.Result_1168),
            new Results(R.string.question_1169, R.string.ans1_1169, R.string.ans2_1169, R.string.ans3_1169, R.string.ans4_1169, R.string.Result_1169),
            new Results(R.string.question_1170, R.string.ans1_1170, R.string.ans2_1170, R.string.ans3_1170, R.string.ans4_1170, R.string.Result_1170),
            new Results(R.string.question_1171, R.string.ans1_1171, R.string.ans2_1171, R.string.ans3_1171, R.string.ans4_1171, R.string.Result_1171),
            new Results(R.string.question_952, R.string.ans1_952, R.string.ans2_952, R.string.ans3_952, R.string.ans4_952, R.string.Result_952),
    };
    private AdView adView;
    private AdView mAdView;
    /**
     * Index into mQuestionBank; it starts at 0 and only updateQuestion advances it.
     */
    int mindex;
    /**
     * Interstitials are stored by their load callbacks and set to null on failure; every show site
     * checks for null and only logs when the ad isn't ready.
     */
    private InterstitialAd mInterstitialAd;
    int mquiz;
    int mans11;
    private InterstitialAd mInterstitialAd2;
    int mans22;
    private InterstitialAd mInterstitialAd3;
    int mans33;
    private InterstitialAd mInterstitialAd4;
    int mans44;
    private InterstitialAd mInterstitialAd5;
    private RewardedAd mRewardedAd;
    private InterstitialAd interstitialAd;
    int mans66;
    AdView mBannerAd;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    private TextView textViewCountDown;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);




        // Starts the ads SDK asynchronously; the callback only logs the name, description and
        // latency of each mediation adapter and does not gate the ad loads that follow.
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
        // AdView
        mAdView = findViewById(R.id.adView);
        // A default request for the layout's banner view, which loads independently of the
        // interstitials.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
        // MediaPlayer.create returns null if a sound can't be prepared, which is why onDestroy
        // checks each player before releasing it.
        correctPlayer = MediaPlayer.create(this, R.raw.correct);
        wrongPlayer = MediaPlayer.create(this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(this, R.raw.congrat);


        AdRequest interAdRequest = new AdRequest.Builder()
                .build();
        // Each load is asynchronous, so a trigger that fires before its callback arrives finds the
        // field still null and skips the ad. This one serves the seventh graded answer.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_1", interAdRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });
        AdRequest interAdRequest2 = new AdRequest.Builder()
                .build();
        // Shared by two triggers: the fifteenth graded answer and the call helper.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_2", interAdRequest2, new InterstitialAdLoadCallback() {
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
        AdRequest interAdRequest3 = new AdRequest.Builder()
                .build();
        // Stored when it loads; no show site in this class reads this field.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_3", interAdRequest3, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(final InterstitialAd interstitialAd) {
                mInterstitialAd3 = interstitialAd;
                Log.i("TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd3 = null;
            }
        });

        AdRequest interAdRequest4 = new AdRequest.Builder()
                .build();
        // Serves the 50/50 helper.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_4", interAdRequest4, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(final InterstitialAd interstitialAd) {
                mInterstitialAd4 = interstitialAd;
                Log.i("TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd4 = null;
            }
        });
        //audience call interstitial
        AdRequest interAdRequest5 = new AdRequest.Builder()
                .build();
        // Serves the audience helper.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_5", interAdRequest5, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd5 = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialAd5 = null;
            }
        });




        // Binds the question text, answer buttons, the three helpers, the next and confirm
        // buttons, the score label and the hidden answer holder. All of them must exist before
        // updateQuestion runs, since it writes to them.
        questionTV = findViewById( R.id.tquiz);
        t1234=findViewById(R.id.textView2);
        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);
        bcall = findViewById( R.id.c1);
        baud = findViewById(R.id.c2);
        b5050 = findViewById( R.id.c3);
        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        // At the start there is nothing to confirm or advance: confirm appears only after an
        // answer is picked, and next only after grading.
        thahaurukaranna.setVisibility( View.INVISIBLE);
        nextbtn.setVisibility( View.GONE);
        // This read of entry 0 is overwritten at once, because updateQuestion advances mindex to 1
        // before reading the bank.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById( R.id.tvresult11);
        help = findViewById( R.id.tp);
        // Fills the UI with the first question and captures the answer texts and correctAnswer
        // that every listener below depends on.
        updateQuestion();

        // Grades the picked answer. The picked button is found by checking whether its background
        // shares the constant state of a freshly loaded n3 drawable. Drawables inflated from the
        // same resource share that state, so the check matches only the button last given n3 by
        // its click listener.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Freezes the four answers so the marking can't change after grading;
                // updateQuestion makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                // Next is shown before any branch runs, so it is visible even on paths that don't
                // set it again.
                nextbtn.setVisibility( View.VISIBLE);

                //Answer A is selected
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    // Only one button can carry n3 at a time, because each answer click resets the
                    // other three to cstm, so at most one of the four blocks grades.
                    thahaurukaranna.setVisibility( View.GONE);
                    //Button 1 is selected
                    if (correctAnswer.equals(answerText1)) {
                        // r2 marks the correct answer and r1 marks a wrong pick. Here the pick was
                        // right, so only btn1 turns r2 and both counters rise.
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility( View.VISIBLE);
                        correctPlayer.start();
                        // Example: two right out of three graded gives the text "2/3".
                        tvresult11.setText(""+score+"/"+faced_quiz);

                    } else if (correctAnswer.equals(answerText2)) {

                         // Wrong pick: the button holding the correct text is shown as r2 and the
                         // picked btn1 as r1; only faced_quiz rises.
                         wrongPlayer.start();
                         faced_quiz++;
                         btn2.setBackgroundResource(R.drawable.r2);
                         btn1.setBackgroundResource(R.drawable.r1);
                         nextbtn.setVisibility( View.VISIBLE);
                         tvresult11.setText(""+score+"/"+faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {

                         wrongPlayer.start();
                         btn3.setBackgroundResource(R.drawable.r2);
                         btn1.setBackgroundResource(R.drawable.r1);
                         nextbtn.setVisibility( View.VISIBLE);
                         faced_quiz++;
                         tvresult11.setText(""+score+"/"+faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {

                         wrongPlayer.start();
                         btn4.setBackgroundResource(R.drawable.r2);
                         btn1.setBackgroundResource(R.drawable.r1);
                         nextbtn.setVisibility( View.VISIBLE);
                         faced_quiz++;
                         tvresult11.setText(""+score+"/"+faced_quiz);
                    }
                }

                //Answer B is selected
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
                    // Same grading for btn2. The else-if chain takes the first answer text equal
                    // to correctAnswer, so if none matches, nothing is counted.
                    thahaurukaranna.setVisibility( View.GONE);
                    //Button 2 is selected
                    if (correctAnswer.equals(answerText1)) {
                         // The correct text is on btn1, so btn1 turns r2 and the picked btn2 turns
                         // r1.
                         faced_quiz++;
                         wrongPlayer.start();
                         btn2.setBackgroundResource(R.drawable.r1);
                         btn1.setBackgroundResource(R.drawable.r2);
                         tvresult11.setText(""+score+"/"+faced_quiz);
                         nextbtn.setVisibility( View.VISIBLE);
                       } else if (correctAnswer.equals(answerText2)) {
                         btn2.setBackgroundResource(R.drawable.r2);
                         score++;
                         faced_quiz++;
                         nextbtn.setVisibility( View.VISIBLE);
                         correctPlayer.start();
                         tvresult11.setText(""+score+"/"+faced_quiz);
                     } else if (correctAnswer.equals(answerText3)) {
                         wrongPlayer.start();
                         btn3.setBackgroundResource(R.drawable.r2);
                         btn2.setBackgroundResource(R.drawable.r1);
                         nextbtn.setVisibility( View.VISIBLE);
                         faced_quiz++;
                         tvresult11.setText(""+score+"/"+faced_quiz);
                     } else if (correctAnswer.equals(answerText4)) {
                         wrongPlayer.start();
                         faced_quiz++;
                         btn4.setBackgroundResource(R.drawable.r2);
                         nextbtn.setVisibility( View.VISIBLE);
                         btn2.setBackgroundResource(R.drawable.r1);
                         tvresult11.setText(""+score+"/"+faced_quiz);
                     }
                }

                //Answer C is selected
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
                    // Same grading for btn3, with the picked btn3 turning r1 whenever another text
                    // matches.
                    thahaurukaranna.setVisibility( View.GONE);
                    //Button 3 is selected
                    if (correctAnswer.equals(answerText1)) {
                        wrongPlayer.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(""+score+"/"+faced_quiz);
                     } else if (correctAnswer.equals(answerText2)) {
                        faced_quiz++;
                        wrongPlayer.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(""+score+"/"+faced_quiz);
                     } else if (correctAnswer.equals(answerText3)) {
                        // Correct pick on btn3: r2 on the button itself and both counters advance.
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility( View.VISIBLE);
                        correctPlayer.start();
                        tvresult11.setText(""+score+"/"+faced_quiz);
                     } else if (correctAnswer.equals(answerText4)) {
                        wrongPlayer.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(""+score+"/"+faced_quiz);
                     }
                }

                //Answer D is selected
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {
                    // Same grading for btn4.
                    thahaurukaranna.setVisibility( View.GONE);
                    //Button 4 is selected
                    if (correctAnswer.equals(answerText1)) {
                        wrongPlayer.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(""+score+"/"+faced_quiz);
                     } else if (correctAnswer.equals(answerText2)) {
                        wrongPlayer.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(""+score+"/"+faced_quiz);
                     } else if (correctAnswer.equals(answerText3)) {
                        wrongPlayer.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(""+score+"/"+faced_quiz);
                     } else if (correctAnswer.equals(answerText4)) {
                        // Correct pick on btn4.
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility( View.VISIBLE);
                        correctPlayer.start();
                        tvresult11.setText(""+score+"/"+faced_quiz);
                     }
                }
                //You faced 7 questions, interstitial will appear
                if (faced_quiz==7) {
                    // The count is tested for equality after each grading, so the ad fires only on
                    // the confirm that brings faced_quiz to exactly 7.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode99.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                //You faced 15 questions, interstitial will appear
                if (faced_quiz==15) {
                    // Reuses the ad field that the call helper also shows.
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode99.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                //You faced 20 questions, the final score is shown
                if (faced_quiz==20) {
                        // After twenty graded answers the quiz ends.
                        correctPlayer.stop();
                            AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode99.this);
                            builder.setTitle("Your Score");
                            builder.setMessage(score + "/" + faced_quiz);
                            // Not cancelable, so leaving this dialog means pressing OK, which
                            // hands off to finishQuiz.
                            builder.setCancelable(false);

                            builder.setPositiveButton(
                                    "OK",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            // Goes to the main menu without a result, unlike the
                                            // back-key exit, which returns the score.
                                            finishQuiz();
                                        }
                                    });
                            AlertDialog alert11 = builder.create();
                            alert11.show();

                    
                }


            }
        });

        // Loads the next question. The confirm button hides as well, since no answer is picked yet
        // for the new question.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Resets backgrounds and clickability before the next pick, which the n3 check in
                // the confirm handler depends on.
                updateQuestion();
                nextbtn.setVisibility( View.GONE);
                thahaurukaranna.setVisibility( View.GONE);

            }
        });

        // The 50/50 helper blanks two wrong texts chosen by where the correct answer is, leaving
        // the correct one and one wrong one: correct A keeps A and D, B keeps B and D, C keeps A
        // and C, D keeps C and D.
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Only the visible labels change. answerText1..4 keep the full texts, so grading
                // is unaffected, and the next updateQuestion restores all four labels.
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

                // INVISIBLE keeps the button's layout space. Nothing in this class makes it
                // visible again, so the helper works once per session.
                b5050.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode99.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });


        // The audience helper builds a fake poll that always sums to 100 and always favours the
        // correct answer, shows it as a bar chart in a dialog, then retires itself.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The graph and close button come from this inflated view, not from the activity
                // layout.
                View dialogLayout3 = View.inflate(FreeMode99.this, R.layout.graph,null);

                BarChart mChart= findViewById(R.id.graph);

                if (correctAnswer.equals(answerText1)) {
                    Random r = new Random();
                    // The correct option gets 40..59, one wrong option 10..19, another 1..10, and
                    // the last takes the rest, which ranges from 12 to 49.
                    audiencePoll1 = r.nextInt(20) + (40);

                    Random r1 = new Random();
                    audiencePoll2 = r1.nextInt(10) + (10);

                    Random r2 = new Random();
                    audiencePoll3 = r2.nextInt(10) + (1);

                    // Example: 52, 15 and 4 leave 100-71=29 for D, and no swap is needed.
                    audiencePoll4 = 100 - (audiencePoll1 + audiencePoll2 + audiencePoll3);
                    // The remainder can exceed the correct share, as with 40, 10 and 1 leaving 49.
                    // Swapping the two then gives the correct answer 49 and the other 40, which
                    // keeps it the largest bar, since the other two shares are at most 19 and 10.
                    if (audiencePoll4 > audiencePoll1) { int t = audiencePoll1; audiencePoll1 = audiencePoll4; audiencePoll4 = t; }
                } else if (correctAnswer.equals(answerText2)) {
                    Random r = new Random();
                    // Correct option B: D gets the 10..19 share, C gets 1..10 and A takes the
                    // remainder.
                    audiencePoll2 = r.nextInt(20) + (40);

                    Random r1 = new Random();
                    audiencePoll4 = r1.nextInt(10) + (10);

                    Random r2 = new Random();
                    audiencePoll3 = r2.nextInt(10) + (1);

                    audiencePoll1 = 100 - (audiencePoll4 + audiencePoll2 + audiencePoll3);
                    // Same swap, so B never shows fewer votes than the remainder in A.
                    if (audiencePoll1 > audiencePoll2) { int t = audiencePoll2; audiencePoll2 = audiencePoll1; audiencePoll1 = t; }
                } else if (correctAnswer.equals(answerText3)) {
                    Random r = new Random();
                    // Correct option C: B gets 10..19, A gets 1..10 and D takes the remainder.
                    audiencePoll3 = r.nextInt(20) + (40);

                    Random r1 = new Random();
                    audiencePoll2 = r1.nextInt(10) + (10);

                    Random r2 = new Random();
                    audiencePoll1 = r2.nextInt(10) + (1);

                    audiencePoll4 = 100 - (audiencePoll1 + audiencePoll2 + audiencePoll3);
                    if (audiencePoll4 > audiencePoll3) { int t = audiencePoll3; audiencePoll3 = audiencePoll4; audiencePoll4 = t; }

                } else if (correctAnswer.equals(answerText4)) {
                    Random r = new Random();
                    // Correct option D: C gets 10..19, B gets 1..10 and A takes the remainder.
                    audiencePoll4 = r.nextInt(20) + (40);

                    Random r1 = new Random();
                    audiencePoll3 = r1.nextInt(10) + (10);

                    Random r2 = new Random();
                    audiencePoll2 = r2.nextInt(10) + (1);

                    audiencePoll1 = 100 - (audiencePoll4 + audiencePoll2 + audiencePoll3);
                    if (audiencePoll1 > audiencePoll4) { int t = audiencePoll4; audiencePoll4 = audiencePoll1; audiencePoll1 = t; }
                }

                GraphView graph = dialogLayout3.findViewById(R.id.graph);
                // Bars sit at x 1 to 4 for A to D, with zero-height points at x 0 and 5 as margins
                // that line up with the blank end labels below.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[] {
                        new DataPoint(0,0),
                        new DataPoint(1,audiencePoll1),
                        new DataPoint(2,audiencePoll2),
                        new DataPoint(3,audiencePoll3),
                        new DataPoint(4,audiencePoll4),
                        new DataPoint(5,0)
                });
                graph.addSeries(series);

                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                // Six labels match the six x positions 0..5, so the letters fall under the four
                // real bars.
                staticLabelsFormatter.setHorizontalLabels(new String[] {" ","A", "B", "C", "D"," "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // The red channel grows with bar position (x=1 gives 63, x=4 gives 255),
                        // green is derived from the bar height, and blue is fixed at 100.
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                    }
                });

                series.setSpacing(20);
                series.setValuesOnTopColor(Color.RED);


                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);


                graph.getGridLabelRenderer().setPadding(32);
                // The dialog is created from the builder here, so settings made on the builder
                // after this line do not reach this dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode99.this);
                AlertDialog alert = builder.create();
                // The layout's own button closes the dialog, since it is not cancelable.
                Button b=dialogLayout3.findViewById(R.id.bb);

                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });
                alert.setTitle("Audience");
                alert.setCancelable(false);

                alert.setView(dialogLayout3);

                builder.setNegativeButton("Close",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                alert.dismiss();
                            }
                        });
                alert.show();

                // Hidden for the rest of the session, like the other helpers.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode99.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        // The call helper reveals the correct answer text in a custom dialog that only its own
        // button closes, then retires itself and tries the shared second interstitial.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View dialogLayout2 = View.inflate(FreeMode99.this, R.layout.dialog12,null);
                final AlertDialog.Builder alert = new AlertDialog.Builder(FreeMode99.this);
                final AlertDialog show = alert.create();
                TextView  t=dialogLayout2.findViewById(R.id.t77);
                // Uses correctAnswer captured by updateQuestion, so it shows the current
                // question's answer text after a fixed prefix.
                t.setText("පිළිතුර :"+correctAnswer+" ");
                Button b10=dialogLayout2.findViewById(R.id.b101);
                b10.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                         show.dismiss();
                    }
                });
                show.setCancelable(false);
                show.setView(dialogLayout2);
                show.show();

                bcall.setVisibility(View.INVISIBLE);
                // The same ad object also serves the fifteenth-answer trigger.
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode99.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });


        // Picking an answer only marks it with n3 and resets the other three to cstm, so the user
        // can change the pick until confirming. The confirm handler reads this marking to decide
        // which button was chosen.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                thahaurukaranna.setVisibility( View.VISIBLE);
                // Exactly one button holds n3 after any pick, which keeps the confirm handler's
                // four checks mutually exclusive.
                btn1.setBackgroundResource(R.drawable.n3);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility( View.VISIBLE);
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                thahaurukaranna.setVisibility( View.VISIBLE);
                // Same marking for answer B.
                btn2.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility( View.VISIBLE);
            }
        });

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                thahaurukaranna.setVisibility( View.VISIBLE);
                // Same marking for answer C.
                btn3.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility( View.VISIBLE);
            }
        });

        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                thahaurukaranna.setVisibility(View. VISIBLE);
                // Same marking for answer D.
                btn4.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility( View.VISIBLE);
            }
        });


    }
    //method for updating the question, and its answers
    private void updateQuestion() {

        // Re-enables the answers frozen by confirm and clears the r1, r2 and n3 marks, so a
        // leftover n3 can't be graded again on the new question.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);

        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);

        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);

        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);


        // The index is advanced before it is read, so the caller must keep mindex below 20 on
        // entry, because the bank's last index is 20.
        mindex++;
        mquiz = mQuestionBank[mindex].getmQuestionID();
        // setText with an int loads the string resource with that id, so each view shows localized
        // text, not a number.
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
        // help holds the correct-answer text for this question, and its text becomes correctAnswer
        // below.
        help.setText(mans66);

        // Reading the texts back from the views turns the resource ids into strings. Grading then
        // works by text equality, which requires each Result string to match one answer string
        // exactly.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        correctAnswer=help.getText().toString();
    }

    //Preventing accidental press of backbutton in layout
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Intercepts only the first down event of a back press; repeated events from holding the
        // key fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Tracking this press lets onKeyUp recognise its matching release.
            event.startTracking();
            AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode99.this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    //Stop the activity
                    Intent intent = new Intent(FreeMode99.this, LaunchActivityEnglish.class);
                    // The intent serves only as result data via setResult; no activity is started
                    // from it, and finish returns the score to a caller that started this screen
                    // for a result.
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

            builder.create().show();
            // Consuming the press stops the default back action, so the activity stays open unless
            // the user confirms.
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
    @Override
    public void onDestroy() {
        // Releases only the players that MediaPlayer.create actually returned.
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }
    private void finishQuiz() {

            // Starting the menu and then finishing removes this activity from the back stack, so
            // back from the menu can't return to the finished quiz.
            Intent intent = new Intent(this, A100_MainActivity.class);
            startActivity(intent);
            finish();

        }


}
