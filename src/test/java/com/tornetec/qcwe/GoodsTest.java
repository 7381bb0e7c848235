/*
 * Checks the goods tab, the search screen and the orders tab against the test server's seed. The
 * checks cover paging of ten rows at a time, load-more and refresh, keyword filtering, the
 * empty-list tip and the clearing of old rows during a reload. The static helpers tab, page,
 * underlinedTitle and count reach into the pager fragments and the search screen's tab indicator,
 * and OrderTest reuses them.
 */
package com.tornetec.qcwe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tornetec.qcwe.activity.MainActivity;
import com.tornetec.qcwe.activity.OrderDetailActivity;
import com.tornetec.qcwe.activity.SearchOrderActivity;
import com.tornetec.qcwe.activity.VehicleDetailActivity;

import org.junit.Test;

public class GoodsTest extends ShopBase {

    @Test
    public void goodsTabPagesLoadsMoreAndRefreshes() throws Exception {
        loginSeed();
        Activity main = mainScreen();
        assertTrue(main instanceof MainActivity);
        View tab = tab(main, 0);
        // The first page holds 10 rows, so that is the count to wait for.
        RecyclerView list = waitRows(tab, R.id.rv_vehicle, 10);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(View.GONE, tab.findViewById(R.id.cl_empty).getVisibility());
        View first = row(list, 0);
        assertEquals("丰田 凯美瑞", text(first, R.id.tv_brand_name));
        assertEquals("沪A12345", text(first, R.id.tv_vehicle_no));
        assertEquals("300", text(first, R.id.tv_price));
        ImageView photo = first.findViewById(R.id.iv_vehicle);
        // The photo arrives after the row is bound, so the test waits for it instead of asserting
        // at once.
        waitFor(() -> photo.getDrawable() != null);
        assertEquals("SY75C 挖掘机", text(row(list, 8), R.id.tv_vehicle_no));

        SmartRefreshLayout refresh = tab.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        // The seed holds 13 goods: the second page adds the last 3 rows.
        waitTicking(() -> list.getAdapter().getItemCount() == 13);
        assertEquals("CPD30 电动叉车", text(row(list, 12), R.id.tv_vehicle_no));
        refresh.autoLoadMore();
        // A further load-more ends in state None with the count still 13, so no empty or duplicate
        // page is appended.
        waitTicking(() -> refresh.getState() == RefreshState.None);
        assertEquals(13, list.getAdapter().getItemCount());

        refresh.autoRefresh();
        // Refresh goes back to a single page of 10. The header-state check makes the wait also
        // cover the end of the refresh animation.
        waitTicking(() -> list.getAdapter().getItemCount() == 10 && !refresh.getState().isHeader);
        assertEquals("丰田 凯美瑞", text(row(list, 0), R.id.tv_brand_name));

        server.doubleGoods();
        refresh.autoRefresh();
        // With doubled goods (26), paging runs 10, 20, 26, the third page holding the 6 left. The
        // end of the list is therefore not fixed by the first load's size.
        waitTicking(() -> list.getAdapter().getItemCount() == 10 && !refresh.getState().isHeader);
        refresh.autoLoadMore();
        waitTicking(() -> list.getAdapter().getItemCount() == 20);
        waitTicking(() -> refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        waitTicking(() -> list.getAdapter().getItemCount() == 26);
        waitTicking(() -> refresh.getState() == RefreshState.None);

        server.clearGoods();
        refresh.autoRefresh();
        // After the goods are cleared, a refresh shows the empty tip.
        waitTicking(() -> tab.findViewById(R.id.cl_empty).getVisibility() == View.VISIBLE && !refresh.getState().isHeader);
        // The scroll lets the list act on its adapter's change before its children are counted, so
        // zero means no old rows remain on screen.
        list.scrollBy(0, 200);
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void searchFindsGoodsAndOrdersByKeyword() throws Exception {
        loginSeed();
        Activity main = mainScreen();
        waitRows(tab(main, 0), R.id.rv_vehicle, 10);
        tab(main, 0).findViewById(R.id.iv_search).performClick();
        Activity search = next(main);
        assertTrue(search instanceof SearchOrderActivity);
        ViewPager pager = search.findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());
        View goods = page(search, 0);
        // With no keyword yet, the goods page of the search screen lists its first 10.
        waitTicking(() -> count(goods) == 10);
        ((EditText) search.findViewById(R.id.et_search)).setText("沪");
        // "沪" narrows the goods to 3. The third row is the one with id 7, which the click passes
        // as the "id" extra.
        waitTicking(() -> count(goods) == 3);
        RecyclerView list = goods.findViewById(R.id.rv_vehicle_order);
        assertEquals("沪C78901", text(row(list, 2), R.id.tv_vehicle_no));
        row(list, 2).performClick();
        // getNextStartedActivity only reads the started intent, so the detail screen is not
        // launched here.
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(VehicleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(7, detail.getIntExtra("id", 0));
        search.findViewById(R.id.tv_cancel).performClick();
        assertTrue(search.isFinishing());

        main.findViewById(R.id.rb_order).performClick();
        // idle lets the orders fragment start its load before its rows are awaited.
        idle();
        waitRows(tab(main, 1), R.id.rv_order, 10);
        tab(main, 1).findViewById(R.id.iv_search).performClick();
        Activity orderSearch = next(main);
        assertEquals(1, ((ViewPager) orderSearch.findViewById(R.id.view_pager)).getCurrentItem());
        // Opened from the orders tab, the search screen starts on page 1, and its indicator line
        // is drawn under title 1 as well.
        assertEquals(1, underlinedTitle(orderSearch));
        View orders = page(orderSearch, 1);
        waitTicking(() -> count(orders) == 10);
        ((EditText) orderSearch.findViewById(R.id.et_search)).setText("已取消");
        // "已取消" matches 2 orders, the first with id 11.
        waitTicking(() -> count(orders) == 2);
        RecyclerView orderList = orders.findViewById(R.id.rv_vehicle_order);
        assertEquals("已取消", text(row(orderList, 0), R.id.tv_vehicle_status));
        row(orderList, 0).performClick();
        Intent orderDetail = shadowOf(orderSearch).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), orderDetail.getComponent().getClassName());
        assertEquals(11, orderDetail.getIntExtra("id", 0));
    }

    /** The page count follows each new keyword: a list first found by a narrow keyword still loads all pages later. */
    @Test
    public void searchPagesFollowTheKeyword() throws Exception {
        loginSeed();
        Activity main = mainScreen();
        waitRows(tab(main, 0), R.id.rv_vehicle, 10);
        tab(main, 0).findViewById(R.id.iv_search).performClick();
        Activity search = next(main);
        // The orders page is read while the pager still shows goods, so the keyword reaches the
        // page that is not shown.
        View orders = page(search, 1);
        EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText("已取消");
        waitTicking(() -> count(orders) == 2);
        keyword.setText("");
        // Clearing the keyword brings back the first page of 10.
        waitTicking(() -> count(orders) == 10);
        ((ViewPager) search.findViewById(R.id.view_pager)).setCurrentItem(1);
        SmartRefreshLayout refresh = orders.findViewById(R.id.refreshLayout);
        waitTicking(() -> !refresh.getState().isHeader && count(orders) == 10);
        refresh.autoLoadMore();
        // A load-more then reaches 12, all stored orders. The narrow first result therefore did
        // not fix the page count.
        waitTicking(() -> count(orders) == 12);
    }

    @Test
    public void emptyListsShowTheTip() throws Exception {
        // Goods are cleared and a new phone is used, so neither tab has rows and both show the
        // tip.
        server.clearGoods();
        loginNew("13811112222");
        Activity main = mainScreen();
        waitFor(() -> tab(main, 0).findViewById(R.id.cl_empty).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.rb_order).performClick();
        waitFor(() -> tab(main, 1).findViewById(R.id.cl_empty).getVisibility() == View.VISIBLE);

        // reset restores the seed for the search part of the test.
        server.reset();
        loginSeed();
        Activity again = mainScreen();
        tab(again, 0).findViewById(R.id.iv_search).performClick();
        Activity search = next(again);
        View goods = page(search, 0);
        waitTicking(() -> count(goods) == 10);
        assertEquals(View.GONE, goods.findViewById(R.id.cl_empty).getVisibility());
        ((EditText) search.findViewById(R.id.et_search)).setText("无此车辆");
        // A keyword matching nothing shows the tip and leaves the list at 0 rows.
        waitTicking(() -> goods.findViewById(R.id.cl_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, count(goods));
    }

    /** A refresh or a new keyword drops the shown rows at once, before (or without) an answer. */
    @Test
    public void listsShowNoStaleRowsWhileReloading() throws Exception {
        loginSeed();
        Activity main = mainScreen();
        RecyclerView goods = waitRows(tab(main, 0), R.id.rv_vehicle, 10);
        RecyclerView orders = OrderTest.ordersTab(main);
        // Binding a row proves the orders list held rows before the account switch.
        row(orders, 0);
        // The new account has no orders, so the next refresh must empty the list.
        loginNew("13811112222");
        SmartRefreshLayout orderRefresh = tab(main, 1).findViewById(R.id.refreshLayout);
        orderRefresh.autoRefresh();
        waitTicking(() -> tab(main, 1).findViewById(R.id.cl_empty).getVisibility() == View.VISIBLE
                && !orderRefresh.getState().isHeader);
        orders.scrollBy(0, 200);
        assertEquals(0, orders.getChildCount());

        tab(main, 0).findViewById(R.id.iv_search).performClick();
        Activity search = next(main);
        View page = page(search, 0);
        waitTicking(() -> count(page) == 10);
        RecyclerView found = page.findViewById(R.id.rv_vehicle_order);
        // After reset the current session no longer holds. The keyword's request is answered with
        // the login-expired dialog, so the rows must already be gone before any answer arrives.
        server.reset();
        ((EditText) search.findViewById(R.id.et_search)).setText("沪");
        found.scrollBy(0, 200);
        assertEquals(0, found.getChildCount());
        waitTicking(() -> findText(search, "当前登录已失效，前往重新登陆？") != null);

        row(goods, 0);
        SmartRefreshLayout goodsRefresh = tab(main, 0).findViewById(R.id.refreshLayout);
        goodsRefresh.autoRefresh();
        // Only the start of the refresh is awaited. The list must be empty while the request is
        // still running.
        waitTicking(() -> goodsRefresh.getState() == RefreshState.Refreshing);
        goods.scrollBy(0, 200);
        assertEquals(0, goods.getChildCount());
    }

    /** The view of MainActivity's tab (0 goods, 1 orders). */
    static View tab(Activity main, int index) {
        ViewPager pager = main.findViewById(R.id.vp_main);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** The view of the search screen's page (0 goods, 1 orders). */
    static View page(Activity search, int index) {
        ViewPager pager = search.findViewById(R.id.view_pager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** The index of the search screen's tab title that the indicator line is drawn under. */
    static int underlinedTitle(Activity search) {
        // Child 0 of the indicator is the navigator, whose child 0 holds the titles and child 1
        // the drawn indicator. Drawing child 1 into a Canvas that records each rounded rectangle
        // captures the line's bounds, and the last one drawn is kept.
        ViewGroup navigator = (ViewGroup) ((ViewGroup) search.findViewById(R.id.magic_indicator)).getChildAt(0);
        ViewGroup titles = (ViewGroup) navigator.getChildAt(0);
        RectF[] line = new RectF[1];
        navigator.getChildAt(1).draw(new Canvas() {
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                line[0] = new RectF(rect);
            }
        });
        // The title whose left and right strictly enclose the line's centre wins. For example, a
        // centre of 150 with titles spanning 0–120 and 120–240 gives 1. If nothing was drawn, or
        // the centre sits on a border, the result is -1.
        for (int i = 0; line[0] != null && i < titles.getChildCount(); i++) {
            View title = titles.getChildAt(i);
            if (line[0].centerX() > title.getLeft() && line[0].centerX() < title.getRight()) {
                return i;
            }
        }
        return -1;
    }

    static int count(View page) {
        // Both search pages use the list id rv_vehicle_order, so one helper counts rows for either
        // page.
        RecyclerView list = page.findViewById(R.id.rv_vehicle_order);
        return list.getAdapter().getItemCount();
    }
}
