/*
 * Shows a Google Maps search in a WebView for the place query passed in the "near" intent extra,
 * for example "airport" loads maps?q=airport. Back goes through the back ad and finishes from its
 * closed callback.
 */
package com.jallatra.callerid.mobilenumbberlocator.ui.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import ads.nativead.InterstitialAdManager;
import ads.nativead.AdViewHelper;
import app.base.ThemedActivity;
import app.ui.binding.NearPlaceMapBinding;

public class CplNearPlaceMapActivity extends ThemedActivity {

    public NearPlaceMapBinding binding;
    public String nearPlace;
    @Override
    public void onBackPressed() {
        new AdViewHelper().showBackAd(CplNearPlaceMapActivity.this, new InterstitialAdManager.OnAdClosedListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NearPlaceMapBinding.inflate( getLayoutInflater() );
        setContentView( binding.getRoot() );

        // getStringExtra returns null when the extra is absent, and the concatenation below then
        // turns it into the text "null".
        nearPlace = getIntent().getStringExtra("near");

        binding.web.loadUrl("http://maps.google.co.in/maps?q=" + nearPlace);
        binding.web.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        binding.web.setWebViewClient(new WebViewClient());
    }
}
