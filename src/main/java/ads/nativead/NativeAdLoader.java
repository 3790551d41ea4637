/*
 * Loads AdMob native ads and shows them inside a LinearLayout. It uses a primary ad unit and a
 * fallback unit whose ids come from stored preferences. showAd displays a cached ad, taking the
 * primary list before the secondary list, and then calls loadPrimaryAd to refill the cache for the
 * next call. When both lists are empty it falls to loadPrimaryIntoLayout, which fetches and
 * displays in one step and moves to the fallback unit on failure. populateAdView is the shared
 * step that binds a loaded ad's assets to the inflated NativeAdView, while per-instance ready
 * flags decide which list loadPrimaryAd fills.
 */
package ads.nativead;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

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

public class NativeAdLoader {

    /**
     * Both caches are static, so every instance reads and writes the same lists, while the ready
     * flags below belong to each instance. Each list holds at most one ad: the load callbacks
     * clear it before adding, and showing an ad does not remove it, so the last loaded ad can be
     * shown again until a newer one replaces it.
     */
    private static ArrayList<NativeAd> primaryAds = new ArrayList<>();
    private static ArrayList<NativeAd> secondaryAds = new ArrayList<>();
    /**
     * Set when an ad arrives for the matching list and cleared when that list's ad is shown or a
     * load fails; a new instance starts with both false even if the static lists already hold ads.
     */
    private boolean primaryAdReady = false;
    private boolean secondaryAdReady = false;

    /**
     * Asks the primary unit for one native ad to cache, with video starting muted. On failure the
     * fallback unit is tried through loadSecondaryAd, so one call can end with an ad in either
     * list.
     */
    public void loadPrimaryAd(Activity activity) {
        String nativeid = PrefsHelper.getInstance().getString(AdPrefKeys.PRIMARY_NATIVE_KEY,
                "123");
        // primaryAdReady is set to true only after an ad arrives, so a true value means a primary
        // ad is already cached. In that case, or when the id is empty, the secondary cache is
        // filled instead.
        if (primaryAdReady || nativeid.equalsIgnoreCase("")) {
            loadSecondaryAd(activity);
        } else {
            AdLoader adLoader = new AdLoader.Builder(activity, nativeid)
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            // Clearing first keeps a single entry, so showAd's get(0) is the
                            // newest primary ad.
                            primaryAds.clear();
                            primaryAds.add(nativeAd);
                            primaryAdReady = true;
                        }
                    }).withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            AdPrefKeys.log(loadAdError.toString());
                            // The flag is reset before falling back, so the next loadPrimaryAd
                            // call asks the primary unit again instead of passing straight on.
                            primaryAdReady = false;
                            loadSecondaryAd(activity);
                        }
                    })
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .setVideoOptions(new VideoOptions.Builder()
                                    .setStartMuted(true)
                                    .build()).build())
                    .build();

            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Same fetch as loadPrimaryAd but for the fallback unit, and it ends the chain. When a
     * secondary ad is already cached or the id is empty it does nothing, and a failed load only
     * logs and clears the flag.
     */
    public void loadSecondaryAd(Activity activity) {
        String nativeid = PrefsHelper.getInstance().getString(AdPrefKeys.FALLBACK_NATIVE_KEY,
                "123");
        if (secondaryAdReady || nativeid.equalsIgnoreCase("")) {

        } else {
            AdLoader adLoader = new AdLoader.Builder(activity, nativeid)
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            // Replaces any older fallback ad, keeping one entry.
                            secondaryAds.clear();
                            secondaryAds.add(nativeAd);
                            secondaryAdReady = true;
                        }
                    }).withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            AdPrefKeys.log(loadAdError.toString());
                            secondaryAdReady = false;
                        }
                    })
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .setVideoOptions(new VideoOptions.Builder()
                                    .setStartMuted(true)
                                    .build()).build())
                    .build();

            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Binds a loaded ad to an inflated ad view in two passes. First each child found by its id is
     * registered in the matching NativeAdView slot. Then headline, body, call to action, icon and
     * star rating are each filled, or hidden when the ad lacks that asset. A layout may omit any
     * of these ids, so every step checks for null and skips a missing child.
     */
    public void populateAdView(NativeAd nativeAd, NativeAdView adView) {
        if (adView.findViewById(R.id.ad_media) != null) {
            MediaView mediaView = adView.findViewById(R.id.ad_media);
            // CENTER_CROP fills the media area and trims the overflow instead of leaving bars
            // around images of another aspect ratio.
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
            if (adView.getStarRatingView() != null) {
                Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.GONE);
            }
        } else {
            // getStarRating gives a Double, which goes through its text form into a float: 4.5
            // becomes "4.5" and then 4.5f for the RatingBar.
            if (adView.getStarRatingView() != null) {
                Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.VISIBLE);
                ((RatingBar) adView.getStarRatingView()).setRating(Float.parseFloat(String.valueOf(nativeAd.getStarRating())));
            }
        }
        if (nativeAd.getHeadline() == null) {
            if (adView.getHeadlineView() != null) {
                Objects.requireNonNull(adView.getHeadlineView()).setVisibility(View.GONE);
            }
        } else {
            if (adView.getHeadlineView() != null) {
                Objects.requireNonNull(adView.getHeadlineView()).setVisibility(View.VISIBLE);
                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            }
        }
        if (nativeAd.getBody() == null) {
            if (adView.getBodyView() != null) {
                Objects.requireNonNull(adView.getBodyView()).setVisibility(View.GONE);
            }
        } else {
            if (adView.getBodyView() != null) {
                Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
        }
        // Unlike the other assets, a missing call to action makes the button INVISIBLE rather than
        // GONE, so it keeps its space in the layout.
        if (nativeAd.getCallToAction() == null) {
            if (adView.getCallToActionView() != null) {
                Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
            }
        } else {
            if (adView.getCallToActionView() != null) {
                Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);

                // With NativeButtonTextOnOff true, which is also its default, the button shows the
                // NativeButtonText preference (default "OPEN") instead of the ad's own
                // call-to-action text.
                if (PrefsHelper.getInstance().getBoolean("NativeButtonTextOnOff", true)) {
                    ((TextView) adView.getCallToActionView()).setText(PrefsHelper.getInstance().getString("NativeButtonText", "OPEN"));
                } else {
                    ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                }
            }
        }
        if (nativeAd.getIcon() == null) {
            if (adView.getIconView() != null) {
                Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
            }
        } else {
            if (adView.getIconView() != null) {
                ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(
                        nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }
        }
        // Called last, once every asset view is registered and filled, to attach the ad to this
        // view.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Shows a cached ad at once if there is one and then calls loadPrimaryAd, so a fresh ad is
     * fetched for the next call. Only the flag of the list that was shown is cleared.
     */
    public void showAd(Activity activity, LinearLayout layout, TextView loading) {
        AdViewHelper.setupLoadingView(loading);
        if (primaryAds.size() > 0) {
            LinearLayout adContainer;
            // WhichOneAllNative picks the layout: 1 gives the large one, 2 the mini one, and any
            // other value, including the default 0, the medium one. The lookup below expects each
            // of them to contain a NativeAdView with id uadview.
            if (PrefsHelper.getInstance().getInt("WhichOneAllNative", 0) == 1) {
                adContainer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_native_large, null);
            } else if (PrefsHelper.getInstance().getInt("WhichOneAllNative", 0) == 2) {
                adContainer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_native_mini, null);
            } else {
                adContainer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_native_medium, null);
            }
            AdViewHelper.setupAdLayout(adContainer);
            NativeAdView adView = adContainer.findViewById(R.id.uadview);
            populateAdView(primaryAds.get(0), adView);
            layout.removeAllViews();
            layout.addView(adContainer);
            // Clearing the flag lets the final loadPrimaryAd call fetch a new primary ad instead
            // of passing straight to the fallback unit.
            primaryAdReady = false;
        } else if (secondaryAds.size() > 0) {
            LinearLayout adContainer;
            if (PrefsHelper.getInstance().getInt("WhichOneAllNative", 0) == 1) {
                adContainer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_native_large, null);
            } else if (PrefsHelper.getInstance().getInt("WhichOneAllNative", 0) == 2) {
                adContainer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_native_mini, null);
            } else {
                adContainer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_native_medium, null);
            }
            AdViewHelper.setupAdLayout(adContainer);
            NativeAdView adView = adContainer.findViewById(R.id.uadview);
            populateAdView(secondaryAds.get(0), adView);
            layout.removeAllViews();
            layout.addView(adContainer);
            // secondaryAdReady is reset, but primaryAdReady is left as is. Because the primary
            // cache was empty, the loadPrimaryAd call below still tries the primary unit first.
            secondaryAdReady = false;
        } else {
            // Nothing is cached, so an ad is fetched and shown directly. The return skips the
            // final loadPrimaryAd because every outcome of the path started here calls it already.
            loadPrimaryIntoLayout(activity, layout, loading);
            return;
        }
        loadPrimaryAd(activity);
    }

    /**
     * Fetches one ad from the primary unit and places it straight into the layout without caching
     * it. An empty id or a failed load hands the same arguments to loadSecondaryIntoLayout.
     */
    public void loadPrimaryIntoLayout(Activity activity, LinearLayout layout, TextView loading) {
        String nativeid = PrefsHelper.getInstance().getString(AdPrefKeys.PRIMARY_NATIVE_KEY,
                "123");
        if (nativeid.equalsIgnoreCase("")) {
            loadSecondaryIntoLayout(activity, layout, loading);
        } else {
            AdLoader adLoader = new AdLoader.Builder(activity, nativeid)
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            // The preference is read when the ad arrives, so the layout follows
                            // the WhichOneAllNative value at that moment, not at the time of the
                            // request.
                            LinearLayout adContainer;
                            if (PrefsHelper.getInstance().getInt("WhichOneAllNative", 0) == 1) {
                                adContainer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_native_large, null);
                            } else if (PrefsHelper.getInstance().getInt("WhichOneAllNative", 0) == 2) {
                                adContainer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_native_mini, null);
                            } else {
                                adContainer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_native_medium, null);
                            }
                            AdViewHelper.setupAdLayout(adContainer);
                            NativeAdView adView = adContainer.findViewById(R.id.uadview);
                            populateAdView(nativeAd, adView);
                            layout.removeAllViews();
                            layout.addView(adContainer);
                            // The ad just shown is not cached, so this starts refilling the cache
                            // for the next showAd.
                            loadPrimaryAd(activity);
                        }
                    }).withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            AdPrefKeys.log(loadAdError.toString());
                            loadSecondaryIntoLayout(activity, layout, loading);
                        }
                    })
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .setVideoOptions(new VideoOptions.Builder()
                                    .setStartMuted(true)
                                    .build()).build())
                    .build();

            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Last step of the direct-display path: it shows one fallback ad if that loads. Otherwise the
     * layout is emptied, removing any earlier content. Every outcome ends in loadPrimaryAd.
     */
    public void loadSecondaryIntoLayout(Activity activity, LinearLayout layout, TextView loading) {
        String nativeid = PrefsHelper.getInstance().getString(AdPrefKeys.FALLBACK_NATIVE_KEY,
                "123");
        if (nativeid.equalsIgnoreCase("")) {
            layout.removeAllViews();
            loadPrimaryAd(activity);
        } else {
            AdLoader adLoader = new AdLoader.Builder(activity, nativeid)
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            LinearLayout adContainer;
                            if (PrefsHelper.getInstance().getInt("WhichOneAllNative", 0) == 1) {
                                adContainer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_native_large, null);
                            } else if (PrefsHelper.getInstance().getInt("WhichOneAllNative", 0) == 2) {
                                adContainer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_native_mini, null);
                            } else {
                                adContainer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_native_medium, null);
                            }
                            AdViewHelper.setupAdLayout(adContainer);
                            NativeAdView adView = adContainer.findViewById(R.id.uadview);
                            populateAdView(nativeAd, adView);
                            layout.removeAllViews();
                            layout.addView(adContainer);
                            loadPrimaryAd(activity);
                        }
                    }).withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // Handle the failure by logging, altering the UI, and so on.
                            AdPrefKeys.log(loadAdError.toString());
                            layout.removeAllViews();
                            loadPrimaryAd(activity);
                        }
                    })
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .setVideoOptions(new VideoOptions.Builder()
                                    .setStartMuted(true)
                                    .build()).build())
                    .build();

            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }
}
