// Stand-in for Google Mobile Ads' InterstitialAd (the ad SDK is not served here): no ad service
// exists, so every load fails, reported on the main thread as the SDK reports its results.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            final InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Always fails here; the SDK's load can instead pass an ad to onAdLoaded.
                callback.onAdFailedToLoad(new LoadAdError("No ad service here"));
            }
        });
    }

    public abstract void show(Activity activity);
}
