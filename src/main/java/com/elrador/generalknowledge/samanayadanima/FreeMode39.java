/*
 * Runs one quiz round of four-option questions taken in order from a fixed bank, with a banner ad,
 * preloaded interstitial ads and three lifelines that can each be used once. The player taps an
 * answer button, which marks it with the n3 background, then taps thahaurukaranna, whose handler
 * finds the marked button, grades it against correctAnswer, recolours the buttons and updates
 * score and faced_quiz. The next button calls updateQuestion, which advances mindex and refreshes
 * the strings that grading and the lifelines compare. Interstitials are shown at set answer counts
 * and when a lifeline is used. The twentieth graded answer opens a score dialog that leads to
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

public class FreeMode39 extends AppCompatActivity {
    /**
     * Created in onCreate and released in onDestroy. The click handlers use final local copies of
     * the correct and wrong players, and these fields keep the same objects so they can be
     * released.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    private AdView mAdView;
    private AdView adView;
    public static final String EXTRA_TEXT = "com.ash.dil.lakshapathi.EXTRA_TEXT";
    private TextView textViewCountDown;
    AdView mBannerAd;
    String s,mm;
    int haha;
    /**
     * Intent extra key under which the back-button exit returns the current score to the caller.
     */
    public static final String EXTRA_SCORE = "extraScore";
    TextView s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14,t50help,t1234;
    /**
     * score counts correct answers and faced_quiz counts graded answers, so the result label reads
     * e.g. "3/5". mindex indexes mQuestionBank and starts at 0. e1..e4 hold the audience-poll
     * percentages for options A..D.
     */
    int score=0,mquiz,mans11,mans22,mans33,mans44,mindex,faced_quiz=0,mans66,xx,e1,e2,e3,e4,v1,v2,v3,v4,v99;
    /**
     * The answer texts as displayed on btn1..btn4 for the current question, captured by
     * updateQuestion and compared with correctAnswer to find the correct button.
     */
    String answerText1,answerText2,answerText3,answerText4;
    /**
     * btn1..btn4 are the answer buttons, thahaurukaranna grades the marked choice, nextbtn loads
     * the next question, and b5050, baud and bcall are the lifelines.
     */
    Button btn1,btn2,btn3,btn4,b5050,bcall,baud,nextbtn,rewerd,thahaurukaranna,soundonbutton,soundoffbutton,brotate;
    TextView questionTV,scoreTV,tvresult11,help;
    // timer
    private static final long COUNTDOWN_IN_MILLIS =3000;
    private long timeLeftInMillis;
    private CountDownTimer countDownTimer;


    ImageView im;
    BarChart barChart;

    /**
     * Displayed text of the current question's result resource. Grading, the 50/50 and audience
     * lifelines compare it with answerText1..answerText4, and the call lifeline shows it as is.
     */
    String correctAnswer;

    String TAG;


    private InterstitialAd interstitialAd;
    /**
     * Filled asynchronously by the load callbacks in onCreate and set to null on load failure.
     * Every place that shows one checks it for null first.
     */
    private InterstitialAd mInterstitialAd,mInterstitialAd2,mInterstitialAd3,mInterstitialAd4,mInterstitialAd5;
    private RewardedAd mRewardedAd;


    /**
     * Twenty-one entries, each built from six string resource IDs: the question, answers one to
     * four, and the result text that names the correct answer. Because updateQuestion increments
     * mindex before reading, the first question shown is index 1, and twenty graded answers use
     * indices 1 to 20.
     */
    private Results[] mQuestionBank=new Results[]{

            new Results(R.string.question_435,R.string.ans1_435,R.string.ans2_435,R.string.ans3_435,R.string.ans4_435,R.string.Result_435),
            new Results(R.string.question_443,R.string.ans1_443,R.string.ans2_443,R.string.ans3_443,R.string.ans4_443,R.string.Result_443),
            new Results(R.string.question_444,R.string.ans1_444,R.string.ans2_444,R.string.ans3_444,R.string.ans4_444,R.string.Result_444),
            new Results(R.string.question_449,R.string.ans1_449,R.string.ans2_449,R.string.ans3_449,R.string.ans4_449,R.string.Result_449),
            new Results(R.string.question_454,R.string.ans1_454,R.string.ans2_454,R.string.ans3_454,R.string.ans4_454,R.string.Result_454),
            new Results(R.string.question_480,R.string.ans1_480,R.string.ans2_480,R.string.ans3_480,R.string.ans4_480,R.string.Result_480),
            new Results(R.string.question_483,R.string.ans1_483,R.string.ans2_483,R.string.ans3_483,R.string.ans4_483,R.string.Result_483),
            new Results(R.string.question_484,R.string.ans1_484,R.string.ans2_484,R.string.ans3_484,R.string.ans4_484,R.string.Result_484),
            new Results(R.string.question_485,R.string.ans1_485,R.string.ans2_485,R.string.ans3_485,R.string.ans4_485,R.string.Result_485),
            new Results(R.string.question_486,R.string.ans1_486,R.string.ans2_486,R.string.ans3_486,R.string.ans4_486,R.string.Result_486),
            new Results(R.string.question_493,R.string.ans1_493,R.string.ans2_493,R.string.ans3_493,R.string.ans4_493,R.string.Result_493),
            new Results(R.string.question_615,R.string.ans1_615,R.string.ans2_615,R.string.ans3_615,R.string.ans4_615,R.string.Result_615),
            new Results(R.string.question_617,R.string.ans1_617,R.string.ans2_617,R.string.ans3_617,R.string.ans4_617,R.string.Result_617),
            new Results(R.string.question_618,R.string.ans1_618,R.string.ans2_618,R.string.ans3_618,R.string.ans4_618,R.string.Result_618),
            new Results(R.string.question_726,R.string.ans1_726,R.string.ans2_726,R.string.ans3_726,R.string.ans4_726,R.string.Result_726),
            new Results(R.string.question_727,R.string.ans1_727,R.string.ans2_727,R.string.ans3_727,R.string.ans4_727,R.string.Result_727),
            new Results(R.string.question_731,R.string.ans1_731,R.string.ans2_731,R.string.ans3_731,R.string.ans4_731,R.string.Result_731),
            new Results(R.string.question_735,R.string.ans1_735,R.string.ans2_735,R.string.ans3_735,R.string.ans4_735,R.string.Result_735),
            new Results(R.string.question_736,R.string.ans1_736,R.string.ans2_736,R.string.ans3_736,R.string.ans4_736,R.string.Result_736),
            new Results(R.string.question_749,R.string.ans1_749,R.string.ans2_749,R.string.ans3_749,R.string.ans4_749,R.string.Result_749),
            new Results(R.string.question_750,R.string.ans1_750,R.string.ans2_750,R.string.ans3_750,R.string.ans4_750,R.string.Result_750),
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, otherwise the platform rejects
        // the request. This order removes the title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);
        // The completion callback only logs each mediation adapter's description and latency. The
        // ad loads below do not wait for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });
        // The banner view comes from the layout and loads one request as soon as the content view
        // is set.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // The players are kept in final locals because the anonymous listeners below capture them.
        // They are also stored in fields so onDestroy can release them.
        final MediaPlayer cp = MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;

        AdRequest adRequest6 = new AdRequest.Builder().build();

        // Loads the interstitial that the grading handler shows when faced_quiz reaches 7.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000001", adRequest6,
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

        AdRequest adRequest10 = new AdRequest.Builder().build();

        // Loads the interstitial shown when faced_quiz reaches 15 and also when the call lifeline
        // is used. A failed load is logged and leaves the field null.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000002", adRequest10,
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

        AdRequest adRequest22 = new AdRequest.Builder().build();

        // Loaded the same way, with both success and failure logged.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000003", adRequest22,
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

        // shown by the 50/50 lifeline
        AdRequest adRequest2 = new AdRequest.Builder().build();

        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000004", adRequest2,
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

        // shown by the audience lifeline
        AdRequest adRequest4 = new AdRequest.Builder().build();

        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000005", adRequest4,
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


        questionTV=findViewById(R.id.tquiz);
        t1234=findViewById(R.id.textView2);
        btn1=findViewById(R.id.b1);
        btn2=findViewById(R.id.b2);
        btn3=findViewById(R.id.b3);
        btn4=findViewById(R.id.b4);
        bcall=findViewById(R.id.c1);
        baud=findViewById(R.id.c2);
        b5050=findViewById(R.id.c3);
        nextbtn=findViewById(R.id.milagaprasnaya);
        thahaurukaranna=findViewById(R.id.thahaurukaranna);
        // The grading button stays hidden until an answer button is tapped, so it cannot be
        // pressed with nothing marked.
        thahaurukaranna.setVisibility(View.INVISIBLE);

        // The next button appears only once the current question has been graded.
        nextbtn.setVisibility(View.GONE);
        // This reads question 0's ID, but updateQuestion overwrites mquiz straight away with the
        // question at index 1.
        mquiz=mQuestionBank[mindex].getmQuestionID();


        tvresult11=findViewById(R.id.tvresult11);

        help=findViewById(R.id.tp);


        // This must run before any listener can fire, because answerText1..answerText4 and
        // correctAnswer are first filled here. The grading and lifeline handlers call equals on
        // correctAnswer.
        updateQuestion();


        // Grades the marked choice. Exactly one answer button carries n3 at a time, because each
        // answer listener resets the other three to cstm. Only the matching block below does any
        // work. A correct choice gets r2. A wrong choice gets r1 and the correct button gets r2.
        // Each path increments faced_quiz, and correct paths also increment score before the label
        // is refreshed.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Locking the answer buttons stops their listeners from moving the n3 mark after
                // grading. updateQuestion makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);

                // The next button is shown before grading, so it is visible even when no block
                // below matches.
                nextbtn.setVisibility(View.VISIBLE);

                // the selected answer button carries the n3 background
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())){
                    thahaurukaranna.setVisibility(View.GONE);

                    // correctAnswer and answerText1..answerText4 were captured when the question
                    // loaded. Blanking button text with 50/50 therefore does not change grading. If
                    // correctAnswer equals no answer text, nothing is counted and faced_quiz does
                    // not advance.
                    if (correctAnswer.equals(answerText1)) {

                        // The marked button is the correct one: it turns r2, both counters rise,
                        // and the correct sound plays. For example, with score 2 and faced_quiz 3
                        // the label becomes "3/4".
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score+"/"+faced_quiz);

                    } else if (correctAnswer.equals(answerText2)) {
                        // The marked btn1 is wrong: the correct btn2 is shown in r2, btn1 in r1,
                        // and only faced_quiz rises, e.g. "2/3" becomes "2/4".
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                    else if (correctAnswer.equals(answerText3)) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                    else if (correctAnswer.equals(answerText4)) {
                        wp.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);


                    }

                }

                // Same grading for a choice of btn2. Here the r2 highlight lands on whichever
                // button holds correctAnswer, and btn2 turns r1 when it is wrong.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())){
                    thahaurukaranna.setVisibility(View.GONE);
                    if(correctAnswer.equals(answerText1))
                    {
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score+"/"+faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);
                    }
                    else if(correctAnswer.equals(answerText2))
                    {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if(correctAnswer.equals(answerText3))
                    {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                    else if(correctAnswer.equals(answerText4))
                    {
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);

                    }

                }

                // Same grading for a choice of btn3. In its wrong-answer paths the next button is
                // not set again here, because it was already made visible above.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())){
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);

                    } else if (correctAnswer.equals(answerText2)) {
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                    else if (correctAnswer.equals(answerText3)) {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if (correctAnswer.equals(answerText4)) {
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);

                    }

                }
                // Same grading for a choice of btn4, the last of the four checks.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())){
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);

                    } else if (correctAnswer.equals(answerText2)) {
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                    else if (correctAnswer.equals(answerText3)) {
                        wp.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if (correctAnswer.equals(answerText4)) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score+"/"+faced_quiz);

                    }

                }



                // Interstitials are tied to exact answer counts, so each fires when a grading step
                // lands faced_quiz on 7 or on 15.
                if(faced_quiz==7) {


                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode39.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                if(faced_quiz==15) {


                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode39.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }

                // After the twentieth graded answer, the correct sound is stopped and the final
                // score is shown as score/faced_quiz, e.g. "14/20".
                if(faced_quiz==20) {
                    cp.stop();

                    AlertDialog.Builder alert = new AlertDialog.Builder(FreeMode39.this);
                    alert.setTitle("Your Score");
                    alert.setMessage(score+"/"+faced_quiz);
                    // The dialog cannot be cancelled, so OK, which calls finishQuiz, is the only
                    // way to dismiss it.
                    alert.setCancelable(false);

                    alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            finishQuiz();
                        }
                    });
                    alert.create().show();
                }
            }


        });

        // Loads the next question and hides both the next and grading buttons. The grading button
        // comes back when an answer is tapped.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateQuestion();

                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);

            }
        });
        // Blanks the text of two buttons that do not hold correctAnswer, leaving the correct one
        // and one other. For example, if answerText3 is correct, buttons 2 and 4 are cleared and 1
        // and 3 remain. Grading still uses the strings captured at load time.
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (correctAnswer.equals(answerText1)) {
                    btn2.setText("");
                    btn3.setText("");}
                else if (correctAnswer.equals(answerText2)) {
                    btn1.setText("");
                    btn3.setText("");
                }
                else if (correctAnswer.equals(answerText3)) {
                    btn2.setText("");
                    btn4.setText("");
                }
                else if (correctAnswer.equals(answerText4)) {
                    btn2.setText("");
                    btn1.setText("");
                }

                // INVISIBLE keeps the button's layout space. Nothing here makes it visible again,
                // so the lifeline works once per activity.
                b5050.setVisibility(View.INVISIBLE);


                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode39.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        // Builds a random audience poll whose four values sum to 100, with the correct option's
        // bar at least as tall as every other bar, and shows it as a bar graph in a dialog.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                View adbu= View.inflate(FreeMode39.this,R.layout.graph, null);
                BarChart mybarChar=findViewById(R.id.graph);
                // Correct option A: e1 is 40..59, e2 is 10..19, e3 is 1..10, and e4 takes the
                // rest, 12..49. For example, e1=45, e2=12 and e3=5 give e4=38.
                if (correctAnswer.equals(answerText1)) {
                    Random r = new Random();
                    e1 = r.nextInt(20) + 40;
                    Random r1 = new Random();
                    e2 = r1.nextInt(10) + 10;
                    Random r2 = new Random();
                    e3 = r2.nextInt(10) + 1;
                    e4 = 100 - (e1 + e2 + e3);
                    // e4 can exceed e1, e.g. e1=40, e2=10, e3=1 gives e4=49. The swap then puts 49
                    // on the correct option, so it stays the largest bar.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }


                } else if (correctAnswer.equals(answerText2)) {

                    Random r = new Random();
                    e2 = r.nextInt(20) + 40;
                    Random r1 = new Random();
                    e4 = r1.nextInt(10) + 10;
                    Random r2 = new Random();
                    e3 = r2.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }

                }
                else if (correctAnswer.equals(answerText3)) {

                    Random r = new Random();
                    e3 = r.nextInt(20) + 40;
                    Random r1 = new Random();
                    e2 = r1.nextInt(10) + 10;
                    Random r2 = new Random();
                    e1 = r2.nextInt(10) + 1;

                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }

                }
                else if (correctAnswer.equals(answerText4)) {

                    Random r = new Random();
                    e4 = r.nextInt(20) + 40;
                    Random r1 = new Random();
                    e3 = r1.nextInt(10) + 10;
                    Random r2 = new Random();
                    e2 = r2.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }

                }

                GraphView graph;
                // The graph is taken from the inflated dialog layout adbu, not from the activity,
                // so the series is drawn inside the dialog.
                graph = adbu.findViewById(R.id.graph);
                //Bar data

                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3,e3),
                        new DataPoint(4,e4),
                        new DataPoint(5, 0)

                });
                graph.addSeries(series);
                //styling
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                // Six labels match the six data points. The blank first and last labels hide the
                // padding points.
                staticLabelsFormatter.setHorizontalLabels(new String[] {" ","A","B","C","D", " "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                // The red channel grows with bar position through integer division: x=1..4 gives
                // 63, 127, 191 and 255. Blue is fixed at 100, and green is derived from the bar's
                // value.
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {

                    @Override
                    public int get(DataPoint data) {

                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);

                    }

                });
                series.setSpacing(20);

                series.setValuesOnTopColor(Color.RED);

                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);

                // The dialog is created from the builder before any buttons are added. It gets its
                // title, view and non-cancel setting directly, and the layout's bb button
                // dismisses it.
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode39.this);
                final AlertDialog alert = builder.create();
                final Button bb= adbu.findViewById(R.id.bb);
                bb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        alert.dismiss();
                    }
                });
                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(adbu);

                builder.setNegativeButton("Close", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        alert.dismiss();

                    }
                });

                alert.show();

                // Hidden for the rest of the activity, like the other lifelines. The audience
                // interstitial is then shown if one has loaded.
                baud.setVisibility(View.INVISIBLE);

                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode39.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        // Call lifeline shows the correct answer text correctAnswer directly, with a Sinhala label
        // prefix.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                View adb = View.inflate(FreeMode39.this, R.layout.dialog12, null);
                final AlertDialog alert = new AlertDialog.Builder(FreeMode39.this).create();
                final TextView t = adb.findViewById(R.id.t77);
                t.setText("පිළිතුර :" + correctAnswer + " ");
                final Button b = adb.findViewById(R.id.b101);

                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();

                    }
                });
                alert.setCancelable(false);

                alert.setView(adb);

                alert.show();
                // The call lifeline is also used once. It reuses mInterstitialAd2, the same ad the
                // grading handler shows at 15 answers.
                bcall.setVisibility(View.INVISIBLE);

                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode39.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });


        // Marks btn1 as the chosen answer with n3 and resets the other three to cstm, so the
        // grading handler finds exactly one marked button. Tapping another answer before grading
        // just moves the mark. The other three answer listeners do the same for their own button.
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
     * Prepares the next question. It re-enables and resets the four answer buttons, advances
     * mindex, and fills the question, answers and result views from the Results entry's string
     * resource IDs.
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
        // mindex is advanced before it is read, so the call from onCreate shows index 1, and each
        // next press moves one entry forward.
        mindex=(mindex +1);
        mquiz=mQuestionBank[mindex].getmQuestionID();
        // mquiz and the mans fields are resource IDs, so setText resolves them to the localized
        // strings.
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
        // The help view receives the result text, and correctAnswer is read back from it below.
        help.setText(mans66);
        // Answer and result texts are read back from the views after setText, so
        // answerText1..answerText4 and correctAnswer hold exactly the displayed strings. The
        // confirm and lifeline handlers compare these.
        answerText1=btn1.getText().toString();
        answerText2=btn2.getText().toString();
        answerText3=btn3.getText().toString();
        answerText4=btn4.getText().toString();
        correctAnswer=help.getText().toString();


    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press opens the exit dialog. Held-key repeats are
        // passed on, and startTracking lets onKeyUp recognise the matching release.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            event.startTracking();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");


            // Confirming exit returns RESULT_OK with EXTRA_SCORE set to score, then finishes this
            // activity.
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent data = new Intent(FreeMode39.this, LaunchActivityEnglish.class);
                    data.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, data);
                    finish();

                }
            });

            // Declining only closes the dialog. The quiz state is left as it was.
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                }
            });


            AlertDialog dialog = builder.create();
            dialog.show();

            // Returning true consumes the press, so the activity is not closed by default back
            // handling while the dialog is showing.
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



    /**
     * Only delegates to the superclass. No timer, sound or ad state is paused here.
     */
    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Frees the three media players. The null checks cover a player whose create call returned
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();

    }

   /**
    * Reached only from the final score dialog. Unlike the back-button exit, it sets no result and
    * opens A100_MainActivity before closing this activity.
    */
   private void finishQuiz() {
       Intent intent = new Intent(this, A100_MainActivity.class);

       // Start the new activity
       startActivity(intent);

       // Finish the current activity
       finish();
   }
}
