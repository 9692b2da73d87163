/*
 * Runs a multiple-choice quiz screen with sounds, a running score and three one-time helpers, and
 * loads a banner and several interstitial ads. updateQuestion advances mindex through
 * mQuestionBank and writes the question, the four options and the correct answer's text into
 * views. It then copies those texts into fields that every handler compares against. Clicking an
 * option only highlights that button and shows the confirm button, whose handler finds the
 * highlighted button by its background, colours right and wrong answers, plays a sound and updates
 * score and faced_quiz. The next button calls updateQuestion again. After the tenth confirmed
 * answer, a score dialog leads to finishQuiz, and the back key asks before leaving and returns the
 * score as the activity result.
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

public class FreeModeEnglish1 extends AppCompatActivity {
    /**
     * These fields hold the same players as the locals cp and wp in onCreate, so onDestroy can
     * release them when the activity goes away.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    private AdView adView;
    private AdView mAdView;
    /**
     * Each interstitial field stays null until its load callback delivers an ad, and is set back
     * to null when loading fails. Every show site checks for null first. The first is shown after
     * the sixth answer, the second by the call helper, the fourth by fifty-fifty and the fifth by
     * the audience helper.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;

    /**
     * faced_quiz counts confirmed answers and score counts the correct ones. Both appear as
     * "score/faced_quiz" in tvresult11, and faced_quiz alone triggers the ad at 6 and the final
     * dialog at 10.
     */
    int faced_quiz = 0;
    /**
     * These hold the resolved texts of the four buttons and of the correct answer. They are
     * captured by updateQuestion, and every handler finds the right button by string equality
     * between correctAnswer and these values.
     */
    String option4Text;
    String option3Text;
    String option2Text;
    String option1Text;
    String correctAnswer;
    TextView headerTextView;
    TextView tvresult11;
    Button btn1, btn2, btn3, btn4;
    TextView help;
    Button callButton, audienceButton, fiftyFiftyButton, rotateButton;
    TextView t50help;
    TextView questionTV;
    Button nextbtn;
    Button rewerd;
    String TAG;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    AdView mBannerAd;
    ImageView imageView;
    Button soundonbutton, soundoffbutton;
    int score = 0;
    private TextView textViewCountDown;
    Button thahaurukaranna ;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;

    TextView scoreTV;
    TextView s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14;
    String s;
    String mm;
    int v1, v2, v3, v4, v99;
    int xx;

    BarChart barChart;

    /**
     * These are the percentages the audience helper shows for options A to D. Each helper run
     * makes the four of them add up to 100.
     */
    int audienceVote1, audienceVote2, audienceVote3, audienceVote4, audienceVote5;

    int mquiz;
    int mans11, mans22, mans33, mans44, mans66;
    public static final String EXTRA_TEXT = "com.example.app.lakshapathi.EXTRA_TEXT";
    public static final String EXTRA_SCORE = "extraScore";
    int haha;
    private RewardedAd mRewardedAd;
    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must be called before setContentView, because the framework rejects window feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.layout_iq);

        // The callback only logs each adapter's description and latency. Ads are requested below
        // without waiting for it.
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


        // These are final locals so the anonymous click listeners can call start on them. The same
        // objects go into the fields for later release.
        final MediaPlayer cp = MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);

        congratPlayer = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;



        // Loading is asynchronous, so the first interstitial is available only after onAdLoaded
        // has run. A show attempt before that only logs a message.
        AdRequest adRequestin = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000001", adRequestin, new InterstitialAdLoadCallback() {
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
                        mInterstitialAd2 = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd2 = null;
                    }
                });

        // The third slot is loaded the same way and also logs on success. Failures for slots two
        // to four log the error message.
        AdRequest adRequest3 = new AdRequest.Builder().build();

        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000003", adRequest3,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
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
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000004", adRequest4, new InterstitialAdLoadCallback() {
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
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000005", adRequest5, new InterstitialAdLoadCallback() {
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



        // Views must be bound before updateQuestion runs, because it writes to the buttons,
        // questionTV and help.
        questionTV = findViewById(R.id.tquiz);
        headerTextView = findViewById(R.id.textView2);
        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);
        callButton = findViewById(R.id.c1);
        audienceButton = findViewById(R.id.c2);
        fiftyFiftyButton = findViewById(R.id.c3);
        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna) ;
        // The confirm button stays hidden until an option is selected, and the next button until
        // an answer has been confirmed.
        thahaurukaranna.setVisibility(View.INVISIBLE);

        nextbtn.setVisibility(View.GONE);


        // This value is overwritten at once by updateQuestion, which advances mindex before it
        // reads the bank.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);





        updateQuestion();

        // Confirms the selected answer (the button with the n3 background) and marks right/wrong
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            // Each of the four blocks below tests one button for the n3 highlight. Only one button
            // can hold n3, because every option listener resets the other three to cstm. Once a
            // block recolours its button to r1 or r2, the later blocks no longer match it.
            @Override
            public void onClick(View view) {

                // Locking the options prevents the judged selection from being changed after
                // confirming. updateQuestion makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);

                // Comparing ConstantState tells whether the button's background was created from
                // the n3 resource, since drawables from the same resource share one constant
                // state.
                if (getResources().getDrawable(R.drawable.n3).getConstantState()
                        .equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // The first option text equal to correctAnswer decides the branch. For
                    // example, with btn1 selected and the correct text in option3, btn3 turns r2,
                    // btn1 turns r1, the wrong sound plays and faced_quiz rises while score does
                    // not. If two options share the correct text, the earlier one wins. If none
                    // match, nothing is counted.
                    if (correctAnswer.equals(option1Text)) {
                        btn1.setBackgroundResource(R.drawable.r2); //"Right Answer
                        faced_quiz++;
                        score = score + 1;

                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();

                        tvresult11.setText(score + "/" + faced_quiz);


                    }

                    else if (correctAnswer.equals(option2Text)) {
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2); //"Right Answer

                        btn1.setBackgroundResource(R.drawable.r1);//"wrong Answer
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(option3Text)) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2); //"Right Answer
                        btn1.setBackgroundResource(R.drawable.r1);//"wrong Answer
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(option4Text)) {
                        wp.start();
                        btn4.setBackgroundResource(R.drawable.r2); //"Right Answer
                        btn1.setBackgroundResource(R.drawable.r1);//"wrong Answer
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }



                }
                // This is the same judgement with btn2 as the selection. Only the option2 branch
                // adds to score and plays the correct sound.
                if (getResources().getDrawable(R.drawable.n3).getConstantState()
                        .equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(option1Text)) {
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r1); //"wrong Answer
                        btn1.setBackgroundResource(R.drawable.r2);//"Correct Answer
                        tvresult11.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);


                    } else if (correctAnswer.equals(option2Text)) {
                        btn2.setBackgroundResource(R.drawable.r2); //"Right Answer
                        score = score + 1;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();

                        tvresult11.setText(score + "/" + faced_quiz);
                    }

                    else if (correctAnswer.equals(option3Text)) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2); //"Right Answer
                        btn2.setBackgroundResource(R.drawable.r1);//"wrong Answer
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(option4Text)) {
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2); //"Right Answer
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);//"wrong Answer
                        tvresult11.setText(score + "/" + faced_quiz);
                    }


                }
                // This is the same judgement with btn3 selected, and only a match on option3
                // scores.
                if (getResources().getDrawable(R.drawable.n3).getConstantState()
                        .equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(option1Text)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2); //"Right Answer
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }

                    else if (correctAnswer.equals(option2Text)) {
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r2); //"Right Answer
                        btn3.setBackgroundResource(R.drawable.r1);//"wrong Answer
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(option3Text)) {
                        btn3.setBackgroundResource(R.drawable.r2); //"Right Answer
                        score = score + 1;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();

                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(option4Text)) {
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2); //"Right Answer
                        btn3.setBackgroundResource(R.drawable.r1);//"wrong Answer
                        tvresult11.setText(score + "/" + faced_quiz);
                    }

                }

                // This is the same judgement with btn4 selected, and only a match on option4
                // scores.
                if (getResources().getDrawable(R.drawable.n3).getConstantState()
                        .equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(option1Text)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2); //"Right Answer
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }

                    else if (correctAnswer.equals(option2Text)) {

                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2); //"Right Answer
                        btn4.setBackgroundResource(R.drawable.r1);//"wrong Answer
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(option3Text)) {
                        wp.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2); //"Right Answer
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(option4Text)) {
                        btn4.setBackgroundResource(R.drawable.r2); //"Right Answer
                        score = score + 1;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();

                        tvresult11.setText(score + "/" + faced_quiz);
                    }

                }
                // faced_quiz grows by at most one per confirm, so this check is true on just the
                // confirm that reaches six answers.
                if(faced_quiz == 6) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeModeEnglish1.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                // The dialog cannot be cancelled, so its OK button is the way out, and it leads to
                // finishQuiz. The count is checked after the answer has been judged, so the
                // message shows the final tally, such as "7/10".
                if(faced_quiz == 10) {

                    cp.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeModeEnglish1.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finishQuiz();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });

        // The next button loads the following question, then hides itself and the confirm button
        // until a new option is chosen.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
            }

        });


        // The helper blanks the text on two wrong buttons, for example btn2 and btn3 when option 1
        // is correct. The option text fields keep their old values, so a blanked button that is
        // still selected and confirmed is judged by its original text. The helper stays hidden for
        // the rest of the session, because updateQuestion does not restore it.
        fiftyFiftyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (correctAnswer.equals(option1Text)) {
                    btn2.setText("");
                    btn3.setText("");
                } else if (correctAnswer.equals(option2Text)) {
                    btn1.setText("");

                    btn3.setText("");
                } else if (correctAnswer.equals(option3Text)) {
                    btn2.setText("");

                    btn4.setText("");
                } else if (correctAnswer.equals(option4Text)) {
                    btn2.setText("");

                    btn1.setText("");
                }
                fiftyFiftyButton.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeModeEnglish1.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        audienceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog content is inflated from R.layout.graph, and the chart that gets
                // drawn is the one found inside this inflated view further down.
                final View view1 = View.inflate(FreeModeEnglish1.this, R.layout.graph, null);
                final BarChart chart = findViewById(R.id.graph);
                if (correctAnswer.equals(option1Text)) {

                    // The correct option gets 40 to 59, the next two get 10 to 19 and 1 to 10, and
                    // the last receives the remainder. That remainder ranges from 100 - 88 = 12 up
                    // to 100 - 51 = 49.
                    Random randomGenerator1 = new Random();
                    audienceVote1 = randomGenerator1.nextInt(20);
                    Random randomGenerator2 = new Random();
                    audienceVote2 = randomGenerator2.nextInt(10);
                    Random randomGenerator3 = new Random();
                    audienceVote3 = randomGenerator3.nextInt(10);
                    audienceVote1 += 40;
                    audienceVote2 += 10;
                    audienceVote3 += 1;
                    // Example: nextInt values 5, 3 and 2 give 45, 13 and 3, so the remaining
                    // option gets 100 - 61 = 39. When the remainder exceeds the correct option's
                    // count, the two are swapped.
                    audienceVote4 = 100 - (audienceVote1 + audienceVote2 + audienceVote3);
                    if (audienceVote4 > audienceVote1) { int t = audienceVote1; audienceVote1 = audienceVote4; audienceVote4 = t; }


                } else if (correctAnswer.equals(option2Text)) {
                    Random randomGenerator1 = new Random();
                    audienceVote2 = randomGenerator1.nextInt(20);
                    Random randomGenerator2 = new Random();
                    audienceVote4 = randomGenerator2.nextInt(10);
                    Random randomGenerator3 = new Random();
                    audienceVote3 = randomGenerator3.nextInt(10);
                    audienceVote2 += 40;
                    audienceVote4 += 10;
                    audienceVote3 += 1;
                    audienceVote1 = 100 - (audienceVote4 + audienceVote2 + audienceVote3);
                    if (audienceVote1 > audienceVote2) { int t = audienceVote2; audienceVote2 = audienceVote1; audienceVote1 = t; }

                } else if (correctAnswer.equals(option3Text)) {
                    Random randomGenerator1 = new Random();
                    audienceVote3 = randomGenerator1.nextInt(20);
                    Random randomGenerator2 = new Random();
                    audienceVote2 = randomGenerator2.nextInt(10);
                    Random randomGenerator3 = new Random();
                    audienceVote1 = randomGenerator3.nextInt(10);
                    audienceVote3 += 40;
                    audienceVote2 += 10;
                    audienceVote1 += 1;
                    audienceVote4 = 100 - (audienceVote1 + audienceVote2 + audienceVote3);
                    if (audienceVote4 > audienceVote3) { int t = audienceVote3; audienceVote3 = audienceVote4; audienceVote4 = t; }
                } else if (correctAnswer.equals(option4Text)) {
                    Random randomGenerator1 = new Random();
                    audienceVote4 = randomGenerator1.nextInt(20);
                    Random randomGenerator2 = new Random();
                    audienceVote3 = randomGenerator2.nextInt(10);
                    Random randomGenerator3 = new Random();
                    audienceVote2 = randomGenerator3.nextInt(10);
                    audienceVote4 += 40;
                    audienceVote3 += 10;
                    audienceVote2 += 1;
                    audienceVote1 = 100 - (audienceVote4 + audienceVote2 + audienceVote3);
                    if (audienceVote1 > audienceVote4) { int t = audienceVote4; audienceVote4 = audienceVote1; audienceVote1 = t; }

                }


                GraphView graph = view1.findViewById(R.id.graph);

                // The zero-height points at x 0 and 5 pad the chart, so the four vote bars sit at
                // x 1 to 4 away from the edges.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{

                        new DataPoint(0, 0),
                        new DataPoint(1, audienceVote1),
                        new DataPoint(2, audienceVote2),
                        new DataPoint(3, audienceVote3),
                        new DataPoint(4, audienceVote4),
                        new DataPoint(5, 0),

                });

                graph.addSeries(series);

                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);

                // The labels map one-to-one onto the six x positions, with blanks over the two
                // padding points and A to D over the vote bars.
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});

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

                // The dialog is built from view1, and the bb button inside that layout dismisses
                // it.
                AlertDialog.Builder dialog = new AlertDialog.Builder(FreeModeEnglish1.this);
                final AlertDialog alert = dialog.create();
                Button completeButton = view1.findViewById(R.id.bb);

                completeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();

                    }
                });

                alert.setTitle("Audience");
                // Because back and outside touches cannot cancel the dialog, the bb button in the
                // inflated layout is the way to close it.
                alert.setCancelable(false);
                alert.setView(view1);
                dialog.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();
                    }
                });


                alert.show();


                // The helper is used once per session, and afterwards the fifth interstitial is
                // shown if it has loaded.
                audienceButton.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeModeEnglish1.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }
        });

        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The call helper reveals the full correct answer text in a non-cancellable
                // dialog, which is closed by its b101 button.
                View v = View.inflate(FreeModeEnglish1.this, R.layout.dialog12, null);

                AlertDialog.Builder dialog = new AlertDialog.Builder(FreeModeEnglish1.this);
                final AlertDialog alert = dialog.create();
                TextView callTV = v.findViewById(R.id.t77);
                callTV.setText("Ans :" + correctAnswer + " ");
                Button bb = v.findViewById(R.id.b101);
                bb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                    }
                });
                alert.setCancelable(false);
                alert.setView(v);
                alert.show();
                // Like the other helpers, this one is hidden after one use and then triggers its
                // own interstitial, the second slot.
                callButton.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeModeEnglish1.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }

        });


        // Selecting an option highlights it with n3 and resets the other three to cstm. This keeps
        // exactly one highlighted button, which the confirm handler depends on. Nothing is judged
        // until the confirm button is pressed.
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
     * The method resets all four buttons to clickable and cstm, then advances to the next bank
     * entry. It sets the question and option texts from resource ids, then reads the resolved
     * strings back into the comparison fields.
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


        // mindex is advanced before it is read, so starting from 0 the first question shown is the
        // bank's second entry. mindex must stay below the bank length of 11, or the array access
        // throws.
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

        // The result string of an entry is expected to equal the text of one of its four answers
        // exactly, since correctness is decided by string equality.
        mans66 = mQuestionBank[mindex].getmResult();
        help.setText(mans66);


        // setText with a resource id resolves the string, so reading the text back yields the
        // actual wording that correctAnswer is compared against.
        option1Text = btn1.getText().toString();
        option2Text = btn2.getText().toString();
        option3Text = btn3.getText().toString();
        option4Text = btn4.getText().toString();
        correctAnswer = help.getText().toString();


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The repeat count of 0 limits the dialog to the first down event of a press.
        // startTracking lets onKeyUp see this press as tracked.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            event.startTracking();
            AlertDialog.Builder dialog = new AlertDialog.Builder(FreeModeEnglish1.this);
            dialog.setTitle("Do You Want to Exit?");
            dialog.setPositiveButton("Yes ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent resultIntent = new Intent(FreeModeEnglish1.this, LaunchActivityEnglish.class);
                    // The exit result carries score under EXTRA_SCORE. The caller reads
                    // this key from the result intent.
                    resultIntent.putExtra(EXTRA_SCORE, score);
                    // RESULT_OK and the score reach the caller only if this activity was started
                    // for a result.
                    setResult(RESULT_OK, resultIntent);
                    finish();
                }
            });
            dialog.setNegativeButton("No ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialog.create().show();
            // Returning true consumes the back press, so the activity does not close unless the
            // user picks Yes.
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

    /**
     * MediaPlayer.create returns null when it cannot create a player, hence the null checks. The
     * cp and wp locals are these same objects, so releasing them here covers the listeners'
     * players too.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();

    }

    /**
     * The quiz starts the main screen and then finishes itself, so going back from there does not
     * return to a completed quiz.
     */
    private void finishQuiz() {
        Intent finishIntent = new Intent(FreeModeEnglish1.this, A200_MainActivity.class);
        startActivity(finishIntent);
        finish();
    }

    /**
     * This field is declared late but is set when the instance is constructed, so it is already 0
     * when onCreate runs.
     */
    int mindex = 0;
    /**
     * Each entry holds six string resource ids: the question, four answer options and the correct
     * answer's text. updateQuestion reads them in that order.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_6001, R.string.ans1_6001, R.string.ans2_6001, R.string.ans3_6001, R.string.ans4_6001, R.string.Result_6001),

            new Results(R.string.question_6010, R.string.ans1_6010, R.string.ans2_6010, R.string.ans3_6010, R.string.ans4_6010, R.string.Result_6010),
            new Results(R.string.question_6011, R.string.ans1_6011, R.string.ans2_6011, R.string.ans3_6011, R.string.ans4_6011, R.string.Result_6011),
            new Results(R.string.question_6012, R.string.ans1_6012, R.string.ans2_6012, R.string.ans3_6012, R.string.ans4_6012, R.string.Result_6012),
            new Results(R.string.question_6013, R.string.ans1_6013, R.string.ans2_6013, R.string.ans3_6013, R.string.ans4_6013, R.string.Result_6013),
            new Results(R.string.question_6014, R.string.ans1_6014, R.string.ans2_6014, R.string.ans3_6014, R.string.ans4_6014, R.string.Result_6014),
            new Results(R.string.question_6015, R.string.ans1_6015, R.string.ans2_6015, R.string.ans3_6015, R.string.ans4_6015, R.string.Result_6015),
            new Results(R.string.question_6016, R.string.ans1_6016, R.string.ans2_6016, R.string.ans3_6016, R.string.ans4_6016, R.string.Result_6016),
            new Results(R.string.question_6017, R.string.ans1_6017, R.string.ans2_6017, R.string.ans3_6017, R.string.ans4_6017, R.string.Result_6017),
            new Results(R.string.question_6018, R.string.ans1_6018, R.string.ans2_6018, R.string.ans3_6018, R.string.ans4_6018, R.string.Result_6018),
            new Results(R.string.question_6019, R.string.ans1_6019, R.string.ans2_6019, R.string.ans3_6019, R.string.ans4_6019, R.string.Result_6019),

    };





}
