/*
 * Shows the result summary of a placed order. onCreate reads the OrderResult passed under the
 * "order" extra and fills in the owner's name and phone, the rental period, the daily rent and the
 * order total. It calls App's exitActivities when created and again on confirm, after opening
 * MainActivity and finishing itself.
 */
package com.tornetec.qcwe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tornetec.qcwe.R;
import com.tornetec.qcwe.base.App;
import com.tornetec.qcwe.base.BaseActivity;
import com.tornetec.qcwe.bean.OrderResult;
import com.tornetec.qcwe.util.TimeUtil;

public class TipResultActivity extends BaseActivity {


    private OrderResult orderResult;

    private TextView tvResult;
    private TextView tvLesseeInfo;
    private TextView tvContactInfo;
    private TextView tvDateInfo;
    private TextView tvPriceInfo;
    private TextView tvTotalInfo;
    private TextView btnConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_tip);
        btnConfirm = findViewById(R.id.btn_confirm);
        // The extra must hold an OrderResult; the views below read it straight away.
        orderResult = (OrderResult) getIntent().getSerializableExtra("order");
        tvResult = findViewById(R.id.tv_result);
        tvLesseeInfo = findViewById(R.id.tv_lessee_info);
        tvLesseeInfo.setText(orderResult.getCarOwnerName());
        tvContactInfo = findViewById(R.id.tv_contact_info);
        tvContactInfo.setText(orderResult.getCarOwnerPhone());
        tvDateInfo = findViewById(R.id.tv_date_info);
        // TimeUtil.getShowTime builds one display string from the start time, end time and day
        // count, so the three values must belong to the same order.
        tvDateInfo.setText(TimeUtil.getShowTime(orderResult.getRentStartTime(), orderResult.getRentEndTime(), orderResult.getRentDays()));
        tvPriceInfo = findViewById(R.id.tv_price_info);
        // The rent is a per-day price, hence the yuan-per-day suffix; the total below has only the
        // yuan unit.
        tvPriceInfo.setText(orderResult.getRent() + "元/天");
        tvTotalInfo = findViewById(R.id.tv_total_info);
        tvTotalInfo.setText(orderResult.getOrderMoney() + "元");

        App.getInstance().exitActivities();

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TipResultActivity.this, MainActivity.class));
                finish();
                // exitActivities already ran in onCreate, so this is a second call that happens
                // after this screen has finished.
                App.getInstance().exitActivities();
            }
        });

    }
}
