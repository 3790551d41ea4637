/*
 * Holds typed references to the views of the activity_lpl_audio_manager layout. inflate builds the
 * view tree, adds it to the parent only when asked, and passes it to bind. bind looks up seven
 * required child views by ID in a fixed order. It either returns a binding holding all of them or
 * throws a NullPointerException that names the first missing ID. The root view must be a
 * LinearLayout, because bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.jallatra.callerid.mobilenumbberlocator.R;

public final class AudioManagerBinding {
    public final CheckBox cbVibrate;
    public final CardView imgAlarm;
    public final CardView imgNotification;
    public final CardView imgRingtone;
    public final RelativeLayout ivQureka;
    public final LinearLayout rootView;
    public final ImageView backIcon;
    public final RelativeLayout toolbar;

    public AudioManagerBinding(LinearLayout rootView, CheckBox cbVibrate, CardView imgAlarm, CardView imgNotification, CardView imgRingtone, RelativeLayout ivQureka, ImageView backIcon, RelativeLayout toolbar) {
        this.rootView = rootView;
        this.cbVibrate = cbVibrate;
        this.imgAlarm = imgAlarm;
        this.imgNotification = imgNotification;
        this.imgRingtone = imgRingtone;
        this.ivQureka = ivQureka;
        this.backIcon = backIcon;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AudioManagerBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false returns a root that is not added to any view group.
        return inflate(inflater, null, false);
    }

    public static AudioManagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, and the root is added by hand afterwards, so
        // bind receives the layout's own root and not the parent. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.activity_lpl_audio_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AudioManagerBinding bind(View rootView) {
        // id is set before each lookup. When a lookup returns null, id still holds that view's ID
        // when control drops out of the nested checks. For example, if img_ringtone is absent, id
        // is R.id.img_ringtone and the message names it.
        int id = R.id.cbVibrate;
        CheckBox cbVibrate = rootView.findViewById(R.id.cbVibrate);
        if (cbVibrate != null) {
            id = R.id.img_alarm;
            CardView imgAlarm = rootView.findViewById(R.id.img_alarm);
            if (imgAlarm != null) {
                id = R.id.img_notification;
                CardView imgNotification = rootView.findViewById(R.id.img_notification);
                if (imgNotification != null) {
                    id = R.id.img_ringtone;
                    CardView imgRingtone = rootView.findViewById(R.id.img_ringtone);
                    if (imgRingtone != null) {
                        id = R.id.ivQureka;
                        RelativeLayout ivQureka = rootView.findViewById(R.id.ivQureka);
                        if (ivQureka != null) {
                            id = R.id.ivback;
                            ImageView backIcon = rootView.findViewById(R.id.ivback);
                            if (backIcon != null) {
                                id = R.id.ll;
                                RelativeLayout toolbar = rootView.findViewById(R.id.ll);
                                if (toolbar != null) {
                                    // This return is reached only when all seven lookups succeed.
                                    return new AudioManagerBinding((LinearLayout) rootView, cbVibrate, imgAlarm, imgNotification, imgRingtone, ivQureka, backIcon, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // shows a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
