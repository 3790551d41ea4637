package com.jallatra.callerid.mobilenumbberlocator.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.jallatra.callerid.mobilenumbberlocator.R;
import app.ui.binding.StartBinding;
import app.base.ThemedActivity;
import com.jallatra.callerid.mobilenumbberlocator.utils.Constant;

import ads.nativead.h_2;
import ads.nativead.l_2;
import g.i.a.b;
import g.i.a.h.a;
import g.i.a.k.p_2;
import g.i.a.k.q_2;

import java.util.List;

/**
 * Entry screen: offers the privacy policy, rate and share links, and gates entry to
 * CplMainActivity behind a permission request.
 */
public class CplStartActivity extends ThemedActivity {

    public StartBinding binding;

    @Override
    public void onBackPressed() {

        // Ad on back press when custom ads are on
        if (g.j.a.b().b("CustomAdsOnOff", true)) {
            // The activity finishes only through the callback passed here, so back does nothing
            // visible until l_2 invokes it.
            new l_2().j(this, this::finish);
        } else {
            // Path taken when "CustomAdsOnOff" is stored as false; with no stored value the
            // default true sends back press through l_2 instead.
            Constant.handleBackPress(this, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding from view to xml
        binding = StartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());


        // Making privacy link interactive
        binding.btnPrivacyPolicy.setOnClickListener(v -> {
            try {
                f.d.b.d.a builder = new f.d.b.d.a();
                builder.d(f.i.f.a.d(getApplicationContext(), R.color.colorMain));
                f.d.b.d customTabsIntent = builder.a();
                // Pinning the package means the launch throws if that browser is not installed;
                // the catch below only logs it and nothing opens.
                customTabsIntent.a_4.setPackage("com.android.chrome");
                customTabsIntent.a_4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // The link comes from the "PolicyLink" setting and falls back to the built-in
                // address when none is stored.
                customTabsIntent.a(this.getApplicationContext(), Uri.parse(g.j.a.b().e("PolicyLink", "https://privacy.example/")));
            } catch (Exception e) {
                Log.e("TAG", e.toString());
            }
        });

        // Requesting permissions for using the APP features
        binding.btnStart.setOnClickListener(v -> {
            requestPermissionsFor(this);
        });

        /*
         * Handling Share, Rate button clicks
         * */
        // Rate button
        binding.btnRate.setOnClickListener(view -> {
            try {
                // The market: scheme needs a store app to handle it; without one
                // ActivityNotFoundException sends the user to the web listing instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (android.content.ActivityNotFoundException anfe) {
                // This second launch is outside the try, so a device with no browser either would
                // crash here.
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

                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.setType("text/plain");

                i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                i.putExtra(Intent.EXTRA_TEXT, text);

                startActivity(Intent.createChooser(i, "Share Application"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Hiding nav-bar
        if (g.j.a.b().b("FullScreenOnOff", true))
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // Both ad calls run on every resume, including the return from the permission dialogs or
        // the settings screen.
        new l_2().k(this, null, null);

        new l_2().o(this, null, null, null);
    }

    /*
     * Requesting permissions for using the APP features
     * */
    public final void requestAppPermissions() {
        // Requesting permissions
        g.i.a.k.s permissionBuilder = b.b(this)
                .b("android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_PHONE_STATE");
        // Registered before b() so the settings-redirect handler exists when denied permissions
        // need a manual grant.
        permissionBuilder.j(new g.i.a.h.c() {
            @Override
            public void a(q_2 scope, List<String> deniedPermissions) {
                scope.a(deniedPermissions,
                        "You need to allow necessary permissions in Settings manually", "OK", "Cancel");
            }
        });
        permissionBuilder.b();
        // Rationale handler: shows why the permissions are needed before asking again.
        permissionBuilder.i(new a() {
            @Override
            public void a(p_2 scope, List<String> deniedPermissions) {
                scope.a(deniedPermissions,
                        "Core fundamental are based on these permissions", "OK", "Cancel");
            }
        });
        // l() appears to start the request, so it stays the last call after every handler is
        // registered.
        permissionBuilder.l(new g.i.a.h.d() {
            @Override
            public void a(boolean allGranted, List<String> grantedPermissions, List<String> deniedPermissions) {
                if (allGranted) {

                    // Move to main activity
                    new l_2().l(CplStartActivity.this, new h_2.i_2() {
                        @Override
                        public void onAdClosed() {
                            // CplMainActivity opens only after the ad callback fires, and only
                            // when every requested permission was granted; this screen stays on
                            // the back stack.
                            Intent mainIntent = new Intent(CplStartActivity.this, CplMainActivity.class);
                            startActivity(mainIntent);
                        }
                    });
                } else if (deniedPermissions.size() > 0) {
                    // Only the first denied permission is named, even when several were refused.
                    Toast.makeText(CplStartActivity.this,
                            "These permissions are denied: " + deniedPermissions.get(0), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(CplStartActivity.this, "Permissions denied", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    public static void requestPermissionsFor(CplStartActivity obj) {
        obj.requestAppPermissions();
    }
}
