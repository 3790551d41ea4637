package com.jallatra.callerid.mobilenumbberlocator.ui.activity;

import android.content.Intent;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import ads.nativead.AdViewHelper;
import app.base.ThemedActivity;
import app.ui.binding.AudioManagerBinding;

/**
 * Sounds: each card opens the system picker for the alarm, notification or ringtone sound and
 * makes the picked one the default; the check box switches the ringer between vibrate and normal.
 */
public class CplAudioManagerActivity extends ThemedActivity {
    public AudioManagerBinding binding;

    @Override
    public void onBackPressed() {
        // The screen closes only from the callback passed to showBackAd, never directly here.
        new AdViewHelper().showBackAd(this, () -> finish());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AudioManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backIcon.setOnClickListener(v -> onBackPressed());
        binding.imgAlarm.setOnClickListener(v -> pickSound(RingtoneManager.TYPE_ALARM));
        binding.imgNotification.setOnClickListener(v -> pickSound(RingtoneManager.TYPE_NOTIFICATION));
        binding.imgRingtone.setOnClickListener(v -> pickSound(RingtoneManager.TYPE_RINGTONE));

        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The box is set before its listener is attached, so showing the current mode on open does
        // not write the ringer mode back.
        binding.cbVibrate.setChecked(audioManager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE);
        binding.cbVibrate.setOnCheckedChangeListener((button, checked) -> audioManager.setRingerMode(
                checked ? AudioManager.RINGER_MODE_VIBRATE : AudioManager.RINGER_MODE_NORMAL));
    }

    /** The sound type doubles as the request code, so the result knows which default to set. */
    public void pickSound(int type) {
        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, type);
        // Passing the current default makes the picker open with it already selected.
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, RingtoneManager.getActualDefaultRingtoneUri(this, type));
        // The types are small constants (ringtone 1, notification 2, alarm 4), so they are valid
        // request codes.
        startActivityForResult(intent, type);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Changing a default sound needs the special "modify system settings" access.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(this)) {
            RingtoneManager.setActualDefaultRingtoneUri(this, requestCode, data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI));
        } else {
            // Without the access the pick is dropped; after granting it, the user has to pick the
            // sound again.
            startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName())));
        }
    }
}
