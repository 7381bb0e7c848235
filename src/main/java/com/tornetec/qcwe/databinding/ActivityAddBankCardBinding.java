/*
 * Binds the views of the activity_add_bank_card layout to typed final fields, so callers reach
 * them without their own lookups. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind. Both routes end in bind, which looks up each
 * required child by id and builds the instance only when all twelve are found. The resulting
 * object is immutable, and getRoot hands back the layout root.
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

/**
 * @className: ActivityAddBankCardBinding
 */
public final class ActivityAddBankCardBinding implements ViewBinding {
    /**
     * The same object passed to bind, cast to ConstraintLayout and reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final ConstraintLayout clBankInfo;

    @NonNull
    public final View dividerSub1;

    @NonNull
    public final View dividerSub2;

    @NonNull
    public final EditText etBankNo;

    @NonNull
    public final EditText etId;

    @NonNull
    public final EditText etUserName;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvBank;

    @NonNull
    public final TextView tvBankNo;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final View viewBack;

    /**
     * Private so that every instance comes from bind, which has already checked that each argument
     * is non-null.
     */
    private ActivityAddBankCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnNext, @NonNull ConstraintLayout clBankInfo,
            @NonNull View dividerSub1, @NonNull View dividerSub2, @NonNull EditText etBankNo,
            @NonNull EditText etId, @NonNull EditText etUserName, @NonNull RelativeLayout rlTitle,
            @NonNull TextView tvBank, @NonNull TextView tvBankNo, @NonNull TextView tvId,
            @NonNull View viewBack) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.clBankInfo = clBankInfo;
        this.dividerSub1 = dividerSub1;
        this.dividerSub2 = dividerSub2;
        this.etBankNo = etBankNo;
        this.etId = etId;
        this.etUserName = etUserName;
        this.rlTitle = rlTitle;
        this.tvBank = tvBank;
        this.tvBankNo = tvBankNo;
        this.tvId = tvId;
        this.viewBack = viewBack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must place getRoot() in a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true, so the parent only supplies layout params
        // and attaching is left to the explicit addView below. A true attachToParent therefore
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_add_bank_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddBankCardBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names exactly the view that
        // was not found.
        int id;
        // Any failed lookup breaks out past the return and falls through to the exception below.
        // Checks run in field order, so only the first missing view is reported. For example, if
        // et_id and tv_bank were both absent, the lookups up to et_bank_no succeed, id is left as
        // R.id.et_id, and tv_bank is never searched.
        missingId: {
            id = R.id.btn_next;
            Button btnNext = rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.cl_bank_info;
            ConstraintLayout clBankInfo = rootView.findViewById(id);
            if (clBankInfo == null) {
                break missingId;
            }

            id = R.id.divider_sub1;
            View dividerSub1 = rootView.findViewById(id);
            if (dividerSub1 == null) {
                break missingId;
            }

            id = R.id.divider_sub2;
            View dividerSub2 = rootView.findViewById(id);
            if (dividerSub2 == null) {
                break missingId;
            }

            id = R.id.et_bank_no;
            EditText etBankNo = rootView.findViewById(id);
            if (etBankNo == null) {
                break missingId;
            }

            id = R.id.et_id;
            EditText etId = rootView.findViewById(id);
            if (etId == null) {
                break missingId;
            }

            id = R.id.et_user_name;
            EditText etUserName = rootView.findViewById(id);
            if (etUserName == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_bank;
            TextView tvBank = rootView.findViewById(id);
            if (tvBank == null) {
                break missingId;
            }

            id = R.id.tv_bank_no;
            TextView tvBankNo = rootView.findViewById(id);
            if (tvBankNo == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = rootView.findViewById(id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.view_back;
            View viewBack = rootView.findViewById(id);
            if (viewBack == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new ActivityAddBankCardBinding((ConstraintLayout) rootView, btnNext, clBankInfo,
                    dividerSub1, dividerSub2, etBankNo, etId, etUserName, rlTitle, tvBank, tvBankNo,
                    tvId, viewBack);
        }
        // getResourceName turns the numeric id into its full resource name, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
