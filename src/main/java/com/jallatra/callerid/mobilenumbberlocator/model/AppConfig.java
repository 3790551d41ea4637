/*
 * Holds the remote config as Gson fills it from the decoded server reply, and exposes it through
 * getters that have no logic. Its ad ids, switches and counts are what the splash writes to the
 * preferences under the same names. AdViewHelper reads AdsOnOff and StaticNativeCountPerPage
 * there, and OpenAds reads AppOpenId and BackupAppOpenId through AdPrefKeys. stored rebuilds the
 * last saved config from the preferences and never returns null. VpnData groups the VPN settings
 * and country list.
 */
package com.jallatra.callerid.mobilenumbberlocator.model;

import com.google.gson.Gson;
import com.jallatra.callerid.mobilenumbberlocator.encrypt.DecryptEncrypt;
import com.jallatra.callerid.mobilenumbberlocator.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import app.prefs.PrefsHelper;
import app.recharge.model.AppInfo;
import app.recharge.model.Country;

/**
 * The app's config as the config server sends it (Gson). Each JSON key is the name of the pref the
 * splash stores it under; the ad ids go under the ad keys, VpnData feeds the VPN screen and Apps
 * the skip screen.
 */
public class AppConfig {
    /**
     * Gson matches fields by their exact names, so the capitalised names must match the JSON keys.
     * A key missing from the JSON leaves an int at 0, a boolean at false and a String at null.
     */
    private int VpnDialogTime, AppOpenTime, WhichOneSplashAppOpen, InterIntervalCount, BackInterIntervalCount, WhichOneBannerNative, WhichOneAllNative, WhichOneListNative, ListNativeAfterCount, StaticNativeCountPerPage, UpdateVersionCode, CacheTimeout;
    /**
     * AdsOnOff becomes the "AdsOnOff" pref that AdViewHelper checks before every ad call. When it
     * is false, listeners are called at once and native slots are hidden.
     */
    private boolean VpnOnOff, VpnDialog, AdsOnOff, CustomAdsOnOff, FullScreenOnOff, PolicyOnOff, NativeButtonTextOnOff, ExitDialogNativeOnOff, ShowDialogBeforeAds, GZip;
    /**
     * The ad id fields share their names with the AdPrefKeys values, which is how each id reaches
     * the preference the ad code reads.
     */
    private String PolicyLink, NativeButtonText, NativeBackgroundColor, NativeButtonBackgroundColor, NativeButtonTextColor, NativeTextColor, OneSignalAppId, AppBackgroundColor, BannerId, InterstitialId, NativeId, AppOpenId, RewardedId, BackupBannerId, BackupInterstitialId, BackupNativeId, BackupAppOpenId, BackupRewardedId, AdmobAppId, UpdateTitle, UpdateMessage, UpdateButtonText, UpdateType, SkipButtonText, MoveUrl;
    /**
     * DialogTimeInSec is boxed so that a missing key reads as null, which is kept apart from an
     * explicit 0.
     */
    private Integer DialogTimeInSec;
    /**
     * Gson uses the no-arg constructor here, so when the JSON lacks VpnData or Apps, these start
     * empty instead of null.
     */
    private VpnData VpnData = new VpnData();
    private List<AppInfo> Apps = new ArrayList<>();

    public int getVpnDialogTime() { return VpnDialogTime; }
    public int getAppOpenTime() { return AppOpenTime; }
    public int getWhichOneSplashAppOpen() { return WhichOneSplashAppOpen; }
    public int getInterIntervalCount() { return InterIntervalCount; }
    public int getBackInterIntervalCount() { return BackInterIntervalCount; }
    public int getWhichOneBannerNative() { return WhichOneBannerNative; }
    public int getWhichOneAllNative() { return WhichOneAllNative; }
    public int getWhichOneListNative() { return WhichOneListNative; }
    public int getListNativeAfterCount() { return ListNativeAfterCount; }
    /**
     * Stored as "StaticNativeCountPerPage", it caps how many static native slots a page fills.
     * AdViewHelper falls back to 2 when it was never stored.
     */
    public int getStaticNativeCountPerPage() { return StaticNativeCountPerPage; }
    public int getUpdateVersionCode() { return UpdateVersionCode; }
    public int getCacheTimeout() { return CacheTimeout; }
    public boolean getVpnOnOff() { return VpnOnOff; }
    public boolean getVpnDialog() { return VpnDialog; }
    public boolean getAdsOnOff() { return AdsOnOff; }
    public boolean getCustomAdsOnOff() { return CustomAdsOnOff; }
    public boolean getFullScreenOnOff() { return FullScreenOnOff; }
    public boolean getPolicyOnOff() { return PolicyOnOff; }
    public boolean getNativeButtonTextOnOff() { return NativeButtonTextOnOff; }
    public boolean getExitDialogNativeOnOff() { return ExitDialogNativeOnOff; }
    public boolean getShowDialogBeforeAds() { return ShowDialogBeforeAds; }
    public boolean getGZip() { return GZip; }
    public String getPolicyLink() { return PolicyLink; }
    public String getNativeButtonText() { return NativeButtonText; }
    public String getNativeBackgroundColor() { return NativeBackgroundColor; }
    public String getNativeButtonBackgroundColor() { return NativeButtonBackgroundColor; }
    public String getNativeButtonTextColor() { return NativeButtonTextColor; }
    public String getNativeTextColor() { return NativeTextColor; }
    public String getOneSignalAppId() { return OneSignalAppId; }
    public String getAppBackgroundColor() { return AppBackgroundColor; }
    public String getBannerId() { return BannerId; }
    public String getInterstitialId() { return InterstitialId; }
    public String getNativeId() { return NativeId; }
    public String getAppOpenId() { return AppOpenId; }
    public String getRewardedId() { return RewardedId; }
    public String getBackupBannerId() { return BackupBannerId; }
    public String getBackupInterstitialId() { return BackupInterstitialId; }
    public String getBackupNativeId() { return BackupNativeId; }
    public String getBackupAppOpenId() { return BackupAppOpenId; }
    public String getBackupRewardedId() { return BackupRewardedId; }
    public String getAdmobAppId() { return AdmobAppId; }
    public String getUpdateTitle() { return UpdateTitle; }
    public String getUpdateMessage() { return UpdateMessage; }
    public String getUpdateButtonText() { return UpdateButtonText; }
    public String getUpdateType() { return UpdateType; }
    public String getSkipButtonText() { return SkipButtonText; }
    public String getMoveUrl() { return MoveUrl; }
    public Integer getDialogTimeInSec() { return DialogTimeInSec; }
    public VpnData getVpnData() { return VpnData; }
    public List<AppInfo> getApps() { return Apps; }

    /** The config the splash stored last (Constant.CONFIG_RESPONSE), or an empty one. */
    public static AppConfig stored() {
        // The stored body is the raw server reply, still Base64. An absent key reads as "".
        String body = PrefsHelper.getInstance().getString(Constant.CONFIG_RESPONSE);
        // The Base64 is decoded, then the JSON is parsed. Invalid Base64 or JSON throws out of
        // this method. Decoded text that is empty makes Gson return null.
        AppConfig config = body.isEmpty() ? null : new Gson().fromJson(DecryptEncrypt.decryptToString(body), AppConfig.class);
        // A missing or empty config gives a fresh AppConfig, so callers get default values instead
        // of null.
        return config == null ? new AppConfig() : config;
    }

    /** The VPN's account (carrier, backend, default country) and the countries it offers. */
    public static class VpnData {
        /**
         * These are read through the getters as Gson set them. A missing key leaves them null.
         */
        private String CarrierId, Country, BaseUrl;
        /**
         * The countries offered for VPN connection, which is the kind of list CountryAdapter
         * shows. The list is empty when the JSON has none.
         */
        private List<Country> Countries = new ArrayList<>();

        public String getCarrierId() { return CarrierId; }
        public String getCountry() { return Country; }
        public String getBaseUrl() { return BaseUrl; }
        public List<Country> getCountries() { return Countries; }
    }
}
