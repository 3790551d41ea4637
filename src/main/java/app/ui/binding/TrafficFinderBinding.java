/*
 * Gives typed access to the traffic finder layout: four check boxes, a layer spinner, a map frame,
 * a map-type panel, a toolbar, a progress bar, a back image and two more containers under a
 * LinearLayout root. inflate creates the layout and hands the root to bind. bind resolves twelve
 * required IDs in a fixed order. If one is missing, bind throws NullPointerException naming the
 * first missing ID. A binding made this way holds thirteen non-null views in public final fields
 * that are never reassigned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.jallatra.callerid.mobilenumbberlocator.R;

public final class TrafficFinderBinding {
    public final LinearLayout rootView;

    public final CheckBox buildings;

    public final CheckBox indoor;

    public final ImageView backButton;

    public final RelativeLayout qurekaLayout;

    public final MaterialSpinner layersSpinner;

    public final FrameLayout map;

    public final LinearLayout mapType;

    public final RelativeLayout toolbar;

    public final CheckBox myLocation;

    public final ProgressBar progress;

    public final CheckBox traffic;

    public final LinearLayout trafficLocation;

    /**
     * Takes all thirteen views in field order and stores them unchecked; callers that skip bind
     * must supply non-null views themselves.
     */
    public TrafficFinderBinding(LinearLayout rootView, CheckBox buildings, CheckBox indoor,
            ImageView backButton, RelativeLayout qurekaLayout, MaterialSpinner layersSpinner,
            FrameLayout map, LinearLayout mapType, RelativeLayout toolbar, CheckBox myLocation,
            ProgressBar progress, CheckBox traffic, LinearLayout trafficLocation) {
        this.rootView = rootView;
        this.buildings = buildings;
        this.indoor = indoor;
        this.backButton = backButton;
        this.qurekaLayout = qurekaLayout;
        this.layersSpinner = layersSpinner;
        this.map = map;
        this.mapType = mapType;
        this.toolbar = toolbar;
        this.myLocation = myLocation;
        this.progress = progress;
        this.traffic = traffic;
        this.trafficLocation = trafficLocation;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static TrafficFinderBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the result is detached and carries no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    public static TrafficFinderBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is false in every case so the returned view is the layout root that bind
        // expects. Attaching is done below with addView.
        View root = inflater.inflate(R.layout.activity_lpl_traffic_finder, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static TrafficFinderBinding bind(View rootView) {
        int id;
        // Each lookup sets id first, so a break carries the failing ID to the message below. With
        // twelve checks in sequence, only the earliest missing view in this order is reported.
        missingId: {
            id = R.id.buildings;
            CheckBox buildings = rootView.findViewById(id);
            if (buildings == null) {
                break missingId;
            }

            id = R.id.indoor;
            CheckBox indoor = rootView.findViewById(id);
            if (indoor == null) {
                break missingId;
            }

            // This looks up ivBack with a capital B, unlike the ivback ID used by the other
            // screens here. The two names are separate resources.
            id = R.id.ivBack;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.ivQureka;
            RelativeLayout qurekaLayout = rootView.findViewById(id);
            if (qurekaLayout == null) {
                break missingId;
            }

            id = R.id.layers_spinner;
            // The view must be a MaterialSpinner from the materialspinner library; a plain Spinner
            // under this ID would fail the assignment.
            MaterialSpinner layersSpinner = rootView.findViewById(id);
            if (layersSpinner == null) {
                break missingId;
            }

            id = R.id.map;
            FrameLayout map = rootView.findViewById(id);
            if (map == null) {
                break missingId;
            }

            id = R.id.maptype;
            LinearLayout mapType = rootView.findViewById(id);
            if (mapType == null) {
                break missingId;
            }

            // The mtoolbaar view is stored as toolbar.
            id = R.id.mtoolbaar;
            RelativeLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.my_location;
            CheckBox myLocation = rootView.findViewById(id);
            if (myLocation == null) {
                break missingId;
            }

            // The progress bar is required like every other child; an absent one fails the whole
            // bind.
            id = R.id.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.traffic;
            CheckBox traffic = rootView.findViewById(id);
            if (traffic == null) {
                break missingId;
            }

            id = R.id.trafficlocation;
            LinearLayout trafficLocation = rootView.findViewById(id);
            if (trafficLocation == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout, or this cast throws ClassCastException after
            // all lookups succeed.
            return new TrafficFinderBinding((LinearLayout) rootView, buildings, indoor, backButton,
                    qurekaLayout, layersSpinner, map, mapType, toolbar, myLocation, progress,
                    traffic, trafficLocation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
