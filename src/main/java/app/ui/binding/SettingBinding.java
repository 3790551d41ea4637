/*
 * Binds the activity_lpl_setting layout, rooted in a LinearLayout, to seven child views: four text
 * views, an image view and two relative layouts. The inflate overloads pass the inflated root to
 * bind. bind checks each id in sequence and returns a complete binding, or throws a
 * NullPointerException naming the first id not found under the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallatra.callerid.mobilenumbberlocator.R;

public final class SettingBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView audio;

  @NonNull
  public final TextView callInfo;

  @NonNull
  public final TextView device;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout ivQureka;

  /**
   * Filled from R.id.mtoolbaar, as in the number location binding, not from an id named toolbar.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView system;

  /**
   * Assigns the given views unchecked. Only bind ties them to one inflated layout.
   */
  public SettingBinding(@NonNull LinearLayout rootView, @NonNull TextView audio,
      @NonNull TextView callInfo, @NonNull TextView device, @NonNull ImageView ivBack,
      @NonNull RelativeLayout ivQureka, @NonNull RelativeLayout toolbar, @NonNull TextView system) {
    this.rootView = rootView;
    this.audio = audio;
    this.callInfo = callInfo;
    this.device = device;
    this.ivBack = ivBack;
    this.ivQureka = ivQureka;
    this.toolbar = toolbar;
    this.system = system;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root stays detached and gets no parent-derived
   * layout params.
   */
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails in addView, so attaching requires a real
   * parent.
   */
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lpl_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order is audio, call_info, device, ivBack, ivQureka, mtoolbaar, system, and the search
    // ends at the first miss. For example, if device and system are both absent, only device
    // appears in the message.
    missingId: {
      id = R.id.audio;
      TextView audio = rootView.findViewById(id);
      if (audio == null) {
        break missingId;
      }

      id = R.id.call_info;
      TextView callInfo = rootView.findViewById(id);
      if (callInfo == null) {
        break missingId;
      }

      id = R.id.device;
      TextView device = rootView.findViewById(id);
      if (device == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivQureka;
      RelativeLayout ivQureka = rootView.findViewById(id);
      if (ivQureka == null) {
        break missingId;
      }

      id = R.id.mtoolbaar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.system;
      TextView system = rootView.findViewById(id);
      if (system == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Another root type throws ClassCastException.
      return new SettingBinding((LinearLayout) rootView, audio, callInfo, device, ivBack, ivQureka,
          toolbar, system);
    }
    // Maps the id to its package:type/entry name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
