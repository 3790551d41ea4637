/*
 * Binds the activity_lpl_sim_info layout, rooted in a LinearLayout, to a relative layout, an image
 * view, an inner LinearLayout and a RecyclerView. inflate builds the tree and calls bind. bind
 * checks the four ids in order and either returns the binding or throws a NullPointerException
 * naming the first missing id.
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

public final class SimInfoBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ivQureka;

  /**
   * Filled from the lowercase R.id.ivback.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Filled from R.id.ll, which in this layout must be a LinearLayout. The sim layout uses the same
   * id for a RelativeLayout.
   */
  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Filled from R.id.rvsim.
   */
  @NonNull
  public final RecyclerView rvSim;

  public SimInfoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout ivQureka,
      @NonNull ImageView ivBack, @NonNull LinearLayout infoLayout, @NonNull RecyclerView rvSim) {
    this.rootView = rootView;
    this.ivQureka = ivQureka;
    this.ivBack = ivBack;
    this.infoLayout = infoLayout;
    this.rvSim = rvSim;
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
  public static SimInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static SimInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lpl_sim_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks ivQureka, ivback, ll, then rvsim, and stops at the first null. For example, with ll
    // and rvsim both absent, only ll is reported.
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
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.rvsim;
      RecyclerView rvSim = rootView.findViewById(id);
      if (rvSim == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new SimInfoBinding((LinearLayout) rootView, ivQureka, ivBack, infoLayout, rvSim);
    }
    // getResourceName produces the package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
