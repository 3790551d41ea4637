/*
 * Holds references to the icon and text views of the item_near layout and to its LinearLayout
 * root. inflate creates the tree and calls bind, which resolves both ids, throws if either is
 * missing, and builds the object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallatra.callerid.mobilenumbberlocator.R;

/**
 * View binding for {@code R.layout.item_near}.
 */
public final class NearItemBinding {
    public final LinearLayout root;

    /**
     * Bound from R.id.Ivnear, which starts with a capital I. Resource ids are case-sensitive, so
     * the spelling must match the layout exactly.
     */
    public final ImageView nearIcon;
    public final TextView nearText;

    public NearItemBinding(LinearLayout root,
                           ImageView nearIcon,
                           TextView nearText) {
        this.root = root;
        this.nearIcon = nearIcon;
        this.nearText = nearText;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with attachToRoot false and adds the view to parent only when attachToParent is
     * true. That case requires a non-null parent.
     */
    public static NearItemBinding inflate(LayoutInflater inflater,
                                          ViewGroup parent,
                                          boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_near, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The icon is looked up before the text. If both are missing, only the icon's id is reported.
     */
    public static NearItemBinding bind(View view) {
        int id = R.id.Ivnear;
        ImageView nearIcon = view.findViewById(id);
        if (nearIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.tvnear;
        TextView nearText = view.findViewById(id);
        if (nearText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        return new NearItemBinding(
                (LinearLayout) view,
                nearIcon,
                nearText
        );
    }
}
