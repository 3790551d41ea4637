package com.jallatra.callerid.mobilenumbberlocator.location;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;

/**
 * Geocoder shadow (registered in robolectric.properties) whose answer a test sets once for every
 * Geocoder the screens create; Robolectric's own keeps one answer per instance.
 */
@Implements(Geocoder.class)
public class GeocoderAnswer {
    /**
     * Shared by every Geocoder instance. Tests add or change entries here, and changes show up in
     * the next lookup.
     */
    public static final List<Address> answer = new ArrayList<>();

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        // Returns at most maxResults entries in a new list, so callers cannot resize the shared
        // one. With two entries and maxResults 1, one is returned.
        return new ArrayList<>(answer.subList(0, Math.min(maxResults, answer.size())));
    }

    @Resetter
    public static void reset() {
        // Clears the shared list between tests.
        answer.clear();
    }
}
