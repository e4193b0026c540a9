/*
 * BaseActivity.onCreate calls beforeInit after binding and before init, so the presenter is
 * created and wired by the time init runs. The loading dialog is created lazily and reused.
 */
package com.belnorex.base.common.activity;

import androidx.databinding.ViewDataBinding;

import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;

import base.BaseView;
import base.BasePresenter;
import dialog.LoadingDialog;

/**
 * A data-bound screen with a presenter, which is created and wired before init() runs.
 */
public abstract class BaseMvpActivity<K extends ViewDataBinding, V extends BaseView, P extends BasePresenter<V>>
        extends BaseActivity<K> implements BaseView {
    public P presenter;
    public LoadingDialog dialog;

    public abstract P createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    public void beforeInit() {
        presenter = createPresenter();
        presenter.lifecycleProvider = AndroidLifecycle.createLifecycleProvider(this);
        // Because of erasure, this cast is not checked here. A subclass that does not implement V
        // fails only later, with ClassCastException, when the presenter uses view.
        presenter.view = (V) this;
    }

    @Override
    public void onViewStart() {
        // The dialog is created on the first onViewStart and reused after that.
        if (dialog == null) {
            dialog = new LoadingDialog(this);
        }
        dialog.show();
    }

    @Override
    public void onViewEnd() {
        // Calling onViewEnd before any onViewStart does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showErrMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void showInavlidateTokenMsg(String msg) {
    }
}
