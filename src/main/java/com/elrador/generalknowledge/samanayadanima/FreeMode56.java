/*
 * Runs a multiple-choice quiz screen with scoring, three one-use lifelines, and banner and
 * interstitial ads, using a fixed array of string-resource entries. updateQuestion advances mindex
 * and writes the next entry into the four answer buttons and the help view. It then reads their
 * texts back into answerText1..answerText4 and correctAnswer, which every later handler compares
 * against. Tapping an answer only marks it with the n3 background; the confirm button finds the
 * marked button, scores it, recolours the buttons and reveals the next button, which calls
 * updateQuestion again. score and faced_quiz are shared by all handlers: when twenty answers have
 * been counted, a score dialog leads to finishQuiz, and a back press asks before finishing with
 * the score as the activity result.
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
 * Every listener below is an anonymous inner class that reads and writes these instance fields
 * directly, so the fields are the only channel between updateQuestion and the click handlers.
 */
public class FreeMode56 extends AppCompatActivity {
    /**
     * The same three players that onCreate creates as final locals; the fields exist so onDestroy
     * can release them, while the listeners use the locals that point at the same objects.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    /**
     * mquiz, mans11, mans22, mans33, mans44 and mans66 hold string-resource IDs of the current
     * entry, as returned by the Results getters, and are rewritten on every updateQuestion.
     */
    int mans11;
    int mans22;
    int mans33;
    Button brotate;
    int mans44;
    TextView s1;
    Button soundonbutton;
    TextView s2;
    Button soundoffbutton;
    int mans66;
    int mquiz;
    TextView s3;
    TextView s4;
    /**
     * Captured from the button texts right after updateQuestion sets them; they are the values
     * compared with correctAnswer for the whole question.
     */
    String answerText1;
    TextView s5;
    String answerText2;
    TextView s6;
    String answerText3;
    TextView s7;
    String answerText4;
    TextView s8;
    TextView s9;
    TextView s10;
    TextView s11;
    TextView s12;
    /**
     * btn1..btn4 are options A..D; thahaurukaranna is the confirm button whose handler does all
     * scoring.
     */
    Button btn1, btn2, btn3, btn4,thahaurukaranna;
    /**
     * bcall, baud and b5050 are the call, audience and 50/50 lifelines wired in onCreate.
     */
    Button bcall,baud,b5050;
    TextView s13;
    TextView s14;
    Button rewerd;
    TextView t50help;
    private TextView textViewCountDown;
    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
    ImageView im;
    /**
     * Index of the displayed entry in mQuestionBank; only updateQuestion changes it, one step per
     * call.
     */
    int mindex;
    /**
     * Count of confirmed correct answers; only the confirm handler raises it, it is shown as
     * score/faced_quiz, and it is returned under EXTRA_SCORE on a back-press exit.
     */
    int score = 0;
    /**
     * Count of confirmed answers whose correct text matched one of the four buttons; it drives the
     * ad points at 7 and 15 and the final dialog at 20.
     */
    int faced_quiz = 0;
    String s;
    int haha;
    private InterstitialAd interstitialAd;
    Button nextbtn;
    TextView tvresult11;
    int v1, v2, v3, v4;
    int v99;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    /**
     * Key for the score in the result intent set when the user leaves through the back-press
     * dialog.
     */
    public static final String EXTRA_SCORE = "extraScore";
    /**
     * Audience-poll percentages for options A to D, filled by the audience lifeline and plotted as
     * bars 1 to 4.
     */
    int e1, e2, e3, e4, e5;
    int xx;
    String correctAnswer;
    private AdView mAdView;
    TextView questionTV;
    TextView t1234;
    TextView help;

    private RewardedAd mRewardedAd;
    /**
     * Filled asynchronously by the loads in onCreate; each stays null until its load succeeds and
     * is set back to null on failure, which is why every show site checks for null first.
     */
    private InterstitialAd mInterstitialAd, mInterstitialAd2, mInterstitialAd3, mInterstitialAd4, mInterstitialAd5;

    AdView mBannerAd;
    private AdView adView;
    BarChart barChart;
    String mm;

    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    String TAG;

    /**
     * Twenty-one entries, each bundling the resource IDs of a question, its four answers and its
     * result text. Entries are read by position only, so reordering the array changes which
     * question appears at each step.
     */
    private Results[] mQuestionBank = new Results[]{

            new Results(R.string.question_1200, R.string.ans1_1200, R.string.ans2_1200, R.string.ans3_1200, R.string.ans4_1200,R.string.Result_1200),
            new Results(R.string.question_1201, R.string.ans1_1201, R.string.ans2_1201, R.string.ans3_1201, R.string.ans4_1201,R.string.Result_1201),
            new Results(R.string.question_1202, R.string.ans1_1202, R.string.ans2_1202, R.string.ans3_1202, R.string.ans4_1202,R.string.Result_1202),
            new Results(R.string.question_940, R.string.ans1_940, R.string.ans2_940, R.string.ans3_940, R.string.ans4_940,R.string.Result_940),
            new Results(R.string.question_956, R.string.ans1_956, R.string.ans2_956, R.string.ans3_956, R.string.ans4_956,R.string.Result_956),
            new Results(R.string.question_970, R.string.ans1_970, R.string.ans2_970, R.string.ans3_970, R.string.ans4_970,R.string.Result_970),
            new Results(R.string.question_971, R.string.ans1_971, R.string.ans2_971, R.string.ans3_971, R.string.ans4_971,R.string.Result_971),
            new Results(R.string.question_972, R.string.ans1_972, R.string.ans2_972, R.string.ans3_972, R.string.ans4_972,R.string.Result_972),
            new Results(R.string.question_990, R.string.ans1_990, R.string.ans2_990, R.string.ans3_990, R.string.ans4_990,R.string.Result_990),
            new Results(R.string.question_1015, R.string.ans1_1015, R.string.ans2_1015, R.string.ans3_1015, R.string.ans4_1015,R.string.Result_1015),
            new Results(R.string.question_1025, R.string.ans1_1025, R.string.ans2_1025, R.string.ans3_1025, R.string.ans4_1025,R.string.Result_1025),
            new Results(R.string.question_1041, R.string.ans1_1041, R.string.ans2_1041, R.string.ans3_1041, R.string.ans4_1041,R.string.Result_1041),
            new Results(R.string.question_822, R.string.ans1_822, R.string.ans2_822, R.string.ans3_822, R.string.ans4_822,R.string.Result_822),
            new Results(R.string.question_835, R.string.ans1_835, R.string.ans2_835, R.string.ans3_835, R.string.ans4_835,R.string.Result_835),
            new Results(R.string.question_846, R.string.ans1_846, R.string.ans2_846, R.string.ans3_846, R.string.ans4_846,R.string.Result_846),
            new Results(R.string.question_861, R.string.ans1_861, R.string.ans2_861, R.string.ans3_861, R.string.ans4_861,R.string.Result_861),
            new Results(R.string.question_884, R.string.ans1_884, R.string.ans2_884, R.string.ans3_884, R.string.ans4_884,R.string.Result_884),
            new Results(R.string.question_901, R.string.ans1_901, R.string.ans2_901, R.string.ans3_901, R.string.ans4_901,R.string.Result_901),
            new Results(R.string.question_916, R.string.ans1_916, R.string.ans2_916, R.string.ans3_916, R.string.ans4_916,R.string.Result_916),
            new Results(R.string.question_930, R.string.ans1_930, R.string.ans2_930, R.string.ans3_930, R.string.ans4_930,R.string.Result_930),
            new Results(R.string.question_18, R.string.ans1_18, R.string.ans2_18, R.string.ans3_18, R.string.ans4_18,R.string.Result_18),
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView; the Android window rejects
        // feature requests once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // Initialisation runs asynchronously; the callback only logs each mediation adapter's
        // description and latency and does not hold back the ad loads that follow.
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

        // The banner in the layout is requested straight away with a default request.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // MediaPlayer.create prepares each clip synchronously and returns null if it cannot; the
        // null checks in onDestroy cover that case.
        final MediaPlayer correct = MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wrong  = MediaPlayer.create(this, R.raw.wrong);
        final MediaPlayer congrat = MediaPlayer.create(FreeMode56.this, R.raw.congrat);
        // Fields and locals reference the same players: the click listeners play the locals,
        // onDestroy releases the fields.
        correctPlayer = correct;
        wrongPlayer = wrong;
        congratPlayer = congrat;

        AdRequest adRequest44 = new AdRequest.Builder().build();
        // Five interstitials are requested in parallel, each with its own request and unit ID;
        // their callbacks can arrive in any order, at any time after onCreate returns.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000001", adRequest44, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Clearing the field on failure sends later show sites into their logging branch.
                mInterstitialAd = null;
            }
        });

        AdRequest adRequest22 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000002", adRequest22, new InterstitialAdLoadCallback() {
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

        AdRequest adRequest77 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000003", adRequest77, new InterstitialAdLoadCallback() {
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

        AdRequest adRequest48 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000004", adRequest48, new InterstitialAdLoadCallback() {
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

        AdRequest adRequest55 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000005", adRequest55, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {

                mInterstitialAd5 = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialAd5 = null;
            }
        });

        questionTV=findViewById(R.id.tquiz);
        t1234=findViewById(R.id.textView2);
        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);
        bcall=findViewById(R.id.c1);
        baud=findViewById(R.id.c2);
        b5050=findViewById(R.id.c3);
        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna=findViewById(R.id.thahaurukaranna);
        // The confirm button stays hidden until an answer button is tapped, so there is nothing to
        // confirm at the start.
        thahaurukaranna.setVisibility(View.INVISIBLE);

        // The next button only appears once a confirm has run.
        nextbtn.setVisibility(View.GONE);

        // This reads entry 0 while mindex is still 0; updateQuestion overwrites mquiz with the
        // next entry before anything displays it.
        mquiz =mQuestionBank[mindex].getmQuestionID();
        tvresult11=findViewById(R.id.tvresult11);
        // The help view carries the result text: updateQuestion writes the result resource into it
        // and reads the resolved string back as correctAnswer.
        help=findViewById(R.id.tp);
        // The first call moves mindex from 0 to 1 and fills the buttons, answerText1..answerText4
        // and correctAnswer.
        updateQuestion();



        // Locks the answers, finds the tapped button by its n3 background, compares the captured
        // texts with correctAnswer, then recolours: r2 goes on the correct button and r1 on a
        // wrong pick.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // Locking the answers prevents a change of choice after confirming; updateQuestion
                // makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);

                nextbtn.setVisibility(View.VISIBLE);


                // Drawables loaded from the same resource share a ConstantState, so this equality
                // tells whether btn1 currently shows the n3 selection background set by its click
                // handler.
                if ( (getResources().getDrawable(R.drawable.n3).getConstantState()).equals
                        (btn1.getBackground().getConstantState())) {

                    // Hiding the confirm button ends confirming for this question; since the
                    // answers are now locked, it returns only after next and a new tap.
                    thahaurukaranna.setVisibility(View.GONE);
                    // Correctness is a text match between the result string and the button text
                    // captured in updateQuestion. If the result text matches none of
                    // answerText1..answerText4, nothing is scored and faced_quiz does not move.
                    if (   correctAnswer.equals(answerText1)) {

                        // Example: A is correct and A was picked, so A turns r2, both counters
                        // rise, and a running 3/4 becomes 4/5.
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correct.start();
                        tvresult11.setText(score+"/"+ faced_quiz);
                    } else if (  correctAnswer.equals(answerText2)) {

                        // A wrong pick: the correct button B gets r2, the picked A gets r1, and
                        // only faced_quiz rises, so 3/4 becomes 3/5.
                        wrong.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (  correctAnswer.equals(answerText3)) {

                        wrong.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if ( correctAnswer.equals(answerText4)) {

                        wrong.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }

                // At most one button carries n3 here, because the answer handlers reset the other
                // three to cstm; so at most one of these four blocks scores a confirm.
                if ( (getResources().getDrawable(R.drawable.n3).getConstantState()).equals
                        (btn2.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(View.GONE);
                    if (   correctAnswer.equals(answerText1)) {

                        faced_quiz++;
                        wrong.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);
                    } else if (  correctAnswer.equals(answerText2)) {

                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correct.start();
                        tvresult11.setText(score+"/"+ faced_quiz);
                    } else if (  correctAnswer.equals(answerText3)) {

                        wrong.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (  correctAnswer.equals(answerText4)) {

                        wrong.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }

                if ( (getResources().getDrawable(R.drawable.n3).getConstantState()).equals
                        (btn3.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(View.GONE);
                    if (   correctAnswer.equals(answerText1)) {

                        // In the btn3 and btn4 wrong-answer branches the next button is not shown
                        // again; it is already visible from the start of this handler.
                        wrong.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (  correctAnswer.equals(answerText2)) {

                        faced_quiz++;
                        wrong.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (  correctAnswer.equals(answerText3)) {

                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correct.start();
                        tvresult11.setText(score+"/"+ faced_quiz);
                    } else if (  correctAnswer.equals(answerText4)) {

                        wrong.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }

                if ( (getResources().getDrawable(R.drawable.n3).getConstantState()).equals
                        (btn4.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(View.GONE);
                    if (   correctAnswer.equals(answerText1)) {

                        wrong.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (  correctAnswer.equals(answerText2)) {

                        wrong.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (  correctAnswer.equals(answerText3)) {

                        wrong.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (  correctAnswer.equals(answerText4)) {

                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correct.start();
                        tvresult11.setText(score+"/"+ faced_quiz);
                    }
                }

                // These checks run after every confirm, so each ad fires on whichever confirm
                // leaves faced_quiz at exactly that value.
                if (faced_quiz == 7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode56.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                // mInterstitialAd2 is also the ad that follows the call lifeline.
                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode56.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                // The twentieth counted answer ends the quiz: for example, 14 correct gives the
                // message 14/20. The dialog cannot be cancelled, so OK and finishQuiz are the only
                // way on from it.
                if (faced_quiz==20) {

                    // Stops the correct clip, which may have just started on a correct twentieth
                    // answer.
                    correct.stop();
                    AlertDialog.Builder info = new AlertDialog.Builder(FreeMode56.this);
                    info.setTitle("Your Score");
                    info.setMessage(score+"/"+ faced_quiz);
                    info.setCancelable(false);
                    info.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finishQuiz();
                        }
                    });
                    AlertDialog result = info.create();
                    result.show();

                }
            }
        });

        // updateQuestion also resets the colours and clickability; both control buttons then stay
        // hidden until an answer is tapped.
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
                // Two wrong answers are blanked, leaving the correct one and one wrong one. Only
                // the text is cleared, and answerText1..answerText4 still hold the captured
                // strings, so a blanked button stays clickable and is scored by its old text.
                if (  correctAnswer.equals(answerText1)) {

                    btn2.setText("");
                    btn3.setText("");

                }else if (  correctAnswer.equals(answerText2)) {

                    btn1.setText("");
                    btn3.setText("");
                }
                else if ((  correctAnswer.equals(answerText3))) {
                    btn2.setText("");
                    btn4.setText("");
                }
                else if ( (  correctAnswer.equals(answerText4))) {
                    btn2.setText("");
                    btn1.setText("");
                }
                // Each lifeline hides itself after one use, and nothing in this class makes it
                // visible again, so it serves once per run of the activity.
                b5050.setVisibility(View.INVISIBLE);

                // The 50/50 lifeline is followed by mInterstitialAd4 if that ad has loaded.
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode56.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The poll chart lives in its own inflated layout, and the GraphView used below is
                // looked up in that view, not in the activity layout.
                View vv = View.inflate(FreeMode56.this, R.layout.graph, null);
                BarChart barChart = findViewById(R.id.graph);

                // The correct option gets 40..59, one other option gets 10..19, another gets
                // 1..10, and the last one takes the remainder so the four add up to 100. The
                // remainder ranges from 12 to 49. If correctAnswer matches no button, the previous e1..e4
                // values are kept.
                if (  correctAnswer.equals(answerText1)) {
                    Random r = new Random();
                    e1=(r.nextInt(20)+40);
                    Random r2 = new Random();
                    e2=(r2.nextInt(10)+10);
                    Random r5 = new Random();
                    e3=(r5.nextInt(10)+1);
                    e4=100-(e1+e2+e3);
                    // The swap keeps the correct option highest. For example, e1=40, e2=10 and
                    // e3=1 give e4=49, so the two trade and A shows 49, D shows 40; the total
                    // stays 100 because only values are exchanged. The other three branches apply
                    // the same rule to their own correct slot.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }
                } else if (  correctAnswer.equals(answerText2)) {

                    Random r10 = new Random();
                    e2=(r10.nextInt(20)+40);
                    Random r2 = new Random();
                    e4=(r2.nextInt(10)+10);
                    Random r5 = new Random();
                    e3=(r5.nextInt(10)+1);
                    e1=100-(e4+e2+e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }
                }
                else if ((  correctAnswer.equals(answerText3))) {

                    Random r20 = new Random();
                    e3=(r20.nextInt(20)+40);
                    Random r2 = new Random();
                    e2=(r2.nextInt(10)+10);
                    Random r5 = new Random();
                    e1=(r5.nextInt(10)+1);
                    e4=100-(e1+e2+e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }
                }
                else if ((  correctAnswer.equals(answerText4))) {

                    Random r30 = new Random();
                    e4=(r30.nextInt(20)+40);
                    Random r2 = new Random();
                    e3=(r2.nextInt(10)+10);
                    Random r5 = new Random();
                    e2=(r5.nextInt(10)+1);
                    e1=100-(e4+e2+e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                }
                GraphView graph = vv.findViewById(R.id.graph);
                // Zero bars at x 0 and 5 pad both ends, so the four real bars sit at x 1 to 4
                // under the labels A to D of the six-entry label array.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<DataPoint>(new DataPoint[] {
                        new DataPoint(0, 0),
                        new DataPoint(1,e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0)
                }
                );
                graph.addSeries(series);
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A","B","C","D", " "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Red grows with bar position: the cast applies to getX() before the
                        // multiply, so x=2 gives 2*255/4 = 127 in integer arithmetic and x=4 gives
                        // 255.
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                    }
                });
                series.setSpacing(20);
                // draw values on top
                series.setValuesOnTopColor(Color.RED);
                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);
                AlertDialog.Builder alert = new AlertDialog.Builder(FreeMode56.this);
                // The dialog is created before its title and view are set; the properties applied
                // to alertDialog itself are what it shows, and the bb button in the layout
                // dismisses it.
                final AlertDialog alertDialog =  alert.create();
                Button b3=vv.findViewById(R.id.bb);
                b3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        alertDialog.dismiss();
                    }
                });
                alertDialog.setTitle("Audience");


                alertDialog.setCancelable(false);
                alertDialog.setView(vv);


                // set on the builder after create(), so the shown dialog has no such button
                alert.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show();
                // One use only, as with the 50/50 lifeline.
                baud.setVisibility(View.INVISIBLE);

                // The audience lifeline is followed by mInterstitialAd5 when it has loaded.
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode56.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call lifeline shows the correct answer text, correctAnswer, directly.
                View vv = View.inflate(FreeMode56.this, R.layout.dialog12, null);
                // The dialog is not cancelable and has no dialog buttons, so the b101 button in
                // its layout is its only exit.
                AlertDialog alert = new AlertDialog.Builder(FreeMode56.this).create();
                TextView tt12=vv.findViewById(R.id.t77);
                // The answer text is prefixed with a fixed label.
                tt12.setText("පිළිතුර :"+correctAnswer+" ");

                Button b3=vv.findViewById(R.id.b101);
                b3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        alert.dismiss();
                    }
                });
                alert.setCancelable(false);
                alert.setView(vv);
                alert.show();
                // One use only, as with the other lifelines.
                bcall.setVisibility(View.INVISIBLE);

                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode56.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        // Tapping an answer only marks it: n3 on this button, cstm on the other three, and the
        // confirm button shown. The user can switch choices freely before confirming, because
        // scoring reads the n3 mark only at confirm time.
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

        // Same selection marking for option B.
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

        // Same selection marking for option C.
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

        // Same selection marking for option D.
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
     * Moves to the next entry and prepares the screen for it. Button texts must be set before
     * answerText1..answerText4 are read back, and the help view before correctAnswer, because the
     * comparisons work on the resolved strings, not on resource IDs.
     */
    private void updateQuestion() {

        // Resetting clickability and the cstm backgrounds undoes the locking and the r1/r2
        // colouring left by the previous confirm.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);

        // Advances before reading, so each call shows the entry after the one shown before it.
        mindex=(mindex+1);

        mquiz=mQuestionBank[mindex].getmQuestionID();
        // setText with an int treats it as a string-resource ID, so the view shows the resolved
        // text.
        questionTV.setText(mquiz);
        mans11=mQuestionBank[mindex].getmAns1ID();
        btn1.setText(mans11);

        mans22=mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);

        mans33=mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);

        mans44=mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);

        mans66=mQuestionBank[mindex].getmResult();
        help.setText(mans66);

        answerText1=btn1.getText().toString();
        answerText2=btn2.getText().toString();
        answerText3=btn3.getText().toString();
        answerText4=btn4.getText().toString();
        // correctAnswer is the correct answer's text. It is compared with answerText1..answerText4
        // and shown by the call lifeline.
        correctAnswer=help.getText().toString();
    }

    /**
     * The first key-down of a back press shows an exit-confirmation dialog instead of leaving;
     * repeated key-down events from holding the key are passed to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // Tracking makes the matching key-up arrive with isTracking() true, which onKeyUp uses
            // to consume it.
            event.startTracking();

            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");


            // Confirming leaves with RESULT_OK and the current score under EXTRA_SCORE; a caller
            // receives it only if it started this activity for a result.
            alert.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();
                    // 1) Create a result in order to  an intent package could be delivered.
                    Intent resultIntent = new Intent(FreeMode56.this, LaunchActivityEnglish.class);
                    // 2) Add a extra part (value) to the "resultIntent";
                    resultIntent.putExtra(EXTRA_SCORE, score);
                    // 3) Put the resultIntent through the result of this activity;
                    setResult(RESULT_OK, resultIntent);

                    finish();
                }
            });

            alert.setNegativeButton("නැත ",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    //Canceled.
                    dialog.dismiss();
                }
            });
            final AlertDialog alertDialog = alert.create();

            alertDialog.show();
            // Returning true marks this key-down as handled.
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.isTracking() &&
                !event.isCanceled()) {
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
     * Releases the native resources held by the three players; the null checks cover any clip that
     * MediaPlayer.create failed to load.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }

    /**
     * Starts the main screen and finishes this activity, so back does not return to the completed
     * quiz.
     */
    private void finishQuiz() {
        Intent intent = new Intent(this, A100_MainActivity.class);
        startActivity(intent);
        finish();
    }
}
