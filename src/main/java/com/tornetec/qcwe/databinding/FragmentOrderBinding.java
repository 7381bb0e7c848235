/*
 * Gives typed access to seven views of the fragment_order layout: a ConstraintLayout, two
 * ImageViews, a SmartRefreshLayout, a RelativeLayout, a RecyclerView and a TextView. inflate
 * builds the tree from the layout and hands its root to bind. bind looks up each view by ID,
 * throws on the first one that is missing, and otherwise passes all seven to the private
 * constructor. The root must be a ConstraintLayout; it is kept private and returned by getRoot.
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

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView ivListEmpty;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Typed as SmartRefreshLayout from the smart refresh library, so the view with this ID must be
   * that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TextView tvListEmpty;

  /**
   * Called only from bind, after all seven lookups have returned non-null views.
   */
  private FragmentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ImageView ivListEmpty,
      @NonNull ImageView ivSearch, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvOrder,
      @NonNull TextView tvListEmpty) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.ivListEmpty = ivListEmpty;
    this.ivSearch = ivSearch;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rvOrder = rvOrder;
    this.tvListEmpty = tvListEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's root rather than
    // parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so the first missing view can be reported.
    int id;
    // The first null lookup breaks out of this block, leaving id on the missing view's ID for the
    // error below.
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

      // Unlike the other IDs this one is camelCase, and R.id.refreshLayout must match the layout's
      // ID exactly for the lookup to succeed.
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

      id = R.id.rv_order;
      RecyclerView rvOrder = rootView.findViewById(id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.tv_list_empty;
      TextView tvListEmpty = rootView.findViewById(id);
      if (tvListEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentOrderBinding((ConstraintLayout) rootView, clEmpty, ivListEmpty, ivSearch,
          refreshLayout, rlTitle, rvOrder, tvListEmpty);
    }
    // For example, if rv_order is missing, id equals R.id.rv_order here and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
