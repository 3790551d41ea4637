/*
 * Binds the views of the activity_lpl_bank layout to typed fields. inflate creates the tree
 * detached, optionally appends it to a parent, and hands it to bind. bind checks six required
 * views in turn: balanceNumber, bankIcon, customerNumber, ivQureka, ivback and toolbar. It returns
 * a binding only when all six are present; otherwise it throws a NullPointerException naming the
 * first ID it could not find. The root is cast to LinearLayout.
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

public final class BankBinding {
    public final TextView balanceNumber;
    public final ImageView bankIcon;
    public final TextView customerNumber;
    public final LinearLayout rootView;
    public final ImageView backIcon;
    /**
     * Bound from the ivQureka ID.
     */
    public final RelativeLayout qurekaLayout;
    public final RelativeLayout toolbar;

    public BankBinding(LinearLayout rootView, TextView balanceNumber, ImageView bankIcon, TextView customerNumber, RelativeLayout qurekaLayout, ImageView backIcon, RelativeLayout toolbar) {
        this.rootView = rootView;
        this.balanceNumber = balanceNumber;
        this.bankIcon = bankIcon;
        this.customerNumber = customerNumber;
        this.qurekaLayout = qurekaLayout;
        this.backIcon = backIcon;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since the root is added with
        // parent.addView after detached inflation.
        View root = inflater.inflate(R.layout.activity_lpl_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BankBinding bind(View rootView) {
        // If balanceNumber is missing, no branch reassigns id, so the error names balanceNumber.
        int id = R.id.balanceNumber;
        TextView balanceNumber = rootView.findViewById(R.id.balanceNumber);
        if (balanceNumber != null) {
            // Each nesting level keeps its own ID in a local idN. The else branch of the level
            // whose view was null copies that ID into id. For example, a missing customerNumber
            // leaves id = id3 = R.id.customerNumber.
            int id2 = R.id.bankIcon;
            ImageView bankIcon = rootView.findViewById(R.id.bankIcon);
            if (bankIcon != null) {
                int id3 = R.id.customerNumber;
                TextView customerNumber = rootView.findViewById(R.id.customerNumber);
                if (customerNumber != null) {
                    int id4 = R.id.ivQureka;
                    RelativeLayout qurekaLayout = rootView.findViewById(R.id.ivQureka);
                    if (qurekaLayout != null) {
                        int id5 = R.id.ivback;
                        ImageView backIcon = rootView.findViewById(R.id.ivback);
                        if (backIcon != null) {
                            int id6 = R.id.toolbar;
                            RelativeLayout toolbar = rootView.findViewById(R.id.toolbar);
                            if (toolbar != null) {
                                return new BankBinding((LinearLayout) rootView, balanceNumber, bankIcon, customerNumber, qurekaLayout, backIcon, toolbar);
                            }
                            // Getting here means every view except the toolbar was found.
                            id = id6;
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Resolves the ID to its resource name so the exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
