/*
 * Runs a multiple-choice quiz screen over a fixed bank of string-resource questions, with three
 * one-use help buttons, a banner ad and interstitial ads shown at set points. onCreate loads the
 * ads and sounds, binds the views, shows the first question through updateQuestion, and then wires
 * the listeners. Tapping an option marks it with the n3 background. The confirm button finds the
 * marked option by drawable state, scores it against correctAnswer and reveals the next button,
 * which calls updateQuestion again. updateQuestion is the only code that advances mindex and
 * refreshes the answer strings every handler compares against. Twenty confirmed answers open a
 * score dialog that leads to finishQuiz.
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
 * Quiz state lives in fields that all the anonymous click listeners read and write, so a change to
 * one handler can affect the others. For example, score and faced_quiz are set in the confirm
 * handler, and the answer strings are set in updateQuestion.
 */
public class FreeMode50 extends AppCompatActivity {
    /**
     * Created once in onCreate and released in onDestroy; the listeners play them through the
     * final locals cp, wp and gm, which refer to the same objects.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    Button nextbtn, bcall, baud, b5050;
    private RewardedAd mRewardedAd;
    BarChart barChart;
    private InterstitialAd interstitialAd;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    private TextView textViewCountDown;
    int mans11, mans22, mans33, mans44, mans66,v1;
    ImageView im;
    /**
     * mindex is the position in mQuestionBank and starts at 0. faced_quiz counts confirmed answers
     * and drives the ad and end-of-quiz checks in the confirm handler.
     */
    int xx,v2,v3,v4,v99,e1,e2,e3,e4,e5,mindex, mquiz,faced_quiz=0;
    /**
     * Set at the end of updateQuestion from the text the views display. The confirm, 50/50, poll
     * and call handlers all compare correctAnswer against these four strings.
     */
    String answerText1, answerText2, answerText3, answerText4, correctAnswer, s,mm;
    TextView help;
    Button rewerd;
    TextView tvresult11,scoreTV,questionTV,t1234,s1, s2, s3, s4, s5,s6,s7,s8,s9,s10,s11,s12,s13,s14,t50help;
    /**
     * Key under which onKeyDown puts score in the result intent returned to the calling activity.
     */
    public static final String EXTRA_SCORE = "extraScore";
    public static final String EXTRA_TEXT = "com.ash.dil.lakshapathi.EXTRA_TEXT";
    Button btn1, btn2, btn3, btn4;
    /**
     * score counts confirmations where the marked option matched correctAnswer; it is shown with
     * faced_quiz as "score/faced_quiz", for example "5/7".
     */
    int haha,score=0;
    /**
     * Each slot is filled asynchronously by its own load callback in onCreate and set to null when
     * a load fails, so every show site checks for null first. Slot 1 is shown at seven answers,
     * slot 2 at fifteen answers and after the call helper, slot 4 after 50/50 and slot 5 after the
     * audience poll.
     */
    private InterstitialAd mInterstitialAd,mInterstitialAd2,mInterstitialAd3,mInterstitialAd4,mInterstitialAd5;
    private AdView mAdView;
    private AdView adView;
    AdView mBannerAd;
    /**
     * Each entry holds resource ids for a question, its four options and the result string whose
     * text must equal one option's text. updateQuestion increments mindex before reading, so the
     * first question shown is the entry at index 1. The twentieth question, the last before the
     * quiz ends, is the entry at index 20, still inside the 22 entries.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_q2313, R.string.ans1_2313, R.string.ans2_2313, R.string.ans3_2313, R.string.ans4_2313,
                    R.string.Result_2313),

            new Results(R.string.question_1242, R.string.ans1_1242, R.string.ans2_1242, R.string.ans3_1242, R.string.ans4_1242,
                    R.string.Result_1242),

            new Results(R.string.question_1243, R.string.ans1_1243, R.string.ans2_1243, R.string.ans3_1243, R.string.ans4_1243,
                    R.string.Result_1243),

            new Results(R.string.question_1244, R.string.ans1_1244, R.string.ans2_1244, R.string.ans3_1244, R.string.ans4_1244,
                    R.string.Result_1244),

            new Results(R.string.question_1245, R.string.ans1_1245, R.string.ans2_1245, R.string.ans3_1245, R.string.ans4_1245,
                    R.string.Result_1245),

            new Results(R.string.question_1246, R.string.ans1_1246, R.string.ans2_1246, R.string.ans3_1246, R.string.ans4_1246,
                    R.string.Result_1246),

            new Results(R.string.question_1247, R.string.ans1_1247, R.string.ans2_1247, R.string.ans3_1247, R.string.ans4_1247,
                    R.string.Result_1247),

            new Results(R.string.question_1248, R.string.ans1_1248, R.string.ans2_1248, R.string.ans3_1248, R.string.ans4_1248,
                    R.string.Result_1248),

            new Results(R.string.question_1249, R.string.ans1_1249, R.string.ans2_1249, R.string.ans3_1249, R.string.ans4_1249,
                    R.string.Result_1249),
            new Results(R.string.question_1016, R.string.ans1_1016, R.string.ans2_1016, R.string.ans3_1016, R.string.ans4_1016,
                    R.string.Result_1016),
            new Results(R.string.question_1040, R.string.ans1_1040, R.string.ans2_1040, R.string.ans3_1040, R.string.ans4_1040,
                    R.string.Result_1040),
            new Results(R.string.question_819, R.string.ans1_819, R.string.ans2_819, R.string.ans3_819, R.string.ans4_819,
                    R.string.Result_819),
            new Results(R.string.question_828, R.string.ans1_828, R.string.ans2_828, R.string.ans3_828, R.string.ans4_828,
                    R.string.Result_828),
            new Results(R.string.question_840, R.string.ans1_840, R.string.ans2_840, R.string.ans3_840, R.string.ans4_840,
                    R.string.Result_840),
            new Results(R.string.question_853, R.string.ans1_853, R.string.ans2_853, R.string.ans3_853, R.string.ans4_853,
                    R.string.Result_853),
            new Results(R.string.question_874, R.string.ans1_874, R.string.ans2_874, R.string.ans3_874, R.string.ans4_874,
                    R.string.Result_874),
            new Results(R.string.question_204, R.string.ans1_204, R.string.ans2_204, R.string.ans3_204, R.string.ans4_204,
                    R.string.Result_204),
            new Results(R.string.question_220, R.string.ans1_220, R.string.ans2_220, R.string.ans3_220, R.string.ans4_220,
                    R.string.Result_220),
            new Results(R.string.question_223, R.string.ans1_223, R.string.ans2_223, R.string.ans3_223, R.string.ans4_223,
                    R.string.Result_223),
            new Results(R.string.question_264, R.string.ans1_264, R.string.ans2_264, R.string.ans3_264, R.string.ans4_264,
                    R.string.Result_264),
            new Results(R.string.question_265, R.string.ans1_265, R.string.ans2_265, R.string.ans3_265, R.string.ans4_265,
                    R.string.Result_265),
            new Results(R.string.question_282, R.string.ans1_282, R.string.ans2_282, R.string.ans3_282, R.string.ans4_282,
                    R.string.Result_282)

    };


    /**
     * Confirm button. It stays hidden until an option is tapped, and the confirm handler hides it
     * again once an answer is judged.
     */
    Button thahaurukaranna;

    String TAG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView adds content, so this call has
        // to stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.layout_iq);
        // The completion callback only logs each adapter's description and latency; nothing else
        // here waits on it.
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

        // Banner ad in the layout; a single request is made for it here.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // MediaPlayer.create can return null when creation fails, and onDestroy checks each field
        // for null before releasing it.
        final MediaPlayer cp = MediaPlayer.create(FreeMode50.this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(FreeMode50.this, R.raw.wrong);
        final MediaPlayer gm = MediaPlayer.create(FreeMode50.this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        congratPlayer = gm;

        // Five separate loads fill five separate slots. A slot stays null until its onAdLoaded
        // runs, so an ad requested early in the quiz may simply not be shown.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_1", new AdRequest.Builder().build(),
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


        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_2", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd2 = interstitialAd;

                    }


                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd2 = null;
                    }


                });



        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_3", new AdRequest.Builder().build(),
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
                        // Handle the error
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd3 = null;

                    }


                });


        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_4", new AdRequest.Builder().build(),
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

        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_5", new AdRequest.Builder().build(),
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

        t1234 = findViewById(R.id.textView2);

        btn1 =  findViewById(R.id.b1);
        btn2 =  findViewById(R.id.b2);
        btn3 =  findViewById(R.id.b3);
        btn4 =  findViewById(R.id.b4);
        bcall = findViewById(R.id.c1);
        baud = findViewById(R.id.c2);
        b5050 = findViewById(R.id.c3);
        nextbtn =  findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        // The confirm button starts invisible and the next button gone, so the first action
        // possible is tapping an option.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);

       // This reads entry 0, but updateQuestion below advances mindex and overwrites mquiz before
       // anything is displayed.
       mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help         = findViewById(R.id.tp);


        // Must come after the option buttons, questionTV and help are bound, because
        // updateQuestion writes to all of them.
        updateQuestion();

        // THAMA URU KARANNA: confirm the selected answer
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Disabling the options keeps their listeners from resetting the backgrounds, so
                // the r1 and r2 marks below stay visible until updateQuestion enables them again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                // The next button is shown here for every branch, so branches that don't set it
                // again still leave it visible.
                nextbtn.setVisibility(View.VISIBLE);


                // The option listeners give n3 only to the tapped button, and the blocks below
                // replace n3 with r1 or r2, so at most one of the four checks matches.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState()))
                {
                    thahaurukaranna.setVisibility(View.GONE);

                    // correctAnswer and answerText1..answerText4 are the strings captured in
                    // updateQuestion, so the correct option is found by exact text equality. If the
                    // result string equals no answer text, nothing is scored and faced_quiz stays
                    // the same.
                    if (correctAnswer.equals(answerText1))
                    {


                        // r2 marks the correct option and r1 marks a wrong choice. Here the tapped
                        // option is correct, so score and faced_quiz both rise, for example from
                        // 4/6 to 5/7, and the correct sound plays.
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;

                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2))
                    {
                        // A wrong choice raises only faced_quiz. The correct option, btn2, gets r2
                        // and the tapped btn1 gets r1, so both are shown at once.
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3))
                    {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                    else if (correctAnswer.equals(answerText4))
                    {
                        wp.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }

                }




                // The same scoring pattern applies with btn2 as the tapped option; only the
                // answerText2 branch adds to score.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState()))
                {

                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1))
                    {
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);
                    }
                    else if (correctAnswer.equals(answerText2))
                    {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                    else if (correctAnswer.equals(answerText3))
                    {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                    else if (correctAnswer.equals(answerText4))
                    {
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }




                // Same pattern for btn3: only the answerText3 branch scores. Here the wrong
                // branches don't set the next button again and rely on the earlier call.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState()))
                {
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1))
                    {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                    else if (correctAnswer.equals(answerText2))
                    {
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                    else if (correctAnswer.equals(answerText3))
                    {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                    else if (correctAnswer.equals(answerText4))
                    {
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }




                // Same pattern for btn4; only the answerText4 branch scores.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState()))
                {

                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1))
                    {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                    else if (correctAnswer.equals(answerText2))
                    {
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                    else if (correctAnswer.equals(answerText3))
                    {
                        wp.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                    else if (correctAnswer.equals(answerText4))
                    {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }



                // These checks run after every confirmation and use equality, so each ad is tried
                // once, when faced_quiz reaches 7 and when it reaches 15. A missing ad is only
                // logged and the quiz goes on.
                if (faced_quiz ==7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode50.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                if (faced_quiz ==15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode50.this);
                    }
                    else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }






                // At twenty confirmed answers the quiz ends. The dialog shows the final ratio, for
                // example "14/20", and its OK button is the route to finishQuiz.
                if(faced_quiz ==20)



                {cp.stop();



                    final AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode50.this);

                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);

                    // Because the dialog can't be cancelled, back or an outside tap can't dismiss
                    // it and leave the quiz open with no question left to play.
                    builder.setCancelable(false);

                    builder   .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                            finishQuiz();
                        }
                    });



                    AlertDialog dialog = builder.create();
                    dialog.show();
                }


            }});


        // Loads the next question and hides both the next and confirm buttons, so an option has to
        // be tapped again before anything can be confirmed.
        nextbtn.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);






            }});



        // 50/50 helper. It depends on the answer strings set by the latest updateQuestion call, so
        // it reflects the question currently shown.
        b5050.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {


                // Only the text of two wrong options is cleared; those buttons stay clickable. The
                // pair removed is fixed for each correct position, for example btn2 and btn3 when
                // answerText1 is correct.
                if(correctAnswer.equals(answerText1))
                {
                    btn2.setText("");
                    btn3.setText("");

                }
                else if(correctAnswer.equals(answerText2))
                {
                    btn1.setText("");
                    btn3.setText("");
                }
                else if(correctAnswer.equals(answerText3))
                {
                    btn2.setText("");
                    btn4.setText("");
                }
                else if(correctAnswer.equals(answerText4))
                {
                    btn2.setText("");
                    btn1.setText("");
                }


                // An invisible view gets no clicks, so hiding the button limits this helper to one
                // use per activity instance.
                b5050.setVisibility(View.INVISIBLE);

                // Slot 4 is shown only if its load has finished. Otherwise the helper still works
                // and only a log line is written.
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode50.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }});



        // Audience poll
        baud.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {


                // The graph layout is inflated with no parent so that it can be handed to the
                // dialog as its content view below.
                LayoutInflater li = LayoutInflater.from(FreeMode50.this);
                View view1two = li.inflate(R.layout.graph, null);

                BarChart chart = findViewById(R.id.graph);


                // If correctAnswer matches no answer, e1..e4 keep the values from an earlier poll,
                // or 0 on the first.
                if(correctAnswer.equals(answerText1))
                {
                    // Three separate Random instances each draw one share. The bound plus offset
                    // gives the ranges: nextInt(20)+40 is 40..59, nextInt(10)+10 is 10..19 and
                    // nextInt(10)+1 is 1..10.
                    Random rand = new Random();
                    int   n = 20;
                    e1 = rand.nextInt(n) + 40;
                    Random rand1 = new Random();
                    int   n1 =10;
                    e2 = rand1.nextInt(n1) + 10;
                    Random rand2 = new Random();
                    int   n2 = 10;
                    e3 = rand2.nextInt(n2) + 1;

                    // The correct option gets 40..59, one other option 10..19 and another 1..10,
                    // and the remaining option gets whatever makes the total 100. The remainder
                    // therefore ranges from 12 (59+19+10) to 49 (40+10+1). For example, e1=45,
                    // e2=12, e3=5 gives e4=38. Because 49 is above the correct option's minimum of
                    // 40, a larger remainder is swapped with the correct share.
                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }

                }

                else if(correctAnswer.equals(answerText2))
                {
                    // For option B the roles move: B gets 40..59, D 10..19, C 1..10, and A takes
                    // the remainder. For example, e2=40, e4=10 and e3=1 give e1=49, which is
                    // larger than 40, so B shows 49 and A shows 40.
                    Random rand = new Random();
                    int   n = 20;
                    e2 = rand.nextInt(n) + 40;

                    Random rand1 = new Random();
                    int   n1 =10;
                    e4 = rand1.nextInt(n1) + 10;

                    Random rand2 = new Random();
                    int   n2 = 10;
                    e3 = rand2.nextInt(n2) + 1;

                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }

                }

                else if(correctAnswer.equals(answerText3))
                {
                    // For option C, C gets 40..59, B 10..19, A 1..10 and D the remainder, swapped
                    // into C if it is larger.
                    Random rand = new Random();
                    int   n = 20;
                    e3 = rand.nextInt(n) + 40;

                    Random rand1 = new Random();
                    int   n1 =10;
                    e2 = rand1.nextInt(n1) + 10;

                    Random rand2 = new Random();
                    int   n2 = 10;
                    e1 = rand2.nextInt(n2) + 1;

                    e4 = 100 - (e1 + e2 + e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }

                }

                else if(correctAnswer.equals(answerText4))
                {
                    // For option D, D gets 40..59, C 10..19, B 1..10 and A the remainder, swapped
                    // into D if it is larger. In every case the four shares add up to 100.
                    Random rand = new Random();
                    int   n = 20;
                    e4 = rand.nextInt(n) + 40;

                    Random rand1 = new Random();
                    int   n1 =10;
                    e3 = rand1.nextInt(n1) + 10;

                    Random rand2 = new Random();
                    int   n2 = 10;
                    e2 = rand2.nextInt(n2) + 1;

                    e1 = 100 - (e4 + e2 + e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }

                }

                GraphView graph = view1two.findViewById(R.id.graph);
                // The zero-height points at x=0 and x=5 frame the four real bars at x=1..4. The
                // six labels match those six x positions, with blanks at both ends and A to D
                // under the bars.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<DataPoint>(new DataPoint[] {
                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0)
                });

                graph.addSeries(series);

                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                staticLabelsFormatter.setHorizontalLabels(new String[] {" ","A","B","C","D"," "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // The cast applies to getX before the integer arithmetic, so the red part
                        // steps with the bar position; bar C at x=3 gives 3*255/4 = 191. The green
                        // part comes from the bar's value and the blue part is always 100.
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                    }
                });

                // Gap between bars, as a percentage of each bar's slot width.
                series.setSpacing(20);

                series.setValuesOnTopColor(Color.RED);

                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);


                graph.getGridLabelRenderer().setPadding(32);



                // The dialog is not cancellable, so it closes through the bb button in the
                // inflated layout, whose listener dismisses it.
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode50.this);
                final AlertDialog alert = builder.create();

                Button btncancel = view1two.findViewById(R.id.bb);
                btncancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                    }
                });
                alert.setTitle("Audience");
                alert. setCancelable(false);
                alert.setView(view1two);

                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();
                    }
                });
                alert.show();

                // Hiding the poll button makes it a one-use helper. Slot 5 is then shown if it has
                // loaded.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode50.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }


        });



        // Phone-a-friend style helper: it shows the correct answer's text in a dialog, then hides
        // its own button for the rest of the quiz.
        bcall.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {


                LayoutInflater li = LayoutInflater.from(FreeMode50.this);
                View view1two = li.inflate(R.layout.dialog12, null);

                // The dialog is built without title or buttons; the layout's b101 button is the
                // only way to close it because cancelling is turned off.
                final AlertDialog alert = new AlertDialog.Builder(FreeMode50.this).create();
                TextView abcd = view1two.findViewById(R.id.t77);
                Button btncancel = view1two.findViewById(R.id.b101);
                // The dialog shows correctAnswer, the correct answer text, after a fixed prefix.
                abcd.setText("\u0db4\u0dd2\u0dc5\u0dd2\u0dad\u0dd4\u0dbb :" + correctAnswer + " ");

                btncancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                    }
                });
                alert.setCancelable(false);
                alert.setView(view1two);
                alert.show();

                bcall.setVisibility(View.INVISIBLE);
                // This reuses slot 2, the same ad that the fifteen-answer check tries to show.
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode50.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }


        });



        // Each option listener gives its own button n3 and resets the other three to cstm. This
        // keeps exactly one option marked for the confirm handler, and tapping another option
        // moves the mark.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                thahaurukaranna.setVisibility(View.VISIBLE);

                btn1.setBackgroundResource(R.drawable.n3);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);


            }});

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                thahaurukaranna.setVisibility(View.VISIBLE);
                btn2.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);

                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);

                thahaurukaranna.setVisibility(View.VISIBLE);


            }});

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                thahaurukaranna.setVisibility(View.VISIBLE);
                btn3.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);

                btn2.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);

                thahaurukaranna.setVisibility(View.VISIBLE);

            }});

        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                thahaurukaranna.setVisibility(View.VISIBLE);
                btn4.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);

                btn3.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);

                thahaurukaranna.setVisibility(View.VISIBLE);

            }});







    }

    /**
     * Advances to the next bank entry and resets the four options to clickable with the cstm
     * background, undoing the confirm handler's r1/r2 marks and disabled state. mindex rises by
     * one per call, so each call shows a new entry. An index past 21 would throw
     * ArrayIndexOutOfBoundsException, but the twenty-answer dialog ends the quiz at index 20.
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

        mindex++;
        mquiz = mQuestionBank[mindex].getmQuestionID();

        // These setText calls take resource ids, so each view looks up and shows the string
        // resource for the entry.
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

        // The result string goes into the help view. Reading it back below is how correctAnswer
        // gets the resolved text.
        help.setText(mans66);


        // This must run after the setText calls above, so that the fields hold the displayed
        // strings and not the stale ones from the previous question. The helpers compare by exact
        // text, so the result string must match one option's text character for character.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        correctAnswer = help.getText().toString();

    }

    /**
     * On the first back press (repeat count 0) tracking starts and an exit dialog is shown.
     * Returning true consumes the event, so the activity isn't finished by the default back
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            event.startTracking();

            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("\u0d94\u0db6\u0da7 \u0dad\u0dbb\u0d9c\u0dba\u0dd9\u0db1\u0dca \u0d89\u0dc0\u0dad\u0dca \u0dc0\u0dd3\u0db8\u0da7 \u0d85\u0dc0\u0dc1\u0dca\u200d\u0dba\u0daf?");
            // The positive button leaves the quiz with the current score, whatever the number of
            // answers so far.
            builder.setPositiveButton("\u0d94\u0dc0\u0dca ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();

                    // The positive choice returns RESULT_OK to the caller with EXTRA_SCORE set
                    // from score, then closes this screen. The negative choice only dismisses the
                    // dialog.
                    Intent intentasda = new Intent(FreeMode50.this, LaunchActivityEnglish.class);
                    intentasda.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, intentasda);

                    finish();
                }
            });
            // The negative button only closes the dialog, and the quiz goes on from the same
            // question.
            builder.setNegativeButton("\u0db1\u0dd0\u0dad ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            AlertDialog alertas = builder.create();
            alertas.show();

            return true;
        }

        // Any other key, or a repeated back event, gets the default handling.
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
    public void onResume(){
        super.onResume();
    }

    /**
     * Each player is released once the activity is destroyed. The null checks cover a
     * MediaPlayer.create call that returned null.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }


    /**
     * Opens the main screen and finishes this activity, so going back from the main screen does
     * not return to the finished quiz.
     */
    private void finishQuiz() {

        Intent intentw = new Intent(FreeMode50.this, A100_MainActivity.class);
        startActivity(intentw);
        finish();
    }
}
