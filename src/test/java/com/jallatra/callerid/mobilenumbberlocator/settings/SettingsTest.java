/*
 * Exercises the settings menu and the screens it opens, under Robolectric, with shadowed system
 * services that the tests preload: telephony, camera, Wi-Fi, memory, file-system stats, audio,
 * battery and notifications. Each screen is reached through open, which clicks the menu entry and
 * builds the started screen from that intent. The main looper is idled after clicks and broadcasts
 * so receivers and posted work run before the checks. The device and system screens hold their
 * pages in an adapter, and the tests read each page's binding from the fragment that adapter
 * returns; switch states for call info travel through PrefsHelper preferences.
 */
package com.jallatra.callerid.mobilenumbberlocator.settings;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Environment;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.util.Size;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jallatra.callerid.mobilenumbberlocator.R;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplAudioManagerActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplCallerInfoActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplDeviceInfoActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplSettingActivity;
import com.jallatra.callerid.mobilenumbberlocator.ui.activity.CplSystemUsageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;

import app.prefs.PrefsHelper;
import app.ui.binding.DeviceInfoOneBinding;
import app.ui.binding.DeviceInfoTwoBinding;
import app.ui.binding.SystemInfoOneBinding;
import app.ui.binding.SystemInfoTwoBinding;
import app.ui.fragment.BatteryFragment;
import app.ui.fragment.DeviceInfoOneFragment;
import app.ui.fragment.DeviceInfoTwoFragment;
import app.ui.fragment.MemoryStorageFragment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    final Application app = RuntimeEnvironment.getApplication();

    /** Clicks a settings entry and builds the screen it starts, as the app does. */
    <T extends AppCompatActivity> T open(Class<T> screen, int entry) {
        CplSettingActivity settings = Robolectric.buildActivity(CplSettingActivity.class).setup().get();
        settings.findViewById(entry).performClick();
        // Idling lets the click's started intent be recorded before it is read.
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(settings).getNextStartedActivity();
        // A wrong entry id fails here with both class names, and a click that starts nothing
        // throws at getComponent.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        // Idling after setup lets whatever the new screen posted while starting finish before the
        // caller inspects it.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    public void settingsMenuOpensEachScreenAndBackFinishes() {
        // Opening all four screens checks that each entry id leads to its own screen; the device
        // screen has two pages and its second tab selects page 1, while the system screen's back
        // button finishes it.
        open(CplCallerInfoActivity.class, R.id.call_info);
        open(CplAudioManagerActivity.class, R.id.audio);
        CplDeviceInfoActivity device = open(CplDeviceInfoActivity.class, R.id.device);
        CplSystemUsageActivity system = open(CplSystemUsageActivity.class, R.id.system);
        assertEquals(2, device.binding.viewPager.getAdapter().getCount());
        device.binding.secondTab.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, device.binding.viewPager.getCurrentItem());
        system.binding.backButton.performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(system.isFinishing());

        // The menu's own back arrow finishes the menu.
        CplSettingActivity settings = Robolectric.buildActivity(CplSettingActivity.class).setup().get();
        settings.binding.ivBack.performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(settings.isFinishing());
    }

    /**
     * Sends a phone-state change the way the platform would, and idles so the registered call
     * receiver handles each state before the next one is sent.
     */
    void call(String state) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state));
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Returns the text of notification id 1, or null if none is posted; after cancelAll it reads
     * null again.
     */
    String notified() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(manager).getNotification(1);
        return n == null ? null : n.extras.getString(Notification.EXTRA_TEXT);
    }

    @Test
    public void callInfoSwitchesPersistAndDecideWhichCallsNotify() {
        CplCallerInfoActivity screen = open(CplCallerInfoActivity.class, R.id.call_info);
        // Both switches start off, so neither a ringing nor an off-hook state posts anything.
        assertFalse(screen.binding.inCheck.isChecked());
        assertFalse(screen.binding.outCheck.isChecked());
        call(TelephonyManager.EXTRA_STATE_RINGING);
        call(TelephonyManager.EXTRA_STATE_OFFHOOK);
        assertEquals(null, notified());

        // Turning on the incoming switch stores true under income; an off-hook state alone still
        // posts nothing, while a ringing state posts the incoming notice.
        screen.binding.inCheck.performClick();
        assertTrue(PrefsHelper.getInstance().getBoolean("income", false));
        call(TelephonyManager.EXTRA_STATE_OFFHOOK);
        assertEquals(null, notified());
        call(TelephonyManager.EXTRA_STATE_RINGING);
        assertEquals("Incoming Call Detected", notified());

        // Swapping the switches stores income false and outgoing true; going from idle straight to
        // off-hook counts as an outgoing call.
        screen.binding.inCheck.performClick();
        screen.binding.outCheck.performClick();
        assertFalse(PrefsHelper.getInstance().getBoolean("income", true));
        assertTrue(PrefsHelper.getInstance().getBoolean("outgoing", false));
        call(TelephonyManager.EXTRA_STATE_IDLE);
        call(TelephonyManager.EXTRA_STATE_OFFHOOK);
        assertEquals("Outgoing Call Detected", notified());
        call(TelephonyManager.EXTRA_STATE_IDLE);
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        call(TelephonyManager.EXTRA_STATE_RINGING);
        call(TelephonyManager.EXTRA_STATE_OFFHOOK); // answering an incoming call is no outgoing one
        assertEquals(null, notified());

        // the stored switches come back on the next visit
        CplCallerInfoActivity again = Robolectric.buildActivity(CplCallerInfoActivity.class).setup().get();
        assertFalse(again.binding.inCheck.isChecked());
        assertTrue(again.binding.outCheck.isChecked());
    }

    @Test
    public void vibrateTogglesTheRingerModeAndCardsOpenThePicker() {
        // The ringer starts in vibrate, so the checkbox is expected checked; each click then flips
        // the shared audio service between normal and vibrate.
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        CplAudioManagerActivity screen = open(CplAudioManagerActivity.class, R.id.audio);
        assertTrue(screen.binding.cbVibrate.isChecked());
        screen.binding.cbVibrate.performClick();
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
        screen.binding.cbVibrate.performClick();
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());

        // The alarm card starts the system ringtone picker for the alarm type; the default of 0 in
        // getIntExtra makes a missing extra fail the check.
        screen.binding.imgAlarm.performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
        assertEquals(RingtoneManager.TYPE_ALARM, picker.getIntExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, 0));
    }

    @Test
    public void deviceInfoShowsWhatTheServicesReport() throws Exception {
        // Build, telephony, camera and Wi-Fi shadows are all set before the screen opens, so the
        // pages see these values when they are built.
        ShadowBuild.setBrand("Acme");
        ShadowBuild.setModel("A1");
        ShadowBuild.setSupportedAbis(new String[] {"arm64-v8a", "armeabi-v7a"});
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setNetworkCountryIso("in");
        shadowOf(telephony).setNetworkOperatorName("Jio");
        shadowOf(telephony).setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        shadowOf(telephony).setIsNetworkRoaming(true);
        shadowOf(telephony).setImei("490154203237518");
        // An out-of-service state is expected to show as Out of service.
        ServiceState state = new ServiceState();
        state.setState(ServiceState.STATE_OUT_OF_SERVICE);
        shadowOf(telephony).setServiceState(state);
        // One back camera of 4000 by 3000, 12,000,000 pixels in all, is expected to read 12.0 MP;
        // with no front camera registered, that field reads N/A.
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(back).set(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE, new Size(4000, 3000));
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getByName("192.168.1.7"));
        shadowOf(wifi).setMacAddress("02:00:00:00:00:00");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);

        CplDeviceInfoActivity screen = open(CplDeviceInfoActivity.class, R.id.device);
        // Page 0 holds brand, model, cameras and IMEI; page 1 holds the network, CPU ABI and Wi-Fi
        // fields, with the country code upper-cased, roaming shown as Yes and the ABIs joined by a
        // comma and a space.
        DeviceInfoOneBinding one = ((DeviceInfoOneFragment) screen.adapter.getItem(0)).binding;
        assertEquals("Acme", one.brandName.getText().toString());
        assertEquals("A1", one.modelName.getText().toString());
        assertEquals("12.0 MP", one.backCamera.getText().toString());
        assertEquals("N/A", one.frontCamera.getText().toString());
        assertEquals("490154203237518", one.imei.getText().toString());
        DeviceInfoTwoBinding two = ((DeviceInfoTwoFragment) screen.adapter.getItem(1)).binding;
        assertEquals("IN", two.country.getText().toString());
        assertEquals("Jio", two.operator.getText().toString());
        assertEquals("LTE", two.networkType.getText().toString());
        assertEquals("Yes", two.roaming.getText().toString());
        assertEquals("Out of service", two.serviceState.getText().toString());
        assertEquals("arm64-v8a, armeabi-v7a", two.instructionSet.getText().toString());
        assertEquals("192.168.1.7", two.ipAddress.getText().toString());
        assertEquals("02:00:00:00:00:00", two.macAddress.getText().toString());

        // where the platform refuses the phone state, the fields say so
        shadowOf(telephony).setReadPhoneStatePermission(false);
        // A fresh screen is built directly, without open, so it reads telephony without the
        // read-phone-state permission and shows N/A for the IMEI and the network type.
        screen = Robolectric.buildActivity(CplDeviceInfoActivity.class).setup().get();
        assertEquals("N/A", ((DeviceInfoOneFragment) screen.adapter.getItem(0)).binding.imei.getText().toString());
        assertEquals("N/A", ((DeviceInfoTwoFragment) screen.adapter.getItem(1)).binding.networkType.getText().toString());
    }

    @Test
    public void memoryTabShowsRamAndStorage() {
        // With 4,000,000,000 bytes in total and 1,500,000,000 available, used RAM is expected to
        // be the difference, 2,500,000,000; all three are shown through Formatter.formatFileSize.
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4_000_000_000L;
        memory.availMem = 1_500_000_000L;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // Stats are given as total, free and available block counts; the expected sizes use the
        // total and available counts times the shadow's 4096-byte block, so internal free space is
        // 250 × 4096 = 1,024,000 bytes, not 600 blocks' worth.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 600, 250);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2000, 900, 500);

        CplSystemUsageActivity screen = open(CplSystemUsageActivity.class, R.id.system);
        SystemInfoOneBinding b = ((MemoryStorageFragment) screen.adapter.getItem(0)).binding;
        assertEquals(Formatter.formatFileSize(app, 4_000_000_000L), b.totalRam.getText().toString());
        assertEquals(Formatter.formatFileSize(app, 1_500_000_000L), b.freeRam.getText().toString());
        assertEquals(Formatter.formatFileSize(app, 2_500_000_000L), b.usedRam.getText().toString());
        assertEquals(Formatter.formatFileSize(app, 1000 * 4096L), b.intTotalSpace.getText().toString());
        assertEquals(Formatter.formatFileSize(app, 250 * 4096L), b.intFreeSpace.getText().toString());
        assertEquals(Formatter.formatFileSize(app, 2000 * 4096L), b.extTotalSpace.getText().toString());
        assertEquals(Formatter.formatFileSize(app, 500 * 4096L), b.extFreeSpace.getText().toString());
    }

    @Test
    public void batteryTabShowsTheBroadcastStatusLevelAndHealth() {
        // The level comes from the battery manager's capacity property, 57, because the broadcast
        // carries no level; the sticky broadcast supplies health, temperature in tenths of a
        // degree (312 reads 31.2), voltage and technology.
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4100)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));

        CplSystemUsageActivity screen = open(CplSystemUsageActivity.class, R.id.system);
        // The second tab selects page 1, the battery page, which must be visible.
        screen.binding.tab2.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, screen.binding.viewPager.getCurrentItem());
        SystemInfoTwoBinding b = ((BatteryFragment) screen.adapter.getItem(1)).binding;
        assertEquals(View.VISIBLE, b.getRoot().getVisibility());
        // The broadcast carries no plugged extra, so the status reads Not Charging.
        assertEquals("Not Charging", b.batteryStatus.getText().toString());
        assertEquals("OverHeat", b.batteryHealth.getText().toString());
        assertEquals("57", b.batteryLevel.getText().toString());
        assertEquals("31.2 *c", b.batteryTemp.getText().toString());
        assertEquals("Li-ion", b.batteryTech.getText().toString());
        assertEquals("4100", b.batteryVoltage.getText().toString());

        // A power-connected broadcast switches the status to USB Charging while health keeps its
        // last value; a later battery change with the USB plugged extra leaves the status the
        // same.
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(getMainLooper()).idle();
        assertEquals("USB Charging", b.batteryStatus.getText().toString());
        assertEquals("OverHeat", b.batteryHealth.getText().toString());
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB));
        shadowOf(getMainLooper()).idle();
        assertEquals("USB Charging", b.batteryStatus.getText().toString());

        // once the tab is gone, its receiver is too
        BatteryFragment battery = (BatteryFragment) screen.adapter.getItem(1);
        screen.getSupportFragmentManager().beginTransaction().remove(battery).commitNow();
        // commitNow removes the fragment at once, so its receiver must already be unregistered
        // when the app's registered receivers are checked.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().noneMatch(r -> r.broadcastReceiver == battery.batteryReceiver));
    }
}
