package com.tornetec.qcwe;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.tornetec.qcwe.activity.MainActivity;
import com.tornetec.qcwe.util.SPUtils;

import org.robolectric.shadows.ShadowToast;

/** Steps a user takes on the login screens, shared by LoginTest, AccountTest and ErrorTest. */
public abstract class UserSteps extends TestBase {

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Back, as the focused view (a popup over the screen, when one shows) receives it. */
    protected static void pressBack(Activity activity) {
        View focused = activity.getWindow().getDecorView().findFocus();
        focused.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        focused.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    protected static String token() {
        return SPUtils.getInstance().getString("TOKEN", "");
    }

    protected static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the activity has started another one, and starts that. */
    protected Activity waitNext(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from);
    }

    /** From the launcher, in password mode, to the main screen. */
    protected Activity loginByPassword(String phone, String password) throws Exception {
        Activity login = launch();
        click(login, R.id.tv_login_type);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_verify, password);
        click(login, R.id.btn_login);
        Activity main = waitNext(login);
        assertTrue(main instanceof MainActivity);
        return main;
    }

    /** From the launcher, with an SMS code from the stand-in, to whatever the login leads to. */
    protected Activity loginBySms(String phone) throws Exception {
        Activity login = launch();
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_code);
        waitFor(() -> server.lastCode(phone) != null);
        type(login, R.id.et_verify, server.lastCode(phone));
        click(login, R.id.btn_login);
        return waitNext(login);
    }
}
