/*
 * Runs a ten-question multiple-choice quiz screen. updateQuestion loads the next entry of
 * mQuestionBank into the question view, the four answer buttons and a result view, and then reads
 * the strings back for comparison. Tapping an answer highlights it with the n3 background and
 * reveals the confirm button, whose handler finds the highlighted button, colours the right and
 * wrong choices, plays a sound and updates score and faced_quiz; the next button then loads the
 * following entry. Three helpers, each usable once, reveal the answer, draw a random audience poll
 * weighted toward the correct option, or blank two wrong answers. Interstitial ads load in
 * onCreate and are shown, if ready, after the sixth answer or when a helper is used; after the
 * tenth answer a score dialog leads to the main screen.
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

public class FreeModeEnglish8 extends AppCompatActivity {
	/**
	 * Created in onCreate. The click handlers use the same objects through final locals, and
	 * onDestroy releases them through these fields.
	 */
	private MediaPlayer correctPlayer, wrongPlayer, congratPlayer;
	AdView mBannerAd ;
	private AdView adView;
	private InterstitialAd interstitialAd;
	private InterstitialAd mInterstitialAd;
	public static final String EXTRA_TEXT= "com.example.quizapp.lakshapathi.EXTRA_TEXT";
	/**
	 * Same key as the literal used when the back-button dialog returns the score.
	 */
	public static final String EXTRA_SCORE = "extraScore";
	private static final long COUNTDOWN_IN_MILLIS = 3000; // Set the countdown time in milliseconds
	private CountDownTimer countDownTimer;
	private long timeLeftInMillis;
	private TextView textViewCountDown;
	Button baud;
	Button fiftyFiftyButton;
	Button nextbtn;
	Button brotate;
	TextView questionTV;
	TextView scoreTV;
	private RewardedAd mRewardedAd;
	int audienceVote1;
	int audienceVote2;
	int audienceVote3;
	int audienceVote4;
	int audienceVote5;
	BarChart barChart;
	TextView t50help;
	Button bcall;
	Button rewerd;
	TextView tvresult11;
	TextView help;
	Button thahaurukaranna;
	TextView questionCounterTV;
	String TAG;
	/**
	 * Correct answers so far, shown together with faced_quiz as score/faced_quiz.
	 */
	int score = 0;
	/**
	 * Questions confirmed so far. The confirm handler tests it against 6 (interstitial) and 10
	 * (final score dialog).
	 */
	int faced_quiz = 0;
	Button btn1,btn2,btn3,btn4;
	int haha;
	private AdView mAdView;

	String selectedAnswer;
	ImageView questionImage;
	private InterstitialAd mInterstitialAd2;
	private InterstitialAd mInterstitialAd3;
	private InterstitialAd mInterstitialAd4;
	private InterstitialAd mInterstitialAd5;

	int mans11;
	int mans22;
	int mans33;
	int mans44;
	int mquiz;
	int mans66;

	/**
	 * Index into mQuestionBank. It starts at 0 and updateQuestion increments it before reading, so
	 * the first question shown is entry 1.
	 */
	int mindex;

	TextView statusView1;
	TextView statusView2;
	TextView statusView3;

	TextView statusView4;
	TextView statusView5;
	TextView statusView6;

	TextView statusView7;
	TextView statusView8;
	TextView statusView9;

	TextView statusView10;
	TextView statusView11;
	TextView statusView12;
	TextView statusView13;
	TextView statusView14;

	int tempValue1;
	int tempValue2;
	int tempValue3;

	int tempValue4;
	int tempValue99;
	int tempCounter;
	Button soundoffbutton;
	Button soundonbutton;
	/**
	 * Resolved text of the current entry's result string. The code finds the correct button by
	 * exact string equality with answerText1..4, so the result text must match one answer text
	 * exactly.
	 */
	String correctAnswer;
	String answerText1;
	String answerText2;
	String answerText3;
	String answerText4;
	String messageText;
	/**
	 * Each Results holds string resource ids for a question, its four answers and the result text.
	 * Over the ten questions before faced_quiz reaches 10, updateQuestion shows entries 1 through
	 * 10 of these eleven.
	 */
	private Results[] mQuestionBank = new Results[] {

			new Results(R.string.question_6001, R.string.ans1_6001,
					R.string.ans2_6001, R.string.ans3_6001, R.string.ans4_6001,R.string.Result_6001
			),
			new Results(R.string.question_6080, R.string.ans1_6080,
					R.string.ans2_6080, R.string.ans3_6080, R.string.ans4_6080,R.string.Result_6080
			),
			new Results(R.string.question_6081, R.string.ans1_6081,
					R.string.ans2_6081, R.string.ans3_6081, R.string.ans4_6081,R.string.Result_6081
			),
			new Results(R.string.question_6082, R.string.ans1_6082,
					R.string.ans2_6082, R.string.ans3_6082, R.string.ans4_6082,R.string.Result_6082
			),
			new Results(R.string.question_6083, R.string.ans1_6083,
					R.string.ans2_6083, R.string.ans3_6083, R.string.ans4_6083,R.string.Result_6083
			),
			new Results(R.string.question_6084, R.string.ans1_6084,
					R.string.ans2_6084, R.string.ans3_6084, R.string.ans4_6084,R.string.Result_6084
			),
			new Results(R.string.question_6085, R.string.ans1_6085,
					R.string.ans2_6085, R.string.ans3_6085, R.string.ans4_6085,R.string.Result_6085
			),
			new Results(R.string.question_6086, R.string.ans1_6086,
					R.string.ans2_6086, R.string.ans3_6086, R.string.ans4_6086,R.string.Result_6086
			),
			new Results(R.string.question_6087, R.string.ans1_6087,
					R.string.ans2_6087, R.string.ans3_6087, R.string.ans4_6087,R.string.Result_6087
			),
			new Results(R.string.question_6088, R.string.ans1_6088,
					R.string.ans2_6088, R.string.ans3_6088, R.string.ans4_6088,R.string.Result_6088
			),
			new Results(R.string.question_6089, R.string.ans1_6089,
					R.string.ans2_6089, R.string.ans3_6089, R.string.ans4_6089,R.string.Result_6089
			)
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because window features have to be requested before
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_iq);
		// Initialization runs asynchronously. The callback only logs each mediation adapter's
		// description and latency.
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
		// Loads the layout's banner with a default request, without waiting for the initialization
		// callback.
		mAdView.loadAd(adRequest);
		// MediaPlayer.create returns an already prepared player, so the handlers can call start()
		// directly.
		final  MediaPlayer cp = MediaPlayer.create( FreeModeEnglish8.this, R.raw.correct );
		final  MediaPlayer wp = MediaPlayer.create( FreeModeEnglish8.this, R.raw.wrong );
		final  MediaPlayer congrat = MediaPlayer.create( FreeModeEnglish8.this, R.raw.congrat );
		correctPlayer = cp;
		wrongPlayer = wp;
		congratPlayer = congrat;
		String adUnitId = "ca-app-pub-0000000000000000/0000000001";
		AdRequest adRequest11 = new AdRequest.Builder().build();

		// Five interstitials load in parallel, each into its own field. A field stays null until
		// its load succeeds and is set back to null on failure, which is why every show site
		// checks for null first.
		InterstitialAd.load(this,adUnitId, adRequest11,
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
		InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000002", new AdRequest.Builder().build(),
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

		InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000003", new AdRequest.Builder().build(),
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
		InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000004", new AdRequest.Builder().build(),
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
		InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000005", new AdRequest.Builder().build(),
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


			questionTV=findViewById(R.id.tquiz);
			questionCounterTV=findViewById(R.id.textView2);
			btn1=findViewById(R.id.b1);
			btn2=findViewById(R.id.b2);
			btn3=findViewById(R.id.b3);
			btn4=findViewById(R.id.b4);
			bcall=findViewById(R.id.c1);
			baud=findViewById(R.id.c2);
			fiftyFiftyButton=findViewById(R.id.c3);
			nextbtn=findViewById(R.id.milagaprasnaya);
			thahaurukaranna=findViewById(R.id.thahaurukaranna);
			// Confirm stays hidden until an answer is picked, and next stays hidden until an
			// answer is confirmed.
			thahaurukaranna.setVisibility(View.INVISIBLE);
			nextbtn.setVisibility(View.GONE);

			// Reads entry 0's question id. The updateQuestion call below replaces it with entry
			// 1's.
			mquiz = mQuestionBank[mindex].getmQuestionID();
			tvresult11=findViewById(R.id.tvresult11);
		help=findViewById(R.id.tp);
		// Must run after the views above are bound, because it writes into the buttons, questionTV
		// and help.
		updateQuestion();



		// Scores the current question. Locking the four buttons first keeps the n3 highlight from
		// moving while the result is shown; updateQuestion makes them clickable again.
		thahaurukaranna.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				btn1.setClickable(false);
				btn2.setClickable(false);
				btn3.setClickable(false);
				btn4.setClickable(false);
				nextbtn.setVisibility(View.VISIBLE);
		// The selected answer is the button with the n3 background
		if (getResources().getDrawable(R.drawable.n3).getConstantState()
				.equals(btn1.getBackground().getConstantState())) {
			// Hiding confirm inside the match keeps a second tap from counting the same question
			// twice.
			thahaurukaranna.setVisibility(View.GONE);
			// The else-if order means that if two answers have the same text, the first matching
			// button is treated as correct. If no text equals correctAnswer, nothing is scored for
			// this question.
			if(correctAnswer.equals(answerText1)) {
				btn1.setBackgroundResource(R.drawable.r2);
				faced_quiz++;
				score++;
				nextbtn.setVisibility(View.VISIBLE);
				cp.start();
				// Shown as correct/attempted. For example, three right out of four shows 3/4.
				tvresult11.setText(score + "/" + faced_quiz);
			}
			else if(correctAnswer.equals(answerText2)) {
				wp.start();
				faced_quiz++;
				btn2.setBackgroundResource(R.drawable.r2);
				btn1.setBackgroundResource(R.drawable.r1);
				nextbtn.setVisibility(View.VISIBLE);
				tvresult11.setText(score + "/" + faced_quiz);
			}
			else if(correctAnswer.equals(answerText3)) {
				wp.start();
				// Example: A was picked but C is right, so C gets r2 and A gets r1. The score
				// stays the same and faced_quiz goes up by one.
				btn3.setBackgroundResource(R.drawable.r2);
				btn1.setBackgroundResource(R.drawable.r1);
				nextbtn.setVisibility(View.VISIBLE);
				faced_quiz++;
				tvresult11.setText(score + "/" +faced_quiz);
			}
			else if(correctAnswer.equals(answerText4)) {
				wp.start();
				btn4.setBackgroundResource(R.drawable.r2);
				btn1.setBackgroundResource(R.drawable.r1);
				nextbtn.setVisibility(View.VISIBLE);
				faced_quiz++;
				tvresult11.setText(score + "/" +faced_quiz);
			}}

		// Drawables loaded from one resource share a ConstantState, so equality means this button
		// still has the n3 highlight. Only one button holds n3 at a time, and a matching block
		// replaces it with r1 or r2, so at most one of the four blocks runs.
		if (getResources().getDrawable(R.drawable.n3).getConstantState()
				.equals(btn2.getBackground().getConstantState())) {
			thahaurukaranna.setVisibility(View.GONE);
			if(correctAnswer.equals(answerText1)) {

				faced_quiz++;
				wp.start();
				btn2.setBackgroundResource(R.drawable.r1);
				btn1.setBackgroundResource(R.drawable.r2);
				tvresult11.setText(score + "/" +faced_quiz);
				nextbtn.setVisibility(View.VISIBLE);
			}

			else if(correctAnswer.equals(answerText2)) {

				btn2.setBackgroundResource(R.drawable.r2);
				score++;
				faced_quiz++;
				nextbtn.setVisibility(View.VISIBLE);
				cp.start();
				tvresult11.setText(score + "/" + faced_quiz);
			}

			else if(correctAnswer.equals(answerText3)) {

				wp.start();
				btn3.setBackgroundResource(R.drawable.r2);
				btn2.setBackgroundResource(R.drawable.r1);
				nextbtn.setVisibility(View.VISIBLE);
				faced_quiz++;
				tvresult11.setText(score + "/" +faced_quiz);
			}

			else if(correctAnswer.equals(answerText4)) {

				wp.start();
				faced_quiz++;
				btn4.setBackgroundResource(R.drawable.r2);
				nextbtn.setVisibility(View.VISIBLE);
				btn2.setBackgroundResource(R.drawable.r1);
				tvresult11.setText(score + "/" + faced_quiz);
			}
		}

		if (getResources().getDrawable(R.drawable.n3).getConstantState()
				.equals(btn3.getBackground().getConstantState())) {
			thahaurukaranna.setVisibility(View.GONE);
			if(correctAnswer.equals(answerText1)) {

				wp.start();
				btn1.setBackgroundResource(R.drawable.r2);
				btn3.setBackgroundResource(R.drawable.r1);

				faced_quiz++;
				tvresult11.setText(score + "/" +faced_quiz);
			}

			else if(correctAnswer.equals(answerText2)) {
				faced_quiz++;
				wp.start();
				btn2.setBackgroundResource(R.drawable.r2);
				btn3.setBackgroundResource(R.drawable.r1);


				tvresult11.setText(score + "/" +faced_quiz);
			}

			else if(correctAnswer.equals(answerText3)) {

				btn3.setBackgroundResource(R.drawable.r2);
				score++;
				faced_quiz++;
				nextbtn.setVisibility(View.VISIBLE);
				cp.start();
				tvresult11.setText(score + "/" + faced_quiz);
			}

			else if(correctAnswer.equals(answerText4)) {

				wp.start();
				faced_quiz++;
				btn4.setBackgroundResource(R.drawable.r2);
				btn3.setBackgroundResource(R.drawable.r1);
				tvresult11.setText(score + "/" + faced_quiz);
			}

		}
		if (getResources().getDrawable(R.drawable.n3).getConstantState()
				.equals(btn4.getBackground().getConstantState())) {
			thahaurukaranna.setVisibility(View.GONE);
			if(correctAnswer.equals(answerText1)) {

				wp.start();
				btn1.setBackgroundResource(R.drawable.r2);
				btn4.setBackgroundResource(R.drawable.r1);
				faced_quiz++;
				tvresult11.setText(score + "/" +faced_quiz);

			}

			else if(correctAnswer.equals(answerText2)) {

				wp.start();
				faced_quiz++;
				btn2.setBackgroundResource(R.drawable.r2);
				btn4.setBackgroundResource(R.drawable.r1);
				tvresult11.setText(score + "/" +faced_quiz);
			}

			else if(correctAnswer.equals(answerText3)) {

				wp.start();
				faced_quiz++;
				btn3.setBackgroundResource(R.drawable.r2);
				btn4.setBackgroundResource(R.drawable.r1);
				tvresult11.setText(score + "/" +faced_quiz);

			}

			else if(correctAnswer.equals(answerText4)) {
				btn4.setBackgroundResource(R.drawable.r2);
				score++;faced_quiz++;
				nextbtn.setVisibility(View.VISIBLE);

				cp.start();
				tvresult11.setText(score + "/" + faced_quiz);
			}
		}

			// Tested after scoring. faced_quiz grows by at most one per confirm, so the value 6
			// cannot be skipped over.
			if (faced_quiz==6) {
				if (mInterstitialAd != null) {
					mInterstitialAd.show(FreeModeEnglish8.this);
				} else {
					Log.d("TAG", "The interstitial ad wasn't ready yet.");
				}
			}

				// At ten answers the dialog cannot be cancelled, so OK and finishQuiz are the only
				// way forward. cp.stop() ends a correct sound that may still be playing.
				if (faced_quiz==10) {

					cp.stop();
					AlertDialog.Builder builder = new AlertDialog.Builder(FreeModeEnglish8.this);
					builder.setTitle("Your Score");
					builder.setMessage(score + "/" + faced_quiz);
					builder.setCancelable(false);
					builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

							finishQuiz();}
					});
					builder.create().show();
				}}});

		// Loads the following entry and hides both next and confirm, so a new answer has to be
		// picked before anything can be scored.
		nextbtn.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				updateQuestion();
				nextbtn.setVisibility(View.GONE);
				thahaurukaranna.setVisibility(View.GONE);

			}
		});


		// Blanks two wrong answers, chosen by a fixed pattern for each correct position: A clears
		// B and C; B clears A and C; C clears B and D; D clears A and B. Only the label text is
		// cleared. The blanked buttons stay clickable, and answerText1..4 keep the original
		// strings, so scoring is unaffected.
		fiftyFiftyButton.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(correctAnswer.equals(answerText1)) {
					btn2.setText("");
					btn3.setText("");
				}
				else if(correctAnswer.equals(answerText2)) {

					btn1.setText("");
					btn3.setText("");
				}
				else if(correctAnswer.equals(answerText3)) {
					btn2.setText("");
					btn4.setText("");
				}
				else if(correctAnswer.equals(answerText4)) {
					btn2.setText("");
					btn1.setText("");
				}
				// Hidden for the rest of the activity, because updateQuestion does not restore it.
				fiftyFiftyButton.setVisibility(View.INVISIBLE);

				if (mInterstitialAd4 != null) {
					mInterstitialAd4.show(FreeModeEnglish8.this);
				} else {
					Log.d("TAG", "The interstitial ad wasn't ready yet.");
				}
			}
		});
	baud.setOnClickListener( new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Inflates the poll layout. The GraphView used below is looked up in this inflated
			// view.
			final View dialogview4 = View.inflate( FreeModeEnglish8.this, R.layout.graph, null );
			final BarChart barchart = findViewById( R.id.graph );

			if (correctAnswer.equals(answerText1)) {
				Random r1 = new Random();
				// The correct option draws 40–59, one wrong option 10–19 and another 1–10, and the
				// last option gets the rest of 100, which lies between 12 and 49. If that
				// remainder is larger than the correct share, the two swap, so the correct column
				// is never below any other and the four shares always add up to 100. Example: 40,
				// 10 and 1 leave 49, which then swaps with 40.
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

			final GraphView graph = dialogview4.findViewById( R.id.graph );
			// Zero-height points at x=0 and x=5 pad the chart so that bars A–D at x=1..4 sit
			// inside the axes. The six labels below match these six positions.
			BarGraphSeries<DataPoint> series = new BarGraphSeries<>( new DataPoint[]{

					new DataPoint( 0, 0 ),
					new DataPoint( 1, audienceVote1 ),
					new DataPoint( 2, audienceVote2 ),
					new DataPoint( 3, audienceVote3 ),
					new DataPoint( 4, audienceVote4 ),
					new DataPoint( 5, 0 )

			} );


			graph.addSeries( series );
			StaticLabelsFormatter staticLabelsFormatter = new StaticLabelsFormatter( graph );
			staticLabelsFormatter.setHorizontalLabels( new String[]{ " ", "A", "B", "C", "D", " " } );

			graph.getGridLabelRenderer().setLabelFormatter( staticLabelsFormatter );

			series.setValueDependentColor( new ValueDependentColor<DataPoint>() {
				@Override
				public int get(DataPoint data) {
					// Red rises with the column index. For example, x=2 gives 2*255/4 = 127,
					// because the cast applies only to getX and the rest is integer arithmetic.
					// Green follows the vote value.
					return Color.rgb( (int) data.getX() * 255 / 4, (int) Math.abs( data.getY() * 255 / 6.0 ), 100 );
				}
			} );


			series.setSpacing( 20 );
			series.setValuesOnTopColor( Color.RED );


			graph.getViewport().setYAxisBoundsManual( true );
			graph.getViewport().setXAxisBoundsManual( true );


			graph.getGridLabelRenderer().setPadding( 32 );


			AlertDialog.Builder dialogBuilder4 = new AlertDialog.Builder( FreeModeEnglish8.this );
			final AlertDialog alertDialogAndroid1 = dialogBuilder4.create();

			Button dismissButton = dialogview4.findViewById( R.id.bb );
			dismissButton.setOnClickListener( new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					alertDialogAndroid1.dismiss();
				}
			} );
			alertDialogAndroid1.setTitle( "Audience" );
			// Because the dialog cannot be cancelled, the layout's bb button is how it gets
			// dismissed.
			alertDialogAndroid1.setCancelable( false );
			alertDialogAndroid1.setView( dialogview4 );
			dialogBuilder4.setNegativeButton( "Close" , new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {

					alertDialogAndroid1.dismiss();
				}
			} );
			alertDialogAndroid1.show();
			// Hidden after one use, and nothing in this activity shows it again.
			baud.setVisibility( View.INVISIBLE );
			if (mInterstitialAd5 != null) {
				mInterstitialAd5.show(FreeModeEnglish8.this);
			} else {
				Log.d("TAG", "The interstitial ad wasn't ready yet.");
			}
		}
	});
		bcall.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Shows the correct answer text outright in a dialog that cannot be cancelled and
				// is closed by its own button.
				final View dialogview = View.inflate( FreeModeEnglish8.this, R.layout.dialog12, null );

				final AlertDialog alertDialogAndroid = new AlertDialog.Builder(FreeModeEnglish8.this).create();
				TextView messageText= dialogview.findViewById(R.id.t77);
				messageText.setText("Ans :" +correctAnswer+" ");
				Button dismissButton= dialogview.findViewById(R.id.b101);
				dismissButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						alertDialogAndroid.dismiss();
					}
				});

				alertDialogAndroid.setCancelable(false);
				alertDialogAndroid.setView(dialogview);
				alertDialogAndroid.show();
				// Like the other helpers, this button can be used once per activity.
				bcall.setVisibility( View.INVISIBLE );
				if (mInterstitialAd2 != null) {
					mInterstitialAd2.show(FreeModeEnglish8.this);
				} else {
					Log.d("TAG", "The interstitial ad wasn't ready yet.");
				}

			}

		});
		// Each answer button highlights itself with n3 and resets the other three to cstm, so
		// exactly one button is highlighted for the confirm handler to find. Tapping another
		// button just moves the highlight. After a confirm the buttons are not clickable until
		// updateQuestion runs.
		btn1.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				thahaurukaranna.setVisibility(View.VISIBLE);
				btn1.setBackgroundResource( R.drawable.n3 );
				btn2.setBackgroundResource( R.drawable.cstm );
				btn3.setBackgroundResource( R.drawable.cstm );
				btn4.setBackgroundResource( R.drawable.cstm );
				thahaurukaranna.setVisibility(View.VISIBLE);

			}
		} );
		btn2.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				thahaurukaranna.setVisibility(View.VISIBLE);
				btn2.setBackgroundResource( R.drawable.n3 );
				btn1.setBackgroundResource( R.drawable.cstm );
				btn3.setBackgroundResource( R.drawable.cstm );
				btn4.setBackgroundResource( R.drawable.cstm );
				thahaurukaranna.setVisibility(View.VISIBLE);
			}
		} );
		btn3.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				thahaurukaranna.setVisibility(View.VISIBLE);
				btn3.setBackgroundResource( R.drawable.n3 );
				btn1.setBackgroundResource( R.drawable.cstm );
				btn2.setBackgroundResource( R.drawable.cstm );
				btn4.setBackgroundResource( R.drawable.cstm );
				thahaurukaranna.setVisibility(View.VISIBLE);
			}
		} );
		btn4.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				thahaurukaranna.setVisibility(View.VISIBLE);
				btn4.setBackgroundResource( R.drawable.n3 );
				btn1.setBackgroundResource( R.drawable.cstm );
				btn3.setBackgroundResource( R.drawable.cstm );
				btn2.setBackgroundResource( R.drawable.cstm );
				thahaurukaranna.setVisibility(View.VISIBLE);
			}
		} );
		}
	/**
	 * Resets all four buttons to clickable cstm, advances mindex, then writes the entry's resource
	 * ids into the views. mindex must be below 10 on entry, because an eleventh call would read
	 * past the eleven-entry bank.
	 */
	private void updateQuestion() {
		btn1.setClickable(true);
		btn1.setBackgroundResource(R.drawable.cstm);

		btn2.setClickable(true);
		btn2.setBackgroundResource( R.drawable.cstm );


		btn3.setClickable(true);
		btn3.setBackgroundResource( R.drawable.cstm );


		btn4.setClickable(true);
		btn4.setBackgroundResource( R.drawable.cstm );


		// Incremented before use, so each call shows the entry after the current index.
		mindex++;

		mquiz=mQuestionBank[mindex].getmQuestionID();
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
		// Read after setText, so these hold the resolved text rather than resource ids. The 50/50
		// helper later blanks the button labels but not these copies.
		answerText1= btn1.getText().toString();
		answerText2= btn2.getText().toString();
		answerText3= btn3.getText().toString();
		answerText4= btn4.getText().toString();
		// The correct answer is taken from the help view's text, so help must be set before this
		// line.
		correctAnswer = help.getText().toString();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			event.startTracking();
			AlertDialog.Builder alert = new AlertDialog.Builder(FreeModeEnglish8.this);
			alert.setTitle("Do You Want to Exit?");
			alert.setPositiveButton("Yes ", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();
					// Returns only the score, under the same key as EXTRA_SCORE, with RESULT_OK
					// before finishing.
					Intent intent = new Intent(FreeModeEnglish8.this, LaunchActivityEnglish.class);
					intent.putExtra("extraScore",score);
					setResult(RESULT_OK, intent);
					finish();//finishing activity
				}

			});
			alert.setNegativeButton("No ", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int whichButton) {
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
		if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled()) {
			return true;
		}

		else return super.onKeyUp(keyCode, event);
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
		// Releases the three players. The null checks cover MediaPlayer.create returning null when
		// a sound cannot be loaded.
		super.onDestroy();
		if (correctPlayer != null) correctPlayer.release();
		if (wrongPlayer != null) wrongPlayer.release();
		if (congratPlayer != null) congratPlayer.release();
	}
	/**
	 * Starts A200_MainActivity and finishes this one, so pressing back there does not return to
	 * the finished quiz.
	 */
	private void finishQuiz() {
		Intent i = new Intent( FreeModeEnglish8.this, A200_MainActivity.class );
		startActivity( i );
		finish();//finishing activity
	}
}
