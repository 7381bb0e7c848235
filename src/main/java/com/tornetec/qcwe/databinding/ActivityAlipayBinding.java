/*
 * Gives typed access to the seven required children of the activity_alipay layout through final
 * fields plus getRoot. bind builds each instance after finding every child by id. Both inflate
 * overloads delegate to bind, so a layout lacking any of the ids fails the same way whichever
 * entry point is used.
 */
package com.tornetec.qcwe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornetec.qcwe.R;

/**
 * @className: ActivityAlipayBinding
 */
public final class ActivityAlipayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivQr;

    @NonNull
    public final ImageView ivTitle;

    /**
     * Typed WebView, so the view with id iv_url must be a WebView or a subclass, or the assignment
     * in bind fails with ClassCastException.
     */
    @NonNull
    public final WebView ivUrl;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final View viewBack;

    @NonNull
    public final View viewBtn;

    private ActivityAlipayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQr,
            @NonNull ImageView ivTitle, @NonNull WebView ivUrl, @NonNull RelativeLayout rlTitle,
            @NonNull TextView tvTip, @NonNull View viewBack, @NonNull View viewBtn) {
        this.rootView = rootView;
        this.ivQr = ivQr;
        this.ivTitle = ivTitle;
        this.ivUrl = ivUrl;
        this.rlTitle = rlTitle;
        this.tvTip = tvTip;
        this.viewBack = viewBack;
        this.viewBtn = viewBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAlipayBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attachment; the caller must add getRoot() to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlipayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached on purpose; when attachToParent is true, the root is added with
        // addView afterwards, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_alipay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAlipayBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the missing view,
        // skipping the return.
        missingId: {
            id = R.id.iv_qr;
            ImageView ivQr = rootView.findViewById(id);
            if (ivQr == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = rootView.findViewById(id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.iv_url;
            WebView ivUrl = rootView.findViewById(id);
            if (ivUrl == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.view_back;
            View viewBack = rootView.findViewById(id);
            if (viewBack == null) {
                break missingId;
            }

            id = R.id.view_btn;
            View viewBtn = rootView.findViewById(id);
            if (viewBtn == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null; the cast needs the layout
            // root to be a ConstraintLayout.
            return new ActivityAlipayBinding((ConstraintLayout) rootView, ivQr, ivTitle, ivUrl,
                    rlTitle, tvTip, viewBack, viewBtn);
        }
        // Builds the error from the resource name of the first missing id, for example one ending
        // in id/view_btn when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
