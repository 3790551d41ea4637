/*
 * Binds the activity_lpl_near_by_place layout: a RelativeLayout, a back ImageView and a
 * RecyclerView under a LinearLayout root. The one-argument inflate delegates to the three-argument
 * one. That inflates the layout and calls bind, which resolves the three ids and builds the
 * object. No state is shared beyond these final references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jallatra.callerid.mobilenumbberlocator.R;

/**
 * View binding for {@code R.layout.activity_lpl_near_by_place}.
 */
public final class NearByPlaceBinding {
    public final LinearLayout root;

    /**
     * Declared as a RelativeLayout, so the view under R.id.ivQureka in this layout must be a
     * RelativeLayout or the lookup's implicit cast throws ClassCastException.
     */
    public final RelativeLayout ivQureka;
    public final ImageView ivBack;
    /**
     * Bound from R.id.rvPlace. The field name differs from the id.
     */
    public final RecyclerView placeList;

    public NearByPlaceBinding(LinearLayout root,
                              RelativeLayout ivQureka,
                              ImageView ivBack,
                              RecyclerView placeList) {
        this.root = root;
        this.ivQureka = ivQureka;
        this.ivBack = ivBack;
        this.placeList = placeList;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and does not attach. With no root, the top element's layout_*
     * attributes produce no layout params.
     */
    public static NearByPlaceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, and adds the view to parent only when attachToParent is true.
     * That case needs a non-null parent.
     */
    public static NearByPlaceBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent,
                                             boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_lpl_near_by_place, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the three ids in order and throws NullPointerException naming the first one that is
     * missing. The root is then cast to LinearLayout.
     */
    public static NearByPlaceBinding bind(View view) {
        int id = R.id.ivQureka;
        RelativeLayout ivQureka = view.findViewById(id);
        if (ivQureka == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.ivback;
        ImageView ivBack = view.findViewById(id);
        if (ivBack == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.rvPlace;
        RecyclerView placeList = view.findViewById(id);
        if (placeList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        return new NearByPlaceBinding(
                (LinearLayout) view,
                ivQureka,
                ivBack,
                placeList
        );
    }
}
