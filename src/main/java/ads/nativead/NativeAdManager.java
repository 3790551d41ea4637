/*
 * Loads and renders native ads from a primary and a fallback ad unit, whose IDs are read from
 * PrefsHelper. loadPrimaryNative and loadFallbackNative fill static one-item caches in the
 * background, going from primary to fallback. showNativeAd renders a cached ad into the caller's
 * container, preferring primary. With nothing cached, it runs loadAndShowPrimaryNative, which
 * loads and renders directly and falls through to loadAndShowFallbackNative. Each rendering path
 * then starts a new background load for the next screen. The ready flags belong to the instance,
 * while the lists are static and shared by all instances.
 */
package ads.nativead;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jallatra.callerid.mobilenumbberlocator.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.prefs.PrefsHelper;

import java.util.ArrayList;
import java.util.Objects;

public class NativeAdManager {

    /**
     * Each list holds at most one ad, because a successful load clears the list before adding.
     * Showing an ad does not remove it, so the same ad can be rendered again until a newer load
     * replaces it.
     */
    public static ArrayList<NativeAd> primaryAds = new ArrayList<>(), fallbackAds = new ArrayList<>();
    /**
     * A true flag stops any new load until the ad has been shown.
     */
    public boolean primaryAdReady = false, fallbackAdReady = false;

    public NativeAdManager() {

    }

    /**
     * Returns the shared list itself, so a caller's changes alter the cache.
     */
    public static ArrayList<NativeAd> getPrimaryAds() {
        return primaryAds;
    }

    public static ArrayList<NativeAd> getFallbackAds() {
        return fallbackAds;
    }

    /**
     * Starts a background load of the primary unit unless a primary ad is already marked ready or
     * the ID is blank. In either of those cases, and when the load fails, it tries the fallback
     * unit instead. Video in the loaded ad starts muted.
     */
    public void loadPrimaryNative(Activity activity) {

        String primaryNativeId = PrefsHelper.getInstance().getString(
                AdPrefKeys.PRIMARY_NATIVE_KEY, "123"
        );


        if (!primaryAdReady && !primaryNativeId.equalsIgnoreCase("")) {
            AdLoader adLoader = new AdLoader.Builder(activity, primaryNativeId).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                    // Clearing first keeps only the newest ad.
                    getPrimaryAds().clear();
                    getPrimaryAds().add(nativeAd);
                    primaryAdReady = true;
                }
            }).withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    AdPrefKeys.log(loadAdError.toString());
                    loadFallbackNative(activity);
                    primaryAdReady = false;
                }
            }).withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build()).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            loadFallbackNative(activity);
        }

    }

    /**
     * Works like the primary load for the fallback unit, but the chain ends here. When a fallback
     * ad is already ready, the ID is blank or the load fails, nothing more is loaded.
     */
    public void loadFallbackNative(Activity activity) {

        String fallbackNativeId = PrefsHelper.getInstance().getString(
                AdPrefKeys.FALLBACK_NATIVE_KEY, "123"
        );

        if (!fallbackAdReady && !fallbackNativeId.equalsIgnoreCase("")) {
            AdLoader adLoader = new AdLoader.Builder(activity, fallbackNativeId).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                    getFallbackAds().clear();
                    getFallbackAds().add(nativeAd);
                    fallbackAdReady = true;
                }
            }).withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    AdPrefKeys.log(loadAdError.toString());
                    fallbackAdReady = false;
                }
            }).withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build()).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }

    }

    /**
     * Registers each asset view that the layout actually contains, looked up by ID, so a layout
     * may leave any of them out. The views are then filled from the ad: a missing asset hides its
     * view, and a present one makes the view visible and sets its content. setNativeAd comes last,
     * after every view is registered and filled.
     */
    public void populateAdView(NativeAd nativeAd, NativeAdView adView) {

        if (adView.findViewById(R.id.ad_media) != null) {
            MediaView mediaView = adView.findViewById(R.id.ad_media);
            // Center-crop fills the media area and trims the image edges rather than leaving bars
            // around it.
            mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            adView.setMediaView(mediaView);
        }
        if (adView.findViewById(R.id.ad_headline) != null) {
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        }
        if (adView.findViewById(R.id.ad_body) != null) {
            adView.setBodyView(adView.findViewById(R.id.ad_body));
        }
        if (adView.findViewById(R.id.ad_call_to_action) != null) {
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        }
        if (adView.findViewById(R.id.ad_app_icon) != null) {
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        }
        if (adView.findViewById(R.id.ad_stars) != null) {
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        }

        if (nativeAd.getStarRating() == null) {
            if (adView.getStarRatingView() != null) Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.GONE);
        } else {
            // The rating is a Double and is converted through its string form to a float, so 4.5
            // becomes 4.5f on the RatingBar.
            if (adView.getStarRatingView() != null) {
                Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.VISIBLE);
                ((RatingBar) adView.getStarRatingView()).setRating(Float.parseFloat(String.valueOf(nativeAd.getStarRating())));
            }
        }

        if (nativeAd.getHeadline() == null) {
            if (adView.getHeadlineView() != null) Objects.requireNonNull(adView.getHeadlineView()).setVisibility(View.GONE);
        } else {
            if (adView.getHeadlineView() != null) {
                Objects.requireNonNull(adView.getHeadlineView()).setVisibility(View.VISIBLE);
                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            }
        }

        if (nativeAd.getBody() == null) {
            if (adView.getBodyView() != null) Objects.requireNonNull(adView.getBodyView()).setVisibility(View.GONE);
        } else {
            if (adView.getBodyView() != null) {
                Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
        }

        // A missing call-to-action makes the button INVISIBLE rather than GONE, so it still takes
        // up its space in the layout.
        if (nativeAd.getCallToAction() == null) {
            if (adView.getCallToActionView() != null) Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            if (adView.getCallToActionView() != null) {
                Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
                // With NativeButtonTextOnOff true (the default), the button shows the
                // NativeButtonText preference, OPEN by default, instead of the ad's own
                // call-to-action text.
                if (PrefsHelper.getInstance().getBoolean("NativeButtonTextOnOff", true)) {
                    ((TextView) adView.getCallToActionView()).setText(PrefsHelper.getInstance().getString("NativeButtonText", "OPEN"));
                } else {
                    ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                }
            }
        }

        // The icon drawable is set before the view is made visible.
        if (nativeAd.getIcon() == null) {
            if (adView.getIconView() != null) Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            if (adView.getIconView() != null) {
                ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }

        adView.setNativeAd(nativeAd);

    }

    /**
     * Hides the label, then renders the first cached primary ad, or else the first cached fallback
     * ad, into a newly inflated layout that replaces everything in the container.
     * WhichOneAllNative picks the layout: 1 gives large, 2 gives mini, and any other value gives
     * medium. Example: the default 0 gives the medium layout.
     */
    public void showNativeAd(Activity activity, LinearLayout container, TextView labelTextView) {
        AdViewHelper.hide(labelTextView);
        if (getPrimaryAds().size() > 0) {
            LinearLayout adContainer;
            if (PrefsHelper.getInstance().getInt("WhichOneAllNative", 0) == 1) {
                adContainer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_native_large, null);
            } else if (PrefsHelper.getInstance().getInt("WhichOneAllNative", 0) == 2) {
                adContainer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_native_mini, null);
            } else {
                adContainer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_native_medium, null);
            }
            AdViewHelper.show(adContainer);
            NativeAdView adView = adContainer.findViewById(R.id.uadview);
            populateAdView(getPrimaryAds().get(0), adView);
            container.removeAllViews();
            container.addView(adContainer);
            // Clearing the flag lets the closing loadPrimaryNative call fetch a replacement
            // primary ad.
            primaryAdReady = false;
        } else if (getFallbackAds().size() > 0) {
            LinearLayout adContainer;
            if (PrefsHelper.getInstance().getInt("WhichOneAllNative", 0) == 1) {
                adContainer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_native_large, null);
            } else if (PrefsHelper.getInstance().getInt("WhichOneAllNative", 0) == 2) {
                adContainer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_native_mini, null);
            } else {
                adContainer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_native_medium, null);
            }
            AdViewHelper.show(adContainer);
            NativeAdView adView = adContainer.findViewById(R.id.uadview);
            populateAdView(getFallbackAds().get(0), adView);
            container.removeAllViews();
            container.addView(adContainer);
            // The closing loadPrimaryNative call still begins with the primary unit and reaches
            // the fallback unit through its usual chain.
            fallbackAdReady = false;
        } else {
            // Nothing is cached, so an ad is loaded and rendered on demand. The return skips the
            // background load below, because the on-demand path starts one itself after it renders
            // or fails.
            loadAndShowPrimaryNative(activity, container, labelTextView);
            return;
        }
        loadPrimaryNative(activity);
    }

    /**
     * Loads the primary unit and renders the ad straight into the container when it arrives,
     * without touching the cache lists or the ready flags. A failed load or a blank ID moves on to
     * the fallback unit.
     */
    public void loadAndShowPrimaryNative(Activity activity, LinearLayout container, TextView labelTextView) {

        String primaryNativeId = PrefsHelper.getInstance().getString(
                AdPrefKeys.PRIMARY_NATIVE_KEY, "123"
        );

        if (!primaryNativeId.equalsIgnoreCase("")) {
            AdLoader adLoader = new AdLoader.Builder(activity, primaryNativeId).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                    LinearLayout adContainer;
                    if (PrefsHelper.getInstance().getInt("WhichOneAllNative", 0) == 1) {
                        adContainer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_native_large, null);
                    } else if (PrefsHelper.getInstance().getInt("WhichOneAllNative", 0) == 2) {
                        adContainer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_native_mini, null);
                    } else {
                        adContainer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_native_medium, null);
                    }
                    AdViewHelper.show(adContainer);
                    NativeAdView adView = adContainer.findViewById(R.id.uadview);
                    populateAdView(nativeAd, adView);
                    container.removeAllViews();
                    container.addView(adContainer);
                    // The rendered ad is not cached, so this starts the usual background load for
                    // the next display.
                    loadPrimaryNative(activity);
                }
            }).withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    AdPrefKeys.log(loadAdError.toString());
                    loadAndShowFallbackNative(activity, container, labelTextView);
                }
            }).withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build()).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            loadAndShowFallbackNative(activity, container, labelTextView);
        }

    }

    /**
     * Last step of on-demand loading. When the fallback unit also fails or its ID is blank, the
     * container is emptied and a background load still starts for next time.
     */
    public void loadAndShowFallbackNative(Activity activity, LinearLayout container, TextView labelTextView) {

        String fallbackNativeId = PrefsHelper.getInstance().getString(
                AdPrefKeys.FALLBACK_NATIVE_KEY, "123"
        );

        if (!fallbackNativeId.equalsIgnoreCase("")) {
            AdLoader adLoader = new AdLoader.Builder(activity, fallbackNativeId).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                    LinearLayout adContainer;
                    if (PrefsHelper.getInstance().getInt("WhichOneAllNative", 0) == 1) {
                        adContainer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_native_large, null);
                    } else if (PrefsHelper.getInstance().getInt("WhichOneAllNative", 0) == 2) {
                        adContainer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_native_mini, null);
                    } else {
                        adContainer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_native_medium, null);
                    }
                    AdViewHelper.show(adContainer);
                    NativeAdView adView = adContainer.findViewById(R.id.uadview);
                    populateAdView(nativeAd, adView);
                    container.removeAllViews();
                    container.addView(adContainer);
                    loadPrimaryNative(activity);
                }
            }).withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    AdPrefKeys.log(loadAdError.toString());
                    container.removeAllViews();
                    loadPrimaryNative(activity);
                }
            }).withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build()).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } else {
            container.removeAllViews();
            loadPrimaryNative(activity);
        }

    }
}
