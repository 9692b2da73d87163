/*
 * Runs a multiple-choice quiz screen that steps through a fixed bank of string resources. The
 * player picks one of four answer buttons and confirms it, and the pick is then marked right or
 * wrong while score and questions faced are tallied. Selection state lives only in button
 * backgrounds: an answer click paints the chosen button with n3, the confirm handler finds that
 * button by comparing drawables, and updateQuestion resets all four before loading the next entry.
 * Three one-shot helpers (50/50, audience poll and answer reveal) read the shared answerText and
 * correctAnswer fields and hide themselves after use. Interstitial ads load at startup and are
 * shown at set counts and on helper use; after the twentieth scored question a dialog leads to the
 * main screen.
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
 * All quiz state is held in fields that the handlers registered in onCreate change, so scoring
 * follows the order of clicks on the UI thread.
 */
public class FreeMode58 extends AppCompatActivity{
    /**
     * Released in onDestroy; correctPlayer and wrongPlayer are the same objects the confirm
     * handler starts under the names booo and congrat.
     */
    private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;


    BarChart barChart;
   /**
    * Resolved label strings of the four buttons for the current question, captured in
    * updateQuestion; every helper and the confirm handler compare them with correctAnswer to find
    * which button is right.
    */
   String answerText1,answerText2,answerText3,answerText4;
   /**
    * Resolved result string of the current question; a button counts as correct when its captured
    * label equals this text.
    */
   String correctAnswer;
    /**
     * Audience poll percentages for answers A to D, refilled on each poll so that the four always
     * sum to 100.
     */
    int e1,e2,e3,e4;
   TextView s1,s2,s3,s4,s5,s6,t50help,t1234;
    TextView s7,s8,s9,s10,s11,s12,s13,s14;
    Button b5050,bcall,baud,btn1,btn2,btn3,btn4,thahaurukaranna,nextbtn;
    /**
     * Resource ids of the four answers and the result for the entry on screen, read from
     * mQuestionBank in updateQuestion.
     */
    int mans11,mans22,mans33,mans44,mans66;
    /**
     * mindex is the position in mQuestionBank of the question on screen; mquiz holds that entry's
     * question resource id.
     */
    int mindex,mquiz;
    String s,mm;
    int v1,v2,v3,v4,v99,xx,haha;
    /**
     * help shows the current result string, and updateQuestion reads correctAnswer back from it.
     */
    TextView scoreTV,help;
    /**
     * tvresult11 shows the running tally as score/faced_quiz after every counted confirm.
     */
    TextView questionTV,tvresult11;

    /**
     * Count of confirmed answers that matched correctAnswer; it is shown as score/faced_quiz and
     * returned under EXTRA_SCORE when the player leaves with the back key.
     */
    int score=0;
    ImageView im;
    /**
     * Count of confirmed questions whose result matched one of the four answers; it drives the ad
     * points at 7 and 15 and the end dialog at 20.
     */
    int faced_quiz=0;

    private AdView adView;
    private TextView textViewCountDown;
    private CountDownTimer countDownTimer;
    Button rewerd;
    private long timeLeftInMillis;
    private static final long COUNTDOWN_IN_MILLIS = 3000;

    private InterstitialAd interstitialAd;
    private RewardedAd mRewardedAd;
    Button soundonbutton,soundoffbutton;
    private InterstitialAd mInterstitialAd2;

    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    private AdView mAdView;
    AdView mBannerAd;
    /**
     * Intent extra key under which onKeyDown returns the score with RESULT_OK.
     */
    public static final String EXTRA_SCORE = "extraScore";
    public static final String EXTRA_TEXT = "com.example.quizgame.EXTRA_TEXT";
    String TAG;
    /**
     * Wires the whole screen. It starts ad setup, creates the sound players, loads five
     * interstitials and binds views. It then shows the first question and registers handlers for
     * confirm, next, the three helpers and the four answer buttons. The first question is loaded
     * before any handler exists, so correctAnswer and the answer fields are filled before a click
     * can read them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_iq);


        // Initialization runs asynchronously; its callback only logs each mediation adapter's
        // description and latency and gates nothing else on this screen.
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
        // The banner loads on its own, separately from the interstitials below.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // booo plays on a right answer and congrat on a wrong one. They are final so the click
        // handlers can capture them, and they are also stored in fields so onDestroy can release
        // them.
        final MediaPlayer booo = MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer congrat = MediaPlayer.create(this, R.raw.wrong);
        congratPlayer = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = booo;
        wrongPlayer = congrat;


        // Each of the five loads fills its own field asynchronously. A field stays null until
        // onAdLoaded runs, and every show site checks for null and logs instead of showing when
        // the ad is absent.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_1", new AdRequest.Builder().build(),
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




        // This interstitial is shown both after the fifteenth counted question and when the call
        // helper is used.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_2", new AdRequest.Builder().build(),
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



        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_3", new AdRequest.Builder().build(),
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



        // This interstitial is shown when the 50/50 helper is used.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_4", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd4 = interstitialAd;
                        Log.i("TAG", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("TAG", loadAdError.getMessage());
                        mInterstitialAd4 = null;
                    }
                });
        // This interstitial is shown when the audience helper is used.
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID_5", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd5 = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd5 = null;
                    }
                });



        questionTV =findViewById(R.id.tquiz);

        t1234=findViewById(R.id.textView2);


        btn1=findViewById(R.id.b1);
        btn2=findViewById(R.id.b2);
        btn3=findViewById(R.id.b3);
        btn4=findViewById(R.id.b4);
        // c1, c2 and c3 are bound to the call, audience and 50/50 helpers respectively.
        bcall=findViewById(R.id.c1);
        baud=findViewById(R.id.c2);
        b5050=findViewById(R.id.c3);
        nextbtn=findViewById(R.id.milagaprasnaya);
        thahaurukaranna=findViewById(R.id.thahaurukaranna);
        // Confirm stays hidden until an answer is picked, and next stays out of the layout until
        // an answer is confirmed.
        thahaurukaranna.setVisibility(View.INVISIBLE);
        nextbtn.setVisibility(View.GONE);



        // Reads entry 0 only to seed mquiz. updateQuestion overwrites it after advancing mindex to
        // 1, so entry 0 is never displayed.
        mquiz = mQuestionBank[mindex].getmQuestionID();

        tvresult11=findViewById(R.id.tvresult11);
        help=findViewById(R.id.tp);


        // Advances mindex from 0 to 1 and fills the buttons, the help view and the answer fields
        // before any handler can run.
        updateQuestion();

        // Confirm the selected answer and mark it right or wrong
        thahaurukaranna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Locking all four answer buttons keeps the selection fixed once it is confirmed;
                // updateQuestion makes them clickable again.
                btn1.setClickable(false);
                btn2.setClickable(false);
                btn3.setClickable(false);
                btn4.setClickable(false);

                // Next is shown even when none of the blocks below matches, so the player can
                // always move on after confirming.
                nextbtn.setVisibility(View.VISIBLE);

                // The chosen button is found by comparing its background's constant state with
                // that of n3, which only the answer click handlers set. Each of those handlers
                // resets the other three buttons to cstm, so at most one of the four blocks below
                // runs per confirm.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn1.getBackground().getConstantState()))
                {
                    thahaurukaranna.setVisibility(View.GONE);

                    // The correct answer is found by string equality between correctAnswer (the
                    // result text) and the four answer texts answerText1..answerText4. If the
                    // result string matches none of them, no branch runs and neither score nor
                    // faced_quiz changes for this question.
                    if(correctAnswer.equals(answerText1))

                    {

                        // Right pick: the chosen button turns r2, score and faced_quiz both rise,
                        // and booo plays. For example, a tally of 3/4 becomes 4/5 in tvresult11.
                        btn1.setBackgroundResource(R.drawable.r2);

                        faced_quiz++;

                        score++;
                        nextbtn.setVisibility(View.VISIBLE);
                        booo.start();

                        tvresult11.setText(""+score+"/"+faced_quiz);

                    }

                    else if(correctAnswer.equals(answerText2))
                    {
                        // Wrong pick: the correct button turns r2 and the chosen one turns r1,
                        // only faced_quiz rises, and congrat plays. For example, a tally of 3/4
                        // becomes 3/5.
                        congrat.start();
                        faced_quiz++;

                        btn2.setBackgroundResource(R.drawable.r2);
                        btn1.setBackgroundResource(R.drawable.r1);

                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(""+score+"/"+faced_quiz);

                    }
                    else if(correctAnswer.equals(answerText3))
                    {
                        congrat.start();
                        faced_quiz++;

                        btn3.setBackgroundResource(R.drawable.r2);

                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        tvresult11.setText(""+score+"/"+faced_quiz);

                    }
                    else if(correctAnswer.equals(answerText4))
                    {
                        congrat.start();
                        btn4.setBackgroundResource(R.drawable.r2);

                        btn1.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;

                        tvresult11.setText(""+score+"/"+faced_quiz);
                    }


                }




                // Same marking rules as the first block, with the second button as the pick.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn2.getBackground().getConstantState()))
                {

                    thahaurukaranna.setVisibility(View.GONE);

                    if(correctAnswer.equals(answerText1))
                    {

                        faced_quiz++;
                        congrat.start();


                        btn2.setBackgroundResource(R.drawable.r1);
                        btn1.setBackgroundResource(R.drawable.r2);
                        tvresult11.setText(""+score+"/"+faced_quiz);
                        nextbtn.setVisibility(View.VISIBLE);

                    }
                    else if(correctAnswer.equals(answerText2))
                    {
                        btn2.setBackgroundResource(R.drawable.r2);

                        score++;
                        faced_quiz++;

                        nextbtn.setVisibility(View.VISIBLE);
                        booo.start();
                        tvresult11.setText(""+score+"/"+faced_quiz);

                    }
                    else if(correctAnswer.equals(answerText3))
                    {
                        congrat.start();

                        btn3.setBackgroundResource(R.drawable.r2);

                        btn2.setBackgroundResource(R.drawable.r1);
                        nextbtn.setVisibility(View.VISIBLE);
                        faced_quiz++;

                        tvresult11.setText(""+score+"/"+faced_quiz);
                    }
                    else if(correctAnswer.equals(answerText4))
                    {
                        congrat.start();
                        faced_quiz++;

                        btn4.setBackgroundResource(R.drawable.r2);
                        nextbtn.setVisibility(View.VISIBLE);

                        btn2.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(""+score+"/"+faced_quiz);
                    }


                }





                // Same marking rules, with the third button as the pick.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn3.getBackground().getConstantState()))
                {

                    thahaurukaranna.setVisibility(View.GONE);

                    if(correctAnswer.equals(answerText1))
                    {
                        congrat.start();
                        btn1.setBackgroundResource(R.drawable.r2);

                        btn3.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;

                        tvresult11.setText(""+score+"/"+faced_quiz);

                    }
                    else if(correctAnswer.equals(answerText2))
                    {
                        faced_quiz++;
                        congrat.start();




                        btn2.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(""+score+"/"+faced_quiz);

                    }
                    else if(correctAnswer.equals(answerText3))
                    {
                        btn3.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;
                        nextbtn.setVisibility(View.VISIBLE);
                        booo.start();


                        tvresult11.setText(""+score+"/"+faced_quiz);
                    }
                    else if(correctAnswer.equals(answerText4))
                    {
                        congrat.start();
                        faced_quiz++;

                        btn4.setBackgroundResource(R.drawable.r2);
                        btn3.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(""+score+"/"+faced_quiz);
                    }




                }


                // Same marking rules, with the fourth button as the pick.
                if(getResources().getDrawable(R.drawable.n3).getConstantState().equals(btn4.getBackground().getConstantState()))
                {

                    thahaurukaranna.setVisibility(View.GONE);


                    if(correctAnswer.equals(answerText1))

                    {
                        congrat.start();
                        btn1.setBackgroundResource(R.drawable.r2);

                        btn4.setBackgroundResource(R.drawable.r1);
                        faced_quiz++;

                        tvresult11.setText(""+score+"/"+faced_quiz);
                    }



                    else if(correctAnswer.equals(answerText2))
                    {
                        congrat.start();
                        faced_quiz++;

                        btn2.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(""+score+"/"+faced_quiz);
                    }
                    else if(correctAnswer.equals(answerText3))
                    {
                        congrat.start();
                        faced_quiz++;



                        btn3.setBackgroundResource(R.drawable.r2);
                        btn4.setBackgroundResource(R.drawable.r1);
                        tvresult11.setText(""+score+"/"+faced_quiz);
                    }
                    else if(correctAnswer.equals(answerText4))
                    {
                        btn4.setBackgroundResource(R.drawable.r2);
                        score++;
                        faced_quiz++;

                        nextbtn.setVisibility(View.VISIBLE);
                        booo.start();
                        tvresult11.setText(""+score+"/"+faced_quiz);

                    }


                }
                // These checks run after marking, so each ad point fires on the confirm that
                // brings faced_quiz to exactly that count.
                if(faced_quiz==7){
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(FreeMode58.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }

                }


                if(faced_quiz==15){

                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(FreeMode58.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }



                }
                // At twenty counted questions the score dialog appears. Stopping booo cuts any
                // right-answer sound still playing.
                if(faced_quiz==20)
                {   booo.stop();





                    AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode58.this);
                    builder.setTitle("Your Score");
                    builder.setMessage(score+"/"+faced_quiz);
                    // Because the dialog cannot be cancelled, OK is its only exit, and OK leads to
                    // finishQuiz.
                    builder.setCancelable(false);
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {


                            finishQuiz();
                        }
                    });

                    // Initialize the new AlertDialog and show it

                    AlertDialog dialog = builder.create();
                    dialog.show();


                }




            }
        });

        // Loads the following entry and hides both next and confirm; confirm reappears only when
        // an answer button is pressed.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                updateQuestion();
                nextbtn.setVisibility(View.GONE);
                thahaurukaranna.setVisibility(View.GONE);

            }
        });
        // The 50/50 helper blanks the labels of two buttons that are not the correct one, using
        // fixed pairs. For example, with the correct answer on the third button, buttons two and
        // four are cleared. The answerText fields keep their values, so later comparisons are
        // unaffected. If correctAnswer matches no answer, nothing is cleared but the helper is
        // still used up.
        b5050.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clear two wrong answers
                if(correctAnswer.equals(answerText1))
                {  btn2.setText("");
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
                else if(correctAnswer.equals(answerText4))
                {  btn2.setText("");
                    btn1.setText("");
                }

                // The helper is hidden rather than disabled, and updateQuestion never shows it
                // again, so it can be used once per screen.
                b5050.setVisibility(View.INVISIBLE);
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode58.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }




            }
        });


        // The audience helper builds a random poll favouring the correct answer, draws it as a bar
        // graph in a dialog, then hides itself and shows an ad if one is loaded.
        baud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater factory = LayoutInflater.from(FreeMode58.this);
                final View Dialogview22 =factory.inflate(R.layout.graph,null);

                BarChart chart = findViewById(R.id.graph);
                // Fake audience poll weighted towards the correct answer
                if(correctAnswer.equals(answerText1))
                {   Random rr=new Random();
                    // The correct answer gets 40 to 59, two others get 10 to 19 and 1 to 10, and
                    // the last takes the remainder so all four sum to 100. The remainder can
                    // exceed the favourite's share: 40, 10 and 1 leave 49, and the swap then gives
                    // the correct answer 49 and the other answer 40.
                    e1=rr.nextInt(20)+40;

                    Random rrr=new Random();
                    e2=rrr.nextInt(10)+10;

                    Random rrrr=new Random();
                    e3=rrrr.nextInt(10)+1;
                    e4=100-(e1+e2+e3);
                    if (e4 > e1) { int t = e1; e1 = e4; e4 = t; }

                }
                else if(correctAnswer.equals(answerText2))
                {   Random rr=new Random();
                    // Same scheme with the second answer as the favourite; the first answer takes
                    // the remainder and is swapped with the second if it comes out larger.
                    e2=rr.nextInt(20)+40;

                    Random rrr=new Random();
                    e4=rrr.nextInt(10)+10;

                    Random rrrr=new Random();
                    e3=rrrr.nextInt(10)+1;
                    e1=100-(e4+e2+e3);
                    if (e1 > e2) { int t = e2; e2 = e1; e1 = t; }



                }
                else if(correctAnswer.equals(answerText3))
                {   Random rr=new Random();
                    // Same scheme with the third answer as the favourite; the fourth answer takes
                    // the remainder and is swapped with the third if it comes out larger.
                    e3=rr.nextInt(20)+40;

                    Random rrr=new Random();
                    e2=rrr.nextInt(10)+10;

                    Random rrrr=new Random();
                    e1=rrrr.nextInt(10)+1;
                    e4=100-(e1+e2+e3);
                    if (e4 > e3) { int t = e3; e3 = e4; e4 = t; }

                }

                else if(correctAnswer.equals(answerText4))
                {   Random rr=new Random();
                    // Same scheme with the fourth answer as the favourite; the first answer takes
                    // the remainder and is swapped with the fourth if it comes out larger.
                    e4=rr.nextInt(20)+40;

                    Random rrr=new Random();
                    e3=rrr.nextInt(10)+10;

                    Random rrrr=new Random();
                    e2=rrrr.nextInt(10)+1;
                    e1=100-(e4+e2+e3);
                    if (e1 > e4) { int t = e4; e4 = e1; e1 = t; }


                }




                // The graph is looked up in the inflated dialog layout, not in the activity's own
                // layout.
                GraphView gg = Dialogview22.findViewById(R.id.graph);

                // Zero bars at x 0 and x 5 pad the ends, so the four real bars sit at x 1 to 4
                // under the labels A to D. The blank first and last labels line up with those
                // pads.
                BarGraphSeries<DataPoint> ccc = new BarGraphSeries<>(new DataPoint[] {

                        new DataPoint(0, 0),

                        new DataPoint(1, e1),
                        new DataPoint(2, e2),
                        new DataPoint(3, e3),
                        new DataPoint(4, e4),
                        new DataPoint(5,0)
                });

                gg.addSeries(ccc);
                StaticLabelsFormatter staticLabelsFormatter =new StaticLabelsFormatter(gg);
                staticLabelsFormatter.setHorizontalLabels(new String[]{ " ", "A","B","C","D"," "});

                gg.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);


                // bar colour
                ccc.setValueDependentColor(new ValueDependentColor<DataPoint>() {
                    @Override
                    public int get(DataPoint data) {
                        // Red is computed from the bar's x position in integer arithmetic: 127 for
                        // bar 2 and 255 for bar 4. Green follows the bar's value, and blue is
                        // fixed at 100.
                        return Color.rgb((int) data.getX()*255/4, (int) Math.abs(data.getY()*255/6), 100);
                    }
                });



                ccc.setSpacing(20);
                ccc.setValuesOnTopColor(Color.RED);

                gg.getViewport().setYAxisBoundsManual(true);
                gg.getViewport().setXAxisBoundsManual(true);
                gg.getGridLabelRenderer().setPadding(32);



                AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode58.this);

                final AlertDialog alert = builder.create();
                // The bb button inside the inflated layout dismisses the dialog, which is set as
                // not cancelable.
                Button button2 =Dialogview22.findViewById(R.id.bb);

                button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });
                alert.setTitle("Audience");

                alert.setCancelable(false);

                alert.setView(Dialogview22);

                builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();
                    }
                });

                alert.show();

                // Hidden after one use, like the other helpers.
                baud.setVisibility(View.INVISIBLE);


                if (mInterstitialAd5 != null) {
                    mInterstitialAd5.show(FreeMode58.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }



            }
        });
        // The call helper shows the correct answer text directly in a dialog, then hides itself
        // and shows the second interstitial if it is loaded.
        bcall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater factory = LayoutInflater.from(FreeMode58.this);
                final View Dialogview12 =factory.inflate(R.layout.dialog12,null);
                final AlertDialog alert = new AlertDialog.Builder(FreeMode58.this).create();


                TextView tv=Dialogview12.findViewById(R.id.t77);

                // correctAnswer is the resolved result string from updateQuestion, so the dialog
                // shows the same text that the answer buttons are compared against.
                tv.setText("පිළිතුර :"+ correctAnswer + " ");

                Button button2 =Dialogview12.findViewById(R.id.b101);


                button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });

                alert.setCancelable(false);
                alert.setView(Dialogview12);
                alert.show();



                bcall.setVisibility(View.INVISIBLE);



                if (mInterstitialAd2 != null) {
                    mInterstitialAd2.show(FreeMode58.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }




            }
        });
        // Selecting an answer only changes backgrounds: the pick gets n3, the others get cstm, and
        // confirm becomes visible. Nothing is scored until confirm is pressed, and picking again
        // before confirming just moves the n3 background.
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
     * Resets all four buttons to clickable with the cstm background, advances mindex, and loads
     * that entry's question, four answers and result into the views and fields. It must run before
     * any confirm or helper, because those read the answerText fields and correctAnswer set here.
     * mindex plus one must stay within mQuestionBank on each call.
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

        // Pre-increment followed by assignment leaves mindex one higher; for example, 0 becomes 1
        // on the first call.
        mindex = ++mindex;


        mquiz = mQuestionBank[mindex].getmQuestionID();
        // Passing an int to setText treats it as a string resource id, so the views show the
        // resolved text.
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


        // The answer texts are read back from the buttons after setText, so
        // answerText1..answerText4 hold the resolved strings that correctAnswer is compared
        // against. These fields keep their values even after the 50/50 helper blanks the button
        // labels.
        answerText1 =btn1.getText().toString();
        answerText2 =btn2.getText().toString();
        answerText3 =btn3.getText().toString();
        answerText4 =btn4.getText().toString();

        // correctAnswer is taken from the help view, which shows the result string for this
        // question.
        correctAnswer =help.getText().toString();


    }


    /**
     * Questions in display order. Each Results entry holds resource ids for the question, four
     * answers and result, read through its getters in updateQuestion. Entry 0 is read only by the
     * seed in onCreate, so display begins at the second entry.
     */
    private Results mQuestionBank[] = {

            new Results(R.string.question_218,R.string.ans1_218,R.string.ans2_218,R.string.ans3_218,R.string.ans4_218,R.string.Result_218),
            new Results(R.string.question_236,R.string.ans1_236,R.string.ans2_236,R.string.ans3_236,R.string.ans4_236,R.string.Result_236),
            new Results(R.string.question_277,R.string.ans1_277,R.string.ans2_277,R.string.ans3_277,R.string.ans4_277,R.string.Result_277),
            new Results(R.string.question_290,R.string.ans1_290,R.string.ans2_290,R.string.ans3_290,R.string.ans4_290,R.string.Result_290),
            new Results(R.string.question_300,R.string.ans1_300,R.string.ans2_300,R.string.ans3_300,R.string.ans4_300,R.string.Result_300),
            new Results(R.string.question_309,R.string.ans1_309,R.string.ans2_309,R.string.ans3_309,R.string.ans4_309,R.string.Result_309),
            new Results(R.string.question_324,R.string.ans1_324,R.string.ans2_324,R.string.ans3_324,R.string.ans4_324,R.string.Result_324),
            new Results(R.string.question_339,R.string.ans1_339,R.string.ans2_339,R.string.ans3_339,R.string.ans4_339,R.string.Result_339),
            new Results(R.string.question_347,R.string.ans1_347,R.string.ans2_347,R.string.ans3_347,R.string.ans4_347,R.string.Result_347),
            new Results(R.string.question_354,R.string.ans1_354,R.string.ans2_354,R.string.ans3_354,R.string.ans4_354,R.string.Result_354),
            new Results(R.string.question_361,R.string.ans1_361,R.string.ans2_361,R.string.ans3_361,R.string.ans4_361,R.string.Result_361),
            new Results(R.string.question_369,R.string.ans1_369,R.string.ans2_369,R.string.ans3_369,R.string.ans4_369,R.string.Result_369),
            new Results(R.string.question_383,R.string.ans1_383,R.string.ans2_383,R.string.ans3_383,R.string.ans4_383,R.string.Result_383),
            new Results(R.string.question_388,R.string.ans1_388,R.string.ans2_388,R.string.ans3_388,R.string.ans4_388,R.string.Result_388),
            new Results(R.string.question_418,R.string.ans1_418,R.string.ans2_418,R.string.ans3_418,R.string.ans4_418,R.string.Result_418),
            new Results(R.string.question_421,R.string.ans1_421,R.string.ans2_421,R.string.ans3_421,R.string.ans4_421,R.string.Result_421),
            new Results(R.string.question_422,R.string.ans1_422,R.string.ans2_422,R.string.ans3_422,R.string.ans4_422,R.string.Result_422),
            new Results(R.string.question_465,R.string.ans1_465,R.string.ans2_465,R.string.ans3_465,R.string.ans4_465,R.string.Result_465),
            new Results(R.string.question_487,R.string.ans1_487,R.string.ans2_487,R.string.ans3_487,R.string.ans4_487,R.string.Result_487),
            new Results(R.string.question_494,R.string.ans1_494,R.string.ans2_494,R.string.ans3_494,R.string.ans4_494,R.string.Result_494),
            new Results(R.string.question_525,R.string.ans1_525,R.string.ans2_525,R.string.ans3_525,R.string.ans4_525,R.string.Result_525),

    };


    // Confirm before leaving the quiz with the back key

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a back press opens the dialog; repeat events go to the
        // default handling. startTracking lets onKeyUp recognise the matching release.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            event.startTracking();
            AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode58.this);
            builder.setTitle("\u0d94\u0db6\u0da7 \u0dad\u0dbb\u0d9c\u0dba\u0dd9\u0db1\u0dca \u0d89\u0dc0\u0dad\u0dca \u0dc0\u0dd3\u0db8\u0da7 \u0d85\u0dc0\u0dc1\u0dca\u200d\u0dba\u0daf?");
            builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //Stop the activity

                    dialog.dismiss();
                    // Confirming the exit returns the score under EXTRA_SCORE with RESULT_OK to
                    // whatever started this activity for a result, then finishes.
                    Intent intent = new Intent(FreeMode58.this,
                            LaunchActivityEnglish.class);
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

            // Initialize the new AlertDialog and show it
            AlertDialog dialog = builder.create();
            dialog.show();
            // Returning true consumes the press, so the default back handling does not also finish
            // the activity.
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
     * Releases the three players. booo and congrat are the same objects as correctPlayer and
     * wrongPlayer, so this frees every player created in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (correctPlayer != null) correctPlayer.release();
        if (wrongPlayer != null) wrongPlayer.release();
        if (congratPlayer != null) congratPlayer.release();



    }



    /**
     * Opens the main screen and finishes this one, so going back from there does not return to the
     * ended quiz. No score result is set on this path.
     */
    private void finishQuiz() {
        startActivity(new Intent(this, A100_MainActivity.class));
        finish();

    }

}
