/*
 * On the launch button, locate strips the typed number to digits, resets the result fields and, by
 * the number's prefix, scans either every ISD code or every STD code. For each code match compares
 * it with the number and updates the shared best match, so the longest code wins and places with
 * the same code are joined. The call button dials the raw typed text.
 */
package com.jallatra.callerid.mobilenumbberlocator.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.jallatra.callerid.mobilenumbberlocator.R;

import ads.nativead.AdViewHelper;
import ads.nativead.InterstitialAdManager;
import app.base.ThemedActivity;
import app.database.LocatorDatabase;
import app.prefs.PrefsHelper;
import app.recharge.model.CityCode;
import app.recharge.model.CountryCode;
import app.ui.binding.CallerBinding;

/**
 * Shows what the bundled codes tell about a typed number: the country of its ISD prefix (+ or 00)
 * or the city of its STD prefix (a single leading 0), each by the longest matching code.
 */
public class CplNumberLocatorActivity extends ThemedActivity {
    public CallerBinding binding;

    /**
     * Best match so far; locate resets both fields before each lookup and only match changes them.
     */
    private String matchName;
    private int matchLength;

    @Override
    public void onBackPressed() {
        new AdViewHelper().showBackAd(this, new InterstitialAdManager.OnAdClosedListener() {
            @Override
            public void onAdClosed() {
                CplNumberLocatorActivity.this.finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CallerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backIcon.setOnClickListener(view -> onBackPressed());
        binding.launchButton.setOnClickListener(view -> locate(binding.phoneInput.getText().toString().trim()));
        binding.callButton.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_DIAL,
                Uri.fromParts("tel", binding.phoneInput.getText().toString().trim(), null))));
    }

    public void locate(String number) {
        // Everything but digits is dropped: "+44 20-7946 0000" becomes "442079460000".
        String digits = number.replaceAll("[^0-9]", "");
        // Fewer than 7 digits ends the lookup before any field changes.
        if (digits.length() < 7) {
            Toast.makeText(this, "Please enter a valid number", Toast.LENGTH_SHORT).show();
            return;
        }
        // The network field is only ever set to unknown; the other three keep unknown when no code
        // matches.
        String unknown = getString(R.string.locator_unknown);
        binding.mobileNumber.setText(number);
        binding.country.setText(unknown);
        binding.countryName.setText(unknown);
        binding.location.setText(unknown);
        binding.network.setText(unknown);

        LocatorDatabase database = new LocatorDatabase(this);
        matchName = null;
        matchLength = 0;
        // "+" is checked on the trimmed input, "00" on the digits; a number starting "00" never
        // reaches the single-0 branch below.
        if (number.startsWith("+") || digits.startsWith("00")) {
            // "+44 20..." gives "4420...", and "0044 20..." gives digits "004420..." and then
            // "4420..." once the leading "00" is cut.
            String dialled = number.startsWith("+") ? digits : digits.substring(2);
            for (CountryCode countryCode : database.getIsdCodes()) {
                match(dialled, countryCode.getCountry(), countryCode.getIsdcode());
            }
            if (matchName != null) {
                // The shown code is taken from the number itself: with dialled "4420..." and code
                // 44, matchLength is 2 and "+44" is shown.
                binding.country.setText("+" + dialled.substring(0, matchLength));
                binding.countryName.setText(matchName);
            }
        } else if (digits.startsWith("0")) {
            for (CityCode cityCode : database.getStdCodes()) {
                match(digits.substring(1), cityCode.getCity(), cityCode.getStdcode());
            }
            if (matchName != null) {
                binding.location.setText(matchName);
            }
        }
        database.close();
    }

    /**
     * Keeps the longest code that starts the number; places sharing that code are listed together.
     */
    private void match(String dialled, String name, int code) {
        // Codes are ints, so their prefix string never has a leading zero.
        String prefix = Integer.toString(code);
        // Shorter matches are skipped; an equal-length one is let through so the place can be
        // added.
        if (!dialled.startsWith(prefix) || prefix.length() < matchLength) {
            return;
        }
        // A longer code replaces the name; an equal length appends it. Example: codes 1 for A and
        // B, then 1202 for C on "12025550123" give "A", then "A, B", then "C". Every prefix has at
        // least one character, so the append only runs after a match and matchName is never null
        // there.
        matchName = prefix.length() > matchLength ? name : matchName + ", " + name;
        matchLength = prefix.length();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (PrefsHelper.getInstance().getBoolean("FullScreenOnOff", true))
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        new AdViewHelper().loadBannerAd(this, null, null);
    }
}
