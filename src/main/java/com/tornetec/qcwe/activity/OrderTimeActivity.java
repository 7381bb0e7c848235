/*
 * Lets the user pick new rental start and end dates for an order passed in as the "order" extra,
 * then submits them with a finish request. Each date row opens a DatePickerPopupView. Picked dates
 * reach this screen only through the "start" and "end" LiveEventBus events, whose observers store
 * the date, show it, write it back into orderDetail at midnight, and recheck the button. Pressing
 * the button sends the order id, the pay type "BANK" and the two times, then closes the screen.
 */
package com.tornetec.qcwe.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.tornetec.qcwe.R;
import com.tornetec.qcwe.base.BaseActivity;
import com.tornetec.qcwe.bean.BaseData;
import com.tornetec.qcwe.bean.OrderDetail;
import com.tornetec.qcwe.bean.PostBody;
import com.tornetec.qcwe.view.DatePickerPopupView;
import com.tornetec.qcwe.viewmodel.OrderViewModel;

public class OrderTimeActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvStartInfo, tvEndInfo;
    private View viewStart, viewEnd;
    private Button btnNext;
    private OrderDetail orderDetail;
    private OrderViewModel orderViewModel;
    //订单ID
    private int id;
    /**
     * Plain date strings that selectTime splits on '-' into year, month and day; start is preset
     * from the order, and end stays null until an end date is picked.
     */
    private String start, end;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_time);
        orderViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(OrderViewModel.class);
        // The extra is required: if it is absent, the cast yields null and getId throws.
        orderDetail = (OrderDetail) getIntent().getSerializableExtra("order");
        id = orderDetail.getId();
        // Keeps only the part before the first space, which is the date of a "date time" string.
        start = orderDetail.getRentStartTime().split(" ")[0];
        initView();
        LiveEventBus.get("start", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                start = s;
                tvStartInfo.setText(start);
                // The chosen day replaces the stored start time at 00:00:00, dropping the order's
                // original time of day.
                orderDetail.setRentStartTime(start + " 00:00:00");
                checkInputInfo();
            }
        });
        LiveEventBus.get("end", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                end = s;
                tvEndInfo.setText(end);
                orderDetail.setRentEndTime(end + " 00:00:00");
                checkInputInfo();
            }
        });
    }

    /**
     * The button is enabled only once both dates are non-null. This runs after each pick, not at
     * startup, so until then the button keeps its layout state.
     */
    private void checkInputInfo() {
        if (start == null || end == null) {
            btnNext.setEnabled(false);
        } else {
            btnNext.setEnabled(true);
        }
    }

    private void initView() {
        tvStartInfo = findViewById(R.id.tv_start_info);
        tvStartInfo.setText(start);
        tvEndInfo = findViewById(R.id.tv_end_info);
        viewStart = findViewById(R.id.view_start);
        viewStart.setOnClickListener(this);
        viewEnd = findViewById(R.id.view_end);
        viewEnd.setOnClickListener(this);
        btnNext = findViewById(R.id.btn_next);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the screen after any response, showing the server message as a toast.
                orderViewModel.finishOrder(getOrderPost()).observe(OrderTimeActivity.this, new Observer<BaseData<String>>() {
                    @Override
                    public void onChanged(BaseData<String> stringBaseData) {
                        showToast(stringBaseData.getMsg());
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.view_start) {
            //开始时间
            selectTime(0);
        } else if (view.getId() == R.id.view_end) {
            selectTime(1);
        }
    }

    private void selectTime(int type) {
        //type：0=开始时间，1=结束时间
        DateEntity startDate = DateEntity.yearOnFuture(2);

        if (type == 0) {
            //选择开始时间时，以已选的结束时间为默认日期
            if (end != null) {
                // Integer.parseInt throws if the stored date does not split into three numeric
                // parts.
                String[] strings = end.split("-");
                startDate.setYear(Integer.parseInt(strings[0]));
                startDate.setMonth(Integer.parseInt(strings[1]));
                startDate.setDay(Integer.parseInt(strings[2]));
            }
        }

        if (type == 1) {
            //选择结束时间时，以开始时间为默认日期
            String[] strings = start.split("-");
            startDate.setYear(Integer.parseInt(strings[0]));
            startDate.setMonth(Integer.parseInt(strings[1]));
            startDate.setDay(Integer.parseInt(strings[2]));
        }

        // Picked dates are taken in only through the "start" and "end" events observed in
        // onCreate.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .isViewMode(true)
                .asCustom(new DatePickerPopupView(this, type, startDate))
                .show();
    }

    private PostBody getOrderPost() {
        PostBody body = new PostBody();
        body.setId(id);
        body.setPayType("BANK");
        // Times come from orderDetail, so a side the user never picked goes out as the order's
        // original value.
        body.setRentStartTime(orderDetail.getRentStartTime());
        body.setRentEndTime(orderDetail.getRentEndTime());
        Log.i("LYB_ANDROID", "id=" + id + "\n" +
                " rentStartTime=" + body.getRentStartTime() + "\n" +
                " rentEndTime=" + body.getRentEndTime() + "\n" +
                " payType=" + body.getPayType());
        return body;
    }
}
