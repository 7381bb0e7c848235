/*
 * Binds the activity_phone_edit layout: inflate builds the tree and passes its root to bind, which
 * finds each required view by id and returns an object whose final fields point into that tree. A
 * missing id makes bind throw with the resource name of the first absent view in lookup order.
 */
package com.tornetec.qcwe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornetec.qcwe.R;

public final class ActivityPhoneEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final View divider;

  /**
   * Typed as Barrier, a ConstraintLayout helper, so bind casts the view with id guideline to
   * Barrier. If the layout uses another class for that id, binding fails with ClassCastException.
   */
  @NonNull
  public final Barrier guideline;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCode;

  /**
   * Typed as EditText, unlike the TextView fields beside it, and tvPhoneInfo is the same. bind
   * casts to EditText, so the layout must use an editable widget for both ids.
   */
  @NonNull
  public final EditText tvCodeInfo;

  @NonNull
  public final TextView tvCodeVerify;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final EditText tvPhoneInfo;

  @NonNull
  public final View viewBack;

  /**
   * Called only from bind, in the same argument order. Three TextView parameters sit side by side
   * here, so a swap among them would compile without error.
   */
  private ActivityPhoneEditBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull ConstraintLayout clUserInfo, @NonNull View divider, @NonNull Barrier guideline,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCode, @NonNull EditText tvCodeInfo,
      @NonNull TextView tvCodeVerify, @NonNull TextView tvPhone, @NonNull EditText tvPhoneInfo,
      @NonNull View viewBack) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.clUserInfo = clUserInfo;
    this.divider = divider;
    this.guideline = guideline;
    this.rlTitle = rlTitle;
    this.tvCode = tvCode;
    this.tvCodeInfo = tvCodeInfo;
    this.tvCodeVerify = tvCodeVerify;
    this.tvPhone = tvPhone;
    this.tvPhoneInfo = tvPhoneInfo;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call so that the returned view is the layout root. Attaching
    // happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first null, so only the earliest absent view in this order is named. If
    // btn_login is absent, cl_user_info and every later id are never searched.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = (Button) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Barrier guideline = (Barrier) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_info;
      EditText tvCodeInfo = (EditText) rootView.findViewById(id);
      if (tvCodeInfo == null) {
        break missingId;
      }

      id = R.id.tv_code_verify;
      TextView tvCodeVerify = (TextView) rootView.findViewById(id);
      if (tvCodeVerify == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_info;
      EditText tvPhoneInfo = (EditText) rootView.findViewById(id);
      if (tvPhoneInfo == null) {
        break missingId;
      }

      id = R.id.view_back;
      View viewBack = rootView.findViewById(id);
      if (viewBack == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, and this cast happens only after all eleven
      // children are found.
      return new ActivityPhoneEditBinding((ConstraintLayout) rootView, btnLogin, clUserInfo,
          divider, guideline, rlTitle, tvCode, tvCodeInfo, tvCodeVerify, tvPhone, tvPhoneInfo,
          viewBack);
    }
    // Converts the integer id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
