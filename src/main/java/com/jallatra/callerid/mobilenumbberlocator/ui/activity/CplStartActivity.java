/*
 * Serves as the launch screen: it wires buttons that open the privacy policy in a Chrome Custom
 * Tab, open the store listing, share a store link, and start the permission flow. The Start button
 * asks through PermissionX for location, phone state and, up to Android 10, storage. Only when all
 * of them are granted does an interstitial show, and CplMainActivity opens after it closes. Back
 * presses and each resume go through AdViewHelper, and the "CustomAdsOnOff" and "FullScreenOnOff"
 * preferences are read from PrefsHelper on every call rather than cached.
 */
package com.jallatra.callerid.mobilenumbberlocator.ui.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.jallatra.callerid.mobilenumbberlocator.R;
import app.ui.binding.StartBinding;
import app.base.ThemedActivity;
import com.jallatra.callerid.mobilenumbberlocator.utils.Constant;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.permissionx.guolindev.request.PermissionBuilder;

import ads.nativead.AdViewHelper;
import ads.nativead.InterstitialManager;
import app.prefs.PrefsHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CplStartActivity extends ThemedActivity {

    /**
     * Assigned once in onCreate; every click listener registered there reaches its button through
     * it.
     */
    public StartBinding binding;

    @Override
    public void onBackPressed() {

        // Ad on back press when custom ads are on
        if (PrefsHelper.getInstance().getBoolean("CustomAdsOnOff", true)) {
            // The activity finishes only through the callback passed here, so back does nothing
            // visible until AdViewHelper invokes it.
            new AdViewHelper().showBackAd(this, this::finish);
        } else {
            // Path taken when "CustomAdsOnOff" is stored as false; with no stored value the
            // default true sends back press through AdViewHelper instead.
            Constant.handleBackPress(this, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding from view to xml
        binding = StartBinding.inflate(getLayoutInflater());
        // The listeners below are attached only after this inflate, since each one reaches its
        // button through binding.
        setContentView(binding.getRoot());


        // Making privacy link interactive
        binding.btnPrivacyPolicy.setOnClickListener(v -> {
            try {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorMain));
                CustomTabsIntent customTabsIntent = builder.build();
                // Pins the tab to Chrome; on a device without it, launchUrl throws
                // ActivityNotFoundException, which the catch below logs, so the click then does
                // nothing.
                customTabsIntent.intent.setPackage("com.android.chrome");
                // NEW_TASK is needed because the launch goes through the application context
                // rather than this activity.
                customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // The URL comes from the "PolicyLink" preference, and the fixed address is used
                // only when nothing is stored.
                customTabsIntent.launchUrl(this.getApplicationContext(), Uri.parse(PrefsHelper.getInstance().getString("PolicyLink", "https://privacy.example/")));
            } catch (Exception e) {
                Log.e("TAG", e.toString());
            }
        });

        // Requesting permissions for using the APP features
        binding.btnStart.setOnClickListener(v -> {
            requestAppPermissions();
        });

        /*
         * Handling Share, Rate button clicks
         * */
        // Rate button
        binding.btnRate.setOnClickListener(view -> {
            try {
                // The market: scheme opens the store app; if no app handles it,
                // ActivityNotFoundException falls through to the web listing, which is built from
                // the same package name.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });

        // Share button
        binding.btnShare.setOnClickListener(v -> {
            try {
                final String appPackageName = getPackageName();
                String text = "Download " + getString(R.string.app_name) + " App : ";
                String link = "https://play.google.com/store/apps/details?id=" + appPackageName;
                text = text + Uri.parse(link);

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                shareIntent.putExtra(Intent.EXTRA_TEXT, text);

                // The chooser lets the user pick the target app; any exception while building or
                // launching is printed and the click is ignored.
                startActivity(Intent.createChooser(shareIntent, "Share Application"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onResume() {
        // Runs on every return to this screen, so the nav bar is hidden again and fresh banner and
        // native ads are requested each time.
        super.onResume();

        // Hiding nav-bar
        if (PrefsHelper.getInstance().getBoolean("FullScreenOnOff", true))
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        new AdViewHelper().loadBannerAd(this, null, null);

        new AdViewHelper().loadNativeAd(this, null, null, null);
    }

    /*
     * Requesting permissions for using the APP features
     * */
    public final void requestAppPermissions() {
        // Requesting permissions
        List<String> permissions = new ArrayList<>(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE));
        // Android 11 and later refuse the legacy storage permission, so it is asked for only before them.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            // On Android 10 (SDK 29) the list keeps all three permissions; on SDK 30 and later it
            // holds only location and phone state.
            permissions.remove(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // PermissionX.init ties the request to this activity; the builder collects the callbacks
        // below before request() runs it.
        PermissionBuilder permissionBuilder = PermissionX.init(this).permissions(permissions);
        // Registered before explainReasonBeforeRequest() so the settings-redirect handler exists when denied permissions
        // need a manual grant.
        permissionBuilder.onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope scope, List<String> deniedPermissions) {
                // Lists the denied permissions it is given and offers OK to lead the user to the
                // settings screen, where they can grant them by hand.
                scope.showForwardToSettingsDialog(deniedPermissions,
                        "You need to allow necessary permissions in Settings manually", "OK", "Cancel");
            }
        });
        // Makes the reason dialog appear before the system prompt, not only after a first denial.
        permissionBuilder.explainReasonBeforeRequest();
        permissionBuilder.onExplainRequestReason(new ExplainReasonCallback() {
            @Override
            public void onExplainReason(ExplainScope scope, List<String> deniedPermissions) {
                scope.showRequestReasonDialog(deniedPermissions,
                        "Core fundamental are based on these permissions", "OK", "Cancel");
            }
        });
        // request() starts the request, so it stays the last call after every handler is
        // registered.
        permissionBuilder.request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedPermissions, List<String> deniedPermissions) {
                // allGranted is true only when every permission in the list was granted; a partial
                // grant takes one of the branches below.
                if (allGranted) {

                    // Move to main activity
                    new AdViewHelper().showInterstitialAd(CplStartActivity.this, new InterstitialManager.AdClosedListener() {
                        @Override
                        public void onAdClosed() {
                            // Started without finish(), so backing out of the main screen returns
                            // here.
                            startActivity(new Intent(CplStartActivity.this, CplMainActivity.class));
                        }
                    });
                } else if (deniedPermissions.size() > 0) {
                    // Only the first denied name is shown; e.g. if location and phone state are
                    // both denied, the toast names only android.permission.ACCESS_FINE_LOCATION.
                    Toast.makeText(CplStartActivity.this,
                            "These permissions are denied: " + deniedPermissions.get(0), Toast.LENGTH_LONG).show();
                } else {
                    // Reached when not everything was granted yet the denied list is empty.
                    Toast.makeText(CplStartActivity.this, "Permissions denied", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
