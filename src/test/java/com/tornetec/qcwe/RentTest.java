/*
 * Rents an item of equipment from start to finish. The test goes from the goods list to the detail
 * screen, where a photo is viewed and the rental dates are picked, then on to the contract screen
 * and the order result. The contract PDF is fetched directly from the server so its size can be
 * compared with the bytes the app logs while downloading it. The new order is then read back from
 * the stub server to check what was stored.
 */
package com.tornetec.qcwe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tornetec.qcwe.activity.LicenseActivity;
import com.tornetec.qcwe.activity.MainActivity;
import com.tornetec.qcwe.activity.TipResultActivity;
import com.tornetec.qcwe.activity.VehicleDetailActivity;
import com.tornetec.qcwe.bean.Contract;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

public class RentTest extends ShopBase {

    @Test
    public void rentEquipmentSignsContractAndPlacesOrder() throws Exception {
        loginSeed();
        Activity main = mainScreen();
        // Waits until the first goods tab lists at least 10 rows; row 8 is the equipment opened
        // next.
        RecyclerView list = waitRows(GoodsTest.tab(main, 0), R.id.rv_vehicle, 10);
        row(list, 8).performClick();
        Activity detail = next(main);
        assertTrue(detail instanceof VehicleDetailActivity);
        // The detail screen fills in from a server answer, so the checks start once the equipment
        // name appears.
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_plate_number_info).equals("SY75C 挖掘机"));
        View screen = detail.getWindow().getDecorView();
        assertEquals("确认设备", text(screen, R.id.tv_title));
        assertEquals("设备名称", text(screen, R.id.tv_plate_number));
        assertEquals("三一重工", text(screen, R.id.tv_brand_info));
        assertEquals("1200元", text(screen, R.id.tv_price_info));
        RecyclerView photos = waitRows(screen, R.id.rv_vehicle_appearance, 2);
        viewPhoto(detail, photos, 0);

        detail.findViewById(R.id.view_end).performClick();
        assertEquals("请先选择开始时间", ShadowToast.getTextOfLatestToast());
        // The start is 10 days from today and the end is 3 days after it, so the rental lasts 3
        // days.
        LocalDate start = LocalDate.now().plusDays(10);
        LocalDate end = start.plusDays(3);
        detail.findViewById(R.id.view_start).performClick();
        pickDate(detail, start);
        assertEquals(start.toString(), text(screen, R.id.tv_start_info));
        assertFalse(detail.findViewById(R.id.btn_next).isEnabled());
        detail.findViewById(R.id.view_end).performClick();
        pickDate(detail, end);
        assertEquals(end.toString(), text(screen, R.id.tv_end_info));
        assertEquals("3天", text(screen, R.id.tv_date_info));
        // The total is the daily price times the days: 1200 × 3 = 3600.
        assertEquals("3600元", text(screen, R.id.tv_price_total_info));
        assertTrue(detail.findViewById(R.id.btn_next).isEnabled());

        detail.findViewById(R.id.btn_next).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Activity license = next(detail);
        assertTrue(license instanceof LicenseActivity);
        String url = ((Contract) license.getIntent().getSerializableExtra("Contract")).getContractUrl();
        // The contract is fetched here directly to learn its full size in bytes.
        byte[] pdf = fetch("GET", url, null, null);
        // pdfium cannot load natively here: the PDF view's load ends in its error, after the bytes were handed to it
        waitFor(() -> ShadowLog.getLogsForTag("PDFView").stream().anyMatch(l -> "load pdf error".equals(l.msg)));
        // Each onParseResponse log line carries a chunk size, and their sum must equal the PDF
        // length; a final onResponse line carries the total.
        int downloaded = ShadowLog.getLogsForTag("LYB_ANDROID").stream().filter(l -> l.msg.startsWith("onParseResponse: "))
                .mapToInt(l -> Integer.parseInt(l.msg.substring("onParseResponse: ".length()))).sum();
        assertEquals(pdf.length, downloaded);
        assertTrue(ShadowLog.getLogsForTag("LYB_ANDROID").stream().anyMatch(l -> l.msg.equals("onResponse: " + pdf.length)));

        license.findViewById(R.id.btn_next).performClick();
        waitFor(() -> shadowOf(license).peekNextStartedActivity() != null);
        // Confirming the contract places the order and shows the success toast before the result
        // screen opens.
        assertEquals("下单成功", ShadowToast.getTextOfLatestToast());
        Activity result = next(license);
        assertTrue(result instanceof TipResultActivity);
        View tip = result.getWindow().getDecorView();
        assertEquals("张建国", text(tip, R.id.tv_lessee_info));
        assertEquals("13900000001", text(tip, R.id.tv_contact_info));
        assertEquals(start + "~" + end + "(3天)", text(tip, R.id.tv_date_info));
        assertEquals("1200元/天", text(tip, R.id.tv_price_info));
        assertEquals("3600.0元", text(tip, R.id.tv_total_info));
        // The new order is stored as order 13 for goods 9 with status code 0, and its start time
        // is midnight of the chosen day.
        JsonObject stored = storedOrder(13);
        assertEquals("0", stored.getAsJsonObject("status").get("code").getAsString());
        assertEquals(9, stored.get("goodsId").getAsInt());
        assertEquals(start + " 00:00:00", stored.get("rentStartTime").getAsString());
        // The detail and contract screens have finished, and confirming on the result screen leads
        // back to MainActivity.
        assertTrue(detail.isFinishing());
        assertTrue(license.isFinishing());

        result.findViewById(R.id.btn_confirm).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
    }
}
