/*
 * Changes the account's phone number. The user types a new phone and a verification code, and the
 * confirm button sends both through MainViewModel.setUserInfo. One AuthTextWatcher class serves
 * both inputs: it copies each into the phone or code field and enables confirm only while both are
 * non-empty. After the server answers, the stored token is cleared and the login screen replaces
 * the whole task, so the user must sign in again.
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
import com.tornetec.qcwe.bean.PostBody;
import com.tornetec.qcwe.util.CountDownUtil;
import com.tornetec.qcwe.util.SPUtils;
import com.tornetec.qcwe.util.StringUtil;
import com.tornetec.qcwe.viewmodel.MainViewModel;

public class PhoneEditActivity extends BaseActivity {
    private Button btnConfirm;
    private EditText etPhone;
    private EditText etVerify;
    private TextView tvCode;
    private CountDownUtil countDownUtil;
    private MainViewModel mainViewModel;
    private String phone;
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_edit);

        // Obtained before any listener is registered, so every handler below can use it.
        mainViewModel = ViewModelProvider.AndroidViewModelFactory
                .getInstance(getApplication())
                .create(MainViewModel.class);

        etPhone = findViewById(R.id.tv_phone_info);
        etVerify = findViewById(R.id.tv_code_info);
        tvCode = findViewById(R.id.tv_code_verify);

        etPhone.addTextChangedListener(new AuthTextWatcher(etPhone));
        etVerify.addTextChangedListener(new AuthTextWatcher(etVerify));

        tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is requested for the phone stored under "user_phone", not the number
                // typed into etPhone, and the response is ignored.
                mainViewModel.getVerifyCode(SPUtils.getInstance().getString("user_phone", ""))
                .observe(PhoneEditActivity.this, new Observer<BaseData<String>>() {
                    @Override
                    public void onChanged(BaseData<String> stringBaseData) {

                    }
                });
                // The listener handed to CountDownUtil repeats the same stored-phone request and
                // logs. CountDownUtil decides when it is called.
                countDownUtil = new CountDownUtil(tvCode)
                        .setCountDownMillis(60 * 1000)
                        .setCountDownColor(R.color.button_normal, android.R.color.darker_gray)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mainViewModel.getVerifyCode(SPUtils.getInstance().getString("user_phone", ""))
                                        .observe(PhoneEditActivity.this, new Observer<BaseData<String>>() {
                                            @Override
                                            public void onChanged(BaseData<String> stringBaseData) {

                                            }
                                        });
                                Log.e("MainActivity","发送成功");
                            }
                        })
                        .start();
            }
        });

        btnConfirm = findViewById(R.id.btn_login);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onChanged does not inspect the response. It shows the response message in a
                // toast and then logs the user out.
                mainViewModel.setUserInfo(getPostBody())
                        .observe(PhoneEditActivity.this, new Observer<BaseData<String>>() {
                            @Override
                            public void onChanged(BaseData<String> stringBaseData) {
                                showToast(stringBaseData.getMsg());
                                //需要重新登录
                                SPUtils.getInstance().save("TOKEN", "");
                                Intent intent = new Intent(PhoneEditActivity.this, LoginActivity.class);
                                // NEW_TASK combined with CLEAR_TASK removes every activity in the
                                // task, so Back cannot lead to a screen opened under the cleared
                                // token.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        });
            }
        });
    }

    /**
     * The verification code travels in the invitationCode field, and the account type is fixed to
     * "COMPANY". Phone and code are whatever the watchers last stored.
     */
    private PostBody getPostBody() {
        PostBody postBody = new PostBody();

        postBody.setPhone(phone);
        postBody.setInvitationCode(code);
        postBody.setAccountType("COMPANY");

        return postBody;
    }

    /**
     * Keeps the watched view only so that afterTextChanged can tell the two inputs apart by id.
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
            if(view.getId() == R.id.tv_phone_info){
                phone = s.toString();
            }else if(view.getId() == R.id.tv_code_info){
                code = s.toString();
            }

            // Both values must be non-empty. For example, a typed phone with an empty code leaves
            // confirm disabled, and clearing either input disables it again.
            if (!StringUtil.isEmpty(phone) && !StringUtil.isEmpty(code))
                btnConfirm.setEnabled(true);
            else
                btnConfirm.setEnabled(false);
        }
    }
}
