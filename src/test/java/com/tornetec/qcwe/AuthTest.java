/*
 * Drives the company verification screen: six text fields and three photo slots (ID front, ID
 * back, licence), where picking the licence triggers OCR that fills four fields. Photos go in
 * through the album or camera choice of an in-app picker. The test runs that picker's activities
 * by hand and relays their results back to the screen. After submit, the form stored by `server`
 * is checked. A large front photo must arrive as JPEG of at most 512 KB, smaller photos must
 * arrive byte for byte, and an unset back slot must arrive empty.
 */
package com.tornetec.qcwe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.tornetec.qcwe.activity.AuthActivity;
import com.tornetec.qcwe.activity.LoginActivity;
import com.tornetec.qcwe.activity.MainActivity;
import com.tornetec.qcwe.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Random;

import javax.imageio.ImageIO;

public class AuthTest extends TestBase {

    /** A PNG of random pixels, about 3 * side * side bytes. */
    private static File photo(String name, int side) throws Exception {
        BufferedImage image = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        // Seeding with side makes each size give the same image every run. Random colours keep PNG
        // from compressing much, so 600 pixels gives about 1,080,000 bytes, above 512 * 1024 =
        // 524,288.
        Random random = new Random(side);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                image.setRGB(x, y, random.nextInt(0xFFFFFF));
            }
        }
        // A new temp directory per call keeps equal file names from clashing.
        File file = new File(Files.createTempDirectory("qcwe").toFile(), name);
        ImageIO.write(image, "png", file);
        return file;
    }

    private static File licence() throws Exception {
        File file = new File(Files.createTempDirectory("qcwe").toFile(), "licence.png");
        // The licence image comes from the test classpath; the OCR results asserted later are read
        // from it.
        try (InputStream in = AuthTest.class.getResourceAsStream("/licence.png")) {
            Files.copy(in, file.toPath());
        }
        return file;
    }

    /** Picks the photo for a slot from the album of the EasyPhotos replacement, as the user does. */
    private void pick(Activity auth, int slot, File photo) throws Exception {
        auth.findViewById(slot).performClick();
        findText(auth, "从相册选择").performClick();
        // Robolectric records the picker's start instead of running it, so the test starts it with
        // the same intent.
        ShadowActivity.IntentForResult request = shadowOf(auth).getNextStartedActivityForResult();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File inAlbum = new File(pictures, photo.getName());
        Files.copy(photo.toPath(), inAlbum.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // Each copy is dated ahead of now by one second per file in the folder, so the newest copy
        // sorts first. With two files present it gets now + 2000 ms. The assertion below relies on
        // the album listing newest first.
        inAlbum.setLastModified(System.currentTimeMillis() + 1000L * pictures.list().length);
        Activity album = start(request.intent);
        GridView grid = find(album.getWindow().getDecorView(), GridView.class);
        assertEquals(inAlbum, grid.getItemAtPosition(0));
        grid.performItemClick(null, 0, 0);
        assertTrue(album.isFinishing());
        // The album's result code and intent are handed back to the auth screen as if the album
        // had returned normally.
        shadowOf(auth).receiveResult(request.intent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
    }

    /** Takes the photo for a slot by the camera choice: the camera app writes it where EasyPhotos asks. */
    private void shoot(Activity auth, int slot, File photo) throws Exception {
        auth.findViewById(slot).performClick();
        findText(auth, "拍照").performClick();
        ShadowActivity.IntentForResult request = shadowOf(auth).getNextStartedActivityForResult();
        // The picker itself starts the camera with an EXTRA_OUTPUT uri for the image.
        Activity easyPhotos = start(request.intent);
        ShadowActivity.IntentForResult capture = shadowOf(easyPhotos).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test plays the camera app: it writes the photo into the picker's app-specific
        // Pictures folder under the uri's last path segment.
        File shot = new File(easyPhotos.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        Files.copy(photo.toPath(), shot.toPath());
        // The camera result has no data intent; the picker has to read the file it asked for.
        shadowOf(easyPhotos).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertTrue(easyPhotos.isFinishing());
        shadowOf(auth).receiveResult(request.intent, shadowOf(easyPhotos).getResultCode(), shadowOf(easyPhotos).getResultIntent());
    }

    /**
     * Depth-first search for the first view of the given class, or null; here it finds the album's
     * GridView.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * setText fires the field's TextWatchers, so the Next button state updates as if the user
     * typed.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Waits for the licence OCR (tesseract on the stand-in can take several seconds). */
    private static void waitForOcr(Activity auth) throws InterruptedException {
        // Runs up to six waitFor rounds and stops as soon as the address is filled. A timeout's
        // AssertionError is swallowed except in the last round (i == 5), which rethrows it.
        for (int i = 0; i < 6 && MeTest.text(auth, R.id.et_address).isEmpty(); i++) {
            try {
                waitFor(() -> !MeTest.text(auth, R.id.et_address).isEmpty());
            } catch (AssertionError e) {
                if (i == 5) {
                    throw e;
                }
            }
        }
    }

    /**
     * Downloads an uploaded file from the URL the server stored in the form, so its bytes can be
     * compared.
     */
    private static byte[] stored(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void companyAuthenticationWithOcrCompressionAndUploads() throws Exception {
        ShopBase.loginNew("13900000010");
        Activity main = MeTest.meTab(this);
        assertEquals("未认证", MeTest.text(main, R.id.tv_verify_tip));
        main.findViewById(R.id.view_verify).performClick();
        Activity auth = next(main);
        assertTrue(auth instanceof AuthActivity);
        type(auth, R.id.et_telephone, "021-66668888");
        type(auth, R.id.et_contact, "李四");
        File front = photo("front.png", 600);
        // The front photo is above 512 KB, so the upload must be recompressed.
        assertTrue(front.length() > 512 * 1024);
        pick(auth, R.id.ll_id_front, front);
        File back = photo("back.png", 120);
        // At 120 pixels, about 43,200 bytes, the back photo is under the limit and must upload
        // unchanged.
        pick(auth, R.id.ll_id_back, back);
        File licence = licence();
        pick(auth, R.id.ll_license, licence);
        // OCR on the licence fills brand, code, legal person and address.
        waitForOcr(auth);
        assertEquals("华东运输有限公司", MeTest.text(auth, R.id.et_brand));
        assertEquals("913101150012345678", MeTest.text(auth, R.id.et_code));
        assertEquals("张三", MeTest.text(auth, R.id.et_legal));
        assertEquals("上海市浦东新区张江路1号", MeTest.text(auth, R.id.et_address));
        assertTrue(auth.findViewById(R.id.btn_next).isEnabled());

        auth.findViewById(R.id.btn_next).performClick();
        waitFor(auth::isFinishing);
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        JsonObject form = server.auth("13900000010");
        assertEquals("华东运输有限公司", form.get("name").getAsString());
        assertEquals("021-66668888", form.get("companyPhone").getAsString());
        assertEquals("李四", form.get("contacts").getAsString());
        byte[] frontStored = stored(form.get("idCardFrontImg").getAsString());
        // The stored front is at most 512 KB and begins with the JPEG bytes FF D8, so the PNG was
        // re-encoded.
        assertTrue(frontStored.length <= 512 * 1024 && frontStored[0] == (byte) 0xFF && frontStored[1] == (byte) 0xD8);
        assertArrayEquals(Files.readAllBytes(back.toPath()), stored(form.get("idCardBackImg").getAsString()));
        assertArrayEquals(Files.readAllBytes(licence.toPath()), stored(form.get("businessLicenseImg").getAsString()));

        Activity after = next(auth);
        assertTrue(after instanceof MainActivity);
        after.findViewById(R.id.rb_my).performClick();
        // After submitting, the Me tab shows the under-review status instead of unverified.
        waitFor(() -> MeTest.text(after, R.id.tv_verify_tip).equals("审核中"));

        after.findViewById(R.id.view_verify).performClick();
        Activity again = next(after);
        // The login link on the auth screen asks to log out; confirming clears the token and opens
        // the login screen.
        again.findViewById(R.id.tv_login).performClick();
        assertTrue(findText(again, "确定要退出当前帐号吗？") != null);
        findText(again, "确认").performClick();
        assertTrue(next(again) instanceof LoginActivity);
        assertEquals("", SPUtils.getInstance().getString("TOKEN", null));
    }

    @Test
    public void nextNeedsSixFieldsAndLicenceAndSlotsUploadInOrderWithoutBack() throws Exception {
        ShopBase.loginNew("13900000011");
        Activity main = MeTest.meTab(this);
        main.findViewById(R.id.view_verify).performClick();
        Activity auth = next(main);
        View next = auth.findViewById(R.id.btn_next);
        type(auth, R.id.et_brand, "甲");
        type(auth, R.id.et_code, "乙");
        type(auth, R.id.et_legal, "丙");
        type(auth, R.id.et_address, "丁");
        type(auth, R.id.et_telephone, "010-1234");
        type(auth, R.id.et_contact, "戊");
        // All six text fields are filled, but without photos Next stays disabled.
        assertFalse(next.isEnabled());
        File front = photo("front.png", 100);
        shoot(auth, R.id.ll_id_front, front);
        // The ID front alone is not enough; the licence is still missing.
        assertFalse(next.isEnabled());
        File licence = licence();
        pick(auth, R.id.ll_license, licence);
        // With the licence, Next is enabled even though the ID back slot was never filled.
        assertTrue(next.isEnabled());
        // Waits until OCR has overwritten the legal field, so its writes cannot land after the
        // edits below.
        waitFor(() -> MeTest.text(auth, R.id.et_legal).equals("张三"));
        type(auth, R.id.et_contact, "");
        assertFalse(next.isEnabled());
        type(auth, R.id.et_contact, "戊");
        assertTrue(next.isEnabled());

        next.performClick();
        waitFor(auth::isFinishing);
        JsonObject form = server.auth("13900000011");
        // The 100-pixel front, about 30,000 bytes, is uploaded unchanged.
        assertArrayEquals(Files.readAllBytes(front.toPath()), stored(form.get("idCardFrontImg").getAsString()));
        // The unfilled back slot is either absent or JSON null in the stored form.
        assertTrue(form.get("idCardBackImg") == null || form.get("idCardBackImg").isJsonNull());
        assertArrayEquals(Files.readAllBytes(licence.toPath()), stored(form.get("businessLicenseImg").getAsString()));
    }
}
