/*
 * Turns on JavaScript and sets UTF-8 as the default text encoding for a WebView, then loads the
 * URL.
 */
package com.tornetec.qcwe.util;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewUtils {

    public static void load(WebView webView, String url) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        webView.loadUrl(url);
    }
}
