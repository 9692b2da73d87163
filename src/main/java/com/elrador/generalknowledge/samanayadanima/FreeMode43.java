/*
 * Runs a four-choice quiz round over a fixed bank of question resource sets, with interstitial ads
 * and three one-time lifelines. updateQuestion advances questionIndex, fills the question and the
 * four buttons from string resources, then reads their texts back. The confirm handler uses those
 * texts to find the right button by comparing them with correctAnswer. A tap on an answer only
 * marks it with the n3 background; confirm then scores it and counts faced_quiz, which also drives
 * ads at 7 and 15 answers and the final score dialog at 20. The fifty-fifty, audience and call
 * lifelines read the same answer fields, and the back key asks before leaving with the score as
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

public class FreeMode43 extends AppCompatActivity {
    /**
     * Both answer sounds are created in onCreate and released in onDestroy; the confirm handler
     * plays them through the local aliases cp and wp, which refer to these same players.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    int savedScore;

    TextView questionTV, titleView, scoreTV, placeholderLabel1, placeholderLabel2,
            placeholderLabel3, placeholderLabel4, placeholderLabel5, placeholderLabel6, placeholderLabel7,
            placeholderLabel8, placeholderLabel9, placeholderLabel10, placeholderLabel11, placeholderLabel12, placeholderLabel13, placeholderLabel14, t50help, resultText,
            help;
    Button btn1, btn2, btn3, btn4, bcall, baud, fiftyFiftyButton, nextButton, thahaurukaranna, soundonbutton, soundoffbutton, brotate, rewerd;

    /**
     * Each interstitial field stays null until its load callback sets it, and goes back to null
     * when loading fails, so every show site checks for null first and only logs when no ad is
     * ready.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    private RewardedAd mRewardedAd;


    String mm, s;
    /**
     * Resolved texts of the four answers, captured in updateQuestion; the fifty-fifty lifeline
     * blanks button text but never changes these, so later comparisons still see the original
     * strings.
     */
    String answerText1, answerText2, answerText3, answerText4;
String correctAnswer;
ImageView imageView;

    /**
     * Index into mQuestionBank of the question on screen; it starts at 0 and updateQuestion adds
     * one before reading, so the first question shown is the bank's second entry.
     */
    int questionIndex;
    /**
     * score counts correct confirmations and faced_quiz counts every scored confirmation; both
     * show as score/faced_quiz in resultText, and faced_quiz alone decides when ads and the final
     * dialog appear.
     */
    int score = 0;
    int faced_quiz = 0;

    int questionId;
    int answerId1;
    int answerId2;
    int answerId3;
    int answerId4;
    int resultId;

    int tempValue1, tempValue2, tempValue3, tempValue4, tempText;
    /**
     * Audience percentages for answers A to D, rewritten on each use of the audience lifeline; the
     * four values always sum to 100.
     */
    int audienceVote1, audienceVote2, audienceVote3, audienceVote4, audienceVote5, specialValue;

    private CountDownTimer countDownTimer;

    private AdView adView;
    private AdView mAdView;

    BarChart barChart;

    private static final long COUNTDOWN_IN_MILLIS = 3000;

    private TextView textViewCountDown;


    AdView mBannerAd;
    private com.google.android.gms.ads.interstitial.InterstitialAd
            interstitialAd;
    private long timeLeftInMillis;

    String TAG;

    /**
     * Intent key under which the back-key exit returns the current score.
     */
    public static final String EXTRA_SCORE = "extraScore";
    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";


    /**
     * Each entry holds string resource IDs for a question, its four answers and its correct answer
     * text. The correct answer is stored as text, not as a position, so it must equal one answer
     * string exactly for scoring, fifty-fifty and the audience chart to find it.
     */
    private Results[] mQuestionBank = {
            new Results(R.string.question_1098, R.string.ans1_1098, R.string.ans2_1098, R.string.ans3_1098, R.string.ans4_1098,
                    R.string.Result_1098),

            new Results(R.string.question_1099, R.string.ans1_1099, R.string.ans2_1099, R.string.ans3_1099, R.string.ans4_1099,
                    R.string.Result_1099),

            new Results(R.string.question_1100, R.string.ans1_1100, R.string.ans2_1100, R.string.ans3_1100, R.string.ans4_1100,
                    R.string.Result_1100),
            new Results(R.string.question_1101, R.string.ans1_1101, R.string.ans2_1101, R.string.ans3_1101, R.string.ans4_1101,
                    R.string.Result_1101),
            new Results(R.string.question_855, R.string.ans1_855, R.string.ans2_855, R.string.ans3_855, R.string.ans4_855,
                    R.string.Result_855),
            new Results(R.string.question_887, R.string.ans1_887, R.string.ans2_887, R.string.ans3_887, R.string.ans4_887,
                    R.string.Result_887),
            new Results(R.string.question_896, R.string.ans1_896, R.string.ans2_896, R.string.ans3_896, R.string.ans4_896,
                    R.string.Result_896),
            new Results(R.string.question_897, R.string.ans1_897, R.string.ans2_897, R.string.ans3_897, R.string.ans4_897,
                    R.string.Result_897),
            new Results(R.string.question_17, R.string.ans1_17, R.string.ans2_17, R.string.ans3_17, R.string.ans4_17,
                    R.string.Result_17),
            new Results(R.string.question_31, R.string.ans1_31, R.string.ans2_31, R.string.ans3_31, R.string.ans4_31,
                    R.string.Result_31),
            new Results(R.string.question_38, R.string.ans1_38, R.string.ans2_38, R.string.ans3_38, R.string.ans4_38,
                    R.string.Result_38),
            new Results(R.string.question_313, R.string.ans1_313, R.string.ans2_313, R.string.ans3_313, R.string.ans4_313,
                    R.string.Result_313),
            new Results(R.string.question_319, R.string.ans1_319, R.string.ans2_319, R.string.ans3_319, R.string.ans4_319,
                    R.string.Result_319),
            new Results(R.string.question_338, R.string.ans1_338, R.string.ans2_338, R.string.ans3_338, R.string.ans4_338,
                    R.string.Result_338),
            new Results(R.string.question_341, R.string.ans1_341, R.string.ans2_341, R.string.ans3_341, R.string.ans4_341,
                    R.string.Result_341),

            new Results(R.string.question_554, R.string.ans1_554, R.string.ans2_554, R.string.ans3_554, R.string.ans4_554,
                    R.string.Result_554),

            new Results(R.string.question_562, R.string.ans1_562, R.string.ans2_562, R.string.ans3_562, R.string.ans4_562,
                    R.string.Result_562),

            new Results(R.string.question_564, R.string.ans1_564, R.string.ans2_564, R.string.ans3_564, R.string.ans4_564,
                    R.string.Result_564),
            new Results(R.string.question_578, R.string.ans1_578, R.string.ans2_578, R.string.ans3_578, R.string.ans4_578,
                    R.string.Result_578),
            new Results(R.string.question_579, R.string.ans1_579, R.string.ans2_579, R.string.ans3_579, R.string.ans4_579,
                    R.string.Result_579),
            new Results(R.string.question_580, R.string.ans1_580, R.string.ans2_580, R.string.ans3_580, R.string.ans4_580,
                    R.string.Result_580)};


    /**
     * Builds the whole screen: starts ad loading, creates the sound players, looks up views, shows
     * the first question and attaches every click handler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView adds content, so this call
        // must stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);


// Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Logs each mediation adapter's name, description and latency once initialization
                // finishes; none of the shown code waits on this callback.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });
        // The banner ad is requested once, when the screen is built.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Kept as final locals because the anonymous confirm handler below uses them; they are the
        // same objects stored in the fields that onDestroy releases.
        final MediaPlayer cp = MediaPlayer.create(FreeMode43.this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(FreeMode43.this, R.raw.wrong);

        congratPlayer = MediaPlayer.create(FreeMode43.this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;

        // Loading runs asynchronously and the callbacks fill the fields later, so an ad whose show
        // point comes before its load completes is skipped with a log line.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000001", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000002", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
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


        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000003", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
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
                });

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000004", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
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
                });

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000005", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd5 = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd5 = null;
                    }
                });

        questionTV = findViewById(R.id.tquiz);
        titleView = findViewById(R.id.textView2);

        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);

        bcall = findViewById(R.id.c1);
        baud = findViewById(R.id.c2);
        fiftyFiftyButton = findViewById(R.id.c3);
        nextButton = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        // The confirm button stays hidden until an answer is tapped, so confirming with no choice
        // made is not offered at the start.
        thahaurukaranna.setVisibility(View.INVISIBLE);

        // The next button appears only after an answer is confirmed.
        nextButton.setVisibility(View.GONE);
        questionId = mQuestionBank[questionIndex].getmQuestionID();
        resultText = findViewById(R.id.tvresult11);

        help = findViewById(R.id.tp);
        // Shows the first question; this must follow the view lookups because it writes into the
        // buttons and the help view.
        updateQuestion();

        // Confirm handler: it locks the answer buttons and finds the chosen button as the one
        // whose background has the same constant state as n3. It then compares correctAnswer with
        // the stored answer texts. The correct button gets r2 and a wrongly chosen button r1.
        // score rises only when the chosen and the correct button are the same, while faced_quiz
        // rises on any match. If correctAnswer equals none of the four texts, no counter changes.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling clicks stops a second choice on the same question; updateQuestion
                // makes the buttons clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextButton.setVisibility(View.VISIBLE);

                // The selected answer is the button showing the n3 background.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals((btn1.getBackground().getConstantState()))) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // The else-if chain means only the first answer text equal to correctAnswer
                    // counts, so duplicate answer texts resolve to the lowest-numbered button.
                    if (correctAnswer.equals(answerText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz = faced_quiz + 1;
                        score = score + 1;
                        nextButton.setVisibility(View.VISIBLE);

                        cp.start();
                        resultText.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        wp.start();
                        faced_quiz = faced_quiz + 1;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextButton.setVisibility(View.VISIBLE);
                        resultText.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextButton.setVisibility(View.VISIBLE);
                        faced_quiz = faced_quiz + 1;
                        resultText.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        wp.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextButton.setVisibility(View.VISIBLE);
                        faced_quiz = faced_quiz + 1;
                        resultText.setText(score + "/" + faced_quiz);
                    }

                }
                // Only the last tapped button carries n3, since each tap resets the other three to
                // cstm, so at most one of these four separate blocks runs per confirm.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals((btn2.getBackground().getConstantState()))) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        faced_quiz = faced_quiz + 1;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);

                        resultText.setText(score + "/" + faced_quiz);
                        nextButton.setVisibility(View.VISIBLE);

                    } else if (correctAnswer.equals(answerText2)) {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score = score + 1;
                        faced_quiz = faced_quiz + 1;
                        nextButton.setVisibility(View.VISIBLE);
                        cp.start();
                        resultText.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextButton.setVisibility(View.VISIBLE);
                        faced_quiz = faced_quiz + 1;
                        resultText.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        wp.start();
                        faced_quiz = faced_quiz + 1;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextButton.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        resultText.setText(score + "/" + faced_quiz);
                    }
                }

                // In the wrong-answer branches here and below, nextButton was already made visible
                // at the top of the handler, so it still appears.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals((btn3.getBackground().getConstantState()))) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);

                        faced_quiz = faced_quiz + 1;
                        resultText.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {

                        faced_quiz = faced_quiz + 1;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);

                        resultText.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score = score + 1;
                        faced_quiz = faced_quiz + 1;
                        nextButton.setVisibility(View.VISIBLE);
                        cp.start();
                        resultText.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        wp.start();
                        faced_quiz = faced_quiz + 1;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);

                        resultText.setText(score + "/" + faced_quiz);
                    }
                }

                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals((btn4.getBackground().getConstantState()))) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz = faced_quiz + 1;
                        resultText.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        wp.start();
                        faced_quiz = faced_quiz + 1;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);

                        resultText.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        wp.start();
                        faced_quiz = faced_quiz + 1;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);

                        resultText.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        btn4.setBackgroundResource(R.drawable.r2);

                        score = score + 1;
                        faced_quiz = faced_quiz + 1;
                        nextButton.setVisibility(View.VISIBLE);
                        cp.start();
                        resultText.setText(score + "/" + faced_quiz);
                    }
                }

                // Counts are checked after scoring, so the first interstitial shows on the seventh
                // confirmed answer and the second on the fifteenth.
                if (faced_quiz == 7)
                {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode43.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                if (faced_quiz == 15)
                {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode43.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                // After the twentieth confirmed answer, a non-cancelable dialog shows the final
                // score, and its one button leaves through finishQuiz.
                if (faced_quiz == 20) {
                    // Stopping here silences the correct-answer sound that may have just started
                    // for the last question.
                    cp.stop();
                    AlertDialog.Builder alert12 = new AlertDialog.Builder(FreeMode43.this);
                    alert12.setTitle("Your Score");
                    alert12.setMessage(score + "/" + faced_quiz);

                    alert12.setCancelable(false);
                    alert12.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int whichButton) {
                                    finishQuiz();
                                }
                            });
                    alert12.create().show();
                }

            }
        });

        // Moves to the next question and hides both the next and confirm buttons; confirm
        // reappears when an answer is tapped.
        nextButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                updateQuestion();
                nextButton.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);

            }
        });
        // Fifty-fifty lifeline: blanks the text of two wrong answers on their buttons. The stored
        // answer texts keep their values, so confirming still compares against the original
        // strings. For example, with the answer in button 3, buttons 2 and 4 go blank and buttons
        // 1 and 3 remain.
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
                } else if (correctAnswer.equals(answerText4)) {
                    btn2.setText("");
                    btn1.setText("");
                }
                // Hiding the button makes the lifeline usable once per activity, since
                // updateQuestion never shows it again.
                fiftyFiftyButton.setVisibility(View.INVISIBLE);

                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode43.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });


        // Audience lifeline: makes random vote percentages that favour the correct answer and
        // draws them as a bar chart in a dialog. It then hides itself and shows the fifth
        // interstitial if that ad is ready.
        baud.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                View view = View.inflate(FreeMode43.this, R.layout.graph, null);

                final BarChart chart = findViewById(R.id.graph);

                // The correct answer gets 40 to 59, one wrong answer 10 to 19 and another 1 to 10.
                // The last answer takes the remainder, 12 to 49, so the four sum to 100. The swap
                // keeps the correct answer ahead of the remainder, and the other two are already
                // below 40. Example: 40, 10 and 1 leave 49 for D, which beats A's 40, so A becomes
                // 49 and D becomes 40.
                if (correctAnswer.equals(answerText1)) {
                    Random random1=new Random();
                    audienceVote1 = random1.nextInt(20) + 40;

                    Random random2=new Random();
                    audienceVote2=random2.nextInt(10)+10;

                    Random random3=new Random();
                    audienceVote3=random3.nextInt(10)+1;
                    audienceVote4 = 100 - (audienceVote1 + audienceVote2 + audienceVote3);
                    if (audienceVote4 > audienceVote1) { int t = audienceVote1; audienceVote1 = audienceVote4; audienceVote4 = t; }

                } else if (correctAnswer.equals(answerText2)) {
                    Random random1=new Random();
                    audienceVote2 = random1.nextInt(20) + 40;

                    Random random2=new Random();
                    audienceVote4=random2.nextInt(10)+10;

                    Random random3=new Random();
                    audienceVote3=random3.nextInt(10)+1;
                    audienceVote1 = 100-(audienceVote4+audienceVote2+audienceVote3) ;
                    if (audienceVote1 > audienceVote2) { int t = audienceVote2; audienceVote2 = audienceVote1; audienceVote1 = t; }
                } else if (correctAnswer.equals(answerText3)) {
                    Random random1=new Random();
                    audienceVote3 = random1.nextInt(20) + 40;

                    Random random2=new Random();
                    audienceVote2=random2.nextInt(10)+10;

                    Random random3=new Random();
                    audienceVote1=random3.nextInt(10)+1;
                    audienceVote4 = 100 - (audienceVote1 + audienceVote2 + audienceVote3);
                    if (audienceVote4 > audienceVote3) { int t = audienceVote3; audienceVote3 = audienceVote4; audienceVote4 = t; }
                } else if (correctAnswer.equals(answerText4)) {
                    Random random1=new Random();
                    audienceVote4= random1.nextInt(20)+40;

                    Random random2=new Random();
                    audienceVote3=random2.nextInt(10)+10;

                    Random random3=new Random();
                    audienceVote2=random3.nextInt(10)+1;
                    audienceVote1 = 100 - (audienceVote4 + audienceVote2 + audienceVote3);
                    if (audienceVote1 > audienceVote4) { int t = audienceVote4; audienceVote4 = audienceVote1; audienceVote1 = t; }
                }
                // The graph comes from the inflated dialog layout, not from the activity layout.
                GraphView graph = view.findViewById(R.id.graph);

                // Zero-height points at x 0 and x 5 pad both ends, so the four answer bars sit at
                // 1 to 4 under the labels A to D.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[] {
                        new DataPoint(0, 0),
                        new DataPoint(1, audienceVote1),
                        new DataPoint(2, audienceVote2),
                        new DataPoint(3, audienceVote3),
                        new DataPoint(4, audienceVote4),
                        new DataPoint(5, 0)
                });

                graph.addSeries(series);

                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                // The six labels line up with the six data points, with blanks at the two padding
                // positions.
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});

                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Each bar's colour is computed from its x position and its vote value,
                        // with blue fixed at 100.
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });

                series.setSpacing(20);
                series.setValuesOnTopColor(Color.RED);
                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);

                final AlertDialog.Builder alert4 = new AlertDialog.Builder(FreeMode43.this);
                final AlertDialog alert = alert4.create();

                // The layout's own button closes the dialog, which is needed because the dialog is
                // set non-cancelable and cannot be dismissed by tapping outside.
                Button hb = view.findViewById(R.id.bb);

                hb.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });
                alert.setTitle("Audience");
                alert.setCancelable(false);

                alert.setView(view);

                alert4.setNegativeButton("Close",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                                alert.dismiss();
                            }
                        });
                alert.show();
                // The lifeline hides itself so it can be used only once per activity.
                baud.setVisibility(View.INVISIBLE);

                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode43.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });


        // Call lifeline: shows the correct answer text outright in a non-cancelable dialog closed
        // by its own button. It then hides itself and shows the second interstitial, the same ad
        // object that is also shown at fifteen answers.
        bcall.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                View view = View.inflate(FreeMode43.this, R.layout.dialog12, null);

                androidx.appcompat.app.AlertDialog.Builder alert4 = new androidx.appcompat.app.AlertDialog.Builder(FreeMode43.this);
                final androidx.appcompat.app.AlertDialog alert = alert4.create();


                TextView carr = view.findViewById(R.id.t77);
                // correctAnswer is the text read back in updateQuestion, so this shows the answer
                // to the question currently on screen.
                carr.setText("පිළිතුර :" + correctAnswer + " ");

                Button carl = view.findViewById(R.id.b101);
                carl.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {
                        alert.dismiss();

                    }
                });


                alert.setCancelable(false);
                alert.setView(view);
                alert.show();

                bcall.setVisibility(View.INVISIBLE);

                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode43.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });


        // Tapping an answer only selects it: the button gets the n3 background, the other three
        // reset to cstm, and confirm is shown. Scoring waits for the confirm button, so the choice
        // can change until then.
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
        // Same selection pattern for the second button; resetting the others keeps n3 on exactly
        // one button.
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
        // Same selection pattern for the third button.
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
        // Same selection pattern for the fourth button.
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
    /**
     * Resets the buttons, advances questionIndex and loads the next entry's strings into the
     * views. Incrementing first means every call, including the first one from onCreate, moves to
     * a new entry.
     */
    private void updateQuestion() {
        // Restores the clickability and neutral background that confirm changed, so the n3 check
        // starts clean on the new question.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);

        questionIndex = (questionIndex + 1);
        questionId = mQuestionBank[questionIndex].getmQuestionID();
        questionTV.setText(questionId);


        answerId1 = mQuestionBank[questionIndex].getmAns1ID();
        btn1.setText(answerId1);

        answerId2 = mQuestionBank[questionIndex].getmAns2ID();
        btn2.setText(answerId2);

        answerId3 = mQuestionBank[questionIndex].getmAns3ID();
        btn3.setText(answerId3);

        answerId4 = mQuestionBank[questionIndex].getMans4ID();
        btn4.setText(answerId4);

        resultId = mQuestionBank[questionIndex].getmResult();
        help.setText(resultId);

        // The texts are read back only after setText, so they hold the resolved strings that the
        // confirm and lifeline handlers compare with equals.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        // The help view holds the correct answer text, and reading it back here is what sets
        // correctAnswer for this question.
        correctAnswer=help.getText().toString();

    }

    /**
     * Intercepts the first back press, shows a yes/no dialog and consumes the key. Yes returns the
     * score under EXTRA_SCORE with RESULT_OK and finishes; no only closes the dialog. Repeated
     * presses and other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {

            // Tracking lets onKeyUp recognise and consume the release of this same press.
            event.startTracking();

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්\u200dයද?");
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // The intent only carries the result back to the caller; setResult does not
                    // start the named activity.
                    Intent resultIntent = new Intent(FreeMode43.this, LaunchActivityEnglish.class);
                    resultIntent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, resultIntent);

                    finish();
                }
            });
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alert = builder.create();
            alert.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK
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
     * Releases the three players. cp and wp are the same objects as correctPlayer and wrongPlayer,
     * so they need no separate release.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();

    }


    /**
     * Ends the round by starting A100_MainActivity and finishing this one; unlike the back-key
     * exit, it sets no result score.
     */
    private void finishQuiz() {
        Intent intent = new Intent(FreeMode43.this, A100_MainActivity.class);
        startActivity(intent);
        finish();
    }


}
