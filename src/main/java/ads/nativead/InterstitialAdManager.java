/*
 * Drives interstitial ads through two cached slots, a primary unit and a fallback unit, whose ids
 * come from preferences. loadFirstAd preloads the primary slot and moves on to loadSecondAd when
 * that slot is already filled, has no id, or fails to load. showInterstitial spends whichever slot
 * is filled; with both empty it loads and shows an ad on the spot via loadAndShowFirstAd, which
 * falls back to loadAndShowSecondAd. The slots, the close listener and the current activity are
 * static, so every instance shares them, while the loading dialog belongs to one instance. Ads
 * that close or fail to show end with the stored close listener being called and a new preload
 * started.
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

public class InterstitialAdManager {

  /**
   * Builds a transparent-background loader dialog that cannot be cancelled and shows it before
   * returning, so callers always get a dialog that is already visible. The attributes copied
   * before show() are applied after it, with width and height set to WRAP_CONTENT. When it is
   * dismissed, the activity goes back to hiding the navigation bar in sticky immersive mode unless
   * the "FullScreenOnOff" preference is false, which defaults to true.
   */
  public static Dialog createLoadingDialog(Activity activity) {

    Dialog loadingDialog = new Dialog(activity, R.style.NormalDialog);
    loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    Objects.requireNonNull(loadingDialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    loadingDialog.setContentView(R.layout.dialog_ad_loader);
    loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    loadingDialog.setCancelable(false);
    loadingDialog.setCanceledOnTouchOutside(false);
    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
    lp.copyFrom(loadingDialog.getWindow().getAttributes());
    lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

    loadingDialog.show();
    loadingDialog.getWindow().setAttributes(lp);
    loadingDialog.setOnDismissListener(dialogInterface -> {

      if (PrefsHelper.getInstance().getBoolean("FullScreenOnOff",true)) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
      }

    });
    loadingDialog.setOnDismissListener(dialogInterface -> {

      if (PrefsHelper.getInstance().getBoolean("FullScreenOnOff",true)) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
      }

    });
    return loadingDialog;
  }

  /**
   * Created lazily by showLoadingDialog and then reused, so it stays tied to the activity that
   * first created it.
   */
  public Dialog loadingDialog;

  /**
   * Static, and overwritten by each showInterstitial or showBackInterstitial call, so the latest
   * caller's listener receives later closes, including those from the loadAndShow paths, which
   * never set it themselves.
   */
  public static OnAdClosedListener closeListener;
  /**
   * Cached primary ad, null when empty; filled by loadFirstAd and cleared when showInterstitial
   * spends it.
   */
  public static InterstitialAd firstAd;
  /**
   * Cached fallback ad, filled by loadSecondAd and cleared the same way.
   */
  public static InterstitialAd secondAd;
  public static Activity currentActivity;

  /**
   * Does nothing when the activity is finishing, no dialog was ever created, or the dialog is
   * already hidden, so every ad outcome can call it without checks.
   */
  public void dismissLoadingDialog(Activity activity) {
    if (!activity.isFinishing()) {
      if (loadingDialog != null) {
        if (loadingDialog.isShowing()) {
          loadingDialog.dismiss();
        }
      }
    }
  }

  /**
   * Creates the dialog only on first use and only for a live activity; createLoadingDialog already
   * shows it, so the later isShowing check keeps show() from running twice.
   */
  public void showLoadingDialog(Activity activity) {
    if (loadingDialog == null) {
      if (!activity.isFinishing()) {
        loadingDialog = createLoadingDialog(activity);
      }
    }
    if (!activity.isFinishing()) {
      if (loadingDialog != null) {
        if (!loadingDialog.isShowing()) {
          loadingDialog.show();
        }
      }
    }
  }

  /**
   * Loads the primary unit only while its slot is empty and its stored id is non-empty. Otherwise,
   * and also on a load failure, it moves on to the fallback slot, so an already cached primary ad
   * still triggers a fallback preload.
   */
  public void loadFirstAd(final Activity activity) {


    String adUnitId = PrefsHelper.getInstance().getString(AdPrefKeys.PRIMARY_INTERSTITIAL_KEY, "123");
    AdRequest adRequest = new AdRequest.Builder().build();
    if (firstAd == null && !adUnitId.equalsIgnoreCase("")) {
      InterstitialAd.load(activity, adUnitId, adRequest, new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
          super.onAdLoaded(interstitialAd);
          // Kept for a later showInterstitial; nothing is shown here.
          firstAd = interstitialAd;
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
          super.onAdFailedToLoad(loadAdError);
          AdPrefKeys.log(loadAdError.toString());
          firstAd = null;
          loadSecondAd(activity);
        }
      });
    } else {
      loadSecondAd(activity);
    }
  }

  /**
   * Same checks as loadFirstAd, applied to the fallback slot. A failure here only logs and leaves
   * the slot empty; no further load starts.
   */
  public void loadSecondAd(final Activity activity) {

    String adUnitId = PrefsHelper.getInstance().getString(AdPrefKeys.FALLBACK_INTERSTITIAL_KEY, "123");
    AdRequest adRequest = new AdRequest.Builder().build();
    if (secondAd == null && !adUnitId.equalsIgnoreCase("")) {
      InterstitialAd.load(activity, adUnitId, adRequest, new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
          super.onAdLoaded(interstitialAd);
          secondAd = interstitialAd;
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
          super.onAdFailedToLoad(loadAdError);
          AdPrefKeys.log(loadAdError.toString());
          secondAd = null;

        }
      });
    }
  }

  /**
   * Shows an ad on every moduloCount-th back press, counted in the persisted "APP_BACK_COUNT".
   * With "BackInterIntervalCount" at 3, counts 0, 3 and 6 show an ad and counts 1, 2, 4 and 5 call
   * the listener at once, so ads come on the 1st, 4th and 7th press. The count is raised in every
   * branch before the ad or the listener runs.
   */
  public void showBackInterstitial(Activity activity, InterstitialAdManager.OnAdClosedListener onAdClosedListener) {
    currentActivity = activity;
    closeListener = onAdClosedListener;
    int moduloCount = PrefsHelper.getInstance().getInt("BackInterIntervalCount");
    int backCount = PrefsHelper.getInstance().getInt("APP_BACK_COUNT");
    // A zero interval never shows an ad and also avoids a modulo by zero.
    if (moduloCount != 0) {
      if (backCount % moduloCount == 0) {
        backCount++;
        PrefsHelper.getInstance().putInt("APP_BACK_COUNT", backCount);
        showInterstitial(activity, closeListener);
      } else {
        backCount++;
        PrefsHelper.getInstance().putInt("APP_BACK_COUNT", backCount);
        if (closeListener != null)
          closeListener.onAdClosed();
      }
    } else {
      backCount++;
      PrefsHelper.getInstance().putInt("APP_BACK_COUNT", backCount);
      if (closeListener != null)
        closeListener.onAdClosed();
    }

  }

  /**
   * Loads the primary unit fresh behind the loading dialog and shows it as soon as it arrives,
   * without touching the cached slots. A missing id, a load failure or a show failure each hand
   * over to loadAndShowSecondAd.
   */
  public void loadAndShowFirstAd(Activity activity) {
    String id = PrefsHelper.getInstance().getString(AdPrefKeys.PRIMARY_INTERSTITIAL_KEY, "123");
    if (!id.equalsIgnoreCase("")) {
      AdRequest adRequest = new AdRequest.Builder().build();
      showLoadingDialog(activity);
      InterstitialAd.load(activity, id, adRequest, new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
          super.onAdLoaded(interstitialAd);
          dismissLoadingDialog(activity);

          interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
              super.onAdDismissedFullScreenContent();
              if (closeListener != null)
                closeListener.onAdClosed();
              // After this ad is dismissed, the slots are preloaded for the next showInterstitial.
              loadFirstAd(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
              super.onAdFailedToShowFullScreenContent(adError);
              loadAndShowSecondAd(activity);
            }

          });
          interstitialAd.show(activity);
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
          super.onAdFailedToLoad(loadAdError);
          AdPrefKeys.log(loadAdError.toString());
          loadAndShowSecondAd(activity);

        }
      });

    } else {
      loadAndShowSecondAd(activity);
    }
  }

  /**
   * Last step of the on-demand chain. Success, load failure, show failure and a missing id all end
   * with the dialog dismissed, the close listener called and loadFirstAd refilling the slots.
   */
  public void loadAndShowSecondAd(Activity activity) {
    String id = PrefsHelper.getInstance().getString(AdPrefKeys.FALLBACK_INTERSTITIAL_KEY, "123");
    if (!id.equalsIgnoreCase("")) {
      AdRequest adRequest = new AdRequest.Builder().build();
      showLoadingDialog(activity);
      InterstitialAd.load(activity, id, adRequest, new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
          super.onAdLoaded(interstitialAd);
          dismissLoadingDialog(activity);
          interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
              super.onAdDismissedFullScreenContent();
              if (closeListener != null)
                closeListener.onAdClosed();
              loadFirstAd(activity);

            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
              super.onAdFailedToShowFullScreenContent(adError);
              if (closeListener != null)
                closeListener.onAdClosed();
              loadFirstAd(activity);
            }
          });
          interstitialAd.show(activity);
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
          super.onAdFailedToLoad(loadAdError);
          AdPrefKeys.log(loadAdError.toString());
          dismissLoadingDialog(activity);
          if (closeListener != null)
            closeListener.onAdClosed();
          loadFirstAd(activity);
        }
      });
    } else {
      dismissLoadingDialog(activity);
      if (closeListener != null)
        closeListener.onAdClosed();
      loadFirstAd(activity);
    }
  }

  /**
   * Records the caller's activity and listener, then shows the primary slot if it is filled,
   * otherwise the fallback slot, otherwise loads an ad on the spot. Dismissal and show failure
   * both call the listener, clear the slot and start loadFirstAd.
   */
  public void showInterstitial(Activity activity, OnAdClosedListener onAdClosedListener) {
    currentActivity = activity;
    closeListener = onAdClosedListener;
    if (firstAd != null) {
      firstAd.setFullScreenContentCallback(new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
          if (closeListener != null)
            closeListener.onAdClosed();
          // Clearing here covers the direct-show branch, where the slot still holds this ad.
          firstAd = null;
          loadFirstAd(activity);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
          AdPrefKeys.log(adError.toString());
          if (closeListener != null)
            closeListener.onAdClosed();
          firstAd = null;
          loadFirstAd(activity);

        }

        @Override
        public void onAdShowedFullScreenContent() {
        }
      });
      // Optional pause behind the loading dialog before showing. "DialogTimeInSec" is converted to
      // ms, so 1.5 gives 1500 ms and the default 1.0 gives 1000 ms. The ad leaves its slot now, so
      // a second call within the pause cannot show it again.
      if (PrefsHelper.getInstance().getBoolean("ShowDialogBeforeAds",true)) {
        showLoadingDialog(activity);
        Handler handler = new Handler();
        InterstitialAd ad = firstAd;
        firstAd = null;
        handler.postDelayed(() -> {
          dismissLoadingDialog(activity);
          ad.show(activity);
        }, (long) (PrefsHelper.getInstance().getDouble("DialogTimeInSec",1.0) * 1000));
      } else {
        firstAd.show(activity);
      }

    } else if (secondAd != null) {
      secondAd.setFullScreenContentCallback(new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
          if (closeListener != null)
            closeListener.onAdClosed();
          secondAd = null;
          loadFirstAd(activity);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
          AdPrefKeys.log(adError.toString());
          if (closeListener != null)
            closeListener.onAdClosed();
          secondAd = null;
          loadFirstAd(currentActivity);
        }

        @Override
        public void onAdShowedFullScreenContent() {
        }
      });
      // Same delayed show as the primary slot, with the fallback ad taken out of its slot before
      // the pause.
      if (PrefsHelper.getInstance().getBoolean("ShowDialogBeforeAds",true)) {
        showLoadingDialog(activity);
        Handler handler = new Handler();
        InterstitialAd ad = secondAd;
        secondAd = null;
        handler.postDelayed(() -> {
          dismissLoadingDialog(activity);
          ad.show(activity);
        }, (long) (PrefsHelper.getInstance().getDouble("DialogTimeInSec",1.0) * 1000));
      } else {
        secondAd.show(activity);
      }
    } else {
      // Both slots are empty, so an ad is loaded and shown now behind the loading dialog.
      loadAndShowFirstAd(activity);
    }
  }

  /**
   * Called when the ad flow hands control back, whether an ad closed, failed, or was skipped by
   * the back-press interval.
   */
  public interface OnAdClosedListener {
    void onAdClosed();
  }

}
