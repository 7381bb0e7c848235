/*
 * Starts the Bugly crash and upgrade SDK, but only once the consent flag under
 * PrivacyDialogUtils.KEY has been saved as true; before that the call does nothing.
 */
package com.tornetec.qcwe.util;

import com.tornetec.qcwe.R;
import com.tornetec.qcwe.base.App;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

/**
 * 初始化bugly工具类
 */
public class InitBuglyUtil {
    public static void init(){
        if (!SPUtils.getInstance().getBoolean(PrivacyDialogUtils.KEY,false)){
            return;
        }

        // 自定义升级弹窗布局
        Beta.upgradeDialogLayoutId = R.layout.upgrade_dialog;
        // 这里实现SDK初始化，appId替换成你的在Bugly平台申请的appId
        // 调试时，将第三个参数改为true
        Bugly.init(App.getContext(), "YOUR_BUGLY_APP_ID", false);
    }
}
