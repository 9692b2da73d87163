/*
 * Runs a four-option quiz screen. Each round shows a question and its options from string
 * resources; the player taps an option to select it, then presses a confirm button to have it
 * marked, and a next button loads the following round. The selection is tracked only through
 * button backgrounds: the option listeners paint the tapped button n3, and the confirm handler
 * finds that n3 button, compares its text with correctAnswer and updates score and faced_quiz.
 * Three lifelines (50/50, audience chart, call) each work once and may each show an interstitial
 * ad, as do answer counts 7 and 15. At 20 answers a score dialog leads to finishQuiz, while a back
 * press offers an exit that returns the score as a result.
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

public class FreeMode80 extends AppCompatActivity {
    /**
     * correctPlayer and wrongPlayer are the same objects as the locals cp and wp that the confirm
     * handler captures; they are kept as fields so onDestroy can release them.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private CountDownTimer countDownTimer;
    Button thahaurukaranna;
    Button nextbtn;
    Button rewerd;
    ImageView im;
    Button btn1, btn2, btn3, btn4,b5050,bcall,baud;
    TextView scoreTV;
    TextView t1234;
    /**
     * score counts answers marked correct and faced_quiz counts every confirmed answer; both are
     * shown together in tvresult11, so 3 right out of 5 shows "3/5".
     */
    int score = 0;
    int faced_quiz = 0;
    TextView tvresult11;
    /**
     * Holds the displayed text of the right option for the current round, not its position;
     * updateQuestion sets it as its last step.
     */
    String correctAnswer;
    private TextView textViewCountDown;
    /**
     * Each entry passes six string resource IDs: the question, the four options in btn1..btn4
     * order, and a result text that must equal one option's text. Rounds are read in array order
     * through mindex, not shuffled.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_879, R.string.ans1_879, R.string.ans2_879, R.string.ans3_879, R.string.ans4_879, R.string.Result_879),
            new Results(R.string.question_879, R.string.ans1_879, R.string.ans2_879, R.string.ans3_879, R.string.ans4_879, R.string.Result_879),
            new Results(R.string.question_903, R.string.ans1_903, R.string.ans2_903, R.string.ans3_903, R.string.ans4_903, R.string.Result_903),
            new Results(R.string.question_1, R.string.ans1_1, R.string.ans2_1, R.string.ans3_1, R.string.ans4_1, R.string.Result_1),
            new Results(R.string.question_2, R.string.ans1_2, R.string.ans2_2, R.string.ans3_2, R.string.ans4_2, R.string.Result_2),
            new Results(R.string.question_4, R.string.ans1_4, R.string.ans2_4, R.string.ans3_4, R.string.ans4_4, R.string.Result_4),
            new Results(R.string.question_5, R.string.ans1_5, R.string.ans2_5, R.string.ans3_5, R.string.ans4_5, R.string.Result_5),
            new Results(R.string.question_7, R.string.ans1_7, R.string.ans2_7, R.string.ans3_7, R.string.ans4_7, R.string.Result_7),
            new Results(R.string.question_8, R.string.ans1_8, R.string.ans2_8, R.string.ans3_8, R.string.ans4_8, R.string.Result_8),
            new Results(R.string.question_12, R.string.ans1_12, R.string.ans2_12, R.string.ans3_12, R.string.ans4_12, R.string.Result_12),
            new Results(R.string.question_140, R.string.ans1_140, R.string.ans2_140, R.string.ans3_140, R.string.ans4_140, R.string.Result_140),
            new Results(R.string.question_141, R.string.ans1_141, R.string.ans2_141, R.string.ans3_141, R.string.ans4_141, R.string.Result_141),
            new Results(R.string.question_144, R.string.ans1_144, R.string.ans2_144, R.string.ans3_144, R.string.ans4_144, R.string.Result_144),
            new Results(R.string.question_151, R.string.ans1_151, R.string.ans2_151, R.string.ans3_151, R.string.ans4_151, R.string.Result_151),
            new Results(R.string.question_153, R.string.ans1_153, R.string.ans2_153, R.string.ans3_153, R.string.ans4_153, R.string.Result_153),
            new Results(R.string.question_163, R.string.ans1_163, R.string.ans2_163, R.string.ans3_163, R.string.ans4_163, R.string.Result_163),
            new Results(R.string.question_170, R.string.ans1_170, R.string.ans2_170, R.string.ans3_170, R.string.ans4_170, R.string.Result_170),
            new Results(R.string.question_173, R.string.ans1_173, R.string.ans2_173, R.string.ans3_173, R.string.ans4_173, R.string.Result_173),
            new Results(R.string.question_182, R.string.ans1_182, R.string.ans2_182, R.string.ans3_182, R.string.ans4_182, R.string.Result_182),
            new Results(R.string.question_212, R.string.ans1_212, R.string.ans2_212, R.string.ans3_212, R.string.ans4_212, R.string.Result_212),
           new Results(R.string.question_225, R.string.ans1_225, R.string.ans2_225, R.string.ans3_225, R.string.ans4_225, R.string.Result_225)};

    /**
     * mans11..mans44 keep the resource IDs of the options now on btn1..btn4, and mans66 keeps the
     * current result ID; all are overwritten on every updateQuestion call.
     */
    int mans11;
    int mans22;
    int mans33;
    int mans44;
    int mans66;
    /**
     * Starts at 0 and is advanced by updateQuestion before each read, so the first round shown
     * uses index 1. The 21 entries give rounds for indices 1 through 20, which matches the
     * faced_quiz == 20 end check.
     */
    int mindex;
    int mquiz;
    String answerText1;
    String answerText2;
    String answerText3;
    String answerText4;
    int v1=0;
    int v2=0;
    int v3=0;
    int v4=0;
    int e1=0;
    int e2=0;
    int e3=0;
    int e4=0;
    int haha;
    String mm;
    int xx;
    int v99;

    String s;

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

    private RewardedAd mRewardedAd;

    private InterstitialAd mInterstitialAd;
    BarChart barChart;
    String TAG;
    AdView mBannerAd;
    TextView questionTV;

    private InterstitialAd mInterstitialAd2;

    private InterstitialAd mInterstitialAd3;

    private InterstitialAd mInterstitialAd4;
    TextView t50help;


    private InterstitialAd mInterstitialAd5;
    public static final String EXTRA_SCORE = "extraScore";
    Button soundoffbutton,soundonbutton;

    private AdView adView;

    private AdView mAdView;

    TextView help;

    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before setContentView, so this call must stay above
        // the layout line.
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        setContentView(R.layout.layout_iq);
        // The completion callback only logs each mediation adapter's name, description and
        // latency; no ad load below waits for it.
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
        // The banner ad is requested once here and is never reloaded by the quiz logic.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // MediaPlayer.create returns an already prepared player, or null if the resource cannot be
        // opened. cp and wp are effectively final locals, so the anonymous listeners below can
        // capture them.
        MediaPlayer cp=MediaPlayer.create(FreeMode80.this,R.raw.correct);
        MediaPlayer wp=MediaPlayer.create(FreeMode80.this,R.raw.wrong);
        congratPlayer = MediaPlayer.create(FreeMode80.this,R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;


        // The five interstitial loads run asynchronously. Each field stays null until its own
        // callback fires, so every show site checks for null and only logs when the ad is not
        // ready. Ad 1 is shown at 7 answers, ad 2 at 15 answers and by the call lifeline, ad 4 by
        // the 50/50 lifeline and ad 5 by the audience lifeline.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_1", new AdRequest.Builder().build(),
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

        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_2", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd2 = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // On failure the error message is logged and the field is cleared, so
                        // later show sites take the "not ready" branch.
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd2 = null;
                    }
                });





        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_3", new AdRequest.Builder().build(),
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



        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_4", new AdRequest.Builder().build(),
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



        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_5", new AdRequest.Builder().build(),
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
        // Confirm starts invisible and next starts gone. An option tap reveals confirm and confirm
        // reveals next, which enforces the order select, confirm, next.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);




        // The first updateQuestion call has to come after all the findViewById calls, because it
        // writes to the option buttons, questionTV and help. It moves mindex from 0 to 1.
        updateQuestion();

        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Disabling the options stops the player from changing the selection after
                // marking; updateQuestion makes them clickable again for the next round.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);
                // The selected button is found by comparing drawable constant states, since
                // drawables made from the same resource share one. Each block replaces the
                // selected button's n3 with r1 or r2 in whichever branch matches, so the later
                // blocks no longer see an n3 button and the round is counted once. For example,
                // with btn2 selected and answerText4 correct, btn4 becomes r2, btn2 becomes r1,
                // faced_quiz goes from 4 to 5 and the label reads "3/5".
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // r2 marks the right option and r1 marks a wrong choice; when the choice is
                    // right, only r2 is applied and score also rises.
                    if (correctAnswer.equals(answerText1)) {
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        // cp plays the correct-answer sound and wp the wrong-answer sound.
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
                // The thresholds are tested with == after the counters change, so each one fires
                // on the confirm that brings faced_quiz to that value.
                if (faced_quiz == 7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode80.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode80.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                // At 20 answers a dialog that cannot be cancelled shows the final score, and its
                // OK button is the only way on, to finishQuiz.
                if (faced_quiz == 20) {
                    cp.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode80.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finishQuiz();
                        }
                    });
                    builder.create().show();

                }
            }
        });



        // Loads the next round, then hides next and confirm again until a new option is tapped.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);


            }
        });


        b5050.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Only the text of two other options is cleared. The buttons stay clickable, and
                // answerText1..answerText4 still hold the full strings, so answer checking is
                // unaffected.
                if (correctAnswer.equals(answerText1)) {
                    // Each branch keeps the correct option and one other; for example, with
                    // answerText3 correct, btn2 and btn4 are blanked, leaving btn1 and btn3.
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
                // The lifeline stays hidden for the rest of the activity because updateQuestion
                // never restores its visibility, so it can be used once per quiz.
                b5050.setVisibility(View.INVISIBLE);

                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode80.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }

        });

        baud.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {





                // The graph layout is inflated with no parent because it becomes the dialog's
                // content view.
                LayoutInflater inflater = LayoutInflater.from(FreeMode80.this);;
                View view = inflater.inflate(R.layout.graph,null);



                BarChart b=findViewById(R.id.graph);


                if (correctAnswer.equals(answerText1)) {
                    // The correct option gets 40..59, two others get 10..19 and 1..10, and the
                    // fourth gets the remainder, so the four bars always total 100. The remainder
                    // ranges from 12 (59+19+10=88) to 49 (40+10+1=51). The swap keeps the correct
                    // option tallest; for example, e1=42, e2=11, e3=2 gives e4=45, and since 45>42
                    // the values are swapped so e1=45 and e4=42.
                    Random ran1 = new Random();
                    e1 = ran1.nextInt(20)+40;
                    Random ran2 = new Random();
                    e2=ran2.nextInt(10)+10;
                    Random ran3 = new Random();
                    e3=ran3.nextInt(10)+1;
                    // If correctAnswer matches no option, none of these branches run. e1..e4 then
                    // keep the values from the previous audience use, or 0 on the first use.
                    e4=100-(e1+e2+e3);
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }

                } else if (correctAnswer.equals(answerText2)) {
                    // Same scheme with option 2 as the main bar: e2 gets 40..59, e4 gets 10..19,
                    // e3 gets 1..10, e1 takes the remainder and is swapped with e2 if it is
                    // larger.
                    Random r3 = new Random();
                    e2 = r3.nextInt(20)+40;
                    Random r4=new Random();
                    e4=r4.nextInt(10)+10;
                    Random r1 = new Random();
                    e3 = r1.nextInt(10)+1;
                    e1= 100-(e4+e2+e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }


                }

                else if (correctAnswer.equals(answerText3)) {


                    // Same scheme for option 3: e3 is the main bar, e2 and e1 are the random minor
                    // bars, e4 takes the remainder and is swapped with e3 if it is larger.
                    Random r1 = new Random();
                    e3 = r1.nextInt(20)+40;
                   Random r2 = new Random();
                    e2=r2.nextInt(10)+10;
                    Random rm2 = new Random();
                    e1=rm2.nextInt(10)+1;
                    e4=100-(e1+e2+e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }



                }


                else if (correctAnswer.equals(answerText4)) {

                    // Same scheme for option 4: e4 is the main bar, e3 and e2 are the random minor
                    // bars, e1 takes the remainder and is swapped with e4 if it is larger.
                    Random r2 = new Random();
                    e4 = r2.nextInt(20)+40;
                    Random r3 = new Random();
                    e3 = r3.nextInt(10)+10;
                    Random r1 = new Random();
                    e2= r1.nextInt(10)+1;
                    e1= 100-(e4+e2+e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }





                }



                // The graph is looked up inside the inflated dialog view. The zero points at x=0
                // and x=5 pad both ends so that e1..e4 sit at x=1..4 under the labels A..D; the
                // six labels line up with the six x positions.
                GraphView graphView = view.findViewById(R.id.graph);
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0),


                });
                graphView.addSeries(series);

                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graphView);

                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " ",});

                graphView.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);


                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // The red channel grows with bar position through integer math: bar A at
                        // x=1 gives 255/4=63 and bar D at x=4 gives 255. Green is derived from the
                        // bar's value, and blue is fixed at 100.
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });


                series.setSpacing(20);


                series.setValuesOnTopColor(Color.RED);
                graphView.getViewport().setYAxisBoundsManual(true);
                graphView.getViewport().setXAxisBoundsManual(true);
                graphView.getGridLabelRenderer().setPadding(32);


                // The dialog is created from the builder here; the bb button in the inflated
                // layout closes it.
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode80.this);
                final AlertDialog alert = builder.create();

                // The close button inside the custom layout dismisses the dialog
                Button button = view.findViewById(R.id.bb);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });

                alert.setTitle("Audience");
                // Because the dialog cannot be cancelled, back or an outside tap does not close
                // it; only the close button does.
                alert.setCancelable(false);

                alert.setView(view);

                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();
                    }
                });

                alert.show();
                // Hiding the audience button after use makes it a one-time lifeline, since
                // updateQuestion never shows it again.
                baud.setVisibility(View.INVISIBLE);

                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode80.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });




        // The call lifeline shows correctAnswer directly after a fixed label in a custom dialog
        // that cannot be cancelled, closed only by its b101 button. It then hides itself for the
        // rest of the activity and shows ad 2, the same ad object that is used at 15 answers.
        bcall.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                LayoutInflater inflater = LayoutInflater.from(FreeMode80.this);
                final View view = inflater.inflate(R.layout.dialog12, null);
                final AlertDialog alert = new AlertDialog.Builder(FreeMode80.this).create();
                TextView t = view.findViewById(R.id.t77);
                t.setText("පිළිතුර :"+correctAnswer+" ");
                Button b = view.findViewById(R.id.b101);
                b.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });

                alert.setCancelable(false);


                alert.setView(view);
                alert.show();

                bcall.setVisibility(View.INVISIBLE);

                if (mInterstitialAd2!= null) {
                    mInterstitialAd2.show(FreeMode80.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }
        });


        // Selecting an option paints it n3 and resets the other three to cstm, so the confirm
        // handler always finds exactly one n3 button. Tapping another option before confirming
        // just moves the n3 mark.
        btn1.setOnClickListener(new View.OnClickListener() {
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
     * Sets up the next round. It clears the previous marks, advances mindex, writes the question,
     * options and result from resources, and then reads the displayed texts back into
     * answerText1..4 and correctAnswer. It must not be called once mindex is 20, because ++mindex
     * would then reach 21 and the array access would throw ArrayIndexOutOfBoundsException.
     */
    private void updateQuestion() {


        // Every option gets its default cstm background back, so no n3, r1 or r2 mark from the
        // last round can be mistaken for a new selection.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);


        // The pre-increment means the index moves before it is read, so each call shows the entry
        // after the previous one.
        mquiz=mQuestionBank[++mindex].getmQuestionID();

        // setText with an int resolves the string resource, so the view receives the question
        // text, not the ID.
        questionTV.setText(mquiz);

        int mans111 = mQuestionBank[mindex].getmAns1ID();
        mans11=mans111;
        btn1.setText(mans11);

        int mans222 = mQuestionBank[mindex].getmAns2ID();
        mans22=mans222;
        btn2.setText(mans22);

        int mans333 = mQuestionBank[mindex].getmAns3ID();
        mans33=mans333;
        btn3.setText(mans33);

        int mans444 = mQuestionBank[mindex].getMans4ID();
        mans44=mans444;
        btn4.setText(mans44);

        int mans666 = mQuestionBank[mindex].getmResult();
        mans66=mans666;

         // The result text is written into the help view so that it can be read back as resolved
         // text at the end of this method.
         help.setText(mans66);


        // Reading the texts back from the buttons turns the resource IDs into the actual strings,
        // so the later comparisons are string against string.
        answerText1 = String.valueOf(btn1.getText());
        answerText2 = String.valueOf(btn2.getText());
        answerText3 = String.valueOf(btn3.getText());
        answerText4 = String.valueOf(btn4.getText());


        // The correct answer is kept as its displayed text, not as an option number. It is read
        // back after setText so it can be compared with answerText1..answerText4 using
        // String.equals. The result string must match one option string exactly, including case and
        // spaces. If it matches none, no branch runs in the confirm, 50/50 or audience handlers.
        correctAnswer = String.valueOf(help.getText());


    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down event is handled; key repeats while back is held fall through,
        // so holding back does not stack several dialogs. Returning true consumes the press, so
        // the default back action does not finish the activity.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Tell the framework to start tracking this event.
            event.startTracking();
            final AlertDialog.Builder builder=new AlertDialog.Builder(FreeMode80.this);
            builder.setTitle("\u0d94\u0db6\u0da7 \u0dad\u0dbb\u0d9c\u0dba\u0dd9\u0db1\u0dca \u0d89\u0dc0\u0dad\u0dca \u0dc0\u0dd3\u0db8\u0da7 \u0d85\u0dc0\u0dc1\u0dca\u200d\u0dba\u0daf?");
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // setResult does not start the intent's target; the intent only carries the
                    // score back to whichever activity started this one for a result.
                    Intent data = new Intent(FreeMode80.this, LaunchActivityEnglish.class);
                    // The result intent carries score under EXTRA_SCORE
                    // before this activity finishes.
                    data.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, data);
                    finish();

                }
            });
            // The negative button only closes the dialog, and the quiz continues where it was.
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled()) {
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
     * The null checks are needed because MediaPlayer.create returns null when a player cannot be
     * created; releasing frees the native player resources.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();

    }


    /**
     * Opens A100_MainActivity and finishes this activity so it leaves the back stack; unlike the
     * back-press exit, it sets no result.
     */
    private void finishQuiz() {
        Intent intent=new Intent(FreeMode80.this,A100_MainActivity.class);
        startActivity(intent);
        finish();

    }

}
