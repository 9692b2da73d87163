/*
 * Runs a multiple-choice quiz screen where the player taps one of four answers, confirms it, and
 * then moves on with a next button. updateQuestion loads each question from a fixed bank of string
 * resources. Grading compares the result text with the four answer texts captured when the
 * question was loaded. The score and faced_quiz counters, shared by the confirm handler, drive the
 * running "score/asked" label, interstitial ads at set counts and, at twenty, a final score dialog
 * that opens the main activity. Three lifelines (50/50, an audience bar chart and a call that
 * reveals the answer) each hide themselves after one use and then try to show an ad, and the back
 * key asks before leaving and returns the score to the caller.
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

public class FreeMode74 extends AppCompatActivity {
    /**
     * The three players are created in onCreate and released in onDestroy. The click handlers use
     * the final locals cp and wp, which refer to the same objects as correctPlayer and
     * wrongPlayer.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    private RewardedAd mRewardedAd;

    ImageView im;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private TextView textViewCountDown;
    Button nextbtn;

    AdView mBannerAd;

    /**
     * Count of confirmed answers that matched correctAnswer. It only rises in the confirm handler,
     * never resets while the activity lives, and is returned under EXTRA_SCORE when the player
     * leaves with the back key.
     */
    int score = 0;
    /**
     * Count of confirmed questions, raised by one per confirm whether right or wrong. The confirm
     * handler checks it against 7, 15 and 20 right after counting, so each of those checks fires
     * at most once.
     */
    int faced_quiz=0;

    Button thahaurukaranna;
    /**
     * Resource ids of the question, the four answers and the result text for the question on
     * screen, refreshed by updateQuestion.
     */
    int mquiz;
    int mans11;
    int mans22;
    int mans33;
    int mans44;
    int mans66;

    private long timeLeftInMillis;
    private CountDownTimer countDownTimer;
    String TAG;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    public static final String EXTRA_TEXT="com.example.quizapp.EXTRA_TEXT";

    /**
     * Intent extra key under which the back-key exit returns the current score.
     */
    public static final String EXTRA_SCORE = "extraScore";

    private InterstitialAd interstitialAd;

    /**
     * e1 to e4 hold the audience percentages for bars A to D. They are rewritten each time the
     * audience lifeline runs and always sum to 100 when one of the four answers matches.
     */
    int xx,v1,v2,v3,v4,e1,e2,e3,e4,v99,haha;

    TextView questionTV;
    TextView t1234;
    Button btn1;
    Button btn2;
    Button btn3;
    Button btn4;
    Button bcall,b5050,baud;
    /**
     * Index into mQuestionBank of the question on screen. It starts at 0 and updateQuestion
     * advances it before reading.
     */
    int mindex;
    TextView tvresult11;
    Button soundonbutton,soundoffbutton,rewerd;

    TextView scoreTV;

    TextView help,t50help;

    String s;
    /**
     * answerText1 to answerText4 and correctAnswer are plain text copies taken by updateQuestion.
     * The confirm, 50/50, audience and call handlers all decide the correct slot by string
     * equality between these fields.
     */
    String answerText1,answerText2,mm,correctAnswer,answerText3,answerText4;
    TextView s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14;
    BarChart barChart;
    private AdView mAdView;
    private AdView adView;

    /**
     * Each entry holds string resource ids for a question, four answers and the result. The result
     * string's text must equal one of the four answer strings exactly for grading and the
     * lifelines to find the correct slot. The bank has 21 entries, and with the pre-increment in
     * updateQuestion, twenty calls display indices 1 to 20.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_q2329 , R.string.ans1_2329 , R.string.ans2_2329 , R.string.ans3_2329 , R.string.ans4_2329 , R.string.Result_2329),
            new Results(R.string.question_q2330, R.string.ans1_2330 , R.string.ans2_2330 , R.string.ans3_2330 , R.string.ans4_2330 , R.string.Result_2330),
            new Results(R.string.question_q2331, R.string.ans1_2331 , R.string.ans2_2331 , R.string.ans3_2331 , R.string.ans4_2331 , R.string.Result_2331),
            new Results(R.string.question_q2332, R.string.ans1_2332 , R.string.ans2_2332 , R.string.ans3_2332 , R.string.ans4_2332 , R.string.Result_2332),
            new Results(R.string.question_q2333, R.string.ans1_2333 , R.string.ans2_2333 , R.string.ans3_2333 , R.string.ans4_2333 , R.string.Result_2333),
            new Results(R.string.question_q2334, R.string.ans1_2334 , R.string.ans2_2334 , R.string.ans3_2334 , R.string.ans4_2334 , R.string.Result_2334),
            new Results(R.string.question_q2335, R.string.ans1_2335 , R.string.ans2_2335 , R.string.ans3_2335 , R.string.ans4_2335 , R.string.Result_2335),
            new Results(R.string.question_q2336, R.string.ans1_2336 , R.string.ans2_2336 , R.string.ans3_2336 , R.string.ans4_2336 , R.string.Result_2336),
            new Results(R.string.question_q2337, R.string.ans1_2337 , R.string.ans2_2337 , R.string.ans3_2337 , R.string.ans4_2337 , R.string.Result_2337),
            new Results(R.string.question_q2338, R.string.ans1_2338 , R.string.ans2_2338 , R.string.ans3_2338 , R.string.ans4_2338 , R.string.Result_2338),
            new Results(R.string.question_q2339, R.string.ans1_2339 , R.string.ans2_2339 , R.string.ans3_2339 , R.string.ans4_2339 , R.string.Result_2339),
            new Results(R.string.question_q2340, R.string.ans1_2340 , R.string.ans2_2340 , R.string.ans3_2340 , R.string.ans4_2340 , R.string.Result_2340),
            new Results(R.string.question_q2341, R.string.ans1_2341 , R.string.ans2_2341 , R.string.ans3_2341 , R.string.ans4_2341 , R.string.Result_2341),
            new Results(R.string.question_q2342, R.string.ans1_2342 , R.string.ans2_2342 , R.string.ans3_2342 , R.string.ans4_2342 , R.string.Result_2342),
            new Results(R.string.question_q2343, R.string.ans1_2343 , R.string.ans2_2343 , R.string.ans3_2343 , R.string.ans4_2343 , R.string.Result_2343),
            new Results(R.string.question_q2344, R.string.ans1_2344 , R.string.ans2_2344 , R.string.ans3_2344 , R.string.ans4_2344 , R.string.Result_2344),
            new Results(R.string.question_q2345, R.string.ans1_2345 , R.string.ans2_2345 , R.string.ans3_2345 , R.string.ans4_2345 , R.string.Result_2345),
            new Results(R.string.question_q2346, R.string.ans1_2346 , R.string.ans2_2346 , R.string.ans3_2346 , R.string.ans4_2346 , R.string.Result_2346),
            new Results(R.string.question_q2347, R.string.ans1_2347 , R.string.ans2_2347 , R.string.ans3_2347 , R.string.ans4_2347 , R.string.Result_2347),
            new Results(R.string.question_q2348, R.string.ans1_2348 , R.string.ans2_2348 , R.string.ans3_2348 , R.string.ans4_2348 , R.string.Result_2348),
            new Results(R.string.question_q2349, R.string.ans1_2349 , R.string.ans2_2349 , R.string.ans3_2349 , R.string.ans4_2349 , R.string.Result_2349)

    };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The platform requires window features to be requested before content is added, so this
        // call must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.layout_iq);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Logs each mediation adapter's description and latency once the ads SDK reports
                // that it is ready.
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

        // The banner loads independently of the quiz flow, and nothing in the handlers depends on
        // it.
        mAdView.loadAd(adRequest);

        // MediaPlayer.create returns null if the player cannot be created, which is why onDestroy
        // checks each field before releasing it.
        final MediaPlayer cp = MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);
        final MediaPlayer wq = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        congratPlayer = wq;


        AdRequest adRequest2 = new AdRequest.Builder().build();

        // Five interstitials load in parallel with the same request. Each callback stores the
        // loaded ad or null, and every place that shows an ad checks for null first, so an ad that
        // has not loaded or that failed is skipped with a log line instead of blocking the quiz.
        InterstitialAd.load(this, "YOUR_AD_UNIT_ID_1", adRequest2,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
        InterstitialAd.load(this, "YOUR_AD_UNIT_ID_2", adRequest2,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd2 = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd2 = null;
                    }
                });

        InterstitialAd.load(this, "YOUR_AD_UNIT_ID_3", adRequest2,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd3 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd3 = null;
                    }
                });

        InterstitialAd.load(this, "YOUR_AD_UNIT_ID_4", adRequest2,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd4 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd4 = null;
                    }
                });

        InterstitialAd.load(this, "YOUR_AD_UNIT_ID_5", adRequest2,
                new InterstitialAdLoadCallback() {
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
        // The confirm button stays hidden until an answer is tapped, and the next button stays
        // gone until an answer is confirmed. This ordering guarantees that exactly one answer
        // button carries the n3 selection background when confirm is pressed.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        mquiz = mQuestionBank[mindex].getmQuestionID();

        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);

        // This must run after help and the four buttons are found, since it writes into them and
        // fills answerText1–answerText4 and correctAnswer, which every handler below compares.
        updateQuestion();


        // Confirm handler: it grades the one selected answer, updates the counters and label,
        // plays a sound, and then runs the ad and end-of-quiz checks. It relies on the answer tap
        // handlers having left exactly one button on n3.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Locking the answer buttons stops the selection from moving after grading has
                // painted r1 and r2. updateQuestion makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);

                // Drawables inflated from the same resource share a ConstantState, so this
                // equality tells whether btn1 still shows the n3 selection background. Grading
                // replaces n3 with r1 or r2, so the checks for btn2 to btn4 below cannot match on
                // the same press, and at most one of the four blocks runs.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {



                    thahaurukaranna.setVisibility(View.GONE);

                    // r2 always goes on the button holding correctAnswer and r1 on a wrong pick.
                    // Only the branch where the pick equals correctAnswer increments score; every
                    // matching branch increments faced_quiz.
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

                // Same grading as the btn1 block, with btn2 as the pick. If answerText1 is
                // correct, btn1 turns r2, btn2 turns r1, faced_quiz rises and score stays put.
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
                    }  else if (correctAnswer.equals(answerText3)) {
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

                // Pick is btn3. In the wrong-answer branches of this block and the btn4 block,
                // nextbtn is not set again, which is harmless because the top of the handler
                // already made it visible.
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

                // Pick is btn4. Worked example: if the score was 3/5 and answerText2 is correct,
                // btn2 turns r2, btn4 turns r1, the wrong sound plays and the label becomes 3/6.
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


                // The count was just raised for this question, so the 7th confirmed question tries
                // to show the first interstitial and the 15th tries the second.
                if (faced_quiz==7)
                {

                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode74.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                if (faced_quiz==15)
                {

                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode74.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                // The 20th confirmed question ends the quiz. The dialog cannot be cancelled, so
                // its OK button is the only way on, and it calls finishQuiz.
                if (faced_quiz==20)
                {
                    //finish quiz

                    cp.stop();

                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode74.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score+"/"+faced_quiz);
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {

                        @Override

                        public void onClick(DialogInterface dialog, int which) {

                            finishQuiz();

                        }

                    });

                    AlertDialog dialog = builder.create();
                    dialog.show();




                      }
            }
        });
        // Loads the next question and hides both next and confirm. Confirm reappears only when one
        // of the answer buttons is tapped again.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                updateQuestion();

                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);


            }


        });

        // 50/50 lifeline: it works from the captured answer texts, so it still picks the right
        // pair even if a button's text was already changed.
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Two wrong answers are blanked by text only, and their buttons stay clickable. The
                // pair is fixed for each correct slot; for example, a correct answerText3 blanks
                // buttons 2 and 4.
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

                // Hiding the button makes the lifeline single use. updateQuestion never restores
                // it, so it is available once for the whole quiz.
                b5050.setVisibility(View.INVISIBLE);




                // The fourth interstitial is shown only from this lifeline.
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode74.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });

        // Audience lifeline: it fills e1 to e4 with percentages that favour the correct slot,
        // draws them as a bar chart in a dialog, and then hides itself and tries the fifth
        // interstitial.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                View viewInflated = View.inflate(FreeMode74.this, R.layout.graph, null);
                BarChart chart = findViewById(R.id.graph);

                // The correct slot gets 40 to 59 from nextInt(20)+40, one wrong slot gets 10 to
                // 19, another gets 1 to 10, and the last takes the remainder to 100, which lies
                // between 12 and 49. Example: e1=45, e2=12, e3=5 gives e4=38.
                if (correctAnswer.equals(answerText1))
                {
                    Random rand = new Random();
                    e1 = rand.nextInt(20) + 40;

                    Random rand2 = new Random();
                    e2 = rand2.nextInt(10) + 10;

                    Random rand3 = new Random();
                    e3 = rand3.nextInt(10) + 1;

                    e4 = 100 - (e1+e2+e3);
                    // If the remainder beats the correct share, the two are swapped so the correct
                    // bar stays highest. Example: e1=40, e2=10, e3=1 gives e4=49, which swaps to
                    // e1=49 and e4=40. The other two values are at most 19, so after this step the
                    // correct bar is always the tallest.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }
                }

                else if (correctAnswer.equals(answerText2))
                {
                    // Same scheme with slot B as correct: e4 gets 10 to 19, e3 gets 1 to 10, and
                    // e1 takes the remainder before the swap check against e2.
                    Random rand1 = new Random();
                    e2 = rand1.nextInt(20) + 40;

                    Random rand3 = new Random();
                    e4 = rand3.nextInt(10) + 10;

                    Random rand4 = new Random();
                    e3 = rand4.nextInt(10) + 1;

                    e1 = 100 - (e4+e2+e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }
                }
                else if (correctAnswer.equals(answerText3))
                {
                    // Slot C as correct: e2 gets 10 to 19, e1 gets 1 to 10, and e4 takes the
                    // remainder before the swap check against e3.
                    Random rand2 = new Random();
                    e3 = rand2.nextInt(20) + 40;
                    Random rand3 = new Random();
                    e2 = rand3.nextInt(10) + 10;
                    Random rand4 = new Random();
                    e1 = rand4.nextInt(10) + 1;
                    e4 = 100 - (e1+e2+e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }
                }
                else if (correctAnswer.equals(answerText4)) {
                    // Slot D as correct: e3 gets 10 to 19, e2 gets 1 to 10, and e1 takes the
                    // remainder before the swap check against e4.
                    Random rand = new Random();
                    e4 = rand.nextInt(20) + 40;
                    Random rand2 = new Random();
                    e3 = rand2.nextInt(10) + 10;
                    Random rand3 = new Random();
                    e2 = rand3.nextInt(10) + 1;
                    e1 = 100 - (e4+e2+e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                }

                // The graph comes from the freshly inflated dialog view, not the activity layout.
                // The zero points at x=0 and x=5 pad the chart so the four real bars at x=1 to 4
                // sit inside the axis.
                GraphView graph = viewInflated.findViewById(R.id.graph);
        BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[] {
                new DataPoint(0, 0),
                new DataPoint(1, e1),
                new DataPoint(2, e2),
                new DataPoint(3, e3) ,
                new DataPoint(4, e4),
                new DataPoint(5, 0)
        });
        graph.addSeries(series);
        StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
        // Six labels line up with the six data points, and the blank labels cover the padding
        // points, so bars 1 to 4 read A to D.
        staticLabelsFormatter.setHorizontalLabels(new String[] {" ", "A", "B", "C", "D", " "});
        graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

        series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
            @Override
            public int get(DataPoint data) {
                // The red channel grows with bar position: x=1 gives 255/4=63 in integer division,
                // and x=4 gives 255. Blue is fixed at 100.
                return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
            }
        });

        series.setSpacing(20);


        series.setValuesOnTopColor(Color.RED);
        graph.getViewport().setYAxisBoundsManual(true);

        graph.getViewport().setXAxisBoundsManual(true);
        graph.getGridLabelRenderer().setPadding(32);


        // The dialog is created before its title, view and handlers are set, so the later calls go
        // straight to the alert object.
        final androidx.appcompat.app.AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode74.this);
        final androidx.appcompat.app.AlertDialog alert = builder.create();
        Button Qsa = viewInflated.findViewById(R.id.bb);




        // The close button inside the inflated layout dismisses the same alert that shows it.
        Qsa.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                alert.dismiss();
            }
        });

        alert.setTitle("Audience");

        alert.setCancelable(false);

        alert.setView(viewInflated);
        // set after create(), so it does not appear on the dialog already built
        builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {

            @Override

            public void onClick(DialogInterface dialog, int which) {

                alert.dismiss();

            }

        });

        alert.show();


        // Hiding the button makes this lifeline single use for the whole quiz, like 50/50.
        baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode74.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });


        // Call lifeline: it shows a non-cancellable dialog with the correct answer text, which
        // only its own button closes, and then hides itself.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                View viewInflated = View.inflate(FreeMode74.this, R.layout.dialog12, null);
                final androidx.appcompat.app.AlertDialog alert = new androidx.appcompat.app.AlertDialog.Builder(FreeMode74.this).create();


                TextView t77 = viewInflated.findViewById(R.id.t77);
                // This reveals correctAnswer, the correct answer text, directly.
                t77.setText("පිළිතුර :"+correctAnswer+" ");

                Button ok = viewInflated.findViewById(R.id.b101);

                ok.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        alert.dismiss();
                    }
                });


                alert.setCancelable(false);
                alert.setView(viewInflated);
                alert.show();

                bcall.setVisibility(View.INVISIBLE);
                // The second interstitial is shared between this lifeline and the 15th confirmed
                // question, and each site checks it for null separately.
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode74.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        // Tapping an answer only marks the selection and does not grade it. This button gets n3
        // and the other three go back to cstm, so repeated taps move the single selection, and
        // confirm is shown to let the player commit.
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
     * Resets all four answer buttons to clickable with the cstm background, advances mindex,
     * writes the new question, answers and result into the views, and then copies their texts into
     * the comparison fields. The reset must come first, because the confirm handler left the
     * buttons locked and painted r1 or r2.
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


        // The index is advanced before it is read. onCreate's call takes 0 to 1, so the first
        // question shown is entry 1, and the twentieth call reaches entry 20, the last in the
        // bank.
        mindex = (mindex + 1);

        mquiz = mQuestionBank[mindex].getmQuestionID();

        // setText with an int loads the string resource with that id.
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

        // The result string is written into the help view so its text can be read back as
        // correctAnswer below.
        help.setText(mans66);


        // Answer texts are captured once per question. Grading compares correctAnswer against these
        // copies, not the live button text, so blanking buttons in the 50/50 handler does not
        // change which branch is taken.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();

        // correctAnswer is the text of the result string, so it must equal one of the four answer
        // strings exactly. If it matches none, the confirm handler moves neither counter, and the
        // b5050 and baud handlers change no answer or percentage but still use up their lifeline.
        correctAnswer = help.getText().toString();



    }


    /**
     * The first back press (repeat count 0) opens a confirmation dialog instead of leaving, and
     * returning true consumes the event. Other keys, and repeats of a held back key, go to the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            // Tracking the press lets onKeyUp see isTracking and swallow the matching release, so
            // the default back action does not also run.
            event.startTracking();
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්\u200dයද?");
            alertDialogBuilder.setPositiveButton("ඔව් ",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Close activity
                            dialog.dismiss();

                            // Leaving mid-quiz returns RESULT_OK with score under EXTRA_SCORE and
                            // then closes the screen.
                            Intent intent = new Intent(FreeMode74.this, LaunchActivityEnglish.class);
                            intent.putExtra(EXTRA_SCORE, score);
                            setResult(RESULT_OK, intent);
                            // The intent is never started; it only carries the score back to
                            // whichever screen started this one for a result, and finish then
                            // closes the quiz.
                            finish();
                        }
                    });
            alertDialogBuilder.setNegativeButton("නැත ",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Close dialog
                            dialog.dismiss();
                        }
                    });

            final androidx.appcompat.app.AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.isTracking() && !event.isCanceled()) {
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
     * Releases the three players once the activity is destroyed. The null checks cover a player
     * that MediaPlayer.create could not build.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }

    /**
     * Opens the main activity and finishes this one, so the finished quiz is removed from the back
     * stack.
     */
    private void finishQuiz() {
        Intent intent = new Intent(this, A100_MainActivity.class);
        startActivity(intent);
        finish();
    }
}
