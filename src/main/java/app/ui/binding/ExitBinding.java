/*
 * Binds the exit_layout layout: a no button, a yes button and an included native-ad section. bind
 * finds both buttons and the include's root by ID, in that order. It wraps the include's root with
 * NativeAdBinding.bind, so its inner views go through that class's own lookup. Any missing view
 * among the three raises a NullPointerException naming its ID. The root is cast to LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.jallatra.callerid.mobilenumbberlocator.R;

import ads.nativead.binding.NativeAdBinding;

public final class ExitBinding {
    public final AppCompatButton yesButton;
    /**
     * Holds a nested binding rather than a View. Its views are reached through this field's own
     * members.
     */
    public final NativeAdBinding includedAd;
    public final LinearLayout rootView;
    public final AppCompatButton noButton;

    /**
     * Parameters follow the lookup order: no button, yes button, then the ad binding.
     */
    public ExitBinding(LinearLayout rootView, AppCompatButton noButton, AppCompatButton yesButton, NativeAdBinding includedAd) {
        this.rootView = rootView;
        this.noButton = noButton;
        this.yesButton = yesButton;
        this.includedAd = includedAd;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ExitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attachToParent true needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.exit_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExitBinding bind(View rootView) {
        int id = R.id.btnno;
        AppCompatButton noButton = rootView.findViewById(R.id.btnno);
        if (noButton != null) {
            int id2 = R.id.btnyes;
            AppCompatButton yesButton = rootView.findViewById(R.id.btnyes);
            if (yesButton != null) {
                int id3 = R.id.includedAd;
                // The include is looked up as a plain View because only its root is needed to
                // build the nested binding.
                View includedAd = rootView.findViewById(R.id.includedAd);
                if (includedAd != null) {
                    NativeAdBinding includedAdBinding = NativeAdBinding.bind(includedAd);
                    return new ExitBinding((LinearLayout) rootView, noButton, yesButton, includedAdBinding);
                }
                // Only the include was missing, so includedAd is reported.
                id = id3;
            } else {
                id = id2;
            }
        }
        // Turns the ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
