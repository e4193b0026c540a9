/*
 * Shows one agreement page chosen by the int jumpType passed through ARouter. init first injects
 * that extra, then uses it both for the title bar text and for the URL loaded into the web view.
 */
package com.welnofen.translationn.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welnofen.translationn.R;
import com.welnofen.translationn.databinding.ActivityProtocolBinding;
import com.belnorex.base.common.activity.BaseActivity;
import com.belnorex.base.utils.ContentParse;

@Route(path = "/app/protocol_activity")
public class ProtocolActivity extends BaseActivity<ActivityProtocolBinding> {
    @Autowired(name = "jumpType")
    public int jumpType;

    @Override
    public View getTitleBar() {
        return binding.titleBar;
    }

    public final String getTitleText() {
        // A type that getType cannot map gives null, and the title then falls back to the generic
        // "协议".
        ContentParse.JumpEnum jumpEnum = ContentParse.JumpEnum.getType(jumpType);
        return jumpEnum != null ? jumpEnum.getDesc() : "协议";
    }

    @Override
    public void init() {
        // Injection must come before the two reads below; without it jumpType stays 0 for both the
        // title and the URL.
        ARouter.getInstance().inject(this);
        binding.titleBar.setTitle(getTitleText());
        binding.webView.loadUrl(ContentParse.getProTocolUrl(jumpType));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_protocol;
    }
}
