/*
 * Runs a 20-question multiple-choice quiz screen with lifelines, sound effects, a banner ad and
 * several interstitial ads. onCreate loads the ads, sound players and views, shows the first
 * question through updateQuestion, and wires every button. Tapping an answer only marks it with
 * the n3 background; the confirm button finds the marked button by comparing backgrounds, grades
 * it against the correct-answer text, colours the buttons, plays a sound and updates the score.
 * The next button calls updateQuestion, which advances mindex and reloads the button texts and
 * correctAnswer that the lifelines and grading read. After the twentieth graded answer a score
 * dialog leads to finishQuiz.
 */
package com.elrador.generalknowledge.samanayadanima;

import android.app.Activity;
import android.content.Context;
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
 * All quiz state lives in fields shared by the click listeners: mindex picks the current bank
 * entry, answerText1 to answerText4 and correctAnswer hold the resolved strings of the shown
 * question, and score and faced_quiz count correct and graded answers.
 */
public class FreeMode83 extends AppCompatActivity {
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    public static final String EXTRA_SCORE = "extraScore";
    BarChart barChart;
    Button soundonbutton, soundoffbutton;
public static final String EXTRA_TEXT = "com.example.quiz.EXTRA_TEXT";
    TextView tvresult11;

    private TextView textViewCountDown;

    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private InterstitialAd interstitialAd;
    String label;
    TextView scoreTV, questionNumberTV, questionTV, help, t50help;
    TextView labelTV1, labelTV2, labelTV3, labelTV4, labelTV5, labelTV6, labelTV7, labelTV8, labelTV9, labelTV10, labelTV11, labelTV12, labelTV13, labelTV14;
    Button bcall, baud, brotate, rewerd, btn1, btn2, btn3, btn4, nextButton, thahaurukaranna;
    Button fiftyFiftyButton;
    AdView mBannerAd;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;

    int audiencePercent1, audiencePercent2, audiencePercent3, audiencePercent4, audiencePercent5;

    private RewardedAd mRewardedAd;

    int value1, value2, value3, value4, value99, mindex, faced_quiz, haha;

    String answerText1, answerText2, answerText3, answerText4, message, TAG, correctAnswer;
    int mquiz, mans11, mans22, mans33, mans44, mans66;
    ImageView imageView;
    int score = 0, counter;
    private AdView adView;
    private AdView mAdView;

    /**
     * Each Results entry holds six string resource ids: the question, four answer labels and the
     * correct answer text. updateQuestion increments mindex before reading, so entry 0 is never
     * displayed and the shown questions are indexes 1 to 20, which matches the score dialog
     * opening when faced_quiz reaches 20.
     */
    private Results[] mQuestionBank = new Results[]{


              new Results(R.string.question_812,  R.string.ans1_812, R.string.ans2_812,R.string.ans3_812,R.string.ans4_812,R.string.Result_812),


        new Results(R.string.question_q2131,  R.string.ans1_2131, R.string.ans2_2131,R.string.ans3_2131,R.string.ans4_2131,R.string.Result_2131),
        new Results(R.string.question_q2132,  R.string.ans1_2132, R.string.ans2_2132,R.string.ans3_2132,R.string.ans4_2132,R.string.Result_2132),
        new Results(R.string.question_q2133,  R.string.ans1_2133, R.string.ans2_2133,R.string.ans3_2133,R.string.ans4_2133,R.string.Result_2133),
        new Results(R.string.question_q2134,  R.string.ans1_2134, R.string.ans2_2134,R.string.ans3_2134,R.string.ans4_2134,R.string.Result_2134),
        new Results(R.string.question_q2135,  R.string.ans1_2135, R.string.ans2_2135,R.string.ans3_2135,R.string.ans4_2135,R.string.Result_2135),
        new Results(R.string.question_q2136,  R.string.ans1_2136, R.string.ans2_2136,R.string.ans3_2136,R.string.ans4_2136,R.string.Result_2136),
        new Results(R.string.question_q2137,  R.string.ans1_2137, R.string.ans2_2137,R.string.ans3_2137,R.string.ans4_2137,R.string.Result_2137),
        new Results(R.string.question_q2138,  R.string.ans1_2138, R.string.ans2_2138,R.string.ans3_2138,R.string.ans4_2138,R.string.Result_2138),
        new Results(R.string.question_q2139,  R.string.ans1_2139, R.string.ans2_2139,R.string.ans3_2139,R.string.ans4_2139,R.string.Result_2139),
        new Results(R.string.question_q2140,  R.string.ans1_2140, R.string.ans2_2140,R.string.ans3_2140,R.string.ans4_2140,R.string.Result_2140),
        new Results(R.string.question_q2141,  R.string.ans1_2141, R.string.ans2_2141,R.string.ans3_2141,R.string.ans4_2141,R.string.Result_2141),
        new Results(R.string.question_q2142,  R.string.ans1_2142, R.string.ans2_2142,R.string.ans3_2142,R.string.ans4_2142,R.string.Result_2142),
        new Results(R.string.question_q2143,  R.string.ans1_2143, R.string.ans2_2143,R.string.ans3_2143,R.string.ans4_2143,R.string.Result_2143),
        new Results(R.string.question_q2144,  R.string.ans1_2144, R.string.ans2_2144,R.string.ans3_2144,R.string.ans4_2144,R.string.Result_2144),
        new Results(R.string.question_q2145,  R.string.ans1_2145, R.string.ans2_2145,R.string.ans3_2145,R.string.ans4_2145,R.string.Result_2145),
        new Results(R.string.question_q2146,  R.string.ans1_2146, R.string.ans2_2146,R.string.ans3_2146,R.string.ans4_2146,R.string.Result_2146),
        new Results(R.string.question_q2147,  R.string.ans1_2147, R.string.ans2_2147,R.string.ans3_2147,R.string.ans4_2147,R.string.Result_2147),
        new Results(R.string.question_q2148,  R.string.ans1_2148, R.string.ans2_2148,R.string.ans3_2148,R.string.ans4_2148,R.string.Result_2148),
        new Results(R.string.question_q2149,  R.string.ans1_2149, R.string.ans2_2149,R.string.ans3_2149,R.string.ans4_2149,R.string.Result_2149),
        new Results(R.string.question_q2150,  R.string.ans1_2150, R.string.ans2_2150,R.string.ans3_2150,R.string.ans4_2150,R.string.Result_2150),


};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or the framework rejects
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // The initialization callback only logs each ad adapter's name, description and latency;
        // the ad requests below do not wait for it.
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

        // The three players are created once and reused for every answer; the local names cp and
        // wp are the ones the confirm listener captures, and the fields let onDestroy release the
        // same objects.
        MediaPlayer cp = MediaPlayer.create(this, R.raw.correct);
        MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);
        MediaPlayer cng = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        congratPlayer = cng;

        AdRequest adRequest10 = new AdRequest.Builder().build();

        // Each of the five interstitial loads fills its own field on success and sets it to null
        // on failure. Every show site checks for null first, so a failed or still-pending load
        // just logs and skips the ad.
        InterstitialAd.load(this,"YOUR_AD_UNIT_ID_1", adRequest10,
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
        AdRequest adRequest120 = new AdRequest.Builder().build();

        // mInterstitialAd2 is shown from two places: the call lifeline and the fifteenth graded
        // answer.
        InterstitialAd.load(this,"YOUR_AD_UNIT_ID_2", adRequest120,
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

        AdRequest adRequest121 = new AdRequest.Builder().build();

        // The result lands in mInterstitialAd3; only load success or failure is logged here.
        InterstitialAd.load(this,"YOUR_AD_UNIT_ID_3", adRequest121,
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

        AdRequest adRequest122 = new AdRequest.Builder().build();

        // mInterstitialAd4 is the ad shown after the fifty-fifty lifeline.
        InterstitialAd.load(this,"YOUR_AD_UNIT_ID_4", adRequest122,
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

        AdRequest adRequest123 = new AdRequest.Builder().build();

        // mInterstitialAd5 is the ad shown after the audience lifeline.
        InterstitialAd.load(this,"YOUR_AD_UNIT_ID_5", adRequest123,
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





        questionTV = findViewById(R.id.tquiz);
        questionNumberTV = findViewById(R.id.textView2);

        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);
        bcall = findViewById(R.id.c1);
        baud = findViewById(R.id.c2);
        fiftyFiftyButton = findViewById(R.id.c3);
        nextButton = findViewById(R.id.milagaprasnaya);


        // The confirm button stays hidden until an answer is tapped, so grading cannot run with no
        // button marked.
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        thahaurukaranna.setVisibility(View.INVISIBLE);

        // The next button appears only after grading, which keeps the user from skipping a
        // question without answering it.
        nextButton.setVisibility(View.GONE);
        // This reads entry 0, but updateQuestion on the following lines advances mindex to 1 and
        // overwrites mquiz before anything is displayed.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);
        // Must run after all four answer buttons and the help view are found, because it sets
        // their text and reads it back into answerText1 to answerText4 and correctAnswer.
        updateQuestion();

        fiftyFiftyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blanks the labels of two buttons that do not hold the correct answer. Grading
                // compares the answerText fields captured in updateQuestion, not the current
                // button text, so clearing labels does not change how an answer is scored. If
                // correctAnswer matches none of the four texts, nothing is blanked, but the
                // lifeline is still used up and the ad still shows. With duplicate answer texts,
                // the first match wins.
                if (correctAnswer.equals((answerText1))) {
                    btn2.setText("");
                    btn3.setText("");

                } else if (correctAnswer.equals((answerText2))) {
                    btn1.setText("");
                    btn3.setText("");

                } else if (correctAnswer.equals((answerText3))) {
                    btn2.setText("");
                    btn4.setText("");

                } else if (correctAnswer.equals((answerText4))) {
                    btn2.setText("");
                    btn1.setText("");

                }
                // The lifeline button is hidden for the rest of the session; updateQuestion never
                // makes it visible again, so each lifeline works once.
                fiftyFiftyButton.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode83.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });

        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            // The graph layout is inflated fresh on every tap, so each audience poll draws on a
            // new GraphView instead of adding series to an old one.
            Context context = FreeMode83.this;
            View customLayout = View.inflate(context, R.layout.graph, null);
                BarChart chart = findViewById(R.id.graph);

// Generates a fake audience poll that totals 100 and always makes the correct option the tallest
// bar. The correct option gets 40 to 59, one wrong option 10 to 19, another 1 to 10, and the last
// takes the remainder, 12 to 49. The remainder can beat the correct option, so the swap below
// exchanges the two values. For example, 40, 10 and 1 leave 49; the swap gives the correct option
// 49 and the other 40.
if (correctAnswer.equals((answerText1))) {
    Random randomGenerator = new Random();
    audiencePercent1 = randomGenerator.nextInt(20)+40;
    randomGenerator = new Random();
     audiencePercent2 = randomGenerator.nextInt(10)+10;
    randomGenerator = new Random();
    audiencePercent3 = randomGenerator.nextInt(10)+1;

    audiencePercent4 = 100-(audiencePercent1+audiencePercent2+audiencePercent3);
    // The swap keeps the total at 100. Since the other two options never exceed 19, comparing only
    // against the remainder is enough for the correct option to end up highest.
    if (audiencePercent4 > audiencePercent1) { int t = audiencePercent1; audiencePercent1 = audiencePercent4; audiencePercent4 = t; }
} else if (correctAnswer.equals((answerText2))) {
    Random randomGenerator = new Random();
    audiencePercent2= randomGenerator.nextInt(20)+40;
    randomGenerator = new Random();
    audiencePercent4 = randomGenerator.nextInt(10)+10;
    randomGenerator = new Random();
    audiencePercent3 = randomGenerator.nextInt(10)+1;
    audiencePercent1 = 100-(audiencePercent4+audiencePercent2+audiencePercent3);
    if (audiencePercent1 > audiencePercent2) { int t = audiencePercent2; audiencePercent2 = audiencePercent1; audiencePercent1 = t; }


} else if (correctAnswer.equals((answerText3))) {
    Random randomGenerator = new Random();
    audiencePercent3 = randomGenerator.nextInt(20)+40;
    randomGenerator = new Random();
    audiencePercent2= randomGenerator.nextInt(10)+10;
    randomGenerator = new Random();
    audiencePercent1 = randomGenerator.nextInt(10)+1;
    audiencePercent4 = 100-(audiencePercent1+audiencePercent2+audiencePercent3);
    if (audiencePercent4 > audiencePercent3) { int t = audiencePercent3; audiencePercent3 = audiencePercent4; audiencePercent4 = t; }

} else if (correctAnswer.equals((answerText4))) {
    Random randomGenerator = new Random();
    audiencePercent4 = randomGenerator.nextInt(20)+40;
    randomGenerator = new Random();
    audiencePercent3= randomGenerator.nextInt(10)+10;
    randomGenerator = new Random();
    audiencePercent2 = randomGenerator.nextInt(10)+1;
    audiencePercent1 = 100-(audiencePercent4+audiencePercent2+audiencePercent3);
    if (audiencePercent1 > audiencePercent4) { int t = audiencePercent4; audiencePercent4 = audiencePercent1; audiencePercent1 = t; }

}

                // The GraphView is looked up inside the inflated dialog layout, not the activity
                // layout.
                GraphView graph = customLayout.findViewById(R.id.graph);

                    // The zero-height points at x 0 and x 5 pad the chart, so the four real bars
                    // at x 1 to 4 line up with the A to D labels set below.
                    BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[] {
                            new DataPoint(0, 0d),
                            new DataPoint(1, audiencePercent1),
                            new DataPoint(2, audiencePercent2),
                            new DataPoint(3, audiencePercent3),
                            new DataPoint(4, audiencePercent4),
                            new DataPoint(5, 0d)

                    });


                graph.addSeries(series);
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                // The six labels match x positions 0 to 5; the blank ends go with the padding
                // points.
                staticLabelsFormatter.setHorizontalLabels(new String[] {" ", "A", "B", "C", "D"," "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

            series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                @Override
                public int get(DataPoint data) {
                    // Each bar's colour is computed from its own point: red rises with the x
                    // position (x 2 gives 127) and green with the bar's value, while blue stays at
                    // 100.
                    return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                }
            });

// styling
            series.setSpacing(20);

            series.setValuesOnTopColor(Color.RED);



            graph.getViewport().setYAxisBoundsManual(true);

// set manual bounds
            graph.getViewport().setXAxisBoundsManual(true);

            graph.getGridLabelRenderer().setPadding(32);

            // The dialog is created from an empty builder, and the title, view and cancelable flag
            // are then set on the created dialog itself.
            AlertDialog.Builder dialog = new AlertDialog.Builder(FreeMode83.this);
            final AlertDialog alert = dialog.create();


                // The close button inside the custom layout dismisses the dialog. Because the
                // dialog is not cancelable, back presses and outside taps do not close it.
                Button button = customLayout.findViewById(R.id.bb);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });

                alert.setTitle("Audience");
                alert.setCancelable(false);


                alert.setView(customLayout);
                dialog.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();
                    }
                });
                // The lifeline button is hidden and the ad shown right after the dialog opens, so
                // the ad may appear over the poll.
                alert.show();

                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode83.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });

        // The call lifeline shows the correct answer text directly in a non-cancelable dialog that
        // closes only through its own button. It is then hidden for good and followed by
        // mInterstitialAd2.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = FreeMode83.this;
                View customLayout = View.inflate(context, R.layout.dialog12, null);

                final AlertDialog alert = new AlertDialog.Builder(FreeMode83.this).create();

                TextView tvlifeline = customLayout.findViewById(R.id.t77);
                // The text is a fixed label followed by correctAnswer, the string read back from
                // the help view in updateQuestion.
                tvlifeline.setText("පිළිතුර :" + correctAnswer + " ");


                Button button = customLayout.findViewById(R.id.b101);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });
                alert.setCancelable(false);
                alert.setView(customLayout);


                alert.show();

                bcall.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode83.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }
        });

        // updateQuestion resets the answer buttons to clickable with the plain background. Both
        // action buttons are then hidden until the user marks a new answer.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                updateQuestion();
                nextButton.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);

            }
        });

        // Grades the marked answer. The marked button is the one whose background shares n3's
        // constant state, which only the answer-button listeners set and which they set on one
        // button at a time. The marked button gets r2 if correct and r1 if wrong, and the correct
        // button always ends up r2. faced_quiz rises by one per grading and score only on a match.
        // Once a block recolours the marked button, it no longer matches n3, so the later blocks
        // do not run again.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The answer buttons are made unclickable so the marked choice cannot change after
                // grading; updateQuestion makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);

                // Shows the next button before the marked button is checked, so the user can move
                // on even in the branches that do not show it again.
                nextButton.setVisibility(View.VISIBLE);
                // Comparing ConstantState objects checks whether the button's background came from
                // the same n3 resource; comparing Drawable objects would fail, because each
                // getDrawable call returns a new instance.
                if ((getResources().getDrawable(R.drawable.n3).getConstantState()).equals(btn1.getBackground().getConstantState())) {

                    // Hiding the confirm button inside the match means a second tap cannot grade
                    // the same question twice.
                    thahaurukaranna.setVisibility(View.GONE);

                    // Marked button 1 is right only when correctAnswer equals the first answer's
                    // text. Otherwise the branch for the correct text turns that button r2 and
                    // button 1 r1.
                    if (correctAnswer.equals((answerText1))) {

                        btn1.setBackgroundResource(R.drawable.r2);

                        // For example, three earlier correct answers out of five, then a correct
                        // tap here, give score 4 and faced_quiz 6, displayed as "4/6".
                        faced_quiz++;
                        score++;

                        nextButton.setVisibility(View.VISIBLE);
                        cp.start();



                        tvresult11.setText(score + "/" + faced_quiz + "");
                    } else if (correctAnswer.equals((answerText2))) {
                        wp.start();

                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextButton.setVisibility(View.VISIBLE);

                        tvresult11.setText(score + "/" + faced_quiz + "");
                    } else if (correctAnswer.equals((answerText3))) {
                        wp.start();

                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextButton.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz + "");
                    } else if (correctAnswer.equals((answerText4))) {
                        wp.start();

                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextButton.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz + "");
                    }
                }


                // Same grading for button 2. Only the branch where the second text is correct adds
                // to score.
                if ((getResources().getDrawable(R.drawable.n3).getConstantState()).equals(btn2.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals((answerText1))) {
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" + faced_quiz + "");
                        nextButton.setVisibility(View.VISIBLE);
                    } else if (correctAnswer.equals((answerText2))) {
                        btn2.setBackgroundResource(R.drawable.r2);


                        score++;
                        faced_quiz++;

                        nextButton.setVisibility(View.VISIBLE);
                        cp.start();


                        tvresult11.setText(score + "/" + faced_quiz + "");
                    } else if (correctAnswer.equals((answerText3))) {
                        wp.start();

                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextButton.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz + "");
                    } else if (correctAnswer.equals((answerText4))) {
                        wp.start();

                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextButton.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz + "");


                    }
                }
                // Same grading for button 3. Only the branch where the third text is correct adds
                // to score.
                if ((getResources().getDrawable(R.drawable.n3).getConstantState()).equals(btn3.getBackground().getConstantState())) {

                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals((answerText1))) {
                        wp.start();

                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz + "");
                    } else if (correctAnswer.equals((answerText2))) {
                        faced_quiz++;
                        wp.start();

                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz + "");
                    } else if (correctAnswer.equals((answerText3))) {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextButton.setVisibility(View.VISIBLE);
                        cp.start();


                        tvresult11.setText(score + "/" + faced_quiz + "");
                    } else if (correctAnswer.equals((answerText4))) {
                        wp.start();

                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz + "");

                    }
                }
                // Same grading for button 4. Only the branch where the fourth text is correct adds
                // to score.
                if ((getResources().getDrawable(R.drawable.n3).getConstantState()).equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals((answerText1))) {
                        wp.start();

                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz + "");

                    } else if (correctAnswer.equals((answerText2))) {
                        wp.start();

                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz + "");

                    } else if (correctAnswer.equals((answerText3))) {
                        wp.start();

                        faced_quiz++;

                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz + "");

                    } else if (correctAnswer.equals((answerText4))) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextButton.setVisibility(View.VISIBLE);
                        cp.start();

                        tvresult11.setText(score + "/" + faced_quiz + "");
                    }
                }

                // faced_quiz rises by exactly one per grading, so each exact-count check fires
                // once per session: the first interstitial after the seventh answer and the second
                // after the fifteenth.
                if (faced_quiz == 7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode83.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }
                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode83.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }

                // Twenty graded answers end the quiz. This matches the twenty displayable bank
                // entries at indexes 1 to 20.
                if (faced_quiz == 20) {

                    // Stops the correct-answer sound, which may have started a moment earlier in
                    // this same handler, before the score dialog opens.
                    cp.stop();

                    // The score dialog is not cancelable, so its OK button, which calls
                    // finishQuiz, is the only way to dismiss it.
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode83.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    finishQuiz();
                                }
                            });

                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }

            }

        });

        // Tapping an answer only marks it: the tapped button gets n3 and the other three are reset
        // to cstm, which keeps at most one button matching n3 for the confirm handler. Tapping
        // again before confirming simply moves the mark.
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


    }//end onCreate



    /**
     * Loads the next question into the screen and refreshes the strings that grading and the
     * lifelines compare. Buttons are reset first, so the r1, r2 or n3 backgrounds from the last
     * question do not carry over. mindex is incremented before the bank is read, so indexes must
     * stay below the array length of 21.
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

        // The Results getters return string resource ids, and setText(int) resolves them against
        // the current locale.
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


        // The answers are read back from the buttons as displayed strings. Grading, the
        // fifty-fifty lifeline and the audience lifeline all compare these strings, not resource
        // ids, with String.equals.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        // correctAnswer comes from the help view's text, so the correct answer is whichever
        // button's text exactly equals the Result string.
        correctAnswer = help.getText().toString();


    }

    /**
     * Intercepts Back and asks for confirmation instead of leaving immediately. On "yes", the
     * activity returns RESULT_OK with score under EXTRA_SCORE and finishes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acting only when getRepeatCount is 0 means holding Back opens one dialog, not one per
        // auto-repeat.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            // startTracking marks this press so that the matching key-up reports isTracking and is
            // consumed in onKeyUp instead of reaching the default back handling.
            event.startTracking();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // The intent is handed to setResult as data carrying the score, and is not
                    // started; only the caller that launched this activity for a result receives
                    // it.
                    Intent intent = new Intent(FreeMode83.this, LaunchActivityEnglish.class);
                    intent.putExtra(EXTRA_SCORE, score);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }

            });

            // The negative choice only closes the dialog, so the quiz continues with its state
            // unchanged.
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            AlertDialog dialog = builder.create();

            dialog.show();
            // Returning true consumes the press, so the activity does not finish on its own.
            return true;
        }

        // Every other key, and repeats of Back, get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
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


    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // MediaPlayer.create returns null when it cannot create a player, which is why each
        // release is guarded. Releasing here frees the native players created in onCreate.
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }



        /**
         * Opens A100_MainActivity and finishes this screen. It is reached only from the score
         * dialog's OK button after the twentieth answer.
         */
        private void finishQuiz() {
        startActivity(new Intent(this, A100_MainActivity.class));
        finish();
    }


}
