package ads.nativead;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gms.ads.OpenAds;
import com.jallatra.callerid.mobilenumbberlocator.R;

import app.prefs.PrefsHelper;

/**
 * The screens' one entry to the ads: forward navigation goes through InterstitialManager, back and
 * exit through InterstitialAdManager, single native slots through NativeAdManager and list rows
 * through NativeAdPoolLoader. With "AdsOnOff" off every listener is called at once and native
 * slots stay empty. A new manager per call, as their loading dialogs belong to one activity.
 */
public class AdViewHelper {

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void setupLoadingView(View view) {
        hide(view);
    }

    public static void setupAdLayout(View view) {
        show(view);
    }

    /**
     * A missing "AdsOnOff" counts as off, so every call below takes the no-ads path until it is
     * stored. Needs PrefsHelper initialised first.
     */
    private static boolean adsOn() {
        return PrefsHelper.getInstance().getBoolean("AdsOnOff", false);
    }

    /**
     * Warms every ad kind at once; with ads off nothing is requested.
     */
    public void preloadAds(Activity activity) {
        if (!adsOn()) {
            return;
        }
        new InterstitialManager().preloadPrimaryAd(activity);
        new InterstitialAdManager().loadFirstAd(activity);
        new NativeAdManager().loadPrimaryNative(activity);
        new NativeAdPoolLoader().loadPrimaryAds(activity);
    }

    /**
     * With ads off the listener runs synchronously, before this method returns.
     */
    public void showInterstitialAd(Activity activity, InterstitialManager.AdClosedListener listener) {
        if (!adsOn()) {
            listener.onAdClosed();
            return;
        }
        new InterstitialManager().showInterstitialWithInterval(activity, listener);
    }

    public void showAd(Activity activity, InterstitialManager.AdClosedListener listener) {
        showInterstitialAd(activity, listener);
    }

    public void showSplashInterstitialAd(Activity activity, InterstitialManager.AdClosedListener listener) {
        if (!adsOn()) {
            listener.onAdClosed();
            return;
        }
        // Calls showInterstitial directly, not the interval variant used for forward navigation.
        new InterstitialManager().showInterstitial(activity, listener);
    }

    public void showSplashAppOpenAd(Activity activity, OpenAds.AdClosedListener listener) {
        if (!adsOn()) {
            listener.onAdClosed();
            return;
        }
        new OpenAds().showAdIfAvailable(activity, listener);
    }

    public void showBackAd(Activity activity, InterstitialAdManager.OnAdClosedListener listener) {
        if (!adsOn()) {
            listener.onAdClosed();
            return;
        }
        new InterstitialAdManager().showBackInterstitial(activity, listener);
    }

    /**
     * Exit shares the back-interstitial path.
     */
    public void showExitAd(Activity activity, InterstitialAdManager.OnAdClosedListener listener) {
        showBackAd(activity, listener);
    }

    /** No layout holds a banner container, and the ad service never fills one: the slot stays hidden. */
    public void loadBannerAd(Activity activity, ViewGroup container, View placeholder) {
        hide(container);
        hide(placeholder);
    }

    /** A single native slot; null views are looked up in the activity's native-ad include. */
    public void loadNativeAd(Activity activity, ViewGroup root, LinearLayout container, View placeholder) {
        // Null views are looked up in the host activity, not in a fragment's own layout.
        if (container == null) {
            container = activity.findViewById(R.id.adContainer);
        }
        if (placeholder == null) {
            placeholder = activity.findViewById(R.id.adLayout);
        }
        // No container means nothing to fill; the placeholder is then left as it is.
        if (container == null) {
            return;
        }
        if (!adsOn()) {
            hide(container);
            hide(placeholder);
            return;
        }
        // Only a TextView placeholder is passed on as the label; any other view becomes null.
        new NativeAdManager().showNativeAd(activity, container, label(placeholder));
    }

    /** A native row of a list, served from the pooled ads. */
    public void loadNativeAd(Activity activity, LinearLayout container, View adLayout) {
        if (container == null) {
            return;
        }
        if (!adsOn()) {
            hide(container);
            hide(adLayout);
            return;
        }
        new NativeAdPoolLoader().showAd(activity, container, label(adLayout));
    }

    /** The slot-th static native slot of a page; "StaticNativeCountPerPage" caps how many are filled. */
    public void loadNativeAdSlot(int slot, Activity activity, LinearLayout container, View placeholder) {
        // slot is zero-based: with the default 2, slots 0 and 1 load and slot 2 onward are hidden.
        if (slot >= PrefsHelper.getInstance().getInt("StaticNativeCountPerPage", 2)) {
            hide(container);
            hide(placeholder);
            return;
        }
        // The container must already be non-null or be found as R.id.adContainer in the activity.
        loadNativeAd(activity, null, container, placeholder);
    }

    public void showNativeAd(Activity activity, ViewGroup root, View frame, LinearLayout container) {
        // frame stands in as the placeholder: it is hidden with ads off, and unless it is a
        // TextView no label reaches the manager.
        loadNativeAd(activity, root, container, frame);
    }

    private static TextView label(View view) {
        return view instanceof TextView ? (TextView) view : null;
    }
}
