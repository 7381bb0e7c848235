/*
 * Lets the user pick a feedback type and type a text, builds one JkwlQcwFeedback from both, and
 * submits it through FeedbackViewModel. The picker and the text watcher each update the shared
 * feedback object and then call checkInputInfo. checkInputInfo enables the submit button only when
 * both parts are set.
 */
package com.tornetec.qcwe.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.tornetec.qcwe.base.BaseActivity;
import com.tornetec.qcwe.bean.BaseData;
import com.tornetec.qcwe.bean.JkwlQcwFeedback;
import com.tornetec.qcwe.bean.subbean.FeedType;
import com.tornetec.qcwe.databinding.ActivityFeedbackBinding;
import com.tornetec.qcwe.viewmodel.FeedbackViewModel;

import java.util.Arrays;

public class FeedbackActivity extends BaseActivity {
    private ActivityFeedbackBinding binding;
    private FeedbackViewModel feedbackViewModel;
    /**
     * Created once per screen and filled in place by the picker and the text watcher; the submit
     * button sends this same object.
     */
    private JkwlQcwFeedback feedback = new JkwlQcwFeedback();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        feedbackViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(FeedbackViewModel.class);

        binding.viewCharacter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both arrays come from the same FeedType.values() order, so a list position
                // indexes the matching name: the user sees the message, and the name is what is
                // stored in the feedback.
                String[] messages = Arrays.stream(FeedType.values()).map(FeedType::getMessage).toArray(String[]::new);
                String[] names = Arrays.stream(FeedType.values()).map(FeedType::getName).toArray(String[]::new);
                new XPopup.Builder(FeedbackActivity.this)
                        .isDestroyOnDismiss(true)
                        .asBottomList(null, messages, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                binding.tvCharacterTip.setText(text);
                                feedback.setFeedType(names[position]);
                                checkInputInfo();
                            }
                        }).show();
            }
        });

        // The text typed here becomes the feedback text on every edit.
        binding.etPlateNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                feedback.setFeedText(s.toString());
                checkInputInfo();
            }
        });

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press adds a new observer; when the response arrives the screen shows a
                // toast and closes.
                feedbackViewModel.feedbackSave(feedback)
                        .observe(FeedbackActivity.this, new Observer<BaseData<Void>>() {
                            @Override
                            public void onChanged(BaseData<Void> voidBaseData) {
                                showToast("提交成功！");
                                finish();
                            }
                        });
            }
        });
    }

    private void checkInputInfo() {
        // TextUtils.isEmpty treats null as empty, so the button stays disabled until a type is
        // picked and some text is entered.
        if (TextUtils.isEmpty(feedback.getFeedText()) || TextUtils.isEmpty(feedback.getFeedType())) {
            binding.btnNext.setEnabled(false);
        } else {
            binding.btnNext.setEnabled(true);
        }
    }
}
