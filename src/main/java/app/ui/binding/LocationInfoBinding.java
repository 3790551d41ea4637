/*
 * Binds the activity_lpl_location_info layout: six TextViews (address line, city, country, state,
 * latitude, longitude), two ImageViews and two container layouts, all under a LinearLayout root.
 * The one-argument inflate delegates to the three-argument one. That in turn inflates the layout
 * and calls bind. bind resolves every id, fails fast on the first missing one, and passes the
 * results to the constructor. The object keeps only these final references and has no shared
 * state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallatra.callerid.mobilenumbberlocator.R;

/**
 * View binding for {@code R.layout.activity_lpl_location_info}.
 */
public final class LocationInfoBinding {
    /**
     * bind casts the passed view to LinearLayout, so the layout's top element must be a
     * LinearLayout or a subclass of it.
     */
    public final LinearLayout root;

    /**
     * Bound from R.id.ff. The field name differs from the id, so search the layout for ff when
     * tracing this view.
     */
    public final LinearLayout infoLayout;
    public final TextView addressLine;
    public final TextView city;
    public final TextView country;
    public final TextView state;
    public final ImageView iv;
    /**
     * Looked up with R.id.ivback (lowercase b). This is a different constant from the R.id.ivBack
     * used by MainBinding, so the two must not be interchanged.
     */
    public final ImageView ivBack;
    public final TextView latitude;
    public final TextView longitude;
    public final RelativeLayout showMap;

    /**
     * Takes eleven positional arguments, among them six TextViews and two ImageViews. Reordering
     * bind's call would still compile but would cross views, so keep the parameter order, the
     * field order and the argument order aligned.
     */
    public LocationInfoBinding(LinearLayout root,
                               LinearLayout infoLayout,
                               TextView addressLine,
                               TextView city,
                               TextView country,
                               TextView state,
                               ImageView iv,
                               ImageView ivBack,
                               TextView latitude,
                               TextView longitude,
                               RelativeLayout showMap) {
        this.root = root;
        this.infoLayout = infoLayout;
        this.addressLine = addressLine;
        this.city = city;
        this.country = country;
        this.state = state;
        this.iv = iv;
        this.ivBack = ivBack;
        this.latitude = latitude;
        this.longitude = longitude;
        this.showMap = showMap;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and false. Nothing is attached, and because LayoutInflater gets no
     * root, the layout_* attributes on the layout's top element have no parent to produce layout
     * params.
     */
    public static LocationInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the view manually only when attachToParent is
     * true. In that case parent must be non-null.
     */
    public static LocationInfoBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_lpl_location_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * findViewById searches the given view and its descendants. If, for example, fieldCity is
     * absent, the exception message reads "Missing required view with ID: " followed by the full
     * resource name returned by getResourceName, such as package:id/fieldCity.
     */
    public static LocationInfoBinding bind(View view) {
        int id = R.id.ff;
        LinearLayout infoLayout = view.findViewById(id);
        if (infoLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.fieldAddressLine;
        TextView addressLine = view.findViewById(id);
        if (addressLine == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.fieldCity;
        TextView city = view.findViewById(id);
        if (city == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.fieldCountry;
        TextView country = view.findViewById(id);
        if (country == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.fieldState;
        TextView state = view.findViewById(id);
        if (state == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.iv;
        ImageView iv = view.findViewById(id);
        if (iv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.ivback;
        ImageView ivBack = view.findViewById(id);
        if (ivBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.latitude;
        TextView latitude = view.findViewById(id);
        if (latitude == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.longitude;
        TextView longitude = view.findViewById(id);
        if (longitude == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.showMap;
        RelativeLayout showMap = view.findViewById(id);
        if (showMap == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // This line is reached only after all ten lookups succeed, so none of the stored fields is
        // null.
        return new LocationInfoBinding(
                (LinearLayout) view,
                infoLayout,
                addressLine,
                city,
                country,
                state,
                iv,
                ivBack,
                latitude,
                longitude,
                showMap
        );
    }
}
