/*
 * Shows the logged-in user's name and phone, plus the company Alipay account's balance and bank
 * details, all taken from MainViewModel.getUserInfo(). onCreate only binds the views and creates
 * the view model. The data observer and the withdraw click handler are attached in onResume, so
 * they depend on onCreate having run first. The withdraw button forwards the loaded UserInfo to
 * AlipayWithdrawActivity under USER_INFO_FLAG.
 */
package com.tornetec.qcwe.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.tornetec.qcwe.R;
import com.tornetec.qcwe.base.BaseActivity;
import com.tornetec.qcwe.bean.BaseData;
import com.tornetec.qcwe.bean.UserInfo;
import com.tornetec.qcwe.bean.subbean.AccountPayInfo;
import com.tornetec.qcwe.viewmodel.MainViewModel;

public class AlipayInfoActivity extends BaseActivity {

    private MainViewModel mainViewModel;
    private TextView tvName;
    private TextView tvPhone;
    private TextView tvCardNo;
    private TextView tvAccount;
    private TextView tvBranch;
    private TextView tvBalance;
    private TextView tvAccountBank; // 开户行
    private TextView tvAddress;
    private TextView tvUnion;
    private Button btnWithdraw;
    private UserInfo userInfo;
    /**
     * AlipayWithdrawActivity reads the Serializable extra back with this same key, so both sides
     * must stay in step.
     */
    public static final String USER_INFO_FLAG = "USER_INFO_FLAG";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alipay_info);
        tvName = findViewById(R.id.tv_user_name);
        tvPhone = findViewById(R.id.tv_user_phone);
        tvBalance = findViewById(R.id.tv_balance);
        tvCardNo = findViewById(R.id.tv_card_no_info);
        tvAccount = findViewById(R.id.tv_account_info);
        tvBranch = findViewById(R.id.tv_branch_info);
        tvAccountBank = findViewById(R.id.tv_account_bank_info);
        tvAddress = findViewById(R.id.tv_address_info);
        tvUnion = findViewById(R.id.tv_union_info);
        btnWithdraw = findViewById(R.id.btn_withdraw);

        // AndroidViewModelFactory.create instantiates a new MainViewModel directly instead of
        // taking one from this activity's ViewModelStore.
        mainViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())
                .create(MainViewModel.class);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so each return to this screen attaches a further observer to
        // the LiveData returned by getUserInfo().
        mainViewModel.getUserInfo().observe(this, new Observer<BaseData<UserInfo>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged(final BaseData<UserInfo> baseData) {
                // userInfo stays null until the first update arrives. The withdraw button passes
                // it on once it is set.
                userInfo = baseData.getData();
                tvName.setText(userInfo.getName());
                tvPhone.setText(userInfo.getPhone());
                AccountPayInfo alipayInfo = userInfo.getCompanyAlipayInfo();
                // The balance is wrapped in a label and a unit; for example, a balance of 120.50
                // shows as "余额：120.50元".
                tvBalance.setText("余额：" + alipayInfo.getAccountBookMoney() + "元");
                tvCardNo.setText(alipayInfo.getCardNo());
                tvAccount.setText(alipayInfo.getBankAccName());
                tvBranch.setText(alipayInfo.getCardBranch());
                tvAccountBank.setText(alipayInfo.getCardBank());
                tvAddress.setText(alipayInfo.getCardLocation());
                tvUnion.setText(alipayInfo.getCardDeposit());
            }
        });
        // setOnClickListener replaces any earlier listener, so only one handler is active after
        // repeated resumes.
        btnWithdraw.setOnClickListener(view -> {
                    if (userInfo == null) return;
                    Intent intent = new Intent(this, AlipayWithdrawActivity.class);
                    // UserInfo is sent as a Serializable extra. A click before the data has
                    // loaded does nothing.
                    intent.putExtra(USER_INFO_FLAG, userInfo);
                    startActivity(intent);
                }
        );
    }
}
