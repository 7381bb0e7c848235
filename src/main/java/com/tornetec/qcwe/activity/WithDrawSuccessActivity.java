/*
 * Shows a withdrawal success screen through view binding, with the amount read from the
 * "USER_WITHDRAW" string extra and followed by the yuan unit.
 */
package com.tornetec.qcwe.activity;

import android.content.Intent;
import android.os.Bundle;

import com.tornetec.qcwe.base.BaseActivity;
import com.tornetec.qcwe.databinding.ActivityWithDrawSuccessBinding;

public class WithDrawSuccessActivity extends BaseActivity {

    private ActivityWithDrawSuccessBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWithDrawSuccessBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        Intent intent = getIntent();
        // Without the extra, getStringExtra returns null, and the concatenation shows the text
        // "null" before the unit.
        if (intent != null) {
            String money = intent.getStringExtra("USER_WITHDRAW");
            mBinding.withdrawMoneyTv.setText(money + "元");
        }

    }
}
