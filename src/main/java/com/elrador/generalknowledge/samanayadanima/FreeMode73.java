/*
 * Runs a twenty-question quiz screen built from a fixed bank of question, option and result string
 * resources, with grading, a running score, three single-use lifelines and ad placements.
 * updateQuestion advances the bank index, writes the question and four options, and reads their
 * displayed texts back into fields that the grading and lifeline handlers compare. Tapping an
 * option only marks it with the n3 background. The confirm button then finds the marked option by
 * its drawable, grades it, updates score and faced_quiz, and reveals the next button, which calls
 * updateQuestion again. Interstitials loaded in onCreate are shown at grading milestones and after
 * lifeline use, and the twentieth graded question opens a score dialog that leads to
 * A100_MainActivity.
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

public class FreeMode73 extends AppCompatActivity {
    /**
     * Assigned in onCreate from the same players the listeners start, so onDestroy can release
     * them; each is null-checked there.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    private TextView textViewCountDown;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
    /**
     * Key for the score placed in the result intent when the player leaves through the back-key
     * dialog.
     */
    public static final String EXTRA_SCORE = "extraScore";
    int mquiz;
    TextView questionTV,t1234;
    Button btn1, btn2, btn3, btn4,bcall,baud,b5050, nextbtn, thahaurukaranna;
    String answerText1, answerText2, answerText3, answerText4,correctAnswer,s;
    String mm;
    /**
     * score counts correctly answered questions and faced_quiz counts graded ones; both show as
     * score/faced_quiz in tvresult11. faced_quiz also drives the ads at 7 and 15 and the end at
     * 20. e1 to e4 hold the audience percentages for options A to D.
     */
    int score = 0,faced_quiz=0,mans11,mans22,mans33,mans44,mans66,e1,e2,e3,e4,e5,v1,v2,v3,v4,v99,haha,xx;
    /**
     * Starts at 0 and is incremented before each load, so the first question shown is bank entry 1
     * and entry 0 is never displayed; twenty loads reach entry 20, the last one.
     */
    int mindex;
    TextView tvresult11,help,t50help;
    ImageView im;
    /**
     * Each is loaded once in onCreate and stays null until its load succeeds, or again after a
     * failure; every show call checks for null and logs instead. The first shows at faced_quiz 7,
     * the second at 15 and after the call lifeline, the fourth after 50/50 and the fifth after the
     * audience lifeline.
     */
    private InterstitialAd mInterstitialAd, mInterstitialAd2,mInterstitialAd3,mInterstitialAd4,mInterstitialAd5;
    Button soundonbutton,soundoffbutton;
    BarChart barChart;
    TextView s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14;
private InterstitialAd interstitialAd;
    private AdView adView;
    /**
     * Banner view that receives one ad request in onCreate.
     */
    private AdView mAdView;
    private RewardedAd mRewardedAd;

    String TAG;

    AdView mBannerAd;
    Button rewerd;


    /**
     * Twenty-one entries, each holding string resource ids for a question, four options and the
     * result text. Grading compares strings, so each result string must read exactly like one of
     * its four options.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_545, R.string.ans1_545, R.string.ans2_545, R.string.ans3_545, R.string.ans4_545, R.string.Result_545),
            new Results(R.string.question_559, R.string.ans1_559, R.string.ans2_559, R.string.ans3_559, R.string.ans4_559, R.string.Result_559),
            new Results(R.string.question_568, R.string.ans1_568, R.string.ans2_568, R.string.ans3_568, R.string.ans4_568, R.string.Result_568),
            new Results(R.string.question_593, R.string.ans1_593, R.string.ans2_593, R.string.ans3_593, R.string.ans4_593, R.string.Result_593),
            new Results(R.string.question_594, R.string.ans1_594, R.string.ans2_594, R.string.ans3_594, R.string.ans4_594, R.string.Result_594),
            new Results(R.string.question_606, R.string.ans1_606, R.string.ans2_606, R.string.ans3_606, R.string.ans4_606, R.string.Result_606),
            new Results(R.string.question_624, R.string.ans1_624, R.string.ans2_624, R.string.ans3_624, R.string.ans4_624, R.string.Result_624),
            new Results(R.string.question_633, R.string.ans1_633, R.string.ans2_633, R.string.ans3_633, R.string.ans4_633, R.string.Result_633),
            new Results(R.string.question_641, R.string.ans1_641, R.string.ans2_641, R.string.ans3_641, R.string.ans4_641, R.string.Result_641),
            new Results(R.string.question_658, R.string.ans1_658, R.string.ans2_658, R.string.ans3_658, R.string.ans4_658, R.string.Result_658),
            new Results(R.string.question_671, R.string.ans1_671, R.string.ans2_671, R.string.ans3_671, R.string.ans4_671, R.string.Result_671),
            new Results(R.string.question_676, R.string.ans1_676, R.string.ans2_676, R.string.ans3_676, R.string.ans4_676, R.string.Result_676),
            new Results(R.string.question_700, R.string.ans1_700, R.string.ans2_700, R.string.ans3_700, R.string.ans4_700, R.string.Result_700),
            new Results(R.string.question_703, R.string.ans1_703, R.string.ans2_703, R.string.ans3_703, R.string.ans4_703, R.string.Result_703),
            new Results(R.string.question_718, R.string.ans1_718, R.string.ans2_718, R.string.ans3_718, R.string.ans4_718, R.string.Result_718),
            new Results(R.string.question_724, R.string.ans1_724, R.string.ans2_724, R.string.ans3_724, R.string.ans4_724, R.string.Result_724),
            new Results(R.string.question_740, R.string.ans1_740, R.string.ans2_740, R.string.ans3_740, R.string.ans4_740, R.string.Result_740),
            new Results(R.string.question_765, R.string.ans1_765, R.string.ans2_765, R.string.ans3_765, R.string.ans4_765, R.string.Result_765),
            new Results(R.string.question_792, R.string.ans1_792, R.string.ans2_792, R.string.ans3_792, R.string.ans4_792, R.string.Result_792),
            new Results(R.string.question_805, R.string.ans1_805, R.string.ans2_805, R.string.ans3_805, R.string.ans4_805, R.string.Result_805),
            new Results(R.string.question_q2329, R.string.ans1_2329, R.string.ans2_2329, R.string.ans3_2329, R.string.ans4_2329, R.string.Result_2329),
};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds views, starts ad and sound loading, loads the first question and installs every
        // listener; the order matters where updateQuestion needs help and the option buttons
        // already bound.
        super.onCreate(savedInstanceState);

        // Must come before setContentView, since window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // Initialization runs asynchronously, and the ad loads below start without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // One status per adapter; the callback only logs each adapter's name, description
                // and latency.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
       });

      // One banner request is loaded into the layout's adView; nothing else in this class refers
      // to the banner afterwards.
      mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);




       // cp and wp are final locals so the anonymous listeners below can start them; the same
       // objects are kept in fields for release in onDestroy.
       final MediaPlayer cp = MediaPlayer.create(this,
                R.raw.correct);
       final MediaPlayer wp = MediaPlayer.create(this,
                R.raw.wrong);
        MediaPlayer congratsaudio = MediaPlayer.create(this,
                R.raw.congrat);
                correctPlayer = cp;
                wrongPlayer = wp;
                congratPlayer = congratsaudio;





//InterstitialAd
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Loads the first interstitial; success stores it in mInterstitialAd, and failure resets
        // the field to null so the show sites fall back to logging.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000001", adRequest1, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd1) {
                mInterstitialAd = interstitialAd1;

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialAd = null;
            }

        });

        // The loads for the second to fifth ads follow the same pattern, each writing only its own
        // field; the requests are asynchronous and may finish in any order.
        AdRequest adRequest2 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000002", adRequest2, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd2) {
                mInterstitialAd2 = interstitialAd2;

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd2 = null;
            }

        });

        AdRequest adRequest3 = new AdRequest.Builder().build();
       InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000003", adRequest3, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd3) {
                mInterstitialAd3 = interstitialAd3;
                Log.i("TAG", "onAdLoaded");

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd3 = null;
            }

        });

        AdRequest adRequest4 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000004", adRequest4, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd4) {
                mInterstitialAd4 = interstitialAd4;
                Log.i("TAG", "onAdLoaded");

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd4 = null;
            }

        });

        AdRequest adRequest5 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000005", adRequest5, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd5) {
                mInterstitialAd5 = interstitialAd5;

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {


                mInterstitialAd5 = null;
            }

        });









        // Bound before updateQuestion runs and before the listeners are installed, since all of
        // them read these fields.
        questionTV = findViewById(R.id.tquiz);
        t1234=findViewById(R.id.textView2) ;
        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);
        bcall=findViewById(R.id.c1);
        baud=findViewById(R.id.c2);
        b5050=findViewById(R.id.c3);
        nextbtn = findViewById(R.id.milagaprasnaya);





        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        // Confirm stays hidden until an option is picked, and the next button stays out of the
        // layout until a question is graded, so the first tap has to be an option.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        // Reads entry 0's question id, but updateQuestion below increments mindex and overwrites
        // mquiz before anything is displayed.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help=findViewById(R.id.tp);


        // Runs after help is bound, because updateQuestion writes the result text into help and
        // reads correctAnswer back from it.
        updateQuestion();
        // Grades the marked option. Each of the four blocks below checks one button for the n3
        // selection background. The select handlers keep n3 on at most one button, and the
        // matching block replaces it with r1 or r2, so at most one block grades per tap.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override


            public void onClick(View v) {



                // Locking the options stops a new tap from moving n3 after grading; updateQuestion
                // makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                // Shown before grading, so next is reachable even in branches that do not set it
                // themselves, and even when no option text matches.
                nextbtn.setVisibility(View.VISIBLE);
                // Drawables loaded from the same resource share one ConstantState, so equal states
                // mean btn1 currently carries the n3 selection background.
                Drawable cch = getResources().getDrawable(R.drawable.n3);
                Drawable cch1 = btn1.getBackground();
                if (cch.getConstantState().equals(cch1.getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);


                    // Correctness compares the result text (correctAnswer) with the answer texts
                    // captured in updateQuestion. A Result string must match one answer string
                    // exactly. If it matches none, no branch runs and faced_quiz stays the same.
                    if (correctAnswer.equals(answerText1)) {
                        // Right answer picked: r2 marks it, the correct sound plays, and score and
                        // faced_quiz both rise, so for example 3/4 becomes 4/5.
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswer.equals(answerText2)) {
                        // Wrong pick: the option holding the right answer turns r2, the picked
                        // btn1 turns r1, and only faced_quiz rises, so 3/4 becomes 3/5.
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
                ///for button 2 code below
                Drawable cch2 = getResources().getDrawable(R.drawable.n3);
                Drawable cch3 = btn2.getBackground();
                // Same grading for btn2: its own text scores, and any other match paints that
                // option r2 and btn2 r1.
                if (cch2.getConstantState().equals(cch3.getConstantState())) {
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

                ///for  button 3 code below
                // check button3 is selected or not...................................
                Drawable cch4 = getResources().getDrawable(R.drawable.n3);
                Drawable cch5 = btn3.getBackground();
                // Same grading for btn3, keyed on its background holding n3.
                if (cch4.getConstantState().equals(cch5.getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1)) {
                        // These wrong branches leave nextbtn alone; it was already made visible
                        // before grading began.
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

                ///for button 4 code below

                Drawable cch6 = getResources().getDrawable(R.drawable.n3);
                Drawable cch7 = btn4.getBackground();
                // Same grading for btn4; its three wrong branches also rely on nextbtn having been
                // shown before grading.
                if (cch6.getConstantState().equals(cch7.getConstantState())) {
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

                // Checked after every confirm tap. faced_quiz rises by one per graded question, so
                // each milestone is normally reached on a single tap; if that ad has not loaded
                // yet, the milestone passes with only a log line.
                if (faced_quiz == 7 ) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode73.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");}
                }
                if (faced_quiz == 15 ) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode73.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");}

                }


                // Twenty graded questions end the quiz. cp is stopped in case the last answer's
                // sound is still playing. The dialog is not cancelable, so back or an outside tap
                // cannot dismiss it, and its OK button calls finishQuiz.
                if (faced_quiz==20)
                {
                    cp.stop();
                    AlertDialog.Builder kkp = new AlertDialog.Builder(FreeMode73.this);
                    kkp.setTitle("Your Score");
                    kkp.setMessage(score + "/" + faced_quiz);
                    kkp.setCancelable(false);
                    kkp.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finishQuiz();
                        }
                    });

                    AlertDialog popop = kkp.create();
                    popop.show();
                }
            }
        });


        // Loads the next entry and hides itself; confirm is hidden too and reappears only when an
        // option is picked. Lifeline buttons are not reset here, so each lifeline stays used for
        // the rest of the run.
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
            public void onClick(View view) {

                // Two wrong options are blanked, leaving the correct one and one other. Example:
                // with answerText1 correct, options 2 and 3 clear and options 1 and 4 remain. Only
                // the text is cleared, so blanked buttons can still be picked.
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
                // Hiding the button makes the lifeline single-use. answerText1 to answerText4
                // still hold the full texts, so grading is unaffected by the blanking, and the
                // next updateQuestion restores the button texts.
                b5050.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode73.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });




        // Audience lifeline: builds vote percentages for options A to D in which the right
        // answer's bar is never lower than any other, draws them as a bar chart in a dialog, and
        // is then hidden for the rest of the run.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The graph comes from this freshly inflated layout, so each use starts with an
                // empty chart.
                final View youtube1 = View.inflate(FreeMode73.this, R.layout.graph, null);
                BarChart hj=findViewById(R.id.graph) ;


                // For the matching option, the right one draws 40 to 59, one wrong option 10 to
                // 19, another 1 to 10, and the last takes the remainder, so the four always sum to
                // 100.
                if (correctAnswer.equals(answerText1)) {
                    int max=60;
                    int min=40;
                   Random r1=new Random();
                   // nextInt(max - min) + min yields min to max - 1, here 40 to 59; the other two
                   // draws work the same way, giving 10 to 19 and 1 to 10.
                   e1= r1.nextInt(max-min)+min;
                   int max2=20;
                    int min2=10;
                    Random r2=new Random();
                    e2=r2.nextInt(max2-min2)+min2;

                    int max3=11;
                    int min3=1;
                    Random r3=new Random();
                    e3=r3.nextInt(max3-min3)+min3;
                    // The remainder ranges from 12 to 49 and can exceed the right answer's share.
                    // Example: e1 42, e2 12, e3 3 gives e4 43.
                    e4=100-(e1+e2+e3);
                    // The swap keeps the right answer on top: in the example e1 becomes 43 and e4
                    // 42. The right share is at least 40 and the two drawn wrong shares stay below
                    // 20, so after the swap no bar exceeds the right one and the total is still
                    // 100.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }

                } else if (correctAnswer.equals(answerText2)) {
                    // Same scheme with B right: e4 and e3 are drawn, e1 takes the remainder and is
                    // swapped with e2 if larger.
                    int max=60;
                    int min=40;
                    Random r1=new Random();
                    e2= r1.nextInt(max-min)+min;
                    int max2=20;
                    int min2=10;
                    Random r2=new Random();
                    e4=r2.nextInt(max2-min2)+min2;

                    int max3=11;
                    int min3=1;
                    Random r3=new Random();
                    e3=r3.nextInt(max3-min3)+min3;
                    e1=100-(e4+e2+e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }
                } else if (correctAnswer.equals(answerText3)) {
                    // Same scheme with C right: e2 and e1 are drawn, and e4 takes the remainder.
                    int max=60;
                    int min=40;
                    Random r1=new Random();
                    e3= r1.nextInt(max-min)+min;
                    int max2=20;
                    int min2=10;
                    Random r2=new Random();
                    e2=r2.nextInt(max2-min2)+min2;

                    int max3=11;
                    int min3=1;
                    Random r3=new Random();
                    e1=r3.nextInt(max3-min3)+min3;
                    e4=100-(e1+e2+e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }
                } else if (correctAnswer.equals(answerText4)) {
                    // Same scheme with D right: e3 and e2 are drawn, and e1 takes the remainder.
                    int max=60;
                    int min=40;
                    Random r1=new Random();
                    e4= r1.nextInt(max-min)+min;
                    int max2=20;
                    int min2=10;
                    Random r2=new Random();
                    e3=r2.nextInt(max2-min2)+min2;

                    int max3=11;
                    int min3=1;
                    Random r3=new Random();
                    e2=r3.nextInt(max3-min3)+min3;
                    e1=100-(e4+e2+e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                }
                // If correctAnswer matched no option, e1 to e4 keep their field values, which are
                // still zero because this lifeline can only run once.
                GraphView graph = youtube1.findViewById(R.id.graph);
                // Zero bars at x 0 and 5 pad both ends, so the four real bars at x 1 to 4 sit
                // inside the axis under the labels A to D set below.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[] {
                        new DataPoint(0, 0),
                        new DataPoint(1, (e1)),
                        new DataPoint(2, (e2)),
                        new DataPoint(3, (e3)),
                        new DataPoint(4, (e4)),
                        new DataPoint(5, 0),

                });

                graph.addSeries(series);


                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                // Six labels for the six x positions; the blank ones fall on the padding points.
                staticLabelsFormatter.setHorizontalLabels(new String[] {" ", "A", "B", "C", "D", " "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Red grows with the bar's position as x*255/4 in integer arithmetic: 63
                        // for A, 127 for B, 191 for C and 255 for D. The green term comes from the
                        // bar's value, and blue is fixed at 100.
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                    }
                });
                series.setSpacing(20);

                series.setValuesOnTopColor(Color.RED);

                graph.getViewport().setYAxisBoundsManual(true);

                graph.getViewport().setXAxisBoundsManual(true);

                graph.getGridLabelRenderer().setPadding(32);


                // create() runs first, and title, cancel flag and view are then set on the dialog
                // object itself rather than on the builder.
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode73.this);
                final AlertDialog alert = builder.create();




                // Since the dialog is not cancelable, this button inside the inflated layout is
                // the way to close it.
                Button button7=youtube1.findViewById(R.id.bb);
                button7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });




                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(youtube1);
                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();
                    }
                });

                alert.show();
                // Hidden right after the dialog opens, which makes the lifeline single-use; the
                // fifth interstitial is then shown if it has loaded.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode73.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }



            }


        });

      // Call lifeline: shows the right answer's text outright in a non-cancelable dialog that its
      // b101 button closes, then hides itself and shows the second interstitial, the same one used
      // at faced_quiz 15.
      bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final View youtube2 = View.inflate(FreeMode73.this, R.layout.dialog12, null);
                AlertDialog alertDialog = new AlertDialog.Builder(FreeMode73.this).create();
                TextView textViewt1= youtube2.findViewById(R.id.t77);
                // A fixed label followed by correctAnswer as captured by updateQuestion, so the
                // text stays complete even after 50/50 blanked options.
                textViewt1.setText("පිළිතුර :"+correctAnswer+" " );







                Button button28 = youtube2.findViewById(R.id.b101);
                button28.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();

                    }
                });
                alertDialog.setCancelable(false);
                alertDialog.setView(youtube2);
                alertDialog.show();
                bcall.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode73.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });


        // Picking an option only marks it: n3 on this button and cstm on the other three, so
        // exactly one button holds n3 when confirm reads the backgrounds. Tapping a different
        // option before confirming just moves n3.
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


        // Same marking for btn2; the btn3 and btn4 handlers below follow the same pattern.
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
     * Loads the next bank entry. All four options become clickable again with the plain cstm
     * background, clearing the r1, r2 or n3 marks left from the last question.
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

        // Increments first, then reads, so the call from onCreate shows entry 1. The bank has 21
        // entries, so the index stops at 20, where the twentieth graded question brings faced_quiz
        // to 20 and the score dialog ends the run.
        mindex=++mindex;
        mquiz = mQuestionBank[mindex].getmQuestionID();
        this.questionTV.setText(mquiz);
        mans11 = mQuestionBank[mindex].getmAns1ID();
        this.btn1.setText(mans11);
        mans22 = mQuestionBank[mindex].getmAns2ID();
        this.btn2.setText(mans22);
        mans33 = mQuestionBank[mindex].getmAns3ID();
        this.btn3.setText(mans33);
        mans44 = mQuestionBank[mindex].getMans4ID();
        this.btn4.setText(mans44);
        // The result text passes through help and correctAnswer is read back from it below, so
        // grading compares displayed strings rather than resource ids; two different ids with the
        // same text count as a match.
        mans66 = mQuestionBank[mindex].getmResult();
        help.setText(mans66);
        // Captured now, before any 50/50 blanking, so later comparisons always see the full option
        // texts.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        correctAnswer=help.getText().toString();
    }


    /**
     * Back key: the first press (repeat count 0) is tracked and opens a leave-quiz dialog instead
     * of closing the activity, while auto-repeats fall through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if  ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0))   {
            // Tracking makes the matching key-up arrive flagged as tracked, which onKeyUp checks
            // before consuming it.
            event.startTracking();

            final AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode73.this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්\u200dයද?");
            // Confirm button: returns the current score to the caller under EXTRA_SCORE with
            // RESULT_OK and finishes; the intent names a class, but setResult only delivers it as
            // the result and does not start that activity.
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(FreeMode73.this, LaunchActivityEnglish.class);
                    intent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
            // Decline button: only closes the dialog, and the quiz continues where it was.
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                }
            });

            final AlertDialog alert = builder.create();
            alert.show();
            // Consuming the press stops the default back handling from finishing the activity
            // while the dialog is open.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.isTracking() &&
                !event.isCanceled()) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }// On Key Up

    @Override
    public void onPause() {

        super.onPause();
    }
    @Override
    public void onResume() {

        super.onResume();

    }

    /**
     * Releases the three players created in onCreate; the null checks cover MediaPlayer.create
     * returning null when creation fails.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }
    /**
     * Opens A100_MainActivity and finishes this one, so going back from there does not return to
     * the ended quiz.
     */
    private void finishQuiz() {
        Intent intent2 = new Intent(FreeMode73.this, A100_MainActivity.class);
        startActivity(intent2);
        finish();
    }

}
