/*
 * Receives the result of the on-demand fallback interstitial load that
 * InterstitialManager.showFallbackInterstitial starts behind the loading dialog. On success it
 * hides the dialog, attaches a FallbackFullScreenCallback that shares this manager and activity,
 * and shows the ad. On failure it hides the dialog, releases the caller and starts a preload.
 */
package ads.nativead;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class FallbackLoadCallback extends InterstitialAdLoadCallback {

    public final InterstitialManager manager;
    public final Activity activity;

    public FallbackLoadCallback(InterstitialManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        manager.hideLoadingDialog(activity);
        // The callback is attached before show(), so a dismissal or a show failure of this ad
        // reaches it.
        interstitialAd.setFullScreenContentCallback(new FallbackFullScreenCallback(this));
        interstitialAd.show(activity);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        manager.hideLoadingDialog(activity);
        // No unit is left to try after the fallback, so the caller is released here instead of
        // waiting for an ad.
        if (InterstitialManager.closeListener != null) {
            InterstitialManager.closeListener.onAdClosed();
        }
        AdPrefKeys.log(loadAdError.toString());
        manager.preloadPrimaryAd(activity);
    }
}
