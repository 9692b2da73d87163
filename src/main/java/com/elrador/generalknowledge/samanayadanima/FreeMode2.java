/*
 * Runs a 20-question multiple-choice quiz as an Android activity, with banner and interstitial
 * ads. Each entry of a fixed question bank holds string resource IDs; updateQuestion shows the
 * next entry on four answer buttons and stores the resolved texts in fields. Tapping an answer
 * marks that button with the n3 background and shows the confirm button. Confirming finds the
 * marked button by its background, scores it, colours the buttons and shows the next button. Three
 * single-use lifelines (50:50, audience graph, call) read the same stored texts. The back key asks
 * before quitting and returns the score.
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
 * All quiz progress lives in instance fields shared by the listeners created in onCreate: the bank
 * position, the cached answer texts, the two counters and the lifeline buttons' visibility.
 */
public class FreeMode2 extends  AppCompatActivity {
    /**
     * These fields hold the same players as the locals cp, wp and congrat in onCreate. The click
     * handlers play through the locals, and onDestroy releases through these fields.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    /**
     * The back-key quit path returns score to the calling activity under this key.
     */
    public static final String EXTRA_SCORE = "extraScore";
    public  static final String EXTRA_TEXT ="com.example.lakshapathi.EXTRA_TEXT";
  String TAG;
    /**
     * mindex is the position in mQuestionBank. It starts at 0 and updateQuestion increments it
     * before reading, so the k-th call shows entry k.
     */
    int xx,mindex;
    int mquiz;
    int mans11,mans22,mans33,mans44,mans66;
     private static final long COUNTDOWN_IN_MILLIS = 3000;
    private TextView textViewCountDown;
  String mm ;
    /**
     * updateQuestion fills these with the resolved texts of the current entry. Every check
     * compares them with String.equals, so the correct answer is found by matching text. If two
     * answers shared the correct text, the first branch in each if/else chain would win.
     */
    String answerText1,answerText2,answerText3,answerText4,correctAnswer;
    //ads
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2,mInterstitialAd3,mInterstitialAd4,mInterstitialAd5;
   //textviews and buttons
    ImageView im;
    TextView  questionTV, scoreTV,t1234,tvresult11,help;
    Button btn1, btn2,btn3,btn4;
    Button rewerd,nextbtn, soundonbutton, soundoffbutton,bcall,baud,b5050,thahaurukaranna;
      String s;
    TextView s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14,t50help;
    /**
     * Only the confirm handler changes these. score counts correct confirmations and faced_quiz
     * counts all confirmations. faced_quiz also sets when ads show (7 and 15) and when the quiz
     * ends (20).
     */
    int score = 0,faced_quiz = 0;
    int v1, v2, v3, v4,v99;
    /**
     * e1 to e4 are the audience percentages for answers A to D, set on each use of the audience
     * lifeline.
     */
    int e1, e2, e3, e4, e5,haha;
    BarChart barChart;
    private InterstitialAd interstitialAd;
    AdView mBannerAd;
    private RewardedAd mRewardedAd;

    private CountDownTimer countDownTimer;
    private  long timeLeftInMillis;
    /**
     * 21 entries, indices 0 to 20, shown in fixed order with no shuffling. Each entry holds six
     * string resource IDs: the question, four answers and the correct answer's text. Because
     * mindex is incremented before each read, 20 questions end at index 20.
     */
    private  Results[] mQuestionBank ={
            new Results(R.string.question_1439,R.string.ans1_1439,R.string.ans2_1439,R.string.ans3_1439,R.string.ans4_1439,R.string.Result_1439),
            new Results(R.string.question_942,R.string.ans1_942,R.string.ans2_942,R.string.ans3_942,R.string.ans4_942,R.string.Result_942),
            new Results(R.string.question_949,R.string.ans1_949,R.string.ans2_949,R.string.ans3_949,R.string.ans4_949,R.string.Result_949),
            new Results(R.string.question_973,R.string.ans1_973,R.string.ans2_973,R.string.ans3_973,R.string.ans4_973,R.string.Result_973),
            new Results(R.string.question_974,R.string.ans1_974,R.string.ans2_974,R.string.ans3_974,R.string.ans4_974,R.string.Result_974),
            new Results(R.string.question_975,R.string.ans1_975,R.string.ans2_975,R.string.ans3_975,R.string.ans4_975,R.string.Result_975),
            new Results(R.string.question_976,R.string.ans1_976,R.string.ans2_976,R.string.ans3_976,R.string.ans4_976,R.string.Result_976),
            new Results(R.string.question_1002,R.string.ans1_1002,R.string.ans2_1002,R.string.ans3_1002,R.string.ans4_1002,R.string.Result_1002),
            new Results(R.string.question_1028,R.string.ans1_1028,R.string.ans2_1028,R.string.ans3_1028,R.string.ans4_1028,R.string.Result_1028),
            new Results(R.string.question_820,R.string.ans1_820,R.string.ans2_820,R.string.ans3_820,R.string.ans4_820,R.string.Result_820),
            new Results(R.string.question_837,R.string.ans1_837,R.string.ans2_837,R.string.ans3_837,R.string.ans4_837,R.string.Result_837),
            new Results(R.string.question_848,R.string.ans1_848,R.string.ans2_848,R.string.ans3_848,R.string.ans4_848,R.string.Result_848),
            new Results(R.string.question_854,R.string.ans1_854,R.string.ans2_854,R.string.ans3_854,R.string.ans4_854,R.string.Result_854),
            new Results(R.string.question_882,R.string.ans1_882,R.string.ans2_882,R.string.ans3_882,R.string.ans4_882,R.string.Result_882),
            new Results(R.string.question_893,R.string.ans1_893,R.string.ans2_893,R.string.ans3_893,R.string.ans4_893,R.string.Result_893),
            new Results(R.string.question_911,R.string.ans1_911,R.string.ans2_911,R.string.ans3_911,R.string.ans4_911,R.string.Result_911),
            new Results(R.string.question_918,R.string.ans1_918,R.string.ans2_918,R.string.ans3_918,R.string.ans4_918,R.string.Result_918),
            new Results(R.string.question_938,R.string.ans1_938,R.string.ans2_938,R.string.ans3_938,R.string.ans4_938,R.string.Result_938),
            new Results(R.string.question_23,R.string.ans1_23,R.string.ans2_23,R.string.ans3_23,R.string.ans4_23,R.string.Result_23),
            new Results(R.string.question_33,R.string.ans1_33,R.string.ans2_33,R.string.ans3_33,R.string.ans4_33,R.string.Result_33),
            new Results(R.string.question_46,R.string.ans1_46,R.string.ans2_46,R.string.ans3_46,R.string.ans4_46,R.string.Result_46),

    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before content is added, so this call must stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Every findViewById below depends on this layout, including adView, the four answer
        // buttons and the lifeline buttons.
        setContentView(R.layout.layout_iq);
        //admob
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
        // The banner loads once per activity creation with a default request.
        mAdView.loadAd(adRequest);
        //sounds
        MediaPlayer cp = MediaPlayer.create(this, R.raw.correct);
        MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);
        MediaPlayer congrat = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        congratPlayer = congrat;
        //ads
        //mInterstitialAd
        InterstitialAd.load(FreeMode2.this,"ca-app-pub-0000000000000000/0000000001", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;

            }

            // Setting null on failure sends the later show check into its logging branch.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                mInterstitialAd= null;

            }
        });
        //mInterstitialAd2
        InterstitialAd.load(FreeMode2.this,"ca-app-pub-0000000000000000/0000000002", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd2 = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.i("TAG", loadAdError.getMessage());
                // Same fallback as slot 1: a null slot is skipped at its show sites.
                mInterstitialAd2= null;

            }
        });
        //mInterstitialAd3
        InterstitialAd.load(FreeMode2.this,"ca-app-pub-0000000000000000/0000000003", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd3 = interstitialAd;
                Log.i("TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.i("TAG", loadAdError.getMessage());
                // The failure message is logged, then the slot is cleared so it is never shown.
                mInterstitialAd3 = null;
            }
        });
        //mInterstitialAd4
        InterstitialAd.load(FreeMode2.this,"ca-app-pub-0000000000000000/0000000004", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd4 = interstitialAd;
                Log.i("TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                Log.i("TAG", loadAdError.getMessage());
                // Slot 4 serves the 50:50 lifeline; a null value only produces a log line there.
                mInterstitialAd4 = null;
            }
        });
        //mInterstitialAd5
        InterstitialAd.load(FreeMode2.this,"ca-app-pub-0000000000000000/0000000005", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd5 = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error

                mInterstitialAd5= null;

            }
        });

        //textviews
        questionTV = findViewById(R.id.tquiz);
        t1234 = findViewById(R.id.textView2);
        // buttons
        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);
        bcall = findViewById(R.id.c1);
        baud = findViewById(R.id.c2);
        b5050 = findViewById(R.id.c3);
        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna =findViewById(R.id.thahaurukaranna);
        // The confirm button stays hidden until an answer button marks a choice, so confirming
        // without a selection is not offered.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        // The next button appears only after a confirmation.
        nextbtn.setVisibility(View.GONE);
        // This reads entry 0's question ID. updateQuestion overwrites it at once with entry 1.
        mquiz=mQuestionBank[mindex].getmQuestionID();

        tvresult11=findViewById(R.id.tvresult11);
        help=findViewById(R.id.tp);

        // This must run after every view above is found, because it writes to the four buttons and
        // to help. It also fills the cached answer texts the handlers compare against.
        updateQuestion();

        //confirm the selected answer
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                // Locking the answers stops the selection from changing after scoring.
                // updateQuestion makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                // The next button is shown before the branches, so it ends up visible in every
                // branch, including those that do not set it again.
                nextbtn.setVisibility(View.VISIBLE);



                // In every block, r2 marks the button holding the correct answer and r1 marks a
                // wrong pick. After this block repaints, no button keeps n3, so the later blocks
                // do not match.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    // Hiding confirm here means a second tap cannot count the same question twice.
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1)) {

                        btn1.setBackgroundResource(R.drawable.r2);

                        // Example: at 4/5, a correct pick makes score 5 and faced_quiz 6, and the
                        // label shows 5/6.
                        faced_quiz =faced_quiz+1;
                        score = score+1;
                        nextbtn.setVisibility(View.VISIBLE);

                        // A player that has finished playing starts again from the beginning on
                        // start().
                        cp .start();

                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                    else  if(correctAnswer.equals(answerText2)) {

                        // Wrong pick: faced_quiz rises but score does not. The correct button gets
                        // r2 and btn1 gets r1.
                        wp .start();

                        faced_quiz =faced_quiz+1;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);

                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                    else  if(correctAnswer.equals(answerText3)) {

                        wp .start();

                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);

                        faced_quiz =faced_quiz+1;

                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                    else  if(correctAnswer.equals(answerText4)) {

                        wp .start();

                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);

                        faced_quiz =faced_quiz+1;

                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                }
                ///================================BTN2 LOGIC==============================
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1)) {

                        // In the btn2 block, a correct answer of answer 1 counts as a miss; btn1
                        // is marked r2 and btn2 r1.
                        faced_quiz =faced_quiz+1;

                          wp .start();

                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);

                        tvresult11.setText(score+"/"+faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);

                    }
                    else  if(correctAnswer.equals(answerText2)) {

                        btn2.setBackgroundResource(R.drawable.r2);


                        // Only the branch where the picked button's text matches correctAnswer
                        // increases score; the other three increase only faced_quiz.
                        score = score+1;
                        faced_quiz =faced_quiz+1;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp .start();

                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                    else  if(correctAnswer.equals(answerText3)) {

                        wp .start();

                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);

                        faced_quiz =faced_quiz+1;

                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                    else  if(correctAnswer.equals(answerText4)) {

                        wp .start();

                        faced_quiz =faced_quiz+1;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);


                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                }
                ///================================BTN3 LOGIC==============================
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    // In the btn3 block, a wrong pick repaints btn3 with r1 and the actual correct
                    // button with r2.
                    if (correctAnswer.equals(answerText1)) {

                        wp .start();

                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);

                        faced_quiz =faced_quiz+1;

                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                    else  if(correctAnswer.equals(answerText2)) {

                        faced_quiz =faced_quiz+1;

                        wp .start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                    else  if(correctAnswer.equals(answerText3)) {

                        // Correct confirmation for btn3: the same counter and sound steps as the
                        // other correct branches.
                        btn3.setBackgroundResource(R.drawable.r2);
                        score = score+1;
                        faced_quiz =faced_quiz+1;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp .start();

                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                    else  if(correctAnswer.equals(answerText4)) {

                        wp .start();

                        faced_quiz =faced_quiz+1;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                }

                ///================================BTN4 LOGIC==============================
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    // In the btn4 block the pattern is the same. Only a match with answerText4
                    // adds to score.
                    if (correctAnswer.equals(answerText1)) {

                       wp .start();

                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);

                        faced_quiz =faced_quiz+1;

                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                    else  if(correctAnswer.equals(answerText2)) {

                        wp .start();

                        faced_quiz =faced_quiz+1;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                    else  if(correctAnswer.equals(answerText3)) {

                        wp .start();

                        faced_quiz =faced_quiz+1;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                    else  if(correctAnswer.equals(answerText4)) {

                        // Correct confirmation for btn4.
                        btn4.setBackgroundResource(R.drawable.r2);
                        score = score+1;
                        faced_quiz =faced_quiz+1;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp .start();

                        tvresult11.setText(score+"/"+faced_quiz);

                    }
                }

                // faced_quiz rises by exactly one per confirmation, and confirming is blocked
                // until the next question. So each threshold is reached at most once per run. Slot
                // 1 is offered after the 7th answer.
                if(faced_quiz==7){
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode2.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                // Slot 2 is offered after the 15th answer. The call lifeline uses the same slot.
                if(faced_quiz==15){
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode2.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                // The 20th confirmation ends the quiz. That is also the last index of
                // mQuestionBank, since entries 1 to 20 have then been shown.
                if(faced_quiz==20) {
                    // The correct sound is stopped before the score dialog.
                    cp.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode2.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
                    // The dialog cannot be dismissed by back or an outside touch, so OK and
                    // finishQuiz are the only way out of this end state.
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finishQuiz();
                        }
                    });
                    builder.create().show();
                } }
        });
        //next
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // updateQuestion advances to the next entry and clears the r1/r2/n3 backgrounds.
                // It also re-enables the four answer buttons.
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                // Confirm stays hidden until an answer button is tapped on the new question.
                thahaurukaranna.setVisibility(View.GONE);
            }
        });
        //50:50
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes two wrong answers by blanking their text only. answerText1..answerText4
                // still hold the original texts, so a later confirm scores by them, and the blanked
                // buttons stay clickable.
                if(correctAnswer.equals(answerText1))
                {
                    // With answer 1 correct, answers 2 and 3 are blanked and answer 4 stays as the
                    // one wrong option left.
                    btn2.setText("");
                    btn3.setText("");
                }
                else if(correctAnswer.equals(answerText2))
                {
                    btn1.setText("");
                    btn3.setText("");
                }
                else if(correctAnswer.equals(answerText3))
                {
                    // With answer 3 correct, answers 2 and 4 are blanked, leaving answer 1 beside
                    // the correct one.
                    btn2.setText("");
                    btn4.setText("");
                }
                else if(correctAnswer.equals(answerText4))
                {
                    btn2.setText("");
                    btn1.setText("");
                }
                // Hiding the button makes the lifeline usable once per activity, because nothing
                // in the shown code makes it visible again.
                b5050.setVisibility(View.INVISIBLE);
                // Slot 4 is offered as the lifeline's cost. If it has not loaded, only a log line
                // is written.
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode2.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });
        //audience
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A fresh graph view is inflated on each use, so series from earlier uses are not
                // carried over.
                final View v = View.inflate(FreeMode2.this, R.layout.graph, null);
                BarChart barChart;
                barChart = findViewById(R.id.graph);

                // the correct answer gets the largest share of the audience vote
                if (correctAnswer.equals(answerText1)) {
                    // Every branch draws the same way. The answer matching correctAnswer gets
                    // 40..59, one other gets 10..19, one gets 1..10, and the last takes 100 minus
                    // their sum. If correctAnswer matches no answer, e1..e4 keep their previous
                    // values, which are 0 on first use.
                    Random rand2 = new Random();
                    // Example with answer 1 correct: e1=50, e2=15, e3=5 gives e4=100-70=30 and no
                    // swap. The four shares always add up to 100.
                    e1 = rand2.nextInt(20) + 40;
                    Random rand3 = new Random();
                    e2 = rand3.nextInt(10) + 10;

                    Random rand4 = new Random();
                    e3 = rand4.nextInt(10) + 1;
                    e4 = 100 - (e1 + e2 + e3);
                    // The remainder can be as large as 49 (e1=40, e2=10, e3=1). The swap then
                    // makes e1=49 and e4=40, so the correct answer still has the largest bar.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }
                }
                else if (correctAnswer.equals(answerText2)) {
                     Random rand2 = new Random();
                    e2 = rand2.nextInt(20) + 40;
                    Random rand3 = new Random();
                    e4 = rand3.nextInt(10) + 10;

                    Random rand4 = new Random();
                    e3 = rand4.nextInt(10) + 1;
                    // With answer 2 correct, e4 takes the 10 to 19 share and e1 takes the
                    // remainder. The swap keeps e2 the largest.
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }
                }
                else if (correctAnswer.equals(answerText3)) {
                    Random rand2 = new Random();
                    e3 = rand2.nextInt(20) + 40;
                    Random rand4 = new Random();
                    e2 = rand4.nextInt(10) + 10;

                    Random rand3 = new Random();
                    // With answer 3 correct, e2 takes 10 to 19, e1 takes 1 to 10 and e4 the
                    // remainder, swapped with e3 if it is larger.
                    e1 = rand3.nextInt(10) + 1;
                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }
                }
                else if (correctAnswer.equals(answerText4)) {
                    Random rand2 = new Random();
                    e4 = rand2.nextInt(20) + 40;
                    Random rand4 = new Random();
                    e3 = rand4.nextInt(10) + 10;

                    Random rand3= new Random();
                    e2 = rand3.nextInt(10) + 1;
                    // With answer 4 correct, e3 takes 10 to 19, e2 takes 1 to 10 and e1 the
                    // remainder, swapped with e4 if it is larger.
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                }
               // The graph comes from the inflated view v, not the activity layout, because v
               // becomes the dialog's content.
               GraphView graph =  v.findViewById(R.id.graph);
                // Zero bars at x=0 and x=5 pad the ends, so answers A to D sit at x=1 to x=4 and
                // line up with the six static labels below.
                DataPoint[] mDataPoints = new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3,  e3),
                        new DataPoint(4, e4),
                        new DataPoint(5,0)
                };
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(mDataPoints);
                graph.addSeries(series);
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                // There are six labels for the six x positions 0 to 5. The blank first and last
                // labels cover the padding bars.
                staticLabelsFormatter.setHorizontalLabels(new String[] {" ", "A", "B", "C", "D", " "});
               graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // The red channel scales with bar position through integer arithmetic: x=1
                        // gives 63 and x=4 gives 255. The blue channel is fixed at 100.
                        return Color.rgb((int) data.getX() *255/4, (int) Math.abs(data.getY()*255/6), 100);
                    }
                });
                // Spacing is given as a percentage of each bar slot, leaving a gap between the
                // four answer bars.
                series.setSpacing(20);
                series.setValuesOnTopColor(Color.RED);
                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);
                AlertDialog.Builder b=new AlertDialog.Builder(FreeMode2.this);

               final AlertDialog alert = b.create();

                // Because the dialog is non-cancelable, the bb button inside the inflated layout
                // is its dismiss control.
                Button alert_dimiss = v.findViewById(R.id.bb);
                alert_dimiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });
                alert.setTitle("Audience");
                alert.setCancelable(false);
                // The inflated view holding the graph and the bb button becomes the dialog's
                // content.
                alert.setView(v);

                b.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();
                    }
                });
                alert.show();
                // The audience lifeline becomes single-use once its dialog is shown.
                baud.setVisibility(View.INVISIBLE);
                // Slot 5 is offered after the graph dialog is shown.
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode2.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });
        //Call
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new view is inflated per use. Its t77 text shows the stored correctAnswer, so
                // the call lifeline reveals the answer outright.
                final View v = View.inflate(FreeMode2.this, R.layout.dialog12, null);
                AlertDialog.Builder b=new AlertDialog.Builder(FreeMode2.this);

                AlertDialog alert = b.create();
                TextView q=v.findViewById(R.id.t77);
                // Shows correctAnswer, the correct answer text for the current question.
                q.setText("\u0db4\u0dd2\u0dc5\u0dd2\u0dad\u0dd4\u0dbb :"+correctAnswer+" ");
                // The dialog is non-cancelable, so b101 in the inflated layout is the only way to
                // close it.
                Button alert_dimiss = v.findViewById(R.id.b101);
                alert_dimiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });



                alert.setCancelable(false);
                alert.setView(v);

                alert.show();
                // The call lifeline becomes single-use once its dialog is shown.
                bcall.setVisibility(View.INVISIBLE);
                // This reuses slot 2, the same ad offered after the 15th answer.
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode2.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        //each button
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting only marks the choice. Scoring waits for confirm, which finds this
                // button by its n3 background. Resetting the other three to cstm keeps at most one
                // n3 button, which the confirm handler relies on.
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
                // Same selection step for btn2: n3 on the pick, cstm on the rest.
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
                // Same selection step for btn3. Tapping another answer before confirming moves the
                // n3 mark.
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
                //setting color and effect

                thahaurukaranna.setVisibility(View.VISIBLE);
                // btn4 takes the n3 mark that confirm looks for; the other three are reset below.
                btn4.setBackgroundResource(R.drawable.n3);

                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);

                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });
    }

    //update questions and 4 answer for btn and update result for dialogs
    private void updateQuestion() {
        // Each button goes back to clickable and cstm, which removes the r1/r2 marks from the last
        // answer and any leftover n3 selection.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);
         // mindex must stay below mQuestionBank.length (21). The 20-answer end dialog stops the
         // quiz at index 20.
         mindex=mindex+1;
        mquiz=mQuestionBank[mindex].getmQuestionID();
        // These int values are resource IDs, so setText resolves them to the localized strings.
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
        // help receives the entry's correct-answer text. Its displayed text is the source for
        // correctAnswer below.
        help.setText(mans66);
        // answerText1..answerText4 and correctAnswer are read back from the widgets after setText,
        // so they hold the resolved strings. They must be captured here, before any lifeline blanks
        // a button. The confirm, 50:50, audience and call handlers all compare against these
        // copies.
        answerText1=btn1.getText().toString();
        answerText2=btn2.getText().toString();
        answerText3=btn3.getText().toString();
        answerText4=btn4.getText().toString();
        correctAnswer=help.getText().toString();


    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press is handled, not auto-repeats. Returning true consumes it, so back
        // does not close the activity by itself; only the positive dialog button does.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // back button pressed
            event.startTracking();

            AlertDialog.Builder quitDialog = new AlertDialog.Builder(this);
            quitDialog.setTitle("\u0d94\u0db6\u0da7 \u0dad\u0dbb\u0d9c\u0dba\u0dd9\u0db1\u0dca \u0d89\u0dc0\u0dad\u0dca \u0dc0\u0dd3\u0db8\u0da7 \u0d85\u0dc0\u0dc1\u0dca\u200d\u0dba\u0daf?");
            quitDialog.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();

                    // Yes returns RESULT_OK to the caller with score under EXTRA_SCORE and closes
                    // the quiz.
                    Intent intent = new Intent(FreeMode2.this, LaunchActivityEnglish.class);
                    intent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, intent);
                    finish();


                }
            });
            // The negative button only closes the dialog, and the quiz continues where it was.
            quitDialog.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                }
            });

            // The dialog is shown on each first back press; tapping outside it closes it like the
            // negative button.
            quitDialog.create().show();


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
        // The null checks allow for MediaPlayer.create having returned null. Release frees the
        // native player resources.
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();


    }

    /**
     * This end path starts A100_MainActivity and finishes the quiz without setting a result.
     * finish() removes this activity, so back from the main screen does not return to the finished
     * quiz.
     */
    private void finishQuiz() {
        Intent intent = new Intent(FreeMode2.this,A100_MainActivity.class);
          startActivity(intent);
        finish();
    }
}
