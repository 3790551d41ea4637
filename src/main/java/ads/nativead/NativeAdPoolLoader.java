/*
 * Keeps pools of AdMob native ads from a primary unit and a fallback unit, with ids read from
 * stored preferences, and shows a randomly picked pooled ad inside a LinearLayout. loadPrimaryAds
 * requests up to five ads at a time and passes to loadSecondaryAds when a primary batch is already
 * waiting, the id is empty or the request fails. showAd shuffles the chosen pool, shows its first
 * entry through populateAdView and then calls loadPrimaryAds to top the pools up. With both pools
 * empty it only starts a load and clears the layout.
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
import java.util.Collections;
import java.util.Objects;

public class NativeAdPoolLoader {

    /**
     * Static pools shared by all instances. Ads are appended and never removed in this class, so a
     * shown ad stays in its pool and may be picked again.
     */
    private static ArrayList<NativeAd> primaryAds = new ArrayList<>();
    private static ArrayList<NativeAd> secondaryAds = new ArrayList<>();
    /**
     * Per-instance flags: true once an ad of a batch arrives, false again after that pool is shown
     * or a load fails.
     */
    private boolean primaryAdsReady = false;
    private boolean secondaryAdsReady = false;

    /**
     * The ad unit id defaults to "123" when the preference is missing. A true primaryAdsReady means
     * primary ads have arrived and none has been shown since, so the secondary pool is filled
     * instead.
     */
    public void loadPrimaryAds(Activity activity) {
        String nativeid = PrefsHelper.getInstance().getString(AdPrefKeys.PRIMARY_NATIVE_KEY,
                "123");
        if (primaryAdsReady || nativeid.equalsIgnoreCase("")) {
            loadSecondaryAds(activity);
        } else {
            // The pool is full: just reorder it instead of loading more
            if (primaryAds.size() >= 5) {
                Collections.shuffle(primaryAds);
            } else {
                // The size is checked only before the request, and each arrival is appended
                // without a limit, so a pool of 4 that asks for 5 more can grow to 9.
                AdLoader adLoader = new AdLoader.Builder(activity, nativeid)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                primaryAds.add(nativeAd);
                                primaryAdsReady = true;
                            }
                        }).withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                AdPrefKeys.log(loadAdError.toString());
                                primaryAdsReady = false;
                                loadSecondaryAds(activity);
                            }
                        })
                        .withNativeAdOptions(new NativeAdOptions.Builder()
                                .setVideoOptions(new VideoOptions.Builder()
                                        .setStartMuted(true)
                                        .build()).build())
                        .build();

                // loadAds asks for up to 5 ads in one request; each ad that arrives triggers
                // onNativeAdLoaded on its own.
                adLoader.loadAds(new AdRequest.Builder().build(), 5);
            }
        }
    }

    /**
     * Fallback counterpart of loadPrimaryAds, with the same cap of five and the same shuffle when
     * full, but it ends the chain. With a batch already waiting or an empty id it does nothing,
     * and a failure only logs and clears the flag.
     */
    public void loadSecondaryAds(Activity activity) {
        String nativeid = PrefsHelper.getInstance().getString(AdPrefKeys.FALLBACK_NATIVE_KEY,
                "123");
        if (secondaryAdsReady || nativeid.equalsIgnoreCase("")) {

        } else {
            if (secondaryAds.size() >= 5) {
                Collections.shuffle(secondaryAds);
            } else {
                AdLoader adLoader = new AdLoader.Builder(activity, nativeid)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                secondaryAds.add(nativeAd);
                                secondaryAdsReady = true;
                            }
                        }).withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                AdPrefKeys.log(loadAdError.toString());
                                secondaryAdsReady = false;
                            }
                        })
                        .withNativeAdOptions(new NativeAdOptions.Builder()
                                .setVideoOptions(new VideoOptions.Builder()
                                        .setStartMuted(true)
                                        .build()).build())
                        .build();

                adLoader.loadAds(new AdRequest.Builder().build(), 5);
            }
        }
    }

    /**
     * Registers each child view found by id in the matching slot of adView. Then headline, body,
     * call to action, icon and rating are filled or hidden depending on whether the ad has them.
     */
    public void populateAdView(NativeAd nativeAd, NativeAdView adView) {
        if (adView.findViewById(R.id.ad_media) != null) {
            MediaView mediaView = adView.findViewById(R.id.ad_media);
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
            // The Double rating becomes a float through its text, so 3.0 gives "3.0" and then
            // 3.0f.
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
        // A missing call to action leaves the button INVISIBLE, holding its space, while other
        // missing assets are GONE.
        if (nativeAd.getCallToAction() == null) {
            if (adView.getCallToActionView() != null) {
                Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
            }
        } else {
            if (adView.getCallToActionView() != null) {
                Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);

                // By default the NativeButtonText preference, or "OPEN" when it is unset, replaces
                // the ad's own button text.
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
        // The ad is attached only after all asset views are set.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Takes the primary pool when it has ads, else the secondary one, and shuffles it so get(0) is
     * a random member before showing that ad. nativeAds refers to the static pool itself.
     */
    public void showAd(Activity activity, LinearLayout layout, TextView loading) {
        ArrayList<NativeAd> nativeAds;
        AdViewHelper.setupLoadingView(loading);
        LinearLayout adContainer;
        if (primaryAds.size() > 0) {
            Collections.shuffle(primaryAds);
            // This loader reads WhichOneListNative: 1 inflates the large layout, 2 the mini one,
            // and anything else the medium one.
            if (PrefsHelper.getInstance().getInt("WhichOneListNative", 0) == 1) {
                adContainer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_native_large, null);
            } else if (PrefsHelper.getInstance().getInt("WhichOneListNative", 0) == 2) {
                adContainer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_native_mini, null);
            } else {
                adContainer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_native_medium, null);
            }
            AdViewHelper.setupAdLayout(adContainer);
            nativeAds = primaryAds;
            // Clearing this flag makes the final loadPrimaryAds call go to the primary unit rather
            // than the fallback. If the pool already holds five, it is only reshuffled there.
            primaryAdsReady = false;
        } else if (secondaryAds.size() > 0) {
            Collections.shuffle(secondaryAds);
            if (PrefsHelper.getInstance().getInt("WhichOneListNative", 0) == 1) {
                adContainer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_native_large, null);
            } else if (PrefsHelper.getInstance().getInt("WhichOneListNative", 0) == 2) {
                adContainer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_native_mini, null);
            } else {
                adContainer = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.layout_native_medium, null);
            }
            AdViewHelper.setupAdLayout(adContainer);
            nativeAds = secondaryAds;
            secondaryAdsReady = false;
        } else {
            // Both pools are empty: a load is started for later calls and the container is
            // emptied, so this call shows nothing.
            loadPrimaryAds(activity);
            layout.removeAllViews();
            return;
        }
        NativeAdView adView = adContainer.findViewById(R.id.uadview);
        populateAdView(nativeAds.get(0), adView);
        layout.removeAllViews();
        layout.addView(adContainer);
        // The flag of the pool just shown was reset above, so this call can fetch for it again.
        loadPrimaryAds(activity);
    }
}
