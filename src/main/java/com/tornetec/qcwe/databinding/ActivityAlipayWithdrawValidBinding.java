/*
 * Gives typed, final references to the ten views of R.layout.activity_alipay_withdraw_valid, plus
 * the root that getRoot returns. The inflate overloads create the view tree and always finish in
 * bind. Bind looks up each required ID under the root in a fixed order and builds the binding only
 * if all of them resolve. Otherwise it throws, naming the first ID that was not found. No state is
 * shared between bindings, so each inflate or bind call yields an independent object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornetec.qcwe.R;

public final class ActivityAlipayWithdrawValidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final View divider;

  /**
   * Declared as TextView, so bind accepts any TextView at et_phone, including an EditText, since
   * that class extends TextView.
   */
  @NonNull
  public final TextView etPhone;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final View viewBack;

  @NonNull
  public final TextView withdrawTv;

  /**
   * Private and unchecked; bind is the single caller and passes the views in the same order as the
   * parameters.
   */
  private ActivityAlipayWithdrawValidBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnWithdraw, @NonNull TextView codeTv, @NonNull View divider,
      @NonNull TextView etPhone, @NonNull EditText etVerify, @NonNull TextView phoneTv,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCode, @NonNull View viewBack,
      @NonNull TextView withdrawTv) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.codeTv = codeTv;
    this.divider = divider;
    this.etPhone = etPhone;
    this.etVerify = etVerify;
    this.phoneTv = phoneTv;
    this.rlTitle = rlTitle;
    this.tvCode = tvCode;
    this.viewBack = viewBack;
    this.withdrawTv = withdrawTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlipayWithdrawValidBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is created detached and keeps no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlipayWithdrawValidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching happens
    // separately so that bind always gets the inflated root itself. Passing attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_alipay_withdraw_valid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlipayWithdrawValidBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path,
    // with id still holding the ID of the lookup that failed.
    missingId: {
      id = R.id.btn_withdraw;
      Button btnWithdraw = rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = rootView.findViewById(id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // FindViewById infers its type from this variable, so a view of an unrelated class at
      // et_phone throws ClassCastException here instead of yielding null.
      TextView etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify;
      EditText etVerify = rootView.findViewById(id);
      if (etVerify == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.view_back;
      View viewBack = rootView.findViewById(id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.withdraw_tv;
      TextView withdrawTv = rootView.findViewById(id);
      if (withdrawTv == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded, so every constructor argument is non-null.
      return new ActivityAlipayWithdrawValidBinding((ConstraintLayout) rootView, btnWithdraw,
          codeTv, divider, etPhone, etVerify, phoneTv, rlTitle, tvCode, viewBack, withdrawTv);
    }
    // The message uses the full resource name, such as com.tornetec.qcwe:id/btn_withdraw, to show which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
