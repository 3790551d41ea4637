/*
 * Drives the privacy-policy screen through its link, its agree switch and its continue button.
 * Preferences are seeded through PrefsHelper before the screen is built, and each click's outcome
 * is read from the next started activity, the latest toast or the stored acceptance flag. The
 * steps must run in this order because each one leaves state that the next one relies on.
 */
package com.jallatra.callerid.mobilenumbberlocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplPrivacyPolicyActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplStartActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplVPN_Activity;
import com.jallatra.callerid.mobilenumbberlocator.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    @Test
    public void linkOpensThePolicyAndTheSwitchGatesContinueWhichStoresAcceptance() {
        PrefsHelper prefs = PrefsHelper.getInstance();
        prefs.putString("PolicyLink", "https://privacy.example/");
        // Custom ads are turned off before the screen is built; the checks below expect each click
        // to start its screen at once, without draining the looper.
        prefs.putBoolean("CustomAdsOnOff", false);
        CplPrivacyPolicyActivity policy = Robolectric.buildActivity(CplPrivacyPolicyActivity.class).setup().get();

        policy.binding.linkTwo.performClick();
        Intent tab = shadowOf(policy).getNextStartedActivity();
        assertEquals("https://privacy.example/", tab.getDataString());
        // The link must open in one specific browser package rather than in any handler of the
        // URL.
        assertEquals("com.android.chrome", tab.getPackage());

        policy.binding.agree.setChecked(true);
        policy.binding.conti.performClick();
        // Continue with the switch on stores the acceptance flag before leaving for the start
        // screen.
        assertTrue(prefs.getBoolean(Constant.POLICY_ACCEPTED, false));
        assertEquals(CplStartActivity.class.getName(), shadowOf(policy).getNextStartedActivity().getComponent().getClassName());

        // With both VPN flags on, continue leads to the VPN screen instead of the start screen.
        prefs.putBoolean("VpnOnOff", true);
        prefs.putBoolean("VpnDialog", true);
        policy.binding.conti.performClick();
        assertEquals(CplVPN_Activity.class.getName(), shadowOf(policy).getNextStartedActivity().getComponent().getClassName());

        policy.binding.agree.setChecked(false);
        policy.binding.conti.performClick();
        assertEquals("Accept Term And Condition", ShadowToast.getTextOfLatestToast());
        // With the switch off, continue shows a toast and starts nothing.
        assertNull(shadowOf(policy).getNextStartedActivity());

        policy.onBackPressed();
        assertTrue(policy.isFinishing());
    }
}
