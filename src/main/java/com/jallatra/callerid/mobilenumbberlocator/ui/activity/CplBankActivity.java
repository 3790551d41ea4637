/*
 * Detail screen that fills its picture and two number views from the launching intent's extras
 * "bankicon", "bankbalance" and "bankcustomer", and turns both numbers into dialler shortcuts.
 * Back, from the key or the icon, goes through the back ad and finishes only when that ad reports
 * closed. Each resume reapplies the full-screen flags and loads a banner.
 */
package com.jallatra.callerid.mobilenumbberlocator.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.ui.binding.BankBinding;
import app.base.ThemedActivity;

import ads.nativead.AdViewHelper;
import ads.nativead.InterstitialAdManager;
import app.prefs.PrefsHelper;

/**
 * Shows one bank's picture, balance-enquiry number and customer-care number from the extras
 * BankAdapter sends; tapping a number opens the dialler with it.
 */
public class CplBankActivity extends ThemedActivity {
    public BankBinding binding;

    @Override
    public void onBackPressed() {
        new AdViewHelper().showBackAd(this, new InterstitialAdManager.OnAdClosedListener() {
            @Override
            public void onAdClosed() {
                CplBankActivity.this.finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = BankBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing "bankicon" extra falls back to 0, which is not a valid drawable id.
        binding.bankIcon.setImageResource(getIntent().getIntExtra("bankicon", 0));
        binding.balanceNumber.setText(getIntent().getStringExtra("bankbalance"));
        binding.customerNumber.setText(getIntent().getStringExtra("bankcustomer"));

        // ACTION_DIAL only fills in the dialler, so no call permission is needed.
        binding.balanceNumber.setOnClickListener(view -> dial(getIntent().getStringExtra("bankbalance")));
        // The numbers are read again from the intent at click time, not from the text views.
        binding.customerNumber.setOnClickListener(view -> dial(getIntent().getStringExtra("bankcustomer")));

        binding.backIcon.setOnClickListener(view -> onBackPressed());
    }

    public void dial(String number) {
        // The number is put into the URI exactly as the extra holds it, with no cleaning.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hiding nav-bar
        if (PrefsHelper.getInstance().getBoolean("FullScreenOnOff", true))
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // The flags and the banner are redone on every resume, not only once in onCreate.
        new AdViewHelper().loadBannerAd(this, null, null);
    }
}
