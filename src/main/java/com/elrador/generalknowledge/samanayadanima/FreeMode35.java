/*
 * Runs a multiple-choice quiz that ends after twenty counted answers, drawing question, option and
 * answer strings from a fixed array of resource ids and scoring each confirmed pick. A tap on one
 * of four option buttons marks it with the n3 background. The confirm button then finds that
 * marked button by comparing backgrounds, colors the correct and wrong options, updates score and
 * faced_quiz, and reveals the next button, which calls updateQuestion to load the following entry.
 * Three one-use lifelines blank two wrong options, draw a random audience bar chart, or show the
 * answer text, each followed by an interstitial ad when one has loaded. Interstitials also appear
 * after the seventh and fifteenth counted answers, the twentieth opens a score dialog leading to
 * finishQuiz, and the back key asks before leaving and returns score as the activity result.
 */
package com.elrador.generalknowledge.samanayadanima;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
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
 * Keeps all quiz state in instance fields that the anonymous click handlers registered in onCreate
 * read and change directly, so every handler sees the latest question, answers and counts.
 */
public class FreeMode35 extends AppCompatActivity {
    /**
     * Created in onCreate and released in onDestroy. The click handlers call the local copies cp
     * and wp, which refer to these same players.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    /**
     * Shown after the seventh counted answer. Like the other interstitial fields, it is null until
     * its load callback stores an ad and is set back to null if loading fails; each place that
     * shows one checks for null first and logs instead.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd3;
    private final static long COUNTDOWN_IN_MILLIS =3000;
    /**
     * Serves two places: the check after the fifteenth counted answer and the bcall lifeline.
     */
    private InterstitialAd mInterstitialAd2;
    /**
     * Shown after the 50/50 lifeline on b5050.
     */
    private InterstitialAd mInterstitialAd4;
    /**
     * Shown after the audience chart on baud.
     */
    private InterstitialAd mInterstitialAd5;
    private InterstitialAd interstitialAd;

    private RewardedAd mRewardedAd;


    TextView t1234;
    TextView s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14;
    Button baud,bcall,b5050,nextbtn,thahaurukaranna,brotate,rewerd;
    TextView scoreTV,t50help;

    /**
     * String resource ids of the current four options, as taken from the bank and handed to
     * setText.
     */
    int mans11,mans22,mans33,mans44;
    TextView help;
    int mquiz;
    /**
     * Resource id of the current entry's answer text, written into help so that correctAnswer can
     * be read back from it.
     */
    int mans66;

    int v1,v2,v3,v4;
    /**
     * e1 to e4 are the audience percentages for bars A to D, written only by the baud handler.
     */
    int e1,e2,e3,e4,e5,haha;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;

    String mm;

    Button soundoffbutton,soundonbutton;

    /**
     * Index of the entry on screen. It starts at 0 and updateQuestion increments it before
     * reading, so the first question displayed is mQuestionBank[1].
     */
    int mindex;
    String s;
    /**
     * Resolved option texts of the current entry. The answer check and the lifelines compare
     * these, not the live button texts, with correctAnswer, so blanking a button's text does not
     * change them.
     */
    String answerText1,answerText2,answerText3,answerText4;
    int  xx,v99 ;
    String correctAnswer;
    /**
     * Shows the running tally as score, a slash, then faced_quiz; for example 3/5 after three
     * correct out of five counted answers.
     */
    TextView tvresult11;
    /**
     * score counts correct confirmed answers; faced_quiz counts confirmed answers whose pick was
     * matched, and faced_quiz alone drives the interstitials at 7 and 15 and the score dialog at
     * 20.
     */
    int score=0,faced_quiz=0;

    /**
     * Key under which the back-key exit path stores score in the result intent.
     */
    public static final String EXTRA_SCORE = "extraScore";
    public static final String EXTRA_TEXT = "com.example.quiz.EXTRA_TEXT";
    private TextView textViewCountDown;
    BarChart barChart;
    Button btn1, btn2, btn3, btn4;
    TextView questionTV;
    String TAG;
    /**
     * Twenty-one entries, each built from six string resource ids: the question, four options and
     * the correct answer's text. Because mindex is advanced before each read, twenty questions
     * take it from 1 to 20, the last index of the array.
     */
    private Results[] mQuestionBank = new Results[]{

            new Results(R.string.question_762,R.string.ans1_762,R.string.ans2_762,R.string.ans3_762,R.string.ans4_762,R.string.Result_762),
            new Results(R.string.question_771,R.string.ans1_771,R.string.ans2_771,R.string.ans3_771,R.string.ans4_771,R.string.Result_771),
            new Results(R.string.question_776,R.string.ans1_776,R.string.ans2_776,R.string.ans3_776,R.string.ans4_776,R.string.Result_776),
            new Results(R.string.question_796,R.string.ans1_796,R.string.ans2_796,R.string.ans3_796,R.string.ans4_796,R.string.Result_796),
            new Results(R.string.question_802,R.string.ans1_802,R.string.ans2_802,R.string.ans3_802,R.string.ans4_802,R.string.Result_802),

            new Results(R.string.question_q2483,R.string.ans1_2483,R.string.ans2_2483,R.string.ans3_2483,R.string.ans4_2483,R.string.Result_2483),
            new Results(R.string.question_q2484,R.string.ans1_2484,R.string.ans2_2484,R.string.ans3_2484,R.string.ans4_2484,R.string.Result_2484),
            new Results(R.string.question_q2485,R.string.ans1_2485,R.string.ans2_2485,R.string.ans3_2485,R.string.ans4_2485,R.string.Result_2485),
            new Results(R.string.question_q2486,R.string.ans1_2486,R.string.ans2_2486,R.string.ans3_2486,R.string.ans4_2486,R.string.Result_2486),
            new Results(R.string.question_q2487,R.string.ans1_2487,R.string.ans2_2487,R.string.ans3_2487,R.string.ans4_2487,R.string.Result_2487),
            new Results(R.string.question_q2488,R.string.ans1_2488,R.string.ans2_2488,R.string.ans3_2488,R.string.ans4_2488,R.string.Result_2488),
            new Results(R.string.question_q2489,R.string.ans1_2489,R.string.ans2_2489,R.string.ans3_2489,R.string.ans4_2489,R.string.Result_2489),
            new Results(R.string.question_q2490,R.string.ans1_2490,R.string.ans2_2490,R.string.ans3_2490,R.string.ans4_2490,R.string.Result_2490),
            new Results(R.string.question_q2491,R.string.ans1_2491,R.string.ans2_2491,R.string.ans3_2491,R.string.ans4_2491,R.string.Result_2491),
            new Results(R.string.question_q2492,R.string.ans1_2492,R.string.ans2_2492,R.string.ans3_2492,R.string.ans4_2492,R.string.Result_2492),
            new Results(R.string.question_q2493,R.string.ans1_2493,R.string.ans2_2493,R.string.ans3_2493,R.string.ans4_2493,R.string.Result_2493),
            new Results(R.string.question_q2494,R.string.ans1_2494,R.string.ans2_2494,R.string.ans3_2494,R.string.ans4_2494,R.string.Result_2494),
            new Results(R.string.question_q2495,R.string.ans1_2495,R.string.ans2_2495,R.string.ans3_2495,R.string.ans4_2495,R.string.Result_2495),
            new Results(R.string.question_q2496,R.string.ans1_2496,R.string.ans2_2496,R.string.ans3_2496,R.string.ans4_2496,R.string.Result_2496),
            new Results(R.string.question_q2497,R.string.ans1_2497,R.string.ans2_2497,R.string.ans3_2497,R.string.ans4_2497,R.string.Result_2497),
            new Results(R.string.question_q2498,R.string.ans1_2498,R.string.ans2_2498,R.string.ans3_2498,R.string.ans4_2498,R.string.Result_2498),





            };
    /**
     * Banner view from layout_iq, loaded once in onCreate.
     */
    private AdView mAdView;
    private AdView adView;
    AdView mBannerAd;
    ImageView im;

    /**
     * Sets up the screen in an order that matters: views are found before updateQuestion runs,
     * because it writes the first entry into questionTV, help and the four buttons, and the
     * handlers are attached only after that first load.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called ahead of setContentView, since window features must be requested before the
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);
        // Initialization runs asynchronously; its callback only logs each adapter's name,
        // description and latency under the MyApp tag. The ad requests below are sent without
        // waiting for it.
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
        // The banner request has no listener attached, so its outcome does not feed into the quiz
        // logic.
        mAdView.loadAd(adRequest);

        // Locals are final so the anonymous handlers can use them; the same objects go into the
        // fields so onDestroy can release them.
        final MediaPlayer cp = MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);
        final MediaPlayer xp = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        congratPlayer = xp;

        AdRequest adRequestt = new AdRequest.Builder().build();
        // Five interstitials are requested here in parallel, each with its own placement id and
        // its own field. Each is requested once, here.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000001", adRequestt,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // Until this callback runs the field stays null, so a show attempt before
                        // the ad arrives only logs that the ad was not ready.
                        mInterstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Clearing the field on failure keeps later show sites on their logging
                        // path.
                        mInterstitialAd = null;
                    }
                });
        AdRequest orll = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000002", orll,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd2 = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Logs the failure message for this placement before clearing its field.
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd2 = null;
                    }
                });
        AdRequest req = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000003", req,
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
        AdRequest los = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000004", los,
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
        AdRequest nm = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000005", nm,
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


        // Binds the question, tally, option and lifeline views that updateQuestion and every
        // handler below write to.
        questionTV=findViewById(R.id.tquiz);
        t1234=findViewById(R.id.textView2);

        btn1=findViewById(R.id.b1);
        btn2=findViewById(R.id.b2);
        btn3=findViewById(R.id.b3);
        btn4=findViewById(R.id.b4);

        // c1, c2 and c3 act as the answer-reveal, audience and 50/50 lifelines according to the
        // handlers attached below.
        bcall=findViewById(R.id.c1);
        baud=findViewById(R.id.c2);
        b5050=findViewById(R.id.c3);

        nextbtn=findViewById(R.id.milagaprasnaya);

        thahaurukaranna=findViewById(R.id.thahaurukaranna);
        // Confirm starts INVISIBLE, keeping its layout space, and appears only after an option is
        // picked; next starts GONE and appears only after a confirm.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        // Reads entry 0's question id, which updateQuestion overwrites on the next call when it
        // moves to entry 1.
        mquiz=mQuestionBank[mindex].getmQuestionID();

        tvresult11=findViewById(R.id.tvresult11);
        help=findViewById(R.id.tp);


        // Loads the first question and fills answerText1 to answerText4 and correctAnswer before
        // any handler can read them.
        updateQuestion();

        // Confirms the current pick. Clicks on btn1 to btn4 give the picked button the n3
        // background and the rest cstm, so at most one of the four checks below can match. Each
        // matched branch adds exactly one to faced_quiz. It adds to score only when the pick's
        // text equals correctAnswer.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Locks the options once the pick is confirmed, so the marked button can no longer
                // change; updateQuestion makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                // Shown here before the checks, so next is available even when the pick's text
                // matches none of the options.
                nextbtn.setVisibility(View.VISIBLE);

                final Resources res = getResources();
                // A freshly loaded n3 drawable used only for its ConstantState. The checks below
                // rely on drawables loaded from the same resource reporting equal ConstantState
                // objects, which is how the marked button is found.
                final Drawable drawe = res.getDrawable(R.drawable.n3);

                if (drawe.getConstantState().equals( btn1.getBackground().getConstantState())){
                    thahaurukaranna.setVisibility(View.GONE);
                    // Within a matched pick, the else-if chain tests options 1 to 4 in order: the
                    // button whose text equals correctAnswer gets r2, and a wrong pick
                    // additionally gets r1. If correctAnswer equals two option texts, the earliest
                    // matching option is treated as the correct one.
                    if (correctAnswer.equals(answerText1)){

                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        // Correct sound; the branches for a wrong pick play wp instead.
                        cp.start();
                        tvresult11.setText(score+"/"+faced_quiz);
                    }else if(correctAnswer.equals(answerText2)){
                        wp.start();
                        faced_quiz++;


                        btn2.setBackgroundResource(R.drawable.r2);
                        // Picking btn1 when btn2 holds the answer: btn2 is shown as correct with
                        // r2 and btn1 as the wrong pick with r1; score stays and faced_quiz rises
                        // by one.
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score+"/"+faced_quiz);

                    }else if(correctAnswer.equals(answerText3)){
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);

                    }else if(correctAnswer.equals(answerText4)){
                        wp.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);
                    }

                }



                // Same scheme for a pick on btn2: r2 goes on the button holding correctAnswer and,
                // when that is not btn2, r1 goes on btn2.
                if (drawe.getConstantState().equals( btn2.getBackground().getConstantState())){
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)){
                        faced_quiz++;
                        wp.start();

                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score+"/"+faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);

                    }else if(correctAnswer.equals(answerText2)){
                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score+"/"+faced_quiz);
                    }else if(correctAnswer.equals(answerText3)){
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);
                    }else if(correctAnswer.equals(answerText4)){
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);
                    }

                }
                // Pick on btn3, handled the same way; r1 marks btn3 when another option holds
                // correctAnswer.
                if (drawe.getConstantState().equals( btn3.getBackground().getConstantState())){
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)){
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);
                    }else if(correctAnswer.equals(answerText2)){
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score+"/"+faced_quiz);

                    }else if(correctAnswer.equals(answerText3)){
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score+"/"+faced_quiz);
                    }else if(correctAnswer.equals(answerText4)){
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);
                    }

                } if (drawe.getConstantState().equals( btn4.getBackground().getConstantState())){
                    // Pick on btn4, handled the same way as the other three.
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)){
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);
                    }else if(correctAnswer.equals(answerText2)){
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score+"/"+faced_quiz);

                    }else if(correctAnswer.equals(answerText3)){
                        wp.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);
                    }else if(correctAnswer.equals(answerText4)){
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score+"/"+faced_quiz);
                    }

                }

                // Threshold checks run after the tally update, so they see the count including
                // this answer; at 7 the first interstitial is offered.
                if (faced_quiz==7){
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode35.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                // At 15 the second interstitial is offered, the same ad object the bcall lifeline
                // shows.
                if (faced_quiz==15){
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode35.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                // At 20 the quiz ends. cp.stop() halts the correct sound that a right twentieth
                // answer has just started.
                if (faced_quiz==20){
                    cp.stop();
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(FreeMode35.this);
                    alertDialog.setTitle("Your Score");
                    alertDialog.setMessage(score+"/"+faced_quiz);
                    // Not cancelable, so back presses and outside taps leave it open; its OK
                    // button leads to finishQuiz.
                    alertDialog.setCancelable(false);

                    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            finishQuiz();
                        }
                    });
                    alertDialog.create().show();
                }

            }
        });

        // Moves to the next entry: updateQuestion reloads the texts, clears the backgrounds and
        // re-enables the options, then next and confirm hide until the following pick and confirm.
        nextbtn.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {



                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);

            }

        });
        // Blanks the text of two wrong options, keeping the correct one and one wrong one. For
        // example, when the answer is answerText1, btn2 and btn3 go blank while btn1 and btn4
        // remain. Blanked buttons stay clickable. If correctAnswer matches none of answerText1 to
        // answerText4, nothing is blanked, but the lifeline is still used up.
        b5050.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                // Only button texts change here; answerText1 to answerText4 keep their values, so
                // confirming a blanked button is still scored against its original text. The next
                // updateQuestion call rewrites all four texts.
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

                // Hidden after one use, and an invisible view receives no clicks, so this lifeline
                // works once per activity.
                b5050.setVisibility(View.INVISIBLE);
                // Offers the fourth interstitial, or logs if it has not loaded.
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode35.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }

        });baud.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                // Builds the audience vote. The correct option gets 40 to 59, another gets 10 to
                // 19, a third gets 1 to 10, and the last takes the remainder, so the four always
                // sum to 100. Example with answerText1 correct: e1 = 45, e2 = 12, e3 = 5, e4 = 100 - 62 =
                // 38. The remainder ranges from 12 to 49.
                View view = View.inflate(FreeMode35.this,R.layout.graph,null);
                BarChart chart = findViewById(R.id.graph);
                if (correctAnswer.equals(answerText1)){
                    Random r  = new Random();
                    int x21 = r.nextInt(20)+40;
                    e1=x21;
                    Random r1 = new Random();
                    int x22 = r1.nextInt(10)+10;
                    e2=x22;
                    Random r2 = new Random();
                    int x23 = r2.nextInt(10)+1;
                    e3=x23;
                    e4=100-(e1+e2+e3);
                    // Makes the correct bar at least as tall as the remainder. Example: e1 = 40,
                    // e2 = 10, e3 = 1 gives e4 = 49, which exceeds 40, so the swap leaves e1 = 49
                    // and e4 = 40, still summing to 100.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }

                }
                else if (correctAnswer.equals(answerText2)){
                    Random r  = new Random();
                    int x21 = r.nextInt(20)+40;
                    e2=x21;
                    Random r1 = new Random();
                    int x22 = r1.nextInt(10)+10;
                    e4=x22;
                    Random r2 = new Random();
                    int x23 = r2.nextInt(10)+1;
                    e3=x23;
                    e1=100-(e4+e2+e3);
                    // Option B correct: e4 takes 10 to 19, e3 takes 1 to 10, e1 takes the
                    // remainder, and the swap keeps e2 at least as large as e1.
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }

                }
                else if (correctAnswer.equals(answerText3)){
                    Random r  = new Random();
                    int x21 = r.nextInt(20)+40;
                    e3=x21;
                    Random r1 = new Random();
                    int x22 = r1.nextInt(10)+10;
                    e2=x22;
                    Random r2 = new Random();
                    int x23 = r2.nextInt(10)+1;
                    e1=x23;
                    e4=100-(e1+e2+e3);
                    // Option C correct: e2 takes 10 to 19, e1 takes 1 to 10, e4 takes the
                    // remainder and is swapped with e3 if larger.
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }

                }
                else if (correctAnswer.equals(answerText4)){
                    Random r  = new Random();
                    int x21 = r.nextInt(20)+40;
                    e4=x21;
                    Random r1 = new Random();
                    int x22 = r1.nextInt(10)+10;
                    e3=x22;
                    Random r2 = new Random();
                    int x23 = r2.nextInt(10)+1;
                    e2=x23;
                    e1=100-(e4+e2+e3);
                    // Option D correct: e3 takes 10 to 19, e2 takes 1 to 10, e1 takes the
                    // remainder and is swapped with e4 if larger. If correctAnswer matches no
                    // option, no branch runs and e1 to e4 keep their starting value of zero, since
                    // this handler runs once per activity.
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }

                }

                GraphView graph = view.findViewById(R.id.graph);// initialize graph

                // Zero-height points at x 0 and 5 pad both ends so the four bars sit at x 1 to 4.
                // The six horizontal labels below line up with these six x positions, putting A to
                // D under the bars.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[] {// initialize points for graph
                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0),
                });
                graph.addSeries(series);

                StaticLabelsFormatter staticLabelsFormarter = new StaticLabelsFormatter(graph);//set custom label format
                staticLabelsFormarter.setHorizontalLabels(new String[] {" ","A", "B", "C", "D"," "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormarter);

                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {


                        // Red depends on bar position through integer arithmetic: x = 1, 2, 3, 4
                        // give 63, 127, 191, 255, so the bars shade from A to D. Blue is fixed at
                        // 100.
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);

                    }
                });

                series.setSpacing(20);
                series.setValuesOnTopColor(Color.RED);


                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(FreeMode35.this);


                // The dialog is created from the builder at this point. It is set non-cancelable
                // below, so the bb button in the inflated layout is what dismisses it.
                final AlertDialog alert = alertDialog.create();
                Button btn = view.findViewById(R.id.bb);


                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                    }
                });
                alert.setTitle("Audience");
                alert.setCancelable(false);


                // The inflated chart view becomes the dialog content.
                alert.setView(view);
                alertDialog.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();

                    }
                });
                alert.show();


                // Hidden after one use, so the audience lifeline works once per activity; the
                // fifth interstitial follows.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode35.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }

        });

        // Shows the correct answer text correctAnswer in a non-cancelable dialog, closed by its
        // b101 button.
        bcall.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {

                // Shows the answer in the dialog12 layout; t77 receives a fixed label followed by
                // correctAnswer.
                View view = View.inflate(FreeMode35.this,R.layout.dialog12,null);
                AlertDialog alertDialog = new AlertDialog.Builder(FreeMode35.this).create();
                TextView tvleyi=view.findViewById(R.id.t77);
                tvleyi.setText( "පිළිතුර :"+correctAnswer+" ");

                Button b =view.findViewById(R.id.b101);

                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });

                alertDialog.setCancelable(false);
                alertDialog.setView(view);
                alertDialog.show();
                // Hidden after one use, then offers mInterstitialAd2, the same ad object checked
                // after the fifteenth answer.
                bcall.setVisibility(View.INVISIBLE);

                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode35.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });







        // Marks btn1 as the pick with n3 and resets the others to cstm, so exactly one option
        // carries n3 for the confirm check. Picking again before confirming just moves the mark,
        // and confirm is made visible.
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



        // Same marking as for btn1, applied to btn2.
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



        // Same marking as for btn1, applied to btn3.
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

        // Same marking as for btn1, applied to btn4.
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
     * Resets all four options to clickable with the cstm background, then moves to the next entry.
     * The k values and correctAnswer are read back from the views after setText. They therefore
     * hold the resolved strings in the current locale, and the answer check compares like with
     * like.
     */
    private void updateQuestion() {

        // Restores the clickability that the confirm handler removed and clears the r1, r2 and n3
        // marks left from the previous question.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);

        // Advances before reading, so the first call moves from entry 0 to entry 1.
        mindex=(mindex+1);


        mquiz=mQuestionBank[mindex].getmQuestionID();
        questionTV.setText(mquiz);




        mans11=mQuestionBank[mindex].getmAns1ID();

        // setText with an int resolves the string resource, and getText below returns the resolved
        // text.
        btn1.setText(mans11);

        mans22=mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);

        mans33=mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);

        mans44=mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);

        mans66=mQuestionBank[mindex].getmResult();
        // help receives the answer text, which correctAnswer reads back below.
        help.setText(mans66);

        // Read after all setText calls, so they hold this entry's texts.
        answerText1=btn1.getText().toString();
        answerText2=btn2.getText().toString();
        answerText3=btn3.getText().toString();
        answerText4=btn4.getText().toString();

        // Matching this text against answerText1 to answerText4 is how every handler finds the
        // correct button.
        correctAnswer=help.getText().toString();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only on the first down event, so holding the key does not stack dialogs;
        // startTracking lets onKeyUp recognize the matching release.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            event.startTracking();
            AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode35.this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    // The intent is returned as result data through setResult; it does not start
                    // LaunchActivityEnglish.
                    Intent intent = new Intent(FreeMode35.this, LaunchActivityEnglish.class);
                    // Passes score to the calling activity under EXTRA_SCORE through setResult
                    // before finishing.
                    intent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, intent);
                    finish();

                }
            });

            // Dismisses the dialog and leaves the quiz running.
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });


            builder.create().show();
            // Consuming the event stops the default back handling from closing the activity while
            // the dialog is open.
            return true;
        }
        // Other keys, and repeated back events, go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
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
     * Releases the three players; the null checks skip any that were never assigned.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();


    }
    /**
     * Reached from the score dialog's OK button. Starts A100_MainActivity and finishes this one;
     * unlike the back-key exit, it sets no result.
     */
    private void finishQuiz() {
        Intent it=new Intent(FreeMode35.this,A100_MainActivity.class);
        startActivity(it);

        finish();

    }

}
