/*
 * Shows short toasts on the application context. One shared Toast is kept, so each new message
 * cancels the previous one instead of queuing behind it.
 */
package com.tornetec.qcwe.util;

import android.content.Context;
import android.widget.Toast;

import com.tornetec.qcwe.base.App;

public class ToastUtils {
    /**
     * This is read when the class loads, so App must already hold its context before the first
     * toast.
     */
    private static Context context = App.getContext();
    private static Toast toast = null;

    public static void showToast(String str) {
        if (toast == null) {
            toast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
            toast.show();
        } else {
            toast.cancel();
            toast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
