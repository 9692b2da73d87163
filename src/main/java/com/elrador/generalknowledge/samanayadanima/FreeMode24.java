/*
 * Runs a twenty-question multiple-choice quiz screen with one-use lifelines and interstitial ads.
 * onCreate loads a banner and five interstitials, wires up the views and calls updateQuestion.
 * updateQuestion advances mindex through mQuestionBank and caches the four option texts and the
 * correct-answer text. Tapping an option marks it with the n3 background and reveals the confirm
 * button. Confirming compares the cached texts, paints the result, updates score and faced_quiz,
 * and at set counts shows ads or the final score dialog. The next button calls updateQuestion
 * again, and the back key asks before returning the score to the caller.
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
 * All quiz state lives in fields shared by the anonymous listeners in onCreate, so every handler
 * depends on updateQuestion having filled answerText1..answerText4 and correctAnswer before it
 * runs.
 */
public class FreeMode24 extends AppCompatActivity {
    /**
     * Kept so onDestroy can release them; correctPlayer and wrongPlayer are the same objects the
     * handlers play through the locals albumCoverSound and aboutSound.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    /**
     * Set by updateQuestion from the help view; scoring and lifeline handlers compare it with
     * answerText1..answerText4 by String.equals, so it must match one option's text exactly to
     * count.
     */
    String correctAnswer;
    String TAG;
    Button thahaurukaranna;
    private AdView adView;
    private InterstitialAd interstitialAd;
    /**
     * Intent extra key under which the back-key exit hands score to the caller.
     */
    public static final String EXTRA_SCORE = "extraScore";
    int e1,e2,e3,e4,e5;
    BarChart barChart;
    /**
     * Count of correct confirmations, shown with faced_quiz as "score/faced_quiz".
     */
    int score = 0;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    /**
     * Count of confirmed answers; the confirm handler checks it against 7, 15 and 20 after each
     * scoring pass.
     */
    int faced_quiz = 0;
    TextView s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14;
    ImageView im;
    private InterstitialAd mInterstitialAd2;
    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";
    private InterstitialAd mInterstitialAd5;
    private RewardedAd mRewardedAd;
    AdView mBannerAd;
    TextView t50help;
    Button soundonbutton,soundoffbutton,rewerd,brotate;
    String s,mm;
    int haha,v1,v2,v3,v4,v99,xx;
    String answerText1,answerText2,answerText3,answerText4;
    Button btn1,btn2,btn3,btn4,bcall,baud,b5050;
    /**
     * mindex is the bank index on screen; it starts at 0 and updateQuestion increments it before
     * each read.
     */
    int mans11, mans22, mans33, mans44, mans66, mindex,mquiz;
    Button nextbtn;
    TextView t1234;
    TextView tvresult11;
    TextView scoreTV;
    private AdView mAdView;
    /**
     * Each entry holds string resource ids for a question, its four options and the correct option
     * text. There are 21 entries, and because mindex is advanced before reading, the 20th
     * updateQuestion call lands on index 20, the last one.
     */
    private Results[] mQuestionBank =new Results[]{
new Results(R.string.question_620,R.string.ans1_620,R.string.ans2_620,R.string.ans3_620,R.string.ans4_620,R.string.Result_620),
new Results(R.string.question_649,R.string.ans1_649,R.string.ans2_649,R.string.ans3_649,R.string.ans4_649,R.string.Result_649),
new Results(R.string.question_659,R.string.ans1_659,R.string.ans2_659,R.string.ans3_659,R.string.ans4_659,R.string.Result_659),
new Results(R.string.question_682,R.string.ans1_682,R.string.ans2_682,R.string.ans3_682,R.string.ans4_682,R.string.Result_682),
new Results(R.string.question_706,R.string.ans1_706,R.string.ans2_706,R.string.ans3_706,R.string.ans4_706,R.string.Result_706),
new Results(R.string.question_708,R.string.ans1_708,R.string.ans2_708,R.string.ans3_708,R.string.ans4_708,R.string.Result_708),
new Results(R.string.question_728,R.string.ans1_728,R.string.ans2_728,R.string.ans3_728,R.string.ans4_728,R.string.Result_728),
new Results(R.string.question_732,R.string.ans1_732,R.string.ans2_732,R.string.ans3_732,R.string.ans4_732,R.string.Result_732),
new Results(R.string.question_743,R.string.ans1_743,R.string.ans2_743,R.string.ans3_743,R.string.ans4_743,R.string.Result_743),
new Results(R.string.question_753,R.string.ans1_753,R.string.ans2_753,R.string.ans3_753,R.string.ans4_753,R.string.Result_753),
new Results(R.string.question_768,R.string.ans1_768,R.string.ans2_768,R.string.ans3_768,R.string.ans4_768,R.string.Result_768),
new Results(R.string.question_770,R.string.ans1_770,R.string.ans2_770,R.string.ans3_770,R.string.ans4_770,R.string.Result_770),
new Results(R.string.question_775,R.string.ans1_775,R.string.ans2_775,R.string.ans3_775,R.string.ans4_775,R.string.Result_775),
new Results(R.string.question_786,R.string.ans1_786,R.string.ans2_786,R.string.ans3_786,R.string.ans4_786,R.string.Result_786),
new Results(R.string.question_788,R.string.ans1_788,R.string.ans2_788,R.string.ans3_788,R.string.ans4_788,R.string.Result_788),
new Results(R.string.question_808,R.string.ans1_808,R.string.ans2_808,R.string.ans3_808,R.string.ans4_808,R.string.Result_808),
new Results(R.string.question_817,R.string.ans1_817,R.string.ans2_817,R.string.ans3_817,R.string.ans4_817,R.string.Result_817),
new Results(R.string.question_q2449,R.string.ans1_2449,R.string.ans2_2449,R.string.ans3_2449,R.string.ans4_2449,R.string.Result_2449),
new Results(R.string.question_q2450,R.string.ans1_2450,R.string.ans2_2450,R.string.ans3_2450,R.string.ans4_2450,R.string.Result_2450),
new Results(R.string.question_q2451,R.string.ans1_2451,R.string.ans2_2451,R.string.ans3_2451,R.string.ans4_2451,R.string.Result_2451),
new Results(R.string.question_q2452,R.string.ans1_2452,R.string.ans2_2452,R.string.ans3_2452,R.string.ans4_2452,R.string.Result_2452),
    };
    TextView questionTV;
    TextView help;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    private TextView textViewCountDown;

@Override
    protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.layout_iq);
    // Initialization runs asynchronously and its callback only logs each adapter's status; the ad
    // loads below are issued without waiting for it.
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
    // Created once per activity and reused for every answer: the locals are captured by the
    // confirm handler, the fields by onDestroy.
    MediaPlayer albumCoverSound = MediaPlayer.create(this, R.raw.correct);
    MediaPlayer aboutSound =  MediaPlayer.create(this, R.raw.wrong);
    MediaPlayer congratulationsSound =  MediaPlayer.create(this, R.raw.congrat);
    correctPlayer = albumCoverSound;
    wrongPlayer = aboutSound;
    congratPlayer = congratulationsSound;
    AdRequest adRequest21 = new AdRequest.Builder().build();
    // Each of the five loads fills its own field in onAdLoaded or sets it to null on failure, so
    // every show call checks for null. mInterstitialAd is shown at 7 confirmed answers,
    // mInterstitialAd2 at 15 and by the call lifeline, mInterstitialAd4 by 50/50 and
    // mInterstitialAd5 by the audience lifeline.
    InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000001", adRequest21,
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

    AdRequest adRequest2 = new AdRequest.Builder().build();
    InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000002", adRequest2,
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
    AdRequest adRequest3 = new AdRequest.Builder().build();
    InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000003", adRequest3,
            new InterstitialAdLoadCallback() {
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
                mInterstitialAd3 = null;
              }
            });
    AdRequest adRequest4 = new AdRequest.Builder().build();
    InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000004", adRequest4,
            new InterstitialAdLoadCallback() {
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
                mInterstitialAd4 = null;
              }
            });
    AdRequest adRequest5 = new AdRequest.Builder().build();
    InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000005", adRequest5,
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
    questionTV=findViewById(R.id.tquiz);
    t1234=findViewById(R.id.textView2);
    btn1 =    findViewById(R.id.b1);
    btn2 =    findViewById(R.id.b2);
    btn3 =    findViewById(R.id.b3);
    btn4 =    findViewById(R.id.b4);
    bcall =    findViewById(R.id.c1);
    baud =    findViewById(R.id.c2);
    b5050 =  findViewById(R.id.c3);
    nextbtn =findViewById(R.id.milagaprasnaya);
    thahaurukaranna=findViewById(R.id.thahaurukaranna);
    // Hidden until an option is tapped, so the confirm handler cannot run before one button
    // carries n3.
    thahaurukaranna.setVisibility(View.INVISIBLE);


        // Only the confirm handler shows this, so a later question is reached through next only
        // after the current one was confirmed.
        nextbtn.setVisibility(View.GONE);
    mquiz = mQuestionBank[mindex].getmQuestionID();
    // Shows the running "score/faced_quiz" text after each confirm.
    tvresult11 = findViewById(R.id.tvresult11);
    help = findViewById(R.id.tp);
    // Shows the first question and fills answerText1..answerText4 and correctAnswer, which every
    // listener below reads.
    updateQuestion();


    // Finds the selected option by its n3 background and compares the correct-answer text
    // correctAnswer with the option texts. The correct option is painted r2 and a wrong pick r1.
    // When correctAnswer matches an option, the picked button always leaves n3, so the later blocks
    // in this handler do not score the same pick again.
    thahaurukaranna.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Disabling the options stops a new n3 selection after confirming; updateQuestion makes
        // them clickable again.
        btn1.setClickable(false);
        btn2.setClickable(false);
        btn3.setClickable(false);
        btn4.setClickable(false);
        // Shown even when correctAnswer matches no option text. In that case nothing is counted
        // and the question can only be left through next.
        nextbtn.setVisibility(View.VISIBLE);
        // ConstantState equality tells whether btn1's background was created from n3, meaning btn1
        // is the picked option. Each option handler resets the other three buttons to cstm, so
        // only one button carries n3 at a time and at most one block scores per confirm.
        if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
          thahaurukaranna.setVisibility(View.GONE);
          // The comparison uses answerText1..answerText4, captured in updateQuestion, not the live
          // button text, because the 50/50 lifeline blanks the text of two buttons.
          if(correctAnswer.equals( answerText1)){
            btn1.setBackgroundResource(R.drawable.r2);
            // faced_quiz rises by one in every branch and score only where the picked button holds
            // the correct text. Example: picking btn1 when the answer is on btn3 takes the display
            // from 4/6 to 4/7.
            faced_quiz++;
            score++;
            nextbtn.setVisibility(View.VISIBLE);
            albumCoverSound.start();
            tvresult11.setText(score + "/" +faced_quiz);
          } else  if(correctAnswer.equals( answerText2)){
            aboutSound.start();
            faced_quiz++;
            btn2.setBackgroundResource(R.drawable.r2);
            btn1.setBackgroundResource(R.drawable.r1);
            nextbtn.setVisibility(View.VISIBLE);
            tvresult11.setText(score + "/" +faced_quiz);
          }else if(correctAnswer.equals( answerText3)){
            aboutSound.start();
            btn3.setBackgroundResource(R.drawable.r2);
            btn1.setBackgroundResource(R.drawable.r1);
            nextbtn.setVisibility(View.VISIBLE);
            faced_quiz++;
            tvresult11.setText(score + "/" +faced_quiz);
          }else if(correctAnswer.equals( answerText4)){
            aboutSound.start();
            btn4.setBackgroundResource(R.drawable.r2);
            btn1.setBackgroundResource(R.drawable.r1);
            nextbtn.setVisibility(View.VISIBLE);
            faced_quiz++;
            tvresult11.setText(score + "/" +faced_quiz);
          }

        }



        // Same check for btn2: a wrong pick turns r1 while the button holding correctAnswer turns
        // r2, so the right answer is always revealed.
        if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
          thahaurukaranna.setVisibility(View.GONE);

            if(correctAnswer.equals( answerText1)){

            faced_quiz++;
              aboutSound.start();
              btn2.setBackgroundResource(R.drawable.r1);
              btn1.setBackgroundResource(R.drawable.r2);
              tvresult11.setText(score + "/" +faced_quiz);
              nextbtn.setVisibility(View.VISIBLE);
          } else  if(correctAnswer.equals( answerText2)){
              btn2.setBackgroundResource(R.drawable.r2);
              score++;
              faced_quiz++;
              nextbtn.setVisibility(View.VISIBLE);
              albumCoverSound.start();
              tvresult11.setText(score + "/" +faced_quiz);

          }else if(correctAnswer.equals( answerText3)){
              aboutSound.start();
              btn3.setBackgroundResource(R.drawable.r2);
            btn2.setBackgroundResource(R.drawable.r1);
            nextbtn.setVisibility(View.VISIBLE);
            faced_quiz++;
            tvresult11.setText(score + "/" +faced_quiz);
          }else if(correctAnswer.equals( answerText4)){
              aboutSound.start();
              faced_quiz++;
            btn4.setBackgroundResource(R.drawable.r2);
            nextbtn.setVisibility(View.VISIBLE);btn2.setBackgroundResource(R.drawable.r1);
            tvresult11.setText(score + "/" +faced_quiz);
          }

        }

        // Block for btn3, with the same painting and counting as the two above.
        if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
          thahaurukaranna.setVisibility(View.GONE);

            if(correctAnswer.equals( answerText1)){
              aboutSound.start();
              btn1.setBackgroundResource(R.drawable.r2);
            btn3.setBackgroundResource(R.drawable.r1);
            faced_quiz++;
            tvresult11.setText(score + "/" +faced_quiz);
          } else  if(correctAnswer.equals( answerText2)){
              faced_quiz++;
              aboutSound.start();
              btn2.setBackgroundResource(R.drawable.r2);
              btn3.setBackgroundResource(R.drawable.r1);
              tvresult11.setText(score + "/" +faced_quiz);
          }else if(correctAnswer.equals( answerText3)){
            btn3.setBackgroundResource(R.drawable.r2);
            score++;
            faced_quiz++;
            nextbtn.setVisibility(View.VISIBLE);
              albumCoverSound.start();
              tvresult11.setText(score + "/" +faced_quiz);
          }else if(correctAnswer.equals( answerText4)){
            aboutSound.start();
              faced_quiz++;
              btn4.setBackgroundResource(R.drawable.r2);
            btn3.setBackgroundResource(R.drawable.r1);
            tvresult11.setText(score + "/" +faced_quiz);
          }

        }

        // Block for btn4; only its last branch, where answerText4 is correct, raises score.
        if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {
          thahaurukaranna.setVisibility(View.GONE);

            if(correctAnswer.equals( answerText1)){
              aboutSound.start();
              btn1.setBackgroundResource(R.drawable.r2);
            btn4.setBackgroundResource(R.drawable.r1);
            faced_quiz++;
            tvresult11.setText(score + "/" +faced_quiz);
          } else  if(correctAnswer.equals( answerText2)){
              aboutSound.start();
              faced_quiz++;
              btn2.setBackgroundResource(R.drawable.r2);
            btn4.setBackgroundResource(R.drawable.r1);
            tvresult11.setText(score + "/" +faced_quiz);
          }else if(correctAnswer.equals( answerText3)){
            aboutSound.start();
              faced_quiz++;
              btn3.setBackgroundResource(R.drawable.r2);
            btn4.setBackgroundResource(R.drawable.r1);
            tvresult11.setText(score + "/" +faced_quiz);
          }else if(correctAnswer.equals( answerText4)){
            btn4.setBackgroundResource(R.drawable.r2);
            score++;
            faced_quiz++;
            nextbtn.setVisibility(View.VISIBLE);
              albumCoverSound.start();
              tvresult11.setText(score + "/" +faced_quiz);
          }
        }
        // These checks come after the scoring blocks so they see the count just updated by this
        // confirm.
        if(faced_quiz == 7){

            if (mInterstitialAd != null) {
                mInterstitialAd.show(FreeMode24.this);
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
          }

        if(faced_quiz == 15){

            if (mInterstitialAd2 != null) {
                mInterstitialAd2.show(FreeMode24.this);
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        }
        // After the 20th confirmed answer, a non-cancelable dialog shows "score/faced_quiz" and
        // its only button leads to finishQuiz. Stopping albumCoverSound cuts off the
        // correct-answer sound started a moment earlier.
        if(faced_quiz == 20){

            albumCoverSound.stop();
            AlertDialog.Builder alert = new AlertDialog.Builder(FreeMode24.this);
            alert.setTitle("Your Score");

            alert.setMessage(score + "/" +faced_quiz);
            alert.setCancelable(false);
            alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {

              public void onClick(DialogInterface dialog, int whichButton) {
              finishQuiz();
              }});
            alert.create().show();

        }

        }
    });
    // Loads the next entry; updateQuestion resets all option backgrounds to cstm and re-enables
    // them before the next pick.
    nextbtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        updateQuestion();

        nextbtn.setVisibility(View.GONE);
        thahaurukaranna.setVisibility(View.GONE);
      }
    });
    // Clears the text of two options that are not the correct one. Only the text changes: the
    // buttons stay clickable and answerText1..answerText4 are untouched, so scoring still works on
    // the blanked options.
    b5050.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Chooses which two wrong options to blank by the position of the correct one. Example:
        // with the answer on btn3, btn2 and btn4 go empty while btn1 and btn3 keep their text.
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
        // Nothing in this class makes it visible again, so this lifeline works once per activity
        // instance.
        b5050.setVisibility(View.INVISIBLE);

            if (mInterstitialAd4 != null) {
                mInterstitialAd4.show(FreeMode24.this);
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
      }

        });
    baud.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        final View dialogLayout = View.inflate(FreeMode24.this, R.layout.graph, null);
        BarChart chart = findViewById(R.id.graph);
        // Builds audience percentages that sum to 100, with the correct option highest. For
        // answerText1, e1 is 40..59, e2 is 10..19, e3 is 1..10 and e4 takes the rest, 12..49.
        // Example: 45, 12 and 5 give e4 = 38. A roll of 40, 10 and 1 gives e4 = 49, which exceeds
        // e1, so the two trade places and the correct bar reads 49.
        if (correctAnswer.equals(answerText1)) {
          Random generator = new Random();
          e1 = generator.nextInt(20) + 40;

          Random generator2 = new Random();
          e2 = generator2.nextInt(10) + 10;

          Random generator3 = new Random();
          e3 = generator3.nextInt(10) + 1;
          e4 = 100 - (e1+e2+e3);
          if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }
        } else if (correctAnswer.equals(answerText2)) {
          Random generator = new Random();
          e2 = generator.nextInt(20) + 40;
          Random generator2 = new Random();
          e4 = generator2.nextInt(10) + 10;
          Random generator3 = new Random();
          e3 = generator3.nextInt(10) + 1;
          e1 = 100 - (e4+e2+e3);
          if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }
        } else if (correctAnswer.equals(answerText3)) {
          Random generator = new Random();
          e3 = generator.nextInt(20) + 40;
          Random generator2 = new Random();
          e2 = generator2.nextInt(10) + 10;
          Random generator3 = new Random();
          e1 = generator3.nextInt(10) + 1;
          e4 = 100 - (e1+e2+e3);
          if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }
        } else if (correctAnswer.equals(answerText4)) {
          Random generator = new Random();
          e4 = generator.nextInt(20) + 40;
          Random generator2 = new Random();
          e3 = generator2.nextInt(10) + 10;
          Random generator3 = new Random();
          e2 = generator3.nextInt(10) + 1;
          e1 = 100 - (e4+e2+e3);
          if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
        }
        // The graph comes from the inflated dialog layout, not from the activity's own views.
        GraphView graph = dialogLayout.findViewById(R.id.graph);


        // Zero-height points at x = 0 and x = 5 frame the four answers at x = 1..4; the blank
        // labels at both ends of the A..D list line up with them.
        BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[] {
                new DataPoint(0, 0),
                new DataPoint(1,e1),
                new DataPoint(2, e2),
                new DataPoint(3, e3),
                new DataPoint(4, e4),
                new DataPoint(5, 0)
        });
        graph.addSeries(series);

        // styling
        StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
        staticLabelsFormatter.setHorizontalLabels((new String[] {" ", "A", "B", "C", "D"," "}));
        graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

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


        // The dialog is not cancelable, so the bb button inside the inflated layout is what
        // dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode24.this);
        final AlertDialog alert = builder.create();

        Button b1 = dialogLayout.findViewById(R.id.bb);
        b1.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            alert.dismiss();
          }
        });
        alert.setTitle("Audience");
        alert.setCancelable(false);
        alert.setView(dialogLayout);
        builder.setNegativeButton("Close", new DialogInterface.OnClickListener(){
          public void onClick(DialogInterface dialog, int whichButton)
          {
            alert.dismiss();
          }
        });
        alert.show();

        // Consumed for the rest of the activity, like the other lifelines.
        baud.setVisibility(View.INVISIBLE);
          if (mInterstitialAd5 != null) {
            mInterstitialAd5.show(FreeMode24.this);
          } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
          }

      }
    });

    bcall.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Call lifeline. It shows the correct answer text correctAnswer directly in a dialog.
        final View dialogLayout = View.inflate(FreeMode24.this, R.layout.dialog12, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode24.this);
        final AlertDialog alert = builder.create();
        TextView t1 = dialogLayout.findViewById(R.id.t77);
        t1.setText("පිළිතුර :" + correctAnswer + " ");
        Button b1 = dialogLayout.findViewById(R.id.b101);
        b1.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            alert.dismiss();
          }
        });
        alert.setCancelable(false);
        alert.setView(dialogLayout);

        alert.show();
        // Hidden for good like the other lifelines; this one shares mInterstitialAd2 with the
        // 15-answer check.
        bcall.setVisibility(View.INVISIBLE);
          if (mInterstitialAd2 != null) {
            mInterstitialAd2.show(FreeMode24.this);
          } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
          }
      }
    });

    // Only selects: it marks btn1 with n3 for the confirm handler to find and resets the others to
    // cstm. Tapping another option simply moves the selection, because nothing is scored until
    // confirm.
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
    // Same selection step for btn2.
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
    // Same selection step for btn3.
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
    // Same selection step for btn4.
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
 * Resets the four options to clickable with the cstm background, then advances mindex and loads
 * that entry. setText with an int treats the value as a string resource id. onCreate makes the
 * first call and each tap on next one more, so when every confirm is scored, the question answered
 * at faced_quiz == 20 is the one at index 20.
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
      mindex = (mindex + 1);
      mquiz = mQuestionBank[mindex].getmQuestionID();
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
    // These are read back after setText, so they hold the resolved strings that correctAnswer is
    // compared against. The 50/50 lifeline relies on them keeping these values after it blanks the
    // buttons.
    answerText1=btn1.getText().toString();
    answerText2=btn2.getText().toString();
    answerText3=btn3.getText().toString();
    answerText4=btn4.getText().toString();

    // Read back from help after setText, so it holds the resolved result string, in the same form
    // as the cached option texts.
    correctAnswer = help.getText().toString();
}
/**
 * Acts only on the first back event (repeat count 0), so holding the key does not stack dialogs.
 * Returning true skips the default back handling, so the activity stays open until the player
 * confirms.
 */
@Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
      event.startTracking();
      AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode24.this);

builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");

// Confirming exit returns RESULT_OK with EXTRA_SCORE set from score, then finishes.
builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    // The class named in this Intent is not launched; setResult only hands the Intent back to the
    // activity that started this one.
    Intent returnIntent = new Intent(FreeMode24.this, LaunchActivityEnglish.class);
    returnIntent.putExtra(EXTRA_SCORE,score);
    setResult(Activity.RESULT_OK,returnIntent);
    finish();
  }
});
// Declining only closes the dialog; score, faced_quiz and the current question are left as they
// were.
builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
});

//THIS SHOWS THE DIALOG BOX
      AlertDialog dialog = builder.create();
      dialog.show();
      return true;
    }

    return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    // The exit dialog for this press was shown on key down, so its release is only consumed.
    if(keyCode ==KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled())
    {
        return true;
    }
    return super.onKeyUp(keyCode, event);
  }
  @Override
  public void onPause(){

    super.onPause();
  }

  @Override
  public void onResume() {

    super.onResume();
  }
  /**
   * Releases the three players created in onCreate; the null checks cover MediaPlayer.create
   * returning null when a sound cannot be prepared.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (correctPlayer != null) correctPlayer.release();
    if (wrongPlayer != null) wrongPlayer.release();
    if (congratPlayer != null) congratPlayer.release();
  }
  /**
   * Reached only from the OK button of the end dialog. Unlike the back-key exit, it sets no
   * result; it opens A100_MainActivity and then finishes this activity.
   */
  private void finishQuiz() {
    Intent intent = new Intent(FreeMode24.this, A100_MainActivity.class);
    startActivity(intent);
    finish();
    }
}
