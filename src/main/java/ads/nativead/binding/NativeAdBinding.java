/*
 * Wraps the layout_native_slot view tree in the four views the native-ad code fills: the root
 * frame, the container that gets the ad, and two labels. inflate creates the tree and bind looks
 * up the views by id. If any required view is missing, bind throws instead of returning a partly
 * filled binding.
 */
package ads.nativead.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallatra.callerid.mobilenumbberlocator.R;

/** Binds layout_native_slot: the frame and the container that receives an ad, with its two labels. */
public final class NativeAdBinding {
    public final FrameLayout adFrame;
    public final LinearLayout adContainer;
    public final TextView adLayout;
    public final TextView adPlaceholder;

    public NativeAdBinding(FrameLayout adFrame, LinearLayout adContainer, TextView adLayout, TextView adPlaceholder) {
        this.adFrame = adFrame;
        this.adContainer = adContainer;
        this.adLayout = adLayout;
        this.adPlaceholder = adPlaceholder;
    }

    public FrameLayout getRoot() {
        return this.adFrame;
    }

    public static NativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The tree is always inflated unattached and then added by hand. This lets one path serve
        // both attachToParent values. Passing true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.layout_native_slot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NativeAdBinding bind(View rootView) {
        // id always holds the last id looked up, so when a lookup fails, the message names the
        // view that was not found.
        int id = R.id.adContainer;
        LinearLayout adContainer = rootView.findViewById(id);
        if (adContainer != null) {
            id = R.id.adLayout;
            TextView adLayout = rootView.findViewById(id);
            if (adLayout != null) {
                id = R.id.adPlaceholder;
                TextView adPlaceholder = rootView.findViewById(id);
                if (adPlaceholder != null) {
                    // The root must be a FrameLayout, or the cast throws ClassCastException.
                    return new NativeAdBinding((FrameLayout) rootView, adContainer, adLayout, adPlaceholder);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
