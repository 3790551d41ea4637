/*
 * Wraps an activity_lpl_caller_info view hierarchy and exposes its six required child views as
 * typed final fields. Both inflate overloads build the hierarchy and hand it to bind. bind locates
 * every child by ID, throws NullPointerException naming the first ID it cannot find, and calls the
 * constructor only after all lookups succeed. The hierarchy is reachable through getRoot or the
 * public root field, and no field changes after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallatra.callerid.mobilenumbberlocator.R;

/**
 * View binding for {@code activity_lpl_caller_info.xml} (root is a LinearLayout).
 */
public final class CallerInfoActivityBinding {

    /**
     * bind fills this by casting the view it receives, so that view must itself be a LinearLayout
     * or bind throws ClassCastException.
     */
    public final LinearLayout root;

    public final TextView countryCode;
    public final CheckBox inCheck;
    public final RelativeLayout qurekaLayout;
    public final ImageView back;
    public final CheckBox outCheck;
    public final TextView ringtone;

    /**
     * Stores the views as given without checking them; bind is the path that ensures none are
     * null.
     */
    public CallerInfoActivityBinding(
            LinearLayout root,
            TextView countryCode,
            CheckBox inCheck,
            RelativeLayout qurekaLayout,
            ImageView back,
            CheckBox outCheck,
            TextView ringtone) {
        this.root = root;
        this.countryCode = countryCode;
        this.inCheck = inCheck;
        this.qurekaLayout = qurekaLayout;
        this.back = back;
        this.outCheck = outCheck;
        this.ringtone = ringtone;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CallerInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the new root gets no parent-derived layout params and stays
        // detached until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallerInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The view is inflated with attach false and added below, so the returned root is always
        // the layout's own view, while parent can still supply its layout params. If
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View view = inflater.inflate(R.layout.activity_lpl_caller_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CallerInfoActivityBinding bind(@NonNull View rootView) {
        // id tracks the ID being checked so the message names exactly that one. Lookups run in
        // this order: with country_code1 present and in_check absent, the throw reports in_check
        // in package:id/entry form.
        int id = R.id.country_code1;
        TextView countryCode = rootView.findViewById(R.id.country_code1);
        if (countryCode == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.in_check;
        CheckBox inCheck = rootView.findViewById(R.id.in_check);
        if (inCheck == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.ivQureka;
        RelativeLayout qurekaLayout = rootView.findViewById(R.id.ivQureka);
        if (qurekaLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.ivback;
        ImageView back = rootView.findViewById(R.id.ivback);
        if (back == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.out_check;
        CheckBox outCheck = rootView.findViewById(R.id.out_check);
        if (outCheck == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.ringtone;
        TextView ringtone = rootView.findViewById(R.id.ringtone);
        if (ringtone == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Reached only when all six lookups have succeeded.
        return new CallerInfoActivityBinding(
                (LinearLayout) rootView,
                countryCode,
                inCheck,
                qurekaLayout,
                back,
                outCheck,
                ringtone);
    }
}
