/*
 * Gives typed access to the USSD layout: a LinearLayout root, a back image, a RelativeLayout
 * panel, a content container and a RecyclerView list. inflate builds the layout and calls bind.
 * bind checks each required ID in turn. Partway through, bind also hands the n view to
 * NativeAdBinding.bind, so n's own children are checked as part of binding this screen. A missing
 * top-level ID makes bind throw NullPointerException with that ID's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import ads.nativead.binding.NativeAdBinding;

import com.jallatra.callerid.mobilenumbberlocator.R;

public final class UssdBinding {
    public final LinearLayout rootView;

    public final RelativeLayout qurekaLayout;

    public final ImageView backButton;

    public final LinearLayout contentLayout;

    public final RecyclerView ussdList;

    // The nested binding of R.id.n is accepted but not kept.
    public UssdBinding(LinearLayout rootView, RelativeLayout qurekaLayout, ImageView backButton,
            LinearLayout contentLayout, NativeAdBinding nBinding, RecyclerView ussdList) {
        this.rootView = rootView;
        this.qurekaLayout = qurekaLayout;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.ussdList = ussdList;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent, no attaching; the root is returned detached.
     */
    public static UssdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UssdBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                      boolean attachToParent) {
        // attachToRoot is always false here so bind receives the layout root rather than the
        // parent.
        View root = inflater.inflate(R.layout.activity_lpl_ussd, parent, false);
        if (attachToParent) {
            // A true flag needs a non-null parent, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static UssdBinding bind(View rootView) {
        int id;
        missingId: {
            // The order matters: ivQureka, ivback, ll and n are checked before rvussd, so a
            // missing rvussd is reported only when the earlier views are all present.
            id = R.id.ivQureka;
            RelativeLayout qurekaLayout = rootView.findViewById(id);
            if (qurekaLayout == null) {
                break missingId;
            }

            id = R.id.ivback;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            // The ll view is stored as contentLayout, the same ID and type that UssdCodeBinding
            // uses for its field of that name.
            id = R.id.ll;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.n;
            // n is fetched as a plain View with no type check of its own; it is only passed on to
            // NativeAdBinding.bind.
            View n = rootView.findViewById(id);
            if (n == null) {
                break missingId;
            }
            // The nested binding is created for its checks on n's children, so a missing view
            // inside n throws from NativeAdBinding.bind before rvussd is looked up.
            NativeAdBinding nBinding = NativeAdBinding.bind(n);

            id = R.id.rvussd;
            RecyclerView ussdList = rootView.findViewById(id);
            if (ussdList == null) {
                break missingId;
            }

            // nBinding is passed here only to satisfy the constructor's signature; none of the
            // fields refer to it.
            return new UssdBinding((LinearLayout) rootView, qurekaLayout, backButton, contentLayout,
                    nBinding, ussdList);
        }
        // Reached only through a break; the nested bind does not use this path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
