/*
 * Ends a primary interstitial that was loaded and shown on demand. On dismissal it calls the
 * shared close listener and starts a new preload. On a show failure it does neither and hands off
 * to showFallbackInterstitial, whose own paths release the caller.
 */
package ads.nativead;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class PrimaryFullScreenCallback extends FullScreenContentCallback {

    public final PrimaryLoadCallback loadCallback;

    public PrimaryFullScreenCallback(PrimaryLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        if (InterstitialManager.closeListener != null) {
            InterstitialManager.closeListener.onAdClosed();
        }
        loadCallback.manager.preloadPrimaryAd(loadCallback.activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        loadCallback.manager.showFallbackInterstitial(loadCallback.activity);
    }
}
