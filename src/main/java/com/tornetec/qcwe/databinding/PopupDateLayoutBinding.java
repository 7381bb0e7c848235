/*
 * Binds the popup_date_layout view tree: two image views, a title text view and a DateWheelLayout
 * date picker from the wheelpicker library. inflate creates the tree and calls bind. bind checks
 * the four children in the order close, confirm, title, picker, and builds the instance only when
 * all are present. getRoot returns the top ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.tornetec.qcwe.R;

public final class PopupDateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DateWheelLayout viewDatePicker;

  /**
   * Private; bind is the single place that constructs it, so every field is known to be non-null.
   */
  private PopupDateLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivConfirm, @NonNull TextView tvTitle,
      @NonNull DateWheelLayout viewDatePicker) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.tvTitle = tvTitle;
    this.viewDatePicker = viewDatePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so layout params come from it; whether to attach is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.popup_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDateLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = rootView.findViewById(id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_date_picker;
      // If the view with this ID is not a DateWheelLayout, the implicit cast throws
      // ClassCastException instead of reaching the null check.
      DateWheelLayout viewDatePicker = rootView.findViewById(id);
      if (viewDatePicker == null) {
        break missingId;
      }

      return new PopupDateLayoutBinding((ConstraintLayout) rootView, ivClose, ivConfirm, tvTitle,
          viewDatePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
