/*
 * Base for data-bound fragments. onCreateView optionally registers the fragment on the event bus,
 * stores the host activity, inflates the binding from getLayoutId and then runs the initViews
 * hook; onDestroy undoes the registration. Subclasses opt into the bus by overriding useEventBus.
 */
package com.belnorex.base.common.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.belnorex.base.common.BaseApplication;
import com.belnorex.base.utils.ToastCommon;

import bus.EventBusManager;

public abstract class BaseFragment<K extends ViewDataBinding>  extends Fragment {
    /**
     * Guards against registering twice when onCreateView runs again for the same fragment
     * instance; onDestroy resets it.
     */
    public boolean eventRegistered;
    public K binding;
    public Activity activity;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            eventRegistered = false;
            EventBusManager.getInstance().unregister(this);
        }

    }

    /**
     * Checked both when registering and when unregistering, so it must return the same value for
     * the fragment's whole life.
     */
    public boolean useEventBus() {
        return false;
    }

    public void initViews() {
    }

    public void showToast(String message) {
        // Uses the application context, so the toast does not depend on the fragment still being
        // attached.
        ToastCommon.showMyToast(BaseApplication.getInstance(), message);
    }

    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container,
        Bundle savedInstanceState) {
        if (useEventBus()) {
            if (!eventRegistered) {
                eventRegistered = true;
                EventBusManager.getInstance().register(this);
            }
        }
        // Set before initViews so that subclass hooks can already use it.
        activity = getActivity();
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initViews();
        return binding.getRoot();
    }

}
