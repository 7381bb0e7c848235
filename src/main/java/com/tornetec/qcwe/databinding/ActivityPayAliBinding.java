/*
 * Wraps the activity_pay_ali layout so callers reach its twenty child views through typed fields.
 * The two inflate methods both end in bind, which can also take a view inflated elsewhere. Bind
 * searches the root for each view in a fixed order, and it returns an instance only if every one
 * is present. Otherwise it stops at the first missing view and throws with that view's resource
 * name. No state is shared between calls; each call builds a fresh object.
 */
package com.tornetec.qcwe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornetec.qcwe.R;

public final class ActivityPayAliBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clPayAlipay;

  @NonNull
  public final ConstraintLayout clRentInfo;

  @NonNull
  public final View divider4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountInfo;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDateInfo;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayTip;

  @NonNull
  public final TextView tvRentInfo;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalTip;

  @NonNull
  public final TextView tvVerify;

  /**
   * Declared as EditText, so bind fails with ClassCastException if the layout puts a view of
   * another type at tv_verify_info.
   */
  @NonNull
  public final EditText tvVerifyInfo;

  @NonNull
  public final TextView tvVerifyTip;

  @NonNull
  public final View viewBack;

  /**
   * Private; bind is the only caller, and it has already rejected any null view before getting
   * here.
   */
  private ActivityPayAliBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull ConstraintLayout clPayAlipay, @NonNull ConstraintLayout clRentInfo,
      @NonNull View divider4, @NonNull ImageView ivBack, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAccount, @NonNull TextView tvAccountInfo,
      @NonNull TextView tvCode, @NonNull TextView tvDateInfo, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPayTip, @NonNull TextView tvRentInfo, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvTotalTip, @NonNull TextView tvVerify, @NonNull EditText tvVerifyInfo,
      @NonNull TextView tvVerifyTip, @NonNull View viewBack) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clPayAlipay = clPayAlipay;
    this.clRentInfo = clRentInfo;
    this.divider4 = divider4;
    this.ivBack = ivBack;
    this.rlBottom = rlBottom;
    this.rlTitle = rlTitle;
    this.tvAccount = tvAccount;
    this.tvAccountInfo = tvAccountInfo;
    this.tvCode = tvCode;
    this.tvDateInfo = tvDateInfo;
    this.tvOrderNo = tvOrderNo;
    this.tvPayTip = tvPayTip;
    this.tvRentInfo = tvRentInfo;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalTip = tvTotalTip;
    this.tvVerify = tvVerify;
    this.tvVerifyInfo = tvVerifyInfo;
    this.tvVerifyTip = tvVerifyTip;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayAliBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, which leaves the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayAliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout params for
    // the root without attaching it. Attachment is then decided only by the flag below.
    View root = inflater.inflate(R.layout.activity_pay_ali, parent, false);
    // Here parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayAliBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so a break leaves the ID of the first missing
    // view in it.
    int id;
    // Breaking out of this labeled block skips both the remaining lookups and the return. For
    // example, if tv_verify_info is absent, id ends as R.id.tv_verify_info, and tv_verify_tip and
    // view_back are never searched.
    missingId: {
      id = R.id.btn_next;
      // findViewById searches rootView and its descendants. Its result is cast to the variable's
      // declared type on assignment, so a type mismatch throws rather than returning null.
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_pay_alipay;
      ConstraintLayout clPayAlipay = rootView.findViewById(id);
      if (clPayAlipay == null) {
        break missingId;
      }

      id = R.id.cl_rent_info;
      ConstraintLayout clRentInfo = rootView.findViewById(id);
      if (clRentInfo == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_info;
      TextView tvAccountInfo = rootView.findViewById(id);
      if (tvAccountInfo == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_date_info;
      TextView tvDateInfo = rootView.findViewById(id);
      if (tvDateInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_tip;
      TextView tvPayTip = rootView.findViewById(id);
      if (tvPayTip == null) {
        break missingId;
      }

      id = R.id.tv_rent_info;
      TextView tvRentInfo = rootView.findViewById(id);
      if (tvRentInfo == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_tip;
      TextView tvTotalTip = rootView.findViewById(id);
      if (tvTotalTip == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = rootView.findViewById(id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.tv_verify_info;
      EditText tvVerifyInfo = rootView.findViewById(id);
      if (tvVerifyInfo == null) {
        break missingId;
      }

      id = R.id.tv_verify_tip;
      TextView tvVerifyTip = rootView.findViewById(id);
      if (tvVerifyTip == null) {
        break missingId;
      }

      id = R.id.view_back;
      View viewBack = rootView.findViewById(id);
      if (viewBack == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a bind call with any other root type throws
      // ClassCastException even when all twenty children exist.
      return new ActivityPayAliBinding((ConstraintLayout) rootView, btnNext, clPayAlipay,
          clRentInfo, divider4, ivBack, rlBottom, rlTitle, tvAccount, tvAccountInfo, tvCode,
          tvDateInfo, tvOrderNo, tvPayTip, tvRentInfo, tvTotalMoney, tvTotalTip, tvVerify,
          tvVerifyInfo, tvVerifyTip, viewBack);
    }
    // Reached only after a break. The resource name turns the integer ID into the layout entry it
    // came from, for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers catching other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
