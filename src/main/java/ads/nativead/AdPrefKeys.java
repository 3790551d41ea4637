/*
 * Holds the preference keys under which the ad unit ids are stored and read, a main and a backup
 * key for each ad format plus the AdMob app id, and writes ad messages to the log at error level
 * under the tag "Ads".
 */
package ads.nativead;

import android.util.Log;

/** Preference keys of the ad unit ids that the splash stores from the config, and the ads' log. */
public class AdPrefKeys {
    /**
     * Each value is the same as the name of the matching AppConfig field, and OpenAds reads its
     * ids through these keys. If the two names differ, the id is looked up under a key that was
     * never stored.
     */
    public static final String REWARDED_KEY = "RewardedId";
    public static final String APP_OPEN_KEY = "AppOpenId";
    public static final String BANNER_KEY = "BannerId";
    public static final String PRIMARY_INTERSTITIAL_KEY = "InterstitialId";
    public static final String PRIMARY_NATIVE_KEY = "NativeId";
    public static final String BACKUP_REWARDED_KEY = "BackupRewardedId";
    public static final String BACKUP_APP_OPEN_KEY = "BackupAppOpenId";
    public static final String BACKUP_BANNER_KEY = "BackupBannerId";
    public static final String FALLBACK_INTERSTITIAL_KEY = "BackupInterstitialId";
    public static final String FALLBACK_NATIVE_KEY = "BackupNativeId";
    public static final String ADMOB_APP_ID_KEY = "AdmobAppId";

    public static void log(String message) {
        Log.e("Ads", message);
    }
}
