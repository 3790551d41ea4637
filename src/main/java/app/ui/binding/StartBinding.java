/*
 * Gives typed access to the start layout: a LinearLayout root, three clickable containers, a start
 * label and a row that holds the buttons. inflate builds the layout without attaching it to a
 * parent unless asked to, then calls bind. bind checks five required IDs in turn and throws
 * NullPointerException naming the first one that is absent. The fields are public final, so the
 * views a binding holds never change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallatra.callerid.mobilenumbberlocator.R;

public final class StartBinding {
    public final LinearLayout rootView;

    public final LinearLayout btnPrivacyPolicy;

    public final RelativeLayout btnRate;

    public final LinearLayout btnShare;

    public final TextView btnStart;

    public final LinearLayout buttonsLayout;

    public StartBinding(LinearLayout rootView, LinearLayout btnPrivacyPolicy,
            RelativeLayout btnRate, LinearLayout btnShare, TextView btnStart,
            LinearLayout buttonsLayout) {
        this.rootView = rootView;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnRate = btnRate;
        this.btnShare = btnShare;
        this.btnStart = btnStart;
        this.buttonsLayout = buttonsLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static StartBinding inflate(LayoutInflater inflater) {
        // Uses no parent, so the inflated root has no parent layout params until someone adds it
        // to a container.
        return inflate(inflater, null, false);
    }

    public static StartBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                       boolean attachToParent) {
        // attachToRoot stays false so the inflated root is returned rather than the parent.
        // Attaching is done separately just below.
        View root = inflater.inflate(R.layout.activity_lpl_start, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static StartBinding bind(View rootView) {
        int id;
        // The lookups run from btnprivacypolicy to ll2, and id tracks the current one, so the
        // exception always names the earliest missing view in this order.
        missingId: {
            id = R.id.btnprivacypolicy;
            LinearLayout btnPrivacyPolicy = rootView.findViewById(id);
            if (btnPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.btnrate;
            RelativeLayout btnRate = rootView.findViewById(id);
            if (btnRate == null) {
                break missingId;
            }

            id = R.id.btnshare;
            LinearLayout btnShare = rootView.findViewById(id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.btnstart;
            TextView btnStart = rootView.findViewById(id);
            if (btnStart == null) {
                break missingId;
            }

            // The ll2 view is stored as buttonsLayout. Renaming the field does not change the ID
            // it is looked up by.
            id = R.id.ll2;
            LinearLayout buttonsLayout = rootView.findViewById(id);
            if (buttonsLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException even
            // though every child was found.
            return new StartBinding((LinearLayout) rootView, btnPrivacyPolicy, btnRate, btnShare,
                    btnStart, buttonsLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
