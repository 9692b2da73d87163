/*
 * Runs a twenty-question multiple-choice quiz screen with lifelines and ads. onCreate loads a
 * banner and five interstitial ads, creates the sound players, wires every button and shows the
 * first question through updateQuestion. Picking an answer only marks that button with the n3
 * background. The submit button then finds the marked button, compares the texts captured by
 * updateQuestion with the result text, scores the answer, colours the buttons and shows the next
 * button, which calls updateQuestion again. The 50/50, audience and call lifelines read the same
 * captured texts and hide themselves after use. After the twentieth judged answer a score dialog
 * leads to the main screen, and the back key asks before leaving with the score as the activity
 * result.
 */
package com.elrador.generalknowledge.samanayadanima;

import android.annotation.SuppressLint;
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

public class FreeMode57 extends AppCompatActivity {
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    Button thahaurukaranna;
    int haha;
    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";
    BarChart barChart;
    String s, mm;
    /**
     * Audience percentages for options A to D, filled by the audience lifeline. They keep their
     * last values between uses and start at 0.
     */
    int e1,e2,e3,e4,e5;
    TextView s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    Button  nextbtn,b5050,baud,bcall;
    Button brotate;
    String TAG;
    AdView mBannerAd;
    TextView t50help,t1234;
    private InterstitialAd interstitialAd;
    private AdView adView;
    private AdView mAdView;
    /**
     * Shown from the submit handler when faced_quiz reaches 7, if it has loaded by then.
     */
    private InterstitialAd mInterstitialAd;  // first interstial Ad
    /**
     * Shown both when faced_quiz reaches 15 and by the call lifeline, so the two paths share one
     * loaded ad.
     */
    private InterstitialAd mInterstitialAd2; // second interstial Ad
    private InterstitialAd mInterstitialAd3; // Third interstial Ad
    /**
     * Shown by the 50/50 lifeline.
     */
    private InterstitialAd mInterstitialAd4;  // Fourth interstial Ad
    /**
     * Shown by the audience lifeline.
     */
    private InterstitialAd mInterstitialAd5; // Fifth interstial Ad
    private RewardedAd mRewardedAd;
    /**
     * Key for the score in the result intent set when the player leaves with the back key.
     */
    public static final String EXTRA_SCORE = "extraScore";
    Button btn1, btn2, btn3, btn4;
    int mquiz;
    private TextView textViewCountDown;
    TextView questionTV;
    TextView tvresult11;
    int mans11, mans22, mans33, mans44,mans66;
    TextView help;
    /**
     * Index into mQuestionBank of the question on screen. It starts at 0, and updateQuestion
     * raises it before reading, so the first question shown is entry 1.
     */
    int mindex;
    /**
     * Texts resolved from the views by updateQuestion. Every judging step and lifeline compares
     * these strings rather than resource ids, so an answer counts as correct only when its text
     * matches correctAnswer exactly.
     */
    String answerText1, answerText2, answerText3, answerText4,correctAnswer;
    int xx;
    ImageView im;
    int v1,v2,v3,v4,v99;
    /**
     * Correct submits so far, raised only in the branch where the picked button holds
     * correctAnswer.
     */
    int score = 0;
    /**
     * Submits judged so far. It drives the ad checks at 7 and 15 and the end dialog at 20, and it
     * appears as score/faced_quiz in tvresult11.
     */
    int faced_quiz = 0;
    TextView scoreTV;
    Button  rewerd;
    Button soundonbutton, soundoffbutton;
    /**
     * Twenty-one entries, each holding resource ids for a question, four answers and the result
     * text. Entries 1 through 20 are shown; updateQuestion explains why entry 0 is not.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_18,R.string.ans1_18,R.string.ans2_18,R.string.ans3_18,R.string.ans4_18,R.string.Result_18),
            new Results(R.string.question_27,R.string.ans1_27,R.string.ans2_27,R.string.ans3_27,R.string.ans4_27,R.string.Result_27),
            new Results(R.string.question_58,R.string.ans1_58,R.string.ans2_58,R.string.ans3_58,R.string.ans4_58,R.string.Result_58),
            new Results(R.string.question_78,R.string.ans1_78,R.string.ans2_78,R.string.ans3_78,R.string.ans4_78,R.string.Result_78),
            new Results(R.string.question_80,R.string.ans1_80,R.string.ans2_80,R.string.ans3_80,R.string.ans4_80,R.string.Result_80),
            new Results(R.string.question_85,R.string.ans1_85,R.string.ans2_85,R.string.ans3_85,R.string.ans4_85,R.string.Result_85),
            new Results(R.string.question_95,R.string.ans1_95,R.string.ans2_95,R.string.ans3_95,R.string.ans4_95,R.string.Result_95),
            new Results(R.string.question_96,R.string.ans1_96,R.string.ans2_96,R.string.ans3_96,R.string.ans4_96,R.string.Result_96),
            new Results(R.string.question_100,R.string.ans1_100,R.string.ans2_100,R.string.ans3_100,R.string.ans4_100,R.string.Result_100),
            new Results(R.string.question_112,R.string.ans1_112,R.string.ans2_112,R.string.ans3_112,R.string.ans4_112,R.string.Result_112),
            new Results(R.string.question_120,R.string.ans1_120,R.string.ans2_120,R.string.ans3_120,R.string.ans4_120,R.string.Result_120),
            new Results(R.string.question_130,R.string.ans1_130,R.string.ans2_130,R.string.ans3_130,R.string.ans4_130,R.string.Result_130),
            new Results(R.string.question_132,R.string.ans1_132,R.string.ans2_132,R.string.ans3_132,R.string.ans4_132,R.string.Result_132),
            new Results(R.string.question_150,R.string.ans1_150,R.string.ans2_150,R.string.ans3_150,R.string.ans4_150,R.string.Result_150),
            new Results(R.string.question_166,R.string.ans1_166,R.string.ans2_166,R.string.ans3_166,R.string.ans4_166,R.string.Result_166),
            new Results(R.string.question_171,R.string.ans1_171,R.string.ans2_171,R.string.ans3_171,R.string.ans4_171,R.string.Result_171),
            new Results(R.string.question_183,R.string.ans1_183,R.string.ans2_183,R.string.ans3_183,R.string.ans4_183,R.string.Result_183),
            new Results(R.string.question_193,R.string.ans1_193,R.string.ans2_193,R.string.ans3_193,R.string.ans4_193,R.string.Result_193),
            new Results(R.string.question_203,R.string.ans1_203,R.string.ans2_203,R.string.ans3_203,R.string.ans4_203,R.string.Result_203),
            new Results(R.string.question_206,R.string.ans1_206,R.string.ans2_206,R.string.ans3_206,R.string.ans4_206,R.string.Result_206),
            new Results(R.string.question_218,R.string.ans1_218,R.string.ans2_218,R.string.ans3_218,R.string.ans4_218,R.string.Result_218)

     };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, because the platform rejects window features requested
        // after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // Starts the ads SDK. The callback only logs each adapter's name, description and latency,
        // and the banner and interstitial loads below do not wait for it.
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

        // Loads the banner in R.id.adView with a default request.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // MediaPlayer.create returns null if the sound cannot be prepared. The submit handler
        // plays the locals cp and wp, and the fields keep the same players so onDestroy can
        // release them.
        MediaPlayer cp=MediaPlayer.create(this,R.raw.correct);
        MediaPlayer wp=MediaPlayer.create(this,R.raw.wrong);
        congratPlayer = MediaPlayer.create(this,R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;

        // Five interstitial loads follow, each with its own unit id string. Loading is
        // asynchronous: each callback stores the ad in its field on success or sets it to null on
        // failure. Every show site therefore tests the field for null and only logs when the ad is
        // not ready.
        AdRequest adRequest1 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_1", adRequest1,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        FreeMode57.this.mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed first load leaves the field null, so the seven-answer check
                        // only logs.
                        mInterstitialAd = null;
                    }
                });

        AdRequest adRequest2 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_2", adRequest2,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        FreeMode57.this.mInterstitialAd2 = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd2 = null;
                    }
                });

        AdRequest adRequest3 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_3", adRequest3,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        FreeMode57.this.mInterstitialAd3 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd3 = null;
                    }
                });

        AdRequest adRequest4 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_4", adRequest4,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        FreeMode57.this.mInterstitialAd4 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd4 = null;
                    }
                });

        AdRequest adRequest5 = new AdRequest.Builder().build();
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_5", adRequest5,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        FreeMode57.this.mInterstitialAd5 = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd5 = null;
                    }
                });



        questionTV=findViewById(R.id.tquiz);
        t1234=findViewById(R.id.textView2);


        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);
        bcall = findViewById(R.id.c1);
        baud = findViewById(R.id.c2);
        b5050 = findViewById(R.id.c3);







        nextbtn = findViewById(R.id.milagaprasnaya);

        thahaurukaranna=findViewById(R.id.thahaurukaranna);
        // The submit button stays hidden until one of the four answers is picked.
        thahaurukaranna.setVisibility(View.INVISIBLE);

        // The next button appears only after a submit has been judged.
        nextbtn.setVisibility(View.GONE);
        mquiz=mQuestionBank[mindex].getmQuestionID();
        tvresult11=findViewById(R.id.tvresult11);
        help=findViewById(R.id.tp);

        // updateQuestion raises mindex before reading, so this first call shows entry 1 and
        // replaces the value read into mquiz just above. Entries 1 to 20 give the twenty questions
        // that end at faced_quiz 20.
        updateQuestion();



        // Submit handler: it judges the picked answer, updates the counters, then runs the ad and
        // end-of-quiz checks. It works only from button backgrounds and the captured texts, so it
        // needs an earlier updateQuestion and exactly one answer marked with n3.
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                // Locks the answers so the pick cannot change after judging; updateQuestion makes
                // them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);

                nextbtn.setVisibility(View.VISIBLE);
                // Finds the picked button by comparing its background's constant state with a
                // fresh n3 drawable, relying on drawables loaded from the same resource sharing
                // that state. Each matching branch below repaints the picked button to r1 or r2,
                // and the other buttons were set to cstm when the pick was made, so the later
                // checks for btn2 to btn4 do not see n3 and at most one block runs.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // Correctness is plain text equality between the result string and the answer
                    // texts captured in updateQuestion. If correctAnswer equals none of
                    // answerText1..answerText4, no branch runs and faced_quiz does not grow. That
                    // also holds back the ad checks and the end-of-quiz check below.
                    if (correctAnswer.equals(answerText1)) {
                        // In every branch r2 marks the correct answer and r1 marks a wrong pick.
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        // The tally reads score/faced_quiz, for example 4/6 after four correct
                        // answers out of six judged.
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText2)) {
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score + "/" + faced_quiz);
                    } else if (correctAnswer.equals(answerText3)) {
                        // Example: btn1 is picked and the correct text is on btn3. btn3 turns r2
                        // to show the right answer, btn1 turns r1, the wrong sound plays, and the
                        // tally goes from 3/5 to 3/6.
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


                // Same judging as above, with btn2 as the pick.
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
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())){
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)){
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }else if (correctAnswer.equals(answerText2)){
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }else if (correctAnswer.equals(answerText3)){
                        wp.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }else if (correctAnswer.equals(answerText4)){
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }
                // Shows the first interstitial after the seventh judged submit if it has loaded;
                // otherwise it only logs.
                if(faced_quiz==7) {
                    if (mInterstitialAd != null) {

                        mInterstitialAd.show(FreeMode57.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");

                    }
                }
                // Shows the second interstitial after the fifteenth judged submit if it has
                // loaded.
                if(faced_quiz==15) {
                    if (mInterstitialAd2 != null) {

                        mInterstitialAd2.show(FreeMode57.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");

                    }
                }


                // Twenty judged submits end the quiz, matching the twenty questions in entries 1
                // to 20.
                if (faced_quiz==20){

                    // Stops the correct-answer player before the score dialog appears.
                    cp.stop();

                    AlertDialog.Builder alert = new AlertDialog.Builder(FreeMode57.this);
                    alert.setTitle("Your Score");
                    alert.setMessage(score+ "/" + faced_quiz);
                    // The dialog is not cancelable, so the only way out is OK, which leaves
                    // through finishQuiz.
                    alert.setCancelable(false);
                    alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // after 20 questions, go back to the main screen
                            finishQuiz();

                        }
                    });
                    AlertDialog ald =alert.create();
                    ald.show();
                }

            }
        });


        // Loads the next question, then hides next and submit until the player picks again.
        // updateQuestion also undoes any 50/50 blanking, since it sets all four texts afresh.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);

            }
        });

        // 50/50 blanks the text of two wrong answers, chosen by a fixed pair for each correct
        // position. answerText1..answerText4 still hold the original texts, so a later submit is
        // judged the same way even if a blanked button is picked.
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (correctAnswer.equals(answerText1)){
                    btn2.setText("");
                    btn3.setText("");
                }else if (correctAnswer.equals(answerText2)){
                    btn1.setText("");
                    btn3.setText("");
                }else if (correctAnswer.equals(answerText3)){
                    // Example: with the correct text on btn3, btn2 and btn4 go blank while btn1
                    // and btn3 stay.
                    btn2.setText("");
                    btn4.setText("");
                }else if (correctAnswer.equals(answerText4)){
                    btn2.setText("");
                    btn1.setText("");
                }
                // Nothing re-shows this button, so 50/50 works once per activity. The audience and
                // call buttons are hidden the same way.
                b5050.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode57.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");

                }
            }
        });


        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // dx is the dialog content, and the GraphView drawn in the dialog is taken from it
                // below.
                View dx = View.inflate(FreeMode57.this, R.layout.graph, null);
                BarChart graph = findViewById(R.id.graph);

                // Audience percentages: the correct option gets 40–59, and two others get 10–19 and
                // 1–10. The last one takes the rest, so the four always sum to 100. Example: 50 +
                // 15 + 5 = 70 leaves 30. The remainder ranges from 12 (59 + 19 + 10) to 49 (40 + 10
                // + 1). If correctAnswer matches no answer, e1..e4 keep their earlier values, which
                // are 0 on first use.
                if (correctAnswer.equals(answerText1)) {
                    Random rand = new Random();
                    e1 = rand.nextInt(20) +40;
                    Random rand1 = new Random();
                    e2=rand1.nextInt(10) +10;
                    Random rand2 = new Random();
                    e3= rand2.nextInt(10) +1;
                    e4 = 100 - (e1 + e2+e3);
                    // Keeps the correct option highest: if the remainder beats it, the two trade
                    // places. Example: 40 + 10 + 1 leaves 49, so e1 becomes 49 and e4 becomes 40.
                    // After this the correct option is never below any other.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }

                }else if (correctAnswer.equals(answerText2)){
                    // Option B correct: D gets 10–19, C gets 1–10 and A takes the remainder, with
                    // the same swap.
                    Random rand = new Random();
                    e2 = rand.nextInt(20) +40;
                    Random rand1 = new Random();
                    e4=rand1.nextInt(10) +10;
                    Random rand2 = new Random();
                    e3= rand2.nextInt(10) +1;
                    e1 = 100 - (e4 + e2+e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }

                }else if (correctAnswer.equals(answerText3)){
                    // Option C correct: B gets 10–19, A gets 1–10 and D takes the remainder.
                    Random rand = new Random();
                    e3 = rand.nextInt(20) +40;
                    Random rand1 = new Random();
                    e2=rand1.nextInt(10) +10;
                    Random rand2 = new Random();
                    e1= rand2.nextInt(10) +1;
                    e4 = 100 - (e1 + e2+e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }

                }else if (correctAnswer.equals(answerText4)){
                    // Option D correct: C gets 10–19, B gets 1–10 and A takes the remainder.
                    Random rand = new Random();
                    e4 = rand.nextInt(20) +40;
                    Random rand1 = new Random();
                    e3=rand1.nextInt(10) +10;
                    Random rand2 = new Random();
                    e2= rand2.nextInt(10) +1;
                    e1 = 100 - (e4 + e2+e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }

                }


                GraphView graphView = dx.findViewById(R.id.graph);
                // Bars sit at x 1 to 4 for A to D, with zero-height points at x 0 and 5 as blank
                // edges. The six labels set below line up with these six x values.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0)
                });

                graphView.addSeries(series);

                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graphView);
                // One label per data point, with blanks at both ends.
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});
                graphView.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);



                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Each bar's colour comes from its x position and height, with blue fixed
                        // at 100.
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                    }
                });

                series.setSpacing(20);

                series.setValuesOnTopColor(Color.RED);


                graphView.getViewport().setYAxisBoundsManual(true);
                graphView.getViewport().setXAxisBoundsManual(true);

                graphView.getGridLabelRenderer().setPadding(32);



                //Builds the pop up window for graph
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode57.this);
                // The dialog is created from the builder here, and its title, cancel rule and
                // content view are then set on the dialog itself.
                final AlertDialog alert = builder.create();

                // The bb button in the inflated layout closes the dialog, because back presses and
                // outside taps cannot cancel it.
                Button btn_ok = dx.findViewById(R.id.bb);
                btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alert.dismiss();

                    }

                });
                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(dx);
                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        alert.dismiss();
                    }
                });
                alert.show();
                // Hidden after one use; the fifth interstitial then shows if it has loaded.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {

                    mInterstitialAd5.show(FreeMode57.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");


                }

            }

        });


        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The call lifeline shows the correct answer text, correctAnswer, straight to the
                // player.
                View dx = View.inflate(FreeMode57.this, R.layout.dialog12, null);
                final AlertDialog.Builder alert = new AlertDialog.Builder(FreeMode57.this);
                // Created before its content view is set. b101 in dialog12 is the only way to
                // close it, since it is not cancelable.
                final AlertDialog ee = alert.create();

                TextView tt6 = dx.findViewById(R.id.t77);
                tt6.setText("පිළිතුර :"+correctAnswer+" ");
                Button btn_ok = dx.findViewById(R.id.b101);
                btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ee.dismiss();

                    }
                });
                ee.setCancelable(false);
                ee.setView(dx);
                ee.show();
                // Hidden after one use. This lifeline shows the same ad object as the
                // fifteen-answer check.
                bcall.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {


                    mInterstitialAd2.show(FreeMode57.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");

                }

            }


        });


        // Picking an answer only marks it; nothing is judged until submit.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                thahaurukaranna.setVisibility(View.VISIBLE);
                // n3 is the selection mark the submit handler looks for. Resetting the other three
                // to cstm keeps exactly one button marked when the player changes the pick.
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
     * Moves to the next bank entry, resets the answer buttons and captures the texts used for
     * judging. The bank holds 21 entries and mindex has no bound check, so mindex must be below 20
     * before each call.
     */
    private void updateQuestion() {
        // Clears the n3, r1 and r2 marks left from the last question and re-enables the buttons
        // that submit locked.
        btn1.setClickable(true);//--btn back to normal
        btn1.setBackgroundResource(R.drawable.cstm);//--btn back to normal
        btn2.setClickable(true);//--btn back to normal
        btn2.setBackgroundResource(R.drawable.cstm);//--btn back to normal
        btn3.setClickable(true);//methana kiyanne enable kara danna click karanna puluwn kiyala
        btn3.setBackgroundResource(R.drawable.cstm);//--btn back to normal
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);



        // Raised before reading, so from the start value 0 the first entry shown is entry 1.
        mindex=(mindex+1);    //set index elemnt up ekak kata gahnwa

        // The bank holds resource ids, and setText(int) resolves them to the app's strings.
        mquiz=mQuestionBank[mindex].getmQuestionID();  // q eka load karanwa
        questionTV.setText(mquiz);
        mans11=mQuestionBank[mindex].getmAns1ID(); // ans ek load karanwa
        btn1.setText(mans11);
        mans22=mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);
        mans33=mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);
        mans44=mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);
        mans66=mQuestionBank[mindex].getmResult();
        // The result text goes into the help view and is read back below as correctAnswer.
        help.setText(mans66);
        // The answer and result texts are read back from the views after setText, so
        // answerText1..answerText4 and correctAnswer hold the resolved strings. The submit, 50/50,
        // audience and call handlers all compare against these. This must stay after the setText
        // calls above.
        answerText1 = btn1.getText().toString();
        answerText2= btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4= btn4.getText().toString();
        correctAnswer = help.getText().toString();
    }

    /**
     * Intercepts the back key to ask before leaving the quiz.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first press event opens the dialog; repeats while the key is held fall through
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            // Tracking lets onKeyUp recognise the matching release.
            event.startTracking();

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("\u0d94\u0db6\u0da7 \u0dad\u0dbb\u0d9c\u0dba\u0dd9\u0db1\u0dca \u0d89\u0dc0\u0dad\u0dca \u0dc0\u0dd3\u0db8\u0da7 \u0d85\u0dc0\u0dc1\u0dca\u200d\u0dba\u0daf?");
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();

                    // This intent only carries the score as result data for the caller; it is
                    // never started.
                    Intent resultIntent = new Intent(FreeMode57.this, LaunchActivityEnglish.class);
                    resultIntent.putExtra(EXTRA_SCORE, score);//aduma adu vustuwak yawanawa next class ekata
                    setResult(RESULT_OK, resultIntent);

                    // Ends this activity so the caller receives RESULT_OK with the score.
                    finish();

                }
            });
            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                    dialogInterface.dismiss();


                }
            });
            AlertDialog alert = builder.create();
            alert.show();


            // Consuming the press stops the default back action from closing the screen behind the
            // dialog.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the three players created in onCreate. Each may be null, because
        // MediaPlayer.create returns null on failure.
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();

    }


    private void finishQuiz() {
        // Opens the main screen and finishes this one, so going back from there does not return to
        // the ended quiz. No score is passed on this path.
        Intent intent = new Intent(this, A100_MainActivity.class);
        startActivity(intent);
        finish();

    }






}
