/*
 * Runs a quiz screen that steps through mQuestionBank one question at a time, with sound effects,
 * a banner ad, interstitial ads and three one-time helpers (fifty-fifty, audience poll and call).
 * onCreate loads ads and sounds, binds the views and registers every listener; updateQuestion then
 * fills the question view, the four answer buttons and the hidden help view from the next Results
 * entry and caches their texts. Tapping an answer button only marks it; the thahaurukaranna button
 * grades the marked button against the cached correct text, updates the score/faced_quiz tally,
 * and at fixed counts shows interstitials or the final score dialog. The next button calls
 * updateQuestion again, and the back key asks for confirmation before returning the score as the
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
import android.view.LayoutInflater;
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
 * The listeners registered in onCreate share state through fields: updateQuestion writes
 * answerText1 to answerText4 and correctAnswerText, and the grading, fifty-fifty, audience and
 * call handlers read them back. They do not re-read the button texts.
 */
public class FreeMode44 extends AppCompatActivity {
    /**
     * The three players are created in onCreate and released in onDestroy. Each release is guarded
     * by a null check.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    String TAG;
    private AdView mAdView;
    private AdView adView;
    ImageView imageView;
    private TextView textViewCountDown;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private InterstitialAd interstitialAd;
    public static final String EXTRA_TEXT = "com.ash.dil.lakshapathi.EXTRA_TEXT";
    public static final String EXTRA_SCORE = "extraScore";
    /**
     * mindex is the current position in mQuestionBank and is advanced before each read in
     * updateQuestion. audienceVote1 to audienceVote4 hold the percentages drawn as bars A to D in
     * the audience poll.
     */
    int audienceVote1,audienceVote2, audienceVote3,audienceVote4,audienceVote5,voteCount2,voteCount3 ,
            voteCount4,voteCountExtra,voteCount1,mquiz,mindex,counter,mans11,mans22,mans33,
            mans44,mans66,haha;
    /**
     * Captured once per question in updateQuestion. Grading and the helpers compare
     * correctAnswerText to these by string equality, so exactly one answer text must equal the
     * result text. If none matches, no grading branch runs and the question is not counted.
     */
    String correctAnswerText,answerText1,answerText2,answerText3,answerText4;
    Button fiftyFiftyButton,baud,thahaurukaranna,btn1,btn2,btn3,btn4,rewerd,bcall, nextbtn,
            brotate,soundoffbutton,soundonbutton;
    AdView mBannerAd;
    BarChart barChart;
    String mainMessage,statusText;

    /**
     * Each interstitial is requested once in onCreate and stays null until its load succeeds, or
     * is set back to null on failure. Every show site therefore checks for null and only logs when
     * the ad is not ready.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    TextView headerTextView,questionTV,scoreTV,statusView1,statusView2,statusView3,statusView4,statusView5,
            statusView6,statusView7,statusView8,statusView9,statusView10,statusView11, statusView12,statusView13,
            statusView14,tvresult11,t50help;
    TextView help;


    /**
     * score counts confirmed correct answers and faced_quiz counts every graded question. Both
     * appear together in tvresult11; for example, right, right, wrong gives "2/3".
     */
    int score = 0;
    int faced_quiz= 0;
    private RewardedAd mRewardedAd;


    /**
     * Each Results entry holds six string resource IDs: the question, the four answers in button
     * order, and the result text that names the correct answer. updateQuestion reads them through
     * the matching getters. The table has 21 entries.
     */
    private Results[] mQuestionBank = new Results[]{

            new Results(R.string.question_580,R.string.ans1_580,R.string.ans2_580,R.string.ans3_580,R.string.ans4_580, R.string.Result_580),
            new Results(R.string.question_q2168,R.string.ans1_2168,R.string.ans2_2168,R.string.ans3_2168,R.string.ans4_2168, R.string.Result_2168),
            new Results(R.string.question_q2169,R.string.ans1_2169,R.string.ans2_2169,R.string.ans3_2169,R.string.ans4_2169, R.string.Result_2169),
            new Results(R.string.question_q2170,R.string.ans1_2170,R.string.ans2_2170,R.string.ans3_2170,R.string.ans4_2170, R.string.Result_2170),
            new Results(R.string.question_q2171,R.string.ans1_2171,R.string.ans2_2171,R.string.ans3_2171,R.string.ans4_2171, R.string.Result_2171),
            new Results(R.string.question_q2172,R.string.ans1_2172,R.string.ans2_2172,R.string.ans3_2172,R.string.ans4_2172, R.string.Result_2172),
            new Results(R.string.question_1109,R.string.ans1_1109,R.string.ans2_1109,R.string.ans3_1109,R.string.ans4_1109, R.string.Result_1109),
            new Results(R.string.question_1110,R.string.ans1_1110,R.string.ans2_1110,R.string.ans3_1110,R.string.ans4_1110, R.string.Result_1110),
            new Results(R.string.question_1111,R.string.ans1_1111,R.string.ans2_1111,R.string.ans3_1111,R.string.ans4_1111, R.string.Result_1111),
            new Results(R.string.question_1112,R.string.ans1_1112,R.string.ans2_1112,R.string.ans3_1112,R.string.ans4_1112, R.string.Result_1112),
            new Results(R.string.question_1113,R.string.ans1_1113,R.string.ans2_1113,R.string.ans3_1113,R.string.ans4_1113, R.string.Result_1113),
            new Results(R.string.question_1138,R.string.ans1_1138,R.string.ans2_1138,R.string.ans3_1138,R.string.ans4_1138, R.string.Result_1138),
            new Results(R.string.question_1139,R.string.ans1_1139,R.string.ans2_1139,R.string.ans3_1139,R.string.ans4_1139, R.string.Result_1139),
            new Results(R.string.question_1140,R.string.ans1_1140,R.string.ans2_1140,R.string.ans3_1140,R.string.ans4_1140, R.string.Result_1140),
            new Results(R.string.question_954,R.string.ans1_954,R.string.ans2_954,R.string.ans3_954,R.string.ans4_954, R.string.Result_954),
            new Results(R.string.question_957,R.string.ans1_957,R.string.ans2_957,R.string.ans3_957,R.string.ans4_957, R.string.Result_957),
            new Results(R.string.question_106,R.string.ans1_106,R.string.ans2_106,R.string.ans3_106,R.string.ans4_106, R.string.Result_106),
            new Results(R.string.question_8,R.string.ans1_8,R.string.ans2_8,R.string.ans3_8,R.string.ans4_8, R.string.Result_8),
            new Results(R.string.question_10,R.string.ans1_10,R.string.ans2_10,R.string.ans3_10,R.string.ans4_10, R.string.Result_10),
            new Results(R.string.question_128,R.string.ans1_128,R.string.ans2_128,R.string.ans3_128,R.string.ans4_128, R.string.Result_128),
            new Results(R.string.question_143,R.string.ans1_143,R.string.ans2_143,R.string.ans3_143,R.string.ans4_143, R.string.Result_143),

    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, so this order is needed to
        // remove the title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // Initialises the ads SDK. The callback only logs each adapter's description and latency.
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

        // These are final locals so the anonymous listeners below can capture them. They are the
        // same objects that are stored in correctPlayer and wrongPlayer, which onDestroy releases.
        final MediaPlayer cp=MediaPlayer.create(this,R.raw.correct);
        final MediaPlayer wp=MediaPlayer.create(this,R.raw.wrong);
        congratPlayer = MediaPlayer.create(this,R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;

        AdRequest interstetialAdd  = new AdRequest.Builder().build();
        // The load is asynchronous, so mInterstitialAd stays null until onAdLoaded runs. A show
        // attempted before then falls through to the "not ready" log.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000001", interstetialAdd, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });


        AdRequest interstetialAdd2  = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000002", interstetialAdd2, new InterstitialAdLoadCallback() {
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

          AdRequest interstetialAdd3  = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000003", interstetialAdd3, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@androidx.annotation.NonNull InterstitialAd interstitialAd) {
                mInterstitialAd3 = interstitialAd;

                Log.i("TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@androidx.annotation.NonNull LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd3 = null;
            }
        });

        AdRequest interstetialAdd4  = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000004", interstetialAdd4, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@androidx.annotation.NonNull InterstitialAd interstitialAd) {
                mInterstitialAd4 = interstitialAd;

                Log.i("TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@androidx.annotation.NonNull LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd4 = null;
            }
        });

        AdRequest interstetialAdd5  = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000005", interstetialAdd5, new InterstitialAdLoadCallback() {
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
        headerTextView=findViewById(R.id.textView2);
        btn1=findViewById(R.id.b1);
        btn2=findViewById(R.id.b2);
        btn3=findViewById(R.id.b3);
        btn4=findViewById(R.id.b4);
        bcall=findViewById(R.id.c1);
        baud=findViewById(R.id.c2);
        fiftyFiftyButton=findViewById(R.id.c3);
        nextbtn=findViewById(R.id.milagaprasnaya);
        thahaurukaranna=findViewById(R.id.thahaurukaranna);
        // The confirm button stays hidden until an answer is marked, and the next button stays
        // hidden until a question has been graded.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        mquiz=mQuestionBank[mindex].getmQuestionID();

        tvresult11=findViewById(R.id.tvresult11);
        help=findViewById(R.id.tp);


        // This call needs every view above to be bound already, because it writes the question,
        // answers and help text and resets the button backgrounds.
        updateQuestion();
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Locking the answer buttons keeps the marking from changing after grading;
                // updateQuestion makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);


                // Setting this before the branches means the next button appears after any
                // grading. That is why some wrong-answer branches below do not set it themselves.
                nextbtn.setVisibility(v.VISIBLE);


                // The marked answer is found through its background. Drawables loaded from the
                // same resource share a ConstantState, so this is true only when btn1 currently
                // shows n3, which the answer listeners put on the selected button.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(v.GONE);

                    // One branch runs per graded question. On a correct pick the marked button
                    // turns r2 and score rises; on a wrong pick the correct button turns r2 and
                    // the marked one r1. Either way faced_quiz rises by one and the tally is
                    // refreshed.
                    if  (correctAnswerText.equals(answerText1))
                    {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(v.VISIBLE);
                        cp.start();

                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswerText.equals(answerText2)) {

                        wp.start();
                        faced_quiz++;

                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(v.VISIBLE);


                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                    else if (correctAnswerText.equals(answerText3))
                    {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);

                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(v.VISIBLE);
                        faced_quiz++;


                        tvresult11.setText(score + "/" + faced_quiz);


                    }
                    else if (correctAnswerText.equals(answerText4))
                    {
                        wp.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(v.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);


                    }

                }
                // Grading btn1 replaces its n3 background, so at most one of these four checks
                // matches for a single confirmation.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(v.GONE);

                    if (correctAnswerText.equals(answerText1)) {
                        faced_quiz++;
                        wp.start();


                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(v.VISIBLE);

                    } else if (correctAnswerText.equals(answerText2)) {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(v.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswerText.equals(answerText3)) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(v.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswerText.equals(answerText4)) {
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(v.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }


                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(v.GONE);

                    if (correctAnswerText.equals(answerText1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);

                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswerText.equals(answerText2)) {
                        faced_quiz++;

                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswerText.equals(answerText3)) {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(v.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswerText.equals(answerText4)) {
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);


                    }
                }
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(v.GONE);

                    if (correctAnswerText.equals(answerText1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswerText.equals(answerText2)) {
                        wp.start();

                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswerText.equals(answerText3)) {
                        wp.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);

                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);


                    } else if (correctAnswerText.equals(answerText4)) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(v.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }

                    }




                // Runs after grading on every confirmation. The tally is checked for exact values,
                // so each of these blocks fires once per run, when the 7th and the 15th question
                // are graded.
                if (faced_quiz==7) {


                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode44.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }




                }

                if (faced_quiz==15) {


                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode44.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }




                }



                // After the 20th graded question, a non-cancelable dialog shows the final score.
                // Its only way out is OK, which calls finishQuiz.
                if (faced_quiz==20) {

                    cp.stop();

                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode44.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finishQuiz();

                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();

                    }

            }
        });



        // Advances to the next question and hides both the next and the confirm buttons until a
        // new answer is marked.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateQuestion();
                nextbtn.setVisibility(v.GONE);
                thahaurukaranna.setVisibility(v.GONE);
            }
        });

        // Blanks the text of two wrong answers. For example, when answer 3 is correct, buttons 2
        // and 4 are cleared, leaving 1 and 3. Grading still works afterwards because it compares
        // the texts cached by updateQuestion, not the button texts.
        fiftyFiftyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (correctAnswerText.equals(answerText1)) {
                    btn2.setText("");
                    btn3.setText("");
                } else if (correctAnswerText.equals(answerText2)) {
                    btn1.setText("");
                    btn3.setText("");
                } else if (correctAnswerText.equals(answerText3)) {
                    btn2.setText("");
                    btn4.setText("");
                } else if (correctAnswerText.equals(answerText4)) {
                    btn2.setText("");
                    btn1.setText("");
                }
                // Nothing in this class makes the button visible again, so fifty-fifty can be used
                // once per run. The audience and call buttons are handled the same way.
                fiftyFiftyButton.setVisibility(View.INVISIBLE);


                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode44.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }




            }
        });

        // Builds a random audience poll that favours the correct answer and shows it as a bar
        // chart in a dialog. This is followed by an interstitial if one is loaded.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LayoutInflater inflater = LayoutInflater.from(FreeMode44.this);
                final View view1 = inflater.inflate(R.layout.graph, null);
                BarChart barChart = findViewById(R.id.graph);

                // The correct answer gets 40 to 59 percent, one wrong answer 10 to 19, another 1
                // to 10, and the last takes the remainder so the four total 100. The remainder
                // ranges from 12 (59+19+10) to 49 (40+10+1); for example, 45, 12 and 5 leave 38.
                // When the remainder comes out larger than the correct answer's share, the two
                // are swapped.
                if (correctAnswerText.equals(answerText1)) {


                    Random randomNum2 = new Random();
                    audienceVote1 = randomNum2.nextInt(20) + 40;




                    Random randomNum33 = new Random();
                    audienceVote2 = randomNum33.nextInt(10) + 10;

                    Random randomNum443 = new Random();
                    audienceVote3 = randomNum443.nextInt(10) + 1;
                    audienceVote4 = 100 - (audienceVote1 + audienceVote2 + audienceVote3);
                    // Swap example: 41, 10 and 2 leave 47, which is more than 41, so the correct
                    // answer shows 47 and the other bar shows 41. After the swap the correct
                    // answer always has the largest share.
                    if (audienceVote4 > audienceVote1) { int t = audienceVote1; audienceVote1 = audienceVote4; audienceVote4 = t; }


                } else if (correctAnswerText.equals(answerText2)) {


                    Random randomNum2 = new Random();
                    audienceVote2 = randomNum2.nextInt(20) + 40;

                    Random randomNum88= new Random();
                    audienceVote4 = randomNum88.nextInt(10) + 10;

                    Random randomNum33 = new Random();
                    audienceVote3 = randomNum33.nextInt(10) + 1;
                    audienceVote1 = 100 - (audienceVote4 + audienceVote2 + audienceVote3);
                    if (audienceVote1 > audienceVote2) { int t = audienceVote2; audienceVote2 = audienceVote1; audienceVote1 = t; }
                } else if (correctAnswerText.equals(answerText3)) {



                    Random randomNum32 = new Random();
                    audienceVote3 = randomNum32.nextInt(20) + 40;

                    Random randomNum33 = new Random();
                    audienceVote2 = randomNum33.nextInt(10) + 10;

                    Random randomNum99 = new Random();
                    audienceVote1 = randomNum99.nextInt(10) + 1;
                    audienceVote4 = 100 - (audienceVote1 + audienceVote2 + audienceVote3);
                    if (audienceVote4 > audienceVote3) { int t = audienceVote3; audienceVote3 = audienceVote4; audienceVote4 = t; }



                } else if (correctAnswerText.equals(answerText4)) {


                    Random randomNum22 = new Random();
                    audienceVote4 = randomNum22.nextInt(20) + 40;

                    Random randomNum33 = new Random();
                    audienceVote3 = randomNum33.nextInt(10) + 10;

                    Random randomNumu = new Random();
                    audienceVote2 = randomNumu.nextInt(10) + 1;
                    audienceVote1 = 100 - (audienceVote4 + audienceVote2 + audienceVote3);
                    if (audienceVote1 > audienceVote4) { int t = audienceVote4; audienceVote4 = audienceVote1; audienceVote1 = t; }

                }


                // The chart lives in the freshly inflated graph layout, so it is looked up in
                // view1, not in the activity layout.
                final GraphView graph = view1.findViewById(R.id.graph);

                // The zero-valued points at x 0 and x 5 pad both ends so that the four real bars
                // sit at x 1 to 4. These match the six static labels below, where the blank first
                // and last labels pair with the padding points.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{

                        new DataPoint(0, 0),
                        new DataPoint(1, audienceVote1),
                        new DataPoint(2,audienceVote2),
                        new DataPoint(3, audienceVote3),
                        new DataPoint(4, audienceVote4),
                        new DataPoint(5   , 0)

                });
                graph.addSeries(series);
                StaticLabelsFormatter staticLabelsFormatter =
                        new StaticLabelsFormatter(graph);
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ",
                        "A", "B", "C", "D", " "});
                graph.getGridLabelRenderer()
                        .setLabelFormatter(staticLabelsFormatter);


                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // The red channel depends only on bar position through integer arithmetic:
                        // 63 for A, 127 for B, 191 for C and 255 for D. Green depends on the bar's
                        // value and blue is fixed at 100.
                        return Color.rgb((int) data.getX() * 255 / 4,
                                (int) Math.abs(data.getY() * 255 / 6),
                                100);
                    }
                });


                series.setSpacing(20);


                series.setValuesOnTopColor(Color.RED);


                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);

                graph.getGridLabelRenderer().setPadding(32);

                // The dialog is created from the builder before the close button is added. Closing
                // is handled by the bb button inside view1, which dismisses the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode44.this);
                final AlertDialog alert = builder.create();
                Button bbtn = view1.findViewById(R.id.bb);
                bbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view11) {
                        alert.dismiss();
                    }
                });

                alert.setTitle("Audience");
                alert.setCancelable(false);

                alert.setView(view1);

                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        alert.dismiss();
                    }
                });

                alert.show();
                // Hidden after one use, as with the fifty-fifty and call buttons.
                baud.setVisibility(View.INVISIBLE);





                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode44.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }



            }
        });

        // Shows the correct answer text in a non-cancelable dialog that the b101 button dismisses,
        // then hides the call button and tries mInterstitialAd2.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                LayoutInflater inflater = LayoutInflater.from(FreeMode44.this);
                final View view1 = inflater.inflate(R.layout.dialog12, null);
                final AlertDialog alert = new AlertDialog.Builder(FreeMode44.this).create();

                ((TextView) view1.findViewById(R.id.t77)).setText("පිළිතුර :"+ correctAnswerText+" ");

                Button accept = view1.findViewById(R.id.b101);

                accept.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view2) {
                        alert.dismiss();
                    }
                });
                alert.setCancelable(false);
                alert.setView(view1);
                alert.show();
                bcall.setVisibility(View.INVISIBLE);



                // mInterstitialAd2 is also shown when the 15th question is graded. Nothing here
                // loads it again, so both sites use the same loaded ad.
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode44.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }






            }
        });





        // Marking only: the tapped button gets n3, the other three go back to cstm, and confirm
        // appears. The player can change the mark any number of times before confirming, since
        // grading looks for whichever button carries n3.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thahaurukaranna.setVisibility(view.VISIBLE);

                btn1.setBackgroundResource(R.drawable.n3);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(view.VISIBLE);


            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thahaurukaranna.setVisibility(view.VISIBLE);

                btn2.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(view.VISIBLE);

            }
        });

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thahaurukaranna.setVisibility(view.VISIBLE);

                btn3.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);

                thahaurukaranna.setVisibility(view.VISIBLE);

            }
        });

        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                thahaurukaranna.setVisibility(view.VISIBLE);
                btn4.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(view.VISIBLE);

            }
        });
    }

    /**
     * Resets all four buttons to clickable with the neutral cstm background, then loads the entry
     * at the next index into the views.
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
        // mindex is advanced before the array is read. Its range is bounded only by the
        // 20-question end dialog, since the index is not checked against the array length.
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
        // Texts are read back from the views after setText, so the cached strings are the resolved
        // resource text that the grading comparisons use.
        answerText1=btn1.getText().toString();
        answerText2=btn2.getText().toString();
        answerText3=btn3.getText().toString();
        answerText4=btn4.getText().toString();
        // The correct answer comes from the result resource shown in the help view, not from a
        // stored index. It has to match one answer string exactly.
        correctAnswerText=help.getText().toString();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press event opens the dialog, because repeats are filtered out.
        // startTracking lets onKeyUp recognise the matching release.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            event.startTracking();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();
                    Intent resultIntent = new Intent(FreeMode44.this,LaunchActivityEnglish.class);
                    // Returns score under EXTRA_SCORE together with RESULT_OK.
                    resultIntent.putExtra(EXTRA_SCORE,score);
                    setResult(RESULT_OK, resultIntent);
                    finish();
                }
            });
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alert11 = builder.create();
            alert11.show();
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
    @Override
    public void onDestroy() {

        super.onDestroy();
        // MediaPlayer.create returns null when it fails, which the null checks allow for.
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }
    /**
     * Used only from the final score dialog: it opens A100_MainActivity and finishes this
     * activity, so it leaves the back stack.
     */
    private void finishQuiz() {
        Intent intent = new Intent(FreeMode44.this, A100_MainActivity.class);
        startActivity(intent);
        finish();
    }


}
