/*
 * Runs a 20-question multiple-choice quiz on a single screen. updateQuestion loads the next bank
 * entry into the question text, the four answer buttons and the hidden help text, then reads those
 * texts back into correctKey1..4 and correctAnswer. Tapping an answer marks it with the n3
 * background and reveals the confirm button. Confirming compares correctAnswer with each key,
 * recolours buttons, plays a sound and updates score and faced_quiz, and the next button then
 * calls updateQuestion again. Three lifelines each hide their own button after one use, preloaded
 * interstitials appear at set points, and reaching 20 questions leads to a score dialog and
 * finishQuiz.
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

public class FreeMode95 extends AppCompatActivity {
    /**
     * Created in onCreate and released in onDestroy. The correct and wrong players are the same
     * objects as the locals cp and wp that the confirm listener captures.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    /**
     * Intent extra key under which the current score is returned when the player leaves through
     * the back-key dialog.
     */
    public static final String EXTRA_SCORE = "extraScore";
    public static final String EXTRA_TEXT = "com.example.quiz.lakshapathi.EXTRA_TEXT";
    String TAG;
    String lastMessage;
    /**
     * Set by updateQuestion from the help view's text. Grading and the lifelines compare it by
     * string equality with correctKey1..4, so an answer is found only when the result string
     * matches a button label exactly. If it matches none, no branch runs and neither the score nor
     * faced_quiz changes.
     */
    String correctAnswer;
    String currentSelection;
    /**
     * Labels of btn1..btn4 as read back from the buttons after updateQuestion sets them. The
     * fifty-fifty lifeline blanks button text but not these fields, so grading still sees the
     * original labels.
     */
    String correctKey1;
    String correctKey2;
    String correctKey3;
    String correctKey4;
    TextView textViewCountDown;
    Button bcall;
    Button baud;
    Button brotate;
    Button btn1;
    Button btn2;
    Button btn3;
    Button btn4;
    Button fiftyFiftyButton;
    Button nextbtn;
    Button soundoffbutton;
    Button soundonbutton;
    TextView help;
    TextView t50help;
    TextView questionTV;
    TextView scoreTV;
    TextView questionNumberTV;
    TextView tvresult11;
    Button rewerd;
    ImageView imageView;
    BarChart barChart;
    AdView mBannerAd;
    //interstitial ads
    private InterstitialAd mInterstitialAd, mInterstitialAd2, mInterstitialAd3, mInterstitialAd4, mInterstitialAd5;
    private RewardedAd mRewardedAd;

    private AdView mAdView;
    private CountDownTimer countDownTimer;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private long timeLeftInMillis;
    private InterstitialAd interstitialAd;
    private AdView adView;
    /**
     * Correct confirmations, shown together with faced_quiz as "score/faced_quiz", for example
     * "3/5" after three right answers out of five.
     */
    int score = 0;
    /**
     * Starts at 0, and updateQuestion increments it before reading, so the first question
     * displayed is bank entry 1.
     */
    int mindex;
    int mquiz;
    int mans11;
    int mans22;
    int mans33;
    int mans44;
    int mans66;
    /**
     * Percentages for options A to D shown in the audience chart, regenerated on each use.
     */
    int audiencePoll1, audiencePoll2, audiencePoll3, audiencePoll4, audiencePoll5;
    /**
     * Count of confirmed questions. It rises by one per graded confirmation and drives the ad
     * points at 7 and 15 and the end of the quiz at 20.
     */
    int faced_quiz = 0;
    int value1, value2, value3, value4;
    int value99;
    int haha;
    int tempIndex;
    Button thahaurukaranna;
    TextView scoreLabel1, scoreLabel2, scoreLabel3, scoreLabel4, scoreLabel5, scoreLabel6, scoreLabel7, scoreLabel8;
    TextView scoreLabel9, scoreLabel10, scoreLabel11, scoreLabel12, scoreLabel13, scoreLabel14;
    /**
     * Twenty-one entries, each built from string resource ids in the order question, four answers,
     * result text. Because mindex is incremented before each read, entries 1 to 20 are the ones
     * displayed, which matches the 20-question end check. Entry 0 is only read into mquiz before
     * the first updateQuestion call overwrites it.
     */
    private Results[] mQuestionBank = new Results[]
            {
                    new Results(R.string.question_280, R.string.ans1_280, R.string.ans2_280, R.string.ans3_280, R.string.ans4_280, R.string.Result_280),
                    new Results(R.string.question_297, R.string.ans1_297, R.string.ans2_297, R.string.ans3_297, R.string.ans4_297, R.string.Result_297),
                    new Results(R.string.question_306, R.string.ans1_306, R.string.ans2_306, R.string.ans3_306, R.string.ans4_306, R.string.Result_306),
                    new Results(R.string.question_321, R.string.ans1_321, R.string.ans2_321, R.string.ans3_321, R.string.ans4_321, R.string.Result_321),
                    new Results(R.string.question_342, R.string.ans1_342, R.string.ans2_342, R.string.ans3_342, R.string.ans4_342, R.string.Result_342),
                    new Results(R.string.question_345, R.string.ans1_345, R.string.ans2_345, R.string.ans3_345, R.string.ans4_345, R.string.Result_345),
                    new Results(R.string.question_349, R.string.ans1_349, R.string.ans2_349, R.string.ans3_349, R.string.ans4_349, R.string.Result_349),
                    new Results(R.string.question_358, R.string.ans1_358, R.string.ans2_358, R.string.ans3_358, R.string.ans4_358, R.string.Result_358),
                    new Results(R.string.question_368, R.string.ans1_368, R.string.ans2_368, R.string.ans3_368, R.string.ans4_368, R.string.Result_368),
                    new Results(R.string.question_379, R.string.ans1_379, R.string.ans2_379, R.string.ans3_379, R.string.ans4_379, R.string.Result_379),
                    new Results(R.string.question_387, R.string.ans1_387, R.string.ans2_387, R.string.ans3_387, R.string.ans4_387, R.string.Result_387),
                    new Results(R.string.question_400, R.string.ans1_400, R.string.ans2_400, R.string.ans3_400, R.string.ans4_400, R.string.Result_400),
                    new Results(R.string.question_429, R.string.ans1_429, R.string.ans2_429, R.string.ans3_429, R.string.ans4_429, R.string.Result_429),
                    new Results(R.string.question_440, R.string.ans1_440, R.string.ans2_440, R.string.ans3_440, R.string.ans4_440, R.string.Result_440),
                    new Results(R.string.question_458, R.string.ans1_458, R.string.ans2_458, R.string.ans3_458, R.string.ans4_458, R.string.Result_458),
                    new Results(R.string.question_466, R.string.ans1_466, R.string.ans2_466, R.string.ans3_466, R.string.ans4_466, R.string.Result_466),
                    new Results(R.string.question_474, R.string.ans1_474, R.string.ans2_474, R.string.ans3_474, R.string.ans4_474, R.string.Result_474),
                    new Results(R.string.question_506, R.string.ans1_506, R.string.ans2_506, R.string.ans3_506, R.string.ans4_506, R.string.Result_506),
                    new Results(R.string.question_526, R.string.ans1_526, R.string.ans2_526, R.string.ans3_526, R.string.ans4_526, R.string.Result_526),
                    new Results(R.string.question_527, R.string.ans1_527, R.string.ans2_527, R.string.ans3_527, R.string.ans4_527, R.string.Result_527),
                    new Results(R.string.question_547, R.string.ans1_547, R.string.ans2_547, R.string.ans3_547, R.string.ans4_547, R.string.Result_547)

            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Here we create the UI (Ony do it when the phone is created or phone is rotated))
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay above
        // it.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.layout_iq);

        // The completion callback only logs each adapter's description and latency. The banner and
        // interstitial loads below are started without waiting for it.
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
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // cp and wp are final locals so the anonymous confirm listener can capture them. Storing
        // the same objects in fields lets onDestroy release them.
        final MediaPlayer cp = MediaPlayer.create(FreeMode95.this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(FreeMode95.this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(FreeMode95.this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;

        // Five independent loads with the same pattern: on success the matching field is set, on
        // failure it is set to null. Any show before a load finishes finds null and only logs.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000001", new AdRequest.Builder().build(),new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000002", new AdRequest.Builder().build(),new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd2 = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd2 = null;
            }
        });
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000003", new AdRequest.Builder().build(),new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd3 = interstitialAd;
                Log.i("TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd3 = null;
            }
        });
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000004", new AdRequest.Builder().build(),new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd4 = interstitialAd;
                Log.i("TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd4 = null;
            }
        });
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000005", new AdRequest.Builder().build(),new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd5 = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd5 = null;
            }
        });

        questionTV = findViewById(R.id.tquiz);
        questionNumberTV = findViewById(R.id.textView2);
        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);
        bcall = findViewById(R.id.c1);
        baud = findViewById(R.id.c2);
        fiftyFiftyButton = findViewById(R.id.c3);
        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        // The confirm button stays hidden until an answer is tapped, and the next button stays
        // hidden until an answer has been graded.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);

        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);
        // Must come after every findViewById above, because it writes to the answer buttons and
        // the help view and reads their text back.
        updateQuestion();

        // confirm the selected answer and mark the correct one
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            // Locks all four answers first so the selection cannot change after grading. It then
            // finds the selected button by checking which background currently matches the n3
            // drawable.
            public void onClick(View v) {
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);


                // Compares the ConstantState of a freshly loaded n3 drawable with the button's
                // background; the two match when the background was set from that same resource.
                // Inside each block, the first key equal to correctAnswer decides the branch, so
                // if two labels are equal, the earlier key wins.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(correctKey1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(correctKey2)) {
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(correctKey3)) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(correctKey4)) {
                        wp.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                }

                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(correctKey1)) {
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);

                    } else if (correctAnswer.equals(correctKey2)) {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(correctKey3)) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(correctKey4)) {
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }

                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(View.GONE);


                    if (correctAnswer.equals(correctKey1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(correctKey2)) {
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(correctKey3)) {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(correctKey4)) {
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                }
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(View.GONE);


                    if (correctAnswer.equals(correctKey1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(correctKey2)) {
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(correctKey3)) {
                        wp.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(correctKey4)) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }

                // These checks run after grading on every confirmation. Since faced_quiz rises by
                // exactly one per graded question, each threshold is passed once.
                if (faced_quiz == 7) {

                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode95.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }
                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode95.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                // The score dialog is not cancelable, so its OK button, which calls finishQuiz, is
                // the way to leave it.
                if (faced_quiz == 20) {
                    cp.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode95.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
                    builder.setCancelable(false);
                    //Setting message manually and performing action on button click
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            finishQuiz();
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();

                }
            }

        });
        // Hides both action buttons before the next answer is chosen. updateQuestion re-enables
        // the four answers and clears their colours.
        nextbtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
            }

        });
        // fifty fifty Lifeline
        fiftyFiftyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Blanks the labels of two wrong options chosen by which key holds the answer. For
                // example, when the answer is key 3, btn2 and btn4 are blanked, leaving btn1 and
                // btn3. The blanked buttons stay clickable.
                if (correctAnswer.equals(correctKey1)) {
                    btn2.setText("");
                    btn3.setText("");
                } else if (correctAnswer.equals(correctKey2)) {
                    btn1.setText("");
                    btn3.setText("");
                } else if (correctAnswer.equals(correctKey3)) {
                    btn2.setText("");
                    btn4.setText("");
                } else if (correctAnswer.equals(correctKey4)) {
                    btn2.setText("");
                    btn1.setText("");
                }
                // No code makes this button visible again, so the lifeline can be used once per
                // activity. The same holds for the audience and call buttons.
                fiftyFiftyButton.setVisibility(View.INVISIBLE);

                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode95.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }

        });
        // audience poll
        baud.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The chart and its close button live in this separately inflated view, and the
                // dialog below uses it as its content.
                final View audienceView = View.inflate(FreeMode95.this, R.layout.graph, null);

                BarChart chart = findViewById(R.id.graph);
                // The correct option gets 40 to 59, one other option 10 to 19, another 1 to 10,
                // and the last option the remainder, which lies between 12 and 49. If the
                // remainder beats the correct option, the two values swap so the correct bar is
                // the tallest. Example: 42, 12 and 3 leave 43, which swaps to give the correct
                // option 43; the total stays 100.
                if (correctAnswer.equals(correctKey1)) {
                    Random r = new Random();
                    audiencePoll1 = r.nextInt(20) + 40;
                    Random q = new Random();
                    audiencePoll2 = q.nextInt(10) + 10;
                    Random t = new Random();
                    audiencePoll3 = t.nextInt(10) +  1;
                    audiencePoll4 = 100 - (audiencePoll1 + audiencePoll2 + audiencePoll3);
                    if (audiencePoll4 > audiencePoll1) { int swap = audiencePoll1; audiencePoll1 = audiencePoll4; audiencePoll4 = swap; }
                } else if (correctAnswer.equals(correctKey2)) {
                    Random r = new Random();
                    audiencePoll2 = r.nextInt(20) + 40;
                    Random q = new Random();
                    audiencePoll4 = q.nextInt(10) + 10;
                    Random t = new Random();
                    audiencePoll3 = t.nextInt(10) + 1;
                    audiencePoll1 = 100 - (audiencePoll4 + audiencePoll2 + audiencePoll3);
                    if (audiencePoll1 > audiencePoll2) { int swap = audiencePoll2; audiencePoll2 = audiencePoll1; audiencePoll1 = swap; }
                } else if (correctAnswer.equals(correctKey3)) {
                    Random r = new Random();
                    audiencePoll3 = r.nextInt(20) + 40;
                    Random q = new Random();
                    audiencePoll2 = q.nextInt(10) + 10;
                    Random t = new Random();
                    audiencePoll1 = t.nextInt(10) +  1;
                    audiencePoll4 = 100 - (audiencePoll1 + audiencePoll2 + audiencePoll3);
                    if (audiencePoll4 > audiencePoll3) { int swap = audiencePoll3; audiencePoll3 = audiencePoll4; audiencePoll4 = swap; }
                } else if (correctAnswer.equals(correctKey4)) {
                    Random r = new Random();
                    audiencePoll4 = r.nextInt(20) + 40;
                    Random q = new Random();
                    audiencePoll3 = q.nextInt(10) + 10;
                    Random t = new Random();
                    audiencePoll2 = t.nextInt(10) +  1;
                    audiencePoll1 = 100 - (audiencePoll4 + audiencePoll2 + audiencePoll3);
                    if (audiencePoll1 > audiencePoll4) { int swap = audiencePoll4; audiencePoll4 = audiencePoll1; audiencePoll1 = swap; }
                }

                GraphView graphChart = audienceView.findViewById(R.id.graph);

                // Zero-height points at x 0 and x 5 pad the chart. Their labels are blank, so bars
                // A to D sit at x 1 to 4.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1, audiencePoll1),
                        new DataPoint(2, audiencePoll2),
                        new DataPoint(3, audiencePoll3),
                        new DataPoint(4, audiencePoll4),
                        new DataPoint(5, 0),
                });
                graphChart.addSeries(series);
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graphChart);
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});
                graphChart.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Red grows with bar position through integer arithmetic (x 1 gives 63, x
                        // 3 gives 191, x 4 gives 255). Green is derived from the bar value, and
                        // blue is fixed at 100.
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });
                series.setSpacing(20);
                series.setValuesOnTopColor(Color.RED);
                graphChart.getViewport().setYAxisBoundsManual(true);
                graphChart.getViewport().setXAxisBoundsManual(true);
                graphChart.getGridLabelRenderer().setPadding(32);

                // The dialog is built from the builder right away and is not cancelable, so it is
                // closed by the bb button inside the inflated view.
                final AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode95.this);
                final AlertDialog alert = builder.create();
                Button okOption1 = audienceView.findViewById(R.id.bb);
                okOption1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });

                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(audienceView);
                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();
                    }
                });


                alert.show();
                // The poll button is hidden once the dialog is shown, and the fifth interstitial
                // follows if it has loaded.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode95.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });
        //call a friend
        bcall.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Shows correctAnswer after a fixed label in a non-cancelable dialog closed by its
                // own button. It then uses the second interstitial, the same one shown at 15 faced
                // questions.
                final View dialogView = View.inflate(FreeMode95.this, R.layout.dialog12, null);
                final AlertDialog alert = new AlertDialog.Builder(FreeMode95.this).create();
                TextView message = dialogView.findViewById(R.id.t77);
                message.setText("පිළිතුර :" + correctAnswer + " ");
                Button okOption = dialogView.findViewById(R.id.b101);
                okOption.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });
                alert.setCancelable(false);
                alert.setView(dialogView);
                alert.show();
                bcall.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode95.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }

        });

        // Only marks the selection: this button gets n3 and the others cstm, so exactly one button
        // carries n3 when confirm runs. Grading happens only on confirm.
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
     * Resets clickability and backgrounds to clear the previous selection and grading colours. It
     * then advances mindex and fills the views from the bank entry. The keys and correctAnswer are
     * read back from the views after setText, so grading compares displayed strings, not resource
     * ids. It needs mindex below 20 on entry, since the 21-entry bank has no index 21.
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
        mindex++;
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
        correctKey1 = btn1.getText().toString();
        correctKey2 = btn2.getText().toString();
        correctKey3 = btn3.getText().toString();
        correctKey4 = btn4.getText().toString();
        correctAnswer = help.getText().toString();

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Handles only the first back press (repeat count 0). startTracking lets onKeyUp recognise
        // and consume the matching release.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            event.startTracking();



            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();

                    // The positive choice returns RESULT_OK with the score under EXTRA_SCORE and
                    // closes the quiz. The negative choice only dismisses the dialog and leaves
                    // the quiz running.
                    Intent resultIntent = new Intent(FreeMode95.this, LaunchActivityEnglish.class);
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

            AlertDialog alert1 = builder.create();
            alert1.show();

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

    //trigger when our application is back again
    @Override
    public void onResume() {

        super.onResume();

    }

    @Override
    public void onDestroy() {


        super.onDestroy();
        // MediaPlayer.create returns null when creation fails, hence the checks before release.
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }


    /**
     * Opens A100_MainActivity and finishes this activity, so back does not return to the finished
     * quiz.
     */
    private void finishQuiz() {
        startActivity(new Intent(FreeMode95.this, A100_MainActivity.class));
        finish();
    }
}
