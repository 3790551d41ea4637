/*
 * Checks the start screen. Its start button runs a permission request that either opens the main
 * menu or keeps the user on the screen; its policy, rate and share buttons open outside pages; and
 * back either finishes the screen or shows an exit dialog. Grants are set on the Robolectric
 * application before the screen is built. Each outcome is read, after the main looper is drained,
 * from the next started activity, the latest toast or the latest dialog.
 */
package com.jallatra.callerid.mobilenumbberlocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PermissionGroupInfo;
import android.os.Looper;

import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplMainActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplStartActivity;
import com.permissionx.guolindev.dialog.RationaleDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    private static CplStartActivity start() {
        // setup() runs create, start and resume, so the binding is ready to be clicked.
        return Robolectric.buildActivity(CplStartActivity.class).setup().get();
    }

    @Test
    public void startWithEveryPermissionGrantedOpensTheMainMenu() {
        // this Android refuses the legacy storage permission, which is then not asked for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
        CplStartActivity start = start();
        start.binding.btnStart.performClick();
        // Permission results are delivered through the looper, so it is drained before the next
        // screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CplMainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedPermissionsStayOnTheScreenAndNameTheFirstDenied() {
        // Only location is granted, which leaves READ_PHONE_STATE to be refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The framework's permission group, which the request dialog shows and Robolectric's device lacks.
        PermissionGroupInfo info = new PermissionGroupInfo();
        info.name = "android.permission-group.PHONE";
        // android.R.string.untitled gives the added group a label that resolves.
        info.labelRes = android.R.string.untitled;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionGroupInfo(info);
        CplStartActivity start = start();
        start.binding.btnStart.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((RationaleDialog) ShadowDialog.getLatestDialog()).getNegativeButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Refusing in the rationale dialog names the denied permission in a toast, and no activity
        // starts.
        assertEquals("These permissions are denied: android.permission.READ_PHONE_STATE", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void policyRateAndShareOpenTheirPages() {
        CplStartActivity start = start();
        start.binding.btnPrivacyPolicy.performClick();
        assertEquals("https://privacy.example/", shadowOf(start).getNextStartedActivity().getDataString());
        start.binding.btnRate.performClick();
        // Rate opens the store page for this app's own package id through a market URI.
        assertEquals("market://details?id=" + start.getPackageName(), shadowOf(start).getNextStartedActivity().getDataString());
        start.binding.btnShare.performClick();
        // Share starts a chooser, which wraps the actual send intent in EXTRA_INTENT, so the text
        // is read from that inner intent.
        Intent share = shadowOf(start).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Download Mobile Number Locator App : https://play.google.com/store/apps/details?id=" + start.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backLeavesAfterTheBackAdOrAsksWithTheExitDialog() {
        CplStartActivity start = start();
        // With prefs as they stand, back finishes the screen directly.
        start.onBackPressed();
        assertTrue(start.isFinishing());

        // With custom ads off, back shows the exit dialog instead; a new screen is built after the
        // change.
        PrefsHelper.getInstance().putBoolean("CustomAdsOnOff", false);
        CplStartActivity asked = start();
        asked.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.btnno).performClick();
        // "No" closes the dialog and keeps the screen; a second back shows the dialog again, and
        // "yes" finishes the screen.
        assertFalse(exit.isShowing());
        assertFalse(asked.isFinishing());
        asked.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnyes).performClick();
        assertTrue(asked.isFinishing());
    }
}
