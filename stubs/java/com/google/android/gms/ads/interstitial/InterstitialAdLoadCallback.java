/*
 * Stand-in for the Google Mobile Ads SDK (an ad service cannot be reached here): only the members
 * the app calls. It never fills: every load answers onAdFailedToLoad on the main looper.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
