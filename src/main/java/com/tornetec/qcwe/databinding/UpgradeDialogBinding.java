/*
 * Binds the upgrade_dialog layout, exposing five text views and a divider view as typed final
 * fields over a ConstraintLayout root. inflate builds the tree from the resource and hands it to
 * bind. bind resolves the six child IDs in order and returns a populated binding, or stops at the
 * first absent one and throws NullPointerException carrying that ID's resource name.
 */
package com.tornetec.qcwe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornetec.qcwe.R;

public final class UpgradeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvVerison;

  @NonNull
  public final View viewDividerH;

  /**
   * Private, so instances exist only after bind has found all six views.
   */
  private UpgradeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle, @NonNull TextView tvUpgrade,
      @NonNull TextView tvVerison, @NonNull View viewDividerH) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvUpgrade = tvUpgrade;
    this.tvVerison = tvVerison;
    this.viewDividerH = viewDividerH;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but no attach lets the root get layout params from parent without
    // being added to it. The addView below adds it only when attachToParent is true, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block works as an early exit: each failed lookup breaks to the code after the
    // block, skipping the return, with id naming that lookup.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      TextView tvUpgrade = rootView.findViewById(id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_verison;
      TextView tvVerison = rootView.findViewById(id);
      if (tvVerison == null) {
        break missingId;
      }

      id = R.id.view_divider_h;
      View viewDividerH = rootView.findViewById(id);
      if (viewDividerH == null) {
        break missingId;
      }

      return new UpgradeDialogBinding((ConstraintLayout) rootView, tvCancel, tvConfirm, tvTitle,
          tvUpgrade, tvVerison, viewDividerH);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the absent view, so a layout missing
    // tv_upgrade reports that name rather than a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
