package com.belnorex.base.common.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.belnorex.base.utils.ToastCommon;

import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import bus.EventBusManager;
import util.StatusBarUtil;

/**
 * Base for data-bound screens: binds getLayoutId(), registers screens that have @Subscribe
 * methods on the event bus, then runs init().
 */
public abstract class BaseActivity<K extends ViewDataBinding> extends FragmentActivity {
    public K binding;

    public abstract int getLayoutId();

    public void init() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        if (useEventBus()) {
            EventBusManager.getInstance().register(this);
        }
        beforeInit();
        init();
        // Screens drawn under the status bar keep their top view below it.
        View top = getTitleBar() != null ? getTitleBar() : getRootView();
        if (top != null) {
            top.setPadding(top.getPaddingLeft(), top.getPaddingTop() + StatusBarUtil.getStatusBarHeight(this),
                    top.getPaddingRight(), top.getPaddingBottom());
        }
    }

    /** Runs after binding, before init(). */
    public void beforeInit() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            EventBusManager.getInstance().unregister(this);
        }
    }

    public boolean useEventBus() {
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    /** The title bar, kept below the status bar. */
    public View getTitleBar() {
        return null;
    }

    /** The top view, kept below the status bar when there is no title bar. */
    public View getRootView() {
        return null;
    }

    public View getContainerView() {
        return null;
    }

    public boolean needsToolbar() {
        return true;
    }

    public boolean isImmersive() {
        return false;
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }

    public void showToast(String message) {
        ToastCommon.showMyToast(this, message);
    }

    public void showTranslateError(String message) {
        showToast(message);
    }
}
