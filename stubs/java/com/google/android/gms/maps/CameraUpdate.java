/*
 * Stand-in for Google Maps (a map renderer, which cannot run here): only the members the app
 * calls. The map keeps what it is told and shows it as text on a plain panel.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    /** NaN keeps the current zoom. */
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
