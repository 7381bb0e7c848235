/*
 * Tells image-loading callers whether the Activity behind a Context is still alive, so that no
 * load starts on a finishing or destroyed screen.
 */
package com.tornetec.qcwe.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * ImageLoaderUtils
 * 图片加载判断Activity是否是Destroy
 */

public class ImageLoaderUtils {
    /**
     * 避免加载图片时，Activity被销毁报错
     */
    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                Activity activity = (Activity) contextWrapper.getBaseContext();
                return !isDestroy(activity);
            }
        }

        return true;
    }

    private static boolean isDestroy(Activity activity) {
        if (activity == null) {
            return true;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }
}
