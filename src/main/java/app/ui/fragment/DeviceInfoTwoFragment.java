/*
 * Fills the network and CPU tab with the telephony country, operator, roaming, network type and
 * service state, then the CPU core count, ABIs and cpu0's maximum frequency, then the Wi-Fi IP and
 * MAC address. All of these are read once when the view is created. Any value that is empty, out
 * of range or refused is shown as "N/A", and each resume asks AdViewHelper to fill the native-ad
 * slot.
 */
package app.ui.fragment;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import ads.nativead.AdViewHelper;
import app.ui.binding.DeviceInfoTwoBinding;

/**
 * Network and CPU tab: country, operator, network type, roaming, service state, cores,
 * instruction sets, maximum frequency, IP and MAC address, "N/A" where the platform refuses.
 */
public class DeviceInfoTwoFragment extends Fragment {
    /** TelephonyManager.NETWORK_TYPE_* by value. */
    public static final String[] NETWORK_TYPES = {"Unknown", "GPRS", "EDGE", "UMTS", "CDMA", "EVDO rev. 0",
            "EVDO rev. A", "1xRTT", "HSDPA", "HSUPA", "HSPA", "iDEN", "EVDO rev. B", "LTE", "eHRPD", "HSPA+",
            "GSM", "TD-SCDMA", "IWLAN", "LTE CA", "NR"};
    /** ServiceState.STATE_* by value. */
    public static final String[] SERVICE_STATES = {"In service", "Out of service", "Emergency only", "Power off"};

    public DeviceInfoTwoBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DeviceInfoTwoBinding.inflate(inflater, container, false);
        TelephonyManager telephonyManager = (TelephonyManager) requireContext().getSystemService(Context.TELEPHONY_SERVICE);
        // The ISO code is put in upper case before the check, so an empty string still becomes
        // "N/A".
        binding.country.setText(orNa(telephonyManager.getNetworkCountryIso().toUpperCase()));
        binding.operator.setText(orNa(telephonyManager.getNetworkOperatorName()));
        binding.roaming.setText(telephonyManager.isNetworkRoaming() ? "Yes" : "No");
        // Both need the phone-state permission, which the start screen asks for.
        try {
            int type = telephonyManager.getNetworkType();
            // The network type is used as an index into NETWORK_TYPES. Codes past its end, such as
            // newer radio types, are shown as "N/A" instead of throwing.
            binding.networkType.setText(type < NETWORK_TYPES.length ? NETWORK_TYPES[type] : "N/A");
        } catch (SecurityException e) {
            binding.networkType.setText("N/A");
        }
        try {
            ServiceState state = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? telephonyManager.getServiceState() : null;
            // The state code is used as an index into SERVICE_STATES. A null state, including on
            // devices below API 26, is shown as "N/A".
            binding.serviceState.setText(state == null ? "N/A" : SERVICE_STATES[state.getState()]);
        } catch (SecurityException e) {
            binding.serviceState.setText("N/A");
        }

        // This is the number of processors available to the VM right now, which can be fewer than
        // the device's cores.
        binding.cpuCore.setText(String.valueOf(Runtime.getRuntime().availableProcessors()));
        binding.instructionSet.setText(TextUtils.join(", ", Build.SUPPORTED_ABIS));
        binding.maxFrequency.setText(maxFrequency());

        WifiInfo wifiInfo = ((WifiManager) requireContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        binding.ipAddress.setText(wifiInfo.getIpAddress() == 0 ? "N/A" : Formatter.formatIpAddress(wifiInfo.getIpAddress()));
        binding.macAddress.setText(orNa(wifiInfo.getMacAddress()));
        return binding.getRoot();
    }

    public static String orNa(String value) {
        // Both null and "" become "N/A".
        return TextUtils.isEmpty(value) ? "N/A" : value;
    }

    /** The kernel gives cpu0's maximum frequency in kHz. */
    public static String maxFrequency() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"))) {
            // kHz is divided by 1000 with integer division, so 2841600 becomes "2841 MHz".
            return Long.parseLong(reader.readLine().trim()) / 1000 + " MHz";
        } catch (IOException | RuntimeException e) {
            return "N/A";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so the native-ad slot is requested again each time the tab comes
        // back.
        new AdViewHelper().showNativeAd(requireActivity(), null, binding.includedAd.adFrame, binding.includedAd.adContainer);
    }
}
