/*
 * Loads the ISD code list from LocatorDatabase once in onCreate and shows it through NumberAdapter
 * in a vertical RecyclerView. Back from the key or the icon goes through the back ad.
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
import app.ui.binding.DataListActivityBinding;

/**
 * Lists the countries with their ISD codes from the bundled database.
 */
public class CplISDActivity extends ThemedActivity {
    public DataListActivityBinding binding;

    @Override
    public void onBackPressed() {
        new AdViewHelper().showBackAd(this, new InterstitialAdManager.OnAdClosedListener() {
            @Override
            public void onAdClosed() {
                CplISDActivity.this.finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.dataList.setLayoutManager(new LinearLayoutManager(this));
        // A new database helper is opened here and closed right after the query, so nothing later
        // in this activity touches it.
        LocatorDatabase database = new LocatorDatabase(this);
        // The whole list is fetched once; it is not reloaded on resume.
        binding.dataList.setAdapter(new NumberAdapter(this, database.getIsdCodes()));
        database.close();

        binding.back.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Full screen defaults to on, so the navigation bar is hidden unless the preference was
        // set to false.
        if (PrefsHelper.getInstance().getBoolean("FullScreenOnOff", true))
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        new AdViewHelper().loadBannerAd(this, null, null);
    }
}
