/*
 * Wraps the activity_alipay_info layout, exposing twenty-five required children as final fields of
 * their declared types, from a withdraw button and two ConstraintLayout sections to many
 * TextViews. Construction always goes through bind: the inflate overloads inflate the layout and
 * then call it, while callers with an existing root call it directly. bind searches the root for
 * each id in a fixed order. It either returns a complete, immutable binding or throws naming the
 * first id it could not find, so no half-filled instance can exist.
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

/**
 * @className: ActivityAlipayInfoBinding
 */
public final class ActivityAlipayInfoBinding implements ViewBinding {
    /**
     * Kept private and typed ConstraintLayout, so getRoot returns that type without callers
     * casting.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnWithdraw;

    /**
     * One of two ConstraintLayout containers; the views inside them are still found by searching
     * from the root, since findViewById walks the whole subtree.
     */
    @NonNull
    public final ConstraintLayout clAlipay;

    @NonNull
    public final ConstraintLayout clRentInfo;

    /**
     * Typed as plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivAlipay;

    @NonNull
    public final ImageView ivBgBank;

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
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressInfo;

    /**
     * Only a TextView; this binding holds no balance value, so callers set its text themselves.
     */
    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBranch;

    @NonNull
    public final TextView tvBranchInfo;

    @NonNull
    public final TextView tvCardNo;

    @NonNull
    public final TextView tvCardNoInfo;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvRecharge;

    @NonNull
    public final TextView tvUnion;

    @NonNull
    public final TextView tvUnionInfo;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserPhone;

    @NonNull
    public final View viewBack;

    /**
     * Takes the root and all twenty-five children in the order the fields are declared; bind is
     * the only caller and passes only non-null views.
     */
    private ActivityAlipayInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnWithdraw, @NonNull ConstraintLayout clAlipay,
            @NonNull ConstraintLayout clRentInfo, @NonNull View divider,
            @NonNull ImageView ivAlipay, @NonNull ImageView ivBgBank,
            @NonNull RelativeLayout rlTitle, @NonNull TextView tvAccount,
            @NonNull TextView tvAccountBank, @NonNull TextView tvAccountBankInfo,
            @NonNull TextView tvAccountInfo, @NonNull TextView tvAddress,
            @NonNull TextView tvAddressInfo, @NonNull TextView tvBalance,
            @NonNull TextView tvBranch, @NonNull TextView tvBranchInfo,
            @NonNull TextView tvCardNo, @NonNull TextView tvCardNoInfo, @NonNull TextView tvNotice,
            @NonNull TextView tvRecharge, @NonNull TextView tvUnion,
            @NonNull TextView tvUnionInfo, @NonNull TextView tvUserName,
            @NonNull TextView tvUserPhone, @NonNull View viewBack) {
        this.rootView = rootView;
        this.btnWithdraw = btnWithdraw;
        this.clAlipay = clAlipay;
        this.clRentInfo = clRentInfo;
        this.divider = divider;
        this.ivAlipay = ivAlipay;
        this.ivBgBank = ivBgBank;
        this.rlTitle = rlTitle;
        this.tvAccount = tvAccount;
        this.tvAccountBank = tvAccountBank;
        this.tvAccountBankInfo = tvAccountBankInfo;
        this.tvAccountInfo = tvAccountInfo;
        this.tvAddress = tvAddress;
        this.tvAddressInfo = tvAddressInfo;
        this.tvBalance = tvBalance;
        this.tvBranch = tvBranch;
        this.tvBranchInfo = tvBranchInfo;
        this.tvCardNo = tvCardNo;
        this.tvCardNoInfo = tvCardNoInfo;
        this.tvNotice = tvNotice;
        this.tvRecharge = tvRecharge;
        this.tvUnion = tvUnion;
        this.tvUnionInfo = tvUnionInfo;
        this.tvUserName = tvUserName;
        this.tvUserPhone = tvUserPhone;
        this.viewBack = viewBack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAlipayInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so layout params declared on the XML root are not applied
        // until the caller adds the root to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlipayInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attachment happens in the
        // addView call below, which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_alipay_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs bind on the new root, so a layout missing any required id throws here rather than
        // when a field is later used.
        return bind(root);
    }

    @NonNull
    public static ActivityAlipayInfoBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup; the exception after the block reads it, so it must be
        // assigned before each findViewById.
        int id;
        // A break from inside this block lands just after it, at the exception; the only normal
        // exit is the return at the end.
        missingId: {
            id = R.id.btn_withdraw;
            Button btnWithdraw = rootView.findViewById(id);
            if (btnWithdraw == null) {
                break missingId;
            }

            id = R.id.cl_alipay;
            ConstraintLayout clAlipay = rootView.findViewById(id);
            if (clAlipay == null) {
                break missingId;
            }

            id = R.id.cl_rent_info;
            ConstraintLayout clRentInfo = rootView.findViewById(id);
            if (clRentInfo == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_alipay;
            ImageView ivAlipay = rootView.findViewById(id);
            if (ivAlipay == null) {
                break missingId;
            }

            id = R.id.iv_bg_bank;
            ImageView ivBgBank = rootView.findViewById(id);
            if (ivBgBank == null) {
                break missingId;
            }

            // rl_title is also looked up by the other binding classes, but each search is limited
            // to its own rootView's subtree.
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

            id = R.id.tv_account_bank;
            TextView tvAccountBank = rootView.findViewById(id);
            if (tvAccountBank == null) {
                break missingId;
            }

            id = R.id.tv_account_bank_info;
            TextView tvAccountBankInfo = rootView.findViewById(id);
            if (tvAccountBankInfo == null) {
                break missingId;
            }

            id = R.id.tv_account_info;
            TextView tvAccountInfo = rootView.findViewById(id);
            if (tvAccountInfo == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_address_info;
            TextView tvAddressInfo = rootView.findViewById(id);
            if (tvAddressInfo == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = rootView.findViewById(id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_branch;
            TextView tvBranch = rootView.findViewById(id);
            if (tvBranch == null) {
                break missingId;
            }

            id = R.id.tv_branch_info;
            TextView tvBranchInfo = rootView.findViewById(id);
            if (tvBranchInfo == null) {
                break missingId;
            }

            id = R.id.tv_card_no;
            TextView tvCardNo = rootView.findViewById(id);
            if (tvCardNo == null) {
                break missingId;
            }

            id = R.id.tv_card_no_info;
            TextView tvCardNoInfo = rootView.findViewById(id);
            if (tvCardNoInfo == null) {
                break missingId;
            }

            id = R.id.tv_notice;
            TextView tvNotice = rootView.findViewById(id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tv_recharge;
            TextView tvRecharge = rootView.findViewById(id);
            if (tvRecharge == null) {
                break missingId;
            }

            id = R.id.tv_union;
            TextView tvUnion = rootView.findViewById(id);
            if (tvUnion == null) {
                break missingId;
            }

            id = R.id.tv_union_info;
            TextView tvUnionInfo = rootView.findViewById(id);
            if (tvUnionInfo == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_user_phone;
            TextView tvUserPhone = rootView.findViewById(id);
            if (tvUserPhone == null) {
                break missingId;
            }

            // This is the last check; reaching the return below means every one of the twenty-five
            // lookups succeeded.
            id = R.id.view_back;
            View viewBack = rootView.findViewById(id);
            if (viewBack == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; swapping two of the same
            // type, such as two TextViews, would compile but bind the wrong views.
            return new ActivityAlipayInfoBinding((ConstraintLayout) rootView, btnWithdraw, clAlipay,
                    clRentInfo, divider, ivAlipay, ivBgBank, rlTitle, tvAccount, tvAccountBank,
                    tvAccountBankInfo, tvAccountInfo, tvAddress, tvAddressInfo, tvBalance, tvBranch,
                    tvBranchInfo, tvCardNo, tvCardNoInfo, tvNotice, tvRecharge, tvUnion, tvUnionInfo,
                    tvUserName, tvUserPhone, viewBack);
        }
        // For example, if tv_notice is absent, the lookups through tv_card_no_info pass, id is
        // R.id.tv_notice when the break happens, and the message ends with that id's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers of bind never receive a binding with a
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
