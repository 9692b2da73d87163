/*
 * Runs a multiple-choice quiz screen with sound effects, a banner ad, interstitial ads and three
 * single-use help buttons. onCreate loads the ads and sound players, wires the views and calls
 * updateQuestion. updateQuestion advances through mQuestionBank and stores the resolved answer
 * texts and the correct answer in fields. An answer button only marks a selection; the confirm
 * button grades it against those stored texts and updates score and faced_quiz. faced_quiz
 * triggers interstitials at 7 and 15 graded answers and a final score dialog at 20, whose OK calls
 * finishQuiz. A back press asks before leaving and returns score as the activity result.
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
import android.view.LayoutInflater;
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

public class FreeMode3 extends AppCompatActivity {
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    public static final String EXTRA_SCORE = "extraScore";
    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
    private static final long COUNTDOWN_IN_MILLIS = 3000;

    TextView tvresult11;
    private TextView textViewCountDown;
    TextView questionTV;
    TextView s1;
    TextView scoreTV;
    TextView s2;
    TextView s3;
    TextView s4;
    TextView s5;
    TextView s6;
    TextView s7;
    TextView s8;
    TextView s9;
    TextView s10;
    TextView s11;
    TextView s12;
    TextView s13;
    TextView s14;
    /**
     * Each entry holds six string resource ids: the question, four answers and the correct result
     * text. updateQuestion advances mindex before reading, so questions are taken from index 1
     * onward. With these 21 entries, the twentieth graded answer, which ends the quiz, falls on
     * the last entry.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_46,R.string.ans1_46,R.string.ans2_46,R.string.ans3_46,R.string.ans4_46,R.string.Result_46),
            new Results(R.string.question_51,R.string.ans1_51,R.string.ans2_51,R.string.ans3_51,R.string.ans4_51,R.string.Result_51),
            new Results(R.string.question_75,R.string.ans1_75,R.string.ans2_75,R.string.ans3_75,R.string.ans4_75,R.string.Result_75),
            new Results(R.string.question_77,R.string.ans1_77,R.string.ans2_77,R.string.ans3_77,R.string.ans4_77,R.string.Result_77),
            new Results(R.string.question_88,R.string.ans1_88,R.string.ans2_88,R.string.ans3_88,R.string.ans4_88,R.string.Result_88),
            new Results(R.string.question_107,R.string.ans1_107,R.string.ans2_107,R.string.ans3_107,R.string.ans4_107,R.string.Result_107),
            new Results(R.string.question_122,R.string.ans1_122,R.string.ans2_122,R.string.ans3_122,R.string.ans4_122,R.string.Result_122),
            new Results(R.string.question_125,R.string.ans1_125,R.string.ans2_125,R.string.ans3_125,R.string.ans4_125,R.string.Result_125),
            new Results(R.string.question_129,R.string.ans1_129,R.string.ans2_129,R.string.ans3_129,R.string.ans4_129,R.string.Result_129),
            new Results(R.string.question_159,R.string.ans1_159,R.string.ans2_159,R.string.ans3_159,R.string.ans4_159,R.string.Result_159),
            new Results(R.string.question_181,R.string.ans1_181,R.string.ans2_181,R.string.ans3_181,R.string.ans4_181,R.string.Result_181),
            new Results(R.string.question_187,R.string.ans1_187,R.string.ans2_187,R.string.ans3_187,R.string.ans4_187,R.string.Result_187),
            new Results(R.string.question_209,R.string.ans1_209,R.string.ans2_209,R.string.ans3_209,R.string.ans4_209,R.string.Result_209),
            new Results(R.string.question_210,R.string.ans1_210,R.string.ans2_210,R.string.ans3_210,R.string.ans4_210,R.string.Result_210),
            new Results(R.string.question_221,R.string.ans1_221,R.string.ans2_221,R.string.ans3_221,R.string.ans4_221,R.string.Result_221),
            new Results(R.string.question_237,R.string.ans1_237,R.string.ans2_237,R.string.ans3_237,R.string.ans4_237,R.string.Result_237),
            new Results(R.string.question_283,R.string.ans1_283,R.string.ans2_283,R.string.ans3_283,R.string.ans4_283,R.string.Result_283),
            new Results(R.string.question_294,R.string.ans1_294,R.string.ans2_294,R.string.ans3_294,R.string.ans4_294,R.string.Result_294),
            new Results(R.string.question_298,R.string.ans1_298,R.string.ans2_298,R.string.ans3_298,R.string.ans4_298,R.string.Result_298),
            new Results(R.string.question_303,R.string.ans1_303,R.string.ans2_303,R.string.ans3_303,R.string.ans4_303,R.string.Result_303),
            new Results(R.string.question_322,R.string.ans1_322,R.string.ans2_322,R.string.ans3_322,R.string.ans4_322,R.string.Result_322),

    };
    /**
     * mquiz, mans11..mans66 hold string resource ids, not text. answerText1..answerText4 and
     * correctAnswer hold the resolved text that grading compares.
     */
    int mquiz;
    /**
     * Index into mQuestionBank. It starts at 0, changes only in updateQuestion, and is not wrapped
     * or bounded here.
     */
    int mindex;
    /**
     * Count of confirmed answers that matched correctAnswer. It is shown as the numerator of
     * tvresult11 and is returned as EXTRA_SCORE when the player leaves by the back key.
     */
    int score = 0;
    /**
     * Count of graded questions, raised by one each time the confirm handler finds a correct
     * answer among the four texts. The values 7, 15 and 20 trigger the first interstitial, the
     * second interstitial and the end-of-quiz dialog.
     */
    int faced_quiz = 0;
    int v2;
    int v4;
    int v99;
    int xx;
    int v3;
    Button b5050;
    Button btn1;
    AdView mBannerAd;
    String TAG;
    TextView t1234;
    Button bcall;
    Button thahaurukaranna;
    Button btn2;
    Button btn3;
    Button btn4;
    Button brotate;
    Button baud;
    Button nextbtn;
    Button soundonbutton;
    Button soundoffbutton;
    ImageView im;
    int v1;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    Button rewerd;
    String s;
    TextView help;
    TextView t50help;
    String answerText1, answerText2, answerText3, answerText4;
    /**
     * Audience-poll shares for answers A to D, filled by the baud handler. When a correct answer
     * is found, the four add up to 100.
     */
    int e1;
    int e2;
    int e3;
    int e4;
    int e5;
    BarChart barChart;
    String mm, correctAnswer;
    /**
     * Each is set by its own load callback in onCreate. It stays null until that ad arrives, and
     * becomes null if loading fails, so every show site checks for null first.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    int mans11, mans22, mans33, mans44, mans66, haha;
    private AdView mAdView;
    private RewardedAd mRewardedAd;
    private InterstitialAd interstitialAd;


    /**
     * Builds the whole screen. It sets the layout, starts ad loading, creates the sound players,
     * looks up the views, shows the first question, then attaches every click handler. Grading
     * state lives in fields that updateQuestion refreshes and the handlers read.
     */
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before content is set, which is why this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);


        // Initialisation completes asynchronously; the callback only logs each adapter's status
        // and does not gate the ad loads below.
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

        // Banner ad at the bottom of the layout, loaded once per activity creation.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // The players are kept both as finals for the listeners below and as fields so onDestroy
        // can release the same objects.
        final MediaPlayer cp = MediaPlayer.create(FreeMode3.this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(FreeMode3.this, R.raw.wrong);
        final MediaPlayer con = MediaPlayer.create(FreeMode3.this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        congratPlayer = con;
        // One request object is shared by all five interstitial loads.
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // The load results arrive later through the callbacks. Until onAdLoaded runs, the field is
        // null, and a show request at that moment only logs.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000001", adRequest1, new InterstitialAdLoadCallback() {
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

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000002", adRequest1, new InterstitialAdLoadCallback() {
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
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000003", adRequest1, new InterstitialAdLoadCallback() {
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
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000004", adRequest1, new InterstitialAdLoadCallback() {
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

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000005", adRequest1, new InterstitialAdLoadCallback() {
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


        // View lookups must finish before updateQuestion, which writes into questionTV, the answer
        // buttons and help.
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
        // The confirm button stays hidden until an answer is picked, and the next button until the
        // answer is graded.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);

        // This reads index 0, but updateQuestion replaces mquiz right after, when it advances to
        // index 1.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 =findViewById(R.id.tvresult11);

        help = findViewById(R.id.tp);

        // Shows the first question and fills answerText1..answerText4 and correctAnswer, which
        // every handler below reads.
        updateQuestion();
        // The confirm handler grades the current selection. It locks the answer buttons, finds
        // which one carries the n3 selection background, finds which answer text equals
        // correctAnswer, then colours the buttons, plays a sound and updates score and the tally
        // text.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                    // Locks the answers so the selection can't change after grading;
                    // updateQuestion makes them clickable again.
                    btn1.setClickable(false);
                    btn2.setClickable(false);
                    btn3.setClickable(false);
                    btn4.setClickable(false);



                    // The next button is shown before grading, so it is visible whichever branch
                    // runs below.
                    nextbtn.setVisibility(View.VISIBLE);

                // The selected button is the one whose background shares n3's constant state. For
                // example, after a tap on btn3, only btn3 holds n3 and the others hold cstm, so
                // only the third block runs. Each branch that grades replaces the chosen button's
                // n3 with r1 or r2, so a later block does not treat it as selected again.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(View.GONE);

                    // The correct answer is the one whose text equals correctAnswer. If two answers
                    // have the same text as correctAnswer, the first in answerText1..answerText4
                    // order wins. If none match, nothing is graded and faced_quiz does not change.
                    if (correctAnswer.equals(answerText1)) {
                        // Chosen and correct are the same button, so it gets r2 and score rises
                        // with faced_quiz. With 3/4 before, the tally reads 4/5.
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;

                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        // A wrong pick marks the correct button r2 and the chosen one r1; only
                        // faced_quiz rises. With 3/4 before, the tally reads 3/5.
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
                // Same grading as the first block, for a selection on the second button.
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
                // Same grading for a selection on the third button; the next button was already
                // shown at the top of the handler.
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

                // Same grading for a selection on the fourth button.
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
                // These checks run after grading. Because faced_quiz rises by one per graded
                // question, each threshold is reached on that exact confirm.
                if (faced_quiz == 7 ) {

                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode3.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                if (faced_quiz == 15 ) {

                    // This interstitial is also the one shown by the phone help, so it can be
                    // requested from both places.
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode3.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                // Twenty graded answers end the quiz with a score dialog.
                if (faced_quiz == 20) {
                    // Stops the correct-answer sound that grading may have just started, before
                    // the dialog leads away from the screen.
                    cp.stop();

                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode3.this);
                    builder.setTitle("Your Score");
                    builder.setMessage( score + "/" + faced_quiz);
                    // The dialog can't be cancelled, so its OK button is the only way out, and it
                    // calls finishQuiz.
                    builder.setCancelable(false);

                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int i) {
                            finishQuiz();

                        }
                    });

                    AlertDialog alert1 = builder.create();
                    alert1.show();

                }


            }
        });


        // Loads the next question, which resets the backgrounds and clickability, then hides the
        // next and confirm buttons. Confirm reappears when an answer is tapped.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateQuestion();

                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);


            }
        });


        // 50/50 help: blanks the text of two answers that are not the correct one and keeps the
        // correct answer visible. answerText1..answerText4 were captured when the question loaded,
        // so blanking does not change grading.
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Each branch blanks two wrong answers and leaves the correct one plus one other.
                // If correct is 1, answers 1 and 4 remain; if 2, then 2 and 4; if 3, then 1 and 3;
                // if 4, then 3 and 4. If no text matches, nothing is blanked.
                if(correctAnswer.equals(answerText1)){
                    btn2.setText("");
                    btn3.setText("");

                }
                else if(correctAnswer.equals(answerText2)){
                    btn1.setText("");
                    btn3.setText("");
                }
                else if(correctAnswer.equals(answerText3)){
                    btn2.setText("");
                    btn4.setText("");
                }
                else if(correctAnswer.equals(answerText4)){
                    btn2.setText("");
                    btn1.setText("");
                }
                // The button is hidden, not reset, and nothing shown here makes it visible again,
                // so 50/50 can be used once per activity.
                b5050.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode3.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        // The audience help shows a bar chart with random shares weighted toward the correct
        // answer, inside a dialog built from the graph layout.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LayoutInflater inflater2 = LayoutInflater.from(FreeMode3.this);
                // The GraphView used below comes from this inflated view, which becomes the dialog
                // content.
                View toastView = inflater2.inflate(R.layout.graph, null);
                BarChart chart = findViewById(R.id.graph);
                Random r = null;
                Random g = null;
                Random b = null;
                // Fixes which letter gets the large share. If no answer text matches
                // correctAnswer, e1..e4 keep their current field values, which are 0 on first use.
                if(correctAnswer.equals(answerText1)) {

                     r = new Random();
                     // nextInt(20) + 50 gives 50..69 for the correct answer. The next two shares
                     // get 10..19 and 1..10, and the fourth gets the remainder so the four add up
                     // to 100.
                     e1 = r.nextInt(70 - 50) + 50;

                     g = new Random();
                     e2 = g.nextInt( 20- 10) + 10;

                     b = new Random();
                    e3 = b.nextInt(10) + 1;

                    // Example: 50 + 15 + 5 = 70 leaves 30. The remainder ranges from 2 (69 + 19 +
                    // 10) to 39 (50 + 10 + 1), so it never goes negative and stays below the
                    // correct share.
                    e4= (100 - (e1 + e2+e3));
                }
                else if(correctAnswer.equals(answerText2)) {
                    // Correct answer B: B gets 50..69, D gets 10..19, C gets 1..10, and A takes
                    // the remainder, 2..39.
                    r = new Random();
                    e2 = r.nextInt(70 - 50) + 50;

                    g = new Random();
                    e4 = g.nextInt( 20 - 10) + 10;

                    b = new Random();
                    e3 = b.nextInt(10) + 1;

                    e1= (100 - (e4 + e2+e3));
                }
                else if(correctAnswer.equals(answerText3)){
                    // Correct answer C: C gets 50..69, B gets 10..19, A gets 1..10, and D takes
                    // the remainder.
                    r = new Random();
                    e3 = r.nextInt(70 - 50) + 50;

                    g = new Random();
                    e2 = g.nextInt( 20- 10) + 10;

                    b = new Random();
                    e1 = b.nextInt(10) + 1;

                    e4= (100 - (e1 + e2+e3));
                }
                else if(correctAnswer.equals(answerText4)){
                    // Correct answer D: D gets 50..69, C gets 10..19, B gets 1..10, and A takes
                    // the remainder.
                    r = new Random();
                    e4 = r.nextInt(70 - 50) + 50;

                    g = new Random();
                    e3 = g.nextInt( 20- 10) + 10;

                    b = new Random();
                    e2 = b.nextInt(10) + 1;

                    e1= (100 - (e4 + e2+e3));
                }


                GraphView barChart = toastView.findViewById(R.id.graph);
                // Six labels match the six x positions 0..5. The blank end labels sit over the
                // zero-height bars at 0 and 5, which places A to D under bars 1 to 4.
                String[] st = new String[]{" ","A", "B", "C", "D"," "};
                // Bars at x 1..4 carry e1..e4; the zero bars at x 0 and 5 pad the ends.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[] {
                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4,e4),
                        new DataPoint(5, 0),

                });
                barChart.addSeries(series);

                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(barChart);
                staticLabelsFormatter.setHorizontalLabels(st);
                barChart.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                    }
                });

                series.setSpacing(20);


                series.setValuesOnTopColor(Color.RED);
                barChart.getViewport().setYAxisBoundsManual(true);
                barChart.getViewport().setXAxisBoundsManual(true);
                barChart.getGridLabelRenderer().setPadding(32);
                // To make a dialog
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(FreeMode3.this);

                // The dialog is built here, and its content view, title and cancel rule are set on
                // the dialog itself below.
                final AlertDialog alert = alertDialog.create();
                // The bb button inside the graph layout dismisses the dialog.
                Button brr = toastView.findViewById(R.id.bb);
                brr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();

                    }
                });
                alert.setTitle("Audience");
                // With cancelling off, back presses and outside taps don't close the chart; the
                // button in the layout does.
                alert.setCancelable(false);
                alert.setView(toastView);


                alertDialog.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();

                    }
                });
                alert.show();
                // Hidden after one use, like the 50/50 button.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode3.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });


        // The phone help shows the correct answer text outright in a dialog and can be used once.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LayoutInflater inflater2 = LayoutInflater.from(FreeMode3.this);
                View toastView = inflater2.inflate(R.layout.dialog12, null);
                // To make a dialog
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(FreeMode3.this);

                TextView t1 = toastView.findViewById(R.id.t77);
                // correctAnswer is the resolved text read back from help in updateQuestion, shown
                // after a label.
                t1.setText("පිළිතුර :" + correctAnswer + " ");
                final AlertDialog alert = alertDialog.create();
                // The b101 button in the dialog layout is the only way to close it, because
                // cancelling is turned off below.
                Button brr = toastView.findViewById(R.id.b101);

                brr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                    }
                });


                alert.setCancelable(false);
                alert.setView(toastView);

                alert.show();
                // Once the button is hidden, nothing shown here restores it, so this help works
                // once per activity.
                bcall.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode3.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }


        });


        // Tapping an answer only selects it: it gets the n3 background, which the confirm handler
        // looks for, and the other three go back to cstm. Tapping another answer moves the
        // selection; nothing is graded until confirm.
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
        // Same selection step for the second answer.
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

        // Same selection step for the third answer.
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

        // Same selection step for the fourth answer.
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
     * Moves to the next question and resets the four answer buttons. answerText1..answerText4 and
     * correctAnswer are read back from the views after setText, so they hold the resolved display
     * text that grading and the helps compare.
     */
    private void updateQuestion() {
        // Re-enables the buttons the confirm handler locked. Resetting every background to cstm
        // also clears any leftover n3, r1 or r2, so the next selection check sees only the new
        // tap.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);


        // The index advances before it is read, so the first call shows index 1.
        mindex = (mindex + 1);

        mquiz = mQuestionBank[mindex].getmQuestionID();
        // setText with an int resolves the string resource id, which is why the getText reads
        // below return display text.
        this.questionTV.setText(mquiz);

        mans11 = mQuestionBank[mindex].getmAns1ID();
        this.btn1.setText(mans11);

        mans22 = mQuestionBank[mindex].getmAns2ID();
        this.btn2.setText(mans22);

        mans33 = mQuestionBank[mindex].getmAns3ID();
        this.btn3.setText(mans33);

        mans44 = mQuestionBank[mindex].getMans4ID();
        this.btn4.setText(mans44);

        mans66 = mQuestionBank[mindex].getmResult();

        // The correct answer text sits in the help TextView and is read back into correctAnswer
        // below.
        this.help.setText(mans66);

        // Captured once per question. Later blanking by the 50/50 help changes the buttons, not
        // these fields, so grading and the other helps still see the original texts.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();

        correctAnswer = help.getText().toString();


    }



    /**
     * Intercepts the first back press to ask before leaving; repeated key events fall through to
     * the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // Tracking lets onKeyUp recognise the release of this same press.
            event.startTracking();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");

            // Leaving returns the current score under EXTRA_SCORE with RESULT_OK, then closes this
            // screen.
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int i) {
                    di.dismiss();
                    Intent intent1 = new Intent(FreeMode3.this, LaunchActivityEnglish.class);
                    intent1.putExtra(EXTRA_SCORE,score);
                    setResult(RESULT_OK,intent1);
                    finish();
                }
            });
            // Declining only closes the dialog, and the quiz goes on where it was.
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface di, int i) {
                    di.dismiss();
                }
            });
            AlertDialog alert11 = builder.create();
            alert11.show();
            // Returning true consumes the press, so the default back behaviour does not also close
            // the activity.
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
     * Releases the three sound players created in onCreate; the null checks cover a player that
     * was never created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();

    }



    /**
     * Opens the main screen and finishes this one, so back from the main screen does not return to
     * the finished quiz.
     */
    private void finishQuiz() {
        Intent intent = new Intent(FreeMode3.this, A100_MainActivity.class);
        startActivity(intent);
        finish();
    }



}
