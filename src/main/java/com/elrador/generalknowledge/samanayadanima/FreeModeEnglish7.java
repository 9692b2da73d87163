/*
 * Runs a ten-question multiple-choice quiz screen. updateQuestion loads the next entry of
 * mQuestionBank into a question view and four option buttons. An option click marks that button
 * with the n3 background, and the check button finds the marked button by that background, scores
 * it against correctAnswer and reveals the next button. score and faced_quiz are shared by the
 * check handler, the score text, the exit path and the final dialog at ten answers. Three lifeline
 * buttons each work once and may show a preloaded interstitial ad, as does the sixth checked
 * answer.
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

public class FreeModeEnglish7 extends AppCompatActivity {
    public static final String EXTRA_SCORE = "extraScore";
    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";
    private static final long COUNTDOWN_IN_MILLIS = 3000L;
    Button baud;
    Button bcall;
    Button brotate;
    int haha;
    AdView mBannerAd;
    private TextView textViewCountDown;
    /**
     * Eleven entries, each holding string resource ids for a question, four answer options and the
     * result text, read back through getters in updateQuestion; with the index advanced before
     * each read, entries 1 to 10 are the ten questions counted by faced_quiz.
     */
    private Results[] mQuestionBank = new Results[]{
            new Results(R.string.question_6001, R.string.ans1_6001, R.string.ans2_6001, R.string.ans3_6001, R.string.ans4_6001, R.string.Result_6001),
            new Results(R.string.question_6070, R.string.ans1_6070, R.string.ans2_6070, R.string.ans3_6070, R.string.ans4_6070, R.string.Result_6070),
            new Results(R.string.question_6071, R.string.ans1_6071, R.string.ans2_6071, R.string.ans3_6071, R.string.ans4_6071, R.string.Result_6071),
            new Results(R.string.question_6072, R.string.ans1_6072, R.string.ans2_6072, R.string.ans3_6072, R.string.ans4_6072, R.string.Result_6072),
            new Results(R.string.question_6073, R.string.ans1_6073, R.string.ans2_6073, R.string.ans3_6073, R.string.ans4_6073, R.string.Result_6073),
            new Results(R.string.question_6074, R.string.ans1_6074, R.string.ans2_6074, R.string.ans3_6074, R.string.ans4_6074, R.string.Result_6074),
            new Results(R.string.question_6075, R.string.ans1_6075, R.string.ans2_6075, R.string.ans3_6075, R.string.ans4_6075, R.string.Result_6075),
            new Results(R.string.question_6076, R.string.ans1_6076, R.string.ans2_6076, R.string.ans3_6076, R.string.ans4_6076, R.string.Result_6076),
            new Results(R.string.question_6077, R.string.ans1_6077, R.string.ans2_6077, R.string.ans3_6077, R.string.ans4_6077, R.string.Result_6077),
            new Results(R.string.question_6078, R.string.ans1_6078, R.string.ans2_6078, R.string.ans3_6078, R.string.ans4_6078, R.string.Result_6078),
            new Results(R.string.question_6079, R.string.ans1_6079, R.string.ans2_6079, R.string.ans3_6079, R.string.ans4_6079, R.string.Result_6079),
    };
    String TAG;
    TextView help;
    int mans11;
    int mans22;
    int mans33;
    int mans44;
    int mans66;
    int mindex;
    int mquiz;
    TextView questionTV;
    Button nextbtn;
    TextView t1234;
    TextView scoreTV;
    Button btn1;
    Button btn2;
    Button btn3;
    Button btn4;
    String selectedText;
    String correctAnswer;
    TextView slotText1;
    TextView slotText2;
    TextView slotText3;
    TextView slotText4;
    TextView slotText5;
    TextView slotText6;
    TextView slotText7;
    TextView slotText8;
    TextView slotText9;
    TextView slotText10;
    TextView slotText11;
    TextView slotText12;
    TextView slotText13;
    TextView slotText14;
    TextView tvresult11;
    Button fiftyFiftyButton;
    /**
     * Count of correct checks; it rises only in the branch where the marked button holds
     * correctAnswer, and is sent back as EXTRA_SCORE on exit.
     */
    int score = 0;
    ImageView imageView;
    Button soundonbutton;
    Button soundoffbutton;
    String answerText1;
    String answerText2;
    String answerText3;
    String answerText4;
    Button rewerd;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd2;
    int audienceVote2;
    int audienceVote3;
    int audienceVote4;
    int audienceVote1;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd3;
    BarChart barChart;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    String pendingMessage;
    Button thahaurukaranna;
    TextView t50help;
    private InterstitialAd interstitialAd;
    private InterstitialAd mInterstitialAd4;
    private RewardedAd mRewardedAd;
    /**
     * Count of checked answers; it rises once per check, drives the score text "score/faced_quiz",
     * the ad at 6 and the final dialog at 10.
     */
    int faced_quiz = 0;
    int tempCount;
    private InterstitialAd mInterstitialAd5;
    private MediaPlayer correctPlayer;
    private MediaPlayer wrongPlayer;
    private MediaPlayer congratPlayer;
    int valueA99;
    int valueA1;
    int valueA2;
    int valueA3;
    int valueA4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this call has
        // to stay above it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);

        // Only logs each ad adapter's description and latency once the SDK finishes starting up;
        // the banner and interstitial loads below do not wait for this callback.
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
        mAdView.loadAd(adRequest);

        // The three sound players are created once per screen and released in onDestroy; the null
        // checks there cover a failed create.
        correctPlayer = MediaPlayer.create(FreeModeEnglish7.this, R.raw.correct);
        wrongPlayer = MediaPlayer.create(FreeModeEnglish7.this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(FreeModeEnglish7.this, R.raw.congrat);

        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Each interstitial field stays null until its load callback succeeds, so every show site
        // below checks for null and logs instead when no ad has arrived. This one is shown when
        // faced_quiz reaches 6.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_1", adRequest1,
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

        // Shown by the call lifeline (bcall) after its dialog opens.
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID_2", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd2 = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        Log.i("TAG", adError.getMessage());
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

        // Shown by the fifty-fifty lifeline after two options are blanked.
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

        // Shown by the audience lifeline after its chart dialog opens.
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
        fiftyFiftyButton = findViewById(R.id.c3);
        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        // The check button stays hidden until an option is picked, and the next button until an
        // answer is checked; the option and next listeners below toggle them.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        // Reads entry 0 before updateQuestion runs; updateQuestion increments mindex first, so the
        // question actually shown is entry 1.
        mquiz = mQuestionBank[mindex].getmQuestionID();

        tvresult11 = findViewById(R.id.tvresult11);
        help = findViewById(R.id.tp);
        updateQuestion();

        thahaurukaranna.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Locks the options so the choice cannot change after checking; updateQuestion
                // makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);
                nextbtn.setVisibility(View.VISIBLE);

                // Finds the chosen option by comparing its background's constant state with n3,
                // the drawable the option listeners set on the picked button. Since picking one
                // resets the other three to cstm, only one block matches, and the r1 and r2
                // backgrounds each block sets do not equal n3, so the later blocks do not fire
                // again.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    // r2 marks the button holding correctAnswer and r1 marks the picked button
                    // when it is wrong; score rises only here, where the pick is right.
                    if (correctAnswer.equals(answerText1)) {

                        btn1.setBackgroundResource(R.drawable.r2);
                        faced_quiz++;
                        score++;

                        nextbtn.setVisibility(View.VISIBLE);
                        correctPlayer.start();

                        // For example, after three right answers out of five checks this shows
                        // "3/5".
                        tvresult11.setText(score + "/" + faced_quiz);

                    }

                    else if (correctAnswer.equals(answerText2)) {
                        wrongPlayer.start();
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);

                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);

                        tvresult11.setText(score + "/" + faced_quiz);

                    }

                    else if (correctAnswer.equals(answerText3)) {
                        wrongPlayer.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);

                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;


                        tvresult11.setText(score + "/" + faced_quiz);

                    }

                    else if (correctAnswer.equals(answerText4)) {
                        wrongPlayer.start();
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);

                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);

                    }


                }

                // Same scoring as above with button 2 as the pick: a wrong pick gets r1 while the
                // button holding correctAnswer gets r2.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        faced_quiz++;
                        wrongPlayer.start();
                        btn2.setBackgroundResource(R.drawable.r1);

                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);


                    }

                    else if (correctAnswer.equals(answerText2)) {
                        btn2.setBackgroundResource(R.drawable.r2);

                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);

                        correctPlayer.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    }

                    else if (correctAnswer.equals(answerText3)) {
                        wrongPlayer.start();
                        btn3.setBackgroundResource(R.drawable.r2);
                        btn2.setBackgroundResource(R.drawable.r1);

                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);

                    }

                    else if (correctAnswer.equals(answerText4)) {
                        wrongPlayer.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);
                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);

                    }


                }
                // Same scoring with button 3 as the pick.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wrongPlayer.start();

                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;

                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText2)) {
                        faced_quiz++;
                        wrongPlayer.start();

                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText3)) {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;

                        nextbtn.setVisibility(View.VISIBLE);
                        correctPlayer.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText4)) {
                        wrongPlayer.start();
                        faced_quiz++;
                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);

                    }


                }

                // Same scoring with button 4 as the pick.
                if (getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState())) {
                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        wrongPlayer.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText2)) {
                        wrongPlayer.start();
                        faced_quiz++;

                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText3)) {
                        wrongPlayer.start();
                        faced_quiz++;

                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);

                        tvresult11.setText(score + "/" + faced_quiz);

                    } else if (correctAnswer.equals(answerText4)) {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        correctPlayer.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    }

                }


                // An exact match on 6, so the ad is tried only on the check that brings the
                // counter to six.
                if (faced_quiz == 6) {
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeModeEnglish7.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }
                // After the tenth check a non-cancelable dialog shows the score, e.g. "7/10", and
                // its OK button is the only way on, leading to finishQuiz.
                if (faced_quiz == 10) {
                    correctPlayer.stop();
                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeModeEnglish7.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score + "/" + faced_quiz);
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            FreeModeEnglish7.this.finishQuiz();

                        }
                    });

                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();

                }

            }
        });







        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Loads the next entry and resets all four options to cstm and clickable, then
                // hides next and check until a new option is picked.
                updateQuestion();


                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);


            }
        });

        fiftyFiftyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blanks the text of two wrong options, chosen by position from where the correct
                // one is; for example, if option 3 is correct then options 2 and 4 are cleared,
                // leaving 1 and 3. answerText1 to answerText4 keep the original strings, so later
                // checks still compare against them.
                if (correctAnswer.equals(answerText1)) {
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
                // Hidden for good after one use; updateQuestion does not bring it back.
                fiftyFiftyButton.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeModeEnglish7.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
        });

        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The chart dialog's view is inflated fresh on each press; the GraphView used
                // below comes from this inflated view.
                View dView = View.inflate(FreeModeEnglish7.this, R.layout.graph, null);

                BarChart chart = findViewById(R.id.graph);
                // The option holding correctAnswer gets 40 to 59 votes, one other gets 10 to 19, a
                // third gets 1 to 10, and the last gets the rest of 100, between 12 and 49. If the
                // rest is larger than the correct share they swap, so the correct option always
                // leads. For example, 40, 10 and 1 leave 49, which beats 40, so the correct bar
                // shows 49 and the other shows 40.
                if (correctAnswer.equals(answerText1)) {

                    Random r1 = new Random();
                    audienceVote1 = r1.nextInt(20) + 40;
                    Random r2 = new Random();
                    audienceVote2 = r2.nextInt(10) + 10;
                    Random r3 = new Random();
                    audienceVote3 = r3.nextInt(10) + 1;
                    audienceVote4 = 100 - (audienceVote1 + audienceVote2 + audienceVote3);
                    if (audienceVote4 > audienceVote1) { int t = audienceVote1; audienceVote1 = audienceVote4; audienceVote4 = t; }

                } else if (correctAnswer.equals(answerText2)) {

                    Random r1 = new Random();
                    audienceVote2 = r1.nextInt(20) + 40;
                    Random r2 = new Random();
                    audienceVote4 = r2.nextInt(10) + 10;
                    Random r3 = new Random();
                    audienceVote3 = r3.nextInt(10) + 1;
                    audienceVote1 = 100 - (audienceVote4 + audienceVote2 + audienceVote3);
                    if (audienceVote1 > audienceVote2) { int t = audienceVote2; audienceVote2 = audienceVote1; audienceVote1 = t; }

                } else if (correctAnswer.equals(answerText3)) {

                    Random r1 = new Random();
                    audienceVote3 = r1.nextInt(20) + 40;
                    Random r2 = new Random();
                    audienceVote2 = r2.nextInt(10) + 10;
                    Random r3 = new Random();
                    audienceVote1 = r3.nextInt(10) + 1;
                    audienceVote4 = 100 - (audienceVote1 + audienceVote2 + audienceVote3);
                    if (audienceVote4 > audienceVote3) { int t = audienceVote3; audienceVote3 = audienceVote4; audienceVote4 = t; }

                } else if (correctAnswer.equals(answerText4)) {

                    Random r1 = new Random();
                    audienceVote4 = r1.nextInt(20) + 40;
                    Random r2 = new Random();
                    audienceVote3 = r2.nextInt(10) + 10;
                    Random r3 = new Random();
                    audienceVote2 = r3.nextInt(10) + 1;
                    audienceVote1 = 100 - (audienceVote4 + audienceVote2 + audienceVote3);
                    if (audienceVote1 > audienceVote4) { int t = audienceVote4; audienceVote4 = audienceVote1; audienceVote1 = t; }

                }

                GraphView graph = dView.findViewById(R.id.graph);
                // Zero bars at x 0 and 5 pad the edges so the four votes sit at x 1 to 4 under the
                // labels A to D; the blank labels at both ends match the padding.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[]{
                        new DataPoint(0, 0),
                        new DataPoint(1, audienceVote1),
                        new DataPoint(2, audienceVote2),
                        new DataPoint(3, audienceVote3),
                        new DataPoint(4, audienceVote4),
                        new DataPoint(5, 0),
                });
                graph.addSeries(series);


                StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
                staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B", "C", "D", " "});
                graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);
                // Bar colour depends on position and height; the red part is x*255/4, so bar A (x
                // 1) gets 63 and bar D (x 4) gets 255.
                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });


                series.setSpacing(20);
                series.setValuesOnTopColor(Color.RED);
                graph.getViewport().setYAxisBoundsManual(true);
                graph.getViewport().setXAxisBoundsManual(true);
                graph.getGridLabelRenderer().setPadding(32);
                // The dialog is built before its view is attached; the bb button inside the
                // inflated layout dismisses it.
                AlertDialog.Builder builder = new AlertDialog.Builder(FreeModeEnglish7.this);
                final AlertDialog alert = builder.create();

                Button b199 = dView.findViewById(R.id.bb);
                b199.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        alert.dismiss();

                    }
                });
                alert.setTitle("Audience");
                alert.setCancelable(false);

                alert.setView(dView);

                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        alert.dismiss();

                    }
                });

                alert.show();
                // Hidden for good after one use, like the other lifelines.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeModeEnglish7.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }

        });

        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reveals the answer outright: t77 shows the correct text, e.g. "Ans :X " when the
                // correct option reads X.
                View d123View = View.inflate(FreeModeEnglish7.this, R.layout.dialog12, null);

                AlertDialog.Builder builder = new AlertDialog.Builder(FreeModeEnglish7.this);
                final AlertDialog alert = builder.create();
                TextView t77 = d123View.findViewById(R.id.t77);
                t77.setText("Ans :"  + correctAnswer + " ");
                Button b101 = d123View.findViewById(R.id.b101);

                b101.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        alert.dismiss();
                    }
                });
                alert.setCancelable(false);
                alert.setView(d123View);
                alert.show();

                // Hidden for good after one use; the ad shows over the dialog if it has loaded.
                bcall.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeModeEnglish7.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }

        });

        // Picking an option paints it with n3 and resets the others to cstm, which is the state
        // the check handler looks for, and reveals the check button. The four option listeners
        // differ only in which button gets n3.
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
     * Advances to the next question and loads its strings into the views. It also refreshes the
     * cached answer texts that the check handler and all three lifelines compare against, so it
     * must run before any of them is used for a question.
     */
    private void updateQuestion() {

        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);
        // Incremented before the read, so the first call from onCreate shows entry 1 and the tenth
        // call shows entry 10, the last index of the eleven-entry array.
        mindex = (mindex + 1);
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
        // The answer texts are read back from the buttons after setText, giving the resolved
        // strings instead of resource ids.
        answerText1 = btn1.getText().toString();
        answerText2 = btn2.getText().toString();
        answerText3 = btn3.getText().toString();
        answerText4 = btn4.getText().toString();
        // The correct answer is taken as the text of the help view, which holds the entry's result
        // string; every check compares it with the four answer texts using equals, so it matches
        // an option only when the result text equals that option's text exactly.
        correctAnswer = help.getText().toString();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press opens the exit dialog; repeats from holding the
        // key fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            // Tell the framework to start tracking this event.
            event.startTracking();

            AlertDialog.Builder builder = new AlertDialog.Builder(
                    FreeModeEnglish7.this);
            builder.setTitle("Do You Want to Exit?");

            String ok = "Yes ";
            builder.setPositiveButton(ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {

                    dialog.dismiss();
                    Intent intentback = new Intent(FreeModeEnglish7.this,
                            LaunchActivityEnglish.class);
                    // Yes returns the current score to the caller under EXTRA_SCORE before
                    // finishing; No just closes the dialog and keeps the quiz running.
                    intentback.putExtra(EXTRA_SCORE, score);
                    setResult(RESULT_OK, intentback);
                    finish();

                }
            });
            builder.setNegativeButton("No ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {

                    dialog.dismiss();
                }
            });

            AlertDialog alert = builder.create();
            alert.show();

            // Consuming the press keeps the default back handling from closing the screen before
            // the user answers the dialog.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.isTracking()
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
     * Frees the three sound players created in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) {
            correctPlayer.release();
        }
        if (wrongPlayer != null) {
            wrongPlayer.release();
        }
        if (congratPlayer != null) {
            congratPlayer.release();
        }

    }

    /**
     * Called from the final score dialog; it opens A200_MainActivity and finishes this screen, so
     * no result is set on this path.
     */
    private void finishQuiz() {
        startActivity(new Intent(FreeModeEnglish7.this, A200_MainActivity.class));
        finish();
    }
}
