/*
 * Gives typed access to seven views of the fragment_vehicle layout: a ConstraintLayout, two
 * ImageViews, a SmartRefreshLayout, a RelativeLayout, a RecyclerView and a TextView. A caller
 * either inflates the layout, which then goes through bind, or calls bind on an existing tree.
 * bind finds each view by ID in a fixed order and throws a NullPointerException naming the first
 * missing one. Otherwise it builds the object with the root cast to ConstraintLayout, which
 * getRoot later returns.
 */
package com.tornetec.qcwe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornetec.qcwe.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView ivListEmpty;

  @NonNull
  public final ImageView ivSearch;

  /**
   * The view with ID refreshLayout must be a SmartRefreshLayout or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvVehicle;

  @NonNull
  public final TextView tvListEmpty;

  /**
   * Reached only from bind, so every field it sets has already been checked for null.
   */
  private FragmentVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ImageView ivListEmpty,
      @NonNull ImageView ivSearch, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvVehicle,
      @NonNull TextView tvListEmpty) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.ivListEmpty = ivListEmpty;
    this.ivSearch = ivSearch;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rvVehicle = rvVehicle;
    this.tvListEmpty = tvListEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root instead of parent;
    // attaching, if requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out here, and id keeps the ID that failed for the message below.
    missingId: {
      id = R.id.cl_empty;
      ConstraintLayout clEmpty = rootView.findViewById(id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.iv_list_empty;
      ImageView ivListEmpty = rootView.findViewById(id);
      if (ivListEmpty == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // If only rv_vehicle is missing, the six views before and after it do not matter: id ends as
      // R.id.rv_vehicle and the error names it.
      id = R.id.rv_vehicle;
      RecyclerView rvVehicle = rootView.findViewById(id);
      if (rvVehicle == null) {
        break missingId;
      }

      id = R.id.tv_list_empty;
      TextView tvListEmpty = rootView.findViewById(id);
      if (tvListEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentVehicleBinding((ConstraintLayout) rootView, clEmpty, ivListEmpty, ivSearch,
          refreshLayout, rlTitle, rvVehicle, tvListEmpty);
    }
    // getResourceName gives the full name of the missing ID, so the message points at the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
