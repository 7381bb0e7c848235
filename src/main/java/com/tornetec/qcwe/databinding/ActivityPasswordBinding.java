/*
 * Wraps the activity_password layout so callers reach its ten child views through typed fields
 * instead of repeated lookups. Both inflate methods end in bind, and a caller may also pass an
 * already inflated view straight to bind. An instance is built only once all ten views are found,
 * so every public field is non-null.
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

public final class ActivityPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final EditText etInvite;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final View viewBack;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private ActivityPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull View divider, @NonNull View divider1, @NonNull View divider2,
      @NonNull EditText etInvite, @NonNull EditText etPassword, @NonNull EditText etPasswordConfirm,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvPasswordTitle,
      @NonNull View viewBack) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.etInvite = etInvite;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.rlTitle = rlTitle;
    this.tvPasswordTitle = tvPasswordTitle;
    this.viewBack = viewBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens solely in the addView step
    // below.
    View root = inflater.inflate(R.layout.activity_password, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was missing.
    int id;
    // Lookups run in a fixed order and the first null breaks out. For example, if btn_login is
    // found but divider is not, id ends as R.id.divider and the remaining eight views are never
    // searched.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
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

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.et_invite;
      EditText etInvite = rootView.findViewById(id);
      if (etInvite == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_confirm;
      EditText etPasswordConfirm = rootView.findViewById(id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_password_title;
      TextView tvPasswordTitle = rootView.findViewById(id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      id = R.id.view_back;
      View viewBack = rootView.findViewById(id);
      if (viewBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ActivityPasswordBinding((ConstraintLayout) rootView, btnLogin, divider, divider1,
          divider2, etInvite, etPassword, etPasswordConfirm, rlTitle, tvPasswordTitle, viewBack);
    }
    // Converts the numeric ID into its resource name, so the message names the missing entry
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
