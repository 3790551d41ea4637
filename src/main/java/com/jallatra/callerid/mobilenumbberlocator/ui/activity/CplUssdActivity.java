/*
 * Lists title and value pairs passed in through the launching intent, using PairListAdapter in a
 * vertical RecyclerView. Back finishes the screen only after the back ad closes, and each resume
 * reapplies full-screen mode and loads banner and native ads.
 */
package com.jallatra.callerid.mobilenumbberlocator.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.UssdBinding;
import app.adapters.PairListAdapter;
import app.base.ThemedActivity;

import ads.nativead.AdViewHelper;
import ads.nativead.InterstitialAdManager;
import app.prefs.PrefsHelper;

import java.util.ArrayList;

public class CplUssdActivity extends ThemedActivity {
    public UssdBinding binding;

    public PairListAdapter adapter;

    @Override
    public void onBackPressed() {
        new AdViewHelper().showBackAd(this, new InterstitialAdManager.OnAdClosedListener() {
            @Override
            public void onAdClosed() {
                CplUssdActivity.this.finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = UssdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Both lists come from the "title" and "value" extras and are null when the intent lacks
        // them; they reach the adapter unchanged.
        ArrayList<String> titleList = getIntent().getStringArrayListExtra("title");
        ArrayList<String> valueList = getIntent().getStringArrayListExtra("value");

        Log.d("list", String.valueOf(titleList));
        binding.ussdList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the two lists as separate arguments, in title-then-value order.
        adapter = new PairListAdapter(titleList, valueList, this);
        binding.ussdList.setAdapter(adapter);

        // The on-screen back button shows the same back ad as the system key before finishing.
        binding.backButton.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Hiding nav-bar
        if (PrefsHelper.getInstance().getBoolean("FullScreenOnOff", true))
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        new AdViewHelper().loadBannerAd(this, null, null);

        // This screen also calls loadNativeAd on resume, like the start screen; the other detail
        // screens call only loadBannerAd.
        new AdViewHelper().loadNativeAd(this, null, null, null);
    }
}
