/*
 * Shows two pages in a ViewPager, memory and storage at index 0 and battery at index 1, switched
 * by two tab buttons. Each tab tap first shows an interstitial, and only after it closes does the
 * pager move and the tab styles swap. Back, from the on-screen button or the system key, finishes
 * the screen once a back ad closes, and each resume reapplies full-screen mode and loads a banner.
 */
package com.jallatra.callerid.mobilenumbberlocator.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.jallatra.callerid.mobilenumbberlocator.R;
import app.ui.binding.SystemUsageBinding;
import app.ui.pager.FragmentPageAdapter;
import app.base.ThemedActivity;
import app.ui.fragment.BatteryFragment;
import app.ui.fragment.MemoryStorageFragment;

import ads.nativead.AdViewHelper;
import ads.nativead.InterstitialAdManager;
import ads.nativead.InterstitialManager;
import app.prefs.PrefsHelper;

public class CplSystemUsageActivity extends ThemedActivity {
    public SystemUsageBinding binding;
    public FragmentPageAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SystemUsageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The order of addFragment sets the page indices: MemoryStorageFragment, added first, is
        // index 0, which tab1 selects.
        adapter = new FragmentPageAdapter(getSupportFragmentManager(), this);
        adapter.addFragment(new MemoryStorageFragment());
        adapter.addFragment(new BatteryFragment());

        binding.viewPager.setAdapter(adapter);

        binding.tab1.setOnClickListener(view -> {
            new AdViewHelper().showInterstitialAd(CplSystemUsageActivity.this, new InterstitialManager.AdClosedListener() {
                @Override
                public void onAdClosed() {
                    // Paging and styling wait for onAdClosed, so nothing switches until the ad
                    // helper calls back; tab1 then gets the selected background and white text,
                    // while tab2 goes back to unselected with black text.
                    binding.viewPager.setCurrentItem(0);
                    binding.tab1.setBackgroundResource(R.drawable.tab_selected);
                    binding.tab1.setTextColor(getResources().getColor(R.color.white));
                    binding.tab2.setTextColor(getResources().getColor(R.color.black));
                    binding.tab2.setBackgroundResource(R.drawable.tab_unselected);
                }
            });
        });

        binding.tab2.setOnClickListener(view -> {
            new AdViewHelper().showInterstitialAd(CplSystemUsageActivity.this, new InterstitialManager.AdClosedListener() {
                @Override
                public void onAdClosed() {
                    // Mirror of tab1: page 1 is the battery page, and the two tabs swap
                    // backgrounds and text colors the other way.
                    binding.viewPager.setCurrentItem(1);
                    binding.tab2.setBackgroundResource(R.drawable.tab_selected);
                    binding.tab1.setBackgroundResource(R.drawable.tab_unselected);
                    binding.tab2.setTextColor(getResources().getColor(R.color.white));
                    binding.tab1.setTextColor(getResources().getColor(R.color.black));
                }
            });
        });

        // Goes through onBackPressed, so the on-screen button shows the same back ad as the system
        // back key.
        binding.backButton.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        new AdViewHelper().showBackAd(this, new InterstitialAdManager.OnAdClosedListener() {
            @Override
            public void onAdClosed() {
                // The screen finishes only in this callback, once the back ad is closed.
                CplSystemUsageActivity.this.finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Hiding nav-bar
        if (PrefsHelper.getInstance().getBoolean("FullScreenOnOff", true))
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        new AdViewHelper().loadBannerAd(this, null, null);
    }
}
