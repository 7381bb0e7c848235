// Plain stand-in for the Bugly SDK (com.tencent.bugly): the real SDK only talks to its maker's crash and upgrade
// servers, which no run here may contact. This one records that it was started and contacts nothing.
package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

public class Bugly {

    private static Context context;

    public static void init(Context context, String appId, boolean debug) {
        Bugly.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Log.i("Bugly", "stand-in started, appId " + appId);
    }

    /** The context given to init, or null before init. */
    public static Context getContext() {
        return context;
    }
}
