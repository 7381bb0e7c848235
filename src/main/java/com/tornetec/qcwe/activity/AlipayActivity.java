/*
 * Shows a web page whose URL arrives from MainViewModel.getAlipayInfo(), and lets the user save a
 * picture of that page to the gallery. A button tap asks PermissionUtil for permissions. The save
 * itself runs only when a String arrives on the "permission" channel of LiveEventBus. Then the
 * WebView is captured to a Bitmap, written as a JPEG under DCIM/qcw, and announced to the media
 * scanner. A loading indicator covers the save and is dismissed whether the write succeeds or
 * throws.
 */
package com.tornetec.qcwe.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tornetec.qcwe.R;
import com.tornetec.qcwe.base.BaseActivity;
import com.tornetec.qcwe.bean.BaseData;
import com.tornetec.qcwe.util.PermissionUtil;
import com.tornetec.qcwe.viewmodel.MainViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AlipayActivity extends BaseActivity {

    private MainViewModel mainViewModel;
    private WebView webView;
    private View viewBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alipay);
        webView = findViewById(R.id.iv_url);
        // Pages that need scripts to render need JavaScript on. Setting a plain WebViewClient
        // keeps link navigation inside this WebView rather than handing it to another app.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        viewBtn = findViewById(R.id.view_btn);

        viewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtil.requestPermissions(AlipayActivity.this);
            }
        });

        mainViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())
                .create(MainViewModel.class);
        // The observer is bound to this activity's lifecycle. Each delivered value is loaded as a
        // URL, so a later update replaces the page already shown.
        mainViewModel.getAlipayInfo().observe(this, new Observer<BaseData<String>>() {
            @Override
            public void onChanged(BaseData<String> baseData) {
                webView.loadUrl(baseData.getData());
            }
        });

        // The loading dialog opened here is closed only inside saveBitmap, in both its success and
        // failure branches.
        LiveEventBus.get("permission", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        startLoading("保存中...");
                        Bitmap bitmap = viewSnapshot(webView);
                        saveBitmap(bitmap);
                    }
                });
    }

    /**
     * View转为Bitmap
     *
     * @param v View
     * @return 从View中获取的Bitmap
     */
    private Bitmap viewSnapshot(View v) {
        // The drawing cache is switched on only for the capture, and createBitmap builds the
        // result from it before the cache is switched off again.
        v.setDrawingCacheEnabled(true);
        Bitmap bmp = Bitmap.createBitmap(v.getDrawingCache());
        v.setDrawingCacheEnabled(false);
        return bmp;
    }

    /**
     * 保存bitmap到本地
     */
    private void saveBitmap(Bitmap bitmap) {

        // 相册目录下的 qcw 文件夹
        File pic = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "qcw");
        // mkdirs also creates any missing parent folders. If creation fails, opening the stream
        // below throws and the catch block handles it.
        if (!pic.exists()) {
            pic.mkdirs();
        }
        // 以当前时间为文件命名
        String currentTime = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // Names follow IMG_yyyyMMdd_HHmmss.jpg, with one-second resolution. Two saves within the
        // same second target one path, and the second write overwrites the first.
        File filePic = new File(pic.getPath() + File.separator + "IMG_" + currentTime + ".jpg");
        try {
            // 将图片写入文件
            FileOutputStream fos = new FileOutputStream(filePic);
            // JPEG quality is 80 on the 0–100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);

            fos.flush();
            fos.close();

            // The scan broadcast makes the new file show up in gallery apps without waiting for a
            // full media rescan.
            Uri uri = Uri.fromFile(filePic);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(uri);
            sendBroadcast(intent);
            dismissLoading();
            Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // On failure the indicator is closed but no toast is shown. The trace goes only to the
            // log.
            dismissLoading();
            e.printStackTrace();
        }
    }

}
