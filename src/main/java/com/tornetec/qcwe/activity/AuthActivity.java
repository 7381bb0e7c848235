/*
 * Collects a company's verification data (three photos: ID front, ID back and business licence,
 * plus six text fields) and submits it through AuthViewModel. Photo picks arrive in
 * onActivityResult, and a licence pick also runs OCR to prefill four fields. Text edits flow
 * through AuthTextWatcher into the String fields, and checkInputInfo decides whether the next
 * button is enabled. Pressing next runs a fixed chain: getOssInfo, then checkSize over each picked
 * path in front, back, licence order (compressing large files with Luban), then uploadFile in the
 * same order, then tryAuth. The boolean flags and the *Img URL fields are the shared state that
 * tells each recursive step which slot it is on.
 */
package com.tornetec.qcwe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.tornetec.qcwe.R;
import com.tornetec.qcwe.base.App;
import com.tornetec.qcwe.base.BaseActivity;
import com.tornetec.qcwe.bean.AuthBean;
import com.tornetec.qcwe.bean.BaseData;
import com.tornetec.qcwe.bean.OssBean;
import com.tornetec.qcwe.util.FileSizeUtil;
import com.tornetec.qcwe.util.PictureUtil;
import com.tornetec.qcwe.util.SPUtils;
import com.tornetec.qcwe.util.StringUtil;
import com.tornetec.qcwe.util.bitmap.BitmapUtil;
import com.tornetec.qcwe.viewmodel.AuthViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AuthActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivFront, ivBack, ivLicense;
    private LinearLayout llFront, llBack, llLicense;
    private TextView tvLogin;
    private EditText etBrand, etCode, etLegal, etAddress, etTelephone, etContact;
    /**
     * Form values mirrored from the EditTexts by AuthTextWatcher, plus local paths of the picked
     * photos; checkSize replaces a path with its compressed copy before upload.
     */
    private String name, creditCode, legalPerson, companyAddress, phone, contacts, frontPath, backPath, licensePath;
    /**
     * front, back and license mark which upload result uploadFile has already stored; the ...PathC
     * flags mark which paths checkSize has already passed. The shown code only ever sets them to
     * true, so a later run skips the slots already done.
     */
    private boolean front, back, license, frontPathC, backPathC, licensePathC;
    /**
     * Remote URLs returned by the uploads; null means that photo has not been uploaded yet, which
     * is what the next button and selectFirstPic test.
     */
    private String idCardFrontImg, idCardBackImg, businessLicenseImg;
    private Button btnNext;
    /**
     * Filled by getOssInfo and read by uploadFile, so uploads only start after the OSS info has
     * arrived.
     */
    private OssBean ossBean;
    private AuthViewModel authViewModel;
    /**
     * The last file Luban handed back. It is taken as it is, even if still above 512 KB.
     */
    private String compressedPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        authViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(AuthViewModel.class);

        tvLogin = findViewById(R.id.tv_login);
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(AuthActivity.this)
                        .isViewMode(true)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .asConfirm("提示", "确定要退出当前帐号吗？",
                                "取消", "确认",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Clearing the token and then starting LoginActivity with
                                        // NEW_TASK|CLEAR_TASK removes every activity in the task,
                                        // so back cannot return to this form.
                                        SPUtils.getInstance().save("TOKEN", "");
                                        Intent intent = new Intent(AuthActivity.this, LoginActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        finish();
                                    }
                                }, null, false, R.layout.dialog_confirm)
                        .show();
            }
        });
        ivFront = findViewById(R.id.iv_id_front);
        ivBack = findViewById(R.id.iv_id_back);
        ivLicense = findViewById(R.id.iv_license);

        llFront = findViewById(R.id.ll_id_front);
        // All three photo areas share this activity's onClick, which maps each one to its own
        // request code.
        llFront.setOnClickListener(this);
        llBack = findViewById(R.id.ll_id_back);
        llBack.setOnClickListener(this);
        llLicense = findViewById(R.id.ll_license);
        llLicense.setOnClickListener(this);

        etBrand = findViewById(R.id.et_brand);
        // One watcher class serves every field; it tells them apart by view id.
        etBrand.addTextChangedListener(new AuthTextWatcher(etBrand));
        etCode = findViewById(R.id.et_code);
        etCode.addTextChangedListener(new AuthTextWatcher(etCode));
        etLegal = findViewById(R.id.et_legal);
        etLegal.addTextChangedListener(new AuthTextWatcher(etLegal));
        etAddress = findViewById(R.id.et_address);
        etAddress.addTextChangedListener(new AuthTextWatcher(etAddress));
        etTelephone = findViewById(R.id.et_telephone);
        etTelephone.addTextChangedListener(new AuthTextWatcher(etTelephone));
        etContact = findViewById(R.id.et_contact);
        etContact.addTextChangedListener(new AuthTextWatcher(etContact));

        btnNext = findViewById(R.id.btn_next);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If any photo URL is still missing, the whole compress-and-upload chain runs
                // first; once all three URLs exist, a press goes straight to tryAuth.
                // App.longRequest is set true in both cases and cleared only in tryAuth's
                // callback.
                if (idCardFrontImg == null || idCardBackImg == null || businessLicenseImg == null) {
                    App.longRequest.set(true);
                    getOssInfo();
                } else {
                    App.longRequest.set(true);
                    tryAuth();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The codes 101, 102 and 103 come back in onActivityResult and decide which photo slot the
        // result fills.
        if (v.getId() == R.id.ll_id_front) {
            requestPicture(101);
        } else if (v.getId() == R.id.ll_id_back) {
            requestPicture(102);
        } else if (v.getId() == R.id.ll_license) {
            requestPicture(103);
        }
    }

    private void requestPicture(int requestCode) {
        // Position 0 opens the camera and position 1 the album; both pass the same request code
        // through, so the result lands in the right slot.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asBottomList(null, new String[]{"拍照", "从相册选择",},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                switch (position) {
                                    case 0:
                                        PictureUtil.requestCamera(AuthActivity.this, requestCode);
                                        break;
                                    case 1:
                                        PictureUtil.requestPicture(AuthActivity.this, requestCode);
                                        break;
                                }
                            }
                        })
                .show();
    }

    private void getOssInfo() {
        // Each call adds a new observer on what the view model returns. Once the OSS info arrives,
        // the size check starts from the first photo that has no uploaded URL.
        authViewModel.getOssInfo().observe(this, new Observer<BaseData<OssBean>>() {
            @Override
            public void onChanged(BaseData<OssBean> ossBeanBaseData) {
                ossBean = ossBeanBaseData.getData();
                checkSize(selectFirstPic());
            }
        });
    }

    /**
     * Uploads one file and, in the callback, stores the returned URL in the first slot whose flag
     * is still false, then uploads the next file. With all three photos picked, the chain runs
     * front, then back (via selectFirstPic), then licence, then tryAuth. With no back photo,
     * selectFirstPic after the front step returns licensePath, and that result falls through to
     * the third branch.
     */
    private void uploadFile(String path) {
        authViewModel.uploadFile(ossBean.getHost(), path, ossBean, 0)
                .observe(this, new Observer<BaseData<String>>() {
                    @Override
                    public void onChanged(BaseData<String> stringBaseData) {
                        if (!front && frontPath != null) {
                            front = true;
                            idCardFrontImg = stringBaseData.getData();
                            uploadFile(selectFirstPic());
                        } else if (!back && backPath != null) {
                            Log.i("LYB_ANDROID", licensePath);
                            back = true;
                            idCardBackImg = stringBaseData.getData();
                            uploadFile(licensePath);
                        } else if (!license) {
                            businessLicenseImg = stringBaseData.getData();
                            license = true;
                            tryAuth();
                        }
                    }
                });
    }

    private void tryAuth() {
        // Sends whatever the fields hold; the front and back URLs stay null if those photos were
        // never picked.
        AuthBean authBean = new AuthBean();
        authBean.setIdCardFrontImg(idCardFrontImg);
        authBean.setIdCardBackImg(idCardBackImg);
        authBean.setBusinessLicenseImg(businessLicenseImg);
        authBean.setName(name);
        authBean.setCreditCode(creditCode);
        authBean.setLegalPerson(legalPerson);
        authBean.setCompanyAddress(companyAddress);
        authBean.setCompanyPhone(phone);
        authBean.setContacts(contacts);
        authViewModel.tryAuth(authBean).observe(this, new Observer<BaseData<String>>() {
            @Override
            public void onChanged(BaseData<String> stringBaseData) {
                // When the response arrives, the flag set by the next button is cleared and
                // subscribers of "loaded" are notified. The user is then sent to MainActivity and
                // this screen is finished.
                App.longRequest.set(false);
                LiveEventBus.get("loaded").post("");
                showToast(stringBaseData.getMsg());
                Intent intent = new Intent(AuthActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void checkInputInfo() {
        // The button needs all six text fields non-empty and a licence photo; the two ID photos do
        // not count. Example: six filled fields and only a licence picked enable it.
        if (StringUtil.isEmpty(name) || StringUtil.isEmpty(creditCode) || StringUtil.isEmpty(legalPerson)
                || StringUtil.isEmpty(companyAddress) || StringUtil.isEmpty(phone) || StringUtil.isEmpty(contacts)
                || licensePath == null) {
            btnNext.setEnabled(false);
        } else {
            btnNext.setEnabled(true);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first returned photo is used.
        if (RESULT_OK == resultCode) {
            // EasyPhotos returns its picks under this key; only RESULT_OK reaches here, so a
            // cancelled pick changes no slot and skips the button check.
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            boolean selectedOriginal = data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
            if (requestCode == 101) {
                frontPath = resultPhotos.get(0).path;
                Glide.with(this)
                        .load(frontPath)
                        .into(ivFront);
            } else if (requestCode == 102) {
                backPath = resultPhotos.get(0).path;
                Glide.with(this)
                        .load(backPath)
                        .into(ivBack);
            } else if (requestCode == 103) {
                // Picking a licence also starts OCR. The four recognised values are written into
                // both the fields and the EditTexts, and each setText goes through
                // AuthTextWatcher, which stores the same value again and rechecks the button.
                licensePath = resultPhotos.get(0).path;
                Glide.with(this)
                        .load(licensePath)
                        .into(ivLicense);
                // Fill in the company fields from the OCR result of the business licence
                uploadOcrFile(licensePath,
                        mapBaseData -> {
                            Map<String, String> map = mapBaseData.getData();
                            // An empty OCR map leaves whatever the user typed untouched.
                            if (map.isEmpty())
                                return;
                            name = map.get("企业名称");
                            etBrand.setText(name);
                            creditCode = map.get("企业统一社会信用编码");
                            etCode.setText(creditCode);
                            legalPerson = map.get("企业法人");
                            etLegal.setText(legalPerson);
                            companyAddress = map.get("企业注册地址");
                            etAddress.setText(companyAddress);
                        });
            }
            // Runs right after the pick, before OCR answers, so a new licence path alone can be
            // what enables the button.
            checkInputInfo();
        }
    }

    /**
     * Runs its own three-step chain apart from the submit flow. It fetches OSS info, uploads a
     * copy compressed at quality 70 by BitmapUtil, then sends the returned URL to idOcr and passes
     * that result to the caller's observer. It does not touch ossBean or the upload flags.
     */
    private void uploadOcrFile(String path, Observer<BaseData<Map<String, String>>> observer) {
        authViewModel.getOssInfo().observe(this, new Observer<BaseData<OssBean>>() {
            @Override
            public void onChanged(BaseData<OssBean> ossBeanBaseData) {
                authViewModel.uploadFile(ossBeanBaseData.getData().getHost(), BitmapUtil.compressBitmapByQuality(path, 70), ossBeanBaseData.getData(), 0)
                        .observe(AuthActivity.this, new Observer<BaseData<String>>() {
                            @Override
                            public void onChanged(BaseData<String> stringBaseData) {
                                authViewModel.idOcr(stringBaseData.getData())
                                        .observe(AuthActivity.this, observer);
                            }
                        });
            }
        });
    }

    /**
     * Walks the picked paths in front, back, licence order, replacing each with a compressed copy
     * when it is larger than 512, then moving on; after the licence step it starts uploadFile.
     */
    private void checkSize(String selectPath) {
        // A file above 512, as reported with unit argument 2, goes through Luban once. Its result
        // is taken without a second size check.
        if (!selectPath.equals(compressedPath) && FileSizeUtil.getFileOrFilesSize(selectPath, 2) > 512.0) {
            Luban.with(this)
                    .load(selectPath)
                    .ignoreBy(100)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            compressedPath = file.getPath();
                            checkSize(compressedPath);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only a toast is shown; checkSize is not called again, so the chain
                            // does not continue from here and App.longRequest stays set.
                            showToast("压缩失败");
                        }
                    }).launch();
        } else {
            // Each flag lets its branch run once. A present front path is handled first, then
            // back, then licence, and the path passed on skips a null backPath: with front set and
            // back empty, frontPath is followed by licensePath.
            if (!frontPathC && frontPath != null) {
                frontPathC = true;
                frontPath = selectPath;
                checkSize(backPath != null ? backPath : licensePath);
            } else if (!backPathC && backPath != null) {
                backPathC = true;
                backPath = selectPath;
                checkSize(licensePath);
            } else if (!licensePathC) {
                licensePathC = true;
                licensePath = selectPath;
                uploadFile(selectFirstPic());
            } else {
                uploadFile(selectFirstPic());
            }
        }
    }

    /**
     * Returns the first picked photo without an uploaded URL, in front, back, licence order, or
     * null once all three URLs are set. Front and back count only if picked; the licence slot
     * always counts.
     */
    private String selectFirstPic() {
        if (idCardFrontImg == null && frontPath != null) {
            return frontPath;
        } else if (idCardBackImg == null && backPath != null) {
            return backPath;
        } else if (businessLicenseImg == null) {
            return licensePath;
        }
        return null;
    }

    /**
     * Shared by all six EditTexts; afterTextChanged chooses the field to update from the view id,
     * then rechecks the button.
     */
    class AuthTextWatcher implements TextWatcher {

        private View view;

        AuthTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (view.getId() == R.id.et_brand) {
                name = s.toString();
            } else if (view.getId() == R.id.et_code) {
                creditCode = s.toString();
            } else if (view.getId() == R.id.et_legal) {
                legalPerson = s.toString();
            } else if (view.getId() == R.id.et_address) {
                companyAddress = s.toString();
            } else if (view.getId() == R.id.et_telephone) {
                phone = s.toString();
            } else if (view.getId() == R.id.et_contact) {
                contacts = s.toString();
            }
            checkInputInfo();
        }
    }
}
