/*
 * Holds references to the six child views of the item_mainsim layout and its LinearLayout root.
 * inflate creates the tree, then bind finds each child by id, throws on the first one that is
 * missing, and passes them all to the constructor. Lookups are scoped to the view passed to bind.
 * That is why ids also used by BankItemBinding (bankname, bg, icone) resolve here without
 * clashing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.jallatra.callerid.mobilenumbberlocator.R;

/**
 * View binding for {@code R.layout.item_mainsim}.
 */
public final class MainSimItemBinding {
    /**
     * bind casts the view it receives to LinearLayout, so the item's top element must be a
     * LinearLayout or a subclass of it.
     */
    public final LinearLayout root;

    /**
     * Bound from R.id.bankdes. Similarly, simImage comes from R.id.simimg and simOpen from
     * R.id.simopen.
     */
    public final TextView bankDescription;
    public final TextView bankName;
    public final TextView bg;
    public final LinearLayout icone;
    public final ImageView simImage;
    public final CardView simOpen;

    /**
     * Arguments are positional and stored as given. The first three are all TextViews, so swapping
     * them in bind's call would compile but would mislabel the views.
     */
    public MainSimItemBinding(LinearLayout root,
                              TextView bankDescription,
                              TextView bankName,
                              TextView bg,
                              LinearLayout icone,
                              ImageView simImage,
                              CardView simOpen) {
        this.root = root;
        this.bankDescription = bankDescription;
        this.bankName = bankName;
        this.bg = bg;
        this.icone = icone;
        this.simImage = simImage;
        this.simOpen = simOpen;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Only a three-argument form exists. It inflates with attachToRoot false so parent supplies
     * layout params, then adds the view only when attachToParent is true, which requires a
     * non-null parent.
     */
    public static MainSimItemBinding inflate(LayoutInflater inflater,
                                             ViewGroup parent,
                                             boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_mainsim, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run in field order. The local id is reassigned before each one, so a failure message
     * carries the full resource name of the view that was missing.
     */
    public static MainSimItemBinding bind(View view) {
        int id = R.id.bankdes;
        TextView bankDescription = view.findViewById(id);
        if (bankDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.bankname;
        TextView bankName = view.findViewById(id);
        if (bankName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.bg;
        TextView bg = view.findViewById(id);
        if (bg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.icone;
        LinearLayout icone = view.findViewById(id);
        if (icone == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.simimg;
        ImageView simImage = view.findViewById(id);
        if (simImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.simopen;
        CardView simOpen = view.findViewById(id);
        if (simOpen == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // Reached only when all six lookups have succeeded, so none of the fields is null.
        return new MainSimItemBinding(
                (LinearLayout) view,
                bankDescription,
                bankName,
                bg,
                icone,
                simImage,
                simOpen
        );
    }
}
