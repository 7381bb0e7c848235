/*
 * Opens the EasyPhotos camera or album picker for an Activity. The resultCode argument is used as
 * the request code, so the picked result comes back in that Activity's onActivityResult under the
 * same number.
 */
package com.tornetec.qcwe.util;

import android.app.Activity;

import com.huantansheng.easyphotos.EasyPhotos;

public class PictureUtil {
    public static void requestCamera(Activity activity, int resultCode) {
        EasyPhotos.createCamera(activity, false)
                .setFileProviderAuthority("com.tornetec.qcwe.fileprovider")
                .start(resultCode);
    }

    /*
    * 初始化请求图片
    *
    * */
    public static void requestPicture(Activity activity, int resultCode) {
        EasyPhotos.createAlbum(activity, false, true, GlideEngine.getInstance())
                .setPuzzleMenu(false)//不显示拼图菜单
                .start(resultCode);
    }
}
