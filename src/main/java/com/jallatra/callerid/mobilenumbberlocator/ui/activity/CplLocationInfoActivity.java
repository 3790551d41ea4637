/*
 * Shows the device's current coordinates and geocoded address, and saves latitude, longitude and
 * city in PrefsHelper under "lat", "long" and "city" for the map screen. onCreate builds a
 * GoogleApiClient with the location API and connects it. When it connects, onConnected runs
 * checkLocationSettings, which calls loadCurrentLocation either at once or after the settings
 * dialog returns to onActivityResult. loadCurrentLocation uses the cached fix or registers this
 * activity for updates, which arrive in onLocationChanged. onStop disconnects the client, and the
 * show-map button opens CplLocationMapActivity after an interstitial ad closes.
 */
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

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import ads.nativead.AdViewHelper;
import ads.nativead.InterstitialAdManager;
import ads.nativead.InterstitialManager;
import app.ui.binding.LocationInfoBinding;
import app.base.ThemedActivity;
import app.prefs.PrefsHelper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class CplLocationInfoActivity extends ThemedActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, com.google.android.gms.location.LocationListener {
    /**
     * Inflated in onCreate; both loadCurrentLocation and onLocationChanged write the coordinate
     * and address text fields.
     */
    public LocationInfoBinding binding;

    /**
     * Built and connected in onCreate and disconnected in onStop; stays null if building it
     * throws.
     */
    public GoogleApiClient googleApiClient;
    /**
     * Holds the latest fix, from either getLastLocation or onLocationChanged.
     */
    public Location currentLocation;
    /**
     * Null until checkLocationSettings runs, which happens only after the client connects;
     * loadCurrentLocation passes it to requestLocationUpdates.
     */
    public LocationRequest locationRequest;

    /**
     * Does nothing unless fine or coarse location is granted. With a cached fix it fills the
     * fields at once; without one it requests updates, and onLocationChanged then fills them in.
     */
    public void loadCurrentLocation() throws IOException {
        // Either permission is enough. With neither, the method returns without showing anything
        // or requesting updates.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // getLastLocation returns null when no fix is cached, which sends the flow to the
            // update request below.
            currentLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            if (currentLocation != null) {
                binding.latitude.setText(String.valueOf(currentLocation.getLatitude()));
                binding.longitude.setText(String.valueOf(currentLocation.getLongitude()));
                // The map screen reads these two keys to center its camera and build its intents.
                PrefsHelper.getInstance().putDouble("lat", currentLocation.getLatitude());
                PrefsHelper.getInstance().putDouble("long", currentLocation.getLongitude());

                Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                // Asks for at most one address. An IOException here propagates to the caller, and
                // both callers catch and print it.
                List<Address> addresses = geocoder.getFromLocation(currentLocation.getLatitude(), currentLocation.getLongitude(), 1);

                // On an empty result the coordinates are still shown and saved, but the address
                // fields and the saved "city" keep their earlier values.
                if (addresses != null && !addresses.isEmpty()) {
                    String address = addresses.get(0).getAddressLine(0);
                    String city = addresses.get(0).getLocality();
                    String state = addresses.get(0).getAdminArea();
                    String country = addresses.get(0).getCountryName();
                    binding.city.setText(city);
                    binding.state.setText(state);
                    binding.country.setText(country);
                    binding.addressLine.setText(address);
                    // The locality can be null; the map screen uses this value as its marker
                    // title.
                    PrefsHelper.getInstance().putString("city", city);
                }


            } else {
                Log.i("Current Location", "No data for location found");
                if (!googleApiClient.isConnected()) {
                    googleApiClient.connect();
                }
                // Each fix is then delivered to onLocationChanged, with the interval values set in
                // checkLocationSettings.
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
            }
        }
    }

    /**
     * Builds the request used for updates, with values 10000 ms and 1000 ms and high-accuracy
     * priority, and checks it against the device location settings. It is called from onConnected,
     * so the client is connected by then.
     */
    public void checkLocationSettings() {
        // A new request is built on every call, so each onConnected replaces the previous one.
        locationRequest = new LocationRequest();
        // 10000 ms is the desired gap between updates (10 s), and 1000 ms the shortest gap
        // accepted (1 s).
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(1000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        // The check is asynchronous, and onResult runs later with the outcome.
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build()).setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult locationSettingsResult) {
                final Status status = locationSettingsResult.getStatus();
                locationSettingsResult.getLocationSettingsStates();
                // SUCCESS means the settings already allow location, so loading can start at
                // once. RESOLUTION_REQUIRED means the user can resolve it in a dialog, and the
                // answer comes back to onActivityResult with request code 1000. Any other status is
                // ignored.
                switch (status.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:
                        try {
                            loadCurrentLocation();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    case CommonStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            // Show the resolution dialog; the result is checked in onActivityResult().
                            status.startResolutionForResult(CplLocationInfoActivity.this, 1000);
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
        // from onConnectionFailed reaches this method but falls through to default; either may
        // come back without data.
        if (data != null) LocationSettingsStates.fromIntent(data);
        switch (requestCode) {
            case 1000:
                switch (resultCode) {
                    case RESULT_OK:
                        try {
                            loadCurrentLocation();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        break;
                    // The user declined the settings dialog, so no location is loaded and only a
                    // toast is shown.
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
        // The "FullScreenOnOff" setting defaults to true, so immersive mode applies unless the
        // setting was stored as false.
        if (PrefsHelper.getInstance().getBoolean("FullScreenOnOff", true)) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        // Both ads are requested again on every resume, not only on the first.
        new AdViewHelper().loadBannerAd(this, null, null);
        new AdViewHelper().loadNativeAd(this, null, null, null);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the screen closes only when the exit ad's close
        // callback runs.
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
        binding = LocationInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // An exception while building or connecting is only logged, and the screen then shows no
        // location.
        try {
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
            builder.addConnectionCallbacks(this);
            builder.addOnConnectionFailedListener(this);
            builder.addApi(LocationServices.API);
            googleApiClient = builder.build();
            if (googleApiClient != null) {
                googleApiClient.connect();
            } else {
                Toast.makeText(this, "Not Connected!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.e("e", "onCreate: ", e);
        }
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.showMap.setOnClickListener(v -> {
            // The map screen starts from the ad's close callback, so the ad always comes first.
            new AdViewHelper().showInterstitialAd(this, new InterstitialManager.AdClosedListener() {
                @Override
                public void onAdClosed() {
                    startActivity(new Intent(CplLocationInfoActivity.this, CplLocationMapActivity.class));
                }
            });
        });
    }


    @Override
    public void onConnected(Bundle bundle) {

        // The settings check, and with it all location loading, starts only after a successful
        // connection and runs again on each reconnect.
        checkLocationSettings();

    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Only a toast is shown; nothing here reconnects or requests location again.
        Toast.makeText(this, "Connection Suspended!", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Toast.makeText(this, "Connection Failed!", Toast.LENGTH_SHORT).show();
        if (connectionResult.hasResolution()) {
            try {
                // Launches the fix Google Play services offers, such as an update or enable
                // dialog.
                connectionResult.startResolutionForResult(this, 90000);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            Log.i("Current Location", "Location services connection failed with code " + connectionResult.getErrorCode());
        }
    }


    @Override
    public void onStop() {
        googleApiClient.disconnect();
        super.onStop();
    }

    @Override
    public void onLocationChanged(Location location) {
        // Each update overwrites the shown and saved values, so the map screen reads the latest
        // fix.
        this.currentLocation = location;
        binding.latitude.setText(String.valueOf(location.getLatitude()));
        binding.longitude.setText(String.valueOf(currentLocation.getLongitude()));
        PrefsHelper.getInstance().putDouble("lat", currentLocation.getLatitude());
        PrefsHelper.getInstance().putDouble("long", currentLocation.getLongitude());

        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses = null;
        // Unlike loadCurrentLocation, this method catches the geocoder's IOException itself,
        // because the listener callback cannot throw it.
        try {
            addresses = geocoder.getFromLocation(currentLocation.getLatitude(), currentLocation.getLongitude(), 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // With no address, the coordinates stay updated while the address fields and "city" keep
        // their old values.
        if (addresses == null || addresses.isEmpty()) {
            return;
        }

        String address = addresses.get(0).getAddressLine(0);
        String city = addresses.get(0).getLocality();
        String state = addresses.get(0).getAdminArea();
        String country = addresses.get(0).getCountryName();
        binding.city.setText(city);
        binding.state.setText(state);
        binding.country.setText(country);
        binding.addressLine.setText(address);
        PrefsHelper.getInstance().putString("city", city);
    }

}
