/*
 * Wraps an activity_lpl_i_s_d view hierarchy, giving typed access to a back image, two
 * RelativeLayouts and a RecyclerView. inflate creates the views and passes them to bind. bind
 * finds each child by ID in a fixed order, throws NullPointerException naming the first one
 * absent, and builds the binding only when all four exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatra.callerid.mobilenumbberlocator.R;

/**
 * View binding for {@code activity_lpl_i_s_d.xml} (root is a LinearLayout).
 */
public final class DataListActivityBinding {

    public final LinearLayout root;

    /**
     * Looked up under ivBack with a capital B, which is a separate ID from the ivback used by the
     * other bindings in this package.
     */
    public final ImageView back;
    public final RelativeLayout qurekaLayout;
    public final RecyclerView dataList;
    public final RelativeLayout topLayout;

    public DataListActivityBinding(
            LinearLayout root,
            ImageView back,
            RelativeLayout qurekaLayout,
            RecyclerView dataList,
            RelativeLayout topLayout) {
        this.root = root;
        this.back = back;
        this.qurekaLayout = qurekaLayout;
        this.dataList = dataList;
        this.topLayout = topLayout;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DataListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the caller must add getRoot to a view tree
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DataListActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // When parent is given, it supplies layout params for the new root. Attachment happens
        // separately below, so attachToParent true with a null parent throws NullPointerException
        // at addView.
        View view = inflater.inflate(R.layout.activity_lpl_i_s_d, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DataListActivityBinding bind(@NonNull View rootView) {
        // Each check reuses id so that a missing view is reported by its resource name rather than
        // a bare integer.
        int id = R.id.ivBack;
        ImageView back = rootView.findViewById(R.id.ivBack);
        if (back == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.ivQureka;
        RelativeLayout qurekaLayout = rootView.findViewById(R.id.ivQureka);
        if (qurekaLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.rcy_dataget;
        // The rcy_dataget ID must be a RecyclerView, or the assignment throws ClassCastException.
        RecyclerView dataList = rootView.findViewById(R.id.rcy_dataget);
        if (dataList == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.top_ll;
        RelativeLayout topLayout = rootView.findViewById(R.id.top_ll);
        if (topLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The root cast throws ClassCastException if the bound view is not a LinearLayout; it runs
        // only after all four children were found.
        return new DataListActivityBinding(
                (LinearLayout) rootView,
                back,
                qurekaLayout,
                dataList,
                topLayout);
    }
}
