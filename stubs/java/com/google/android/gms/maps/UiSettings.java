/*
 * Stand-in for Google Maps (a map renderer, which cannot run here): only the members the app
 * calls. The map keeps what it is told and shows it as text on a plain panel.
 */
package com.google.android.gms.maps;

public final class UiSettings {
    boolean myLocationButtonEnabled = true;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
