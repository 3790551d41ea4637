/*
 * Reads the chosen circle and operator from two spinners and, after the interstitial closes, opens
 * the plan details screen with them as the "circle" and "operator" extras. Back from the key or
 * the icon goes through the back ad.
 */
package com.jallatra.callerid.mobilenumbberlocator.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ads.nativead.AdViewHelper;
import app.base.ThemedActivity;
import app.prefs.PrefsHelper;
import app.ui.binding.RechargePlanBinding;

/**
 * Picks a circle and an operator (string arrays set on the spinners in the layout); "view plan"
 * opens their offers after the interstitial closes.
 */
public class CplRechargePlanActivity extends ThemedActivity {
    public RechargePlanBinding binding;

    @Override
    public void onBackPressed() {
        new AdViewHelper().showBackAd(this, () -> finish());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RechargePlanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        // The intent is built inside the ad callback, so the spinner choices are read when the ad
        // closes, not at the click.
        binding.viewPlan.setOnClickListener(v -> new AdViewHelper().showInterstitialAd(this, () -> {
            Intent intent = new Intent(this, CplRechargePlanDetailsActivity.class);
            // These extra keys are the ones CplRechargePlanDetailsActivity reads for its request.
            intent.putExtra("circle", binding.locSpinner.getSelectedItem().toString());
            intent.putExtra("operator", binding.operatorSpinner.getSelectedItem().toString());
            startActivity(intent);
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag order differs from other screens, but OR makes the value the same.
        if (PrefsHelper.getInstance().getBoolean("FullScreenOnOff", true)) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        new AdViewHelper().loadBannerAd(this, null, null);
    }
}
