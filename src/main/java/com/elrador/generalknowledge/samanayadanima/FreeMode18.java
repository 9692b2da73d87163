/*
 * Runs a 20-question multiple-choice quiz screen with a running score, three lifelines that can
 * each be used once, and interstitial ads shown at set points. onCreate loads the ads and sound
 * players, wires every button, and calls updateQuestion, which puts the next bank entry's question
 * and four options on the views and reads the correct-answer text back as a string. Picking an
 * option only highlights it. The check button then finds the highlighted button by its background,
 * compares that button's captured text with correctAnswer, and updates score and faced_quiz. The
 * next button calls updateQuestion again; at 20 checked questions a score dialog leads to
 * finishQuiz, while the back key offers an exit that returns the score to the caller.
 */
package com.elrador.generalknowledge.samanayadanima;

import android.annotation.SuppressLint;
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

public class FreeMode18 extends AppCompatActivity {
    /**
     * Created in onCreate and released in onDestroy; the click handlers play the same objects
     * through the local names cp and wp.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    String s,TAG;
    /**
     * Intent extra key under which the back-key exit returns score to the calling activity.
     */
    public static final String EXTRA_SCORE = "extraScore";
    int haha;
    /**
     * Resolved text of the current entry's result string, set at the end of updateQuestion. The
     * check, the 50/50 split, the audience split and the call dialog all compare against or show
     * this value.
     */
    String correctAnswer;
    BarChart barChart;
    /**
     * Option texts as shown just after updateQuestion filled the buttons. The 50/50 lifeline does
     * not refresh them when it blanks a button, so the check still sees the original option.
     */
    String answerText1, answerText2, answerText3, answerText4;
    /**
     * mindex is the bank position of the question on screen; the mans fields and mquiz hold the
     * string resource ids read from that entry.
     */
    int mindex, mquiz, mans11, mans22, mans33, mans44, mans66;
    TextView tvresult11;
    Button btn1, btn2, btn3, btn4, bcall, baud, b5050, nextbtn, thahaurukaranna;
    TextView questionTV,t50help, t1234;
    TextView help;

    /**
     * Audience percentages for options A to D, written by the audience lifeline and drawn as bars
     * 1 to 4. They keep their last values between uses.
     */
    int e1, e2, e3, e4, e5;
    int v1, v2, v3, v4, v99;
    AdView mBannerAd;
    private AdView mAdView;
    private AdView adView;
    TextView scoreTV, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14;
    /**
     * score counts correct checks and faced_quiz counts checked questions. Neither is ever
     * lowered; faced_quiz drives the ads at 7 and 15 and the end of the quiz at 20.
     */
    int score = 0, faced_quiz = 0;
    ImageView im;
    Button brotate, soundonbutton, soundoffbutton, rewerd;
    int xx;
    /**
     * Each field stays null until its asynchronous load in onCreate succeeds and is set back to
     * null on a load error, so each show call below is guarded by a null check.
     */
    private InterstitialAd mInterstitialAd,mInterstitialAd2, interstitialAd,mInterstitialAd5,mInterstitialAd4,mInterstitialAd3;
    private RewardedAd mRewardedAd;

    String mm;

    private TextView textViewCountDown;

    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private long timeLeftInMillis;
    private CountDownTimer countDownTimer;
    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";

    /**
     * Each entry holds six string resource ids: the question, options one to four, and the
     * correct-answer text. updateQuestion reads entries from index 1 upward, one per call, and the
     * quiz ends after 20 checks, so the highest index read is 20 of these 21 entries.
     */
    private Results[] mQuestionBank = new Results[]{


            new Results(R.string.question_600, R.string.ans1_600, R.string.ans2_600, R.string.ans3_600, R.string.ans4_600, R.string.Result_600),
            new Results(R.string.question_652, R.string.ans1_652, R.string.ans2_652, R.string.ans3_652, R.string.ans4_652, R.string.Result_652),
            new Results(R.string.question_660, R.string.ans1_660, R.string.ans2_660, R.string.ans3_660, R.string.ans4_660, R.string.Result_660),
            new Results(R.string.question_670, R.string.ans1_670, R.string.ans2_670, R.string.ans3_670, R.string.ans4_670, R.string.Result_670),
            new Results(R.string.question_704, R.string.ans1_704, R.string.ans2_704, R.string.ans3_704, R.string.ans4_704, R.string.Result_704),
            new Results(R.string.question_705, R.string.ans1_705, R.string.ans2_705, R.string.ans3_705, R.string.ans4_705, R.string.Result_705),
            new Results(R.string.question_713, R.string.ans1_713, R.string.ans2_713, R.string.ans3_713, R.string.ans4_713, R.string.Result_713),
            new Results(R.string.question_737, R.string.ans1_737, R.string.ans2_737, R.string.ans3_737, R.string.ans4_737, R.string.Result_737),
            new Results(R.string.question_742, R.string.ans1_742, R.string.ans2_742, R.string.ans3_742, R.string.ans4_742, R.string.Result_742),
            new Results(R.string.question_756, R.string.ans1_756, R.string.ans2_756, R.string.ans3_756, R.string.ans4_756, R.string.Result_756),
            new Results(R.string.question_757, R.string.ans1_757, R.string.ans2_757, R.string.ans3_757, R.string.ans4_757, R.string.Result_757),
            new Results(R.string.question_761, R.string.ans1_761, R.string.ans2_761, R.string.ans3_761, R.string.ans4_761, R.string.Result_761),
            new Results(R.string.question_779, R.string.ans1_779, R.string.ans2_779, R.string.ans3_779, R.string.ans4_779, R.string.Result_779),
            new Results(R.string.question_780, R.string.ans1_780, R.string.ans2_780, R.string.ans3_780, R.string.ans4_780, R.string.Result_780),
            new Results(R.string.question_785, R.string.ans1_785, R.string.ans2_785, R.string.ans3_785, R.string.ans4_785, R.string.Result_785),
            new Results(R.string.question_815, R.string.ans1_815, R.string.ans2_815, R.string.ans3_815, R.string.ans4_815, R.string.Result_815),
            new Results(R.string.question_q2419, R.string.ans1_2419, R.string.ans2_2419, R.string.ans3_2419, R.string.ans4_2419, R.string.Result_2419),
            new Results(R.string.question_q2420, R.string.ans1_2420, R.string.ans2_2420, R.string.ans3_2420, R.string.ans4_2420, R.string.Result_2420),
            new Results(R.string.question_q2421, R.string.ans1_2421, R.string.ans2_2421, R.string.ans3_2421, R.string.ans4_2421, R.string.Result_2421),
            new Results(R.string.question_q2422, R.string.ans1_2422, R.string.ans2_2422, R.string.ans3_2422, R.string.ans4_2422, R.string.Result_2422),
            new Results(R.string.question_q2423, R.string.ans1_2423, R.string.ans2_2423, R.string.ans3_2423, R.string.ans4_2423, R.string.Result_2423),





    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, which this order keeps.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // Initialization runs asynchronously; its callback only logs each adapter's name,
        // description and latency, and nothing else here waits for it.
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

        // The banner request is sent right away, without waiting for the initialization callback
        // above.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // cp and wp are final locals so the anonymous check handler can capture them; the same
        // players are kept in fields so onDestroy can release them.
        final MediaPlayer cp= MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wp= MediaPlayer.create(this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;

        AdRequest adRequest6 = new AdRequest.Builder().build();
        // Loaded once per screen; the check handler shows it when faced_quiz reaches 7.
        InterstitialAd.load(FreeMode18.this,"ca-app-pub-0000000000000000/0000000001", adRequest6,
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
        // Shown both when faced_quiz reaches 15 and when the call lifeline is used.
        InterstitialAd.load(FreeMode18.this,"ca-app-pub-0000000000000000/0000000002", adRequest2,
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

        AdRequest adRequest3 = new AdRequest.Builder().build();
        InterstitialAd.load(FreeMode18.this,"ca-app-pub-0000000000000000/0000000003", adRequest3,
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

        AdRequest adRequest4 = new AdRequest.Builder().build();
        // Shown when the 50/50 lifeline is used.
        InterstitialAd.load(FreeMode18.this,"ca-app-pub-0000000000000000/0000000004", adRequest4,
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
                        mInterstitialAd4= null;
                    }

                });

        AdRequest adRequest5 = new AdRequest.Builder().build();
        // Shown when the audience lifeline is used.
        InterstitialAd.load(FreeMode18.this,"ca-app-pub-0000000000000000/0000000005", adRequest5,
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


        // The check button stays hidden until an option is picked, and the next button until an
        // answer has been checked.
        thahaurukaranna.setVisibility(View.INVISIBLE);

        nextbtn.setVisibility(View.GONE);

        // mindex is still 0 here. updateQuestion advances it before reading, so the first question
        // shown comes from index 1 and this value is replaced right away.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);
        // help has to be found before this call, because updateQuestion writes the answer text
        // into it and reads it back.
        updateQuestion();

        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Locks the options so the pick can't change after checking; updateQuestion makes
                // them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                // The next button is shown here whatever branch runs, so the wrong-answer branches
                // below don't all need to set it.
                nextbtn.setVisibility(View.VISIBLE);


                // Finds the picked option. The option handlers give only the tapped button the n3
                // background, and drawables loaded from the same resource share a ConstantState,
                // so equality marks the picked button. The matching branch turns that button r1 or
                // r2, and no other button has n3, so at most one of the four blocks runs per
                // check.
                if ((getResources().getDrawable(R.drawable.n3).getConstantState())
                        .equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // Right pick: the button turns r2 and both counters rise, so 3/4 becomes 4/5.
                    // In the wrong-pick branches the correct option turns r2, the picked one r1,
                    // and only faced_quiz rises, so 3/4 becomes 3/5. If correctAnswer matches no
                    // option, neither counter changes.
                    if (correctAnswer.equals(answerText1)) {

                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;

                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        // The result view shows correct checks over checked questions, for example
                        // 4/5.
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


                // Same comparison for the second option; only the answerText2 branch adds to
                // score.
                if ((getResources().getDrawable(R.drawable.n3).getConstantState())
                        .equals(btn2.getBackground().getConstantState())) {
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


                // Same for the third option; only the answerText3 branch adds to score.
                if ((getResources().getDrawable(R.drawable.n3).getConstantState())
                        .equals(btn3.getBackground().getConstantState())) {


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


                // Same for the fourth option; only the answerText4 branch adds to score.
                if ((getResources().getDrawable(R.drawable.n3).getConstantState())
                        .equals(btn4.getBackground().getConstantState())) {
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

                // These checks run after the counters change, so the ad shows on the check that
                // brings faced_quiz to 7.
                if (faced_quiz == 7) {


                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode18.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }




                }
                // The second ad point, on the check that brings faced_quiz to 15.
                if (faced_quiz == 15) {


                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode18.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }

                // On the 20th checked question a score dialog opens that back and outside taps
                // can't dismiss, so its OK button is the way on to finishQuiz. The 20th question
                // comes from bank index 20, the last entry.
                if (faced_quiz == 20) {
                    // Stops the correct-answer sound that may have just started for the last
                    // question.
                    cp.stop();

                    // The dialog shows the final tally as score over faced_quiz, for example
                    // 14/20.
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode18.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
                    builder.setCancelable(false);
                    builder.setPositiveButton(
                            "OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {

                                    finishQuiz();


                                }
                            });




                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();


                }
            }
        });



        // Loads the next question and hides the next and check buttons until a new option is
        // picked.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);

            }
        });
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Blanks the text of two wrong options. answerText1 to answerText4 were already
                // captured, so a blanked button still counts as its original option if it is chosen
                // and checked. The pair blanked depends only on which option is correct.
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
                // The lifeline is hidden for the rest of this screen, because updateQuestion does
                // not make it visible again; the audience and call buttons are handled the same
                // way.
                b5050.setVisibility(View.INVISIBLE);


                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode18.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });
        baud.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("MissingInflatedId")
            @Override
            public void onClick(View v) {


                // The chart lives in this inflated layout, so the graph and its OK button are
                // looked up through view below.
                View view = View.inflate(FreeMode18.this, R.layout.graph, null);
                BarChart barChart =  findViewById(R.id.graph);

                if (correctAnswer.equals(answerText1)) {

                    Random random = new Random();
                    // The correct option gets 40 to 59 percent, one wrong option 10 to 19, another
                    // 1 to 10, and the remaining option gets whatever brings the total to 100. For
                    // example, 50, 15 and 5 leave 30. The remainder always falls between 12 and
                    // 49; when it is larger than the correct share, the two are swapped.
                    e1 = random.nextInt(20) + 40;

                    Random random1 = new Random();
                    e2 = random1.nextInt(10) + 10;

                    Random random2 = new Random();
                    e3 = random2.nextInt(10) + 1;

                    e4 = 100 - (e1 + e2 + e3);
                    // After the swap the correct option holds the largest share, because the other
                    // two named shares are at most 19 and 10. For example, 42, 18 and 2 leave 38
                    // and nothing is swapped, while 40, 10 and 1 leave 49 and the two trade
                    // places.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }

                }
                else if (correctAnswer.equals(answerText2)) {
                    // Option two correct: e2 gets 40 to 59, e4 10 to 19, e3 1 to 10, and e1 takes
                    // the remainder, swapped with e2 if it is larger.
                    Random random = new Random();
                    e2 = random.nextInt(20) + 40;

                    Random random1 = new Random();
                    e4 = random1.nextInt(10) + 10;

                    Random random2 = new Random();
                    e3 = random2.nextInt(10) + 1;

                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }
                }
                else if (correctAnswer.equals(answerText3)) {
                    // Option three correct: e3 gets 40 to 59, e2 10 to 19, e1 1 to 10, and e4
                    // takes the remainder, swapped with e3 if it is larger.
                    Random random = new Random();
                    e3 = random.nextInt(20) + 40;

                    Random random1 = new Random();
                    e2 = random1.nextInt(10) + 10;

                    Random random2 = new Random();
                    e1 = random2.nextInt(10) + 1;

                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }

                }
                else if (correctAnswer.equals(answerText4)) {

                    // Option four correct: e4 gets 40 to 59, e3 10 to 19, e2 1 to 10, and e1 takes
                    // the remainder, swapped with e4 if it is larger.
                    Random random = new Random();
                    e4 = random.nextInt(20) + 40;

                    Random random1 = new Random();
                    e3 = random1.nextInt(10) + 10;

                    Random random2 = new Random();
                    e2 = random2.nextInt(10) + 1;

                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }

                }

                GraphView mGraph = view.findViewById(R.id.graph);
                // Zero bars at x 0 and x 5 pad the ends, so the four options sit at x 1 to 4 under
                // labels A to D, with blank labels at both ends. When a branch above ran, the four
                // middle values add up to 100.
                BarGraphSeries series = new BarGraphSeries(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0),

                });


                // styling
                mGraph.addSeries(series);
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(mGraph);
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});

                mGraph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                //styling
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Red follows the bar position: bar D at x 4 gets 4*255/4 = 255 and bar A
                        // at x 1 gets 63. Green is scaled from the bar's value and blue is fixed
                        // at 100.
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });

                series.setSpacing(20);

                // styling
                series.setValuesOnTopColor(Color.RED);


                mGraph.getViewport().setYAxisBoundsManual(true);
                mGraph.getViewport().setXAxisBoundsManual(true);

                mGraph.getGridLabelRenderer().setPadding(32);
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode18.this);
                // The dialog is created before its view and handlers are attached; the OK button
                // inside the inflated layout dismisses it.
                final AlertDialog alert = builder.create();

                Button butttonOK = view.findViewById(R.id.bb);
                butttonOK.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });
                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(view);
                // The dialog is already created, so this button is never shown
                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();
                    }

                });
                alert.show();
                // The audience lifeline is hidden once used, like the 50/50 button.
                baud.setVisibility(View.INVISIBLE);

                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode18.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a dialog from the dialog12 layout whose text view shows correctAnswer; it
                // can't be cancelled, so the layout's own button is the way to close it.
                View view = View.inflate(FreeMode18.this, R.layout.dialog12, null);
                final AlertDialog alert = new AlertDialog.Builder(FreeMode18.this).create();
                TextView im = view.findViewById(R.id.t77);
                // Shows correctAnswer, the correct-answer text, directly.
                im.setText("පිළිතුර :" + correctAnswer + " ");


                Button butttonOK = view.findViewById(R.id.b101);
                butttonOK.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        alert.dismiss();


                    }
                });
                alert.setCancelable(false);
                alert.setView(view);
                alert.show();
                // The call lifeline is hidden once used and stays hidden for the rest of this
                // screen.
                bcall.setVisibility(View.INVISIBLE);


                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode18.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        btn1.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                // Picking an option only highlights it: the tapped button gets n3 and the other
                // three get cstm, which is the state the check handler reads to learn the pick.
                // Tapping another option before checking moves the highlight.
                thahaurukaranna.setVisibility(View.VISIBLE);
                btn1.setBackgroundResource(R.drawable.n3);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });

        // Same highlight step as the first option, for the second button.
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


        // Same highlight step, for the third button.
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

        // Same highlight step, for the fourth button.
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

    private void updateQuestion() {


        // Undoes the lock and the r1, r2 and n3 backgrounds left by the last check.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);


        // mindex advances before it is read, so each call shows the following entry, and the first
        // call shows index 1.
        mindex = mindex + 1;

        mquiz = mQuestionBank[mindex].getmQuestionID();
        // setText with an int treats it as a string resource id, so the question and options
        // appear as their resolved text. This also restores any option text blanked by the 50/50
        // lifeline.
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
        // The correct-answer text is placed in the help view and read back from it below. The help
        // view must hold the resolved string before correctAnswer is read.
        help.setText(mans66);


        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        // The correct answer and the four options are compared as displayed text. answerText1 to
        // answerText4 are read back from the buttons after setText, so they hold the same resolved
        // strings that the check and the 50/50 handler compare against correctAnswer. If two
        // options show the same text, the first matching branch wins. If the result text matches no
        // option, no branch runs: score and faced_quiz stay the same, but the check button is still
        // hidden and the options stay locked.
        correctAnswer = help.getText().toString();


    }

    /**
     * The first back press (repeat count 0) starts tracking and asks in a dialog whether to leave,
     * so holding the key does not stack dialogs. Yes returns score with RESULT_OK and finishes
     * without going through finishQuiz; no just closes the dialog. Returning true keeps the
     * default back action from running.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            event.startTracking();

            AlertDialog.Builder b = new AlertDialog.Builder(
                    this);
            b.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");
            b.setPositiveButton("ඔව් ",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();


                            Intent resultIntent = new Intent(FreeMode18.this, LaunchActivityEnglish.class);
                            // EXTRA_SCORE carries score.
                            resultIntent.putExtra(EXTRA_SCORE, score);
                            setResult(RESULT_OK, resultIntent);
                            finish();


                        }
                    });

            b.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });


            AlertDialog alertDialog = b.create();
            alertDialog.show();


            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && !event.isCanceled() && event.isTracking() ) {
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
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
        // Released after super.onDestroy; these are the same players that cp and wp refer to in
        // the handlers.
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }



    /**
     * Ends the quiz by opening A100_MainActivity and finishing this screen, which removes the
     * finished quiz from the back stack.
     */
    private void finishQuiz() {

        Intent intent = new Intent(FreeMode18.this, A100_MainActivity.class);
        startActivity(intent);
        finish();




    }
}
