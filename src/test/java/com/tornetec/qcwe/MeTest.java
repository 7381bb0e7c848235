package com.tornetec.qcwe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornetec.qcwe.activity.MainActivity;
import com.tornetec.qcwe.util.InitBuglyUtil;
import com.tornetec.qcwe.util.PrivacyDialogUtils;
import com.tornetec.qcwe.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

public class MeTest extends TestBase {

    static final int GREEN = Color.parseColor("#00be32");

    /** Calls the stand-in directly (method, path, JSON body or null) and returns its answer. */
    static JsonObject call(String method, String path, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.BASE_URL + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", token);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(s.next()).getAsJsonObject();
        }
    }

    /** Logs the seed account in (verified, Alipay signed) and saves its token as the app does. */
    static String loginSeed() throws Exception {
        String token = call("POST", "/app/uLogin", "{\"phone\":\"13800000000\",\"password\":\"123456\"}", null)
                .getAsJsonObject("data").get("token").getAsString();
        SPUtils.getInstance().save("TOKEN", token);
        return token;
    }

    /** Creates a new account (not verified, Alipay not signed) by SMS code and saves its token. */
    static String loginNew(String phone) throws Exception {
        call("GET", "/common/phone/code?phone=" + phone, null, null);
        String token = call("POST", "/app/login", "{\"phone\":\"" + phone + "\",\"code\":\"" + server.lastCode(phone)
                + "\"}", null).getAsJsonObject("data").get("token").getAsString();
        SPUtils.getInstance().save("TOKEN", token);
        return token;
    }

    /** Starts the app as the launcher does and opens the Me tab once the user info shows. */
    static Activity meTab(TestBase test) throws Exception {
        Activity main = test.next(test.launch());
        assertTrue(main instanceof MainActivity);
        main.findViewById(R.id.rb_my).performClick();
        TextView phone = main.findViewById(R.id.tv_user_phone);
        waitFor(() -> phone.getText().length() > 0);
        return main;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int color(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void meTabShowsAccountAndKeepsAdvertSwitchAcrossStarts() throws Exception {
        loginSeed();
        Activity main = meTab(this);
        assertEquals("示例科技有限公司", text(main, R.id.tv_user_name));
        assertEquals("13800000000", text(main, R.id.tv_user_phone));
        assertEquals("已认证", text(main, R.id.tv_verify_tip));
        assertEquals(GREEN, color(main, R.id.tv_verify_tip));
        assertEquals("10000.00元", text(main, R.id.tv_alipay_tip));
        assertEquals(GREEN, color(main, R.id.tv_alipay_tip));
        assertEquals("当前版本V1.0.10", text(main, R.id.tv_version));
        Switch advert = main.findViewById(R.id.switch_advert);
        assertTrue(advert.isChecked());
        advert.performClick();

        Activity again = meTab(this);
        assertFalse(((Switch) again.findViewById(R.id.switch_advert)).isChecked());
    }

    @Test
    public void unverifiedUnsignedAccountShowsPlainStatuses() throws Exception {
        loginNew("13900000001");
        Activity main = meTab(this);
        assertEquals("未认证", text(main, R.id.tv_verify_tip));
        assertNotEquals(GREEN, color(main, R.id.tv_verify_tip));
        assertEquals("未签约", text(main, R.id.tv_alipay_tip));
        assertNotEquals(GREEN, color(main, R.id.tv_alipay_tip));
    }

    @Test
    public void upgradeRowSaysNoNewerVersion() throws Exception {
        SPUtils.getInstance().save(PrivacyDialogUtils.KEY, true);
        InitBuglyUtil.init();
        loginSeed();
        Activity main = meTab(this);
        main.findViewById(R.id.ll_upgrade).performClick();
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }
}
