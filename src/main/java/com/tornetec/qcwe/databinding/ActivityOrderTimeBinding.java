/*
 * Binds the views of the activity_order_time layout, whose root is a ConstraintLayout. Inflating
 * goes through LayoutInflater and then bind. bind fetches each required child by id in
 * alphabetical order of field name and builds the holder only when none is missing; otherwise it
 * throws with the name of the first missing id. The start and end TextView pairs, two image slots
 * and the next button are exposed as public final fields for callers to fill and wire.
 */
package com.tornetec.qcwe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornetec.qcwe.R;

public final class ActivityOrderTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  /**
   * dividerSub1 sorts after divider1, so it is checked third in bind; its layout id is
   * divider_sub1, the field name being that id in camel case.
   */
  @NonNull
  public final View dividerSub1;

  /**
   * ivAddPic1 and ivAddPic2 must both be ImageViews in the layout; a different view class under
   * either id throws ClassCastException during bind.
   */
  @NonNull
  public final ImageView ivAddPic1;

  @NonNull
  public final ImageView ivAddPic2;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndInfo;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBack;

  /**
   * viewEnd and viewStart are plain Views, so only the id has to exist; their concrete class is
   * not constrained.
   */
  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewStart;

  /**
   * Private and positional: the only caller is bind. Any added view must go into the parameters,
   * the assignments and that call in the same place, since mixing up two TextView or View
   * arguments would still compile.
   */
  private ActivityOrderTimeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull View divider, @NonNull View divider1, @NonNull View dividerSub1,
      @NonNull ImageView ivAddPic1, @NonNull ImageView ivAddPic2, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvEnd, @NonNull TextView tvEndInfo, @NonNull TextView tvStart,
      @NonNull TextView tvStartInfo, @NonNull TextView tvTitle, @NonNull View viewBack,
      @NonNull View viewEnd, @NonNull View viewStart) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.divider = divider;
    this.divider1 = divider1;
    this.dividerSub1 = dividerSub1;
    this.ivAddPic1 = ivAddPic1;
    this.ivAddPic2 = ivAddPic2;
    this.rlTitle = rlTitle;
    this.tvEnd = tvEnd;
    this.tvEndInfo = tvEndInfo;
    this.tvStart = tvStart;
    this.tvStartInfo = tvStartInfo;
    this.tvTitle = tvTitle;
    this.viewBack = viewBack;
    this.viewEnd = viewEnd;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps root pointing at the layout's
    // own root, which bind needs for its cast. The parent, if any, only lends layout parameters,
    // and it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_sub1;
      View dividerSub1 = rootView.findViewById(id);
      if (dividerSub1 == null) {
        break missingId;
      }

      id = R.id.iv_add_pic1;
      ImageView ivAddPic1 = rootView.findViewById(id);
      if (ivAddPic1 == null) {
        break missingId;
      }

      id = R.id.iv_add_pic2;
      ImageView ivAddPic2 = rootView.findViewById(id);
      if (ivAddPic2 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_info;
      TextView tvEndInfo = rootView.findViewById(id);
      if (tvEndInfo == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_info;
      TextView tvStartInfo = rootView.findViewById(id);
      if (tvStartInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_back;
      View viewBack = rootView.findViewById(id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.view_end;
      View viewEnd = rootView.findViewById(id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.view_start;
      View viewStart = rootView.findViewById(id);
      if (viewStart == null) {
        break missingId;
      }

      return new ActivityOrderTimeBinding((ConstraintLayout) rootView, btnNext, divider, divider1,
          dividerSub1, ivAddPic1, ivAddPic2, rlTitle, tvEnd, tvEndInfo, tvStart, tvStartInfo,
          tvTitle, viewBack, viewEnd, viewStart);
    }
    // Reached only by a break. For a layout lacking tv_start_info, the lookups from btn_next
    // through tv_start succeed, id holds tv_start_info, and the message ends with
    // id/tv_start_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
