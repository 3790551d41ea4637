/*
 * Runs the VPN choice screen. onCreate fills a list from the stored config's VPN countries;
 * picking one saves its code under SELECTED_COUNTRY and redraws the header, which always shows the
 * code resolved by selectedCountry. Connect shows the loader, logs in anonymously through VpnSdk,
 * then starts a session at that country. Login failure, start error and start completion all end
 * in showStatus, which hides the loader and reads the session's location back from the SDK.
 * Continue marks the VPN dialog as shown and moves on to the skip or start screen.
 */
package com.jallatra.callerid.mobilenumbberlocator.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.jallatra.callerid.mobilenumbberlocator.R;
import com.jallatra.callerid.mobilenumbberlocator.model.AppConfig;
import com.jallatra.callerid.mobilenumbberlocator.utils.Constant;

import java.util.ArrayList;
import java.util.List;

import app.adapters.CountryAdapter;
import app.base.ThemedActivity;
import app.prefs.PrefsHelper;
import app.recharge.model.Country;
import app.tracker.AuthMethod;
import app.tracker.CompletableCallback;
import app.tracker.OpenVpnTransportConfig;
import app.tracker.SessionConfig;
import app.tracker.VpnCallback;
import app.tracker.VpnException;
import app.tracker.VpnSdk;
import app.tracker.VpnUser;
import app.ui.binding.VpnBinding;

/**
 * VPN screen: the VPN's status and the selected country, the config's countries to pick from,
 * connect (the splash's login then start) and continue.
 */
public class CplVPN_Activity extends ThemedActivity {
    public VpnBinding binding;
    /**
     * Kept so showCountry can look up the selected code for its display name and flag.
     */
    public List<Country> countries;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VpnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        countries = AppConfig.stored().getVpnData().getCountries();
        binding.countryList.setLayoutManager(new LinearLayoutManager(this));
        // The code must be stored before showCountry runs, because showCountry rereads it from
        // prefs rather than taking the picked country as an argument.
        binding.countryList.setAdapter(new CountryAdapter(countries, country -> {
            PrefsHelper.getInstance().putString(Constant.SELECTED_COUNTRY, country.code);
            showCountry();
        }));
        binding.connectButton.setOnClickListener(v -> connect());
        binding.continueButton.setOnClickListener(v -> {
            PrefsHelper.getInstance().putBoolean(Constant.VPN_DIALOG_SHOWN, true);
            // As on the policy screen: the skip screen unless CustomAdsOnOff is false.
            if (PrefsHelper.getInstance().getBoolean("CustomAdsOnOff", true)) {
                startActivity(new Intent(this, CplSkipActivity.class));
            } else {
                startActivity(new Intent(this, CplStartActivity.class));
            }
        });
        showCountry();
        // With a null error, the opening status reflects only what the SDK already reports, e.g.
        // "Not connected" when no session is up.
        showStatus(null);
    }

    /** The user's country, else the config's, else "us": the one the splash connects to. */
    public String selectedCountry() {
        PrefsHelper prefs = PrefsHelper.getInstance();
        // Nested defaults: SELECTED_COUNTRY wins when set, otherwise COUNTRY, and with neither
        // stored the result is "us".
        return prefs.getString(Constant.SELECTED_COUNTRY, prefs.getString(Constant.COUNTRY, "us"));
    }

    public void showCountry() {
        String code = selectedCountry();
        // The code is shown upper-cased and also stands as the name until a matching country
        // replaces it; e.g. "de" shows "DE" and, with a config entry named Germany, "Germany".
        binding.codeText.setText(code.toUpperCase());
        binding.countryNameText.setText(code);
        // The loop scans every country with no break, so if codes repeat, the last match sets the
        // name and flag.
        for (Country country : countries) {
            if (code.equals(country.code)) {
                binding.countryNameText.setText(country.name);
                // Glide loads the country's flag and shows R.drawable.flag until the image
                // arrives.
                Glide.with(this).load(country.flag).placeholder(R.drawable.flag).into(binding.flag);
            }
        }
    }

    public void connect() {
        binding.loaderLayout.setVisibility(View.VISIBLE);
        VpnSdk.getInstance().login(AuthMethod.anonymous(), new VpnCallback<VpnUser>() {
            @Override
            public void failure(VpnException error) {
                showStatus(error);
            }

            @Override
            public void success(VpnUser user) {
                // Fallback order is hydra, then OpenVPN over TCP, then over UDP; hydra is also set
                // as the primary transport below.
                List<String> transports = new ArrayList<>();
                transports.add("hydra");
                transports.add(OpenVpnTransportConfig.tcp().getName());
                transports.add(OpenVpnTransportConfig.udp().getName());
                SessionConfig.Builder request = new SessionConfig.Builder();
                request.withReason("m_ui");
                request.withTransportFallback(transports);
                request.withTransport("hydra");
                // The country is read again at connect time, so one picked after the screen opened
                // is the one used.
                request.withVirtualLocation(selectedCountry());
                VpnSdk.getInstance().getVpn().start(request.build(), new CompletableCallback() {
                    @Override
                    public void error(VpnException error) {
                        showStatus(error);
                    }

                    @Override
                    public void complete() {
                        showStatus(null);
                    }
                });
            }
        });
    }

    /** Hides the loader and shows the VPN's session country, or that there is none (and why). */
    public void showStatus(VpnException error) {
        binding.loaderLayout.setVisibility(View.GONE);
        // The SDK's current location takes precedence over the error: whenever a location is set,
        // the text reads as connected, e.g. "Connected: DE", even if an error was passed in.
        String location = VpnSdk.getInstance().getVpn().getVirtualLocation();
        if (location != null) {
            binding.statusText.setText(getString(R.string.vpn_connected, location.toUpperCase()));
        } else if (error != null) {
            binding.statusText.setText(getString(R.string.vpn_not_connected) + ": " + error.getMessage());
        } else {
            binding.statusText.setText(R.string.vpn_not_connected);
        }
    }
}
