/*
 * Wraps a fragment_lpl_top_up view hierarchy, a FrameLayout holding a TextView and a RecyclerView.
 * inflate builds the hierarchy and calls bind. bind finds both children by ID, throws
 * NullPointerException naming the first one absent, and casts the root to FrameLayout before
 * constructing the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatra.callerid.mobilenumbberlocator.R;

/**
 * View binding for {@code fragment_lpl_top_up.xml} (root is a FrameLayout).
 */
public final class TopUpBinding {

    public final FrameLayout root;

    public final TextView progressText;
    public final RecyclerView planList;

    public TopUpBinding(
            FrameLayout root,
            TextView progressText,
            RecyclerView planList) {
        this.root = root;
        this.progressText = progressText;
        this.planList = planList;
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static TopUpBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup parent,
                                       boolean attachToParent) {
        // Inflated unattached and added below only when asked. attachToParent true with a null
        // parent throws NullPointerException at addView.
        View view = inflater.inflate(R.layout.fragment_lpl_top_up, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TopUpBinding bind(@NonNull View rootView) {
        // progress_text is checked first, so it is the one reported when both IDs are missing.
        int id = R.id.progress_text;
        TextView progressText = rootView.findViewById(R.id.progress_text);
        if (progressText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.rvPlan;
        // rvPlan must be an androidx RecyclerView, because the assignment casts the found view and
        // otherwise throws ClassCastException.
        RecyclerView planList = rootView.findViewById(R.id.rvPlan);
        if (planList == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // A root that is not a FrameLayout throws ClassCastException here, after both children
        // were found.
        return new TopUpBinding(
                (FrameLayout) rootView,
                progressText,
                planList);
    }
}
