/*
 * Wraps a fragment_lpl_system_info2 view hierarchy, exposing seven TextViews and an included ad
 * block under a RelativeLayout root. inflate builds the hierarchy and calls bind. bind checks the
 * ad block and binds it through NativeAdBinding.bind, then locates each TextView by its
 * txt_battery ID, throwing NullPointerException that names the first one not found. The
 * constructor runs only after all eight lookups succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.nativead.binding.NativeAdBinding;

import com.jallatra.callerid.mobilenumbberlocator.R;

/**
 * View binding for {@code fragment_lpl_system_info2.xml} (root is a RelativeLayout).
 */
public final class SystemInfoTwoBinding {

    /**
     * Filled by casting the view bind receives to RelativeLayout; a layout with a different root
     * type throws ClassCastException in bind.
     */
    public final RelativeLayout root;

    /**
     * Nested binding created from the includedAd view. It is resolved first, so its absence stops
     * bind before any battery ID is searched.
     */
    public final NativeAdBinding includedAd;

    /**
     * Seven final TextView fields, each assigned once from the txt_ ID spelled as its name in
     * lower case, for example batteryHealth from txt_batteryhealth.
     */
    public final TextView batteryHealth;
    public final TextView batteryLevel;
    public final TextView batteryStatus;
    public final TextView batteryTech;
    public final TextView batteryTemp;
    public final TextView batteryUptime;
    public final TextView batteryVoltage;

    /**
     * Arguments arrive in bind's order. Every argument after includedAd is a TextView, so swapping
     * two would compile and wire the wrong views.
     */
    public SystemInfoTwoBinding(
            RelativeLayout root,
            NativeAdBinding includedAd,
            TextView batteryHealth,
            TextView batteryLevel,
            TextView batteryStatus,
            TextView batteryTech,
            TextView batteryTemp,
            TextView batteryUptime,
            TextView batteryVoltage) {
        this.root = root;
        this.includedAd = includedAd;
        this.batteryHealth = batteryHealth;
        this.batteryLevel = batteryLevel;
        this.batteryStatus = batteryStatus;
        this.batteryTech = batteryTech;
        this.batteryTemp = batteryTemp;
        this.batteryUptime = batteryUptime;
        this.batteryVoltage = batteryVoltage;
    }

    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout bound at construction, which is the view to place in a tree
        // when inflate did not attach.
        return root;
    }

    @NonNull
    public static SystemInfoTwoBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The layout's root is returned whether or not it was attached, because attachment is done
        // here by addView, not by the inflater. attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_lpl_system_info2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SystemInfoTwoBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so the message from getResourceName names the ID
        // that failed, in package:id/entry form.
        int id = R.id.includedAd;
        View viewAd = rootView.findViewById(R.id.includedAd);
        if (viewAd == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        NativeAdBinding includedAd = NativeAdBinding.bind(viewAd);

        id = R.id.txt_batteryhealth;
        TextView batteryHealth = rootView.findViewById(R.id.txt_batteryhealth);
        if (batteryHealth == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_batterylevel;
        TextView batteryLevel = rootView.findViewById(R.id.txt_batterylevel);
        if (batteryLevel == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_batterystatus;
        TextView batteryStatus = rootView.findViewById(R.id.txt_batterystatus);
        if (batteryStatus == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_batterytech;
        TextView batteryTech = rootView.findViewById(R.id.txt_batterytech);
        if (batteryTech == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_batterytemp;
        TextView batteryTemp = rootView.findViewById(R.id.txt_batterytemp);
        if (batteryTemp == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_batteryuptime;
        TextView batteryUptime = rootView.findViewById(R.id.txt_batteryuptime);
        if (batteryUptime == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // This is the last check: a layout missing only txt_batteryvoltage passes the first seven
        // lookups and throws here.
        id = R.id.txt_batteryvoltage;
        TextView batteryVoltage = rootView.findViewById(R.id.txt_batteryvoltage);
        if (batteryVoltage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        return new SystemInfoTwoBinding(
                (RelativeLayout) rootView,
                includedAd,
                batteryHealth, batteryLevel, batteryStatus, batteryTech, batteryTemp,
                batteryUptime, batteryVoltage);
    }
}
