/*
 * Submits a feedback object through the inherited server and returns its LiveData.
 */
package com.tornetec.qcwe.viewmodel;

import androidx.lifecycle.LiveData;

import com.tornetec.qcwe.base.BaseViewModel;
import com.tornetec.qcwe.bean.BaseData;
import com.tornetec.qcwe.bean.JkwlQcwFeedback;

public class FeedbackViewModel extends BaseViewModel {

    public LiveData<BaseData<Void>> feedbackSave(JkwlQcwFeedback feedback) {
        return server.feedbackSave(feedback);
    }

}
