/*
 * Stand-in for Google Maps (a map renderer, which cannot run here): only the members the app
 * calls. The map keeps what it is told and shows it as text on a plain panel.
 */
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    private LatLng position;
    private String title;
    private String snippet;

    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    @Override
    public String toString() {
        return "\"" + title + "\" (" + snippet + ") at " + position;
    }
}
