/*
 * Drives account flows from the main screen after a password login: tab switching by bottom
 * buttons and by swipe, changing the phone number, and logging out or deleting the account. Each
 * test logs in through the UserSteps helpers and then taps views by id. The `server` field's
 * lastCode supplies the SMS codes that phone changes need.
 */
package com.tornetec.qcwe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewpager.widget.ViewPager;

import com.tornetec.qcwe.activity.LoginActivity;
import com.tornetec.qcwe.activity.PasswordActivity;
import com.tornetec.qcwe.activity.PhoneEditActivity;
import com.tornetec.qcwe.activity.UserInfoActivity;
import com.tornetec.qcwe.util.SPUtils;

import org.junit.Test;

public class AccountTest extends UserSteps {

    @Test
    public void bottomButtonsAndSwipesSwitchTheTabs() throws Exception {
        Activity main = loginByPassword("13800000000", "123456");
        // Waits until the logged-in phone is stored in preferences, so the tab checks do not run
        // while login is still finishing.
        waitFor(() -> "13800000000".equals(SPUtils.getInstance().getString("user_phone", "")));
        ViewPager pager = main.findViewById(R.id.vp_main);
        // The two arrays pair by index: rb_order shows page 1, rb_my page 2 and rb_vehicle page 0.
        int[] buttons = {R.id.rb_order, R.id.rb_my, R.id.rb_vehicle};
        int[] pages = {1, 2, 0};
        for (int i = 0; i < 3; i++) {
            click(main, buttons[i]);
            assertEquals(pages[i], pager.getCurrentItem());
        }
        // Going back and forth again (the goods tab's view is dropped and made anew) leaves no more
        // observers on the screen than before.
        int observers = ((LifecycleRegistry) ((LifecycleOwner) main).getLifecycle()).getObserverCount();
        // Jumping straight to page 2 with no animation takes page 0 out of the pager's kept range.
        pager.setCurrentItem(2, false);
        idle();
        assertNull(GoodsTest.tab(main, 0));
        // Lets the my tab fill in the phone before going back, so the observer count is compared
        // after that page has loaded.
        waitFor(() -> ((TextView) main.findViewById(R.id.tv_user_phone)).length() > 0);
        pager.setCurrentItem(0, false);
        idle();
        assertEquals(observers, ((LifecycleRegistry) ((LifecycleOwner) main).getLifecycle()).getObserverCount());
        // Dragging by minus the full width moves one page forward, from page 0 (vehicle) to page
        // 1, which the mapping above ties to rb_order.
        pager.beginFakeDrag();
        pager.fakeDragBy(-pager.getWidth());
        pager.endFakeDrag();
        idle();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_order)).isChecked());
    }

    @Test
    public void phoneChangeNeedsNewLogin() throws Exception {
        Activity main = loginByPassword("13800000000", "123456");
        waitFor(() -> "13800000000".equals(SPUtils.getInstance().getString("user_phone", "")));
        click(main, R.id.rb_my);
        click(main, R.id.view_my_info);
        Activity info = waitNext(main);
        assertTrue(info instanceof UserInfoActivity);
        TextView name = info.findViewById(R.id.tv_name_info);
        waitFor(() -> "示例科技有限公司".equals(name.getText().toString()));
        assertEquals("13800000000", ((TextView) info.findViewById(R.id.tv_phone_info)).getText().toString());

        click(info, R.id.view_phone);
        Activity edit = waitNext(info);
        assertTrue(edit instanceof PhoneEditActivity);
        click(edit, R.id.tv_code_verify);
        // The code is sent to the current number, so it is looked up under the old number, not the
        // new one.
        waitFor(() -> server.lastCode("13800000000") != null);
        type(edit, R.id.tv_phone_info, "13900000002");
        type(edit, R.id.tv_code_info, server.lastCode("13800000000"));
        click(edit, R.id.btn_login);
        waitForToast("手机号修改成功，请重新登录");
        // An empty token shows that the change logged the user out.
        assertEquals("", token());
        assertTrue(waitNext(edit) instanceof LoginActivity);

        // A password login with the new number and the old password shows that the account moved
        // to that number.
        loginByPassword("13900000002", "123456");
    }

    @Test
    public void logOutAndDeleteAccountAfterConfirmation() throws Exception {
        Activity main = loginByPassword("13800000000", "123456");
        click(main, R.id.rb_my);
        click(main, R.id.view_logout);
        // Logout first asks for confirmation; the token stays until the dialog's confirm button is
        // pressed.
        assertNotNull(findText(main, "确定要退出当前帐号吗？"));
        findText(main, "确认").performClick();
        assertEquals("", token());
        assertTrue(next(main) instanceof LoginActivity);

        Activity again = loginByPassword("13800000000", "123456");
        click(again, R.id.rb_my);
        click(again, R.id.ll_user_logoff);
        findText(again, "确认").performClick();
        assertTrue(waitNext(again) instanceof LoginActivity);
        assertEquals("", token());
        // After deletion, SMS login with the same number ends on PasswordActivity rather than the
        // main screen.
        assertTrue(loginBySms("13800000000") instanceof PasswordActivity);
    }
}
