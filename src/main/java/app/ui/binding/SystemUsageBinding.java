/*
 * Gives typed access to the system usage layout: a LinearLayout root, a frame container, two tab
 * labels, a ViewPager, a back image and two RelativeLayout panels. The inflate overloads create
 * the layout and always pass the result to bind. bind then resolves seven required child IDs one
 * at a time. If any is missing, bind throws NullPointerException carrying that ID's resource name.
 * Nothing is cached outside the public final fields, which the constructor assigns once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jallatra.callerid.mobilenumbberlocator.R;

public final class SystemUsageBinding {
    public final LinearLayout rootView;

    public final FrameLayout container;

    public final RelativeLayout qurekaLayout;

    public final ImageView backButton;

    public final RelativeLayout privacyPolicyLayout;

    public final TextView tab1;

    public final TextView tab2;

    public final ViewPager viewPager;

    public SystemUsageBinding(LinearLayout rootView, FrameLayout container,
            RelativeLayout qurekaLayout, ImageView backButton,
            RelativeLayout privacyPolicyLayout, TextView tab1, TextView tab2, ViewPager viewPager) {
        this.rootView = rootView;
        this.container = container;
        this.qurekaLayout = qurekaLayout;
        this.backButton = backButton;
        this.privacyPolicyLayout = privacyPolicyLayout;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.viewPager = viewPager;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attaching.
     */
    public static SystemUsageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SystemUsageBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // Inflates with attachToRoot false in every case so the layout root, not the parent,
        // reaches bind.
        View root = inflater.inflate(R.layout.activity_lpl_system_usage, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static SystemUsageBinding bind(View rootView) {
        int id;
        // The break target collects every failed lookup in one place. The last value written to id
        // is the ID that gets reported, so the order of the steps below decides which missing view
        // is named.
        missingId: {
            // The lookup uses the ID as it is spelled in R, cotainer, while the field is named
            // container. Changing one does not change the other.
            id = R.id.cotainer;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            // The ivQureka ID refers to a RelativeLayout here, not an ImageView, despite its
            // prefix; the local's type must match the layout's view type.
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

            // The pp view is stored as privacyPolicyLayout, and only its RelativeLayout type is
            // relied on here.
            id = R.id.pp;
            RelativeLayout privacyPolicyLayout = rootView.findViewById(id);
            if (privacyPolicyLayout == null) {
                break missingId;
            }

            id = R.id.tab1;
            TextView tab1 = rootView.findViewById(id);
            if (tab1 == null) {
                break missingId;
            }

            id = R.id.tab2;
            TextView tab2 = rootView.findViewById(id);
            if (tab2 == null) {
                break missingId;
            }

            id = R.id.viewpager;
            // findViewById is generic, so the cast to the androidx ViewPager happens at this
            // assignment. A view of another class under this ID throws ClassCastException instead
            // of reaching the null check.
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Requires a LinearLayout root; the cast fails only after all seven children have been
            // found.
            return new SystemUsageBinding((LinearLayout) rootView, container, qurekaLayout,
                    backButton, privacyPolicyLayout, tab1, tab2, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
