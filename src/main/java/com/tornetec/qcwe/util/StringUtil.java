/*
 * Small string and app-info helpers; the package lookups return null on any failure instead of
 * throwing.
 */
package com.tornetec.qcwe.util;

import android.content.Context;

public class StringUtil {
    /**
     * Only null and zero length count as empty; a string of spaces does not.
     */
    public static boolean isEmpty(String data){
        if (data == null || data.isEmpty()){
            return true;
        }
        return false;
    }

    //获取软件版本名和versionCode
    public static String getAppInfo(Context context){
        try {
            String pkName = context.getPackageName();
            String versionName = context.getPackageManager().getPackageInfo(pkName, 0).versionName;
            int versionCode = context.getPackageManager().getPackageInfo(pkName, 0).versionCode;
            // The format is package, three spaces, version name, two spaces, version code.
            return pkName +"   "+ versionName +"  "+ versionCode ;
        } catch (Exception e) {
        }
        return null;
    }
    //获取软件版本名
    public static String getVersionName(Context context){
        try {
            String pkName = context.getPackageName();
            String versionName = context.getPackageManager().getPackageInfo(pkName, 0).versionName;
            return versionName ;
        } catch (Exception e) {
        }
        return null;
    }
}
