/*
 * Checks the Me tab: account details and their colours, the advert switch kept across starts, and
 * the upgrade row's toast. meTab and the small text and colour readers are static so other tests,
 * such as FeedbackTest, can open the tab and read views the same way.
 */
package com.tornetec.qcwe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Switch;
import android.widget.TextView;

import com.tornetec.qcwe.activity.MainActivity;
import com.tornetec.qcwe.util.InitBuglyUtil;
import com.tornetec.qcwe.util.PrivacyDialogUtils;
import com.tornetec.qcwe.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


public class MeTest extends ShopBase {

    static final int GREEN = Color.parseColor("#00be32");

    /** Starts the app as the launcher does and opens the Me tab once the user info shows. */
    static Activity meTab(TestBase test) throws Exception {
        // next(launch()) goes through the launcher screen, so a stored login is needed before
        // calling this.
        Activity main = test.next(test.launch());
        assertTrue(main instanceof MainActivity);
        main.findViewById(R.id.rb_my).performClick();
        TextView phone = main.findViewById(R.id.tv_user_phone);
        // The phone text stays empty until the user info has loaded, so later reads see loaded
        // values.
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
        // The click turns the switch off. A fresh start then reads it back as off, so the choice
        // outlives the screen.
        advert.performClick();

        Activity again = meTab(this);
        assertFalse(((Switch) again.findViewById(R.id.switch_advert)).isChecked());
    }

    @Test
    public void unverifiedUnsignedAccountShowsPlainStatuses() throws Exception {
        // A new phone's account is neither verified nor signed, and its tips keep a colour other
        // than green.
        loginNew("13900000001");
        Activity main = meTab(this);
        assertEquals("未认证", text(main, R.id.tv_verify_tip));
        assertNotEquals(GREEN, color(main, R.id.tv_verify_tip));
        assertEquals("未签约", text(main, R.id.tv_alipay_tip));
        assertNotEquals(GREEN, color(main, R.id.tv_alipay_tip));
    }

    @Test
    public void upgradeRowSaysNoNewerVersion() throws Exception {
        // The privacy flag is stored as agreed before InitBuglyUtil.init runs, as it would be
        // after the popup.
        SPUtils.getInstance().save(PrivacyDialogUtils.KEY, true);
        InitBuglyUtil.init();
        loginSeed();
        Activity main = meTab(this);
        main.findViewById(R.id.ll_upgrade).performClick();
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }
}
