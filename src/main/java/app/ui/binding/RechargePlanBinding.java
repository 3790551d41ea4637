/*
 * Binds the activity_lpl_recharge_plan layout, rooted in a LinearLayout, to seven child views: two
 * image views, three relative layouts and two spinners. The inflate overloads feed the inflated
 * root into bind. bind fetches each id in a fixed order and builds the binding only when all seven
 * are present; otherwise it throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallatra.callerid.mobilenumbberlocator.R;

public final class RechargePlanBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout ivQureka;

  /**
   * Filled from the lowercase R.id.ivback in this layout, which is a separate id from the ivBack
   * used by some other layouts.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout linerMain;

  /**
   * locSpinner comes from R.id.locSpinner, while operatorSpinner below comes from the lowercase
   * R.id.operatorspinner. The two id spellings do not follow one rule.
   */
  @NonNull
  public final Spinner locSpinner;

  @NonNull
  public final Spinner operatorSpinner;

  /**
   * Filled from R.id.viewplan.
   */
  @NonNull
  public final RelativeLayout viewPlan;

  /**
   * Plain field assignment in parameter order. imageView comes before ivQureka and ivBack here, so
   * arguments must follow that order and not the layout's visual order.
   */
  public RechargePlanBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull RelativeLayout ivQureka, @NonNull ImageView ivBack, @NonNull RelativeLayout linerMain,
      @NonNull Spinner locSpinner, @NonNull Spinner operatorSpinner,
      @NonNull RelativeLayout viewPlan) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivQureka = ivQureka;
    this.ivBack = ivBack;
    this.linerMain = linerMain;
    this.locSpinner = locSpinner;
    this.operatorSpinner = operatorSpinner;
    this.viewPlan = viewPlan;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root is not attached and gets no layout params
   * from a parent.
   */
  @NonNull
  public static RechargePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added with parent.addView
   * once inflation finishes.
   */
  @NonNull
  public static RechargePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lpl_recharge_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargePlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow the same order as the constructor parameters and end at the first null. For
    // example, if ivback and viewplan are both missing, the message names ivback, and nothing
    // after it is searched.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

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

      id = R.id.liner_main;
      RelativeLayout linerMain = rootView.findViewById(id);
      if (linerMain == null) {
        break missingId;
      }

      id = R.id.locSpinner;
      Spinner locSpinner = rootView.findViewById(id);
      if (locSpinner == null) {
        break missingId;
      }

      id = R.id.operatorspinner;
      Spinner operatorSpinner = rootView.findViewById(id);
      if (operatorSpinner == null) {
        break missingId;
      }

      id = R.id.viewplan;
      RelativeLayout viewPlan = rootView.findViewById(id);
      if (viewPlan == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException before any binding
      // is returned.
      return new RechargePlanBinding((LinearLayout) rootView, imageView, ivQureka, ivBack,
          linerMain, locSpinner, operatorSpinner, viewPlan);
    }
    // Converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
