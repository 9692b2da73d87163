/*
 * Runs a twenty-question multiple-choice quiz screen where an answer is first marked, then
 * confirmed, then scored by comparing its text with the question's result text. updateQuestion
 * advances mindex through mQuestionBank, fills the question and four answer buttons from string
 * resources, and caches the resolved texts. The answer buttons only mark a choice with the n3
 * background. The confirm button finds the marked button, marks the correct answer with r2 and a
 * wrong pick with r1, updates score and faced_quiz, and reveals the next button, which calls
 * updateQuestion again. Three lifelines (50/50, audience chart, call) read the same cached texts
 * and are hidden after one use. Interstitial ads loaded in onCreate are shown after certain
 * answers and lifelines, and after the twentieth scored answer a score dialog leads to
 * A100_MainActivity.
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
 * State lives in fields because the listeners built in onCreate and updateQuestion share it:
 * mindex selects the question, the cached answer texts feed scoring and every lifeline, and score
 * and faced_quiz count results across questions.
 */
public class FreeMode30 extends AppCompatActivity {
    /**
     * Kept as fields only so onDestroy can release the players that onCreate creates.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    Button b5050;
    Button bcall, thahaurukaranna, soundonbutton, soundoffbutton;
    Button baud;
    Button rewerd;
    String mm;
    String TAG;
    AdView mBannerAd;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    int v1, v2, v3, v4, v99;
    /**
     * e1–e4 hold the audience percentages for answers A–D and are written only by the audience
     * lifeline.
     */
    int e1, e2, e3, e4, e5;
    /**
     * mindex starts at 0 and updateQuestion increments it before reading, so the questions shown
     * are entries 1 through 20 of mQuestionBank.
     */
    int mindex, mquiz, mans11, mans22, mans33,  mans44, mans66;
    TextView tvresult11;
    String answerText1, answerText2, answerText3, answerText4, correctAnswer;
    BarChart barChart;
    Button brotate;
    ImageView im;
    TextView questionTV, t50help, t1234, scoreTV;
    private TextView textViewCountDown;
    Button btn1, btn2, btn3, btn4, nextbtn;
    TextView s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14;
    int xx;
    int haha, faced_quiz;
    /**
     * score counts correct confirmed answers and faced_quiz counts all scored answers; both appear
     * as "score/faced_quiz", and faced_quiz alone decides when ads and the end dialog appear.
     */
    int score = 0;
    String s;
    TextView help;

    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
    /**
     * Key under which the back-key exit dialog puts score into the result intent.
     */
    public static final String EXTRA_SCORE = "extraScore";

    /**
     * Twenty-one entries, each holding string resource IDs for a question, its four answers and
     * its result text. Scoring treats the result text as correct only when it equals one answer's
     * text exactly, so a result string that matches no answer leaves that question unscored.
     */
    private Results[] mQuestionBank = new Results[]{

            new Results(R.string.question_794, R.string.ans1_794, R.string.ans2_794, R.string.ans3_794, R.string.ans4_794,
                    R.string.Result_794),

            new Results(R.string.question_q2466, R.string.ans1_2466, R.string.ans2_2466, R.string.ans3_2466, R.string.ans4_2466,
                    R.string.Result_2466),

            new Results(R.string.question_q2467, R.string.ans1_2467, R.string.ans2_2467, R.string.ans3_2467, R.string.ans4_2467,
                    R.string.Result_2467),

            new Results(R.string.question_q2468, R.string.ans1_2468, R.string.ans2_2468, R.string.ans3_2468, R.string.ans4_2468,
                    R.string.Result_2468),

            new Results(R.string.question_q2469, R.string.ans1_2469, R.string.ans2_2469, R.string.ans3_2469, R.string.ans4_2469,
                    R.string.Result_2469),

            new Results(R.string.question_q2470, R.string.ans1_2470, R.string.ans2_2470, R.string.ans3_2470, R.string.ans4_2470,
                    R.string.Result_2470),

            new Results(R.string.question_q2471, R.string.ans1_2471, R.string.ans2_2471, R.string.ans3_2471, R.string.ans4_2471,
                    R.string.Result_2471),

            new Results(R.string.question_q2472, R.string.ans1_2472, R.string.ans2_2472, R.string.ans3_2472, R.string.ans4_2472,
                    R.string.Result_2472),

            new Results(R.string.question_q2473, R.string.ans1_2473, R.string.ans2_2473, R.string.ans3_2473, R.string.ans4_2473,
                    R.string.Result_2473),

            new Results(R.string.question_q2474, R.string.ans1_2474, R.string.ans2_2474, R.string.ans3_2474, R.string.ans4_2474,
                    R.string.Result_2474),

            new Results(R.string.question_q2475, R.string.ans1_2475, R.string.ans2_2475, R.string.ans3_2475, R.string.ans4_2475,
                    R.string.Result_2475),

            new Results(R.string.question_q2476, R.string.ans1_2476, R.string.ans2_2476, R.string.ans3_2476, R.string.ans4_2476,
                    R.string.Result_2476),

            new Results(R.string.question_q2477, R.string.ans1_2477, R.string.ans2_2477, R.string.ans3_2477, R.string.ans4_2477,
                    R.string.Result_2477),

            new Results(R.string.question_q2478, R.string.ans1_2478, R.string.ans2_2478, R.string.ans3_2478, R.string.ans4_2478,
                    R.string.Result_2478),

            new Results(R.string.question_q2479, R.string.ans1_2479, R.string.ans2_2479, R.string.ans3_2479, R.string.ans4_2479,
                    R.string.Result_2479),

            new Results(R.string.question_q2480, R.string.ans1_2480, R.string.ans2_2480, R.string.ans3_2480, R.string.ans4_2480,
                    R.string.Result_2480),

            new Results(R.string.question_q2481, R.string.ans1_2481, R.string.ans2_2481, R.string.ans3_2481, R.string.ans4_2481,
                    R.string.Result_2481),

            new Results(R.string.question_q2482, R.string.ans1_2482, R.string.ans2_2482, R.string.ans3_2482, R.string.ans4_2482,
                    R.string.Result_2482),

            new Results(R.string.question_1564, R.string.ans1_1564, R.string.ans2_1564, R.string.ans3_1564, R.string.ans4_1564,
                    R.string.Result_1564),

            new Results(R.string.question_1565, R.string.ans1_1565, R.string.ans2_1565, R.string.ans3_1565, R.string.ans4_1565,
                    R.string.Result_1565),

            new Results(R.string.question_1566, R.string.ans1_1566, R.string.ans2_1566, R.string.ans3_1566, R.string.ans4_1566,
                    R.string.Result_1566),
    };
    private RewardedAd mRewardedAd;
    private AdView adView;
    private InterstitialAd interstitialAd;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // The completion callback only logs each adapter's description and latency; nothing else
        // waits on it.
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

        // The banner is requested once here and never reloaded in this class.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



         // Final locals let the anonymous listeners below capture the players; the same objects
         // are stored in fields so onDestroy can release them.
         final MediaPlayer cp;
        final MediaPlayer wp;
        final MediaPlayer congrae;
        cp = MediaPlayer.create(this, R.raw.correct);
        wp = MediaPlayer.create(this, R.raw.wrong);
        congrae = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        congratPlayer = congrae;


        // One request is shared by the five interstitial loads. Each callback stores the loaded ad
        // or null, so a null field means not loaded yet or failed, and every show site checks for
        // null first.
        AdRequest adRequest2 = new AdRequest.Builder().build();

        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_1", adRequest2,
                new InterstitialAdLoadCallback() {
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

        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_2", adRequest2,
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


        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_3", adRequest2,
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


        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_4", adRequest2,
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



        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_5", adRequest2,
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
        thahaurukaranna=findViewById(R.id.thahaurukaranna);
        // Hidden until an answer button is tapped, so a choice cannot be confirmed before one is
        // marked.
        thahaurukaranna.setVisibility(View.INVISIBLE);




        // Hidden until the current answer is confirmed.
        nextbtn.setVisibility(View.GONE);


        // This read of entry 0 only sets mquiz; updateQuestion, called next, moves mindex to 1 and
        // overwrites mquiz before anything is shown.
        mquiz = mQuestionBank[mindex].getmQuestionID();

        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);


        updateQuestion();
        // Confirm handler: locks the answers, finds which button holds the n3 mark, scores it
        // against correctAnswer, then checks faced_quiz for the ad and end-of-quiz points.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                // Disabling the answer buttons keeps the n3 mark and the r1/r2 marks from being
                // changed after scoring; updateQuestion makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);



                // The selected answer carries the n3 background
                Drawable green = getResources().getDrawable(R.drawable.n3);

                // A drawable loaded from the same resource shares its ConstantState, so this finds
                // the button whose background was set to n3 even though the Drawable objects
                // differ.
                if(green.getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // Scoring compares text, not positions: correctAnswer is the result string and
                    // answerText1–answerText4 are the four answer texts captured in updateQuestion.
                    // If two answers share a text, the first equal one wins. If none equals
                    // correctAnswer, neither score nor faced_quiz changes. r2 marks the correct
                    // answer and r1 the wrong pick.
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

                // These checks are separate ifs, but the answer handlers reset the other three
                // buttons to cstm, and a scored block replaces n3 with r1 or r2, so at most one
                // block runs per confirm.
                if(green.getConstantState().equals(btn2.getBackground().getConstantState())) {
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

                if(green.getConstantState().equals(btn3.getBackground().getConstantState())) {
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

                if(green.getConstantState().equals(btn4.getBackground().getConstantState())) {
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
                        tvresult11.setText(score + "/" + faced_quiz );
                    }


                }


                // Each confirm raises faced_quiz by at most one, so this and the checks below fire
                // on a single confirm each.
                if (faced_quiz==7){
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode30.this);

                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }


                }

                // mInterstitialAd2 is also shown by the call lifeline.
                if (faced_quiz==15){
                    if (mInterstitialAd2 != null) {


                        mInterstitialAd2.show(FreeMode30.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }


                }


                // The twentieth scored answer ends the quiz; the message reads, for example,
                // "14/20".
                if (faced_quiz == 20) {

                    // Stops the correct-answer sound that the block above may have just started.
                    cp.stop();

                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode30.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
                    // The dialog cannot be cancelled, so OK, which calls finishQuiz, is the only
                    // way out of it.
                    builder.setCancelable(false);
                    builder.setPositiveButton(
                            "OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    finishQuiz();
                                }
                            });

                    AlertDialog alert11 = builder.create();
                    alert11.show();

                }

            }
        });

        // Loads the next question and hides both next and confirm; confirm reappears only after
        // another answer is tapped.
        nextbtn.setOnClickListener(new View.OnClickListener() { @Override
        public void onClick(View view) {
            updateQuestion();
            nextbtn.setVisibility(View.GONE);
            thahaurukaranna.setVisibility(View.GONE);;

        }
        });


        b5050.setOnClickListener(new View.OnClickListener() { @Override
        public void onClick(View view) {


            // Two wrong answers lose their text, leaving the correct one and one wrong one. Only
            // the text is cleared, so the blanked buttons stay clickable. If correctAnswer matches
            // no answer, nothing is blanked but the lifeline is still used up.
            if (correctAnswer.equals(answerText1)) {
                btn2.setText("");
                btn3.setText("");

            } else if (correctAnswer.equals(answerText2)) {
                btn1.setText("");
                btn3.setText("");

            } else if (correctAnswer.equals(answerText3)) {
                btn2.setText("");
                btn4.setText("");
            } else if (correctAnswer.equals(answerText4))  {
            btn2.setText("");
            btn1.setText("");
        }
            // Hidden rather than disabled, and nothing in this class shows it again, so the
            // lifeline works once per run of the activity; the other two lifelines behave the same
            // way.
            b5050.setVisibility(View.INVISIBLE);


            // Shows the fourth interstitial if its load has completed; otherwise only logs.
            if (mInterstitialAd4 != null) {
                mInterstitialAd4.show(FreeMode30.this);
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }

        }
        });


        // Audience lifeline: makes a random vote split, draws it as a bar chart in a dialog, hides
        // itself and shows the fifth interstitial.
        baud.setOnClickListener(new View.OnClickListener() { @Override
        public void onClick(View view) {

            // The chart layout is inflated into its own view, and the graph and close button are
            // looked up on that view, not on the activity layout.
            final View view1 = View.inflate(FreeMode30.this, R.layout.graph, null);
            BarChart chart = findViewById(R.id.graph);
            // The correct answer gets 40–59 percent, one other answer 10–19, another 1–10, and the
            // last takes the remainder, so the four always sum to 100. Example for answerText1: e1
            // = 50, e2 = 15, e3 = 5 gives e4 = 30. The remainder ranges from 12 (59, 19, 10) to 49
            // (40, 10, 1); when it exceeds the correct share, the two swap. If correctAnswer
            // matches no answer, e1–e4 keep their previous values.
            if (correctAnswer.equals(answerText1)) {
                Random random = new Random();
                e1 = random.nextInt(20) + 40;
                Random random1 = new Random();
                e2 = random1.nextInt(10) + 10;
                Random random2 = new Random();
                e3 = random2.nextInt(10) + 1;
                e4 = 100 - (e1 + e2 + e3);
                if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }
            } else if (correctAnswer.equals(answerText2)) {
                // Here B takes the correct share, D gets 10–19, C gets 1–10 and A takes the
                // remainder.
                Random random = new Random();
                e2 = random.nextInt(20) + 40;
                Random random1 = new Random();
                e4 = random1.nextInt(10) + 10;
                Random random2 = new Random();
                e3 = random2.nextInt(10) + 1;
                e1 = 100 - (e4 + e2 + e3);
                // Example: e2 = 42, e4 = 10, e3 = 1 gives e1 = 47, which exceeds 42, so B shows 47
                // and A shows 42. After the swap the correct bar is never lower than any other,
                // since the other two bars stay at 19 or below.
                if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }

            } else if (correctAnswer.equals(answerText3)) {
                // Here C takes the correct share, B gets 10–19, A gets 1–10 and D takes the
                // remainder.
                Random random = new Random();
                e3 = random.nextInt(20) + 40;
                Random random1 = new Random();
                e2 = random1.nextInt(10) + 10;
                Random random2 = new Random();
                e1 = random2.nextInt(10) + 1;
                e4 = 100 - (e1 + e2 + e3);
                if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }
            } else if (correctAnswer.equals(answerText4)) {
                // Here D takes the correct share, C gets 10–19, B gets 1–10 and A takes the
                // remainder.
                Random random = new Random();
                e4 = random.nextInt(20) + 40;
                Random random1 = new Random();
                e3 = random1.nextInt(10) + 10;
                Random random2 = new Random();
                e2 = random2.nextInt(10) + 1;
                e1 = 100 - (e4 + e2 + e3);
                if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
            }
            GraphView graph = view1.findViewById(R.id.graph);
            // The zero points at x 0 and 5 pad the ends, so the four real bars sit at x 1–4.
            BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                    new DataPoint(0, 0),
                    new DataPoint(1, e1),
                    new DataPoint(2, e2),
                    new DataPoint(3, e3),
                    new DataPoint(4, e4),

                    new DataPoint(5, 0)
            });


            graph.addSeries(series);
            StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
            // Six labels match x 0–5; the blank ones sit under the padding points and A–D under
            // the answers.
            staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});
            graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);


            series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                @Override
                public int get(DataPoint data) {
                    // Red grows with bar position: x = 1 gives 63, 2 gives 127, 3 gives 191 and 4
                    // gives 255. The integer cast binds to getX before the multiplication.
                    return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                }
            });

            series.setSpacing(20);

            series.setValuesOnTopColor(Color.RED);


            graph.getViewport().setYAxisBoundsManual(true);
            graph.getViewport().setXAxisBoundsManual(true);


            graph.getGridLabelRenderer().setPadding(32);
            AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode30.this);

            final AlertDialog alert = builder.create();
            Button bb = view1.findViewById(R.id.bb);

            bb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

alert.dismiss();
                }
            });

            alert.setTitle("Audience");
            // Not cancellable, so back presses and outside taps do not close it; the bb button's
            // listener dismisses it.
            alert.setCancelable(false);
            alert.setView(view1);
            builder.setNegativeButton("Close",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            alert.dismiss();
                        }
                    });


            alert.show();



            baud.setVisibility(View.INVISIBLE);


            // Shows the fifth interstitial if loaded; otherwise only logs.
            if (mInterstitialAd5 != null) {
                mInterstitialAd5.show(FreeMode30.this);
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }

        }
        });

        // Call lifeline: shows correctAnswer in a dialog, hides itself and shows the second
        // interstitial.
        bcall.setOnClickListener(new View.OnClickListener() { @Override
        public void onClick(View view) {

            final View view1 = View.inflate(FreeMode30.this, R.layout.dialog12, null);
            final AlertDialog alert = new AlertDialog.Builder(FreeMode30.this).create();
            TextView callfriend = view1.findViewById(R.id.t77);
            // The dialog shows a fixed prefix followed by correctAnswer, the correct answer's text.
            callfriend.setText("\u0db4\u0dd2\u0dc5\u0dd2\u0dad\u0dd4\u0dbb :" + correctAnswer + " ");

            Button b10 = view1.findViewById(R.id.b101);
            b10.setOnClickListener(new View.OnClickListener() { @Override
            public void onClick(View v) {

               alert.dismiss();
            }});

            // Not cancellable, so the b101 button is the only way to close it.
            alert.setCancelable(false);
            alert.setView(view1);
            alert.show();

            bcall.setVisibility(View.INVISIBLE);


            // mInterstitialAd2 is shared with the faced_quiz == 15 check.
            if (mInterstitialAd2 != null) {
                mInterstitialAd2.show(FreeMode30.this);
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }

        }

        });



        // The four answer handlers only mark a choice: the tapped button gets n3, the others
        // return to cstm, and confirm becomes visible. Tapping another answer moves the mark,
        // since scoring waits for confirm.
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
     * Moves to the next question and resets the four answer buttons to clickable with the cstm
     * background. mindex reaches 20, the last valid index, on the twentieth question, where the
     * end dialog stops play; a further call would index past the 21-entry array.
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
        // Incremented before reading, so the first call shows entry 1.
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
        // help receives the result text; it is read back below as correctAnswer.
        help.setText(mans66);

        // The texts are read back from the views so answerText1–answerText4 and correctAnswer hold
        // the resolved strings that scoring, the lifelines and the call dialog compare. They are
        // not refreshed when the 50/50 lifeline blanks buttons, so scoring still sees the original
        // texts.
        answerText1 = (String) btn1.getText().toString();
        answerText2 = (String) btn2.getText().toString();
        answerText3 = (String) btn3.getText().toString();
        answerText4 = (String) btn4.getText().toString();
        correctAnswer = help.getText().toString();

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of a back key opens the exit dialog; repeats from holding the key
        // fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // Tracking lets onKeyUp recognise and consume the matching release.
            event.startTracking();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle("\u0d94\u0db6\u0da7 \u0dad\u0dbb\u0d9c\u0dba\u0dd9\u0db1\u0dca \u0d89\u0dc0\u0dad\u0dca \u0dc0\u0dd3\u0db8\u0da7 \u0d85\u0dc0\u0dc1\u0dca\u200d\u0dba\u0daf?");

            // add the buttons
            builder.setPositiveButton("\u0d94\u0dc0\u0dca ", new DialogInterface.OnClickListener() {


                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    // The positive button returns score under EXTRA_SCORE with RESULT_OK and
                    // closes the activity; the negative button only dismisses the dialog.
                    Intent resultIntent = new Intent(FreeMode30.this, LaunchActivityEnglish.class);
                    resultIntent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, resultIntent);
                    // Close the activity
                    finish();

                }
            });
            builder.setNegativeButton("\u0db1\u0dd0\u0dad ", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            // create and show the alert dialog
            AlertDialog dialog = builder.create();
            dialog.show();


            // Returning true consumes the press, so the activity stays open until the dialog's
            // positive button is chosen.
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

        super.onDestroy();
        // MediaPlayer.create returns null when it fails, hence the checks before releasing each
        // player.
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }


    /**
     * Starts A100_MainActivity and finishes this one, so back does not return to the completed
     * quiz.
     */
    private void finishQuiz() {
        Intent intent = new Intent(FreeMode30.this, A100_MainActivity.class);
        startActivity(intent);

        finish();

    }


}
