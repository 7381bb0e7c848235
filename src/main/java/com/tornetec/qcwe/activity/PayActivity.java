/*
 * Shows the payment screen for the OrderDetail passed as the "order" extra and lets the user
 * switch between a bank-transfer panel and an Alipay panel. The payType field is the state they
 * share: the two toggle views flip it between "BANK" and "ALI", swap which panel is visible and
 * refill the payee text from the order's PayBean. The next button then branches on payType. ALI
 * hands the order on to PayAliActivity. BANK finishes the order through OrderViewModel at once and
 * opens TipBankActivity when a response arrives.
 */
package com.tornetec.qcwe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.tornetec.qcwe.R;
import com.tornetec.qcwe.base.App;
import com.tornetec.qcwe.base.BaseActivity;
import com.tornetec.qcwe.bean.BaseData;
import com.tornetec.qcwe.bean.OrderDetail;
import com.tornetec.qcwe.bean.PostBody;
import com.tornetec.qcwe.bean.subbean.PayBean;
import com.tornetec.qcwe.util.StatusBarUtil;
import com.tornetec.qcwe.util.TimeUtil;
import com.tornetec.qcwe.viewmodel.OrderViewModel;

public class PayActivity extends BaseActivity {
    private Button btnNext;
    private CheckBox cbAli;
    private View viewAli;
    private CheckBox cbBank;
    private View viewBank;
    private ConstraintLayout clAli;
    private ConstraintLayout clBank;
    private ConstraintLayout clDateInfo;
    /**
     * Bank transfer is the starting method. The toggle handlers and the next button compare
     * against these exact strings, and the shown code assigns only "BANK" or "ALI".
     */
    private String payType = "BANK";
    private static final int PAY_METHOD_ALI = 0;
    private static final int PAY_METHOD_BANK = 1;
    private int rentDays;
    private String selectEndTime;
    private int rent;
    private String rentStartTime;
    private OrderViewModel orderViewModel;
    private int setDays;
    private String rentEndTime;
    private int id;
    private TextView tvEnd;
    private View viewEnd;
    private TextView tvNo;
    private TextView tvPayeeInfo;
    private TextView tvAccountBankInfo;
    private TextView tvAccountInfo;
    private TextView tvBankNo;
    private OrderDetail orderDetail;
    private int totalMoney;
    private TextView tvRentInfo;
    private TextView tvDateInfo;
    private TextView tvTotalMoney;
    private TextView tvStart;
    private TextView tvPhoneInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        StatusBarUtil.setStatusBarColor(this,0xFF00BE32);
        App.getInstance().addActivity(this);
        Intent intent = getIntent();
        // The caller must put a Serializable OrderDetail under "order", because every following
        // step reads from it.
        orderDetail = (OrderDetail) intent.getSerializableExtra("order");

        // PayBean holds the owner's receiving details. The bank panel uses the name, bank name and
        // card number, and the Alipay panel uses the Alipay name and phone.
        PayBean payBean = orderDetail.getOwnerReceiveVo();
        rentDays = orderDetail.getRentDays();
        rent = orderDetail.getRent();
        id = orderDetail.getId();

        btnNext = findViewById(R.id.btn_next);
        cbAli = findViewById(R.id.cb_alipay);
        viewAli = findViewById(R.id.view_ali);

        cbBank = findViewById(R.id.cb_bank);
        viewBank = findViewById(R.id.view_bank);

        clAli = findViewById(R.id.cl_pay_alipay);
        clBank = findViewById(R.id.cl_pay_bank);
        clDateInfo = findViewById(R.id.cl_date_info);

        tvNo = findViewById(R.id.tv_no);
        tvNo.setText("订单编号：" + orderDetail.getOrderNo());

        tvRentInfo = findViewById(R.id.tv_rent_info);
        // Goods type code "0" labels the order with its vehicle number. Any other code uses the
        // equipment name, giving brand, then "·", then that name.
        if (orderDetail.getGoodsType().getCode().equals("0")){
            tvRentInfo.setText(orderDetail.getBrandName() + "·" + orderDetail.getVehicleNum());
        }else {
            tvRentInfo.setText(orderDetail.getBrandName() + "·" + orderDetail.getEquipmentName());
        }

        tvTotalMoney = findViewById(R.id.tv_total_money);
        tvTotalMoney.setText(orderDetail.getOrderMoney() + "元");

        tvDateInfo = findViewById(R.id.tv_date_info);

        tvDateInfo.setText(TimeUtil.getShowTime(orderDetail.getRentStartTime(),orderDetail.getRentEndTime(),orderDetail.getRentDays()));

        tvAccountInfo = findViewById(R.id.tv_account_info);
        tvPhoneInfo = findViewById(R.id.tv_phone_info);

        tvPayeeInfo = findViewById(R.id.tv_payee_info);
        tvAccountBankInfo = findViewById(R.id.tv_account_bank_info);
        tvBankNo = findViewById(R.id.tv_card_no_info);

        // The bank panel is filled at start because payType begins as BANK. The Alipay texts are
        // filled only when the user switches to that method.
        tvPayeeInfo.setText(payBean.getName());
        tvAccountBankInfo.setText(payBean.getBankName());
        tvBankNo.setText(payBean.getBankCardNum());

        viewEnd = findViewById(R.id.view_end);

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No request is made here for Alipay. PayAliActivity collects the verification
                // code and sends the finish request itself.
                if (payType.equals("ALI")){
                    Intent i = new Intent(PayActivity.this,PayAliActivity.class);
                    i.putExtra("order",orderDetail);
                    startActivity(i);
                }else{
                    // On the bank path the order is finished before the user sees the tip screen.
                    // onChanged opens TipBankActivity for any response without inspecting it.
                    orderViewModel.finishOrder(getOrderPost())
                            .observe(PayActivity.this, new Observer<BaseData<String>>() {
                                @Override
                                public void onChanged(BaseData<String> stringBaseData) {
                                    Intent i = new Intent(PayActivity.this,TipBankActivity.class);
                                    i.putExtra("order",orderDetail);
                                    startActivity(i);
                                }
                            });
                }
            }
        });

        viewAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when switching away from bank, so tapping the method that is already
                // selected changes nothing.
                if (payType.equals("BANK")){
                    cbAli.setChecked(true);
                    cbBank.setChecked(false);
                    payType = "ALI";

                    clAli.setVisibility(View.VISIBLE);
                    clBank.setVisibility(View.GONE);

                    tvAccountInfo.setText(payBean.getZfbName());
                    tvPhoneInfo.setText(payBean.getZfbPhone());
                }
            }
        });

        viewBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the Alipay handler, and refilling the bank texts restores them after a
                // switch back.
                if (payType.equals("ALI")){
                    cbBank.setChecked(true);
                    cbAli.setChecked(false);
                    payType = "BANK";
                    clAli.setVisibility(View.GONE);
                    clBank.setVisibility(View.VISIBLE);
                    tvPayeeInfo.setText(payBean.getName());
                    tvAccountBankInfo.setText(payBean.getBankName());
                    tvBankNo.setText(payBean.getBankCardNum());
                }
            }
        });
        // Although it is created last, the click handlers above run only after onCreate returns,
        // so orderViewModel is set by the time they use it.
        orderViewModel = ViewModelProvider.AndroidViewModelFactory
                .getInstance(getApplication())
                .create(OrderViewModel.class);
    }

    /**
     * Builds the finish request from the order id and the current payType. The rent end time is
     * added only when selectEndTime is non-null; otherwise that field is left unset.
     */
    private PostBody getOrderPost() {
        PostBody postBody = new PostBody();
        postBody.setId(id);

        postBody.setPayType(payType);
        if(selectEndTime!=null)
            postBody.setRentEndTime(selectEndTime);

        return postBody;
    }
}
