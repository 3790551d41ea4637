/*
 * Consent screen whose two links open the stored policy URL in a Chrome custom tab and whose agree
 * box swaps the continue button's background and click handler. On continue the acceptance flag is
 * written, then the next screen is chosen from three preferences: the VPN screen, the skip screen,
 * or the start screen. Back is not handled here but passed to Constant.handleBackPress.
 */
package com.jallatra.callerid.mobilenumbberlocator.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.jallatra.callerid.mobilenumbberlocator.R;
import com.jallatra.callerid.mobilenumbberlocator.utils.Constant;

import app.base.ThemedActivity;
import app.ui.binding.PrivacyPolicyBinding;
import app.prefs.PrefsHelper;

/**
 * Consent screen. The continue button proceeds only after the agree box is checked, and accepting
 * stores Constant.POLICY_ACCEPTED.
 */
public class CplPrivacyPolicyActivity extends ThemedActivity {

    public PrivacyPolicyBinding binding;
    /**
     * Read once from the "PolicyLink" preference in onCreate and shared by both link handlers; a
     * later change to the preference is not seen until the activity is recreated.
     */
    public String policyLink;

    /**
     * Back is delegated to Constant.handleBackPress with false; the handling lives there rather than in
     * the ad helper.
     */
    @Override
    public void onBackPressed() {

        Constant.handleBackPress(this,false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PrivacyPolicyBinding.inflate( getLayoutInflater() );
        setContentView( binding.getRoot() );
        final PrefsHelper prefs = PrefsHelper.getInstance();
        policyLink = prefs.getString("PolicyLink");

        binding.link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor( ContextCompat.getColor(CplPrivacyPolicyActivity.this, R.color.colorPrimaryDark));
                    CustomTabsIntent customTabsIntent = builder.build();
                    // Pinning the package to Chrome means launchUrl throws when Chrome is missing;
                    // the catch below logs it, so the tap then has no visible effect.
                    customTabsIntent.intent.setPackage("com.android.chrome");
                    customTabsIntent.launchUrl(CplPrivacyPolicyActivity.this, Uri.parse(policyLink));
                }catch (Exception e){
                    Log.e("TAG",e.toString());
                }
            }
        });
        // Opens exactly the same URL with the same settings as the first link.
        binding.linkTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try{
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor( ContextCompat.getColor(CplPrivacyPolicyActivity.this, R.color.colorPrimaryDark));
                    CustomTabsIntent customTabsIntent = builder.build();
                    customTabsIntent.intent.setPackage("com.android.chrome");
                    customTabsIntent.launchUrl(CplPrivacyPolicyActivity.this, Uri.parse(policyLink));
                }catch (Exception e){
                    Log.e("TAG",e.toString());
                }

            }
        });


            // Before the box is first toggled this code sets no click handler on the continue
            // button; each toggle replaces the previous handler.
            binding.agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        binding.conti.setBackgroundResource(R.drawable.button_bg);
                        binding.conti.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The acceptance flag is stored before navigating, and this
                                // activity is not finished, so it remains under the next screen.
                                prefs.putBoolean(Constant.POLICY_ACCEPTED, true);

                                // Precedence: VPN needs both VpnOnOff and VpnDialog true, each
                                // defaulting to false; otherwise CustomAdsOnOff, defaulting to
                                // true, picks the skip screen. Example: VpnOnOff true, VpnDialog
                                // unset and CustomAdsOnOff unset gives the skip screen.
                                if (prefs.getBoolean("VpnOnOff", false) && prefs.getBoolean("VpnDialog", false)) {
                                    startActivity(new Intent(CplPrivacyPolicyActivity.this, CplVPN_Activity.class));
                                } else if (prefs.getBoolean("CustomAdsOnOff", true)) {
                                    startActivity(new Intent(CplPrivacyPolicyActivity.this, CplSkipActivity.class));

                                } else {
                                    startActivity(new Intent(CplPrivacyPolicyActivity.this, CplStartActivity.class));
                                }
                            }
                        });
                    }
                    // Unchecking restores the other background and swaps in a handler that only
                    // shows a toast, so a handler from an earlier check no longer runs.
                    if(!isChecked){
                        binding.conti.setBackgroundResource(R.drawable.policy_back);
                        binding.conti.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Toast.makeText(getApplicationContext(),"Accept Term And Condition",Toast.LENGTH_LONG).show();
                            }
                        });

                    }

                }
            });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Immersive mode is reapplied on each resume; unlike the other screens, no banner is
        // loaded here.
        if (PrefsHelper.getInstance().getBoolean("FullScreenOnOff", true)){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
