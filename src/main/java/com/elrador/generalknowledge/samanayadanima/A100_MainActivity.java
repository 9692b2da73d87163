/*
 * Presents a scrollable list of 101 test entries and turns a tap at position n into a start of its
 * own activity class: FreeMode for position 0 and FreeModeN for position N from 1 to 100. onCreate
 * must build mExampleList before buildRecyclerView, because the adapter is constructed from that
 * list and changeItem indexes into it. Ads are requested once per onCreate: a banner goes into the
 * layout's AdView, and a single interstitial is kept in mInterstitialAd and shown on a tap
 * whenever it is non-null. A UK-English text-to-speech engine is also prepared. The back key opens
 * a yes/no dialog instead of leaving directly, and the activity finishes itself whenever it is
 * paused.
 */
package com.elrador.generalknowledge.samanayadanima;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

/**
 * Shows a list of 101 general-knowledge tests and opens the matching FreeMode activity when one is
 * tapped, with a banner ad and an interstitial shown on tap when one has loaded. Back asks for
 * confirmation before returning to LaunchActivityEnglish.
 */
public class A100_MainActivity extends AppCompatActivity {
    public static final String KEY_HIGHSCORE = "keyHighscore";
    /**
     * Null until the load callback in onCreate delivers an ad, and set back to null if that load
     * fails; the tap handler checks it for null before calling show().
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;
    private RewardedAd mRewardedAd;
    /**
     * Bound to R.id.adView in onCreate and given exactly one banner request there.
     */
    private AdView mAdView;

    private EditText editTextInsert;
    private TextView textViewHighscore;

    private int highscore = 0;
    int score;


    /**
     * Holds the entries built by createExampleList, in display order; list position is also the
     * key the tap handler uses to choose which activity to start.
     */
    public ArrayList<A1001_ExampleItem> mExampleList;
    public RecyclerView mRecyclerView;
    public A1001_ExampleAdapter mAdapter;
    public RecyclerView.LayoutManager mLayoutManager;

    public static final String SHARED_PREFS = "sharedPrefs";

    /**
     * Created in onCreate; its language is set to Locale.UK only from the init callback, and only
     * when that callback reports a status other than TextToSpeech.ERROR.
     */
    TextToSpeech ukSpeechEngine;
    private static final int REQUEST_CODE_QUIZ = 1;

    private Button buttonInsert;
    private Button buttonRemove;
    private EditText editTextRemove;

    private TextToSpeech engine;
    Button spareButton;


    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);



        // requestWindowFeature has to run before setContentView, because Android throws an
        // AndroidRuntimeException if a window feature is requested after content has been added;
        // here it removes the title bar.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main123);
        // The fullscreen flag hides the status bar for this window; window flags, unlike window
        // features, may be set after the layout is in place.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Starts the Mobile Ads SDK. The completion callback only logs each mediation adapter's
        // description and latency under the tag MyApp. It does not gate the banner and
        // interstitial loads below, which are issued right away in the same onCreate call.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                // Each key is an adapter class name, and its status is looked up from the same
                // map, so each adapter reported at initialization is logged once.
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });

        mAdView = findViewById(R.id.adView);
        // A default request with no extra options. No ad unit or size is set in code here, so
        // loadAd relies on whatever the AdView was given when the layout was inflated.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        // The interstitial gets its own request object, separate from the banner's.
        AdRequest adRequest1 = new AdRequest.Builder().build();

        // Loads one interstitial asynchronously for the given ad unit id string. This is the only
        // load made per onCreate, so after a failure mInterstitialAd stays null and taps show no
        // ad until the activity is created again.
        InterstitialAd.load(this,"ca-app-pub-3940256099942544/1033173712", adRequest1,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Clearing the reference on failure means the null check in the tap
                        // handler skips show() and goes straight to starting the test activity.
                        mInterstitialAd = null;
                    }
                });




        // The list must exist before buildRecyclerView runs, because that method passes
        // mExampleList to the adapter constructor; with the two calls swapped the adapter would
        // receive null.
        A100_MainActivity.this.createExampleList();
        buildRecyclerView();

        // The engine is built on the application context. The listener runs later, after
        // construction, and by then it can reach the engine through the ukSpeechEngine field.
        ukSpeechEngine = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Only a non-ERROR status leads to setLanguage; on ERROR the engine is left with
                // its default language, and the return value of setLanguage is not examined.
                if (status != TextToSpeech.ERROR) {
                    ukSpeechEngine.setLanguage(Locale.UK);
                }
            }
        });

    }
    /**
     * The position must be an index into mExampleList, 0 to 100, or get throws. Only that one row
     * is redrawn.
     */
    public void changeItem(int position, String text){
        // Example: changeItem(4, "Done") calls changeText1 on the entry labelled GK Test 05 and
        // then asks the adapter to rebind row 4 only.
        mExampleList.get(position).changeText1(text);
        mAdapter.notifyItemChanged(position);
    }
    /**
     * Builds the 101 fixed list entries, "GK Test 01" through "GK Test 101", at positions 0 to 100.
     * Each entry starts with a single space as its second text. The label numbers run one ahead of
     * the position, so the entry at position 0 reads "GK Test 01".
     */
    public void createExampleList(){
        // A fresh list replaces any earlier one each time this runs, so a call made after
        // buildRecyclerView would not reach the adapter built from the previous list.
        mExampleList = new ArrayList<>();
        // Order matters here: the tap handler maps each list position to an activity class, so
        // inserting, removing or reordering an entry changes which test each label opens.
        mExampleList.add(new A1001_ExampleItem("GK Test 01", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 02", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 03", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 04", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 05", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 06", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 07", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 08", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 09", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 10", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 11", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 12", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 13", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 14", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 15", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 16", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 17", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 18", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 19", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 20", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 21", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 22", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 23", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 24", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 25", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 26", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 27", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 28", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 29", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 30", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 31", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 32", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 33", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 34", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 35", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 36", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 37", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 38", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 39", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 40", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 41", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 42", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 43", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 44", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 45", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 46", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 47", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 48", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 49", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 50", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 51", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 52", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 53", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 54", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 55", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 56", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 57", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 58", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 59", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 60", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 61", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 62", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 63", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 64", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 65", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 66", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 67", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 68", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 69", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 70", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 71", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 72", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 73", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 74", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 75", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 76", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 77", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 78", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 79", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 80", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 81", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 82", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 83", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 84", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 85", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 86", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 87", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 88", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 89", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 90", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 91", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 92", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 93", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 94", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 95", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 96", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 97", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 98", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 99", " "));
        // Label 100 sits at position 99 and so opens FreeMode99; label 101 sits at position 100
        // and opens FreeMode100.
        mExampleList.add(new A1001_ExampleItem("GK Test 100", " "));
        mExampleList.add(new A1001_ExampleItem("GK Test 101", " "));

    }
    /**
     * Connects mExampleList to the RecyclerView with a vertical LinearLayoutManager and installs
     * the tap handler. It has to run after setContentView, since findViewById returns null before
     * the layout is inflated and the next call would then throw. It also has to run after
     * createExampleList, because it hands mExampleList to the adapter.
     */
    public void buildRecyclerView(){
        mRecyclerView = findViewById(R.id.recyclerView);
        // Tells RecyclerView that item changes, such as those from changeItem, do not change the
        // RecyclerView's own size, so it can skip a full relayout of itself when items change.
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        // Rows appear in the order the list was built, so position 0 is the row labelled GK Test
        // 01.
        mAdapter = new A1001_ExampleAdapter(mExampleList);

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // The adapter reports taps by position; onItemClick turns a position into an activity
        // start and onDeleteClick receives delete taps.
        mAdapter.setOnItemClickListener(new A1001_ExampleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The interstitial is shown first and the test activity is started right after,
                // within the same call; neither step waits for the other. When no ad has loaded,
                // only the activity starts.
                if (mInterstitialAd != null) {
                mInterstitialAd.show(A100_MainActivity.this);
                }
                // The checks are independent ifs rather than else-ifs, so every condition is
                // tested on each tap, but at most one can match because each compares against a
                // different value. For example, a tap on the row labelled GK Test 05 gives
                // position 4 and starts FreeMode4. A position outside 0 to 100 starts no activity,
                // although the ad may still have been shown.
                if (position == 0){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode.class);
                startActivity(intent);
            }
            if (position == 1){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode1.class);
                startActivity(intent);
            }
            if (position == 2){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode2.class);
                startActivity(intent);
            }
            if (position == 3){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode3.class);
                startActivity(intent);
            }
            if (position == 4){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode4.class);
                startActivity(intent);
            }
            if (position == 5){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode5.class);
                startActivity(intent);
            }
            if (position == 6){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode6.class);
                startActivity(intent);
            }
            if (position == 7){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode7.class);
                startActivity(intent);
            }
            if (position == 8){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode8.class);
                startActivity(intent);
            }
            if (position == 9){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode9.class);
                startActivity(intent);
            }
            if (position == 10){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode10.class);
                startActivity(intent);
            }
            if (position == 11){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode11.class);
                startActivity(intent);
            }
            if (position == 12){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode12.class);
                startActivity(intent);
            }
            if (position == 13){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode13.class);
                startActivity(intent);
            }
            if (position == 14){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode14.class);
                startActivity(intent);
            }
            if (position == 15){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode15.class);
                startActivity(intent);
            }
            if (position == 16){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode16.class);
                startActivity(intent);
            }
            if (position == 17){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode17.class);
                startActivity(intent);
            }
            if (position == 18){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode18.class);
                startActivity(intent);
            }
            if (position == 19){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode19.class);
                startActivity(intent);
            }
            if (position == 20){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode20.class);
                startActivity(intent);
            }
            if (position == 21){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode21.class);
                startActivity(intent);
            }
            if (position == 22){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode22.class);
                startActivity(intent);
            }
            if (position == 23){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode23.class);
                startActivity(intent);
            }
            if (position == 24){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode24.class);
                startActivity(intent);
            }
            if (position == 25){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode25.class);
                startActivity(intent);
            }
            if (position == 26){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode26.class);
                startActivity(intent);
            }
            if (position == 27){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode27.class);
                startActivity(intent);
            }
            if (position == 28){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode28.class);
                startActivity(intent);
            }
            if (position == 29){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode29.class);
                startActivity(intent);
            }
            if (position == 30){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode30.class);
                startActivity(intent);
            }
            if (position == 31){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode31.class);
                startActivity(intent);
            }
               // From here on the pattern is the same: the class suffix equals the list position,
               // which is one less than the number in that row's label.
               if (position == 32){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode32.class);
                startActivity(intent);
            }
            if (position == 33){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode33.class);
                startActivity(intent);
            }
            if (position == 34){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode34.class);
                startActivity(intent);
            }
            if (position == 35){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode35.class);
                startActivity(intent);
            }
            if (position == 36){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode36.class);
                startActivity(intent);
            }
            if (position == 37){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode37.class);
                startActivity(intent);
            }
            if (position == 38){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode38.class);
                startActivity(intent);
            }
            if (position == 39){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode39.class);
                startActivity(intent);
            }
            if (position == 40){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode40.class);
                startActivity(intent);
            }
            if (position == 41){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode41.class);
                startActivity(intent);
            }
            if (position == 42){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode42.class);
                startActivity(intent);
            }
            if (position == 43){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode43.class);
                startActivity(intent);
            }
            if (position == 44){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode44.class);
                startActivity(intent);
            }
            if (position == 45){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode45.class);
                startActivity(intent);
            }
            if (position == 46){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode46.class);
                startActivity(intent);
            }
            if (position == 47){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode47.class);
                startActivity(intent);
            }
            if (position == 48){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode48.class);
                startActivity(intent);
            }
            if (position == 49){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode49.class);
                startActivity(intent);
            }
            if (position == 50){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode50.class);
                startActivity(intent);
            }
            if (position == 51){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode51.class);
                startActivity(intent);
            }
            if (position == 52){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode52.class);
                startActivity(intent);
            }
            if (position == 53){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode53.class);
                startActivity(intent);
            }
            if (position == 54){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode54.class);
                startActivity(intent);
            }
            if (position == 55){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode55.class);
                startActivity(intent);
            }
            if (position == 56){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode56.class);
                startActivity(intent);
            }
            if (position == 57){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode57.class);
                startActivity(intent);
            }
            if (position == 58){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode58.class);
                startActivity(intent);
            }
            if (position == 59){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode59.class);
                startActivity(intent);
            }
            if (position == 60){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode60.class);
                startActivity(intent);
            }
            if (position == 61){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode61.class);
                startActivity(intent);
            }
            if (position == 62){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode62.class);
                startActivity(intent);
            }
            if (position == 63){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode63.class);
                startActivity(intent);
            }
            if (position == 64){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode64.class);
                startActivity(intent);
            }
            if (position == 65){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode65.class);
                startActivity(intent);
            }
            if (position == 66){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode66.class);
                startActivity(intent);
            }
            if (position == 67){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode67.class);
                startActivity(intent);
            }
            if (position == 68){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode68.class);
                startActivity(intent);
            }
            if (position == 69){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode69.class);
                startActivity(intent);
            }
            if (position == 70){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode70.class);
                startActivity(intent);
            }
            if (position == 71){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode71.class);
                startActivity(intent);
            }
            if (position == 72){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode72.class);
                startActivity(intent);
            }
            if (position == 73){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode73.class);
                startActivity(intent);
            }
            if (position == 74){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode74.class);
                startActivity(intent);
            }
            if (position == 75){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode75.class);
                startActivity(intent);
            }
            if (position == 76){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode76.class);
                startActivity(intent);
            }
            if (position == 77){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode77.class);
                startActivity(intent);
            }
            if (position == 78){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode78.class);
                startActivity(intent);
            }
            if (position == 79){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode79.class);
                startActivity(intent);
            }
            if (position == 80){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode80.class);
                startActivity(intent);
            }
            if (position == 81){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode81.class);
                startActivity(intent);
            }
            if (position == 82){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode82.class);
                startActivity(intent);
            }
            if (position == 83){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode83.class);
                startActivity(intent);
            }
            if (position == 84){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode84.class);
                startActivity(intent);
            }
            if (position == 85){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode85.class);
                startActivity(intent);
            }
            if (position == 86){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode86.class);
                startActivity(intent);
            }
            if (position == 87){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode87.class);
                startActivity(intent);
            }
            if (position == 88){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode88.class);
                startActivity(intent);
            }
            if (position == 89){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode89.class);
                startActivity(intent);
            }
            if (position == 90){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode90.class);
                startActivity(intent);
            }
            if (position == 91){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode91.class);
                startActivity(intent);
            }
            if (position == 92){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode92.class);
                startActivity(intent);
            }
            if (position == 93){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode93.class);
                startActivity(intent);
            }
            if (position == 94){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode94.class);
                startActivity(intent);
            }
            if (position == 95){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode95.class);
                startActivity(intent);
            }
            if (position == 96){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode96.class);
                startActivity(intent);
            }
            if (position == 97){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode97.class);
                startActivity(intent);
            }
            if (position == 98){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode98.class);
                startActivity(intent);
            }
            if (position == 99){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode99.class);
                startActivity(intent);
            }
            // This is the last branch. Adding a 102nd entry in createExampleList needs a matching
            // branch here, or a tap on that entry would show the ad but open nothing.
            if (position == 100){
                Intent intent= new Intent(A100_MainActivity.this,FreeMode100.class);
                startActivity(intent);
            }
            }

            // Present because the adapter's listener interface requires it; delete taps do
            // nothing, and nothing in this activity removes entries in response to them.
            @Override
            public void onDeleteClick(int position) {

            }
        });
    }




    /**
     * Back is handled on key down. The first down event of a press, with repeat count 0, opens the
     * exit dialog and is consumed. Repeated down events from a held key go to the default
     * handling, and every other key is passed on unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getRepeatCount() == 0) {
                // startTracking marks this press so that onKeyUp later sees isTracking() as true
                // and can consume the matching release. That stops the framework's own back
                // handling from closing the activity while the dialog is open.
                event.startTracking();

                // A new dialog is built on every first Back press. It uses the activity as its
                // context so that it appears over this screen.
                AlertDialog.Builder dialog = new AlertDialog.Builder(A100_MainActivity.this);
                dialog.setTitle("Do you realy want to exit ?");
                dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Dismissing first closes the dialog's window before finish() tears down
                        // the activity that hosts it.
                        dialog.dismiss();
                        // Yes starts LaunchActivityEnglish explicitly and then finishes this
                        // activity, so the result does not depend on what sits beneath it in the
                        // back stack.
                        Intent intent = new Intent(A100_MainActivity.this, LaunchActivityEnglish.class);
                        startActivity(intent);
                        finish ();
                    }
                });
                dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // No only closes the dialog and leaves the list as it was.
                        dialog.dismiss();
                    }
                });
                // show() returns at once; the user's choice arrives later through the button
                // listeners, so the return below does not wait for it.
                dialog.create().show();

                // Returning true consumes the down event, so the default back handling does not
                // also run on it.
                return true;
            } else
                return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the Back key gets special handling on release; every other key goes straight to the
        // default.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The exit dialog for this press was shown on key down, so its release is only consumed.
            if (event.isTracking()) {
                // A release that was canceled, or one whose press was not tracked in onKeyDown,
                // falls through to the default handler.
                if (!event.isCanceled()) {
                    return true;
                }
            }
            return super.onKeyUp(keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPause(){
        // The activity finishes whenever it is paused, including when startActivity brings a test
        // activity to the front. It therefore does not stay on the back stack, and if this screen
        // is started again, onCreate rebuilds the list and requests ads afresh.
        A100_MainActivity.this.finish();
        super.onPause();
    }
    @Override
    public void onResume(){
        super.onResume();
    }


    @Override
    public void onDestroy(){
        A100_MainActivity.this.finish();
        super.onDestroy();
    }

}
