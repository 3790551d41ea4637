/*
 * Reacts to phone-state broadcasts by tracking whether the current call began by ringing, then
 * posts a notification for incoming or outgoing calls when the matching preference flag is on.
 * onReceive updates the static incomingCall flag before choosing a notification, so off-hook after
 * ringing counts as answering rather than dialing. showNotification calls ensureChannel before
 * posting on a fixed channel and id.
 */
package com.jallatra.callerid.mobilenumbberlocator.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.jallatra.callerid.mobilenumbberlocator.R;

import app.prefs.PrefsHelper;

public class PhonecallReceiver extends BroadcastReceiver {

        /** Whether the current call began by ringing: off-hook is then an answer, not an outgoing call. */
        private static boolean incomingCall = false;

        /**
         * Uses channel "1" and notification id 1, so each new notice replaces the previous one.
         */
        public final void showNotification(Context context, String title, String text) {
            ensureChannel(context);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "1")
                    .setSmallIcon(R.drawable.icon)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT);
            NotificationManagerCompat.from(context)
                    .notify(1, builder.build());
        }

        public final void ensureChannel(Context context) {
            // Channels exist only from API 26; creating one whose id already exists does not
            // duplicate it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel channel = new NotificationChannel("1", "number", importance);
                channel.setDescription("locator");
                NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                notificationManager.createNotificationChannel(channel);
            }
        }

    @Override
    public void onReceive(Context context, Intent intent) {

        Toast.makeText(context, "Call Recive", Toast.LENGTH_SHORT).show();
        // Throws if the intent has no extras or no state; an IDLE state ends the call and matches
        // neither branch below.
        String state = intent.getExtras().getString(TelephonyManager.EXTRA_STATE);
        // IDLE clears the flag, so the next off-hook without ringing counts as outgoing.
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            incomingCall = true;
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            incomingCall = false;
        }

        // Notify only when the user enabled detection for that call direction
        if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK) && !incomingCall && PrefsHelper.getInstance().getBoolean("outgoing",false) ) {

            // Example: RINGING then OFFHOOK leaves incomingCall true, so no outgoing notice;
            // OFFHOOK right after IDLE gives one.
            showNotification(context, "Call Detect", "Outgoing Call Detected");
        }
        else if(state.equals(TelephonyManager.EXTRA_STATE_RINGING) && PrefsHelper.getInstance().getBoolean("income",false)) {

            // Shown on each RINGING broadcast while the income preference is true.
            showNotification(context, "Call Detect", "Incoming Call Detected");
        }
    }
}
