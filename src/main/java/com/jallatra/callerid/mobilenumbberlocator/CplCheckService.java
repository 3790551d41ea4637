package com.jallatra.callerid.mobilenumbberlocator;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.prefs.PrefsHelper;

/** Started by the splash; notes in the prefs that the app was closed when its task is removed. */
public class CplCheckService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Not restarted after the process is killed; the service only waits for onTaskRemoved.
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Called when the user swipes the task away while this service is still started.
        PrefsHelper.getInstance().putBoolean("isClosed", true);
        PrefsHelper.getInstance().putBoolean("running", false);
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
