/*
 * Shows the privacy-policy popup through XPopup, and KEY names the stored flag that records
 * consent. The one-argument form is skipped once that flag is true. It can't be closed by back or
 * by an outside touch, so the popup view itself has to dismiss it. The url form always shows and
 * closes normally.
 */
package com.tornetec.qcwe.util;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.tornetec.qcwe.view.PrivacyCommentPopupView;

public class PrivacyDialogUtils {

    public static final String KEY = "PRIVACY_POLICY";
    public static void showPolicy(Context context) {
        if (SPUtils.getInstance().getBoolean(KEY,false)){
            return;
        }
        new XPopup.Builder(context)
                .moveUpToKeyboard(false) //是否移动到软键盘上面，默认为true
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(new PrivacyCommentPopupView(context))
                .show();
    }

    public static void showPolicy(Context context, String url,boolean showheader) {

        new XPopup.Builder(context)
                .moveUpToKeyboard(false) //是否移动到软键盘上面，默认为true
                .isDestroyOnDismiss(true)
                .asCustom(new PrivacyCommentPopupView(context,url,showheader))
                .show();
    }
}
