/*
 * Builds a sentence in a TextView in which each agreement title is a separately colored clickable
 * link. showDialog appends the titles to a leading text, joined by "和", and colors the leading
 * text black. It places one ClickSpan over each title. A tap hands that title's ProtocolEnum to
 * its listener, which decides what to open.
 */
package com.tornetec.qcwe.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.LinkedList;

public class PrivateProtocolUtil {
    /**
     * These values are handed back to OnTipItemClickListener to tell which link was tapped.
     */
    public enum ProtocolEnum{
        USER_PROTOCOL, //用户协议
        PRIVATE_PROTOCOL //隐私政策
    }

    /**
     * Describes one link: its shown text, the enum reported on tap, a color string for
     * Color.parseColor and the tap listener.
     */
    public static class PrivateProtocolInfo {


        private String valueText; // 显示文字
        private ProtocolEnum flag;
        /**
         * This must be a form Color.parseColor accepts, such as "#RRGGBB", or showDialog throws
         * IllegalArgumentException.
         */
        private String color;
        private OnTipItemClickListener onTipItemClickListener;

        public PrivateProtocolInfo(String valueText, ProtocolEnum flag, String color, OnTipItemClickListener onTipItemClickListener) {
            this.valueText = valueText;
            this.flag = flag;
            this.color = color;
            this.onTipItemClickListener = onTipItemClickListener;
        }

        public String getValueText() {
            return valueText;
        }

        public void setValueText(String valueText) {
            this.valueText = valueText;
        }

        public ProtocolEnum getFlag() {
            return flag;
        }

        public void setFlag(ProtocolEnum flag) {
            this.flag = flag;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public OnTipItemClickListener getOnTipItemClickListener() {
            return onTipItemClickListener;
        }

        public void setOnTipItemClickListener(OnTipItemClickListener onTipItemClickListener) {
            this.onTipItemClickListener = onTipItemClickListener;
        }
    }

    public interface OnTipItemClickListener {
        void itemClick(ProtocolEnum protocolEnum);
    }

    /**
     * 这里可以自定义展示的关键字和内容，以及设置不同关键字的点击事件
     *
     * @param context 上下文
     */
    public static void showDialog(Context context, TextView tv, String s, LinkedList<PrivateProtocolInfo> privateProtocolInfos) {
        // A null or empty list is rejected up front, since the span loop needs at least one title.
        if (privateProtocolInfos == null || privateProtocolInfos.size() <= 0) {
            throw new IndexOutOfBoundsException("协议关键字列表不能为空");
        }
        StringBuilder str = new StringBuilder(s);
        for (int i = 0;i < privateProtocolInfos.size();i++){
            str.append(privateProtocolInfos.get(i).getValueText());
            if (i < privateProtocolInfos.size() - 1){
                str.append("和");
            }
        }
        SpannableStringBuilder spBuilder = new SpannableStringBuilder(str.toString());
        int length = s.length();
        // Only the leading text is set to black; each "和" separator keeps the TextView's own
        // color.
        spBuilder.setSpan(new ForegroundColorSpan(Color.BLACK), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Spans are laid out by a running offset. With s "请阅读" (3 chars) and two 6-char titles,
        // the text is 16 chars long. The first span covers 3 to 9, "和" sits at 9, and the second
        // span covers 10 to 16.
        for (int i = 0;i < privateProtocolInfos.size();i++){
            int protocolLength = privateProtocolInfos.get(i).getValueText().length() + length;
            if (i == 0){
                spBuilder.setSpan(new ClickSpan(context, Color.parseColor(privateProtocolInfos.get(i).getColor()), privateProtocolInfos.get(i).getFlag(), privateProtocolInfos.get(i).getOnTipItemClickListener()), length, protocolLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }else {
                // 跳过分隔符"和"
                protocolLength++;
                // The start is length+1 to skip the separator. The end was bumped by one for the
                // same reason, so the span stays as wide as the title.
                spBuilder.setSpan(new ClickSpan(context, Color.parseColor(privateProtocolInfos.get(i).getColor()), privateProtocolInfos.get(i).getFlag(), privateProtocolInfos.get(i).getOnTipItemClickListener()), length+1, protocolLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The end of this title carries forward as the base offset for the next one.
            length = protocolLength;
        }

        tv.setText(spBuilder);
        tv.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
        tv.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
    }

    /**
     * Colors one title and forwards taps to the listener with the enum it was built with; a null
     * listener makes the title inert.
     */
    private static class ClickSpan extends ClickableSpan {
        private Context context;
        private int color;
        private OnTipItemClickListener onTipItemClickListener;
        private ProtocolEnum protocolEnum;

        /**
         * @param color                    自定义字段颜色
         * @param protocolEnum              协议关键字
         * @param onTipItemClickListener   跳转点击事件
         */
        public ClickSpan(Context context, int color, ProtocolEnum protocolEnum, OnTipItemClickListener onTipItemClickListener) {
            this.context = context;
            this.color = color;
            this.protocolEnum = protocolEnum;
            this.onTipItemClickListener = onTipItemClickListener;
        }


        @Override
        public void onClick(@NonNull View widget) {
            if(onTipItemClickListener == null){
                return;
            }
            onTipItemClickListener.itemClick(protocolEnum);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // The title's own color replaces the theme's link color.
            ds.setColor(color);
            ds.setUnderlineText(false); //去除下划线
        }
    }
}
