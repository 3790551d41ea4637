/*
 * Shows battery details in a fragment. onCreateView inflates the binding, reads the charge level
 * through BatteryManager and temperature, technology and voltage through BatteryInfo, fills the
 * fields, and registers a receiver that later rewrites the charging and health labels. onResume
 * may hide the navigation bar and shows a native ad in the bound ad frame. The binding field is
 * the state they share: it is set in onCreateView and read by the receiver and onResume, so both
 * rely on the view having been created first.
 */
package app.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.battery.status.lib.info.BatteryInfo;
import app.ui.binding.SystemInfoTwoBinding;
import ads.nativead.AdViewHelper;
import app.prefs.PrefsHelper;

public class BatteryFragment extends Fragment {

    public SystemInfoTwoBinding binding;
    public int health;

    /**
     * Registered in onCreateView for power-connected, power-disconnected and battery-changed
     * broadcasts, and unregistered in onDestroyView; it writes into the current binding on each
     * delivery.
     */
    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            // A battery change tells whether a charger is plugged in; power-disconnected never has it
            if (intent.getAction().equals(Intent.ACTION_POWER_CONNECTED)
                    || intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0) {
                // This label is shown for every non-zero plug type, including AC and wireless
                // chargers.
                binding.batteryStatus.setText("USB Charging");
            } else {
                binding.batteryStatus.setText("Not Charging");
            }
            // A missing extra yields 0, which matches no BATTERY_HEALTH constant, so no branch
            // below runs and the previous health text stays.
            health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
            if (health == BatteryManager.BATTERY_HEALTH_COLD) {
                binding.batteryHealth.setText("Cold");
            }
            if (health == BatteryManager.BATTERY_HEALTH_DEAD) {
                binding.batteryHealth.setText("Dead");
            }
            if (health == BatteryManager.BATTERY_HEALTH_GOOD) {
                binding.batteryHealth.setText("Good");
            }
            if (health == BatteryManager.BATTERY_HEALTH_OVERHEAT) {
                binding.batteryHealth.setText("OverHeat");
            }
            if (health == BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE) {
                binding.batteryHealth.setText("Over voltage");
            }
            if (health == BatteryManager.BATTERY_HEALTH_UNKNOWN) {
                binding.batteryHealth.setText("Unknown");
            }
            if (health == BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE) {
                binding.batteryHealth.setText("Unspecified Failure");
            }
        }
    };

    /**
     * Runs after super.onResume(), and the ad is attached into the included ad frame of the current
     * binding.
     */
    @Override
    public void onResume() {
        super.onResume();
        // When the stored full-screen flag is on, the navigation bar is hidden in sticky immersive
        // mode, where a swipe reveals it only briefly.
        if (PrefsHelper.getInstance().getBoolean("FullScreenOnOff", true)) {
            requireActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        new AdViewHelper().showNativeAd(requireActivity(), null, binding.includedAd.adFrame, binding.includedAd.adContainer);
    }


    /**
     * Turns milliseconds since boot into days, hours, minutes and seconds by dividing out each
     * unit and carrying the remainder down. A unit appears only when the remaining time is
     * strictly greater than one such unit, so exactly one second is dropped: 90061000 ms gives "1
     * days 1 hours 1 min. " with no seconds part.
     */
    public final String formatUptime() {
        long uptime = SystemClock.elapsedRealtime();
        long remainder = uptime;
        StringBuffer sb = new StringBuffer("");
        if (uptime > 24 * 60 * 60 * 1000) {
            // The unit constants are int products (86400000 ms per day), which fit in an int, and
            // the long uptime makes the division long.
            sb.append(uptime / (24 * 60 * 60 * 1000)).append(" days ");
            remainder = uptime % (24 * 60 * 60 * 1000);
            uptime = remainder;
        }
        if (uptime > 60 * 60 * 1000) {
            sb.append(uptime / (60 * 60 * 1000)).append(" hours ");
            remainder = uptime % (60 * 60 * 1000);
            uptime = remainder;
        }
        if (uptime > 60 * 1000) {
            sb.append(uptime / (60 * 1000)).append(" min. ");
            remainder = uptime % (60 * 1000);
            uptime = remainder;
        }
        if (uptime > 1000) {
            sb.append(uptime / 1000).append(" sec.");
            remainder = uptime % 1000;
        }
        return sb.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater, final ViewGroup container,
            Bundle savedInstanceState) {
        // The root is not attached here because the fragment returns it for the framework to
        // attach.
        binding = SystemInfoTwoBinding.inflate(inflater, container, false);
        int batteryLevel;

        BatteryInfo batteryInfo = new BatteryInfo(requireActivity());

        BatteryManager bm = (BatteryManager) requireActivity().getSystemService(Context.BATTERY_SERVICE);

        // Capacity is the charge as an integer percentage, shown below without a percent sign.
        batteryLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        // Logs the instantaneous battery current at error level; this value is never shown in the
        // view.
        Log.e("helth", String.valueOf(bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)));

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        // Battery-changed is a sticky broadcast, so registering delivers the latest status at once
        // and the labels are filled without waiting for a change.
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        // The same receiver instance is registered each time the view is created, against the
        // context returned by requireActivity().
        requireActivity().registerReceiver(batteryReceiver, intentFilter);

        // The temperature gets a " *c" suffix, while the voltage is printed as the raw number.
        binding.batteryTemp.setText(batteryInfo.getTemperature() + " *c");
        binding.batteryTech.setText(batteryInfo.getTechnology());
        binding.batteryVoltage.setText(String.valueOf(batteryInfo.getVoltage()));
        binding.batteryUptime.setText(formatUptime());
        binding.batteryLevel.setText(String.valueOf(batteryLevel));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the view is destroyed stops deliveries, so the receiver no longer
        // writes into this view's binding.
        requireActivity().unregisterReceiver(batteryReceiver);
        super.onDestroyView();
    }


}
