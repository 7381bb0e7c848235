/*
 * Shows the paid amount after an Alipay payment and returns to the main screen when the user
 * confirms.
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

public class TipAlipayActivity extends BaseActivity {
    private TextView tvResult;
    private Button btnConfirm;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alipay_tip);
        tvResult = findViewById(R.id.tv_result);
        btnConfirm = findViewById(R.id.btn_confirm);

        Intent intent = getIntent();
        // A missing extra falls back to 0f, which is shown as "0.0" because float-to-string
        // conversion keeps one decimal place.
        float orderMoney = intent.getFloatExtra("orderMoney",0f);
        tvResult.setText(orderMoney+"");
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MainActivity starts first, then this screen finishes and App.exitActivities runs
                // on the same App instance the pay screens registered with.
                startActivity(new Intent(TipAlipayActivity.this, MainActivity.class));
                finish();
                App.getInstance().exitActivities();
            }
        });
    }


}
