/*
 * Shows interstitial ads from a primary and a fallback ad unit, whose IDs are read from
 * PrefsHelper. preloadPrimaryAd fills the static primaryAd slot and drops to preloadFallbackAd
 * when it can't. showInterstitialWithInterval counts calls and passes the chosen ones to
 * showInterstitial. showInterstitial shows a cached ad or, with none cached, loads one on demand
 * through PrimaryLoadCallback and then FallbackLoadCallback. The static closeListener and activity
 * are shared with those callback classes, so a show call must set them before an ad can end.
 */
package ads.nativead;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.jallatra.callerid.mobilenumbberlocator.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.prefs.PrefsHelper;

import java.util.Objects;

public class InterstitialManager {

    /**
     * Preloaded ads, ready to show. Each is set to null once it is taken to be shown, so it is
     * never shown twice.
     */
    public static InterstitialAd primaryAd, fallbackAd;
    /**
     * Set by both show methods and read by the callback classes when an ad ends. Only one listener
     * is kept, so a newer show call replaces the listener of an earlier one that is still running.
     */
    public static AdClosedListener closeListener;
    /**
     * Activity of the latest show call; the cached fallback's show-failure path preloads with it
     * rather than with its own captured parameter.
     */
    public static Activity activity;
    /**
     * Created on the first showLoadingDialog call and reused afterwards, so it stays tied to the
     * activity it was first built for.
     */
    public Dialog loadingDialog;

    /**
     * Builds a title-less, non-cancelable dialog with a transparent window and the ad loader
     * layout, and shows it before returning it. The wrap-content size is applied after show(),
     * from a copy of the window's current attributes.
     */
    public static Dialog createLoadingDialog(Activity activity) {

        final Dialog dialog = new Dialog(activity, R.style.NormalDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        );
        dialog.setContentView(R.layout.dialog_ad_loader);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Neither the back button nor an outside touch closes it, so it is closed through
        // hideLoadingDialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(lp);
        // After dismissal, when FullScreenOnOff is true (the default), immersive sticky mode with
        // hidden navigation is applied to the activity window again.
        dialog.setOnDismissListener(dialogInterface -> {

            if (PrefsHelper.getInstance().getBoolean("FullScreenOnOff", true)) {

                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        });

        dialog.setOnDismissListener(dialogInterface -> {

            if (PrefsHelper.getInstance().getBoolean("FullScreenOnOff", true)) {

                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        });

        return dialog;

    }

    /**
     * Dismisses the dialog only while the activity is not finishing and the dialog is showing;
     * with no dialog or a hidden one it does nothing.
     */
    public void hideLoadingDialog(Activity activity) {
        if (!activity.isFinishing()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Skips the dialog entirely when the activity's class name matches, ignoring case, the name
     * stored under activitySplash. createLoadingDialog already shows a newly built dialog, so the
     * isShowing check keeps it from being shown twice.
     */
    public void showLoadingDialog(Activity activity) {

        if (!activity.getClass().getName().equalsIgnoreCase(PrefsHelper.getInstance().readString("activitySplash"))) {

            if (loadingDialog == null) {
                if (!activity.isFinishing()) {
                    loadingDialog = createLoadingDialog(activity);
                }
            }

            if (!activity.isFinishing()) {
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            }

        }

    }

    /**
     * Loads the primary unit into primaryAd in the background, with no dialog and no show. It
     * loads only when the slot is empty, the ID is not blank and InterIntervalCount is above zero.
     * In every other case, and when the load fails, it tries the fallback slot. Example: with
     * InterIntervalCount 0 neither slot is filled, so a direct showInterstitial call has to load
     * on demand.
     */
    public void preloadPrimaryAd(Activity activity) {

        String primaryInterstitial = PrefsHelper.getInstance().getString(
                AdPrefKeys.PRIMARY_INTERSTITIAL_KEY, "123"
        );

        if (primaryAd == null && !primaryInterstitial.equalsIgnoreCase("") && PrefsHelper.getInstance().getInt("InterIntervalCount", 0) > 0) {
            InterstitialAd.load(activity, primaryInterstitial, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    primaryAd = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    AdPrefKeys.log(loadAdError.toString());
                    primaryAd = null;
                    preloadFallbackAd(activity);
                }
            });
        } else {
            preloadFallbackAd(activity);
        }

    }

    /**
     * Uses the same conditions as the primary preload, with fallbackAd and the fallback ID. A
     * failed load leaves the slot empty and is not retried.
     */
    public void preloadFallbackAd(Activity activity) {

        String fallbackInterstitial = PrefsHelper.getInstance().getString(
                AdPrefKeys.FALLBACK_INTERSTITIAL_KEY, "123"
        );

        if (fallbackAd == null && !fallbackInterstitial.equalsIgnoreCase("") && PrefsHelper.getInstance().getInt("InterIntervalCount", 0) > 0) {
            InterstitialAd.load(activity, fallbackInterstitial, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    fallbackAd = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    AdPrefKeys.log(loadAdError.toString());
                    fallbackAd = null;
                }
            });
        }

    }

    /**
     * APP_INTERVAL_COUNT goes up by one on every call, whichever branch runs. Example with
     * InterIntervalCount 3 and a count starting at 0: the calls that read 0, 3 and 6 show an ad,
     * and the others go straight to the close listener.
     */
    public void showInterstitialWithInterval(Activity activity, AdClosedListener closedListener) {
        this.activity = activity;
        this.closeListener = closedListener;

        int Interval_count = PrefsHelper.getInstance().readInt("InterIntervalCount");
        int totalCounterCount = PrefsHelper.getInstance().readInt("APP_INTERVAL_COUNT");

        // An interval of zero means no ad is shown here, and this branch also keeps the modulo
        // below from dividing by zero.
        if (Interval_count == 0) {

            totalCounterCount = totalCounterCount + 1;

            PrefsHelper.getInstance().putInt("APP_INTERVAL_COUNT", totalCounterCount);

            if (closeListener != null) {
                closeListener.onAdClosed();
            }

        } else {

            // An ad is shown only on every Interval_count-th call
            if (totalCounterCount % Interval_count == 0) {

                totalCounterCount = totalCounterCount + 1;

                PrefsHelper.getInstance().putInt("APP_INTERVAL_COUNT", totalCounterCount);

                showInterstitial(activity, closeListener);

            } else {

                totalCounterCount = totalCounterCount + 1;

                PrefsHelper.getInstance().putInt("APP_INTERVAL_COUNT", totalCounterCount);

                if (closeListener != null) {
                    closeListener.onAdClosed();
                }
            }

        }

    }

    /**
     * Loads the primary unit on demand behind the loading dialog. PrimaryLoadCallback then shows
     * the ad or hands off to showFallbackInterstitial, and a blank ID hands off at once.
     */
    public void showPrimaryInterstitial(Activity activity) {

        String primaryInterstitial = PrefsHelper.getInstance().getString(
                AdPrefKeys.PRIMARY_INTERSTITIAL_KEY, "123"
        );

        if (!primaryInterstitial.equalsIgnoreCase("")) {
            AdRequest adRequest = new AdRequest.Builder().build();
            showLoadingDialog(activity);
            InterstitialAd.load(activity, primaryInterstitial, adRequest, new PrimaryLoadCallback(this, activity));
        } else {
            showFallbackInterstitial(activity);
        }
    }

    /**
     * Last step of the on-demand chain. With a blank fallback ID nothing is left to try, so it
     * hides the dialog, releases the caller and restarts preloading.
     */
    public void showFallbackInterstitial(Activity activity) {

        String fallbackInterstitial = PrefsHelper.getInstance().getString(
                AdPrefKeys.FALLBACK_INTERSTITIAL_KEY, "123"
        );

        if (!fallbackInterstitial.equalsIgnoreCase("")) {
            AdRequest adRequest = new AdRequest.Builder().build();
            showLoadingDialog(activity);
            InterstitialAd.load(activity, fallbackInterstitial, adRequest, new FallbackLoadCallback(this, activity));
        } else {
            hideLoadingDialog(activity);
            if (closeListener != null) {
                closeListener.onAdClosed();
            }
            preloadPrimaryAd(activity);
        }
    }

    /**
     * Prefers the cached primary ad, then the cached fallback, and loads on demand only when both
     * slots are empty. Each cached ad gets its full-screen callback before show. On dismissal or a
     * show failure, that callback releases the caller, clears the slot and preloads again.
     */
    public void showInterstitial(Activity activity, AdClosedListener closedListener) {
        this.activity = activity;
        this.closeListener = closedListener;

        if (primaryAd != null) {
            primaryAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdDismissedFullScreenContent() {
                    if (closeListener != null) {
                        closeListener.onAdClosed();
                    }
                    primaryAd = null;
                    preloadPrimaryAd(activity);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    AdPrefKeys.log(adError.toString());
                    if (closeListener != null) {
                        closeListener.onAdClosed();
                    }
                    primaryAd = null;
                    preloadPrimaryAd(activity);
                }

                @Override
                public void onAdShowedFullScreenContent() {

                }
            });

            // ShowDialogBeforeAds (true by default) puts the loading dialog up for DialogTimeInSec
            // seconds before the ad. Without it the ad is shown at once and stays in its slot
            // until its callback clears it.
            if (PrefsHelper.getInstance().getBoolean("ShowDialogBeforeAds", true)) {

                showLoadingDialog(activity);

                // Keep the loading dialog up for the configured time before showing the ad
                Handler handler = new Handler();
                // The delay comes from a seconds value. Example: 1.5 gives 1500 ms. The ad is taken
                // out of the cache now, so a second call within the delay cannot show it again.
                InterstitialAd ad = primaryAd;
                primaryAd = null;
                handler.postDelayed(() -> {
                    hideLoadingDialog(activity);
                    ad.show(activity);

                }, (long) (PrefsHelper.getInstance().getDouble("DialogTimeInSec", 1.0) * 1000.0));

            } else {
                primaryAd.show(activity);
            }

        } else if (fallbackAd != null) {
            // Same flow as the primary branch, for the cached fallback ad. Its end also restarts
            // preloading from the primary slot.
            fallbackAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdDismissedFullScreenContent() {
                    if (closeListener != null) {
                        closeListener.onAdClosed();
                    }
                    fallbackAd = null;
                    preloadPrimaryAd(activity);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    AdPrefKeys.log(adError.toString());
                    if (closeListener != null) {
                        closeListener.onAdClosed();
                    }
                    fallbackAd = null;
                    // Uses the static activity, which this call set at its start unless a later
                    // show call has replaced it.
                    preloadPrimaryAd(InterstitialManager.activity);
                }

                @Override
                public void onAdShowedFullScreenContent() {

                }
            });

            if (PrefsHelper.getInstance().getBoolean("ShowDialogBeforeAds", true)) {

                showLoadingDialog(activity);

                Handler handler = new Handler();
                InterstitialAd ad = fallbackAd;
                fallbackAd = null;
                handler.postDelayed(() -> {
                    hideLoadingDialog(activity);
                    ad.show(activity);

                }, (long) (PrefsHelper.getInstance().getDouble("DialogTimeInSec", 1.0) * 1000.0));

            } else {
                fallbackAd.show(activity);
            }

        } else {
            // Both slots are empty, so an ad is loaded on demand.
            showPrimaryInterstitial(activity);
        }

    }

    /**
     * Lets the caller continue once the ad flow is over, whether an ad was shown, skipped or
     * failed.
     */
    public interface AdClosedListener {
        void onAdClosed();
    }

}
