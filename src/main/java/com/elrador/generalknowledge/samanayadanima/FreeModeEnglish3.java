/*
 * Runs a ten-question multiple-choice quiz screen with three one-use helps and interstitial ads.
 * onCreate loads the ads and sounds, wires every listener and shows the first question through
 * updateQuestion. updateQuestion fills the four answer buttons and caches their texts, plus the
 * answer text that every later check compares against. Tapping an answer only marks it with the n3
 * background and reveals the confirm button; confirming grades the marked button, updates score
 * and faced_quiz, and reveals the next button, which calls updateQuestion again. After the tenth
 * graded question a score dialog leads to A200_MainActivity, and the back key offers to finish
 * with the score returned as a result.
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

public class FreeModeEnglish3 extends AppCompatActivity {
    /**
     * Kept as fields so onDestroy can release them; correctPlayer and wrongPlayer are the same
     * objects the listeners reach through the local finals correctsound and wrongsound in
     * onCreate.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    String s,mm;
    private final static long COUNTDOWN_IN_MILLIS = 3000;

    TextView s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14;

    int mans22;
    int mans66;
    int mans44;
    int mans33;
    int mans11;

    /**
     * Count of correctly confirmed answers. Only the confirm listener raises it; it is shown as
     * score/faced_quiz and returned under EXTRA_SCORE when the user exits with the back key.
     */
    int score = 0;
    /**
     * Intent extra key under which onKeyDown's exit path puts the score into the activity result.
     */
    public static final String EXTRA_SCORE = "extraScore";
    int e5,haha;
    Button rewerd, baud, bcall, fiftyFiftyButton,soundonbutton,soundoffbutton;

    private long timeLeftInMillis;
    private TextView textViewCountDown;
    /**
     * Resolved text of the help view after updateQuestion. Grading, 50/50 and the poll all compare
     * it with equals against the cached option texts, so if it matches none of them, none of their
     * branches runs.
     */
    String correctAnswer;
    TextView help, t1234,t50help;
    BarChart barChart;
    private CountDownTimer countDownTimer;
    ImageView im;
    Button thahaurukaranna;


    /**
     * Number of questions confirmed so far. The confirm listener shows the first interstitial when
     * it reaches 6 and ends the quiz when it reaches 10.
     */
    int faced_quiz = 0;
    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
    /**
     * mindex is the position in mQuestionBank of the shown question. It starts at 0, and
     * updateQuestion increments it before reading, so the first question shown is entry 1.
     */
    int mindex, mquiz;

    TextView questionTV;
    Button btn1, btn2, btn3, btn4,brotate;
    TextView tvresult11;

    Button nextbtn;
    /**
     * The option texts are captured when a question is shown. 50/50 later blanks button texts, but
     * these strings keep the full option texts, so grading after a 50/50 still finds the right
     * button.
     */
    String optionText1, optionText2, optionText3, optionText4,TAG;
    int v1, v2, v3, v4,v99,xx;
    AdView mBannerAd;
    /**
     * Each interstitial is null until its load succeeds and is set back to null on failure; every
     * show site checks for null and only logs when the ad is not ready.
     */
    private InterstitialAd mInterstitialAd,mInterstitialAd2,mInterstitialAd3,mInterstitialAd4,mInterstitialAd5;
    /**
     * Audience-poll percentages for options A to D; the baud listener recomputes all four on each
     * use so they sum to 100.
     */
    int pollA,pollB,pollC,pollD;


    private RewardedAd mRewardedAd;
    private InterstitialAd interstitialAd;
    private AdView adView;


    private AdView mAdView;
    /**
     * Each entry holds six string resource IDs: the question, four options and the answer text.
     * The answer's text must equal one option's text exactly, because grading compares strings,
     * not positions. There are 11 entries, and indices 1 through 10 are shown.
     */
    private Results[] mQuestionBank = new Results[]{

            new Results(R.string.question_6001, R.string.ans1_6001, R.string.ans2_6001, R.string.ans3_6001, R.string.ans4_6001, R.string.Result_6001),
            new Results(R.string.question_6030, R.string.ans1_6030, R.string.ans2_6030, R.string.ans3_6030, R.string.ans4_6030, R.string.Result_6030),
            new Results(R.string.question_6031, R.string.ans1_6031, R.string.ans2_6031, R.string.ans3_6031, R.string.ans4_6031, R.string.Result_6031),
            new Results(R.string.question_6032, R.string.ans1_6032, R.string.ans2_6032, R.string.ans3_6032, R.string.ans4_6032, R.string.Result_6032),
            new Results(R.string.question_6033, R.string.ans1_6033, R.string.ans2_6033, R.string.ans3_6033, R.string.ans4_6033, R.string.Result_6033),
            new Results(R.string.question_6034, R.string.ans1_6034, R.string.ans2_6034, R.string.ans3_6034, R.string.ans4_6034, R.string.Result_6034),
            new Results(R.string.question_6035, R.string.ans1_6035, R.string.ans2_6035, R.string.ans3_6035, R.string.ans4_6035, R.string.Result_6035),
            new Results(R.string.question_6036, R.string.ans1_6036, R.string.ans2_6036, R.string.ans3_6036, R.string.ans4_6036, R.string.Result_6036),
            new Results(R.string.question_6037, R.string.ans1_6037, R.string.ans2_6037, R.string.ans3_6037, R.string.ans4_6037, R.string.Result_6037),
            new Results(R.string.question_6038, R.string.ans1_6038, R.string.ans2_6038, R.string.ans3_6038, R.string.ans4_6038, R.string.Result_6038),
            new Results(R.string.question_6039, R.string.ans1_6039, R.string.ans2_6039, R.string.ans3_6039, R.string.ans4_6039, R.string.Result_6039),

            };

    TextView scoreTV;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView adds content, so this call has
        // to stay above the layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.layout_iq);



        // The callback only logs each adapter's status; the banner and interstitial requests below
        // are issued at once without waiting for it.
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


        // MediaPlayer.create can return null when the sound cannot be prepared, which is why
        // onDestroy null-checks each player before releasing it.
        final MediaPlayer correctsound = MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wrongsound = MediaPlayer.create(this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = correctsound;
        wrongPlayer = wrongsound;


        //-----------------------------------------------------------------------------------------
        AdRequest adRequest3 = new AdRequest.Builder().build();

        // Loads run asynchronously, so the field stays null until onAdLoaded fires; a help used
        // right after start may find its ad not ready.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_1", adRequest3,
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

        //--------------------------------------


        AdRequest adRequest4 = new AdRequest.Builder().build();

        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_2", adRequest4,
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

        //------------------------------------------------------------------------


        AdRequest adRequest5 = new AdRequest.Builder().build();

        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_3", adRequest5,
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

        //----------------------------------------------------------------------
        AdRequest adRequest6 = new AdRequest.Builder().build();

        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_4", adRequest6,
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
        //------------------------------------------------------------------------
        AdRequest adRequest7 = new AdRequest.Builder().build();

        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_5", adRequest7,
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

        t1234 = findViewById(R.id.textView2);
        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);


        //------------------ Buttons -----------------------------
        bcall = findViewById(R.id.c1);
        baud = findViewById(R.id.c2);
        fiftyFiftyButton = findViewById(R.id.c3);


        //--------------------------------------------------------
        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        // The confirm button stays hidden until an answer button marks a choice, so grading never
        // runs without a selection.
        thahaurukaranna.setVisibility(View.INVISIBLE);


        // Next is hidden until a question is confirmed, so the user cannot skip a question without
        // grading it.
        nextbtn.setVisibility(View.GONE);

        // Reads the question ID of entry 0; updateQuestion on the next call advances the index and
        // overwrites mquiz before anything displays it.
        mquiz = mQuestionBank[mindex].getmQuestionID();

        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);


        // Fills the screen with the first question (entry 1) and caches correctAnswer and the
        // option texts that the listeners below depend on.
        updateQuestion();


        // Confirms the selected answer, which is the button showing the n3 background
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locks all four answers so the marked choice cannot change during or after
                // grading; updateQuestion makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);

                nextbtn.setVisibility(View.VISIBLE);


                // Drawables inflated from the same resource share a ConstantState, so this
                // equality finds the button whose background an answer listener set to n3, which
                // is how the selected answer is identified.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    // In each selection block, a correct pick gets r2 and raises score; a wrong
                    // pick gets r1, and the button holding the correct text gets r2. Either way
                    // faced_quiz rises by one. Example: btn1 is picked, the answer is optionText3,
                    // and the score was 2/3; btn3 gets r2, btn1 gets r1, and the display becomes
                    // 2/4.
                    if (correctAnswer.equals(optionText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);

                        correctsound.start();


                        tvresult11.setText(score + "/" + faced_quiz);


                    }

                    else if (correctAnswer.equals(optionText2)) {

                        wrongsound.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(optionText3)) {
                        wrongsound.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(optionText4)) {
                        wrongsound.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);

                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);


                    }

                }

                // Same grading as the btn1 block, with btn2 as the picked answer.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(optionText1)) {
                        faced_quiz++;
                        wrongsound.start();


                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);

                        tvresult11.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);

                    } else if (correctAnswer.equals(optionText2)) {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);


                        correctsound.start();
                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(optionText3)) {
                        wrongsound.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);

                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(optionText4)) {
                        wrongsound.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);

                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    }

                }


                // Same grading with btn3 as the picked answer; nextbtn was already made visible
                // before any block ran.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);


                    if (correctAnswer.equals(optionText1)) {
                        wrongsound.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;


                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(optionText2)) {

                        faced_quiz++;
                        wrongsound.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(optionText3)) {

                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);

                        correctsound.start();

                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(optionText4)) {
                        wrongsound.start();
                        faced_quiz++;


                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);


                    }

                }

                // Same grading with btn4 as the picked answer.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);


                    if (correctAnswer.equals(optionText1)) {
                        wrongsound.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(optionText2)) {

                        wrongsound.start();
                        faced_quiz++;

                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(optionText3)) {

                        wrongsound.start();

                        faced_quiz++;

                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(optionText4)) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);

                        correctsound.start();

                        tvresult11.setText(score + "/" + faced_quiz);


                    }


                }

                // Checked after grading, so the first interstitial appears on confirming the sixth
                // question, before the user presses next.
                if(faced_quiz == 6) {

                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeModeEnglish3.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }

                // Ten graded questions end the quiz. With 11 entries and display starting at index
                // 1, the tenth question is entry 10, the last one in the bank.
                if (faced_quiz == 10) {
                    // Stops the correct sound that may still be playing from this last
                    // confirmation before the score dialog appears.
                    correctsound.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeModeEnglish3.this);

                    builder.setTitle("Your Score");



                    builder.setMessage(score + "/" + faced_quiz);
                    // The score dialog cannot be cancelled, so the only way out is OK, which calls
                    // finishQuiz.
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    finishQuiz();
                                }
                            });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();


                }


            }


        });



        // Loads the following question, then hides next and confirm until the user marks and
        // confirms a new answer.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                updateQuestion();

                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);

            }
        });

        //------------------ 50/50 Comand -----------------------------------

        fiftyFiftyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blanks the text of two wrong options, chosen by where the correct text is. For
                // example, if the answer is option 4, btn1 and btn2 are blanked and btn3 and btn4
                // remain. Only the text changes; the blank buttons can still be marked and
                // confirmed.
                if (correctAnswer.equals(optionText1)) {

                    btn2.setText("");
                    btn3.setText("");

                } else if (correctAnswer.equals(optionText2)) {
                    btn1.setText("");
                    btn3.setText("");


                } else if (correctAnswer.equals(optionText3)) {
                    btn2.setText("");
                    btn4.setText("");

                } else if (correctAnswer.equals(optionText4)) {
                    btn2.setText("");
                    btn1.setText("");

                }
                // Hiding the button makes 50/50 a one-time help for the whole quiz, since nothing
                // here makes it visible again.
                fiftyFiftyButton.setVisibility(View.INVISIBLE);

                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeModeEnglish3.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }
        });

        //------------- 50/50 comand is over -------------------------------

        //------------------------------------------------------------------

        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The poll chart lives in its own inflated layout, so the GraphView is looked up
                // in view1 rather than in the activity layout.
                final View view1 = View.inflate(FreeModeEnglish3.this, R.layout.graph, null);

                BarChart chart = findViewById(R.id.graph);

                if (correctAnswer.equals(optionText1)) {

                    Random rn = new Random();
                    // The correct option gets 40 to 59, one other option gets 10 to 19, and
                    // another gets 1 to 10. The last option takes the remainder, so the four
                    // always sum to 100, and that remainder falls between 12 and 49.
                    pollA = rn.nextInt(20) + 40;

                    rn = new Random();
                    pollB = rn.nextInt(10) + 10;

                    rn = new Random();
                    pollC = rn.nextInt(10) + 1;

                    // Example: A=45, B=12, C=5 gives D=100-62=38. Since 38 is not above 45, no
                    // swap happens, and A stays the largest bar.
                    pollD = 100-(pollA+pollB+pollC);
                    // If the remainder beats the correct option, the two values are swapped, so
                    // the correct option always holds at least 40 and at least equals every other
                    // bar. Example: A=40, B=10, C=1 gives D=49, and the swap leaves A=49 and D=40.
                    if (pollD > pollA) { int t = pollA; pollA = pollD; pollD = t; }


                } else if (correctAnswer.equals(optionText2)) {
                    Random rn = new Random();
                    pollB = rn.nextInt(20) + 40;

                    rn = new Random();
                    pollD = rn.nextInt(10) + 10;

                    rn = new Random();
                    pollC = rn.nextInt(10) + 1;

                    pollA = 100-(pollD+pollB+pollC);
                    if (pollA > pollB) { int t = pollB; pollB = pollA; pollA = t; }


                } else if (correctAnswer.equals(optionText3)) {
                    Random rn = new Random();
                    pollC = rn.nextInt(20) + 40;

                    rn = new Random();
                    pollB = rn.nextInt(10) + 10;

                    rn = new Random();
                    pollA = rn.nextInt(10) + 1;

                    pollD = 100-(pollA+pollB+pollC);
                    if (pollD > pollC) { int t = pollC; pollC = pollD; pollD = t; }


                } else if (correctAnswer.equals(optionText4)) {
                    Random rn = new Random();
                    pollD = rn.nextInt(20) + 40;

                    rn = new Random();
                    pollC = rn.nextInt(10) + 10;

                    rn = new Random();
                    pollB = rn.nextInt(10) + 1;

                    pollA = 100-(pollD+pollB+pollC);
                    if (pollA > pollD) { int t = pollD; pollD = pollA; pollA = t; }


                }


                GraphView graph = view1.findViewById(R.id.graph);
                // Zero-height bars at x=0 and x=5 frame the four poll bars at x=1 to 4. These
                // match the blank outer labels of the formatter below.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{


                        new DataPoint(0, 0),
                        new DataPoint(1, pollA),
                        new DataPoint(2, pollB),
                        new DataPoint(3, pollC),
                        new DataPoint( 4, pollD),
                        new DataPoint(5, 0),

                });

                graph.addSeries(series);

                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                // Six labels, one for each data point; the blank first and last labels sit under
                // the framing bars.
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});

                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // The cast applies to getX before the integer arithmetic, so red grows
                        // with the bar's position: bar A (x=1) gets 1*255/4=63, and bar D (x=4)
                        // gets 255.
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });

                series.setSpacing(20);

                series.setValuesOnTopColor(Color.RED);
                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);



                AlertDialog.Builder builder = new AlertDialog.Builder(FreeModeEnglish3.this);
                // The dialog is created before its title and view are set; those are applied to
                // the dialog object itself, and the bb button inside view1 dismisses it.
                final AlertDialog alert = builder.create();

                Button b12 = view1.findViewById(R.id.bb);
                b12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });


                alert.setTitle("Audience");
                alert.setCancelable(false);

                alert.setView(view1);
                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        alert.dismiss();
                    }
                });
                // The poll dialog is shown first, then the help is hidden for the rest of the
                // quiz, and then an interstitial is shown if one is loaded.
                alert.show();
                baud.setVisibility(View.INVISIBLE);

                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeModeEnglish3.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }
        });
        //-------------------------------------------------------------------------

        //------------------------------------------------------------------


        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The call help shows the cached correctAnswer text directly in a non-cancelable
                // dialog that only the b101 button inside the layout closes.
                final View view = View.inflate(FreeModeEnglish3.this, R.layout.dialog12, null);

                AlertDialog.Builder builder = new AlertDialog.Builder(FreeModeEnglish3.this);
                final AlertDialog alert = builder.create();
                TextView xt = view.findViewById(R.id.t77);
                xt.setText("Ans :" + correctAnswer + " ");
                Button bt1 = view.findViewById(R.id.b101);
                bt1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });


                alert.setCancelable(false);

                alert.setView(view);
                alert.show();

                // The call help, like the other two helps, becomes unusable after one use because
                // its button stays invisible.
                bcall.setVisibility(View.INVISIBLE);

                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeModeEnglish3.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }
        });
        //--------------------------------------------------------------------------

        //------------------------------------------------------------------

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thahaurukaranna.setVisibility(View.VISIBLE);


                // Marking only changes backgrounds. The n3 background on exactly one button is the
                // state the confirm listener reads to find the choice, so every other button is
                // reset to cstm.
                btn1.setBackgroundResource(R.drawable.n3);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);

                thahaurukaranna.setVisibility(View.VISIBLE);


            }
        });
        //=------------------------------------------------------------------
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                thahaurukaranna.setVisibility(View.VISIBLE);

                // Same marking as btn1, for btn2.
                btn2.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);

                thahaurukaranna.setVisibility(View.VISIBLE);


            }
        });
        //------------------------------------------------------------------

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                thahaurukaranna.setVisibility(View.VISIBLE);


                // Same marking as btn1, for btn3.
                btn3.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);


            }
        });
        //------------------------------------------------------------------
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                thahaurukaranna.setVisibility(View.VISIBLE);

                // Same marking as btn1, for btn4.
                btn4.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);

                thahaurukaranna.setVisibility(View.VISIBLE);

            }
        });
        //-------------------------------------------------------------------------------

    }

    /**
     * Advances to the next bank entry, shows it, and refreshes the cached texts that grading,
     * 50/50, the poll and the call help all read. The cached texts must be refreshed after the
     * buttons are filled, because they are read back from the buttons themselves.
     */
    private void updateQuestion() {

        // Re-enables the answers the confirm listener locked and clears any n3, r1 or r2
        // background left from grading the previous question.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);



        // The index is raised before use, so the first call shows entry 1. The tenth call reaches
        // index 10, the last valid index of the 11-entry bank.
        mindex = (mindex + 1);

        mquiz = mQuestionBank[mindex].getmQuestionID();
        // setText with an int resolves the string resource, so the views receive the localized
        // texts that the caching below reads back.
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
        // The answer text goes into the help view, and correctAnswer is then read back from that
        // view as a resolved string.
        help.setText(mans66);



        // The option texts are read back from the buttons after setText. This means correctAnswer
        // and the options are compared as displayed strings, and equal texts in two options would
        // make the first matching branch win.
        optionText1 = btn1.getText().toString();
        optionText2 = btn2.getText().toString();
        optionText3 = btn3.getText().toString();
        optionText4 = btn4.getText().toString();

        correctAnswer = help.getText().toString();

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a back press is handled, so holding the key does not stack
        // several exit dialogs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Tracking the press lets onKeyUp recognise the release of this same press and consume
            // it.
            event.startTracking();

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Do You Want to Exit?");
            builder.setPositiveButton("Yes ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();



                    // The intent only carries the score back to the caller through setResult; it
                    // is not started, and finish returns control to whichever activity launched
                    // this one.
                    Intent intent = new Intent(FreeModeEnglish3.this, LaunchActivityEnglish.class);
                    intent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
            builder.setNegativeButton("No ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });

            AlertDialog alert = builder.create();
            alert.show();
            // Returning true consumes the back press, so the activity stays open unless the user
            // picks Yes.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled()) {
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
        // Releases the players created in onCreate; the null checks cover a MediaPlayer.create
        // that failed.
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }
    private void finishQuiz() {
        // The quiz ends by starting A200_MainActivity and finishing this activity, so back from
        // there does not return to the finished quiz.
        Intent intent = new Intent(this, A200_MainActivity.class);
        startActivity(intent);
        finish();
    }




}
