/*
 * Drives the location screens under Robolectric with a shadowed location service, a geocoder that
 * returns the one address seeded in setUp, and a map fragment whose view is read as text
 * describing the camera, markers, circles and layer switches. Each test builds a screen, runs the
 * main looper so posted work and callbacks finish, then checks widgets, stored preferences,
 * toasts, dialogs or the next started intent. Screens reached by a tap are built from the intent
 * the previous screen started, through follow, so their extras arrive as they do in the app.
 */
package com.jallatra.callerid.mobilenumbberlocator.location;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallatra.callerid.mobilenumbberlocator.R;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplLocationInfoActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplLocationMapActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplNearByPlaceActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplNearPlaceMapActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplTrafficFinderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

import app.prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class LocationScreensTest {
    private Application app;
    private ShadowLocationManager locations;

    @Before
    public void setUp() {
        // Both location permissions are granted and GPS is enabled, so by default each screen
        // takes the path with a working provider; the location-off tests disable the providers
        // again themselves.
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locations = shadowOf(app.getSystemService(LocationManager.class));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The geocoder answer is a static list that the shadow's resetter clears between tests, so
        // each test starts with this one address; a test that wants a different reverse geocode
        // edits this entry in place.
        Address address = new Address(Locale.US);
        address.setAddressLine(0, "MG Road, Bengaluru");
        address.setLocality("Bengaluru");
        address.setAdminArea("Karnataka");
        address.setCountryName("India");
        GeocoderAnswer.answer.add(address);
    }

    /**
     * Builds a GPS fix stamped with the current time, for the shadow location manager to return as
     * the last known location or to deliver as an update.
     */
    private static Location fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Casts the map fragment's view to TextView, as these tests expect it to be, and returns its
     * text listing the map state; every map check below is a substring match on it.
     */
    private static String panel(androidx.fragment.app.FragmentActivity activity) {
        return ((TextView) activity.getSupportFragmentManager().findFragmentById(R.id.map).getView()).getText().toString();
    }

    /**
     * Takes the intent the screen last started, checks that it names the expected class, and runs
     * that screen through its whole startup with the intent. Throws NullPointerException if
     * nothing was started.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    private CplLocationInfoActivity locationInfo() {
        CplLocationInfoActivity activity = Robolectric.buildActivity(CplLocationInfoActivity.class).setup().get();
        // Idles the main looper so anything the screen posted while starting has run before any
        // assertion.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    public void locationInfoShowsAndStoresTheLastKnownFix() {
        // A cached GPS fix lets the screen fill in without waiting for an update; the seeded
        // address supplies city, state, country and address line, and the coordinates and city are
        // also written to preferences under lat, long and city.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(12.97, 77.59));
        CplLocationInfoActivity activity = locationInfo();

        assertEquals("12.97", text(activity, R.id.latitude));
        assertEquals("77.59", text(activity, R.id.longitude));
        assertEquals("Bengaluru", text(activity, R.id.fieldCity));
        assertEquals("Karnataka", text(activity, R.id.fieldState));
        assertEquals("India", text(activity, R.id.fieldCountry));
        assertEquals("MG Road, Bengaluru", text(activity, R.id.fieldAddressLine));
        assertEquals(12.97, PrefsHelper.getInstance().getDouble("lat"), 0.0);
        assertEquals(77.59, PrefsHelper.getInstance().getDouble("long"), 0.0);
        assertEquals("Bengaluru", PrefsHelper.getInstance().getString("city"));
    }

    @Test
    public void locationInfoWithoutACachedFixShowsAndStoresTheNextOne() {
        CplLocationInfoActivity activity = locationInfo();
        // Without a cached fix the fields stay blank until an update arrives.
        assertEquals("", text(activity, R.id.latitude));

        // Delivering a fix and idling runs the screen's listener; the city still reads Bengaluru
        // because the geocoder returns the seeded address whatever the coordinates are.
        locations.simulateLocation(fix(28.61, 77.2));
        shadowOf(getMainLooper()).idle();

        assertEquals("28.61", text(activity, R.id.latitude));
        assertEquals("Bengaluru", text(activity, R.id.fieldCity));
        assertEquals(28.61, PrefsHelper.getInstance().getDouble("lat"), 0.0);
        assertEquals(77.2, PrefsHelper.getInstance().getDouble("long"), 0.0);
        assertEquals("Bengaluru", PrefsHelper.getInstance().getString("city"));
    }

    @Test
    public void locationInfoWithLocationOffAsksForTheSettingsAndSurvivesAResultWithoutData() {
        // With both providers off, the screen asks through an IntentSender with request code 1000;
        // a cancelled result carrying null data must only raise the toast and leave the fields
        // blank.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        CplLocationInfoActivity activity = locationInfo();

        assertEquals(1000, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        activity.onActivityResult(1000, Activity.RESULT_CANCELED, null);
        assertEquals("Location Service not Enabled", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.latitude));
    }

    @Test
    public void locationMapShowsTheStoredPointAndItsToggleTapCircleAndNavigation() {
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(12.97, 77.59));
        CplLocationInfoActivity info = locationInfo();
        // showMap starts the map screen; idling after building it lets the map callback place the
        // camera at zoom 12 and add a marker titled with the stored city.
        info.findViewById(R.id.showMap).performClick();
        CplLocationMapActivity map = follow(info, CplLocationMapActivity.class);
        shadowOf(getMainLooper()).idle();

        assertTrue(panel(map), panel(map).contains("Camera lat/lng: (12.97,77.59) zoom 12.0"));
        assertTrue(panel(map).contains("Marker \"Bengaluru\" (city) at lat/lng: (12.97,77.59)"));

        // The fab reveals the layer toggles; one click each on traffic, buildings and indoor is
        // expected to leave traffic on with buildings and indoor off, and the my-location switch
        // shows as waiting because the map has no fix yet.
        map.findViewById(R.id.fab).performClick();
        assertEquals(View.VISIBLE, map.findViewById(R.id.traffic).getVisibility());
        map.findViewById(R.id.traffic).performClick();
        map.findViewById(R.id.buildings).performClick();
        map.findViewById(R.id.indoor).performClick();
        map.findViewById(R.id.my_location).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(panel(map), panel(map).contains("traffic on, buildings off, indoor off"));
        assertTrue(panel(map).contains("My location waiting for a fix"));

        // Editing the seeded address changes what the next reverse geocode returns; a tap on the
        // map view is expected to show that line, remove the city marker and leave one with null
        // title and snippet and its info window open.
        GeocoderAnswer.answer.get(0).setAddressLine(0, "Cubbon Park");
        map.getSupportFragmentManager().findFragmentById(R.id.map).getView().performClick();
        assertEquals("Cubbon Park", text(map, R.id.adressText));
        assertFalse(panel(map), panel(map).contains("Bengaluru"));
        assertTrue(panel(map).contains("Marker \"null\" (null) at lat/lng: (12.97,77.59), info window shown"));

        // getLocation reveals the region panel; drawCircle then adds a 1000 m circle around the
        // same point with the asserted stroke and fill colours.
        map.findViewById(R.id.getLocation).performClick();
        assertEquals(View.VISIBLE, map.findViewById(R.id.viewRegion).getVisibility());
        map.findViewById(R.id.drawCircle).performClick();
        assertTrue(panel(map), panel(map).contains("Circle 1000.0 m around lat/lng: (12.97,77.59), stroke #FFFF0000, fill #FF0000FF"));

        // navigate starts a navigation intent for the stored point, aimed at the maps app package.
        map.findViewById(R.id.navigate).performClick();
        shadowOf(getMainLooper()).idle();
        Intent navigation = shadowOf(map).getNextStartedActivity();
        assertEquals("google.navigation:q=12.97,77.59", navigation.getDataString());
        assertEquals("com.google.android.apps.maps", navigation.getPackage());
    }

    @Test
    public void nearbyGridTapOpensTheSearchPageForThatCategory() {
        // Measuring the grid at 480 by 8000 pixels makes the RecyclerView bind enough rows that
        // position 21 has a view holder.
        CplNearByPlaceActivity grid = Robolectric.buildActivity(CplNearByPlaceActivity.class).setup().get();
        RecyclerView list = grid.findViewById(R.id.rvPlace);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);

        // with the default interval, every 16 tiles an ad row takes the whole width
        assertEquals(4, grid.gridLayoutManager.getSpanSizeLookup().getSpanSize(16));
        // Position 21 is an ordinary one-span tile, titled City Hall.
        assertEquals(1, grid.gridLayoutManager.getSpanSizeLookup().getSpanSize(21));
        View tile = list.findViewHolderForAdapterPosition(21).itemView;
        assertEquals("City Hall", ((TextView) tile.findViewById(R.id.tvnear)).getText().toString());
        // Idling after the click lets the started intent be recorded before follow reads it; the
        // place page then loads a maps search URL built from the lowercased category name.
        tile.performClick();
        shadowOf(getMainLooper()).idle();

        CplNearPlaceMapActivity page = follow(grid, CplNearPlaceMapActivity.class);
        assertEquals("http://maps.google.co.in/maps?q=city hall", shadowOf(page.binding.web).getLastLoadedUrl());
    }

    @Test
    public void trafficFinderShowsTrafficMyLocationAndThePickedLayerThenFollowsFixes() {
        // The controller is kept so that the same screen can be re-created later in the test.
        ActivityController<CplTrafficFinderActivity> controller = Robolectric.buildActivity(CplTrafficFinderActivity.class).setup();
        CplTrafficFinderActivity activity = controller.get();
        // The screen acts only after its entry animation, so the test calls
        // onEnterAnimationComplete itself, advances the looper by 500 ms and then idles for the
        // map callback; afterwards the progress view is gone and the panel shows map type 1,
        // traffic and buildings on, and the my-location button.
        activity.onEnterAnimationComplete();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        shadowOf(getMainLooper()).idle();

        assertEquals(View.GONE, activity.binding.progress.getVisibility());
        assertTrue(panel(activity), panel(activity).startsWith("Map type 1, traffic on, buildings on"));
        assertTrue(panel(activity).contains("My location waiting for a fix [my-location button]"));

        // Choosing list item 1 in the layers spinner shows Satellite and switches the map to type
        // 2; the traffic switch then turns traffic off while keeping that type.
        activity.binding.layersSpinner.expand();
        activity.binding.layersSpinner.getListView().performItemClick(null, 1, 1);
        assertEquals("Satellite", activity.binding.layersSpinner.getText().toString());
        assertTrue(panel(activity), panel(activity).startsWith("Map type 2"));

        activity.binding.traffic.performClick();
        assertTrue(panel(activity).startsWith("Map type 2, traffic off"));

        // A delivered fix moves the camera to it at zoom 15.
        locations.simulateLocation(fix(19.07, 72.87));
        shadowOf(getMainLooper()).idle();
        assertTrue(panel(activity), panel(activity).contains("Camera lat/lng: (19.07,72.87) zoom 15.0"));

        // re-created, e.g. on rotation: the restored map fragment is asked for its map again
        activity = controller.recreate().get();
        // The re-created screen needs the same animation call and looper steps before its restored
        // map fragment reports the map ready.
        activity.onEnterAnimationComplete();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, activity.binding.progress.getVisibility());
        assertTrue(activity.isMapReady());
    }

    @Test
    public void trafficFinderWithNoProviderAsksToEnableLocation() {
        // With no provider, the screen shows an enable-location dialog instead of adding the map
        // fragment, and the progress view stays visible; the dialog's positive button opens the
        // system location source settings.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        CplTrafficFinderActivity activity = Robolectric.buildActivity(CplTrafficFinderActivity.class).setup().get();
        activity.onEnterAnimationComplete();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("Please Enable Location !", shadowOf(dialog).getMessage().toString());
        assertEquals(View.VISIBLE, activity.binding.progress.getVisibility());
        assertEquals(null, activity.getSupportFragmentManager().findFragmentById(R.id.map));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
