/*
 * Shows the bank-transfer instructions for an order after payment by bank card. onCreate reads the
 * OrderDetail passed under the "order" extra and fills the screen from it: the total amount, a tip
 * message naming the order's department, and the payee's name, bank and card number taken from its
 * PayBean. It then calls App's exitActivities, and the confirm button returns the user to
 * MainActivity.
 */
package com.tornetec.qcwe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tornetec.qcwe.R;
import com.tornetec.qcwe.base.App;
import com.tornetec.qcwe.base.BaseActivity;
import com.tornetec.qcwe.bean.OrderDetail;
import com.tornetec.qcwe.bean.subbean.PayBean;

public class TipBankActivity extends BaseActivity {


    private TextView tvTotalMoney;
    private TextView tvTip;
    private TextView tvPayeeInfo;
    private TextView tvAccountBankInfo;
    private TextView tvBankNo;
    private Button btnConfirm;

    private OrderDetail orderDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_tip);
        tvTip = findViewById(R.id.tv_result_status);
        tvPayeeInfo = findViewById(R.id.tv_payee_info);
        tvAccountBankInfo = findViewById(R.id.tv_account_bank_info);
        tvBankNo = findViewById(R.id.tv_card_no_info);
        tvTotalMoney = findViewById(R.id.tv_total_money);
        btnConfirm = findViewById(R.id.btn_confirm);

        // The key "order" must match the one the caller used, and the extra must hold an
        // OrderDetail or the cast fails.
        orderDetail = (OrderDetail) getIntent().getSerializableExtra("order");
        // The empty-string prefix turns the amount into text, so setText never takes a number as a
        // string-resource id.
        tvTotalMoney.setText("" + orderDetail.getOrderMoney());
        String tipMessage ="转账后请及时与管家（" + orderDetail.getDeptName() + "）联系，管家将与司机沟通确认是否收款成功，成功后订单将自动完成";

        tvTip.setText(tipMessage);

        // The payee card details all come from this one PayBean, so name, bank and card number
        // always describe the same account.
        PayBean payBean = orderDetail.getOwnerReceiveVo();
        tvPayeeInfo.setText(payBean.getName());
        tvAccountBankInfo.setText(payBean.getBankName());
        tvBankNo.setText(payBean.getBankCardNum());

        // This runs once when the screen is created, before the user taps confirm.
        App.getInstance().exitActivities();

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity is started first, then this screen finishes so Back does not return
                // to it.
                startActivity(new Intent(TipBankActivity.this, MainActivity.class));
                finish();
            }
        });
    }
}
