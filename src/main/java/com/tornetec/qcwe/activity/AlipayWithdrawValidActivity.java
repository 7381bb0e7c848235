/*
 * Final step of a withdrawal: it confirms an SMS-style verification code and submits the request.
 * The phone number, the amount text and the user id arrive as extras from AlipayWithdrawActivity.
 * Tapping tvCode asks AlipayWithDrawViewModel to send a code and starts a 60-second CountDownUtil
 * on that view. Typing a code enables the withdraw button through checkInputInfo. Withdraw builds
 * an AlipayWithdrawBean and, when its LiveData delivers, opens WithDrawSuccessActivity with the
 * amount and finishes. onDestroy resets any running countdown.
 */
package com.tornetec.qcwe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.tornetec.qcwe.R;
import com.tornetec.qcwe.base.BaseActivity;
import com.tornetec.qcwe.bean.AlipayWithdrawBean;
import com.tornetec.qcwe.bean.BaseData;
import com.tornetec.qcwe.databinding.ActivityAlipayWithdrawValidBinding;
import com.tornetec.qcwe.util.CountDownUtil;
import com.tornetec.qcwe.util.StringUtil;
import com.tornetec.qcwe.viewmodel.AlipayWithDrawViewModel;

import java.math.BigDecimal;

public class AlipayWithdrawValidActivity extends BaseActivity {
    private ActivityAlipayWithdrawValidBinding mBinding;
    private AlipayWithDrawViewModel alipayWithDrawViewModel;
    private String userPhone;
    /**
     * This holds the trimmed text of etVerify and is refreshed after every edit. It is null until
     * the user first types.
     */
    private String verifyCode;
    /**
     * The amount arrives exactly as the user typed it, trimmed, for example "12.34". It is shown
     * in the label and later parsed into a BigDecimal.
     */
    private String withDrawMoney;

    private Long userId;
    private CountDownUtil countDownUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAlipayWithdrawValidBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        setContentView(view);
        Intent intent = getIntent();
        if (intent != null) {
            userPhone = intent.getStringExtra(AlipayWithdrawActivity.USER_PHONE);
            withDrawMoney = intent.getStringExtra(AlipayWithdrawActivity.USER_WITHDRAW);
            // The id is read as an int with -1 as the default when the extra is absent, then
            // widened to long and boxed into the Long field.
            userId = (long) intent.getIntExtra(AlipayWithdrawActivity.USER_ID, -1);
        }
        mBinding.etPhone.setText(userPhone);
        mBinding.withdrawTv.setText("提现金额：" + withDrawMoney + "元");

        alipayWithDrawViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())
                .create(AlipayWithDrawViewModel.class);
        mBinding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each call returns a LiveData that is observed with this activity as owner. The
                // toast appears for any delivered value, without checking its contents.
                alipayWithDrawViewModel.getVerifyCode(userPhone).observe(AlipayWithdrawValidActivity.this, new Observer<BaseData<String>>() {
                    @Override
                    public void onChanged(BaseData<String> stringBaseData) {
                        showToast("发送成功");
                    }
                });
                // The first tap requests the code itself and then builds the countdown. Resends go
                // through the listener handed to CountDownUtil, which makes the same request and
                // only logs.
                countDownUtil = new CountDownUtil(mBinding.tvCode)
                        // 倒计时 60 秒
                        .setCountDownMillis(60000L)
                        // 设置不同状态时按钮的颜色
                        .setCountDownColor(R.color.button_normal, android.R.color.darker_gray)
                        // 设置点击时的 onClick 监听
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alipayWithDrawViewModel.getVerifyCode(userPhone).observe(AlipayWithdrawValidActivity.this, new Observer<BaseData<String>>() {
                                    @Override
                                    public void onChanged(BaseData<String> stringBaseData) {

                                    }
                                });
                                Log.e("MainActivity", "发送成功");
                            }
                        })
                        .start();
            }
        });
        mBinding.etVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The code is stored before checkInputInfo runs, so the button state always
                // matches the latest text.
                verifyCode = s.toString().trim();
                checkInputInfo();
            }
        });
        mBinding.btnWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // new BigDecimal(withDrawMoney) turns the forwarded text into the amount sent, for
                // example "12.34" becomes 12.34 with scale 2.
                AlipayWithdrawBean alipayWithdrawBean = new AlipayWithdrawBean(
                        userId,
                        new BigDecimal(withDrawMoney),
                        verifyCode,
                        userPhone
                );
                // Any value delivered by withDraw leads to the success screen; the amount text is
                // passed under the same USER_WITHDRAW key.
                alipayWithDrawViewModel.withDraw(alipayWithdrawBean).observe(AlipayWithdrawValidActivity.this, new Observer<BaseData<Void>>() {
                    @Override
                    public void onChanged(BaseData<Void> voidBaseData) {
                        Intent successIntent = new Intent(AlipayWithdrawValidActivity.this, WithDrawSuccessActivity.class);
                        successIntent.putExtra(AlipayWithdrawActivity.USER_WITHDRAW, withDrawMoney);
                        startActivity(successIntent);
                        // Finishing keeps Back from returning to this code-entry screen after a
                        // submitted withdrawal.
                        finish();
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countDownUtil stays null when no code was ever requested, so reset runs only after the
        // countdown has been created.
        if (countDownUtil != null) {
            countDownUtil.reset();
        }
    }


    /**
     * Only the verification code is checked here: any text that StringUtil.isEmpty reports as
     * non-empty enables withdraw, whatever its length.
     */
    private void checkInputInfo() {
        if (StringUtil.isEmpty(verifyCode)) {
            mBinding.btnWithdraw.setEnabled(false);
        } else {
            mBinding.btnWithdraw.setEnabled(true);
        }

    }
}
