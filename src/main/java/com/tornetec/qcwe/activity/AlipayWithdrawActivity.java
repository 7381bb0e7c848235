/*
 * Lets the user enter a withdrawal amount against the balance carried in the UserInfo extra. A
 * TextWatcher enables Next only when the text parses as a number no larger than that balance. The
 * same watcher cuts the input to two decimal places. Next passes the phone, the trimmed amount
 * text and the user id to AlipayWithdrawValidActivity, then closes this screen.
 */
package com.tornetec.qcwe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.tornetec.qcwe.base.BaseActivity;
import com.tornetec.qcwe.bean.UserInfo;
import com.tornetec.qcwe.databinding.ActivityAlipayWithdrawBinding;

import java.math.BigDecimal;

public class AlipayWithdrawActivity extends BaseActivity {

    private ActivityAlipayWithdrawBinding mBinding;
    private UserInfo userInfo;
    /**
     * These three keys are read by AlipayWithdrawValidActivity, and USER_WITHDRAW is reused there
     * to pass the amount on to the success screen.
     */
    public static final String USER_PHONE = "USER_PHONE";
    public static final String USER_WITHDRAW = "USER_WITHDRAW";
    public static final String USER_ID = "USER_ID";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAlipayWithdrawBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        setContentView(view);
        Intent intent = getIntent();
        if (intent != null) {
            userInfo = (UserInfo) intent.getSerializableExtra(AlipayInfoActivity.USER_INFO_FLAG);
        }
        if (userInfo != null) {
            mBinding.tvOverage.setText("当前钱包余额共"+userInfo.getCompanyAlipayInfo().getAccountBookMoney()+"元");
        }
        mBinding.etWithdrawMoneyValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String withDraw = s.toString().trim();
                // A lone "." is rejected before parsing because new BigDecimal(".") throws
                // NumberFormatException.
                if (!TextUtils.isEmpty(withDraw) && !".".equals(withDraw)) {
                    BigDecimal accountMoney = new BigDecimal(userInfo.getCompanyAlipayInfo().getAccountBookMoney());
                    BigDecimal withDrawMoney = new BigDecimal(withDraw);
                    // compareTo ignores scale, so a 100 balance allows "100" and "100.00" (both
                    // return 0) but blocks "100.01" (returns -1).
                    if (accountMoney.compareTo(withDrawMoney) >= 0) {
                        mBinding.btnNext.setEnabled(true);
                    } else {
                        mBinding.btnNext.setEnabled(false);
                    }
                } else {
                    mBinding.btnNext.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 最多保留两位小数
                String temp = s.toString();
                int posDot = temp.indexOf(".");
                // This returns when there is no dot (-1) and also when the dot is the first
                // character (0), so ".123" keeps all three decimals.
                if (posDot <= 0) return;
                // For "12.345", posDot is 2 and 6-2-1=3 decimals, so delete(5,6) drops the last
                // "5" to leave "12.34". Editing the Editable fires the watcher again, so a pasted
                // "12.3456" is trimmed one digit per pass until two decimals remain.
                if (temp.length() - posDot - 1 > 2)
                {
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });
        mBinding.btnNext.setOnClickListener(v -> {
            Intent validIntent = new Intent(AlipayWithdrawActivity.this, AlipayWithdrawValidActivity.class);
            validIntent.putExtra(AlipayWithdrawActivity.USER_PHONE, userInfo.getPhone());
            validIntent.putExtra(AlipayWithdrawActivity.USER_WITHDRAW, mBinding.etWithdrawMoneyValue.getText().toString().trim());
            validIntent.putExtra(AlipayWithdrawActivity.USER_ID, userInfo.getId());
            startActivity(validIntent);
            // Finishing removes this screen, so Back from the next step returns to the account
            // info screen.
            finish();
        });
    }
}
