/*
 * Binds R.layout.activity_bank_card, a ConstraintLayout, to eleven typed view fields, including
 * two required containers, clBank and clEmpty. The inflate methods create the tree and pass its
 * root to bind. Bind looks up each view by ID in turn and constructs the binding only when none is
 * missing. Once built, the binding does not change, and getRoot returns the root it was bound to.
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

public final class ActivityBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnListEmpty;

  /**
   * Bind needs both clBank and clEmpty to exist in the tree. Visibility does not matter to
   * findViewById, so a hidden or gone container still satisfies the lookup.
   */
  @NonNull
  public final ConstraintLayout clBank;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView ivBgBank;

  @NonNull
  public final ImageView ivNoCar;

  @NonNull
  public final ImageView ivUnionpay;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNo;

  @NonNull
  public final TextView tvNoCar;

  @NonNull
  public final View viewBack;

  /**
   * Private and without null checks; its only caller is bind, after every lookup has returned a
   * view.
   */
  private ActivityBankCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnListEmpty,
      @NonNull ConstraintLayout clBank, @NonNull ConstraintLayout clEmpty,
      @NonNull ImageView ivBgBank, @NonNull ImageView ivNoCar, @NonNull ImageView ivUnionpay,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvBankName, @NonNull TextView tvBankNo,
      @NonNull TextView tvNoCar, @NonNull View viewBack) {
    this.rootView = rootView;
    this.btnListEmpty = btnListEmpty;
    this.clBank = clBank;
    this.clEmpty = clEmpty;
    this.ivBgBank = ivBgBank;
    this.ivNoCar = ivNoCar;
    this.ivUnionpay = ivUnionpay;
    this.rlTitle = rlTitle;
    this.tvBankName = tvBankName;
    this.tvBankNo = tvBankNo;
    this.tvNoCar = tvNoCar;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent and false, leaving the caller to place the returned root in a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the method always returns the layout root. The parent, if
    // non-null, supplies only layout params until the addView below runs, and attachToParent true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is reassigned before every lookup. A break therefore leaves it at the first
    // unresolved ID in this order, and the remaining views are not looked up.
    missingId: {
      id = R.id.btn_list_empty;
      Button btnListEmpty = rootView.findViewById(id);
      if (btnListEmpty == null) {
        break missingId;
      }

      id = R.id.cl_bank;
      ConstraintLayout clBank = rootView.findViewById(id);
      if (clBank == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      ConstraintLayout clEmpty = rootView.findViewById(id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.iv_bg_bank;
      ImageView ivBgBank = rootView.findViewById(id);
      if (ivBgBank == null) {
        break missingId;
      }

      id = R.id.iv_no_car;
      // Assigning the result fixes its type. A view of another class under iv_no_car throws
      // ClassCastException here rather than being treated as missing.
      ImageView ivNoCar = rootView.findViewById(id);
      if (ivNoCar == null) {
        break missingId;
      }

      id = R.id.iv_unionpay;
      ImageView ivUnionpay = rootView.findViewById(id);
      if (ivUnionpay == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_no;
      TextView tvBankNo = rootView.findViewById(id);
      if (tvBankNo == null) {
        break missingId;
      }

      id = R.id.tv_no_car;
      TextView tvNoCar = rootView.findViewById(id);
      if (tvNoCar == null) {
        break missingId;
      }

      id = R.id.view_back;
      View viewBack = rootView.findViewById(id);
      if (viewBack == null) {
        break missingId;
      }

      // Only reachable once all eleven lookups succeeded; the cast then requires the bound root
      // itself to be a ConstraintLayout.
      return new ActivityBankCardBinding((ConstraintLayout) rootView, btnListEmpty, clBank,
          clEmpty, ivBgBank, ivNoCar, ivUnionpay, rlTitle, tvBankName, tvBankNo, tvNoCar, viewBack);
    }
    // The message is "Missing required view with ID: " followed by the full resource name, for
    // example com.tornetec.qcwe:id/cl_bank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
