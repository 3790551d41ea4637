/*
 * Wraps a fragment_lpl_system_info1 view hierarchy, exposing seven TextViews and an included ad
 * block under a RelativeLayout root. inflate builds the hierarchy and calls bind. bind resolves
 * the ad block first and passes it to NativeAdBinding.bind, then finds each TextView, throwing
 * NullPointerException with the name of the first missing ID. Only after all eight lookups does
 * bind cast the root and construct the binding.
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
 * View binding for {@code fragment_lpl_system_info1.xml} (root is a RelativeLayout).
 */
public final class SystemInfoOneBinding {

    /**
     * Unlike the LinearLayout roots of the device-info bindings, this root is a RelativeLayout.
     * bind casts to RelativeLayout, so a layout with another root type throws ClassCastException.
     */
    public final RelativeLayout root;

    /**
     * Built from the includedAd view before any TextView is looked up.
     */
    public final NativeAdBinding includedAd;

    /**
     * The seven TextView fields are final and assigned once from txt_ IDs spelled as the field
     * name in lower case, for example extFreeSpace from txt_extfreespace.
     */
    public final TextView extFreeSpace;
    public final TextView extTotalSpace;
    public final TextView freeRam;
    public final TextView intFreeSpace;
    public final TextView intTotalSpace;
    public final TextView totalRam;
    public final TextView usedRam;

    /**
     * Parameter order is the order in which bind passes arguments. All seven parameters after
     * includedAd share the type TextView, so a reordering compiles but swaps views.
     */
    public SystemInfoOneBinding(
            RelativeLayout root,
            NativeAdBinding includedAd,
            TextView extFreeSpace,
            TextView extTotalSpace,
            TextView freeRam,
            TextView intFreeSpace,
            TextView intTotalSpace,
            TextView totalRam,
            TextView usedRam) {
        this.root = root;
        this.includedAd = includedAd;
        this.extFreeSpace = extFreeSpace;
        this.extTotalSpace = extTotalSpace;
        this.freeRam = freeRam;
        this.intFreeSpace = intFreeSpace;
        this.intTotalSpace = intTotalSpace;
        this.totalRam = totalRam;
        this.usedRam = usedRam;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static SystemInfoOneBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflated unattached so the layout's own root comes back. parent only provides layout
        // params unless attachToParent is true, which then requires a non-null parent for addView.
        View view = inflater.inflate(R.layout.fragment_lpl_system_info1, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SystemInfoOneBinding bind(@NonNull View rootView) {
        // If includedAd and txt_freeram are both absent, this check throws first and names
        // includedAd.
        int id = R.id.includedAd;
        View viewAd = rootView.findViewById(R.id.includedAd);
        if (viewAd == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // Reached only after the null check, so the nested bind never receives null from here.
        NativeAdBinding includedAd = NativeAdBinding.bind(viewAd);

        id = R.id.txt_extfreespace;
        TextView extFreeSpace = rootView.findViewById(R.id.txt_extfreespace);
        if (extFreeSpace == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_exttotalspace;
        TextView extTotalSpace = rootView.findViewById(R.id.txt_exttotalspace);
        if (extTotalSpace == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_freeram;
        TextView freeRam = rootView.findViewById(R.id.txt_freeram);
        if (freeRam == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Lookups run in this fixed order regardless of on-screen position. With only
        // txt_intfreespace and txt_usedram missing, the message names txt_intfreespace.
        id = R.id.txt_intfreespace;
        TextView intFreeSpace = rootView.findViewById(R.id.txt_intfreespace);
        if (intFreeSpace == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_inttotalspace;
        TextView intTotalSpace = rootView.findViewById(R.id.txt_inttotalspace);
        if (intTotalSpace == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_totalram;
        TextView totalRam = rootView.findViewById(R.id.txt_totalram);
        if (totalRam == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_usedram;
        TextView usedRam = rootView.findViewById(R.id.txt_usedram);
        if (usedRam == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The cast to RelativeLayout happens last, after every child was found.
        return new SystemInfoOneBinding(
                (RelativeLayout) rootView,
                includedAd,
                extFreeSpace, extTotalSpace, freeRam,
                intFreeSpace, intTotalSpace, totalRam, usedRam);
    }
}
