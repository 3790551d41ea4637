/*
 * Wraps a fragment_lpl_device_info2 view hierarchy, exposing ten TextViews and an included ad
 * block. inflate builds it from that layout and calls bind. bind resolves the ad block first and
 * passes it to NativeAdBinding.bind, then finds each TextView by ID and throws
 * NullPointerException naming the first ID absent. Only when all eleven lookups succeed does bind
 * cast the root to LinearLayout and call the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.nativead.binding.NativeAdBinding;

import com.jallatra.callerid.mobilenumbberlocator.R;

/**
 * View binding for {@code fragment_lpl_device_info2.xml} (root is a LinearLayout).
 */
public final class DeviceInfoTwoBinding {

    /**
     * Must be the LinearLayout that bind received; any other root type fails the cast in bind with
     * ClassCastException.
     */
    public final LinearLayout root;

    /**
     * Result of NativeAdBinding.bind on the includedAd view, built before any TextView is checked.
     */
    public final NativeAdBinding includedAd;

    /**
     * Each TextView field is final and assigned once; it holds the view bind found under the
     * matching txt_ ID.
     */
    public final TextView country;
    public final TextView cpuCore;
    public final TextView instructionSet;
    public final TextView ipAddress;
    public final TextView macAddress;
    public final TextView maxFrequency;
    public final TextView networkType;
    public final TextView operator;
    public final TextView roaming;
    public final TextView serviceState;

    /**
     * Parameter order must match the argument order in bind. All ten parameters after includedAd
     * are TextViews, so a swap would compile unnoticed.
     */
    public DeviceInfoTwoBinding(
            LinearLayout root,
            NativeAdBinding includedAd,
            TextView country,
            TextView cpuCore,
            TextView instructionSet,
            TextView ipAddress,
            TextView macAddress,
            TextView maxFrequency,
            TextView networkType,
            TextView operator,
            TextView roaming,
            TextView serviceState) {
        this.root = root;
        this.includedAd = includedAd;
        this.country = country;
        this.cpuCore = cpuCore;
        this.instructionSet = instructionSet;
        this.ipAddress = ipAddress;
        this.macAddress = macAddress;
        this.maxFrequency = maxFrequency;
        this.networkType = networkType;
        this.operator = operator;
        this.roaming = roaming;
        this.serviceState = serviceState;
    }

    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout bound at construction. This is the view to attach when inflate
        // was called without attaching.
        return root;
    }

    @NonNull
    public static DeviceInfoTwoBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The view is created without attaching, so the layout's own root is returned. parent only
        // supplies layout params unless attachToParent is true, in which case it must be non-null
        // for addView.
        View view = inflater.inflate(R.layout.fragment_lpl_device_info2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DeviceInfoTwoBinding bind(@NonNull View rootView) {
        // The ad block is checked first: if both includedAd and txt_country are absent, the
        // message names includedAd.
        int id = R.id.includedAd;
        View viewAd = rootView.findViewById(R.id.includedAd);
        if (viewAd == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // Called only after the null check above, so NativeAdBinding.bind never receives null from
        // here.
        NativeAdBinding includedAd = NativeAdBinding.bind(viewAd);

        id = R.id.txt_country;
        TextView country = rootView.findViewById(R.id.txt_country);
        if (country == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_cpucore;
        TextView cpuCore = rootView.findViewById(R.id.txt_cpucore);
        if (cpuCore == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_instructionset;
        TextView instructionSet = rootView.findViewById(R.id.txt_instructionset);
        if (instructionSet == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_ipaddress;
        TextView ipAddress = rootView.findViewById(R.id.txt_ipaddress);
        if (ipAddress == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_macaddress;
        TextView macAddress = rootView.findViewById(R.id.txt_macaddress);
        if (macAddress == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Looked up under txt_maxrequency, which does not match the field name maxFrequency;
        // search the resources by this ID, not by the field name.
        id = R.id.txt_maxrequency;
        TextView maxFrequency = rootView.findViewById(R.id.txt_maxrequency);
        if (maxFrequency == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_networktype;
        TextView networkType = rootView.findViewById(R.id.txt_networktype);
        if (networkType == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_operator;
        TextView operator = rootView.findViewById(R.id.txt_operator);
        if (operator == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_roaming;
        TextView roaming = rootView.findViewById(R.id.txt_roaming);
        if (roaming == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_servicestate;
        TextView serviceState = rootView.findViewById(R.id.txt_servicestate);
        if (serviceState == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Arguments here follow the constructor's order. The root cast runs last, after every
        // child was found.
        return new DeviceInfoTwoBinding(
                (LinearLayout) rootView,
                includedAd,
                country, cpuCore, instructionSet, ipAddress, macAddress,
                maxFrequency, networkType, operator, roaming, serviceState);
    }
}
