/*
 * Drives a BaseView's loading and error callbacks from a stream. onStart shows loading and
 * onComplete hides it. onError hides it too and routes the message either to the invalid-token
 * path or to showErrMsg. Subclasses override onNext to receive the data.
 */
package com.belnorex.base.network.net;

import androidx.annotation.NonNull;

import base.BaseView;

import io.reactivex.observers.DisposableObserver;

import bus.EventBusManager;

import event.InvalidTokenEvent;

/**
 * 该类作用：对error code进行解析，并返回给view
 *
 * @param <T> 请求的数据
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {

    private BaseView baseView;
    /**
     * Defaults to true; the two-argument constructor can turn off the loading calls in onStart and
     * onComplete.
     */
    private boolean isShowLoading = true;

    public BaseObserver(@NonNull BaseView baseView) {
        this.baseView = baseView;
    }


    public BaseObserver(BaseView baseView, boolean isShowLoading) {
        this.baseView = baseView;
        this.isShowLoading = isShowLoading;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isShowLoading) {
            if (baseView != null)
                baseView.onViewStart();
        }
    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable throwable) {
        // Runs whether or not isShowLoading is set.
        if (baseView != null)
            baseView.onViewEnd();
        if (throwable instanceof BaseException) {
            BaseException baseException = (BaseException) throwable;
            if (baseException.isLogin()) {
                if (baseView != null)
                    baseView.showInavlidateTokenMsg(baseException.getMsg());
                // Posted even when baseView is null, so event bus subscribers learn of the invalid
                // login regardless of the view.
                EventBusManager.getInstance().post(new InvalidTokenEvent(baseException.getMsg()));
            } else {
                if (baseView != null)
                    baseView.showErrMsg(baseException.getMsg());
            }
        } else {
            if (baseView != null)
                baseView.showErrMsg(throwable.getMessage());
        }
    }

    @Override
    public void onComplete() {
        if (isShowLoading) {
            if (baseView != null)
                baseView.onViewEnd();
        }
    }
}
