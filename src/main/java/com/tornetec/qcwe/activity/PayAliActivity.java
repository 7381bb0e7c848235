/*
 * Completes an order by Alipay. It shows the order passed as "order", lets the user request a
 * verification code for the stored user phone, and sends the finish request with that code. A text
 * watcher keeps payCode in step with the input and enables the next button only while the code is
 * non-empty. The next button posts the id, "ALI", payCode and, for status 1 orders, the rent end
 * time through OrderViewModel. When a response arrives it opens TipAlipayActivity with the order
 * money.
 */
package com.tornetec.qcwe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.tornetec.qcwe.R;
import com.tornetec.qcwe.base.App;
import com.tornetec.qcwe.base.BaseActivity;
import com.tornetec.qcwe.bean.BaseData;
import com.tornetec.qcwe.bean.OrderDetail;
import com.tornetec.qcwe.bean.PostBody;
import com.tornetec.qcwe.util.CountDownUtil;
import com.tornetec.qcwe.util.SPUtils;
import com.tornetec.qcwe.util.StatusBarUtil;
import com.tornetec.qcwe.util.StringUtil;
import com.tornetec.qcwe.util.TimeUtil;
import com.tornetec.qcwe.viewmodel.OrderViewModel;

public class PayAliActivity extends BaseActivity {
    private Button btnNext;
    private TextView tvRentInfo;
    private TextView tvNo;
    private TextView tvTotalMoney;
    private TextView tvDateInfo;
    private TextView tvAccountInfo;
    private int id;
    private OrderDetail orderDetail;
    private OrderViewModel orderViewModel;
    private String rentEndTime;
    private CountDownUtil countDownUtil;
    private TextView tvCode;
    private EditText etVerifyInfo;
    /**
     * Null until the watcher first fires; after that it mirrors the text of the verification
     * input.
     */
    private String payCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_ali);
        StatusBarUtil.setStatusBarColor(this, 0xFF00BE32);
        App.getInstance().addActivity(this);

        Intent intent = getIntent();
        orderDetail = (OrderDetail) intent.getSerializableExtra("order");
        id = orderDetail.getId();

        tvRentInfo = findViewById(R.id.tv_rent_info);
        if (orderDetail.getGoodsType().getCode().equals("0")) {
            tvRentInfo.setText(orderDetail.getBrandName() + "·" + orderDetail.getVehicleNum());
        } else {
            tvRentInfo.setText(orderDetail.getBrandName() + "·" + orderDetail.getEquipmentName());
        }

        tvNo = findViewById(R.id.tv_order_no);
        tvNo.setText("订单编号：" + orderDetail.getOrderNo());

        tvTotalMoney = findViewById(R.id.tv_total_money);
        tvTotalMoney.setText(orderDetail.getOrderMoney() + "元");
        tvDateInfo = findViewById(R.id.tv_date_info);
        tvDateInfo.setText(TimeUtil.getShowTime(orderDetail.getRentStartTime(), orderDetail.getRentEndTime(), orderDetail.getRentDays()));

        tvAccountInfo = findViewById(R.id.tv_account_info);
        // The account shown is the phone saved under "user_phone" in SPUtils, or empty if none is
        // stored. The code request below uses the same value.
        tvAccountInfo.setText(SPUtils.getInstance().getString("user_phone", ""));

        etVerifyInfo = findViewById(R.id.tv_verify_info);

        etVerifyInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // btnNext is read here only when the text changes, and by then onCreate has
                // assigned it further down.
                payCode = s.toString();
                if (!StringUtil.isEmpty(payCode)) {
                    btnNext.setEnabled(true);
                } else {
                    btnNext.setEnabled(false);
                }
            }
        });

        // Integer.parseInt throws NumberFormatException unless the status code is a plain integer
        // string, so the code must be numeric.
        int status = Integer.parseInt(orderDetail.getStatus().getCode());

        // Only status 1 carries the rent end time into the request. For any other status,
        // rentEndTime stays null and getOrderPost leaves it out.
        if (status == 1) {
            rentEndTime = orderDetail.getRentEndTime();
        }

        btnNext = findViewById(R.id.btn_next);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the code is empty or was never entered, this shows a toast and sends nothing,
                // whatever the button's enabled state.
                if (payCode == null || payCode.equals("")) {
                    showToast("请输入验证码");
                    return;
                }
                orderViewModel.finishOrder(getOrderPost())
                        .observe(PayAliActivity.this, new Observer<BaseData<String>>() {
                            @Override
                            public void onChanged(BaseData<String> stringBaseData) {
                                // Opens the result screen for any response without reading it, and
                                // forwards only the order money, not the whole order.
                                Intent i = new Intent(PayAliActivity.this, TipAlipayActivity.class);
                                i.putExtra("orderMoney", orderDetail.getOrderMoney());
                                startActivity(i);
                            }
                        });
            }
        });

        tvCode = findViewById(R.id.tv_code);

        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The response is ignored. The code goes to the stored user phone, not to anything
                // typed on this screen.
                orderViewModel.getVerifyCode(SPUtils.getInstance().getString("user_phone", ""))
                        .observe(PayAliActivity.this, new Observer<BaseData<String>>() {
                            @Override
                            public void onChanged(BaseData<String> stringBaseData) {
                            }
                        });
                Log.e("MainActivity", "发送成功");
                // The countdown starts as soon as the request is sent, not when it answers. 60 *
                // 1000 = 60000 ms, i.e. 60 seconds. Each tap makes a new CountDownUtil that
                // replaces the field; a tap after the countdown comes back here.
                countDownUtil = new CountDownUtil(tvCode)
                        .setCountDownMillis(60 * 1000)
                        .setCountDownColor(R.color.button_normal, android.R.color.darker_gray)
                        .start();
            }
        });

        // This is assigned at the end of onCreate, but both click handlers run only after onCreate
        // returns, so they always find it set.
        orderViewModel = ViewModelProvider.AndroidViewModelFactory
                .getInstance(getApplication())
                .create(OrderViewModel.class);
    }

    private PostBody getOrderPost() {
        PostBody postBody = new PostBody();
        postBody.setId(id);
        // The payment type is fixed to "ALI" here, whereas PayActivity sends its current payType.
        postBody.setPayType("ALI");
        postBody.setPayCode(payCode);

        if (rentEndTime != null)
            postBody.setRentEndTime(rentEndTime);

        Log.e("LYB_ANDROID", "getOrderPost: " + id + " " + rentEndTime);
        return postBody;
    }
}
