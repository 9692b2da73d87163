/*
 * Runs a fixed twenty-question multiple-choice quiz screen with sounds, three one-time help
 * buttons and interstitial ads shown at set points. Questions come from a bank of string-resource
 * ids. updateQuestion moves an index forward and copies the resolved texts into the buttons and
 * into fields that later comparisons read. Tapping an answer highlights it and shows the submit
 * button. Submitting grades the highlighted button, updates a correct/answered counter and shows
 * ads or a final score dialog when that counter hits set values. The help buttons and the back-key
 * dialog read the same current-question fields that updateQuestion last set.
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

public class FreeMode25 extends AppCompatActivity {
    /**
     * correctPlayer and wrongPlayer point at the same players that the button listeners start
     * through local finals; keeping them in fields lets onDestroy release them.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    public static final String EXTRA_SCORE = "extraScore";
    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";
    BarChart barChart;
    /**
     * Audience percentages for options A to D; they are rebuilt on each audience-button tap and
     * keep their previous values (0 at first) if no branch matches.
     */
    int audienceVote1;
    int audienceVote2;
    int audienceVote3;
    int audienceVote4;
    int audienceVote5;
    Button answerButton1;
    Button answerButton2;
    Button answerButton3;
    Button answerButton4;
    TextView questionTV;
    TextView helpTextView;
    ImageView imageView;
    Button callButton;
    Button audienceButton;
    String statusText;
    Button fiftyFiftyButton;
    /**
     * Number of correctly answered questions; rises only in the submit branches where the
     * highlighted button holds the correct text.
     */
    int score = 0;
    AdView mBannerAd;
    /**
     * Interstitial slots 1 to 5 are filled asynchronously by the loads in onCreate and set to null
     * on a load failure, so every show site checks for null first.
     */
    private InterstitialAd mInterstitialAd;
    private RewardedAd mRewardedAd;
    TextView scoreText;
    TextView scoreTV;
    Button nextButton;
    Button submitButton;
    /**
     * Displayed texts of the four answer buttons, captured in updateQuestion; submit, fifty-fifty
     * and audience compare these, not the live button text, against currentCorrectAnswer.
     */
    String answerText1;
    String answerText2;
    String answerText3;
    String answerText4;
    /**
     * Resource id of the current question text; set once at creation from entry 0 and then
     * overwritten by each updateQuestion call.
     */
    int questionId;
    int answerId1;
    int answerId2;
    int answerId3;
    int answerId4;
    int resultId;
    /**
     * Number of submitted answers that matched one of the four texts; it drives the score text,
     * the ad points at 7 and 15 and the end dialog at 20.
     */
    int faced_quiz=0;
    String currentMessage;
    /**
     * Resolved text of the current question's result resource; an answer is correct when its
     * button text equals this string.
     */
    String currentCorrectAnswer;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    int unusedCounter;
    String TAG;
    private InterstitialAd interstitialAd;
    private AdView adView;
    private static final long COUNTDOWN_IN_MILLIS=3000;
    Button rotateButton;
    private TextView textViewCountDown;
    TextView headerTextView;
    TextView fiftyFiftyHelpText;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    int extraScore;
    private AdView mAdView;
    int voteCount1;
    int voteCount2;
    int voteCount3;
    int voteCount4;
    int voteCountTotal;
    TextView label1;
    TextView label2;
    TextView label3;
    TextView label4;
    TextView label5;
    TextView label6;
    TextView label7;
    TextView label8;
    TextView label9;
    TextView label10;
    TextView label11;
    TextView label12;
    TextView label13;
    TextView label14;
    /**
     * Bank index of the question on screen; starts at 0 and is advanced before use in
     * updateQuestion, so the first question shown is entry 1.
     */
    int mindex;
    Button rewerd;

    Button soundonbutton; Button soundoffbutton;

    /**
     * Twenty-one entries, each holding question, four answers and result as string-resource ids.
     * With the index pre-incremented, the twenty questions played are entries 1 to 20.
     */
    private Results[] mQuestionBank = new Results[]{


            new Results(R.string.question_q2452,R.string.ans1_2452,R.string.ans2_2452,R.string.ans3_2452,R.string.ans4_2452,
                    R.string.Result_2452),
            new Results(R.string.question_q2453,R.string.ans1_2453,R.string.ans2_2453,R.string.ans3_2453,R.string.ans4_2453,
                    R.string.Result_2453),
            new Results(R.string.question_q2454,R.string.ans1_2454,R.string.ans2_2454,R.string.ans3_2454,R.string.ans4_2454,
                    R.string.Result_2454),
            new Results(R.string.question_q2455,R.string.ans1_2455,R.string.ans2_2455,R.string.ans3_2455,R.string.ans4_2455,
                    R.string.Result_2455),
            new Results(R.string.question_q2456,R.string.ans1_2456,R.string.ans2_2456,R.string.ans3_2456,R.string.ans4_2456,
                    R.string.Result_2456),
            new Results(R.string.question_q2457,R.string.ans1_2457,R.string.ans2_2457,R.string.ans3_2457,R.string.ans4_2457,
                    R.string.Result_2457),
            new Results(R.string.question_q2458,R.string.ans1_2458,R.string.ans2_2458,R.string.ans3_2458,R.string.ans4_2458,
                    R.string.Result_2458),
            new Results(R.string.question_q2459,R.string.ans1_2459,R.string.ans2_2459,R.string.ans3_2459,R.string.ans4_2459,
                    R.string.Result_2459),
            new Results(R.string.question_q2460,R.string.ans1_2460,R.string.ans2_2460,R.string.ans3_2460,R.string.ans4_2460,
                    R.string.Result_2460),
            new Results(R.string.question_q2461,R.string.ans1_2461,R.string.ans2_2461,R.string.ans3_2461,R.string.ans4_2461,
                    R.string.Result_2461),
            new Results(R.string.question_q2462,R.string.ans1_2462,R.string.ans2_2462,R.string.ans3_2462,R.string.ans4_2462,
                    R.string.Result_2462),
            new Results(R.string.question_q2463,R.string.ans1_2463,R.string.ans2_2463,R.string.ans3_2463,R.string.ans4_2463,
                    R.string.Result_2463),
            new Results(R.string.question_q2464,R.string.ans1_2464,R.string.ans2_2464,R.string.ans3_2464,R.string.ans4_2464,
                    R.string.Result_2464),
            new Results(R.string.question_q2465,R.string.ans1_2465,R.string.ans2_2465,R.string.ans3_2465,R.string.ans4_2465,
                    R.string.Result_2465),




            new Results(R.string.question_1533,R.string.ans1_1533,R.string.ans2_1533,R.string.ans3_1533,R.string.ans4_1533,
                    R.string.Result_1533),
            new Results(R.string.question_1534,R.string.ans1_1534,R.string.ans2_1534,R.string.ans3_1534,R.string.ans4_1534,
                    R.string.Result_1534),
            new Results(R.string.question_1535,R.string.ans1_1535,R.string.ans2_1535,R.string.ans3_1535,R.string.ans4_1535,
                    R.string.Result_1535),
            new Results(R.string.question_1536,R.string.ans1_1536,R.string.ans2_1536,R.string.ans3_1536,R.string.ans4_1536,
                    R.string.Result_1536),
            new Results(R.string.question_1537,R.string.ans1_1537,R.string.ans2_1537,R.string.ans3_1537,R.string.ans4_1537,
                    R.string.Result_1537),
            new Results(R.string.question_1538,R.string.ans1_1538,R.string.ans2_1538,R.string.ans3_1538,R.string.ans4_1538,
                    R.string.Result_1538),
            new Results(R.string.question_1539,R.string.ans1_1539,R.string.ans2_1539,R.string.ans3_1539,R.string.ans4_1539,
                    R.string.Result_1539),



    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so this call has
        // to stay ahead of the next line.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.layout_iq);
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Logs each mediation adapter's description and latency once the ads SDK finishes
                // starting; the quiz itself does not wait for this.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });
        // The banner ad is requested right away and its result is not checked.
        mAdView=findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        // Declared final so the anonymous submit listener can start these sounds; the correct
        // sound plays on a right answer and the wrong sound on every other graded case.
        final MediaPlayer tanteChimes=MediaPlayer.create(this,R.raw.correct);
        final MediaPlayer tanteSound=MediaPlayer.create(this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = tanteChimes;
        wrongPlayer = tanteSound;





        // Five interstitials are requested in parallel; each callback stores its ad into its own
        // slot, and a slot stays null until its load succeeds.
        InterstitialAd.load(this,"INTERSTITIAL_AD_UNIT_ID_1", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd=interstitialAd;
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd=null;
                    }
                }
        );
        InterstitialAd.load(this,"INTERSTITIAL_AD_UNIT_ID_2", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd2=interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd2=null;
                    }
                }
        );
        InterstitialAd.load(this,"INTERSTITIAL_AD_UNIT_ID_3", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd3=interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd3=null;
                    }
                }
        );
        InterstitialAd.load(this,"INTERSTITIAL_AD_UNIT_ID_4", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd4=interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd4=null;
                    }
                }
        );
        InterstitialAd.load(this,"INTERSTITIAL_AD_UNIT_ID_5", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd5=interstitialAd;
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd5=null;
                    }
                }
        );



        questionTV=findViewById(R.id.tquiz);


        headerTextView=findViewById(R.id.textView2);
        answerButton1=findViewById(R.id.b1);
        answerButton2=findViewById(R.id.b2);
        answerButton3=findViewById(R.id.b3);
        answerButton4=findViewById(R.id.b4);
        // c1 reveals the correct answer, c2 shows an audience vote chart and c3 blanks two wrong
        // answers; each hides itself after one use and stays hidden for the rest of the session.
        callButton=findViewById(R.id.c1);
        audienceButton=findViewById(R.id.c2);
        fiftyFiftyButton=findViewById(R.id.c3);

        nextButton=findViewById(R.id.milagaprasnaya);
        submitButton=findViewById(R.id.thahaurukaranna);
        // Submit stays hidden until an answer button is tapped, and next stays hidden until an
        // answer has been submitted.
        submitButton.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.GONE);
        // Read from entry 0 only; the updateQuestion call below replaces it before anything
        // displays it.
        questionId=mQuestionBank[mindex].getmQuestionID();







        // Shows progress as correct/answered, e.g. "3/5" after three right out of five answered.
        scoreText=findViewById(R.id.tvresult11);
        // This view shows the result string of the current question, and updateQuestion reads its
        // text back to set currentCorrectAnswer.
        helpTextView=findViewById(R.id.tp);

        // Loads and shows entry 1 and fills the answer text fields that every listener below
        // compares against.
        updateQuestion();



        // Grades the highlighted answer. Of the four blocks below, at most one can run, because
        // only the selected button carries the n3 background and the block that runs replaces it
        // with r1 or r2 before the next check.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Locks the answers so the selection cannot change after grading; updateQuestion
                // makes them clickable again.
                answerButton1.setClickable(false);
                answerButton2.setClickable(false);
                answerButton3.setClickable(false);
                answerButton4.setClickable(false);
                // Next is shown even if no answer was highlighted, so the user can move on without
                // being graded.
                nextButton.setVisibility(View.VISIBLE);






                // Finds the selection by comparing drawable constant states: the selected button
                // was given n3 by its click listener, and all others were reset to cstm.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(answerButton1.getBackground().getConstantState())){
                    submitButton.setVisibility(View.GONE);
                    // The else-if chain stops at the first answer whose text equals the correct
                    // one; if no text matches, nothing is counted and the score text is not
                    // updated.
                    if (currentCorrectAnswer.equals(answerText1)) {
                        answerButton1.setBackgroundResource(R.drawable.r2);
                        faced_quiz += 1;
                        // score and faced_quiz both rise only when the highlighted button is the
                        // correct one; a wrong pick raises faced_quiz alone.
                        score += 1;
                        nextButton.setVisibility(View.VISIBLE);

                        tanteChimes.start();
                        // E.g. with score 2 of 3 answered, a right answer here makes the text
                        // "3/4".
                        scoreText.setText(score + "/" + faced_quiz);

                    }

                    else if(currentCorrectAnswer.equals(answerText2)){
                        tanteSound.start();

                        faced_quiz+=1;
                        answerButton2.setBackgroundResource(R.drawable.r2);
                        // On a wrong pick the correct button is painted r2 and the chosen button
                        // r1, so both the right answer and the mistake are visible.
                        answerButton1.setBackgroundResource(R.drawable.r1);
                        nextButton.setVisibility(View.VISIBLE);
                        scoreText.setText(score+"/"+faced_quiz);

                    }
                    else if(currentCorrectAnswer.equals(answerText3)){
                        tanteSound.start();

                        answerButton3.setBackgroundResource(R.drawable.r2);
                        answerButton1.setBackgroundResource(R.drawable.r1);
                        nextButton.setVisibility(View.VISIBLE);
                        faced_quiz+=1;
                        scoreText.setText(score+"/"+faced_quiz);

                    }
                    else if(currentCorrectAnswer.equals(answerText4)){
                        tanteSound.start();

                        answerButton4.setBackgroundResource(R.drawable.r2);
                        answerButton1.setBackgroundResource(R.drawable.r1);
                        nextButton.setVisibility(View.VISIBLE);
                        faced_quiz+=1;
                        scoreText.setText(score+"/"+faced_quiz);

                    }
                }
                // Same grading for a selection on button 2: r2 on the correct button, r1 on this
                // one if it is wrong, and the correct or wrong sound.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(answerButton2.getBackground().getConstantState())){
                    submitButton.setVisibility(View.GONE);
                    if(currentCorrectAnswer.equals(answerText1)){

                        faced_quiz+=1;
                        tanteSound.start();
                        answerButton2.setBackgroundResource(R.drawable.r1);
                        answerButton1.setBackgroundResource(R.drawable.r2);
                        scoreText.setText(score+"/"+faced_quiz);
                        nextButton.setVisibility(View.VISIBLE);

                    }else if(currentCorrectAnswer.equals(answerText2)){
                        answerButton2.setBackgroundResource(R.drawable.r2);
                        score+=1;

                        faced_quiz+=1;
                        nextButton.setVisibility(View.VISIBLE);
                        tanteChimes.start();
                        scoreText.setText(score+"/"+faced_quiz);
                    }
                    else if(currentCorrectAnswer.equals(answerText3)){
                        tanteSound.start();

                        answerButton3.setBackgroundResource(R.drawable.r2);
                        answerButton2.setBackgroundResource(R.drawable.r1);
                        nextButton.setVisibility(View.VISIBLE);
                        faced_quiz+=1;
                        scoreText.setText(score+"/"+faced_quiz);
                    }
                    else if(currentCorrectAnswer.equals(answerText4)){
                        tanteSound.start();
                        faced_quiz+=1;
                        answerButton4.setBackgroundResource(R.drawable.r2);
                        nextButton.setVisibility(View.VISIBLE);
                        answerButton2.setBackgroundResource(R.drawable.r1);
                        scoreText.setText(score+"/"+faced_quiz);

                    }


                }
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(answerButton3.getBackground().getConstantState())){
                    submitButton.setVisibility(View.GONE);
                    if(currentCorrectAnswer.equals(answerText1)){
                        tanteSound.start();

                        answerButton1.setBackgroundResource(R.drawable.r2);
                        answerButton3.setBackgroundResource(R.drawable.r1);
                         faced_quiz+=1;

                        scoreText.setText(score+"/"+faced_quiz);
                    }else if(currentCorrectAnswer.equals(answerText2)){
                        faced_quiz+=1;
                        tanteSound.start();

                        answerButton2.setBackgroundResource(R.drawable.r2);
                        answerButton3.setBackgroundResource(R.drawable.r1);
                        scoreText.setText(score+"/"+faced_quiz);
                    }
                    else if(currentCorrectAnswer.equals(answerText3)){
                        answerButton3.setBackgroundResource(R.drawable.r2);
                        score+=1;
                        faced_quiz+=1;
                        nextButton.setVisibility(View.VISIBLE);
                        tanteChimes.start();
                        scoreText.setText(score+"/"+faced_quiz);
                    }
                    else if(currentCorrectAnswer.equals(answerText4)){
                        tanteSound.start();
                        faced_quiz+=1;
                        answerButton4.setBackgroundResource(R.drawable.r2);
                        answerButton3.setBackgroundResource(R.drawable.r1);
                        scoreText.setText(score+"/"+faced_quiz);

                    }


                }
                // Same grading for button 4; only the answerText4 match counts as correct here.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(answerButton4.getBackground().getConstantState())){
                    submitButton.setVisibility(View.GONE);
                    if(currentCorrectAnswer.equals(answerText1)){
                        tanteSound.start();

                        answerButton1.setBackgroundResource(R.drawable.r2);
                        answerButton4.setBackgroundResource(R.drawable.r1);
                        faced_quiz+=1;

                        scoreText.setText(score+"/"+faced_quiz);
                    }else if(currentCorrectAnswer.equals(answerText2)){
                        tanteSound.start();

                        faced_quiz+=1;
                        answerButton2.setBackgroundResource(R.drawable.r2);
                        answerButton4.setBackgroundResource(R.drawable.r1);
                        scoreText.setText(score+"/"+faced_quiz);
                    }
                    else if(currentCorrectAnswer.equals(answerText3)){
                        tanteSound.start();
                        faced_quiz+=1;

                        answerButton3.setBackgroundResource(R.drawable.r2);
                        answerButton4.setBackgroundResource(R.drawable.r1);
                        scoreText.setText(score+"/"+faced_quiz);
                    }
                    else if(currentCorrectAnswer.equals(answerText4)){
                        answerButton4.setBackgroundResource(R.drawable.r2);
                        score+=1;
                        faced_quiz+=1;
                        nextButton.setVisibility(View.VISIBLE);
                        tanteChimes.start();
                        scoreText.setText(score+"/"+faced_quiz);
                    }


                }

                // faced_quiz rises by at most one per submit, so this equality is reached on the
                // seventh graded answer and the first slot is shown then, if loaded.
                if (faced_quiz == 7) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode25.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }
                // On the fifteenth graded answer the second slot is shown; the call button uses
                // this same slot.
                if (faced_quiz == 15) {
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode25.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }



                // Twenty graded answers end the quiz with a score dialog, e.g. "14/20".
                if (faced_quiz == 20) {
                    tanteChimes.stop();
                    final AlertDialog.Builder alert = new AlertDialog.Builder(FreeMode25.this);
                    alert.setTitle("Your Score");
                    alert.setMessage(score + "/" + faced_quiz);
                    // Without a cancel option, the OK button is the only way out of the dialog,
                    // and it leaves the screen through finishQuiz.
                    alert.setCancelable(false);
                    alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens the main screen and closes this one, so no result is returned
                            // to whatever started this activity.
                            finishQuiz();


                        }
                    });
                    alert.create().show();
                }



            }
        });


        // Advances to the next bank entry and hides both buttons; submit comes back only when an
        // answer is tapped again.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateQuestion();
                nextButton.setVisibility(View.GONE);
                submitButton.setVisibility(View.GONE);

            }
        });

        // Clears the text of two wrong answers and leaves the correct one plus one wrong answer.
        // The cleared buttons stay clickable, and answerText fields keep their old values, so
        // picking a blank button is still graded as that wrong answer.
        fiftyFiftyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Which options survive depends on the correct one: A keeps A and D, B keeps B and
                // D, C keeps A and C, D keeps C and D.
                if(currentCorrectAnswer.equals(answerText1)){
                    answerButton2.setText("");
                    answerButton3.setText("");
                }else if(currentCorrectAnswer.equals(answerText2)){
                    answerButton1.setText("");
                    answerButton3.setText("");
                }

                else if(currentCorrectAnswer.equals(answerText3)){
                    answerButton2.setText("");
                    answerButton4.setText("");
               }
                else if(currentCorrectAnswer.equals(answerText4)){
                    answerButton2.setText("");
                    answerButton1.setText("");
                    }


                // Hidden instead of disabled; updateQuestion never restores it, so the help is
                // usable once per session.
                fiftyFiftyButton.setVisibility(View.INVISIBLE);
                // The fourth slot is shown after each use of this help, if it loaded.
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode25.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                }
        });



        // Builds random audience percentages that favour the correct option, draws them as a bar
        // chart in a dialog and then retires the button.
        audienceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View nullParent1 = View.inflate(FreeMode25.this, R.layout.graph, null);
                BarChart mPieChart = findViewById(R.id.graph);

                // Only the branch for the correct option sets the votes, and all four branches
                // follow the scheme of the comment below with the roles moved.
                if(currentCorrectAnswer.equals(answerText1)){

                    Random rn1 = new Random();
                    audienceVote1=rn1.nextInt(20)+40;

                    Random rn2 = new Random();
                    audienceVote2=rn2.nextInt(10)+10;

                    Random rn3=new Random();
                    audienceVote3=rn3.nextInt(10)+1;

                    // Percentages always sum to 100. The correct option gets 40 to 59, one decoy
                    // 10 to 19 and one decoy 1 to 10. The last option takes the remainder, which
                    // ranges from 12 (100 - 59 - 19 - 10) to 49 (100 - 40 - 10 - 1). For example,
                    // 45 + 12 + 5 = 62 leaves 38. When the remainder beats the correct option, as
                    // in 40 + 10 + 1 leaving 49, the two are swapped.
                    audienceVote4=100-(audienceVote1+audienceVote2+audienceVote3);
                    if (audienceVote4 > audienceVote1) { int t = audienceVote1; audienceVote1 = audienceVote4; audienceVote4 = t; }
                }else if(currentCorrectAnswer.equals(answerText2)){
                    Random rn1 = new Random();
                    audienceVote2=rn1.nextInt(20)+40;

                    Random rn2 = new Random();
                    audienceVote4=rn2.nextInt(10)+10;

                    Random rn3=new Random();
                    audienceVote3=rn3.nextInt(10)+1;

                    audienceVote1=100-(audienceVote4+audienceVote2+audienceVote3);
                    if (audienceVote1 > audienceVote2) { int t = audienceVote2; audienceVote2 = audienceVote1; audienceVote1 = t; }
                }

                else if(currentCorrectAnswer.equals(answerText3)){
                    Random rn1 = new Random();
                    audienceVote3=rn1.nextInt(20)+40;

                    Random rn2 = new Random();
                    audienceVote2=rn2.nextInt(10)+10;

                    Random rn3=new Random();
                    audienceVote1=rn3.nextInt(10)+1;

                    audienceVote4=100-(audienceVote1+audienceVote2+audienceVote3);
                    if (audienceVote4 > audienceVote3) { int t = audienceVote3; audienceVote3 = audienceVote4; audienceVote4 = t; }
                }
                else if(currentCorrectAnswer.equals(answerText4)){
                    Random rn1 = new Random();
                    audienceVote4=rn1.nextInt(20)+40;

                    Random rn2 = new Random();
                    audienceVote3=rn2.nextInt(10)+10;

                    Random rn3=new Random();
                    audienceVote2=rn3.nextInt(10)+1;

                    audienceVote1=100-(audienceVote4+audienceVote2+audienceVote3);
                    if (audienceVote1 > audienceVote4) { int t = audienceVote4; audienceVote4 = audienceVote1; audienceVote1 = t; }
                }


                // The graph is looked up in the freshly inflated dialog layout, not in the
                // activity's own layout.
                GraphView graph = nullParent1.findViewById(R.id.graph);
                // Bars for A to D sit at x 1 to 4, and zero-height points at x 0 and 5 pad both
                // ends so the four bars are not drawn at the chart edges.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<DataPoint>(new DataPoint[] {
                        new DataPoint(0, 0),
                      new DataPoint(1,audienceVote1),
                        new DataPoint(2,audienceVote2),
                        new DataPoint(3,audienceVote3),
                        new DataPoint(4,audienceVote4),
                        new DataPoint(5,0),
                });
                graph.addSeries(series);

                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                // One label per x position 0 to 5; the blank labels sit under the padding points.
                staticLabelsFormatter.setHorizontalLabels(new String[] {" ", "A", "B", "C","D", " "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // The red channel grows with bar position, since x is cast to int before
                        // the integer division: x 1 gives 255/4 = 63 and x 4 gives 255. The green
                        // channel grows with the vote value, and blue is fixed at 100.
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                    }
                });

                // Bar gaps and the red value labels only affect appearance.
                series.setSpacing(20);
                series.setValuesOnTopColor(Color.RED);

                // Turns off automatic axis scaling for both axes, so the viewport does not refit
                // itself to the data.
                graph.getViewport().setYAxisBoundsManual(true);


                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);

                // The dialog is created from the builder at once, so builder settings made after
                // create() do not reach alert1.
                final AlertDialog.Builder alert = new AlertDialog.Builder(FreeMode25.this) ;
                final AlertDialog alert1 = alert.create();

                // Since alert1 cannot be cancelled, this button inside the chart layout is its way
                // to close.
                Button b2 = nullParent1.findViewById(R.id.bb);

                b2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert1.dismiss();
                    }
                });
                alert1.setTitle("Audience");
                alert1.setCancelable(false);

                // The chart layout becomes the dialog body; it was inflated with no parent, so the
                // dialog owns it.
                alert1.setView(nullParent1);




                alert.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        alert1.dismiss();
                    }
                });



                alert1.show();
                // Hidden after one use, like the other help buttons.
                audienceButton.setVisibility(View.INVISIBLE);
                // The fifth slot is shown right after the chart dialog opens, if it loaded.
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode25.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                }
        });


        // Shows the correct answer text in a non-cancellable dialog that only its own button can
        // close.
        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View nullParent12 = View.inflate(FreeMode25.this, R.layout.dialog12, null);

                final AlertDialog.Builder alert12 = new AlertDialog.Builder(FreeMode25.this) ;
                final AlertDialog alert112 = alert12.create();


                TextView textView77 = nullParent12.findViewById(R.id.t77);
                // The text is the fixed label followed by currentCorrectAnswer, which is the
                // current result string, not a button label.
                textView77.setText("පිළිතුර :"+currentCorrectAnswer+" ");
                Button b101 = nullParent12.findViewById(R.id.b101);

                b101.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert112.dismiss();
                    }
                });

                alert112.setCancelable(false);
                alert112.setView(nullParent12);




                alert112.show();
                // One use per session, as with the other help buttons.
                callButton.setVisibility(View.INVISIBLE);
                // Reuses the second interstitial slot that is also shown after the fifteenth
                // graded answer.
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode25.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }
        });




        // Marks button 1 as the selection with n3 and resets the other three to cstm; the submit
        // handler finds the selection from these backgrounds.
        answerButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              submitButton.setVisibility(View.VISIBLE);
               answerButton1.setBackgroundResource(R.drawable.n3);
                answerButton2.setBackgroundResource(R.drawable.cstm);
               answerButton3.setBackgroundResource(R.drawable.cstm);
               answerButton4.setBackgroundResource(R.drawable.cstm);

                submitButton.setVisibility(View.VISIBLE);



            }
        });


        // Same selection marking for button 2; each answer listener repaints all four buttons, so
        // exactly one carries n3 after any tap.
        answerButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitButton.setVisibility(View.VISIBLE);
                answerButton2.setBackgroundResource(R.drawable.n3);
 answerButton1.setBackgroundResource(R.drawable.cstm);
 answerButton3.setBackgroundResource(R.drawable.cstm);
 answerButton4.setBackgroundResource(R.drawable.cstm);
              submitButton.setVisibility(View.VISIBLE);



            }
        });
        // Same selection marking for button 3.
        answerButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                submitButton.setVisibility(View.VISIBLE);
                answerButton3.setBackgroundResource(R.drawable.n3);
answerButton1.setBackgroundResource(R.drawable.cstm);
answerButton2.setBackgroundResource(R.drawable.cstm);
answerButton4.setBackgroundResource(R.drawable.cstm);
submitButton.setVisibility(View.VISIBLE);





            }
        });
        // Same selection marking for button 4.
        answerButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitButton.setVisibility(View.VISIBLE);
                answerButton4.setBackgroundResource(R.drawable.n3);
answerButton1.setBackgroundResource(R.drawable.cstm);
answerButton3.setBackgroundResource(R.drawable.cstm);
answerButton2.setBackgroundResource(R.drawable.cstm);

                submitButton.setVisibility(View.VISIBLE);



            }
        });


    }




    /**
     * Resets the answer buttons, advances the index and loads the next entry. It then reads back
     * the displayed strings so the later text comparisons use exactly what is on screen.
     */
    private void updateQuestion(){


        // Clears the r1/r2 grading colours and the lock set by the previous submit.
        answerButton1.setClickable(true);
        answerButton1.setBackgroundResource(R.drawable.cstm);
        answerButton2.setClickable(true);
        answerButton2.setBackgroundResource(R.drawable.cstm);
        answerButton3.setClickable(true);
        answerButton3.setBackgroundResource(R.drawable.cstm);
        answerButton4.setClickable(true);
        answerButton4.setBackgroundResource(R.drawable.cstm);




        // mindex is increased before it is read, so calls go to entries 1, 2, 3 and so on; the
        // twentieth call reads entry 20, the last of the 21.
        int questionIdReal=mindex +=1;
        questionId=mQuestionBank[questionIdReal].getmQuestionID();
        // setText with an int loads the string resource of that id; the answers and result below
        // use the same overload.
        questionTV.setText(questionId);
        answerId1=mQuestionBank[mindex].getmAns1ID();
        answerButton1.setText(answerId1);
        answerId2=mQuestionBank[mindex].getmAns2ID();
        answerButton2.setText(answerId2);
        answerId3=mQuestionBank[mindex].getmAns3ID();
        answerButton3.setText(answerId3);
        answerId4=mQuestionBank[mindex].getMans4ID();
        answerButton4.setText(answerId4);
        resultId=mQuestionBank[mindex].getmResult();
        helpTextView.setText(resultId);

        // Must run after the setText calls above, or the fields would hold the previous question's
        // texts.
        answerText1=answerButton1.getText().toString();
        answerText2=answerButton2.getText().toString();
        answerText3=answerButton3.getText().toString();
        answerText4=answerButton4.getText().toString();
        // The correct answer comes from the result resource as shown in helpTextView, so it
        // matches a button only when the two strings are identical.
        currentCorrectAnswer=helpTextView.getText().toString();






    }
    /**
     * Handles the back key: the first press (not a repeat) opens a confirmation dialog, and other
     * keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Tracking this press makes onKeyUp see isTracking() for the matching release.
            event.startTracking();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("\u0d94\u0db6\u0da7 \u0dad\u0dbb\u0d9c\u0dba\u0dd9\u0db1\u0dca \u0d89\u0dc0\u0dad\u0dca \u0dc0\u0dd3\u0db8\u0da7 \u0d85\u0dc0\u0dc1\u0dca\u200d\u0dba\u0daf?");
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // Positive button: ends this activity with RESULT_OK and score. The
                    // negative button below only dismisses.
                    dialog.dismiss();
                    Intent intent = new Intent(FreeMode25.this, LaunchActivityEnglish.class);


                    // Returns the count of correct answers only, not the number answered.
                    intent.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });

            builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
            // Consuming the press keeps the default back handling from closing the activity before
            // the user answers the dialog.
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

        // Releases of other keys, or of a canceled back press, get the default handling.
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
     * Releases all three players when the activity is destroyed; correctPlayer and wrongPlayer are
     * the same objects the listeners started.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();


    }
    /**
     * Starts the main screen and finishes this one; it is reached only from the end-of-quiz
     * dialog.
     */
    private void finishQuiz() {
        Intent intent = new Intent(this, A100_MainActivity.class);

        startActivity(intent);
        finish();

    }




}
