/*
 * Binds two check boxes straight to the "income" and "outgoing" preferences, both off until set,
 * and writes each change the moment it is toggled, with no save step. It also reads the network
 * country from TelephonyManager and the title of the default ringtone once, in onCreate.
 */
package com.jallatra.callerid.mobilenumbberlocator.ui.activity;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import ads.nativead.AdViewHelper;
import app.base.ThemedActivity;
import app.prefs.PrefsHelper;
import app.ui.fragment.DeviceInfoTwoFragment;
import app.ui.binding.CallerInfoActivityBinding;

/**
 * Call detection: the two switches store "income" and "outgoing", which PhonecallReceiver reads
 * before it notifies of a call; also shows the network country and the current ringtone.
 */
public class CplCallerInfoActivity extends ThemedActivity {
    public CallerInfoActivityBinding binding;

    @Override
    public void onBackPressed() {
        new AdViewHelper().showBackAd(this, () -> finish());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CallerInfoActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(v -> onBackPressed());

        PrefsHelper prefs = PrefsHelper.getInstance();
        // Both default to false, so call detection stays off until a switch is turned on.
        binding.inCheck.setChecked(prefs.getBoolean("income", false));
        binding.outCheck.setChecked(prefs.getBoolean("outgoing", false));
        binding.inCheck.setOnCheckedChangeListener((button, checked) -> prefs.putBoolean("income", checked));
        binding.outCheck.setOnCheckedChangeListener((button, checked) -> prefs.putBoolean("outgoing", checked));

        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // The network country ISO is a lowercase two-letter code such as "in", shown as "IN"; it
        // can be empty when there is no network.
        binding.countryCode.setText(DeviceInfoTwoFragment.orNa(telephonyManager.getNetworkCountryIso().toUpperCase()));
        Uri uri = RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE);
        // The default ringtone URI is null when the ringtone is set to silent, and getRingtone can
        // return null, so both cases show "N/A".
        Ringtone ringtone = uri == null ? null : RingtoneManager.getRingtone(this, uri);
        binding.ringtone.setText(ringtone == null ? "N/A" : ringtone.getTitle(this));
    }
}
