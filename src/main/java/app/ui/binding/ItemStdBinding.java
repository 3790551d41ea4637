/*
 * Holds typed references to the views of the item_std layout: a RelativeLayout root, two text
 * views and a nested RelativeLayout. inflate builds the view tree and passes its root to bind.
 * bind looks up each required id under that root and either returns a filled binding or throws an
 * exception naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallatra.callerid.mobilenumbberlocator.R;

public final class ItemStdBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final RelativeLayout cvAdCallToAction;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the views exactly as given and does no lookup or checking, so a caller using it
   * directly must supply the matching views from the item_std tree itself.
   */
  public ItemStdBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCode,
      @NonNull RelativeLayout cvAdCallToAction, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.cvAdCallToAction = cvAdCallToAction;
    this.tvName = tvName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here, so a caller must choose whether to attach. When
   * attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static ItemStdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking the inflater not to attach lets it turn the root's layout
    // attributes into layout params suited to that parent. The attach itself, if wanted, happens
    // in the next step.
    View root = inflater.inflate(R.layout.item_std, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The ids are checked in the order btn_code, cv_ad_call_to_action, tv_name. For example, if
    // the last two are both missing, only cv_ad_call_to_action is reported.
    missingId: {
      id = R.id.btn_code;
      TextView btnCode = rootView.findViewById(id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.cv_ad_call_to_action;
      RelativeLayout cvAdCallToAction = rootView.findViewById(id);
      if (cvAdCallToAction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast works only when the view passed in is a RelativeLayout. Any other root type
      // throws ClassCastException before a binding exists.
      return new ItemStdBinding((RelativeLayout) rootView, btnCode, cvAdCallToAction, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
