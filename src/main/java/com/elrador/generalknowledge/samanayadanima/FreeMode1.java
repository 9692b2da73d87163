/*
 * Runs one round of a four-choice quiz over a fixed bank of string-resource questions, with a
 * running score, three one-shot lifelines and interstitial, banner and adapter-status ad calls
 * around them. updateQuestion loads the next bank entry into the question view, the four answer
 * buttons and a hidden-answer view, then captures those texts as strings. Grading compares those
 * strings, never resource IDs. A round is select a button (it gets the n3 background), press
 * confirm to grade, then press next to call updateQuestion again. When the faced count reaches 20
 * a score dialog leads to finishQuiz, while back asks before returning the score as the activity
 * result.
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

public class FreeMode1 extends AppCompatActivity {
    /**
     * Created once in onCreate and released in onDestroy; the click listeners play the same
     * players through the locals cp and wp.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    /**
     * score counts correct confirms and faced_quiz counts graded confirms; both are shown as
     * "score/faced_quiz" and only ever grow by one per grading.
     */
    int score = 0, faced_quiz = 0, xx, mans11, mans22, mans33, mans44, mans66, v99;
    String mm, answerText1, answerText2, answerText3, answerText4, s, correctAnswer;
    TextView questionTV, scoreTV, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, tvresult11, help, t1234;
    Button btn1, btn2, btn3, btn4, bcall, baud, b5050, nextbtn, thahaurukaranna;
    Button rewerd, soundonbutton, soundoffbutton;
    /**
     * e1..e4 hold the audience-poll bars for answers A..D, each recomputed on every poll press so
     * they sum to 100; mindex is the bank position currently displayed.
     */
    int e1, e2, e3, e4,mindex,mquiz,e5;
    int haha, v1, v2, v3, v4;
    TextView t50help;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    ImageView im;
    BarChart barChart;
    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
    /**
     * Intent extra key under which the back-exit path returns the current score.
     */
    public static final String EXTRA_SCORE = "extraScore";
    private TextView textViewCountDown;

    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    private InterstitialAd interstitialAd;
    /**
     * Each interstitial field is null until its load callback stores an ad, and goes back to null
     * on a load failure; every show site checks for null first.
     */
    private InterstitialAd mInterstitialAd;
    private AdView adView;
    private AdView mAdView;
    AdView mBannerAd;
    /**
     * mInterstitialAd2 is shown from two places, the 15th graded question and the phone-a-friend
     * lifeline.
     */
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    /**
     * mInterstitialAd4 backs the 50:50 lifeline and mInterstitialAd5 the audience lifeline.
     */
    private InterstitialAd mInterstitialAd4,mInterstitialAd5;
    String TAG;


    private RewardedAd mRewardedAd;
    /**
     * Sets up ads and sounds, binds views, shows the first question and then wires every listener.
     * updateQuestion must run after the four answer buttons and help are bound, because it writes
     * to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // Initialization is asynchronous; the callback only logs each adapter's name, description
        // and latency and does not gate the loads below.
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

        // Banner ad in the layout, loaded once for the life of the screen.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // MediaPlayer.create returns null when it cannot prepare the resource, which is why
        // onDestroy checks each player before releasing it.
        MediaPlayer cp = MediaPlayer.create(this, R.raw.correct);
        MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(this, R.raw.congrat);
        // Stored in fields so onDestroy can release the same objects the listeners play.
        correctPlayer = cp;
        wrongPlayer = wp;


        // Each load runs asynchronously and reports through its own callback, so a show request
        // made before a load finishes just finds null and logs instead.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000001", new AdRequest.Builder().build(),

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

        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000002", new AdRequest.Builder().build(),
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

        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000003", new AdRequest.Builder().build(),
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


        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000004", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd4 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd4 = null;
                    }
                });

        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000005", new AdRequest.Builder().build(),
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
        // Confirm stays hidden until an answer button is picked, and next stays gone until a
        // confirm has been graded.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        // mQuestionBank is a field initializer, so it is already built when onCreate runs even
        // though it is declared further down. This reads entry 0, but updateQuestion increments
        // mindex before reading, so the first question shown is entry 1.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);

        // Fills the buttons and captures answerText1..answerText4 and correctAnswer, which every
        // listener below relies on.
        updateQuestion();


        // Confirm button: grades the answer whose background is the selected (n3) drawable
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locks the answer buttons so the pick cannot change after grading; updateQuestion
                // makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                // Next is shown before the checks, so it appears even when no branch below grades
                // anything.
                nextbtn.setVisibility(View.VISIBLE);

                // The picked button is found by comparing its background's constant state with a
                // fresh n3 drawable. An answer click sets n3 on one button and cstm on the other
                // three, so only the picked button's block grades.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // correctAnswer is the correct answer's text and answerText1..answerText4 are
                    // the labels as loaded, so the first equal label is taken as correct. The
                    // correct button turns r2 and a wrong pick turns r1. If no label matches,
                    // nothing is scored or counted, though next is still shown.
                    if (correctAnswer.equals(answerText1)) {
                        // A correct pick adds to both counts and plays the correct sound; every
                        // wrong branch adds only to faced_quiz and plays the wrong sound.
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
                // Same grading as the btn1 block, with btn2 as the pick: the correct button turns
                // r2 and btn2 turns r1 when it is wrong.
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
                // Grades a btn3 pick in the same way as the blocks above.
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
                // Grades a btn4 pick in the same way as the blocks above.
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

                // Checked after grading, so the interstitial appears right after the seventh
                // graded question. The equality test fires only at that exact count.
                if (faced_quiz == 7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode1.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");}
                }

                // Shares mInterstitialAd2 with the phone-a-friend lifeline below.
                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode1.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");}

                }

                // Twenty graded questions end the round. With 21 bank entries and display starting
                // at index 1, indices 1 through 20 give exactly twenty questions.
                if (faced_quiz == 20) {
                    cp.stop();

                    // The message repeats the "score/faced_quiz" text, for example "14/20".
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode1.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);

                    // Not cancelable, so OK and its finishQuiz call are the only way out of the
                    // dialog.
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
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

        // Loads the next entry, then hides next and confirm; confirm comes back only when an
        // answer button is picked.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);

            }
        });


        // Blanks two wrong labels only, and the buttons stay clickable. answerText1..answerText4
        // were captured in updateQuestion, so grading still compares against the original texts. A
        // blanked button can still be picked and graded.
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
                // updateQuestion never restores this visibility, so 50:50 can be used once per
                // activity.
                b5050.setVisibility(View.INVISIBLE);
                // The ad is shown right after the labels are blanked, so the blanked buttons are
                // visible when the ad closes.
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode1.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");}
            }
        });


        // Audience lifeline: builds a bar chart of fake percentages in which the correct answer's
        // bar is the tallest, shows it in a dialog and then hides itself.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View dialogView = View.inflate(FreeMode1.this, R.layout.graph, null);
                BarChart chart = findViewById(R.id.graph);




                // Whichever label equals correctAnswer gets 40 to 59, one other gets 10 to 19,
                // another 1 to 10, and the fourth takes the remainder so the four sum to 100. If
                // no label matches, the e values from the last poll are drawn again.
                if (correctAnswer.equals(answerText1)) {

                    Random fox = new Random();
                    // nextInt(20)+40 gives 40..59 and nextInt(10)+10 gives 10..19; the next line's
                    // (10 - 1) + 1 is 10, so it gives 1..10.
                    e1 = fox.nextInt(20) + 40;
                    Random fo = new Random();
                    e2 = fo.nextInt(10) + 10;
                    Random f = new Random();
                    e3 = f.nextInt((10 - 1) + 1) + 1;
                    // The remainder ranges from 100-(59+19+10)=12 up to 100-(40+10+1)=49.
                    e4 = 100 - (e1 + e2 + e3);
                    // The remainder can beat the correct bar: with e1=40, e2=10, e3=1 the
                    // remainder is 49, so the swap gives e1=49 and e4=40. The two smaller bars top
                    // out at 19 and 10, so after the swap the correct bar is the largest.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }


                } else if (correctAnswer.equals(answerText2)) {

                    Random fox = new Random();
                    e2 = fox.nextInt(20) + 40;
                    Random fo = new Random();
                    e4 = fo.nextInt(10) + 10;
                    Random f = new Random();
                    e3 = f.nextInt((10 - 1) + 1) + 1;
                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }


                } else if (correctAnswer.equals(answerText3)) {

                    Random fox = new Random();
                    e3 = fox.nextInt(20) + 40;
                    Random fo = new Random();
                    e2 = fo.nextInt(10) + 10;
                    Random f = new Random();
                    e1= f.nextInt((10 - 1) + 1) + 1;
                    e4 = 100 - (e2 + e1 + e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }


                } else if (correctAnswer.equals(answerText4)) {

                    Random fox = new Random();
                    e4 = fox.nextInt(20) + 40;
                    Random fo = new Random();
                    e3 = fo.nextInt(10) + 10;
                    Random f = new Random();
                    e2 = f.nextInt((10 - 1) + 1) + 1;
                    e1= 100 - (e2 + e3 + e4);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }


                }


                // The chart is looked up in the inflated dialog view, not in the activity layout,
                // because that is where the graph layout puts it.
                GraphView graph = dialogView.findViewById(R.id.graph);
                BarGraphSeries<DataPoint> series = new BarGraphSeries<DataPoint>(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0)
                });
                graph.addSeries(series);
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                // Six labels for x = 0..5. The blank ends match the zero-height padding points at
                // x = 0 and x = 5 that frame bars A to D.
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                // Each bar's color is computed from its x position and its value, so the four
                // answers are drawn in different colors.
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


                AlertDialog.Builder alerDialog = new AlertDialog.Builder(FreeMode1.this);
                AlertDialog alertDialog = alerDialog.create();


                // The bb button inside the inflated layout closes the dialog, and since the dialog
                // is not cancelable it is the way to close it.
                Button dialogButton = dialogView.findViewById(R.id.bb);
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        alertDialog.dismiss();
                    }
                });
                alertDialog.setTitle("Audience");
                alertDialog.setCancelable(false);
                alertDialog.setView(dialogView);
                alerDialog.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show();
                // Hidden for the rest of the activity, because updateQuestion does not restore it.
                baud.setVisibility(View.INVISIBLE);
                // mInterstitialAd5 is only requested here, so this lifeline's ad is the only user
                // of that load.
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode1.this);


                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");}
            }
        });


        // Phone-a-friend lifeline: shows the correct answer's text in a non-cancelable dialog,
        // hides itself for the rest of the activity and requests mInterstitialAd2.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                View dialogView = View.inflate(FreeMode1.this, R.layout.dialog12, null);
                AlertDialog.Builder alerDialog = new AlertDialog.Builder(FreeMode1.this);
                AlertDialog alertDialog = alerDialog.create();


                TextView tv1 = dialogView.findViewById(R.id.t77);
                // Uses correctAnswer, the text read from help in updateQuestion, so it matches a
                // button label exactly.
                tv1.setText("පිළිතුර :" + correctAnswer + " ");

                Button dialogButton = dialogView.findViewById(R.id.b101);
                dialogButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        alertDialog.dismiss();
                    }
                });
                alertDialog.setCancelable(false);
                alertDialog.setView(dialogView);
                alertDialog.show();
                // Hidden only after the dialog is shown; updateQuestion does not bring it back.
                bcall.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode1.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");}
            }
        });


        // An answer click only marks the pick and does not grade it. Picking another button before
        // confirming moves the n3 mark, because every click resets the other three to cstm.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thahaurukaranna.setVisibility(View.VISIBLE);

                // n3 is the marker the confirm handler looks for; changing this drawable without
                // changing it there would make every confirm grade nothing.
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
    }

    /**
     * Moves to the next bank entry and repaints the four buttons as unselected and clickable. It
     * then copies the displayed texts into the strings that grading and the lifelines compare.
     * mindex must stay below 21, the bank length, or the array read throws.
     */
    private void updateQuestion() {

        // Clears the r1, r2 or n3 marks from the last round so the confirm handler's n3 check
        // starts clean.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);



        // Incremented before the read, so each call shows the entry after the current one.
        mindex= (mindex+1);
        mquiz = mQuestionBank[mindex].getmQuestionID();
        // setText with an int treats it as a string resource ID, so the views show the resource
        // text, not the number.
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


        // Read back from the views so grading compares plain strings. If two labels have the same
        // text as the answer, the confirm handler treats the first of them as correct.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        // The answer text comes from the help view's resource, so help holds the answer text for
        // the question on screen.
        correctAnswer = help.getText().toString();
    }
    /**
     * Each Results holds six string-resource IDs: question, four answers and the correct answer's
     * text. Its 21 entries fix how far mindex can advance.
     */
    private Results[] mQuestionBank = new Results[]
            {

                    new Results(R.string.question_1418, R.string.ans1_1418, R.string.ans2_1418, R.string.ans3_1418, R.string.ans4_1418, R.string.Result_1418),

                    new Results(R.string.question_1419, R.string.ans1_1419, R.string.ans2_1419, R.string.ans3_1419, R.string.ans4_1419, R.string.Result_1419),

                    new Results(R.string.question_1420, R.string.ans1_1420, R.string.ans2_1420, R.string.ans3_1420, R.string.ans4_1420,R.string.Result_1420),

                    new Results(R.string. question_1421, R.string.ans1_1421, R.string.ans2_1421, R.string.ans3_1421, R.string.ans4_1421,R.string.Result_1421),

                    new Results(R.string.question_1422, R.string.ans1_1422, R.string.ans2_1422, R.string.ans3_1422, R.string.ans4_1422,R.string.Result_1422),

                    new Results(R.string.  question_1423, R.string.ans1_1423, R.string.ans2_1423, R.string.ans3_1423, R.string.ans4_1423,R.string.Result_1423),

                    new Results(R.string. question_1424, R.string.ans1_1424, R.string.ans2_1424, R.string.ans3_1424, R.string.ans4_1424,R.string.Result_1424),

                    new Results(R.string. question_1425, R.string.ans1_1425, R.string.ans2_1425, R.string.ans3_1425, R.string.ans4_1425,R.string.Result_1425),

                    new Results(R.string. question_1426, R.string.ans1_1426, R.string.ans2_1426, R.string.ans3_1426, R.string.ans4_1426,R.string.Result_1426),

                    new Results(R.string. question_1427, R.string.ans1_1427, R.string.ans2_1427, R.string.ans3_1427, R.string.ans4_1427,R.string.Result_1427),

                    new Results(R.string. question_1428, R.string.ans1_1428, R.string.ans2_1428, R.string.ans3_1428, R.string.ans4_1428,R.string.Result_1428),

                    new Results(R.string. question_1429, R.string.ans1_1429, R.string.ans2_1429, R.string.ans3_1429, R.string.ans4_1429,R.string.Result_1429),

                    new Results(R.string. question_1430, R.string.ans1_1430, R.string.ans2_1430, R.string.ans3_1430, R.string.ans4_1430,R.string.Result_1430),

                    new Results(R.string. question_1431, R.string.ans1_1431, R.string.ans2_1431, R.string.ans3_1431, R.string.ans4_1431,R.string.Result_1431),

                    new Results(R.string. question_1432, R.string.ans1_1432, R.string.ans2_1432, R.string.ans3_1432, R.string.ans4_1432,R.string.Result_1432),

                    new Results(R.string. question_1434, R.string.ans1_1434, R.string.ans2_1434, R.string.ans3_1434, R.string.ans4_1434,R.string.Result_1434),

                    new Results(R.string. question_1435, R.string.ans1_1435, R.string.ans2_1435, R.string.ans3_1435, R.string.ans4_1435,R.string.Result_1435),

                    new Results(R.string. question_1436, R.string.ans1_1436, R.string.ans2_1436, R.string.ans3_1436, R.string.ans4_1436,R.string.Result_1436),

                    new Results(R.string. question_1437, R.string.ans1_1437, R.string.ans2_1437, R.string.ans3_1437, R.string.ans4_1437,R.string.Result_1437),

                    new Results(R.string. question_1438, R.string.ans1_1438, R.string.ans2_1438, R.string.ans3_1438, R.string.ans4_1438,R.string.Result_1438),

                    new Results(R.string. question_1439, R.string.ans1_1439, R.string.ans2_1439, R.string.ans3_1439, R.string.ans4_1439,R.string.Result_1439),
            };

    /**
     * Catches the first back press (repeat count 0) and asks for confirmation instead of leaving.
     * Other keys and auto-repeats go to the default handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Tracking lets onKeyUp see the matching release as tracked and consume it, so the
            // release does not act as a second back press.
            event.startTracking();

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent intent = new Intent(FreeMode1.this, LaunchActivityEnglish.class);
                    // The score rides back as the activity result under EXTRA_SCORE. The intent
                    // only carries the extra, and finish returns to whatever started this
                    // activity.
                    intent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, intent);
                    finish();

                }
            });
            // The negative button just closes the dialog and leaves the quiz where it was.
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();
                }
            });

            AlertDialog alert = builder.create();
            alert.show();

            // Returning true consumes the press, so the activity stays open until the positive
            // button calls finish.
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
     * Releases the three players created in onCreate; each check covers a create call that
     * returned null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // After release the listeners' cp and wp point at released players, which matters only if
        // a click arrives after destruction.
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();

    }


    /**
     * Starts A100_MainActivity and finishes this one, so back from there does not return to the
     * finished quiz. No score extra is attached on this path.
     */
    private void finishQuiz() {
        Intent intent = new Intent(FreeMode1.this, A100_MainActivity.class);
        startActivity(intent);
        finish();
    }
}
