/*
 * Runs a twenty-question multiple-choice quiz screen with sound feedback, three single-use
 * lifelines and interstitial ads shown at fixed points. updateQuestion loads the next entry of the
 * string-resource question bank into the question view, the four answer buttons and a helper text
 * view, then caches the displayed strings. Tapping an answer button only marks a selection; the
 * confirm button then grades it by comparing those cached strings. The fields score and faced_quiz
 * carry the running tally between handlers, and when faced_quiz reaches 20 a score dialog leads to
 * finishQuiz. The back key asks for confirmation and returns the score to the caller as the
 * activity result.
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

public class FreeMode75 extends AppCompatActivity {
    /**
     * Sound players are created once in onCreate and released in onDestroy. correctPlayer or
     * wrongPlayer is started each time a selection is graded.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    /**
     * Counts graded answers. The confirm handler raises it by one for each selection it can match
     * to the correct text, then checks it against 7, 15 and 20 to show ads and the final score
     * dialog.
     */
    int faced_quiz=0;

    TextView labelText1, labelText2, labelText3, labelText4, labelText5, labelText6, labelText7, labelText8, labelText9, labelText10, labelText11, labelText12, labelText13, labelText14;
    /**
     * Each entry holds six string resource ids in order: the question, four answer texts and the
     * correct answer text. That last text must equal one of the four answers exactly for grading
     * to find it. updateQuestion increments the index before reading, so display starts at index
     * 1, and the twenty graded answers that end the quiz cover indexes 1 to 20.
     */
    private Results [] mQuestionBank = new Results[]
            {
                    new Results(R.string.question_q2349,R.string.ans1_2349,R.string.ans2_2349,R.string.ans3_2349,R.string.ans4_2349,R.string.Result_2349),
                    new Results(R.string.question_q2350,R.string.ans1_2350,R.string.ans2_2350,R.string.ans3_2350,R.string.ans4_2350,R.string.Result_2350),
                    new Results(R.string.question_q2351,R.string.ans1_2351,R.string.ans2_2351,R.string.ans3_2351,R.string.ans4_2351,R.string.Result_2351),
                    new Results(R.string.question_q2352,R.string.ans1_2352,R.string.ans2_2352,R.string.ans3_2352,R.string.ans4_2352,R.string.Result_2352),
                    new Results(R.string.question_q2353,R.string.ans1_2353,R.string.ans2_2353,R.string.ans3_2353,R.string.ans4_2353,R.string.Result_2353),
                    new Results(R.string.question_q2354,R.string.ans1_2354,R.string.ans2_2354,R.string.ans3_2354,R.string.ans4_2354,R.string.Result_2354),
                    new Results(R.string.question_q2355,R.string.ans1_2355,R.string.ans2_2355,R.string.ans3_2355,R.string.ans4_2355,R.string.Result_2355),
                    new Results(R.string.question_q2356,R.string.ans1_2356,R.string.ans2_2356,R.string.ans3_2356,R.string.ans4_2356,R.string.Result_2356),
                    new Results(R.string.question_q2357,R.string.ans1_2357,R.string.ans2_2357,R.string.ans3_2357,R.string.ans4_2357,R.string.Result_2357),
                    new Results(R.string.question_q2358,R.string.ans1_2358,R.string.ans2_2358,R.string.ans3_2358,R.string.ans4_2358,R.string.Result_2358),
                    new Results(R.string.question_1408,R.string.ans1_1408,R.string.ans2_1408,R.string.ans3_1408,R.string.ans4_1408,R.string.Result_1408),
                    new Results(R.string.question_1409,R.string.ans1_1409,R.string.ans2_1409,R.string.ans3_1409,R.string.ans4_1409,R.string.Result_1409),
                    new Results(R.string.question_1410,R.string.ans1_1410,R.string.ans2_1410,R.string.ans3_1410,R.string.ans4_1410,R.string.Result_1410),
                    new Results(R.string.question_1411,R.string.ans1_1411,R.string.ans2_1411,R.string.ans3_1411,R.string.ans4_1411,R.string.Result_1411),
                    new Results(R.string.question_1412,R.string.ans1_1412,R.string.ans2_1412,R.string.ans3_1412,R.string.ans4_1412,R.string.Result_1412),
                    new Results(R.string.question_1413,R.string.ans1_1413,R.string.ans2_1413,R.string.ans3_1413,R.string.ans4_1413,R.string.Result_1413),
                    new Results(R.string.question_1414,R.string.ans1_1414,R.string.ans2_1414,R.string.ans3_1414,R.string.ans4_1414,R.string.Result_1414),
                    new Results(R.string.question_1415,R.string.ans1_1415,R.string.ans2_1415,R.string.ans3_1415,R.string.ans4_1415,R.string.Result_1415),
                    new Results(R.string.question_1416,R.string.ans1_1416,R.string.ans2_1416,R.string.ans3_1416,R.string.ans4_1416,R.string.Result_1416),
                    new Results(R.string.question_1417,R.string.ans1_1417,R.string.ans2_1417,R.string.ans3_1417,R.string.ans4_1417,R.string.Result_1417),
                    new Results(R.string.question_1418,R.string.ans1_1418,R.string.ans2_1418,R.string.ans3_1418, R.string.ans4_1418,R.string.Result_1418),

            };

    String TAG;
    /**
     * mindex is the current position in mQuestionBank and starts at the int default 0. The mans
     * fields hold the resource ids most recently read from that entry.
     */
    int mindex, mquiz, mans11, mans22, mans33, mans44, mans66;

    String selectedText ;
    /**
     * These are the resolved strings that updateQuestion reads back from the views. Grading and
     * the lifelines compare correctAnswer with them by text equality, so if two answers share the
     * same text, the lowest-numbered button is the one treated as correct.
     */
    String correctAnswer, answerText1, answerText2, answerText3, answerText4;
    /**
     * thahaurukaranna is the confirm button. It stays hidden until an answer button is tapped, and
     * clicking it grades the marked selection.
     */
    Button btn1, btn2, btn3, btn4, bcall, baud, thahaurukaranna;
    Button brotate, soundoffbutton, soundonbutton;
    TextView titleText, questionTV, tvresult11, scoreTV;


    public static final String EXTRA_TEXT = "com.ash.dil.lakshapathi.EXTRA_TEXT";
    Button nextbtn, rewerd;
    /**
     * Key under which the score is put into the result intent when the user leaves through the
     * back-key dialog.
     */
    public static final String EXTRA_SCORE = "extraScore";

    BarChart barChart;
    ImageView hintImage;
    Button fiftyFiftyButton;
    /**
     * Audience percentages for answers A to D. After the audience handler runs, the four values
     * add up to 100 and the correct answer holds the largest share.
     */
    int audienceVoteA, audienceVoteB, audienceVoteC, audienceVoteD, audienceVoteE;
    private TextView textViewCountDown;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    /**
     * score counts correctly graded answers. It is shown together with faced_quiz as
     * "score/faced_quiz".
     */
    int score=0,  scratchValue1, scratchValue2, scratchValue3, scratchValue4, scratchValue99;
    private InterstitialAd interstitialAd, mInterstitialAd2, mInterstitialAd3, mInterstitialAd4, mInterstitialAd5;


    TextView help, t50help;
    private RewardedAd mRewardedAd;
    /**
     * Each interstitial field is null until its load callback succeeds and is set back to null on
     * failure. For that reason every place that shows an ad checks for null first and logs when
     * the ad is not ready.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    private AdView adView;

    AdView mBannerAd;
    String lastMessage;
    int tempIndex, haha;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this call has
        // to stay above the layout line.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // Starts the ads SDK and, once initialization completes, logs each mediation adapter's
        // description and latency. The ad requests below are issued right away and do not wait for
        // this callback.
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

        // Loads the banner into the layout's ad view with a default request.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        correctPlayer = MediaPlayer.create(this,R.raw.correct);
        wrongPlayer = MediaPlayer.create(this,R.raw.wrong);
        MediaPlayer congrat=MediaPlayer.create(this,R.raw.congrat);
        congratPlayer = congrat;


        //interstisial adds

        String adUnitId = "ca-app-pub-0000000000000000/0000000001";
        AdRequest adRequest5 = new AdRequest.Builder().build();

        // Loads the first interstitial asynchronously, once per activity. The confirm handler
        // shows it when faced_quiz reaches 7.
        InterstitialAd.load(this,adUnitId, adRequest5,
                new InterstitialAdLoadCallback() {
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
        //second ad
        String temp2="ca-app-pub-0000000000000000/0000000002";
        AdRequest adRequest2 = new AdRequest.Builder().build();
        // Second interstitial. It is shown both at 15 graded answers and by the call lifeline, so
        // the same loaded ad object serves both places.
        InterstitialAd.load(this,temp2, adRequest2,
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
                        // Handle the error
                        mInterstitialAd2 = null;
                    }
                });
        //third

        String temp3="ca-app-pub-0000000000000000/0000000003";

        AdRequest adRequest3 = new AdRequest.Builder().build();
        // Third interstitial, stored in mInterstitialAd3, with its load result logged.
        InterstitialAd.load(this,temp3, adRequest3,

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
                        // Handle the error
                        mInterstitialAd3 = null;
                    }
                });

        //fourth
        String temp4="ca-app-pub-0000000000000000/0000000004";
        AdRequest adRequest4 = new AdRequest.Builder().build();
        // Fourth interstitial, shown when the fifty-fifty lifeline is used.
        InterstitialAd.load(this,temp4, adRequest4,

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
                        // Handle the error
                        mInterstitialAd4 = null;
                    }
                });
        //fifth
        String temp5="ca-app-pub-0000000000000000/0000000005";
        AdRequest adRequest6 = new AdRequest.Builder().build();
        // Fifth interstitial, shown when the audience lifeline is used.
        InterstitialAd.load(this,temp5, adRequest6,

                new InterstitialAdLoadCallback() {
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


        //interstisial adds end


        questionTV=findViewById(R.id.tquiz);
        titleText = findViewById(R.id.textView2);
        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);
        bcall = findViewById(R.id.c1);
        baud = findViewById(R.id.c2);
        fiftyFiftyButton = findViewById(R.id.c3);
        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna=findViewById(R.id.thahaurukaranna);
        // Confirm stays hidden until an answer is marked, and next stays gone until a selection is
        // graded, so the user has to choose before grading and grade before moving on.
        thahaurukaranna.setVisibility(View.INVISIBLE);

        nextbtn.setVisibility(View.GONE);

        // This reads entry 0 only as a starting value. updateQuestion increments mindex before
        // reading, so it overwrites mquiz and the first question actually displayed is entry 1.
        mquiz=mQuestionBank[mindex].getmQuestionID();
        tvresult11=findViewById(R.id.tvresult11);
        help= findViewById(R.id.tp);
        // updateQuestion writes to questionTV, help and the four answer buttons, so it must run
        // only after all of them have been looked up.
        updateQuestion();

        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locking the answer buttons freezes the graded colours until next calls
                // updateQuestion, which makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);
                // The selected button is the one whose background shares its constant state with
                // the n3 drawable set by the answer-button handlers. Each block then recolours the
                // buttons so that r2 marks the correct answer and r1 marks a wrong pick. Because
                // the selected button no longer carries n3 afterwards, at most one of the four
                // checks matches. Example: btn1 selected and answer 3 correct gives btn3 r2 and
                // btn1 r1, faced_quiz goes up by one and score is unchanged.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    // If correctAnswer matches none of the four texts, no branch runs. In that
                    // case faced_quiz and score stay the same, while the buttons are still locked
                    // and next is still shown.
                    if (correctAnswer.equals(answerText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctPlayer.start();
                        // The tally reads correct over graded, for example "3/5" after three right
                        // answers out of five.
                        tvresult11.setText(score+"/"+faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        wrongPlayer.start();
                        faced_quiz++;

                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);


                        tvresult11.setText(score+"/"+faced_quiz);

                    } else if (correctAnswer.equals(answerText3)) {
                        wrongPlayer.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        wrongPlayer.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                }
                // Same grading for a selection on the second button. Only the branch where
                // answerText2 is correct adds to score.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1)) {
                        faced_quiz++;
                        wrongPlayer.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);

                        tvresult11.setText(score+"/"+faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);
                    } else if (correctAnswer.equals(answerText2)) {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctPlayer.start();
                        tvresult11.setText(score+"/"+faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        wrongPlayer.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        wrongPlayer.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                }

                // Grading for the third button. Its wrong branches set no visibility for next
                // because it was already shown at the top of the handler.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1)) {
                        wrongPlayer.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        faced_quiz++;
                        wrongPlayer.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctPlayer.start();
                        tvresult11.setText(score+"/"+faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {
                        wrongPlayer.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                }

                // Grading for the fourth button, following the same r1/r2 scheme.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1)) {
                        wrongPlayer.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        wrongPlayer.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        wrongPlayer.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);
                    } else if (correctAnswer.equals(answerText4)) {

                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctPlayer.start();
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                }
                // The thresholds are checked after every confirm. An ad is therefore shown
                // whenever grading leaves faced_quiz at 7 or 15, including a confirm that matched
                // nothing while the count already sat at that value.
                if(faced_quiz==7){

                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode75.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                if(faced_quiz==15){
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode75.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }
                // Once 20 answers have been graded, the non-cancelable dialog is the only way
                // forward, and its OK button calls finishQuiz. correctPlayer is stopped before the
                // dialog opens.
                if(faced_quiz==20){
                    correctPlayer.stop();
                    AlertDialog.Builder builder=new AlertDialog.Builder(FreeMode75.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score+"/"+faced_quiz);
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finishQuiz();
                        }

                    });
                    AlertDialog alertDialog=builder.create();
                    alertDialog.show();
                }

            }
        });

        // Loads the following question and hides both next and confirm until a new answer is
        // marked.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
            }
        });
        //field50

        fiftyFiftyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blanks the labels of two wrong answers, picked by fixed position for each
                // correct slot; for example, when answer 1 is correct, buttons 2 and 3 are
                // blanked. Only the label text changes: the buttons stay clickable, the cached
                // answerText fields keep the original strings, and updateQuestion restores every
                // label for the next question.
                if (correctAnswer.equals(answerText1)){
                    btn2.setText("");
                    btn3.setText("");
                }
                else  if (correctAnswer.equals(answerText2)){
                    btn1.setText("");
                    btn3.setText("");
                }
                else  if (correctAnswer.equals(answerText3)){
                    btn2.setText("");
                    btn4.setText("");
                }

                else  if (correctAnswer.equals(answerText4)){
                    btn2.setText("");
                    btn1.setText("");
                }
                // Hiding the button makes this lifeline single-use for the life of the activity,
                // since nothing in this class shows it again.
                fiftyFiftyButton.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode75.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });

        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chart is taken from this inflated layout at the graph lookup below, and that
                // same view becomes the dialog's content.
                final View view = View.inflate(FreeMode75.this, R.layout.graph, null);
                BarChart barChart = findViewById(R.id.graph);
                // The correct answer gets 40 to 59, a second answer 10 to 19, a third 1 to 10, and
                // the remaining answer fills the total to 100. Example: A=50, B=15, C=5 gives
                // D=30. The remainder can reach 49 (A=40, B=10, C=1), so the swap keeps the
                // correct answer on the tallest bar (49 and 40 trade places), and the total stays
                // 100.
                if (correctAnswer.equals(answerText1)) {
                    Random randomAudienceVoteA =new Random();
                    audienceVoteA=randomAudienceVoteA.nextInt(20)+40;

                    Random randomAudienceVoteB = new Random();
                    audienceVoteB=randomAudienceVoteB.nextInt(10)+10;
                    Random randomAudienceVoteC = new Random();
                    audienceVoteC=randomAudienceVoteC.nextInt(10)+1;
                    audienceVoteD=100-(audienceVoteA+audienceVoteB+audienceVoteC);
                    if (audienceVoteD > audienceVoteA) { int t = audienceVoteA; audienceVoteA = audienceVoteD; audienceVoteD = t; }

                } else if (correctAnswer.equals(answerText2)) {
                    Random randomAudienceVoteB =new Random();
                    audienceVoteB=randomAudienceVoteB.nextInt(20)+40;
                    Random randomAudienceVoteD = new Random();
                    audienceVoteD=randomAudienceVoteD.nextInt(10)+10;
                    Random randomAudienceVoteC = new Random();
                    audienceVoteC=randomAudienceVoteC.nextInt(10)+1;
                    audienceVoteA=100-(audienceVoteD+audienceVoteB+audienceVoteC);
                    if (audienceVoteA > audienceVoteB) { int t = audienceVoteB; audienceVoteB = audienceVoteA; audienceVoteA = t; }
                } else if (correctAnswer.equals(answerText3)) {
                    Random randomAudienceVoteC =new Random();
                    audienceVoteC=randomAudienceVoteC.nextInt(20)+40;
                    Random randomAudienceVoteB = new Random();
                    audienceVoteB=randomAudienceVoteB.nextInt(10)+10;
                    Random randomAudienceVoteA = new Random();
                    audienceVoteA=randomAudienceVoteA.nextInt(10)+1;
                    audienceVoteD=100-(audienceVoteA+audienceVoteB+audienceVoteC);
                    if (audienceVoteD > audienceVoteC) { int t = audienceVoteC; audienceVoteC = audienceVoteD; audienceVoteD = t; }
                }
                else if (correctAnswer.equals(answerText4)) {
                    Random randomAudienceVoteD =new Random();
                    audienceVoteD=randomAudienceVoteD.nextInt(20)+40;
                    Random randomAudienceVoteC = new Random();
                    audienceVoteC=randomAudienceVoteC.nextInt(10)+10;
                    Random randomAudienceVoteB = new Random();
                    audienceVoteB=randomAudienceVoteB.nextInt(10)+1;
                    audienceVoteA=100-(audienceVoteD+audienceVoteB+audienceVoteC);
                    if (audienceVoteA > audienceVoteD) { int t = audienceVoteD; audienceVoteD = audienceVoteA; audienceVoteA = t; }
                }
                GraphView graph = view.findViewById(R.id.graph);

                // Six points: x values 1 to 4 are the bars for answers A to D, and points 0 and 5
                // are zero-height padding that keeps the outer bars off the chart edges.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<DataPoint>(new DataPoint[] {
                        // empty padding bar at index 0
                        new DataPoint (0,0),
                        new DataPoint(1, audienceVoteA),
                        new DataPoint(2, audienceVoteB),
                        new DataPoint(3, audienceVoteC),
                        new DataPoint(4, audienceVoteD),
                        // empty padding bar at the last index
                        new DataPoint(5, 0)
                });
                graph.addSeries(series);

                // styling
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

                // use the static labels formatter to render the answer letters
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                // The six labels line up one-to-one with the six data points, leaving blanks under
                // the two padding points.
                staticLabelsFormatter.setHorizontalLabels(new String[] {" ", "A", "B", "C", "D", " "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);




                // The dialog is built from a bare builder, and its view is the inflated graph
                // layout. The bb button in that layout dismisses it, and it cannot be closed by
                // tapping outside.
                final AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode75.this);
                final AlertDialog alert = builder.create();

                Button button = view.findViewById(R.id.bb);
                button.setOnClickListener(new View.OnClickListener() {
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
                // Hiding the button makes the audience lifeline single-use. The fifth interstitial
                // is shown right after the chart dialog opens.
                baud.setVisibility(View.INVISIBLE);

                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode75.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });

        // The call lifeline reveals the correct answer text directly in a dialog, behind a fixed
        // label. It then hides its own button and shows the second interstitial, the same one used
        // at 15 graded answers.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final View view = View.inflate(FreeMode75.this, R.layout.dialog12, null);
                final AlertDialog alert = new AlertDialog.Builder(FreeMode75.this).create();
                TextView textView =  view.findViewById(R.id.t77);
                textView.setText("\u0db4\u0dd2\u0dc5\u0dd2\u0dad\u0dd4\u0dbb :"+correctAnswer+" ");

                Button btnDone =  view.findViewById(R.id.b101);
                btnDone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });

                alert.setCancelable(false);
                alert.setView(view);
                alert.show();
                bcall.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode75.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });


        //call ends

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping an answer only marks it, with n3 on this button and cstm on the other
                // three. That is exactly the state the confirm handler looks for when grading.
                thahaurukaranna.setVisibility(View.VISIBLE);

                btn1.setBackgroundResource(R.drawable.n3);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });

        //clcik btn2
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the second answer in the same way, clearing any earlier mark on the other
                // buttons.
                thahaurukaranna.setVisibility(View.VISIBLE);

                btn2.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);

            }
        });//clcik btn2 closed

        //clcik btn3
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the third answer in the same way.
                thahaurukaranna.setVisibility(View.VISIBLE);

                btn3.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });//clcik btn3 closed

        //clcik btn4
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the fourth answer in the same way.
                thahaurukaranna.setVisibility(View.VISIBLE);

                btn4.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });//clcik btn4 closed
    }

    /**
     * Resets all four buttons to clickable with the default background, which also removes any
     * r1/r2 grading colours and the n3 mark. It then advances mindex and fills the views from that
     * entry. The array reads stay valid only while the incremented index is at most 20, the last
     * entry.
     */
    private void updateQuestion(){

        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);

        mindex=(mindex+1);
        mquiz=mQuestionBank[mindex].getmQuestionID();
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
        // Reading the texts back from the views gives the resolved strings that grading compares.
        // This only works after the setText calls above, because before them the buttons still
        // hold the previous question.
        answerText1=btn1.getText().toString();
        answerText2=btn2.getText().toString();
        answerText3=btn3.getText().toString();
        answerText4=btn4.getText().toString();
        correctAnswer=help.getText().toString();


    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only the first press, with repeat count 0, opens the exit dialog and is consumed.
        // startTracking lets onKeyUp recognise the matching release, and auto-repeated presses
        // fall through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            event.startTracking();

            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle("\u0d94\u0db6\u0da7 \u0dad\u0dbb\u0d9c\u0dba\u0dd9\u0db1\u0dca \u0d89\u0dc0\u0dad\u0dca \u0dc0\u0dd3\u0db8\u0da7 \u0d85\u0dc0\u0dc1\u0dca\u200d\u0dba\u0daf?");


            // Confirming exit returns the current score under EXTRA_SCORE with RESULT_OK and
            // closes the activity, whether or not all twenty questions were answered.
            builder.setPositiveButton("\u0d94\u0dc0\u0dca ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();


                    Intent replyIntent = new Intent(FreeMode75.this, LaunchActivityEnglish.class);
                    replyIntent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, replyIntent);
                    finish();

                }
            });

            // Declining only closes the dialog, leaving the quiz state and the current selection
            // as they were.
            builder.setNegativeButton("\u0db1\u0dd0\u0dad ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();


                }
            });



            AlertDialog alert = builder.create();
            alert.show();

            // Returning true stops the default back handling, so the activity is not closed before
            // the user answers the dialog.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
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
        // MediaPlayer.create returns null when the player cannot be created, so each release is
        // guarded by a null check.
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }



    /**
     * Opens A100_MainActivity and finishes this screen so back does not return to a completed
     * quiz. Unlike the back-key exit, this path sets no result.
     */
    private void finishQuiz(){

            startActivity(new Intent(FreeMode75.this, A100_MainActivity.class));
        finish();
    }

}
