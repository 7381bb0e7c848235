/*
 * Binds the privacy_comment_popup_view layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. It exposes a button row, cancel and confirm text views, a RoundedWebView and
 * two divider views as typed fields. inflate builds the tree and passes it to bind. bind finds the
 * six children in order and returns the binding, or throws naming the first absent ID.
 */
package com.tornetec.qcwe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tornetec.qcwe.R;
import com.tornetec.qcwe.view.RoundedWebView;

public final class PrivacyCommentPopupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final RoundedWebView wvHtml;

  @NonNull
  public final View xpopupDivider1;

  @NonNull
  public final View xpopupDivider2;

  /**
   * Only bind calls this, so each field has passed its null check before it is stored.
   */
  private PrivacyCommentPopupViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBtn, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull RoundedWebView wvHtml, @NonNull View xpopupDivider1, @NonNull View xpopupDivider2) {
    this.rootView = rootView;
    this.llBtn = llBtn;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wvHtml = wvHtml;
    this.xpopupDivider1 = xpopupDivider1;
    this.xpopupDivider2 = xpopupDivider2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyCommentPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout attributes are not turned into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyCommentPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privacy_comment_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyCommentPopupViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups run in the same order as the constructor's parameters; when two views are
      // absent, only the earlier one appears in the message.
      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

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

      id = R.id.wv_html;
      // A view with this ID that is not a RoundedWebView throws ClassCastException here rather
      // than NullPointerException.
      RoundedWebView wvHtml = rootView.findViewById(id);
      if (wvHtml == null) {
        break missingId;
      }

      id = R.id.xpopup_divider1;
      View xpopupDivider1 = rootView.findViewById(id);
      if (xpopupDivider1 == null) {
        break missingId;
      }

      id = R.id.xpopup_divider2;
      View xpopupDivider2 = rootView.findViewById(id);
      if (xpopupDivider2 == null) {
        break missingId;
      }

      // The cast requires the root of the passed tree to be a LinearLayout; any other root throws
      // ClassCastException.
      return new PrivacyCommentPopupViewBinding((LinearLayout) rootView, llBtn, tvCancel, tvConfirm,
          wvHtml, xpopupDivider1, xpopupDivider2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
