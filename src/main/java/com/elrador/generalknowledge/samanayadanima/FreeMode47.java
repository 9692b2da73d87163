/*
 * Runs one quiz round in an Android activity. It steps through a fixed bank of question resources,
 * lets the player pick one of four answer buttons and confirm the pick, then marks the result,
 * plays a sound and updates a running "score/answered" display. updateQuestion loads each
 * question's texts into the views and captures them as strings. The confirm listener and the
 * 50/50, audience and phone lifelines all compare against those captured strings, so
 * updateQuestion must run before any of them. Interstitial ads loaded in onCreate are tried at set
 * answer counts and after each lifeline, and after the twentieth counted answer a score dialog
 * leads on to another activity.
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
 * Round state lives in fields that the anonymous listeners created in onCreate read and write
 * between clicks. score and faced_quiz are only ever incremented and nothing here resets them, so
 * one instance of this activity plays one round.
 */
public class FreeMode47 extends AppCompatActivity {
    /**
     * These are created in onCreate and released in onDestroy. The listeners use the final locals
     * cp and wp, which refer to the same objects, so releasing these fields also ends the players
     * the listeners hold.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
    public static final String EXTRA_SCORE = "extraScore";
    private static final long COUNTDOWN_IN_MILLIS =3000;

    /**
     * answerText1 to answerText4 hold the four button texts and correctAnswer holds the result
     * text, all read back as strings in updateQuestion. Every correctness test and lifeline
     * compares these snapshots rather than the buttons' current text.
     */
    String answerText1,answerText2,answerText3,answerText4,mm,s,correctAnswer,TAG;
    int xx,haha,v1, v2,v3,v4,e1,e2,e3,e4,e5,v99;
    /**
     * score counts correct confirmations and faced_quiz counts every confirmation whose result
     * text matched one of the answers. Both are shown as score/faced_quiz: for example, 3 right
     * out of 5 counted gives "3/5".
     */
    int score=0;
    int faced_quiz=0;
    TextView tvresult11;
    private CountDownTimer countDownTimer;
    private TextView textViewCountDown;
    TextView questionTV;
    TextView scoreTV;
    BarChart barChart;
    TextView t50help,t1234;
    TextView s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14;
    private AdView adView;
    private AdView mAdView;
    AdView mBannerAd;
    Button thahaurukaranna;
    Button btn1,btn2,btn3,btn4;
    /**
     * mindex is the bank index of the question on screen. It starts at 0 and updateQuestion raises
     * it before reading, so the first question shown is entry 1. mquiz and mans11 to mans66 hold
     * the resource IDs last read for that entry.
     */
    int mindex,mquiz,mans11,mans22,mans33,mans44,mans66;
    Button nextbtn,bcall,baud,b5050;
    Button rewerd,soundonbutton,soundoffbutton;
    TextView help;
    ImageView im;
    private RewardedAd mRewardedAd;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd interstitialAd;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;

    /**
     * Each Results entry bundles six string resource IDs: the question, four answers and the
     * result text that must equal one answer exactly. The bank holds 21 entries. Because mindex is
     * raised before each read, entries 1 to 20 are the ones displayed, which lines up with the
     * score dialog at 20 counted answers.
     */
    private Results[] mQuestionBank=new Results[]{
            new Results (R.string.question_438,R.string.ans1_438,R.string.ans2_438,R.string.ans3_438,R.string.ans4_438,R.string.Result_438),
            new Results (R.string.question_442,R.string.ans1_442,R.string.ans2_442,R.string.ans3_442,R.string.ans4_442,R.string.Result_442),
            new Results (R.string.question_q2225,R.string.ans1_2225,R.string.ans2_2225,R.string.ans3_2225,R.string.ans4_2225,R.string.Result_2225),
            new Results (R.string.question_q2226,R.string.ans1_2226,R.string.ans2_2226,R.string.ans3_2226,R.string.ans4_2226,R.string.Result_2226),
            new Results (R.string.question_q2227,R.string.ans1_2227,R.string.ans2_2227,R.string.ans3_2227,R.string.ans4_2227,R.string.Result_2227),
            new Results (R.string.question_q2228,R.string.ans1_2228,R.string.ans2_2228,R.string.ans3_2228,R.string.ans4_2228,R.string.Result_2228),
            new Results (R.string.question_q2229,R.string.ans1_2229,R.string.ans2_2229,R.string.ans3_2229,R.string.ans4_2229,R.string.Result_2229),
            new Results (R.string.question_q2248,R.string.ans1_2248,R.string.ans2_2248,R.string.ans3_2248,R.string.ans4_2248,R.string.Result_2248),
            new Results (R.string.question_q2249,R.string.ans1_2249,R.string.ans2_2249,R.string.ans3_2249,R.string.ans4_2249,R.string.Result_2249),
            new Results (R.string.question_q2250,R.string.ans1_2250,R.string.ans2_2250,R.string.ans3_2250,R.string.ans4_2250,R.string.Result_2250),

            new Results (R.string.question_1172,R.string.ans1_1172,R.string.ans2_1172,R.string.ans3_1172,R.string.ans4_1172,R.string.Result_1172),
            new Results (R.string.question_1173,R.string.ans1_1173,R.string.ans2_1173,R.string.ans3_1173,R.string.ans4_1173,R.string.Result_1173),
            new Results (R.string.question_1190,R.string.ans1_1190,R.string.ans2_1190,R.string.ans3_1190,R.string.ans4_1190,R.string.Result_1190),
            new Results (R.string.question_1191,R.string.ans1_1191,R.string.ans2_1191,R.string.ans3_1191,R.string.ans4_1191,R.string.Result_1191),
            new Results (R.string.question_1192,R.string.ans1_1192,R.string.ans2_1192,R.string.ans3_1192,R.string.ans4_1192,R.string.Result_1192),
            new Results (R.string.question_1193,R.string.ans1_1193,R.string.ans2_1193,R.string.ans3_1193,R.string.ans4_1193,R.string.Result_1193),
            new Results (R.string.question_1194,R.string.ans1_1194,R.string.ans2_1194,R.string.ans3_1194,R.string.ans4_1194,R.string.Result_1194),
            new Results (R.string.question_1195,R.string.ans1_1195,R.string.ans2_1195,R.string.ans3_1195,R.string.ans4_1195,R.string.Result_1195),
            new Results (R.string.question_822,R.string.ans1_822,R.string.ans2_822,R.string.ans3_822,R.string.ans4_822,R.string.Result_822),
            new Results (R.string.question_835,R.string.ans1_835,R.string.ans2_835,R.string.ans3_835,R.string.ans4_835,R.string.Result_835),
            new Results (R.string.question_846,R.string.ans1_846,R.string.ans2_846,R.string.ans3_846,R.string.ans4_846,R.string.Result_846),
            };

    private long timeLeftInMillis;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, because a window no longer
        // accepts the no-title feature once its content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // Initialization runs asynchronously. Its callback only logs each mediation adapter's
        // description and latency, and the ad loads below start without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // The status map is keyed by adapter class name, and each entry's latency is
                // reported in milliseconds.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });



        // The banner is requested once here, which needs an adView element in layout_iq.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The players are kept both as final locals, which the anonymous listeners can capture,
        // and as fields, which onDestroy can reach.
        final MediaPlayer cp = MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);
        final MediaPlayer congrat = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        congratPlayer = congrat;
        // Five interstitials load in parallel, each into its own field. Loading is asynchronous,
        // so a field stays null until its callback runs and is set back to null on failure. Each
        // show site below checks for null and only logs when the ad is not ready.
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
                        mInterstitialAd = null;
                    }
                });

        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_2", new AdRequest.Builder().build(),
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
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_3", new AdRequest.Builder().build(),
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
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_4", new AdRequest.Builder().build(),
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
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_5", new AdRequest.Builder().build(),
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

        bcall= findViewById((R.id.c1));
        baud= findViewById((R.id.c2));
        b5050= findViewById((R.id.c3));
        nextbtn =findViewById(R.id.milagaprasnaya);
        thahaurukaranna=findViewById(R.id.thahaurukaranna);
        // The confirm button stays hidden until an answer is picked, and Next stays gone until an
        // answer is checked. This keeps the order pick, confirm, next.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        // This reads entry 0 only; updateQuestion overwrites mquiz straight away.
        mquiz = mQuestionBank[mindex].getmQuestionID();
        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);




        // The first question must be loaded before any listener can run, because the confirm check
        // and the lifelines call equals on correctAnswer, which is null until updateQuestion sets
        // it.
        updateQuestion();

        // checks the selected answer
        thahaurukaranna.setOnClickListener( new View.OnClickListener() {
            public void onClick(View v) {
                // Locking the four buttons stops the pick from changing after the check. Next is
                // made visible whatever the outcome.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);

                // The picked button is found by its n3 background, compared through drawable
                // constant states; only the answer-button listeners set n3. Just one button can
                // hold n3 at a time, and the matching branch replaces it with r1 or r2, so at most
                // one of the four blocks runs per press. In every branch r2 marks the correct
                // answer and r1 marks a wrong pick.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())){
                    thahaurukaranna.setVisibility(View.GONE);
                    // Correctness compares correctAnswer, the result text, with the answer texts
                    // captured when the question loaded. The result string must match one answer
                    // exactly. If it matches none, no branch runs and neither score nor faced_quiz
                    // changes. If two answers share the same text, the first matching branch wins.
                    if(correctAnswer.equals(answerText1)){
                        // A right pick turns r2, is counted and scored, and plays the correct
                        // sound, so after 2 right out of 3 the label reads "3/4".
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score+"/"+faced_quiz);
                    }

                    else if(correctAnswer.equals(answerText2)){
                        // With btn1 picked but answer two correct, btn2 is shown in r2 and btn1 in
                        // r1, the wrong sound plays, and the question is counted without scoring.
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if(correctAnswer.equals(answerText3)){
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if(correctAnswer.equals(answerText4)){
                        wp.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                }
                // This is the same decision with btn2 as the pick; only the answerText2 branch
                // scores.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())){
                    thahaurukaranna.setVisibility(View.GONE);
                    if(correctAnswer.equals(answerText1)){
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score+"/"+faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);
                    }

                    else if(correctAnswer.equals(answerText2)){
                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if(correctAnswer.equals(answerText3)){
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if(correctAnswer.equals(answerText4)){
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                }
                // This is the same decision with btn3 as the pick; only the answerText3 branch
                // scores, and the other branches rely on Next having been shown above.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())){
                    thahaurukaranna.setVisibility(View.GONE);
                    if(correctAnswer.equals(answerText1)){
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);
                    }

                    else if(correctAnswer.equals(answerText2)){
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if(correctAnswer.equals(answerText3)){
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if(correctAnswer.equals(answerText4)){
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                }
                // This is the same decision with btn4 as the pick; only the answerText4 branch
                // scores.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())){
                    thahaurukaranna.setVisibility(View.GONE);
                    if(correctAnswer.equals(answerText1)){
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score+"/"+faced_quiz);
                    }

                    else if(correctAnswer.equals(answerText2)){
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if(correctAnswer.equals(answerText3)){
                        wp.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                    else if(correctAnswer.equals(answerText4)){
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score+"/"+faced_quiz);
                    }
                }

// The checks use the count after this press. With every press counted, the first interstitial is
// tried after the 7th question and the second after the 15th; a press whose result matched no
// answer leaves the count as it was.
if(faced_quiz==7) {
    if (mInterstitialAd != null) {
        mInterstitialAd.show(FreeMode47.this);
    } else {
        Log.d("TAG", "The interstitial ad wasn't ready yet.");
    }
}
                if(faced_quiz==15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode47.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }


                // After 20 counted answers the round ends. The correct sound is stopped and a
                // non-cancelable dialog shows the final score, such as "14/20" for 14 right, and
                // its OK button calls finishQuiz.
                if(faced_quiz==20){
                    cp.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode47.this);

                    builder.setTitle("Your Score");
                    builder.setMessage(score+"/"+faced_quiz);
                    builder.setCancelable(false);
                    // add a button
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finishQuiz();}
                    });
                    // create and show the alert dialog
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }

            }
        });
        // Next loads the following question, which also resets the four buttons, then hides itself
        // and the confirm button until a new pick is made.
        nextbtn.setOnClickListener( new View.OnClickListener() {
            public void onClick(View v) {
                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);
            }
        });

        b5050.setOnClickListener( new View.OnClickListener() {
            public void onClick(View v) {
                // 50/50 clears the text of two wrong answers, chosen by which answer is correct.
                // The cleared buttons stay clickable. Because answerText1 to answerText4 were
                // captured earlier, checking still compares against the original texts.
                if (correctAnswer.equals(answerText1)){
                    btn2.setText("");
                    btn3.setText("");}

                else if (correctAnswer.equals( answerText2)){
                    btn1.setText("");
                    btn3.setText("");}

                else if (correctAnswer.equals( answerText3)){
                    btn2.setText("");
                    btn4.setText("");}

                else if (correctAnswer.equals( answerText4)){
                    btn2.setText("");
                    btn1.setText("");}
                // The 50/50 button is hidden after one use, even when correctAnswer matched no
                // answer and nothing was cleared. Nothing here shows it again, so it works once
                // per run of this activity, and an interstitial from the fourth slot is then
                // tried.
                b5050.setVisibility(View.INVISIBLE);

                if(mInterstitialAd4 != null) {

                    mInterstitialAd4.show(FreeMode47.this);
                } else {

                    Log.d("TAG","The interstitial ad wasn't ready yet.");

                }


            }
        });




        baud.setOnClickListener( new View.OnClickListener() {
            public void onClick(View v) {

                // Each press inflates a fresh graph layout that becomes the dialog's content, so
                // the chart is rebuilt every time.
                View dialogView = View.inflate(FreeMode47.this, R.layout.graph,null);

                BarChart chart = findViewById(R.id.graph);

                // the correct answer gets the largest share of the audience vote
                if (correctAnswer.equals(answerText1)){


                    Random r = new Random();

                    // With A correct, e1 gets 40 to 59, e2 gets 10 to 19 and e3 gets 1 to 10, and
                    // e4 takes the rest so the four add up to 100. e4 can reach 49, so the swap
                    // keeps the larger share on A. For example, 40, 10 and 1 leave e4 at 49, and
                    // after the swap A shows 49 and D shows 40.
                    e1 = r.nextInt(20) +40;

                    Random r2 = new Random();

                    e2 = r2.nextInt(10)+10 ;

                    Random r3 = new Random();

                    e3 = r3.nextInt(10)+1 ;

                    e4=100-(e1+e2+e3);
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }

                }

                else if (correctAnswer.equals(answerText2)){


                    Random r = new Random();

                    // With B correct, e2 gets 40 to 59, e4 gets 10 to 19 and e3 gets 1 to 10. e1
                    // takes the remainder, between 12 and 49, and is swapped with e2 when larger,
                    // so the sum stays 100.
                    e2 = r.nextInt(20) +40;

                    Random r2 = new Random();

                    e4 = r2.nextInt(10)+10 ;

                    Random r3 = new Random();

                    e3 = r3.nextInt(10)+1 ;

                    e1=100-(e4+e2+e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }

                }

                else if (correctAnswer.equals(answerText3)){


                    Random r = new Random();

                    // With C correct the same scheme applies: e3 is the large share, e2 and e1 are
                    // the small ones, and e4 is the remainder, swapped with e3 when larger.
                    e3 = r.nextInt(20) +40;

                    Random r2 = new Random();

                    e2 = r2.nextInt(10)+10 ;

                    Random r3 = new Random();

                    e1 = r3.nextInt(10)+1 ;

                    e4=100-(e1+e2+e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }

                }

                else if (correctAnswer.equals(answerText4)){


                    Random r = new Random();

                    // With D correct, e4 is the large share, e3 and e2 are the small ones, and e1
                    // is the remainder, swapped with e4 when larger.
                    e4 = r.nextInt(20) +40;

                    Random r2 = new Random();

                    e3 = r2.nextInt(10)+10 ;

                    Random r3 = new Random();

                    e2 = r3.nextInt(10)+1 ;

                    e1=100-(e4+e2+e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }

                }

                // If correctAnswer matched no answer, none of the four branches ran and e1 to e4
                // keep their field values, which start at 0. Bars sit at x 1 to 4 for A to D, and
                // the zero-height points at x 0 and 5 pad the ends to match the blank first and
                // last labels.
                GraphView graph = dialogView.findViewById(R.id.graph);
                BarGraphSeries<DataPoint> series = new BarGraphSeries<DataPoint>(new DataPoint[] {
                        new DataPoint(0,0),
                        new DataPoint(1, e1),
                        new DataPoint(2,e2),
                        new DataPoint(3,e3),
                        new DataPoint(4, e4),

                        new DataPoint(5,0),
                });
                graph.addSeries(series);

                // label the bars A - D
                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                staticLabelsFormatter.setHorizontalLabels(new String[] {" ", "A", "B","C" ,"D"," "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);
// set colors of series
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Colour is worked out per bar: red scales with the bar's x position,
                        // green with its vote share, and blue is fixed at 100.
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                    }
                });
// set spacing between bars
                series.setSpacing(20);

                series.setValuesOnTopColor(Color.RED);
                // Manual bounds turn off the viewport's automatic fitting of both axes to the
                // data.
                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);


                graph.getGridLabelRenderer().setPadding(32);

                // The alert is created from the builder here and then given its title, view and
                // cancel flag directly. The bb button inside the inflated layout dismisses it.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(FreeMode47.this);

                // on below line we are creating a variable for
                // our alert dialog.
                final AlertDialog alert = alertDialog.create();
                alertDialog.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();
                    }
                });
                Button bb = dialogView.findViewById(R.id.bb);
                bb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });

                // Because the dialog is non-cancelable, back presses and touches outside it do not
                // close it.
                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(dialogView);
                alert.show();
                // The audience button is hidden after one use, like the 50/50 button, and an
                // interstitial from the fifth slot is tried next.
                baud.setVisibility(View.INVISIBLE);

                if(mInterstitialAd5 != null) {

                    mInterstitialAd5.show(FreeMode47.this);
                } else {

                    Log.d("TAG","The interstitial ad wasn't ready yet.");

                }



            }
        });
        bcall.setOnClickListener( new View.OnClickListener() {
            public void onClick(View v) {



                // Each press inflates a new dialog12 view, puts the answer text into it and shows
                // it in a non-cancelable dialog that its b101 button closes.
                View dialogView = View.inflate(FreeMode47.this, R.layout.dialog12,null);

                // on below line we are creating a variable for
                // our alert dialog builder and passing our context to it.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(FreeMode47.this);

                // on below line we are creating a variable for
                // our alert dialog.
                final AlertDialog alert = alertDialog.create();

                // shows the correct answer
                TextView tv= dialogView.findViewById(R.id.t77);

                    // The phone lifeline reveals correctAnswer, the correct answer text, directly.
                    tv.setText("පිළිතුර :" + correctAnswer +" ");

                Button b= dialogView.findViewById(R.id.b101);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });

                // at last on below line
                // we are calling show to
                // display our dialog.

                alert.setCancelable(false);
                alert.setView(dialogView);
                alert.show();
                // The phone button is hidden after one use. This lifeline tries the second
                // interstitial slot, the same one tried after 15 counted answers.
                bcall.setVisibility(View.INVISIBLE);
                if(mInterstitialAd2 != null) {

                    mInterstitialAd2.show(FreeMode47.this); } else {

                    Log.d("TAG","The interstitial ad wasn't ready yet.");

                }

            }
        });
        // Picking an answer only marks it. btn1 takes the n3 background that the confirm listener
        // looks for, and the other three go back to cstm so that n3 is never on two buttons at
        // once. The confirm button then appears.
        btn1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
              thahaurukaranna.setVisibility(View.VISIBLE);
                btn1.setBackgroundResource(R.drawable.n3);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });
        // This is the same marking with btn2 as the pick.
        btn2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                thahaurukaranna.setVisibility(View.VISIBLE);
                btn2.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });


        // This is the same marking with btn3 as the pick.
        btn3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){

                thahaurukaranna.setVisibility(View.VISIBLE);
                btn3.setBackgroundResource(R.drawable.n3);
                btn1.setBackgroundResource(R.drawable.cstm);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);
            }
        });

        // This is the same marking with btn4 as the pick.
        btn4.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){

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
     * Moves to the next bank entry and refreshes the question, the four answers, the help text and
     * the comparison strings. Restoring clickability and the cstm background first undoes the lock
     * from the last check and clears any r1, r2 or n3 marks.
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

        // The index goes up before it is read, so the first call, made from onCreate, shows entry
        // 1.
        mindex=(mindex+1);
        mquiz = mQuestionBank[mindex].getmQuestionID();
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
        help.setText(mans66);

        // These reads must follow the setText calls above, so that the strings hold the resolved
        // texts rather than resource IDs. correctAnswer is likewise taken back from the help view
        // after the result text has been set there.
        answerText1=btn1.getText().toString();
        answerText2=btn2.getText().toString();
        answerText3=btn3.getText().toString();
        answerText4=btn4.getText().toString();

        correctAnswer=help.getText().toString();

    }




/* back key */
   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
       // Only the first down event of a press opens the dialog, and startTracking marks the press
       // so that onKeyUp can recognise its release. Returning true keeps the default back handling
       // from closing the activity.
       if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
           event.startTracking();
           AlertDialog.Builder builder = new AlertDialog.Builder(this);//ALERT DIALOG FOR QUIT
           builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්\u200dයද?");
           builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialogInterface, int i) {
                   dialogInterface.dismiss();
                   // Leaving returns score under EXTRA_SCORE with RESULT_OK before finishing.
                   Intent lb =new Intent(FreeMode47.this,LaunchActivityEnglish.class);
                   lb.putExtra(EXTRA_SCORE,score);
                   FreeMode47.this.setResult(RESULT_OK,lb);
                   finish();

               }
           });
           // Declining only closes the dialog, and the round carries on with its state unchanged.
           builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialogInterface, int i) {
                   dialogInterface.dismiss();
               }
           });
           AlertDialog quit =builder.create();//CREATING DIALOG
           quit.show();//DIALOG SHOWING
           return true;
       }
       return super.onKeyDown(keyCode, event);
   }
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
     * Releases the three players made in onCreate. The null checks cover a player that
     * MediaPlayer.create could not produce, since create returns null when it fails.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }



    /**
     * Ends the round by starting A100_MainActivity and finishing this activity. Unlike leaving
     * through the back-key dialog, this path sets no result.
     */
    private void finishQuiz() {
        Intent i=new Intent(FreeMode47.this, A100_MainActivity.class);
        startActivity(i);
        finish();
    }

}
