/*
 * Stand-in for the battery-status library's BatteryInfo (no registry serves it): only the members
 * BatteryFragment calls, read from the sticky ACTION_BATTERY_CHANGED broadcast.
 */
package com.battery.status.lib.info;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class BatteryInfo {
    public final Intent battery;

    public BatteryInfo(Context context) {
        Intent sticky = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        battery = sticky == null ? new Intent() : sticky;
    }

    /** Degrees Celsius (the broadcast gives tenths of a degree). */
    public float getTemperature() {
        return battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
    }

    public String getTechnology() {
        return battery.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
    }

    /** Millivolts. */
    public int getVoltage() {
        return battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
    }
}
