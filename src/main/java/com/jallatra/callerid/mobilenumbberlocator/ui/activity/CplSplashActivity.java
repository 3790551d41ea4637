/*
 * Runs the launch screen: an animation finishes, the installed version code is read, and an
 * encrypted configuration is fetched, decrypted, parsed and copied field by field into PrefsHelper
 * so that later screens can read it. The same response then sets up OneSignal, the VPN SDK and its
 * notification channel, and decides whether an update card holds the user here. navigateAfterAd
 * then either logs in and connects the VPN or opens the VPN or policy screen, and
 * startSplashTimer, reached directly or after the VPN attempt, optionally initialises ads and
 * after a delay routes to the policy, skip or start screen. A network failure or an unreadable
 * config shows a non-cancelable dialog whose retry button restarts the fetch.
 */
package com.jallatra.callerid.mobilenumbberlocator.ui.activity;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.gms.ads.OpenAds;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.jallatra.callerid.mobilenumbberlocator.CplCheckService;
import com.jallatra.callerid.mobilenumbberlocator.R;
import com.jallatra.callerid.mobilenumbberlocator.animation.builder.AnimationChain;
import com.jallatra.callerid.mobilenumbberlocator.animation.builder.AnimationStopListener;
import com.jallatra.callerid.mobilenumbberlocator.animation.builder.ViewAnimation;
import app.ui.binding.InternetDialogBinding;
import app.ui.binding.SplashBinding;
import com.jallatra.callerid.mobilenumbberlocator.encrypt.DecryptEncrypt;
import com.jallatra.callerid.mobilenumbberlocator.model.AppConfig;
import app.network.MainApiClient;
import com.jallatra.callerid.mobilenumbberlocator.utils.Constant;
import com.jallatra.callerid.mobilenumbberlocator.utils.CplBaseApplication;
import com.onesignal.OneSignal;

import ads.nativead.AdPrefKeys;
import ads.nativead.AdViewHelper;
import app.prefs.PrefsHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.tracker.AuthMethod;
import app.tracker.ClientSettings;
import app.tracker.CompletableCallback;
import app.tracker.HydraTransportConfig;
import app.tracker.NotificationConfig;
import app.tracker.OpenVpnTransportConfig;
import app.tracker.ProcessCheck;
import app.tracker.SdkConfig;
import app.tracker.SessionConfig;
import app.tracker.TransportConfig;
import app.tracker.Vpn;
import app.tracker.VpnCallback;
import app.tracker.VpnException;
import app.tracker.VpnSdk;
import app.tracker.VpnUser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CplSplashActivity extends AppCompatActivity {
  final Handler handler = new Handler();
  public SplashBinding binding;
  /**
   * Set by loadVersionCode before fetchAppConfig sends it, then compared with the config's update
   * version code to decide whether the SKIP or FORCE update card appears.
   */
  public int versionCode = 0;
  /**
   * Replaced by each showErrorDialog call; the retry listeners dismiss whichever dialog this field
   * holds at the moment of the click.
   */
  public Dialog loadingDialog;

  /**
   * Matches the fully qualified class name against every service ActivityManager reports;
   * Integer.MAX_VALUE asks for the whole list rather than a capped one. An empty list or no match
   * returns false.
   */
  public final boolean isServiceActive(Class<?> serviceClass) {
    ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
    for (ActivityManager.RunningServiceInfo runningServiceInfo : activityManager.getRunningServices(Integer.MAX_VALUE)) {
      if (serviceClass.getName().equals(runningServiceInfo.service.getClassName())) {
        Log.e("ServiceStatus", "Running");
        return true;
      }
    }
    Log.e("ServiceStatus", "Not running");
    return false;
  }

  /**
   * Sends version code, package name and ANDROID_ID as a JSON body and handles the reply
   * asynchronously, so this method returns before any navigation. Both failure branches build the
   * same retry dialog: retry dismisses it, then refetches if the network is back, or re-shows the
   * same dialog if still offline.
   */
  public final void fetchAppConfig() {
    if (Constant.isNetworkAvailable(this)) {
      String android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
      final JsonObject params = new JsonObject();
      params.addProperty("VersionCode", versionCode);
      params.addProperty("PkgName", getPackageName());
      params.addProperty("AndroidId", android_id);
      MainApiClient.getInstance().getServerApi().postUpdate(params).enqueue(new Callback<String>() {
        @Override
        public void onFailure(Call<String> call, Throwable t) {
          // A new dialog is built for each failure, so loadingDialog points at this one when its
          // retry button dismisses it.
          InternetDialogBinding binding = showErrorDialog(t.getMessage());
          binding.retryButton.setOnClickListener(v -> {
            loadingDialog.dismiss();
            if (Constant.isNetworkAvailable(CplSplashActivity.this)) {
              fetchAppConfig();
            } else {
              loadingDialog.show();
            }
          });
        }

        @Override
        public void onResponse(Call<String> call, Response<String> response) {
          try {
            // Any exception from decryption, parsing or the getters below lands in the catch at
            // the end of this method.
            String decryptApi = DecryptEncrypt.decryptToString(response.body());
            GsonBuilder gson = new GsonBuilder();
            AppConfig config = gson.create().fromJson(decryptApi, AppConfig.class);
            // The cached value is the still-encrypted body, not the decrypted JSON.
            PrefsHelper.getInstance().putString(Constant.CONFIG_RESPONSE, response.body());
            PrefsHelper.getInstance().putString(Constant.CARRIER_ID, config.getVpnData().getCarrierId());
            PrefsHelper.getInstance().putString(Constant.COUNTRY, config.getVpnData().getCountry());
            PrefsHelper.getInstance().putString(Constant.BASE_URL, config.getVpnData().getBaseUrl());
            PrefsHelper.getInstance().putInt("VpnDialogTime", config.getVpnDialogTime());
            PrefsHelper.getInstance().putBoolean("VpnOnOff", config.getVpnOnOff());
            PrefsHelper.getInstance().putBoolean("VpnDialog", config.getVpnDialog());
            // With the VPN enabled and its dialog off, navigateAfterAd goes straight to loginVpn
            // instead of opening CplVPN_Activity, so the server country is stored as the selected
            // one here; connectVpn reads SELECTED_COUNTRY before COUNTRY.
            if (PrefsHelper.getInstance().getBoolean("VpnOnOff", false)) {
              if (!PrefsHelper.getInstance().getBoolean("VpnDialog", true)) {
                PrefsHelper.getInstance().putString(Constant.SELECTED_COUNTRY, config.getVpnData().getCountry());
              }
            }
            PrefsHelper.getInstance().putBoolean("AdsOnOff", config.getAdsOnOff());
            PrefsHelper.getInstance().putInt("AppOpenTime", config.getAppOpenTime());
            PrefsHelper.getInstance().putInt("WhichOneSplashAppOpen", config.getWhichOneSplashAppOpen());
            PrefsHelper.getInstance().putInt("InterIntervalCount", config.getInterIntervalCount());
            // The two ad counters restart at 0 on every successful fetch, while their thresholds
            // come from the config.
            PrefsHelper.getInstance().putInt("APP_INTERVAL_COUNT", 0);
            PrefsHelper.getInstance().putInt("BackInterIntervalCount", config.getBackInterIntervalCount());
            PrefsHelper.getInstance().putInt("APP_BACK_COUNT", 0);
            PrefsHelper.getInstance().putBoolean("CustomAdsOnOff", config.getCustomAdsOnOff());
            PrefsHelper.getInstance().putBoolean("FullScreenOnOff", config.getFullScreenOnOff());
            PrefsHelper.getInstance().putBoolean("PolicyOnOff", config.getPolicyOnOff());
            PrefsHelper.getInstance().putString("PolicyLink", config.getPolicyLink());
            PrefsHelper.getInstance().putInt("WhichOneBannerNative", config.getWhichOneBannerNative());
            PrefsHelper.getInstance().putInt("WhichOneAllNative", config.getWhichOneAllNative());
            PrefsHelper.getInstance().putInt("WhichOneListNative", config.getWhichOneListNative());
            PrefsHelper.getInstance().putInt("ListNativeAfterCount", config.getListNativeAfterCount());
            PrefsHelper.getInstance().putInt("StaticNativeCountPerPage", config.getStaticNativeCountPerPage());
            PrefsHelper.getInstance().putBoolean("NativeButtonTextOnOff", config.getNativeButtonTextOnOff());
            PrefsHelper.getInstance().putString("NativeButtonText", config.getNativeButtonText());
            PrefsHelper.getInstance().putString("NativeBackgroundColor", config.getNativeBackgroundColor());
            PrefsHelper.getInstance().putString("NativeButtonBackgroundColor", config.getNativeButtonBackgroundColor());
            PrefsHelper.getInstance().putString("NativeButtonTextColor", config.getNativeButtonTextColor());
            PrefsHelper.getInstance().putString("NativeTextColor", config.getNativeTextColor());
            PrefsHelper.getInstance().putBoolean("ExitDialogNativeOnOff", config.getExitDialogNativeOnOff());
            PrefsHelper.getInstance().putString("OneSignalAppId", config.getOneSignalAppId());
            PrefsHelper.getInstance().putBoolean("ShowDialogBeforeAds", config.getShowDialogBeforeAds());
            // intValue() throws if DialogTimeInSec is absent, which aborts the rest of this block
            // through the catch below, which shows the retry dialog.
            PrefsHelper.getInstance().putDouble("DialogTimeInSec", config.getDialogTimeInSec().intValue());
            PrefsHelper.getInstance().putString("AppBackgroundColor", config.getAppBackgroundColor());
            PrefsHelper.getInstance().putString(AdPrefKeys.BANNER_KEY, config.getBannerId());
            PrefsHelper.getInstance().putString(AdPrefKeys.PRIMARY_INTERSTITIAL_KEY, config.getInterstitialId());
            PrefsHelper.getInstance().putString(AdPrefKeys.PRIMARY_NATIVE_KEY, config.getNativeId());
            PrefsHelper.getInstance().putString(AdPrefKeys.APP_OPEN_KEY, config.getAppOpenId());
            PrefsHelper.getInstance().putString(AdPrefKeys.REWARDED_KEY, config.getRewardedId());
            PrefsHelper.getInstance().putString(AdPrefKeys.BACKUP_BANNER_KEY, config.getBackupBannerId());
            PrefsHelper.getInstance().putString(AdPrefKeys.FALLBACK_INTERSTITIAL_KEY, config.getBackupInterstitialId());
            PrefsHelper.getInstance().putString(AdPrefKeys.FALLBACK_NATIVE_KEY, config.getBackupNativeId());
            PrefsHelper.getInstance().putString(AdPrefKeys.BACKUP_APP_OPEN_KEY, config.getBackupAppOpenId());
            PrefsHelper.getInstance().putString(AdPrefKeys.BACKUP_REWARDED_KEY, config.getBackupRewardedId());
            PrefsHelper.getInstance().putString(AdPrefKeys.ADMOB_APP_ID_KEY, config.getAdmobAppId());
            OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
            // OneSignal is initialised on the application instance rather than this activity, and
            // receives the app id read back from the preference written above.
            OneSignal.initWithContext(CplBaseApplication.getInstance());
            OneSignal.setAppId(PrefsHelper.getInstance().getString("OneSignalAppId", ""));
            // The "vpn" channel is created before VpnSdk.setNotification names it, because from
            // Android O on a notification posted to an unregistered channel is not shown.
            createChannelForActivity();
            // VPN
            ClientSettings.Builder vpnBuilder = ClientSettings.newBuilder();
            vpnBuilder.gzip(config.getGZip());
            vpnBuilder.cacheTimeout(config.getCacheTimeout());
            ClientSettings vpnConfig = vpnBuilder.build();
            // Hydra is registered first, then OpenVPN over TCP and UDP; connectVpn names these
            // same three transports in its fallback list.
            List<TransportConfig> modules = new ArrayList<>();
            modules.add(HydraTransportConfig.create());
            modules.add(OpenVpnTransportConfig.tcp());
            modules.add(OpenVpnTransportConfig.udp());
            VpnSdk.registerTransports(modules, CompletableCallback.EMPTY);
            // notification
            NotificationConfig.Builder notificationBuilder = NotificationConfig.newBuilder();
            notificationBuilder.title(getResources().getString(R.string.app_name));
            notificationBuilder.channelId("vpn");
            VpnSdk.setNotification(notificationBuilder.build());
            // init runs only after the transports and the notification config are in place.
            VpnSdk.init(vpnConfig, SdkConfig.newBuilder().build());
            // Starts true and is cleared whenever an update card is shown; only while it stays
            // true does navigation continue on its own, otherwise the user must press Skip or
            // update. For example, SKIP with server code 5 and installed 4 shows both buttons and
            // waits; FORCE with the same codes hides Skip; NORMAL or any unrecognised type
            // navigates at once.
            boolean isUpdateShow = true;
            // Empty strings keep the layout's own text and visibility; a null value makes equals
            // throw and goes to the catch.
            if (!config.getUpdateTitle().equals("")) {
              binding.txtName.setText(config.getUpdateTitle());
              binding.txtName.setVisibility(View.VISIBLE);
            }
            if (!config.getUpdateMessage().equals("")) {
              binding.txtDes.setText(config.getUpdateMessage());
              binding.txtDes.setVisibility(View.VISIBLE);
            }
            if (!config.getUpdateButtonText().equals("")) {
              binding.btnUpdate.setText(config.getUpdateButtonText());
            }
            if (!config.getSkipButtonText().equals("")) {
              binding.btnSkip.setText(config.getSkipButtonText());
            }
            String updateType = config.getUpdateType();
            if (updateType.equals("NORMAL")) {
              binding.cvUpdate.setVisibility(View.GONE);
            } else if (updateType.equals("SKIP")) {
              // The test is inequality, so a server code lower than the installed one also shows
              // the card.
              if (versionCode != config.getUpdateVersionCode()) {
                binding.btnUpdate.setVisibility(View.VISIBLE);
                binding.cvUpdate.setVisibility(View.VISIBLE);
                binding.btnSkip.setVisibility(View.VISIBLE);
                isUpdateShow = false;
              } else {
                binding.cvUpdate.setVisibility(View.GONE);
              }
            } else if (updateType.equals("MOVE")) {
              binding.btnUpdate.setVisibility(View.VISIBLE);
              binding.btnSkip.setVisibility(View.GONE);
              binding.cvUpdate.setVisibility(View.VISIBLE);
              isUpdateShow = false;
            } else if (updateType.equals("FORCE")) {
              if (versionCode != config.getUpdateVersionCode()) {
                binding.btnUpdate.setVisibility(View.VISIBLE);
                binding.btnSkip.setVisibility(View.GONE);
                binding.cvUpdate.setVisibility(View.VISIBLE);
                isUpdateShow = false;
              } else {
                binding.cvUpdate.setVisibility(View.GONE);
              }
            }
            // MOVE opens the configured URL; every other type opens this package's store listing,
            // trying the market scheme first and falling back to the web page when no app handles
            // it.
            binding.btnUpdate.setOnClickListener(view -> {
              if (updateType.equals("MOVE")) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(config.getMoveUrl())));
              } else {
                try {
                  startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                  startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
              }
            });
            // Skip hides the card and continues on the same path an unshown card takes.
            binding.btnSkip.setOnClickListener(view -> {
              binding.cvUpdate.setVisibility(View.GONE);
              navigateAfterAd();
            });
            if (isUpdateShow) {
              navigateAfterAd();
            }
          } catch (Exception e) {
            Constant.logError(e.toString());
            e.printStackTrace();
            // A config that cannot be read fails like the fetch: the dialog offers a retry.
            onFailure(call, e);
          }
        }
      });
    } else {
      // Offline at call time: no request is sent and the retry dialog shows the network error
      // text.
      InternetDialogBinding binding = showErrorDialog(getResources().getString(R.string.network_error));
      binding.retryButton.setOnClickListener(v -> {
        loadingDialog.dismiss();
        if (Constant.isNetworkAvailable(CplSplashActivity.this)) {
          fetchAppConfig();
        } else {
          loadingDialog.show();
        }
      });
    }
  }

  /**
   * Below Android O channels do not exist and nothing is done. Because fetchAppConfig calls this
   * on each successful fetch, the same "vpn" id is re-registered each time.
   */
  public final void createChannelForActivity() {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
      String description = "VPN notification";
      int importance = NotificationManager.IMPORTANCE_DEFAULT;
      NotificationChannel channel = new NotificationChannel("vpn", "Sample VPN", importance);
      channel.setDescription(description);
      // Register the channel with the system; you can't change the importance
      // or other notification behaviors after this
      NotificationManager notificationManager = getSystemService(NotificationManager.class);
      notificationManager.createNotificationChannel(channel);
    }
  }

  /**
   * Chooses between the VPN path and the plain timer. && binds tighter than ||, so the VPN
   * connects automatically when the VPN dialog is off, or when VpnDialogTime is 1 and the dialog
   * was already shown once. Example: VpnOnOff true, VpnDialog true, VpnDialogTime 1,
   * VPN_DIALOG_SHOWN false opens CplVPN_Activity, or the policy screen first if it is enabled and
   * not yet accepted.
   */
  public void navigateAfterAd() {
    Log.e("TAG", "onAdClosed: fetchFiles ");
    if (PrefsHelper.getInstance().getBoolean("VpnOnOff", false)) {
      if (!PrefsHelper.getInstance().getBoolean("VpnDialog", false) || PrefsHelper.getInstance().getInt("VpnDialogTime", 1) == 1 && PrefsHelper.getInstance().getBoolean(Constant.VPN_DIALOG_SHOWN, false)) {
        // Log in to the VPN backend and connect
        loginVpn();
      } else {
        boolean policyAccepted = PrefsHelper.getInstance().getBoolean(Constant.POLICY_ACCEPTED, false);
        if (PrefsHelper.getInstance().getBoolean("PolicyOnOff", true) && !policyAccepted) {
          startActivity(new Intent(this, CplPrivacyPolicyActivity.class));
        } else {
          startActivity(new Intent(this, CplVPN_Activity.class));
        }
      }
    } else {
      startSplashTimer();
    }
  }

  /**
   * The delay is 500 ms when the VPN is on and 2000 ms otherwise; both startSplashTimer and
   * connectVpn reach the routing below only through this delay.
   */
  public void startSplashTimer() {
    long timer;
    if (PrefsHelper.getInstance().getBoolean("VpnOnOff", true)) {
      timer = 500;
    } else {
      timer = 2000;
    }
    // Ads initialise only when the config enables them and this is the main process.
    if (PrefsHelper.getInstance().getBoolean("AdsOnOff", false) && ProcessCheck.isMainProcess(CplSplashActivity.this)) {
      try {
        // Writes the stored AdMob app id into the application's meta-data bundle before
        // MobileAds.initialize; a missing bundle surfaces as a NullPointerException that is only
        // logged, and initialisation still goes ahead.
        ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
        Bundle bundle = ai.metaData;
        bundle.putString("com.google.android.gms.ads.APPLICATION_ID", PrefsHelper.getInstance().getString(AdPrefKeys.ADMOB_APP_ID_KEY, "ca-app-pub-3940256099942544~3347511713"));
      } catch (PackageManager.NameNotFoundException e) {
        AdPrefKeys.log("Failed to load meta-data, NameNotFound: " + e.getMessage());
      } catch (NullPointerException e) {
        AdPrefKeys.log("Failed to load meta-data, NullPointer: " + e.getMessage());
      }
      MobileAds.initialize(this, PrefsHelper.getInstance().getString(AdPrefKeys.ADMOB_APP_ID_KEY, "ca-app-pub-3940256099942544~3347511713"));
      // Preloading starts here, before the delay below elapses, and the splash interstitial or
      // app-open call runs only after it.
      new AdViewHelper().preloadAds(this);
    }
    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
      @Override
      public void run() {
        // WhichOneSplashAppOpen picks the splash ad path: 1 and 2 each go through a different AdViewHelper
        // call before navigating, and any other value navigates directly. All three paths share
        // the same policy-then-Skip-or-Start routing.
        if (PrefsHelper.getInstance().getInt("WhichOneSplashAppOpen", 0) == 1) {
          new AdViewHelper().showSplashInterstitialAd(CplSplashActivity.this, () -> {
            if (PrefsHelper.getInstance().getBoolean("PolicyOnOff", true) && !PrefsHelper.getInstance().getBoolean(Constant.POLICY_ACCEPTED, false)) {
              startActivity(new Intent(CplSplashActivity.this, CplPrivacyPolicyActivity.class));
            } else {
              if (PrefsHelper.getInstance().getBoolean("CustomAdsOnOff", true)) {
                startActivity(new Intent(CplSplashActivity.this, CplSkipActivity.class));
              } else {
                startActivity(new Intent(CplSplashActivity.this, CplStartActivity.class));
              }
            }
          });
        } else if (PrefsHelper.getInstance().getInt("WhichOneSplashAppOpen", 0) == 2) {
          new AdViewHelper().showSplashAppOpenAd(CplSplashActivity.this, new OpenAds.AdClosedListener() {
            @Override
            public void onAdClosed() {
              Log.e("TAG", "onAdClosed: Skip open");
              if (PrefsHelper.getInstance().getBoolean("PolicyOnOff", true) && !PrefsHelper.getInstance().getBoolean(Constant.POLICY_ACCEPTED, false)) {
                startActivity(new Intent(CplSplashActivity.this, CplPrivacyPolicyActivity.class));
              } else {
                if (PrefsHelper.getInstance().getBoolean("CustomAdsOnOff", true)) {
                  startActivity(new Intent(CplSplashActivity.this, CplSkipActivity.class));
                } else {
                  startActivity(new Intent(CplSplashActivity.this, CplStartActivity.class));
                }
              }
            }
          });
        } else {
          if (PrefsHelper.getInstance().getBoolean("PolicyOnOff", true) && !PrefsHelper.getInstance().getBoolean(Constant.POLICY_ACCEPTED, false)) {
            startActivity(new Intent(CplSplashActivity.this, CplPrivacyPolicyActivity.class));
          } else {
            if (PrefsHelper.getInstance().getBoolean("CustomAdsOnOff", true)) {
              startActivity(new Intent(CplSplashActivity.this, CplSkipActivity.class));
            } else {
              startActivity(new Intent(CplSplashActivity.this, CplStartActivity.class));
            }
          }
        }
      }
    }, timer);
  }

  public void loginVpn() {
    // Anonymous auth needs no user credentials; a failed login skips the connection and goes
    // straight to the timer.
    AuthMethod request = AuthMethod.anonymous();
    // On error the flow falls back to the plain splash timer. On success it waits 2 s before
    // connectVpn.
    VpnSdk.getInstance().login(request, new VpnCallback<VpnUser>() {
      @Override
      public void failure(VpnException error) {
        Log.e("TAG HELL", error.toString() + " hell");
        startSplashTimer();
      }

      @Override
      public void success(VpnUser user) {
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            connectVpn();
          }
        }, 2000);
      }
    });
  }

  /**
   * Builds a fresh non-cancelable dialog on each call, full width with a transparent window
   * background, and stores it in loadingDialog in place of the previous one. The returned binding
   * lets the caller attach its own retry handler and set the message.
   */
  public InternetDialogBinding showErrorDialog(String message) {
    loadingDialog = new Dialog(this);
    final InternetDialogBinding dialogBinding = InternetDialogBinding.inflate(getLayoutInflater());
    loadingDialog.setContentView(dialogBinding.getRoot());
    Objects.requireNonNull(loadingDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    loadingDialog.setCancelable(false);
    loadingDialog.setCanceledOnTouchOutside(false);
    int width = ViewGroup.LayoutParams.MATCH_PARENT;
    int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    loadingDialog.getWindow().setLayout(width, height);
    loadingDialog.show();
    dialogBinding.descriptionText.setText(message);
    return dialogBinding;
  }

  /**
   * Reads the installed package's versionCode and then always calls fetchAppConfig, so this method
   * is the link between the finished animation and the network flow. If the lookup fails, a fixed
   * fallback value is sent instead.
   */
  public void loadVersionCode() {
    PackageManager manager = this.getPackageManager();
    PackageInfo info = null;
    try {
      info = manager.getPackageInfo(getPackageName(), 0);
      versionCode = info.versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
      Constant.logError(e.toString());
      versionCode = 4;
    }
    fetchAppConfig();
  }

  /**
   * Starts a Hydra session with the OpenVPN TCP and UDP transports as fallbacks. Both completion
   * and error continue to startSplashTimer, so either outcome leads on to the next screen.
   */
  public void connectVpn() {
    List<String> moduleNames = new ArrayList<>();
    moduleNames.add("hydra");
    moduleNames.add(OpenVpnTransportConfig.tcp().getName());
    moduleNames.add(OpenVpnTransportConfig.udp().getName());
    Vpn vpn = VpnSdk.getInstance().getVpn();
    SessionConfig.Builder request = new SessionConfig.Builder();
    request.withReason("m_ui");
    request.withTransportFallback(moduleNames);
    request.withTransport("hydra");
    // The location is SELECTED_COUNTRY if set, else the server's COUNTRY, else "us"; for example,
    // with VpnDialog on and no country ever selected, the config's country is used.
    request.withVirtualLocation(PrefsHelper.getInstance().getString(Constant.SELECTED_COUNTRY, PrefsHelper.getInstance().getString(Constant.COUNTRY, "us")));
    vpn.start(request.build(), new CompletableCallback() {
      @Override
      public void error(VpnException error) {
        Log.e("TAG HELL", error.toString() + " hell");
        startSplashTimer();
      }

      @Override
      public void complete() {
        startSplashTimer();
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // No status bar
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    binding = SplashBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    binding.tvVersion.setText("v.1.3");
    // isClosed is reset to false on every creation of this screen.
    PrefsHelper.getInstance().putBoolean("isClosed", false);
    PrefsHelper.getInstance().putString("activitySplash", CplSplashActivity.class.getName());
    PrefsHelper.getInstance().putString("activityMain", CplMainActivity.class.getName());
    PrefsHelper.getInstance().putString("activityPolicy", CplPrivacyPolicyActivity.class.getName());
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        if (!isServiceActive(CplCheckService.class)) {
          startService(new Intent(CplSplashActivity.this, CplCheckService.class));
        }
        // The running flag is set whether the service was started here or was already active.
        PrefsHelper.getInstance().putBoolean("running", true);
      }
    }, 1000);
    AnimationChain logoAnimation = ViewAnimation.animate(binding.splashLogo);
    logoAnimation.alpha(0, 1);
    AnimationChain titleAnimation = logoAnimation.andAnimate(binding.splashText);
    titleAnimation.scale(0, 1);
    titleAnimation.startDelay(1000);
    titleAnimation.duration(1000);
    titleAnimation.onStop(new AnimationStopListener() {
      @Override
      public void onStop() {
        loadVersionCode();
      }
    });
    titleAnimation.start();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    Constant.release();
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        boolean policyAccepted = PrefsHelper.getInstance().getBoolean(Constant.POLICY_ACCEPTED, false);
        if (PrefsHelper.getInstance().getBoolean("PolicyOnOff", true) && !policyAccepted) {
          startActivity(new Intent(CplSplashActivity.this, CplPrivacyPolicyActivity.class));
        } else if (PrefsHelper.getInstance().getBoolean("VpnOnOff", false))
          if (PrefsHelper.getInstance().getBoolean("VpnDialog", false)) {
            startActivity(new Intent(CplSplashActivity.this, CplVPN_Activity.class));
          }
          else {
            if(PrefsHelper.getInstance().getBoolean("CustomAdsOnOff", true)){
              startActivity(new Intent(CplSplashActivity.this, CplSkipActivity.class));
            }else{
              startActivity(new Intent(CplSplashActivity.this, CplStartActivity.class));
            }
        }
        else {
          if(PrefsHelper.getInstance().getBoolean("CustomAdsOnOff", true)){
            startActivity(new Intent(CplSplashActivity.this, CplSkipActivity.class));
          }else{
            startActivity(new Intent(CplSplashActivity.this, CplStartActivity.class));
          }
        }
      }
    }, 2000);
  }

  @Override
  public void onResume() {
    super.onResume();
    if (PrefsHelper.getInstance().getBoolean("FullScreenOnOff", true)) {
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
  }
}
