/*
 * Checks the orders tab, both order list adapters, TimeUtil's day arithmetic and the order detail
 * screen, including cancelling, the bottom bar per status and early settlement. Expected values
 * come from the server's stored orders through storedOrder or an HTTP call with the same token, so
 * the tests compare against what the app loaded. Where one detail screen must be paused and
 * resumed, an ActivityController is built and added to controllers.
 */
package com.tornetec.qcwe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tornetec.qcwe.activity.LicenseActivity;
import com.tornetec.qcwe.activity.OrderDetailActivity;
import com.tornetec.qcwe.activity.OrderTimeActivity;
import com.tornetec.qcwe.util.TimeUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

public class OrderTest extends ShopBase {

    /** Opens the orders tab of a fresh MainActivity and waits for its first page. */
    static RecyclerView ordersTab(Activity main) throws InterruptedException {
        main.findViewById(R.id.rb_order).performClick();
        // idle lets the tab's fragment be created before GoodsTest.tab reads its view.
        idle();
        return waitRows(GoodsTest.tab(main, 1), R.id.rv_order, 10);
    }

    @Test
    public void ordersTabPagesAndRefreshes() throws Exception {
        loginSeed();
        Activity main = mainScreen();
        RecyclerView list = ordersTab(main);
        View first = row(list, 0);
        JsonObject order2 = storedOrder(2);
        // The order number is taken from stored order 2 rather than written as a literal.
        assertEquals(order2.get("orderNo").getAsString(), text(first, R.id.tv_order_no));
        assertEquals("已下单", text(first, R.id.tv_vehicle_status));
        assertEquals("SY75C 挖掘机", text(first, R.id.tv_vehicle_no));
        assertEquals("1200", text(first, R.id.tv_price));
        // The list row shows the date range without a day count, unlike the detail screen.
        assertEquals("2026-12-24~2026-12-26", text(first, R.id.tv_date));
        ImageView photo = first.findViewById(R.id.iv_vehicle);
        waitFor(() -> photo.getDrawable() != null);
        SmartRefreshLayout refresh = GoodsTest.tab(main, 1).findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        // One load-more brings the list to 12 orders, the last one completed.
        waitTicking(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("已完成", text(row(list, 11), R.id.tv_vehicle_status));
        waitTicking(() -> refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        waitTicking(() -> list.getAdapter().getItemCount() == 10 && !refresh.getState().isHeader);
    }

    /** Both list adapters: the status code picks the background, the goods type picks plate or equipment name. */
    @Test
    public void listRowsColourStatusAndLabelGoodsType() throws Exception {
        String token = loginSeed();
        // The first page is fetched directly with the seed token so the expected rows match those
        // the app shows.
        JsonArray expected = http("GET", "/system/order/list?pageNum=1", null, token).getAsJsonArray("rows");
        Activity main = mainScreen();
        RecyclerView tabList = ordersTab(main);
        GoodsTest.tab(main, 1).findViewById(R.id.iv_search).performClick();
        Activity search = next(main);
        View page = GoodsTest.page(search, 1);
        waitTicking(() -> GoodsTest.count(page) == 10);
        RecyclerView searchList = page.findViewById(R.id.rv_vehicle_order);
        for (RecyclerView list : new RecyclerView[]{tabList, searchList}) {
            for (int i = 0; i < 10; i++) {
                JsonObject order = expected.get(i).getAsJsonObject();
                String status = order.getAsJsonObject("status").get("code").getAsString();
                boolean vehicle = order.getAsJsonObject("goodsType").get("code").getAsString().equals("0");
                View row = row(list, i);
                // Status "1" gives green, "5" and "6" give grey, and any other status gives
                // orange. For example, a cancelled order with status "6" expects 0xFF9E9E9E.
                int colour = "1".equals(status) ? 0xFF00BE32 : "5".equals(status) || "6".equals(status) ? 0xFF9E9E9E : 0xFFFF9800;
                GradientDrawable background = (GradientDrawable) row.findViewById(R.id.tv_vehicle_status).getBackground();
                assertEquals("status " + status, colour, background.getColor().getDefaultColor());
                // Goods type "0" shows the plate number, and any other type shows the equipment
                // name.
                assertEquals(order.get(vehicle ? "vehicleNum" : "equipmentName").getAsString(), text(row, R.id.tv_vehicle_no));
            }
        }
        RecyclerView goods = GoodsTest.page(search, 0).findViewById(R.id.rv_vehicle_order);
        ((ViewPager) search.findViewById(R.id.view_pager)).setCurrentItem(0);
        // The goods page of the search screen loads when selected. Its 10th row is the crane, its
        // first the plate 沪A12345.
        waitTicking(() -> goods.getAdapter().getItemCount() == 10);
        assertEquals("沪A12345", text(row(goods, 0), R.id.tv_vehicle_no));
        assertEquals("XCT25 汽车起重机", text(row(goods, 9), R.id.tv_vehicle_no));
    }

    @Test
    public void timeUtilCountsDaysAndShowsTheRange() {
        // Days between two dates: 12-01 to 12-04 is 3.
        assertEquals(3, TimeUtil.calculateTimeDiff("2026-12-01", "2026-12-04"));
        // The same day counts as 1, not 0.
        assertEquals(1, TimeUtil.calculateTimeDiff("2026-12-01", "2026-12-01"));
        assertEquals(3, TimeUtil.calculateTimeDiff("2026-12-30", "2027-01-02"));
        // February 2028 has 29 days, so the leap day is counted.
        assertEquals(29, TimeUtil.calculateTimeDiff("2028-02-01", "2028-03-01"));
        // getShowTime drops any time part and appends the given day count, so both input forms
        // give the same text.
        assertEquals("2026-12-01~2026-12-04(3天)", TimeUtil.getShowTime("2026-12-01 00:00:00", "2026-12-04 00:00:00", 3));
        assertEquals("2026-12-01~2026-12-04(3天)", TimeUtil.getShowTime("2026-12-01", "2026-12-04", 3));
    }

    @Test
    public void orderDetailShowsContractAndCancels() throws Exception {
        loginSeed();
        Activity main = mainScreen();
        row(ordersTab(main), 0).performClick();
        Activity detail = next(main);
        assertTrue(detail instanceof OrderDetailActivity);
        View screen = detail.getWindow().getDecorView();
        waitFor(() -> text(screen, R.id.tv_rent_status).equals("已下单"));
        assertEquals("订单编号：" + storedOrder(2).get("orderNo").getAsString(), text(screen, R.id.tv_no));
        assertEquals("张建国", text(screen, R.id.tv_lessee_info));
        assertEquals("13900000001", text(screen, R.id.tv_contact_info));
        // The detail screen adds the day count: 24 to 26 is 2 days.
        assertEquals("2026-12-24~2026-12-26(2天)", text(screen, R.id.tv_date_info));
        assertEquals("1200元/天", text(screen, R.id.tv_price_info));
        // The total is 1200 a day times 2 days, shown as 2400.0元.
        assertEquals("2400.0元", text(screen, R.id.tv_total_info));
        // Order 2 is equipment, so the plate row is labelled with the equipment name.
        assertEquals("设备名称", text(screen, R.id.tv_plate_number));
        assertEquals("SY75C 挖掘机", text(screen, R.id.tv_plate_number_info));
        RecyclerView photos = waitRows(screen, R.id.rv_vehicle_appearance, 2);
        viewPhoto(detail, photos, 1);

        RecyclerView contracts = waitRows(screen, R.id.rv_contract, 1);
        assertEquals("设备租赁合同", text(row(contracts, 0), R.id.tv_contract));
        row(contracts, 0).performClick();
        Activity contract = next(detail);
        assertTrue(contract instanceof LicenseActivity);
        // The contract screen's button reads 完成 and finishes that screen.
        assertEquals("完成", text(contract.getWindow().getDecorView(), R.id.btn_next));
        contract.findViewById(R.id.btn_next).performClick();
        assertTrue(contract.isFinishing());

        assertEquals("取消订单", text(screen, R.id.btn_next));
        detail.findViewById(R.id.btn_next).performClick();
        assertTrue(findText(detail, "确定要取消当前订单吗？") != null);
        findText(detail, "确认").performClick();
        waitFor(detail::isFinishing);
        // The confirmed cancel stores status code 6 for the order.
        assertEquals("6", storedOrder(2).getAsJsonObject("status").get("code").getAsString());
    }

    /** The bottom bar of the order detail for each status, as the status changes between resumes of one screen. */
    @Test
    public void orderDetailBottomFollowsStatus() throws Exception {
        loginSeed();
        // order ids of the seed with statuses 0, 1, 2, 3, 4, 5, 6
        int[] ids = {1, 3, 5, 6, 8, 9, 11};
        // The button text per status. null means no button text is checked for that status.
        String[] buttons = {"取消订单", "提前结算", null, "立即支付", null, null, null};
        ActivityController<OrderDetailActivity> controller = null;
        // Status 3 comes back after 6, so a bar hidden for statuses 4 and up must show again on a
        // later resume.
        for (int status : new int[]{0, 1, 2, 3, 4, 5, 6, 3}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class);
            intent.putExtra("id", ids[status]);
            if (controller == null) {
                controller = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup();
                controllers.add(controller);
            } else {
                // One screen is reused. A new intent then pause and resume makes it load the other
                // order.
                controller.get().setIntent(intent);
                controller.pause().resume();
            }
            Activity detail = controller.get();
            View screen = detail.getWindow().getDecorView();
            String message = storedOrder(ids[status]).getAsJsonObject("status").get("message").getAsString();
            waitFor(() -> text(screen, R.id.tv_rent_status).equals(message));
            View bar = detail.findViewById(R.id.rl_bottom);
            TextView button = detail.findViewById(R.id.btn_next);
            View tip = detail.findViewById(R.id.tv_order_status_tip);
            // The bar hides for statuses 4 to 6. The tip shows only for status 2, where the button
            // itself is hidden.
            assertEquals("status " + status, status >= 4 ? View.GONE : View.VISIBLE, bar.getVisibility());
            assertEquals("status " + status, status == 2 ? View.VISIBLE : View.GONE, tip.getVisibility());
            if (buttons[status] != null) {
                assertEquals(View.VISIBLE, button.getVisibility());
                assertEquals(buttons[status], button.getText().toString());
                // Only the cancel button of status 0 has green text; the other buttons have white
                // text.
                assertEquals(status == 0 ? 0xFF00BE32 : Color.WHITE, button.getCurrentTextColor());
            } else if (status == 2) {
                assertEquals(View.GONE, button.getVisibility());
            }
        }
    }

    @Test
    public void earlySettlementSendsNewDates() throws Exception {
        loginSeed();
        Activity main = mainScreen();
        row(ordersTab(main), 2).performClick();
        ActivityController<OrderDetailActivity> controller =
                Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        controllers.add(controller);
        OrderDetailActivity detail = controller.get();
        View screen = detail.getWindow().getDecorView();
        waitFor(() -> text(screen, R.id.btn_next).equals("提前结算"));
        detail.findViewById(R.id.btn_next).performClick();
        Activity settle = next(detail);
        assertTrue(settle instanceof OrderTimeActivity);
        assertEquals("2026-12-12", text(settle.getWindow().getDecorView(), R.id.tv_start_info));
        settle.findViewById(R.id.view_end).performClick();
        // The end date moves from the original to 2026-12-20, counted from the start 2026-12-12.
        pickDate(settle, LocalDate.of(2026, 12, 20));
        assertEquals("2026-12-20", text(settle.getWindow().getDecorView(), R.id.tv_end_info));
        settle.findViewById(R.id.btn_next).performClick();
        waitFor(settle::isFinishing);
        assertEquals("结算成功，请尽快支付", ShadowToast.getTextOfLatestToast());
        JsonObject stored = storedOrder(4);
        assertEquals("2026-12-20 00:00:00", stored.get("rentEndTime").getAsString());
        // The stored end carries a "00:00:00" time, and 12 to 20 December gives 8 rent days.
        assertEquals(8, stored.get("rentDays").getAsInt());

        // Resuming reloads the order, now waiting for payment.
        controller.pause().resume();
        waitFor(() -> text(screen, R.id.tv_rent_status).equals("待支付"));
        assertEquals("2026-12-12~2026-12-20(8天)", text(screen, R.id.tv_date_info));
        // 20000.0 is the new 8 days at 2500 a day.
        assertEquals("20000.0元", text(screen, R.id.tv_total_info));
        assertEquals("立即支付", text(screen, R.id.btn_next));
    }
}
