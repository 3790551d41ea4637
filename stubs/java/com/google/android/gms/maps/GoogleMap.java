/*
 * Stand-in for Google Maps (a map renderer, which cannot run here): only the members the app
 * calls. The map keeps what it is told and shows it as text on a plain panel.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Google Maps draws a map, but this stub does not: it keeps the camera, layer flags, markers and
 * circles in fields and writes them as text into panel after each change, and panel stays blank
 * until something sets it.
 */
public class GoogleMap {
    private final LocationManager locationManager;
    private final android.location.LocationListener fixes = this::onFix;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private int mapType = 1;
    private boolean traffic, myLocationEnabled, buildings = true, indoor = true;
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2f;
    private Location myLocation;
    private OnMapClickListener clickListener;
    private OnMyLocationChangeListener myLocationListener;
    TextView panel;

    GoogleMap(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        render();
        return circle;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this::render);
        markers.add(marker);
        render();
        return marker;
    }

    /**
     * Moves the camera at once, unlike Google Maps, which animates the camera to the new position
     * over time.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void clear() {
        markers.clear();
        circles.clear();
        render();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        if (!Float.isNaN(update.zoom)) zoom = update.zoom;
        render();
    }

    public void setBuildingsEnabled(boolean enabled) {
        buildings = enabled;
        render();
    }

    public void setIndoorEnabled(boolean enabled) {
        indoor = enabled;
        render();
    }

    /** 1 normal, 2 satellite, 3 terrain, 4 hybrid. */
    public void setMapType(int type) {
        mapType = type;
        render();
    }

    /** Follows the device's enabled providers while on. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && !myLocationEnabled) {
            for (String provider : locationManager.getProviders(true)) {
                if (LocationManager.PASSIVE_PROVIDER.equals(provider)) continue;
                locationManager.requestLocationUpdates(provider, 1000L, 0f, fixes, Looper.getMainLooper());
            }
        } else if (!enabled) {
            stopLocation();
            myLocation = null;
        }
        myLocationEnabled = enabled;
        render();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListener = listener;
    }

    public void setTrafficEnabled(boolean enabled) {
        traffic = enabled;
        render();
    }

    /**
     * A simulated click reports the camera target, whereas Google Maps reports the map point the
     * user actually tapped.
     */
    void tap() {
        if (clickListener != null) clickListener.onMapClick(target);
    }

    void stopLocation() {
        locationManager.removeUpdates(fixes);
    }

    private void onFix(Location location) {
        myLocation = location;
        if (myLocationListener != null) myLocationListener.onMyLocationChange(location);
        render();
    }

    void render() {
        if (panel == null) return;
        StringBuilder text = new StringBuilder("Map type ").append(mapType)
                .append(", traffic ").append(traffic ? "on" : "off")
                .append(", buildings ").append(buildings ? "on" : "off")
                .append(", indoor ").append(indoor ? "on" : "off")
                .append("\nCamera ").append(target).append(" zoom ").append(zoom);
        if (myLocationEnabled) {
            text.append("\nMy location ").append(myLocation == null ? "waiting for a fix"
                    : new LatLng(myLocation.getLatitude(), myLocation.getLongitude()));
            if (uiSettings.myLocationButtonEnabled) text.append(" [my-location button]");
        }
        for (Marker marker : markers) text.append("\nMarker ").append(marker);
        for (Circle circle : circles) text.append("\nCircle ").append(circle);
        panel.setText(text);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }
}
