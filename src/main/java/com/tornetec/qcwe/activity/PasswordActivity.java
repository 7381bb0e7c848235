/*
 * Sets the account password, with confirmation and an optional invitation code, through
 * LoginViewModel, then returns to the login screen. Two AuthTextWatcher instances copy the two
 * password fields into shared fields and enable the button only when both are non-empty; the click
 * checks that they match before sending. A "net_error" LiveEventBus observer always clears
 * App.longRequest. For codes other than 401, 444, 446 and 448, it also clears the saved token and
 * goes back to login.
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

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tornetec.qcwe.R;
import com.tornetec.qcwe.base.App;
import com.tornetec.qcwe.base.BaseActivity;
import com.tornetec.qcwe.bean.BaseData;
import com.tornetec.qcwe.bean.PostBody;
import com.tornetec.qcwe.util.SPUtils;
import com.tornetec.qcwe.util.StringUtil;
import com.tornetec.qcwe.viewmodel.LoginViewModel;

public class PasswordActivity extends BaseActivity {
    private LoginViewModel loginViewModel;
    //视图
    private EditText etPassword, etConfirm, etInviteCode;
    private Button btnConfirm;
    /**
     * Set by AuthTextWatcher on every edit, and null until that field is first edited.
     */
    private String password, confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        LiveEventBus
                .get("net_error", BaseData.class)
                .observe(this, new Observer<BaseData>() {
                    @Override
                    public void onChanged(BaseData baseData) {
                        // Cleared for every error, before the code is checked.
                        App.longRequest.set(false);
                        // For example, code "500" clears the token and leaves for login, while
                        // "401" only resets the flag above.
                        if (!baseData.getCode().equals("401") &&
                                !baseData.getCode().equals("444") &&
                                !baseData.getCode().equals("446") &&
                                !baseData.getCode().equals("448")) {
                            //清空token缓存，返回登录页面
                            SPUtils.getInstance().save("TOKEN", "");
                            Intent intent = new Intent(PasswordActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                            Log.i("Android", "errorMsg:" + baseData.getMsg());
                        }
                    }
                });
        etPassword = findViewById(R.id.et_password);
        etConfirm = findViewById(R.id.et_password_confirm);
        etInviteCode = findViewById(R.id.et_invite);
        // One watcher class serves both fields; it tells them apart by the view id it is given.
        etPassword.addTextChangedListener(new AuthTextWatcher(etPassword));
        etConfirm.addTextChangedListener(new AuthTextWatcher(etConfirm));
        btnConfirm = findViewById(R.id.btn_login);
        loginViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(LoginViewModel.class);
        //密码确认按钮
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exact, case-sensitive comparison of the two entries.
                if (password.equals(confirm)) {
                    String code = etInviteCode.getText().toString();
                    PostBody body = new PostBody();
                    body.setPassword(password);
                    // The invitation code is sent as typed, even when empty.
                    body.setInvitationCode(code);
                    Log.i("ANDROID_JK", "onClick: " + code);
                    loginViewModel.setPassword(body).observe(PasswordActivity.this, new Observer<BaseData<String>>() {
                        @Override
                        public void onChanged(BaseData<String> stringBaseData) {
                            // Goes to login after any response from the request.
                            Intent intent = new Intent(PasswordActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                } else {
                    showToast("请确认两次输入密码相同");
                }
            }
        });
    }
    //文本监听
    class AuthTextWatcher implements TextWatcher {
        /**
         * The field this watcher belongs to, compared by id in afterTextChanged.
         */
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
            //文本监听放在这里实现
            if (view.getId() == R.id.et_password) {
                // Only the field that changed is updated; the other keeps its last value.
                password = s.toString();
            } else if (view.getId() == R.id.et_password_confirm) {
                confirm = s.toString();
            }
            // For example, password "abc" with an empty confirmation keeps the button disabled; it
            // turns on only when both fields have text.
            if (StringUtil.isEmpty(password)) {
                btnConfirm.setEnabled(false);
            } else if (StringUtil.isEmpty(confirm)) {
                btnConfirm.setEnabled(false);
            } else {
                btnConfirm.setEnabled(true);
            }
        }
    }
}
