/*
 * Drives the rental-payment flow in the app under Robolectric against the stub server, starting
 * from a seeded login and the orders tab. payScreen walks through the main, order detail and
 * payment screens and returns all three, so each test can later check which of them have finished.
 * Each test pays or switches the payment method, then reads the order back with storedOrder(7) to
 * see the status and pay type the server kept.
 */
package com.tornetec.qcwe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.tornetec.qcwe.activity.MainActivity;
import com.tornetec.qcwe.activity.PayActivity;
import com.tornetec.qcwe.activity.PayAliActivity;
import com.tornetec.qcwe.activity.TipAlipayActivity;
import com.tornetec.qcwe.activity.TipBankActivity;
import com.tornetec.qcwe.util.SPUtils;

import org.junit.Test;

import java.time.Duration;

public class PayTest extends ShopBase {

    /** From the orders tab to the payment screen of the first order to pay (order 7: equipment, 900 a day, 10 days). */
    private Activity[] payScreen() throws Exception {
        loginSeed();
        Activity main = mainScreen();
        // Opens the orders tab only after the app has saved a non-empty user_phone, so that value
        // exists before the order screens are reached.
        waitFor(() -> !"".equals(SPUtils.getInstance().getString("user_phone", "")));
        row(OrderTest.ordersTab(main), 4).performClick();
        Activity detail = next(main);
        // The detail screen fills in from a server answer, so its next button is pressed only once
        // the status shows the pending-payment label.
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_rent_status).equals("待支付"));
        detail.findViewById(R.id.btn_next).performClick();
        Activity pay = next(detail);
        assertTrue(pay instanceof PayActivity);
        return new Activity[]{main, detail, pay};
    }

    @Test
    public void payByBankTransfer() throws Exception {
        Activity[] screens = payScreen();
        Activity pay = screens[2];
        View screen = pay.getWindow().getDecorView();
        assertEquals("订单编号：" + storedOrder(7).get("orderNo").getAsString(), text(screen, R.id.tv_no));
        assertEquals("柳工·CLG856H 装载机", text(screen, R.id.tv_rent_info));
        // The amount is the daily price times the days: 900 × 10 = 9000, shown with one decimal
        // and the yuan unit.
        assertEquals("9000.0元", text(screen, R.id.tv_total_money));
        assertEquals("2026-12-05~2026-12-15(10天)", text(screen, R.id.tv_date_info));
        assertEquals("王海涛", text(screen, R.id.tv_payee_info));
        assertEquals("招商银行深圳分行", text(screen, R.id.tv_account_bank_info));
        assertEquals("6225880100002468135", text(screen, R.id.tv_card_no_info));

        pay.findViewById(R.id.btn_next).performClick();
        // The payment request is answered on another thread, so the test waits for the next
        // started activity before it reads the order back from the server.
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals("2", storedOrder(7).getAsJsonObject("status").get("code").getAsString());
        assertEquals("BANK", storedOrder(7).getAsJsonObject("payType").get("code").getAsString());
        Activity tip = next(pay);
        assertTrue(tip instanceof TipBankActivity);
        View tipScreen = tip.getWindow().getDecorView();
        assertEquals("9000.0", text(tipScreen, R.id.tv_total_money));
        assertEquals("王海涛", text(tipScreen, R.id.tv_payee_info));
        assertEquals("招商银行深圳分行", text(tipScreen, R.id.tv_account_bank_info));
        assertEquals("6225880100002468135", text(tipScreen, R.id.tv_card_no_info));
        assertTrue(text(tipScreen, R.id.tv_result_status).contains("华南运营部"));
        // Both the payment screen and the detail screen have finished by the time the tip screen
        // opens.
        assertTrue(pay.isFinishing());
        assertTrue(screens[1].isFinishing());
        tip.findViewById(R.id.btn_confirm).performClick();
        // Confirm leads back to MainActivity; unlike the peek used while waiting,
        // getNextStartedActivity takes the intent off the queue.
        assertEquals(MainActivity.class.getName(), shadowOf(tip).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tip.isFinishing());
    }

    @Test
    public void payByAlipayWithSmsCode() throws Exception {
        Activity[] screens = payScreen();
        Activity pay = screens[2];
        pay.findViewById(R.id.view_ali).performClick();
        assertEquals("王海涛", text(pay.getWindow().getDecorView(), R.id.tv_account_info));
        assertEquals("13900000003", text(pay.getWindow().getDecorView(), R.id.tv_phone_info));
        pay.findViewById(R.id.btn_next).performClick();
        Activity ali = next(pay);
        assertTrue(ali instanceof PayAliActivity);
        View screen = ali.getWindow().getDecorView();
        // The Alipay screen shows the logged-in seed phone, which differs from the phone shown on
        // the payment screen.
        assertEquals(SEED_PHONE, text(screen, R.id.tv_account_info));
        assertEquals("9000.0元", text(screen, R.id.tv_total_money));

        ali.findViewById(R.id.tv_code).performClick();
        // The stub server keeps the last code it issued for each phone; the first one is
        // remembered so a resend can be told apart.
        waitFor(() -> server.lastCode(SEED_PHONE) != null);
        String first = server.lastCode(SEED_PHONE);
        // once the 60 s countdown is over, "get code" sends a new code
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // Idling 61 s of looper time, one second past the countdown, re-enables the button without
        // any real waiting.
        assertTrue(ali.findViewById(R.id.tv_code).isEnabled());
        ali.findViewById(R.id.tv_code).performClick();
        // Waits until the server's latest code differs from the first, so the code typed next is
        // the resent one.
        waitFor(() -> !first.equals(server.lastCode(SEED_PHONE)));
        ((EditText) ali.findViewById(R.id.tv_verify_info)).setText(server.lastCode(SEED_PHONE));
        assertTrue(ali.findViewById(R.id.btn_next).isEnabled());
        ali.findViewById(R.id.btn_next).performClick();
        waitFor(() -> shadowOf(ali).peekNextStartedActivity() != null);
        // The Alipay payment leaves status code 4 and pay type ALI, where the bank transfer left 2
        // and BANK.
        assertEquals("4", storedOrder(7).getAsJsonObject("status").get("code").getAsString());
        assertEquals("ALI", storedOrder(7).getAsJsonObject("payType").get("code").getAsString());
        Activity tip = next(ali);
        assertTrue(tip instanceof TipAlipayActivity);
        assertEquals("9000.0", text(tip.getWindow().getDecorView(), R.id.tv_result));

        tip.findViewById(R.id.btn_confirm).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(tip).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tip.isFinishing());
        assertTrue(ali.isFinishing());
        assertTrue(pay.isFinishing());
        assertTrue(screens[1].isFinishing());
    }

    /** The payment screen switches between bank and Alipay, and only a real switch changes it. */
    @Test
    public void payScreenSwitchesBetweenBankAndAlipay() throws Exception {
        Activity pay = payScreen()[2];
        View bank = pay.findViewById(R.id.cl_pay_bank);
        View alipay = pay.findViewById(R.id.cl_pay_alipay);
        CheckBox cbBank = pay.findViewById(R.id.cb_bank);
        CheckBox cbAli = pay.findViewById(R.id.cb_alipay);
        // Bank transfer is the preselected method, and tapping the bank option that is already
        // chosen keeps it shown.
        assertEquals(View.VISIBLE, bank.getVisibility());
        assertEquals(View.GONE, alipay.getVisibility());
        pay.findViewById(R.id.view_bank).performClick();
        assertEquals(View.VISIBLE, bank.getVisibility());
        // Tapping Alipay twice checks that a repeated tap keeps Alipay chosen rather than toggling
        // back.
        for (int i = 0; i < 2; i++) {
            pay.findViewById(R.id.view_ali).performClick();
            assertEquals(View.GONE, bank.getVisibility());
            assertEquals(View.VISIBLE, alipay.getVisibility());
            assertTrue(cbAli.isChecked());
            assertFalse(cbBank.isChecked());
        }
        pay.findViewById(R.id.view_bank).performClick();
        assertEquals(View.VISIBLE, bank.getVisibility());
        assertEquals(View.GONE, alipay.getVisibility());
        assertTrue(cbBank.isChecked());
        assertFalse(cbAli.isChecked());
        assertEquals("王海涛", text(pay.getWindow().getDecorView(), R.id.tv_payee_info));
        // Alipay goes on to the code screen without paying yet
        pay.findViewById(R.id.view_ali).performClick();
        pay.findViewById(R.id.btn_next).performClick();
        assertEquals(PayAliActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // Pressing next with Alipay only opens the code screen; the order reads status 3, not the
        // 4 that a finished Alipay payment leaves.
        assertEquals("3", storedOrder(7).getAsJsonObject("status").get("code").getAsString());
    }
}
