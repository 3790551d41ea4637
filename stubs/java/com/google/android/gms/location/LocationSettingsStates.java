/*
 * Stand-in for Play services location (no Play services on this device): only the members the app
 * calls, answering from Android's own LocationManager.
 */
package com.google.android.gms.location;

import android.content.Intent;

public final class LocationSettingsStates {
    static final String EXTRA = "com.google.android.gms.location.LOCATION_SETTINGS_STATES";

    final boolean gpsUsable;
    final boolean networkLocationUsable;

    LocationSettingsStates(boolean gpsUsable, boolean networkLocationUsable) {
        this.gpsUsable = gpsUsable;
        this.networkLocationUsable = networkLocationUsable;
    }

    /** The states a settings resolution sent back in its result, or null when it sent none. */
    public static LocationSettingsStates fromIntent(Intent intent) {
        boolean[] states = intent.getBooleanArrayExtra(EXTRA);
        return states == null ? null : new LocationSettingsStates(states[0], states[1]);
    }
}
