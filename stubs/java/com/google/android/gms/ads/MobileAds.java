/*
 * Stand-in for the Google Mobile Ads SDK (an ad service cannot be reached here): only the members
 * the app calls. It never fills: every load answers onAdFailedToLoad on the main looper.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing here, while the SDK starts itself.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
