package com.tornetec.qcwe.util;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Turns a "get code" TextView into a countdown: while counting it is disabled and shows the
 * seconds left (e.g. "59s") in the counting colour; at the end it shows its original text again,
 * enabled, in the normal colour. After setOnClickListener, a tap restarts the countdown and calls
 * that listener.
 */
public class CountDownUtil {

    private final TextView textView;
    private final CharSequence normalText;
    private long countDownMillis = 60 * 1000;
    private int normalColor;
    private int countingColor;
    private CountDownTimer countDownTimer;

    public CountDownUtil(TextView textView) {
        this.textView = textView;
        this.normalText = textView.getText();
        this.normalColor = textView.getCurrentTextColor();
        this.countingColor = normalColor;
    }

    public CountDownUtil setCountDownMillis(long countDownMillis) {
        this.countDownMillis = countDownMillis;
        return this;
    }

    /**
     * Both arguments are colour resource ids.
     */
    public CountDownUtil setCountDownColor(int normalColorRes, int countingColorRes) {
        normalColor = ContextCompat.getColor(textView.getContext(), normalColorRes);
        countingColor = ContextCompat.getColor(textView.getContext(), countingColorRes);
        return this;
    }

    /**
     * Replaces the TextView's click listener.
     */
    public CountDownUtil setOnClickListener(final View.OnClickListener onClickListener) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start();
                onClickListener.onClick(v);
            }
        });
        return this;
    }

    public CountDownUtil start() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        textView.setEnabled(false);
        textView.setTextColor(countingColor);
        textView.setText(countDownMillis / 1000 + "s");
        countDownTimer = new CountDownTimer(countDownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                reset();
            }
        }.start();
        return this;
    }

    /**
     * Stops the countdown and restores the original text, the normal colour and the enabled state.
     */
    public void reset() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        textView.setEnabled(true);
        textView.setTextColor(normalColor);
        textView.setText(normalText);
    }
}
