/*
 * Renders one operator's detail page. onCreate inflates the view binding and titles the page with
 * the "sim" extra. It then reads sim_info.json from the assets and uses that same extra as the key
 * of a JSON array, whose first six strings fill the six detail views in order. Leaving the screen,
 * by the system back or the back icon, goes through a back ad. Each resume reapplies immersive
 * mode when FullScreenOnOff is on and loads a banner.
 */
package com.jallatra.callerid.mobilenumbberlocator.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import app.ui.binding.SimBinding;
import app.base.ThemedActivity;

import ads.nativead.AdViewHelper;
import ads.nativead.InterstitialAdManager;
import app.prefs.PrefsHelper;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Shows the operator passed in the "sim" extra and its six detail lines from the bundled
 * sim_info.json (operator name to lines).
 */
public class CplSimActivity extends ThemedActivity {
    public SimBinding binding;

    @Override
    public void onBackPressed() {
        // finish runs inside the ad's close callback rather than directly, so the screen ends only
        // once the listener reports the ad closed.
        new AdViewHelper().showBackAd(this, new InterstitialAdManager.OnAdClosedListener() {
            @Override
            public void onAdClosed() {
                CplSimActivity.this.finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SimBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String sim = getIntent().getStringExtra("sim");
        binding.tvTitle.setText(sim);

        TextView[] details = {binding.tvDetail1, binding.tvDetail2, binding.tvDetail3, binding.tvDetail4, binding.tvDetail5, binding.tvDetail6};
        // try-with-resources closes the reader and the asset stream; an IOException is only
        // logged, leaving the detail views as they were inflated.
        try (Reader reader = new InputStreamReader(getAssets().open("sim_info.json"), "UTF-8")) {
            JsonArray lines = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray(sim);
            // Entry i of the array goes to detail view i, so the JSON order decides which line
            // lands in tvDetail1 through tvDetail6.
            for (int i = 0; i < details.length; i++) {
                details[i].setText(lines.get(i).getAsString());
            }
        } catch (IOException e) {
            Log.e("sim", "sim_info.json unreadable", e);
        }

        binding.ivBack.setOnClickListener(view -> onBackPressed());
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
