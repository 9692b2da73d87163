/*
 * Runs a twenty-question multiple-choice quiz screen with three lifelines, each usable once, plus
 * banner and interstitial ads. onCreate loads the ads, finds the views, shows the first question
 * through updateQuestion and attaches every click handler. updateQuestion copies the next Results
 * entry's string resources into the question view, the answer buttons and help, then caches their
 * texts for comparison. An answer button only marks itself selected with the n3 background; the
 * confirm button finds that button by its background, grades it against correctAnswer and updates
 * score and faced_quiz, and the next button loads the following question. faced_quiz drives ad
 * checkpoints at 7 and 15 and the final score dialog at 20, whose OK opens A100_MainActivity,
 * while the back key offers an exit that returns score as an activity result.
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
 * All quiz progress lives in instance fields: mindex, score, faced_quiz, correctAnswer, the cached
 * answer texts and the ad references are read and written by several click handlers, so a change
 * to one handler's use of them affects the others.
 */
public class FreeMode54 extends AppCompatActivity {
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;

    /**
     * Key under which the back-key exit puts score into the result intent; whoever reads that
     * result must use the same key.
     */
    public static final String  EXTRA_SCORE = "extraScore";
    public static final String EXTRA_TEXT="com.example.lakshapathi.EXTRA_TEXT";
    Button baud,bcall,b5050,nextbtn,btn1,btn2,btn3,btn4,thahaurukaranna;
    TextView s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14;
    BarChart barChart;
    TextView tvresult11;
    TextView t1234;
    ImageView im;
    TextView help,t50help;
    TextView scoreTV;
    Button rewerd;

    private TextView textViewCountDown;

    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;

    private static final long COUNTDOWN_IN_MILLIS = 3000;
    Button soundonbutton;
    Button soundoffbutton;
    // score, current question index and resource ids of the current question
    int mindex, score = 0,xx, mquiz, mans11, mans22, mans33, mans44, mans66;
    /**
     * Counts graded questions, right or wrong, and is the denominator shown in tvresult11. The
     * confirm handler tests it for exact equality with 7, 15 and 20 to show ads and end the quiz.
     */
    int faced_quiz=0;
String s;
    /**
     * Text of the current question's result string, read back from help in updateQuestion.
     * Grading, 50/50 and the audience poll all compare it with the cached option texts by exact
     * String.equals, so a result resource must match one option's text character for character,
     * including spaces.
     */
    String correctAnswer;

    String mm;
    String TAG;
    TextView questionTV;
    private AdView mAdView;


    /**
     * e1 to e4 hold the audience percentages plotted as bars A to D, one per option in button
     * order.
     */
    int e1,e2,e3,e4,e5;
    int v1,v2,v3,v4,v99;




/**
 * Snapshot of the four option texts taken when a question is loaded; answerText1 belongs to btn1
 * and bar A, answerText2 to btn2 and bar B, and so on.
 */
String answerText1,answerText2,answerText3,answerText4;
int haha;

    AdView mBannerAd;
    private AdView adView;
   /**
    * Each interstitial reference stays null until its load callback succeeds and is set back to
    * null on failure, so every show site tests for null first and only logs when no ad is ready.
    * mInterstitialAd is shown at the seventh graded question, mInterstitialAd2 at the fifteenth
    * and after phone a friend, mInterstitialAd4 after 50/50 and mInterstitialAd5 after the
    * audience poll. This file loads each one once, in onCreate.
    */
   private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    private RewardedAd mRewardedAd;

    private InterstitialAd interstitialAd;


    /**
     * Each Results holds string resource ids for a question, its four options and the result text
     * that names the correct option. There are twenty-one entries; because updateQuestion
     * increments mindex before reading, the first call shows index 1, so the screen covers indices
     * 1 to 20, twenty questions, which matches the end check at faced_quiz == 20.
     */
    private Results[] mQuestionBank = new Results[]{

            // first set of questions
            new Results(R.string.question_q2239,R.string.ans1_2239,R.string.ans2_2239,R.string.ans3_2239,R.string.ans4_2239,R.string.Result_2239),
            new Results(R.string.question_q2240,R.string.ans1_2240,R.string.ans2_2240,R.string.ans3_2240,R.string.ans4_2240,R.string.Result_2240),
            new Results(R.string.question_q2241,R.string.ans1_2241,R.string.ans2_2241,R.string.ans3_2241,R.string.ans4_2241,R.string.Result_2241),
            new Results(R.string.question_q2242,R.string.ans1_2242,R.string.ans2_2242,R.string.ans3_2242,R.string.ans4_2242,R.string.Result_2242),
            new Results(R.string.question_q2243,R.string.ans1_2243,R.string.ans2_2243,R.string.ans3_2243,R.string.ans4_2243,R.string.Result_2243),
            new Results(R.string.question_q2244,R.string.ans1_2244,R.string.ans2_2244,R.string.ans3_2244,R.string.ans4_2244,R.string.Result_2244),
            new Results(R.string.question_q2245,R.string.ans1_2245,R.string.ans2_2245,R.string.ans3_2245,R.string.ans4_2245,R.string.Result_2245),
            new Results(R.string.question_q2246,R.string.ans1_2246,R.string.ans2_2246,R.string.ans3_2246,R.string.ans4_2246,R.string.Result_2246),
            new Results(R.string.question_q2247,R.string.ans1_2247,R.string.ans2_2247,R.string.ans3_2247,R.string.ans4_2247,R.string.Result_2247),
            new Results(R.string.question_q2248,R.string.ans1_2248,R.string.ans2_2248,R.string.ans3_2248,R.string.ans4_2248,R.string.Result_2248),
            new Results(R.string.question_q2249,R.string.ans1_2249,R.string.ans2_2249,R.string.ans3_2249,R.string.ans4_2249,R.string.Result_2249),
            new Results(R.string.question_q2250,R.string.ans1_2250,R.string.ans2_2250,R.string.ans3_2250,R.string.ans4_2250,R.string.Result_2250),

            // second set of questions
            new Results(R.string.question_1172,R.string.ans1_1172,R.string.ans2_1172,R.string.ans3_1172,R.string.ans4_1172,R.string.Result_1172),
            new Results(R.string.question_1173,R.string.ans1_1173,R.string.ans2_1173,R.string.ans3_1173,R.string.ans4_1173,R.string.Result_1173),
            new Results(R.string.question_1174,R.string.ans1_1174,R.string.ans2_1174,R.string.ans3_1174,R.string.ans4_1174,R.string.Result_1174),
            new Results(R.string.question_1175,R.string.ans1_1175,R.string.ans2_1175,R.string.ans3_1175,R.string.ans4_1175,R.string.Result_1175),
            new Results(R.string.question_1176,R.string.ans1_1176,R.string.ans2_1176,R.string.ans3_1176,R.string.ans4_1176,R.string.Result_1176),
            new Results(R.string.question_1177,R.string.ans1_1177,R.string.ans2_1177,R.string.ans3_1177,R.string.ans4_1177,R.string.Result_1177),
            new Results(R.string.question_1178,R.string.ans1_1178,R.string.ans2_1178,R.string.ans3_1178,R.string.ans4_1178,R.string.Result_1178),
            new Results(R.string.question_1179,R.string.ans1_1179,R.string.ans2_1179,R.string.ans3_1179,R.string.ans4_1179,R.string.Result_1179),
            new Results(R.string.question_1180,R.string.ans1_1180,R.string.ans2_1180,R.string.ans3_1180,R.string.ans4_1180,R.string.Result_1180),

    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hide the title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // requestWindowFeature must be requested before content is set, so it comes first;
        // setContentView in turn must come before every findViewById below.
        setContentView(R.layout.layout_iq);

        // Initialization runs asynchronously and the listener only logs each adapter's description
        // and latency; the banner and interstitial loads below are issued straight away without
        // waiting for this callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Get a hashmap of adapters.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();

                // Loop through the keys (adapter class names) and display initialization results.
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });

        // The banner in R.id.adView is requested once for the lifetime of this screen.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // cp and wp are final locals so the anonymous confirm handler can capture them; the same
        // objects are copied into fields so onDestroy can release them. The confirm handler plays
        // cp on a correct answer and wp on a wrong one.
        final MediaPlayer cp= MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wp= MediaPlayer.create(this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;


        AdRequest adRequest12 = new AdRequest.Builder().build();

        // Five interstitial loads follow one pattern, each with its own AdRequest and unit id, and
        // each writes its field from a callback that arrives later. Until that happens the field
        // is null, so a checkpoint reached early just logs and skips the ad.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000001", adRequest12,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
      //ad request 1 end


        //ad request 2 start


        AdRequest adRequest13 = new AdRequest.Builder().build();

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000002", adRequest13,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd2 = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd2 = null;
                    }
                });

        //ad request -2 end


        AdRequest adRequest14 = new AdRequest.Builder().build();

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000003", adRequest14,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd3 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd3 = null;
                    }
                });
        //ad request -3 end

        AdRequest adRequest15 = new AdRequest.Builder().build();

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000004", adRequest15,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd4= interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd4= null;
                    }
                });
        //ad request -4 end

        AdRequest adRequest18 = new AdRequest.Builder().build();

        // This load feeds mInterstitialAd5, which the audience poll shows.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000005", adRequest18,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd5= interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd5 = null;
                    }
                });

        //ad request -5 end

        questionTV=findViewById(R.id.tquiz);
        t1234=findViewById(R.id.textView2);
        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);
        bcall = findViewById(R.id.c1);
        baud= findViewById(R.id.c2);
        b5050 = findViewById(R.id.c3);
        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna=findViewById(R.id.thahaurukaranna);
        // The confirm button starts hidden and is made visible only by an answer button, so when
        // it is pressed one option has been selected.
        thahaurukaranna.setVisibility(View.INVISIBLE);

        // Next is hidden until a confirm reveals it, so a question cannot be left without grading
        // through this button.
        nextbtn.setVisibility(View.GONE);
        // This reads entry 0, but updateQuestion two lines below overwrites mquiz with the next
        // entry before anything is shown.
        mquiz=mQuestionBank[mindex].getmQuestionID();
        tvresult11=findViewById(R.id.tvresult11);
        help=findViewById(R.id.tp);
        // Must come after the findViewById calls above, because updateQuestion writes to
        // questionTV, the four answer buttons and help.
        updateQuestion();



        // confirms the selected answer and marks it right or wrong
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Locking the answer buttons keeps the selection and its n3 background fixed while
                // the result is shown; updateQuestion makes them clickable again for the next
                // question.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);

                // Next is revealed before grading, so it appears even if no branch below matches.
                // The selected option is then found by comparing each button's background
                // ConstantState with a freshly loaded n3: drawables from the same resource share
                // one ConstantState, so only the button last given n3 by its click handler
                // matches. Changing how selection is drawn means changing all four checks.
                nextbtn.setVisibility(View.VISIBLE);

                //b1 selected

                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())){

                    // Hiding confirm at once stops a second press from grading the same question
                    // again and counting it twice in score and faced_quiz.
                    thahaurukaranna.setVisibility(View.GONE);


                    // correctAnswer is matched against the answer texts in order
                    // answerText1..answerText4, so if two answers share the same text the first one
                    // wins. If correctAnswer matches none of them, nothing is scored and faced_quiz
                    // stays the same, so the 7, 15 and 20 checkpoints do not move for that
                    // question. r2 marks the correct answer and r1 marks a wrong choice.
                    if (correctAnswer.equals(answerText1)) {
                        // btn1 was chosen and is right: it turns r2 and both counters rise, so a
                        // display of 3/5 becomes 4/6.
                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                    else if (correctAnswer.equals(answerText2)) {
                        // btn1 was chosen but btn2 is right, so only faced_quiz rises: 3/5 becomes
                        // 3/6, and both the right and the chosen button are coloured so the player
                        // sees each.
                        wp.start();
                        faced_quiz++;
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
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                    else if (correctAnswer.equals(answerText4)) {
                        wp.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }

                }
//b1 end



                //b2 selected


                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())){

                    // The btn2, btn3 and btn4 blocks repeat the btn1 pattern with the roles moved.
                    // The four checks are separate ifs, not else-ifs, but the answer handlers
                    // leave n3 on one button at most and grading replaces it with r1 or r2, so at
                    // most one block grades per press.
                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1)) {
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);
                    }
                    else if (correctAnswer.equals(answerText2)) {
                        // btn2 chosen and right: the only branch of this block that raises score.
                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                    else if (correctAnswer.equals(answerText3)) {
                        wp.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                    else if (correctAnswer.equals(answerText4)) {
                        wp.start();
                        faced_quiz++;
                         btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }
                //b2 end






                //b3 selected

                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())){

                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                    else if (correctAnswer.equals(answerText2)) {
                        faced_quiz++;
                        wp.start();
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                    else if (correctAnswer.equals(answerText3)) {
                        // btn3 chosen and right; the wrong-answer branches of this block leave
                        // nextbtn alone because it was made visible before grading began.
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                    else if (correctAnswer.equals(answerText4)) {
                        wp.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }
                //b3 end


                //b4 selected


                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())){

                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1)) {
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                    else if (correctAnswer.equals(answerText2)) {
                        wp.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                    else if (correctAnswer.equals(answerText3)) {
                        wp.start();
                        faced_quiz++;
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                    else if (correctAnswer.equals(answerText4)) {
                        // btn4 chosen and right, mirroring the other correct branches.
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                }
                //b4 end










                if(faced_quiz==7)
                {

                    // Grading raises faced_quiz by exactly one per graded confirm, so this
                    // equality test is met on the confirm that grades the seventh question.
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode54.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }

                // second interstitial

                if(faced_quiz==15)
                {
                    // mInterstitialAd2 is also shown by phone a friend, so both paths use the same
                    // loaded object.
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode54.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }


                }

                if(faced_quiz==20)
                {
                   // Stops the correct-answer sound that may have just started on a right final
                   // answer. A stopped MediaPlayer needs preparing again before it can restart;
                   // that is not needed here because OK leaves the screen.
                   cp.stop();
                    AlertDialog.Builder b1 = new AlertDialog.Builder(FreeMode54.this);
                    b1.setTitle("Your Score");
                    b1.setMessage(score+"/"+faced_quiz);
                    // With cancel disabled, back and outside taps do not close the score dialog;
                    // its OK button leads to finishQuiz.
                    b1.setCancelable(false);
                    b1.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // finishQuiz opens the main screen; unlike the back-key exit, this
                            // path sets no result carrying EXTRA_SCORE.
                            finishQuiz();
                        }


                    });
                    final AlertDialog alert = b1.create();
                    alert.show();





                }


            }

    });




        // Loads the following question and hides next and confirm again; confirm comes back only
        // when an option is chosen. The lifeline buttons are not restored here.
        nextbtn.setOnClickListener(view -> {
            updateQuestion();
            nextbtn.setVisibility(View.GONE);
            thahaurukaranna.setVisibility(View.GONE);
        });


        // 50/50: blanks two wrong answers

        b5050.setOnClickListener(view -> {



            // The comparisons use answerText1..answerText4 as captured in updateQuestion, so
            // blanking button text here does not change how a later confirm is judged. Two wrong
            // options are blanked and one wrong option stays visible. For example, with answerText1
            // correct, btn1 and btn4 remain.
            if (correctAnswer.equals(answerText1)) {
                btn2.setText("");
                btn3.setText("");
            }
            else if (correctAnswer.equals(answerText2)) {

                btn1.setText("");
                btn3.setText("");
            }
            else if (correctAnswer.equals(answerText3)) {

                btn2.setText("");
                btn4.setText("");
            }
            else if (correctAnswer.equals(answerText4)) {
                btn2.setText("");
                btn1.setText("");
            }


            // Hiding the button makes 50/50 a single use for the whole screen, since
            // updateQuestion never makes it visible again.
            b5050.setVisibility(View.INVISIBLE);


            // The ad opens after the two options are blanked, so the blanked layout is already in
            // place when the ad closes.
            if (mInterstitialAd4 != null) {
                mInterstitialAd4.show(FreeMode54.this);
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }



        });






        // audience poll: shows a bar graph weighted toward the right answer


        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialogview is inflated fresh on each press, so its graph receives just one
                // series; the button is hidden after use, so this normally runs once.
                View  dialogview= View.inflate(FreeMode54.this,R.layout.graph,null);
                BarChart barChart = findViewById(R.id.graph);

                // Audience poll: the correct option gets 40–59, one wrong option gets 10–19,
                // another gets 1–10, and the last gets the remainder so the four add up to 100. For
                // example, with answerText1 correct, e1=50, e2=15, e3=5 gives e4=30. The remainder
                // ranges from 12 to 49, so it can exceed the 10–19 share. If correctAnswer matches
                // no answer, e1..e4 keep their previous values, which are 0 on first use.
                if (correctAnswer.equals(answerText1)) {
                    Random r= new Random();
                    e1=r.nextInt(20)+40;

                    Random r1= new Random();
                    e2=r1.nextInt(10)+10;

                    Random r2= new Random();
                    e3=r2.nextInt(10)+1;

                    e4=100-(e1+e2+e3);
                    // The remainder can beat the correct share, for example e1=40, e2=10, e3=1
                    // gives e4=49. The swap then makes e1=49 and e4=40, keeping the correct bar
                    // highest while the four still sum to 100.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }


                } else if (correctAnswer.equals(answerText2)) {
                    Random r= new Random();
                    e2=r.nextInt(20)+40;

                    Random r1= new Random();
                    e4=r1.nextInt(10)+10;

                    Random r2= new Random();
                    e3=r2.nextInt(10)+1;

                    e1=100-(e4+e2+e3);
                    // Same rule for answerText2: the remainder lands in e1 and is swapped into e2
                    // when it is larger.
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }

                } else if (correctAnswer.equals(answerText3)) {
                    Random r= new Random();
                    e3=r.nextInt(20)+40;

                    Random r1= new Random();
                    e2=r1.nextInt(10)+10;

                    Random r2= new Random();
                    e1=r2.nextInt(10)+1;

                    e4=100-(e1+e2+e3);
                    // Same rule for answerText3: the remainder in e4 is swapped into e3 when it is
                    // larger.
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }

                } else if (correctAnswer.equals(answerText4)) {
                    Random r= new Random();
                    e4=r.nextInt(20)+40;

                    Random r1= new Random();
                    e3=r1.nextInt(10)+10;

                    Random r2= new Random();
                    e2=r2.nextInt(10)+1;

                    e1=100-(e4+e2+e3);
                    // Same rule for answerText4: the remainder in e1 is swapped into e4 when it is
                    // larger.
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }

                }



                GraphView graph = dialogview.findViewById(R.id.graph);
                // The zero-height points at x 0 and 5 pad the ends so the real bars sit at x 1 to
                // 4; the label array has six entries, one per point, with blanks at both ends so A
                // to D line up with e1 to e4.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<DataPoint>(new DataPoint[] {
                        new DataPoint(0.00, 0.00),
                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5, 0.00),

                });
                graph.addSeries(series);

                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                staticLabelsFormatter.setHorizontalLabels(new String[] {" ","A","B","C","D"," "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // The cast binds to getX() before the multiply, so integer math gives a
                        // red channel of 63, 127, 191 and 255 for bars A to D; green comes from
                        // the bar's height and blue is fixed at 100.
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                    }
                });

                series.setSpacing(20);
                series.setValuesOnTopColor(Color.RED);


                graph.getViewport().setYAxisBoundsManual(true);
                //set x axis to manual
                graph.getViewport().setXAxisBoundsManual(true);

                graph.getGridLabelRenderer().setPadding(32);

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(FreeMode54.this);
                final AlertDialog alert = alertDialog.create();
                // The bb button in the inflated layout dismisses the dialog; with cancel disabled
                // below, back and outside taps do not.
                Button b=dialogview.findViewById(R.id.bb);

                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });

                alert.setTitle("Audience");
                alert.setCancelable(false);
                alert.setView(dialogview);
                alertDialog.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();

                    }
                });

                alert.show();


                // Hidden after one use, like the other two lifelines.
                baud.setVisibility(View.INVISIBLE);

                // The interstitial's full-screen activity opens while the poll dialog is still
                // showing.
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode54.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }
        });


        // phone a friend: shows the correct answer
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Phone a friend shows correctAnswer, the correct answer text, directly.
                View  dialogview= View.inflate(FreeMode54.this,R.layout.dialog12,null);
                AlertDialog.Builder b1 = new AlertDialog.Builder(FreeMode54.this);
                final AlertDialog alert = b1.create();
                TextView tt1=dialogview.findViewById(R.id.t77);
                tt1.setText("පිළිතුර :"+correctAnswer+" ");
                Button b=dialogview.findViewById(R.id.b101);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });
                // With cancel disabled, the b101 button in the layout is what dismisses this
                // dialog.
                alert.setCancelable(false);
                alert.setView(dialogview);
                alert.show();
                // Phone a friend is a single use for the whole screen; nothing here makes bcall
                // visible again.
                bcall.setVisibility(View.INVISIBLE);
                //interstitial
                if (mInterstitialAd2 != null) {
                    // This is the same object shown at the fifteenth-question checkpoint.
                    mInterstitialAd2.show(FreeMode54.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });



        // answer buttons only mark the selection; thahaurukaranna confirms it
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                thahaurukaranna.setVisibility(View.VISIBLE);

                // n3 marks this button as the selection the confirm handler looks for, and cstm on
                // the other three keeps a single n3 at a time, so the player can switch choices
                // freely before confirming.
                btn1.setBackgroundResource(R.drawable.n3);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);

            }
        });


        // Same selection pattern as btn1, with btn2 as the marked button.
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



        // Same selection pattern, with btn3 as the marked button.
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

        // Same selection pattern, with btn4 as the marked button.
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
     * Loads the next bank entry and refreshes the cached texts; it runs once from onCreate and
     * then from the next button. Restoring clickability and cstm undoes the lock and the r1, r2 or
     * n3 marks left by the previous question.
     */
    private void updateQuestion()
    {
        // make buttons clickable again for the new question

        btn1.setClickable(true);
        //reset buttons
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);


        // Pre-increment: starting from mindex 0, the first displayed entry is index 1. There is no
        // bounds check, so this must not be called once mindex is 20, the last index, or the array
        // access throws ArrayIndexOutOfBoundsException.
        mindex++;

        // setText with an int treats it as a string resource id, so every id stored in Results
        // must be an R.string id.
        mquiz=mQuestionBank[mindex].getmQuestionID();
        questionTV.setText(mquiz);

        // setting options texts

        mans11=mQuestionBank[mindex].getmAns1ID();
        btn1.setText(mans11);

        mans22=mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);

        mans33=mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);

        mans44=mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);


        mans66=mQuestionBank[mindex].getmResult();
        // help receives the result text of this question; correctAnswer is read back from it
        // below.
        help.setText(mans66);


        // getting correct answer
        answerText1=btn1.getText().toString();
        // These reads must follow the setText calls above, since they capture the resolved strings
        // that grading, 50/50 and the audience poll compare against.
        answerText2=btn2.getText().toString();
        answerText3=btn3.getText().toString();
        answerText4=btn4.getText().toString();
        correctAnswer=help.getText().toString();

    }













    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press is consumed and replaced by a confirmation dialog, so the default
        // finish never runs from here. Yes returns RESULT_OK with score under EXTRA_SCORE and
        // closes the screen. No only closes the dialog.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            // Tracking lets onKeyUp recognise and consume the release of this same press, and the
            // zero repeat count keeps a held back key from stacking several dialogs.
            event.startTracking();

            AlertDialog.Builder alert = new AlertDialog.Builder(FreeMode54.this);
            alert.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");

            alert.setPositiveButton((CharSequence) "ඔව් ".toString(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // This intent is never started; setResult only hands score back to the
                    // activity that started this one for a result.
                    Intent intent = new Intent(FreeMode54.this,
                            LaunchActivityEnglish.class);
                    intent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, intent);

                    finish();

                }
            });

            alert.setNegativeButton((CharSequence) "නැත ".toString(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();

                }
            });

            alert.create().show();

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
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

    /**
     * The null checks matter because MediaPlayer.create returns null when a player cannot be
     * created; releasing here also frees the players the confirm handler captured as cp and wp.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();
    }








    /**
     * finish() after startActivity removes this screen from the back stack, so back from the main
     * screen does not return to a completed quiz.
     */
    private void finishQuiz()
    {
        Intent intent = new Intent (this,A100_MainActivity.class);
        startActivity(intent);
        finish();
    }



}
