/*
 * Holds references to the three TextViews of the item_plan layout and to its CardView root.
 * inflate creates the tree and calls bind, which looks up each id in order, throws on the first
 * missing one, and builds the object. There is no one-argument inflate, so callers always supply a
 * parent and an attach flag.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.jallatra.callerid.mobilenumbberlocator.R;

/**
 * View binding for {@code R.layout.item_plan}.
 */
public final class PlanItemBinding {
    /**
     * The whole item is a CardView. bind casts the passed view to that type, so any other top
     * element throws ClassCastException.
     */
    public final CardView root;

    public final TextView planDetail;
    public final TextView planPrice;
    public final TextView planValidity;

    /**
     * All three arguments are TextViews and are matched purely by position. Swapping two of them
     * in bind's call compiles but mislabels detail, price and validity.
     */
    public PlanItemBinding(CardView root,
                           TextView planDetail,
                           TextView planPrice,
                           TextView planValidity) {
        this.root = root;
        this.planDetail = planDetail;
        this.planPrice = planPrice;
        this.planValidity = planValidity;
    }

    public CardView getRoot() {
        return root;
    }

    /**
     * Inflates with attachToRoot false so parent supplies layout params, then calls addView only
     * when attachToParent is true. That case requires a non-null parent.
     */
    public static PlanItemBinding inflate(LayoutInflater inflater,
                                          ViewGroup parent,
                                          boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_plan, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each failed lookup throws NullPointerException with the full resource name of the current
     * id, for example the plandetail entry when that view is missing.
     */
    public static PlanItemBinding bind(View view) {
        int id = R.id.plandetail;
        TextView planDetail = view.findViewById(id);
        if (planDetail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.planprice;
        TextView planPrice = view.findViewById(id);
        if (planPrice == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.planvalidity;
        TextView planValidity = view.findViewById(id);
        if (planValidity == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        return new PlanItemBinding(
                (CardView) view,
                planDetail,
                planPrice,
                planValidity
        );
    }
}
