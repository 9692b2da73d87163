/*
 * Runs a twenty-question multiple-choice quiz screen with sound feedback, three one-time lifelines
 * and interstitial ads. updateQuestion loads an entry from mQuestionBank into the question view,
 * the four answer buttons and the help view. It then reads those texts back into answerText1 to
 * answerText4 and correctAnswer, which every handler compares by string equality. An answer button
 * only marks itself with the n3 background; the confirm button finds the marked button by that
 * background, scores it, colours the correct and wrong buttons, and reveals the next button, which
 * calls updateQuestion again. score and faced_quiz are shared by all handlers, decide when ads are
 * shown and end the quiz at twenty.
 */
package com.elrador.generalknowledge.samanayadanima;

import android.annotation.SuppressLint;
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

public class FreeMode72 extends AppCompatActivity {
    /**
     * Created once in onCreate and released in onDestroy. The handlers use the local aliases cp
     * and wp, which point to the same players.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    TextView tvresult11;
    TextView s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14;

    private AdView adView;

    Button nextbtn;
    /**
     * Count of confirmed answers that matched correctAnswer; only the matching branch of the
     * confirm handler increments it.
     */
    int score = 0;
    /**
     * Count of confirmed questions whose correct text matched one of the four answers. It is shown
     * with score as "score/faced_quiz", so 3 right out of 5 shows 3/5, and it is checked for 7, 15
     * and 20 after each confirm.
     */
    int faced_quiz = 0;
    Button btn1, btn2, btn3, btn4, b5050, bcall, baud;
    Button thahaurukaranna;
    TextView questionTV;

    /**
     * Index into mQuestionBank of the entry on screen. It starts at 0, and updateQuestion
     * increments it before reading, so its value must stay below the bank's length of 21.
     */
    int mindex;
    int mquiz;
    /**
     * String resource IDs of the current entry's four answers (mans11 to mans44) and of its result
     * text (mans66), as read by updateQuestion.
     */
    int mans11, mans22, mans33, mans44, mans66;

    /**
     * Resolved texts of the current entry, copied from the button and help views right after
     * updateQuestion sets them. Correctness is decided everywhere by String.equals between
     * correctAnswer and these four, checked in order 1 to 4, so if two answers had the same text
     * the first one would count as correct.
     */
    String answerText1, answerText2, answerText3, answerText4, correctAnswer;
    TextView t1234, help;

    TextView scoreTV;

    int haha;

    Button brotate;

    ImageView im;


    BarChart barChart;
    /**
     * e1 to e4 hold the audience-poll percentages for options A to D, computed by the audience
     * lifeline; they keep their last values between uses.
     */
    int e1, e2, e3, e4, e5, v1, v2, v3, v4, v99;
    String s;
    AdView mBannerAd;


    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private TextView textViewCountDown;


    Button soundonbutton;
    Button soundoffbutton;
    int xx;


    /**
     * Each slot stays null until its load callback succeeds and is set back to null on failure, so
     * every show site checks for null first. mInterstitialAd is shown at 7 confirmed questions,
     * mInterstitialAd2 at 15 and on the call lifeline, mInterstitialAd4 on 50-50 and
     * mInterstitialAd5 on the audience lifeline.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;


    String mm;
    public static final String EXTRA_TEXT = "com.example.quiz.EXTRA_TEXT";
    String TAG;

    private RewardedAd mRewardedAd;
    private InterstitialAd interstitialAd;
    private AdView mAdView;
    Button rewerd;
    TextView t50help;

    /**
     * Key under which the back-exit dialog puts the current score into the result intent.
     */
    public static final String  EXTRA_SCORE = "extraScore";

    /**
     * Twenty-one entries, each built from string resource IDs for the question, the four answers
     * and the correct answer's text. Because updateQuestion increments mindex before reading, only
     * entries 1 to 20 are ever displayed. Entry 0 is read only into mquiz at startup, and the
     * first updateQuestion call overwrites that value.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_293,R.string.ans1_293,R.string.ans2_293,R.string.ans3_293,R.string.ans4_293,R.string.Result_293),
            new Results(R.string.question_302,R.string.ans1_302,R.string.ans2_302,R.string.ans3_302,R.string.ans4_302,R.string.Result_302),
            new Results(R.string.question_305,R.string.ans1_305,R.string.ans2_305,R.string.ans3_305,R.string.ans4_305,R.string.Result_305),
            new Results(R.string.question_340,R.string.ans1_340,R.string.ans2_340,R.string.ans3_340,R.string.ans4_340,R.string.Result_340),
            new Results(R.string.question_350,R.string.ans1_350,R.string.ans2_350,R.string.ans3_350,R.string.ans4_350,R.string.Result_350),
            new Results(R.string.question_376,R.string.ans1_376,R.string.ans2_376,R.string.ans3_376,R.string.ans4_376,R.string.Result_376),
            new Results(R.string.question_377,R.string.ans1_377,R.string.ans2_377,R.string.ans3_377,R.string.ans4_377,R.string.Result_377),
            new Results(R.string.question_381,R.string.ans1_381,R.string.ans2_381,R.string.ans3_381,R.string.ans4_381,R.string.Result_381),
            new Results(R.string.question_403,R.string.ans1_403,R.string.ans2_403,R.string.ans3_403,R.string.ans4_403,R.string.Result_403),
            new Results(R.string.question_404,R.string.ans1_404,R.string.ans2_404,R.string.ans3_404,R.string.ans4_404,R.string.Result_404),
            new Results(R.string.question_408,R.string.ans1_408,R.string.ans2_408,R.string.ans3_408,R.string.ans4_408,R.string.Result_408),
            new Results(R.string.question_415,R.string.ans1_415,R.string.ans2_415,R.string.ans3_415,R.string.ans4_415,R.string.Result_415),
            new Results(R.string.question_416,R.string.ans1_416,R.string.ans2_416,R.string.ans3_416,R.string.ans4_416,R.string.Result_416),
            new Results(R.string.question_446,R.string.ans1_446,R.string.ans2_446,R.string.ans3_446,R.string.ans4_446,R.string.Result_446),
            new Results(R.string.question_468,R.string.ans1_468,R.string.ans2_468,R.string.ans3_468,R.string.ans4_468,R.string.Result_468),
            new Results(R.string.question_475,R.string.ans1_475,R.string.ans2_475,R.string.ans3_475,R.string.ans4_475,R.string.Result_475),
            new Results(R.string.question_488,R.string.ans1_488,R.string.ans2_488,R.string.ans3_488,R.string.ans4_488,R.string.Result_488),
            new Results(R.string.question_496,R.string.ans1_496,R.string.ans2_496,R.string.ans3_496,R.string.ans4_496,R.string.Result_496),
            new Results(R.string.question_520,R.string.ans1_520,R.string.ans2_520,R.string.ans3_520,R.string.ans4_520,R.string.Result_520),
            new Results(R.string.question_543,R.string.ans1_543,R.string.ans2_543,R.string.ans3_543,R.string.ans4_543,R.string.Result_543),
            new Results(R.string.question_545,R.string.ans1_545,R.string.ans2_545,R.string.ans3_545,R.string.ans4_545,R.string.Result_545)


    };



    /**
     * Builds the screen in a fixed order: ads and sounds first, then view lookups, then the first
     * question, then all click handlers. updateQuestion needs btn1 to btn4, questionTV and help to
     * be found already, and the handlers need the correctAnswer and answer texts that it fills in.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because window features have to be requested before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);


        // Starts the Mobile Ads SDK and, once it finishes, logs each adapter's name, description
        // and latency. The ad loads below do not wait for this callback.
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

        // Banner request; its outcome is not observed here.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // MediaPlayer.create returns a prepared player, or null if creation fails. The locals cp
        // and wp are captured by the confirm handler, which calls start on them directly.
        MediaPlayer cp = MediaPlayer.create(this,R.raw.correct);
        MediaPlayer wp = MediaPlayer.create(this,R.raw.wrong);
        MediaPlayer cc = MediaPlayer.create(this,R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        congratPlayer = cc;



        // Each of the five loads below fills its own field asynchronously. Until its callback runs
        // the field is null, and the matching show site only logs that the ad isn't ready.
        AdRequest adRequest2 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000001", adRequest2,
                new InterstitialAdLoadCallback() {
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

        AdRequest interstitialAdRequest=new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000002", interstitialAdRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                //inter ad is ready to show
                mInterstitialAd2=interstitialAd;

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                mInterstitialAd2=null;

            }
        });



        AdRequest adRequest3 = new AdRequest.Builder().build();

        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000003", adRequest3, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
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
        // Loaded into mInterstitialAd4, which only the 50-50 lifeline shows.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000004", adRequest5,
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
                        // Handle the error
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd4 = null;
                    }
                });

        AdRequest adRequest6 = new AdRequest.Builder().build();
        // Loaded into mInterstitialAd5, which only the audience lifeline shows.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000005", adRequest6,
                new InterstitialAdLoadCallback() {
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


        questionTV = findViewById(R.id.tquiz);
        t1234 = findViewById(R.id.textView2);

        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);
        bcall =findViewById(R.id.c1);
        baud = findViewById(R.id.c2);
        b5050 = findViewById(R.id.c3);
        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        // Stays hidden until an answer button marks a selection, so by the time the confirm
        // handler runs, an answer button carries the n3 background.
        thahaurukaranna.setVisibility(View.INVISIBLE);

        // Shown only after a confirm, so a question cannot be skipped without answering it.
        nextbtn.setVisibility(View.GONE);
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);

        // mindex is 0 here, and updateQuestion increments it before reading, so the first question
        // shown is entry 1. With 21 entries, entries 1 to 20 give the twenty questions after which
        // the score dialog appears.
        updateQuestion();

        // Confirm handler. It locks the answers, finds the selected button and scores it, then
        // checks faced_quiz against the ad and end-of-quiz thresholds. Those checks must come
        // after scoring so that they see the updated count.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Locks the four answer buttons so the marked selection cannot change before
                    // next is pressed; updateQuestion makes them clickable again.
                    btn1.setClickable(false);
                    btn2.setClickable(false);
                    btn3.setClickable(false);
                    btn4.setClickable(false);
                    nextbtn.setVisibility(View.VISIBLE);

                // The selected button is recognised by its background: the ConstantState of the n3
                // drawable resource is compared with that of the button's current background,
                // relying on drawables from the same resource sharing that state. Answer clicks
                // give n3 to one button and cstm to the rest, so at most one of the four blocks
                // below matches.
                Drawable.ConstantState constantState = getResources().getDrawable(R.drawable.n3).getConstantState();
                Drawable.ConstantState constantState1 = btn1.getBackground().getConstantState();

                if (constantState.equals(constantState1)) {
                    // btn1 is the selected answer
                    thahaurukaranna.setVisibility(View.GONE);

                    // If the correct text matches none of answerText1 to answerText4, nothing is
                    // scored, faced_quiz does not advance, and the selection keeps n3.
                    if ((correctAnswer).equals(answerText1)) {
                        // Correct pick: the chosen button turns r2, both counters advance and the
                        // correct sound plays. For example, a result view showing 4/6 before this
                        // click shows 5/7 after it.
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;

                        score++;
                        nextbtn.setVisibility(View.VISIBLE);

                        cp.start();
                        tvresult11.setText(score+ "/" + faced_quiz);

                    }else if ((correctAnswer). equals(answerText2)){

                        // Wrong pick: the correct button (here btn2) turns r2, the chosen btn1
                        // turns r1, only faced_quiz advances and the wrong sound plays.
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);

                        tvresult11.setText(score+ "/" + faced_quiz);


                    }else if ((correctAnswer). equals(answerText3)){

                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);

                        faced_quiz++;

                        tvresult11.setText(score+ "/" + faced_quiz);

                    }else if ((correctAnswer). equals(answerText4)){

                        wp.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);

                        faced_quiz++;

                        tvresult11.setText(score+ "/" + faced_quiz);

                    }

                }

                // Runs after the btn1 block in the same click. If btn1 was the selection it now
                // has r1 or r2, and btn2 cannot also have n3, so a selection is never scored
                // twice.
                Drawable.ConstantState constantState2 = getResources().getDrawable(R.drawable.n3).getConstantState();
                Drawable.ConstantState constantState3 = btn2.getBackground().getConstantState();

                if (constantState2.equals(constantState3)) {
                    // btn2 is the selected answer
                    thahaurukaranna.setVisibility(View.GONE);

                    if ((correctAnswer).equals(answerText1)) {

                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);

                        tvresult11.setText(score+ "/" + faced_quiz);

                        nextbtn.setVisibility(View.VISIBLE);

                    }else if ((correctAnswer). equals(answerText2)){

                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);

                        cp.start();
                        tvresult11.setText(score+ "/" + faced_quiz);

                    }else if ((correctAnswer). equals(answerText3)){

                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);

                        faced_quiz++;

                        tvresult11.setText(score+ "/" + faced_quiz);

                    }else if ((correctAnswer). equals(answerText4)){

                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);

                        nextbtn.setVisibility(View.VISIBLE);

                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+ "/" + faced_quiz);

                    }

                }

                Drawable.ConstantState constantState4 = getResources().getDrawable(R.drawable.n3).getConstantState();
                Drawable.ConstantState constantState5 = btn3.getBackground().getConstantState();

                if (constantState4.equals(constantState5)) {
                    // btn3 is the selected answer
                    thahaurukaranna.setVisibility(View.GONE);

                    // In this block and the btn4 block, the wrong branches leave nextbtn as the
                    // top of the handler set it, which had already made it visible.
                    if ((correctAnswer).equals(answerText1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;

                        tvresult11.setText(score+ "/" + faced_quiz);

                    }else if ((correctAnswer). equals(answerText2)){
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score+ "/" + faced_quiz);

                    }else if ((correctAnswer). equals(answerText3)){

                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);

                        cp.start();
                        tvresult11.setText(score+ "/" + faced_quiz);
                    }else if ((correctAnswer). equals(answerText4)){

                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+ "/" + faced_quiz);

                    }

                }

                Drawable.ConstantState constantState6 = getResources().getDrawable(R.drawable.n3).getConstantState();
                Drawable.ConstantState constantState7 = btn4.getBackground().getConstantState();

                if (constantState6.equals(constantState7)) {
                    // btn4 is the selected answer
                    thahaurukaranna.setVisibility(View.GONE);

                    if ((correctAnswer).equals(answerText1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;

                        tvresult11.setText(score+ "/" + faced_quiz);

                    }else if ((correctAnswer). equals(answerText2)){
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score+ "/" + faced_quiz);

                    }else if ((correctAnswer). equals(answerText3)){
                        wp.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score+ "/" + faced_quiz);
                    }else if ((correctAnswer). equals(answerText4)){

                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);

                        cp.start();

                        tvresult11.setText(score+ "/" + faced_quiz);
                    }

                }

                // The thresholds use ==, so each ad is considered only when a confirm leaves
                // faced_quiz at exactly that count.
                if (faced_quiz ==7){
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode72.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                // mInterstitialAd2 is also shown by the call lifeline, so it can be requested at
                // both points.
                if (faced_quiz ==15){
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode72.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                // With entries 1 to 20 on screen, the twentieth scored confirm is the last
                // question. The dialog is not cancelable, so it closes through its OK button,
                // which leaves the quiz.
                if(faced_quiz ==20){

                    // Stops the correct-answer sound, which may have just started in this same
                    // click.
                    cp.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode72.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score+ "/" + faced_quiz);
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Goes to the main screen without returning the score; only the
                            // back-exit dialog puts score into a result intent.
                            finishQuiz();

                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();


                }



            }


        });

        // Loads the next entry, then hides next and confirm again; confirm reappears only after a
        // new answer is marked.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);


            }
        });

        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the button text is blanked. answerText1 to answerText4 still hold the
                // original texts, so scoring compares against the full answers even after 50-50.
                // The first matching k decides which two buttons are cleared. If nothing matches,
                // nothing is cleared, but the lifeline is still used up.
                if ((correctAnswer).equals(answerText1)) {


                    btn2.setText("");
                    btn3.setText("");


                } else if ((correctAnswer).equals(answerText2)) {
                    btn1.setText("");
                    btn3.setText("");
                } else if ((correctAnswer).equals(answerText3)) {
                    btn2.setText("");
                    btn4.setText("");

                } else if ((correctAnswer).equals(answerText4)) {
                    btn2.setText("");
                    btn1.setText("");
                }

                // Hidden for the rest of this activity, because updateQuestion resets the answer
                // buttons but never this lifeline, so 50-50 can be used once per quiz.
                b5050.setVisibility(View.INVISIBLE);

                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode72.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });

        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Audience lifeline: builds a random vote split across A to D in which the correct
                // option never gets less than any other, plots it as a bar chart in a dialog, then
                // hides itself.
                @SuppressLint("InflateParams")
                View alertlayout = View.inflate(FreeMode72.this, R.layout.graph, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode72.this);
                BarChart chart = findViewById(R.id.graph);

                // Each branch gives the correct option 40 to 59, one other option 10 to 19,
                // another 1 to 10, and the last option the remainder, so the four always add up to
                // 100. The three random parts sum to between 51 and 88, which leaves a remainder
                // of 12 to 49.
                if ((correctAnswer).equals(answerText1)){
                    Random rand = new Random();
                    e1 = rand.nextInt(20) + 40;

                    Random rand7 = new Random();
                    e2 = rand7.nextInt(10) + 10;


                    Random rand9 = new Random();
                    e3 = rand9.nextInt(10) + 1;

                    // For example, e1 = 45, e2 = 12 and e3 = 5 give e4 = 100 - 62 = 38.
                    e4 = 100-( e1 + e2 + e3 );
                    // The remainder can exceed the correct share: e1 = 41, e2 = 10 and e3 = 1 give
                    // e4 = 48. Swapping makes e1 = 48 and e4 = 41, which keeps the total at 100
                    // and the correct option on top, since the other two options are at most 19.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }
                }
                else if ((correctAnswer).equals(answerText2)){
                    Random rand1 = new Random();
                    e2 = rand1.nextInt(20) + 40;

                    Random rand3 = new Random();
                    e4 = rand3.nextInt(10) + 10;


                    Random rand5 = new Random();
                    e3 = rand5.nextInt(10) + 1;
                    // Same scheme with B as the correct option: B gets 40 to 59, D 10 to 19, C 1
                    // to 10 and A the remainder, which is swapped with B if it is larger.
                    e1 = 100-(e2 + e4 + e3 );
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }
                }
                else if ((correctAnswer).equals(answerText3)){
                    Random rand11 = new Random();
                    e3 = rand11.nextInt(20) + 40;

                    Random rand13 = new Random();
                    e2 = rand13.nextInt(10) + 10;


                    Random rand19= new Random();
                    e1 = rand19.nextInt(10) + 1;
                    // C correct: C gets 40 to 59, B 10 to 19, A 1 to 10 and D the remainder, which
                    // is swapped with C if it is larger.
                    e4 = 100-( e1 + e2 + e3 );
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }
                }
                else if ((correctAnswer).equals(answerText4)) {
                    Random rand21 = new Random();
                    e4 = rand21.nextInt(20) + 40;

                    Random rand23 = new Random();
                    e3 = rand23.nextInt(10) + 10;


                    Random rand25 = new Random();
                    e2 = rand25.nextInt(10) + 1;
                    // D correct: D gets 40 to 59, C 10 to 19, B 1 to 10 and A the remainder, which
                    // is swapped with D if it is larger. If correctAnswer matches none of the four
                    // texts, no branch runs and e1 to e4 keep their previous values.
                    e1 = 100-( e4 + e2 + e3 );
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                }

                GraphView graphView = alertlayout.findViewById(R.id.graph);
                // Bars A to D sit at x = 1 to 4. The zero-height points at x = 0 and x = 5 pad
                // both ends, matching the blank first and last labels below.
                BarGraphSeries series = new BarGraphSeries<>(new DataPoint[]{

                        new DataPoint(0,0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5,0)
                });
                graphView.addSeries(series);

                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graphView);
                // Six labels for the six x positions 0 to 5, in the same order as the data points.
                staticLabelsFormatter.setHorizontalLabels(new String[]{" " ,"A","B","C", "D", " "});
                graphView.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Each bar's colour comes from its position and height. Red is x * 255 / 4
                        // in integer arithmetic, green is the absolute value of y * 255 / 6 cast
                        // to int, and blue is fixed at 100. For example, the padding bar at x = 0,
                        // y = 0 gives rgb(0, 0, 100).
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });

                series.setSpacing(20);
                series.setValuesOnTopColor(Color.RED);

                graphView.getViewport().setYAxisBoundsManual(true);
                graphView.getViewport().setXAxisBoundsManual(true);
                graphView.getGridLabelRenderer().setPadding(32);

                // The dialog is created here and then configured directly through alert; its
                // content is the inflated graph layout set below.
                final AlertDialog alert = builder.create();

                Button b;
                b = alertlayout.findViewById(R.id.bb);

                // Closes the dialog from the button inside the inflated layout.
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });

                alert.setTitle("Audience");

                alert.setCancelable(false);
                alert.setView(alertlayout);
                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();
                    }
                });
                alert.show();

                // One use per quiz, as with 50-50.
                baud.setVisibility(View.INVISIBLE);

                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode72.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }

        });

        // Call lifeline: shows the correct answer's text outright in a dialog, then hides itself
        // for the rest of the quiz.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                @SuppressLint("InflateParams")
                View alertLayout = View.inflate(FreeMode72.this, R.layout.dialog12, null);
                // Made non-cancelable below, so the layout's b101 button is what closes it.
                final AlertDialog alert = (new AlertDialog.Builder(FreeMode72.this)).create();

                TextView xcv = alertLayout.findViewById(R.id.t77);
                // This shows correctAnswer, which is the correct answer's text, taken straight from
                // the hidden help view.
                xcv.setText("පිළිතුර :"+ correctAnswer + " " );

                Button b;
                b = alertLayout.findViewById(R.id.b101);

                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });

                alert.setCancelable(false);
                alert.setView(alertLayout);
                alert.show();

                // Hidden for good, like the other lifelines.
                bcall.setVisibility(View.INVISIBLE);

                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode72.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }



            }
        });

        // Selecting an answer only marks it: the chosen button gets n3 and the others get cstm,
        // which is the state the confirm handler reads. Nothing is scored until confirm is
        // pressed, so the choice can change freely until then.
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





    }



    /**
     * Advances to the next entry and refreshes all views from it. It must run once in onCreate
     * before any handler reads answerText1 to answerText4 or correctAnswer, because those are null
     * until then.
     */
    private void updateQuestion() {

        // Clears the previous question's r1, r2 and n3 marks and re-enables the buttons that
        // confirm locked.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);

        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);

        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);

        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);

        // Incremented before reading, so each call shows the entry after the current one.
        mindex++;

        // With 21 entries, the highest valid mindex is 20.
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

        // The texts are read back from the views rather than kept as IDs, so every comparison
        // works on the resolved strings. help holds the correct answer's text, which becomes
        // correctAnswer.
        answerText1=btn1.getText().toString();
        answerText2=btn2.getText().toString();
        answerText3=btn3.getText().toString();
        answerText4=btn4.getText().toString();
        correctAnswer=help.getText().toString();



    }

    /**
     * Intercepts the first press of back to ask whether to leave. The positive button returns the
     * score as the activity result and finishes; the negative button only closes the dialog.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Repeat events from a held key fail getRepeatCount() == 0, so only one dialog is shown
        // per press; those repeats fall through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Tracking lets onKeyUp recognise and consume the matching release.
            event.startTracking();

            AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode72.this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    // The score travels under EXTRA_SCORE with RESULT_OK.
                    Intent intent19 = new Intent(FreeMode72.this, LaunchActivityEnglish.class);
                    intent19.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, intent19);

                    finish();
                }
            });

            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

// Create the AlertDialog
            AlertDialog alertlog = builder.create();
            alertlog.show();

            // Consumed, so the default back handling does not run on key down.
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

        // Other keys, and back releases that were not tracked or were canceled, go to the default
        // handling.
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
        // All three players are released here; the null checks cover MediaPlayer.create having
        // returned null.
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }

    /**
     * Opens A100_MainActivity and finishes this screen, so going back from there does not return
     * to the ended quiz.
     */
    private void finishQuiz() {
        Intent intentn = new Intent(FreeMode72.this, A100_MainActivity.class);
        startActivity(intentn);
        finish();
    }
}
