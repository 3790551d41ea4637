/*
 * Home menu: each text tile opens a feature screen after an interstitial ad closes, and back
 * closes the app screen after an exit ad. onResume applies immersive mode when "FullScreenOnOff"
 * is on, which is the default, and loads a banner plus two native ad slots.
 */
package com.jallatra.callerid.mobilenumbberlocator.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ads.nativead.AdViewHelper;
import app.ui.binding.MainBinding;
import app.base.ThemedActivity;
import app.prefs.PrefsHelper;

public class CplMainActivity extends ThemedActivity {
    public MainBinding binding;

    public void openActivity(Class<?> activityClass) {
        // The target activity starts from the ad's close callback, so the ad always comes before
        // the screen.
        new AdViewHelper().showInterstitialAd(this, () -> startActivity(new Intent(this, activityClass)));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; finish runs only when the exit ad closes.
        new AdViewHelper().showExitAd(this, () -> finish());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.txtNumberLocation.setOnClickListener(v -> openActivity(CplNumberLocationActivity.class));
        binding.txtRechargePlans.setOnClickListener(v -> openActivity(CplRechargePlanActivity.class));
        binding.txtLocationInfo.setOnClickListener(v -> openActivity(CplLocationInfoActivity.class));
        binding.txtUssdCode.setOnClickListener(v -> openActivity(CplUSSDCodeActivity.class));
        binding.txtBank.setOnClickListener(v -> openActivity(CplBankInfoActivity.class));
        binding.txtNearByPlace.setOnClickListener(v -> openActivity(CplNearByPlaceActivity.class));
        binding.txtSimCardInfo.setOnClickListener(v -> openActivity(CplSimInfoActivity.class));
        binding.txtSettings.setOnClickListener(v -> openActivity(CplSettingActivity.class));
        binding.txtTrafficArea.setOnClickListener(v -> openActivity(CplTrafficFinderActivity.class));

    }

    @Override
    public void onResume() {
        super.onResume();

        if (PrefsHelper.getInstance().getBoolean("FullScreenOnOff", true)) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        new AdViewHelper().loadBannerAd(this, null, null);
        // Slots 0 and 1 fill the two included ad layouts, each given its own container and
        // placeholder view.
        new AdViewHelper().loadNativeAdSlot(0, this, binding.includedAd1.adContainer, binding.includedAd1.adPlaceholder);
        new AdViewHelper().loadNativeAdSlot(1, this, binding.includedAd2.adContainer, binding.includedAd2.adPlaceholder);


    }
}
