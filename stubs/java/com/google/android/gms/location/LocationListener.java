/*
 * Stand-in for Play services location (no Play services on this device): only the members the app
 * calls, answering from Android's own LocationManager.
 */
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
