/*
 * Runs a twenty-question multiple-choice quiz screen with sound effects, lifelines and
 * interstitial ads. updateQuestion moves to the next entry of mQuestionBank and caches the four
 * answer texts and the correct text. An answer button only marks the choice with the n3
 * background, and the confirm button then finds that button by comparing backgrounds, grades it
 * against correctAnswer and updates the score line. The fifty-fifty, audience and call lifelines
 * each work once per activity and then hide themselves. Ads are shown at set answer counts or
 * after a lifeline, and the twentieth answer opens a final score dialog that leaves for the main
 * activity.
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
 * Quiz state lives in plain fields shared by the anonymous listeners in onCreate, so every handler
 * reads and writes the same score, index and cached answer texts.
 */
public class FreeMode37 extends AppCompatActivity {
    /**
     * correctPlayer and wrongPlayer point to the same players that the handlers reach through the
     * locals cp and wp, so onDestroy releases the players that the handlers used.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
    /**
     * Each load callback in onCreate stores its ad in one of these slots, or nulls the slot on
     * failure. mInterstitialAd is shown at the seventh answer, mInterstitialAd2 at the fifteenth
     * answer and by the call lifeline, mInterstitialAd4 by fifty-fifty and mInterstitialAd5 by the
     * audience lifeline.
     */
    private InterstitialAd mInterstitialAd5, mInterstitialAd4, mInterstitialAd3, mInterstitialAd2, mInterstitialAd;
    private InterstitialAd interstitialAd;
    AdView mBannerAd;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    int mquiz;
    int audienceVotesA, audienceVotesB, audienceVotesC, audienceVotesD, audienceVotesE;
    int mans11, mans22, mans33, mans44;
    int mans66;
    /**
     * Intent extra key under which the back-key exit dialog returns the current score to the
     * caller through setResult.
     */
    public static final String EXTRA_SCORE = "extraScore";
    int haha;
    String statusText;
    String TAG;
    Button nextbtn, btn1, btn2, btn3, btn4, bcall, baud, fiftyFiftyButton, thahaurukaranna,rewerd,soundonbutton, soundoffbutton,brotate;
    ImageView questionImage;
    TextView questionTV, tvresult11, scoreTV;
    TextView spareLabel1, spareLabel2, spareLabel3, spareLabel4, spareLabel5, spareLabel6, spareLabel7, spareLabel8, spareLabel9, spareLabel10, spareLabel11, spareLabel12, spareLabel13, spareLabel14;
    int spareValue1, spareValue2, spareValue3, spareValue4, spareValue99;
    int spareCounter;
    /**
     * score counts correct answers and faced_quiz counts graded answers. Together they form the
     * "score/faced_quiz" text in tvresult11, and faced_quiz also triggers the ads at 7 and 15 and
     * the end dialog at 20.
     */
    int score = 0, faced_quiz = 0;
    private AdView mAdView;
    /**
     * answerText1 to answerText4 hold the button texts as updateQuestion resolved them. Later
     * blanking by fifty-fifty does not change these fields, so grading still compares against the
     * full texts.
     */
    String answerText1;
    String answerText2;
    String answerText3;
    String answerText4;
    /**
     * Index into mQuestionBank. It starts at 0 and updateQuestion increments it before reading, so
     * the first question shown is entry 1.
     */
    int mindex;
    String pendingMessage;
    /**
     * Resolved text of the current question's result string. Grading and the lifelines compare it
     * with the cached answer texts by string equality.
     */
    String correctAnswer;

    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;

    private TextView textViewCountDown;

    TextView t50help, headerTextView;

    BarChart barChart;
    TextView help;

    private AdView adView;

    private RewardedAd mRewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before setContentView, otherwise the platform
        // throws when the content is already set.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // The initialization callback only logs each adapter's description and latency, and the ad
        // loads below do not wait for it.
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


        // Loads the banner ad in the layout at once, separately from the interstitial slots.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // MediaPlayer.create prepares the players from raw resources, so the handlers can call
        // start on them directly. The locals are effectively final, which lets the anonymous
        // listeners capture them.
        MediaPlayer cp = MediaPlayer.create(this, R.raw.correct);
        MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;

        AdRequest adRequest2 = new AdRequest.Builder().build();
        // Starts five independent asynchronous interstitial loads. A slot stays null until its
        // callback fires, which is why every show site checks for null and logs instead.
        InterstitialAd.load(this,"YOUR_AD_UNIT_ID_1", adRequest2,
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

        AdRequest adRequest3 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"YOUR_AD_UNIT_ID_2", adRequest3,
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

        AdRequest adRequest4 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"YOUR_AD_UNIT_ID_3", adRequest4,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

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

        AdRequest adRequest5 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"YOUR_AD_UNIT_ID_4", adRequest5,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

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

        AdRequest adRequest6 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"YOUR_AD_UNIT_ID_5", adRequest6,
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



        // Views must be found before updateQuestion runs at the end of onCreate, because it writes
        // to the buttons, questionTV and help.
        questionTV = findViewById(R.id.tquiz);
        headerTextView = findViewById(R.id.textView2);

        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);
        bcall = findViewById(R.id.c1);
        baud = findViewById(R.id.c2);
        fiftyFiftyButton = findViewById(R.id.c3);
        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        // The confirm button starts hidden and appears only once an answer button has been tapped,
        // so grading always has a selected button.
        thahaurukaranna.setVisibility(View.INVISIBLE);

        //shandershay click karannata pera vidhata kalin thahura karanna moka button eka


        nextbtn.setVisibility(View.GONE);

        // Reads entry 0 into mquiz, but the updateQuestion call below increments mindex first and
        // overwrites mquiz with entry 1.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);

        help = findViewById(R.id.tp);



        // Loads the first question. It must come after the views above are bound, and it sets
        // correctAnswer, which every listener below reads.
        updateQuestion();

        //pradhana BUTTON eka click karanawita thattuwen
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Grading locks the four answer buttons until Next calls updateQuestion, which
                // makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);

                // Identifies the chosen button by its background. Drawables created from the same
                // resource share a ConstantState, so equality holds only for the button that its
                // click handler set to n3. The four checks are separate ifs, but the answer
                // handlers leave at most one button with n3, so at most one block grades.
                Drawable drw = getResources().getDrawable(R.drawable.n3);
                if (drw.getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // Within each block, the correct answer is found by text equality in order 1
                    // to 4. If two answers had the same text, the first match wins. A right choice
                    // turns green-style r2, plays cp and raises score; a wrong one marks the
                    // chosen button r1, the correct one r2 and plays wp.
                    if (correctAnswer.equals(answerText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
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

                // Same grading for btn2. Only the branch where answerText2 is correct raises score
                // and plays cp.
                drw = getResources().getDrawable(R.drawable.n3);
                if (drw.getConstantState().equals(btn2.getBackground().getConstantState())) {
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

                // Same grading for btn3. In the wrong-answer branches of this block and the next,
                // Next was already made visible at the top of the handler.
                drw = getResources().getDrawable(R.drawable.n3);
                if (drw.getConstantState().equals(btn3.getBackground().getConstantState())) {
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


                // Same grading for btn4, with only the answerText4 branch counting as correct.
                drw = getResources().getDrawable(R.drawable.n3);
                if (drw.getConstantState().equals(btn4.getBackground().getConstantState())) {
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




                // Checked after grading, so the ad appears right after the seventh answer is
                // marked. faced_quiz rises by one per graded answer, so each threshold matches on
                // one confirm.
                if (faced_quiz == 7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode37.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }



                // mInterstitialAd2 is also shown by the call lifeline, so this slot may already
                // have been used before the fifteenth answer.
                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode37.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                // The last question is reached here: entries 1 to 20 of the 21-entry bank have
                // been shown. The dialog is not cancelable, so its OK button, which calls
                // finishQuiz, is the only way to close it.
                if (faced_quiz == 20) {
                    // Stops the correct-answer sound that the final right answer may have just
                    // started, before the score dialog appears.
                    cp.stop();
                    AlertDialog.Builder finalScore = new AlertDialog.Builder(FreeMode37.this);
                    finalScore.setTitle("Your Score");
                    finalScore.setMessage(score + "/" + faced_quiz);
                    finalScore.setCancelable(false);
                    finalScore.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finishQuiz();
                        }
                    });
                    AlertDialog ff = finalScore.create();
                    ff.show();
                }





            }


        });


        // Next advances to the following question and hides itself and the confirm button. The
        // confirm button shows again only when an answer button is tapped.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // updateQuestion also clears the r1, r2 and n3 backgrounds and makes the answer
                // buttons clickable again.
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);


            }
        });


        // Fifty-fifty removes two wrong answers by blanking their button text. Which pair is
        // blanked is fixed per correct position: for answer 1, buttons 2 and 3; for answer 2,
        // buttons 1 and 3; for answer 3, buttons 2 and 4; for answer 4, buttons 1 and 2.
        fiftyFiftyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

                // Hiding the button makes the lifeline single use for the whole activity, because
                // nothing in this code shows it again.
                fiftyFiftyButton.setVisibility(View.INVISIBLE);

                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode37.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }

        });


        // The audience lifeline builds a fake vote split that favours the correct answer and shows
        // it as a bar graph in a dialog.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The graph layout is inflated fresh on each tap, and the GraphView and close
                // button are looked up inside this inflated view.
                View view2 = View.inflate(FreeMode37.this, R.layout.graph, null);
                BarChart barChart = findViewById(R.id.graph);

                // For the correct option the code draws a vote in 40..59, gives one wrong option
                // 10..19 and another 1..10, and hands the remainder of 100 to the last option.
                // Because of this, the four votes always add up to 100.
                if (correctAnswer.equals(answerText1)) {
                    Random r1 = new Random();
                    audienceVotesA = r1.nextInt(20) + 40;
                    Random r2 = new Random();
                    audienceVotesB = r2.nextInt(10) + 10;
                    Random r3 = new Random();
                    audienceVotesC = r3.nextInt(10) + 1;
                    // The remainder ranges from 12 to 49, since the three drawn votes sum to
                    // between 51 and 88. This means it can exceed the correct option's vote.
                    audienceVotesD = 100 - (audienceVotesA + audienceVotesB + audienceVotesC);
                    // The swap keeps the correct option highest. For example, A=40, B=10 and C=1
                    // give D=49; after the swap A=49 and D=40.
                    if (audienceVotesD > audienceVotesA) { int t = audienceVotesA; audienceVotesA = audienceVotesD; audienceVotesD = t; }
                } else if (correctAnswer.equals(answerText2)) {
                    Random r1 = new Random();
                    audienceVotesB = r1.nextInt(20) + 40;
                    Random r2 = new Random();
                    audienceVotesD = r2.nextInt(10) + 10;
                    Random r3 = new Random();
                    audienceVotesC = r3.nextInt(10) + 1;
                    audienceVotesA = 100 - (audienceVotesD + audienceVotesB + audienceVotesC);
                    if (audienceVotesA > audienceVotesB) { int t = audienceVotesB; audienceVotesB = audienceVotesA; audienceVotesA = t; }
                } else if (correctAnswer.equals(answerText3)) {
                    Random r1 = new Random();
                    audienceVotesC = r1.nextInt(20) + 40;
                    Random r2 = new Random();
                    audienceVotesB = r2.nextInt(10) + 10;
                    Random r3 = new Random();
                    audienceVotesA = r3.nextInt(10) + 1;
                    audienceVotesD = 100 - (audienceVotesA + audienceVotesB + audienceVotesC);
                    if (audienceVotesD > audienceVotesC) { int t = audienceVotesC; audienceVotesC = audienceVotesD; audienceVotesD = t; }
                } else if (correctAnswer.equals(answerText4)) {
                    Random r1 = new Random();
                    audienceVotesD = r1.nextInt(20) + 40;
                    Random r2 = new Random();
                    audienceVotesC = r2.nextInt(10) + 10;
                    Random r3 = new Random();
                    audienceVotesB = r3.nextInt(10) + 1;
                    audienceVotesA = 100 - (audienceVotesD + audienceVotesB + audienceVotesC);
                    if (audienceVotesA > audienceVotesD) { int t = audienceVotesD; audienceVotesD = audienceVotesA; audienceVotesA = t; }
                }

                // x values 1 to 4 hold options A to D, and the zero bars at x 0 and 5 pad the ends
                // so the outer bars are not clipped against the axes.
                GraphView graphView = view2.findViewById(R.id.graph);
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1, audienceVotesA),
                        new DataPoint(2, audienceVotesB),
                        new DataPoint(3, audienceVotesC),
                        new DataPoint(4, audienceVotesD),
                        new DataPoint(5, 0),
                });

                graphView.addSeries(series);
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graphView);
                // Six labels are needed to match the six data points, with blank labels under the
                // padding bars.
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});
                graphView.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // The red channel rises with bar position, reaching 255 at x=4 (4*255/4).
                        // Green comes from the vote value, and blue is fixed at 100.
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });

                series.setSpacing(20);

                // draw values on top
                series.setValuesOnTopColor(Color.RED);

                graphView.getViewport().setYAxisBoundsManual(true);
                graphView.getViewport().setXAxisBoundsManual(true);
                graphView.getGridLabelRenderer().setPadding(32);
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(FreeMode37.this);


                // The dialog is created from the builder here, and its title, cancelability and
                // custom view are then set on the dialog itself.
                final AlertDialog mAlertDialog = mBuilder.create();

                // Because the dialog is not cancelable, this close button in the inflated layout
                // is how the user dismisses it.
                Button b101 = view2.findViewById(R.id.bb);
                b101.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mAlertDialog.dismiss();
                    }
                });
                mAlertDialog.setTitle("Audience");
                mAlertDialog.setCancelable(false);
                mAlertDialog.setView(view2);
                mBuilder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mAlertDialog.dismiss();
                    }
                });
                mAlertDialog.show();
                // Hiding the button makes the audience lifeline single use, and its interstitial
                // is requested right after the dialog is shown.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode37.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });


        // The call lifeline reveals the correct answer text directly in a non-cancelable dialog,
        // which is closed by its own button.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                View view2 = View.inflate(FreeMode37.this, R.layout.dialog12, null);
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(FreeMode37.this);
                final AlertDialog mAlertDialog = mBuilder.create();


                TextView helpanswer = view2.findViewById(R.id.t77);
                // Uses correctAnswer as updateQuestion resolved it, so the shown text is
                // unaffected by any fifty-fifty blanking.
                helpanswer.setText("පිළිතුර :" + correctAnswer + " ");

                Button b101 = view2.findViewById(R.id.b101);
                b101.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mAlertDialog.dismiss();
                    }
                });


                mAlertDialog.setCancelable(false);
                mAlertDialog.setView(view2);
                mAlertDialog.show();

                // Single use like the other lifelines. The ad it shows comes from the slot that is
                // also used at the fifteenth answer.
                bcall.setVisibility(View.INVISIBLE);

                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode37.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });


        // Each answer button only records a choice: it takes the n3 background, clears the other
        // three to cstm and reveals the confirm button. Grading waits until the confirm tap.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    thahaurukaranna.setVisibility(View.VISIBLE);

                    // Resetting the other three backgrounds keeps n3 on at most one button, which
                    // the confirm handler relies on to find the choice.
                    btn1.setBackgroundResource(R.drawable.n3);
                    btn2.setBackgroundResource(R.drawable.cstm);
                    btn3.setBackgroundResource(R.drawable.cstm);
                    btn4.setBackgroundResource(R.drawable.cstm);
                    thahaurukaranna.setVisibility(View.VISIBLE);



            }
        });


        // Same selection for btn2: it alone gets n3 and the others return to cstm.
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


        // Same selection for btn3.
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


        // Same selection for btn4.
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
     * Loads the next bank entry into the screen and refreshes the cached texts that grading and
     * the lifelines compare. It must run after the views are bound, and it runs once in onCreate
     * and once per Next tap.
     */
    private void updateQuestion() {

        // Restores clickability and the neutral background that grading removed, so the n3 check
        // starts from a clean state.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);
        // Pre-increment means the first call shows index 1. An index past the array end would
        // throw, and the fixed end of the quiz at the twentieth answer stops on the last entry,
        // index 20.
        mindex = ++mindex;
        mquiz = mQuestionBank[mindex].getmQuestionID();
        // setText with an int loads the string resource, so mquiz and the mans fields are resource
        // ids, not text.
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

        // Reads back the resolved button texts right after setting them. Grading compares these
        // strings rather than resource ids.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();

        // The result resource is shown in help and read back as text, so correctAnswer matches an
        // answer only if the result string equals one of the answer strings exactly.
        correctAnswer = help.getText().toString();


    }


    /**
     * Intercepts the back key to confirm leaving the quiz instead of closing the screen directly.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down event of a press opens the dialog, so a held key does not stack
        // several dialogs. startTracking lets onKeyUp recognise the matching release.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            event.startTracking();

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්\u200dයද?");
            // The positive button returns the current score to the caller with RESULT_OK and
            // closes the activity. The negative button only dismisses the dialog and leaves the
            // quiz state unchanged.
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(FreeMode37.this, LaunchActivityEnglish.class);
                    intent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                }
            });

            builder.create().show();
            // Returning true consumes the key, so the default back handling does not finish the
            // activity behind the dialog.
            return true;


        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pairs with onKeyDown: a tracked, uncancelled back release is swallowed here, and other keys
     * fall through to the default handling.
     */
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


    /**
     * Releases the three players when the activity is destroyed. The null checks cover
     * MediaPlayer.create returning null when a sound cannot be prepared.
     */
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }

    /**
     * Leaves the quiz by starting the main activity and finishing this one. Unlike the back-key
     * exit, it does not set a result.
     */
    private void finishQuiz() {

        Intent intent = new Intent(FreeMode37.this, A100_MainActivity.class);
        startActivity(intent);
        finish();


    }

    /**
     * Each entry holds the string resource ids for a question, its four answers and its result.
     * The bank has 21 entries, and questions are shown in array order from index 1.
     */
    private Results[] mQuestionBank = new Results[]{


            new Results(R.string.question_1613, R.string.ans1_1613, R.string.ans2_1613, R.string.ans3_1613, R.string.ans4_1613, R.string.Result_1613),
            new Results(R.string.question_1614, R.string.ans1_1614, R.string.ans2_1614, R.string.ans3_1614, R.string.ans4_1614, R.string.Result_1614),
            new Results(R.string.question_1615, R.string.ans1_1615, R.string.ans2_1615, R.string.ans3_1615, R.string.ans4_1615, R.string.Result_1615),
            new Results(R.string.question_1616, R.string.ans1_1616, R.string.ans2_1616, R.string.ans3_1616, R.string.ans4_1616, R.string.Result_1616),
            new Results(R.string.question_1617, R.string.ans1_1617, R.string.ans2_1617, R.string.ans3_1617, R.string.ans4_1617, R.string.Result_1617),
            new Results(R.string.question_1618, R.string.ans1_1618, R.string.ans2_1618, R.string.ans3_1618, R.string.ans4_1618, R.string.Result_1618),

            new Results(R.string.question_1619, R.string.ans1_1619, R.string.ans2_1619, R.string.ans3_1619, R.string.ans4_1619, R.string.Result_1619),
            new Results(R.string.question_1620, R.string.ans1_1620, R.string.ans2_1620, R.string.ans3_1620, R.string.ans4_1620, R.string.Result_1620),
            new Results(R.string.question_1621, R.string.ans1_1621, R.string.ans2_1621, R.string.ans3_1621, R.string.ans4_1621, R.string.Result_1621),
            new Results(R.string.question_1622, R.string.ans1_1622, R.string.ans2_1622, R.string.ans3_1622, R.string.ans4_1622, R.string.Result_1622),
            new Results(R.string.question_1623, R.string.ans1_1623, R.string.ans2_1623, R.string.ans3_1623, R.string.ans4_1623, R.string.Result_1623),


            new Results(R.string.question_997, R.string.ans1_997, R.string.ans2_997, R.string.ans3_997, R.string.ans4_997, R.string.Result_997),
            new Results(R.string.question_1012, R.string.ans1_1012, R.string.ans2_1012, R.string.ans3_1012, R.string.ans4_1012, R.string.Result_1012),
            new Results(R.string.question_1024, R.string.ans1_1024, R.string.ans2_1024, R.string.ans3_1024, R.string.ans4_1024, R.string.Result_1024),
            new Results(R.string.question_1034, R.string.ans1_1034, R.string.ans2_1034, R.string.ans3_1034, R.string.ans4_1034, R.string.Result_1034),
            new Results(R.string.question_1035, R.string.ans1_1035, R.string.ans2_1035, R.string.ans3_1035, R.string.ans4_1035, R.string.Result_1035),
            new Results(R.string.question_1036, R.string.ans1_1036, R.string.ans2_1036, R.string.ans3_1036, R.string.ans4_1036, R.string.Result_1036),
            new Results(R.string.question_859, R.string.ans1_859, R.string.ans2_859, R.string.ans3_859, R.string.ans4_859, R.string.Result_859),
            new Results(R.string.question_860, R.string.ans1_860, R.string.ans2_860, R.string.ans3_860, R.string.ans4_860, R.string.Result_860),
            new Results(R.string.question_870, R.string.ans1_870, R.string.ans2_870, R.string.ans3_870, R.string.ans4_870, R.string.Result_870),
            new Results(R.string.question_885, R.string.ans1_885, R.string.ans2_885, R.string.ans3_885, R.string.ans4_885, R.string.Result_885),

    };


}
