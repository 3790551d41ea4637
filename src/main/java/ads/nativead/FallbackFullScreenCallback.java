/*
 * Ends a fallback interstitial that was loaded and shown on demand. Whether the user dismisses the
 * ad or it fails to show, the shared close listener in InterstitialManager is called and a new
 * preload starts. The preload reuses the manager and activity held by the load callback that
 * created this one.
 */
package ads.nativead;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FallbackFullScreenCallback extends FullScreenContentCallback {

    public final FallbackLoadCallback loadCallback;

    public FallbackFullScreenCallback(FallbackLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        if (InterstitialManager.closeListener != null) {
            InterstitialManager.closeListener.onAdClosed();
        }
        // preloadPrimaryAd falls through to preloadFallbackAd when the primary slot is already
        // full or its ID is blank, so this call can refill either cached slot.
        loadCallback.manager.preloadPrimaryAd(loadCallback.activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        if (InterstitialManager.closeListener != null) {
            InterstitialManager.closeListener.onAdClosed();
        }
        loadCallback.manager.preloadPrimaryAd(loadCallback.activity);
    }
}
