/*
 * Covers the first-start privacy popup, SMS and password login, setting a password for a new
 * phone, the enabling of form buttons, the code countdown and the coloured protocol text. Each
 * test starts from launch, types into fields and clicks through them, then checks toasts, stored
 * preferences, the codes the test server recorded and the next started activity. SMS codes are
 * read back from the server by phone number, so a login can complete without real messages.
 */
package com.tornetec.qcwe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.tornetec.qcwe.activity.LoginActivity;
import com.tornetec.qcwe.activity.MainActivity;
import com.tornetec.qcwe.activity.PasswordActivity;
import com.tornetec.qcwe.activity.PhoneEditActivity;
import com.tornetec.qcwe.util.PrivacyDialogUtils;
import com.tornetec.qcwe.util.PrivateProtocolUtil;
import com.tornetec.qcwe.util.PrivateProtocolUtil.ProtocolEnum;
import com.tornetec.qcwe.util.SPUtils;
import com.tencent.bugly.Bugly;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class LoginTest extends UserSteps {

    @Test
    public void firstStartShowsPrivacyPopupUntilAgreed() throws Exception {
        Activity login = launch();
        // On a first start the popup is shown, with a decline option, over a web view that has
        // loaded statement.html.
        assertNotNull(findText(login, "不同意"));
        WebView page = login.findViewById(R.id.wv_html);
        assertEquals("file:///android_asset/statement.html", shadowOf(page).getLastLoadedUrl());
        findText(login, "同意").performClick();
        idle();
        assertNull(findText(login, "同意"));
        // Agreeing stores the flag under PrivacyDialogUtils.KEY and sets up Bugly with the
        // application context.
        assertTrue(SPUtils.getInstance().getBoolean(PrivacyDialogUtils.KEY, false));
        assertSame(RuntimeEnvironment.getApplication(), Bugly.getContext());
        // The stored flag keeps the popup from showing on the next launch.
        assertNull(findText(launch(), "同意"));
    }

    @Test
    public void smsLoginOfKnownPhoneReachesMainAndIsRemembered() throws Exception {
        Activity login = launch();
        click(login, R.id.tv_code);
        // With no phone typed, asking for a code only toasts.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, "1380000000");
        click(login, R.id.tv_code);
        // A 10-digit number is refused too: no code is recorded for it.
        assertNull(server.lastCode("1380000000"));
        type(login, R.id.et_phone, "13800000000");
        click(login, R.id.tv_code);
        waitFor(() -> server.lastCode("13800000000") != null);
        TextView code = login.findViewById(R.id.tv_code);
        // A sent code starts the countdown at 60s and disables the button until it ends.
        assertEquals("60s", code.getText().toString());
        assertFalse(code.isEnabled());
        type(login, R.id.et_verify, server.lastCode("13800000000"));
        click(login, R.id.btn_login);
        assertTrue(waitNext(login) instanceof MainActivity);
        // A successful login leaves a non-empty stored token.
        assertNotEquals("", token());

        Activity again = launch();
        // With that token, a new launch finishes itself and starts MainActivity directly.
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passwordLoginThroughTheModeLink() throws Exception {
        Activity login = launch();
        click(login, R.id.tv_login_type);
        // Password mode hides the code button, changes the field's hint and turns the link into
        // the way back to code login.
        assertEquals(View.GONE, login.findViewById(R.id.tv_code).getVisibility());
        assertEquals("请输入密码", ((EditText) login.findViewById(R.id.et_verify)).getHint().toString());
        assertEquals("验证码登录", ((TextView) login.findViewById(R.id.tv_login_type)).getText().toString());
        type(login, R.id.et_phone, "13800000000");
        type(login, R.id.et_verify, "654321");
        click(login, R.id.btn_login);
        // A wrong password only toasts. "123456" is the seed account's password.
        waitForToast("账号或密码错误");
        type(login, R.id.et_verify, "123456");
        click(login, R.id.btn_login);
        assertTrue(waitNext(login) instanceof MainActivity);
    }

    @Test
    public void agreementLinksOpenTheirPagesWithoutButtons() throws Exception {
        Activity login = launch();
        findText(login, "同意").performClick();
        TextView agreement = login.findViewById(R.id.tv_agreement);
        Spanned text = (Spanned) agreement.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        String[] pages = {"file:///android_asset/statement.html", "file:///android_asset/privacy.html"};
        // The loop relies on the first two clickable spans being the statement and the privacy
        // links, in that order.
        for (int i = 0; i < 2; i++) {
            links[i].onClick(agreement);
            idle();
            WebView page = login.findViewById(R.id.wv_html);
            assertEquals(pages[i], shadowOf(page).getLastLoadedUrl());
            // Opened from a link, the page hides its button row. pressBack returns to the login
            // screen before the next link.
            assertEquals(View.GONE, login.findViewById(R.id.ll_btn).getVisibility());
            pressBack(login);
        }
    }

    @Test
    public void newPhoneSetsPasswordThenLogsInWithIt() throws Exception {
        // An unknown phone that passes SMS login lands on PasswordActivity rather than
        // MainActivity.
        Activity password = loginBySms("13911112222");
        assertTrue(password instanceof PasswordActivity);
        type(password, R.id.et_password, "abc123");
        type(password, R.id.et_password_confirm, "abc124");
        click(password, R.id.btn_login);
        // Mismatched passwords are refused with a toast.
        assertEquals("请确认两次输入密码相同", ShadowToast.getTextOfLatestToast());
        type(password, R.id.et_password_confirm, "abc123");
        type(password, R.id.et_invite, "INV9");
        click(password, R.id.btn_login);
        assertTrue(waitNext(password) instanceof LoginActivity);

        // Clearing the token keeps launch from jumping straight to MainActivity, so the password
        // login starts from the login screen.
        SPUtils.getInstance().save("TOKEN", "");
        loginByPassword("13911112222", "abc123");
    }

    @Test
    public void buttonsEnableOnlyWithBothFields() throws Exception {
        Activity login = launch();
        View button = login.findViewById(R.id.btn_login);
        type(login, R.id.et_phone, "13800000000");
        assertFalse(button.isEnabled());
        type(login, R.id.et_verify, "1234");
        assertTrue(button.isEnabled());
        type(login, R.id.et_phone, "");
        assertFalse(button.isEnabled());
        type(login, R.id.et_phone, "13800000000");
        click(login, R.id.tv_login_type);
        // Switching to password mode leaves the button disabled, although both fields had been
        // filled in code mode.
        assertFalse(button.isEnabled());

        // Each pair lists the two fields of one screen. The first id picks which screen to start:
        // PasswordActivity for the password pair, PhoneEditActivity otherwise.
        for (int[] ids : new int[][]{{R.id.et_password, R.id.et_password_confirm}, {R.id.tv_phone_info, R.id.tv_code_info}}) {
            Class<?> type = ids[0] == R.id.et_password ? PasswordActivity.class : PhoneEditActivity.class;
            Activity screen = start(new Intent(login, type));
            button = screen.findViewById(R.id.btn_login);
            // On both screens, the first field alone keeps the button disabled, the second enables
            // it, and clearing the second disables it again.
            type(screen, ids[0], "abc");
            assertFalse(button.isEnabled());
            type(screen, ids[1], "abc");
            assertTrue(button.isEnabled());
            type(screen, ids[1], "");
            assertFalse(button.isEnabled());
        }
    }

    @Test
    public void countDownRestoresTheButtonAndItsTapAsksAgain() throws Exception {
        // PhoneEditActivity asks for a code for the stored phone, so the phone is saved first.
        SPUtils.getInstance().save("user_phone", "13800000000");
        Activity edit = start(new Intent(RuntimeEnvironment.getApplication(), PhoneEditActivity.class));
        TextView code = edit.findViewById(R.id.tv_code_verify);
        int normal = code.getContext().getColor(R.color.button_normal);
        click(edit, R.id.tv_code_verify);
        waitFor(() -> server.lastCode("13800000000") != null);
        String first = server.lastCode("13800000000");
        assertEquals("60s", code.getText().toString());
        assertFalse(code.isEnabled());
        // The main looper's clock is advanced instead of waiting. After 30 of the 60 seconds the
        // label reads 30s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("30s", code.getText().toString());
        // Another 31 seconds (61 in all) passes the end. The button gets back its label, enabled
        // state and normal colour.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("获取验证码", code.getText().toString());
        assertTrue(code.isEnabled());
        assertEquals(normal, code.getCurrentTextColor());
        click(edit, R.id.tv_code_verify);
        // A second tap asks for a new code, seen as the server's last code for the phone changing.
        waitFor(() -> !first.equals(server.lastCode("13800000000")));
        assertEquals("60s", code.getText().toString());
    }

    @Test
    public void protocolLinksColourTheTextAndCallTheirListener() throws Exception {
        TextView view = new TextView(launch());
        List<ProtocolEnum> clicked = new ArrayList<>();
        LinkedList<PrivateProtocolUtil.PrivateProtocolInfo> infos = new LinkedList<>(Arrays.asList(
                new PrivateProtocolUtil.PrivateProtocolInfo("《协议》", ProtocolEnum.USER_PROTOCOL, "#00be32", clicked::add),
                new PrivateProtocolUtil.PrivateProtocolInfo("《政策》", ProtocolEnum.PRIVATE_PROTOCOL, "#ff0000", clicked::add)));
        // The text is built as "请阅读" + "《协议》" + "和" + "《政策》".
        PrivateProtocolUtil.showDialog(view.getContext(), view, "请阅读", infos);

        Spanned text = (Spanned) view.getText();
        assertEquals("请阅读《协议》和《政策》", text.toString());
        ForegroundColorSpan black = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals(Color.BLACK, black.getForegroundColor());
        // The black span covers only the 3-character prefix "请阅读".
        assertEquals(3, text.getSpanEnd(black));
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("《政策》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        // Clicking in reverse order records the reverse order, so each span calls the listener
        // with its own enum rather than by position.
        links[1].onClick(view);
        links[0].onClick(view);
        assertEquals(Arrays.asList(ProtocolEnum.PRIVATE_PROTOCOL, ProtocolEnum.USER_PROTOCOL), clicked);
    }
}
