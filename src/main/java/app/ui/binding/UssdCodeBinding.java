/*
 * Gives typed access to the USSD code layout: a LinearLayout root, a back image, a RelativeLayout
 * panel, a content container and a RecyclerView list. inflate creates the layout and always
 * returns bind's result. bind checks four required IDs in a fixed order. It throws
 * NullPointerException naming the first ID it cannot find, so a returned binding never has a null
 * child field.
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

public final class UssdCodeBinding {
    public final LinearLayout rootView;

    public final RelativeLayout qurekaLayout;

    public final ImageView backButton;

    public final LinearLayout contentLayout;

    public final RecyclerView simList;

    public UssdCodeBinding(LinearLayout rootView, RelativeLayout qurekaLayout,
            ImageView backButton, LinearLayout contentLayout, RecyclerView simList) {
        this.rootView = rootView;
        this.qurekaLayout = qurekaLayout;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.simList = simList;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static UssdCodeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static UssdCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        // attachToRoot is false so the layout root is what bind receives. A non-null parent
        // contributes only layout params.
        View root = inflater.inflate(R.layout.activity_lpl_u_s_s_d_code, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static UssdCodeBinding bind(View rootView) {
        int id;
        // id holds the ID being checked, so the break reports whichever of ivQureka, ivback, ll
        // and rvsim fails first, in that order.
        missingId: {
            id = R.id.ivQureka;
            RelativeLayout qurekaLayout = rootView.findViewById(id);
            if (qurekaLayout == null) {
                break missingId;
            }

            id = R.id.ivback;
            ImageView backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            // The rvsim view is stored as simList and must be an androidx RecyclerView, or this
            // assignment throws ClassCastException.
            id = R.id.rvsim;
            RecyclerView simList = rootView.findViewById(id);
            if (simList == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout; otherwise the cast fails after all four
            // lookups succeed.
            return new UssdCodeBinding((LinearLayout) rootView, qurekaLayout, backButton,
                    contentLayout, simList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
