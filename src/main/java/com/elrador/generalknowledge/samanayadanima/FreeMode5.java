/*
 * Runs a twenty-question multiple-choice quiz screen with sound feedback, three one-time lifelines
 * and interstitial ads at fixed points. updateQuestion loads the next Results entry into the
 * question view and the four answer buttons, then caches their texts and the correct answer text.
 * An answer button only marks itself with the n3 background. The confirm button finds that mark,
 * grades it by comparing strings, and updates score and faced_quiz. The next button calls
 * updateQuestion again. After the twentieth graded answer a score dialog leads to finishQuiz,
 * while the back key offers an exit that hands the score back as a result.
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

/**
 * Keeps all quiz state in fields shared by the listeners set up in onCreate, so grading, lifelines
 * and navigation all read the same cached answer texts and counters.
 */
public class FreeMode5 extends AppCompatActivity {
    /**
     * Created once in onCreate and released in onDestroy; correctPlayer and wrongPlayer are
     * started by the confirm listener.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    Button btn1, btn2, btn3, btn4, nextbtn,bcall,baud, b5050,brotate,rewerd;
    int v1, v2, v3, v4,v99;
    String mm;
    ImageView im;
    TextView questionTV,t1234,help,tvresult11,t50help,scoreTV,s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14;
    /**
     * mindex is the position in mQuestionBank of the question on screen; updateQuestion advances
     * it by one on each call.
     */
    int mindex, mquiz, mans11, mans22, mans33,mans44,mans66,xx;
    /**
     * faced_quiz counts graded answers and drives the ad and end-of-quiz checks in the confirm
     * listener.
     */
    int faced_quiz=0,haha;
    private AdView mAdView;
    private AdView adView;
    /**
     * Each interstitial field stays null until its load callback in onCreate succeeds, so every
     * place that shows one checks for null first and logs otherwise.
     */
    private InterstitialAd mInterstitialAd,mInterstitialAd2;
    private RewardedAd mRewardedAd;
    private InterstitialAd mInterstitialAd3,mInterstitialAd4,mInterstitialAd5;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private TextView textViewCountDown;
    private CountDownTimer countDownTimer;
    private InterstitialAd interstitialAd;
    AdView mBannerAd;
    String correctAnswer,s;
    /**
     * Filled by the audience lifeline with four shares that sum to 100, in the order of buttons A
     * to D.
     */
    int audiencePercent1, audiencePercent2, audiencePercent3, audiencePercent4, audiencePercent5;
    Button thahaurukaranna,soundonbutton,soundoffbutton;
    String TAG;
    /**
     * Intent key under which the back-key exit returns the score to the caller.
     */
    public static final String EXTRA_SCORE = "extraScore";
    private long timeLeftInMillis;
    BarChart barChart;
    /**
     * Texts of the four answer buttons as they stood right after updateQuestion filled them;
     * grading and lifelines compare against these rather than the live button text.
     */
    String answerText1,answerText2,answerText3,answerText4;
/**
 * Correct answers confirmed so far; shown as score/faced_quiz after each grading.
 */
int score=0;



    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout must be set before any findViewById call below, or every lookup would return
        // null.
        setContentView (R.layout.layout_iq);




        // Logs each mediation adapter's name, description and latency once the ads SDK finishes
        // starting up.
        MobileAds.initialize(FreeMode5.this, new OnInitializationCompleteListener() {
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
        // Banner ad in the quiz layout, requested once when the screen opens.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // MediaPlayer.create can return null when creation fails, which is why onDestroy checks
        // each player before releasing it.
        correctPlayer = MediaPlayer.create(this,R.raw.correct);
        wrongPlayer = MediaPlayer.create(this,R.raw.wrong);
        congratPlayer = MediaPlayer.create(this,R.raw.congrat);
        // Loads happen asynchronously. In the listeners below, the first interstitial is shown at
        // the 7th graded answer, the second at the 15th and by the phone lifeline, the fourth by
        // the 50/50 lifeline and the fifth by the audience lifeline.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000001", new AdRequest.Builder().build(),new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000002", new AdRequest.Builder().build(),new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                mInterstitialAd2 = interstitialAd;
                }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd2 = null;
            }
        });
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000003", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                mInterstitialAd3 = interstitialAd;
                Log.i("TAG", "onAdLoaded");}
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd3 = null;
            }
        });
        com.google.android.gms.ads.interstitial.InterstitialAd.load( this,"ca-app-pub-0000000000000000/0000000004", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                mInterstitialAd4 = interstitialAd;
                Log.i("TAG", "onAdLoaded");}
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd4 = null;
            }
        });
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000005", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                mInterstitialAd5 = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd5 = null;
            }
        });

        questionTV = findViewById(R.id.tquiz);
        t1234=findViewById(R.id.textView2);
        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);
        bcall =findViewById(R.id.c1);
        baud=findViewById(R.id.c2);
        b5050 =findViewById(R.id.c3);
        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna=findViewById(R.id.thahaurukaranna);
        // The confirm button stays hidden until an answer button is tapped, so grading cannot run
        // with no answer marked.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        // mindex is still 0 here; updateQuestion increments it before reading, so the first
        // question shown comes from index 1 and this value is replaced.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11=findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);

        // Must run after every view above is bound, because it writes the question and answers
        // into those views.
        updateQuestion();

        // Grades the marked answer. Only one button can carry n3 at a time, because each answer
        // listener resets the other three to cstm.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Locks the choice once it is confirmed; updateQuestion makes the buttons clickable
               // again for the next question.
               btn1.setClickable(false);
               btn2.setClickable(false);
               btn3.setClickable(false);
               btn4.setClickable(false);

                // Set before grading, so the next button appears even in branches that do not set
                // it themselves.
                nextbtn.setVisibility(View.VISIBLE);
                // the selected answer is the button carrying the n3 background
                if((getResources().getDrawable(R.drawable.n3).getConstantState()).equals(btn1.getBackground().getConstantState()))
                {
                    // Hiding the confirm button allows one grading per question. The correct
                    // button turns r2, and on a miss the chosen button turns r1. Any matched
                    // branch raises faced_quiz, but score rises only when the chosen text is the
                    // correct one. Example: at 3/4, a correct pick shows 4/5 and a wrong one 3/5.
                    // If correctAnswer matches none of the four texts, neither counter changes.
                    thahaurukaranna.setVisibility(View.GONE);
                    // With btn1 marked, the first branch is the hit and the other three are misses
                    // that reveal where the correct answer was.
                    if (correctAnswer.equals(answerText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctPlayer.start();


                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        wrongPlayer.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);

                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        wrongPlayer.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        wrongPlayer.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }


                }
                // Same grading as above with btn2 as the chosen button; here the answerText2
                // branch is the hit.
                if((getResources().getDrawable(R.drawable.n3).getConstantState()).equals(btn2.getBackground().getConstantState()))
                {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        faced_quiz++;
                        wrongPlayer.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);

                    } else if (correctAnswer.equals(answerText2)) {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctPlayer.start();

                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText3)) {
                        wrongPlayer.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                    else if (correctAnswer.equals(answerText4)) {
                        wrongPlayer.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }
                // Same grading with btn3 as the chosen button; the answerText3 branch is the hit.
                if((getResources().getDrawable(R.drawable.n3).getConstantState()).equals(btn3.getBackground().getConstantState()))
                {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wrongPlayer.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText2)) {
                        faced_quiz++;
                        wrongPlayer.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText3)) {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctPlayer.start();

                      tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        wrongPlayer.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }
                // Same grading with btn4 as the chosen button; the answerText4 branch is the hit.
                if((getResources().getDrawable(R.drawable.n3).getConstantState()).equals(btn4.getBackground().getConstantState()))
                {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wrongPlayer.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;

                       tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        wrongPlayer.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                         tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        wrongPlayer.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                       tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctPlayer.start();
                       tvresult11.setText(score + "/" + faced_quiz);
                    }
                }
                // Ad points depend on the count just updated above, so they come after grading:
                // the first interstitial after the 7th graded answer and the second after the
                // 15th.
                if(faced_quiz==7){
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode5.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                if(faced_quiz==15){
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode5.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
// Shows the end of the quiz after the 20th graded answer. Display starts at index 1 and moves one
// step per question, so this is reached on index 20, the last entry in mQuestionBank.
if(faced_quiz==20){
    // Stops the correct-answer sound that may have just started on the final answer before the
    // score dialog opens.
    correctPlayer.stop();

    AlertDialog.Builder builder=new AlertDialog.Builder(FreeMode5.this);
    builder.setTitle("Your Score");
    String m=String.valueOf(score)+"/"+String.valueOf(faced_quiz);
    builder.setMessage(m);
    // Not cancelable, so OK, and with it finishQuiz, is the way out of the score dialog.
    builder.setCancelable(false);
    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            finishQuiz();
        }
    });
    AlertDialog ale=builder.create();
    ale.show();
}

            }
        });

        // Moves on to the next question. updateQuestion resets the backgrounds and re-enables the
        // buttons; the confirm button stays hidden until a new answer is tapped.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);


                thahaurukaranna.setVisibility(View.GONE);

            }
        });




        // 50/50 lifeline: blanks the labels of two wrong answers. Example: when the correct answer
        // is in btn3, btn2 and btn4 are cleared, leaving btn1 and btn3. The cached answerText
        // fields are not touched, so grading still compares against the original texts.
        b5050.setOnClickListener(new View.OnClickListener() {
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
                // Hidden and never made visible again in this class, so each lifeline can be used
                // once per quiz.
                b5050.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode5.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });
        // Audience lifeline: builds a random bar chart that favours the correct answer and shows
        // it in a dialog.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The graph is inflated into its own view for the dialog rather than taken from
                // the activity layout.
                View myView = View.inflate(FreeMode5.this,R.layout.graph,null);
                final GraphView graph;
                BarChart chart = findViewById(R.id.graph);

                // The correct answer gets 40 to 59, one wrong answer 10 to 19, another 1 to 10,
                // and the last takes the remainder, so the four always sum to 100. The remainder
                // can be larger: 40+10+1 leaves 49, so a swap keeps the largest share on the
                // correct answer (49 and 40 after the swap).
                if (correctAnswer.equals(answerText1)) {
                    Random randomPercent1 = new Random();
                    audiencePercent1 = randomPercent1.nextInt(20) + 40;
                    Random randomPercent2 = new Random();
                    audiencePercent2 = randomPercent2.nextInt(10) + 10;
                    Random randomPercent3 = new Random();
                    audiencePercent3 = randomPercent3.nextInt(10) + 1;
                    audiencePercent4 = 100 - (audiencePercent1+audiencePercent2+audiencePercent3);
                    if (audiencePercent4 > audiencePercent1) { int t = audiencePercent1; audiencePercent1 = audiencePercent4; audiencePercent4 = t; }
                }
                else if (correctAnswer.equals(answerText2)) {
                    Random randomPercent1 = new Random();
                    audiencePercent2 = randomPercent1.nextInt(20) + 40;
                    Random randomPercent2 = new Random();
                    audiencePercent4 = randomPercent2.nextInt(10) +10;
                    Random randomPercent3 = new Random();
                    audiencePercent3 = randomPercent3.nextInt(10) + 1;
                    audiencePercent1 = 100 - (audiencePercent4+audiencePercent2+audiencePercent3);
                    if (audiencePercent1 > audiencePercent2) { int t = audiencePercent2; audiencePercent2 = audiencePercent1; audiencePercent1 = t; }
                }
                else if (correctAnswer.equals(answerText3)) {
                    Random randomPercent1 = new Random();
                    audiencePercent3 = randomPercent1.nextInt(20) + 40;
                    Random randomPercent2 = new Random();
                    audiencePercent2 = randomPercent2.nextInt(10) +10;
                    Random randomPercent3 = new Random();
                    audiencePercent1 = randomPercent3.nextInt(10) + 1;
                    audiencePercent4 = 100 - (audiencePercent1+audiencePercent2+audiencePercent3);
                    if (audiencePercent4 > audiencePercent3) { int t = audiencePercent3; audiencePercent3 = audiencePercent4; audiencePercent4 = t; }
                }
                else if (correctAnswer.equals(answerText4)) {
                    Random randomPercent1 = new Random();
                    audiencePercent4 = randomPercent1.nextInt(20) + 40;
                    Random randomPercent2 = new Random();
                    audiencePercent3 = randomPercent2.nextInt(10) +10;
                    Random randomPercent3 = new Random();
                    audiencePercent2 = randomPercent3.nextInt(10) + 1;
                    audiencePercent1 = 100 - (audiencePercent4+audiencePercent2+audiencePercent3);
                    if (audiencePercent1 > audiencePercent4) { int t = audiencePercent4; audiencePercent4 = audiencePercent1; audiencePercent1 = t; }
                }



                graph = (GraphView) (myView.findViewById(R.id.graph));
                // The zero points at x 0 and 5 pad the ends, so the four bars sit at x 1 to 4
                // under the labels A to D set below.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[] {
                        new DataPoint(0, 0),
                        new DataPoint(1, audiencePercent1),
                        new DataPoint(2,audiencePercent2),
                        new DataPoint(3,audiencePercent3),
                        new DataPoint(4, audiencePercent4),
                        new DataPoint(5,0),
                });
                graph.addSeries(series);



                // Six labels match the six data points; the blank first and last labels belong to
                // the padding points.
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                staticLabelsFormatter
                        .setHorizontalLabels(new String[] {" ", "A", "B", "C", "D"," "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);
                // The red part grows with the bar's x position through integer math, from 63 for A
                // (x 1) to 255 for D (x 4).
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {

                    @Override
                    public int get(DataPoint data) {
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);

                    }
                });

                series.setSpacing(20);
                series.setValuesOnTopColor(Color.RED);
                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);
                // The dialog is built straight from a bare builder; the inflated graph view
                // becomes its content through setView below.
                final AlertDialog.Builder dialogBuilder=new AlertDialog.Builder(FreeMode5.this);
                final AlertDialog diaelog = dialogBuilder.create();

                // The dialog cannot be cancelled by back or an outside touch, so this button in
                // the graph layout closes it.
                Button btsave=myView.findViewById(R.id.bb);

                btsave.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        diaelog.dismiss();
                    }
                });

                diaelog.setTitle("Audience");
                diaelog.setCancelable(false);
                diaelog.setView(myView);

                dialogBuilder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        diaelog.dismiss();
                    }
                });

                // Showing the dialog comes before the interstitial, so the chart is still there
                // once the ad is dismissed.
                diaelog.show();
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode5.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });

        // Phone lifeline: opens a dialog that states the correct answer text after a fixed label,
        // then shows the second interstitial, the same one used after the 15th answer.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final View myview = View.inflate(FreeMode5.this,R.layout.dialog12,null);


                AlertDialog dialog = new AlertDialog.Builder(FreeMode5.this).create();
                TextView t77 = myview.findViewById(R.id.t77);
                t77.setText("\u0db4\u0dd2\u0dc5\u0dd2\u0dad\u0dd4\u0dbb :" + correctAnswer + " ");
                Button button = myview.findViewById(R.id.b101);
                button.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Not cancelable; the b101 button in the dialog layout dismisses it.
                dialog.setCancelable(false);
                dialog.setView(myview);
                dialog.show();


                bcall.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode5.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }
        });

        // An answer tap only marks a choice: the tapped button gets n3, the others go back to
        // cstm, and the confirm button appears. Grading waits for the confirm button.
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
     * Advances to the next question and resets the answer buttons to their unselected, clickable
     * state. Both the first load in onCreate and the next button go through here.
     */
    private void updateQuestion()
    {

        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);
        // Increment comes before the read. With 21 entries and the quiz ending after 20 graded
        // answers, the index reaches 20 at most.
        mindex=(mindex + 1);
        mquiz = mQuestionBank[mindex].getmQuestionID();
        // The Results getters return string resource ids, so setText resolves them to the
        // displayed text.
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

        // Read back from the buttons after setText, so these hold resolved strings that can be
        // compared with correctAnswer. Later blanking by the 50/50 lifeline leaves them unchanged.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        // The correct answer's text comes from the help view, which was just set from the entry's
        // result resource. Grading and lifelines match it against the four cached texts by string
        // equality.
        correctAnswer = help.getText().toString();
    }

    /**
     * Each entry holds six string resource ids: the question, four answers in button order and the
     * correct answer, read by the getters in updateQuestion.
     */
    private Results[] mQuestionBank = new Results[]{


            new Results(R.string.question_590, R.string.ans1_590, R.string.ans2_590, R.string.ans3_590, R.string.ans4_590, R.string.Result_590),
            new Results(R.string.question_602, R.string.ans1_602, R.string.ans2_602, R.string.ans3_602, R.string.ans4_602, R.string.Result_602),
            new Results(R.string.question_616, R.string.ans1_616, R.string.ans2_616, R.string.ans3_616, R.string.ans4_616, R.string.Result_616),
            new Results(R.string.question_625, R.string.ans1_625, R.string.ans2_625, R.string.ans3_625, R.string.ans4_625, R.string.Result_625),
            new Results(R.string.question_635, R.string.ans1_635, R.string.ans2_635, R.string.ans3_635, R.string.ans4_635, R.string.Result_635),
            new Results(R.string.question_643, R.string.ans1_643, R.string.ans2_643, R.string.ans3_643, R.string.ans4_643, R.string.Result_643),
            new Results(R.string.question_666, R.string.ans1_666, R.string.ans2_666, R.string.ans3_666, R.string.ans4_666, R.string.Result_666),
            new Results(R.string.question_672, R.string.ans1_672, R.string.ans2_672, R.string.ans3_672, R.string.ans4_672, R.string.Result_672),
            new Results(R.string.question_677, R.string.ans1_677, R.string.ans2_677, R.string.ans3_677, R.string.ans4_677, R.string.Result_677),
            new Results(R.string.question_702, R.string.ans1_702, R.string.ans2_702, R.string.ans3_702, R.string.ans4_702, R.string.Result_702),
            new Results(R.string.question_719, R.string.ans1_719, R.string.ans2_719, R.string.ans3_719, R.string.ans4_719, R.string.Result_719),
            new Results(R.string.question_721, R.string.ans1_721, R.string.ans2_721, R.string.ans3_721, R.string.ans4_721, R.string.Result_721),
            new Results(R.string.question_733, R.string.ans1_733, R.string.ans2_733, R.string.ans3_733, R.string.ans4_733, R.string.Result_733),
            new Results(R.string.question_754, R.string.ans1_754, R.string.ans2_754, R.string.ans3_754, R.string.ans4_754, R.string.Result_754),
            new Results(R.string.question_766, R.string.ans1_766, R.string.ans2_766, R.string.ans3_766, R.string.ans4_766, R.string.Result_766),
            new Results(R.string.question_791, R.string.ans1_791, R.string.ans2_791, R.string.ans3_791, R.string.ans4_791, R.string.Result_791),
            new Results(R.string.question_807, R.string.ans1_807, R.string.ans2_807, R.string.ans3_807, R.string.ans4_807, R.string.Result_807),
            new Results(R.string.question_q2359, R.string.ans1_2359, R.string.ans2_2359, R.string.ans3_2359, R.string.ans4_2359, R.string.Result_2359),
            new Results(R.string.question_q2360, R.string.ans1_2360, R.string.ans2_2360, R.string.ans3_2360, R.string.ans4_2360, R.string.Result_2360),
            new Results(R.string.question_q2361, R.string.ans1_2361, R.string.ans2_2361, R.string.ans3_2361, R.string.ans4_2361, R.string.Result_2361),
            new Results(R.string.question_q2362, R.string.ans1_2362, R.string.ans2_2362, R.string.ans3_2362, R.string.ans4_2362, R.string.Result_2362),


    };

    /**
     * Back key: the first press (repeat count 0) opens a confirm-exit dialog and is consumed;
     * startTracking lets onKeyUp also consume the release.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            event.startTracking();


            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(FreeMode5.this);

//Setting message manually and performing action on button click
            alertDialogBuilder.setTitle("\u0d94\u0db6\u0da7 \u0dad\u0dbb\u0d9c\u0dba\u0dd9\u0db1\u0dca \u0d89\u0dc0\u0dad\u0dca \u0dc0\u0dd3\u0db8\u0da7 \u0d85\u0dc0\u0dc1\u0dca\u200d\u0dba\u0daf?");

            alertDialogBuilder.setPositiveButton("\u0d94\u0dc0\u0dca ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Leaving this way returns the current score under EXTRA_SCORE as an OK result
                    // to whichever activity started this one.
                    dialog.dismiss();
                    Intent intent = new Intent(FreeMode5.this, LaunchActivityEnglish.class );
                    intent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, intent);


                    finish();
                }
            });

            // The negative choice only closes the dialog, and the quiz continues where it was.
            alertDialogBuilder.setNegativeButton("\u0db1\u0dd0\u0dad ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });


            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
            return true;

        }

        // Other keys, and repeats of a held back key, take the default handling.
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
     * Releases the three players created in onCreate; the null checks cover a failed
     * MediaPlayer.create.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }
    /**
     * Called from the score dialog. It opens A100_MainActivity and closes this screen without
     * setting a result, unlike the back-key exit, which returns the score.
     */
    private void finishQuiz() {

        Intent intent = new Intent(this, A100_MainActivity.class);
        startActivity(intent);
        finish();

    }



}
