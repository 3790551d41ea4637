/*
 * Binds the dialog_internet layout: a retry control, an image and two text views. bind looks them
 * up in the order btnRetry, image_dialog, tv_description and txtError. It returns a binding only
 * when all four exist, and otherwise throws a NullPointerException naming the first missing ID.
 * The root must be a RelativeLayout, since bind casts it. inflate always inflates detached and
 * attaches to the parent by hand when asked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallatra.callerid.mobilenumbberlocator.R;

public final class InternetDialogBinding {
    public final TextView descriptionText;
    public final TextView errorText;
    public final ImageView imageDialog;
    public final RelativeLayout rootView;
    /**
     * Typed as TextView, although it acts as the retry control bound from btnRetry.
     */
    public final TextView retryButton;

    /**
     * Parameters follow bind's lookup order, not the field declaration order.
     */
    public InternetDialogBinding(RelativeLayout rootView, TextView retryButton, ImageView imageDialog, TextView descriptionText, TextView errorText) {
        this.rootView = rootView;
        this.retryButton = retryButton;
        this.imageDialog = imageDialog;
        this.descriptionText = descriptionText;
        this.errorText = errorText;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static InternetDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InternetDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the root afterwards means bind receives the dialog's own root.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_internet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InternetDialogBinding bind(View rootView) {
        // id is overwritten just before each lookup. When a check fails, the value left in id is
        // the failed view's ID. For example, a missing tv_description leaves id =
        // R.id.tv_description.
        int id = R.id.btnRetry;
        TextView retryButton = rootView.findViewById(R.id.btnRetry);
        if (retryButton != null) {
            id = R.id.image_dialog;
            ImageView imageDialog = rootView.findViewById(R.id.image_dialog);
            if (imageDialog != null) {
                id = R.id.tv_description;
                TextView descriptionText = rootView.findViewById(R.id.tv_description);
                if (descriptionText != null) {
                    id = R.id.txtError;
                    TextView errorText = rootView.findViewById(R.id.txtError);
                    if (errorText != null) {
                        // Reached only when all four lookups succeed.
                        return new InternetDialogBinding((RelativeLayout) rootView, retryButton, imageDialog, descriptionText, errorText);
                    }
                }
            }
        }
        // Converts the ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
