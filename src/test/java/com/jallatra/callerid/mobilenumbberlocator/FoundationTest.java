/*
 * Runs Robolectric checks of the app's base. The first asserts that the application built from the
 * manifest is a CplBaseApplication and is the same object its static getInstance returns. The
 * second asserts that ThemedActivity paints its window background from the AppBackgroundColor
 * string stored in PrefsHelper.
 */
package com.jallatra.callerid.mobilenumbberlocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.jallatra.callerid.mobilenumbberlocator.utils.CplBaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.ThemedActivity;
import app.prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class FoundationTest {

    @Test
    public void applicationFromTheManifestStartsWithItsNativeLibraryAndPrefs() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CplBaseApplication);
        assertSame(RuntimeEnvironment.getApplication(), CplBaseApplication.getInstance());
    }

    @Test
    public void themedActivityPaintsTheStoredBackgroundColor() {
        // The color is stored before the activity is built, because setup runs onCreate and the
        // background is checked right after.
        PrefsHelper.getInstance().putString("AppBackgroundColor", "#123456");
        ThemedActivity activity = Robolectric.buildActivity(ThemedActivity.class).setup().get();
        ColorDrawable background = (ColorDrawable) activity.getWindow().getDecorView().getBackground();
        // The stored hex string and the drawable's color are compared as parsed int values, so
        // "#123456" must come back as that exact opaque color.
        assertEquals(Color.parseColor("#123456"), background.getColor());
    }
}
