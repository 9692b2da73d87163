/*
 * Runs a 20-question multiple-choice quiz screen with lifelines, scoring and interstitial ads.
 * Questions come from a fixed array of string-resource entries. updateQuestion copies each entry
 * into the option buttons and reads the texts back into fields, and those fields are what every
 * grading path compares. The player taps an option to select it, confirms with thahaurukaranna to
 * grade, then taps nextbtn to load the next entry. faced_quiz, the count of graded answers,
 * decides when ads appear and when the final score dialog ends the activity. Three one-use helpers
 * (b5050, baud, bcall) use the same answer texts to blank options, chart an audience split or
 * reveal the answer.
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
import androidx.annotation.Nullable;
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
 * All state lives in instance fields that the anonymous listeners set up in onCreate read and
 * write. Grading depends on updateQuestion having filled answerText1 to answerText4 and
 * correctAnswer, and on the option listeners having marked exactly one button with the n3
 * background.
 */
public class FreeMode26 extends AppCompatActivity
{
    /**
     * Created in onCreate and released in onDestroy. The grading listener plays sounds through the
     * locals cp and wp, which point to the same objects as correctPlayer and wrongPlayer.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    /**
     * Key under which score is put into the result intent when the player leaves through the
     * back-key dialog.
     */
    public static final String EXTRA_SCORE = "extraScore";
    public static final String EXTRA_TEXT = "com.ash.dil.lakshapathi.EXTRA_TEXT";

    private TextView textViewCountDown;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    String mm ,s;

    int haha;
    Button brotate;
    int mans66;
    int mans44;
    int mans33;
    int mans22;
    int mans11;
    AdView mBannerAd;

    TextView t1234,t50help ;
    TextView s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14 ;
    int e1,e2,e3,e4,e5 ;
    int v1, v2, v3, v4,v99 ;
    /**
     * Number of confirmed answers that matched an option. The grading listener checks it for 7 and
     * 15 to show ads and for 20 to end the quiz.
     */
    int faced_quiz=0;
    int mquiz;
    /**
     * Index into mQuestionBank. It starts at 0, and updateQuestion pre-increments it before
     * reading, so the first entry displayed is index 1.
     */
    int mindex;
    int xx;
    Button btn1,baud,btn2, btn3, btn4,nextbtn,bcall,b5050,thahaurukaranna;
    TextView questionTV;
    /**
     * Each field is filled by its own load callback in onCreate, or set to null if loading fails.
     * Every show site checks for null first and only logs when the ad is not ready.
     */
    private InterstitialAd mInterstitialAd,mInterstitialAd2,mInterstitialAd3,mInterstitialAd4,mInterstitialAd5;

    TextView scoreTV;
    private InterstitialAd interstitialAd;

    Button rewerd;
    private AdView mAdView;

    TextView help;
    private RewardedAd mRewardedAd;
    ImageView im;
    TextView tvresult11;
    Button soundonbutton,soundoffbutton;
    /**
     * Resolved texts of the four option buttons and of the result view for the current entry,
     * captured at the end of updateQuestion. b5050 only blanks the buttons, not these fields, so
     * grading and the helpers keep working on the original texts.
     */
    String answerText1,answerText2,answerText3,answerText4 ,correctAnswer ;
    BarChart barChart ;
    String TAG;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000001";
    private static final String AD_UNIT_ID2 = "ca-app-pub-0000000000000000/0000000002";
    private static final String AD_UNIT_ID3 = "ca-app-pub-0000000000000000/0000000003";
    private static final String AD_UNIT_ID4 = "ca-app-pub-0000000000000000/0000000004";
    private static final String AD_UNIT_ID5 = "ca-app-pub-0000000000000000/0000000005";
    /**
     * Number of correct confirmations. It is shown as score/faced_quiz and returned as EXTRA_SCORE
     * on back-key exit.
     */
    int score=0;

    /**
     * Holds 21 entries (suffixes 1539 to 1559). Each entry carries string-resource ids for the
     * question, four options and a result text. updateQuestion shows the result text in help and
     * uses it as the correct answer, so the result string must equal one option's text exactly.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_1539, R.string.ans1_1539, R.string.ans2_1539, R.string.ans3_1539, R.string.ans4_1539, R.string.Result_1539),
            new Results(R.string.question_1540, R.string.ans1_1540, R.string.ans2_1540, R.string.ans3_1540, R.string.ans4_1540, R.string.Result_1540),
            new Results(R.string.question_1541, R.string.ans1_1541, R.string.ans2_1541, R.string.ans3_1541, R.string.ans4_1541, R.string.Result_1541),
            new Results(R.string.question_1542, R.string.ans1_1542, R.string.ans2_1542, R.string.ans3_1542, R.string.ans4_1542, R.string.Result_1542),
            new Results(R.string.question_1543, R.string.ans1_1543, R.string.ans2_1543, R.string.ans3_1543, R.string.ans4_1543, R.string.Result_1543),
            new Results(R.string.question_1544, R.string.ans1_1544, R.string.ans2_1544, R.string.ans3_1544, R.string.ans4_1544, R.string.Result_1544),
            new Results(R.string.question_1545, R.string.ans1_1545, R.string.ans2_1545, R.string.ans3_1545, R.string.ans4_1545, R.string.Result_1545),
            new Results(R.string.question_1546, R.string.ans1_1546, R.string.ans2_1546, R.string.ans3_1546, R.string.ans4_1546, R.string.Result_1546),
            new Results(R.string.question_1547, R.string.ans1_1547, R.string.ans2_1547, R.string.ans3_1547, R.string.ans4_1547, R.string.Result_1547),
            new Results(R.string.question_1548, R.string.ans1_1548, R.string.ans2_1548, R.string.ans3_1548, R.string.ans4_1548, R.string.Result_1548),
            new Results(R.string.question_1549, R.string.ans1_1549, R.string.ans2_1549, R.string.ans3_1549, R.string.ans4_1549, R.string.Result_1549),
            new Results(R.string.question_1550, R.string.ans1_1550, R.string.ans2_1550, R.string.ans3_1550, R.string.ans4_1550, R.string.Result_1550),
            new Results(R.string.question_1551, R.string.ans1_1551, R.string.ans2_1551, R.string.ans3_1551, R.string.ans4_1551, R.string.Result_1551),
            new Results(R.string.question_1552, R.string.ans1_1552, R.string.ans2_1552, R.string.ans3_1552, R.string.ans4_1552, R.string.Result_1552),
            new Results(R.string.question_1553, R.string.ans1_1553, R.string.ans2_1553, R.string.ans3_1553, R.string.ans4_1553, R.string.Result_1553),
            new Results(R.string.question_1554, R.string.ans1_1554, R.string.ans2_1554, R.string.ans3_1554, R.string.ans4_1554, R.string.Result_1554),
            new Results(R.string.question_1555, R.string.ans1_1555, R.string.ans2_1555, R.string.ans3_1555, R.string.ans4_1555, R.string.Result_1555),
            new Results(R.string.question_1556, R.string.ans1_1556, R.string.ans2_1556, R.string.ans3_1556, R.string.ans4_1556, R.string.Result_1556),
            new Results(R.string.question_1557, R.string.ans1_1557, R.string.ans2_1557, R.string.ans3_1557, R.string.ans4_1557, R.string.Result_1557),
            new Results(R.string.question_1558, R.string.ans1_1558, R.string.ans2_1558, R.string.ans3_1558, R.string.ans4_1558, R.string.Result_1558),
            new Results(R.string.question_1559, R.string.ans1_1559, R.string.ans2_1559, R.string.ans3_1559, R.string.ans4_1559, R.string.Result_1559),


    };

    /**
     * Builds the whole screen: ads, sounds, views, the first question and every click listener.
     * Views must be found before updateQuestion runs, because it writes to btn1 to btn4,
     * questionTV and help.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);



        // Initialization runs asynchronously. The callback only logs each adapter's name,
        // description and latency, and the ad loads below do not wait for it.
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
        // Loads a banner into the layout's adView. Nothing else in the activity uses it.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // cp and wp are kept as locals because the grading listener captures them directly. The
        // same objects are also stored in fields so onDestroy can release them.
        MediaPlayer cp = MediaPlayer.create(this,R.raw.correct);
        MediaPlayer wp = MediaPlayer.create(this,R.raw.wrong);
        congratPlayer = MediaPlayer.create(this,R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        
        // Interstitial 1 is shown when faced_quiz reaches 7.
        InterstitialAd.load(this,AD_UNIT_ID, new AdRequest.Builder().build(),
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

        // Interstitial 2 is shown when faced_quiz reaches 15 and also by the bcall helper, so both
        // share one loaded object.
        InterstitialAd.load(this,AD_UNIT_ID2, new AdRequest.Builder().build(),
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
        InterstitialAd.load(this,AD_UNIT_ID3, new AdRequest.Builder().build(),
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

        // Interstitial 4 is shown by the b5050 helper.
        InterstitialAd.load(this,AD_UNIT_ID4, new AdRequest.Builder().build(),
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


        // Interstitial 5 is shown by the baud (audience) helper.
        InterstitialAd.load(this,AD_UNIT_ID5, new AdRequest.Builder().build(),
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

        btn1=findViewById(R.id.b1);
        btn2=findViewById(R.id.b2);
        btn3=findViewById(R.id.b3);
        btn4=findViewById(R.id.b4);
        bcall = findViewById(R.id.c1);
        baud = findViewById(R.id.c2);
        b5050 = findViewById(R.id.c3);
        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        // The confirm button stays invisible until an option listener selects an answer, so
        // grading cannot run with no button marked n3.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        // nextbtn appears only after grading, so the player cannot skip an unanswered question.
        nextbtn.setVisibility(View.GONE);

        // Reads entry 0's question id. updateQuestion overwrites mquiz before anything is
        // displayed, so entry 0 is never shown.
        mquiz= mQuestionBank[mindex].getmQuestionID();

        tvresult11 = findViewById(R.id.tvresult11);
        // help displays the entry's result string. Its text is read back as correctAnswer, so it
        // must not be changed elsewhere while a question is live.
        help= findViewById(R.id.tp);

        // First call: mindex goes from 0 to 1, so entry 1 is displayed and the answer fields are
        // filled.
        updateQuestion();

        // Grades the selected option. It finds the selection by comparing each button's background
        // constant state with the n3 drawable, then colours the buttons and updates the counters.
        thahaurukaranna.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // Locks all four options once grading starts, so the selection cannot change until
                // updateQuestion re-enables them.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);

                // Shown for every outcome, right or wrong. The per-branch calls below only repeat
                // it.
                nextbtn.setVisibility(View.VISIBLE);

                // The selected answer is the button showing the n3 background
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState()))
                {
                    // Hiding the confirm button stops the same answer being graded twice.
                    thahaurukaranna.setVisibility(View.GONE);
                    // Colour scheme used in all four blocks: r2 marks the correct option and r1
                    // marks a wrong pick. For example, if A is picked and C is correct, C gets r2
                    // and A gets r1, score stays the same and faced_quiz rises, so 3/4 becomes
                    // 3/5.
                    if (correctAnswer.equals(answerText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz = faced_quiz+1;
                        score = score + 1;
                        nextbtn.setVisibility(View.VISIBLE);
                        // Only a correct pick raises score and plays the correct sound. Every
                        // matched branch raises faced_quiz by one.
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }

                    else if (correctAnswer.equals(answerText2)) {
                        wp.start();
                        faced_quiz = faced_quiz+1;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);

                        nextbtn.setVisibility(View.VISIBLE);

                        tvresult11.setText(score + "/" + faced_quiz);

                    }


                    else if (correctAnswer.equals(answerText3)) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz = faced_quiz+1;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }


                    else if (correctAnswer.equals(answerText4)) {
                        wp.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz = faced_quiz+1;
                        tvresult11.setText(score + "/" + faced_quiz);

                    }

                }

                // The four checks are separate ifs, not else-ifs. Only one button can hold n3,
                // because each option listener resets the other three to cstm. Grading then
                // replaces that n3 with r1 or r2 and never sets n3 itself, so no later check
                // matches again.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState()))
                {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1))
                    {
                        faced_quiz = faced_quiz+1;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);

                        tvresult11.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);

                    }

                    else if (correctAnswer.equals(answerText2)) {
                        btn2.setBackgroundResource(R.drawable.r2);
                        score = score + 1;
                        faced_quiz = faced_quiz+1;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }


                    else if (correctAnswer.equals(answerText3)) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz = faced_quiz+1;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }


                    else if (correctAnswer.equals(answerText4)) {
                        wp.start();
                        faced_quiz = faced_quiz+1;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    }

                }


                // Option C picked. The wrong branches here leave nextbtn to the earlier call that
                // already made it visible.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState()))
                {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1))
                    {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz = faced_quiz+1;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }


                    else if (correctAnswer.equals(answerText2))
                    {
                        faced_quiz = faced_quiz+1;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }


                    else if (correctAnswer.equals(answerText3))
                    {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score = score + 1;
                        faced_quiz = faced_quiz+1;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }


                    else if (correctAnswer.equals(answerText4)) {
                        wp.start();
                        faced_quiz = faced_quiz+1;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    }

                }

                // Option D picked. Same pattern: the correct branch scores and plays cp, and the
                // wrong branches mark D with r1 and the true answer with r2.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState()))
                {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1))
                    {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz = faced_quiz+1;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }


                    else if (correctAnswer.equals(answerText2))
                    {
                        wp.start();
                        faced_quiz = faced_quiz+1;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }


                    else if (correctAnswer.equals(answerText3))
                    {
                        wp.start();
                        faced_quiz = faced_quiz+1;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }


                    else if (correctAnswer.equals(answerText4))
                    {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score = score + 1;
                        faced_quiz = faced_quiz+1;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                }

                // Checked after grading, so the ad opens over the result colours. At 7 and 15 the
                // quiz otherwise continues normally.
                if (faced_quiz==7)
                {
                    if (mInterstitialAd !=null)
                    {
                        mInterstitialAd.show(FreeMode26.this);

                    }
                    else
                    {
                        Log.d("TAG","The interstitial ad wasn't ready yet.");
                    }

                }
                // Uses interstitial 2, the same object bcall shows.
                if (faced_quiz==15)
                {
                    if (mInterstitialAd2 !=null)
                    {
                        mInterstitialAd2.show(FreeMode26.this);

                    }
                    else
                    {
                        Log.d("TAG","The interstitial ad wasn't ready yet.");
                    }

                }

                // Twenty displayed entries (indices 1 to 20) make 20 graded answers, so this
                // dialog appears after the last question. It is not cancelable, so OK, which calls
                // finishQuiz, is the only way out.
                if (faced_quiz==20)
                {
                    // Stops the correct sound so it does not carry over into the next activity.
                    cp.stop();
                    AlertDialog.Builder builder   = new AlertDialog.Builder(FreeMode26.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score+"/"+faced_quiz );
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {

                            finishQuiz();
                        }
                    });

                    AlertDialog alert11 = builder.create();
                    alert11.show();

                }


            }
        });
        // Loads the next entry and hides both nextbtn and the confirm button. The confirm button
        // reappears only when an option is tapped.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
            }
        });

        // One-use lifeline. It is hidden after its first use and then shows interstitial 4 if
        // loaded.
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {

                // Two options other than the correct one are blanked by text only. answerText1 to
                // answerText4 were captured in updateQuestion, so grading still compares against
                // the original texts. The blanked pairs are B and C for A, A and C for B, B and D
                // for C, and A and B for D.
                if (correctAnswer.equals(answerText1))
                {

                    btn2.setText("");
                    btn3.setText("");
                }
                else if (correctAnswer.equals(answerText2))
                {

                    btn1.setText("");
                    btn3.setText("");
                }
                else if (correctAnswer.equals(answerText3))
                {

                    btn2.setText("");
                    btn4.setText("");
                }
                else if (correctAnswer.equals(answerText4))
                {
                    btn2.setText("");
                    btn1.setText("");
                }

                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift.
                b5050.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 !=null)
                {
                    mInterstitialAd4.show(FreeMode26.this);
                }
                else
                {
                    Log.d("TAG","The interstitial ad wasn't ready yet.");
                }


            }
        });



        // One-use audience lifeline. It fills e1 to e4 with a random percentage split that favours
        // the correct option and shows it as a bar chart in a dialog.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // The inflated graph layout becomes the dialog's content. Its GraphView and its bb
                // button are both looked up through view1.
                View view1 =  View.inflate(FreeMode26.this, R.layout.graph , null);
                BarChart graph = findViewById(R.id.graph);

                // This builds an audience split in percent. The correct option gets 40 to 59, one
                // other option 10 to 19, another 1 to 10, and the last takes the remainder, so the
                // four always sum to 100. For example, 50, 15 and 5 leave 30. The remainder ranges
                // from 12 (100 - (59+19+10)) to 49 (100 - (40+10+1)). If correctAnswer matches no
                // option, e1 to e4 keep their previous values, which start at 0.
                if (correctAnswer.equals(answerText1))
                {
                    Random ran = new Random();
                    e1 = ran.nextInt(20)+40;

                    Random ran2 = new Random();
                    e2 = ran2.nextInt(10)+10;

                    Random ran3 = new Random();
                    e3 = ran3.nextInt(10)+1;

                    e4=100-(e1+e2+e3);
                    // Keeps the correct option's bar the tallest. The remainder can reach 49,
                    // above the correct option's minimum of 40, while the other two shares are at
                    // most 19 and 10. For example, e1=41, e2=10, e3=1 gives e4=48, and the swap
                    // makes e1=48 and e4=41.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }

                }
                else if (correctAnswer.equals(answerText2))
                {
                    Random ran2 = new Random();
                    e2 = ran2.nextInt(20)+40;

                    Random ran4 = new Random();
                    e4 = ran4.nextInt(10)+10;

                    Random ran3 = new Random();
                    e3 = ran3.nextInt(10)+1;

                    e1=100-(e4+e2+e3);
                    // Option B is correct. e4 takes 10 to 19, e3 takes 1 to 10, e1 takes the
                    // remainder, and the same swap keeps e2 the largest.
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }

                }
                else if (correctAnswer.equals(answerText3))
                {
                    Random ran3 = new Random();
                    e3 = ran3.nextInt(20)+40;

                    Random ran2 = new Random();
                    e2 = ran2.nextInt(10)+10;

                    Random ran = new Random();
                    e1= ran.nextInt(10)+1;

                    e4=100-(e1+e2+e3);
                    // Option C is correct. e2 takes 10 to 19, e1 takes 1 to 10, e4 takes the
                    // remainder, and the swap keeps e3 the largest.
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }

                }
                else if (correctAnswer.equals(answerText4))
                {
                    Random ran4 = new Random();
                    e4 = ran4.nextInt(20)+40;

                    Random ran3 = new Random();
                    e3 = ran3.nextInt(10)+10;

                    Random ran2 = new Random();
                    e2 = ran2.nextInt(10)+1;

                    e1=100-(e4+e2+e3);
                    // Option D is correct. e3 takes 10 to 19, e2 takes 1 to 10, e1 takes the
                    // remainder, and the swap keeps e4 the largest.
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                }



                // The bars at x=0 and x=5 have height 0 and only pad the axis, so the four real
                // bars at x=1 to 4 sit between blank labels.
                GraphView graphView = view1.findViewById(R.id.graph);
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[] {
                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2,e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0)
                });
                graphView.addSeries(series);

                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graphView);
                // One label per x position, 0 to 5, so A to D line up with e1 to e4.
                staticLabelsFormatter.setHorizontalLabels(new String[] {" ", "A", "B", "C", "D", " "});
                graphView.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // The red channel rises with x: 1020/4=255 at D, and likewise 63, 127 and
                        // 191 for A, B and C. Blue is fixed at 100.
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY() *255 / 6), 100);
                    }
                });
                series.setSpacing(20);

                series.setValuesOnTopColor(Color.RED);
                graphView.getViewport().setYAxisBoundsManual(true);
                graphView.getViewport().setXAxisBoundsManual(true);
                graphView.getGridLabelRenderer().setPadding(32);

                // The dialog is created from the builder first, then given its title, view and
                // cancel rule directly on the AlertDialog.
                AlertDialog.Builder buildersx = new AlertDialog.Builder(FreeMode26.this);
                final AlertDialog alert = buildersx.create();

                Button bb = view1.findViewById(R.id.bb);

                // Because the dialog is not cancelable, bb's dismiss is how the player closes the
                // chart.
                bb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();
                    }
                });
                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(view1);
                buildersx.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();
                    }
                });


                alert.show();

                // Hidden after one use, then interstitial 5 is shown if it has loaded.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 !=null)
                {
                    mInterstitialAd5.show(FreeMode26.this);
                }
                else
                {
                    Log.d("TAG","The interstitial ad wasn't ready yet.");
                }



            }
        });

        // One-use lifeline that shows correctAnswer in a small dialog, closed by its b101 button.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog12 layout provides the t77 text view and the b101 button used below.
                View view1 =  View.inflate(FreeMode26.this, R.layout.dialog12 , null);

                AlertDialog.Builder buildersx = new AlertDialog.Builder(FreeMode26.this);
                final AlertDialog alert = buildersx.create();

                TextView t77 = view1.findViewById(R.id.t77);

                Button b101 = view1.findViewById(R.id.b101);

                // This reveals correctAnswer, the correct answer's text, directly in the dialog.
                t77.setText("පිළිතුර :" + correctAnswer + " ");

                b101.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();

                    }
                });
                // Not cancelable, so b101 is the only way to close this dialog.
                alert.setCancelable(false);
                alert.setView(view1);
                alert.show();

                // Hidden after one use. It shows interstitial 2, the same object that is shown
                // when faced_quiz reaches 15.
                bcall.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 !=null)
                {
                    mInterstitialAd2.show(FreeMode26.this);

                }
                else
                {
                    Log.d("TAG","The interstitial ad wasn't ready yet.");
                }

            }
        });
        // Selecting an option only marks it with n3 and resets the other three to cstm. It does
        // not grade. That single n3 mark is what the confirm listener looks for.
        btn1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

                thahaurukaranna.setVisibility(View.VISIBLE);

                btn1.setBackgroundResource(R.drawable.n3);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);


                thahaurukaranna.setVisibility(View.VISIBLE);

            }
        });
        // Same selection logic for option B. Tapping another option before confirming moves the n3
        // mark.
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                thahaurukaranna.setVisibility(View.VISIBLE);
                btn2.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);

                thahaurukaranna.setVisibility(View.VISIBLE);

            }
        });
        // Same selection logic for option C.
        btn3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                thahaurukaranna.setVisibility(View.VISIBLE);

                btn3.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);

                thahaurukaranna.setVisibility(View.VISIBLE);

            }
        });
        // Same selection logic for option D.
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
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
     * Resets all four options to the unselected, clickable state, then loads the next entry into
     * the views. Must run before any grading, because it sets answerText1 to answerText4 and
     * correctAnswer.
     */
    private void updateQuestion()
    {
        // Clickability is restored here because the confirm listener disables all four options.
        // Backgrounds go back to cstm, clearing any n3, r1 or r2 from the previous question.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);
        


        // Pre-increment: the first call moves mindex from 0 to 1, and the twentieth moves it to
        // 20, the last index of the 21-entry array.
        mquiz=mQuestionBank[++mindex].getmQuestionID();
        // Passing an int to setText resolves it as a string resource, so the displayed text is the
        // localized string, not the number.
        questionTV.setText(mquiz);
        mans11= mQuestionBank[mindex].getmAns1ID();
        btn1.setText(mans11);
        mans22= mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);
        mans33= mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);
        mans44= mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);
        mans66 = mQuestionBank[mindex].getmResult();
        // The result text is placed in a visible view and then read back as correctAnswer below.
        help.setText(mans66);

        // The answer texts are read back from the buttons after setText, so answerText1 to
        // answerText4 and correctAnswer hold the resolved strings. Grading is therefore a plain
        // string comparison: the correct option is whichever button text equals the Result string.
        // If two options share the same text, the first match in answerText1 to answerText4 order
        // wins. If none matches, confirming changes neither score nor faced_quiz.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        correctAnswer = help.getText().toString();
    }


    /**
     * A first Back press (repeat count 0) asks for confirmation instead of leaving. Other keys,
     * and repeats, go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Tell the framework to start tracking this event.
            event.startTracking();
            AlertDialog.Builder  builder  = new AlertDialog.Builder(this);
            builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");
            builder.setPositiveButton("ඔව් " , new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();

                    // The intent names LaunchActivityEnglish but is only passed to setResult. It
                    // serves as result data carrying score under EXTRA_SCORE with RESULT_OK for
                    // whichever activity started this one.
                    Intent intent = new Intent(FreeMode26.this,
                            LaunchActivityEnglish.class);
                    intent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, intent);
                    finish();

                }
            });
            // Declining just closes the dialog, and the quiz continues with its state unchanged.
            builder.setNegativeButton("නැත " , new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                }
            });
            AlertDialog alert11 = builder.create();
            alert11.show();

            // Consuming the event keeps the default Back behaviour from finishing the activity
            // behind the dialog.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pairs with onKeyDown: a tracked, uncancelled Back release is consumed so it triggers nothing
     * further.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking()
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

    /**
     * Frees the three players' native resources. After this none of them may be started, including
     * through cp and wp.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }
    /**
     * Opens the main activity and finishes this one, so Back from there does not return to the
     * completed quiz.
     */
    private void finishQuiz()
    {

        startActivity(new Intent(this, A100_MainActivity.class));
        finish();
    }

}
