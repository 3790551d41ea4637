/*
 * Binds the activity_lpl_location_map layout, which has twenty child views under a LinearLayout
 * root. They include four CheckBoxes, a Spinner, a FloatingActionButton, a CardView, eight
 * ImageViews and several layouts. Control flows from the one-argument inflate to the
 * three-argument inflate, then to bind, then to the constructor. bind checks each id in turn and
 * throws on the first one that is absent. Several constructor parameters are named differently
 * from the fields they fill, so the constructor matches values to fields purely by position.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jallatra.callerid.mobilenumbberlocator.R;

/**
 * View binding for {@code R.layout.activity_lpl_location_map}.
 */
public final class LocationMapBinding {
    /**
     * The root must be a LinearLayout, because bind casts the passed view to that type after all
     * child lookups have succeeded.
     */
    public final LinearLayout root;

    /**
     * Filled from the constructor parameter addressLayout, which bind looks up with
     * R.id.addressLayout. The field name is the only place where the word order differs.
     */
    public final LinearLayout layoutAddress;
    public final TextView adressText;
    /**
     * Bound from R.id.buildings. Likewise, checkIndoor comes from R.id.indoor and checkTraffic
     * from R.id.traffic, so the check prefix exists only on the fields.
     */
    public final CheckBox checkBuildings;
    public final ImageView drawCircle;
    public final FloatingActionButton fab;
    public final CardView getLocation;
    public final CheckBox checkIndoor;
    public final Spinner layersSpinner;
    public final RelativeLayout leftMenu;
    /**
     * Declared and looked up as an ImageView. If the layout puts another view class under
     * R.id.mapView, the implicit cast from findViewById's generic result throws ClassCastException
     * inside bind.
     */
    public final ImageView mapView;
    public final CheckBox myLocation;
    public final ImageView navigate;
    /**
     * Bound from R.id.panorma. The id and the field are spelled differently, so search the layout
     * for the id's spelling when editing this view.
     */
    public final ImageView panorama;
    public final RelativeLayout rightMenu;
    public final ImageView search;
    public final ImageView share;
    public final ImageView snapShot;
    public final CheckBox checkTraffic;
    public final LinearLayout viewRegion;
    public final ImageView viewSnapShot;

    /**
     * Takes twenty-one positional parameters. Many share a type: eight are ImageViews and four are
     * CheckBoxes. A reordering in bind's call therefore compiles silently but binds the wrong
     * views, so keep the parameter, field and argument orders aligned.
     */
    public LocationMapBinding(LinearLayout root,
                              LinearLayout addressLayout,
                              TextView adressText,
                              CheckBox buildings,
                              ImageView drawCircle,
                              FloatingActionButton fab,
                              CardView getLocation,
                              CheckBox indoor,
                              Spinner layersSpinner,
                              RelativeLayout leftMenu,
                              ImageView mapView,
                              CheckBox myLocation,
                              ImageView navigate,
                              ImageView panorama,
                              RelativeLayout rightMenu,
                              ImageView search,
                              ImageView share,
                              ImageView snapShot,
                              CheckBox traffic,
                              LinearLayout viewRegion,
                              ImageView viewSnapShot) {
        this.root = root;
        this.layoutAddress = addressLayout;
        this.adressText = adressText;
        this.checkBuildings = buildings;
        this.drawCircle = drawCircle;
        this.fab = fab;
        this.getLocation = getLocation;
        this.checkIndoor = indoor;
        this.layersSpinner = layersSpinner;
        this.leftMenu = leftMenu;
        this.mapView = mapView;
        this.myLocation = myLocation;
        this.navigate = navigate;
        this.panorama = panorama;
        this.rightMenu = rightMenu;
        this.search = search;
        this.share = share;
        this.snapShot = snapShot;
        this.checkTraffic = traffic;
        this.viewRegion = viewRegion;
        this.viewSnapShot = viewSnapShot;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Convenience overload with a null parent and no attaching. The inflated top element's
     * layout_* attributes are not turned into layout params because no root is given.
     */
    public static LocationMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, and calls addView itself only when attachToParent
     * is true. That path needs a non-null parent.
     */
    public static LocationMapBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent,
                                             boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_lpl_location_map, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run in the order written and stop at the first missing id. The message is built from
     * getResourceName for the current value of id, so the local must be updated before each
     * lookup. Otherwise a failure would report the previous view's name.
     */
    public static LocationMapBinding bind(View view) {
        int id = R.id.addressLayout;
        LinearLayout addressLayout = view.findViewById(id);
        if (addressLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.adressText;
        TextView adressText = view.findViewById(id);
        if (adressText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.buildings;
        CheckBox buildings = view.findViewById(id);
        if (buildings == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.drawCircle;
        ImageView drawCircle = view.findViewById(id);
        if (drawCircle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // Typed as the Material FloatingActionButton, so the layout must declare that class or a
        // subclass of it under R.id.fab.
        id = R.id.fab;
        FloatingActionButton fab = view.findViewById(id);
        if (fab == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.getLocation;
        CardView getLocation = view.findViewById(id);
        if (getLocation == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.indoor;
        CheckBox indoor = view.findViewById(id);
        if (indoor == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The resource id uses an underscore (layers_spinner), while the field is camel case. The
        // same applies to R.id.my_location and myLocation further down.
        id = R.id.layers_spinner;
        Spinner layersSpinner = view.findViewById(id);
        if (layersSpinner == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.leftMenu;
        RelativeLayout leftMenu = view.findViewById(id);
        if (leftMenu == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.mapView;
        ImageView mapView = view.findViewById(id);
        if (mapView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.my_location;
        CheckBox myLocation = view.findViewById(id);
        if (myLocation == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.navigate;
        ImageView navigate = view.findViewById(id);
        if (navigate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.panorma;
        ImageView panorama = view.findViewById(id);
        if (panorama == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.rightMenu;
        RelativeLayout rightMenu = view.findViewById(id);
        if (rightMenu == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.search;
        ImageView search = view.findViewById(id);
        if (search == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.share;
        ImageView share = view.findViewById(id);
        if (share == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.snapShot;
        ImageView snapShot = view.findViewById(id);
        if (snapShot == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.traffic;
        CheckBox traffic = view.findViewById(id);
        if (traffic == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.viewRegion;
        LinearLayout viewRegion = view.findViewById(id);
        if (viewRegion == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.viewSnapShot;
        ImageView viewSnapShot = view.findViewById(id);
        if (viewSnapShot == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // Every argument has passed its null check by this point. The only remaining way to fail
        // is the cast of view to LinearLayout.
        return new LocationMapBinding(
                (LinearLayout) view,
                addressLayout,
                adressText,
                buildings,
                drawCircle,
                fab,
                getLocation,
                indoor,
                layersSpinner,
                leftMenu,
                mapView,
                myLocation,
                navigate,
                panorama,
                rightMenu,
                search,
                share,
                snapShot,
                traffic,
                viewRegion,
                viewSnapShot
        );
    }
}
