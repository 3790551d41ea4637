/*
 * Robolectric tests of the launch flow against StubServer. serve writes a variant of
 * stubs/server/config.json and starts the server on it, and launch starts the launcher activity.
 * next, waitFor and laidOut let a test wait for the next started activity, run the looper while
 * network replies arrive, and make RecyclerView rows exist. The tests cover the first launch with
 * the policy and check service, the skip screen, and the VPN screen with its later automatic
 * connect. They also cover the forced and skippable update panel, the offline and failed-fetch
 * dialogs with retry, and a config the splash cannot read.
 */
package com.jallatra.callerid.mobilenumbberlocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplPrivacyPolicyActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplSkipActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplSplashActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplStartActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplVPN_Activity;
import com.jallatra.callerid.mobilenumbberlocator.utils.Constant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import ads.nativead.AdPrefKeys;
import app.prefs.PrefsHelper;
import app.tracker.VpnSdk;

/** The launch flow from the launcher against the config stand-in server, screen by screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {

    @After
    public void tearDown() {
        // Runs after each test, pass or fail, so the next test's serve does not start while this
        // test's server is still up.
        StubServer.stop();
    }

    /** Serves stubs/server/config.json with the given "key", value pairs changed. */
    static void serve(Object... changes) throws Exception {
        // Paths are relative to the working directory, so the tests depend on running where
        // stubs/server and target both exist.
        JsonObject config = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/config.json")))).getAsJsonObject();
        // Arguments alternate key, value. Each value goes through String.valueOf and is reparsed
        // as JSON, so true and 99 arrive as a JSON boolean and number, and null as JSON null,
        // which replaces the key's value.
        for (int i = 0; i < changes.length; i += 2) {
            config.add((String) changes[i], JsonParser.parseString(String.valueOf(changes[i + 1])));
        }
        // Each call writes a new temp file under target, so a second serve in the same test gets
        // its own file.
        Path file = Files.createTempFile(Paths.get("target"), "config", ".json");
        Files.write(file, config.toString().getBytes("UTF-8"));
        StubServer.start(file.toString());
    }

    /** The launcher's activity, started from the launcher intent. */
    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's device has no ANDROID_ID, which every device has and the config request sends.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // The intent comes from the manifest's launcher entry, so the tests follow whatever
        // activity the app declares there.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws Exception {
        // The intent must be explicit, since the activity class is looked up from its component
        // name.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup drives create, start, post-create, resume and visible, so the activity is on
        // screen when it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper (and lets the network answer) until the condition holds or 30 s pass. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // 300 rounds of 100 ms of looper time make up the 30 s; the 5 ms real sleep each round
        // gives network threads time to deliver replies.
        for (int i = 0; i < 300; i++) {
            if (condition.getAsBoolean()) return true;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
        return false;
    }

    /** The next screen the activity starts, within 30 s. */
    static Intent next(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // The assignment inside the lambda keeps the intent that made the condition true.
        // getNextStartedActivity removes it from Robolectric's record, so a later call sees only
        // newer starts.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Lays the list out, so that its rows exist. */
    static RecyclerView laidOut(RecyclerView list) {
        // An exact 480 by 1600 measure followed by layout makes the RecyclerView bind rows for
        // that space, so getChildAt can find them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list;
    }

    static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void firstLaunchStoresTheConfigAndOpensThePolicyAndTheCheckServiceNotesTheClose() throws Exception {
        // serve with no changes uses the config file as it is.
        serve();
        Activity splash = launch();
        assertEquals(CplSplashActivity.class, splash.getClass());
        // With no POLICY_ACCEPTED stored, the splash's next screen is the policy.
        assertEquals(CplPrivacyPolicyActivity.class.getName(), className(next(splash)));
        PrefsHelper prefs = PrefsHelper.getInstance();
        // These expected values come from the config file, and show that the splash stored them in
        // prefs before moving on.
        assertEquals("https://privacy.example/", prefs.getString("PolicyLink"));
        assertEquals("ca-app-pub-3940256099942544/6300978111", prefs.getString(AdPrefKeys.BANNER_KEY, ""));
        assertEquals(3, prefs.getInt("InterIntervalCount", 0));
        assertEquals(1.0, prefs.getDouble("DialogTimeInSec", 0), 0);
        assertEquals("us", prefs.getString(Constant.COUNTRY, ""));
        assertTrue(prefs.getBoolean("running", false));
        // The splash also starts CplCheckService; a separate instance is then built to call
        // onTaskRemoved, which must set isClosed, clear running and stop itself.
        assertEquals(CplCheckService.class.getName(), className(shadowOf(splash).getNextStartedService()));
        CplCheckService service = Robolectric.buildService(CplCheckService.class).create().get();
        service.onTaskRemoved(null);
        assertTrue(prefs.getBoolean("isClosed", false));
        assertTrue(!prefs.getBoolean("running", true));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void acceptedPolicyWithCustomAdsOpensTheSkipScreenWithTheConfigsApps() throws Exception {
        serve();
        // Accepting the policy before launch skips the policy screen, and the config file as
        // served leads on to the skip screen.
        PrefsHelper.getInstance().putBoolean(Constant.POLICY_ACCEPTED, true);
        Activity skip = start(next(launch()));
        assertEquals(CplSkipActivity.class, skip.getClass());
        // laidOut is needed before getChildAt. Row 0 must read Compass, and row 1's install button
        // must open a store link for its package.
        RecyclerView apps = laidOut(((CplSkipActivity) skip).appList);
        assertEquals(2, apps.getAdapter().getItemCount());
        assertEquals("Compass", ((TextView) apps.getChildAt(0).findViewById(R.id.Tvname)).getText().toString());
        apps.getChildAt(1).findViewById(R.id.btninstall).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.speedtest",
                shadowOf(skip).getNextStartedActivity().getDataString());
        skip.findViewById(R.id.skip_next).performClick();
        assertEquals(CplStartActivity.class.getName(), className(shadowOf(skip).getNextStartedActivity()));
    }

    @Test
    public void vpnWithItsDialogOpensTheVpnScreenToPickConnectAndContinueThenLaunchesConnect() throws Exception {
        // VPN on and custom ads off, so continue later goes straight to the start screen instead
        // of the skip screen.
        serve("VpnOnOff", true, "CustomAdsOnOff", false);
        PrefsHelper.getInstance().putBoolean(Constant.POLICY_ACCEPTED, true);
        CplVPN_Activity vpn = (CplVPN_Activity) start(next(launch()));
        assertEquals("Not connected", vpn.binding.statusText.getText().toString());
        // The default country resolves to "us", which the config's country list names United
        // States.
        assertEquals("United States", vpn.binding.countryNameText.getText().toString());

        // Row 2 of the laid-out list is the config's Germany entry; clicking it stores "de" and
        // redraws the header as Germany and DE.
        laidOut(vpn.binding.countryList).getChildAt(2).performClick();
        assertEquals("de", PrefsHelper.getInstance().getString(Constant.SELECTED_COUNTRY, ""));
        assertEquals("Germany", vpn.binding.countryNameText.getText().toString());
        assertEquals("DE", vpn.binding.codeText.getText().toString());

        vpn.binding.connectButton.performClick();
        assertEquals(View.VISIBLE, vpn.binding.loaderLayout.getVisibility());
        // Idling runs the login and start callbacks, which hide the loader and show the session's
        // location.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, vpn.binding.loaderLayout.getVisibility());
        assertEquals("Connected: DE", vpn.binding.statusText.getText().toString());

        vpn.binding.continueButton.performClick();
        assertTrue(PrefsHelper.getInstance().getBoolean(Constant.VPN_DIALOG_SHOWN, false));
        assertEquals(CplStartActivity.class.getName(), className(shadowOf(vpn).getNextStartedActivity()));

        // Dialog shown once (VpnDialogTime 1): the next launch logs in and connects by itself.
        Activity splash = launch();
        // The second launch goes from the splash straight to the start screen, and the SDK reports
        // "de", the country picked earlier.
        assertEquals(CplStartActivity.class.getName(), className(next(splash)));
        assertEquals("de", VpnSdk.getInstance().getVpn().getVirtualLocation());
    }

    @Test
    public void updatePanelForceHasNoSkipAndSkipLeadsOn() throws Exception {
        // A FORCE update with version code 99 must bring up the update panel without a skip
        // button.
        serve("UpdateType", "FORCE", "UpdateVersionCode", 99);
        CplSplashActivity splash = (CplSplashActivity) launch();
        assertTrue(waitFor(() -> splash.binding.cvUpdate.getVisibility() == View.VISIBLE));
        assertEquals("Update available", splash.binding.txtName.getText().toString());
        assertEquals("Update now", splash.binding.btnUpdate.getText().toString());
        assertEquals(View.GONE, splash.binding.btnSkip.getVisibility());
        // Ten seconds of looper time pass with no activity started, so a forced update holds the
        // user on the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(splash).getNextStartedActivity());
        splash.binding.btnUpdate.performClick();
        // Update now opens the market details link for the app's own package.
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName(), shadowOf(splash).getNextStartedActivity().getDataString());

        // A new server and a second launch with SKIP: the panel shows Later, and pressing it hides
        // the panel and continues to the policy.
        serve("UpdateType", "SKIP", "UpdateVersionCode", 99);
        CplSplashActivity second = (CplSplashActivity) launch();
        assertTrue(waitFor(() -> second.binding.cvUpdate.getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, second.binding.btnSkip.getVisibility());
        assertEquals("Later", second.binding.btnSkip.getText().toString());
        second.binding.btnSkip.performClick();
        assertEquals(View.GONE, second.binding.cvUpdate.getVisibility());
        assertEquals(CplPrivacyPolicyActivity.class.getName(), className(next(second)));
    }

    @Test
    public void offlineOrServerDownShowsTheInternetDialogAndRetryFetchesAgain() throws Exception {
        // The current network info is kept so it can be restored before the retry.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network, the splash must show its dialog with the network_error text.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity splash = launch();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.network_error), ((TextView) dialog.findViewById(R.id.tv_description)).getText().toString());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        dialog.findViewById(R.id.btnRetry).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != dialog));
        Dialog failed = ShadowDialog.getLatestDialog();
        assertTrue(failed.isShowing());
        assertTrue(((TextView) failed.findViewById(R.id.tv_description)).getText().toString().contains("127.0.0.1"));

        // Starting the server and retrying once more reaches the policy screen and leaves the
        // failed dialog dismissed.
        serve();
        failed.findViewById(R.id.btnRetry).performClick();
        assertEquals(CplPrivacyPolicyActivity.class.getName(), className(next(splash)));
        assertTrue(!failed.isShowing());
    }

    @Test
    public void aConfigTheSplashCannotReadShowsTheInternetDialogToo() throws Exception {
        // A null DialogTimeInSec gives a config the splash cannot use; the dialog shows and no
        // screen is started.
        serve("DialogTimeInSec", null);
        Activity splash = launch();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
