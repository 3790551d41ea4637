/*
 * Holds typed references to the five child views of the item_bank layout and to its RelativeLayout
 * root, so callers avoid repeated findViewById calls. The path is inflate, then bind, then the
 * constructor. bind can also be called on its own for a view that was inflated elsewhere. The
 * object only stores view references and keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.jallatra.callerid.mobilenumbberlocator.R;

/**
 * View binding for {@code R.layout.item_bank}.
 */
public final class BankItemBinding {
    /**
     * Root of the bound tree. bind casts the view it receives to RelativeLayout, so a layout whose
     * top element is another type throws ClassCastException after all the child lookups have
     * succeeded.
     */
    public final RelativeLayout root;

    public final ImageView bankIcon;
    public final TextView bankName;
    public final TextView bg;
    public final CardView detailButton;
    public final LinearLayout icone;

    /**
     * Arguments are positional and stored exactly as given. bankName and bg are both TextView, so
     * swapping them in bind's call would still compile but would attach the wrong views.
     */
    public BankItemBinding(RelativeLayout root,
                           ImageView bankIcon,
                           TextView bankName,
                           TextView bg,
                           CardView detailButton,
                           LinearLayout icone) {
        this.root = root;
        this.bankIcon = bankIcon;
        this.bankName = bankName;
        this.bg = bg;
        this.detailButton = detailButton;
        this.icone = icone;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * The layout is always inflated with attachToRoot false, so parent is only used to build
     * layout params. The view is then added by hand when requested, which means passing
     * attachToParent true requires a non-null parent.
     */
    public static BankItemBinding inflate(LayoutInflater inflater,
                                          ViewGroup parent,
                                          boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_bank, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups run in field order and stop at the first view that is missing. The local id is
     * reused so that the exception message names the id that failed. findViewById's generic return
     * also casts each result, so a view of another class under the same id throws
     * ClassCastException.
     */
    public static BankItemBinding bind(View view) {
        int id = R.id.bankicon;
        ImageView bankIcon = view.findViewById(id);
        if (bankIcon == null) {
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

        id = R.id.btndetail;
        CardView detailButton = view.findViewById(id);
        if (detailButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = R.id.icone;
        LinearLayout icone = view.findViewById(id);
        if (icone == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        return new BankItemBinding(
                (RelativeLayout) view,
                bankIcon,
                bankName,
                bg,
                detailButton,
                icone
        );
    }
}
