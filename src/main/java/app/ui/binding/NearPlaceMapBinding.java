/*
 * Binds the activity_lpl_near_place_map layout, whose only bound child is a WebView, to a
 * ConstraintLayout root. The one-argument inflate delegates to the three-argument inflate, which
 * calls bind, which checks the single id and builds the object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jallatra.callerid.mobilenumbberlocator.R;

/**
 * View binding for {@code R.layout.activity_lpl_near_place_map}.
 */
public final class NearPlaceMapBinding {
    /**
     * bind casts the passed view to ConstraintLayout, so the layout's top element must be that
     * class or a subclass of it.
     */
    public final ConstraintLayout root;

    public final WebView web;

    public NearPlaceMapBinding(ConstraintLayout root,
                               WebView web) {
        this.root = root;
        this.web = web;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and does not attach. The top element's layout_* attributes therefore
     * produce no layout params.
     */
    public static NearPlaceMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NearPlaceMapBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_lpl_near_place_map, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Throws NullPointerException naming R.id.web if the WebView is absent. A view of another
     * class under that id fails with ClassCastException instead.
     */
    public static NearPlaceMapBinding bind(View view) {
        int id = R.id.web;
        WebView web = view.findViewById(id);
        if (web == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        return new NearPlaceMapBinding(
                (ConstraintLayout) view,
                web
        );
    }
}
