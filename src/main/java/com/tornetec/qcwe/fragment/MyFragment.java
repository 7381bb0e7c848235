/*
 * Shows the signed-in user's profile and settings screen. It wires each row to another activity, a
 * confirm dialog, a saved preference or an upgrade check. onCreateView finds the views,
 * onViewCreated sets the fixed handlers, and onResume asks the view model for user info and fills
 * the name, phone, verification and pay rows. The user-info response fills userInfo and
 * authStatus, which the verify and pay row handlers read. So the pay row expects a response to
 * have arrived before it is tapped, and the verify row does nothing until one has.
 */
package com.tornetec.qcwe.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tornetec.qcwe.R;
import com.tornetec.qcwe.activity.AlipayInfoActivity;
import com.tornetec.qcwe.activity.AuthActivity;
import com.tornetec.qcwe.activity.FeedbackActivity;
import com.tornetec.qcwe.activity.LoginActivity;
import com.tornetec.qcwe.activity.UserInfoActivity;
import com.tornetec.qcwe.base.BaseFragment;
import com.tornetec.qcwe.bean.BaseData;
import com.tornetec.qcwe.bean.UserInfo;
import com.tornetec.qcwe.util.SPUtils;
import com.tornetec.qcwe.util.StartAliPayUtils;
import com.tornetec.qcwe.util.StringUtil;
import com.tornetec.qcwe.viewmodel.MainViewModel;
import com.tencent.bugly.beta.Beta;

/**
 * A simple {@link BaseFragment} subclass.
 * Use the {@link MyFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MyFragment extends BaseFragment {

    /**
     * Last user info delivered in onResume; the pay row click reads its pay status code to choose
     * between the account page and the signing flow.
     */
    private UserInfo userInfo;
    private MainViewModel mainViewModel;
    private View viewInfo;
    private TextView tvUserName;
    private TextView tvUserPhone;
    private View viewVerify;
    private TextView tvVerifyStatus;
    /**
     * Verification status code from the latest user-info response; it stays null until the first
     * response, so the verify row ignores taps before then.
     */
    private String authStatus;
    private View viewLogout;
    private View viewAlipay;
    private TextView tvAliStatus;
    private LinearLayout llUpgrade;
    private TextView tvVersion;
    private LinearLayout llUserOff;
    private LinearLayout llFeedback;
    /**
     * Mirrors the "advert-switch" preference, which is stored as the string "1" for on and "0" for
     * off.
     */
    private Switch advertSwitch;

    public MyFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment MyFragment.
     */
    public static MyFragment newInstance() {
        // Arguments are an empty Bundle; the fragment reads nothing from them.
        MyFragment fragment = new MyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        // These fields are used by onViewCreated and onResume, so the lookups must happen here
        // before either runs.
        viewInfo = view.findViewById(R.id.view_my_info);
        viewAlipay = view.findViewById(R.id.view_alipay);
        viewVerify = view.findViewById(R.id.view_verify);
        viewLogout = view.findViewById(R.id.view_logout);
        tvUserName = view.findViewById(R.id.tv_user_name);
        tvUserPhone = view.findViewById(R.id.tv_user_phone);
        tvVerifyStatus = view.findViewById(R.id.tv_verify_tip);
        tvAliStatus = view.findViewById(R.id.tv_alipay_tip);
        tvVersion = view.findViewById(R.id.tv_version);
        llUpgrade = view.findViewById(R.id.ll_upgrade);
        llUserOff = view.findViewById(R.id.ll_user_logoff);
        llFeedback = view.findViewById(R.id.ll_feedback);
        advertSwitch = view.findViewById(R.id.switch_advert);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Prefixes the app's version name with a fixed label, so a version name of 2.1 reads as
        // the label followed by V2.1.
        tvVersion.setText("当前版本V" + StringUtil.getVersionName(requireContext()));

        // Calling create on the factory builds a new MainViewModel each time the view is created,
        // rather than fetching one kept in a ViewModelStore.
        mainViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()).create(MainViewModel.class);

        viewLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is destroyed on dismiss and ignores outside touches, so the user must
                // pick cancel or confirm.
                new XPopup.Builder(requireContext())
                        .isViewMode(true)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .asConfirm("提示", "确定要退出当前帐号吗？",
                                "取消", "确认",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Sign-out clears the token by saving an empty string. It
                                        // then opens LoginActivity with NEW_TASK and CLEAR_TASK so
                                        // the old task's screens are dropped, and finishes the
                                        // host activity so Back cannot return to it.
                                        SPUtils.getInstance().save("TOKEN", "");
                                        Intent intent = new Intent(requireActivity(), LoginActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        requireActivity().finish();
                                    }
                                }, null, false, R.layout.dialog_confirm)
                        .show();
            }
        });

        viewInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //用户信息页面

                startActivity(new Intent(requireContext(), UserInfoActivity.class));
            }
        });


        llUserOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //注销当前账号

                new XPopup.Builder(requireContext())
                        .isViewMode(true)
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .asConfirm("提示", "确定要注销当前帐号吗？如确认注销，当前账号所有信息将全部删除，无法恢复！",
                                "取消", "确认",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The activity is the lifecycle owner here. Any value the
                                        // log-off call emits, whatever its content, clears the
                                        // token and sends the user to LoginActivity in the same
                                        // way as sign-out.
                                        mainViewModel.accountLogOff().observe(requireActivity(), new Observer<BaseData<Void>>() {
                                            @Override
                                            public void onChanged(BaseData<Void> voidBaseData) {
                                                SPUtils.getInstance().save("TOKEN", "");
                                                Intent intent = new Intent(requireActivity(), LoginActivity.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                startActivity(intent);
                                                requireActivity().finish();
                                            }
                                        });
                                    }
                                }, null, false, R.layout.dialog_confirm)
                        .show();
            }
        });

        //设置意见反馈
        llFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireContext(), FeedbackActivity.class));
            }
        });

        // With no saved value the default "1" applies, so the switch starts on.
        String switchValue = SPUtils.getInstance().getString("advert-switch", "1");
        // The saved state is applied before the listener is attached, so restoring it does not
        // write the preference back.
        advertSwitch.setChecked("1".equals(switchValue));
        advertSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                advertSwitch.setChecked(isChecked);
                // Writes "1" or "0", the same encoding the read above expects.
                SPUtils.getInstance().save("advert-switch", isChecked ? "1" : "0");
            }
        });

        llUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the Bugly Beta module to check for an app upgrade.
                Beta.checkUpgrade();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Registered on every resume so the name, phone, verification and pay status reflect
        // changes made in the screens opened from here. The view is the lifecycle owner, and the
        // observer is removed once its one answer has arrived.
        LiveData<BaseData<UserInfo>> userInfoData = mainViewModel.getUserInfo();
        userInfoData.observe(getViewLifecycleOwner(), new Observer<BaseData<UserInfo>>() {
            @Override
            public void onChanged(BaseData<UserInfo> baseData) {
                userInfoData.removeObserver(this);
                //更新用户信息

                userInfo = baseData.getData();
                // A verification code of "3" colours the status tip with #00be32, and the verify
                // row then stops opening AuthActivity. Other codes keep the layout's colour and
                // the row stays tappable.
                authStatus = userInfo.getAccountVerifyStatus().getCode();
                tvUserName.setText(userInfo.getName());
                tvUserPhone.setText(userInfo.getPhone());
                tvVerifyStatus.setText(userInfo.getAccountVerifyStatus().getMessage());
                if (authStatus != null && authStatus.equals("3")) {
                    tvVerifyStatus.setTextColor(Color.parseColor("#00be32"));
                }

                // The pay message is shown by default. Code "1" shows the same message, while code
                // "2" replaces it with the account book balance plus the currency suffix in the
                // highlight colour. Any other code keeps the message.
                tvAliStatus.setText(userInfo.getPayStatus().getMessage());
                switch (userInfo.getPayStatus().getCode()) {
                    case "1":
                        tvAliStatus.setText(userInfo.getPayStatus().getMessage());
                        break;
                    case "2":
                        tvAliStatus.setText(userInfo.getCompanyAlipayInfo().getAccountBookMoney() + "元");
                        tvAliStatus.setTextColor(Color.parseColor("#00be32"));
                        break;
                }

            }
        });

        // Set again on every resume; a view holds only one click listener, so each call replaces
        // the previous one.
        viewAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code "2" opens AlipayInfoActivity. Any other code asks the view model for a
                // string and passes it, with this fragment, to
                // StartAliPayUtils.openAliPaySignByUrl.
                switch (userInfo.getPayStatus().getCode()) {
                    case "2":
                        startActivity(new Intent(requireContext(), AlipayInfoActivity.class));
                        break;
                    default:
                        mainViewModel.getAlipayInfo().observe(requireActivity(), new Observer<BaseData<String>>() {
                            @Override
                            public void onChanged(BaseData<String> stringBaseData) {
                                StartAliPayUtils.openAliPaySignByUrl(MyFragment.this, stringBaseData.getData());
                            }
                        });
                        break;
                }
            }
        });

        viewVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AuthActivity opens only once a status has loaded and it is not "3".
                if (authStatus != null && !authStatus.equals("3")) {
                    startActivity(new Intent(requireContext(), AuthActivity.class));
                }
            }
        });
    }
}
