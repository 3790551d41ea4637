/*
 * Network watcher for API level 21 and above whose constructor only creates a
 * NetworkStateCallback; the Context is not stored, and both callback handlers have empty bodies.
 */
package app.tracker;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;

/**
 * SuppressLint turns off the missing-permission lint check for the whole class.
 */
@SuppressLint("MissingPermission")
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class NetworkMonitor implements NetworkWatcher {
    public NetworkMonitor(Context context) {
        // The callback is created but never registered.
        new NetworkStateCallback();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

        @Override
        public void onAvailable(Network network) {

        }

        @Override
        public void onLost(Network network) {

        }
    }
}
