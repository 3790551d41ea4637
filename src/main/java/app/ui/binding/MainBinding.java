/*
 * Binds the activity_lpl_main layout under a LinearLayout root. It holds twelve directly found
 * views (nine TextViews, one ImageView and two RelativeLayouts) and two included sub-layouts, each
 * wrapped in its own NativeAdBinding. The one-argument inflate leads to the three-argument
 * inflate, which calls bind, which calls the constructor. bind resolves the two included roots
 * first, then the plain views. It throws on the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.nativead.binding.NativeAdBinding;

import com.jallatra.callerid.mobilenumbberlocator.R;

/**
 * View binding for {@code R.layout.activity_lpl_main}.
 */
public final class MainBinding {
    public final LinearLayout root;

    /**
     * A nested binding rather than a view. Reach the included layout's contents through this
     * object. Its root was found via R.id.includedAd1 and handed to NativeAdBinding.bind.
     */
    public final NativeAdBinding includedAd1;
    public final NativeAdBinding includedAd2;
    public final ImageView ivBack;
    public final RelativeLayout ivQureka;
    /**
     * Bound from R.id.mtoolbaar. The id is spelled differently from the field, so look up that
     * spelling in the layout.
     */
    public final RelativeLayout toolbar;
    public final TextView txtBank;
    public final TextView txtLocationInfo;
    public final TextView txtNearByPlace;
    public final TextView txtNumberLocation;
    public final TextView txtRechargePlans;
    public final TextView txtSettings;
    public final TextView txtSimCardInfo;
    public final TextView txtUssdCode;
    /**
     * Bound from R.id.txttrafficarea, which is all lowercase, unlike the other txt ids in this
     * class.
     */
    public final TextView txtTrafficArea;

    /**
     * Takes fifteen positional parameters. The nine TextViews sit together at the end, so a swap
     * among them in bind's call compiles but crosses labels.
     */
    public MainBinding(LinearLayout root,
                       NativeAdBinding includedAd1,
                       NativeAdBinding includedAd2,
                       ImageView ivBack,
                       RelativeLayout ivQureka,
                       RelativeLayout toolbar,
                       TextView txtBank,
                       TextView txtLocationInfo,
                       TextView txtNearByPlace,
                       TextView txtNumberLocation,
                       TextView txtRechargePlans,
                       TextView txtSettings,
                       TextView txtSimCardInfo,
                       TextView txtUssdCode,
                       TextView txtTrafficArea) {
        this.root = root;
        this.includedAd1 = includedAd1;
        this.includedAd2 = includedAd2;
        this.ivBack = ivBack;
        this.ivQureka = ivQureka;
        this.toolbar = toolbar;
        this.txtBank = txtBank;
        this.txtLocationInfo = txtLocationInfo;
        this.txtNearByPlace = txtNearByPlace;
        this.txtNumberLocation = txtNumberLocation;
        this.txtRechargePlans = txtRechargePlans;
        this.txtSettings = txtSettings;
        this.txtSimCardInfo = txtSimCardInfo;
        this.txtUssdCode = txtUssdCode;
        this.txtTrafficArea = txtTrafficArea;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and false. Nothing is attached, and the layout's root-level layout_*
     * attributes yield no layout params.
     */
    public static MainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the view to parent only when attachToParent is true.
     * That case requires a non-null parent.
     */
    public static MainBinding inflate(LayoutInflater inflater,
                                      ViewGroup parent,
                                      boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_lpl_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The included layouts are checked first, then the remaining views. An absent include is
     * therefore reported even if later views are also missing.
     */
    public static MainBinding bind(View view) {
        int id = R.id.includedAd1;
        // Fetched as a plain View because only the presence of the included root is checked here.
        // Its concrete type is left to NativeAdBinding.bind.
        View includedAd1View = view.findViewById(id);
        if (includedAd1View == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Reached only after the null check above, so this path never hands null to
        // NativeAdBinding.bind.
        NativeAdBinding includedAd1 = NativeAdBinding.bind(includedAd1View);

        id = R.id.includedAd2;
        View includedAd2View = view.findViewById(id);
        if (includedAd2View == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        NativeAdBinding includedAd2 = NativeAdBinding.bind(includedAd2View);

        // Uses R.id.ivBack with a capital B. LocationInfoBinding and NearByPlaceBinding use the
        // separate constant R.id.ivback.
        id = R.id.ivBack;
        ImageView ivBack = view.findViewById(id);
        if (ivBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.ivQureka;
        RelativeLayout ivQureka = view.findViewById(id);
        if (ivQureka == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.mtoolbaar;
        RelativeLayout toolbar = view.findViewById(id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.txtBank;
        TextView txtBank = view.findViewById(id);
        if (txtBank == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.txtLocationInfo;
        TextView txtLocationInfo = view.findViewById(id);
        if (txtLocationInfo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.txtNearByPlace;
        TextView txtNearByPlace = view.findViewById(id);
        if (txtNearByPlace == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.txtNumberLocation;
        TextView txtNumberLocation = view.findViewById(id);
        if (txtNumberLocation == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.txtRechargePlans;
        TextView txtRechargePlans = view.findViewById(id);
        if (txtRechargePlans == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.txtSettings;
        TextView txtSettings = view.findViewById(id);
        if (txtSettings == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.txtSimCardInfo;
        TextView txtSimCardInfo = view.findViewById(id);
        if (txtSimCardInfo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.txtUssdCode;
        TextView txtUssdCode = view.findViewById(id);
        if (txtUssdCode == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.txttrafficarea;
        TextView txtTrafficArea = view.findViewById(id);
        if (txtTrafficArea == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // All fourteen children and both nested bindings are resolved at this point. The cast of
        // view to LinearLayout is the last step that can fail.
        return new MainBinding(
                (LinearLayout) view,
                includedAd1,
                includedAd2,
                ivBack,
                ivQureka,
                toolbar,
                txtBank,
                txtLocationInfo,
                txtNearByPlace,
                txtNumberLocation,
                txtRechargePlans,
                txtSettings,
                txtSimCardInfo,
                txtUssdCode,
                txtTrafficArea
        );
    }
}
