/*
 * Builds the main screen in init: a two-column grid of tabs from MainItemAdapter, and a text entry
 * whose tap routes to the translate input page through ARouter.
 */
package com.welnofen.translationn.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.base.common.activity.BaseActivity;
import com.welnofen.translationn.R;
import com.welnofen.translationn.adapter.MainItemAdapter;
import com.welnofen.translationn.databinding.ActivityMainBinding;

/**
 * The main screen: the text translation entry and the tabs of MainItemAdapter.
 */
@Route(path = "/app/main")
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    public MainItemAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void init() {
        adapter = new MainItemAdapter();
        // Two columns, so the adapter's tabs sit side by side in pairs.
        binding.mainRv.setLayoutManager(new GridLayoutManager(this, 2));
        binding.mainRv.setAdapter(adapter);
        // The activity is passed to navigation as the context that starts the route.
        binding.inputTv.setOnClickListener(v -> ARouter.getInstance().build("/translate/input").navigation(this));
    }
}
