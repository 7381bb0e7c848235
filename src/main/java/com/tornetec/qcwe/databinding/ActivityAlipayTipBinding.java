/*
 * Looks up the six required children of the activity_alipay_tip layout and packages them with the
 * root into an immutable binding. The inflate overloads create the layout and delegate to bind.
 * bind either returns a binding with every field set or throws naming the first missing view.
 */
package com.tornetec.qcwe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tornetec.qcwe.R;

/**
 * @className: ActivityAlipayTipBinding
 */
public final class ActivityAlipayTipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnConfirm;

    /**
     * Typed TextView although its id is iv_vehicle, so the layout must declare that id on a
     * TextView or subclass, or bind throws ClassCastException at the lookup.
     */
    @NonNull
    public final TextView ivVehicle;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvResultStatus;

    @NonNull
    public final TextView tvUnit;

    private ActivityAlipayTipBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnConfirm, @NonNull TextView ivVehicle,
            @NonNull RelativeLayout rlTitle, @NonNull TextView tvResult,
            @NonNull TextView tvResultStatus, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.ivVehicle = ivVehicle;
        this.rlTitle = rlTitle;
        this.tvResult = tvResult;
        this.tvResultStatus = tvResultStatus;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAlipayTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached; the caller decides where getRoot() goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlipayTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed on to the inflater; when it is true, the explicit addView
        // below attaches the root and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_alipay_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAlipayTipBinding bind(@NonNull View rootView) {
        // Receives the id of each lookup before it runs, so the message after the block names the
        // view that failed.
        int id;
        missingId: {
            id = R.id.btn_confirm;
            Button btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.iv_vehicle;
            TextView ivVehicle = rootView.findViewById(id);
            if (ivVehicle == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView tvResult = rootView.findViewById(id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.tv_result_status;
            TextView tvResultStatus = rootView.findViewById(id);
            if (tvResultStatus == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = rootView.findViewById(id);
            if (tvUnit == null) {
                break missingId;
            }

            // Reached only if all six lookups succeeded; the cast requires the layout root to be a
            // ConstraintLayout.
            return new ActivityAlipayTipBinding((ConstraintLayout) rootView, btnConfirm, ivVehicle,
                    rlTitle, tvResult, tvResultStatus, tvUnit);
        }
        // Lookup order decides the report. With both tv_result and tv_unit missing, the break
        // happens at tv_result, so only its resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
