/*
 * Hosts a ViewPager with two fragments, device details on page 0 and network and CPU details on
 * page 1, and two tab buttons that drive it. A tab click first runs the interstitial; only its
 * callback moves the pager and restyles both tabs, so nothing changes until the ad flow ends. Each
 * resume reapplies full screen and loads a banner.
 */
package com.jallatra.callerid.mobilenumbberlocator.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.jallatra.callerid.mobilenumbberlocator.R;

import ads.nativead.AdViewHelper;
import app.base.ThemedActivity;
import app.prefs.PrefsHelper;
import app.ui.binding.DeviceTabsActivityBinding;
import app.ui.fragment.DeviceInfoOneFragment;
import app.ui.fragment.DeviceInfoTwoFragment;
import app.ui.pager.FragmentPageAdapter;

/**
 * Two-tab screen paging between device and network/CPU details, with an ad shown before each tab
 * switch, like the system-usage screen.
 */
public class CplDeviceInfoActivity extends ThemedActivity {
    public DeviceTabsActivityBinding binding;
    public FragmentPageAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DeviceTabsActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        adapter = new FragmentPageAdapter(getSupportFragmentManager(), this);
        // The order of addFragment sets the page index: DeviceInfoOneFragment is page 0 and
        // DeviceInfoTwoFragment page 1, matching the setCurrentItem calls below.
        adapter.addFragment(new DeviceInfoOneFragment());
        adapter.addFragment(new DeviceInfoTwoFragment());
        binding.viewPager.setAdapter(adapter);

        // The page switch and restyling sit inside the ad callback, so they wait until the
        // interstitial closes.
        binding.firstTab.setOnClickListener(view -> new AdViewHelper().showInterstitialAd(this, () -> {
            binding.viewPager.setCurrentItem(0);
            // Both tabs are restyled on every switch, so exactly one looks selected afterwards.
            binding.firstTab.setBackgroundResource(R.drawable.tab_selected);
            binding.firstTab.setTextColor(getResources().getColor(R.color.white));
            binding.secondTab.setTextColor(getResources().getColor(R.color.black));
            binding.secondTab.setBackgroundResource(R.drawable.tab_unselected);
        }));
        binding.secondTab.setOnClickListener(view -> new AdViewHelper().showInterstitialAd(this, () -> {
            binding.viewPager.setCurrentItem(1);
            binding.secondTab.setBackgroundResource(R.drawable.tab_selected);
            binding.firstTab.setBackgroundResource(R.drawable.tab_unselected);
            binding.secondTab.setTextColor(getResources().getColor(R.color.white));
            binding.firstTab.setTextColor(getResources().getColor(R.color.black));
        }));
        // The back icon calls onBackPressed, so it also shows the back ad.
        binding.back.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        new AdViewHelper().showBackAd(this, () -> finish());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (PrefsHelper.getInstance().getBoolean("FullScreenOnOff", true)) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        new AdViewHelper().loadBannerAd(this, null, null);
    }
}
