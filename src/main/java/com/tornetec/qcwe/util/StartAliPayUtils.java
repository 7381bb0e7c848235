package com.tornetec.qcwe.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * 打开支付宝签约页面
 */
public class StartAliPayUtils {

    /**
     * 打开支付宝签约页面
     */
    public static void openAliPaySignByUrl(Fragment fragment, String url) {
        if (StringUtil.isEmpty(url)){
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getUrl(url)));
            /**
             * 方法：public Intent setFlags (int flags)
             * 作用：给该intent添加不同的启动标记，系统会根据它们如何启动activity(UI中的作用)
             */
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    |Intent.FLAG_ACTIVITY_SINGLE_TOP);
            fragment.startActivity(intent);
        } catch (Exception e){
            ToastUtils.showToast("请先安装支付宝");
        }
    }

    public static void openAliPaySignByUrl(Activity activity, String url) {
        if (StringUtil.isEmpty(url)){
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(getUrl(url)));
            /**
             * 方法：public Intent setFlags (int flags)
             * 作用：给该intent添加不同的启动标记，系统会根据它们如何启动activity(UI中的作用)
             */
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    |Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        } catch (Exception e){
            ToastUtils.showToast("请先安装支付宝");
        }

    }

    /**
     * Keeps only the query after the first '?', percent-encodes it and passes it as sign_params:
     * "x?a=1&b=2" gives "a%3D1%26b%3D2".
     */
    private static String getUrl(String url) {
        String[] parts = url.split("\\?");
        String realUrl = Uri.encode(parts[1],"utf-8");
        return "alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params=" + realUrl;
    }
}
