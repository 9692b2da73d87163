/*
 * Runs a 20-question multiple-choice quiz in one activity, with three lifelines and interstitial
 * ads shown at set points. updateQuestion loads the next Results entry into the question view and
 * the four answer buttons, then reads their displayed text back for scoring. Picking an answer
 * only marks that button's background. The confirm button reads that background back to find the
 * choice, scores it against correctAnswer and reveals the next button. score and faced_quiz are
 * shared by the confirm handler, the final score dialog and the back-key exit, which either hands
 * the score back to the caller or moves on to the main screen.
 */
package com.elrador.generalknowledge.samanayadanima;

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

public class FreeMode16 extends AppCompatActivity {
    /**
     * Sound players created in onCreate. correctPlayer and wrongPlayer are the same objects the
     * click handlers use through the locals cp and wp, so releasing the fields in onDestroy covers
     * those too.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;


    /**
     * Displayed text of the four answer buttons, captured by updateQuestion. Scoring and the
     * lifelines compare correctAnswer against these strings, not against the buttons' current
     * text.
     */
    String answerText1, answerText2, answerText3, answerText4;
    /**
     * Confirm button: it is hidden until an answer is picked, then scores whichever answer button
     * carries the n3 background.
     */
    Button thahaurukaranna;
    /**
     * Intent extra key under which the back-key exit hands score back to the caller.
     */
    public static final String EXTRA_SCORE = "extraScore";
    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
    /**
     * mindex is the mQuestionBank position of the question on screen. It starts at 0, and
     * updateQuestion advances it before reading, so the first question shown is entry 1 and the
     * twentieth is entry 20.
     */
    int mquiz, mindex;
    TextView questionTV, t1234;
    Button btn1, btn2, btn3, btn4;
    Button nextbtn;
    TextView scoreTV, t50help, help;
    /**
     * score counts correct confirmations and faced_quiz counts confirmed questions. Neither is
     * ever decreased. Values 7, 15 and 20 of faced_quiz trigger the two mid-quiz ads and the final
     * score dialog.
     */
    int score = 0, faced_quiz = 0;
    int haha;

    /**
     * String resource IDs of the current question's four answers and of its result string, copied
     * from the Results entry by updateQuestion.
     */
    int mans11, mans22, mans33, mans44, mans66;
    Button bcall, b5050, baud;
    Button brotate;
    TextView tvresult11;
    BarChart barChart;
    String TAG;
    ImageView im;
    int v1, v2, v3, v4, v99;
    /**
     * Audience-poll percentages for answers A to D, written by the audience lifeline each time it
     * is used.
     */
    int e1, e2, e3, e4, e5;
    Button soundonbutton, soundoffbutton;
    private InterstitialAd interstitialAd;
    /**
     * Interstitial slots that the load callbacks in onCreate fill asynchronously, or set to null
     * on failure. Every show site checks for null first, so an ad that has not arrived yet is
     * logged and skipped rather than shown.
     */
    private InterstitialAd mInterstitialAd, mInterstitialAd2, mInterstitialAd3, mInterstitialAd4, mInterstitialAd5;
    AdView mBannerAd;
    private RewardedAd mRewardedAd;

    private AdView adView;
    private AdView mAdView;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private TextView textViewCountDown;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;


    int xx;
    /**
     * correctAnswer is the text of the help view after updateQuestion sets it to the entry's
     * result string. An answer counts as right only when its captured text equals this string
     * exactly.
     */
    String mm, correctAnswer;

    Button rewerd;
    TextView s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14;
    String s;
    /**
     * Question bank of 21 entries, each holding string resource IDs for the question, four answers
     * and the correct-answer text. The quiz ends at the twentieth confirmation and mindex is
     * advanced before each read, so entries 1 to 20 are the ones displayed.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_898, R.string.ans1_898, R.string.ans2_898, R.string.ans3_898, R.string.ans4_898, R.string.Result_898),

            new Results(R.string.question_904, R.string.ans1_904, R.string.ans2_904, R.string.ans3_904, R.string.ans4_904, R.string.Result_904),

            new Results(R.string.question_920, R.string.ans1_920, R.string.ans2_920, R.string.ans3_920, R.string.ans4_920, R.string.Result_920),

            new Results(R.string.question_931, R.string.ans1_931, R.string.ans2_931, R.string.ans3_931, R.string.ans4_931, R.string.Result_931),

            new Results(R.string.question_26, R.string.ans1_26, R.string.ans2_26, R.string.ans3_26, R.string.ans4_26, R.string.Result_26),

            new Results(R.string.question_39, R.string.ans1_39, R.string.ans2_39, R.string.ans3_39, R.string.ans4_39, R.string.Result_39),


            new Results(R.string.question_50, R.string.ans1_50, R.string.ans2_50, R.string.ans3_50, R.string.ans4_50, R.string.Result_50),

            new Results(R.string.question_65, R.string.ans1_65, R.string.ans2_65, R.string.ans3_65, R.string.ans4_65, R.string.Result_65),

            new Results(R.string.question_67, R.string.ans1_67, R.string.ans2_67, R.string.ans3_67, R.string.ans4_67, R.string.Result_67),

            new Results(R.string.question_76, R.string.ans1_76, R.string.ans2_76, R.string.ans3_76, R.string.ans4_76, R.string.Result_76),

            new Results(R.string.question_93, R.string.ans1_93, R.string.ans2_93, R.string.ans3_93, R.string.ans4_93, R.string.Result_93),

            new Results(R.string.question_109, R.string.ans1_109, R.string.ans2_109, R.string.ans3_109, R.string.ans4_109, R.string.Result_109),

            new Results(R.string.question_110, R.string.ans1_110, R.string.ans2_110, R.string.ans3_110, R.string.ans4_110, R.string.Result_110),

            new Results(R.string.question_131, R.string.ans1_131, R.string.ans2_131, R.string.ans3_131, R.string.ans4_131, R.string.Result_131),
            new Results(R.string.question_139, R.string.ans1_139, R.string.ans2_139, R.string.ans3_139, R.string.ans4_139, R.string.Result_139),
            new Results(R.string.question_149, R.string.ans1_149, R.string.ans2_149, R.string.ans3_149, R.string.ans4_149, R.string.Result_149),
            new Results(R.string.question_190, R.string.ans1_190, R.string.ans2_190, R.string.ans3_190, R.string.ans4_190, R.string.Result_190),
            new Results(R.string.question_222, R.string.ans1_222, R.string.ans2_222, R.string.ans3_222, R.string.ans4_222, R.string.Result_222),
            new Results(R.string.question_239, R.string.ans1_239, R.string.ans2_239, R.string.ans3_239, R.string.ans4_239, R.string.Result_239),
            new Results(R.string.question_243, R.string.ans1_243, R.string.ans2_243, R.string.ans3_243, R.string.ans4_243, R.string.Result_243),
            new Results(R.string.question_253, R.string.ans1_253, R.string.ans2_253, R.string.ans3_253, R.string.ans4_253, R.string.Result_253)


    };

















    /**
     * Builds the screen, starts ad loading and wires every click handler. The handlers share the
     * fields above and the final locals cp and wp.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView; Android rejects window feature requests made after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // Initialization runs asynchronously. Its callback only logs each mediation adapter's
        // description and latency and does not hold back the ad loads below.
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


        // Banner ad for the layout's adView slot, requested once each time the activity is
        // created.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // cp and wp are final so the anonymous listeners below can capture them. They are also
        // stored in fields so onDestroy can release them. MediaPlayer.create returns null on
        // failure, and onDestroy's null checks allow for that.
        final MediaPlayer cp;
        cp = MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        // Five interstitials load in parallel, each callback writing only its own field. Later
        // uses: slot 1 after the seventh confirmation, slot 2 after the fifteenth and on the call
        // lifeline, slot 4 on 50/50, and slot 5 on the audience lifeline.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_1", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                }
        );
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_2", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd2 = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd2 = null;
                    }
                }
        );
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_3", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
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
                }
        );
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_4", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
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
                }
        );
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_5", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd5 = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        mInterstitialAd5 = null;
                    }
                }
        );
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
        // Confirm starts INVISIBLE, keeping its layout space, and next starts GONE. An answer
        // click reveals confirm, and confirming reveals next.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        // Reads entry 0 only; the updateQuestion call below replaces mquiz with entry 1.
        mquiz = mQuestionBank[mindex].getmQuestionID();




        tvresult11 = findViewById(R.id.tvresult11);

        help = findViewById(R.id.tp);

        // Shows the first question and captures its answer texts. It must come after help and the
        // four answer buttons are bound, because it writes to all of them.
        updateQuestion();

        // Confirm handler: it locks the answers, finds the selected button by its n3 background
        // and scores it. Each of the four blocks handles one possible selection. If the chosen
        // button is right it gets r2; if not, it gets r1 and the correct button gets r2.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The answer buttons stay locked until updateQuestion re-enables them, so the
                // choice cannot change after confirming.
                btn1.setClickable(false);

                btn2.setClickable(false);

                btn3.setClickable(false);

                btn4.setClickable(false);
                // Next is revealed before any check, so it appears even if no block below finds a
                // selection.
                nextbtn.setVisibility(View.VISIBLE);
                Drawable myDrawable = getResources().getDrawable(R.drawable.n3);
                Drawable buttonBg = btn1.getBackground();
                // The selection is recorded only in the button background. A ConstantState equal
                // to that of a freshly loaded n3 drawable is taken to mean btn1 is the chosen
                // answer.
                if (myDrawable.getConstantState().equals(buttonBg.getConstantState())) {

                    thahaurukaranna.setVisibility(View.GONE);


                    // The correct-answer text correctAnswer is matched against answerText1 to
                    // answerText4 in that order, so if two answers share the same text the first
                    // one wins. If correctAnswer matches none of them, faced_quiz is not
                    // incremented for this question.
                    if (correctAnswer.equals(answerText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);


                        // Right answer: both counters rise, so a display of 4/6 becomes 5/7, and
                        // the correct sound plays.
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();

                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText2)) {
                        // Wrong answer: faced_quiz rises but score does not, so 4/6 becomes 4/7.
                        // The correct button turns r2 and the chosen btn1 turns r1.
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

                // The blocks run in sequence, but at most one fires. The matching block rewrites
                // its buttons to r2 or r1, and the answer click had already set every other button
                // to cstm. No later block then sees n3, so a question is never counted twice.
                Drawable myDrawable1 = getResources().getDrawable(R.drawable.n3);
                Drawable buttonBg1 = btn2.getBackground();
                if (myDrawable1.getConstantState().equals(buttonBg1.getConstantState())) {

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
                // Selection on btn3. Its wrong-answer branches leave nextbtn alone, since it was
                // already made visible at the top of the handler.
                Drawable myDrawable2 = getResources().getDrawable(R.drawable.n3);
                Drawable ddd = btn3.getBackground();
                if (myDrawable2.getConstantState().equals(ddd.getConstantState())) {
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
                Drawable myDrawable3 = getResources().getDrawable(R.drawable.n3);
                Drawable ooo = btn4.getBackground();
                if (myDrawable3.getConstantState().equals(ooo.getConstantState())) {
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
                // Ads are keyed on faced_quiz after this confirmation has been counted, so they
                // appear right after the seventh and fifteenth confirmed answers.
                if (faced_quiz == 7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode16.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }


                }

                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode16.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }


                }


                // The twentieth confirmation ends the quiz and shows the tally, such as 14/20. The
                // dialog cannot be cancelled, so its OK button, which calls finishQuiz, is the way
                // out.
                if (faced_quiz == 20) {

                    // cp is the same player as correctPlayer. Stopping it here cuts off a correct
                    // sound still playing for the last answer.
                    cp.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode16.this);

                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finishQuiz();
                        }
                    });


                    AlertDialog dialog = builder.create();
                    dialog.show();


                }

            }
        });
        // Next loads the following question and hides itself and confirm. Confirm returns only
        // when an answer is picked.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);


            }
        });
        // 50/50 lifeline. The pair blanked depends only on where the correct answer is: A blanks B
        // and C, B blanks A and C, C blanks B and D, D blanks A and B. If correctAnswer matches no
        // answer text, nothing is blanked but the lifeline is still spent.
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the text of two buttons that are not the correct one. Their original text
                // stays in answerText1 to answerText4, so scoring is unaffected. The blanked
                // buttons can still be selected.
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
                // Hiding the button spends the lifeline; updateQuestion never restores it. The
                // blanked texts do come back with the next question, because updateQuestion resets
                // all four texts.
                b5050.setVisibility(View.INVISIBLE);

                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode16.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }
        });


        // Audience lifeline: it builds a random poll that sums to 100, in which the correct
        // answer's bar is never smaller than any other, and shows it as a bar chart in a dialog.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View vvw = View.inflate(FreeMode16.this, R.layout.graph, null);
                BarChart barChart = findViewById(R.id.graph);

                // Correct is A: e1 is 40 to 59, e2 is 10 to 19, e3 is 1 to 10, and e4 takes the
                // remainder, 12 to 49. The swap keeps A on top when the remainder is larger. For
                // example, e1=40, e2=10, e3=1 gives e4=49, which is swapped to A=49 and D=40. A
                // stays at least 40 while B and C stay below 20.
                if (correctAnswer.equals(answerText1)) {
                    Random kkk = new Random();
                    e1 = kkk.nextInt(20) + 40;

                    Random kkk1 = new Random();
                    e2 = kkk1.nextInt(10) + 10;

                    Random kkk8 = new Random();
                    e3 = kkk8.nextInt(10) + 1;

                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }

                } else if (correctAnswer.equals(answerText2)) {
                    Random kkk2 = new Random();
                    e2 = kkk2.nextInt(20) + 40;
                    Random kkk3 = new Random();
                    e4 = kkk3.nextInt(10) + 10;
                    Random kkk7 = new Random();
                    e3 = kkk7.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }

                } else if (correctAnswer.equals(answerText3)) {
                    Random kkk4 = new Random();
                    e3 = kkk4.nextInt(20) + 40;
                    Random kkk5 = new Random();
                    e2 = kkk5.nextInt(10) + 10;
                    Random kkk6 = new Random();
                    e1 = kkk6.nextInt(10) + 1;
                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }

                } else if (correctAnswer.equals(answerText4)) {
                    Random kkk5 = new Random();
                    e4 = kkk5.nextInt(20) + 40;
                    Random kkk6 = new Random();
                    e3 = kkk6.nextInt(10) + 10;
                    Random kkk7 = new Random();
                    e2 = kkk7.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }

                }
                // The graph view comes from the inflated dialog layout vvw, since that is the view
                // the dialog displays.
                GraphView graph = vvw.findViewById(R.id.graph);
                // Bars at x 0 and x 5 have height 0, and their labels below are blank. They pad
                // the four answer bars A to D, which sit at x 1 to 4.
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
                String[] horozontalLabels = new String[]{" ", "A", "B", "C", "D", " "};
                staticLabelsFormatter.setHorizontalLabels(horozontalLabels);
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);
                // Each bar's color is computed from its own x position and height.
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


                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode16.this);

                // alert cannot be cancelled, so the layout's bb button is what closes it.
                final AlertDialog alert = builder.create();
                Button naviyata = vvw.findViewById(R.id.bb);
                naviyata.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                    }
                });
                alert.setTitle("Audience");

                alert.setCancelable(false);
                alert.setView(vvw);
                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();
                    }

                });
                alert.show();

                // Hiding the button spends the lifeline. The slot 5 ad is then shown over the poll
                // if it has loaded.
                baud.setVisibility(View.INVISIBLE);

                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode16.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });
        // Call lifeline: it shows correctAnswer in the dialog12 layout after a fixed label, closed
        // by its b101 button. It then hides itself and shows the slot 2 ad if loaded. That is the
        // same ad object used after the fifteenth confirmation, so whichever comes first uses it.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                View vwv = View.inflate(FreeMode16.this, R.layout.dialog12, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode16.this);

                final AlertDialog alert = builder.create();
                TextView tv77 = vwv.findViewById(R.id.t77);
                tv77.setText("පිළිතුර :" + (correctAnswer) + " ");
                Button naviyata = vwv.findViewById(R.id.b101);
                naviyata.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                    }
                });

                alert.setCancelable(false);
                alert.setView(vwv);
                alert.show();
                bcall.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode16.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }
        });
        // Picking an answer only marks it: n3 on the chosen button and cstm on the other three.
        // The confirm handler relies on this to find a single selection. Picking another answer
        // before confirming just moves the mark.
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
     * Advances to the next bank entry and resets the answer buttons to enabled with cstm
     * backgrounds, clearing any earlier mark. setText with an int looks the value up as a string
     * resource. mindex + 1 must stay below 21, the bank length; the final dialog after the
     * twentieth confirmation comes before that limit.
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
        // Answers are compared as displayed text, not as resource IDs. answerText1 to answerText4
        // and correctAnswer are read back from the views here. Blanking button text with the 50/50
        // button later therefore does not change which answer counts as correct.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        correctAnswer = help.getText().toString();


    }


    /**
     * The back key opens a confirmation dialog instead of leaving. Only the first down event of a
     * press, with repeat count 0, opens it, and startTracking lets onKeyUp recognize the matching
     * release. Returning true consumes the press so the default back handling does not run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            event.startTracking();


            AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode16.this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්\u200dයද?");

            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // The intent is only passed to setResult, not started. It reaches the caller
                    // as result data only if this activity was started for a result.
                    Intent intent = new Intent(FreeMode16.this, LaunchActivityEnglish.class);
                    // score is returned as EXTRA_SCORE together with RESULT_OK.
                    intent.putExtra(EXTRA_SCORE, score);

                    setResult(RESULT_OK, intent);
                    finish();


                }
            });
            // Answering no just closes the dialog; the quiz stays on the current question with its
            // state unchanged.
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });


            AlertDialog dialog = builder.create();
            dialog.show();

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

    /**
     * Releases all three players when the activity is destroyed. The null checks cover a
     * MediaPlayer.create call that returned null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();

    }

    /**
     * Opens A100_MainActivity and finishes this activity, so going back from there does not return
     * to the completed quiz. No score is passed along on this path.
     */
    private void finishQuiz() {
        Intent i = new Intent(FreeMode16.this, A100_MainActivity.class);
        startActivity(i);
        finish();
    }

}
