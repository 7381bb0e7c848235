/*
 * Drives the Alipay parts of the Me tab: the signing deep link for an account with no binding, the
 * bind prompt that leads to AlipayActivity and its permission-gated page save, a full withdrawal
 * with SMS check and balance update, the limits on the amount field, and the encoding done by
 * StartAliPayUtils. Screens are reached through ShopBase logins and MeTest.meTab. Robolectric
 * shadows capture started intents, dialogs, toasts and permission requests, so the test can answer
 * them itself.
 */
package com.tornetec.qcwe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.tornetec.qcwe.activity.AlipayActivity;
import com.tornetec.qcwe.activity.AlipayInfoActivity;
import com.tornetec.qcwe.activity.AlipayWithdrawActivity;
import com.tornetec.qcwe.activity.AlipayWithdrawValidActivity;
import com.tornetec.qcwe.activity.MainActivity;
import com.tornetec.qcwe.activity.WithDrawSuccessActivity;
import com.tornetec.qcwe.bean.AlipayWithdrawBean;
import com.tornetec.qcwe.util.SPUtils;
import com.tornetec.qcwe.util.StartAliPayUtils;
import com.tornetec.qcwe.viewmodel.AlipayWithDrawViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;

public class AlipayTest extends TestBase {

    /**
     * Fixed prefix of the deep link; everything after sign_params= must be a single
     * percent-encoded value.
     */
    private static final String ALIPAY = "alipays://platformapi/startapp?appId=60000157&appClearTop=false"
            + "&startMultApp=YES&sign_params=";

    /**
     * Depth-first search for the first TextView whose text equals text exactly, or null if there
     * is none. It works on any root view, so it can reach dialog windows that findText on an
     * activity does not cover.
     */
    private static View textIn(View view, String text) {
        // contentEquals compares against any CharSequence, so styled text still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The loop condition checks instanceof each time, so a plain View exits without entering
        // the loop.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = textIn(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void unsignedAlipayRowStartsAlipayWithSignParams() throws Exception {
        // A freshly created account has no Alipay binding, so the Alipay row launches Alipay
        // instead of the info screen.
        ShopBase.loginNew("13900000002");
        Activity main = MeTest.meTab(this);
        main.findViewById(R.id.view_alipay).performClick();
        // The intent is started after an asynchronous step, so the test polls before reading it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);

        Intent alipay = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, alipay.getAction());
        String signed = alipay.getData().toString();
        assertTrue(signed.startsWith(ALIPAY));
        String params = signed.substring(ALIPAY.length());
        // A raw & or = would split the signing query into the deep link's own parameters, so the
        // whole query must arrive encoded.
        assertFalse(params.contains("&") || params.contains("="));
        // Once decoded, the query must carry the logged-in phone as account and an agreement
        // number of the form QCWSIGN digits T digits.
        assertTrue(Uri.decode(params).matches("app_id=2021000000000000&product_code=GENERAL_WITHHOLDING"
                + "&external_agreement_no=QCWSIGN\\d+T\\d+&account=13900000002"));
    }

    @Test
    public void alipayScreenFromThe447OfferSavesThePageOnlyWithPermission() throws Exception {
        String token = ShopBase.loginNew("13900000003");
        ShopBase.http("POST", "/app/setPassword", "{\"password\":\"abc123\"}", token);
        Activity main = MeTest.meTab(this);
        // The no-op observer only makes the LiveData observed; the outcome is checked on main,
        // where the bind prompt for code 447 appears.
        new AlipayWithDrawViewModel().withDraw(new AlipayWithdrawBean(1L, new BigDecimal("1"), "000000",
                "13900000003")).observe((MainActivity) main, b -> { });
        waitFor(() -> findText(main, "当前账号未绑定支付宝，前往绑定？") != null);
        findText(main, "确认").performClick();
        Activity alipay = next(main);
        assertTrue(alipay instanceof AlipayActivity);
        WebView page = alipay.findViewById(R.id.iv_url);
        waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        // The page loaded is the app's own BASE_URL /alipay/sign page for this account, not the
        // Alipay deep link.
        assertTrue(shadowOf(page).getLastLoadedUrl().matches(
                BuildConfig.BASE_URL + "/alipay/sign\\?app_id=.*&external_agreement_no=QCWSIGN\\d+T\\d+&account=13900000003"));

        String storage = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // A storage permission group is registered and the rationale flag is set, so after the
        // denial below the app shows a dialog with a cancel button.
        PermissionGroupInfo group = new PermissionGroupInfo();
        group.name = "android.permission-group.STORAGE";
        group.labelRes = android.R.string.untitled;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionGroupInfo(group);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(storage, true);
        alipay.findViewById(R.id.view_btn).performClick();
        idle();
        // Robolectric records the request without answering, so the test sends a denial with the
        // same request code.
        ShadowActivity.PermissionsRequest request = shadowOf(alipay).getLastRequestedPermission();
        alipay.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        // Cancelling the dialog must end in the denied-permission toast and leave the DCIM/qcw
        // folder uncreated.
        textIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消").performClick();
        idle();
        assertEquals("您拒绝了必要权限，保存二维码功能无法正常使用", ShadowToast.getTextOfLatestToast());
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "qcw");
        assertFalse(folder.exists());

        // With the permission granted, the second tap saves. The page is also given a 320 by 300
        // frame so that it has a non-zero size when saved.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        // Robolectric's WebView provider never sets the view's frame, as a phone's does once the screen is laid out.
        ReflectionHelpers.setField(page, "mRight", 320);
        ReflectionHelpers.setField(page, "mBottom", 300);
        alipay.findViewById(R.id.view_btn).performClick();
        idle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The latest dialog is the loading dialog, now showing its saving text.
        assertEquals("保存中...", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_load_dialog)).getText().toString());
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        // Exactly one file is written, named IMG_ followed by eight digits, an underscore, six
        // digits and .jpg.
        assertTrue(saved[0].getName().matches("IMG_\\d{8}_\\d{6}\\.jpg"));
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(saved[0])) {
            assertEquals(2, in.read(head));
        }
        // Every JPEG file starts with the bytes FF D8, so this checks that the saved page really
        // is JPEG data.
        assertTrue("JPEG data", head[0] == (byte) 0xFF && head[1] == (byte) 0xD8);
    }

    @Test
    public void withdrawalLowersBalanceAndShowsSuccess() throws Exception {
        // The seeded account starts with a balance of 10000.00, which the test reads before
        // withdrawing.
        String token = ShopBase.loginSeed();
        Activity main = MeTest.meTab(this);
        main.findViewById(R.id.view_alipay).performClick();
        Activity info = next(main);
        assertTrue(info instanceof AlipayInfoActivity);
        waitFor(() -> MeTest.text(info, R.id.tv_balance).equals("余额：10000.00元"));
        info.findViewById(R.id.btn_withdraw).performClick();
        Activity withdraw = next(info);
        assertTrue(withdraw instanceof AlipayWithdrawActivity);
        EditText amount = withdraw.findViewById(R.id.et_withdraw_money_value);
        amount.setText("12.34");
        // Appending 5 to 12.34 would give a third decimal place, so the field rejects it and keeps
        // 12.34.
        amount.append("5");
        assertEquals("12.34", amount.getText().toString());
        withdraw.findViewById(R.id.btn_next).performClick();

        Activity valid = next(withdraw);
        assertTrue(valid instanceof AlipayWithdrawValidActivity);
        assertEquals("13800000000", MeTest.text(valid, R.id.et_phone));
        assertEquals("提现金额：12.34元", MeTest.text(valid, R.id.withdraw_tv));
        valid.findViewById(R.id.tv_code).performClick();
        waitFor(() -> server.lastCode("13800000000") != null);
        ((EditText) valid.findViewById(R.id.et_verify)).setText(server.lastCode("13800000000"));
        valid.findViewById(R.id.btn_withdraw).performClick();
        // The check screen finishes only once the withdrawal request has succeeded.
        waitFor(valid::isFinishing);

        Activity success = next(valid);
        assertTrue(success instanceof WithDrawSuccessActivity);
        assertEquals("12.34元", MeTest.text(success, R.id.withdraw_money_tv));
        // The server-side balance falls by the amount withdrawn: 10000.00 - 12.34 = 9987.66.
        assertEquals("9987.66", ShopBase.http("GET", "/app/account/getUserInfo", null, token)
                .getAsJsonObject("data").getAsJsonObject("companyAlipayInfo").get("accountBookMoney").getAsString());
    }

    @Test
    public void withdrawalAmountAtMostBalanceWithTwoDecimals() throws Exception {
        ShopBase.loginSeed();
        Activity main = MeTest.meTab(this);
        main.findViewById(R.id.view_alipay).performClick();
        Activity info = next(main);
        waitFor(() -> MeTest.text(info, R.id.tv_balance).equals("余额：10000.00元"));
        info.findViewById(R.id.btn_withdraw).performClick();
        Activity withdraw = next(info);
        EditText amount = withdraw.findViewById(R.id.et_withdraw_money_value);
        View next = withdraw.findViewById(R.id.btn_next);
        // 10000.01 is above the balance, so Next is disabled; 10000 equals it and is allowed.
        amount.setText("10000.01");
        assertFalse(next.isEnabled());
        amount.setText("10000");
        assertTrue(next.isEnabled());
        // 9999.9999 is cut to two decimals, 9999.99, rather than rejected outright.
        amount.setText("9999.9999");
        assertEquals("9999.99", amount.getText().toString());
        assertTrue(next.isEnabled());
        // A lone point and an empty field are not amounts, so both keep Next disabled.
        amount.setText(".");
        assertFalse(next.isEnabled());
        amount.setText("");
        assertFalse(next.isEnabled());

        // Without the account data (here refused for a stale login) the withdraw button does nothing.
        SPUtils.getInstance().save("TOKEN", "stale");
        Activity early = start(new Intent(RuntimeEnvironment.getApplication(), AlipayInfoActivity.class));
        waitFor(() -> findText(early, "当前登录已失效，前往重新登陆？") != null);
        early.findViewById(R.id.btn_withdraw).performClick();
        // No screen was started, so the tap had no effect without the account data.
        assertNull(shadowOf(early).getNextStartedActivity());
    }

    @Test
    public void signUrlKeepsEncodedQueryAsSignParams() throws Exception {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        controllers.add(controller);
        Activity activity = controller.get();
        // Only the query part is kept and encoded as a whole: a=1&b=x y/z becomes
        // a%3D1%26b%3Dx%20y%2Fz. A space turns into %20, not +, and the host and path are dropped.
        StartAliPayUtils.openAliPaySignByUrl(activity, "https://h.example/sign?a=1&b=x y/z");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ALIPAY + "a%3D1%26b%3Dx%20y%2Fz", intent.getData().toString());
        // The activity is started in a new task.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // An empty URL starts nothing.
        StartAliPayUtils.openAliPaySignByUrl(activity, "");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
