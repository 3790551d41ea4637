/*
 * Binds the activity_lpl_privacy_policy layout, rooted in a LinearLayout, to a Switch, three text
 * views and a RelativeLayout. The one-argument inflate delegates to the three-argument one, which
 * inflates and then calls bind. bind checks the five ids in order and either builds the binding or
 * throws a NullPointerException naming the first id that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallatra.callerid.mobilenumbberlocator.R;

public final class PrivacyPolicyBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Switch agree;

  @NonNull
  public final TextView condition;

  @NonNull
  public final RelativeLayout conti;

  @NonNull
  public final TextView link;

  /**
   * Filled from R.id.link2, not from an id that matches the field name.
   */
  @NonNull
  public final TextView linkTwo;

  /**
   * Only assigns the fields. Views passed here are not checked against the layout, unlike the path
   * through bind.
   */
  public PrivacyPolicyBinding(@NonNull LinearLayout rootView, @NonNull Switch agree,
      @NonNull TextView condition, @NonNull RelativeLayout conti, @NonNull TextView link,
      @NonNull TextView linkTwo) {
    this.rootView = rootView;
    this.agree = agree;
    this.condition = condition;
    this.conti = conti;
    this.link = link;
    this.linkTwo = linkTwo;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root is left detached and gets no parent-derived
   * layout params.
   */
  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is used directly in addView.
   */
  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lpl_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks agree, condition, conti, link, then link2, and stops at the first miss. For example,
    // with conti and link2 both absent, only conti is reported.
    missingId: {
      id = R.id.agree;
      Switch agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.condition;
      TextView condition = rootView.findViewById(id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.conti;
      RelativeLayout conti = rootView.findViewById(id);
      if (conti == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = rootView.findViewById(id);
      if (link == null) {
        break missingId;
      }

      id = R.id.link2;
      TextView linkTwo = rootView.findViewById(id);
      if (linkTwo == null) {
        break missingId;
      }

      // Requires the view given to bind to be a LinearLayout. Otherwise the cast throws
      // ClassCastException.
      return new PrivacyPolicyBinding((LinearLayout) rootView, agree, condition, conti, link,
          linkTwo);
    }
    // Resolves the id to its full package:type/entry name so the message reads by name rather than
    // by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
