// Plain stand-in for the Bugly SDK (com.tencent.bugly): the real SDK only talks to its maker's crash and upgrade
// servers, which no run here may contact. This one records that it was started and contacts nothing.
package com.tencent.bugly.beta;

import android.content.Context;
import android.widget.Toast;

import com.tencent.bugly.Bugly;

public class Beta {

    /** Kept for the app's setting; there is no upgrade dialog to show it in. */
    public static int upgradeDialogLayoutId;

    /** With no upgrade service the installed version is the newest; does nothing before Bugly.init. */
    public static void checkUpgrade() {
        Context context = Bugly.getContext();
        if (context != null) {
            Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }
}
