/*
 * Binds the four widgets of the withdrawal success layout: bind looks up the back button and three
 * text views in turn. It either returns an object holding all of them or throws naming the first
 * missing id. Both inflate overloads end in bind, and getRoot returns the top ConstraintLayout.
 */
package com.tornetec.qcwe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornetec.qcwe.R;

/**
 * 提现
 */
public final class ActivityWithDrawSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here view_back is bound as a Button, so the layout must have a Button, or a subclass, under
   * that id. The vehicle detail binding types the same id as plain View.
   */
  @NonNull
  public final Button viewBack;

  @NonNull
  public final TextView withdrawMoneyTv;

  @NonNull
  public final TextView withdrawSuccessTv;

  @NonNull
  public final TextView withdrawTipsTv;

  private ActivityWithDrawSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button viewBack, @NonNull TextView withdrawMoneyTv,
      @NonNull TextView withdrawSuccessTv, @NonNull TextView withdrawTipsTv) {
    this.rootView = rootView;
    this.viewBack = viewBack;
    this.withdrawMoneyTv = withdrawMoneyTv;
    this.withdrawSuccessTv = withdrawSuccessTv;
    this.withdrawTipsTv = withdrawTipsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithDrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithDrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent while
    // keeping the inflated root as the returned value. Attaching, if asked, is done next and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_with_draw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithDrawSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_back;
      Button viewBack = rootView.findViewById(id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.withdraw_money_tv;
      TextView withdrawMoneyTv = rootView.findViewById(id);
      if (withdrawMoneyTv == null) {
        break missingId;
      }

      id = R.id.withdraw_success_tv;
      TextView withdrawSuccessTv = rootView.findViewById(id);
      if (withdrawSuccessTv == null) {
        break missingId;
      }

      id = R.id.withdraw_tips_tv;
      TextView withdrawTipsTv = rootView.findViewById(id);
      if (withdrawTipsTv == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast needs the layout root to be a
      // ConstraintLayout.
      return new ActivityWithDrawSuccessBinding((ConstraintLayout) rootView, viewBack,
          withdrawMoneyTv, withdrawSuccessTv, withdrawTipsTv);
    }
    // id still holds the failed lookup, for example R.id.withdraw_tips_tv if only that view is
    // absent, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
