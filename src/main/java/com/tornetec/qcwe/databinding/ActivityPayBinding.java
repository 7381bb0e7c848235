/*
 * Holds typed references to the views of the activity_pay layout that this class declares, so
 * callers reach them as fields instead of repeated id lookups. Both inflate methods build the
 * layout from a LayoutInflater and pass its root to bind. bind can also be called directly on a
 * tree that is already inflated. bind looks up each id in a fixed order, then either builds the
 * object through the private constructor or throws, naming the first id it could not find. All
 * fields are final, so the views a binding points to are fixed once bind returns.
 */
package com.tornetec.qcwe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornetec.qcwe.R;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing this concrete layout.
 * The constructor is private, so every instance comes from bind, and only after all lookups
 * succeed.
 */
public final class ActivityPayBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and exposed only through getRoot. bind casts the view it
   * is given to ConstraintLayout, so the top of the tree must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * cbAlipay and cbBank are independent CheckBox views, and nothing in this class links their
   * checked states, so any exclusive choice between them has to be kept by whoever uses the
   * binding.
   */
  @NonNull
  public final CheckBox cbAlipay;

  @NonNull
  public final CheckBox cbBank;

  /**
   * Declared as LinearLayout, not ConstraintLayout. bind casts the found view to LinearLayout, so
   * the layout must keep that widget type here or binding fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ConstraintLayout clDateInfo;

  @NonNull
  public final ConstraintLayout clPayAlipay;

  @NonNull
  public final ConstraintLayout clPayBank;

  @NonNull
  public final ConstraintLayout clPayMethod;

  @NonNull
  public final ConstraintLayout clRentInfo;

  /**
   * The divider fields are typed as plain View, so bind assigns them without a cast and any widget
   * class with the matching id is accepted.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * bind casts to ImageView, so a view with this id of any other class makes binding fail even
   * though the id is present.
   */
  @NonNull
  public final ImageView ivAddPic2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountBank;

  @NonNull
  public final TextView tvAccountBankInfo;

  @NonNull
  public final TextView tvAccountInfo;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCardNoInfo;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvDateInfo;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndInfo;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPayee;

  @NonNull
  public final TextView tvPayeeInfo;

  @NonNull
  public final TextView tvPayeeTip;

  @NonNull
  public final TextView tvPayeeTip1;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneInfo;

  @NonNull
  public final TextView tvRentInfo;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartInfo;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalTip;

  @NonNull
  public final TextView tvVehicleInfo;

  /**
   * viewAli, viewBack, viewBank and viewEnd are plain View like the dividers, and only their
   * presence is checked.
   */
  @NonNull
  public final View viewAli;

  @NonNull
  public final View viewBack;

  @NonNull
  public final View viewBank;

  @NonNull
  public final View viewEnd;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. The parameter
   * order matches both the field order and the argument list in bind. Keep all three aligned when
   * a view is added or removed, because many parameters share a type and a swapped pair would
   * still compile.
   */
  private ActivityPayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull CheckBox cbAlipay, @NonNull CheckBox cbBank, @NonNull LinearLayout clContent,
      @NonNull ConstraintLayout clDateInfo, @NonNull ConstraintLayout clPayAlipay,
      @NonNull ConstraintLayout clPayBank, @NonNull ConstraintLayout clPayMethod,
      @NonNull ConstraintLayout clRentInfo, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull ImageView ivAddPic2,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountBank,
      @NonNull TextView tvAccountBankInfo, @NonNull TextView tvAccountInfo,
      @NonNull TextView tvAlipay, @NonNull TextView tvBank, @NonNull TextView tvCardNo,
      @NonNull TextView tvCardNoInfo, @NonNull TextView tvContract, @NonNull TextView tvDateInfo,
      @NonNull TextView tvEnd, @NonNull TextView tvEndInfo, @NonNull TextView tvNo,
      @NonNull TextView tvPayee, @NonNull TextView tvPayeeInfo, @NonNull TextView tvPayeeTip,
      @NonNull TextView tvPayeeTip1, @NonNull TextView tvPhone, @NonNull TextView tvPhoneInfo,
      @NonNull TextView tvRentInfo, @NonNull TextView tvStart, @NonNull TextView tvStartInfo,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvTotalTip, @NonNull TextView tvVehicleInfo,
      @NonNull View viewAli, @NonNull View viewBack, @NonNull View viewBank, @NonNull View viewEnd) {
    // Plain assignments with no copying or checks. The fields refer to the views inside the
    // inflated tree, so changes made through them appear in that tree.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbAlipay = cbAlipay;
    this.cbBank = cbBank;
    this.clContent = clContent;
    this.clDateInfo = clDateInfo;
    this.clPayAlipay = clPayAlipay;
    this.clPayBank = clPayBank;
    this.clPayMethod = clPayMethod;
    this.clRentInfo = clRentInfo;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.ivAddPic2 = ivAddPic2;
    this.ivBack = ivBack;
    this.rlBottom = rlBottom;
    this.rlTitle = rlTitle;
    this.tvAccount = tvAccount;
    this.tvAccountBank = tvAccountBank;
    this.tvAccountBankInfo = tvAccountBankInfo;
    this.tvAccountInfo = tvAccountInfo;
    this.tvAlipay = tvAlipay;
    this.tvBank = tvBank;
    this.tvCardNo = tvCardNo;
    this.tvCardNoInfo = tvCardNoInfo;
    this.tvContract = tvContract;
    this.tvDateInfo = tvDateInfo;
    this.tvEnd = tvEnd;
    this.tvEndInfo = tvEndInfo;
    this.tvNo = tvNo;
    this.tvPayee = tvPayee;
    this.tvPayeeInfo = tvPayeeInfo;
    this.tvPayeeTip = tvPayeeTip;
    this.tvPayeeTip1 = tvPayeeTip1;
    this.tvPhone = tvPhone;
    this.tvPhoneInfo = tvPhoneInfo;
    this.tvRentInfo = tvRentInfo;
    this.tvStart = tvStart;
    this.tvStartInfo = tvStartInfo;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalTip = tvTotalTip;
    this.tvVehicleInfo = tvVehicleInfo;
    this.viewAli = viewAli;
    this.viewBack = viewBack;
    this.viewBank = viewBank;
    this.viewEnd = viewEnd;
  }

  /**
   * Returns the exact view given to bind. After inflate with attachToParent true, that view is
   * already a child of parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes attachToParent as false, so the null parent never reaches addView.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching: with true, LayoutInflater returns parent
    // instead of the new layout root, and bind needs that root. Passing parent still lets it
    // generate LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // The view is added before bind runs, so if bind then throws, parent already contains the
    // inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any mismatch between the fields of this class and the layout file surfaces here as an
    // exception from bind.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one produced by inflate.
   * findViewById searches the root and all its descendants, so the ids may sit at any depth.
   */
  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block stands in for a chain of nested ifs: each failed lookup jumps past the
    // return to the error code, and id still holds the failing id. Lookups run in a fixed order,
    // so only the first absent view is reported. If both cb_alipay and tv_no are absent, the
    // message names cb_alipay and tv_no is never looked up.
    missingId: {
      id = R.id.btn_next;
      // When a view with this id exists but is not a Button, the cast throws ClassCastException
      // rather than the NullPointerException below. The same holds for every typed lookup that
      // follows.
      Button btnNext = (Button) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_alipay;
      CheckBox cbAlipay = (CheckBox) rootView.findViewById(id);
      if (cbAlipay == null) {
        break missingId;
      }

      id = R.id.cb_bank;
      CheckBox cbBank = (CheckBox) rootView.findViewById(id);
      if (cbBank == null) {
        break missingId;
      }

      id = R.id.cl_content;
      LinearLayout clContent = (LinearLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_date_info;
      ConstraintLayout clDateInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clDateInfo == null) {
        break missingId;
      }

      id = R.id.cl_pay_alipay;
      ConstraintLayout clPayAlipay = (ConstraintLayout) rootView.findViewById(id);
      if (clPayAlipay == null) {
        break missingId;
      }

      id = R.id.cl_pay_bank;
      ConstraintLayout clPayBank = (ConstraintLayout) rootView.findViewById(id);
      if (clPayBank == null) {
        break missingId;
      }

      id = R.id.cl_pay_method;
      ConstraintLayout clPayMethod = (ConstraintLayout) rootView.findViewById(id);
      if (clPayMethod == null) {
        break missingId;
      }

      id = R.id.cl_rent_info;
      ConstraintLayout clRentInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clRentInfo == null) {
        break missingId;
      }

      id = R.id.divider1;
      // No cast here: only presence is checked, so a view of any class with id divider1 satisfies
      // it.
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.iv_add_pic2;
      ImageView ivAddPic2 = (ImageView) rootView.findViewById(id);
      if (ivAddPic2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = (RelativeLayout) rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = (TextView) rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_bank;
      TextView tvAccountBank = (TextView) rootView.findViewById(id);
      if (tvAccountBank == null) {
        break missingId;
      }

      id = R.id.tv_account_bank_info;
      TextView tvAccountBankInfo = (TextView) rootView.findViewById(id);
      if (tvAccountBankInfo == null) {
        break missingId;
      }

      id = R.id.tv_account_info;
      TextView tvAccountInfo = (TextView) rootView.findViewById(id);
      if (tvAccountInfo == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = (TextView) rootView.findViewById(id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = (TextView) rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_card_no;
      TextView tvCardNo = (TextView) rootView.findViewById(id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tv_card_no_info;
      TextView tvCardNoInfo = (TextView) rootView.findViewById(id);
      if (tvCardNoInfo == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = (TextView) rootView.findViewById(id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_date_info;
      TextView tvDateInfo = (TextView) rootView.findViewById(id);
      if (tvDateInfo == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = (TextView) rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_info;
      TextView tvEndInfo = (TextView) rootView.findViewById(id);
      if (tvEndInfo == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = (TextView) rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_payee;
      TextView tvPayee = (TextView) rootView.findViewById(id);
      if (tvPayee == null) {
        break missingId;
      }

      id = R.id.tv_payee_info;
      TextView tvPayeeInfo = (TextView) rootView.findViewById(id);
      if (tvPayeeInfo == null) {
        break missingId;
      }

      id = R.id.tv_payee_tip;
      TextView tvPayeeTip = (TextView) rootView.findViewById(id);
      if (tvPayeeTip == null) {
        break missingId;
      }

      id = R.id.tv_payee_tip1;
      TextView tvPayeeTip1 = (TextView) rootView.findViewById(id);
      if (tvPayeeTip1 == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_info;
      TextView tvPhoneInfo = (TextView) rootView.findViewById(id);
      if (tvPhoneInfo == null) {
        break missingId;
      }

      id = R.id.tv_rent_info;
      TextView tvRentInfo = (TextView) rootView.findViewById(id);
      if (tvRentInfo == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_info;
      TextView tvStartInfo = (TextView) rootView.findViewById(id);
      if (tvStartInfo == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = (TextView) rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_tip;
      TextView tvTotalTip = (TextView) rootView.findViewById(id);
      if (tvTotalTip == null) {
        break missingId;
      }

      // The last typed lookup. The remaining four ids are taken as plain View, so from here on
      // only a missing id can stop binding.
      id = R.id.tv_vehicle_info;
      TextView tvVehicleInfo = (TextView) rootView.findViewById(id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      id = R.id.view_ali;
      View viewAli = rootView.findViewById(id);
      if (viewAli == null) {
        break missingId;
      }

      id = R.id.view_back;
      View viewBack = rootView.findViewById(id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.view_bank;
      View viewBank = rootView.findViewById(id);
      if (viewBank == null) {
        break missingId;
      }

      id = R.id.view_end;
      View viewEnd = rootView.findViewById(id);
      if (viewEnd == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView throws ClassCastException if
      // the top view is not a ConstraintLayout, even though every child was found.
      return new ActivityPayBinding((ConstraintLayout) rootView, btnNext, cbAlipay, cbBank,
          clContent, clDateInfo, clPayAlipay, clPayBank, clPayMethod, clRentInfo, divider1, divider2,
          divider3, divider4, ivAddPic2, ivBack, rlBottom, rlTitle, tvAccount, tvAccountBank,
          tvAccountBankInfo, tvAccountInfo, tvAlipay, tvBank, tvCardNo, tvCardNoInfo, tvContract,
          tvDateInfo, tvEnd, tvEndInfo, tvNo, tvPayee, tvPayeeInfo, tvPayeeTip, tvPayeeTip1, tvPhone,
          tvPhoneInfo, tvRentInfo, tvStart, tvStartInfo, tvTotalMoney, tvTotalTip, tvVehicleInfo,
          viewAli, viewBack, viewBank, viewEnd);
    }
    // id holds the first missing id. getResourceName turns it into package:type/entry form, such
    // as com.tornetec.qcwe:id/btn_next, which is more readable in a crash log than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a binding with a null field is never handed out.
    // Callers that want to handle a layout mismatch must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
