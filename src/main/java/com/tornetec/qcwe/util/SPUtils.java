package com.tornetec.qcwe.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornetec.qcwe.base.App;

/**
 * Key-value store of the app in one SharedPreferences file.
 */
public class SPUtils {

    private static final String FILE_NAME = "qcwe_sp";
    private static SPUtils instance;

    private SPUtils() {
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils();
        }
        return instance;
    }

    /**
     * Looked up on every call, so it always belongs to the current App context.
     */
    private SharedPreferences sp() {
        return App.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void save(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void save(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }
}
