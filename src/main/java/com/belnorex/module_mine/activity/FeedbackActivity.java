/*
 * Collects feedback text and an optional contact as the user types, then on submit trims both,
 * rejects empty feedback with a toast, and sends them through the presenter; when the request's
 * stream completes it shows a sent message and closes the screen.
 */
package com.belnorex.module_mine.activity;

import android.text.Editable;
import android.view.View;

import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.network.net.BaseObserver;
import com.belnorex.base.network.net.NetWorkRequest;
import com.belnorex.base.utils.TextUtil;
import com.belnorex.module_mine.R;
import com.belnorex.module_mine.databinding.ActivityFeedbackBinding;

import base.BaseView;
import base.BasePresenter;

/**
 * Sends the user's feedback and contact to the server.
 */
public class FeedbackActivity extends BaseMvpActivity<ActivityFeedbackBinding, BaseView, BasePresenter<BaseView>> {
    /**
     * Both fields start empty and are overwritten whole by the after-changed callbacks, so they
     * hold the field text as of its last change.
     */
    public String content = "";
    public String contact = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    public void init() {
        binding.setFeedback(new EventHandler());
    }

    public class EventHandler {
        public void onSubmitClick(View view) {
            // Example: content of three spaces trims to empty, so a toast is shown and no request
            // is made; the contact may be empty.
            if (TextUtil.isEmpty(content.trim())) {
                showToast(getString(R.string.feedback_empty));
                return;
            }
            presenter.execute(NetWorkRequest.feedback(content.trim(), contact.trim()),
                    new BaseObserver<Object>(FeedbackActivity.this) {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            showToast(getString(R.string.feedback_sent));
                            finish();
                        }
                    });
        }

        public void afterContactChanged(Editable editable) {
            contact = editable.toString();
        }

        public void afterContentChanged(Editable editable) {
            content = editable.toString();
        }
    }
}
