/*
 * Runs a ten-question English multiple-choice quiz screen with three lifelines and interstitial
 * ads. Questions come from a fixed bank of string-resource entries: updateQuestion loads the next
 * entry into the question view, the four answer buttons and the help view, then reads their texts
 * back so the correct answer can be matched by string. Tapping an answer marks it with the n3
 * background, and the check button compares that pick against correctAnswer, colours the buttons,
 * and updates score and faced_quiz; the next button then loads the following entry. The phone,
 * audience and 50/50 lifelines each work once and show an interstitial if one has loaded, and
 * after ten checks a score dialog leads to the main screen.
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
 * All quiz state lives in instance fields shared by the listeners created in onCreate and by
 * updateQuestion, so each handler sees the values left by the last question load and the last
 * check.
 */
public class FreeModeEnglish2 extends AppCompatActivity {
    /**
     * Created once in onCreate and released in onDestroy; the click handlers reach the correct and
     * wrong players through the locals cp and wp, which hold the same objects.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    /**
     * Button texts captured right after each question load; the check, 50/50 and audience handlers
     * match correctAnswer against these, not against the buttons' live text.
     */
    String answerText1,answerText2,answerText3,answerText4;
    /**
     * String-resource ids of the current entry's question, four answers and correct text, kept
     * from the last updateQuestion call.
     */
    int mans11, mans22, mans33, mans44, mans66, mquiz;
    /**
     * Each entry holds six string-resource ids: the question, answers 1 to 4, and the correct
     * answer's text, which must equal one answer's text exactly for the matching to work.
     * updateQuestion advances before reading, so the first question shown is index 1 and ten
     * questions run through index 10, the last of these eleven entries.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_6001, R.string.ans1_6001, R.string.ans2_6001, R.string.ans3_6001, R.string.ans4_6001, R.string.Result_6001),
            new Results(R.string.question_6020, R.string.ans1_6020, R.string.ans2_6020, R.string.ans3_6020, R.string.ans4_6020, R.string.Result_6020),
            new Results(R.string.question_6021, R.string.ans1_6021, R.string.ans2_6021, R.string.ans3_6021, R.string.ans4_6021, R.string.Result_6021),
            new Results(R.string.question_6022, R.string.ans1_6022, R.string.ans2_6022, R.string.ans3_6022, R.string.ans4_6022, R.string.Result_6022),
            new Results(R.string.question_6023, R.string.ans1_6023, R.string.ans2_6023, R.string.ans3_6023, R.string.ans4_6023, R.string.Result_6023),
            new Results(R.string.question_6024, R.string.ans1_6024, R.string.ans2_6024, R.string.ans3_6024, R.string.ans4_6024, R.string.Result_6024),
            new Results(R.string.question_6025, R.string.ans1_6025, R.string.ans2_6025, R.string.ans3_6025, R.string.ans4_6025, R.string.Result_6025),
            new Results(R.string.question_6026, R.string.ans1_6026, R.string.ans2_6026, R.string.ans3_6026, R.string.ans4_6026, R.string.Result_6026),
            new Results(R.string.question_6027, R.string.ans1_6027, R.string.ans2_6027, R.string.ans3_6027, R.string.ans4_6027, R.string.Result_6027),
            new Results(R.string.question_6028, R.string.ans1_6028, R.string.ans2_6028, R.string.ans3_6028, R.string.ans4_6028, R.string.Result_6028),
            new Results(R.string.question_6029, R.string.ans1_6029, R.string.ans2_6029, R.string.ans3_6029, R.string.ans4_6029, R.string.Result_6029),
    };
    Button baud, bcall, b5050, brotate;
    TextView tvresult11;
    /**
     * Number of checked questions; each check raises it by one, and the check handler acts on it
     * at 6 (first interstitial) and at 10 (final score dialog).
     */
    int faced_quiz = 0;
    /**
     * Check button; kept hidden until an answer button is tapped, and hidden again by the check
     * itself and by the next button.
     */
    Button thahaurukaranna;
    AdView mBannerAd;
    Button soundoffbutton, soundonbutton;
    private InterstitialAd interstitialAd;
    private RewardedAd mRewardedAd;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
private InterstitialAd mInterstitialAd,mInterstitialAd2,mInterstitialAd3,mInterstitialAd4,mInterstitialAd5;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    private TextView textViewCountDown;
    private AdView mAdView;
    private AdView adView;
    int e1,e2,e3,e4,e5,xx;
    TextView t1234;
    String s;
    TextView t50help;
    TextView s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14;
    int v1,v2,v3,v4,v99;
    BarChart barChart ;
    ImageView im;
    TextView questionTV, scoreTV;
    Button btn1, btn2, btn3, btn4, nextbtn,rewerd;
    String mm;
    /**
     * Index of the entry on screen; starts at 0 and updateQuestion raises it before loading, so it
     * is 1 once onCreate finishes.
     */
    int mindex;
    /**
     * Correct checks so far; shown as score/faced_quiz and returned under EXTRA_SCORE when the
     * user exits with the back key.
     */
    int score = 0;
    public static final String EXTRA_SCORE = "extraScore";
    int haha;
    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";

    String TAG;
    /**
     * Null until the first updateQuestion call in onCreate; every handler calls equals on it, so
     * none of them may run before that call.
     */
    String correctAnswer;
    /**
     * Receives the current entry's correct text in updateQuestion, which then reads it back into
     * correctAnswer.
     */
    TextView help;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before content is set, so this has to
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);


        setContentView(R.layout.layout_iq);
        // Logs each ad adapter's name, description and latency once initialisation finishes; the
        // banner and interstitial loads below are issued straight away without waiting for this
        // callback.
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
        // The banner loads into the layout's adView and needs no further handling here.
        mAdView.loadAd(adRequest);
        //add sound
        MediaPlayer cp = MediaPlayer.create(this, R.raw.correct);
        // cp and wp are also kept as locals because the anonymous listeners below capture them;
        // they are the same objects stored in correctPlayer and wrongPlayer.
        MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;

        //interstitial 1
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Five interstitials load up front, each into its own field, and a failed load leaves that
        // field null, which every show site checks. Interstitial 1 is shown at the sixth check, 2
        // by the phone lifeline, 4 by 50/50 and 5 by the audience lifeline.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000001", adRequest1, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {

                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                mInterstitialAd = null;
            }
        });
        //interstitial 2
        AdRequest adRequest2 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000002", adRequest2, new InterstitialAdLoadCallback() {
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
        //interstitial 3
        AdRequest adRequest3 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000003", adRequest3, new InterstitialAdLoadCallback() {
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
        //interstitial 4
        AdRequest adRequest4 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000004", adRequest4, new InterstitialAdLoadCallback() {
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
        //interstitial 5
        AdRequest adRequest5 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000005", adRequest5, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {

                mInterstitialAd5 = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                mInterstitialAd5 = null;
            }
        });
        //define java buttons with java code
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
        // Stays hidden until an answer is picked, so a check can't run with no selection.
        thahaurukaranna.setVisibility(View.INVISIBLE);

        // The next button appears only after a check, so the user can't skip a question without
        // answering it.
        nextbtn.setVisibility(View.GONE);
        // Reads the question id of entry 0; updateQuestion overwrites mquiz before anything
        // displays it.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);

        // This must run after help and the four buttons are looked up, because it writes their
        // texts and reads them back into answerText1..answerText4 and correctAnswer.
        updateQuestion();
        // Scores the picked answer: the selected button turns r1 if wrong, the correct one turns
        // r2, the matching sound plays, and the score text updates, after which the ad and
        // end-of-quiz thresholds are tested.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Locks the answers so the pick can't change after it is scored; updateQuestion
                // makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);
                // The pick is found by comparing a button's background ConstantState with that of
                // a fresh n3 drawable. Only the answer handlers set n3, each on one button with
                // cstm on the other three, and these blocks only set r1 or r2, so exactly one of
                // the four blocks matches.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                        // correctAnswer is compared with answerText1..answerText4, the texts
                        // captured in updateQuestion, not with the current button texts. So a 50/50
                        // that blanked some buttons does not change which branch matches. If the
                        // correct text equals none of the four answers, no branch runs and
                        // faced_quiz does not move.
                        if (correctAnswer.equals(answerText1)) {
                            // Picked button 1 and it is correct: it alone turns r2 and both
                            // counters rise, so a 3/4 display becomes 4/5.
                            btn1.setBackgroundResource(R.drawable.r2);
                            faced_quiz++;
                            score++;
                            nextbtn.setVisibility(View.VISIBLE);
                            cp.start();
                            tvresult11.setText(score + "/" + faced_quiz);
                        } else if (correctAnswer.equals(answerText2)) {
                            // Picked button 1 but answer 2 is correct: faced_quiz rises while
                            // score does not, so 3/4 becomes 3/5, and button 1 shows r1 beside the
                            // r2 correct one.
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
                // Same scoring for a pick on button 2: only the branch where answer 2 is correct
                // raises score, and every other branch marks button 2 with r1.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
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
                // Same scoring for a pick on button 3; next is already visible from the top of the
                // handler, so the wrong branches don't set it again.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                        if (correctAnswer.equals(answerText1)) {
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
                // Same scoring for a pick on button 4; only the answer-4 branch raises score and
                // plays the correct sound.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {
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
                // Tested after the four blocks so it sees the updated count; exactly at the sixth
                // check the first interstitial is shown if it loaded.
                if(faced_quiz==6){
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeModeEnglish2.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }if (faced_quiz ==10 ) {
                    // At the tenth check the correct sound is stopped and a dialog shows the final
                    // score; it can't be cancelled, so its OK button, which calls finishQuiz, is
                    // the way out.
                    cp.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeModeEnglish2.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            finishQuiz();
                        }
                    });
                    builder.create().show();
                }
            }
        });
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Loading the next entry also restores the answer buttons' cstm backgrounds and
                // clickability, which the check changed.
                updateQuestion();


                nextbtn.setVisibility(View.GONE);
                // Hides the check button again so the new question needs a fresh pick first.
                thahaurukaranna.setVisibility(View.GONE);
            }
        });

        // Blanks the texts of two buttons other than the correct one, picked by which captured
        // answer matches: for answer 1 it blanks buttons 2 and 3, leaving 1 and 4. The blanked
        // buttons stay clickable, and answerText1 to answerText4 keep the original texts, so
        // scoring is unaffected.
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (correctAnswer.equals(answerText1)) {
                btn2.setText("");
                btn3.setText("");
            }else if(correctAnswer.equals(answerText2)){
                btn1.setText("");
                btn3.setText("");
            }else if(correctAnswer.equals(answerText3)){
                btn2.setText("");
                btn4.setText("");
            }else if(correctAnswer.equals(answerText4)){
                btn2.setText("");
                btn1.setText("");
            }
                // Nothing in this class makes the button visible again, so 50/50 works once per
                // quiz, as do the other two lifelines.
                b5050.setVisibility(View.INVISIBLE);
                // Shows interstitial 4 after the lifeline if it has loaded; otherwise only a log
                // line is written.
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeModeEnglish2.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }

        });

        // Builds a fake audience poll that favours the correct option and shows it as a bar chart
        // in a dialog.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chart lives in this inflated view, which becomes the dialog content, so the
                // GraphView is looked up on it.
                View view = View.inflate(FreeModeEnglish2.this, R.layout.graph, null);
                BarChart barChart = findViewById(R.id.graph);
                // The correct option gets 40 to 59, two others get 10 to 19 and 1 to 10, and the
                // fourth takes the rest of 100. Example: e1=45, e2=12, e3=3 gives e4=100-60=40.
                if (correctAnswer.equals(answerText1)) {
                    Random rand11 = new Random();
                    e1 = rand11.nextInt(20) + 40;
                    Random rand12 = new Random();
                    e2 = rand12.nextInt(10) + 10;
                    Random rand13 = new Random();
                    e3 = rand13.nextInt(10) + 1;
                    e4 = 100 - (e1 + e2 + e3);
                    // The remainder can reach 49 (100-40-10-1), above the correct option's lowest
                    // 40, so the two swap when needed; the correct option ends up with the largest
                    // share and the four values still add up to 100.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }
                } else if (correctAnswer.equals(answerText2)) {
                    Random rand21 = new Random();
                    e2 = rand21.nextInt(20) + 40;
                    Random rand22 = new Random();
                    e4 = rand22.nextInt(10) + 10;
                    Random rand23 = new Random();
                    e3 = rand23.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    // Same swap for answer 2: the remainder in e1 can exceed e2, so the larger
                    // value goes to option B.
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }
                } else if (correctAnswer.equals(answerText3)) {
                    Random rand31 = new Random();
                    e3 = rand31.nextInt(20) + 40;
                    Random rand32 = new Random();
                    e2 = rand32.nextInt(10) + 10;
                    Random rand33 = new Random();
                    e1 = rand33.nextInt(10) + 1;
                    e4 = 100 - (e1 + e2 + e3);
                    // Same swap for answer 3, keeping option C the largest.
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }
                } else if (correctAnswer.equals(answerText4)) {
                    Random rand41 = new Random();
                    e4 = rand41.nextInt(20) + 40;
                    Random rand42 = new Random();
                    e3 = rand42.nextInt(10) + 10;
                    Random rand43 = new Random();
                    e2 = rand43.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    // Same swap for answer 4, keeping option D the largest.
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                }

                GraphView graph = view.findViewById(R.id.graph);
                // Zero bars at x 0 and 5 pad the chart so the four real bars sit at x 1 to 4,
                // lining up with labels A to D in the six-item label array.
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
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ","A", "B", "C", "D"," "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        int color = Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                        return color;
                    }
                });
                series.setSpacing(20);
                series.setValuesOnTopColor(Color.RED);
                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);


                // The dialog is created here so the layout's own bb button can dismiss it from
                // inside the inflated view.
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeModeEnglish2.this);
                AlertDialog alert = builder.create();
                Button b = view.findViewById(R.id.bb);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });

                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(view);
                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();
                    }
                });
                alert.show();
                // Hidden after one use, like the other lifelines.
                baud.setVisibility(View.INVISIBLE);

                // Shows interstitial 5 if it has loaded.
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeModeEnglish2.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });

        // Phone lifeline: shows the correct answer text itself in a dialog that can only be closed
        // with its own b101 button.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                View view = View.inflate(FreeModeEnglish2.this, R.layout.dialog12, null);
                AlertDialog alertDialog = new AlertDialog.Builder(FreeModeEnglish2.this).create();
                TextView t77 = view.findViewById(R.id.t77);
                // correctAnswer holds the current question's correct text, refreshed on every
                // updateQuestion.
                t77.setText("Ans :"+ correctAnswer + " ");

                Button b = view.findViewById(R.id.b101);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.setCancelable(false);
                alertDialog.setView(view);
                alertDialog.show();
                bcall.setVisibility(View.INVISIBLE);
                // Shows interstitial 2 if it has loaded.
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeModeEnglish2.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        // A pick only marks button 1 with n3 and resets the others to cstm; nothing is scored
        // until the check button is pressed, so the pick can change freely until then.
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
        // Same as button 1, with button 2 marked n3.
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
        // Same as button 1, with button 3 marked n3.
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
        // Same as button 1, with button 4 marked n3.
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
     * Advances to the next entry and loads it. The four answer buttons and the help view get their
     * texts from resource ids, and the answer texts and correct text are then read back as strings
     * for the handlers to compare.
     */
    private void updateQuestion() {
        // Undoes the check handler's lock and r1/r2 colours so the new question starts unselected.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);
        // No bounds test: the first call from onCreate moves from 0 to 1, and each next press
        // moves one further.
        mindex = (mindex + 1);

            mquiz = mQuestionBank[mindex].getmQuestionID();
            // setText with an int resolves a string resource, so the entries hold resource ids,
            // not text.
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


        // the correct answer text is compared against the button texts
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        // The correct answer text is read after help.setText, so it always belongs to the same
        // entry as answerText1..answerText4.
        correctAnswer = help.getText().toString();

    }



    //adjust back press
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event opens the exit dialog; key repeats while held fall through
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            event.startTracking();
            AlertDialog.Builder builder = new AlertDialog.Builder(FreeModeEnglish2.this);
            builder.setTitle("Do You Want to Exit?");
            builder.setPositiveButton("Yes ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(FreeModeEnglish2.this, LaunchActivityEnglish.class);
                    // Returns the current score to the caller under EXTRA_SCORE before finishing.
                    intent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, intent);

                    finish();
                }
            });
            builder.setNegativeButton("No ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                }
            });
            // No is the only option that keeps the quiz running; the dialog is just dismissed.
            AlertDialog alert = builder.create();
            alert.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        // Consumes the tracked back-key release; otherwise the default onKeyUp would treat it as a
        // back press and close the screen behind the exit dialog.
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
        // Releases each player made in onCreate; the null checks cover a failed
        // MediaPlayer.create.
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();

    }

    /**
     * Opens the main screen and finishes this one, so back does not return to the finished quiz.
     */
    private void finishQuiz() {
        Intent intent = new Intent(FreeModeEnglish2.this, A200_MainActivity.class);
        startActivity(intent);
        finish();
    }

}
