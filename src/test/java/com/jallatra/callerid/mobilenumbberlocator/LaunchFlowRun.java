/*
 * Drives the app rather than asserting anything. It starts StubServer with a config path, launches
 * the app, and prints each screen's visible texts. It then acts on each known screen to reach the
 * next, until CplStartActivity. It reuses LaunchFlowTest's launch, next and start helpers, and the
 * finally block stops the server even if a step throws.
 */
package com.jallatra.callerid.mobilenumbberlocator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplPrivacyPolicyActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplSkipActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplStartActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplVPN_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): the config stand-in server with the config file -Dapp.config
 * (default stubs/server/config.json), then the app from its launcher, printing each screen's
 * visible texts and taking each screen's way forward, up to the start screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowRun {

    @Test
    public void run() throws Exception {
        StubServer.start(System.getProperty("app.config", "stubs/server/config.json"));
        try {
            Activity screen = LaunchFlowTest.launch();
            print(screen);
            while (!(screen instanceof CplStartActivity)) {
                // Each branch only clicks. The resulting intent is picked up below by
                // LaunchFlowTest.next, and a screen with no branch, such as the splash, just waits
                // for its own next start.
                if (screen instanceof CplPrivacyPolicyActivity) {
                    ((CplPrivacyPolicyActivity) screen).binding.agree.setChecked(true);
                    ((CplPrivacyPolicyActivity) screen).binding.conti.performClick();
                } else if (screen instanceof CplVPN_Activity) {
                    ((CplVPN_Activity) screen).binding.connectButton.performClick();
                    // Running the looper lets the connect callbacks finish, so this print shows
                    // the VPN status after connecting.
                    shadowOf(Looper.getMainLooper()).idle();
                    print(screen);
                    ((CplVPN_Activity) screen).binding.continueButton.performClick();
                } else if (screen instanceof CplSkipActivity) {
                    screen.findViewById(R.id.skip_next).performClick();
                }
                Intent next = LaunchFlowTest.next(screen);
                // next returns null after its wait runs out, so a screen that starts nothing ends
                // the run with its texts printed instead of looping forever.
                if (next == null) {
                    print(screen);
                    System.out.println("== stays on " + screen.getClass().getSimpleName());
                    return;
                }
                screen = LaunchFlowTest.start(next);
                // Idling after setup lets work posted by the new screen run before its texts are
                // printed.
                shadowOf(Looper.getMainLooper()).idle();
                print(screen);
            }
        } finally {
            StubServer.stop();
        }
    }

    private static void print(Activity screen) {
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        // Only the most recent dialog is added, and only while it is showing, so a dismissed
        // dialog's texts don't appear under later screens.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), texts);
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE prunes its whole subtree. Non-empty TextViews are recorded
        // depth first in child order.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
