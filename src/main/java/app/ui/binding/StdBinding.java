/*
 * Binds the activity_lpl_s_t_d layout, rooted in a LinearLayout, to an image view, two relative
 * layouts and a RecyclerView. The one-argument inflate delegates to the three-argument one, which
 * inflates and calls bind. bind looks up the four ids in order and builds the binding only when
 * all are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jallatra.callerid.mobilenumbberlocator.R;

public final class StdBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout ivQureka;

  /**
   * Filled from R.id.rcy_dataget.
   */
  @NonNull
  public final RecyclerView recyclerData;

  /**
   * Filled from R.id.top_ll, whose name differs from the field.
   */
  @NonNull
  public final RelativeLayout topLayout;

  public StdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout ivQureka, @NonNull RecyclerView recyclerData,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivQureka = ivQureka;
    this.recyclerData = recyclerData;
    this.topLayout = topLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout params from
   * its layout attributes.
   */
  @NonNull
  public static StdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, so a parent is required whenever
   * attaching.
   */
  @NonNull
  public static StdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lpl_s_t_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is ivBack, ivQureka, rcy_dataget, top_ll, ending at the first miss. For example, with
    // rcy_dataget and top_ll both absent, the message names rcy_dataget.
    missingId: {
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

      id = R.id.rcy_dataget;
      RecyclerView recyclerData = rootView.findViewById(id);
      if (recyclerData == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Needs a LinearLayout root. Any other type makes the cast throw ClassCastException.
      return new StdBinding((LinearLayout) rootView, ivBack, ivQureka, recyclerData, topLayout);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
