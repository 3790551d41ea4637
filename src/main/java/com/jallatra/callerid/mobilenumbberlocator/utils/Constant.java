package com.jallatra.callerid.mobilenumbberlocator.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;

import ads.nativead.AdViewHelper;
import app.prefs.PrefsHelper;
import app.ui.binding.ExitBinding;

/**
 * Pref keys, the server address and small helpers shared by the screens.
 */
public class Constant {

    // Pref keys.
    public static final String CONFIG_RESPONSE = "CONFIG_RESPONSE";
    public static final String CARRIER_ID = "CARRIER_ID";
    public static final String COUNTRY = "COUNTRY";
    public static final String BASE_URL = "BASE_URL";
    public static final String SELECTED_COUNTRY = "SELECTED_COUNTRY";
    public static final String VPN_DIALOG_SHOWN = "VPN_DIALOG_SHOWN";
    public static final String POLICY_ACCEPTED = "POLICY_ACCEPTED";

    /** The one base URL of the app's servers: the system property app.base.url, else this machine's stand-in. */
    public static String getMainApi() {
        // The property is read on every call, so setting it takes effect on the next request.
        return System.getProperty("app.base.url", "http://127.0.0.1:8765/");
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service and no active network both count as offline. This checks for a
        // connected network, not that a server answers.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void logError(String message) {
        Log.e("Constant", message);
    }

    /** Nothing is held between screens, so there is nothing to release. */
    public static void release() {
    }

    /**
     * Back on a first screen: with ask, the exit dialog (yes leaves the app, no stays; its native ad
     * when ExitDialogNativeOnOff); without, the app is left at once.
     */
    public static void handleBackPress(Activity activity, boolean ask) {
        if (!ask) {
            // finishAffinity closes every activity of this task, not just this one.
            activity.finishAffinity();
            return;
        }
        Dialog dialog = new Dialog(activity);
        ExitBinding binding = ExitBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // The dialog is dismissed before the activities finish, so its window does not outlive
        // them.
        binding.yesButton.setOnClickListener(v -> {
            dialog.dismiss();
            activity.finishAffinity();
        });
        binding.noButton.setOnClickListener(v -> dialog.dismiss());
        // The ad is off when the pref was never set. Otherwise the included ad view is hidden, so
        // the dialog has no empty slot.
        if (PrefsHelper.getInstance().getBoolean("ExitDialogNativeOnOff", false)) {
            new AdViewHelper().loadNativeAd(activity, null, binding.includedAd.adContainer, binding.includedAd.adLayout);
        } else {
            binding.includedAd.getRoot().setVisibility(View.GONE);
        }
        dialog.show();
    }
}
