/*
 * Shows the location saved by CplLocationInfoActivity on a Google map and offers actions on it.
 * onCreate reads "lat" and "long" into fields and wires panel toggles and buttons. After an
 * interstitial closes, each button hands those coordinates to a navigation, geo, directions, share
 * or street view intent. onMapReady runs later, when the map is ready. It centers on the stored
 * point with a marker titled by the stored city, then wires the controls that need the map:
 * tap-to-geocode, circle drawing and the traffic, my-location, buildings and indoor checkboxes.
 */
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

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import ads.nativead.InterstitialAdManager;
import ads.nativead.InterstitialManager;
import ads.nativead.AdViewHelper;
import app.ui.binding.LocationMapBinding;
import app.base.ThemedActivity;
import app.prefs.PrefsHelper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class CplLocationMapActivity extends ThemedActivity implements OnMapReadyCallback {
    public LocationMapBinding binding;

    /**
     * 0 means the option panel is hidden and 1 means it is shown; only the fab listener flips it.
     */
    public int panelVisible = 0;
    /**
     * 2 means viewRegion is hidden and 3 means it is shown; only the getLocation listener flips
     * it.
     */
    public int toolbarState = 2;
    /**
     * Read once in onCreate; later changes to the stored values do not reach these fields while
     * the screen is open.
     */
    public Double latitude, longitude;

    @Override
    public void onBackPressed() {
        // The screen closes only after the exit ad's close callback runs.
        new AdViewHelper().showExitAd(this, new InterstitialAdManager.OnAdClosedListener() {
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
        // The layout must host a SupportMapFragment with id map; otherwise findFragmentById
        // returns null and the next call throws.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // Map setup goes on in onMapReady once the map is ready. The stored coordinates are read below and
        // used there as well as by the buttons.
        mapFragment.getMapAsync(this);

        latitude = PrefsHelper.getInstance().getDouble("lat");
        longitude = PrefsHelper.getInstance().getDouble("long");
        binding.fab.setOnClickListener(v -> {
            // The six views are shown or hidden together, so they always share one visibility.
            if (panelVisible == 0) {
                binding.checkTraffic.setVisibility(View.VISIBLE);
                binding.checkIndoor.setVisibility(View.VISIBLE);
                binding.checkBuildings.setVisibility(View.VISIBLE);
                binding.layoutAddress.setVisibility(View.VISIBLE);
                binding.leftMenu.setVisibility(View.VISIBLE);
                binding.rightMenu.setVisibility(View.VISIBLE);
                panelVisible = 1;
            } else {
                binding.checkTraffic.setVisibility(View.GONE);
                binding.checkIndoor.setVisibility(View.GONE);
                binding.checkBuildings.setVisibility(View.GONE);
                binding.layoutAddress.setVisibility(View.GONE);
                binding.leftMenu.setVisibility(View.GONE);
                binding.rightMenu.setVisibility(View.GONE);
                panelVisible = 0;
            }


        });
        binding.getLocation.setOnClickListener(v -> {
            if (toolbarState == 2) {
                binding.viewRegion.setVisibility(View.VISIBLE);
                toolbarState = 3;
            } else {
                binding.viewRegion.setVisibility(View.GONE);
                toolbarState = 2;
            }


        });
        binding.navigate.setOnClickListener(v -> {

            // The intent starts only after the ad closes. setPackage limits it to the Google Maps
            // app, so without that app startActivity throws ActivityNotFoundException, which the
            // catch logs.
            new AdViewHelper().showInterstitialAd(this, new InterstitialManager.AdClosedListener() {
                @Override
                public void onAdClosed() {
                    try {
                        // Plain Double concatenation, for example "q=12.5,77.1".
                        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + latitude + "," + longitude);
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        mapIntent.setPackage("com.google.android.apps.maps");
                        startActivity(mapIntent);
                    } catch (Exception e) {
                        Log.e("TAG", "onClick: ", e);
                    }

                }

            });

        });
        binding.mapView.setOnClickListener(v -> {
            new AdViewHelper().showInterstitialAd(this, new InterstitialManager.AdClosedListener() {
                @Override
                public void onAdClosed() {
                    try {
                        // Locale.ENGLISH keeps a dot as the decimal separator, and %f prints six
                        // decimals, so 12.5 and 77.1 give "geo:12.500000,77.100000".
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
        binding.search.setOnClickListener(v -> {
            new AdViewHelper().showInterstitialAd(this, new InterstitialManager.AdClosedListener() {
                @Override
                public void onAdClosed() {
                    try {
                        // saddr sets the stored point as the start of directions, formatted with
                        // six decimals like the geo URI.
                        String uri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?saddr=%f,%f", latitude, longitude);
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                        startActivity(intent);
                    } catch (Exception e) {
                        Log.e("TAG", "onClick: ", e);
                    }

                }

            });

        });
        binding.share.setOnClickListener(v -> {
            new AdViewHelper().showInterstitialAd(this, new InterstitialManager.AdClosedListener() {
                @Override
                public void onAdClosed() {
                    try {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing URL");
                        // The shared text is a plain web link with the stored point as the query,
                        // so the receiving app needs no map support.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://maps.google.com/?q=" + latitude + "," + longitude);
                        startActivity(Intent.createChooser(shareIntent, "Share URL"));
                    } catch (Exception e) {
                        Log.e("TAG", "onClick: ", e);
                    }

                }

            });

        });
        binding.panorama.setOnClickListener(v -> {

            new AdViewHelper().showInterstitialAd(this, new InterstitialManager.AdClosedListener() {
                @Override
                public void onAdClosed() {
                    try {
                        // cbll asks for the street view panorama at the stored coordinates; the
                        // same app restriction and catch apply as for navigation.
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
        // Unlike the info screen, only a banner is loaded here.
        new AdViewHelper().loadBannerAd(this, null, null);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // clear removes every marker and circle, including the stored-city marker and any
                // drawn circles, before the tapped point is geocoded.
                googleMap.clear();
                binding.layoutAddress.setVisibility(View.VISIBLE);
                Geocoder geo = new Geocoder(CplLocationMapActivity.this, Locale.getDefault());//it is Geocoder
                try {
                    List<Address> addresses = geo.getFromLocation(latLng.latitude, latLng.longitude, 1);
                    // With no address, the map stays cleared and the address panel stays visible
                    // with its previous text.
                    if (addresses == null || addresses.isEmpty()) {
                        return;
                    }
                    String address = addresses.get(0).getAddressLine(0);
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(latLng);
                    binding.adressText.setText(address);

                    googleMap.addMarker(markerOptions).showInfoWindow();
                } catch (IOException e) {
                    e.printStackTrace();
                }


            }
        });
        binding.drawCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CircleOptions circle = new CircleOptions();
                // The circle is centered on the stored coordinates, not on a tapped point, and has
                // a 1000 m radius. Each click adds another circle until a map tap clears them.
                circle.center(new LatLng(latitude, longitude));
                circle.radius(1000.0);
                circle.strokeColor(Color.RED);
                circle.fillColor(Color.BLUE);
                googleMap.addCircle(circle);

            }
        });
        // Reads isChecked from the view instead of the listener's b argument; both give the new
        // state.
        binding.checkTraffic.setOnCheckedChangeListener((compoundButton, b) -> {
            if (binding.checkTraffic.isChecked()) {
                googleMap.setTrafficEnabled(true);
            } else {
                googleMap.setTrafficEnabled(false);
            }
        });
        binding.myLocation.setOnCheckedChangeListener((compoundButton, b) -> {
            if (binding.myLocation.isChecked()) {
                // setMyLocationEnabled requires location permission. Without either permission the
                // handler returns, leaving the box checked while the layer stays off.
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                googleMap.setMyLocationEnabled(true);
            } else {
                googleMap.setMyLocationEnabled(false);
            }
        });
        binding.checkBuildings.setOnCheckedChangeListener((compoundButton, b) -> {
            if (binding.checkBuildings.isChecked()) {
                // The same permission guard is applied before enabling buildings, and again below
                // for indoor maps.
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                googleMap.setBuildingsEnabled(true);
            } else {
                googleMap.setBuildingsEnabled(false);
            }
        });
        binding.checkIndoor.setOnCheckedChangeListener((compoundButton, b) -> {
            if (binding.checkIndoor.isChecked()) {
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                googleMap.setIndoorEnabled(true);
            } else {
                googleMap.setIndoorEnabled(false);
            }
        });

        // Reads the preferences again instead of using the latitude and longitude fields; the
        // values are the same unless they changed in between.
        LatLng latLng = new LatLng(PrefsHelper.getInstance().getDouble("lat"), PrefsHelper.getInstance().getDouble("long"));
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.title(PrefsHelper.getInstance().getString("city"));
        markerOptions.snippet("city");
        markerOptions.position(latLng);
        googleMap.addMarker(markerOptions);
        // After the instant move above, this animates to zoom level 12 at the same point.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(PrefsHelper.getInstance().getDouble("lat"), PrefsHelper.getInstance().getDouble("long")), 12.0F));
    }
}
