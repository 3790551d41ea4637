/*
 * Hub screen with three entries, number locator, STD codes and ISD codes, each opening its screen
 * only from an interstitial's closed callback. Back, from the arrow or the system key, goes
 * through the back ad and finishes from its closed callback. Each resume reapplies immersive mode
 * when the full-screen preference allows it and requests a banner and a native ad.
 */
package com.jallatra.callerid.mobilenumbberlocator.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ads.nativead.InterstitialAdManager;
import ads.nativead.AdViewHelper;
import ads.nativead.InterstitialManager;
import app.base.ThemedActivity;
import app.ui.binding.NumberLocationBinding;
import app.prefs.PrefsHelper;

public class CplNumberLocationActivity extends ThemedActivity {
    public NumberLocationBinding binding;

    /**
     * super is not called; finishing happens only inside the ad helper's callback.
     */
    @Override
    public void onBackPressed() {
        new AdViewHelper().showBackAd(CplNumberLocationActivity.this, new InterstitialAdManager.OnAdClosedListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NumberLocationBinding.inflate( getLayoutInflater() );
        setContentView( binding.getRoot() );
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Opening a screen is deferred to onAdClosed, so the next activity starts after the
        // interstitial is dismissed; this screen stays on the back stack because it is not
        // finished.
        binding.locNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AdViewHelper().showInterstitialAd(CplNumberLocationActivity.this, new InterstitialManager.AdClosedListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(CplNumberLocationActivity.this, CplNumberLocatorActivity.class));
                    }
                });

            }
        });
        // Same interstitial-then-start pattern as above, leading to the STD screen.
        binding.std.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AdViewHelper().showInterstitialAd(CplNumberLocationActivity.this, new InterstitialManager.AdClosedListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(CplNumberLocationActivity.this, CplSTDActivity.class));
                    }
                });

            }
        });
        // Same pattern again, leading to the ISD screen.
        binding.isdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AdViewHelper().showInterstitialAd(CplNumberLocationActivity.this, new InterstitialManager.AdClosedListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(CplNumberLocationActivity.this, CplISDActivity.class));
                    }
                });

            }
        });

   }

    @Override
    public void onResume() {
        super.onResume();
        // Defaults to true, so immersive mode applies unless the preference is stored as false.
        if (PrefsHelper.getInstance().getBoolean("FullScreenOnOff", true)){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        new AdViewHelper().loadBannerAd(this,null,null);
        // Both ad requests run on every resume, not only on first creation.
        new AdViewHelper().loadNativeAd(this,null,null,null);
    }


}
