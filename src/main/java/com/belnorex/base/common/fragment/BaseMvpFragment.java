/*
 * Adds presenter wiring, a loading dialog and a one-shot data load on top of BaseFragment.
 * BaseFragment calls the initViews hook from onCreateView; it creates the dialog and the
 * presenter, then gives the presenter this fragment as its view along with a lifecycle provider.
 * onResume calls fetchData once, until onDestroy clears dataLoaded. Error messages from the
 * BaseView callbacks become toasts.
 */
package com.belnorex.base.common.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.belnorex.base.utils.LogUtil;

import base.BaseView;
import base.BasePresenter;

import dialog.LoadingDialog;

/**
 * @param <V> 定义该Fragment的View的行为，继承自BaseView
 * @param <P> 定义Presenter的逻辑，继承自BasePresenter
 */
public abstract class BaseMvpFragment<V extends BaseView, P extends BasePresenter<V>, K extends ViewDataBinding>
        extends BaseFragment<K> implements BaseView {
    public P presenter;
    public boolean dataLoaded = false;
    public LoadingDialog progressDialog;


    @Override
    public void onViewStart() {
        // progressDialog exists only after initViews, so these callbacks must not run before
        // onCreateView.
        progressDialog.show();
    }

    @Override
    public void onViewEnd() {
        progressDialog.dismiss();
    }

    @Override
    public void showErrMsg(String msg) {
        // This one message is only logged and never shown to the user.
        if ("item is null".equals(msg)) {
            LogUtil.e(msg);
        } else {
            showToast(msg);
        }
    }

    @Override
    public void showInavlidateTokenMsg(String msg) {
    }

    @Override
    public void initViews() {
        progressDialog = new LoadingDialog(activity);
        presenter = createPresenter();
        presenter.lifecycleProvider = AndroidLifecycle.createLifecycleProvider(this);
        // The cast is unchecked, so the subclass must itself implement V.
        presenter.view = (V) this;
        // Runs last, after the presenter is ready; a subclass overriding initViews should call
        // super before it touches presenter.
        super.initViews();
    }

    public abstract void fetchData();

    public abstract P createPresenter();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dataLoaded = false;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden fragments skip the load, and it then happens at a later onResume while visible.
        if (!dataLoaded && !isHidden()) {
            fetchData();
            dataLoaded = true;
        }
    }


}
