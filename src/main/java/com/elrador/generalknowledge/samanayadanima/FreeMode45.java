/*
 * Runs a multiple-choice quiz screen in which an answer counts only after it is confirmed, with
 * three one-use help buttons and interstitial ads at fixed points. onCreate finds the views,
 * starts the ad loads and wires every listener, then calls updateQuestion to load the entry at
 * mindex into the question view and the four answer buttons. Tapping an answer only highlights it
 * with the n3 background. The confirm button finds that highlight, compares the chosen button's
 * cached text with correctAnswer, and updates score and faced_quiz; next then loads the following
 * entry. All handlers share score, faced_quiz, mindex, correctAnswer and answerText1..answerText4.
 * The run ends at 20 confirmed questions, and the back key offers an early exit that returns score
 * as the activity result.
 */
package com.elrador.generalknowledge.samanayadanima;

import android.app.Activity;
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
 * All quiz progress lives in plain instance fields that the anonymous listeners created in
 * onCreate read and write.
 */
public class FreeMode45 extends AppCompatActivity {
    /**
     * correctPlayer and wrongPlayer refer to the same objects as the locals cp and wp in onCreate;
     * they are kept as fields so onDestroy can release them.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;


    /**
     * Holds the resolved text of the current entry's Result string, set by updateQuestion. The
     * confirm check and all three help buttons compare it with answerText1..answerText4.
     */
    String correctAnswer;
    private long timeLeftInMillis;
    private CountDownTimer countDownTimer;
    TextView help;

    TextView tvresult11;
    Button nextbtn;
    String s;
    String mm;
    Button soundonbutton;
    Button soundoffbutton;
    TextView s1;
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
    Button bcall;
    Button baud;
    Button b5050;
    Button brotate;
    TextView t50help;
    private TextView textViewCountDown;

    private static final long COUNTDOWN_IN_MILLIS = 3000;
    ImageView im;
    TextView t1234;
    /**
     * Counts confirmed questions answered correctly. It is shown as score/faced_quiz in tvresult11
     * and returned on a back-key exit.
     */
    int score = 0;
    /**
     * Counts confirmed questions whose Result matched one of the four answers. It triggers the ads
     * at 7 and 15 and ends the run at 20.
     */
    int faced_quiz = 0;
    Button btn1, btn2, btn3, btn4;
    Button thahaurukaranna;
    TextView questionTV, scoreTV;
    /**
     * Original text of each answer button, captured before 50/50 can blank a button, so later
     * checks still see the real answers.
     */
    String answerText1, answerText2, answerText3, answerText4;
    /**
     * Holds the string resource ID of the current question, not its text; mans11..mans44 and
     * mans66 hold the IDs of the four answers and the Result in the same way.
     */
    int mquiz;
    int mans11;
    int mans22;
    int mans33;
    int mans44;
    int mans66;
    private AdView mAdView;
    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
    int xx;

    private RewardedAd mRewardedAd;
    /**
     * Each interstitial is filled by its load callback in onCreate and stays null until it loads
     * or after a failed load, so every show is guarded by a null check. Slot 1 is shown at 7
     * confirmed questions, slot 2 at 15 and after phone help, slot 4 after 50/50, and slot 5 after
     * the audience graph.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    int haha;
    /**
     * e1..e4 hold the audience percentages for options A..D. The audience handler writes them, and
     * they keep their values between uses.
     */
    int e1, e2, e3, e4, e5;
    int v1, v2, v3, v4;
    int v99;
    BarChart barChart;



    String TAG;



    private InterstitialAd interstitialAd;

    Button rewerd;
    private AdView adView;

    AdView mBannerAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features are fixed once content is set;
        // a later call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.layout_iq);
        // Starts the Mobile Ads SDK. The callback only logs each adapter's description and
        // latency, and the banner and interstitial loads below are issued without waiting for it.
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

        // The banner in the layout's adView is requested once, when the screen is created.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        // These are final locals so the anonymous confirm listener can call start on them; they
        // are the same players stored in the fields below.
        final MediaPlayer cp = MediaPlayer.create(FreeMode45.this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(FreeMode45.this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(FreeMode45.this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;



        // One request object is reused for all five interstitial loads below.
        AdRequest adRequest1 = new AdRequest.Builder().build();

        // The load is asynchronous. Any show attempted before this callback runs finds the field
        // null and only logs.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_1", adRequest1, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                }


            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failed load leaves slot 1 null, so the show at seven confirmed questions falls
                // back to the log line.
                mInterstitialAd = null;
            }
        });


        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_2", adRequest1, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd2 = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("TAG",loadAdError.getMessage());
                // A failed load logs the SDK message and leaves slot 2 null, so both the
                // 15-question show and the phone-help show only log.
                mInterstitialAd2 = null;
            }
        });


        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_3", adRequest1, new InterstitialAdLoadCallback() {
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

        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_4", adRequest1, new InterstitialAdLoadCallback() {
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
                // With slot 4 null, using 50/50 shows no ad.
                mInterstitialAd4 = null;
            }
        });

        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_5", adRequest1, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd5 = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // With slot 5 null, using the audience graph shows no ad.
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
        // Confirm stays hidden until an answer is highlighted, and next stays hidden until an
        // answer is confirmed.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);

        // mindex is still 0 here. updateQuestion overwrites mquiz right away, and it increments
        // mindex before reading, so the first question shown is entry 1.
        mquiz = mQuestionBank[mindex].getmQuestionID();

        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);


        // Must run after the views above are found, because it writes to them, and before any
        // listener can read correctAnswer or answerText1..answerText4.
        updateQuestion();

        // Confirm first locks the four answers so the choice can't change, then looks for the
        // highlighted button. Each block paints the correct button r2 and the chosen one r1 when
        // they differ. That replaces the chosen button's n3 background, so at most one of the four
        // blocks below matches.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);
                // Drawables loaded from the same resource share a ConstantState, so this equality
                // tells whether btn1 shows n3, meaning it is the highlighted choice.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // The correct answer is found by text: correctAnswer (the Result string) is
                    // compared with each button's original text. If Result matches none of the
                    // four, nothing is scored and faced_quiz does not advance. If two answers have
                    // equal text, the earlier button wins.
                    if (correctAnswer.equals(answerText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        // Only a match on the chosen button's own text adds to score; every match
                        // adds to faced_quiz.
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                    else if (correctAnswer.equals(answerText2)) {
                        // btn1 was chosen but the answer is btn2: btn2 turns r2 to reveal it, btn1
                        // turns r1, and only faced_quiz grows, so for example 3/4 becomes 3/5.
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                    else if (correctAnswer.equals(answerText3)) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                    else if (correctAnswer.equals(answerText4)) {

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

                    // This is the same pattern with btn2 chosen. Example: Result equals
                    // answerText1, so btn1 turns r2, btn2 turns r1, faced_quiz rises by one and
                    // score is unchanged.
                    if (correctAnswer.equals(answerText1)) {
                        faced_quiz++;
                        wp.start();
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
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                    else if (correctAnswer.equals(answerText3)) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                    else if (correctAnswer.equals(answerText4)) {
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }

                }

                // With btn3 chosen, the wrong-answer branches don't set nextbtn again, because it
                // was already made visible at the top of this handler.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                    else if (correctAnswer.equals(answerText2)) {
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                    else if (correctAnswer.equals(answerText3)) {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                    else if (correctAnswer.equals(answerText4)) {
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }


                // With btn4 chosen, only the last branch scores; each of the other three reveals
                // the correct button and marks btn4 r1.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                    else if (correctAnswer.equals(answerText2)) {
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                    else if (correctAnswer.equals(answerText3)) {
                        wp.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                    else if (correctAnswer.equals(answerText4)) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                }

                // These checks run on every confirm, after the blocks above. Each matched confirm
                // adds exactly one to faced_quiz, so 7, 15 and 20 are each reached on one specific
                // confirm.
                if (faced_quiz == 7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode45.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }
                // Second ad point, at 15 confirmed questions. It uses slot 2, which phone help
                // also shows.
                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode45.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }
                // At 20 confirmed questions the run ends. cp.stop halts the correct-answer sound
                // that may be playing for the last answer. The score dialog can't be cancelled, so
                // only its OK button, which calls finishQuiz, closes it.
                if (faced_quiz == 20) {
                    cp.stop();
                   AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode45.this);
                   builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int arg1) {
                            finishQuiz();

                        }

                    });

                    builder.create().show();


                }
            }
        });

        // Next loads the following entry. updateQuestion re-enables the four buttons that confirm
        // locked and clears their marks.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                // Keeps confirm hidden on the new question until a new answer is highlighted.
                thahaurukaranna.setVisibility(View.GONE);

            }
        });

        // 50/50 blanks the text of two wrong answers. answerText1..answerText4 keep the original
        // texts, so checking still works if a blanked button is chosen. If correctAnswer matches no
        // answer, nothing is blanked, but the lifeline is still used up.
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Which two options stay visible: if A is correct, A and D; if B, B and D; if C, A
                // and C; if D, C and D. Exactly one wrong option always stays visible.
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
                // INVISIBLE removes the button but keeps its layout space. updateQuestion doesn't
                // restore it, so 50/50 works once per activity.
                b5050.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode45.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }
        });

        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The graph layout is inflated fresh on every use, and its GraphView and close
                // button are looked up in this view rather than in the activity.
                final View view2 = View.inflate(FreeMode45.this, R.layout.graph, null);
                BarChart mChart;
                mChart = findViewById(R.id.graph);


                // The correct option gets 40..59, one wrong option gets 10..19, another 1..10, and
                // the last takes the rest, so the four always sum to 100. The rest ranges from 12
                // (59+19+10=88) to 49 (40+10+1=51). Example: 45, 12, 5 leaves 38. If correctAnswer
                // matches no answer, e1..e4 keep their earlier values.
                if (correctAnswer.equals(answerText1)) {

                    Random rand = new Random();
                    e1 = rand.nextInt(20) + 40;

                    Random rand2 = new Random();
                    e2 = rand2.nextInt(10) + 10;

                    Random rand3 = new Random();
                    e3 = rand3.nextInt(10) + 1;

                    e4 = 100 - (e1 + e2 + e3);
                    // The swap keeps the correct option at least as high as the remainder.
                    // Example: 40, 10 and 1 leave 49, so A becomes 49 and D becomes 40.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }

                } else if (correctAnswer.equals(answerText2)) {
                    Random rand = new Random();
                    e2 = rand.nextInt(20) + 40;

                    Random rand2 = new Random();
                    e4 = rand2.nextInt(10) + 10;

                    Random rand3 = new Random();
                    e3 = rand3.nextInt(10) + 1;

                    e1 = 100 - (e4 + e2 + e3);
                    // Same rule with B correct. Example: B 40, D 10, C 1 leaves 49 for A, so after
                    // the swap B is 49 and A is 40.
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }

                } else if (correctAnswer.equals(answerText3)) {
                    Random rand = new Random();
                    e3 = rand.nextInt(20) + 40;

                    Random rand2 = new Random();
                    e2 = rand2.nextInt(10) + 10;

                    Random rand3 = new Random();
                    e1 = rand3.nextInt(10) + 1;

                    e4 = 100 - (e1 + e2 + e3);
                    // With C correct, the remainder goes to D and is swapped into C if it is
                    // larger.
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }

                } else if (correctAnswer.equals(answerText4)) {
                    Random rand = new Random();
                    e4 = rand.nextInt(20) + 40;

                    Random rand2 = new Random();
                    e3 = rand2.nextInt(10) + 10;

                    Random rand3 = new Random();
                    e2 = rand3.nextInt(10) + 1;

                    e1 = 100 - (e4 + e2 + e3);
                    // With D correct, the remainder goes to A and is swapped into D if it is
                    // larger.
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                }

                GraphView XeventGraph = view2.findViewById(R.id.graph);
                // Zero points at x=0 and x=5 pad both ends, so the A..D bars at x=1..4 sit inside
                // the axis.
                BarGraphSeries<DataPoint> bSeries = new BarGraphSeries<>(new DataPoint[]{

                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0),

                });

                XeventGraph.addSeries(bSeries);

                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(XeventGraph);
                // Six labels for the six x positions; the blank labels go with the two padding
                // points.
                staticLabelsFormatter.setHorizontalLabels(new String[] {" ", "A", "B", "C", "D", " "});
                XeventGraph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                bSeries.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // The red channel grows with x: x=1 gives 63 and x=4 gives 255. Blue is
                        // fixed at 100.
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                    }
                });

                bSeries.setSpacing(20);
                bSeries.setValuesOnTopColor(Color.RED);


                XeventGraph.getViewport().setYAxisBoundsManual(true);
                XeventGraph.getViewport().setXAxisBoundsManual(true);

                XeventGraph.getGridLabelRenderer().setPadding(32);

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(FreeMode45.this);
                // The dialog is built first; setTitle, setCancelable and setView are then applied
                // to that dialog itself, before show.
                final androidx.appcompat.app.AlertDialog alert = builder.create();


                // Because the dialog can't be cancelled, this close button inside the graph layout
                // dismisses it.
                Button b = view2.findViewById(R.id.bb);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });

                alert.setTitle("Audience");

                alert.setCancelable(false);
                alert.setView(view2);
                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int arg1) {
                        alert.dismiss();


                    }
                });

                alert.show();

                // Hidden and never restored by updateQuestion, so the audience graph works once
                // per activity, like 50/50.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode45.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });






        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Phone help shows correctAnswer after a fixed label in dialog12's t77. The dialog
                // can't be cancelled, so b101 is the button that dismisses it.
                final View view3 = View.inflate(FreeMode45.this, R.layout.dialog12, null);
                final AlertDialog.Builder alert01 = new AlertDialog.Builder(FreeMode45.this);
                final AlertDialog alert = alert01.create();
                TextView t77 = view3.findViewById(R.id.t77);
                t77.setText("පිළිතුර :" + correctAnswer + " ");
                Button b101 = view3.findViewById(R.id.b101);
                b101.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                    }
                });

                alert.setCancelable(false);
                alert.setView(view3);


                alert.show();
                // Hiding the button makes this help one use per activity; the ad comes from slot
                // 2, which the 15-question point also shows.
                bcall.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode45.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });


        // Choosing an answer only highlights it: btn1 gets n3 and the others get cstm, with
        // nothing scored. Choosing a different button before confirming moves the highlight.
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

        // Same as btn1, for btn2. After confirm these buttons can't be clicked until
        // updateQuestion makes them clickable again.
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

        // Same highlight step for btn3; confirm later finds it by its n3 background.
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

        // Same highlight step for btn4.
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

        /*answer updater method */

    private void updateQuestion() {

        // Makes all four buttons clickable again with the neutral cstm background, which clears
        // the n3, r1 and r2 marks left by the previous question.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);
        // The pre-increment followed by the assignment leaves mindex exactly one higher, and the
        // entry read is at the new index; the call from onCreate moves it from 0 to 1.
        mindex = ++mindex;
        mquiz = mQuestionBank[mindex].getmQuestionID();
        // setText with an int treats the value as a string resource ID, so the view shows the
        // resolved text.
        questionTV.setText(mquiz);

        mans11 = mQuestionBank[mindex].getmAns1ID();
        btn1.setText(mans11);
        mans22 = mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);
        mans33 = mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);
        mans44 = mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);
        // The Result text goes into help, and correctAnswer is read back from that view below.
        mans66 = mQuestionBank[mindex].getmResult();
        help.setText(mans66);


        // Read back from the views after setText, so answerText1..answerText4 and correctAnswer
        // hold resolved text. The checks compare displayed strings, not resource IDs.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        correctAnswer = help.getText().toString();

    }

    /*Asign Array */

    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_143, R.string.ans1_143, R.string.ans2_143,
                    R.string.ans3_143, R.string.ans4_143, R.string.Result_143),
            new Results(R.string.question_306, R.string.ans1_306, R.string.ans2_306,
                    R.string.ans3_306, R.string.ans4_306, R.string.Result_306),
            new Results(R.string.question_321, R.string.ans1_321, R.string.ans2_321,
                    R.string.ans3_321, R.string.ans4_321, R.string.Result_321),
            new Results(R.string.question_342, R.string.ans1_342, R.string.ans2_342,
          R.string.ans3_342, R.string.ans4_342, R.string.Result_342),
            new Results(R.string.question_345, R.string.ans1_345, R.string.ans2_345,
          R.string.ans3_345, R.string.ans4_345, R.string.Result_345),
            new Results(R.string.question_349, R.string.ans1_349, R.string.ans2_349,
           R.string.ans3_349, R.string.ans4_349, R.string.Result_349),
            new Results(R.string.question_358, R.string.ans1_358, R.string.ans2_358,
           R.string.ans3_358, R.string.ans4_358, R.string.Result_358),
            new Results(R.string.question_527, R.string.ans1_527, R.string.ans2_527,
           R.string.ans3_527, R.string.ans4_527, R.string.Result_527),
            new Results(R.string.question_547, R.string.ans1_547, R.string.ans2_547,
           R.string.ans3_547, R.string.ans4_547, R.string.Result_547),
            new Results(R.string.question_549, R.string.ans1_549, R.string.ans2_549,
           R.string.ans3_549, R.string.ans4_549, R.string.Result_549),
            new Results(R.string.question_563, R.string.ans1_563, R.string.ans2_563,
           R.string.ans3_563, R.string.ans4_563, R.string.Result_563),
            new Results(R.string.question_570, R.string.ans1_570, R.string.ans2_570,
           R.string.ans3_570, R.string.ans4_570, R.string.Result_570),
            new Results(R.string.question_575, R.string.ans1_575, R.string.ans2_575,
           R.string.ans3_575, R.string.ans4_575, R.string.Result_575),
            new Results(R.string.question_581, R.string.ans1_581, R.string.ans2_581,
           R.string.ans3_581, R.string.ans4_581, R.string.Result_581),

            new Results(R.string.question_q2192, R.string.ans1_2192, R.string.ans2_2192,
            R.string.ans3_2192, R.string.ans4_2192, R.string.Result_2192),
            new Results(R.string.question_q2193, R.string.ans1_2193, R.string.ans2_2193,
            R.string.ans3_2193, R.string.ans4_2193, R.string.Result_2193),
            new Results(R.string.question_q2194, R.string.ans1_2194, R.string.ans2_2194,
            R.string.ans3_2194, R.string.ans4_2194, R.string.Result_2194),
            new Results(R.string.question_q2195, R.string.ans1_2195, R.string.ans2_2195,
            R.string.ans3_2195, R.string.ans4_2195, R.string.Result_2195),
            new Results(R.string.question_q2196, R.string.ans1_2196, R.string.ans2_2196,
            R.string.ans3_2196, R.string.ans4_2196, R.string.Result_2196),
            new Results(R.string.question_q2197, R.string.ans1_2197, R.string.ans2_2197,
            R.string.ans3_2197, R.string.ans4_2197, R.string.Result_2197),
            new Results(R.string.question_q2217, R.string.ans1_2217, R.string.ans2_2217,
            R.string.ans3_2217, R.string.ans4_2217, R.string.Result_2217),


    };
    /**
     * Index into mQuestionBank, which holds 21 entries, 0 to 20. Each Results entry bundles the
     * resource IDs of a question, its four answers and its Result. The index starts at 0, and
     * updateQuestion increments it before reading, so the questions shown run from entry 1 onward.
     */
    int mindex;



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first down event of a back press opens the exit dialog; repeats from a held key
        // go to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            // Tell the framework to start tracking this event.
            event.startTracking();

            AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode45.this);


            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");

            // The positive button ends the run early and hands score back to the caller.
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Returns score under "extraScore", the same key as EXTRA_SCORE, to whoever
                    // started this activity for a result.
                    Intent j=new Intent(FreeMode45.this,LaunchActivityEnglish.class);
                    j.putExtra("extraScore",score);
                    setResult(Activity.RESULT_OK,j);
                    // setResult comes before finish so the caller receives the result; only score
                    // is returned, not faced_quiz.
                    finish();

                }
            });
            // The negative button only closes the dialog, and the quiz continues with its state
            // unchanged.
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int arg1) {

                    dialog.dismiss();
                }
            });
            builder.create().show();

            // Returning true consumes the event, so the default back handling doesn't close the
            // activity without a result.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // release frees each player's native resources. The null checks cover MediaPlayer.create,
        // which returns null when creation fails.
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();

    }
    public static final String EXTRA_SCORE = "extraScore";

    /**
     * Opens A100_MainActivity and finishes this activity, so pressing back there doesn't return to
     * the finished quiz.
     */
    private void finishQuiz() {
        startActivity(new Intent(FreeMode45.this, A100_MainActivity.class));
        finish();
    }

}
