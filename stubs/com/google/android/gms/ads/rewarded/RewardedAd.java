// Stand-in for Google Mobile Ads' RewardedAd (the ad SDK is not served here): only used as a type.
package com.google.android.gms.ads.rewarded;

/**
 * Empty, unlike the SDK's, which loads and shows ads.
 */
public abstract class RewardedAd {
}
