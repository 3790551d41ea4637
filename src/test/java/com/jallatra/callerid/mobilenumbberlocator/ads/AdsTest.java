/*
 * Exercises the ad helper's rules under Robolectric, where ad requests get no fill: the on/off
 * switch, the navigation and back counters that decide when an interstitial is tried, the loading
 * dialog shown before it, showing a cached ad only once, and empty native slots. Settings and
 * counters live in PrefsHelper and are written before each call, and cached ads are replaced
 * through static fields. Each check reads a callback counter, the latest dialog or the next
 * started activity, with the main looper drained so that queued loads fail or delayed shows run.
 */
package com.jallatra.callerid.mobilenumbberlocator.ads;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import ads.nativead.AdPrefKeys;
import ads.nativead.AdViewHelper;
import ads.nativead.InterstitialAdManager;
import ads.nativead.InterstitialManager;
import ads.nativead.binding.NativeAdBinding;
import app.base.ThemedActivity;
import app.prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private ThemedActivity activity;
    /**
     * Counts how many times the helper has handed control back to the caller.
     */
    private final AtomicInteger closed = new AtomicInteger();

    @Before
    public void setUp() {
        // A plain themed activity is the screen every call is made from.
        activity = Robolectric.buildActivity(ThemedActivity.class).setup().get();
    }

    private static void adsOn() {
        PrefsHelper.getInstance().putBoolean("AdsOnOff", true);
        // Ads are on and the dialog shown before ads is off, so calls go straight to the loading
        // path.
        PrefsHelper.getInstance().putBoolean("ShowDialogBeforeAds", false);
    }

    @Test
    public void withAdsOffEveryShowCallHandsControlBackAtOnce() {
        AdViewHelper helper = new AdViewHelper();
        // Ads are not switched on here, so each of the six calls runs its callback at once and no
        // dialog appears.
        helper.showInterstitialAd(activity, closed::incrementAndGet);
        helper.showAd(activity, closed::incrementAndGet);
        helper.showBackAd(activity, closed::incrementAndGet);
        helper.showExitAd(activity, closed::incrementAndGet);
        helper.showSplashInterstitialAd(activity, closed::incrementAndGet);
        helper.showSplashAppOpenAd(activity, closed::incrementAndGet);
        assertEquals(6, closed.get());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void forwardAdShowsOnEveryNthNavigationAndClosesOnceWhenBothUnitsFail() {
        adsOn();
        // With an interval of 2, the forward counter tries the ad at counts 0, 2 and 4 and passes
        // straight through at 1 and 3.
        PrefsHelper.getInstance().putInt("InterIntervalCount", 2);
        AdViewHelper helper = new AdViewHelper();

        helper.showInterstitialAd(activity, closed::incrementAndGet); // count 0: the ad is asked for
        assertEquals(0, closed.get());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Draining the looper lets both ad units fail; the helper then closes the dialog and calls
        // back exactly once.
        shadowOf(getMainLooper()).idle(); // primary then fallback unit: no fill
        assertEquals(1, closed.get());
        assertFalse(loading.isShowing());

        helper.showInterstitialAd(activity, closed::incrementAndGet); // count 1: straight on
        assertEquals(2, closed.get());
        helper.showInterstitialAd(activity, closed::incrementAndGet); // count 2: the ad again
        assertEquals(2, closed.get());
        shadowOf(getMainLooper()).idle();
        assertEquals(3, closed.get());
        // The three forward calls have moved the stored counter from 0 to 3.
        assertEquals(3, PrefsHelper.getInstance().getInt("APP_INTERVAL_COUNT"));

        // An empty fallback key leaves only the primary unit.
        PrefsHelper.getInstance().putString(AdPrefKeys.FALLBACK_INTERSTITIAL_KEY, "");
        helper.showInterstitialAd(activity, closed::incrementAndGet); // count 3: straight on
        helper.showInterstitialAd(activity, this::openNextScreen); // count 4: primary fails, no backup
        assertLoadingDialogGoneAndNextScreenOpened();
    }

    private void openNextScreen() {
        activity.startActivity(new Intent(activity, ThemedActivity.class));
    }

    /**
     * Checks that the loading dialog is up, that it closes once the failed load drains, and that
     * the callback's screen was started.
     */
    private void assertLoadingDialogGoneAndNextScreenOpened() {
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        shadowOf(getMainLooper()).idle();
        assertFalse(loading.isShowing());
        assertEquals(ThemedActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAdShowsOnEveryNthBackAndClosesOnceWhenBothUnitsFail() {
        adsOn();
        // With an interval of 3 and the counter starting at 1, the ad is tried at counts 3 and 6;
        // the exit call in between advances the same counter.
        PrefsHelper.getInstance().putInt("BackInterIntervalCount", 3);
        PrefsHelper.getInstance().putInt("APP_BACK_COUNT", 1);
        AdViewHelper helper = new AdViewHelper();

        helper.showBackAd(activity, closed::incrementAndGet); // 1
        helper.showExitAd(activity, closed::incrementAndGet); // 2
        assertEquals(2, closed.get());
        helper.showBackAd(activity, closed::incrementAndGet); // 3: the ad
        assertEquals(2, closed.get());
        shadowOf(getMainLooper()).idle();
        assertEquals(3, closed.get());

        // Setting the counter to 6 puts the next call on a multiple of 3 again without further
        // calls.
        PrefsHelper.getInstance().putInt("APP_BACK_COUNT", 6);
        PrefsHelper.getInstance().putString(AdPrefKeys.FALLBACK_INTERSTITIAL_KEY, "");
        helper.showBackAd(activity, this::openNextScreen); // 6: first unit fails, no second
        assertLoadingDialogGoneAndNextScreenOpened();
    }

    @Test
    public void aCachedAdAskedForTwiceBehindTheLoadingDialogIsShownOnce() {
        PrefsHelper.getInstance().putBoolean("AdsOnOff", true);
        PrefsHelper.getInstance().putInt("BackInterIntervalCount", 1);
        AtomicInteger shown = new AtomicInteger();
        // Both static cache slots get a stub that counts show() and never reports back, so shows
        // are counted directly.
        InterstitialManager.primaryAd = countingAd(shown);
        InterstitialAdManager.firstAd = countingAd(shown);
        AdViewHelper helper = new AdViewHelper();
        helper.showSplashInterstitialAd(activity, closed::incrementAndGet);
        // The second call arrives while the first one's loading dialog is still up, and it must
        // not show the ad a second time.
        helper.showSplashInterstitialAd(activity, closed::incrementAndGet); // within the dialog's second
        helper.showBackAd(activity, closed::incrementAndGet);
        helper.showBackAd(activity, closed::incrementAndGet);
        // Two seconds of looper time run the delayed shows; each pair of calls yields one show,
        // two in all.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, shown.get());
    }

    private static InterstitialAd countingAd(AtomicInteger shown) {
        return new InterstitialAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }

            @Override
            public void show(Activity activity) {
                shown.incrementAndGet();
            }
        };
    }

    @Test
    public void noLoadingDialogOnTheSplashActivity() {
        adsOn();
        PrefsHelper.getInstance().putInt("InterIntervalCount", 1);
        // Naming this activity as the splash screen makes the helper skip the loading dialog; the
        // callback still runs once after the load fails.
        PrefsHelper.getInstance().putString("activitySplash", activity.getClass().getName());
        new AdViewHelper().showInterstitialAd(activity, closed::incrementAndGet);
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(getMainLooper()).idle();
        assertEquals(1, closed.get());
    }

    @Test
    public void nativeSlotsWithNoFillEndEmpty() {
        adsOn();
        NativeAdBinding row = NativeAdBinding.inflate(activity.getLayoutInflater(), null, false);
        NativeAdBinding single = NativeAdBinding.inflate(activity.getLayoutInflater(), null, false);
        AdViewHelper helper = new AdViewHelper();
        // The three-argument form takes a container and a layout; the four-argument form has one
        // more slot, passed null here.
        helper.loadNativeAd(activity, row.adContainer, row.adLayout);
        helper.loadNativeAd(activity, null, single.adContainer, single.adLayout);
        helper.loadNativeAd(activity, null, null, null); // no slot on this screen: skipped
        shadowOf(getMainLooper()).idle();
        // With no fill, both containers stay empty and the single slot's layout is hidden.
        assertEquals(0, row.adContainer.getChildCount());
        assertEquals(0, single.adContainer.getChildCount());
        assertEquals(View.GONE, single.adLayout.getVisibility());
    }
}
