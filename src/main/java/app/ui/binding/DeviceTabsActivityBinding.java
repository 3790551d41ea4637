/*
 * Wraps an activity_lpl_device_info view hierarchy, exposing two RelativeLayouts, a back image,
 * two tab TextViews and a ViewPager. Both inflate overloads end in bind. bind locates the six
 * children in a fixed order, throws NullPointerException naming the first ID not found, and builds
 * the binding around the root LinearLayout only after all lookups succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.jallatra.callerid.mobilenumbberlocator.R;

/**
 * View binding for {@code activity_lpl_device_info.xml} (root is a LinearLayout).
 */
public final class DeviceTabsActivityBinding {

    public final LinearLayout root;

    /**
     * Found under the ID ff. bind checks it before any other child, so it is the one reported if
     * every child is missing.
     */
    public final RelativeLayout ffLayout;
    public final RelativeLayout qurekaLayout;
    /**
     * Uses ivback in lower case, the same ID the caller-info binding looks up.
     */
    public final ImageView back;
    /**
     * firstTab and secondTab come from tab1 and tab2. A layout missing only tab2 passes every
     * earlier check and then throws naming tab2.
     */
    public final TextView firstTab;
    public final TextView secondTab;
    public final ViewPager viewPager;

    public DeviceTabsActivityBinding(
            LinearLayout root,
            RelativeLayout ffLayout,
            RelativeLayout qurekaLayout,
            ImageView back,
            TextView firstTab,
            TextView secondTab,
            ViewPager viewPager) {
        this.root = root;
        this.ffLayout = ffLayout;
        this.qurekaLayout = qurekaLayout;
        this.back = back;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.viewPager = viewPager;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DeviceTabsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment: the root gets no parent layout params, and the
        // caller places getRoot in a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceTabsActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing attach false here and calling addView below keeps the returned root the layout's
        // own view. attachToParent true with a null parent throws NullPointerException.
        View view = inflater.inflate(R.layout.activity_lpl_device_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DeviceTabsActivityBinding bind(@NonNull View rootView) {
        // id always holds the ID just searched, so getResourceName reports the exact entry that
        // failed.
        int id = R.id.ff;
        RelativeLayout ffLayout = rootView.findViewById(R.id.ff);
        if (ffLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.ivQureka;
        RelativeLayout qurekaLayout = rootView.findViewById(R.id.ivQureka);
        if (qurekaLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.ivback;
        ImageView back = rootView.findViewById(R.id.ivback);
        if (back == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tab1;
        TextView firstTab = rootView.findViewById(R.id.tab1);
        if (firstTab == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.tab2;
        TextView secondTab = rootView.findViewById(R.id.tab2);
        if (secondTab == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.viewpager;
        // The assignment requires the viewpager ID to sit on an androidx ViewPager; another widget
        // type throws ClassCastException here.
        ViewPager viewPager = rootView.findViewById(R.id.viewpager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The root cast runs last and throws ClassCastException if the bound view is not a
        // LinearLayout.
        return new DeviceTabsActivityBinding(
                (LinearLayout) rootView,
                ffLayout, qurekaLayout, back, firstTab, secondTab, viewPager);
    }
}
