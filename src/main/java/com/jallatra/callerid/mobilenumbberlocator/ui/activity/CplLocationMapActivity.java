package com.jallatra.callerid.mobilenumbberlocator.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.jallatra.callerid.mobilenumbberlocator.R;

import f.i.f.a;

import g.e.b.a.i.b;
import g.e.b.a.i.e_2;
import app.shared.ads.core.ExitAdManager;
import ads.nativead.InterstitialManager;
import ads.nativead.AdViewHelper;
import app.ui.binding.LocationMapBinding;
import app.base.ThemedActivity;
import app.prefs.PrefsHelper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Map screen for the position stored in prefs by CplLocationInfoActivity. Its buttons open
 * external map, navigation, share and street-view intents after an interstitial.
 */
public class CplLocationMapActivity extends ThemedActivity implements e_2 {
    public LocationMapBinding binding;

    /**
     * Toggle flags: 0/1 for the layers panel and 2/3 for the tools row. Only these two values are
     * ever set for each.
     */
    public int panelVisible = 0;
    public int toolbarState = 2;
    public Double latitude, longitude;

    @Override
    public void onBackPressed() {
        new AdViewHelper().showExitAd(this, new ExitAdManager.AdClosedListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LocationMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SupportMapFragment mapFragment = (SupportMapFragment) I().g0(R.id.map);
        // Map setup goes on in u once the map is ready. The stored coordinates are read below and
        // used there as well as by the buttons.
        mapFragment.R1(this);

        // These are the values saved by CplLocationInfoActivity. If none were saved, the result
        // depends on what PrefsHelper returns by default.
        latitude = PrefsHelper.getInstance().getDouble("lat");
        longitude = PrefsHelper.getInstance().getDouble("long");
        binding.buttonLayers.setOnClickListener(v -> {
            if (panelVisible == 0) {
                binding.checkTraffic.setVisibility(View.VISIBLE);
                binding.checkIndoor.setVisibility(View.VISIBLE);
                binding.checkBuildings.setVisibility(View.VISIBLE);
                binding.layoutAddress.setVisibility(View.VISIBLE);
                binding.layoutMapOptions.setVisibility(View.VISIBLE);
                binding.layoutMapExtras.setVisibility(View.VISIBLE);
                panelVisible = 1;
            } else {
                binding.checkTraffic.setVisibility(View.GONE);
                binding.checkIndoor.setVisibility(View.GONE);
                binding.checkBuildings.setVisibility(View.GONE);
                binding.layoutAddress.setVisibility(View.GONE);
                binding.layoutMapOptions.setVisibility(View.GONE);
                binding.layoutMapExtras.setVisibility(View.GONE);
                panelVisible = 0;
            }


        });
        binding.buttonTools.setOnClickListener(v -> {
            if (toolbarState == 2) {
                binding.layoutTools.setVisibility(View.VISIBLE);
                toolbarState = 3;
            } else {
                binding.layoutTools.setVisibility(View.GONE);
                toolbarState = 2;
            }


        });
        binding.buttonNavigate.setOnClickListener(v -> {

            new AdViewHelper().showInterstitialAd(this, new InterstitialManager.AdClosedListener() {
                @Override
                public void onAdClosed() {
                    try {
                        // The text "100" is joined straight after each number, so with lat 12.5
                        // and long 77.1 the result is "q=12.5100,77.1100".
                        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + latitude + "100," + longitude + "100");
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent);
                    } catch (Exception e) {
                        Log.e("TAG", "onClick: ", e);
                    }

                }

            });

        });
        binding.buttonOpenMap.setOnClickListener(v -> {
            new AdViewHelper().showInterstitialAd(this, new InterstitialManager.AdClosedListener() {
                @Override
                public void onAdClosed() {
                    try {
                        // Locale.ENGLISH keeps a dot as the decimal separator, because a comma
                        // would break the "lat,long" pair. %f gives six decimals, for example
                        // 12.500000.
                        String uri = String.format(Locale.ENGLISH, "geo:%f,%f", latitude,
                                longitude);
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        startActivity(intent);
                    } catch (Exception e) {
                        Log.e("TAG", "onClick: ", e);
                    }

                }

            });

        });
        binding.buttonDirections.setOnClickListener(v -> {
            new AdViewHelper().showInterstitialAd(this, new InterstitialManager.AdClosedListener() {
                @Override
                public void onAdClosed() {
                    try {
                        // The coordinates go in saddr, the start address, and no destination is
                        // given.
                        String uri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?saddr=%f,%f", latitude, longitude);
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        startActivity(intent);
                    } catch (Exception e) {
                        Log.e("TAG", "onClick: ", e);
                    }

                }

            });

        });
        binding.buttonShare.setOnClickListener(v -> {
            new AdViewHelper().showInterstitialAd(this, new InterstitialManager.AdClosedListener() {
                @Override
                public void onAdClosed() {
                    try {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing URL");
                        // Plain Double concatenation, for example "q=12.5,77.1". Each action
                        // catches any exception and only logs it, such as when no app can handle
                        // the intent.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://maps.google.com/?q=" + latitude + "," + longitude);
                        startActivity(Intent.createChooser(shareIntent, "Share URL"));
                    } catch (Exception e) {
                        Log.e("TAG", "onClick: ", e);
                    }

                }

            });

        });
        binding.buttonStreetView.setOnClickListener(v -> {

            new AdViewHelper().showInterstitialAd(this, new InterstitialManager.AdClosedListener() {
                @Override
                public void onAdClosed() {
                    try {
                        Uri gmmIntentUri = Uri.parse("google.streetview:cbll=" + latitude + "," + longitude);
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent);
                    } catch (Exception e) {
                        Log.e("TAG", "onClick: ", e);
                    }

                }

            });

        });
    }

    @Override
    public void onResume() {
        super.onResume();

        if (PrefsHelper.getInstance().getBoolean("FullScreenOnOff", true)) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        new AdViewHelper().loadBannerAd(this, null, null);
    }

    @Override
    public void u(g.e.b.a.i.c googleMap) {
        googleMap.k(new g.e.b.a.i.c.a() {
            @Override
            public void a(LatLng latLng) {
                // Each tap first clears the map, including the start marker, then reverse-geocodes
                // the tapped point and marks it if an address is found.
                googleMap.d();
                binding.layoutAddress.setVisibility(View.VISIBLE);
                Geocoder geo = new Geocoder(CplLocationMapActivity.this, Locale.getDefault());//it is Geocoder
                try {
                    // This lookup blocks on the thread that delivers the tap.
                    List<Address> addresses = geo.getFromLocation(latLng.i, latLng.j, 1);
                    if (addresses == null || addresses.isEmpty()) {
                        return;
                    }
                    String address = addresses.get(0).getAddressLine(0);
                    String city = addresses.get(0).getLocality();
                    g.e.b.a.i.j.f_2 markerOptions = new g.e.b.a.i.j.f_2();
                    markerOptions.o(latLng);
                    binding.textAddress.setText(address);

                    googleMap.b(markerOptions).a();
                } catch (IOException e) {
                    e.printStackTrace();
                }


            }
        });
        binding.buttonCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                g.e.b.a.i.j.d circle = new g.e.b.a.i.j.d();
                // Draws a 1000-unit circle around the stored coordinates, not around the tapped
                // point. Each press adds another circle.
                circle.b(new LatLng(latitude, longitude));
                circle.m(1000.0);
                circle.n(Color.RED);
                circle.c(Color.BLUE);
                googleMap.a(circle).a();

            }
        });
        binding.checkTraffic.setOnCheckedChangeListener((compoundButton, b) -> {
            if (binding.checkTraffic.isChecked()) {
                googleMap.m(true);
            } else {
                googleMap.m(false);
            }
        });
        binding.checkMyLocation.setOnCheckedChangeListener((compoundButton, b) -> {
            if (binding.checkMyLocation.isChecked()) {
                // Enabling is skipped when neither location permission is granted. The checkbox
                // still stays checked.
                if (a.a(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED && a.a(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                googleMap.j(true);
            } else {
                googleMap.j(false);
            }
        });
        binding.checkBuildings.setOnCheckedChangeListener((compoundButton, b) -> {
            if (binding.checkBuildings.isChecked()) {
                if (a.a(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED && a.a(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                googleMap.g(true);
            } else {
                googleMap.g(false);
            }
        });
        binding.checkIndoor.setOnCheckedChangeListener((compoundButton, b) -> {
            if (binding.checkIndoor.isChecked()) {
                if (a.a(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED && a.a(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                googleMap.h(true);
            } else {
                googleMap.h(false);
            }
        });

        // The camera is moved twice: first to the point, then to the same point at zoom 12.
        LatLng latLng = new LatLng(PrefsHelper.getInstance().getDouble("lat"), PrefsHelper.getInstance().getDouble("long"));
        googleMap.f(b.a(latLng));
        g.e.b.a.i.j.f_2 markerOptions = new g.e.b.a.i.j.f_2();
        // The marker title is the city name stored in prefs.
        markerOptions.q(PrefsHelper.getInstance().getString("city"));
        markerOptions.p("city");
        markerOptions.o(latLng);
        googleMap.b(markerOptions);
        googleMap.c(b.b(new LatLng(PrefsHelper.getInstance().getDouble("lat"), PrefsHelper.getInstance().getDouble("long")), 12.0F));
    }
}
