/*
 * Shows a Google Map with a selectable map type and toggles for traffic, buildings and
 * my-location. Setup starts once the enter animation completes: the layer spinner is filled, and
 * 500 ms later location services are checked. If GPS or network location is on, the map fragment
 * is attached and getMapAsync delivers the map to onMapReady; otherwise a dialog asks the user to
 * enable location, and the check runs again 2000 ms after the next resume. Every update method
 * returns early until googleMap is set, and with location permission each location change moves
 * the camera to zoom 15 on the new position.
 */
package com.jallatra.callerid.mobilenumbberlocator.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.jallatra.callerid.mobilenumbberlocator.R;
import app.ui.binding.TrafficFinderBinding;
import app.base.ThemedActivity;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import ads.nativead.InterstitialAdManager;
import ads.nativead.AdViewHelper;
import app.prefs.PrefsHelper;

public class CplTrafficFinderActivity extends ThemedActivity implements OnMapReadyCallback {

    public TrafficFinderBinding binding;

    /**
     * Guards onEnterAnimationComplete so the spinner fill and the location check happen once per
     * activity instance, even if the callback fires again.
     */
    public boolean mapInitialized = false;

    public SupportMapFragment mapFragment;
    /**
     * Null until onMapReady; isMapReady and every update method test it before use.
     */
    public GoogleMap googleMap;

    @Override
    public void onBackPressed() {
        new AdViewHelper().showBackAd(this, new InterstitialAdManager.OnAdClosedListener() {
            @Override
            public void onAdClosed() {
                CplTrafficFinderActivity.this.finish();
            }
        });
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = TrafficFinderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backButton.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();

        // Set up the map lazily after the activity has been initialized
        // and the enter animation has completed.
        if (!mapInitialized) {
            mapInitialized = true;

            // These labels are compared with the normal, hybrid, satellite and terrain strings in
            // updateMapType; an item that matches none of them only logs and leaves the map type
            // as it is.
            String[] layerNames = {"Normal", "Hybrid", "Satellite", "Terrain"};

            binding.layersSpinner.setItems(layerNames);

            // The Handler binds to the main looper because it is created here on the main thread,
            // so the delayed check can show a dialog directly.
            new Handler().postDelayed(new Runnable() {
                public void run() {

                    checkLocationSettings(CplTrafficFinderActivity.this);

                }
            }, 500);
        }
    }

    /**
     * Set by either dialog button so the next onResume repeats the location check; onResume clears
     * it before scheduling that check.
     */
    public boolean returnedFromSettings = false;

    public void checkLocationSettings(final Activity activity) {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Both flags start false, so a provider query that throws counts as that provider being
        // off.
        boolean gps_enabled = false;
        boolean network_enabled = false;

        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // One enabled provider is enough; e.g. GPS off but network on still calls initMap.
        if (gps_enabled || network_enabled) {
            initMap();
        } else {

            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            dialog.setMessage("Please Enable Location !");
            dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    // Set before leaving for the settings screen, so the flag is already true when
                    // onResume runs on the way back.
                    returnedFromSettings = true;

                    activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));

                }
            });

            dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    // Cancel also sets the flag, so the dialog comes back after the next resume
                    // while location stays off.
                    returnedFromSettings = true;

                    dialogInterface.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (PrefsHelper.getInstance().getBoolean("FullScreenOnOff", true))
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        new AdViewHelper().loadBannerAd(this, null, null);

        // The check runs again 2000 ms after resuming; if location is still off, the dialog shows
        // again and the cycle repeats.
        if (returnedFromSettings) {
            returnedFromSettings = false;

            new Handler().postDelayed(new Runnable() {
                public void run() {

                    checkLocationSettings(CplTrafficFinderActivity.this);

                }
            }, 2000);
        }
    }

    /**
     * Initializes the map and sets up the map properties that we can do without an instance of the
     * map
     */
    public void initMap() {

        // Get reference to the map fragment
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);

        // Reuses a fragment already present under R.id.map, for example after re-creation; the
        // ready callback is registered on it either way.
        if (mapFragment == null) {
            // Get a handle to the fragment
            mapFragment = SupportMapFragment.newInstance();

            // Add the fragment to the map container
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // commit is asynchronous, but getMapAsync below still delivers the map once the
            // fragment's map is ready.
            transaction.replace(R.id.map, mapFragment);
            transaction.commit();
        }

        // initMap runs on each successful location check, so this can be called more than once,
        // and each call asks for onMapReady again.
        mapFragment.getMapAsync(this);

        // The spinner listener is attached only here, so choosing a layer before location is
        // enabled does not change the map.
        binding.layersSpinner.setOnItemSelectedListener((spinner, position, id, view) -> updateMapType());
    }

    /**
     * Initializes the map object settings whose implementation requires an instance of the map
     */
    @Override
    public void onMapReady(GoogleMap map) {
        // The progress indicator hides as soon as a map exists, whether or not location permission
        // is granted.
        binding.progress.setVisibility(View.GONE);

        googleMap = map;

        // Applies the current spinner, traffic and my-location states at once; the buildings
        // checkbox takes effect only when it is toggled.
        updateMapType();
        updateTrafficLayer();
        updateMyLocation();

        // Without fine or coarse location the method stops here, so no location listener is set
        // and the camera never follows the user.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Permission to access the location is missing.
            return;
        }

        // Show my location as the checkbox has it
        googleMap.setMyLocationEnabled(binding.myLocation.isChecked());

        // Set location listener
        googleMap.setOnMyLocationChangeListener(createLocationListener());

        googleMap.getUiSettings().setMyLocationButtonEnabled(true);

        // The spinner is read again and the map type is set a second time, with the same mapping
        // as updateMapType: normal 1, satellite 2, terrain 3, hybrid 4, which are GoogleMap's
        // map-type codes.
        String layerName = (String) binding.layersSpinner.getItems().get(binding.layersSpinner.getSelectedIndex());

        if (layerName.equals(getString(R.string.normal))) {
            googleMap.setMapType(1);
        } else if (layerName.equals(getString(R.string.hybrid))) {
            googleMap.setMapType(4);
        } else if (layerName.equals(getString(R.string.satellite))) {
            googleMap.setMapType(2);
        } else if (layerName.equals(getString(R.string.terrain))) {
            googleMap.setMapType(3);
        } else {
            Log.i("LDA", "Error setting layer with name " + layerName);
        }
    }

    /**
     * Returns whether or not the GoogleMap instance is ready for use.
     *
     * @return true if the GoogleMap instance is ready for use, false otherwise.
     */
    public final boolean isMapReady() {

        if (googleMap == null) {
            return false;
        }

        return true;
    }

    public final void updateMapType() {
        // Tests googleMap directly instead of calling isMapReady, with the same result.
        if (googleMap != null) {

            String layerName = (String) binding.layersSpinner.getItems().get(binding.layersSpinner.getSelectedIndex());

            if (layerName.equals(getString(R.string.normal))) {
                googleMap.setMapType(1);
            } else if (layerName.equals(getString(R.string.satellite))) {
                googleMap.setMapType(2);
            } else if (layerName.equals(getString(R.string.hybrid))) {
                googleMap.setMapType(4);
            } else if (layerName.equals(getString(R.string.terrain))) {
                googleMap.setMapType(3);
            } else {
                Log.i("LDA", "Error setting layer with name " + layerName);
            }
        }
    }

    public void updateMyLocation() {
        if (!isMapReady()) {
            return;
        }

        // A grant of either fine or coarse location lets it go on; it returns only when both are
        // missing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Permission to access the location is missing.

            return;
        }

        // setMyLocationEnabled requires a location permission, which the check above ensures.
        googleMap.setMyLocationEnabled(binding.myLocation.isChecked());
    }

    public final void updateTrafficLayer() {
        if (!isMapReady()) {
            return;
        }

        // Mirrors the traffic checkbox onto the map each time it is called.
        googleMap.setTrafficEnabled(binding.traffic.isChecked());
    }

    public final void updateBuildingsLayer() {
        if (!isMapReady()) {
            return;
        }

        googleMap.setBuildingsEnabled(binding.buildings.isChecked());
    }

    /**
     * The View argument is unused; each of these handlers only reapplies its checkbox to the map,
     * which does nothing until the map is ready.
     */
    public void onMyLocationToggled(View view) {
        updateMyLocation();
    }

    public void onTrafficToggled(View view) {
        updateTrafficLayer();
    }

    public void onBuildingsToggled(View view) {
        updateBuildingsLayer();
    }

    public final GoogleMap.OnMyLocationChangeListener createLocationListener() {
        // Reads googleMap when a fix arrives, not when the listener is made; e.g. a fix at 10.0,
        // 20.0 animates the camera there at zoom 15.
        return location -> googleMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15.0f));
    }
}
