/*
 * Binds the activity_lpl_recharge_plan_details layout, rooted in a RelativeLayout, to seven child
 * views. These include a Material app bar and tab layout, an androidx ViewPager, a progress bar,
 * an image view and two relative layouts. inflate creates the tree and hands its root to bind.
 * bind resolves the ids in order and returns a binding only if every one is found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jallatra.callerid.mobilenumbberlocator.R;

public final class RechargePlanDetailsBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout ivQureka;

  /**
   * Filled from R.id.simpleProgressBar, so the field name and the layout id differ.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigns fields only. Nothing checks that the tab layout and view pager given here belong to
   * the same tree as rootView; bind is the path that ensures it.
   */
  public RechargePlanDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView ivBack, @NonNull RelativeLayout ivQureka,
      @NonNull ProgressBar progressBar, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout topLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivBack = ivBack;
    this.ivQureka = ivQureka;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout attributes yield no
   * layout params, and the caller places the root.
   */
  @NonNull
  public static RechargePlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since it receives the root through
   * addView.
   */
  @NonNull
  public static RechargePlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lpl_recharge_plan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargePlanDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Runs appbar, ivBack, ivQureka, simpleProgressBar, tabLayout, topLayout, viewPager in that
    // order and stops at the first absent view. For example, with tabLayout and viewPager both
    // missing, only tabLayout is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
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

      id = R.id.simpleProgressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Needs the root to be a RelativeLayout. A LinearLayout or any other root type makes the
      // cast throw ClassCastException.
      return new RechargePlanDetailsBinding((RelativeLayout) rootView, appbar, ivBack, ivQureka,
          progressBar, tabLayout, topLayout, viewPager);
    }
    // getResourceName yields the package:type/entry form of the id, so the message can name the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
