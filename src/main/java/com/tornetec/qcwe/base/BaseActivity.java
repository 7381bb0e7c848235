/*
 * Base for activities. It draws content under a transparent status bar and listens on three
 * LiveEventBus channels tied to the activity's lifecycle. The "net_error" channel turns server
 * error codes into dialogs or toasts, while "loading" and "loaded" show or hide one shared
 * progress dialog. Because observe is lifecycle-bound, updates reach an activity only while it is
 * started. It also reuses one Toast and wires the view_back view to finish() each time the
 * activity starts.
 */
package com.tornetec.qcwe.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tornetec.qcwe.R;
import com.tornetec.qcwe.activity.AlipayActivity;
import com.tornetec.qcwe.activity.AuthActivity;
import com.tornetec.qcwe.activity.LoginActivity;
import com.tornetec.qcwe.activity.PasswordActivity;
import com.tornetec.qcwe.bean.BaseData;
import com.tornetec.qcwe.util.SPUtils;
import com.tornetec.qcwe.util.StatusBarUtil;

public class BaseActivity extends AppCompatActivity {

    private ProgressDialog loadingDialog;
    private ConfirmPopupView jumpPopupView;
    private ConfirmPopupView infoPopupView;
    private Toast toast;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //将状态栏颜色设置为透明
        getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow()
                .setStatusBarColor(Color.TRANSPARENT);
        // When dark status-bar text cannot be set, the bar is tinted instead with translucent
        // black (alpha 0x55).
        boolean result = StatusBarUtil.setStatusBarDarkTheme(this, true);
        if (!result) {
            StatusBarUtil.setStatusBarColor(this, 0x55000000);
        }

        // Codes arrive as strings, so each branch compares text such as "401", not numbers.
        LiveEventBus.get("net_error", BaseData.class).observe(this, new Observer<BaseData>() {
            @Override
            public void onChanged(BaseData baseData) {
                // Any error ends the pending request state: the long-request flag is cleared and
                // the loading dialog is hidden.
                App.longRequest.set(false);
                dismissLoading();
                if (baseData.getCode().equals("401")) {
                    // 登录失效重新登录
                    SPUtils.getInstance().save(AppConst.TOKEN, "");
                    getInfoDialogAndJump("当前登录已失效，前往重新登陆？", LoginActivity.class);
                } else if (baseData.getCode().equals("444")) {
                    getInfoDialogAndJump("当前账号未实名认证，前往认证？", AuthActivity.class);
                } else if (baseData.getCode().equals("446")) {
                    getInfoDialogAndJump("当前账号未设置密码，前往设置？", PasswordActivity.class);
                } else if (baseData.getCode().equals("447")) {
                    getInfoDialogAndJump("当前账号未绑定支付宝，前往绑定？", AlipayActivity.class);
                } else if (baseData.getCode().equals("448")) {
                    // Because showInfoDialog keeps its first message, this text is used only if no
                    // info dialog was built earlier.
                    showInfoDialog("您的账号正处于审核中，或者审核失败,请前往<我的>页面查看", "确定");
                } else {
                    // Any other code shows the server message when one exists; the message is
                    // logged either way.
                    if (baseData.getMsg() != null) {
                        showToast(baseData.getMsg());
                    }
                    Log.i("LYB_Android", "errorMsg:" + baseData.getMsg());
                }
            }
        });
        LiveEventBus.get("loading", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                startLoading();
            }
        });
        LiveEventBus.get("loaded", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dismissLoading();
            }
        });

    }

    /**
     * Does nothing on layouts without view_back; onStart calls it so the listener is set after the
     * content view exists.
     */
    public void onBackClickListener() {
        View view = findViewById(R.id.view_back);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * The popup is built anew for each call, with this call's message and target, unless one is
     * still showing.
     */
    public void getInfoDialogAndJump(String infoMsg, Class<?> next) {
        if (jumpPopupView != null && jumpPopupView.isShow()) {
            return;
        }
        jumpPopupView = new XPopup.Builder(this)
                .isViewMode(true)
                .dismissOnTouchOutside(false)
                .asConfirm("提示", infoMsg,
                        "取消", "确认",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                startActivity(new Intent(BaseActivity.this, next));
                                // Finishing after starting the target takes the current activity
                                // off the back stack, so back does not return to it.
                                finish();
                            }
                        }, null, true, R.layout.dialog_confirm);
        jumpPopupView.show();
    }

    /**
     * Built once; the message and button text from the first call are kept for every later call.
     */
    public void showInfoDialog(String message, String btn) {
        if (infoPopupView != null && infoPopupView.isShow()) {
            return;
        }
        if (infoPopupView == null) {
            infoPopupView = new XPopup.Builder(this)
                    .isViewMode(true)
                    .dismissOnTouchOutside(false)
                    .asConfirm("", message,
                            null, btn,
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {

                                }
                            }, null, true, R.layout.dialog_confirm);
        }
        infoPopupView.show();
        Log.i(AppConst.TAG, "弹出对话框");
    }

    @Override
    protected void onStart() {
        super.onStart();
        onBackClickListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissLoading();
    }

    /**
     * Runs on every "loading" event, so repeated events reuse the same dialog rather than stacking
     * new ones.
     */
    protected void startLoading() {
        startLoading(null);
    }

    /**
     * The dialog is created once per activity and cannot be cancelled by back or outside touches;
     * only dismissLoading closes it.
     */
    protected void startLoading(String message) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, R.style.CustomDialog);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.setTitle(message);
        loadingDialog.show();
    }

    /**
     * Dismissing a dialog that is not showing does nothing, so this is called freely from error
     * handling and onDestroy.
     */
    protected void dismissLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    /**
     * Reusing one Toast replaces the text on screen instead of queuing a new toast for each
     * message.
     */
    protected void showToast(String message) {
        if (toast == null) {
            toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        } else {
            toast.setText(message);
        }
        toast.show();
    }

}
