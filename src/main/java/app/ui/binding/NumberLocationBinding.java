/*
 * Binds the activity_lpl_number_location layout, whose root is a LinearLayout, to six child views:
 * one image view and five relative layouts. Both inflate overloads end in bind. bind resolves each
 * id in a fixed order and builds the binding only when all six are found; otherwise it throws a
 * NullPointerException naming the first missing id. Callers then read the views through the final
 * fields, and getRoot returns the same root that bind was given.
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

import com.jallatra.callerid.mobilenumbberlocator.R;

public final class NumberLocationBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout isdLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout ivQureka;

  @NonNull
  public final RelativeLayout locNum;

  /**
   * Filled from R.id.mtoolbaar, so the field name and the layout id differ. Search the layout by
   * the id, not by this name.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RelativeLayout std;

  /**
   * Assigns the views without lookup or checks. bind is the path that guarantees each one came
   * from the same inflated tree.
   */
  public NumberLocationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout isdLayout, @NonNull ImageView ivBack,
      @NonNull RelativeLayout ivQureka, @NonNull RelativeLayout locNum,
      @NonNull RelativeLayout toolbar, @NonNull RelativeLayout std) {
    this.rootView = rootView;
    this.isdLayout = isdLayout;
    this.ivBack = ivBack;
    this.ivQureka = ivQureka;
    this.locNum = locNum;
    this.toolbar = toolbar;
    this.std = std;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout attributes are not
   * turned into layout params, and placing the root is left to the caller.
   */
  @NonNull
  public static NumberLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added with parent.addView
   * after inflation.
   */
  @NonNull
  public static NumberLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lpl_number_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in field order and stop at the first miss. For example, with loc_num and std
    // both absent, the message names loc_num, and std is never searched for.
    missingId: {
      id = R.id.isd;
      RelativeLayout isdLayout = rootView.findViewById(id);
      if (isdLayout == null) {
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

      id = R.id.loc_num;
      RelativeLayout locNum = rootView.findViewById(id);
      if (locNum == null) {
        break missingId;
      }

      id = R.id.mtoolbaar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.std;
      RelativeLayout std = rootView.findViewById(id);
      if (std == null) {
        break missingId;
      }

      // Succeeds only if the view given to bind is a LinearLayout. A different root type throws
      // ClassCastException.
      return new NumberLocationBinding((LinearLayout) rootView, isdLayout, ivBack, ivQureka,
          locNum, toolbar, std);
    }
    // getResourceName turns the numeric id into its full name, in package:type/entry form, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
