package com.tornetec.qcwe;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lxj.xpopup.core.BasePopupView;
import com.tornetec.qcwe.util.SPUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

/** Helpers for the goods, renting, order and payment tests: a logged-in start and reading lists and popups. */
abstract class ShopBase extends TestBase {
    static final String SEED_PHONE = "13800000000";

    /** Logs the seed account in at the stand-in and saves the token as the app does after a login. */
    protected static String loginSeed() throws Exception {
        JsonObject answer = http("POST", "/app/uLogin", "{\"phone\":\"" + SEED_PHONE + "\",\"password\":\"123456\"}", null);
        return saveToken(answer);
    }

    /** Registers a new account by SMS code at the stand-in (unverified, no orders) and saves its token. */
    protected static String loginNew(String phone) throws Exception {
        http("GET", "/common/phone/code?phone=" + phone, null, null);
        JsonObject answer = http("POST", "/app/login",
                "{\"phone\":\"" + phone + "\",\"code\":\"" + server.lastCode(phone) + "\"}", null);
        return saveToken(answer);
    }

    private static String saveToken(JsonObject answer) {
        String token = answer.getAsJsonObject("data").get("token").getAsString();
        SPUtils.getInstance().save("TOKEN", token);
        return token;
    }

    /** The stand-in's answer (the envelope) to one request. */
    protected static JsonObject http(String method, String path, String body, String token) throws Exception {
        return JsonParser.parseString(new String(fetch(method, BuildConfig.BASE_URL + path, body, token),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The order as the stand-in now holds it. */
    protected static JsonObject storedOrder(int id) throws Exception {
        return http("GET", "/system/order/" + id, null, SPUtils.getInstance().getString("TOKEN", ""))
                .getAsJsonObject("data");
    }

    protected static byte[] fetch(String method, String url, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", token);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        }
    }

    /** Starts the app from its launcher with the saved token: it goes on to MainActivity. */
    protected Activity mainScreen() throws Exception {
        return next(launch());
    }

    /** Waits until the list shows at least the given number of rows (and its answer has been handled). */
    protected static RecyclerView waitRows(View root, int id, int count) throws InterruptedException {
        final RecyclerView list = root.findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
        idle();
        return list;
    }

    /** Like waitFor, but lets the main looper's clock run on, for animations and delayed posts (pull to refresh). */
    protected static void waitTicking(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        idle();
    }

    /** The row at the position, scrolled onto the screen and laid out as the user sees it. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("row " + position + " not shown", holder != null);
        return holder.itemView;
    }

    /** Taps the photo in the row: the image viewer opens over the activity and shows it; a tap on it closes it. */
    protected static void viewPhoto(Activity activity, RecyclerView photos, int position) throws InterruptedException {
        row(photos, position).findViewById(R.id.iv_photo).performClick();
        ViewGroup content = activity.findViewById(android.R.id.content);
        View viewer = content.getChildAt(content.getChildCount() - 1);
        assertTrue(viewer instanceof BasePopupView);
        ImageView photo = (ImageView) ((ViewGroup) viewer).getChildAt(0);
        waitFor(() -> photo.getDrawable() != null);
        photo.performClick();
        assertTrue(viewer.getParent() == null);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Picks the date in the date popup shown over the activity, wheel by wheel as a user turns them, and confirms. */
    protected static void pickDate(Activity activity, LocalDate date) {
        DateWheelLayout wheels = activity.findViewById(R.id.view_date_picker);
        assertTrue("no date popup", wheels != null);
        turn((NumberPicker) wheels.getChildAt(0), date.getYear());
        turn((NumberPicker) wheels.getChildAt(1), date.getMonthValue());
        turn((NumberPicker) wheels.getChildAt(2), date.getDayOfMonth());
        activity.findViewById(R.id.iv_confirm).performClick();
        idle();
    }

    private static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, wheel.getValue());
    }
}
