/*
 * Walks the number-location menu into its three screens under Robolectric and checks what they
 * show from the app's bundled data. A shared helper builds the menu, clicks one entry, confirms
 * which screen was started, and builds that screen from the captured intent so any extras travel
 * with it. The ISD and STD tests read rows from the resulting lists; the locator test drives the
 * input field, the lookup button and the call button, and reads the bound views.
 */
package com.jallatra.callerid.mobilenumbberlocator;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplISDActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplNumberLocationActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplNumberLocatorActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplSTDActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.CallerBinding;

@RunWith(RobolectricTestRunner.class)
public class NumberLocationTest {

    /** Builds the number-location menu, clicks one entry and builds the screen it starts. */
    private <T extends Activity> T open(int entry, Class<T> screen) {
        CplNumberLocationActivity menu = Robolectric.buildActivity(CplNumberLocationActivity.class).setup().get();
        menu.findViewById(entry).performClick();
        // The click may post the start to the main looper, so the looper is drained before the
        // started intent is read.
        shadowOf(getMainLooper()).idle();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from the captured intent rather than a fresh one, so it receives
        // whatever the menu passed.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Drained again so that any loading posted during setup has filled the views before the
        // caller reads them.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static String row(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a position with no bound view, so only
        // rows already laid out can be read.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void isdListShowsCountriesAndCodesFromTheBundledDatabase() {
        CplISDActivity activity = open(R.id.isd, CplISDActivity.class);
        RecyclerView list = activity.binding.dataList;
        // The list must hold well over 240 countries; positions 0 and 2 pin its first entries and
        // their order.
        assertTrue(list.getAdapter().getItemCount() > 240);
        assertEquals("Afghanistan", row(list, 0, R.id.tv_name));
        assertEquals("93", row(list, 0, R.id.btn_code));
        assertEquals("Albania", row(list, 2, R.id.tv_name));
        assertEquals("355", row(list, 2, R.id.btn_code));
    }

    @Test
    public void stdListShowsCitiesAndCodesFromTheBundledDatabase() {
        CplSTDActivity activity = open(R.id.std, CplSTDActivity.class);
        RecyclerView list = activity.binding.recyclerData;
        // The city list must hold more than 100 entries; its codes appear without a leading zero,
        // as in "79" for Ahmedabad.
        assertTrue(list.getAdapter().getItemCount() > 100);
        assertEquals("Agartala", row(list, 0, R.id.tv_name));
        assertEquals("381", row(list, 0, R.id.btn_code));
        assertEquals("Ahmedabad", row(list, 2, R.id.tv_name));
        assertEquals("79", row(list, 2, R.id.btn_code));
    }

    @Test
    public void locatorNamesIsdCountryAndStdPlaceRefusesEmptyAndDials() {
        CplNumberLocatorActivity activity = open(R.id.loc_num, CplNumberLocatorActivity.class);
        CallerBinding b = activity.binding;

        // With an empty field the button shows only a toast, and the number view stays empty.
        b.launchButton.performClick();
        assertEquals("Please enter a valid number", ShadowToast.getTextOfLatestToast());
        assertEquals("", b.mobileNumber.getText().toString());

        // The longest code wins: +44 1534 is Jersey, not the United Kingdom; codes shared are listed together.
        b.phoneInput.setText("+44 1534 123456");
        b.launchButton.performClick();
        // Spaces are dropped from the matched code, so "+44 1534" appears as "+441534".
        assertEquals("+441534", b.country.getText().toString());
        assertEquals("Jersey", b.countryName.getText().toString());
        b.phoneInput.setText("001 212 555 0100");
        // Here the leading "001" is read as an international prefix, so the code shown is "+1"; no
        // place is found for the rest, so location reads "Unknown".
        b.launchButton.performClick();
        assertEquals("+1", b.country.getText().toString());
        assertEquals("Canada, United States", b.countryName.getText().toString());
        assertEquals("Unknown", b.location.getText().toString());

        b.phoneInput.setText("080 2345 6789");
        b.launchButton.performClick();
        // A number without an international prefix is shown as typed and matched against the STD
        // list, which supplies the place; country and network then read "Unknown".
        assertEquals("080 2345 6789", b.mobileNumber.getText().toString());
        assertEquals("Bengaluru", b.location.getText().toString());
        assertEquals("Unknown", b.country.getText().toString());
        assertEquals("Unknown", b.network.getText().toString());

        b.callButton.performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the number exactly as typed, spaces included, as the tel URI's
        // scheme-specific part; ACTION_DIAL only opens the dialer and places no call.
        assertEquals("080 2345 6789", dial.getData().getSchemeSpecificPart());
    }
}
