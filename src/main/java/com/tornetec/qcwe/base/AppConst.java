/*
 * Holds app-wide constants: a log level, log tag, phone region code and string keys. BaseActivity
 * uses TOKEN as the SPUtils key that it empties on a 401 response.
 */
package com.tornetec.qcwe.base;

public class AppConst {

    /**
     * LOG 日志等级
     */
    public static final int DEBUGLEVEL = 7;

    public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
    public static final String TAG = "LYB_ANDROID";
    // 手机号区号
    public static final String REGION = "86";

    public static final String TOKEN = "TOKEN";
    public static final String USER_PHONE = "user_phone";
    public static final String USER_NAME = "user_name";
    public static final String BRAND_ID = "brand_id";
    public static final String STATION_ADDRESS = "station_address";
    public static final String IS_MANAGER = "IS_MANAGER";
    public static final String FETCH_COMPLETE = "fetch_complete";
    public static final String QR_BASE64 = "qr_base64";
    /**
     * The switch key's stored values are compared against ADVERT_SWITCH_ON and ADVERT_SWITCH_OFF.
     */
    public static final String ADVERT_SWITCH = "advert-switch";
    public static final String ADVERT_SWITCH_ON = "1";
    public static final String ADVERT_SWITCH_OFF = "0";
}
