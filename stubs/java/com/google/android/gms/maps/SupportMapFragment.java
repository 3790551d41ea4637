/*
 * Stand-in for Google Maps (a map renderer, which cannot run here): only the members the app
 * calls. The map keeps what it is told and shows it as text on a plain panel.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final List<OnMapReadyCallback> callbacks = new ArrayList<>();
    private GoogleMap map;

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    /** Answers on the main looper once the map's panel exists. */
    public void getMapAsync(OnMapReadyCallback callback) {
        callbacks.add(callback);
        if (map != null) deliver();
    }

    /** The panel; a tap on it taps the map at the camera's centre. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView panel = new TextView(inflater.getContext());
        panel.setPadding(24, 24, 24, 24);
        if (map == null) map = new GoogleMap(inflater.getContext());
        map.panel = panel;
        panel.setOnClickListener(v -> map.tap());
        map.render();
        deliver();
        return panel;
    }

    @Override
    public void onDestroy() {
        if (map != null) map.stopLocation();
        super.onDestroy();
    }

    private void deliver() {
        new Handler(Looper.getMainLooper()).post(() -> {
            while (!callbacks.isEmpty()) callbacks.remove(0).onMapReady(map);
        });
    }
}
