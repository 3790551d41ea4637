/*
 * Receives the result of the on-demand primary interstitial load that
 * InterstitialManager.showPrimaryInterstitial starts. A loaded ad has the dialog hidden, gets a
 * PrimaryFullScreenCallback sharing this manager and activity, and is shown at once. A failed load
 * is logged and handed to showFallbackInterstitial, which keeps the loading dialog up while the
 * fallback unit loads.
 */
package ads.nativead;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class PrimaryLoadCallback extends InterstitialAdLoadCallback {

    public final InterstitialManager manager;
    public final Activity activity;

    public PrimaryLoadCallback(InterstitialManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        manager.hideLoadingDialog(activity);
        // The callback is attached before show(), so a show failure can still move on to the
        // fallback unit.
        interstitialAd.setFullScreenContentCallback(new PrimaryFullScreenCallback(this));
        interstitialAd.show(activity);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AdPrefKeys.log(loadAdError.toString());
        manager.showFallbackInterstitial(activity);
    }
}
