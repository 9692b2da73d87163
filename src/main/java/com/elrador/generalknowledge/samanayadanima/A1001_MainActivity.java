/*
 * Builds the ad-supported list screen: it starts the Mobile Ads SDK, loads a banner and an
 * interstitial, fills a list of 41 range items and shows them in a RecyclerView through
 * A1001_ExampleAdapter. The activity and the adapter share one ArrayList, so createExampleList
 * must run before buildRecyclerView, and later edits go through changeItem so the adapter is told
 * about them. Pressing Back asks for confirmation before opening LaunchActivityEnglish. A
 * UK-English text-to-speech engine is set up once it reports success.
 */
package com.elrador.generalknowledge.samanayadanima;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

/**
 * This is the list screen. It shows a fixed set of numbered ranges, and tapping a row opens
 * MainActivityEnglish with that row's index.
 */
public class A1001_MainActivity extends AppCompatActivity {
    public static final String KEY_HIGHSCORE = "keyHighscore";
    private static final int REQUEST_CODE_QUIZ = 1;
    public static final String SHARED_PREFS = "sharedPrefs";
    private AdView adView;
    Button b1;
    private Button buttonInsert;
    private Button buttonRemove;
    private EditText editTextInsert;
    private EditText editTextRemove;
    private TextToSpeech engine;
    private com.google.android.gms.ads.AdView mAdView;
    public A1001_ExampleAdapter mAdapter;
    com.google.android.gms.ads.AdView mBannerAd;
    com.google.android.gms.ads.AdView mBannerAd1;
    /**
     * Created by createExampleList and passed by reference to mAdapter, so both see the same
     * items; changing it without notifying mAdapter leaves the visible rows stale.
     */
    public ArrayList<A1001_ExampleItem> mExampleList;
    /**
     * Set by the load callback in onCreate when the interstitial arrives and set to null if
     * loading fails; showAdWithDelay reads it once at call time and again when its timer fires.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    public RecyclerView.LayoutManager mLayoutManager;
    public RecyclerView mRecyclerView;
    private RewardedAd mRewardedAd;
    TextToSpeech ukSpeechEngine;
    private TextView textViewHighscore;
    private int highscore = 0;
    int score = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView,
        // because the framework rejects feature requests once content has been added.
        requestWindowFeature(1);
        setContentView(R.layout.activity_main);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, passed as both value and mask so
        // that only this bit changes and the status bar is hidden.
        getWindow().setFlags(1024, 1024);
        // Initialization runs asynchronously, and the loads below do not wait for it; the callback
        // only logs the state of each mediation adapter.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    // The map key is the adapter class name; the latency is boxed so it matches
                    // the %d specifier.
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), Integer.valueOf(status.getLatency())));
                }
            }
        });
        // Needs an AdView with id adView in activity_main, otherwise loadAd is called on null and
        // throws.
        this.mAdView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.mAdView.loadAd(adRequest);
        // On a fresh start this runs before the interstitial load below is even requested, so the
        // immediate check finds mInterstitialAd null and only the timed retry can display an ad.
        showAdWithDelay();
        AdRequest adRequest2 = new AdRequest.Builder().build();
        // The load is asynchronous; the outcome is stored in mInterstitialAd for showAdWithDelay
        // to read later.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest2, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                A1001_MainActivity.this.mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Leaves the field null, so the timed check in showAdWithDelay skips showing.
                A1001_MainActivity.this.mInterstitialAd = null;
            }
        });
        // Order matters: buildRecyclerView hands mExampleList to the adapter, so the list must
        // already exist, or getItemCount would throw on null.
        createExampleList();
        buildRecyclerView();
        // The engine binds asynchronously and reports its status later through onInit.
        this.ukSpeechEngine = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                // -1 is TextToSpeech.ERROR; any other status sets the language to UK English, and
                // on error no language is set.
                if (i != -1) {
                    A1001_MainActivity.this.ukSpeechEngine.setLanguage(Locale.UK);
                }
            }
        });
    }

    /**
     * Replaces the first text of the row at position and redraws only that row; the range text is
     * untouched. Position must be between 0 and size-1, otherwise ArrayList.get throws
     * IndexOutOfBoundsException.
     */
    public void changeItem(int position, String text) {
        this.mExampleList.get(position).changeText1(text);
        this.mAdapter.notifyItemChanged(position);
    }

    /**
     * Builds 41 rows whose second text is a 50-number range: row i covers 50*i+1 to 50*(i+1), so
     * index 0 is 1-50 and index 40 is 2001-2050. Every row has the same first text. Each call
     * makes a new list, so calling this after buildRecyclerView would leave the adapter on the old
     * list.
     */
    public void createExampleList() {
        ArrayList<A1001_ExampleItem> arrayList = new ArrayList<>();
        this.mExampleList = arrayList;
        arrayList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "1-50"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "51-100"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "101-150"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "151-200"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "201-250"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "251-300"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "301-350"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "351-400"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "401-450"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "451-500"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "501-550"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "551-600"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "601-650"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "651-700"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "701-750"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "751-800"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "801-850"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "851-900"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "901-950"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "951-1000"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "1001-1050"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "1051-1100"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "1101-1150"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "1151-1200"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "1201-1250"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "1251-1300"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "1301-1350"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "1351-1400"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "1401-1450"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "1451-1500"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "1501-1550"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "1551-1600"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "1601-1650"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "1651-1700"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "1701-1750"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "1751-1800"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "1801-1850"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "1851-1900"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "1901-1950"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "1951-2000"));
        this.mExampleList.add(new A1001_ExampleItem("\u0dc3\u0dcf\u0db8\u0dcf\u0db1\u0dca\u200d\u0dba \u0daf\u0dd0\u0db1\u0dd3\u0db8", "2001-2050"));
    }

    public void buildRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        this.mRecyclerView = recyclerView;
        // Tells RecyclerView that content changes never resize the view itself, so item updates
        // such as changeItem do not need a full relayout.
        recyclerView.setHasFixedSize(true);
        this.mLayoutManager = new LinearLayoutManager(this);
        // The adapter gets this exact list object, not a copy, which is why changeItem can edit
        // mExampleList and then notify mAdapter.
        this.mAdapter = new A1001_ExampleAdapter(this.mExampleList);
        this.mRecyclerView.setLayoutManager(this.mLayoutManager);
        this.mRecyclerView.setAdapter(this.mAdapter);
        // Set after setAdapter but still inside onCreate. Holders are created during layout, which
        // runs after onCreate returns, so each holder gets this listener when it copies it.
        this.mAdapter.setOnItemClickListener(new A1001_ExampleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intentEG = new Intent(A1001_MainActivity.this.getApplicationContext(), MainActivityEnglish.class);
                // The extra "flag" is the 0-based row index, not the range; for example, tapping
                // the 51-100 row sends 1.
                intentEG.putExtra("flag", position);
                A1001_MainActivity.this.startActivity(intentEG);
            }

            // Required by the interface; the adapter never calls it.
            @Override
            public void onDeleteClick(int position) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 0 marks the initial press, not an auto-repeat.
            int repeatCount = event.getRepeatCount();
            // Holding Back therefore opens one dialog rather than one per repeat; repeat events go
            // to the default handling at the end.
            if (repeatCount == 0) {
                // Tracking makes the matching key-up arrive with isTracking() true. onKeyUp relies
                // on this to consume it, so the default Back handling does not also close this
                // activity behind the dialog.
                event.startTracking();
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Do you realy want to exit ?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Starts LaunchActivityEnglish without calling finish, so this activity
                        // stays on the back stack beneath it.
                        Intent h4Intent = new Intent(A1001_MainActivity.this, LaunchActivityEnglish.class);
                        A1001_MainActivity.this.startActivity(h4Intent);
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
                return true;
            }
        }
        // Other keys and repeated Back events get the default behaviour.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The exit dialog for this press was shown on key down, so its release is only consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking() && !event.isCanceled()) {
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
    }

    private void showAdWithDelay() {
        // Copied to a local for the immediate check only; the Runnable rereads the field when it
        // runs, so it sees an ad that loaded during the wait.
        InterstitialAd interstitialAd = this.mInterstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        // Try to show the interstitial again after four minutes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The Handler was created on the main thread from onCreate, so this runs there. It
                // fires once, because nothing here posts it again, so each call to showAdWithDelay
                // makes at most one delayed attempt.
                if (A1001_MainActivity.this.mInterstitialAd != null) {
                    A1001_MainActivity.this.mInterstitialAd.show(A1001_MainActivity.this);
                }
            }
        }, 240000L);
    }
}
