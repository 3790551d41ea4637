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
        PrefsHelper.getInstance().putString("k", "v");
        assertEquals("v", PrefsHelper.getInstance().getString("k"));
    }

    @Test
    public void themedActivityPaintsTheStoredBackgroundColor() {
        PrefsHelper.getInstance().putString("AppBackgroundColor", "#123456");
        ThemedActivity activity = Robolectric.buildActivity(ThemedActivity.class).setup().get();
        ColorDrawable background = (ColorDrawable) activity.getWindow().getDecorView().getBackground();
        assertEquals(Color.parseColor("#123456"), background.getColor());
    }

    @Test
    public void prefsKeepEachTypeAndAnswerTheCallersDefaults() {
        PrefsHelper prefs = PrefsHelper.getInstance();
        assertEquals("", prefs.getString("missing"));
        assertEquals("", prefs.readString("missing"));
        assertEquals("#FFFFFF", prefs.getString("missing", "#FFFFFF"));
        assertEquals(0, prefs.getInt("missing"));
        assertEquals(0, prefs.readInt("missing"));
        assertEquals(4, prefs.getInt("missing", 4));
        assertTrue(prefs.getBoolean("missing", true));
        assertEquals(0.0, prefs.getDouble("missing"), 0.0);
        assertEquals(1.0, prefs.getDouble("missing", 1.0), 0.0);

        prefs.putInt("InterIntervalCount", 3);
        prefs.putBoolean("AdsOnOff", true);
        prefs.putDouble("lat", 23.0225123456789);
        prefs.putDouble("DialogTimeInSec", 2);
        assertEquals(3, prefs.getInt("InterIntervalCount", 0));
        assertEquals(3, prefs.readInt("InterIntervalCount"));
        assertTrue(prefs.getBoolean("AdsOnOff", false));
        assertEquals(23.0225123456789, prefs.getDouble("lat"), 0.0);
        assertEquals(2.0, prefs.getDouble("DialogTimeInSec", 1.0), 0.0);
    }
}
