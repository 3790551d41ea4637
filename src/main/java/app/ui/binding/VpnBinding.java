/*
 * Holds typed references to the ten required child views of the activity_lpl_vpn layout. inflate
 * creates the view tree detached, adds it to a parent on request, and passes it to bind. bind
 * searches for each view by ID in a fixed order. It returns a binding once all ten are found and
 * otherwise throws a NullPointerException naming the first missing ID. The root must be a
 * RelativeLayout, because bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatra.callerid.mobilenumbberlocator.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VpnBinding {
    public final TextView codeText;
    /**
     * Uses CircleImageView from the de.hdodenhof library, so the layout must declare that exact
     * class under the flag ID.
     */
    public final CircleImageView flag;
    /**
     * Looked up from select_country.
     */
    public final RecyclerView countryList;
    /**
     * An ImageView bound from btn_connect1, the first ID that bind checks.
     */
    public final ImageView connectButton;
    /**
     * An AppCompatTextView bound from vcontinue. The layout must use that class or a subclass, or
     * the lookup's assignment fails at runtime.
     */
    public final AppCompatTextView continueButton;
    public final TextView countryNameText;
    /**
     * Looked up from lay_loader.
     */
    public final RelativeLayout loaderLayout;
    public final TextView noteText;
    public final TextView orVpnText;
    public final RelativeLayout rootView;
    /**
     * Bound from vpn_status, the last ID checked.
     */
    public final TextView statusText;

    /**
     * Parameters after rootView follow bind's lookup order, from connectButton to statusText, not
     * the field declaration order. Direct callers must pass the views in that sequence.
     */
    public VpnBinding(RelativeLayout rootView, ImageView connectButton, TextView codeText, CircleImageView flag, RelativeLayout loaderLayout, TextView orVpnText, RecyclerView countryList, TextView noteText, AppCompatTextView continueButton, TextView countryNameText, TextView statusText) {
        this.rootView = rootView;
        this.connectButton = connectButton;
        this.codeText = codeText;
        this.flag = flag;
        this.loaderLayout = loaderLayout;
        this.orVpnText = orVpnText;
        this.countryList = countryList;
        this.noteText = noteText;
        this.continueButton = continueButton;
        this.countryNameText = countryNameText;
        this.statusText = statusText;
    }

    /**
     * Returns the same view that was passed to bind, typed as RelativeLayout.
     */
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static VpnBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false returns a root that is not added to any view group.
        return inflate(inflater, null, false);
    }

    public static VpnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached and added afterwards, so bind receives the
        // layout's root rather than the parent. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_lpl_vpn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VpnBinding bind(View rootView) {
        // Each lookup is preceded by setting id to its ID. On a null result, control leaves the
        // nesting with that ID still in id. For example, if select_country is missing, id is
        // R.id.select_country when the throw runs.
        int id = R.id.btn_connect1;
        ImageView connectButton = rootView.findViewById(R.id.btn_connect1);
        if (connectButton != null) {
            id = R.id.code;
            TextView codeText = rootView.findViewById(R.id.code);
            if (codeText != null) {
                id = R.id.flag;
                CircleImageView flag = rootView.findViewById(R.id.flag);
                if (flag != null) {
                    id = R.id.lay_loader;
                    RelativeLayout loaderLayout = rootView.findViewById(R.id.lay_loader);
                    if (loaderLayout != null) {
                        id = R.id.or_vpn;
                        TextView orVpnText = rootView.findViewById(R.id.or_vpn);
                        if (orVpnText != null) {
                            id = R.id.select_country;
                            RecyclerView countryList = rootView.findViewById(R.id.select_country);
                            if (countryList != null) {
                                id = R.id.tv_note;
                                TextView noteText = rootView.findViewById(R.id.tv_note);
                                if (noteText != null) {
                                    id = R.id.vcontinue;
                                    AppCompatTextView continueButton = rootView.findViewById(R.id.vcontinue);
                                    if (continueButton != null) {
                                        id = R.id.vpn_country_name;
                                        TextView countryNameText = rootView.findViewById(R.id.vpn_country_name);
                                        if (countryNameText != null) {
                                            id = R.id.vpn_status;
                                            TextView statusText = rootView.findViewById(R.id.vpn_status);
                                            if (statusText != null) {
                                                // Reached only when all ten lookups have returned
                                                // non-null views.
                                                return new VpnBinding((RelativeLayout) rootView, connectButton, codeText, flag, loaderLayout, orVpnText, countryList, noteText, continueButton, countryNameText, statusText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/name form of the ID, so the message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
