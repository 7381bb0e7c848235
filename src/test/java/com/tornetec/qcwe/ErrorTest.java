/*
 * Checks how network errors are handled: codes inside replies, HTTP statuses, unreadable bodies
 * and refused connections. A local HttpServer answers whatever the request path asks for. For each
 * call, a Retrofit Probe built with LiveDataCallAdapterFactory sends the request and collects
 * values, while failures are caught on the net_error LiveEventBus channel. The tests then check
 * which dialog, toast or screen each code leads to, on ordinary screens and on PasswordActivity,
 * plus stale logins and a stopped backend.
 */
package com.tornetec.qcwe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sun.net.httpserver.HttpServer;
import com.tornetec.qcwe.activity.AlipayActivity;
import com.tornetec.qcwe.activity.AuthActivity;
import com.tornetec.qcwe.activity.LicenseActivity;
import com.tornetec.qcwe.activity.LoginActivity;
import com.tornetec.qcwe.activity.MainActivity;
import com.tornetec.qcwe.activity.PasswordActivity;
import com.tornetec.qcwe.activity.PhoneEditActivity;
import com.tornetec.qcwe.base.LoadingDialog;
import com.tornetec.qcwe.bean.BaseData;
import com.tornetec.qcwe.bean.Contract;
import com.tornetec.qcwe.util.SPUtils;
import com.tornetec.qcwe.util.retrofit.LiveDataCallAdapterFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

public class ErrorTest extends UserSteps {

    interface Probe {
        @GET
        LiveData<BaseData<String>> get(@Url String url);
    }

    /** Answers /code/N with code N, /http/N/json|nocode|empty|html with HTTP status N, /hold once released. */
    private HttpServer http;
    /**
     * Keeps a /hold request blocked until the test counts down, so a pending call can be observed.
     */
    private final CountDownLatch hold = new CountDownLatch(1);

    @Before
    public void startProbeServer() throws Exception {
        // Port 0 lets the system pick a free port, which probe reads back.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", ex -> {
            // "/code/500" splits into "", "code", "500", so p[1] is the kind and p[2] the number.
            String[] p = ex.getRequestURI().getPath().split("/");
            int status = 200;
            String body;
            if (p[1].equals("hold")) {
                try {
                    hold.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                body = "{\"code\":\"200\",\"msg\":\"ok\",\"data\":\"held\"}";
            } else if (p[1].equals("code")) {
                // /code/N answers HTTP 200 with code N, a message, and no data field.
                body = "{\"code\":\"" + p[2] + "\",\"msg\":\"消息" + p[2] + "\"}";
            } else {
                // /http/N/kind answers with HTTP status N. The json body carries code N, nocode
                // has no code field, html is not JSON, and empty has no body at all.
                status = Integer.parseInt(p[2]);
                body = p[3].equals("json") ? "{\"code\":\"" + p[2] + "\",\"msg\":\"服务器内部错误\"}"
                        : p[3].equals("nocode") ? "{\"msg\":\"无编码\"}"
                        : p[3].equals("html") ? "<html>Bad Gateway</html>" : "";
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no body; 0 would mean a chunked body. A 204
            // reply must not have one.
            ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        });
        http.start();
    }

    @After
    public void stopProbeServer() {
        // Releases any handler still blocked on /hold before stopping, so stop does not wait on
        // it.
        hold.countDown();
        http.stop(0);
    }

    /**
     * Builds a Retrofit client aimed at the probe server and observes the call with the activity
     * as owner, adding each value to the list. idle then runs the main looper so the call starts
     * and its loading dialog shows.
     */
    private LiveData<BaseData<String>> probe(Activity owner, String path, List<BaseData<String>> values) {
        Probe api = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + http.getAddress().getPort() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build().create(Probe.class);
        LiveData<BaseData<String>> data = api.get(path);
        data.observe((androidx.lifecycle.LifecycleOwner) owner, values::add);
        idle();
        return data;
    }

    private Activity screen(Class<? extends Activity> type) throws Exception {
        return start(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    @Test
    public void staleLoginWaitsThenOffersLoginAndServerDownIsSaid() throws Exception {
        // A stale token makes the main screen's first request come back as an expired login.
        SPUtils.getInstance().save("TOKEN", "stale");
        Activity main = screen(MainActivity.class);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        // The loading dialog shows while that request is pending and is gone once the expiry
        // prompt appears.
        assertEquals("加载中...", ((TextView) loading.findViewById(R.id.tv_load_dialog)).getText().toString());
        waitFor(() -> findText(main, "当前登录已失效，前往重新登陆？") != null);
        assertFalse(loading.isShowing());
        assertEquals("", token());
        findText(main, "确认").performClick();
        assertTrue(next(main) instanceof LoginActivity);

        // With the backend stopped, asking for an SMS code ends in the connection-failed toast.
        server.stop();
        server = null;
        Activity login = launch();
        type(login, R.id.et_phone, "13800000000");
        click(login, R.id.tv_code);
        waitForToast("服务器连接失败");
    }

    @Test
    public void adapterPostsValuesOrErrors() throws Exception {
        Activity login = launch();
        List<BaseData> errors = new ArrayList<>();
        LiveEventBus.get("net_error", BaseData.class).observe((androidx.lifecycle.LifecycleOwner) login, errors::add);
        List<BaseData<String>> values = new ArrayList<>();

        // The held request keeps the loading dialog visible until the latch is released; the
        // dialog closes when the value arrives.
        probe(login, "hold", values);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        hold.countDown();
        waitFor(() -> values.size() == 1);
        assertEquals("held", values.get(0).getData());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The two arrays pair by index. A code in the body passes through with its message, even
        // under HTTP 500. Empty, HTML, 204 and code-less bodies all become 9999 with the
        // data-error message.
        String[] paths = {"code/500", "http/500/json", "http/502/empty", "http/502/html", "http/204/empty", "http/200/nocode"};
        String[][] posted = {{"500", "消息500"}, {"500", "服务器内部错误"}, {"9999", "数据异常"}, {"9999", "数据异常"},
                {"9999", "数据异常"}, {"9999", "数据异常"}};
        for (int i = 0; i < paths.length; i++) {
            int n = i + 1;
            probe(login, paths[i], values);
            // After the i-th probe exactly i + 1 errors are expected, so each error can be matched
            // to its path.
            waitFor(() -> errors.size() == n);
            assertEquals(posted[i][0], errors.get(i).getCode());
            assertEquals(posted[i][1], errors.get(i).getMsg());
        }
        // Opening and closing a socket gives a port with nothing listening, so the connection is
        // refused. That posts code -1 and shows the connection-failed toast.
        ServerSocket closed = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
        closed.close();
        probe(login, "http://127.0.0.1:" + closed.getLocalPort() + "/x", values);
        waitFor(() -> errors.size() == paths.length + 1);
        assertEquals("-1", errors.get(paths.length).getCode());
        assertEquals("服务器连接失败", ShadowToast.getTextOfLatestToast());
        // Only the held value reached the observer; none of the failures was delivered as a value.
        assertEquals(1, values.size());
    }

    /** The contract screen takes an empty answer without falling over. */
    @Test
    public void contractScreenTakesAnEmptyAnswer() throws Exception {
        Contract contract = new Contract();
        contract.setContractUrl("http://127.0.0.1:" + http.getAddress().getPort() + "/http/200/empty");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LicenseActivity.class);
        intent.putExtra("Contract", contract);
        intent.putExtra("request", 1);
        start(intent);
        // The test passes once the screen logs its response line for the empty body under that
        // tag.
        waitFor(() -> ShadowLog.getLogsForTag("LYB_ANDROID").stream().anyMatch(log -> log.msg.equals("onResponse: 0")));
    }

    @Test
    public void baseActivityAnswersEachCode() throws Exception {
        List<BaseData<String>> values = new ArrayList<>();
        // A non-empty token lets the 401 case show that the token is cleared.
        SPUtils.getInstance().save("TOKEN", "t");
        Activity login = screen(PhoneEditActivity.class);
        probe(login, "code/401", values);
        waitFor(() -> findText(login, "当前登录已失效，前往重新登陆？") != null);
        assertEquals("", token());
        findText(login, "确认").performClick();
        assertTrue(login.isFinishing());
        assertTrue(next(login) instanceof LoginActivity);

        Activity other = screen(PhoneEditActivity.class);
        probe(other, "code/444", values);
        waitFor(() -> findText(other, "当前账号未实名认证，前往认证？") != null);
        // Back closes the verification prompt without leaving the screen, so the same screen can
        // take code 446.
        pressBack(other);
        probe(other, "code/446", values);
        waitFor(() -> findText(other, "当前账号未设置密码，前往设置？") != null);
        findText(other, "确认").performClick();
        assertTrue(next(other) instanceof PasswordActivity);

        Activity third = screen(PhoneEditActivity.class);
        // Confirming the 444 prompt opens AuthActivity.
        probe(third, "code/444", values);
        waitFor(() -> findText(third, "确认") != null);
        findText(third, "确认").performClick();
        assertTrue(next(third) instanceof AuthActivity);

        Activity fourth = screen(PhoneEditActivity.class);
        probe(fourth, "code/447", values);
        waitFor(() -> findText(fourth, "当前账号未绑定支付宝，前往绑定？") != null);
        findText(fourth, "确认").performClick();
        assertTrue(next(fourth) instanceof AlipayActivity);

        // The screen is started inline, so the check below takes its activity from the last entry
        // in controllers.
        probe(screen(PhoneEditActivity.class), "code/448", values);
        waitFor(() -> findText(controllers.get(controllers.size() - 1).get(),
                "您的账号正处于审核中，或者审核失败,请前往<我的>页面查看") != null);
        // 460 has no prompt of its own, so the server's message is shown as a toast.
        probe(screen(PhoneEditActivity.class), "code/460", values);
        waitForToast("消息460");
        // None of these coded replies reached the observer as a value.
        assertTrue(values.isEmpty());
    }

    @Test
    public void passwordScreenLogsOutOnlyOnUnlistedCodes() throws Exception {
        SPUtils.getInstance().save("TOKEN", "t");
        Activity password = screen(PasswordActivity.class);
        List<BaseData> errors = new ArrayList<>();
        LiveEventBus.get("net_error", BaseData.class).observe((androidx.lifecycle.LifecycleOwner) password, errors::add);
        List<BaseData<String>> values = new ArrayList<>();
        // Only the last code, 500, finishes the screen and clears the token. For 444, 446 and 448
        // the error is still posted, but the token stays t.
        String[] codes = {"444", "446", "448", "500"};
        for (int i = 0; i < codes.length; i++) {
            int n = i + 1;
            probe(password, "code/" + codes[i], values);
            waitFor(() -> errors.size() == n);
            assertEquals(i == 3, password.isFinishing());
            assertEquals(i == 3 ? "" : "t", token());
        }
        assertTrue(next(password) instanceof LoginActivity);
    }
}
