/*
 * Tries the stored app-open unit first and then the backup unit. It shows the first ad that loads
 * and calls the listener once, when that ad closes or fails to show. If neither unit is set or
 * loads, it calls the listener instead. For example, if the main id is empty and the backup fails
 * to load, next runs twice and the second call closes.
 */
package com.google.gms.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.nativead.AdPrefKeys;
import app.prefs.PrefsHelper;

/**
 * The splash's app-open ad: loads the app-open unit, then the backup unit, shows the first that
 * fills, and hands control back through the listener once, whatever happens.
 */
public class OpenAds {

    public interface AdClosedListener {
        void onAdClosed();
    }

    public void showAdIfAvailable(Activity activity, AdClosedListener listener) {
        // An unset key reads as "", which load treats as no unit.
        load(activity, PrefsHelper.getInstance().getString(AdPrefKeys.APP_OPEN_KEY, ""), true, listener);
    }

    private void load(Activity activity, String unitId, boolean primary, AdClosedListener listener) {
        // An empty id makes no request and goes straight to the next step.
        if (unitId.isEmpty()) {
            next(activity, primary, listener);
            return;
        }
        AppOpenAd.load(activity, unitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The ad was shown and then closed by the user, so control goes back to
                        // the caller.
                        listener.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        AdPrefKeys.log(adError.toString());
                        // When showing fails, the flow still ends with the listener, so the caller
                        // is never left waiting.
                        listener.onAdClosed();
                    }
                });
                // The ad is shown as soon as it loads, on the activity given to showAdIfAvailable.
                appOpenAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                AdPrefKeys.log(loadAdError.toString());
                // A load failure on the main unit moves on to the backup. A failure on the backup
                // ends the flow.
                next(activity, primary, listener);
            }
        });
    }

    private void next(Activity activity, boolean primary, AdClosedListener listener) {
        // primary tells which unit was just tried. Only the main unit has a fallback, so the chain
        // is at most two loads long.
        if (primary) {
            load(activity, PrefsHelper.getInstance().getString(AdPrefKeys.BACKUP_APP_OPEN_KEY, ""), false, listener);
        } else {
            listener.onAdClosed();
        }
    }
}
