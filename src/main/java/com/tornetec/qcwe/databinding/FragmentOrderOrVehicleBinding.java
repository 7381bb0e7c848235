/*
 * Gives typed access to five views of the fragment_order_or_vehicle layout: a ConstraintLayout, an
 * ImageView, a SmartRefreshLayout, a RecyclerView and a TextView. inflate builds the tree and
 * passes its root to bind. bind checks the IDs in order and throws on the first view it cannot
 * find; only a complete set reaches the private constructor. getRoot returns the ConstraintLayout
 * root that bind was given.
 */
package com.tornetec.qcwe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornetec.qcwe.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOrderOrVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView ivListEmpty;

  /**
   * Must be a SmartRefreshLayout or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvVehicleOrder;

  @NonNull
  public final TextView tvListEmpty;

  /**
   * Called only by bind, once all five views have been found.
   */
  private FragmentOrderOrVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ImageView ivListEmpty,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvVehicleOrder,
      @NonNull TextView tvListEmpty) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.ivListEmpty = ivListEmpty;
    this.refreshLayout = refreshLayout;
    this.rvVehicleOrder = rvVehicleOrder;
    this.tvListEmpty = tvListEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderOrVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached and gets no parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderOrVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's root; when attachToParent
    // is true, the root is added to the non-null parent afterwards.
    View root = inflater.inflate(R.layout.fragment_order_or_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderOrVehicleBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so the first missing view can be reported.
    int id;
    // A missing view breaks out of this block with id still set to its ID; the code after the
    // block reports it.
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // If cl_empty, iv_list_empty and refreshLayout are found but rv_vehicle_order is not, the
      // error names rv_vehicle_order and tv_list_empty is never looked up.
      id = R.id.rv_vehicle_order;
      RecyclerView rvVehicleOrder = rootView.findViewById(id);
      if (rvVehicleOrder == null) {
        break missingId;
      }

      id = R.id.tv_list_empty;
      TextView tvListEmpty = rootView.findViewById(id);
      if (tvListEmpty == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a
      // ConstraintLayout.
      return new FragmentOrderOrVehicleBinding((ConstraintLayout) rootView, clEmpty, ivListEmpty,
          refreshLayout, rvVehicleOrder, tvListEmpty);
    }
    // Reports only the first missing ID; the remaining views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
