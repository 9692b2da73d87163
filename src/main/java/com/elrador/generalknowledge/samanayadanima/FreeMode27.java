/*
 * Runs one quiz session of multiple-choice questions taken from a fixed bank of string resource
 * ids, with a running score, three one-shot helpers and interstitial ads at set points. onCreate
 * loads the banner and five interstitials, binds the views, shows the first question through
 * updateQuestion and wires every listener. Tapping an answer button marks it with the n3
 * background, and the confirm button finds the marked button, compares its loaded text with
 * correctAnswer, recolours the buttons and updates score and faced_quiz. The next button calls
 * updateQuestion again, which refreshes answerText1-answerText4 and correctAnswer, the state every
 * other handler reads. After the twentieth counted answer, a score dialog leads to finishQuiz.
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
 * All quiz state lives in fields shared by the anonymous listeners built in onCreate. Click
 * listeners run on the main thread, so score, faced_quiz and the answer texts only change between
 * taps, never in the middle of a handler.
 */
public class FreeMode27 extends AppCompatActivity {
    /**
     * Created in onCreate. The locals cp and wp used by the confirm handler are these same
     * objects, and all three are released in onDestroy.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    Button nextbtn;
    TextView questionTV;
    TextView t1234;
    Button btn1;
    Button btn2;
    Button btn3;
    Button btn4;
    Button bcall;
    Button baud;
    Button b5050;
    Button brotate;
    Button soundonbutton;
    Button soundoffbutton;
    Button thahaurukaranna;
    Button rewerd;

    /**
     * Each slot stays null until its load callback stores an ad, and is set back to null when a
     * load fails, so every show call checks for null first. Slot 1 is shown at 7 counted answers,
     * slot 2 at 15 and by the call helper, slot 4 by the 50-50 helper and slot 5 by the audience
     * helper.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;

    private RewardedAd mRewardedAd;

    /**
     * Banner view looked up and loaded once in onCreate.
     */
    private AdView mAdView;
    private AdView adView;

    BarChart barChart;
    ImageView im;

    String s;
    /**
     * Audience percentages for bars A to D. They are recomputed on each audience tap, and in every
     * branch they add up to 100.
     */
    int e1;
    int e2;
    int e3;
    int e4;
    int e5;
    /**
     * Resolved text of the current question's result string, set by updateQuestion. Every handler
     * uses equals against answerText1-answerText4, so the result text must match one answer text
     * exactly, or no branch is taken.
     */
    String correctAnswer;
    private InterstitialAd interstitialAd;


    /**
     * Answer texts as loaded for the current question, one per button in order. The 50-50 helper
     * blanks button labels but leaves these strings as they were.
     */
    String answerText1;
    String answerText2;
    String answerText3;
    String answerText4;
    String mm;

    TextView s1;
    TextView s2;
    TextView s3;
    TextView s4;
    TextView s5;
    TextView s6;
    TextView s7;
    TextView s8;
    TextView s9;
    TextView s10;
    TextView s11;
    TextView s12;
    TextView s13;
    TextView s14;

    int v1;
    int v2;
    int v3;
    int v4;
    int v99;
    int xx;


    TextView scoreTV;
    TextView help;
    /**
     * Counts only correct confirmations. It is shown together with faced_quiz as
     * "score/faced_quiz", for example 5/7.
     */
    int score = 0;
    int haha;
    TextView t50help;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;

    private TextView textViewCountDown;

    /**
     * Index into mQuestionBank. It starts at 0, and updateQuestion increments it before reading,
     * so the first question shown is entry 1. With 21 entries, the twentieth question shown is
     * entry 20, which is the last one.
     */
    int mindex;
    /**
     * These hold the resource ids last passed to setText for the question, the four answers and
     * the result.
     */
    int mquiz;
    int mans11;
    int mans22;
    int mans33;
    int mans44;
    int mans66;
    /**
     * Shows the running "score/faced_quiz" text after each confirmation.
     */
    TextView tvresult11;
    /**
     * Counts confirmations that matched a branch, whether right or wrong. The confirm handler
     * reacts at exactly 7 and 15 by showing ads, and at 20 by ending the session.
     */
    int faced_quiz=0;

    AdView mBannerAd;

    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";
    /**
     * Key under which the score is put into the result intent when the player leaves through the
     * back dialog.
     */
    public static final String EXTRA_SCORE = "extraScore";


//create array of obj - we'll hv an array of the questionbank class

    private Results[] mQuestionBank=new Results[]{

            new Results(R.string.question_1559 , R.string.ans1_1559,R.string.ans2_1559,R.string.ans3_1559,
                    R.string.ans4_1559,R.string.Result_1559),
            new Results(R.string.question_1560 , R.string.ans1_1560,R.string.ans2_1560,R.string.ans3_1560,
                    R.string.ans4_1560,R.string.Result_1560),
            new Results(R.string.question_1561 , R.string.ans1_1561,R.string.ans2_1561,R.string.ans3_1561,
                    R.string.ans4_1561,R.string.Result_1561),
            new Results(R.string.question_1562 , R.string.ans1_1562,R.string.ans2_1562,R.string.ans3_1562,
                    R.string.ans4_1562,R.string.Result_1562),
            new Results(R.string.question_1563 , R.string.ans1_1563,R.string.ans2_1563,R.string.ans3_1563,
                    R.string.ans4_1563,R.string.Result_1563),

            new Results(R.string.question_950 , R.string.ans1_950,R.string.ans2_950,R.string.ans3_950,
                    R.string.ans4_950,R.string.Result_950),
            new Results(R.string.question_994 , R.string.ans1_994,R.string.ans2_994,R.string.ans3_994,
                    R.string.ans4_994,R.string.Result_994),
            new Results(R.string.question_1009 , R.string.ans1_1009,R.string.ans2_1009,R.string.ans3_1009,
                    R.string.ans4_1009,R.string.Result_1009),
            new Results(R.string.question_1032 , R.string.ans1_1032,R.string.ans2_1032,R.string.ans3_1032,
                    R.string.ans4_1032,R.string.Result_1032),
            new Results(R.string.question_1039 , R.string.ans1_1039,R.string.ans2_1039,R.string.ans3_1039,
                    R.string.ans4_1039,R.string.Result_1039),

            new Results(R.string.question_857 , R.string.ans1_857,R.string.ans2_857,R.string.ans3_857,
                    R.string.ans4_857,R.string.Result_857),
            new Results(R.string.question_865 , R.string.ans1_865,R.string.ans2_865,R.string.ans3_865,
                    R.string.ans4_865,R.string.Result_865),
            new Results(R.string.question_876 , R.string.ans1_876,R.string.ans2_876,R.string.ans3_876,
                    R.string.ans4_876,R.string.Result_876),
            new Results(R.string.question_900 , R.string.ans1_900,R.string.ans2_900,R.string.ans3_900,
                    R.string.ans4_900,R.string.Result_900),
            new Results(R.string.question_906 , R.string.ans1_906,R.string.ans2_906,R.string.ans3_906,
                    R.string.ans4_906,R.string.Result_906),

            new Results(R.string.question_917 , R.string.ans1_917,R.string.ans2_917,R.string.ans3_917,
                    R.string.ans4_917,R.string.Result_917),
            new Results(R.string.question_926 , R.string.ans1_926,R.string.ans2_926,R.string.ans3_926,
                    R.string.ans4_926,R.string.Result_926),
            new Results(R.string.question_24 , R.string.ans1_24,R.string.ans2_24,R.string.ans3_24,
                    R.string.ans4_24,R.string.Result_24),
            new Results(R.string.question_41 , R.string.ans1_41,R.string.ans2_41,R.string.ans3_41,
                    R.string.ans4_41,R.string.Result_41),
            new Results(R.string.question_52, R.string.ans1_52,R.string.ans2_52,R.string.ans3_52,
                    R.string.ans4_52,R.string.Result_52),
            new Results(R.string.question_70 , R.string.ans1_70,R.string.ans2_70,R.string.ans3_70,
                    R.string.ans4_70,R.string.Result_70),
    };


    String TAG;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Every view id looked up below must exist in this layout. findViewById returns null for a
        // missing id, and the first call on that view would then throw.
        setContentView(R.layout.layout_iq);

        // Initialization only logs the adapter states. The ad loads below are started at once,
        // without waiting for this callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    // Writes one debug line per adapter with its name, description and latency.
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }

            }
        });

        // The banner request is built and sent at once. How it loads is handled by the ads
        // library.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // These are kept as final locals so the anonymous confirm listener can capture them, and
        // they are also stored in fields so onDestroy can release them.
        final MediaPlayer cp = MediaPlayer.create(this,R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(this,R.raw.wrong);
        congratPlayer = MediaPlayer.create(this,R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;


        AdRequest adRequest1 = new AdRequest.Builder().build();

        // Loads asynchronously. If slot 1 is still null when faced_quiz reaches 7, the confirm
        // handler only logs, and the quiz goes on without an ad.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_1", adRequest1,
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


        // Slot 2 serves both the fifteenth-answer ad and the call helper. A failed load logs the
        // error message.
        AdRequest adRequest2 = new AdRequest.Builder().build();

        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_2", adRequest2,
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

        // Slot 3 is loaded and logged like the others.
        AdRequest adRequest3 = new AdRequest.Builder().build();

        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_3", adRequest3,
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

        // Slot 4 is shown when the 50-50 helper is used.
        AdRequest adRequest4 = new AdRequest.Builder().build();

        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_4", adRequest4,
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

        // Slot 5 is shown when the audience helper is used.
        AdRequest adRequest5 = new AdRequest.Builder().build();

        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_5", adRequest5,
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

//answer buttons
        btn1= findViewById(R.id.b1);
        btn2= findViewById(R.id.b2);
        btn3= findViewById(R.id.b3);
        btn4= findViewById(R.id.b4);

        bcall=findViewById(R.id.c1);
        baud=findViewById(R.id.c2);
        b5050=findViewById(R.id.c3);

        nextbtn=findViewById(R.id.milagaprasnaya);

        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        // The confirm button stays hidden until an answer button is tapped, and the next button
        // stays gone until a confirmation. This enforces the order select, then confirm, then
        // next.
        thahaurukaranna.setVisibility(View.INVISIBLE);

        nextbtn.setVisibility(View.GONE);


        // Reads entry 0 only. updateQuestion then increments mindex and overwrites mquiz with
        // entry 1.
        mquiz=mQuestionBank[mindex].getmQuestionID();


        tvresult11=findViewById(R.id.tvresult11);


        help=findViewById(R.id.tp);
        // Must run after questionTV, btn1-btn4 and help are found, because it writes to them. The
        // listeners below read correctAnswer and answerText1-answerText4, which it fills in;
        // without this call those would still be null.
        updateQuestion();

        // confirms the selected answer (the button with the n3 background)
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Locking the answer buttons stops a later tap from moving the n3 mark after the
                // result is shown. updateQuestion makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);


                // The next button is made visible before any match is checked, so it appears even
                // when no block below runs.
                nextbtn.setVisibility(View.VISIBLE);


                // A selected button is found by comparing drawable constant states with n3. The
                // select listeners give n3 to one button and cstm to the other three, so at most
                // one of the four blocks runs. For example, tapping btn3 and then confirming runs
                // only the third block.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // correctAnswer holds the correct answer text, and answerText1-answerText4 hold
                    // the four answer texts as loaded. The r2 background marks the correct button,
                    // and r1 marks a chosen wrong button.
                    if (correctAnswer.equals(answerText1)) {

                        // Correct pick: the chosen button turns r2, and both counters rise, so 4/6
                        // becomes 5/7.
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();


                        tvresult11.setText(score +"/"+faced_quiz);


                    }else if(correctAnswer.equals(answerText2)) {
                        // Wrong pick: only faced_quiz rises, so 4/6 becomes 4/7. The correct
                        // button turns r2, the chosen one r1, and the wrong-answer sound plays.
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score +"/"+faced_quiz);

                    }else if(correctAnswer.equals(answerText3)) {
                        wp.start();

                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score +"/"+faced_quiz);

                    }else if(correctAnswer.equals(answerText4)) {
                        wp.start();

                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score +"/"+faced_quiz);
                    }
                }

                // Same scheme with btn2 as the chosen button. Only the answerText2 branch adds to
                // score.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score +"/"+faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);


                    }else if(correctAnswer.equals(answerText2)) {

                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score +"/"+faced_quiz);
                    }else if(correctAnswer.equals(answerText3)) {
                        wp.start();

                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score +"/"+faced_quiz);

                    }else if(correctAnswer.equals(answerText4)) {
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score +"/"+faced_quiz);
                    }


                }
                // Same scheme with btn3 as the chosen button. Only the answerText3 branch adds to
                // score.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wp.start();

                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score +"/"+faced_quiz);


                    }else if(correctAnswer.equals(answerText2)) {
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score +"/"+faced_quiz);

                    }else if(correctAnswer.equals(answerText3)) {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score +"/"+faced_quiz);

                    }else if(correctAnswer.equals(answerText4)) {
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score +"/"+faced_quiz);
                    }

                }


                // Same scheme with btn4 as the chosen button. Only the answerText4 branch adds to
                // score.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wp.start();


                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score +"/"+faced_quiz);


                    }else if(correctAnswer.equals(answerText2)) {
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score +"/"+faced_quiz);

                    }else if(correctAnswer.equals(answerText3)) {
                        wp.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score +"/"+faced_quiz);

                    }else if(correctAnswer.equals(answerText4)) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score +"/"+faced_quiz);
                    }

                }


                // These checks run after the selection blocks, so they see the count that includes
                // this answer. Exact equality means each threshold fires only once per session,
                // since faced_quiz only grows.
                if(faced_quiz == 7){
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode27.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }



                if(faced_quiz == 15){

                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode27.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                // The score dialog is not cancelable, so back and outside taps do not close it.
                // Its OK button leads to finishQuiz.
                if(faced_quiz ==20) {
                    // Stops the correct-answer sound before the final dialog appears.
                    cp.stop();
                    final AlertDialog.Builder dialog1 = new AlertDialog.Builder(FreeMode27.this);
                    dialog1.setTitle("Your Score");
                    dialog1.setMessage(score +"/"+faced_quiz);
                    dialog1.setCancelable(false);
                    dialog1.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {

                                    finishQuiz();

                                }
                            });

                    dialog1.create().show();
                }

            }

        });


        // Loads the following question, resets the buttons through updateQuestion, then hides both
        // the next and confirm buttons until a new selection.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);

            }
        });


        // Blanks the text of two wrong answers. answerText1-answerText4 keep the texts read when
        // the question loaded, so a later confirm still compares against the original strings, not
        // the blanked ones. The helper hides itself and nothing here shows it again, so it works
        // once per screen.
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two wrong answers are blanked according to which text is correct. For example,
                // if answerText3 is correct, btn2 and btn4 are cleared, leaving btn1 and btn3. The
                // blanked buttons keep their click listeners and can still be selected.
                if(correctAnswer.equals(answerText1)) {

                    btn2.setText("");

                    btn3.setText("");
                }else if(correctAnswer.equals(answerText2)) {
                    btn1.setText("");
                    btn3.setText("");
                }else if(correctAnswer.equals(answerText3)) {
                    btn2.setText("");

                    btn4.setText("");
                }else if(correctAnswer.equals(answerText4)){
                    btn2.setText("");

                    btn1.setText("");
                }
                // The button is hidden after one use, and then slot 4 is shown if it has loaded.
                b5050.setVisibility(View.INVISIBLE);

                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode27.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });


        // Audience helper: builds random percentages that favour the correct answer, draws them as
        // a bar chart inside a dialog, then hides itself.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater layoutInflaterAndroid = LayoutInflater.from(FreeMode27.this);

                // Inflated with no parent, because the dialog hosts this view through setView.
                View mView = layoutInflaterAndroid.inflate(R.layout.graph,null);
                BarChart mChart=findViewById(R.id.graph);
                if(correctAnswer.equals(answerText1)) {
                    Random r1 = new Random();
                    // For correct answer A: e1 is 40..59, e2 is nextInt(10)+10, giving 10..19, and
                    // e3 is nextInt(10)+1, giving 1..10.
                    e1 = r1.nextInt(20) + 40;

                    Random r2 = new Random();
                    e2 = r2.nextInt(20 - 10) + 10;

                    Random r3 = new Random();
                    e3 = r3.nextInt(20 - 10) + 1;

                    // The remainder keeps the total at 100. For example, e1=42, e2=10 and e3=1
                    // give e4=47.
                    e4=100-(e1+e2+e3);
                    // If the remainder beats the correct bar, the two values swap. With e4=47 and
                    // e1=42, this gives e1=47 and e4=42, so the correct answer always has the
                    // tallest or equal share among these two.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }
                }else if(correctAnswer.equals(answerText2)) {
                    Random r2 = new Random();
                    // The other branches apply the same rule. The correct bar gets 40..59, two
                    // others get the 10..19 and 1..10 ranges, the last bar takes the remainder,
                    // and a swap keeps the correct bar at least as large.
                    e2 = r2.nextInt(20) + 40;

                    Random r4 = new Random();
                    e4 = r4.nextInt(20 - 10) + 10;

                    Random r3 = new Random();
                    e3 = r3.nextInt(20 - 10) + 1;

                    e1=100-(e2+e4+e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }
                }else if(correctAnswer.equals(answerText3)) {
                    Random r3 = new Random();
                    e3 = r3.nextInt(20) + 40;

                    Random r2 = new Random();
                    e2 = r2.nextInt(20 - 10) + 10;

                    Random r1 = new Random();
                    e1 = r1.nextInt(20 - 10) + 1;

                    e4=100-(e1+e2+e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }
                }else if(correctAnswer.equals(answerText4)){
                    Random r4 = new Random();
                    e4 = r4.nextInt(20) + 40;

                    Random r3 = new Random();
                    e3 = r3.nextInt(20 - 10) + 10;

                    Random r2 = new Random();
                    e2 = r2.nextInt(20 - 10) + 1;

                    e1=100-(e4+e2+e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                }


                // The graph is looked up in the inflated dialog view, not in the activity layout.
                GraphView graph = mView.findViewById(R.id.graph);
                BarGraphSeries<DataPoint> series;


/*
Points to be plotted
*/

                series = new BarGraphSeries<DataPoint>(new DataPoint[]{
                        new DataPoint(0.0,0.0),
                        new DataPoint(1.0, e1),
                        new DataPoint(2.0, e2),
                        new DataPoint(3.0, e3),
                        new DataPoint(4.0, e4),
                        new DataPoint(5.0,0.0)
                });
                // Six points: the zero-height points at x=0 and x=5 pad the edges, so the four
                // real bars sit at x=1..4.
                graph.addSeries(series);
/*
Static Labelling of the x axis
*/
                StaticLabelsFormatter sl = new StaticLabelsFormatter(graph);
                // Six labels match x=0..5. The blanks fall on the padding points, and A to D fall
                // on the four answers.
                sl.setHorizontalLabels(new String[] { " ","A", "B", "C","D"," "});

/*
To apply the static labelling
*/
                graph.getGridLabelRenderer().setLabelFormatter(sl);

/*
To set the dynamic colour based on the values
*/
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // The cast applies to getX before the integer maths, so red is 63 for x=1
                        // and 255 for x=4. Green comes from the bar value, and blue is fixed at
                        // 100.
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });

/*
To set the spacing between the bars
*/
                series.setSpacing(20);

/*
Colour of the values on top of the bars
*/
                series.setValuesOnTopColor(Color.RED);
                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);


// Alert Dialog Builder

                final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(FreeMode27.this);
                final AlertDialog alert = alertDialogBuilder.create();

// On Click Listener for Positive Button
                Button admit = mView.findViewById(R.id.bb);
                // The dialog is not cancelable, so back and outside taps leave it open. This
                // layout button dismisses it.
                admit.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });

                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(mView);
                alertDialogBuilder.setNegativeButton("Close",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                alert.dismiss();
                            }
                        });

// Display the Alert Dialog
                alert.show();
                // Hidden after one use. Nothing in this activity shows it again, so the helper is
                // gone for the rest of the session.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode27.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });

        // Call helper: shows the correct answer text correctAnswer directly in a dialog, then hides
        // itself, so it works once per screen.
        bcall.setOnClickListener(new View.OnClickListener() {
            // Builds the dialog from the dialog12 layout each time. The helper hides itself after
            // the first use.
            public void onClick(View v) {
                LayoutInflater layoutInflaterAndroid = LayoutInflater.from(FreeMode27.this);

                View mView = layoutInflaterAndroid.inflate(R.layout.dialog12,null);
                final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(FreeMode27.this);


                final AlertDialog alert = alertDialogBuilder.create();
                TextView t7 = mView.findViewById(R.id.t77);
                // A fixed label is followed by the resolved correct text, for example the label,
                // then the answer, then a space.
                t7.setText("පිළිතුර :"+correctAnswer+" ");


// On Click Listener for Positive Button
                Button admit = mView.findViewById(R.id.b101);
                admit.setOnClickListener(new View.OnClickListener()                    {
                    public void onClick(View v)
                    {
                        alert.dismiss();
                    }
                });
                alert.setCancelable(false);
                alert.setView(mView);


                // Display the Alert Dialog
                alert.show();
                // Slot 2 is shown here if loaded. The same slot is also checked at the fifteenth
                // counted answer.
                bcall.setVisibility(View.INVISIBLE);

                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode27.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });

        // Selecting an answer gives btn1 the n3 mark and resets the other three to cstm. The
        // confirm handler depends on that to find exactly one chosen button.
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



        // Same selection rule, with btn2 marked.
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


        // Same selection rule, with btn3 marked.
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


        // Same selection rule, with btn4 marked.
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
     * Resets all four buttons to clickable with the cstm background, advances mindex, writes the
     * next question's texts, then captures them. It does not touch the helper buttons, so any
     * helper hidden earlier stays hidden.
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

        //as we have made obj of question bank class,we can access via the obj
        mindex = mindex+1;

        // Precondition: mindex must stay below the bank length of 21. One more call after entry 20
        // would read index 21 and throw ArrayIndexOutOfBoundsException.
        mquiz=mQuestionBank[mindex].getmQuestionID();
        // setText with an int resolves the string resource, so the view shows the text, not the
        // number.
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
        // The result text goes into the help view, and it is read back from there as correctAnswer
        // below.
        help.setText(mans66);


        // The texts are read back from the views after setText, so answerText1-answerText4 and
        // correctAnswer hold resolved strings. This order matters: reading them before the setText
        // calls would give the previous question's texts.
        answerText1= btn1.getText().toString();
        answerText2= btn2.getText().toString();
        answerText3= btn3.getText().toString();
        answerText4= btn4.getText().toString();

        correctAnswer=help.getText().toString();

    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {

        // Acts only on the first back press, not on held repeats. startTracking lets onKeyUp
        // recognise the matching release.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {


            event.startTracking();


            final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                    FreeMode27.this);
            // Asks for confirmation before leaving the session. The positive button leaves, and
            // the negative button stays.
            alertDialogBuilder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");

            alertDialogBuilder.setPositiveButton("ඔව් ",new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {

                    dialog.dismiss();
                    // Leaving sets RESULT_OK with the score value under EXTRA_SCORE, then finishes
                    // this screen so the caller receives the result.
                    Intent i =  new Intent(FreeMode27.this, LaunchActivityEnglish.class);
                    i.putExtra(EXTRA_SCORE , score);

                    setResult(RESULT_OK, i);
                    finish();

                }
            });
            // Dismissing only closes the dialog, and the quiz carries on with its state unchanged.
            alertDialogBuilder.setNegativeButton("නැත ",new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int which)
                {
                    dialog.dismiss();

                }
            });
            // create alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();

            // Returning true consumes the press, so the activity does not close without the
            // dialog.
            return true;
        }


        return super.onKeyDown(keyCode, event);
    }
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK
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



    @Override
    public void onDestroy()
    {

        super.onDestroy();
        // MediaPlayer.create returns null when it fails, which is why each release call checks for
        // null first.
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }



    private void finishQuiz() {

        // Opens the main screen and finishes this activity, so going back from there does not
        // return to the finished quiz.
        startActivity(new Intent(this, A100_MainActivity.class));
        finish();
    }

}
