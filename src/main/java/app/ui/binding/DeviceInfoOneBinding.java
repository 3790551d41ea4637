/*
 * Wraps a fragment_lpl_device_info1 view hierarchy: thirteen TextViews plus an included ad block.
 * The only inflate overload takes an inflater, an optional parent and an attach flag, then calls
 * bind. bind checks the included block first and hands it to NativeAdBinding.bind, then finds the
 * TextViews one by one, throwing NullPointerException with the resource name of the first ID not
 * found. The constructor runs only after every lookup succeeds, and getRoot returns the
 * LinearLayout that was bound.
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
 * View binding for {@code fragment_lpl_device_info1.xml} (root is a LinearLayout).
 */
public final class DeviceInfoOneBinding {

    /**
     * Set from the view bind received, so that view must be a LinearLayout; otherwise the cast in
     * bind throws ClassCastException.
     */
    public final LinearLayout root;

    /**
     * Nested binding built from the view found under includedAd. It is created before any TextView
     * lookup, so a missing ad block stops bind before the other IDs are checked.
     */
    public final NativeAdBinding includedAd;

    /**
     * The thirteen TextView fields are final references assigned once; bind fills each from an ID
     * with the txt_ prefix.
     */
    public final TextView androidVersion;
    public final TextView apiLevel;
    public final TextView backCamera;
    public final TextView brandName;
    public final TextView density;
    public final TextView deviceName;
    public final TextView frontCamera;
    public final TextView imei;
    public final TextView modelName;
    public final TextView physicalSize;
    public final TextView productCode;
    public final TextView refreshRate;
    public final TextView resolution;

    /**
     * Takes the views in the order bind passes them. Every parameter after the ad binding is a
     * TextView, so swapping two arguments compiles but wires the wrong views.
     */
    public DeviceInfoOneBinding(
            LinearLayout root,
            NativeAdBinding includedAd,
            TextView androidVersion,
            TextView apiLevel,
            TextView backCamera,
            TextView brandName,
            TextView density,
            TextView deviceName,
            TextView frontCamera,
            TextView imei,
            TextView modelName,
            TextView physicalSize,
            TextView productCode,
            TextView refreshRate,
            TextView resolution) {
        this.root = root;
        this.includedAd = includedAd;
        this.androidVersion = androidVersion;
        this.apiLevel = apiLevel;
        this.backCamera = backCamera;
        this.brandName = brandName;
        this.density = density;
        this.deviceName = deviceName;
        this.frontCamera = frontCamera;
        this.imei = imei;
        this.modelName = modelName;
        this.physicalSize = physicalSize;
        this.productCode = productCode;
        this.refreshRate = refreshRate;
        this.resolution = resolution;
    }

    /**
     * Returns the bound root: the same view that inflate produced or that bind received.
     */
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * There is no one-argument overload here, so callers always state the parent and whether to
     * attach.
     */
    @NonNull
    public static DeviceInfoOneBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The view is inflated unattached and added afterwards only when requested, so the
        // returned value is the layout's root rather than parent. attachToParent true requires a
        // non-null parent.
        View view = inflater.inflate(R.layout.fragment_lpl_device_info1, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DeviceInfoOneBinding bind(@NonNull View rootView) {
        // The included block is the first required view. If a layout holds all the TextViews but
        // lacks includedAd, the exception names includedAd and no TextView is checked.
        int id = R.id.includedAd;
        // Held as a plain View; interpreting its type is left to NativeAdBinding.bind.
        View viewAd = rootView.findViewById(R.id.includedAd);
        if (viewAd == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        NativeAdBinding includedAd = NativeAdBinding.bind(viewAd);

        // From here each block follows one pattern: set id, look up the view, and throw with that
        // id's resource name if it is absent. The order below therefore decides which absence is
        // reported when several views are missing.
        id = R.id.txt_androidver;
        TextView androidVersion = rootView.findViewById(R.id.txt_androidver);
        if (androidVersion == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_apilevel;
        TextView apiLevel = rootView.findViewById(R.id.txt_apilevel);
        if (apiLevel == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_backcamera;
        TextView backCamera = rootView.findViewById(R.id.txt_backcamera);
        if (backCamera == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_brandname;
        TextView brandName = rootView.findViewById(R.id.txt_brandname);
        if (brandName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_density;
        TextView density = rootView.findViewById(R.id.txt_density);
        if (density == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_devicename;
        TextView deviceName = rootView.findViewById(R.id.txt_devicename);
        if (deviceName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_frontcamera;
        TextView frontCamera = rootView.findViewById(R.id.txt_frontcamera);
        if (frontCamera == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_imei;
        TextView imei = rootView.findViewById(R.id.txt_imei);
        if (imei == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_modelname;
        TextView modelName = rootView.findViewById(R.id.txt_modelname);
        if (modelName == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_physicalsize;
        TextView physicalSize = rootView.findViewById(R.id.txt_physicalsize);
        if (physicalSize == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_productcode;
        TextView productCode = rootView.findViewById(R.id.txt_productcode);
        if (productCode == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_refreshrate;
        TextView refreshRate = rootView.findViewById(R.id.txt_refreshrate);
        if (refreshRate == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.txt_resolution;
        TextView resolution = rootView.findViewById(R.id.txt_resolution);
        if (resolution == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Reached only when the ad block and all thirteen TextViews were found. The root cast
        // happens here, after the lookups, so a wrongly typed root fails only once every child
        // exists.
        return new DeviceInfoOneBinding(
                (LinearLayout) rootView,
                includedAd,
                androidVersion, apiLevel, backCamera, brandName, density,
                deviceName, frontCamera, imei, modelName, physicalSize,
                productCode, refreshRate, resolution);
    }
}
