/*
 * Runs a multiple-choice quiz screen of up to twenty graded questions. updateQuestion fills the
 * question, the four option buttons and the answer text from the next mQuestionBank entry.
 * Clicking an option marks it as the pick, and the thahaurukaranna button grades that pick against
 * correctAnswer, updates score and faced_quiz and shows the next button, which calls
 * updateQuestion again. Three helps (50/50, an audience bar chart and a call dialog that names the
 * answer) read the same captured texts and hide themselves after one use, while interstitial ads
 * loaded in onCreate are shown after those helps or at set graded counts. After twenty graded
 * questions a score dialog leads to finishQuiz, and back opens an exit confirmation that returns
 * the score as a result.
 */
package com.elrador.generalknowledge.samanayadanima;

import android.content.DialogInterface;
import android.content.Intent;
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
 * All quiz state lives in fields shared by onCreate's listeners and updateQuestion, so every
 * listener sees the texts and key of the question that updateQuestion loaded last.
 */
public class FreeMode64 extends AppCompatActivity {
    /**
     * Created in onCreate and kept here so onDestroy can release them; the grading code plays
     * these same objects through the final locals cp and wp.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
    int mquiz, mindex, mans11, mans22, mans33, mans44, mans66,e1,e2,e3,e4;
    ImageView im;
    private InterstitialAd interstitialAd;
    String answerText1,answerText2,answerText3,answerText4,correctAnswer,mm, TAG;
    /**
     * Intent extra key under which the back-button exit puts score before calling setResult.
     */
    public static final String EXTRA_SCORE = "extraScore";
    int haha,xx,v1,v2,v3,v4,v99,e5;
    public static final String EXTRA_TEXT = "com.example.quizapp.EXTRA_TEXT";
    private AdView mAdView;
    AdView mBannerAd;
    Button  soundoffbutton, soundonbutton,thahaurukaranna;
    /**
     * Incremented only in a grading branch where the picked option's text equals correctAnswer,
     * and shown as score/faced_quiz, so 3 right out of 5 graded prints 3/5.
     */
    int score= 0;
    /**
     * Counts graded questions, at most one per confirm, and only when the key matched an option
     * text. The confirm handler compares it with 7, 15 and 20 after every confirm.
     */
    int faced_quiz= 0;
    TextView questionTV;
    TextView s13,t1234,t50help;
    Button btn1, btn2, btn3, btn4,nextbtn,bcall,baud,b5050,rewerd;
    TextView s1, s2, s12, s3, s4, s5, s6, s7, s8, s9, s10,s14, scoreTV,s11,help;
    String s;
    TextView tvresult11;
    BarChart barChart;
    /**
     * Each interstitial field stays null until its load callback in onCreate stores an ad, and is
     * set back to null when a load fails; every show site checks for null and logs instead when no
     * ad is ready.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    private RewardedAd mRewardedAd;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    private static final long COUNTDOWN_IN_MILLIS = 3000;
    private TextView textViewCountDown;

    /**
     * Each entry holds six string resource IDs (the question, four options and the answer text),
     * which updateQuestion reads back through the Results getters. The bank has 21 entries, at
     * indices 0 to 20.
     */
    private Results[] mQuestionBank = new Results[]{

            new Results(R.string.question_21,R.string.ans1_21, R.string.ans2_21, R.string.ans3_21, R.string.ans4_21,R.string.Result_21),
            new Results(R.string.question_62,R.string.ans1_62, R.string.ans2_62, R.string.ans3_62, R.string.ans4_62,R.string.Result_62),
            new Results(R.string.question_82,R.string.ans1_82, R.string.ans2_82, R.string.ans3_82, R.string.ans4_82,R.string.Result_82),
            new Results(R.string.question_83,R.string.ans1_83, R.string.ans2_83, R.string.ans3_83, R.string.ans4_83,R.string.Result_83),
            new Results(R.string.question_89,R.string.ans1_89, R.string.ans2_89, R.string.ans3_89, R.string.ans4_89,R.string.Result_89),
            new Results(R.string.question_98,R.string.ans1_98, R.string.ans2_98, R.string.ans3_98, R.string.ans4_98,R.string.Result_98),
            new Results(R.string.question_101,R.string.ans1_101, R.string.ans2_101, R.string.ans3_101, R.string.ans4_101,R.string.Result_101),
            new Results(R.string.question_111,R.string.ans1_111, R.string.ans2_111, R.string.ans3_111, R.string.ans4_111,R.string.Result_111),
            new Results(R.string.question_133,R.string.ans1_133, R.string.ans2_133, R.string.ans3_133, R.string.ans4_133,R.string.Result_133),
            new Results(R.string.question_156,R.string.ans1_156, R.string.ans2_156, R.string.ans3_156, R.string.ans4_156,R.string.Result_156),
            new Results(R.string.question_164,R.string.ans1_164, R.string.ans2_164, R.string.ans3_164, R.string.ans4_164,R.string.Result_164),
            new Results(R.string.question_167,R.string.ans1_167, R.string.ans2_167, R.string.ans3_167, R.string.ans4_167,R.string.Result_167),
            new Results(R.string.question_184,R.string.ans1_184, R.string.ans2_184, R.string.ans3_184, R.string.ans4_184,R.string.Result_184),
            new Results(R.string.question_188,R.string.ans1_188, R.string.ans2_188, R.string.ans3_188, R.string.ans4_188,R.string.Result_188),
            new Results(R.string.question_197,R.string.ans1_197, R.string.ans2_197, R.string.ans3_197, R.string.ans4_197,R.string.Result_197),
            new Results(R.string.question_207,R.string.ans1_207, R.string.ans2_207, R.string.ans3_207, R.string.ans4_207,R.string.Result_207),
            new Results(R.string.question_208,R.string.ans1_208, R.string.ans2_208, R.string.ans3_208, R.string.ans4_208,R.string.Result_208),

            new Results(R.string.question_261,R.string.ans1_261, R.string.ans2_261, R.string.ans3_261, R.string.ans4_261,R.string.Result_261),

            new Results(R.string.question_281,R.string.ans1_281, R.string.ans2_281, R.string.ans3_281, R.string.ans4_281,R.string.Result_281),
            new Results(R.string.question_291,R.string.ans1_291, R.string.ans2_291, R.string.ans3_291, R.string.ans4_291,R.string.Result_291),
            new Results(R.string.question_292,R.string.ans1_292, R.string.ans2_292, R.string.ans3_292, R.string.ans4_292,R.string.Result_292),

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because the framework rejects window features that
        // are requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);
        // Starts the ads SDK. The callback only logs each mediation adapter's name, description
        // and latency, and nothing else waits on it.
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
        // The banner in the layout is loaded once here with a default request.
        mAdView = findViewById(R.id.adView);
        AdRequest Adrequest = new AdRequest.Builder().build();
        mAdView.loadAd(Adrequest);

        // MediaPlayer.create returns null when creation fails, which is why onDestroy null-checks
        // the fields. The final locals let the anonymous listeners below capture the players.
        final MediaPlayer cp = MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);
        final MediaPlayer congrat = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        congratPlayer = congrat;

        AdRequest adRequest1 = new AdRequest.Builder().build();

        // This first interstitial is shown from the confirm handler when faced_quiz reaches 7.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000001", adRequest1,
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
        // Both the faced_quiz 15 checkpoint and the call help read this second interstitial field.
        AdRequest adRequest2 = new AdRequest.Builder().build();

        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000002", adRequest2,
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

        AdRequest adRequest3 = new AdRequest.Builder().build();

        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000003", adRequest3,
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

        AdRequest adRequest4 = new AdRequest.Builder().build();

        // This fourth interstitial is shown by the 50/50 help after it blanks two options.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000004", adRequest4,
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


        AdRequest adRequest5 = new AdRequest.Builder().build();

        // This fifth interstitial is shown by the audience help once its chart dialog is open.
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000005", adRequest5,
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
        t1234=findViewById(R.id.textView2);
        btn1 = findViewById(R.id.b1);
        btn2 = findViewById(R.id.b2);
        btn3 = findViewById(R.id.b3);
        btn4 = findViewById(R.id.b4);

        bcall = findViewById(R.id.c1);
        baud = findViewById(R.id.c2);
        b5050 = findViewById(R.id.c3);

        nextbtn = findViewById(R.id.milagaprasnaya);
        thahaurukaranna = findViewById(R.id.thahaurukaranna);
        // The confirm button stays hidden until an option is picked, and the next button stays
        // hidden until a pick is confirmed, so the only action open at first is choosing an
        // option.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);
        mquiz = mQuestionBank[mindex].getmQuestionID();
        // tvresult11 shows the running score/faced_quiz, and help receives each question's answer
        // text, from which correctAnswer is read back.
        tvresult11 =findViewById(R.id.tvresult11);
        help =findViewById(R.id.tp);

        // This loads the first question and captures its key before any listener can read
        // correctAnswer.
        updateQuestion();


        //user clicked thah haru karanna btn
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Locks the options once a pick is confirmed so the marks set below cannot be
                // changed; updateQuestion makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);



                // The next button is shown here, before grading, so it appears even when
                // correctAnswer matches no option and none of the branches below runs.
                nextbtn.setVisibility(View.VISIBLE);
                //check user thah haru 1
                Drawable.ConstantState b1Constant = getResources().getDrawable(R.drawable.n3).getConstantState();
                Drawable.ConstantState bttn1 = btn1.getBackground().getConstantState();
                // The pick was option 1. In each of the four blocks the button holding the key
                // gets r2 and, on a wrong pick, the picked button gets r1, and the confirm button
                // is hidden. Because the picked button's background is replaced here, the later
                // blocks no longer find n3, so only one block grades each confirm.
                if (b1Constant.equals(bttn1)) {

                    thahaurukaranna.setVisibility(View.GONE);

                    // The answer key correctAnswer and answerText1..answerText4 are all rendered
                    // resource text captured in updateQuestion. A Result string must therefore
                    // match one answer string exactly. If it matches none, no branch runs and
                    // faced_quiz does not advance for this question.
                    if (correctAnswer.equals(answerText1)) {
                        //ans correct
                        btn1.setBackgroundResource(R.drawable.r2);
                        // On a right pick both counters rise, so 4/6 becomes 5/7, and the correct
                        // sound plays.
                        faced_quiz++;
                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                    else if(correctAnswer.equals(answerText2)) {
                        //ans wrong
                        wp.start();

                        // On a wrong pick only faced_quiz rises, so 4/6 becomes 4/7; r2 marks the
                        // keyed option 2 and r1 marks the picked option 1.
                        faced_quiz++;
                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);

                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(score + "/" + faced_quiz);
                }

                    else if (correctAnswer.equals(answerText3)) {
                        //ans wrong
                        wp.start();

                        btn3.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);

                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                    else if (correctAnswer.equals(answerText4)) {
                        //ans wrong
                        wp.start();

                        btn4.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);

                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);
                    }

                }
                //check user thah haru 2
                Drawable.ConstantState b2Constant = getResources().getDrawable(R.drawable.n3).getConstantState();
                Drawable.ConstantState bttn2 = btn2.getBackground().getConstantState();
                // The pick was option 2. It is graded by the same rules as option 1, with btn2
                // taking r1 when the key is another option.
                if(b2Constant.equals(bttn2)){

                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        //ans wrong
                        faced_quiz++;

                            wp.start();
                            btn2.setBackgroundResource(R.drawable.r1);
                            btn1.setBackgroundResource(R.drawable.r2);

                        tvresult11.setText(score + "/" + faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);

                    }

                    else if(correctAnswer.equals(answerText2)) {
                        //ans correct
                        btn2.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        cp.start();
                        tvresult11.setText(score + "/" + faced_quiz);


                    }

                    else if (correctAnswer.equals(answerText3)) {
                        //ans wrong
                            wp.start();
                            btn3.setBackgroundResource(R.drawable.r2);
                            btn2.setBackgroundResource(R.drawable.r1);

                        nextbtn.setVisibility(View.VISIBLE);

                            faced_quiz++;
                            tvresult11.setText(score + "/" + faced_quiz);
                        }
                        else if (correctAnswer.equals(answerText4)) {
                        // ans wrong

                            wp.start();
                            faced_quiz++;
                            btn4.setBackgroundResource(R.drawable.r2);
                            nextbtn.setVisibility(View.VISIBLE);

                        btn2.setBackgroundResource(R.drawable.r1);
                            tvresult11.setText(score + "/" + faced_quiz);
                        }

                    }


                //check user thah haru 3
                Drawable.ConstantState b3Constant = getResources().getDrawable(R.drawable.n3).getConstantState();
                Drawable.ConstantState bttn3 = btn3.getBackground().getConstantState();
                // The pick was option 3. The key's button gets r2, and btn3 gets r1 unless the key
                // is answerText3.
                if(b3Constant.equals(bttn3)){

                    thahaurukaranna.setVisibility(View.GONE);
                    if (correctAnswer.equals(answerText1)) {
                        //ans wrong
                        wp.start();
                        btn1.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;
                        tvresult11.setText(score + "/" + faced_quiz);

                    }

                    else if(correctAnswer.equals(answerText2)) {
                        //ans wrong
                        faced_quiz++;

                        wp.start();
                            btn2.setBackgroundResource(R.drawable.r2);
                            btn3.setBackgroundResource(R.drawable.r1);
                            tvresult11.setText(score + "/" + faced_quiz);
                    }
                    else if (correctAnswer.equals(answerText3)) {
                        //ans correct
                        btn3.setBackgroundResource(R.drawable.r2);

                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);


                            cp.start();


                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                    else if (correctAnswer.equals(answerText4)) {
                            // ans wrong
                        wp.start();
                                faced_quiz++;
                                btn4.setBackgroundResource(R.drawable.r2);
                                btn3.setBackgroundResource(R.drawable.r1);
                                tvresult11.setText(score + "/" + faced_quiz);
                }

                }
                //check user thah haru 4
                Drawable.ConstantState b4Constant = getResources().getDrawable(R.drawable.n3).getConstantState();
                Drawable.ConstantState bttn4 = btn4.getBackground().getConstantState();
                // The pick was option 4, graded the same way, with btn4 taking r1 on a wrong pick.
                if(b4Constant.equals(bttn4)){

                    thahaurukaranna.setVisibility(View.GONE);

                    if (correctAnswer.equals(answerText1)) {
                        //ans wrong
                            wp.start();
                            btn1.setBackgroundResource(R.drawable.r2);
                            btn4.setBackgroundResource(R.drawable.r1);
                            faced_quiz++;
                            tvresult11.setText(score + "/" + faced_quiz);


                    }
                    else if(correctAnswer.equals(answerText2)) {
                        //ans wrong
                             wp.start();
                        faced_quiz++;

                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(score + "/" + faced_quiz);
                    }
                    else if (correctAnswer.equals(answerText3)) {
                        //ans wrong
                        wp.start();
                            faced_quiz++;
                            btn3.setBackgroundResource(R.drawable.r2);
                            btn4.setBackgroundResource(R.drawable.r1);
                            tvresult11.setText(score + "/" + faced_quiz);

                        }
                    else if (correctAnswer.equals(answerText4)) {
                        //ans correct
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);


                        cp.start();


                        tvresult11.setText(score + "/" + faced_quiz);

                    }
                }



                // The ad checkpoints test faced_quiz for exact equality after every confirm,
                // including a confirm where no branch matched and the count did not change.
                if (faced_quiz == 7) {

                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode64.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }
                // mInterstitialAd2 is shared with the call help, so this shows whatever ad that
                // field holds at the time.
                if (faced_quiz == 15){
                    if (mInterstitialAd2 !=null){
                        mInterstitialAd2.show(FreeMode64.this);
                    }else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }

// After the twentieth graded question a dialog shows the final score/faced_quiz, such as 14/20.
if (faced_quiz == 20) {
    // Stops cp, which this same confirm may have just started, before the dialog opens.
    cp.stop();
    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode64.this);
    builder.setTitle("Your Score");
    builder.setMessage(score + "/" + faced_quiz);
    // Not cancelable, so back and outside touches leave it open; its OK button leads to
    // finishQuiz.
    builder.setCancelable(false);
    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            finishQuiz();
        }
    });
    AlertDialog alertDialog = builder.create();
    alertDialog.show();


}
            }
        });


        // Loads the next entry, then hides next and confirm. Confirm comes back only when an
        // option is clicked, so a new question cannot be graded before a pick.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                updateQuestion();
                nextbtn.setVisibility(View.GONE);

                thahaurukaranna.setVisibility(View.GONE);
            }
        });
        //50/50 help
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The blanked pair never includes the correct option, so one wrong option and the
                // right one remain. Mapping: key answerText1 clears 2 and 3, answerText2 clears 1
                // and 3, answerText3 clears 2 and 4, answerText4 clears 1 and 2.
                if (correctAnswer.equals(answerText1)){

                    btn2.setText("");
                    btn3.setText("");
                }

                    else if(correctAnswer.equals(answerText2)){
                    btn1.setText("");
                    btn3.setText("");
                }
                else if(correctAnswer.equals(answerText3)){
                    btn2.setText("");
                    btn4.setText("");
                }
                else if(correctAnswer.equals(answerText4)){
                    btn2.setText("");
                    btn1.setText("");

                }




                // Hiding the 50/50 button makes the help one-use for the whole activity, because
                // updateQuestion never shows it again. This also happens when no option matched
                // and nothing was blanked.
                b5050.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode64.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }



            }
        });

        //audence help
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Inflates the chart layout as a detached view that becomes the dialog's content;
                // the graph and the close button are looked up inside it.
                View dd = View.inflate(FreeMode64.this, R.layout.graph, null);


                BarChart chart = findViewById(R.id.graph);

                // With the key on option 1, e1 gets 40..59, e2 gets 10..19, e3 gets 1..10, and e4
                // takes the rest, so the four always sum to 100 and e4 falls in 12..49. For
                // example, 45, 15 and 5 leave e4 = 35.
                if (correctAnswer.equals(answerText1)){

                    Random rand = new Random();
                    e1 = rand.nextInt(20)+40;

                    Random rand2 = new Random();
                    e2 = rand2.nextInt(10)+10;

                    Random rand3 = new Random();
                    e3 = rand3.nextInt(10)+1;

                    e4 = 100-(e1+e2+e3);
                    // This swap keeps the key's bar the tallest, since e2 and e3 stay below 40.
                    // For example, 40, 10 and 1 leave e4 = 49, so e1 and e4 trade to 49 and 40.
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }
                }



                  else if(correctAnswer.equals(answerText2)){

                    // With the key on option 2 the ranges are the same, with 40..59 on B, 10..19
                    // on D and 1..10 on C, and A takes the remainder; the swap makes B at least as
                    // large as A.
                    Random rand4 = new Random();
                    e2 = rand4.nextInt(20)+40;

                    Random rand5 = new Random();
                    e4 = rand5.nextInt(10)+10;

                    Random rand6 = new Random();
                    e3 = rand6.nextInt(10)+1;

                    e1 = 100-(e4+e2+e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }
                  }
                      else if(correctAnswer.equals(answerText3)){

                    Random rand9 = new Random();
                    e3 = rand9.nextInt(20)+40;

                    Random rand7 = new Random();
                    e2 = rand7.nextInt(10)+10;

                    Random rand8 = new Random();
                    e1 = rand8.nextInt(10)+1;

                    // This has the same ranges as the answerText1 branch, with the 1..10 share
                    // moved to option A.
                    e4 = 100-(e1+e2+e3);
                    // When the remainder D outgrows C the two trade: 1, 10 and 40 leave D at 49,
                    // so C shows 49 and D shows 40.
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }
                      }
                else if(correctAnswer.equals(answerText4)){

                    // With the key on option 4, D gets 40..59 and A takes the remainder of 12..49,
                    // trading with D if it is larger.
                    Random rand10 = new Random();
                    e4 = rand10.nextInt(20)+40;

                    Random rand11 = new Random();
                    // For key answerText4 the 10..19 share goes to C and the 1..10 share goes to B.
                    e3 = rand11.nextInt(10)+10;

                    Random rand12 = new Random();
                    e2 = rand12.nextInt(10)+1;

                    e1 = 100-(e4+e2+e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }
                }




                // If correctAnswer matched no option, none of the branches above ran and e1..e4
                // keep their starting value of 0, because this help runs only once per activity.
                GraphView graph = dd.findViewById(R.id.graph);

                // Zero points at x 0 and x 5 pad the axis, so the four real bars sit at x 1 to 4,
                // under the labels A to D.
                BarGraphSeries<DataPoint> series = new BarGraphSeries<>(new DataPoint[] {

                new DataPoint(0, 0),
                new DataPoint(1, e1),
                new DataPoint(2, e2),
                new DataPoint(3, e3),
                new DataPoint(4, e4),
                new DataPoint(5, 0)

        });

         graph.addSeries(series);

        StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);

        // The six labels match the six x positions, and the blank labels sit under the padding
        // points.
        staticLabelsFormatter.setHorizontalLabels(new String[] {" ","A", "B", "C", "D", " "});

        graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);

                series.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {

                        // Red steps with bar position through integer math: 255*x/4 gives 0, 63,
                        // 127, 191 and 255 for x 0 to 4. Green scales with the bar's value, and
                        // blue is fixed at 100.
                        return Color.rgb(255 * (int) data.getX() / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
                    }
                });

                series.setSpacing(20);

                series.setValuesOnTopColor(Color.RED);



                graph.getViewport().setYAxisBoundsManual(true);

                graph.getViewport().setXAxisBoundsManual(true);

                graph.getGridLabelRenderer().setPadding(32);


                AlertDialog.Builder alertD = new AlertDialog.Builder(FreeMode64.this);

        final AlertDialog alert = alertD.create();

        // The bb button inside the chart layout dismisses the dialog.
        Button b1 = dd.findViewById(R.id.bb);
        b1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.setTitle("Audience");
        // Not cancelable, so back and outside touches leave the chart open.
        alert.setCancelable(false);
        alert.setView(dd);

        alertD.setNegativeButton("Close",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        alert.dismiss();
                    }
                });
        alert.show();
                // Like the 50/50 help, this is one use per activity, and the fifth interstitial
                // follows if it has loaded.
                baud.setVisibility(View.INVISIBLE);
                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode64.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }


            }


        });



         //..pickakuta kanda call ekak gannawa help
                bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The call help shows the captured answer text in t77 of the dialog12 layout,
                // after a fixed label, so it names the answer outright.
                View dd = View.inflate(FreeMode64.this, R.layout.dialog12, null);

                AlertDialog.Builder alertD = new AlertDialog.Builder(FreeMode64.this);

                final AlertDialog alert = alertD.create();

                TextView t7 = dd.findViewById(R.id.t77);
                t7.setText("පිළිතුර :"+correctAnswer+" "  );
                Button b1 = dd.findViewById(R.id.b101);
                b1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });
                // Not cancelable, so b101 in the layout is what closes it.
                alert.setCancelable(false);
                alert.setView(dd);


                alert.show();
                // Hidden after one use; the same mInterstitialAd2 that the faced_quiz 15
                // checkpoint uses is shown if it has loaded.
                bcall.setVisibility(View.INVISIBLE);
                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode64.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }



            }
        });


       //user clicked button1
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Showing confirm here is what makes grading possible; confirm and next hide it
                // again.
                thahaurukaranna.setVisibility(View.VISIBLE);

                // Marks the pick with n3 on this button and cstm on the other three, which is what
                // the confirm handler looks for. Picking again only moves the n3 mark, so the last
                // pick before confirm is the one graded. The other three option listeners do the
                // same for their buttons.
                btn1.setBackgroundResource(R.drawable.n3);
                btn2.setBackgroundResource(R.drawable.cstm);
                btn3.setBackgroundResource(R.drawable.cstm);
                btn4.setBackgroundResource(R.drawable.cstm);
                thahaurukaranna.setVisibility(View.VISIBLE);

            }
        });


        //user clicked button2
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

        //user clicked button3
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

        //user clicked button4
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


   ///initialize questions mothod
    private void updateQuestion() {
        // Restores all four options: clickable again after confirm locked them, and a cstm
        // background that clears the n3, r1 and r2 marks from the last question.
        btn1.setClickable(true);
        btn1.setBackgroundResource(R.drawable.cstm);
        btn2.setClickable(true);
        btn2.setBackgroundResource(R.drawable.cstm);
        btn3.setClickable(true);
        btn3.setBackgroundResource(R.drawable.cstm);
        btn4.setClickable(true);
        btn4.setBackgroundResource(R.drawable.cstm);


        // mindex is raised before it is read, so it must be at most 19 on entry, since the
        // 21-entry bank ends at index 20.
        mindex++;

        mquiz = mQuestionBank[mindex].getmQuestionID();
        // setText with an int treats it as a string resource ID, so every shown text comes from
        // resources.
        questionTV.setText(mquiz);

        mans11 = mQuestionBank[mindex].getmAns1ID();
        btn1.setText(mans11);

        mans22 = mQuestionBank[mindex].getmAns2ID();
        btn2.setText(mans22);

        mans33 = mQuestionBank[mindex].getmAns3ID();
        btn3.setText(mans33);

        mans44 = mQuestionBank[mindex].getMans4ID();
        btn4.setText(mans44);

        // The answer text is put into the help view so that correctAnswer, read below, has the
        // same rendered-text form as the option texts it is compared with.
        mans66 = mQuestionBank[mindex].getmResult();
        help.setText(mans66);

        // These are captured right after the texts are set and before any help is used. The 50/50
        // help later blanks button texts, but it does not touch answerText1..answerText4, so the
        // answer checks still see the original options.
        answerText1=btn1.getText().toString();
        answerText2=btn2.getText().toString();
        answerText3=btn3.getText().toString();
        answerText4=btn4.getText().toString();
        correctAnswer = help.getText().toString();


}




    ////back buttonPressed
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first back event (repeat count 0) opens the exit dialog; held-key repeats fall
        // through to super. startTracking pairs this press with onKeyUp.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            event.startTracking();


            AlertDialog.Builder a_builder = new AlertDialog.Builder(FreeMode64.this);
        a_builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්‍යද?");
        a_builder.setPositiveButton("ඔව් ",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int which) {

                        dialog.dismiss();
                        // score goes back with RESULT_OK under EXTRA_SCORE. setResult delivers it
                        // to whichever activity started this one for a result, not to the class
                        // named in the intent.
                        Intent intent88 = new Intent(FreeMode64.this,LaunchActivityEnglish.class);
                        intent88.putExtra(EXTRA_SCORE, score);
                        setResult(RESULT_OK,intent88);
                        finish();

                    }

                });
        a_builder.setNegativeButton("නැත ",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {

                        dialog.dismiss();
                    }
                });

        AlertDialog alert = a_builder.create();
        alert.show();
            // Consumes the press so the default back handling does not close the activity before
            // the user answers the dialog.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }



    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.isTracking()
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
    // Releases each player created in onCreate; the null checks cover a MediaPlayer.create that
    // failed.
    if (correctPlayer != null) correctPlayer.release();
    if (wrongPlayer != null) wrongPlayer.release();
    if (congratPlayer != null) congratPlayer.release();
    }

    private void finishQuiz(){
        // Opens A100_MainActivity and finishes this one, so back from there does not return to the
        // finished quiz.
        Intent intent55 = new Intent(FreeMode64.this,A100_MainActivity.class);
        startActivity(intent55);
        finish();
    }
}
