package com.jallatra.callerid.mobilenumbberlocator.ui.activity;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import f.i.f.a;

import g.e.b.a.d.b;
import g.e.b.a.d.o.j_2;
import g.e.b.a.h.e_2;
import g.e.b.a.h.f_2;
import g.e.b.a.h.g_2;
import ads.nativead.AdViewHelper;
import app.shared.ads.core.ExitAdManager;
import ads.nativead.InterstitialManager;
import app.ui.binding.LocationInfoBinding;
import app.base.ThemedActivity;
import app.prefs.PrefsHelper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Screen that reads the device position through a GoogleApiClient, shows latitude, longitude,
 * city, state and country, and stores lat, long and city in PrefsHelper for
 * CplLocationMapActivity.
 */
public class CplLocationInfoActivity extends ThemedActivity implements GoogleApiClient.b, GoogleApiClient.c, g.e.b.a.h.c {
    public LocationInfoBinding binding;

    public GoogleApiClient googleApiClient;
    public Location currentLocation;
    public LocationRequest locationRequest;

    /**
     * Does nothing unless fine or coarse location is granted. With a cached fix it fills the
     * fields at once; without one it requests updates, and w then fills them in.
     */
    public void loadCurrentLocation() throws IOException {
        if (a.a(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || a.a(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            currentLocation = g.e.b.a.h.d.b.a(googleApiClient);
            if (currentLocation != null) {
                binding.textLatitude.setText(String.valueOf(currentLocation.getLatitude()));
                binding.textLongitude.setText(String.valueOf(currentLocation.getLongitude()));
                // The map screen reads "lat" and "long" back, so both must be written before that
                // screen is opened or it centres on older values.
                PrefsHelper.getInstance().putDouble("lat", currentLocation.getLatitude());
                PrefsHelper.getInstance().putDouble("long", currentLocation.getLongitude());

                Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                // The geocoder lookup blocks and can throw IOException, which is passed to the
                // caller. It asks for at most one result, so only index 0 is read.
                List<Address> addresses = geocoder.getFromLocation(currentLocation.getLatitude(), currentLocation.getLongitude(), 1);

                // With no address found, the city, state and country fields keep their old text
                // and "city" in prefs is not updated.
                if (addresses != null && !addresses.isEmpty()) {
                    String address = addresses.get(0).getAddressLine(0);
                    String city = addresses.get(0).getLocality();
                    String state = addresses.get(0).getAdminArea();
                    String country = addresses.get(0).getCountryName();
                    String postalCode = addresses.get(0).getPostalCode();
                    String knownName = addresses.get(0).getFeatureName();
                    binding.textCity.setText(city);
                    binding.textState.setText(state);
                    binding.textCountry.setText(country);
                    // Only the city is stored. State and country are shown on screen but not kept.
                    PrefsHelper.getInstance().putString("city", city);
                }


            } else {
                Log.i("Current Location", "No data for location found");
                // The update request below needs a connected client, so it reconnects first if the
                // connection has dropped.
                if (!googleApiClient.j()) {
                    googleApiClient.connect();
                }
                g.e.b.a.h.d.b.c(googleApiClient, locationRequest, this);
            }
        }
    }

    /**
     * Builds the request used for updates, with values 10000 ms and 1000 ms and priority 100, and
     * checks it against the device location settings. It is called from r0, so the client is
     * connected by then.
     */
    public void checkLocationSettings() {
        locationRequest = new LocationRequest();
        locationRequest.e(10000L);
        locationRequest.d(1000L);
        locationRequest.g(100);
        e_2.a builder = new e_2.a();
        builder.a(locationRequest);
        g.e.b.a.h.d.c.a(googleApiClient, builder.b()).b(new j_2<f_2>() {
            @Override
            public void a(f_2 locationSettingsResult) {
                final Status status = locationSettingsResult.a();
                locationSettingsResult.b();
                // Status 0 means the settings already allow location, so loading can start at
                // once. Status 6 means the user can resolve it in a dialog, and the answer comes
                // back to onActivityResult with request code 1000. Any other status is ignored.
                switch (status.c()) {
                    case 0:
                        try {
                            loadCurrentLocation();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 6:
                        try {
                            // Show the resolution dialog; the result is checked in onActivityResult().
                            status.g(CplLocationInfoActivity.this, 1000);
                        } catch (IntentSender.SendIntentException e) {
                            // Ignore the error.
                        }
                        break;
                }
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 matches the dialog started in checkLocationSettings. Code 90000
        // from j0 reaches this method but falls through to default.
        g_2.b(data);
        switch (requestCode) {
            case 1000:
                switch (resultCode) {
                    case RESULT_OK:
                        try {
                            // The user turned location on, so the load is retried. Without this
                            // retry the screen stays empty until the next connect.
                            loadCurrentLocation();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    case RESULT_CANCELED:
                        Toast.makeText(this, "Location Service not Enabled", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
                break;
            default:
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (PrefsHelper.getInstance().getBoolean("FullScreenOnOff", true)) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        new AdViewHelper().loadBannerAd(this, null, null);
        new AdViewHelper().loadNativeAd(this, null, null, null);
    }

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
        binding = LocationInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            GoogleApiClient.a builder = new GoogleApiClient.a(this);
            builder.b(this);
            builder.c(this);
            builder.a(g.e.b.a.h.d.a);
            googleApiClient = builder.d();
            // On a build failure the catch below only logs it, so googleApiClient may still be
            // null when onStop runs.
            if (googleApiClient != null) {
                googleApiClient.connect();
            } else {
                Toast.makeText(this, "Not Connected!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.e("e", "onCreate: ", e);
        }
        binding.buttonBack.setOnClickListener(v -> onBackPressed());
        binding.buttonMap.setOnClickListener(v -> {
            // The map screen opens only after the interstitial is closed. It reads the coordinates
            // saved in prefs, not currentLocation.
            new AdViewHelper().showInterstitialAd(this, new InterstitialManager.AdClosedListener() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(CplLocationInfoActivity.this, CplLocationMapActivity.class));
                }
            });
        });
    }


    @Override
    public void r0(Bundle bundle) {

        checkLocationSettings();

    }

    @Override
    public void d0(int i) {
        Toast.makeText(this, "Connection Suspended!", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void j0(b connectionResult) {
        Toast.makeText(this, "Connection Failed!", Toast.LENGTH_SHORT).show();
        // When the failure has a resolution, the user is sent to resolve it with request code
        // 90000. That code is not handled in onActivityResult, so no retry follows.
        if (connectionResult.e()) {
            try {
                connectionResult.g(this, 90000);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            Log.i("Current Location", "Location services connection failed with code " + connectionResult.b());
        }
    }


    @Override
    public void onStop() {
        // The connection is dropped on every stop and only opened again in onCreate, so coming
        // back from the map screen does not reconnect.
        googleApiClient.disconnect();
        super.onStop();
    }

    @Override
    public void w(Location location) {
        this.currentLocation = location;
        binding.textLatitude.setText(String.valueOf(location.getLatitude()));
        binding.textLongitude.setText(String.valueOf(currentLocation.getLongitude()));

        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses = null;
        try {
            addresses = geocoder.getFromLocation(currentLocation.getLatitude(), currentLocation.getLongitude(), 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A geocoder failure or an empty result leaves the coordinates shown and the address
        // fields unchanged.
        if (addresses == null || addresses.isEmpty()) {
            return;
        }

        String address = addresses.get(0).getAddressLine(0);
        String city = addresses.get(0).getLocality();
        String state = addresses.get(0).getAdminArea();
        String country = addresses.get(0).getCountryName();
        String postalCode = addresses.get(0).getPostalCode();
        String knownName = addresses.get(0).getFeatureName();
        binding.textCity.setText(city);
        binding.textState.setText(state);
        binding.textCountry.setText(country);

    }

}
