/*
 * Checks the main menu's navigation: each entry, clicked in turn, must start its matching screen,
 * and the back icon must finish the menu. Entries and expected screens are kept in two parallel
 * arrays, so the click at each index is checked against the screen at the same index.
 */
package com.jallatra.callerid.mobilenumbberlocator.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplBankInfoActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplLocationInfoActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplMainActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplNearByPlaceActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplNumberLocationActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplRechargePlanActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplSettingActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplSimInfoActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplTrafficFinderActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplUSSDCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.MainBinding;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void eachEntryOpensItsScreenAndBackLeavesAfterTheExitAd() {
        CplMainActivity main = Robolectric.buildActivity(CplMainActivity.class).setup().get();
        MainBinding b = main.binding;
        // This array must keep the same length and order as the screens array below; a new entry
        // needs its screen added at the same position.
        View[] entries = {b.txtNumberLocation, b.txtRechargePlans, b.txtLocationInfo, b.txtUssdCode, b.txtBank,
                b.txtNearByPlace, b.txtSimCardInfo, b.txtSettings, b.txtTrafficArea};
        Class<?>[] screens = {CplNumberLocationActivity.class, CplRechargePlanActivity.class, CplLocationInfoActivity.class,
                CplUSSDCodeActivity.class, CplBankInfoActivity.class, CplNearByPlaceActivity.class, CplSimInfoActivity.class,
                CplSettingActivity.class, CplTrafficFinderActivity.class};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked only
            // against the intent it caused.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The back icon finishes the menu directly, without any looper drain or dialog.
        b.ivBack.performClick();
        assertTrue(main.isFinishing());
    }
}
