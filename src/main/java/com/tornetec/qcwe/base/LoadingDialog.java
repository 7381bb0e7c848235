/*
 * A progress dialog with a custom layout sized to wrap its content and one text view for its
 * message. The title is stored in message and drawn by showMessage, which onCreate also calls, so
 * a title set before the dialog is built still appears once it is.
 */
package com.tornetec.qcwe.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.tornetec.qcwe.R;

/**
 * 加载dialog: shows R.layout.dialog_loading instead of the stock progress layout, with the title
 * as its message, or the layout's own text when the title is null.
 */
public class LoadingDialog extends ProgressDialog {
    private TextView tvLoadDialog;
    private CharSequence message;
    private CharSequence defaultMessage;

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        // Both dimensions are set to wrap content after setContentView, so the dialog is only as
        // large as its layout.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        tvLoadDialog = findViewById(R.id.tv_load_dialog);
        defaultMessage = tvLoadDialog.getText();
        showMessage();
    }

    @Override
    public void setTitle(CharSequence title) {
        message = title;
        // tvLoadDialog is null until onCreate has run; an earlier call only stores the title for
        // onCreate to draw.
        if (tvLoadDialog != null) showMessage();
    }

    private void showMessage() {
        tvLoadDialog.setText(message == null ? defaultMessage : message);
    }
}
