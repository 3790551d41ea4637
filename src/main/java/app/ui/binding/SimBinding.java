/*
 * Binds the activity_lpl_sim layout, rooted in a LinearLayout, to ten child views: two relative
 * layouts, an image view, six numbered detail text views and a title text view. Both inflate
 * overloads finish in bind. bind looks up the ten ids one after another and constructs the binding
 * only when all are found; otherwise it throws a NullPointerException naming the first one
 * missing.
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

public final class SimBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ivQureka;

  @NonNull
  public final ImageView ivBack;

  /**
   * Filled from R.id.ll, which is a RelativeLayout in this layout. The simInfo layout uses the
   * same id for a LinearLayout, so the type depends on which layout is bound.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * tvDetail1 through tvDetail6 map one to one to R.id.tvDetail1 through R.id.tvDetail6. Code that
   * fills them by index must keep that numbering.
   */
  @NonNull
  public final TextView tvDetail1;

  @NonNull
  public final TextView tvDetail2;

  @NonNull
  public final TextView tvDetail3;

  @NonNull
  public final TextView tvDetail4;

  @NonNull
  public final TextView tvDetail5;

  @NonNull
  public final TextView tvDetail6;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes eleven views in a fixed parameter order and assigns them without checks. Swapping two
   * TextView arguments would compile but put the wrong views in the detail fields.
   */
  public SimBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout ivQureka,
      @NonNull ImageView ivBack, @NonNull RelativeLayout contentLayout, @NonNull TextView tvDetail1,
      @NonNull TextView tvDetail2, @NonNull TextView tvDetail3, @NonNull TextView tvDetail4,
      @NonNull TextView tvDetail5, @NonNull TextView tvDetail6, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivQureka = ivQureka;
    this.ivBack = ivBack;
    this.contentLayout = contentLayout;
    this.tvDetail1 = tvDetail1;
    this.tvDetail2 = tvDetail2;
    this.tvDetail3 = tvDetail3;
    this.tvDetail4 = tvDetail4;
    this.tvDetail5 = tvDetail5;
    this.tvDetail6 = tvDetail6;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root is neither attached nor given layout params
   * from a parent.
   */
  @NonNull
  public static SimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent for the addView below.
   */
  @NonNull
  public static SimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lpl_sim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup runs only if all earlier ones succeeded. For example, if tvDetail3 is missing,
    // tvDetail4 through tvDetail6 and tvTitle are never searched for, and the message names
    // tvDetail3.
    missingId: {
      id = R.id.ivQureka;
      RelativeLayout ivQureka = rootView.findViewById(id);
      if (ivQureka == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tvDetail1;
      TextView tvDetail1 = rootView.findViewById(id);
      if (tvDetail1 == null) {
        break missingId;
      }

      id = R.id.tvDetail2;
      TextView tvDetail2 = rootView.findViewById(id);
      if (tvDetail2 == null) {
        break missingId;
      }

      id = R.id.tvDetail3;
      TextView tvDetail3 = rootView.findViewById(id);
      if (tvDetail3 == null) {
        break missingId;
      }

      id = R.id.tvDetail4;
      TextView tvDetail4 = rootView.findViewById(id);
      if (tvDetail4 == null) {
        break missingId;
      }

      id = R.id.tvDetail5;
      TextView tvDetail5 = rootView.findViewById(id);
      if (tvDetail5 == null) {
        break missingId;
      }

      id = R.id.tvDetail6;
      TextView tvDetail6 = rootView.findViewById(id);
      if (tvDetail6 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Works only when the root is a LinearLayout. Otherwise the cast throws ClassCastException.
      return new SimBinding((LinearLayout) rootView, ivQureka, ivBack, contentLayout, tvDetail1,
          tvDetail2, tvDetail3, tvDetail4, tvDetail5, tvDetail6, tvTitle);
    }
    // Resolves the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
