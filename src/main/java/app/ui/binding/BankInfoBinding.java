/*
 * Binds the views of the activity_lpl_bank_info layout: a back icon, two RelativeLayouts and a
 * RecyclerView. bind looks them up in that order under the IDs Iv_back5, ivQureka, pp and
 * recycler. It returns a binding once all four are found and otherwise throws a
 * NullPointerException naming the first missing ID. inflate always inflates detached and attaches
 * by hand if asked. The root is cast to LinearLayout.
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

public final class BankInfoBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout rootView;
    public final ImageView backIcon;
    public final RelativeLayout qurekaLayout;
    public final RelativeLayout ppLayout;

    /**
     * Parameters follow bind's lookup order, not the order of the field declarations.
     */
    public BankInfoBinding(LinearLayout rootView, ImageView backIcon, RelativeLayout qurekaLayout, RelativeLayout ppLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.qurekaLayout = qurekaLayout;
        this.ppLayout = ppLayout;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BankInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BankInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the root afterwards means bind always gets the layout's
        // own root. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_lpl_bank_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BankInfoBinding bind(View rootView) {
        // If the back icon is absent, id keeps this initial value and the error names Iv_back5.
        int id = R.id.Iv_back5;
        ImageView backIcon = rootView.findViewById(R.id.Iv_back5);
        if (backIcon != null) {
            int id2 = R.id.ivQureka;
            RelativeLayout qurekaLayout = rootView.findViewById(R.id.ivQureka);
            if (qurekaLayout != null) {
                int id3 = R.id.pp;
                RelativeLayout ppLayout = rootView.findViewById(R.id.pp);
                if (ppLayout != null) {
                    int id4 = R.id.recycler;
                    RecyclerView recyclerView = rootView.findViewById(R.id.recycler);
                    if (recyclerView != null) {
                        return new BankInfoBinding((LinearLayout) rootView, backIcon, qurekaLayout, ppLayout, recyclerView);
                    }
                    // Only the RecyclerView was missing, so the recycler ID is reported.
                    id = id4;
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Turns the ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
