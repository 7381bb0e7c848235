/*
 * Centered dialog that shows an HTML page in a rounded, transparent WebView. The page is the
 * bundled statement asset by default, or the URL given to the second constructor. When showBtn is
 * true it presents cancel and confirm buttons. Confirm saves PRIVACY_POLICY as true through
 * SPUtils, calls InitBuglyUtil.init() and closes the dialog; cancel ends the process.
 */
package com.tornetec.qcwe.view;

import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.tornetec.qcwe.R;
import com.tornetec.qcwe.util.InitBuglyUtil;
import com.tornetec.qcwe.util.SPUtils;
import com.tornetec.qcwe.util.WebViewUtils;

public class PrivacyCommentPopupView extends CenterPopupView implements View.OnClickListener {

    private TextView confirmTv, cancelTv;
    private RoundedWebView webView;
    private String openUrl = "file:///android_asset/statement.html";
    /**
     * When false, onCreate hides both the button row and its divider, so the page is shown without
     * choices.
     */
    private boolean showBtn = true;

    public PrivacyCommentPopupView(Context context) {
        super(context);
    }

    public PrivacyCommentPopupView(Context context, String url, boolean showBtn) {
        super(context);
        this.openUrl = url;
        this.showBtn = showBtn;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.privacy_comment_popup_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        webView = findViewById(R.id.wv_html);
        confirmTv = findViewById(R.id.tv_confirm);
        cancelTv = findViewById(R.id.tv_cancel);
        View linearLayout = findViewById(R.id.ll_btn);
        View line = findViewById(R.id.xpopup_divider1);
        line.setVisibility(showBtn ? View.VISIBLE:View.GONE);
        linearLayout.setVisibility(showBtn ? View.VISIBLE:View.GONE);
        webView.setRadius(5);
        webView.setBackgroundColor(Color.TRANSPARENT);
        WebViewUtils.load(webView, openUrl);
        cancelTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // System.exit(0) terminates the whole app process, not just this dialog.
                System.exit(0);
            }
        });
        confirmTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is saved, then InitBuglyUtil.init runs, and only then does the dialog
                // close.
                SPUtils.getInstance().save("PRIVACY_POLICY", true);
                InitBuglyUtil.init();
                dismiss();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {

    }
}
