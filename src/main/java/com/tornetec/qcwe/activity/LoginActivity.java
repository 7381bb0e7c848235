/*
 * Signs a user in by phone number with either an SMS code or a password, chosen by a toggle, and
 * stores the returned token under the "TOKEN" key in SPUtils. Two text watchers copy the phone and
 * code fields into the activity's phone and code fields, then enable the login button only when
 * both are non-empty. On a click, the login button picks the view-model call by loginType. On a
 * response it saves the token and opens MainActivity in a cleared task, or opens PasswordActivity
 * for a new account on the code path. A stored non-empty token skips this screen at launch.
 */
package com.tornetec.qcwe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.tornetec.qcwe.R;
import com.tornetec.qcwe.base.BaseActivity;
import com.tornetec.qcwe.bean.BaseData;
import com.tornetec.qcwe.bean.LoginBean;
import com.tornetec.qcwe.bean.PostBody;
import com.tornetec.qcwe.util.CountDownUtil;
import com.tornetec.qcwe.util.PrivacyDialogUtils;
import com.tornetec.qcwe.util.PrivateProtocolUtil;
import com.tornetec.qcwe.util.SPUtils;
import com.tornetec.qcwe.util.StringUtil;
import com.tornetec.qcwe.viewmodel.LoginViewModel;

import java.util.LinkedList;

public class LoginActivity extends BaseActivity {

    private EditText etPhone;
    private EditText etVerify;
    private Button btnConfirm;

    /**
     * Latest text of etPhone, written by AuthTextWatcher; null until the field is first edited.
     */
    private String phone;
    /**
     * Latest text of etVerify, which holds an SMS code or a password depending on loginType.
     */
    private String code;
    private TextView tvCode;

    private TextView tvAgreement;
    private LoginViewModel loginViewModel;

    /**
     * Toggled by tvLoginType. In mode 1, etVerify and the code field hold a password instead of an
     * SMS code.
     */
    private int loginType = 0;//0:验证码登录 1：密码登录
    private TextView tvLoginType;
    /**
     * Created on the first code request and null until then, which is why the login-type toggle
     * checks it before calling reset.
     */
    private CountDownUtil countDownUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loginViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(LoginViewModel.class);


        // One intent serves the token check here and both successful login paths; NEW_TASK plus
        // CLEAR_TASK drops this activity and anything below it, so Back from MainActivity does not
        // come back to login.
        Intent intent = new Intent(this,MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // With an empty default, only a token saved by an earlier login sends the user straight on
        // to MainActivity.
        if (!SPUtils.getInstance().getString("TOKEN","").equals("")) {
            startActivity(intent);
            finish();
        }


        tvAgreement = findViewById(R.id.tv_agreement);
        etPhone = findViewById(R.id.et_phone);
        etPhone.addTextChangedListener(new AuthTextWatcher(etPhone));
        etVerify = findViewById(R.id.et_verify);
        etVerify.addTextChangedListener(new AuthTextWatcher(etVerify));

        // Each entry pairs a link text and protocol kind with a click handler; the handler checks
        // the kind again and opens the matching local asset page through
        // PrivacyDialogUtils.showPolicy.
        PrivateProtocolUtil.PrivateProtocolInfo agreementInfo = new PrivateProtocolUtil.PrivateProtocolInfo("《企车网注册服务协议》",
                PrivateProtocolUtil.ProtocolEnum.USER_PROTOCOL, "#00be32", new PrivateProtocolUtil.OnTipItemClickListener() {
            @Override
            public void itemClick(PrivateProtocolUtil.ProtocolEnum protocolEnum) {
                if (PrivateProtocolUtil.ProtocolEnum.USER_PROTOCOL.equals(protocolEnum)) {
                    PrivacyDialogUtils.showPolicy(LoginActivity.this,"file:///android_asset/statement.html",false);
                }
            }
        });

        PrivateProtocolUtil.PrivateProtocolInfo privacyInfo = new PrivateProtocolUtil.PrivateProtocolInfo("《企车网隐私政策》",
                PrivateProtocolUtil.ProtocolEnum.PRIVATE_PROTOCOL, "#00be32", new PrivateProtocolUtil.OnTipItemClickListener() {
            @Override
            public void itemClick(PrivateProtocolUtil.ProtocolEnum protocolEnum) {
                if (PrivateProtocolUtil.ProtocolEnum.PRIVATE_PROTOCOL.equals(protocolEnum)) {
                    PrivacyDialogUtils.showPolicy(LoginActivity.this,"file:///android_asset/privacy.html",false);
                }
            }
        });

        String tips = "未注册手机登录将自动生成账号，且代表您已阅读并同意";

        // The list order is the order in which the two links are handed to
        // PrivateProtocolUtil.showDialog, together with the tips text, for tvAgreement.
        LinkedList<PrivateProtocolUtil.PrivateProtocolInfo> privateProtocolInfos = new LinkedList<>();
        privateProtocolInfos.add(agreementInfo);
        privateProtocolInfos.add(privacyInfo);

        PrivateProtocolUtil.showDialog(this,tvAgreement,tips,privateProtocolInfos);

        btnConfirm = findViewById(R.id.btn_login);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mode 0 sends phone and code as an SMS login; mode 1 wraps them in a PostBody,
                // with code as the password.
                if (loginType == 0) {
                    loginViewModel.getLoginData(phone,code).observe(LoginActivity.this, new Observer<BaseData<LoginBean>>() {
                        @Override
                        public void onChanged(BaseData<LoginBean> loginBeanBaseData) {
                            LoginBean loginBean = loginBeanBaseData.getData();
                            // The token is saved before any navigation so that MainActivity and
                            // later launches of this screen can read it.
                            SPUtils.getInstance().save("TOKEN",loginBean.getToken());

                            // New accounts go to PasswordActivity without finishing this one, so
                            // Back returns here; existing accounts replace the task with
                            // MainActivity.
                            if (loginBean.isNew()) {
                                startActivity(new Intent(LoginActivity.this,PasswordActivity.class));
                            } else {
                                startActivity(intent);
                                finish();
                            }
                        }
                    });
                } else {
                    PostBody body = new PostBody();
                    body.setPhone(phone);
                    body.setPassword(code);
                    loginViewModel.getLoginDataP(body).observe(LoginActivity.this, new Observer<BaseData<LoginBean>>() {
                        @Override
                        public void onChanged(BaseData<LoginBean> loginBeanBaseData) {
                            LoginBean loginBean = loginBeanBaseData.getData();
                            SPUtils.getInstance().save("TOKEN",loginBean.getToken());
                            startActivity(intent);
                            finish();
                        }
                    });
                }
            }
        });

        tvCode = findViewById(R.id.tv_code);
        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the length is checked. For example, a 10-digit number shows the toast and
                // sends no request. The null and empty tests matter because phone stays null until
                // the watcher first fires.
                if (phone == null || phone.equals("") || phone.length() != 11) {
                    showToast("请输入正确的手机号");
                    return;
                }

                // The first request is sent at once, and its observer does nothing with the
                // result.
                loginViewModel.getVerifyCode(phone).observe(LoginActivity.this, new Observer<BaseData<String>>() {
                    @Override
                    public void onChanged(BaseData<String> stringBaseData) {

                    }
                });

                // A fresh CountDownUtil replaces the reference on each tap. It counts 60000 ms on
                // tvCode with the two colors, and its own click listener asks for another code for
                // the same phone.
                countDownUtil = new CountDownUtil(tvCode);
                countDownUtil.setCountDownMillis(60000L)
                        .setCountDownColor(R.color.button_normal, android.R.color.darker_gray)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loginViewModel.getVerifyCode(phone).observe(LoginActivity.this, new Observer<BaseData<String>>() {
                                    @Override
                                    public void onChanged(BaseData<String> stringBaseData) {

                                    }
                                });

                                Log.e("MainActivity","发送成功");
                            }
                        }).start();

            }
        });

        tvLoginType = findViewById(R.id.tv_login_type);
        tvLoginType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing etVerify fires the watcher, which sets code to "" and disables the
                // button, so a value typed in one mode is not sent in the other.
                etVerify.setText("");
                if (countDownUtil != null) {
                    // Stops any running countdown so tvCode starts fresh when code mode returns.
                    countDownUtil.reset();
                }

                if (loginType == 0) {
                    loginType = 1;
                    // Hiding tvCode in password mode removes the way to request a code.
                    tvCode.setVisibility(View.GONE);
                    etVerify.setHint("请输入密码");
                    tvLoginType.setText("验证码登录");

                } else {
                    loginType = 0;
                    tvCode.setVisibility(View.VISIBLE);
                    etVerify.setHint("请输入验证码");
                    tvLoginType.setText("密码登录");
                }
            }
        });

        PrivacyDialogUtils.showPolicy(this);



    }

    /**
     * Enables btnConfirm only when StringUtil.isEmpty is false for both phone and code. For
     * example, phone "13800000000" with code "" leaves the button disabled. The format of the
     * values is not checked here.
     */
    private void checkInputInfo() {
        boolean isEnable = true;

        if (StringUtil.isEmpty(phone) || StringUtil.isEmpty(code)) {
            isEnable = false;
        }

        if (isEnable) {
            btnConfirm.setEnabled(true);
        } else {
            btnConfirm.setEnabled(false);
        }
    }

    /**
     * One class serves both fields; the view passed in decides which activity field each edit
     * updates.
     */
    class AuthTextWatcher implements TextWatcher{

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

            // Matching by id lets both fields share this watcher; any other view only triggers the
            // enable check.
            if(view.getId() == R.id.et_phone) {
                phone = s.toString();
            } else if (view.getId() == R.id.et_verify) {
                code = s.toString();
            }

            checkInputInfo();
        }
    }
}
