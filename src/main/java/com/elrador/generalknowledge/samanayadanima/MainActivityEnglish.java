/*
 * Shows one of ten fixed lists of question-and-answer pairs in a scrolling RecyclerView, chosen by
 * an integer extra named "flag" on the launching Intent. The page also carries a banner ad, and an
 * interstitial ad is loaded in the background. onCreate runs in a fixed order: layout and
 * full-screen flag, then reading FlagId, starting the Mobile Ads SDK and both ad loads, then
 * createExampleList fills the list fields that buildRecyclerView hands to the adapter. onInit and
 * speakOut share the usSpeechEngine field. The onKeyDown and onKeyUp pair intercepts the back key
 * to open A1001_MainActivity.
 */
package com.elrador.generalknowledge.samanayadanima;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
 * Asks tools that recognise the "ALL" token to suppress every warning category for the whole
 * class, so editor hints and inspections stay silent anywhere in this file. A maintainer changing
 * this class therefore cannot rely on warnings to point at suspicious fields, casts or unused
 * values. Removing the annotation brings those warnings back without changing how the code
 * compiles or runs.
 */
@SuppressWarnings("ALL")
public class MainActivityEnglish extends AppCompatActivity implements TextToSpeech.OnInitListener {


    /**
     * Banner view looked up by the R.id.adView id in onCreate. It receives exactly one load
     * request there, and no other method of this class reads or changes it afterwards.
     */
    private AdView mAdView;
    /**
     * Holds the interstitial ad once the asynchronous load started in onCreate succeeds. It is
     * null from construction until the load callback runs, and the failure callback sets it back
     * to null. Any code that shows it must therefore check for null first, because it can be read
     * before the load has finished or after the load has failed.
     */
    private InterstitialAd mInterstitialAd;
    private InterstitialAd mInterstitialAd2;
    private RewardedAd mRewardedAd;
    private InterstitialAd mInterstitialAd3;
    private InterstitialAd mInterstitialAd4;
    private InterstitialAd mInterstitialAd5;

    String toSpeak;


    Button b1;
    Button button2;
    /**
     * Index of the list to display, read once in onCreate from the "flag" extra. buildRecyclerView
     * compares it against each value from 0 through 9; for example, a value of 3 selects
     * mExampleList3. A value outside that range matches no branch, so the RecyclerView is never
     * given a layout manager or an adapter and shows no rows.
     */
    int FlagId;

    /**
     * List shown when FlagId is 0. Like the other list fields it is public, and createExampleList
     * replaces it with a fresh ArrayList on each call. Java passes the list object, not the field,
     * to the adapter constructor. Reassigning this field later therefore does not change what an
     * adapter built earlier was given; the new list only shows if a new adapter is built from it.
     */
    public ArrayList<A1001_ExampleItem> mExampleList;

    /**
     * mExampleList1 through mExampleList9 pair with FlagId values 1 through 9 in
     * buildRecyclerView, the digit in each field name matching the flag value that selects it.
     * Renumbering a field means changing the matching block there as well, or the wrong list
     * appears for that flag.
     */
    public ArrayList<A1001_ExampleItem> mExampleList1;
    public ArrayList<A1001_ExampleItem> mExampleList2;
    public ArrayList<A1001_ExampleItem> mExampleList3;
    public ArrayList<A1001_ExampleItem> mExampleList4;
    public ArrayList<A1001_ExampleItem> mExampleList5;
    public ArrayList<A1001_ExampleItem> mExampleList6;
    public ArrayList<A1001_ExampleItem> mExampleList7;
    public ArrayList<A1001_ExampleItem> mExampleList8;
    public ArrayList<A1001_ExampleItem> mExampleList9;
    public ArrayList<A1001_ExampleItem> mExampleList10;
    public ArrayList<A1001_ExampleItem> mExampleList11;
    public ArrayList<A1001_ExampleItem> mExampleList12;
    public ArrayList<A1001_ExampleItem> mExampleList13;

    public ArrayList<A1001_ExampleItem> mExampleList14;
    public ArrayList<A1001_ExampleItem> mExampleList15;
    public ArrayList<A1001_ExampleItem> mExampleList16;
    public ArrayList<A1001_ExampleItem> mExampleList17;
    public ArrayList<A1001_ExampleItem> mExampleList18;
    public ArrayList<A1001_ExampleItem> mExampleList19;
    public ArrayList<A1001_ExampleItem> mExampleList20;
    public ArrayList<A1001_ExampleItem> mExampleList21;
    public ArrayList<A1001_ExampleItem> mExampleList22;
    public ArrayList<A1001_ExampleItem> mExampleList23;
    public ArrayList<A1001_ExampleItem> mExampleList24;
    public ArrayList<A1001_ExampleItem> mExampleList25;
    public ArrayList<A1001_ExampleItem> mExampleList26;
    public ArrayList<A1001_ExampleItem> mExampleList27;

    public ArrayList<A1001_ExampleItem> mExampleList28;
    public ArrayList<A1001_ExampleItem> mExampleList29;
    public ArrayList<A1001_ExampleItem> mExampleList30;
    public ArrayList<A1001_ExampleItem> mExampleList31;
    public ArrayList<A1001_ExampleItem> mExampleList32;
    public ArrayList<A1001_ExampleItem> mExampleList33;
    public ArrayList<A1001_ExampleItem> mExampleList34;
    public ArrayList<A1001_ExampleItem> mExampleList35;
    public ArrayList<A1001_ExampleItem> mExampleList36;
    public ArrayList<A1001_ExampleItem> mExampleList37;
    public ArrayList<A1001_ExampleItem> mExampleList38;
    public ArrayList<A1001_ExampleItem> mExampleList39;
    public ArrayList<A1001_ExampleItem> mExampleList40;

    /**
     * Assigned only inside a matching branch of buildRecyclerView, from R.id.recyclerView. It
     * stays null when FlagId is outside 0 to 9, so code that reads it must not assume onCreate
     * always set it.
     */
    public RecyclerView mRecyclerView;
    /**
     * Adapter over the one list that FlagId selects. Each call of buildRecyclerView that matches a
     * branch builds a new one, replacing any earlier adapter on the view.
     */
    public A1001_ExampleAdapter mAdapter;
    /**
     * Vertical LinearLayoutManager created with the activity as context. A layout manager can be
     * attached to only one RecyclerView at a time, which is why each branch of buildRecyclerView
     * builds its own rather than sharing one instance across views.
     */
    public RecyclerView.LayoutManager mLayoutManager;

    /**
     * Shared by onInit, which sets the engine's language, and speakOut, which registers a progress
     * listener on it. Neither method creates the engine. Whatever constructs it must store it in
     * this public field before the engine reports back through onInit.
     */
    public TextToSpeech usSpeechEngine;
    private static final int REQUEST_CODE_QUIZ=1;
    private int highscore=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because the AppCompat base sets up its delegate and
        // restores saved state there. The layout is inflated next, so that every findViewById call
        // below finds its view instead of returning null.
        super.onCreate(savedInstanceState);
        // activity_main must contain views with the ids adView and recyclerView. Both are used
        // right after lookup without a null check, so removing either id from the layout leads to
        // a NullPointerException at loadAd or at setHasFixedSize.
        setContentView(R.layout.activity_main);
        // Passing FLAG_FULLSCREEN as both the flag value and the mask sets that one bit and leaves
        // every other window flag as it was. The result hides the status bar for this window only,
        // not for other activities of the app.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // A missing extra yields the default 0, so launching this activity without "flag" opens
        // the first list. For example, an Intent carrying flag = 7 makes buildRecyclerView pick
        // mExampleList7. This line must stay above the buildRecyclerView call, which branches on
        // FlagId and would otherwise always see 0.
        FlagId = getIntent().getIntExtra("flag",0);

        // Starts the Mobile Ads SDK. The call returns at once and the listener fires later, once
        // the adapters report their status. The banner and interstitial requests below are issued
        // without waiting for that listener.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // One map entry per ad adapter class the SDK reports, keyed by the adapter's class
                // name with its AdapterStatus as the value.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                // Walks the keys and fetches each status again by key. An empty map just produces
                // no log lines; the loop has no other effect on the activity.
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    // Writes one debug line per adapter under the tag MyApp, giving its name,
                    // description and latency. The %d placeholder fits because getLatency returns
                    // an int. A format placeholder that does not match its argument type would
                    // throw at runtime, not at compile time.
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
            }
        });

        //Banner Ad Code
        mAdView = findViewById(R.id.adView);
        // A default request with no extra targeting or options, built and handed to the banner in
        // one step. The banner starts its own network load as soon as loadAd is called.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Interstitial Ad Code
        AdRequest adRequest_1 = new AdRequest.Builder().build();
        // Starts an asynchronous interstitial load with a request object of its own; the ad unit
        // string is passed through exactly as written. The outcome reaches this activity only
        // through the callback object below. Until one of its two methods runs, mInterstitialAd
        // keeps its initial null.
        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest_1,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // The LoadAdError is neither logged nor inspected, so a failed load shows
                        // up only as the field being null. A later successful load would have to
                        // be started by new code, because nothing here retries.
                        mInterstitialAd = null;
                    }
                });

        // The lists must exist before buildRecyclerView runs. That method passes a list field
        // straight into the adapter constructor, so swapping these two calls would build the
        // adapter over a field that is still null.
        createExampleList();
        buildRecyclerView();
    }


    /**
     * This rebuilds all ten lists from scratch on every call, at 40 entries each. That is 10 × 40
     * = 400 A1001_ExampleItem objects per onCreate, even though only the list matching FlagId is shown.
     * Nothing removes duplicates, within a list or across lists.
     */
    public void createExampleList() {


        // FlagId 0 list. Each A1001_ExampleItem gets two strings, a question followed by its
        // answer, and both are stored exactly as typed. Nothing in this method trims the leading
        // space that many entries carry, so that space reaches the adapter unchanged. Order of the
        // add calls is the order of the rows on screen, top to bottom.
        mExampleList = new ArrayList<>();

        mExampleList.add(new A1001_ExampleItem(" what percentage of players are there on a hockey team?" , " Six"));
        mExampleList.add(new A1001_ExampleItem(" LPG(Liquefied Petroleum Gas) is especially a mix of which gases?" , " Propane and Butane"));
        mExampleList.add(new A1001_ExampleItem(" Which instrument is employed for measuring wind speed?" , " Anemometer"));
        // Answers are plain strings even when they are numbers. "12" here is text, not an int, and
        // unlike the word answers around it carries no leading space. Any code that sorts or
        // compares answers as text sees "12" and " Six" as different forms.
        mExampleList.add(new A1001_ExampleItem(" what percentage of straight edges does a cube have?" , "12"));
        mExampleList.add(new A1001_ExampleItem(" Which layer of planet Earth is formed from tectonic plates: Inner Core, Outer Core, Mantle, or Crust?" , " Crust"));
        mExampleList.add(new A1001_ExampleItem(" Convection, Frontal, and Relief are the three main sorts of clouds, rainfall, or winds?" , " Rainfall"));
        mExampleList.add(new A1001_ExampleItem(" are you able to name the legendary Benedictine monk who invented champagne?" , " Dom Perignon"));
        mExampleList.add(new A1001_ExampleItem(" Which actress has won the foremost Oscars?" , " Katherine Hepburn (4 Oscars and 12 nominations)"));
        mExampleList.add(new A1001_ExampleItem(" which type of ‘bulbs’ were once exchanged as a sort of currency?" , " Tulips"));
        mExampleList.add(new A1001_ExampleItem(" What does the term ‘Piano’ mean?" , " To be played softly"));
        mExampleList.add(new A1001_ExampleItem(" What does the term ‘birdie’ mean during a game of golf?" , " One sick"));
        mExampleList.add(new A1001_ExampleItem(" Which naturalist sailed within the famous ship called Beagle and located the breakthrough island called the ‘Galapagos’?" , " Charles Robert Darwin"));
        mExampleList.add(new A1001_ExampleItem(" aside from cheese and tomato, what other two toppings are usually there on a Hawaiian Pizza?" , " Pineapple and Ham"));
        mExampleList.add(new A1001_ExampleItem(" What quiet weapon may be a falchion?" , " Sword"));
        mExampleList.add(new A1001_ExampleItem(" what's another word for a lexicon’?" , " Dictionary"));
        mExampleList.add(new A1001_ExampleItem(" What color may be a Himalayan poppy?" , " Blue"));
        mExampleList.add(new A1001_ExampleItem(" In football (soccer), who was nicknamed ‘The Divine Ponytail’?" , " Roberto Baggio"));
        mExampleList.add(new A1001_ExampleItem(" what's the entire height of Multipurpose Tower 'Burj Khalifa' situated in Dubai?" , " Burj Khalifa is a total height of 829.8 m or 2,722 ft."));
        mExampleList.add(new A1001_ExampleItem(" Who is that the UN Secretary-General?" , " Antonio Guterres (since 1st January 2017)."));
        mExampleList.add(new A1001_ExampleItem(" Oxford directory launched in which year?" , "1992"));
        mExampleList.add(new A1001_ExampleItem(" NASA launched the ‘OSIRIS-REx’ Mission to gather samples from which Asteroid?" , " Asteroid Bennu."));
        mExampleList.add(new A1001_ExampleItem(" World's first hydrogen-powered train was launched during which country?" , " Germany."));
        mExampleList.add(new A1001_ExampleItem(" what percentage of Satellites during a single mission using PSLV C-37 launched on February 15th, 2017?" , " Total 104 satellites."));
        mExampleList.add(new A1001_ExampleItem(" Reliance Jio has launched which digital wallet service for people?" , " JioMoney."));
        mExampleList.add(new A1001_ExampleItem(" Name the new app name of ‘Tez app’ running by Google?" , " Google Pay."));
        mExampleList.add(new A1001_ExampleItem(" Mostly which gases found of the earth Jupiter?" , " Hydrogen and Helium."));
        mExampleList.add(new A1001_ExampleItem(" What is the name of Galilean moons?" , " Io, Europa, Ganymede, Callisto (moons of Jupiter)."));
        mExampleList.add(new A1001_ExampleItem(" Name the Galaxy is closest to our Galaxy ‘Milky Way’?" , " Andromeda galaxy."));
        mExampleList.add(new A1001_ExampleItem(" what's the age of Earth as calculated?" , " Age of Earth is 4.543 billion years."));
        mExampleList.add(new A1001_ExampleItem(" Which planet has the 'Great Red Spot'?" , " Jupiter."));
        mExampleList.add(new A1001_ExampleItem(" what's the complete sort of NASA?" , " The ‘National Aeronautics and Space Administration."));
        mExampleList.add(new A1001_ExampleItem(" what's the complete sort of ESA?" , " European Space Agency."));
        mExampleList.add(new A1001_ExampleItem(" Which service is employed for sending or receiving mail on the Internet?" , " Email."));
        mExampleList.add(new A1001_ExampleItem(" The term referred to as the electrical meeting is what?" , " Teleconferencing."));
        mExampleList.add(new A1001_ExampleItem(" What does one mean by IP address?" , " Internet protocol."));
        mExampleList.add(new A1001_ExampleItem(" Who found out the twin system of administration in Bengal?" , " Clive."));
        mExampleList.add(new A1001_ExampleItem(" Who gives the primary call of ‘India for Indians’ for Swarajya?" , " Dayanand Saraswati."));
        mExampleList.add(new A1001_ExampleItem(" Who was up to date Alexander, the Great?" , " Chandragupt Maurya."));
        mExampleList.add(new A1001_ExampleItem(" By whom was the primary republic of the planet established in Vaishali?" , " Lichhavi."));
        mExampleList.add(new A1001_ExampleItem(" Which was the foremost famous educational center during the amount of Mauryan age?" , " Taxila."));


        mExampleList1 = new ArrayList<>();

        mExampleList1.add(new A1001_ExampleItem(" during which state was the Nalanda University located in India?" , " Bihar."));
        mExampleList1.add(new A1001_ExampleItem(" Which Veda contains an account of magical charms and spells?" , " Atharvaveda."));
        mExampleList1.add(new A1001_ExampleItem(" By which was Yavanika (Curtain) introduced in Indian theatre?" , " Greeks."));
        mExampleList1.add(new A1001_ExampleItem(" Which is named ‘The Bible of Tamil Land’?" , " Kural."));
        mExampleList1.add(new A1001_ExampleItem(" Samudragupta has been given the title of ‘Indian Napolean’ by which historian?" , " V. A. Smith."));
        mExampleList1.add(new A1001_ExampleItem(" during which century did the famous Chinese pilgrim Fahien visit India?" , " 5th century AD."));
        mExampleList1.add(new A1001_ExampleItem(" Who was the last ruler of the Tughlaq dynasty of the Delhi Sultanate?" , " Mahmud Shah Tughlaq."));
        mExampleList1.add(new A1001_ExampleItem(" Who founded four math within the four corners of India?" , " Shankaracharya."));
        mExampleList1.add(new A1001_ExampleItem(" Bhakt Tukaram was an up to date of which Mughal emperor?" , " Jahangir."));
        mExampleList1.add(new A1001_ExampleItem(" Who was the foremost radio of the Bhakti Saints?" , " ‘Kabir’."));
        mExampleList1.add(new A1001_ExampleItem(" Which region of India was ruled by Sultan Zainul Abidin?" , " Kashmir."));
        mExampleList1.add(new A1001_ExampleItem(" Kirchhoff’s voltage law is predicated on the law of conservation of which thing?" , " Energy."));
        mExampleList1.add(new A1001_ExampleItem(" Two electron beams are traveling parallel to every other.  what is going to be their reactions?" , " Repel one another."));
        mExampleList1.add(new A1001_ExampleItem(" Why is energy is continuously generated within the sun?" , " thanks to fusion."));
        mExampleList1.add(new A1001_ExampleItem(" For electroplating a spoon, it’s placed within the voltameter at which position?" , " The position of the cathode."));
        mExampleList1.add(new A1001_ExampleItem(" Which rays deflect within the electric field?" , " Cathode rays."));
        mExampleList1.add(new A1001_ExampleItem(" The index of refraction of a given piece of rock crystal is greatest that light?" , " Violet light."));
        mExampleList1.add(new A1001_ExampleItem(" The absorption of radio waves by the atmosphere depends on which thing?" , " Their frequency."));
        mExampleList1.add(new A1001_ExampleItem(" Which assets are often mortgaged?" , " Land and Building."));
        mExampleList1.add(new A1001_ExampleItem(" Credit Cards are also known by which name?" , " Plastic Money."));
        mExampleList1.add(new A1001_ExampleItem(" what's the name of the cheque when a Bank returns unpaid?" , " Dishonor of the cheque."));
        mExampleList1.add(new A1001_ExampleItem(" what's the mean of NEFT?" , " National Electronic Funds Transfer system."));
        mExampleList1.add(new A1001_ExampleItem(" Book\u00a0Road to the deep north' that won Men's Booker award is written by " , "\u00a0Richard Flanagan"));
        mExampleList1.add(new A1001_ExampleItem(" Why West Indies board cancelled series with india? " , "Salary disputes between Players and WICB"));
        mExampleList1.add(new A1001_ExampleItem(" What is the full form of LAN? " , "\u00a0Local Area Network"));
        mExampleList1.add(new A1001_ExampleItem(" Who is the current Vice president of the USA? " , "\u00a0Joe Biden"));
        mExampleList1.add(new A1001_ExampleItem(" What is the full form of BIOS?" , "\u00a0Basic Input Output System"));
        mExampleList1.add(new A1001_ExampleItem(" What are the Stages in Product Life Cycle? " , "Introduction,Growth,Maturity and Decline"));
        mExampleList1.add(new A1001_ExampleItem(" Ctrl+s used for? " , "\u00a0To save the document"));
        mExampleList1.add(new A1001_ExampleItem(" Shit+delete used for ?\u00a0" , "To Permanently delete a file"));
        mExampleList1.add(new A1001_ExampleItem(" What does letter A dnote in NPA?" , "Assets"));
        mExampleList1.add(new A1001_ExampleItem(" What is the full form of ASCII? " , "\u00a0American Standard Codes for Information Interchange"));
        mExampleList1.add(new A1001_ExampleItem(" SEBI is which kind of body? " , "\u00a0Market regulating Body"));
        mExampleList1.add(new A1001_ExampleItem(" Who is the current CM of\u00a0Haryana? " , "\u00a0Manohar Lal Khattar"));
        mExampleList1.add(new A1001_ExampleItem(" Who is the Current chief economic officer? " , "Arvind Subramanian"));
        mExampleList1.add(new A1001_ExampleItem(" The first page of website is called as? " , "\u00a0Home Page"));
        mExampleList1.add(new A1001_ExampleItem(" What the name of the apex bank of USA?" , "Federal Reserve Bank"));
        mExampleList1.add(new A1001_ExampleItem(" What is the full form of USB? " , "\u00a0Universal Serial Bus"));
        mExampleList1.add(new A1001_ExampleItem(" What is the full form of MTSS ?" , "Money Transfer Service scheme"));
        mExampleList1.add(new A1001_ExampleItem(" Who is the Minister of Tribal Affairs? " , "\u00a0Jual Oram"));



        // FlagId 2 list. Blank lines split its add calls into groups, but those gaps only affect
        // how the source looks. The rows appear in the order the add calls run, with no break or
        // heading between the groups.
        mExampleList2 = new ArrayList<>();
        mExampleList2.add(new A1001_ExampleItem(" What is the minimum paid up capital for Small Banks? " , "\u00a0100 crore"));
        mExampleList2.add(new A1001_ExampleItem(" Router is use for which purpose? " , "\u00a0Data transmission between the computers"));
        mExampleList2.add(new A1001_ExampleItem(" Network speed is measure in? " , "\u00a0bits per second"));
        mExampleList2.add(new A1001_ExampleItem(" What is the shortcut key to insert new document? " , "\u00a0ctrl + n"));
        mExampleList2.add(new A1001_ExampleItem(" What is the full form of HTML? " , "\u00a0Hyper Text Markup Language"));
        mExampleList2.add(new A1001_ExampleItem(" What does T stands for in CTSS? " , "Time"));
        mExampleList2.add(new A1001_ExampleItem(" Which of the following provide facility to use the public network to transmit secret data? " , "\u00a0Virtual Private network"));
        mExampleList2.add(new A1001_ExampleItem(" What is the shortcut to select all texts of a document? " , "\u00a0ctrl + a"));
        mExampleList2.add(new A1001_ExampleItem(" Where is the HQ of allahabad bank?" , "Kolkata"));
        mExampleList2.add(new A1001_ExampleItem(" Which is the Regulatory body for RRB?\u00a0" , "NABARD"));
        mExampleList2.add(new A1001_ExampleItem(" Who is the author of God of small thing ?" , "\u00a0Arundhati Roy"));
        mExampleList2.add(new A1001_ExampleItem(" NPS stands for?\u00a0" , "National pension scheme"));
        mExampleList2.add(new A1001_ExampleItem(" NBFC deals in? " , "\u00a0providing banking services"));
        mExampleList2.add(new A1001_ExampleItem(" What is the full form of PDF?" , "\u00a0Portable Document Format"));
        mExampleList2.add(new A1001_ExampleItem(" Who belongs to tennis? options were " , "\u00a0djokovic, federer,messi"));

        mExampleList2.add(new A1001_ExampleItem(" Mutual funds regulated by ? " , "\u00a0Securities and Exchange Board of India"));
        mExampleList2.add(new A1001_ExampleItem(" Minimun amount in PPF" , "\u00a0Rs 500"));

        mExampleList2.add(new A1001_ExampleItem(" Using two different brand names for a propose of single product is called?\u00a0Co" , "branding"));
        mExampleList2.add(new A1001_ExampleItem(" What is the full form of ifsc ? " , "Indian Financial System code"));
        mExampleList2.add(new A1001_ExampleItem(" What is the purpose of cltrl+delete ? " , "\u00a0to delete whole line to the right of the cursor"));
        mExampleList2.add(new A1001_ExampleItem(" Commercial paper can be issued for a maximum period of ? " , "\u00a0365 days"));
        mExampleList2.add(new A1001_ExampleItem(" Raghu rajan got best gov central bank from which organisation ? " , "\u00a0euromoney magazine"));
        mExampleList2.add(new A1001_ExampleItem(" The Mutual funds in India follow accounting standards laid by ?\u00a0" , "SEBI"));
        mExampleList2.add(new A1001_ExampleItem(" Sbi launched minor a/c for childern above 10 years named as ? " , "\u00a0Pehli Udaan"));
        mExampleList2.add(new A1001_ExampleItem(" Who is appointed as the economic affairs secretary? " , "\u00a0Rajiv Mehrishi"));
        mExampleList2.add(new A1001_ExampleItem(" Raghuram Rajan won award by ? " , "\u00a0Euromoney award"));
        mExampleList2.add(new A1001_ExampleItem(" Command to undo recent action " , "\u00a0ctrl + z"));
        mExampleList2.add(new A1001_ExampleItem(" What is the Accidental Cover Amount in Pradhan Mantri Jan Dhan Yojana ? " , "\u00a01,00,000 INR"));
        mExampleList2.add(new A1001_ExampleItem(" What is the full form of PIO ? " , "PERSON OF INDIAN ORIGIN"));
        mExampleList2.add(new A1001_ExampleItem(" The border between India and China is called as " , "Macmohan Line"));

        mExampleList2.add(new A1001_ExampleItem(" Who is the founder of Wipro " , "\u00a0Ajim Premji"));
        mExampleList2.add(new A1001_ExampleItem(" Narendra Modi addressed which session of UN general assembly ? " , "\u00a069th"));
        // The answer "11" is a plain string with no leading space, like the other numeric answers
        // in these lists.
        mExampleList2.add(new A1001_ExampleItem(" How many Golds medal India won in Asian Games 2014\u00a0? " , "11"));
        mExampleList2.add(new A1001_ExampleItem(" Hum Hain Na is the tagline of which bank ? " , "ICICI bank"));
        mExampleList2.add(new A1001_ExampleItem(" How many country participated in fifa world cup 2014 ? " , "32"));
        mExampleList2.add(new A1001_ExampleItem(" Peso is the currency of which country(among the given options) ? " , "\u00a0Argentina"));
        mExampleList2.add(new A1001_ExampleItem(" What is the currency of Germany ? " , "\u00a0Euro"));
        mExampleList2.add(new A1001_ExampleItem(" What is the full form of RIDF" , "Rural Infrastructure Development Fund"));

        mExampleList2.add(new A1001_ExampleItem(" What is the full form of NRLM ? " , "National Rural Livelyhood Mission"));
        mExampleList2.add(new A1001_ExampleItem(" What is the full form of NPS ? " , "National Pension Scheme"));


        mExampleList3 = new ArrayList<>();

        mExampleList3.add(new A1001_ExampleItem(" Who is the women and child development minister ? " , "Menaka Gandhi"));
        mExampleList3.add(new A1001_ExampleItem(" HDFC erdo is which type of company ?" , "General Insurance Company"));
        mExampleList3.add(new A1001_ExampleItem(" Who is the author of the book My years with Rajiv and Sonia ? " , "\u00a0R D Pradhan"));
        mExampleList3.add(new A1001_ExampleItem(" Which bank has largest number of mobile application user ? " , "\u00a0SBI"));
        mExampleList3.add(new A1001_ExampleItem(" Pencilin was discoverd by ? " , "\u00a0Alexender Fleming"));
        mExampleList3.add(new A1001_ExampleItem(" Where is the headquarters of FAO situated ? " , "\u00a0Rome"));
        mExampleList3.add(new A1001_ExampleItem(" What is the full form of dos " , "disk operating system"));
        mExampleList3.add(new A1001_ExampleItem(" What is the full form of GUI" , "graphical user interface"));
        mExampleList3.add(new A1001_ExampleItem(" MOM (Mars Orbit Mission) – Space Craft Orbiting Mars reached on which day " , "24th September 2014"));

        // Questions can repeat across lists: this animal question's answer also appears in
        // mExampleList8 under a different wording. Each list is built on its own, and no code
        // compares one list with another.
        mExampleList3.add(new A1001_ExampleItem(" Which animal is known as the ‘Ship of the Desert?’" , " Camel"));
        mExampleList3.add(new A1001_ExampleItem(" Which planet is nearest to Earth?" , " Venus"));
        mExampleList3.add(new A1001_ExampleItem(" Which is largest freshwater lake in the world?" , " Lake Superior"));
        mExampleList3.add(new A1001_ExampleItem(" Which is the tallest mountain in the world?" , " Mount Everest"));
        mExampleList3.add(new A1001_ExampleItem(" How many days are there in a Leap year?" , "366"));
        mExampleList3.add(new A1001_ExampleItem(" Which is the World longest River?" , " Nile"));
        mExampleList3.add(new A1001_ExampleItem(" What makes up (approx) 80% of our brain’s volume?" , " Water"));
        mExampleList3.add(new A1001_ExampleItem(" Who is the inventor of Radio?" , " Marconi"));
        mExampleList3.add(new A1001_ExampleItem(" Who is the writer of “malgudi days”?" , " R. K. Narayan"));
        mExampleList3.add(new A1001_ExampleItem(" What type of whale is the biggest animal in the world?" , " Blue Whale"));
        mExampleList3.add(new A1001_ExampleItem(" Which insect has colourful wings?" , " Butterfly"));
        mExampleList3.add(new A1001_ExampleItem(" Australia lies between which two oceans?" , " The Indian Ocean and Pacific Ocean"));
        mExampleList3.add(new A1001_ExampleItem(" Which first electrical item did Thomas Edison invent?" , " Lightbulb"));
        mExampleList3.add(new A1001_ExampleItem(" Which is the biggest sea animal?" , " Dolphin"));
        mExampleList3.add(new A1001_ExampleItem(" Which is the hardest substance available on earth?" , " Diamond"));
        mExampleList3.add(new A1001_ExampleItem(" How many straight edges does a cube have?" , "12"));
        mExampleList3.add(new A1001_ExampleItem(" Which bird can not fly?" , " Ostrich"));
        mExampleList3.add(new A1001_ExampleItem(" What is the national game of USA?" , " Baseball"));
        mExampleList3.add(new A1001_ExampleItem(" What is the hottest continent on Earth?" , " Africa"));
        mExampleList3.add(new A1001_ExampleItem(" Who is the Father of our Nation?" , " Mahatma Gandhi"));
        mExampleList3.add(new A1001_ExampleItem(" Tsunami is a word in which language?" , " Japanese"));
        mExampleList3.add(new A1001_ExampleItem(" What type of tree do dates grow on?" , " Palm"));
        mExampleList3.add(new A1001_ExampleItem(" Which is the most sensitive organ in our body?" , " Skin"));
        mExampleList3.add(new A1001_ExampleItem(" Which is the largest country in the world based on the area?" , " Russia"));
        mExampleList3.add(new A1001_ExampleItem(" How many planets are there in our solar system?" , "8"));
        mExampleList3.add(new A1001_ExampleItem(" Which animal has hump on its back?" , " Camel"));
        mExampleList3.add(new A1001_ExampleItem(" Which is the tallest waterfall in the world ?" , " Angel Falls"));
        mExampleList3.add(new A1001_ExampleItem(" Which continent is known as Dark continent?" , " Africa"));
        mExampleList3.add(new A1001_ExampleItem(" In which festival we play with colours?" , " Holi"));
        // The same television question appears again in mExampleList4, there without the leading
        // space. A string comparison between the two entries would treat them as different, even
        // though a reader sees the same text.
        mExampleList3.add(new A1001_ExampleItem(" Who is the inventor of Television?" , " John Logie Baird"));
        mExampleList3.add(new A1001_ExampleItem(" Who wrote the National Anthem – Jana Gana Mana?" , " Rabindra Nath Tagore"));


        // FlagId 4 list, shown only when the "flag" extra is 4. Its entries are built the same way
        // as the three lists before it.
        mExampleList4 = new ArrayList<>();

        mExampleList4.add(new A1001_ExampleItem(" Who invented Computer?" , " Charles Babbage"));
        mExampleList4.add(new A1001_ExampleItem(" Which is the smallest bird ?" , " Humming Bird"));
        mExampleList4.add(new A1001_ExampleItem(" How many colours are there in India’s National Flag?" , " Three"));
        mExampleList4.add(new A1001_ExampleItem(" Which organ purify our blood?" , " Kidney"));
        mExampleList4.add(new A1001_ExampleItem(" What do you call a type of shape that has five sides?" , " Pentagon"));
        mExampleList4.add(new A1001_ExampleItem(" Which way is anti-clockwise, left or right?" , " Left"));
        mExampleList4.add(new A1001_ExampleItem(" How many equal sides does an isosceles triangle have?" , "2"));
        mExampleList4.add(new A1001_ExampleItem(" Which is the coldest location in the earth?" , " East Antarctica"));
        mExampleList4.add(new A1001_ExampleItem(" Who discovered electricity?" , " Benjamin Franklin"));
        mExampleList4.add(new A1001_ExampleItem(" Which is the most widely spoken language in the world?" , " Mandarin (Chinese)"));
        mExampleList4.add(new A1001_ExampleItem(" Which two parts of the body continue to grow for your entire life?" , " Nose and Ears"));
        mExampleList4.add(new A1001_ExampleItem(" The largest ‘Democracy’ in the world?" , " India"));
        // No leading space on this question, unlike the copy in mExampleList3. The copies differ
        // by exactly one character at index 0, which is enough for equals to return false.
        mExampleList4.add(new A1001_ExampleItem("Who is the inventor of Television?" , " John Logie Baird"));
        mExampleList4.add(new A1001_ExampleItem(" Which is the largest plateau in the world?" , " Tibetan Plateau"));
        mExampleList4.add(new A1001_ExampleItem(" Which is the instrument used to measure Blood pressure?" , " Sphygmomanometer"));
        mExampleList4.add(new A1001_ExampleItem(" What color symbolizes peace?" , " White"));
        mExampleList4.add(new A1001_ExampleItem(" Who is the founder of Microsoft?" , " Bill Gates"));
        mExampleList4.add(new A1001_ExampleItem(" During which year did World War I begin?" , "1914"));
        mExampleList4.add(new A1001_ExampleItem(" How many Cricket world cups does India have?" , "2"));
        mExampleList4.add(new A1001_ExampleItem(" Global warming is caused by the excess of which type of gas?" , " Carbon dioxide"));
        mExampleList4.add(new A1001_ExampleItem(" How many cards are there in a complete pack of cards?" , "52"));
        mExampleList4.add(new A1001_ExampleItem(" What is the name of the biggest rain forest in the world?" , " The Amazon"));
        mExampleList4.add(new A1001_ExampleItem(" Which African nation is famous for chocolate?" , " Ghana"));
        mExampleList4.add(new A1001_ExampleItem(" What makes up (approx ) 80% of our brain’s volume?" , " Water"));
        mExampleList4.add(new A1001_ExampleItem(" Which instrument is used for measuring wind speed?" , " Anemometer"));
        mExampleList4.add(new A1001_ExampleItem(" ‘Stars and Stripes’ is the nickname of the flag of which country?" , " United States of America"));
        mExampleList4.add(new A1001_ExampleItem(" Which language is used by the computer to process data?" , " Binary language"));
        mExampleList4.add(new A1001_ExampleItem(" What covers approximately 71% of the Earth’s surface: Land or water?" , " Water"));
        mExampleList4.add(new A1001_ExampleItem(" Which is the hardest substance available on earth?" , " Diamond"));
        mExampleList4.add(new A1001_ExampleItem(" Which is the biggest desert in the world?" , " Sahara desert"));
        mExampleList4.add(new A1001_ExampleItem(" Which country gifted The Statue of Liberty to the United States?" , " France"));
        mExampleList4.add(new A1001_ExampleItem(" What is the name of the Greek God of music?" , " Apollo"));
        mExampleList4.add(new A1001_ExampleItem(" What does the “SIM” in the SIM card stand for?" , " Subscriber Identity Module"));
        mExampleList4.add(new A1001_ExampleItem(" Which is the first element on the periodic table of elements?" , " Hydrogen"));
        mExampleList4.add(new A1001_ExampleItem(" Which is the longest written Constitution in the world?" , " India"));
        mExampleList4.add(new A1001_ExampleItem(" What is the largest joint in the human body?" , " Knee"));
        mExampleList4.add(new A1001_ExampleItem(" Which is the smallest bone in the human body?" , " Stapes (Ear bone)"));
        mExampleList4.add(new A1001_ExampleItem(" Which instrument is used to measure Atmospheric Pressure?" , " Barometer"));
        mExampleList4.add(new A1001_ExampleItem(" Which is the largest continent in the world?" , " Asia"));
        mExampleList4.add(new A1001_ExampleItem(" Who is the inventor of the electric Bulb?" , " Thomas Alva Edison"));


        mExampleList5 = new ArrayList<>();

        mExampleList5.add(new A1001_ExampleItem(" On whose memory Nobel Prize is awarded?" , " Alfred Nobel"));
        mExampleList5.add(new A1001_ExampleItem(" Who is the first woman to go to space?" , " Valentina Tereshkova"));
        mExampleList5.add(new A1001_ExampleItem(" What is HCl?" , " Hydrochloric acid"));
        mExampleList5.add(new A1001_ExampleItem("\u00a0What is currency of China?" , " Renminbi"));
        // This entry's first string is a statement rather than a question, with " True" as its
        // answer. It is still stored in the same two-string form as every other entry.
        mExampleList5.add(new A1001_ExampleItem("\u00a0Chameleons have extremely long tongues, sometimes as long as their bodies" , " True"));
        mExampleList5.add(new A1001_ExampleItem("Who is known as the Father of Geometry?" , " Euclid"));
        mExampleList5.add(new A1001_ExampleItem("Which is the largest three-digit number?" , "999"));
        mExampleList5.add(new A1001_ExampleItem("Which is the national bird of India?" , " Peacock"));
        mExampleList5.add(new A1001_ExampleItem("Which is the largest hot desert in the World?" , " Sahara Desert"));
        mExampleList5.add(new A1001_ExampleItem("Which is the biggest animal on earth?" , " Blue Whale"));
        mExampleList5.add(new A1001_ExampleItem("Who is known as the Nightingale of India?" , " Sarojini Naidu"));

        mExampleList5.add(new A1001_ExampleItem("Which planet is also known as the red planet in our solar system?" , " Mars"));
        mExampleList5.add(new A1001_ExampleItem("Who built the world’s first Aeroplane?" , " OrvilleWright and Wilbur Wright"));
        mExampleList5.add(new A1001_ExampleItem("Who invented the Computer?" , " Charles Babbage"));
        mExampleList5.add(new A1001_ExampleItem("Which is the longest river?" , " Nile"));
        mExampleList5.add(new A1001_ExampleItem("Which country gifted The Statue of Liberty to the United States?" , " France"));
        mExampleList5.add(new A1001_ExampleItem("What does the “SIM” in the SIM card stand for?" , " Subscriber Identity Module"));
        mExampleList5.add(new A1001_ExampleItem("Which is the longest written constitution in the world?" , " India"));
        mExampleList5.add(new A1001_ExampleItem("Which is the smallest bone in the human body?" , " Stapes (Ear bone)"));
        mExampleList5.add(new A1001_ExampleItem("Which is the largest continent in the world?" , " Asia"));
        mExampleList5.add(new A1001_ExampleItem("Who is the first woman to go to space?" , " Valentina Tereshkova"));
        mExampleList5.add(new A1001_ExampleItem("Which organ purifies our blood?" , " Kidney"));
        mExampleList5.add(new A1001_ExampleItem("The brain of a computer is _." , " CPU"));
        mExampleList5.add(new A1001_ExampleItem("Which country are the Giza Pyramids in?" , " The Giza Pyramids are in Egypt"));
        mExampleList5.add(new A1001_ExampleItem("How many Cricket world cups does India have?" , " India has two cricket world cups"));
        mExampleList5.add(new A1001_ExampleItem("Name the first 3 planets in our solar system?" , " The first 3 planets in our solar system are mercury, venus, and earth"));
        mExampleList5.add(new A1001_ExampleItem("Name 3 root vegetables?" , " Beets, carrots, and radish"));
        mExampleList5.add(new A1001_ExampleItem("Which plant grows in the desert?" , " Cactus"));
        mExampleList5.add(new A1001_ExampleItem("The total distance around a figure is called its?" , " Perimeter"));
        mExampleList5.add(new A1001_ExampleItem("What color symbolizes peace?" , " The color white symbolizes peace"));
        mExampleList5.add(new A1001_ExampleItem("Agra is situated on the bank of the river?" , " Yamuna"));
        mExampleList5.add(new A1001_ExampleItem("Shape of Egg is?" , " Oval"));
        mExampleList5.add(new A1001_ExampleItem("Who wrote Romeo and Juliet?" , " William Shakespeare wrote Romeo and Juliet"));
        mExampleList5.add(new A1001_ExampleItem("Name any reptiles?" , " A lizard is a reptile"));
        mExampleList5.add(new A1001_ExampleItem("Gateway of India is located at?" , " Mumbai"));
        mExampleList5.add(new A1001_ExampleItem("What crop is famously grown in the region of Darjeeling?" , " The region of Darjeeling is known to grow Tea leaves"));
        mExampleList5.add(new A1001_ExampleItem("Which number does not have a reciprocal?" , " Zero"));
        mExampleList5.add(new A1001_ExampleItem("Greenland is part of which European nation?" , " Denmark"));
        mExampleList5.add(new A1001_ExampleItem("Who authored the book ‘The Story of My Experiments with Truth’?" , " Mahatma Gandhi"));
        mExampleList5.add(new A1001_ExampleItem("Which is the human body’s largest organ?" , " Skin"));


        // FlagId 6 list. Its entries are added in two runs separated by one blank line, and they
        // still form a single list on screen.
        mExampleList6 = new ArrayList<>();

        mExampleList6.add(new A1001_ExampleItem("Highest dam in India is?" , " Tehri Dam"));
        mExampleList6.add(new A1001_ExampleItem("A figure with 8 sides is called?" , " Octagon"));
        mExampleList6.add(new A1001_ExampleItem("Which flower is white?" , " Jasmine"));
        mExampleList6.add(new A1001_ExampleItem("National animal of India" , " Tiger"));
        mExampleList6.add(new A1001_ExampleItem("Which insect has colorful wings?" , " Butterfly"));
        mExampleList6.add(new A1001_ExampleItem("Cry of a lion is called?" , " Roar"));
        mExampleList6.add(new A1001_ExampleItem("Cataract is the disease of?" , " Eyes"));
        mExampleList6.add(new A1001_ExampleItem("Who was Albert Einstein?" , " Albert Einstein was a famous scientist"));
        mExampleList6.add(new A1001_ExampleItem("Capital of Uttarakhand is?" , " Dehradun"));
        mExampleList6.add(new A1001_ExampleItem("Earth is surrounded by layers of gases collectively called the —?" , " Atmosphere"));
        mExampleList6.add(new A1001_ExampleItem(" Which organ purifies our blood?" , " Kidney"));
        // "300" is stored as text like every other answer. No arithmetic or numeric check is
        // applied to it anywhere in this class.
        mExampleList6.add(new A1001_ExampleItem(" How many bones are there in a newborn baby?" , "300"));
        mExampleList6.add(new A1001_ExampleItem(" Who invented Penicillin?" , " Alexander Fleming"));
        mExampleList6.add(new A1001_ExampleItem(" Who discovered the Computer?" , " Charles Babbage"));
        mExampleList6.add(new A1001_ExampleItem(" Which planet is called the red planet in our solar system?" , " Mars"));
        mExampleList6.add(new A1001_ExampleItem(" Who invented the Bicycle?" , " Kirkpatrick Macmillan"));
        mExampleList6.add(new A1001_ExampleItem(" Which popular material used in making beddings is obtained from the husk of coconuts?" , " Coir"));
        mExampleList6.add(new A1001_ExampleItem("Which is a national Bird of India?" , " Indian Peacock (Pavo creates)"));
        mExampleList6.add(new A1001_ExampleItem(" The National flower of India Is?" , " Lotus (Nelumbo Nucifera Garten)"));
        mExampleList6.add(new A1001_ExampleItem(" Which is a National Tree of India?" , " Bargad (Ficus benghalensis)"));
        mExampleList6.add(new A1001_ExampleItem(" National Anthem of India is?" , " Jana Gana Mana"));
        mExampleList6.add(new A1001_ExampleItem(" Which is a National Song of India ?" , " Vande Mataram"));
        mExampleList6.add(new A1001_ExampleItem(" The National Slogan of India is?" , " Satyamev Jayate"));
        mExampleList6.add(new A1001_ExampleItem(" How many colours are present in National Flag of India" , " Tricolor"));
        mExampleList6.add(new A1001_ExampleItem(" The National River of India is ?" , " Ganga"));
        mExampleList6.add(new A1001_ExampleItem(" What is the name of National Animal of India?" , " Tiger (Panthera tigris linnaeus)"));
        mExampleList6.add(new A1001_ExampleItem("National Heritage Animal of India is?" , " Elephant"));
        mExampleList6.add(new A1001_ExampleItem("Name the National fruit of India?" , " Mango (Mangifera indica)"));

        mExampleList6.add(new A1001_ExampleItem("Which is a National Game of India" , " Hockey"));
        mExampleList6.add(new A1001_ExampleItem("Who is the Father of Nation?" , " Mahatma Gandhi"));
        mExampleList6.add(new A1001_ExampleItem("How many cross lenses are there in Kho-Kho?" , "8"));
        mExampleList6.add(new A1001_ExampleItem("Who is called the magician of hockey?" , " Major Dhyan Chand"));
        mExampleList6.add(new A1001_ExampleItem("What is the national sport of India?" , " Hockey"));
        mExampleList6.add(new A1001_ExampleItem("Which country is called the father of the Kabaddi game?" , " India"));
        mExampleList6.add(new A1001_ExampleItem("Which country is called the father of the Chess game?" , " India"));
        mExampleList6.add(new A1001_ExampleItem("Which country is called the father of the cricket game?" , " England"));
        mExampleList6.add(new A1001_ExampleItem("Where is the Wankhede Stadium located?" , " Mumbai"));
        mExampleList6.add(new A1001_ExampleItem("Who won the first T20 World Cup?" , " India"));
        mExampleList6.add(new A1001_ExampleItem("Who is known as the Flying Sikh of India?" , " Milkha Singh"));
        mExampleList6.add(new A1001_ExampleItem("What is Mahatma Gandhi called?" , " Father of Nation"));


        // FlagId 7 list. It is assigned and filled without a blank line between the new ArrayList
        // and the first add call. This does not change behaviour; the add calls still run in order
        // on the new list.
        mExampleList7 = new ArrayList<>();
        mExampleList7.add(new A1001_ExampleItem("Name one heavy metal?" , " Gold"));
        mExampleList7.add(new A1001_ExampleItem("30th January is celebrated as?" , " Martyrs’ day"));
        mExampleList7.add(new A1001_ExampleItem("Where is Gir National Park located?" , " Gujarat"));
        mExampleList7.add(new A1001_ExampleItem("Name one plant which grows in Desert?" , " Cactus"));
        mExampleList7.add(new A1001_ExampleItem("National fruit of India?" , " Mango"));
        mExampleList7.add(new A1001_ExampleItem("Which city is called Pearl City?" , " Hyderabad"));
        mExampleList7.add(new A1001_ExampleItem("Name one famous crop of Assam?" , " Tea"));
        mExampleList7.add(new A1001_ExampleItem("Name the brightest planet in the Solar system?" , " Venus"));
        mExampleList7.add(new A1001_ExampleItem("How many players are there in the football team?" , "11"));
        mExampleList7.add(new A1001_ExampleItem("In Which sea Ganga river falls?" , " Bay of Bengal"));
        mExampleList7.add(new A1001_ExampleItem("Where will the 2021 Olympic Games be held?" , " Tokyo"));
        mExampleList7.add(new A1001_ExampleItem("A Place where dead bodies are kept?" , " Mortuary"));
        mExampleList7.add(new A1001_ExampleItem("Samsung is the company of which country?" , " South Korea"));
        mExampleList7.add(new A1001_ExampleItem("Emmanuel Macron is the President of which European Country?" , " France"));
        mExampleList7.add(new A1001_ExampleItem("Which is the national bird of the United States of America?" , " Bald Eagle"));
        mExampleList7.add(new A1001_ExampleItem("World’s longest migration done by any animal or bird in the world is?" , " Arctic Tern (Bird)"));
        mExampleList7.add(new A1001_ExampleItem("River Nile flows through how many countries?" , " 10 countries"));
        mExampleList7.add(new A1001_ExampleItem("Which is the first animal to land on the moon?" , " Laika, The dog"));
        mExampleList7.add(new A1001_ExampleItem("What do AM and PM stand for?" , " AM stands for Ante Meridiem and PM stands for Post Meridiem"));
        mExampleList7.add(new A1001_ExampleItem("Name the five layers of Earth’s atmosphere?" , " Exosphere, Thermosphere, Mesosphere, Stratosphere and Troposphere"));
        mExampleList7.add(new A1001_ExampleItem("What is Ablutophobia?" , " It is the Fear of Bathing"));
        mExampleList7.add(new A1001_ExampleItem("Which is the coldest planet in our solar system?" , " Neptune"));
        mExampleList7.add(new A1001_ExampleItem("Name the largest temple in the World?" , " Angkor Wat"));
        mExampleList7.add(new A1001_ExampleItem("What is the full form of MBBS?" , " Bachelor of Medicine and Bachelor of Surgery"));
        mExampleList7.add(new A1001_ExampleItem("What is the capital of Italy?" , " Rome"));
        mExampleList7.add(new A1001_ExampleItem("Which is the biggest planet in our solar system?" , " Jupiter"));
        mExampleList7.add(new A1001_ExampleItem("Onion (Allium cepa) is a modified form of?" , " Stem"));
        mExampleList7.add(new A1001_ExampleItem("Who invented the Airplane?" , " Wright Brothers"));
        mExampleList7.add(new A1001_ExampleItem("Sound cannot travel through which?" , " Vacuum"));
        // Same question and answer as the first entry of this list, word for word. The list
        // therefore shows this pair twice, at the top and again near the bottom.
        mExampleList7.add(new A1001_ExampleItem("Name one heavy metal?" , " Gold"));
        mExampleList7.add(new A1001_ExampleItem("Name the largest river in the world by volume?" , " Amazon"));
        mExampleList7.add(new A1001_ExampleItem("Nokia is which type of company?" , " Telecommunications company"));
        mExampleList7.add(new A1001_ExampleItem("Which state government observed November 1st as No Tobacco Day in 2016?" , " Punjab"));
        mExampleList7.add(new A1001_ExampleItem("What is the Diameter of Sun?" , " 14 Lakh Kms"));
        mExampleList7.add(new A1001_ExampleItem("Oxygen liberated during photosynthesis is coming from?" , " Water"));
        mExampleList7.add(new A1001_ExampleItem("What is the scientific name of Mango?" , " Mangifera Indica"));
        mExampleList7.add(new A1001_ExampleItem("What is the Study of the Universe called?" , " Cosmology"));
        mExampleList7.add(new A1001_ExampleItem("Which islands are part of India?" , " The Lakshadweep island, Andaman and Nicobar Islands"));
        mExampleList7.add(new A1001_ExampleItem("What is the name of the elephant which serves as the mount of Lord Indra?" , " Airavata"));
        mExampleList7.add(new A1001_ExampleItem("'The Race of My Life' is the autobiography of which Indian Sprinter?" , " Milkha Singh"));

        // FlagId 8 list. Several entries also appear in mExampleList9, with identical text, as
        // separate A1001_ExampleItem objects. Each object belongs only to the list it was added
        // to.
        mExampleList8 = new ArrayList<>();
        mExampleList8.add(new A1001_ExampleItem("Social networking service company Facebook, Inc. was founded by whom?" , " Mark Zuckerberg with his friends in 2004"));
        mExampleList8.add(new A1001_ExampleItem("Udaipur is famous city in which state of India?" , " Rajasthan"));
        mExampleList8.add(new A1001_ExampleItem("Name the 4thplanet of our solar system?" , " Mars"));
        mExampleList8.add(new A1001_ExampleItem("Which animal can live without drinking water for many days?" , " Camel"));
        mExampleList8.add(new A1001_ExampleItem("How many UT’s are there in India?" , "8"));
        mExampleList8.add(new A1001_ExampleItem("Name the president of the USA?" , " Joe Biden"));
        mExampleList8.add(new A1001_ExampleItem("PV Sindhu is associated with which sport?" , " Badminton"));
        mExampleList8.add(new A1001_ExampleItem("Name the largest ocean in the world?" , " Pacific"));
        mExampleList8.add(new A1001_ExampleItem("What does UPS stand for?" , " Uninterrupted Power Supply"));
        mExampleList8.add(new A1001_ExampleItem("Name the four metropolitan cities of India" , " Mumbai, Chennai, Kolkata, Delhi"));
        mExampleList8.add(new A1001_ExampleItem("Name the birthplace of Netaji Subhash Chandra Bose" , " Cuttack in Odisha"));
        mExampleList8.add(new A1001_ExampleItem("What is the boiling point of water?" , " 100 degree is the boiling point of water."));
        mExampleList8.add(new A1001_ExampleItem("Narendra Modi was the Chief Minister of which states?" , " Gujarat"));
        mExampleList8.add(new A1001_ExampleItem("Which state has taken up Sanskrit as an official language?" , " Uttarakhand"));
        mExampleList8.add(new A1001_ExampleItem("Name the first female Indian Astronaut" , " Kalpana Chawla"));
        mExampleList8.add(new A1001_ExampleItem("Who was the first Indian to go to space?" , " Rakesh Sharma"));
        mExampleList8.add(new A1001_ExampleItem("Who was India’s longest serving Prime Minister?" , " Jawaharlal Nehru"));
        mExampleList8.add(new A1001_ExampleItem("Which is the smallest continent?" , " Australia"));
        mExampleList8.add(new A1001_ExampleItem("What do you call a type of shape that has five sides?" , " Pentagon"));
        mExampleList8.add(new A1001_ExampleItem("How many equal sides does an isosceles triangle have?" , "2"));
        mExampleList8.add(new A1001_ExampleItem("What is the length to width ratio of the Indian Flag?" , "3"));
        mExampleList8.add(new A1001_ExampleItem("Who is the Prime Minister of India?" , " Narendra Damodardas Modi"));
        mExampleList8.add(new A1001_ExampleItem("Who is India’s first citizen?" , " President of India"));
        mExampleList8.add(new A1001_ExampleItem("Who is India’s third citizen?" , " Prime Minister of India"));
        mExampleList8.add(new A1001_ExampleItem("What are the oceans of the world?" , " Atlantic, Pacific, Indian, and the Arctic"));
        mExampleList8.add(new A1001_ExampleItem("Which is the hardest part of the human body?" , " Enamel"));
        mExampleList8.add(new A1001_ExampleItem("What is a name of a polygon that has 5 sides?" , " Pentagon"));
        mExampleList8.add(new A1001_ExampleItem("What is Kangaroo baby called?" , " Joeys"));
        mExampleList8.add(new A1001_ExampleItem("Which is the National Tree of India?" , " Banyan Tree"));
        mExampleList8.add(new A1001_ExampleItem("Who was the first Prime minister of India?" , " Jawaharlal Nehru"));
        mExampleList8.add(new A1001_ExampleItem("Which is the highest mountain peak in India?" , " Kangchenjunga"));
        mExampleList8.add(new A1001_ExampleItem("Which is the National fruit of India?" , " Mango"));
        mExampleList8.add(new A1001_ExampleItem("Which is the holy river of India?" , " Ganga"));
        mExampleList8.add(new A1001_ExampleItem("What is the name of two holes in the nose?" , " Nostrils"));
        mExampleList8.add(new A1001_ExampleItem("What is the metal filament in a light bulb made of?" , " Tungsten"));
        mExampleList8.add(new A1001_ExampleItem("Which is the longest river in the world?" , " Amazon"));
        mExampleList8.add(new A1001_ExampleItem("On which planet do we live?" , " Earth"));
        mExampleList8.add(new A1001_ExampleItem("What is the process in which plants make food known as?" , " Photosynthesis"));
        mExampleList8.add(new A1001_ExampleItem("Name the biggest flower." , " Rafflesia"));
        mExampleList8.add(new A1001_ExampleItem("Which country is known as the “Land of White Elephants”?" , " Thailand"));


        // FlagId 9 list, the highest flag value buildRecyclerView handles. Answers in its later
        // groups start without any leading space.
        mExampleList9 = new ArrayList<>();
        mExampleList9.add(new A1001_ExampleItem("Who is the first woman to go to space?" , " Valentina Tereshkova"));
        mExampleList9.add(new A1001_ExampleItem("In how many hours does earth complete one rotation?" , " 24 hours"));
        mExampleList9.add(new A1001_ExampleItem("Which is the highest mountain peak in the world?" , " Mount Everest"));
        mExampleList9.add(new A1001_ExampleItem("How many teeth does a human have?" , "32"));
        mExampleList9.add(new A1001_ExampleItem("On which planet do we live?" , " Earth"));
        mExampleList9.add(new A1001_ExampleItem("How many continents do we have?" , " Seven"));
        mExampleList9.add(new A1001_ExampleItem("What is the process in which plants make food known as?" , " Photosynthesis"));
        mExampleList9.add(new A1001_ExampleItem("How many bones do we have?" , "206"));
        mExampleList9.add(new A1001_ExampleItem("Name the biggest flower." , " Rafflesia"));
        mExampleList9.add(new A1001_ExampleItem("The animals that eat only plants and herbs are called\u00a0__." , " Herbivores"));
        mExampleList9.add(new A1001_ExampleItem("Which country is known as the “Land of White Elephants”?" , " Thailand"));
        mExampleList9.add(new A1001_ExampleItem("Which is the biggest planet in our Solar System?" , " Jupiter"));
        // Repeats the first entry of this list exactly. With FlagId 9 the user sees this pair
        // twice, once first in the list and once near the middle.
        mExampleList9.add(new A1001_ExampleItem("Who is the first woman to go to space?" , " Valentina Tereshkova"));
        mExampleList9.add(new A1001_ExampleItem("Who is the chief architect of the Indian Constitution?" , " Bhimrao Ambedkar"));
        mExampleList9.add(new A1001_ExampleItem("What is the national song of India?" , " Vande Mataram"));
        mExampleList9.add(new A1001_ExampleItem("What is the national calendar of India?" , " Saka Calendar"));

        mExampleList9.add(new A1001_ExampleItem("What is the capital of Chile?" , "Santiago"));
        mExampleList9.add(new A1001_ExampleItem("What is the highest mountain in Britain?" , "Ben Nevis"));
        mExampleList9.add(new A1001_ExampleItem("What is the smallest country in the world?" , "Vatican City"));
        mExampleList9.add(new A1001_ExampleItem("Alberta is a province of which country?" , "Canada"));
        mExampleList9.add(new A1001_ExampleItem("How many countries still have the shilling as currency?" , "Four – Kenya, Uganda, Tanzania and Somalia"));
        mExampleList9.add(new A1001_ExampleItem("Which is the only vowel not used as the first letter in a US State?" , "E"));
        mExampleList9.add(new A1001_ExampleItem("What is the largest country in the world?" , "Russia"));

        mExampleList9.add(new A1001_ExampleItem("Where would you find the River Thames?" , "London, UK"));
        mExampleList9.add(new A1001_ExampleItem("What is the hottest continent on Earth?" , "Africa"));
        mExampleList9.add(new A1001_ExampleItem("What are the five colours of the Olympic rings?" , "Blue, yellow, black, green and red"));
        mExampleList9.add(new A1001_ExampleItem("In football, which team has won the Champions League (formerly the European Cup) the most?" , "Real Madrid (13)"));
        mExampleList9.add(new A1001_ExampleItem("How many players are there in a rugby league team?" , "13"));
        mExampleList9.add(new A1001_ExampleItem("Which horse is the only three-time winner of the Grand National?" , "Red Rum"));
        mExampleList9.add(new A1001_ExampleItem("Since 1977, where has snooker's World Championship taken place?" , "Crucible Theatre"));
        mExampleList9.add(new A1001_ExampleItem("In tennis, what piece of fruit is found at the top of the men's Wimbledon trophy?" , "Pineapple"));
        mExampleList9.add(new A1001_ExampleItem("Who won the FIFA Women's World Cup in 2019?" , "USA"));
        mExampleList9.add(new A1001_ExampleItem("In bowling, what is the term given for three consecutive strikes?" , "A turkey"));
        mExampleList9.add(new A1001_ExampleItem("How many world titles has Phil Talyor won in darts?" , "16"));
        mExampleList9.add(new A1001_ExampleItem("In golf, where does the Masters take place?" , "Augusta National"));
        mExampleList9.add(new A1001_ExampleItem("Which nuts are used in marzipan?" , "Almonds"));
        mExampleList9.add(new A1001_ExampleItem("What is the most famous Mexican beer?" , "Corona"));
        mExampleList9.add(new A1001_ExampleItem("Which country is the origin of the cocktail Mojito?" , "Cuba"));
        mExampleList9.add(new A1001_ExampleItem("What is Japanese sake made from?" , "Rice"));
        mExampleList9.add(new A1001_ExampleItem("Which vitamin is the only one that you will not find in an egg?" , "Vitamin C"));


    }



    /**
     * Connects the RecyclerView to the single list that FlagId names. The ten if blocks are
     * separate statements rather than an else chain, but FlagId holds one value and no block
     * changes it, so at most one block runs per call. Each block repeats the same steps with only
     * the list changed. The method relies on createExampleList having run first.
     */
    public void buildRecyclerView() {

        // FlagId 0 is also the value used when the launching Intent has no "flag" extra, because
        // of the default given to getIntExtra in onCreate.
        if (FlagId == 0) {
            // The view is looked up inside each block rather than once before them. When no block
            // matches, mRecyclerView therefore stays null after this method returns.
            mRecyclerView = findViewById(R.id.recyclerView);
            mRecyclerView.setHasFixedSize(true); //for particualr we dont change content of list so we can set it true for intial words
            mLayoutManager = new LinearLayoutManager(this);
            // The adapter gets whatever object mExampleList refers to at this moment. That is why
            // createExampleList has to run first; otherwise the adapter would be constructed over
            // null.
            mAdapter = new A1001_ExampleAdapter(mExampleList);

            // The layout manager goes on before the adapter. A RecyclerView without one skips
            // layout and shows no rows, even when its adapter holds items.
            mRecyclerView.setLayoutManager(mLayoutManager);
            // Setting the adapter makes the rows appear. It also replaces any adapter this view
            // had before, so calling buildRecyclerView twice leaves only the newest adapter
            // attached.
            mRecyclerView.setAdapter(mAdapter);
        }

        // FlagId 1 shows mExampleList1. Because these are separate ifs, every remaining condition
        // is still tested after a match. This is harmless here because FlagId does not change
        // between the tests.
        if (FlagId == 1) {
            mRecyclerView = findViewById(R.id.recyclerView);
            mRecyclerView.setHasFixedSize(true); //for particualr we dont change content of list so we can set it true for intial words
            mLayoutManager = new LinearLayoutManager(this);
            mAdapter = new A1001_ExampleAdapter(mExampleList1);

            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setAdapter(mAdapter);
        }

        // FlagId 2 shows mExampleList2. Adding another list takes two changes: a field filled in
        // createExampleList and a block like this one with the next number. Missing either leaves
        // that flag value showing nothing or showing null.
        if (FlagId == 2) {
            mRecyclerView = findViewById(R.id.recyclerView);
            mRecyclerView.setHasFixedSize(true); //for particualr we dont change content of list so we can set it true for intial words
            mLayoutManager = new LinearLayoutManager(this);
            mAdapter = new A1001_ExampleAdapter(mExampleList2);

            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setAdapter(mAdapter);
        }

        // FlagId 3 shows mExampleList3. Every block calls findViewById with the same id, so all of
        // them target the one RecyclerView in activity_main.
        if (FlagId == 3) {
            mRecyclerView = findViewById(R.id.recyclerView);
            mRecyclerView.setHasFixedSize(true); //for particualr we dont change content of list so we can set it true for intial words
            mLayoutManager = new LinearLayoutManager(this);
            mAdapter = new A1001_ExampleAdapter(mExampleList3);

            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setAdapter(mAdapter);
        }

        // FlagId 4 shows mExampleList4. A new LinearLayoutManager is built here because a layout
        // manager already attached to a RecyclerView cannot be attached to another.
        if (FlagId == 4) {
            mRecyclerView = findViewById(R.id.recyclerView);
            mRecyclerView.setHasFixedSize(true); //for particualr we dont change content of list so we can set it true for intial words
            mLayoutManager = new LinearLayoutManager(this);
            mAdapter = new A1001_ExampleAdapter(mExampleList4);

            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setAdapter(mAdapter);
        }

        // FlagId 5 shows mExampleList5. Its steps are identical to the other blocks; only the list
        // passed to the adapter differs.
        if (FlagId == 5) {
            mRecyclerView = findViewById(R.id.recyclerView);
            mRecyclerView.setHasFixedSize(true); //for particualr we dont change content of list so we can set it true for intial words
            mLayoutManager = new LinearLayoutManager(this);
            mAdapter = new A1001_ExampleAdapter(mExampleList5);

            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setAdapter(mAdapter);
        }

        // FlagId 6 shows mExampleList6. As in every block, setHasFixedSize is called before the
        // layout manager and adapter are attached.
        if (FlagId == 6) {
            mRecyclerView = findViewById(R.id.recyclerView);
            mRecyclerView.setHasFixedSize(true); //for particualr we dont change content of list so we can set it true for intial words
            mLayoutManager = new LinearLayoutManager(this);
            mAdapter = new A1001_ExampleAdapter(mExampleList6);

            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setAdapter(mAdapter);
        }

        // FlagId 7 shows mExampleList7, including the pair that appears twice in that list.
        if (FlagId == 7) {
            mRecyclerView = findViewById(R.id.recyclerView);
            mRecyclerView.setHasFixedSize(true); //for particualr we dont change content of list so we can set it true for intial words
            mLayoutManager = new LinearLayoutManager(this);
            mAdapter = new A1001_ExampleAdapter(mExampleList7);

            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setAdapter(mAdapter);
        }

        // FlagId 8 shows mExampleList8. The adapter is constructed and then attached in the same
        // order as in the blocks above.
        if (FlagId == 8) {
            mRecyclerView = findViewById(R.id.recyclerView);
            mRecyclerView.setHasFixedSize(true); //for particualr we dont change content of list so we can set it true for intial words
            mLayoutManager = new LinearLayoutManager(this);
            mAdapter = new A1001_ExampleAdapter(mExampleList8);

            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setAdapter(mAdapter);
        }

        // FlagId 9 shows mExampleList9. Any larger or negative flag passes this last block too, so
        // the method ends with nothing attached to the view.
        if (FlagId == 9) {
            mRecyclerView = findViewById(R.id.recyclerView);
            mRecyclerView.setHasFixedSize(true); //for particualr we dont change content of list so we can set it true for intial words
            mLayoutManager = new LinearLayoutManager(this);
            mAdapter = new A1001_ExampleAdapter(mExampleList9);

            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setAdapter(mAdapter);
        }
    }


    /**
     * The TextToSpeech engine calls this once after construction and reports whether it bound
     * successfully. It dereferences usSpeechEngine, so usSpeechEngine must already be assigned when
     * the engine invokes this callback.
     */
    @Override
    public void onInit(int status) {

        // Only a SUCCESS status leads on to choosing a language. Any other status goes straight to
        // the toast in the else branch, and setLanguage is never called.
        if (status == TextToSpeech.SUCCESS) {
            //Setting text-to-speech language.
            // Note that a language may not be available, and the result will indicate this.
            int result = usSpeechEngine.setLanguage(Locale.US);

            // Check result for support of the language.
            // If the language data is missing or the language is not supported, the result code will be:
            // LANG_MISSING_DATA or LANG_NOT_SUPPORTED.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                // Only logged. Nothing here retries with another Locale or stops the engine, so
                // the code that follows runs the same way whether or not the language is
                // supported.
                Log.e("TTS", "The Language is not supported!");
            } else {
                Log.i("TTS", "Language Supported.");
            }
            // Sits outside the inner if, so it is logged for every successful bind, even after the
            // unsupported-language line above. Example: status SUCCESS with setLanguage returning
            // LANG_NOT_SUPPORTED logs "The Language is not supported!" and then "Initialization
            // success.".
            Log.i("TTS", "Initialization success.");
        } else {
            // Failure reaches the user only as this short toast, built with the application
            // context. Nothing is logged, and usSpeechEngine is left as it was.
            Toast.makeText(getApplicationContext(), "TTS Initialization failed!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This method registers a progress listener on usSpeechEngine, so usSpeechEngine must be non-null
     * when it is called.
     * Registering again replaces the previous listener, since the engine keeps only one.
     */
    private void speakOut() {
        // UtteranceProgressListener callbacks arrive on a thread other than the main thread. Each
        // callback below therefore posts its toast through runOnUiThread, because a toast created
        // directly on a thread without a Looper would throw instead of showing.
        usSpeechEngine.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String s) {
                // runOnUiThread runs the Runnable at once if the caller is already on the main
                // thread; otherwise it queues the Runnable there. The toast therefore shows
                // shortly after the callback rather than inside it.
                runOnUiThread(new Runnable(){
                    @Override
                    public void run(){
                        // Joins "Started" and the utterance id s with no separator. For an id of
                        // "u1" the toast reads "Startedu1".
                        Toast.makeText(getApplicationContext(), "Started" + s, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onDone(String s) {
                runOnUiThread(new Runnable(){
                    @Override
                    public void run(){
                        // Unlike onStart, this toast does not include the utterance id s, so two
                        // utterances finishing in a row produce identical toasts.
                        Toast.makeText(getApplicationContext(), "Done ", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onError(String s) {
                // This single-argument onError is the abstract variant every
                // UtteranceProgressListener must implement. The listener would not compile without
                // it, even though it shows only the fixed text "Error ".
                runOnUiThread(new Runnable(){
                    @Override
                    public void run(){
                        Toast.makeText(getApplicationContext(), "Error ", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

        Bundle params = new Bundle();
        params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID,"");
    }


    /**
     * Intercepts only the first down event of the back key. Other keys, and the repeated back
     * events sent while the key is held, go to the default handling in super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 marks the initial press. Holding the key sends more down events with
        // counts 1, 2 and so on, which skip this branch, so A1001_MainActivity is started once per
        // press rather than once per repeat.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            // startTracking asks the key dispatcher to flag the matching up event as tracking.
            // onKeyUp below checks isTracking to recognise the release of this same press and not
            // some other back release.
            event.startTracking();
            // A plain Intent with no flags, so a new A1001_MainActivity is pushed onto the back
            // stack on top of this activity. This activity is not finished here.
            startActivity(new Intent(this,A1001_MainActivity.class));
            // Returning true consumes the down event, so the base Activity does not start its own
            // back handling for this press.
            return true;
        }

        // Keys other than back, such as volume, keep their default behaviour, as do repeated back
        // events.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pairs with onKeyDown. For a tracked, uncanceled back release, the base implementation runs
     * the default back action, which would finish this activity just after the new one was
     * started. Consuming the release here stops that, so both activities stay on the back stack.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The range list was opened on key down, so the release of that press is only consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.isTracking()
                && !event.isCanceled()) {
            // Only a release that was tracked and not canceled is consumed here. A canceled
            // release, or one whose down event was never tracked, falls through to super.
            return true;
        }
        // Every other key release keeps the default handling, unchanged by this override.
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPause() {
        // Forwards to AppCompatActivity and adds no behaviour of its own; removing this override
        // would not change how the activity runs.
        super.onPause();
    }

    @Override
    public void onResume() {
        // Like onPause, this only calls the base implementation, and does nothing to the banner or
        // the interstitial.
        super.onResume();
    }


    @Override
    public void onDestroy() {
        // Calling super is required. Nothing here releases usSpeechEngine or the banner; it only calls
        // super.
        super.onDestroy();
    }

}
