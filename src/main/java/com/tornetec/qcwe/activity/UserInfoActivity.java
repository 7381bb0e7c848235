/*
 * Shows the signed-in user's name and phone. MainViewModel's getUserInfo LiveData supplies a
 * BaseData wrapper whose data fills both text views whenever it emits. Tapping the phone row opens
 * PhoneEditActivity.
 */
package com.tornetec.qcwe.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.tornetec.qcwe.R;
import com.tornetec.qcwe.base.BaseActivity;
import com.tornetec.qcwe.bean.BaseData;
import com.tornetec.qcwe.bean.UserInfo;
import com.tornetec.qcwe.viewmodel.MainViewModel;

public class UserInfoActivity extends BaseActivity {
    private TextView tvNameInfo;
    private TextView tvPhoneInfo;
    private View viewPhone;
    private MainViewModel mainViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        tvNameInfo = findViewById(R.id.tv_name_info);
        tvPhoneInfo = findViewById(R.id.tv_phone_info);
        viewPhone = findViewById(R.id.view_phone);
        // create() on the application factory builds a new MainViewModel each time onCreate runs;
        // it is not fetched from this activity's ViewModelStore.
        mainViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())
                .create(MainViewModel.class);

        // The observer is tied to this activity's lifecycle, so it delivers only while the screen
        // is started and is removed on destroy.
        mainViewModel.getUserInfo().observe(this, new Observer<BaseData<UserInfo>>() {
            @Override
            public void onChanged(BaseData<UserInfo> userInfoBaseData) {
                // The user is unwrapped from BaseData before use; both fields are set from the
                // same UserInfo object.
                UserInfo userInfo=userInfoBaseData.getData();
                tvNameInfo.setText(userInfo.getName());
                tvPhoneInfo.setText(userInfo.getPhone());
            }
        });

        viewPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editing the phone happens on a separate screen; this screen only starts it.
                Intent intent = new Intent(UserInfoActivity.this, PhoneEditActivity.class);
                startActivity(intent);
            }
        });
    }
}
