/*
 * Gives typed access to the splash layout's views: a root RelativeLayout, two text buttons, an
 * update panel, two images and three text views. Both inflate methods build the layout and pass
 * its root to bind. bind looks up each required child by ID in a fixed order, and if one is absent
 * it throws with that child's resource name. A binding made through these factories therefore has
 * all eight child fields non-null. The public final fields are set once in the constructor and
 * never change.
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

public final class SplashBinding {
    public final RelativeLayout rootView;

    public final TextView btnSkip;

    public final TextView btnUpdate;

    public final LinearLayout cvUpdate;

    public final ImageView splashLogo;

    public final ImageView splashText;

    public final TextView tvVersion;

    public final TextView txtDes;

    public final TextView txtName;

    /**
     * Stores the views exactly as given, with no null checks; only bind ensures that every child
     * is present.
     */
    public SplashBinding(RelativeLayout rootView, TextView btnSkip, TextView btnUpdate,
            LinearLayout cvUpdate, ImageView splashLogo, ImageView splashText, TextView tvVersion,
            TextView txtDes, TextView txtName) {
        this.rootView = rootView;
        this.btnSkip = btnSkip;
        this.btnUpdate = btnUpdate;
        this.cvUpdate = cvUpdate;
        this.splashLogo = splashLogo;
        this.splashText = splashText;
        this.tvVersion = tvVersion;
        this.txtDes = txtDes;
        this.txtName = txtName;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    public static SplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                        boolean attachToParent) {
        // attachToRoot is always false here because inflating with true returns the parent instead
        // of the layout root, and bind needs the layout root. A non-null parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.activity_lpl_splash, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static SplashBinding bind(View rootView) {
        int id;
        // Each step writes its ID to id before the null check, so a break leaves id holding the
        // first missing view's ID. The checks run top to bottom: if btn_skip and txtName are both
        // absent, only btn_skip is reported.
        missingId: {
            id = R.id.btn_skip;
            TextView btnSkip = rootView.findViewById(id);
            if (btnSkip == null) {
                break missingId;
            }

            id = R.id.btnUpdate;
            TextView btnUpdate = rootView.findViewById(id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.cvUpdate;
            LinearLayout cvUpdate = rootView.findViewById(id);
            if (cvUpdate == null) {
                break missingId;
            }

            id = R.id.splash_logo;
            ImageView splashLogo = rootView.findViewById(id);
            if (splashLogo == null) {
                break missingId;
            }

            id = R.id.splashtext;
            ImageView splashText = rootView.findViewById(id);
            if (splashText == null) {
                break missingId;
            }

            id = R.id.tvVersion;
            TextView tvVersion = rootView.findViewById(id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.txtDes;
            TextView txtDes = rootView.findViewById(id);
            if (txtDes == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = rootView.findViewById(id);
            if (txtName == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout. Any other root type throws
            // ClassCastException here, and only after all eight lookups have passed.
            return new SplashBinding((RelativeLayout) rootView, btnSkip, btnUpdate, cvUpdate,
                    splashLogo, splashText, tvVersion, txtDes, txtName);
        }
        // Turns the numeric ID into its full resource name, of the form package:id/tvVersion, so
        // the exception names the view instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
