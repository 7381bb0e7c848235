/*
 * Binds the activity_record layout, which holds a CameraView from the otaliastudios cameraview
 * library alongside a Chronometer, an ImageView and TextViews. inflate creates the tree, and bind
 * looks up each required id in order, returning the binding or throwing with the name of the first
 * id not found.
 */
package com.tornetec.qcwe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornetec.qcwe.R;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's CameraView, and bind casts to it, so the layout must declare that
   * widget class under id camera.
   */
  @NonNull
  public final CameraView camera;

  /**
   * A platform Chronometer. This class only holds the reference and never starts or stops it.
   */
  @NonNull
  public final Chronometer cmTime;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  private ActivityRecordBinding(@NonNull ConstraintLayout rootView, @NonNull CameraView camera,
      @NonNull Chronometer cmTime, @NonNull ImageView ivRecord, @NonNull TextView tvCancel,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull TextView tvTip3) {
    this.rootView = rootView;
    this.camera = camera;
    this.cmTime = cmTime;
    this.ivRecord = ivRecord;
    this.tvCancel = tvCancel;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the result is the layout root. It joins parent only through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The order of lookups decides which id is reported: with camera missing, the error names
    // camera even if the tip views are missing too.
    missingId: {
      id = R.id.camera;
      CameraView camera = (CameraView) rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cm_time;
      Chronometer cmTime = (Chronometer) rootView.findViewById(id);
      if (cmTime == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = (ImageView) rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = (TextView) rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = (TextView) rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = (TextView) rootView.findViewById(id);
      if (tvTip3 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all seven child lookups have
      // succeeded.
      return new ActivityRecordBinding((ConstraintLayout) rootView, camera, cmTime, ivRecord,
          tvCancel, tvTip1, tvTip2, tvTip3);
    }
    // The id must exist in these resources for getResourceName to resolve it. The message then
    // carries the readable name instead of the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
