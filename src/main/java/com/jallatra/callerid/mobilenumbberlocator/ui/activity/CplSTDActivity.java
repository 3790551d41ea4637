/*
 * Reads every STD city code from LocatorDatabase once in onCreate and shows the list through
 * NumberAdapter in a vertical RecyclerView. Back from the key or the icon goes through the back ad
 * first, and each resume reapplies full screen and loads a banner.
 */
package com.jallatra.callerid.mobilenumbberlocator.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import ads.nativead.AdViewHelper;
import ads.nativead.InterstitialAdManager;
import app.adapters.NumberAdapter;
import app.base.ThemedActivity;
import app.database.LocatorDatabase;
import app.prefs.PrefsHelper;
import app.recharge.model.CityCode;
import app.recharge.model.CountryCode;
import app.ui.binding.StdBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the Indian cities with their STD codes from the bundled database.
 */
public class CplSTDActivity extends ThemedActivity {
    public StdBinding binding;

    @Override
    public void onBackPressed() {
        new AdViewHelper().showBackAd(this, new InterstitialAdManager.OnAdClosedListener() {
            @Override
            public void onAdClosed() {
                CplSTDActivity.this.finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // NumberAdapter shows a name and a code, so each city goes in as one.
        List<CountryCode> cities = new ArrayList<>();
        // The database is opened just for this read and closed before the adapter is built.
        LocatorDatabase database = new LocatorDatabase(this);
        for (CityCode cityCode : database.getStdCodes()) {
            // The city name goes in the country slot and the STD code in the code slot, in that
            // order.
            cities.add(new CountryCode(cityCode.getCity(), cityCode.getStdcode()));
        }
        database.close();
        binding.recyclerData.setLayoutManager(new LinearLayoutManager(this));
        // The list is built once in onCreate and not refreshed on resume.
        binding.recyclerData.setAdapter(new NumberAdapter(this, cities));

        binding.ivBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (PrefsHelper.getInstance().getBoolean("FullScreenOnOff", true))
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        new AdViewHelper().loadBannerAd(this, null, null);
    }
}
