/*
 * Shows a contract PDF and either closes or confirms the order. onCreate reads the request code
 * and the Contract from the intent and picks which URL to show. onResume downloads that URL with
 * OkhttpUtil into a byte array and renders it in the PDFView. With request -1 the button only
 * closes the screen; any other value, including the default 1, confirms the order through
 * VehicleViewModel and opens TipResultActivity with the result.
 */
package com.tornetec.qcwe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.tornetec.qcwe.R;
import com.tornetec.qcwe.base.App;
import com.tornetec.qcwe.base.BaseActivity;
import com.tornetec.qcwe.bean.BaseData;
import com.tornetec.qcwe.bean.Contract;
import com.tornetec.qcwe.bean.OrderResult;
import com.tornetec.qcwe.util.okhttp.CallBackUtil;
import com.tornetec.qcwe.util.okhttp.OkhttpUtil;
import com.tornetec.qcwe.viewmodel.VehicleViewModel;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Response;

public class LicenseActivity extends BaseActivity {

    private String pdfUrl;
    private PDFView pdfView;
    private Button btnConfirm;
    private Contract contract;
    private VehicleViewModel vehicleViewModel;
    private int code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license);
        pdfView = findViewById(R.id.pdf_view);
        // A missing extra defaults to 1, which takes the confirm path.
        code = getIntent().getIntExtra("request", 1);
        contract = (Contract) getIntent().getSerializableExtra("Contract");
        btnConfirm = findViewById(R.id.btn_next);
        // -1: view the signed contract only
        if (code == -1) {
            btnConfirm.setText("完成");
            // The signed file comes from getContractPdf; every other code shows getContractUrl.
            pdfUrl = contract.getContractPdf();
            Log.i("LYB_ANDROID", "pdf: " + pdfUrl);
        } else {
            pdfUrl = contract.getContractUrl();
        }
        vehicleViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(VehicleViewModel.class);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (code == -1) {
                    finish();
                } else {
                    vehicleViewModel.confirmOrder(contract)
                            .observe(LicenseActivity.this, new Observer<BaseData<OrderResult>>() {
                                @Override
                                public void onChanged(BaseData<OrderResult> orderBaseData) {
                                    showToast(orderBaseData.getMsg());
                                    // Registers this screen with App before moving to the result
                                    // screen; this screen is not finished here.
                                    App.getInstance().addActivity(LicenseActivity.this);
                                    Intent intent = new Intent(LicenseActivity.this, TipResultActivity.class);
                                    intent.putExtra("order", orderBaseData.getData());
                                    startActivity(intent);
                                }
                            });
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from TipResultActivity downloads and renders the
        // PDF again.
        OkhttpUtil.okHttpGet(pdfUrl, null,
                new CallBackUtil<byte[]>() {
                    @Override
                    public byte[] onParseResponse(Call call, Response response) {
                        InputStream inputStream = null;
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // The body is read in 8 KB chunks (1024 × 8 = 8192 bytes), each appended
                        // to the output buffer.
                        byte[] bytes = new byte[1024 * 8];

                        int len = 0;
                        try {
                            inputStream = response.body().byteStream();
                            while ((len = inputStream.read(bytes)) != -1) {
                                byteArrayOutputStream.write(bytes, 0, len);
                                Log.e("LYB_ANDROID", "onParseResponse: " + len);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A broken download is not shown as the contract.
                            byteArrayOutputStream.reset();
                        }
                        // After a failed read this returns an empty array, because the buffer was
                        // reset above.
                        return byteArrayOutputStream.toByteArray();
                    }

                    @Override
                    public void onFailure(Call call, Exception e) {
                        // Failures are only logged; the PDF view keeps whatever it showed before.
                        Log.e("LYB_ANDROID", "onFailure: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(byte[] response) {
                        // Renders from the first page, fitted to the screen width, with spacing 10
                        // between pages and snapping to whole pages.
                        pdfView.fromBytes(response)
                                .defaultPage(0)
                                .enableAnnotationRendering(true)
                                .enableAntialiasing(true)
                                .spacing(10)
                                .pageFitPolicy(FitPolicy.WIDTH)
                                .pageSnap(true)
                                .load();
                        Log.e("LYB_ANDROID", "onResponse: " + response.length);
                    }
                });
    }

}
