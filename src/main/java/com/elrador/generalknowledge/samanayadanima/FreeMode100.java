/*
 * Runs a 20-question, four-choice quiz screen and shows banner and interstitial ads around it.
 * onCreate loads the ads and sounds, finds the views, shows the first question through
 * updateQuestion, and wires every button. Tapping an answer only marks it with the n3 background.
 * The confirm button then finds the marked button, checks it against correctAnswer, colours the
 * buttons and reveals the next button, which calls updateQuestion again. All handlers share score,
 * faced_quiz and the current option texts. Interstitials appear at set answer counts and after
 * each lifeline. A final dialog leads to finishQuiz, and the back key offers an exit that returns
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
 * Activity holding the quiz state in fields that every click listener reads and writes; the order
 * of questions comes from mQuestionBank and the position from mindex.
 */
public class FreeMode100 extends AppCompatActivity {
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    /**
     * Each entry holds string resource IDs for a question, its four answers and its result text;
     * correctness is decided by string equality between the result text and an answer text, so
     * each result string must match one answer exactly as displayed.
     */
    private final Results[] mQuestionBank = new Results[]{
            new Results( R.string.question_952,R.string.ans1_952,R.string.ans2_952,R.string.ans3_952,R.string.ans4_952,R.string.Result_952),
            new Results( R.string.question_955, R.string.ans1_955 ,R.string.ans2_955, R.string.ans3_955, R.string.ans4_955, R.string.Result_955 ),
            new Results( R.string.question_964,R.string.ans1_964 ,R.string.ans2_964, R.string.ans3_964, R.string.ans4_964, R.string.Result_964 ),
            new Results( R.string.question_982,R.string.ans1_982,R.string.ans2_982 ,R.string.ans3_982, R.string.ans4_982, R.string.Result_982 ),
            new Results( R.string.question_987, R.string.ans1_987,R.string.ans2_987, R.string.ans3_987, R.string.ans4_987, R.string.Result_987 ),
            new Results( R.string.question_992,R.string.ans1_992 ,R.string.ans2_992, R.string.ans3_992, R.string.ans4_992, R.string.Result_992 ),
            new Results( R.string.question_1014,R.string.ans1_1014,R.string.ans2_1014 ,R.string.ans3_1014, R.string.ans4_1014, R.string.Result_1014 ),
            new Results( R.string.question_1023,R.string.ans1_1023 ,R.string.ans2_1023, R.string.ans3_1023, R.string.ans4_1023, R.string.Result_1023 ),
            new Results( R.string.question_1031,R.string.ans1_1031 ,R.string.ans2_1031, R.string.ans3_1031, R.string.ans4_1031, R.string.Result_1031 ),
            new Results( R.string.question_821,R.string.ans1_821 ,R.string.ans2_821, R.string.ans3_821, R.string.ans4_821, R.string.Result_821 ),
            new Results( R.string.question_839,R.string.ans1_839 ,R.string.ans2_839, R.string.ans3_839, R.string.ans4_839, R.string.Result_839 ),
            new Results( R.string.question_845,R.string.ans1_845 ,R.string.ans2_845, R.string.ans3_845, R.string.ans4_845, R.string.Result_845 ),
            new Results( R.string.question_852,R.string.ans1_852 ,R.string.ans2_852, R.string.ans3_852, R.string.ans4_852, R.string.Result_852 ),
            new Results( R.string.question_878,R.string.ans1_878,R.string.ans2_878, R.string.ans3_878, R.string.ans4_878, R.string.Result_878 ),
            new Results( R.string.question_891,R.string.ans1_891 ,R.string.ans2_891, R.string.ans3_891, R.string.ans4_891, R.string.Result_891 ),
            new Results( R.string.question_905,R.string.ans1_905 ,R.string.ans2_905, R.string.ans3_905, R.string.ans4_905, R.string.Result_905 ),
            new Results( R.string.question_929,R.string.ans1_929,R.string.ans2_929 ,R.string.ans3_929, R.string.ans4_929, R.string.Result_929),
            new Results( R.string.question_936,R.string.ans1_936 ,R.string.ans2_936, R.string.ans3_936, R.string.ans4_936, R.string.Result_936 ),
            new Results( R.string.question_13,R.string.ans1_13 ,R.string.ans2_13, R.string.ans3_13,R.string.ans4_13, R.string.Result_13 ),
            new Results( R.string.question_16,R.string.ans1_16 ,R.string.ans2_16, R.string.ans3_16,R.string.ans4_16, R.string.Result_16 ),
            new Results( R.string.question_19,R.string.ans1_19 ,R.string.ans2_19, R.string.ans3_19,R.string.ans4_19, R.string.Result_19 ),




    };
    private AdView adView;
    private AdView mAdView;
    public  static  final String  EXTRA_SCORE = "extraScore";
    /**
     * Index into mQuestionBank of the question on screen; it starts at 0 and updateQuestion
     * advances it before reading, so the shown questions come from indexes 1 to 20 of the 21
     * entries.
     */
    int mindex;
    Button b1; // answer button one
    Button b2; // answer button two
    Button b3; // answer button three
    Button b4; // answer button four
    Button brotate;
    Button soundonbutton;
    Button soundoffbutton;

    TextView t1234;

    ImageView im;
    /**
     * Resource IDs of the current question's answers and result, copied from the bank entry by
     * updateQuestion before being set on the views.
     */
    int mans11;
    int mans22;
    int mans33;
    int mans44;
    int mans66;
    String spareMessage;
    String spareText;

    int spareValue1 ;
    int spareValue2 ;
    int spareValue3 ;
    int spareValue4 ;
    int spareValue99 ;
    int spareCount;

    TextView spareLabel1;
    TextView spareLabel2;
    TextView spareLabel3;
    TextView spareLabel4;
    TextView spareLabel5;
    TextView spareLabel6;
    TextView spareLabel7;
    TextView spareLabel8;
    TextView spareLabel9;
    TextView spareLabel10;
    TextView spareLabel11;
    TextView spareLabel12;
    TextView spareLabel13;
    TextView spareLabel14;

    private RewardedAd mRewardedAd;
     Button rewerd;
    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";

    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3,mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;


    int mquiz;
    /**
     * Count of confirmed answers that matched correctAnswer; shown with faced_quiz as
     * "score/faced_quiz".
     */
    int score = 0; // total score
    /**
     * Count of confirmed answers; the confirm handler tests it for 7 and 15 to show interstitials
     * and for 20 to end the quiz.
     */
    int faced_quiz = 0; // number/sate quistion
    /**
     * Text of the current result string, read back from the help view by updateQuestion and
     * compared with the option texts by the confirm and lifeline handlers.
     */
    String correctAnswer;// correct answer
    /**
     * Displayed texts of buttons b1 to b4, read after setText so they hold exactly what the
     * comparisons need.
     */
    String optionAText,optionBText,optionCText,optionDText;//options text
    Button bcall;
    Button baud;
    Button b5050; // 50-50
TextView scoreTV; // score viwe
    private long timeLeftInMillis; // reacord the time left
    private InterstitialAd interstitialAd;
    AdView mBannerAd;
    BarChart barChart;
    private CountDownTimer countDownTimer;
    TextView questionTV, help, t50help;
    Button nextbtn, thahaurukaranna;
    TextView tvresult11;

    /**
     * Audience-poll percentages for options A to D, recomputed on each use of the audience
     * lifeline.
     */
    int percentA, percentB, percentC, percentD, percentE;
     int haha;
    String TAG;


    /**
     * Sets up the screen and every listener; the listeners share state through the fields, so
     * nothing here may run before the views they touch are found.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // Logs each mediation adapter's description and latency once initialisation finishes; the
        // ad requests below are made without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Kept as final locals so the anonymous listeners can play them, and also stored in fields
        // so onDestroy can release them.
        final MediaPlayer cp = MediaPlayer.create(FreeMode100.this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(FreeMode100.this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(FreeMode100.this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;

        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Each of the five interstitial loads fills its own field when an ad arrives and sets it
        // to null on failure; callers check for null before show, so a slow or failed load only
        // logs a message.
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
                        mInterstitialAd = null;
                    }
                });


        AdRequest adRequest2 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000002", adRequest2,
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
                        mInterstitialAd2 = null;
                    }
                });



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
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd3 = null;
                    }
                });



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
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd4 = null;
                    }
                });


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
                        mInterstitialAd5 = null;
                    }
                });

        questionTV = findViewById(R.id.tquiz);
        t1234 = findViewById(R.id.textView2);
        b1 = findViewById(R.id.b1);
        b2 = findViewById(R.id.b2);
        b3 = findViewById(R.id.b3);
        b4 = findViewById(R.id.b4);


        bcall=findViewById(R.id.c1);
        baud=findViewById(R.id.c2);
        b5050=findViewById(R.id.c3);


        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        // Confirm stays hidden until an answer button marks a choice.
        thahaurukaranna.setVisibility(View.INVISIBLE);

        // Next stays hidden until an answer is confirmed.
        nextbtn.setVisibility(View.GONE);
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);


        help = findViewById(R.id.tp);

        // Must come after all findViewById calls, because it writes to the answer buttons,
        // questionTV and help.
        updateQuestion();
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Locks the answer buttons so the marked choice can't change after confirming;
                // updateQuestion makes them clickable again.
                b1.setClickable(false);
                b2.setClickable(false);
                b3.setClickable(false);
                b4.setClickable(false);

                nextbtn.setVisibility(View.VISIBLE);

                // the selected answer is the button carrying the n3 background
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(b1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    // On a match the chosen button turns r2 and score rises; otherwise the correct
                    // option's button turns r2 and the chosen one r1. For example, with b2 chosen
                    // and the answer in option C, b3 becomes r2, b2 becomes r1, faced_quiz rises
                    // and score does not, so 3/4 becomes 3/5. If the result text matches no
                    // option, nothing is counted.
                    if (correctAnswer.equals(optionAText)) {
                        b1.setBackgroundResource(R.drawable.r2);
                        faced_quiz = faced_quiz + 1;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(optionBText)) {
                        wp.start();
                        faced_quiz = faced_quiz + 1;
                        b2.setBackgroundResource(R.drawable.r2);
                        b1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(optionCText)) {
                        wp.start();
                        b3.setBackgroundResource(R.drawable.r2);
                        b1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz = faced_quiz + 1;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }else if (correctAnswer.equals(optionDText)) {
                        wp.start();
                        b4.setBackgroundResource(R.drawable.r2);
                        b1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz = faced_quiz + 1;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }
                // These four checks are separate ifs rather than else-ifs, and at most one
                // matches: each answer click resets the other three buttons to cstm, and the first
                // block that runs replaces n3 with r1 or r2.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(b2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(optionAText)) {
                        faced_quiz = faced_quiz + 1;
                        wp.start();
                        b2.setBackgroundResource(R.drawable.r1);
                        b1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);

                    } else if (correctAnswer.equals(optionBText)) {
                        b2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz = faced_quiz + 1;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(optionCText)) {
                        wp.start();
                        b3.setBackgroundResource(R.drawable.r2);
                        b2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz = faced_quiz + 1;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }else if (correctAnswer.equals(optionDText)) {
                        wp.start();
                        faced_quiz = faced_quiz + 1;
                        b4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        b2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);


                    }
                }

                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(b3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(optionAText)) {
                        wp.start();
                        b1.setBackgroundResource(R.drawable.r2);
                        b3.setBackgroundResource(R.drawable.r1);
                        faced_quiz = faced_quiz + 1;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(optionBText)) {
                        faced_quiz = faced_quiz + 1;
                        wp.start();
                        b2.setBackgroundResource(R.drawable.r2);
                        b3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(optionCText)) {
                        b3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz = faced_quiz + 1;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);


                    }else if (correctAnswer.equals(optionDText)) {
                        wp.start();
                        faced_quiz = faced_quiz + 1;
                        b4.setBackgroundResource(R.drawable.r2);
                        b3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);


                    }
                }
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(b4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(optionAText)) {
                        wp.start();
                        b1.setBackgroundResource(R.drawable.r2);
                        b4.setBackgroundResource(R.drawable.r1);
                        faced_quiz = faced_quiz + 1;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(optionBText)) {
                        wp.start();
                        faced_quiz = faced_quiz + 1;
                        b2.setBackgroundResource(R.drawable.r2);
                        b4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(optionCText)) {
                        wp.start();
                        faced_quiz = faced_quiz + 1;
                        b3.setBackgroundResource(R.drawable.r2);
                        b4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }else if (correctAnswer.equals(optionDText)) {
                        b4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz = faced_quiz + 1;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }
                // Checked after the count is raised for this answer, so the ad shows when the
                // seventh answer is confirmed; the same holds for 15 below.
                if(faced_quiz==7){
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode100.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                if(faced_quiz==15){
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode100.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                // The twentieth confirmed answer ends the quiz; the dialog can't be cancelled, so
                // its OK button, which calls finishQuiz, is the way forward.
                if (faced_quiz == 20)
                {
                    cp.stop();
                    // Dialog Box and inside that textview
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode100.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which){
                            finishQuiz();
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();

                }
            }


        });

        // Loads the next question and hides next and confirm, so confirm returns only when a new
        // answer is marked.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);

            }
        });
        // Fifty-fifty lifeline that blanks the text of two wrong options while their buttons stay
        // clickable. For example, if the answer is option C, b2 and b4 go blank and A and C
        // remain. The button is then hidden, and nothing in this class shows it again, so the
        // lifeline is used once per run of the activity.
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (correctAnswer.equals(optionAText)) {
                    b2.setText("");
                    b3.setText("");
                } else if (correctAnswer.equals(optionBText)) {
                    b1.setText("");
                    b3.setText("");
                } else if (correctAnswer.equals(optionCText)) {
                    b2.setText("");
                    b4.setText("");
                } else if (correctAnswer.equals(optionDText)) {
                    b2.setText("");
                    b1.setText("");
                }
                b5050.setVisibility(View.INVISIBLE);

                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode100.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The poll graph lives in a separately inflated layout and is later set as the
                // dialog's view.
                View viewInflated = View.inflate(FreeMode100.this, R.layout.graph, null);
                BarChart chart = findViewById(R.id.graph);

                // The correct option gets 40 to 59, one other option gets 10 to 19, another gets 1
                // to 10, and the fourth gets the rest of 100. The rest ranges from 12 (59+19+10)
                // to 49 (40+10+1), so it stays positive. If it beats the correct option the two
                // are swapped, so the correct one shows highest. For example, A=40, B=10, C=1
                // gives D=49, and the swap gives A=49, D=40.
                if (correctAnswer.equals(optionAText)) {
                    Random r = new Random();
                    percentA = r.nextInt(20)+40;

                    Random r2 = new Random();
                    percentB = r2.nextInt(10)+10;

                    Random r3 = new Random();
                    percentC = r3.nextInt(10)+1;

                    percentD = 100 - (percentA + percentB + percentC);
                    if (percentD > percentA) { int t = percentA; percentA = percentD; percentD = t; }
                } else if (correctAnswer.equals(optionBText)) {
                    Random r = new Random();
                    percentB = r.nextInt(20)+40;

                    Random r2 = new Random();
                    percentD = r2.nextInt(10)+10;

                    Random r3 = new Random();
                    percentC = r3.nextInt(10)+1;

                    percentA = 100 - (percentD + percentB + percentC);
                    if (percentA > percentB) { int t = percentB; percentB = percentA; percentA = t; }
                } else if (correctAnswer.equals(optionCText)) {
                    Random r = new Random();
                    percentC = r.nextInt(20)+40;

                    Random r2 = new Random();
                    percentB = r2.nextInt(10)+10;

                    Random r3 = new Random();
                    percentA = r3.nextInt(10)+1;

                    percentD = 100 - (percentA + percentB + percentC);
                    if (percentD > percentC) { int t = percentC; percentC = percentD; percentD = t; }
                } else if (correctAnswer.equals(optionDText)) {
                    Random r = new Random();
                    percentD = r.nextInt(20)+40;

                    Random r2 = new Random();
                    percentC = r2.nextInt(10)+10;

                    Random r3 = new Random();
                    percentB = r3.nextInt(10)+1;

                    percentA = 100 - (percentD + percentB + percentC);
                    if (percentA > percentD) { int t = percentD; percentD = percentA; percentA = t; }
                }


                GraphView graph = viewInflated.findViewById(R.id.graph);
                // Zero-height points at x=0 and x=5 pad both ends so that the four bars sit at x=1
                // to 4 under the labels A to D.
                BarGraphSeries<com.jjoe64.graphview.series.DataPoint> series = new BarGraphSeries(new DataPoint[] {
                        new DataPoint(0, 0),
                        new DataPoint(1, percentA),
                        new DataPoint(2, percentB),
                        new DataPoint(3, percentC),
                        new DataPoint(4, percentD),
                        new DataPoint(5, 0),
                });

                graph.addSeries(series);

                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                // Six labels, one for each of the six x positions, with blanks under the two
                // padding points.
                staticLabelsFormatter.setHorizontalLabels(new String[] {" ","A", "B", "C", "D"," "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);


                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // The red component grows with bar position, from 0 at x=0 to 255 at x=4;
                        // the green component is derived from bar height and the blue stays at
                        // 100.
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                    }
                });
                series.setSpacing(20);

                series.setValuesOnTopColor(Color.RED);


                graph.getViewport().setYAxisBoundsManual(true);

                graph.getViewport().setXAxisBoundsManual(true);



                graph.getGridLabelRenderer().setPadding(32);
                AlertDialog.Builder alert = new AlertDialog.Builder(FreeMode100.this);

                AlertDialog alerte = alert.create();
                Button bcall = viewInflated.findViewById(R.id.bb);


                // The layout's bb button dismisses the dialog, which is needed because the dialog
                // is set non-cancelable.
                bcall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alerte.dismiss();
                    }
                });
                alerte.setTitle("Audience");
                alerte.setCancelable(false);
                alerte.setView(viewInflated);
                alert.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alerte.dismiss();

                    }

                });


                alerte.show();
                // Hides the audience lifeline after one use, as with fifty-fifty.
                baud.setVisibility(View.INVISIBLE);

                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode100.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });
        // Phone-a-friend lifeline that shows the correct answer text in the dialog12 layout,
        // dismissed by its b101 button. The local bcall there shadows the field, so the field's
        // button is hidden through FreeMode100.this.bcall.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View viewInflated = View.inflate(FreeMode100.this, R.layout.dialog12, null);
                AlertDialog.Builder alert = new AlertDialog.Builder(FreeMode100.this);
                AlertDialog alerte = alert.create();
                TextView tcall = viewInflated.findViewById(R.id.t77);
                tcall.setText("පිළිතුර :"+correctAnswer + " ");

                Button bcall = viewInflated.findViewById(R.id.b101);

                bcall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alerte.dismiss();
                    }
                });
                alerte.setCancelable(false);
                alerte.setView(viewInflated);
                alerte.show();
                FreeMode100.this.bcall.setVisibility(View.INVISIBLE);

                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode100.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
            }
        });

        // Marks b1 as the chosen answer with n3 and resets the other three to cstm, so exactly one
        // button carries n3 when confirm is pressed; b2 to b4 below follow the same rule.
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thahaurukaranna.setVisibility(View.VISIBLE);
                b1.setBackgroundResource(R.drawable.n3);
                b2.setBackgroundResource(R.drawable.cstm);
                b3.setBackgroundResource(R.drawable.cstm);
                b4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thahaurukaranna.setVisibility(View.VISIBLE);
                b2.setBackgroundResource(R.drawable.n3);
                b1.setBackgroundResource(R.drawable.cstm);
                b3.setBackgroundResource(R.drawable.cstm);
                b4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);

            }
        });


        b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                thahaurukaranna.setVisibility(View.VISIBLE);
                b3.setBackgroundResource(R.drawable.n3);
                b1.setBackgroundResource(R.drawable.cstm);
                b2.setBackgroundResource(R.drawable.cstm);
                b4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);

            }
        });

        b4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                thahaurukaranna.setVisibility(View.VISIBLE);
                b4.setBackgroundResource(R.drawable.n3);
                b1.setBackgroundResource(R.drawable.cstm);
                b3.setBackgroundResource(R.drawable.cstm);
                b2.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);

            }
        });



    }


          /**
           * Prepares the next question, called once from onCreate and then on each next tap. It
           * re-enables the four buttons with the cstm background, advances mindex, loads the texts
           * from the bank entry, then reads the displayed strings back into optionAText to
           * optionDText and correctAnswer. Twenty calls cover indexes 1 to 20, which lines up with
           * the quiz ending when faced_quiz reaches 20.
           */
          private void updateQuestion() {

        b1.setClickable(true);
        b1.setBackgroundResource(R.drawable.cstm);
        b2.setClickable(true);
        b2.setBackgroundResource(R.drawable.cstm);
        b3.setClickable(true);
        b3.setBackgroundResource(R.drawable.cstm);
        b4.setClickable(true);
        b4.setBackgroundResource(R.drawable.cstm);
        // Advances before reading, so the first call from onCreate moves mindex from 0 to 1.
        mindex = (mindex + 1);
    mquiz=mQuestionBank[mindex].getmQuestionID();
     questionTV.setText(mquiz);

    mans11=mQuestionBank[mindex].getmAns1ID() ;
    b1.setText(mans11);

    mans22=mQuestionBank[mindex].getmAns2ID();
    b2.setText(mans22);

    mans33=mQuestionBank[mindex].getmAns3ID() ;
    b3.setText(mans33);

    mans44=mQuestionBank[mindex].getMans4ID();
    b4.setText(mans44);

    mans66=mQuestionBank[mindex].getmResult();
    help.setText(mans66);

    // Read back after setText so the comparisons use the resolved strings rather than resource
    // IDs.
    optionAText = b1.getText().toString();
    optionBText = b2.getText().toString();
    optionCText = b3.getText().toString();
    optionDText = b4.getText().toString();

    // The result text is routed through the help view, so correctAnswer is what that view
    // displays.
    correctAnswer = help.getText().toString();


}



    /**
     * The first back press shows a confirmation dialog and consumes the event. startTracking marks
     * the press so that onKeyUp can also consume its release. Other keys, and repeats of a held
     * back key, go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            event.startTracking();

            AlertDialog.Builder builder = new AlertDialog.Builder( this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");
            builder.setPositiveButton("ඔව් ",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {



                    dialog.dismiss();
                    // On leaving, the activity returns RESULT_OK with the score value under
                    // EXTRA_SCORE, then finishes.
                    Intent returnIntent = new Intent(FreeMode100.this, LaunchActivityEnglish.class);
                    returnIntent.putExtra(EXTRA_SCORE,score);
                    setResult(RESULT_OK,returnIntent);
                    finish();
                }
            });
            // Declining only closes the dialog, so the quiz continues unchanged.
            builder.setNegativeButton("නැත ",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
            return true;
        }
            return super.onKeyDown(keyCode, event);
        }



    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.isTracking()
                && !event.isCanceled()) {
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
     * Releases the three sound players; the null checks cover MediaPlayer.create returning null
     * when a player can't be created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }





    /**
     * Opens A100_MainActivity and finishes this screen so back doesn't return to a finished quiz;
     * unlike the back-key exit, no result is set here.
     */
    private void finishQuiz() {
        // When Quiz finished
        Intent registerintent=new Intent(FreeMode100.this,A100_MainActivity.class);
        startActivity(registerintent);
        finish();
    }
}
