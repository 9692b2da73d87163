/*
 * Runs a twenty-question multiple-choice quiz over a fixed bank of string resources, with four
 * answer buttons, a confirm button and three lifelines that can each be used once. updateQuestion
 * puts the next bank entry on screen and caches the shown texts. The answer buttons only mark a
 * choice with the n3 background. The confirm handler finds the marked button by its background and
 * grades it by comparing texts. score and faced_quiz are shared by every handler and drive the
 * running tally, the interstitials shown after the 7th and 15th graded answers, and the final
 * score dialog at 20. Interstitials load asynchronously in onCreate, and each place that shows one
 * skips it with a log line if it has not arrived.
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

public class FreeMode86 extends AppCompatActivity {
	private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
	public static final String EXTRA_TEXT = "com.example.lakshapathi.EXTRA_TEXT";
	public static final String EXTRA_SCORE = "extraScore";
	/**
	 * score counts correct picks and faced_quiz counts graded questions. Both are shown together
	 * as "score/faced_quiz" in tvresult11, and the thresholds in the confirm handler read
	 * faced_quiz after it has been incremented.
	 */
	int score=0;int faced_quiz=0;TextView s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12,s13,s14;
	AdView mBannerAd;private AdView mAdView;private InterstitialAd mInterstitialAd,mInterstitialAd2,mInterstitialAd3,mInterstitialAd4,mInterstitialAd5;
	/**
	 * e1 to e4 hold the audience percentages for options A to D. They are overwritten each time
	 * the audience lifeline is used.
	 */
	int xx,v1,v2,v3,v4,e1,e2,e3,e4,e5,mans11,mans22,mans33,mans44,mans66,v99;
	Button baud,bcall,b5050,btn1,btn2,btn3,btn4,nextbtn,thahaurukaranna,rewerd,soundonbutton,soundoffbutton;
	TextView questionTV,tvresult11,help,t50help,t1234;ImageView im;int mindex;int mquiz;BarChart barChart;
	/**
	 * answerText1 to answerText4 and correctAnswer are written by updateQuestion and read by the
	 * confirm, 50:50, audience and call handlers, so they always describe the question currently
	 * shown.
	 */
	String s,answerText1,answerText2,answerText3,answerText4,correctAnswer,mm;String TAG;private InterstitialAd interstitialAd;
	private RewardedAd mRewardedAd;private static final long COUNTDOWN_IN_MILLIS = 3000;private TextView textViewCountDown;private CountDownTimer countDownTimer;private long timeLeftInMillis;int haha;
	/**
	 * Each Results entry holds resource ids for one question, its four answers and its result
	 * text. updateQuestion increments mindex before reading, so entries 1 to 20 are the ones
	 * displayed: twenty questions, which matches the faced_quiz == 20 end of game. Index 20 is the
	 * last valid index.
	 */
	private Results[] mQuestionBank = new Results[]{									//QUESTIONAIRE HERE
			new Results(R.string.question_1107, R.string.ans1_1107, R.string.ans2_1107, R.string.ans3_1107, R.string.ans4_1107, R.string.Result_1107),
			new Results(R.string.question_1108,R.string.ans1_1108,R.string.ans2_1108,R.string.ans3_1108,R.string.ans4_1108, R.string.Result_1108),
			new Results(R.string.question_953, R.string.ans1_953, R.string.ans2_953, R.string.ans3_953, R.string.ans4_953, R.string.Result_953),
			new Results(R.string.question_958, R.string.ans1_958, R.string.ans2_958, R.string.ans3_958, R.string.ans4_958, R.string.Result_958),
			new Results(R.string.question_961, R.string.ans1_961, R.string.ans2_961, R.string.ans3_961, R.string.ans4_961, R.string.Result_961),

			new Results(R.string.question_969, R.string.ans1_969, R.string.ans2_969, R.string.ans3_969, R.string.ans4_969, R.string.Result_969),
			new Results(R.string.question_983, R.string.ans1_983, R.string.ans2_983, R.string.ans3_983, R.string.ans4_983, R.string.Result_983),
			new Results(R.string.question_998, R.string.ans1_998, R.string.ans2_998, R.string.ans3_998, R.string.ans4_998, R.string.Result_998),
			new Results(R.string.question_1001, R.string.ans1_1001, R.string.ans2_1001, R.string.ans3_1001, R.string.ans4_1001, R.string.Result_1001),
			new Results(R.string.question_1018, R.string.ans1_1018, R.string.ans2_1018, R.string.ans3_1018, R.string.ans4_1018, R.string.Result_1018),

			new Results(R.string.question_1030, R.string.ans1_1030, R.string.ans2_1030, R.string.ans3_1030, R.string.ans4_1030, R.string.Result_1030),
			new Results(R.string.question_829, R.string.ans1_829, R.string.ans2_829, R.string.ans3_829, R.string.ans4_829, R.string.Result_829),
			new Results(R.string.question_833, R.string.ans1_833, R.string.ans2_833, R.string.ans3_833, R.string.ans4_833, R.string.Result_833),
			new Results(R.string.question_847, R.string.ans1_847, R.string.ans2_847, R.string.ans3_847, R.string.ans4_847, R.string.Result_847),
			new Results(R.string.question_855, R.string.ans1_855, R.string.ans2_855, R.string.ans3_855, R.string.ans4_855, R.string.Result_855),

			new Results(R.string.question_887, R.string.ans1_887, R.string.ans2_887, R.string.ans3_887, R.string.ans4_887, R.string.Result_887),
			new Results(R.string.question_896, R.string.ans1_896, R.string.ans2_896, R.string.ans3_896, R.string.ans4_896, R.string.Result_896),
			new Results(R.string.question_897, R.string.ans1_897, R.string.ans2_897, R.string.ans3_897, R.string.ans4_897, R.string.Result_897),
			new Results(R.string.question_17, R.string.ans1_17, R.string.ans2_17, R.string.ans3_17, R.string.ans4_17, R.string.Result_17),
			new Results(R.string.question_31, R.string.ans1_31, R.string.ans2_31, R.string.ans3_31, R.string.ans4_31, R.string.Result_31),

			new Results(R.string.question_38, R.string.ans1_38, R.string.ans2_38, R.string.ans3_38, R.string.ans4_38, R.string.Result_38),

	};



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_iq);

		// Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Logs each mediation adapter's description and latency once initialization
                // reports back. Nothing else waits on this callback.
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
        // The players are created once and replayed for every answer. The final locals are
        // captured by the confirm handler, and the copies kept in fields let onDestroy release
        // them.
        final MediaPlayer cp = MediaPlayer.create(this, R.raw.correct);
        final MediaPlayer wp = MediaPlayer.create(this, R.raw.wrong);final MediaPlayer fp = MediaPlayer.create(this, R.raw.congrat);
        correctPlayer = cp;
        wrongPlayer = wp;
        congratPlayer = fp;

		// Each load completes asynchronously. Its callback stores the ad in its own field, or null
		// on failure. Every show site checks for null first, so an ad that has not loaded yet is
		// skipped instead of blocking the quiz.
		InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000001", new AdRequest.Builder().build(),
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

		InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000002", new AdRequest.Builder().build(),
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

		InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000003", new AdRequest.Builder().build(),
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

		InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000004", new AdRequest.Builder().build(),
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

		InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000005", new AdRequest.Builder().build(),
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

		questionTV=findViewById(R.id.tquiz);t1234=findViewById(R.id.textView2);
		btn1=findViewById(R.id.b1);btn2=findViewById(R.id.b2); btn3=findViewById(R.id.b3);btn4=findViewById(R.id.b4);bcall=findViewById(R.id.c1);
		baud=findViewById(R.id.c2);b5050=findViewById(R.id.c3);nextbtn=findViewById(R.id.milagaprasnaya);
		// mindex starts at 0 here. The first updateQuestion call moves it to 1 before reading the
		// bank.
		thahaurukaranna=findViewById(R.id.thahaurukaranna);thahaurukaranna.setVisibility(View.INVISIBLE);nextbtn.setVisibility(View.GONE);mquiz=mQuestionBank[mindex].getmQuestionID();tvresult11=findViewById(R.id.tvresult11);help=findViewById(R.id.tp);
		// This runs after every view lookup above because updateQuestion writes to the buttons,
		// questionTV and help.
		updateQuestion();

		thahaurukaranna.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Locking the answer buttons stops the player from moving the n3 mark after
				// grading. updateQuestion makes them clickable again for the next question.
				btn1.setClickable(false);btn2.setClickable(false);btn3.setClickable(false);btn4.setClickable(false);
				// The chosen button is found by comparing the ConstantState of a freshly loaded n3
				// drawable with each button's current background. The answer handlers leave
				// exactly one button on n3, so exactly one of the four blocks below runs.
				Drawable b1=getResources().getDrawable(R.drawable.n3);
				// Set before grading, so Next appears even if correctAnswer matches none of
				// answerText1 to answerText4. In that case faced_quiz does not change for this
				// question.
				nextbtn.setVisibility(View.VISIBLE);
				if (b1.getConstantState().equals(btn1.getBackground().getConstantState()))
				{
					thahaurukaranna.setVisibility(View.GONE);
					// The correct answer is found by text: correctAnswer must equal exactly one of
					// answerText1 to answerText4. r2 marks the correct button and r1 the wrong
					// pick, and only a correct pick raises score.
					if (correctAnswer.equals(answerText1)){btn1.setBackgroundResource(R.drawable.r2);faced_quiz++;score=score + 1;nextbtn.setVisibility(View.VISIBLE);
						cp.start();tvresult11.setText(score + "/" + faced_quiz);}
					else if(correctAnswer.equals(answerText2)){wp.start();faced_quiz++;btn2.setBackgroundResource(R.drawable.r2);btn1.setBackgroundResource(R.drawable.r1);
						nextbtn.setVisibility(View.VISIBLE);tvresult11.setText(score + "/" + faced_quiz);
					}else if(correctAnswer.equals(answerText3)){wp.start();btn3.setBackgroundResource(R.drawable.r2);btn1.setBackgroundResource(R.drawable.r1);nextbtn.setVisibility(View.VISIBLE);faced_quiz++;
						tvresult11.setText(score + "/" + faced_quiz);}
					else if(correctAnswer.equals(answerText4)){wp.start();btn4.setBackgroundResource(R.drawable.r2);btn1.setBackgroundResource(R.drawable.r1);nextbtn.setVisibility(View.VISIBLE);faced_quiz++;
						tvresult11.setText(score + "/" + faced_quiz);}
				}

				Drawable b2=getResources().getDrawable(R.drawable.n3);
				// Same grading as the block above, for a pick on button 2: only the branch where
				// answerText2 is correct adds to score.
				if (b2.getConstantState().equals(btn2.getBackground().getConstantState()))
				{
					thahaurukaranna.setVisibility(View.GONE);
					if (correctAnswer.equals(answerText1)){faced_quiz++;
						wp.start();btn2.setBackgroundResource(R.drawable.r1);btn1.setBackgroundResource(R.drawable.r2);tvresult11.setText(score + "/" + faced_quiz);
						nextbtn.setVisibility(View.VISIBLE);}
					else if(correctAnswer.equals(answerText2)){btn2.setBackgroundResource(R.drawable.r2);score=score+1;faced_quiz++;nextbtn.setVisibility(View.VISIBLE);
						cp.start();tvresult11.setText(score + "/" + faced_quiz);}
					else if (correctAnswer.equals(answerText3)){wp.start();btn3.setBackgroundResource(R.drawable.r2);btn2.setBackgroundResource(R.drawable.r1);nextbtn.setVisibility(View.VISIBLE);faced_quiz++;
						tvresult11.setText(score + "/" + faced_quiz);}
					else if(correctAnswer.equals(answerText4)){wp.start();faced_quiz++;btn4.setBackgroundResource(R.drawable.r2);
						nextbtn.setVisibility(View.VISIBLE);btn2.setBackgroundResource(R.drawable.r1);
						tvresult11.setText(score + "/" + faced_quiz);}
				}

				Drawable b3=getResources().getDrawable(R.drawable.n3);
				// Grading for a pick on button 3. Its wrong branches rely on Next having been made
				// visible before grading.
				if (b3.getConstantState().equals(btn3.getBackground().getConstantState()))
				{
					thahaurukaranna.setVisibility(View.GONE);
					if (correctAnswer.equals(answerText1)){wp.start();btn1.setBackgroundResource(R.drawable.r2);btn3.setBackgroundResource(R.drawable.r1);faced_quiz++;
						tvresult11.setText(score + "/" + faced_quiz);}
					else if(correctAnswer.equals(answerText2)){faced_quiz++;wp.start();btn2.setBackgroundResource(R.drawable.r2);btn3.setBackgroundResource(R.drawable.r1);
						tvresult11.setText(score + "/" + faced_quiz);}
					else if(correctAnswer.equals(answerText3)){btn3.setBackgroundResource(R.drawable.r2);score=score+1;faced_quiz++;nextbtn.setVisibility(View.VISIBLE);
						cp.start();tvresult11.setText(score + "/" + faced_quiz);}
					else if(correctAnswer.equals(answerText4)){wp.start();faced_quiz++;btn4.setBackgroundResource(R.drawable.r2);
						btn3.setBackgroundResource(R.drawable.r1);tvresult11.setText(score + "/" + faced_quiz);}
				}
				Drawable b4=getResources().getDrawable(R.drawable.n3);
				// Grading for a pick on button 4. As with button 3, only the matching branch plays
				// the correct sound and raises score.
				if (b4.getConstantState().equals(btn4.getBackground().getConstantState()))
				{
					thahaurukaranna.setVisibility(View.GONE);
					if (correctAnswer.equals(answerText1)){wp.start();btn1.setBackgroundResource(R.drawable.r2);btn4.setBackgroundResource(R.drawable.r1);faced_quiz++;
						tvresult11.setText(score + "/" + faced_quiz);}
					else if(correctAnswer.equals(answerText2)){wp.start();faced_quiz++;btn2.setBackgroundResource(R.drawable.r2);btn4.setBackgroundResource(R.drawable.r1);
						tvresult11.setText(score + "/" + faced_quiz);}
					else if(correctAnswer.equals(answerText3)){wp.start();faced_quiz++;btn3.setBackgroundResource(R.drawable.r2);btn4.setBackgroundResource(R.drawable.r1);
						tvresult11.setText(score + "/" + faced_quiz);}
					else if(correctAnswer.equals(answerText4)){btn4.setBackgroundResource(R.drawable.r2);score=score+1;faced_quiz++;nextbtn.setVisibility(View.VISIBLE);
						cp.start();tvresult11.setText(score + "/" + faced_quiz);}
				}

				// The thresholds are checked after grading, so the ad appears right after the 7th,
				// or the 15th, answer is revealed. If the ad is still null at that moment it is
				// not retried later.
				if (faced_quiz==7) {if (mInterstitialAd != null) {mInterstitialAd.show(FreeMode86.this);}
					else {Log.d("TAG", "The interstitial ad wasn't ready yet.");}
				}
				if (faced_quiz==15) {if (mInterstitialAd2 != null) {mInterstitialAd2.show(FreeMode86.this);}
					else {Log.d("TAG", "The interstitial ad wasn't ready yet.");}
				}
				// The 20th graded answer ends the game. For example, 14 correct picks show
				// "14/20". The dialog cannot be cancelled, so its OK button, which calls
				// finishQuiz, is the only way out.
				if(faced_quiz==20){cp.stop();
					AlertDialog.Builder alert=new AlertDialog.Builder(FreeMode86.this);
					alert.setTitle("Your Score");alert.setMessage(score+"/"+faced_quiz);alert.setCancelable(false);
					alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int which) {finishQuiz();}});alert.create().show();}
			}});

		// Next loads the following bank entry and hides itself and the confirm button. Confirm
		// reappears only when an answer is tapped again.
		nextbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				updateQuestion();
				nextbtn.setVisibility(View.GONE);thahaurukaranna.setVisibility(View.GONE);
		}});

		// 50:50 blanks the text of two wrong buttons, in a fixed pair for each correct option: A
		// hides B and C, B hides A and C, C hides B and D, D hides A and B. Only the labels
		// change. The cached answer texts and the button click handlers stay as they were, so
		// grading still works, and the next updateQuestion restores the text.
		b5050.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {if (correctAnswer.equals(answerText1)){btn2.setText("");btn3.setText("");}
			else if(correctAnswer.equals(answerText2)){btn1.setText("");btn3.setText("");}
			else if(correctAnswer.equals(answerText3)){btn2.setText("");btn4.setText("");}
			else if(correctAnswer.equals(answerText4)){btn2.setText("");btn1.setText("");}
                // Nothing shown here makes this lifeline visible again, so it can be used once for
                // the whole activity.
                b5050.setVisibility(View.INVISIBLE);

                // Show Interstitial Ad
                if (mInterstitialAd4 != null) {
                    mInterstitialAd4.show(FreeMode86.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

            }
		});

		baud.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The click parameter is reused to hold the inflated graph layout, which becomes
				// the dialog's content.
				view = View.inflate(FreeMode86.this,R.layout.graph,null);

				BarChart chart = findViewById(R.id.graph);
				// The correct option gets 40 to 59, a second option 10 to 19, a third 1 to 10, and
				// the last gets the remainder, so the four always total 100. If the remainder is
				// larger than the correct share, the two swap. For example, 42, 11 and 2 leave 45,
				// so the correct option shows 45 and the other 42. With the other two shares
				// capped at 19, the correct bar is always the tallest.
				if (correctAnswer.equals(answerText1)){Random r=new Random();e1=(r.nextInt(20))+40;
					Random r2=new Random();e2=(r2.nextInt(10))+10;
					Random r3=new Random();e3=(r3.nextInt(10))+1;e4=100-(e1+e2+e3);if(e4>e1){int t=e1;e1=e4;e4=t;}}
				else if(correctAnswer.equals(answerText2)){Random r=new Random();e2=(r.nextInt(20))+40;
					Random r2=new Random();e4=(r2.nextInt(10))+10;
					Random r3=new Random();e3=(r3.nextInt(10))+1;e1=100-(e4+e2+e3);if(e1>e2){int t=e2;e2=e1;e1=t;}}
				else if(correctAnswer.equals(answerText3)){Random r=new Random();e3=(r.nextInt(20))+40;
					Random r2=new Random();e2=(r2.nextInt(10))+10;
					Random r3=new Random();e1=(r3.nextInt(10))+1;e4=100-(e1+e2+e3);if(e4>e3){int t=e3;e3=e4;e4=t;}}
				else if(correctAnswer.equals(answerText4)){Random r=new Random();e4=(r.nextInt(20))+40;
					Random r2=new Random();e3=(r2.nextInt(10))+10;
					Random r3=new Random();e2=(r3.nextInt(10))+1;e1=100-(e4+e2+e3);if(e1>e4){int t=e4;e4=e1;e1=t;}}

				GraphView graph = view.findViewById(R.id.graph);
				// Bars for A to D sit at x 1 to 4. The zero points at x 0 and 5 pad both ends so
				// that the six static labels, blanks at the edges, line up with the bars.
				BarGraphSeries<DataPoint> series2 = new BarGraphSeries<>(new DataPoint[]{
						new DataPoint(0, 0),
						new DataPoint(1, e1),
						new DataPoint(2, e2),
						new DataPoint(3, e3),
						new DataPoint(4, e4),
						new DataPoint(5, 0)});
				graph.addSeries(series2);
				StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter(graph);
				staticLabelsFormatter.setHorizontalLabels(new String[]{" ", "A", "B","C","D"," "});
				graph.getGridLabelRenderer().setLabelFormatter(staticLabelsFormatter);
				// Each bar's colour is computed from its x position and its value, so bars differ
				// in colour as well as height.
				series2.setValueDependentColor(new ValueDependentColor<DataPoint>()
				{
					@Override
					public int get(DataPoint data) {return Color.rgb((int) data.getX() * 255 / 4, (int) Math.abs(data.getY() * 255 / 6), 100);
					}
				});
				series2.setSpacing(20);
				series2.setValuesOnTopColor(Color.RED);
				graph.getViewport().setYAxisBoundsManual(true);
				graph.getViewport().setXAxisBoundsManual(true);graph.getGridLabelRenderer().setPadding(32);

				AlertDialog.Builder builder = new AlertDialog.Builder(FreeMode86.this);
				final AlertDialog alert = builder.create();
				// The dialog cannot be cancelled, so the bb button inside the inflated layout is
				// what dismisses it.
				Button hajiyama= view.findViewById(R.id.bb);hajiyama.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) { alert.dismiss();}
				});alert.setTitle("Audience");alert.setCancelable(false);alert.setView(view);
				builder.setNegativeButton("Close", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						alert.dismiss();}
				});
				alert.show();
				// Hidden after one use, like the other lifelines, and never shown again in this
				// activity.
				baud.setVisibility(View.INVISIBLE);
				// Show Interstitial Ad
				if (mInterstitialAd5 != null) {
					mInterstitialAd5.show(FreeMode86.this);
				} else {
					Log.d("TAG", "The interstitial ad wasn't ready yet.");
				}

			}});

		bcall.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// This lifeline shows the correct answer text directly, after a fixed label, in
				// the dialog12 layout. Because the dialog cannot be cancelled, the b101 button is
				// what closes it.
				view = View.inflate(FreeMode86.this,R.layout.dialog12,null);
				final AlertDialog alert = new AlertDialog.Builder(FreeMode86.this).create();
				TextView hajj= view.findViewById(R.id.t77);hajj.setText("පිළිතුර :"+correctAnswer+" ");Button me=view.findViewById(R.id.b101);
				me.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {alert.dismiss();}
				});alert.setCancelable(false);alert.setView(view);alert.show();bcall.setVisibility(View.INVISIBLE);
				// Show Interstitial Ad
				if (mInterstitialAd2 != null) {
					mInterstitialAd2.show(FreeMode86.this);
				} else {
					Log.d("TAG", "The interstitial ad wasn't ready yet.");
				}

			}
		});

		// When press button 1
		btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping an answer only marks it: the tapped button gets n3 and the others revert
				// to cstm, which leaves exactly one n3 for the confirm handler to find. Tapping
				// another answer before confirming simply moves the mark.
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
				// Same marking as button 1, with button 2 as the selection.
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
				// Same marking as button 1, with button 3 as the selection.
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
				// Same marking as button 1, with button 4 as the selection.
				btn4.setBackgroundResource(R.drawable.n3);
				btn1.setBackgroundResource(R.drawable.cstm);
				btn3.setBackgroundResource(R.drawable.cstm);
				btn2.setBackgroundResource(R.drawable.cstm);
				thahaurukaranna.setVisibility(View.VISIBLE);
			}
		});
	}

	/**
	 * Resets all four buttons to clickable with the cstm background, so no stale n3, r1 or r2 mark
	 * carries over. It then advances mindex by one and fills the question, the answers and the
	 * hidden result text from that bank entry.
	 */
	private void updateQuestion() {

		btn1.setClickable(true);btn1.setBackgroundResource(R.drawable.cstm);
		btn2.setClickable(true);btn2.setBackgroundResource(R.drawable.cstm);
		btn3.setClickable(true);btn3.setBackgroundResource(R.drawable.cstm);
		btn4.setClickable(true);btn4.setBackgroundResource(R.drawable.cstm);
		mindex=(mindex+1);
		// The bank stores resource ids, and setText with an int resolves them to the localized
		// strings shown on screen.
		mquiz=mQuestionBank[mindex].getmQuestionID();
		questionTV.setText(mquiz);
		mans11=mQuestionBank[mindex].getmAns1ID();btn1.setText(mans11);
		mans22=mQuestionBank[mindex].getmAns2ID();btn2.setText(mans22);
		mans33=mQuestionBank[mindex].getmAns3ID();btn3.setText(mans33);
		mans44=mQuestionBank[mindex].getMans4ID();btn4.setText(mans44);
		mans66=mQuestionBank[mindex].getmResult();help.setText(mans66);
		// answerText1 to answerText4 and correctAnswer are read back from the views after setText,
		// so grading compares resolved strings. The result resource must resolve to text identical
		// to the correct answer's.
		answerText1=btn1.getText().toString(); answerText2=btn2.getText().toString(); answerText3=btn3.getText().toString(); answerText4=btn4.getText().toString();correctAnswer=help.getText().toString();}

	// For Press device back button
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event of a press opens the exit dialog, so holding the key does not
		// stack dialogs. startTracking lets onKeyUp recognize and consume the matching release.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			event.startTracking();
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("ඔබට තරගයෙන් ඉවත් වීමට අවශ්\u200dයද?");
			builder.setPositiveButton("ඔව් ", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					// setResult hands this intent back to the caller as result data, carrying the
					// current score under EXTRA_SCORE. The intent is not started, and finish
					// closes the quiz.
					Intent intent = new Intent(FreeMode86.this, LaunchActivityEnglish.class);
					intent.putExtra(EXTRA_SCORE,score);setResult(RESULT_OK, intent);finish();
				}
			});
			builder.setNegativeButton("නැත ", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}});
			builder.create().show();return true;
		}
		// Keys other than a first back press keep their default handling.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The exit dialog for this press was shown on key down, so its release is only consumed.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.isTracking() && !event.isCanceled()) {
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
		// Releases the three players created in onCreate. The null checks cover MediaPlayer.create
		// returning null when a player cannot be created.
		if (correctPlayer != null) correctPlayer.release();
		if (wrongPlayer != null) wrongPlayer.release();
		if (congratPlayer != null) congratPlayer.release();
	}
	/**
	 * Reached only from the final score dialog. It opens A100_MainActivity and finishes this
	 * activity, so back does not return to the finished quiz.
	 */
	private void finishQuiz() {Intent intent = new Intent(this, A100_MainActivity.class);startActivity(intent);finish();}}
