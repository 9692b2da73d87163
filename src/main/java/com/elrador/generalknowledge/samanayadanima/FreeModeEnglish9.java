/*
 * Runs a multiple-choice quiz screen with four option buttons, a confirm button, a next button and
 * three one-use help buttons, and loads a banner ad and several interstitial ads. Tapping an
 * option only paints it with the n3 background. The confirm handler finds the painted button,
 * compares the option texts with correctAnswer, updates score and faced_quiz, and colours the
 * right option and the chosen one. updateQuestion loads the next entry of mQuestionBank into the
 * views and refreshes answerText1 to answerText4 and correctAnswer, which the confirm and help
 * handlers all read. Once ten answers have been counted, a score dialog leads to finishQuiz, and
 * the back key offers an exit that returns the score to the caller.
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
 * All quiz state lives in fields of this activity and is changed only by the click handlers set up
 * in onCreate, all of which run on the main thread.
 */
public class FreeModeEnglish9 extends AppCompatActivity {
    /**
     * Created once in onCreate and released in onDestroy. The handlers play the same objects
     * through the local copies cp and wp.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    private static final long COUNTDOWN_IN_MILLIS = 3000L;

    TextView questionTV;
    TextView t1234;
    Button btn1, btn2, btn3, btn4;
    // help
    Button bcall, baud, b5050;
    ImageView im;

    String TAG;

    // Next question button
    Button nextbtn;
    // score text view
    TextView scoreTV;
    TextView tvresult11;
    /**
     * Index into mQuestionBank of the question on screen. updateQuestion adds one before reading,
     * so the first question shown is entry 1.
     */
    int mindex;
    /**
     * String resource IDs of the current entry. They are passed to setText(int), which resolves
     * them to text.
     */
    int mquiz;
    int mans11;
    int mans22;
    int mans33;
    int mans44;
    int mans66;

    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
    public static final String EXTRA_SCORE = "extraScore";

    String answerText1, answerText2, answerText3, answerText4, correctAnswer, mm, s;
    int haha;
    TextView help;
    TextView s1, s2, s4, s5, s3, s6, s7;
    TextView s8, s9, s10, s11, s12, s13, s14;
    TextView t50help;
    /**
     * Audience-help percentages for options A to D. Each handler run makes e1 to e4 add up to 100.
     */
    int e1, e2, e3, e4, e5;
    Button thahaurukaranna;
    Button brotate;
    Button rewerd;
    Button soundoffbutton, soundonbutton;
    private CountDownTimer countDownTimer;
    private TextView textViewCountDown;
    private long timeLeftInMillis;

    private AdView adView;
    private AdView mAdView;
    /**
     * Interstitial slots are null until their load callback stores an ad, and are set back to null
     * when a load fails. Slot 1 is shown after the sixth answer, slot 2 by the call help, slot 4
     * by 50/50 and slot 5 by the audience help. Every show is guarded by a null check.
     */
    private InterstitialAd interstitialAd;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    AdView mBannerAd ;
    private RewardedAd mRewardedAd;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;

    int v1, v2, v3, v4;
    int v99;
    int xx;
    /**
     * score counts correct answers and faced_quiz counts all answers that were checked. Both are
     * shown as "score/faced_quiz", for example 4/6.
     */
    int score = 0;
    int faced_quiz = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so these two
        // calls must stay in this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);
        // The completion callback only logs the name, description and latency of each ad adapter.
        // Nothing else waits on it.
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

        // The banner view comes from the layout, so it can only be found after setContentView.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // These locals are effectively final, so the click listeners below can capture them. They
        // are also copied to fields so onDestroy can release them.
        MediaPlayer cp = MediaPlayer.create(this, R.raw.correct);
        MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);
        MediaPlayer congrats = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        congratPlayer = congrats;
        // A single request object is shared by all five interstitial loads. Each load fills its
        // own field asynchronously, so an ad may still be null when the quiz first tries to show
        // it.
        AdRequest adRequest1 = new AdRequest.Builder().build();

        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_1", adRequest1, new InterstitialAdLoadCallback() {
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

        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_2", adRequest1, new InterstitialAdLoadCallback() {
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


        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_3", adRequest1, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd3) {
                mInterstitialAd3 = interstitialAd3;
                Log.i("TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd3 = null;
            }
        });

        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_4", adRequest1, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd intertitialAd4) {
                mInterstitialAd4 = intertitialAd4;
                Log.i("TAG", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd4 = null;
            }
        });

        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_5", adRequest1, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd intertitialAd5) {
                mInterstitialAd5 = intertitialAd5;

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd5 = null;
            }
        });

        questionTV = findViewById(R.id.tquiz);
        t1234 = findViewById(R.id.textView2);
        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);

        // help
        bcall = findViewById(R.id.c1);
        baud = findViewById(R.id.c2);
        b5050 = findViewById(R.id.c3);

        // Next button
        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        // This reads entry 0, but updateQuestion overwrites mquiz straight away with entry 1.
        mquiz = mQuestionBank[mindex].getmQuestionID();


        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);
        // updateQuestion must run after the views above are found, because it writes into them. It
        // sets correctAnswer and answerText1 to answerText4 before any handler can read them.
        updateQuestion();

        // Confirms the pick. Each of the four blocks below tests whether one button shows n3. Only
        // one button can carry n3, and the matching block repaints that button, so at most one
        // block changes the score.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Locks the options so the colours set below stay in place until updateQuestion
                // makes the buttons clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);

                // The selected answer is the button showing the n3 background
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // The answer is matched by text: correctAnswer must equal one option's text
                    // exactly. If it equals none of answerText1 to answerText4, no branch runs and
                    // the question is not counted in faced_quiz.
                    if (correctAnswer.equals(answerText1)) {
                        // Correct pick: the button turns r2 and both counters go up, for example
                        // 3/5 becomes 4/6.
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


                // Same check for button 2. The answer found by text decides which button gets r2
                // and whether the chosen one gets r1.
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
                // Same check for button 3. Here the wrong branches do not set nextbtn themselves,
                // because it was already made visible at the top of the handler.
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
                // Same check for button 4, with the same scoring rules as the blocks above.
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
                // faced_quiz goes up by at most one per confirm, so this equality is met once,
                // right after the sixth counted answer.
                if (faced_quiz == 6) {

                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeModeEnglish9.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                // After ten counted answers a score dialog appears. It cannot be cancelled, so its
                // OK button, which calls finishQuiz, is the only way out of it.
                if (faced_quiz == 10) {

                    // Stops the correct-answer sound, which may have just started above, before
                    // the final dialog is shown.
                    cp.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeModeEnglish9.this);
                    builder.setTitle("Your Score");
                    final String ans = score + "/" + faced_quiz;

                    builder.setMessage(ans);
                    builder.setCancelable(false);

                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {


                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finishQuiz();
                        }
                    });
                    AlertDialog alert11 = builder.create();
                    alert11.show();


                }
            }


        });

        // Moves to the next question and hides both the next and confirm buttons. The confirm
        // button comes back only when an option is tapped.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);

            }
        });
        // Set a clickListner to Button
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Two wrong options are blanked and the correct one is always kept. The comparison
                // uses answerText1 to answerText4, so it still works after the button text has been
                // cleared.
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
                // Hidden for the rest of the activity, because updateQuestion never shows it
                // again, so 50/50 can be used once per session.
                b5050.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeModeEnglish9.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }
        });
        // Set a clickListner to Button

        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chart layout is inflated fresh on each use and shown in its own dialog.
                final View dd = View.inflate(FreeModeEnglish9.this, R.layout.graph, null);
                BarChart barChart = findViewById(R.id.graph);
                // The correct option gets 40 to 59, one other gets 10 to 19 and another gets 1 to
                // 10. The last one takes what is left of 100, which ranges from 12 to 49.
                if (correctAnswer.equals(answerText1)) {
                    Random random = new Random();
                    e1 = random.nextInt(20) + 40;
                    Random random1 = new Random();
                    e2 = random1.nextInt(10) + 10;

                    Random random2 = new Random();
                    e3 = random2.nextInt(10) + 1;
                    // Example: e1=40, e2=10, e3=1 gives e4=49. That is more than e1, so the swap
                    // below makes e1=49 and e4=40.
                    e4 = 100 - (e1 + e2 + e3);
                    // The swap keeps the correct option's bar at least as tall as every other bar.
                    // The other two are at most 19, below the correct option's minimum of 40.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }


                } else if (correctAnswer.equals(answerText2)) {
                    Random random = new Random();
                    // Same scheme with B as the correct option, e4 as the 10 to 19 share and e1 as
                    // the remainder.
                    e2 = random.nextInt(20) + 40;
                    Random random2 = new Random();
                    e4 = random2.nextInt(10) + 10;

                    Random random1 = new Random();
                    e3 = random1.nextInt(10) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }

                } else if (correctAnswer.equals(answerText3)) {
                    // Same scheme with C as the correct option, e1 taking 1 to 10 and e4 the
                    // remainder.
                    Random random = new Random();
                    e3 = random.nextInt(20) + 40;
                    Random random1 = new Random();
                    e2 = random1.nextInt(10) + 10;

                    Random random2 = new Random();
                    e1 = random2.nextInt(10) + 1;
                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }

                } else if (correctAnswer.equals(answerText4)) {
                    // Same scheme with D as the correct option, e2 taking 1 to 10 and e1 the
                    // remainder.
                    Random random = new Random();
                    e4 = random.nextInt(20) + 40;
                    Random random1 = new Random();
                    e3 = random1.nextInt(10) + 10;

                    Random random2 = new Random();
                    e2 = random2.nextInt(10) + 1;

                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                }

                // Looked up in the inflated view dd, not in the activity layout, so the chart that
                // gets drawn is the one shown in the dialog.
                GraphView graph = dd.findViewById(R.id.graph);

                // Zero points at x=0 and x=5 pad both ends, so the four real bars sit at x=1 to 4
                // under the labels A to D.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{new DataPoint(0, 0), new DataPoint(1, e1), new DataPoint(2, e2), new DataPoint(3, e3), new DataPoint(4, e4), new DataPoint(5, 0),

                });

                graph.addSeries(series);

                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                // The six labels line up one-to-one with the six data points, with blank labels at
                // the two padding positions.
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                // Red grows with the bar's position and green with its height. For example, a bar
                // at x=1 with value 6 gives red 255/4=63 by integer division and green 255.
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
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeModeEnglish9.this);

                // The dialog is built before the close button's listener is attached, so the
                // listener can capture it and dismiss it.
                final AlertDialog alert = builder.create();
                Button close = dd.findViewById(R.id.bb);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();

                    }
                });

                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(dd);


                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();


                    }
                });
                alert.show();
                // Audience help is hidden for the rest of the activity, like the other help
                // buttons.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeModeEnglish9.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The call help shows the correct answer text directly in a small dialog that
                // cannot be cancelled. The dialog's own b101 button is the only way to close it.
                final View dd1 = View.inflate(FreeModeEnglish9.this, R.layout.dialog12, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeModeEnglish9.this);

                final AlertDialog alert = builder.create();
                TextView xv = dd1.findViewById(R.id.t77);
                // Uses correctAnswer, not a button label, so the text shown stays correct even
                // after 50/50 has blanked buttons.
                xv.setText("Ans :" + correctAnswer + " ");
                Button close = dd1.findViewById(R.id.b101);
                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();

                    }
                });

                alert.setCancelable(false);
                alert.setView(dd1);
                alert.show();
                // Call help is used up for the rest of the activity.
                bcall.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeModeEnglish9.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });


        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping an option only marks it: it gets n3 and the other three are reset to
                // cstm. This keeps a single n3 button for the confirm handler to find, so the user
                // can change the pick before confirming.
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
                // Same marking for option 2.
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
                // Same marking for option 3.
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
                // Same marking for option 4.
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
     * Resets all four options to clickable with the cstm background, then loads entry mindex+1.
     * Its question and option IDs go into the views, and its result ID goes into the help view.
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
        // Runs before the index is read, so each call shows the entry after the previous one.
        // There are 12 entries, at indexes 0 to 11.
        mindex = ((mindex + 1));
        mquiz = mQuestionBank[mindex].getmQuestionID();
        // mquiz and the option IDs are string resource IDs, so setText(int) shows the resolved
        // strings.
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
        // answerText1 to answerText4 are read back from the buttons right after setText, so they
        // hold the resolved option strings. The 50/50 handler later blanks button text, but these
        // copies keep the original strings for the check and help handlers.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        // The correct answer is kept as the text of the help view, set from the entry's result
        // resource, and each handler compares against it through correctAnswer.
        correctAnswer = help.getText().toString();

    }

    /**
     * Each entry holds six string resource IDs: the question, options 1 to 4 and the result text
     * that updateQuestion treats as the correct answer. It is built when the activity object is
     * constructed, so it is ready before onCreate reads entry 0.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_6001, R.string.ans1_6001, R.string.ans2_6001, R.string.ans3_6001, R.string.ans4_6001, R.string.Result_6001),
            new Results(R.string.question_6090, R.string.ans1_6090, R.string.ans2_6090, R.string.ans3_6090, R.string.ans4_6090, R.string.Result_6090),
            new Results(R.string.question_6091, R.string.ans1_6091, R.string.ans2_6091, R.string.ans3_6091, R.string.ans4_6091, R.string.Result_6091),
            new Results(R.string.question_6092, R.string.ans1_6092, R.string.ans2_6092, R.string.ans3_6092, R.string.ans4_6092, R.string.Result_6092),
            new Results(R.string.question_6093, R.string.ans1_6093, R.string.ans2_6093, R.string.ans3_6093, R.string.ans4_6093, R.string.Result_6093),
            new Results(R.string.question_6094, R.string.ans1_6094, R.string.ans2_6094, R.string.ans3_6094, R.string.ans4_6094, R.string.Result_6094),
            new Results(R.string.question_6095, R.string.ans1_6095, R.string.ans2_6095, R.string.ans3_6095, R.string.ans4_6095, R.string.Result_6095),
            new Results(R.string.question_6096, R.string.ans1_6096, R.string.ans2_6096, R.string.ans3_6096, R.string.ans4_6096, R.string.Result_6096),
            new Results(R.string.question_6097, R.string.ans1_6097, R.string.ans2_6097, R.string.ans3_6097, R.string.ans4_6097, R.string.Result_6097),
            new Results(R.string.question_6098, R.string.ans1_6098, R.string.ans2_6098, R.string.ans3_6098, R.string.ans4_6098, R.string.Result_6098),
            new Results(R.string.question_6099, R.string.ans1_6099, R.string.ans2_6099, R.string.ans3_6099, R.string.ans4_6099, R.string.Result_6099),
            new Results(R.string.question_6100, R.string.ans1_6100, R.string.ans2_6100, R.string.ans3_6100, R.string.ans4_6100, R.string.Result_6100),

    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the first back press event, since a repeat count of zero skips
        // auto-repeats, and shows an exit confirmation in place of leaving at once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Tell the framework to start tracking this event.
            event.startTracking();
            AlertDialog.Builder builder = new AlertDialog.Builder(FreeModeEnglish9.this);
            builder.setTitle("Do You Want to Exit?");
            // Add the buttons
            builder.setPositiveButton("Yes ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    // Leaving through Yes returns RESULT_OK with score under EXTRA_SCORE to the
                    // caller.
                    Intent intent5 = new Intent(FreeModeEnglish9.this, LaunchActivityEnglish.class);
                    // The score travels back under EXTRA_SCORE with RESULT_OK, so the starting
                    // activity can read it in its result callback.
                    intent5.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, intent5);
                    finish();

                }
            });
            builder.setNegativeButton("No ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();

                }
            });

            AlertDialog dialog = builder.create();
            dialog.show();


            // Returning true consumes the key down event, so the framework takes no default back
            // action for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking()
                && !event.isCanceled()) {
            // Without consuming this release, the default onKeyUp would treat the tracked back
            // press as a back action and close the activity behind the dialog.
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
        // The players hold native resources. Each one is released only if it exists, because
        // MediaPlayer.create may return null.
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();

    }

    BarChart barChart; // To access BarChart XML

    /**
     * Ends the quiz by opening A200_MainActivity and finishing this one. Unlike the back-key exit,
     * it sets no result and sends no score.
     */
    private void finishQuiz() {
        Intent intent = new Intent(FreeModeEnglish9.this, A200_MainActivity.class);
        startActivity(intent);
        finish();

    }

}
