/*
 * Opens one of four screens from the settings menu, each through openActivity, which starts the
 * target only from the interstitial's callback. Back from the key or the icon goes through the
 * back ad, and each resume reapplies full screen and loads a banner.
 */
package com.jallatra.callerid.mobilenumbberlocator.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ads.nativead.AdViewHelper;
import app.base.ThemedActivity;
import app.prefs.PrefsHelper;
import app.ui.binding.SettingBinding;

/**
 * Settings menu: call info, audio, device info and system usage, each opened only after the
 * interstitial closes.
 */
public class CplSettingActivity extends ThemedActivity {
    public SettingBinding binding;

    /**
     * startActivity sits in the callback, so a screen opens only once the interstitial flow ends.
     */
    public void openActivity(Class<?> activityClass) {
        new AdViewHelper().showInterstitialAd(this, () -> startActivity(new Intent(this, activityClass)));
    }

    @Override
    public void onBackPressed() {
        new AdViewHelper().showBackAd(this, () -> finish());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The back icon calls onBackPressed, so it shows the back ad too.
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.callInfo.setOnClickListener(v -> openActivity(CplCallerInfoActivity.class));
        binding.audio.setOnClickListener(v -> openActivity(CplAudioManagerActivity.class));
        binding.device.setOnClickListener(v -> openActivity(CplDeviceInfoActivity.class));
        binding.system.setOnClickListener(v -> openActivity(CplSystemUsageActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (PrefsHelper.getInstance().getBoolean("FullScreenOnOff", true)) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        new AdViewHelper().loadBannerAd(this, null, null);
    }
}
