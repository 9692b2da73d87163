/*
 * Runs a four-option quiz screen. Each question comes from a fixed table of string resource IDs
 * and is loaded into four answer buttons by updateQuestion, then scored when the check button is
 * pressed after one answer has been highlighted. The chosen answer is carried only by button
 * backgrounds. Correctness comes from comparing the result text with the option texts captured
 * from the buttons, so updateQuestion must run before any scoring or lifeline handler reads those
 * texts. Two counters, score and faced_quiz, track progress and also decide when interstitial ads
 * appear and when a final score dialog ends the run. Three single-use lifelines (50/50, audience
 * graph and call) read the same captured texts, and the back key offers to leave while returning
 * the score.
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
 * Holds all quiz state in instance fields. The click handlers registered in onCreate read and
 * write these fields on the main thread, so no synchronisation is involved.
 */
public class FreeMode9 extends AppCompatActivity {
    /**
     * The three players are created once in onCreate and released in onDestroy. The handlers play
     * the same objects through local variables captured from onCreate.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    TextView t1234;
    String TAG ;
    AdView mBannerAd;
    ImageView im ;
    String s;
    String mm;
    /**
     * Intent extra key under which the back-key exit path returns the current score to the calling
     * activity.
     */
    public static final String EXTRA_SCORE = "extraScore";
    public static final String EXTRA_TEXT = "com.ash.dil.lakshapathi.EXTRA_TEXT";
    int xx;

    Button nextbtn;
    Button btn1,btn2,btn3,btn4,soundonbutton,bcall,baud,b5050,soundoffbutton,rewerd,thahaurukaranna,brotate;
    /**
     * Index of the current entry in mQuestionBank. It starts at 0 by default, and only the
     * pre-increment in updateQuestion moves it.
     */
    int mindex ;
    TextView tvresult11;
    TextView questionTV;
    TextView scoreTV;

    TextView s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14;


    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    private RewardedAd mRewardedAd;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;

    /**
     * Count of correct answers. Only the check handler raises it, and at most once per question,
     * because that handler hides the check button and locks the answer buttons.
     */
    int score=0;
    /**
     * Count of questions scored, right or wrong. Its values 7, 15 and 20 trigger the first two
     * interstitials and the final score dialog.
     */
    int faced_quiz = 0;

    private InterstitialAd interstitialAd;
    private AdView adView;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    private TextView textViewCountDown;


    /**
     * Question table. Each entry holds resource IDs for the question, the four options in button
     * order (A to D), and the result text. Scoring compares strings, so each result resource must
     * read exactly like one of its four options; otherwise that question passes unscored. With 21
     * entries and updateQuestion pre-incrementing from 0, the displayed questions are those at
     * indices 1 to 20.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_977, R.string.ans1_977, R.string.ans2_977, R.string.ans3_977, R.string.ans4_977,R.string.Result_977),
            new Results(R.string.question_978, R.string.ans1_978, R.string.ans2_978, R.string.ans3_978, R.string.ans4_978,R.string.Result_978),
            new Results(R.string.question_979, R.string.ans1_979, R.string.ans2_979, R.string.ans3_979, R.string.ans4_979,R.string.Result_979),
            new Results(R.string.question_1010, R.string.ans1_1010, R.string.ans2_1010, R.string.ans3_1010, R.string.ans4_1010,R.string.Result_1010),
            new Results(R.string.question_1017, R.string.ans1_1017, R.string.ans2_1017, R.string.ans3_1017, R.string.ans4_1017,R.string.Result_1017),
            new Results(R.string.question_826, R.string.ans1_826, R.string.ans2_826, R.string.ans3_826, R.string.ans4_826,R.string.Result_826),
            new Results(R.string.question_842, R.string.ans1_842, R.string.ans2_842, R.string.ans3_842, R.string.ans4_842,R.string.Result_842),
            new Results(R.string.question_856, R.string.ans1_856, R.string.ans2_856, R.string.ans3_856, R.string.ans4_856,R.string.Result_856),
            new Results(R.string.question_871, R.string.ans1_871, R.string.ans2_871, R.string.ans3_871, R.string.ans4_871,R.string.Result_871),
            new Results(R.string.question_894, R.string.ans1_894, R.string.ans2_894, R.string.ans3_894, R.string.ans4_894,R.string.Result_894),
            new Results(R.string.question_912, R.string.ans1_912, R.string.ans2_912, R.string.ans3_912, R.string.ans4_912,R.string.Result_912),
            new Results(R.string.question_915, R.string.ans1_915, R.string.ans2_915, R.string.ans3_915, R.string.ans4_915,R.string.Result_915),
            new Results(R.string.question_29, R.string.ans1_29, R.string.ans2_29, R.string.ans3_29, R.string.ans4_29,R.string.Result_29),
            new Results(R.string.question_34, R.string.ans1_34, R.string.ans2_34, R.string.ans3_34, R.string.ans4_34,R.string.Result_34),
            new Results(R.string.question_45, R.string.ans1_45, R.string.ans2_45, R.string.ans3_45, R.string.ans4_45,R.string.Result_45),
            new Results(R.string.question_49, R.string.ans1_49, R.string.ans2_49, R.string.ans3_49, R.string.ans4_49,R.string.Result_49),
            new Results(R.string.question_55, R.string.ans1_55, R.string.ans2_55, R.string.ans3_55, R.string.ans4_55,R.string.Result_55),
            new Results(R.string.question_32, R.string.ans1_32, R.string.ans2_32, R.string.ans3_32, R.string.ans4_32,R.string.Result_32),
            new Results(R.string.question_91, R.string.ans1_91, R.string.ans2_91, R.string.ans3_91, R.string.ans4_91,R.string.Result_91),
            new Results(R.string.question_103, R.string.ans1_103, R.string.ans2_103, R.string.ans3_103, R.string.ans4_103,R.string.Result_103),
            new Results(R.string.question_126, R.string.ans1_126, R.string.ans2_126, R.string.ans3_126, R.string.ans4_126,R.string.Result_126),




    };

    /**
     * Resource IDs of the current question's parts, refreshed by each updateQuestion call before
     * they are written into the views.
     */
    int mquiz ;

    int mans11 ;

    int mans22 ;

    int mans33 ;
    int mans44 ;
    TextView help ;
    int mans66 ;
    TextView t50help;
/**
 * Texts read back from the four buttons and the hidden result view by updateQuestion. The check
 * handler and all three lifelines compare against these rather than the live button texts, which
 * the 50/50 lifeline may blank.
 */
String answerText1,answerText2,answerText3,answerText4,correctAnswer;
    int v1, v2,v3,v4,v99;

    /**
     * Audience percentages for options A to D. They are set by the audience lifeline and keep
     * their values between uses.
     */
    int e1,e2,e3,e4,e5;
    int haha;
    BarChart barChart ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // advertisements are display code.

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Logs each mediation adapter's description and latency once the SDK finishes
                // initializing. Nothing else in this class waits on this callback.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });
        // The banner ad in the layout is requested once, each time the activity is created.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The players are kept in locals so the anonymous handlers below can capture them, and
        // copied into fields so onDestroy can release the same objects.
        MediaPlayer correct = MediaPlayer.create(FreeMode9.this, R.raw.correct);
        MediaPlayer wrong = MediaPlayer.create(FreeMode9.this, R.raw.wrong);
        MediaPlayer congrat = MediaPlayer.create(FreeMode9.this, R.raw.congrat);
        correctPlayer = correct;
        wrongPlayer = wrong;
        congratPlayer = congrat;

// Load an ad.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000001", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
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
        // Like the first load above, each of the following loads stores its ad in its own field on
        // success and sets that field to null on failure. Loading is asynchronous, so every show
        // site tests for null in case the ad is still pending. mInterstitialAd2 serves both the
        // 15-question point and the call lifeline, mInterstitialAd4 the 50/50 lifeline, and
        // mInterstitialAd5 the audience lifeline.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000002", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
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

        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000003", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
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
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000004", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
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
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000005", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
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

        // These lookups must all finish before updateQuestion and the listener registrations
        // below, because both write to or attach to these views.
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
        // The check button stays hidden until an answer is highlighted, and Next stays hidden
        // until the current question has been checked.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        // mindex is still 0 here. updateQuestion pre-increments before reading, so this value is
        // replaced at once and the first displayed question comes from index 1.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);
        // Fills the buttons and help view and sets answerText1..answerText4 and correctAnswer.
        // Without this call the handlers below would compare against null strings.
        updateQuestion();

        // Scores the current selection. The selected answer is whichever button has the n3
        // background. The correct answer is whichever button's text, captured in
        // answerText1..answerText4, equals the result text correctAnswer.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Locking the answer buttons keeps the highlighted choice fixed until
                // updateQuestion makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                // Next is made visible for every path here, including when correctAnswer matches
                // none of answerText1..answerText4. In that case no branch runs, faced_quiz does
                // not advance, and the question is skipped unscored.
                nextbtn.setVisibility(View.VISIBLE);


                // The n3 drawable is loaded only for comparison. A background set from the same n3
                // resource reports an equal ConstantState, so the highlighted button is found
                // without a separate selection field.
                Drawable n2 = getResources().getDrawable(R.drawable.n3);

                Drawable btn_h1 = btn1.getBackground();
                Drawable btn_h2 = btn2.getBackground();
                Drawable btn_h3 = btn3.getBackground();
                Drawable btn_h4 = btn4.getBackground();




                // the selected answer is the button showing the n3 background
                if (n2.getConstantState().equals(btn_h1.getConstantState())){

                    // Hiding the check button stops a second press from scoring the same question
                    // twice.
                    thahaurukaranna.setVisibility(View.GONE);



                            // A correct pick marks button 1 with r2 and raises both counters. On a
                            // miss, r2 moves to the right option, r1 marks button 1 as the wrong
                            // pick, and only faced_quiz rises. For example, starting from 2/3, a
                            // right answer shows 3/4 and a wrong one shows 2/4.
                            if (correctAnswer.equals(answerText1))
                            {
                                btn1.setBackgroundResource(R.drawable.r2);
                                faced_quiz ++ ;
                                score ++ ;
                                nextbtn.setVisibility(View.VISIBLE);
                                correct.start();

                                tvresult11.setText(score + "/" +faced_quiz);
                            }

                            else if (correctAnswer.equals(answerText2)){
                                wrong.start();

                                faced_quiz++;
                                btn2.setBackgroundResource(R.drawable.r2);
                                btn1.setBackgroundResource(R.drawable.r1);
                                nextbtn.setVisibility(View.VISIBLE);

                                tvresult11.setText(score + "/" +faced_quiz );
                            }else if (correctAnswer.equals(answerText3)) {
                                wrong.start();
                                btn3.setBackgroundResource(R.drawable.r2);
                                btn1.setBackgroundResource(R.drawable.r1);
                                nextbtn.setVisibility(View.VISIBLE);
                                faced_quiz++;

                                tvresult11.setText(score + "/" +faced_quiz);

                            }else if (correctAnswer.equals(answerText4)){
                                wrong.start();
                                btn4.setBackgroundResource(R.drawable.r2);
                                btn1.setBackgroundResource(R.drawable.r1);
                                nextbtn.setVisibility(View.VISIBLE);
                                faced_quiz++;

                                tvresult11.setText(score + "/" +faced_quiz);
                            }

                }

                // These four blocks are separate ifs, but the answer button handlers leave at most
                // one button with n3, so only one block runs per press. This one handles button 2,
                // with button 2 taking r1 on a miss.
                if (n2.getConstantState().equals(btn_h2.getConstantState())) {

                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1)) {
                        faced_quiz++;
                        wrong.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" +faced_quiz );
                        nextbtn.setVisibility(View.VISIBLE);

                    }

                    else if (correctAnswer.equals(answerText2)){
                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correct.start();
                        tvresult11.setText(score + "/" +faced_quiz );

                    }else if (correctAnswer.equals(answerText3)) {
                        wrong.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" +faced_quiz);

                    }else if (correctAnswer.equals(answerText4)){
                        wrong.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" +faced_quiz);

                    }
                }
                // Button 3 selected. Same pattern as above, with button 3 taking r1 when another
                // option was correct.
                if (n2.getConstantState().equals(btn_h3.getConstantState())) {

                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1)) {
                        wrong.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" +faced_quiz );

                    }

                    else if (correctAnswer.equals(answerText2)){
                        faced_quiz++;
                        wrong.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" +faced_quiz );

                    }else if (correctAnswer.equals(answerText3)) {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correct.start();
                        tvresult11.setText(score + "/" +faced_quiz);

                    }else if (correctAnswer.equals(answerText4)){
                        wrong.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" +faced_quiz);

                    }
                }
                // Button 4 selected. Same pattern, with button 4 taking r1 when another option was
                // correct.
                if (n2.getConstantState().equals(btn_h4.getConstantState())) {

                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1)) {
                        wrong.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" +faced_quiz );

                    }

                    else if (correctAnswer.equals(answerText2)){
                        wrong.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" +faced_quiz );

                    }else if (correctAnswer.equals(answerText3)) {
                        wrong.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" +faced_quiz);

                    }else if (correctAnswer.equals(answerText4)){
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correct.start();
                        tvresult11.setText(score + "/" +faced_quiz);

                    }
                }


                // These equality tests fire on the press that brings faced_quiz to the given
                // value. A later press that leaves it unchanged at 7 or 15, as in the unscored
                // case, reaches the same show call again.
                if (faced_quiz==7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode9.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                if (faced_quiz==15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode9.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                // Twenty scored questions end the run. The stop call cuts off the sound just
                // started for a right final answer. The non-cancelable dialog shows a message such
                // as 14/20, and its OK button is the only way on, through finishQuiz.
                if (faced_quiz == 20) {
                    correct.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode9.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finishQuiz();

                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }

            }
        });



        // Loads the next question, which also clears the r1 and r2 marks and unlocks the buttons.
        // It then hides Next and the check button until a new answer is highlighted.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateQuestion();

                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
            }
        });

        // 50/50 lifeline. It blanks the text of two buttons, chosen by the fixed position of the
        // correct answer. For example, correct on button 3 blanks buttons 2 and 4. The comparisons
        // stay valid because answerText1..answerText4 were captured in updateQuestion before any
        // text was cleared.
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (correctAnswer.equals(answerText1)){
                    btn2.setText("");
                    btn3.setText("");

                }else if (correctAnswer.equals(answerText2)){
                    btn1.setText("");
                    btn3.setText("");
                }else if (correctAnswer.equals(answerText3)){
                    btn2.setText("");
                    btn4.setText("");
                }else if (correctAnswer.equals(answerText4)){
                    btn2.setText("");
                    btn1.setText("");
                }

                // Hiding the button makes this lifeline single-use. Nothing in this class,
                // including updateQuestion, makes it visible again.
                b5050.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode9.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });

        // Audience lifeline. It builds four percentages that favour the correct option and shows
        // them as a bar graph in a dialog.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The graph layout is inflated unattached, so its GraphView and close button are
                // looked up through view1 rather than the activity.
                View view1 = View.inflate(FreeMode9.this, R.layout.graph, null);

                BarChart chart = findViewById(R.id.graph);




                // If correctAnswer matches none of answerText1..answerText4, the e fields keep
                // their values from an earlier use, or 0 on the first use.
                if (correctAnswer.equals(answerText1))
                {

                    Random random1 = new Random();

                    // The correct option gets 40 to 59 percent, a second option 10 to 19, and a
                    // third 1 to 10. These three sum to between 51 and 88, so the remainder lies
                    // between 12 and 49.
                    e1 = random1.nextInt(20)+40;


                    Random random3 = new Random();

                    e2 = random3.nextInt(10)+10;


                    Random random4 = new Random();

                    e3 = random4.nextInt(10)+1;

                    // The remaining option takes whatever makes the four add up to 100. For
                    // example, 45 + 12 + 5 = 62 leaves 38. If this remainder would reach the
                    // correct share, the two are rebalanced so the correct answer stays largest.
                    e4 = 100 - (e1+e2+e3);
                    // For example, 40, 10 and 1 leave 49, which is not below 40. So e1 becomes 50
                    // and e4 is recomputed as 39, keeping the total at 100 with the correct option
                    // largest.
                    if (e4 >= e1) { e1 = e4 + 1; e4 = 100 - (e1+e2+e3); }
                }
                else if (correctAnswer.equals(answerText2)){

                    // Correct on B. D takes 10 to 19, C takes 1 to 10, and A takes the remainder.
                    Random random2 = new Random();

                    e2 = random2.nextInt(20)+40;





                    Random random4 = new Random();

                    e4 = random4.nextInt(10)+10;


                    Random random5 = new Random();

                    e3 = random5.nextInt(10)+1;


                    e1 = 100 - (e4+e2+e3);
                    // For example, B 42, D 10 and C 2 leave A 46, which is not below 42. So B
                    // becomes 47 and A becomes 100 minus 59, which is 41.
                    if (e1 >= e2) { e2 = e1 + 1; e1 = 100 - (e4+e2+e3); }
                }
                else if (correctAnswer.equals(answerText3)) {

                    // Correct on C. B takes 10 to 19, A takes 1 to 10, and D takes the remainder.
                    Random random3 = new Random();

                    e3 = random3.nextInt(20)+40;


                    Random random1 = new Random();

                    e2 = random1.nextInt(10)+10;




                    Random random4 = new Random();

                    e1 = random4.nextInt(10)+1;



                    e4 = 100 - (e1+e2+e3);
                    if (e4 >= e3) { e3 = e4 + 1; e4 = 100 - (e1+e2+e3); }
                }
                else if (correctAnswer.equals(answerText4)){


                    // Correct on D. C takes 10 to 19, B takes 1 to 10, and A takes the remainder.
                    Random random4 = new Random();

                    e4 = random4.nextInt(20)+40;




                    Random random3 = new Random();

                    e3 = random3.nextInt(10)+10;



                    Random random2 = new Random();

                    e2 = random2.nextInt(10)+1;


                    e1 = 100 - (e4+e2+e3);
                    if (e1 >= e4) { e4 = e1 + 1; e1 = 100 - (e4+e2+e3); }
                }


                GraphView graph = view1.findViewById(R.id.graph);
                // Zero bars at x 0 and x 5 pad the chart so the four options sit at x 1 to 4. This
                // matches the six labels set below, which are blank at both ends.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0),
                });

                graph.addSeries(series);

                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                staticLabelsFormatter.setHorizontalLabels(new String[] {" ","A" ,"B", "C","D"," "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);


                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // The cast applies to getX alone and the rest is integer arithmetic, so
                        // red rises with bar position: 63 for A at x 1, 127 for B, 191 for C and
                        // 255 for D. Green is derived from the bar height.
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                    }
                });
                series.setSpacing(20);
                series.setValuesOnTopColor(Color.RED);

                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);

                graph.getGridLabelRenderer().setPadding(32);



                // The dialog is created from the builder before its view is attached. It is closed
                // through the bb button in the inflated layout.
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode9.this);
                final AlertDialog alert = builder.create();
                Button yy =view1.findViewById(R.id.bb);
                yy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();

                    }
                });
                alert.setTitle("Audience");
                // Non-cancelable, so touching outside the dialog or pressing back does not dismiss
                // it.
                alert.setCancelable(false);
                alert.setView(view1);

                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        alert.dismiss();
                    }
                });



                alert.show();
                // Hidden after its first use like the other lifelines. Interstitial 5 is then
                // shown if it has loaded.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode9.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });
        // Call lifeline. It shows the correct answer text correctAnswer directly in a
        // non-cancelable dialog, which only the b101 button closes.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog12 layout supplies t77 for the answer line and b101 as its close
                // control.
                View view1 = View.inflate(FreeMode9.this, R.layout.dialog12, null);

                final AlertDialog alert = new AlertDialog.Builder(FreeMode9.this).create();
                TextView yyy =view1.findViewById(R.id.t77);
                // Displays the captured result text after a fixed label. It reads correctAnswer,
                // so it stays correct even after the 50/50 lifeline has blanked buttons.
                yyy.setText("පිළිතුර :" + correctAnswer + " ");
                Button yy =view1.findViewById(R.id.b101);
                yy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();

                    }
                });
                alert.setCancelable(false);
                alert.setView(view1);
                alert.show();
                bcall.setVisibility(View.INVISIBLE);
                // Uses the same mInterstitialAd2 as the 15-question threshold in the check
                // handler.
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode9.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });
        // Each answer button only highlights itself with n3 and resets the other three to cstm.
        // This leaves one highlighted button for the check handler to find, and the choice can
        // change freely until the check button is pressed.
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
     * Loads the next question into the four buttons and the hidden result view. It then captures
     * their texts as answerText1..answerText4 and correctAnswer, which the check handler and the
     * lifelines compare against. Every call advances mindex first, so indexing past the last entry
     * throws ArrayIndexOutOfBoundsException.
     */
    private void updateQuestion() {

        // Restores the neutral cstm background and clickability that the check handler removed,
        // which also clears any n3, r1 or r2 marks left from the previous question.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);


        // The first call moves mindex from 0 to 1, and each Next press moves it one further. With
        // 21 entries, the call made while mindex is 20 is the one that overruns the table.
        mquiz = mQuestionBank[++mindex].getmQuestionID();
        // setText with an int resource ID loads that string, so the texts read back below are
        // resolved text rather than IDs.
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

        // The comparisons elsewhere use String.equals on these values, so letter case and spacing
        // in the answer and result resources must match exactly.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        correctAnswer = help.getText().toString();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a back press opens the dialog. Auto-repeat events from
        // holding the key are ignored, and startTracking lets onKeyUp recognise the matching
        // release.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            event.startTracking();
            // Show dialog
            AlertDialog.Builder mbuilder = new AlertDialog.Builder(FreeMode9.this);
            mbuilder.setTitle("\u0d94\u0db6\u0da7 \u0dad\u0dbb\u0d9c\u0dba\u0dd9\u0db1\u0dca \u0d89\u0dc0\u0dad\u0dca \u0dc0\u0dd3\u0db8\u0da7 \u0d85\u0dc0\u0dc1\u0dca\u200d\u0dba\u0daf?");
            mbuilder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i)
                {
                    dialogInterface.dismiss();

                    // Confirming returns RESULT_OK to the caller with score stored under
                    // EXTRA_SCORE, then closes this activity.
                    Intent data = new Intent(FreeMode9.this, LaunchActivityEnglish.class);
                    data.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, data);
                    finish();

                }
            });
            // Declining only closes the dialog and leaves the quiz at the same question and score.
            mbuilder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                    dialogInterface.dismiss();
                }
            });

            AlertDialog mDialog = mbuilder.create();
            mDialog.show();
            // Returning true consumes the press, so the default back handling does not close the
            // activity.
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
        // Releases the three players created in onCreate. The null checks cover any player that
        // MediaPlayer.create could not build.
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();

    }
    /**
     * Leaves after the final score dialog. It opens A100_MainActivity as a new screen and finishes
     * this one without setting a result, unlike the back-key exit path, which returns the score.
     */
    private void finishQuiz() {

        Intent intent = new Intent(this, A100_MainActivity.class);
        startActivity(intent);
        finish();
    }

}
