/*
 * Holds typed references to the 18 required child views of the activity_lpl_caller layout. inflate
 * creates the view tree detached, appends it to a parent when asked, and passes it to bind. bind
 * looks up each view by ID in a fixed order, one nesting level per view. If all are found, it
 * builds the binding. If any lookup returns null, it unwinds through the else branches and throws
 * a NullPointerException naming that view's resource ID. Because bind stops at the first null,
 * only one missing ID is ever reported, even if several are absent. The root must be a
 * LinearLayout, since bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jallatra.callerid.mobilenumbberlocator.R;

public final class CallerBinding {
    /**
     * Bound from tvCallNow, the last ID that bind checks.
     */
    public final Button callButton;
    public final TextView country;
    public final TextView countryName;
    public final ImageView backIcon;
    /**
     * Bound from btn_launch, the first ID that bind checks.
     */
    public final Button launchButton;
    public final TextView location;
    public final TextView locationStatic;
    /**
     * Typed as LinearLayout, although its ID is mainrelative.
     */
    public final LinearLayout mainRelative;
    public final TextView mobileNumber;
    public final TextView mobileNumberStatic;
    public final TextView network;
    public final TextView networkStatic;
    /**
     * The only editable view in the binding, looked up from et_phone.
     */
    public final EditText phoneInput;
    /**
     * A RelativeLayout looked up by the ID parent. It is separate from the ViewGroup passed to
     * inflate.
     */
    public final RelativeLayout parent;
    public final LinearLayout rel1;
    public final RelativeLayout qurekaLayout;
    /**
     * The same view object that was passed to bind, cast to LinearLayout.
     */
    public final LinearLayout rootView;
    /**
     * Looked up from rltitleContent.
     */
    public final LinearLayout titleContent;
    /**
     * Looked up from mtoolbaar.
     */
    public final RelativeLayout toolbar;

    /**
     * Parameters after rootView follow bind's lookup order, from launchButton to callButton, not
     * the field declaration order. Callers that build a binding directly must pass the views in
     * that sequence.
     */
    public CallerBinding(LinearLayout rootView, Button launchButton, TextView country, TextView countryName, EditText phoneInput, ImageView backIcon, RelativeLayout qurekaLayout, TextView location, TextView locationStatic, LinearLayout mainRelative, TextView mobileNumber, TextView mobileNumberStatic, RelativeLayout toolbar, TextView network, TextView networkStatic, RelativeLayout parent, LinearLayout rel1, LinearLayout titleContent, Button callButton) {
        this.rootView = rootView;
        this.launchButton = launchButton;
        this.country = country;
        this.countryName = countryName;
        this.phoneInput = phoneInput;
        this.backIcon = backIcon;
        this.qurekaLayout = qurekaLayout;
        this.location = location;
        this.locationStatic = locationStatic;
        this.mainRelative = mainRelative;
        this.mobileNumber = mobileNumber;
        this.mobileNumberStatic = mobileNumberStatic;
        this.toolbar = toolbar;
        this.network = network;
        this.networkStatic = networkStatic;
        this.parent = parent;
        this.rel1 = rel1;
        this.titleContent = titleContent;
        this.callButton = callButton;
    }

    /**
     * Returns the root to use as the content view or list item. It is the same view that was
     * passed to bind.
     */
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CallerBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false returns a root that is not added to any view group.
        return inflate(inflater, null, false);
    }

    public static CallerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach false, and the root is then added by hand.
        // This way bind receives the layout's root rather than the parent. attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_lpl_caller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CallerBinding bind(View rootView) {
        // id starts as the first lookup's ID. If btn_launch is missing, no branch changes it, and
        // the message names btn_launch.
        int id = R.id.btn_launch;
        Button launchButton = rootView.findViewById(R.id.btn_launch);
        if (launchButton != null) {
            // From here on, each level saves its own ID in a local idN before the lookup. The else
            // branch paired with a failed check copies that idN into id.
            int id2 = R.id.country;
            TextView country = rootView.findViewById(R.id.country);
            if (country != null) {
                int id3 = R.id.countryName;
                TextView countryName = rootView.findViewById(R.id.countryName);
                if (countryName != null) {
                    int id4 = R.id.et_phone;
                    EditText phoneInput = rootView.findViewById(R.id.et_phone);
                    if (phoneInput != null) {
                        int id5 = R.id.ivBack;
                        ImageView backIcon = rootView.findViewById(R.id.ivBack);
                        if (backIcon != null) {
                            int id6 = R.id.ivQureka;
                            // Looked up from the ivQureka ID.
                            RelativeLayout qurekaLayout = rootView.findViewById(R.id.ivQureka);
                            if (qurekaLayout != null) {
                                int id7 = R.id.location;
                                TextView location = rootView.findViewById(R.id.location);
                                if (location != null) {
                                    int id8 = R.id.locationstatic;
                                    TextView locationStatic = rootView.findViewById(R.id.locationstatic);
                                    if (locationStatic != null) {
                                        int id9 = R.id.mainrelative;
                                        LinearLayout mainRelative = rootView.findViewById(R.id.mainrelative);
                                        if (mainRelative != null) {
                                            int id10 = R.id.mobileNumber;
                                            TextView mobileNumber = rootView.findViewById(R.id.mobileNumber);
                                            if (mobileNumber != null) {
                                                int id11 = R.id.mobileNumberstatic;
                                                TextView mobileNumberStatic = rootView.findViewById(R.id.mobileNumberstatic);
                                                if (mobileNumberStatic != null) {
                                                    int id12 = R.id.mtoolbaar;
                                                    // Typed as RelativeLayout, although it is stored in
                                                    // the toolbar field.
                                                    RelativeLayout toolbar = rootView.findViewById(R.id.mtoolbaar);
                                                    if (toolbar != null) {
                                                        int id13 = R.id.network;
                                                        TextView network = rootView.findViewById(R.id.network);
                                                        // For example, if network is null, control takes the
                                                        // matching else branch, sets id = id13 =
                                                        // R.id.network, and falls through to the throw.
                                                        if (network != null) {
                                                            int id14 = R.id.networkstatic;
                                                            TextView networkStatic = rootView.findViewById(R.id.networkstatic);
                                                            if (networkStatic != null) {
                                                                int id15 = R.id.parent;
                                                                RelativeLayout parent = rootView.findViewById(R.id.parent);
                                                                if (parent != null) {
                                                                    int id16 = R.id.rel1;
                                                                    LinearLayout rel1 = rootView.findViewById(R.id.rel1);
                                                                    if (rel1 != null) {
                                                                        int id17 = R.id.rltitleContent;
                                                                        LinearLayout titleContent = rootView.findViewById(R.id.rltitleContent);
                                                                        if (titleContent != null) {
                                                                            int id18 = R.id.tvCallNow;
                                                                            Button callButton = rootView.findViewById(R.id.tvCallNow);
                                                                            if (callButton != null) {
                                                                                // Reached only when all 18 lookups have returned
                                                                                // non-null views.
                                                                                return new CallerBinding((LinearLayout) rootView, launchButton, country, countryName, phoneInput, backIcon, qurekaLayout, location, locationStatic, mainRelative, mobileNumber, mobileNumberStatic, toolbar, network, networkStatic, parent, rel1, titleContent, callButton);
                                                                            }
                                                                            // Only callButton was missing, so tvCallNow is
                                                                            // reported.
                                                                            id = id18;
                                                                        } else {
                                                                            id = id17;
                                                                        }
                                                                    } else {
                                                                        id = id16;
                                                                    }
                                                                } else {
                                                                    id = id15;
                                                                }
                                                            } else {
                                                                id = id14;
                                                            }
                                                        } else {
                                                            id = id13;
                                                        }
                                                    } else {
                                                        id = id12;
                                                    }
                                                } else {
                                                    id = id11;
                                                }
                                            } else {
                                                id = id10;
                                            }
                                        } else {
                                            id = id9;
                                        }
                                    } else {
                                        id = id8;
                                    }
                                } else {
                                    id = id7;
                                }
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                // country was the first lookup that failed.
                id = id2;
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
