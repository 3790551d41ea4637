/*
 * Exercises helper classes from the app's libraries directly, without any screen, under
 * Robolectric so that Android types such as SharedPreferences and Bundle work. Each test builds
 * its object from small stubs or real library pieces (Gson, the Firebase component runtime, bolts
 * tasks) and pins one rule: per-URL timestamps, dispatch of service messages, the joined version
 * string, skipping daemon configs that cannot be created, keeping a single pending node ping, and
 * which field a record takes as its name. A test that adds to a shared singleton removes its
 * addition itself.
 */
package com.jallatra.callerid.mobilenumbberlocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.components.ComponentRuntime;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import app.core.util.reflection.ClassInflator;
import app.data.Record;
import app.tracker.BundleDispatcher;
import app.tracker.ConfigStore;
import app.tracker.DaemonConfig;
import app.tracker.DaemonConfigReader;
import app.tracker.PingScheduler;
import app.tracker.PrefsStore;
import app.tracker.ServerInfo;
import app.tracker.ServiceMessage;
import app.tracker.TelemetryTracker;
import app.tracker.TrackerDelegateFactory;
import app.tracker.Transport;
import app.tracker.UrlStatsStore;
import app.versioning.LibraryVersion;
import app.versioning.LibraryVersionComponent;
import app.versioning.LibraryVersionComponents;
import app.versioning.LibraryVersionRegistry;
import app.versioning.VersionInfo;
import bolts.Task;

@RunWith(RobolectricTestRunner.class)
public class LibraryCodeTest {
    /**
     * The Robolectric application context, used for the prefs file and the tracker's delegate
     * factory.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void urlStatsStoreKeepsEachTimePerUrl() {
        // Mode 0 is Context.MODE_PRIVATE; the store reads and writes through this prefs file.
        UrlStatsStore stats = new UrlStatsStore(new PrefsStore(context.getSharedPreferences("urls", 0)));
        // The store stamps events with the wall clock, so the times are checked against a
        // before-and-after window rather than an exact value.
        long before = System.currentTimeMillis();
        stats.recordSuccess("a");
        stats.recordFailure("b", new IOException());
        long after = System.currentTimeMillis();
        assertTrue(stats.getLastSuccessTime("a") >= before && stats.getLastSuccessTime("a") <= after);
        assertTrue(stats.getLastFailTime("b") >= before && stats.getLastFailTime("b") <= after);
        // A kind of event never recorded for a URL reads as 0: "a" has no fail time, "b" has no
        // success time, and nothing has recorded a return time.
        assertEquals(0, stats.getLastFailTime("a"));
        assertEquals(0, stats.getLastSuccessTime("b"));
        assertEquals(0, stats.getLastReturnTime("a"));
    }

    @Test
    public void bundleDispatcherForwardsAndRejectsAMessageWithoutId() {
        List<String> seen = new ArrayList<>();
        // The listener is set on the shared instance and collects each delivery as an "id=value"
        // pair.
        BundleDispatcher.instance.setListener((id, bundle) -> seen.add(id + "=" + bundle.getString("k")));
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        BundleDispatcher.instance.dispatch(new ServiceMessage("m1", bundle));
        try {
            // A message with a null id must throw NullPointerException, and the final check shows
            // the listener never received it.
            BundleDispatcher.instance.dispatch(new ServiceMessage(null, bundle));
            fail();
        } catch (NullPointerException expected) {
        }
        assertEquals(Collections.singletonList("m1=v"), seen);
    }

    @Test
    public void userAgentJoinsComponentVersionsThenRegistryOnes() {
        // Runnable::run makes the runtime do its work on the calling thread; the two components
        // are what let it provide VersionInfo.
        ComponentRuntime runtime = new ComponentRuntime(Runnable::run, Collections.emptyList(),
                LibraryVersionComponent.component(), LibraryVersionComponents.libraryVersionComponent("app", "1.0"));
        VersionInfo info = runtime.get(VersionInfo.class);
        assertEquals("app/1.0", info.getVersionInfo());
        LibraryVersion kit = LibraryVersion.create("kit", "2");
        LibraryVersionRegistry.getInstance().libraryVersions.add(kit);
        try {
            // The same info object now includes the registry entry, so the string is built on each
            // call: component versions first, then registry ones, joined by a space.
            assertEquals("app/1.0 kit/2", info.getVersionInfo());
        } finally {
            // The registry is a singleton, so the entry is removed even when the assert fails,
            // keeping it out of other tests.
            LibraryVersionRegistry.getInstance().libraryVersions.remove(kit);
        }
    }

    @Test
    public void daemonConfigReaderSkipsEntriesItCannotCreate() {
        // Gson reads this leniently, accepting the unquoted keys and single quotes; the first
        // class name does not exist, the second does.
        String json = "{items:[{className:'no.such.Daemon'},{className:'app.tracker.DaemonConfig'}]}";
        ConfigStore store = new ConfigStore() {
            public String get(String key) {
                // Only the daemons key returns the config; every other key, and every transport,
                // gets null.
                return "com.anchorfree.sdk.daemons".equals(key) ? json : null;
            }

            public String getForTransport(Transport transport) {
                return null;
            }
        };
        List<DaemonConfig> daemons = new DaemonConfigReader(store, new Gson(), ClassInflator.getInstance()).getDaemons();
        // The entry whose class cannot be found is dropped without an exception, leaving one
        // config of exactly the DaemonConfig class.
        assertEquals(1, daemons.size());
        assertSame(DaemonConfig.class, daemons.get(0).getClass());
    }

    @Test
    public void telemetryTrackerKeepsOneNodePingPending() throws Exception {
        List<String> sent = new ArrayList<>();
        // A scheduler that always allows the ping and records each one as "host/node".
        PingScheduler always = new PingScheduler() {
            public boolean shouldPing(String group, String node) {
                return true;
            }

            public void onPinged(String host, String node) {
                sent.add(host + "/" + node);
            }
        };
        // Every other collaborator is a no-op stub or an already completed task; the one-thread
        // executor runs the scheduled ping.
        TelemetryTracker tracker = new TelemetryTracker(() -> Task.forResult(null), new TrackerDelegateFactory(context),
                node -> 5, (action, data, channel, callback) -> {}, always, new Gson(), listener -> {},
                () -> Task.forResult(null), new ScheduledThreadPoolExecutor(1));
        ServerInfo server = new Gson().fromJson("{nodes:[{name:'n1'}]}", ServerInfo.class);
        tracker.scheduleNodePing("de", "Berlin", "host", "", null, server, null);
        ScheduledFuture<?> first = tracker.pendingPing;
        // A second request while the first ping is still pending must not replace it, so host2 is
        // never pinged.
        tracker.scheduleNodePing("de", "Berlin", "host2", "", null, server, null);
        assertSame(first, tracker.pendingPing);
        // Waiting on the future lets the ping run; only "host/n1" is recorded.
        first.get();
        assertEquals(Collections.singletonList("host/n1"), sent);
        // with no client host the public IP is the group, and the ping is recorded under it
        tracker.scheduleNodePing("de", "Berlin", "", "203.0.113.5", null, server, null);
        // Once the earlier ping has run, a new request gets a new future.
        assertNotSame(first, tracker.pendingPing);
        tracker.pendingPing.get();
        assertEquals("203.0.113.5/n1", sent.get(1));
    }

    @Test
    public void recordTakesTheSecondFieldBeforeTheFirstOneMarker() {
        // The expected names by example: "99,Alice,x,1,Bob,1" gives Alice; "onlyonefield,1,x" and
        // "99,Alice,x,2" both give "Unknown"; and "a,b,1" gives null rather than a record.
        assertEquals("Alice", new Record().parse("99,Alice,x,1,Bob,1").name);
        assertEquals("Unknown", new Record().parse("onlyonefield,1,x").name);
        assertNull(new Record().parse("a,b,1"));
        assertEquals("Unknown", new Record().parse("99,Alice,x,2").name);
    }
}
