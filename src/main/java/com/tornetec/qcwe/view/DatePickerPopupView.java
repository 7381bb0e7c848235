/*
 * Bottom popup holding a date wheel. Confirming publishes the chosen date as a "year-MM-dd" string
 * on the LiveEventBus "start" channel when type is 0, and on "end" otherwise, then closes the
 * popup. The type also decides which end of the wheel's range the entity passed in bounds. With
 * type 0 it is the upper limit, above a floor from DateEntity.yearOnFuture(-1); with any other
 * type it is the lower limit, below a ceiling from DateEntity.yearOnFuture(2).
 */
package com.tornetec.qcwe.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.BottomPopupView;
import com.tornetec.qcwe.R;

public class DatePickerPopupView extends BottomPopupView implements View.OnClickListener {

    int type;
    Context context;
    int future;
    ImageView ivClose, ivConfirm;
    DateWheelLayout dateWheelLayout;
    /**
     * Range bound used in onCreate; only the DateEntity constructor sets it, so after either of
     * the other two constructors it is null.
     */
    DateEntity entity;

    public DatePickerPopupView(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    public DatePickerPopupView(Context context, int type, int future) {
        super(context);
        this.context = context;
        this.type = type;
        this.future = future;
    }

    public DatePickerPopupView(Context context, int type, DateEntity entity) {
        super(context);
        this.context = context;
        this.type = type;
        this.entity = entity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_date_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
        ivConfirm = findViewById(R.id.iv_confirm);
        ivConfirm.setOnClickListener(this);
        dateWheelLayout = findViewById(R.id.view_date_picker);
        // Type 0 caps the range at entity; any other type starts the range at entity.
        if (type == 0) {
            dateWheelLayout.setRange(DateEntity.yearOnFuture(-1), entity);
        } else {
            dateWheelLayout.setRange(entity, DateEntity.yearOnFuture(2));
        }
    }


    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.iv_confirm) {
            // Months and days below 10 get a leading zero. For example, month 3 and day 7 become
            // "03" and "07", giving "year-03-07".
            String year = String.valueOf(dateWheelLayout.getSelectedYear());
            int selectedMonth = dateWheelLayout.getSelectedMonth();
            String month;
            if (selectedMonth > 9) {
                month = String.valueOf(selectedMonth);
            } else {
                month = "0" + selectedMonth;
            }
            int selectedDay = dateWheelLayout.getSelectedDay();
            String day;
            if (selectedDay > 9) {
                day = String.valueOf(selectedDay);
            } else {
                day = "0" + selectedDay;
            }

            // The type chosen at construction routes the same string either to "start" or to
            // "end".
            if (type == 0) {
                LiveEventBus.get("start").post(year + "-" + month + "-" + day);
            } else {
                LiveEventBus.get("end").post(year + "-" + month + "-" + day);
            }

            dismiss();
        }
    }
}
