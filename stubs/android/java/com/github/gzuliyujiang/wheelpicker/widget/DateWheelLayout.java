// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker), which no registry here serves: only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

/**
 * Year, month and day wheels kept inside the date range given to setRange; the first selection is
 * today, brought into the range.
 */
public class DateWheelLayout extends LinearLayout {

    /**
     * The wheels here are the platform's NumberPicker views, unlike AndroidPicker, which draws its
     * own WheelView.
     */
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private DateEntity start;
    private DateEntity end;

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheel = addWheel();
        monthWheel = addWheel();
        dayWheel = addWheel();
    }

    private NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                select(getSelectedYear(), getSelectedMonth(), getSelectedDay());
            }
        });
        addView(wheel, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** An end before start is taken as start. */
    public void setRange(DateEntity start, DateEntity end) {
        this.start = start;
        this.end = end;
        if (key(this.start.getYear(), this.start.getMonth(), this.start.getDay())
                > key(this.end.getYear(), this.end.getMonth(), this.end.getDay())) {
            this.end = this.start;
        }
        DateEntity today = DateEntity.yearOnFuture(0);
        select(today.getYear(), today.getMonth(), today.getDay());
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }

    private void select(int year, int month, int day) {
        int selected = key(year, month, day);
        int min = key(start.getYear(), start.getMonth(), start.getDay());
        int max = key(end.getYear(), end.getMonth(), end.getDay());
        if (selected < min) {
            year = start.getYear();
            month = start.getMonth();
            day = start.getDay();
        } else if (selected > max) {
            year = end.getYear();
            month = end.getMonth();
            day = end.getDay();
        }
        setWheel(yearWheel, start.getYear(), end.getYear(), year);
        boolean firstYear = year == start.getYear();
        boolean lastYear = year == end.getYear();
        month = setWheel(monthWheel, firstYear ? start.getMonth() : 1, lastYear ? end.getMonth() : 12, month);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        setWheel(dayWheel, firstYear && month == start.getMonth() ? start.getDay() : 1,
                lastYear && month == end.getMonth() ? Math.min(end.getDay(), lastDay) : lastDay, day);
    }

    private static int setWheel(NumberPicker wheel, int min, int max, int value) {
        // Lowering the minimum first keeps min <= max at every step.
        wheel.setMinValue(0);
        wheel.setMaxValue(max);
        wheel.setMinValue(min);
        int clamped = Math.max(min, Math.min(max, value));
        wheel.setValue(clamped);
        return clamped;
    }

    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }
}
