// Stand-in for Google Mobile Ads' banner AdView (the ad SDK is not served here): a plain, empty View
// that a layout can hold; no ad service exists, so loadAd shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here; the SDK's loadAd fetches and shows a banner.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
