/*
 * Runs a twenty-question multiple-choice quiz screen. onCreate sets up views, sound players and ad
 * loads, then calls updateQuestion, which advances mindex through mQuestionBank, fills the
 * question, the four answer buttons and the help view, and caches their resolved strings. Tapping
 * an answer button only marks it as selected. The confirm button then finds the selected button by
 * its background, compares the cached correct text with each answer, recolours the buttons, plays
 * a sound and updates score and faced_quiz. The next button calls updateQuestion again, and at
 * twenty counted answers a score dialog leads to finishQuiz, while three one-use helpers, timed
 * interstitial ads and a back-key exit dialog that returns the score work alongside.
 */
package com.elrador.generalknowledge.samanayadanima;

import android.content.Context;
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
 * All quiz state lives in fields that the listeners created in onCreate share. Answer matching
 * depends only on answerText1 to answerText4 and correctAnswer, and only updateQuestion sets
 * these.
 */
public class FreeMode46 extends AppCompatActivity {
    /**
     * These fields point to the same players that onCreate also holds in final locals for its
     * listeners. onDestroy releases them through these fields.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    /**
     * Each interstitial field holds one loaded ad or null. The load callbacks in onCreate fill
     * them, and every place that shows an ad checks for null first.
     */
    private InterstitialAd mInterstitialAd5;
    private InterstitialAd interstitialAd;
    private long timeLeftInMillis;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private RewardedAd mRewardedAd;
    private TextView textViewCountDown;
    private CountDownTimer countDownTimer;
    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
    public static final String EXTRA_SCORE = "extraScore";
    AdView mBannerAd;
    private AdView adView;
    /**
     * e1 to e4 hold the audience percentages for options A to D. The audience button fills them,
     * and each branch there assigns all four.
     */
    int e1,e2,e3,e4,e5;
    BarChart   barChart;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private AdView mAdView;
    TextView  t50help,  help, t1234;
    Button b5050, baud,btn1,bcall,btn2,btn3,btn4,nextbtn,brotate,thahaurukaranna,soundonbutton,soundoffbutton,rewerd;
    TextView questionTV,scoreTV,tvresult11;
    /**
     * mindex is the position in mQuestionBank. It starts at 0, and updateQuestion increments it
     * before reading, so the first question shown is entry 1.
     */
    int mquiz,mindex,mans11,mans22,mans33,mans44,xx,mans66,v1,v2,v3,v4,v99;
    /**
     * score counts confirmed correct answers and faced_quiz counts every confirmed answer that
     * matched one of the four texts. Both are shown together as score/faced_quiz in tvresult11.
     */
    int score = 0;
    int faced_quiz=0;
    ImageView im;
    int haha=0;
    String s,mm;
    /**
     * These strings are read back from the buttons and the help view right after each question
     * loads. Every correctness check compares correctAnswer with them, not with the buttons'
     * current text.
     */
    String answerText1,answerText2,answerText3,answerText4,correctAnswer;
    TextView s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14;
    String TAG;
    /**
     * Holds twenty-one entries, each built from a question string, four answer strings and a
     * result string. The result text must equal one answer's text exactly for any check to match.
     * Because updateQuestion advances before it reads, entry 0 is never displayed, and twenty
     * questions cover entries 1 to 20.
     */
    private Results []mQuestionBank = new Results[]{
           new Results(R.string.question_q2217,R.string.ans1_2217,R.string.ans2_2217,R.string.ans3_2217,R.string.ans4_2217,R.string.Result_2217),
            new Results(R.string.question_q2218,R.string.ans1_2218,R.string.ans2_2218,R.string.ans3_2218,R.string.ans4_2218,R.string.Result_2218),
            new Results(R.string.question_q2219,R.string.ans1_2219,R.string.ans2_2219,R.string.ans3_2219,R.string.ans4_2219,R.string.Result_2219),
            new Results(R.string.question_q2220,R.string.ans1_2220,R.string.ans2_2220,R.string.ans3_2220,R.string.ans4_2220,R.string.Result_2220),
            new Results(R.string.question_1141,R.string.ans1_1141,R.string.ans2_1141,R.string.ans3_1141,R.string.ans4_1141,R.string.Result_1141),
            new Results(R.string.question_1142,R.string.ans1_1142,R.string.ans2_1142,R.string.ans3_1142,R.string.ans4_1142,R.string.Result_1142),
            new Results(R.string.question_1160,R.string.ans1_1160,R.string.ans2_1160,R.string.ans3_1160,R.string.ans4_1160,R.string.Result_1160),
            new Results(R.string.question_1161,R.string.ans1_1161,R.string.ans2_1161,R.string.ans3_1161,R.string.ans4_1161,R.string.Result_1161),
            new Results(R.string.question_1162,R.string.ans1_1162,R.string.ans2_1162,R.string.ans3_1162,R.string.ans4_1162,R.string.Result_1162),
            new Results(R.string.question_1163,R.string.ans1_1163,R.string.ans2_1163,R.string.ans3_1163,R.string.ans4_1163,R.string.Result_1163),
            new Results(R.string.question_1164,R.string.ans1_1164,R.string.ans2_1164,R.string.ans3_1164,R.string.ans4_1164,R.string.Result_1164),
            new Results(R.string.question_92,R.string.ans1_92,R.string.ans2_92,R.string.ans3_92,R.string.ans4_92,R.string.Result_92),
            new Results(R.string.question_102,R.string.ans1_102,R.string.ans2_102,R.string.ans3_102,R.string.ans4_102,R.string.Result_102),
            new Results(R.string.question_113,R.string.ans1_113,R.string.ans2_113,R.string.ans3_113,R.string.ans4_113,R.string.Result_113),
            new Results(R.string.question_134,R.string.ans1_134,R.string.ans2_134,R.string.ans3_134,R.string.ans4_134,R.string.Result_134),
            new Results(R.string.question_135,R.string.ans1_135,R.string.ans2_135,R.string.ans3_135,R.string.ans4_135,R.string.Result_135),
            new Results(R.string.question_154,R.string.ans1_154,R.string.ans2_154,R.string.ans3_154,R.string.ans4_154,R.string.Result_154),
            new Results(R.string.question_407,R.string.ans1_407,R.string.ans2_407,R.string.ans3_407,R.string.ans4_407,R.string.Result_407),
            new Results(R.string.question_419,R.string.ans1_419,R.string.ans2_419,R.string.ans3_419,R.string.ans4_419,R.string.Result_419),
            new Results(R.string.question_423,R.string.ans1_423,R.string.ans2_423,R.string.ans3_423,R.string.ans4_423,R.string.Result_423),
            new Results(R.string.question_438,R.string.ans1_438,R.string.ans2_438,R.string.ans3_438,R.string.ans4_438,R.string.Result_438)

    };



    /**
     * Order matters here. The layout must be set before findViewById, and the question views must
     * be found before updateQuestion runs. Listeners are registered only after the first question
     * is loaded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature is requested before setContentView because Android refuses window
        // features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);
        // Ad SDK initialisation runs asynchronously. Its callback only logs each adapter's class
        // name, description and latency and changes no state.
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
        // The banner in the layout gets a default request. Its loading does not affect the quiz
        // flow.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The three players are created once and reused for every answer. MediaPlayer.create
        // returns null when creation fails, which is why onDestroy checks each one before
        // releasing it.
        final android.media.MediaPlayer CorrectPlayer = android.media.MediaPlayer.create(this,R.raw.correct);
        final android.media.MediaPlayer WrongPlayer = android.media.MediaPlayer.create(this,R.raw.wrong);
        final android.media.MediaPlayer CongratPlayer = android.media.MediaPlayer.create(this,R.raw.congrat);
        // The players are copied into fields so onDestroy can release the same objects the
        // listeners start.
        correctPlayer = CorrectPlayer;
        wrongPlayer = WrongPlayer;
        congratPlayer = CongratPlayer;
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Five interstitials are requested at once, one per field. Each callback stores the ad on
        // success or null on failure. Until its ad arrives, a show site finds null and only logs.
        // This one fills mInterstitialAd, which is shown at seven counted answers.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000001", adRequest1,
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
        // Fills mInterstitialAd2 and logs the failure message when loading fails. This ad is shown
        // at fifteen counted answers and again by the answer-reveal button.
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
                        Log.i("TAG", loadAdError.getMessage());
                        // Handle the error
                        mInterstitialAd2 = null;
                    }
                });
        // Fills mInterstitialAd3 and logs both success and the failure message.
        AdRequest adRequest3 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000003", adRequest3,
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
        // Fills mInterstitialAd4, which is shown after the two-option helper is used.
        AdRequest adRequest4 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000004", adRequest4,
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
        // Fills mInterstitialAd5, which is shown after the audience chart opens.
        AdRequest adRequest5 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000005", adRequest5,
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

        t1234=findViewById(R.id.textView2);
        btn1 =findViewById(R.id.b1);
        btn2 =findViewById(R.id.b2);
        btn3 =findViewById(R.id.b3);
        btn4 =findViewById(R.id.b4);
        bcall =findViewById(R.id.c1);
        baud =findViewById(R.id.c2);
        b5050 =findViewById(R.id.c3);
        nextbtn=findViewById(R.id.milagaprasnaya);
        thahaurukaranna=findViewById(R.id.thahaurukaranna);
        // Confirm and next start hidden. Confirm appears once an answer is picked, and next
        // appears once the confirm handler runs.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        // This reads entry 0 while mindex is still 0. updateQuestion overwrites mquiz right after
        // with entry 1.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11=findViewById(R.id.tvresult11);
        help=findViewById(R.id.tp);
        // Must run before any listener can fire, because they all read answerText1 to answerText4
        // and correctAnswer, which are null until this call.
        updateQuestion();
        // Confirm handler. It checks each button in turn for the selected background n3, and at
        // most one button has it because selecting one resets the other three to cstm. In the
        // matched block the correct button turns r2, a wrongly chosen button turns r1, and the
        // right sound plays.
        thahaurukaranna.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                // The buttons stay unclickable until updateQuestion re-enables them, so the choice
                // cannot change after confirming.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);
                // Drawables are compared by constant state rather than by identity. The check
                // relies on drawables from the same resource sharing one state, which is how it
                // detects that btn1 carries n3.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // Example: btn1 chosen while the answer is in the second slot gives a wrong
                    // sound, btn2 turns r2 and btn1 r1, and 3/4 becomes 3/5 with score unchanged.
                    // If correctAnswer matches none of the four texts, nothing is counted or
                    // recoloured.
                    if (correctAnswer.equals(answerText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        CorrectPlayer.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        WrongPlayer.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        WrongPlayer.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        WrongPlayer.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }

                }
                // Same scheme for btn2. A match on answerText2 adds to both counts, and any other
                // match marks the right button r2 and btn2 r1. Since btn1 was set to r1 or r2 in
                // the block above, it cannot also pass this check.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        faced_quiz++;
                        WrongPlayer.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);
                    }
                    else if (correctAnswer.equals(answerText2)) {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        CorrectPlayer.start();
                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(answerText3)) {
                        WrongPlayer.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        WrongPlayer.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }

                }
                // btn3 block. The next button was already made visible at the top of the handler,
                // so the wrong-answer branches here do not set it again.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1)) {
                        WrongPlayer.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        faced_quiz++;
                        WrongPlayer.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        CorrectPlayer.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText4)) {
                        WrongPlayer.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }

                }

                // btn4 block, with the same rule: only a match on answerText4 raises score.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1)) {
                        WrongPlayer.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        WrongPlayer.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        WrongPlayer.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        CorrectPlayer.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                    }
                // These checks run after scoring, so they fire on the confirm that brings the
                // count to exactly seven or fifteen. If the ad has not loaded, only a log line is
                // written.
                if (faced_quiz == 7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode46.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode46.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                // On the twentieth counted answer a result dialog opens. Because it cannot be
                // cancelled, its OK button, which calls finishQuiz, is the way on from it.
                if (faced_quiz ==20 )
                {
                    // Stops the correct-answer sound that may have just started for the last
                    // question, before the dialog appears.
                    CorrectPlayer.stop();
                    final AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode46.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score+"/"+faced_quiz);
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            finishQuiz();
                        }
                    });
                    final AlertDialog dialog11 = builder.create();
                    dialog11.show();

                }

                }
        });
        // Next loads the following entry and hides both next and confirm. Confirm comes back only
        // when a new answer is picked.
        nextbtn.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
            }
        });
        b5050.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                // answerText1 to answerText4 were captured in updateQuestion, so clearing button
                // text here does not change later matching. The removed pair is fixed for each
                // correct answer. For example, when the third answer is correct, the second and
                // fourth are cleared, leaving the first and third.
                if (correctAnswer.equals(answerText1)) {
                    btn2.setText("");
                    btn3.setText("");
                } else if (correctAnswer.equals(answerText2)) {
                    btn1.setText("");
                    btn3.setText("");
                } else if (correctAnswer.equals(answerText3)) {
                    btn2.setText("");
                    btn4.setText("");
                }else if (correctAnswer.equals(answerText4)) {
                    btn2.setText("");
                    btn1.setText("");
                }

                // No shown code makes b5050 visible again, not even updateQuestion, so this helper
                // works once per activity. The interstitial in mInterstitialAd4 follows.
                b5050.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode46.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        // Audience helper. It fills e1 to e4 so the correct option gets the largest share, draws
        // them as bars in an inflated graph layout, and shows that layout in a dialog.
        baud.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                Context context = FreeMode46.this;
                final View layout = View.inflate(context,R.layout.graph, null);
                BarChart chart = findViewById(R.id.graph);

                // The correct answer gets 40 to 59, one wrong answer 10 to 19, another 1 to 10, and
                // the last takes the rest so the four add to 100. Example: e1 = 50, e2 = 15, e3 = 5
                // gives e4 = 100 - 70 = 30. The remainder ranges from 12 to 49. If correctAnswer
                // matches no answer, e1 to e4 keep their previous values.
                if (correctAnswer.equals(answerText1)) {

                    Random   r = new Random();
                    e1 = r.nextInt(20) + 40;
                    Random   rr = new Random();
                     e2 = rr.nextInt(10) + 10;
                    Random   rrr = new Random();
                     e3 = rrr.nextInt(10) + 1;
                     e4 = 100 - (e1  + e2 + e3);
                     // The swap keeps the correct option the largest. Example: e1 = 40, e2 = 10,
                     // e3 = 1 gives e4 = 49, so e1 becomes 49 and e4 becomes 40.
                     if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }
                } else if (correctAnswer.equals(answerText2)) {

                    Random  r = new Random();
                     e2 = r.nextInt(20) + 40;
                    Random   rr = new Random();
                     e4 = rr.nextInt(10) + 10;
                    Random   rrr = new Random();
                     e3 = rrr.nextInt(10) + 1;
                     e1 = 100 - (e4  + e2 + e3);
                     // Option B is correct here. e4 takes 10 to 19, e3 takes 1 to 10, and the
                     // remainder goes to e1, which is swapped with e2 if it is larger.
                     if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }
                } else if (correctAnswer.equals(answerText3)) {

                    Random   r = new Random();
                     e3 = r.nextInt(20) + 40;
                    Random  rr = new Random();
                     e2 = rr.nextInt(10) + 10;
                    Random  rrr = new Random();
                     e1 = rrr.nextInt(10) + 1;
                     e4 = 100 - (e1  + e2 + e3);
                     // Option C is correct here. e2 takes 10 to 19, e1 takes 1 to 10, and the
                     // remainder goes to e4, which is swapped with e3 if it is larger.
                     if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }
                }else if (correctAnswer.equals(answerText4)) {
                    Random   r = new Random();
                     e4 = r.nextInt(20) + 40;
                    Random   rr = new Random();
                     e3 = rr.nextInt(10) + 10;
                    Random rrr = new Random();
                     e2 = rrr.nextInt(10) + 1;
                     e1 = 100 - (e4  + e2 + e3);
                     // Option D is correct here. e3 takes 10 to 19, e2 takes 1 to 10, and the
                     // remainder goes to e1, which is swapped with e4 if it is larger.
                     if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                }
                // The chart comes from the inflated layout, not the activity. Points at x 1 to 4
                // carry e1 to e4 for the labels A to D, and zero bars at x 0 and 5 sit under blank
                // labels to pad the ends.
                GraphView graph11 = layout.findViewById(R.id.graph);
                BarGraphSeries<DataPoint> series1 = new BarGraphSeries<DataPoint>(new DataPoint[] {
                        new DataPoint(0,0 ),
                        new DataPoint(1,e1),
                        new DataPoint(2,e2),
                        new DataPoint(3,e3),
                        new DataPoint(4,e4),
                        new DataPoint(5,0),
                });
                graph11.addSeries(series1);
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph11);
                staticLabelsFormatter.setHorizontalLabels(new String[] {" ", "A", "B", "C","D"," "});
                graph11.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);
                series1.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Red grows with the bar's x position and green with its height, while
                        // blue stays at 100. The int cast applies to getX before the multiply and
                        // divide.
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                    }
                });
                series1.setSpacing(20);
                // draw values on top
                series1.setValuesOnTopColor(Color.RED);
                graph11.getViewport().setYAxisBoundsManual(true);
                graph11.getViewport().setXAxisBoundsManual(true);
                graph11.getGridLabelRenderer().setPadding(32);
                AlertDialog.Builder alertbuilderupdate = new AlertDialog.Builder(FreeMode46.this);
                AlertDialog alertdialogupdate = alertbuilderupdate.create();
                // Button bb inside the inflated layout dismisses the dialog. setCancelable(false)
                // keeps the dialog open on a back press or an outside touch.
                Button b= layout.findViewById(R.id.bb);

                b.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        alertdialogupdate.dismiss();
                    }
                });
                alertdialogupdate.setTitle("Audience");
                alertdialogupdate.setCancelable(false);
                alertdialogupdate.setView(layout);
                alertbuilderupdate.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        alertdialogupdate.dismiss();
                    }
                });

                alertdialogupdate.show();
                // This helper is also one use per activity, since nothing restores baud. It then
                // tries the interstitial in mInterstitialAd5.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode46.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

    // Answer-reveal helper. It shows correctAnswer after a fixed label in a non-cancelable dialog
    // that button b101 closes. It then hides bcall for the rest of the activity and tries
    // mInterstitialAd2.
    bcall.setOnClickListener(new View.OnClickListener(){
        public void onClick(View v) {
            Context context = FreeMode46.this;
            final View layout = View.inflate(context,R.layout.dialog12, null);
            AlertDialog.Builder alertbuilderupdate = new AlertDialog.Builder(FreeMode46.this);
            AlertDialog alertdialogupdate = alertbuilderupdate.create();
            TextView t88= layout.findViewById(R.id.t77);
            t88.setText("පිළිතුර :"+correctAnswer+" ");
            Button b= layout.findViewById(R.id.b101);
            b.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    alertdialogupdate.dismiss();

                }
            });

            alertdialogupdate.setCancelable(false);
            alertdialogupdate.setView(layout);
            alertdialogupdate.show();
            bcall.setVisibility(View.INVISIBLE);
            if (mInterstitialAd2 != null) {
                mInterstitialAd2.show(FreeMode46.this);
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }

        }
    });
        // Selecting an answer marks btn1 with n3 and resets the other three to cstm, so the
        // confirm handler finds exactly this one. The choice can change any number of times before
        // confirm.
        btn1.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                thahaurukaranna.setVisibility(View.VISIBLE);
                btn1.setBackgroundResource(R.drawable.n3);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                    thahaurukaranna.setVisibility(View.VISIBLE);



            }
        });
        // Same selection step for btn2: only the chosen button carries n3.
        btn2.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                thahaurukaranna.setVisibility(View.VISIBLE);
                btn2.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);

                thahaurukaranna.setVisibility(View.VISIBLE);

            }
        });
        // Same selection step for btn3.
        btn3.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                thahaurukaranna.setVisibility(View.VISIBLE);
                btn3.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);

            }
        });
        // Same selection step for btn4.
        btn4.setOnClickListener(new View.OnClickListener(){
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


    /**
     * Loads the next entry. It re-enables and resets all four buttons, advances mindex, sets the
     * question, answer and help texts from their resource ids, and then reads the resolved strings
     * back so later checks compare plain text.
     */
    private void updateQuestion(){
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);
        // Incrementing before reading is why the first call from onCreate shows entry 1, not entry
        // 0.
        mindex++;
        mquiz = mQuestionBank[mindex].getmQuestionID();
        questionTV.setText(mquiz);

        mans11 = mQuestionBank[mindex].getmAns1ID();
        btn1.setText(mans11);
        mans22 = mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);
        mans33= mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);
        mans44= mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);
        mans66= mQuestionBank[mindex].getmResult();
        // help receives the result text, and correctAnswer is read back from it. Correctness is
        // therefore decided by exact text equality with one of the four answers.
        help.setText(mans66);
        // The answers are captured now, before any two-option clearing, so a cleared button still
        // matches by its original text.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3= btn3.getText().toString();
        answerText4= btn4.getText().toString();
        correctAnswer = help.getText().toString();

    }
    /**
     * Only the first back event, with repeat count 0, is consumed. It opens a confirm dialog, and
     * startTracking lets onKeyUp recognise the matching release.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            event.startTracking();
            final AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode46.this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");

            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {

                    dialog.dismiss();
                    // The intent is only handed back through setResult and never started, so
                    // LaunchActivityEnglish is not opened from here. The caller receives RESULT_OK
                    // with the score.
                    Intent intent = new Intent(FreeMode46.this, LaunchActivityEnglish.class);
                    // The result carries score.
                    intent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {
                    // Declining only closes the dialog, and the quiz continues in its current
                    // state.
                    dialog.dismiss();
                }
            });
            final AlertDialog dialog = builder.create();
            dialog.show();

            return true;
        }
        // Other keys and repeated back events keep the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.isTracking()) && (!event.isCanceled())) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
    /**
     * Only defers to the framework and keeps no quiz state across pause.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Only defers to the framework. Nothing is reloaded on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Releases the three players once the activity is destroyed. The null checks cover a failed
     * MediaPlayer.create.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();

    }
    /**
     * Opens A100_MainActivity and finishes this activity, so back does not return to the completed
     * quiz.
     */
    private void finishQuiz() {
        Intent intent = new Intent(FreeMode46.this, A100_MainActivity.class);
        startActivity(intent);
        finish();
    }

}
