/*
 * Holds typed references to the views of R.layout.activity_alipay_withdraw so callers can reach
 * them without doing their own lookups. Either inflate overload builds the view tree and passes
 * its root to bind. Bind finds eight views by ID and hands them, with the root, to the private
 * constructor. A binding exists only when every one of those views was found, because the first
 * absent ID ends bind with an exception. The fields are final, and getRoot returns the same root
 * that bind received.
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

public final class ActivityAlipayWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final View divider1;

  @NonNull
  public final EditText etWithdrawMoneyValue;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvOverage;

  @NonNull
  public final TextView tvWithdrawMoney;

  @NonNull
  public final TextView tvWithdrawUnit;

  @NonNull
  public final View viewBack;

  /**
   * Private, so instances come only from bind, which has already rejected every null view. The
   * constructor itself checks nothing.
   */
  private ActivityAlipayWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull View divider1, @NonNull EditText etWithdrawMoneyValue,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvOverage,
      @NonNull TextView tvWithdrawMoney, @NonNull TextView tvWithdrawUnit,
      @NonNull View viewBack) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.divider1 = divider1;
    this.etWithdrawMoneyValue = etWithdrawMoneyValue;
    this.rlTitle = rlTitle;
    this.tvOverage = tvOverage;
    this.tvWithdrawMoney = tvWithdrawMoney;
    this.tvWithdrawUnit = tvWithdrawUnit;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlipayWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlipayWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent then only supplies layout
    // params, the addView below does the attaching, and bind receives the layout's own root rather
    // than the parent. A null parent with attachToParent true fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_alipay_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlipayWithdrawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching. When a view is absent, the break leaves id naming that
    // first missing view, and views later in the order are never checked.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.et_withdraw_money_value;
      EditText etWithdrawMoneyValue = rootView.findViewById(id);
      if (etWithdrawMoneyValue == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_overage;
      TextView tvOverage = rootView.findViewById(id);
      if (tvOverage == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_money;
      TextView tvWithdrawMoney = rootView.findViewById(id);
      if (tvWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_unit;
      TextView tvWithdrawUnit = rootView.findViewById(id);
      if (tvWithdrawUnit == null) {
        break missingId;
      }

      id = R.id.view_back;
      View viewBack = rootView.findViewById(id);
      if (viewBack == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ActivityAlipayWithdrawBinding((ConstraintLayout) rootView, btnNext, divider1,
          etWithdrawMoneyValue, rlTitle, tvOverage, tvWithdrawMoney, tvWithdrawUnit, viewBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
