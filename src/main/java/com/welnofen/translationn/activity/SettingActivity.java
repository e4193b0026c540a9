/*
 * Settings screen that links to agreement pages, the collected-info list, feedback, permissions,
 * membership and the contact dialog, and lets the user sign out or delete the account. Taps reach
 * SettingClickListener, which init binds to the layout. The sign-out and delete rows both go
 * through showAccountDialog, whose confirm button either returns to login at once or asks the
 * presenter to cancel the account. The presenter answers through the SettingContract callbacks,
 * which toggle a loading dialog, show toasts and, after a successful cancellation, return to
 * login.
 */
package com.welnofen.translationn.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welnofen.translationn.R;
import com.welnofen.translationn.databinding.ActivtiySettingBinding;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.utils.ARouterUtil;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.ContentParse;
import com.belnorex.base.utils.ToastCommon;
import com.belnorex.module_mine.activity.FeedbackActivity;
import com.yy.permission_module.activity.PermissionsActivity;

import dialog.ContactUsDialog;

import dialog.CommonDialog;
import dialog.LoadingDialog;

import constant.UserType;

import setting.SettingContract;
import setting.SettingPresenter;

import util.StatusBarUtil;

@Route(path = "/mine/setting_activity")
public class SettingActivity extends BaseMvpActivity<ActivtiySettingBinding, SettingContract, SettingPresenter> implements SettingContract {
    /**
     * init assigns its own SettingPresenter here and sets this activity as its view;
     * onDialogResult calls cancelAccount on this instance.
     */
    public SettingPresenter presenter;
    /**
     * One gate shared by the membership, contact, delete and sign-out rows. Each sets it false and
     * a background thread sets it true after 2000 ms, so tapping membership and then sign-out
     * within two seconds ignores the second tap.
     */
    public boolean clickAllowed = true; // 用于防止快速连续点击

    @Override
    public SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    /**
     * Bound to the layout through binding.setClick, so onClick receives every tappable row and
     * picks the action by view id; ids not listed do nothing.
     */
    public class SettingClickListener {
        public void onClick(View view) {
            int id = view.getId();
            switch (id) {
                case R.id.back:
                    finish();
                    break;
                case R.id.rl_privacy_protocol://隐私权协议
                    // Each agreement row opens the protocol route with a JumpEnum type, which that
                    // activity reads back as jumpType to pick its title and URL.
                    ARouter.getInstance().build("/app/protocol_activity").withInt("jumpType", ContentParse.JumpEnum.PRO_PACT.getType()).navigation();
                    break;
                case R.id.rl_child_pact://儿童个人信息保护
                    ARouter.getInstance().build("/app/protocol_activity").withInt("jumpType", ContentParse.JumpEnum.CHILD_PACT.getType()).navigation();
                    break;
                case R.id.rl_user_pact://用户服务协议
                    ARouter.getInstance().build("/app/protocol_activity").withInt("jumpType", ContentParse.JumpEnum.USER_PACT.getType()).navigation();
                    break;
                case R.id.rl_user_info_manifest://个人信息清单
                    ARouter.getInstance().build("/app/protocol_activity").withInt("jumpType", ContentParse.JumpEnum.USER_INFO_MANIFEST.getType()).navigation();
                    break;
                case R.id.rl_sdk_manifest://第三方SDK清单
                    ARouter.getInstance().build("/app/protocol_activity").withInt("jumpType", ContentParse.JumpEnum.THREED_SDK_MANIFEST.getType()).navigation();
                    break;
                case R.id.rl_had_collect_info://已收集信息清单
                    ARouter.getInstance().build("/app/hadCollectInfo").navigation();
                    break;
                case R.id.bt_go_vip:
                    if (clickAllowed) {
                        clickAllowed = false;
                        // The membership page is opened for a normal user type; the cooldown below
                        // starts right after navigation is requested.
                        ARouterUtil.goVipActivity(SettingActivity.this, UserType.normal.getValue());
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                try {
                                    sleep(2000);
                                    // This write happens on the sleeping thread, not the UI
                                    // thread.
                                    clickAllowed = true;
                                } catch (Exception e) {
                                    // If the sleep is interrupted, clickAllowed stays false and
                                    // the exception is rethrown as a RuntimeException on that
                                    // thread.
                                    throw new RuntimeException(e);
                                }
                            }
                        }.start();
                    }
                    break;
                case R.id.rl_fdb://反馈
                    SettingActivity.this.startActivity(new Intent(SettingActivity.this, FeedbackActivity.class));
                    break;
                case R.id.rl_cts:
                    if (clickAllowed) {
                        clickAllowed = false;
                        new ContactUsDialog(SettingActivity.this).show();
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                try {
                                    sleep(2000);
                                    clickAllowed = true;
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            }
                        }.start();
                    }
                    break;
                case R.id.rl_cancel_account:
                    if (clickAllowed) {
                        clickAllowed = false;
                        // false selects the delete-account texts; the sign-out row below passes
                        // true.
                        showAccountDialog(false);
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                try {
                                    sleep(2000);
                                    clickAllowed = true;
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            }
                        }.start();
                    }
                    break;
                case R.id.rl_exit://退出登录
                    if (clickAllowed) {
                        clickAllowed = false;
                        showAccountDialog(true);
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                try {
                                    sleep(2000);
                                    clickAllowed = true;
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            }
                        }.start();
                    }
                    break;
                case R.id.rl_authority://授权管理
                    // The permission screen is launched directly, without the two-second gate.
                    PermissionsActivity.launch(SettingActivity.this);
                    break;
            }
        }
    }


    /**
     * Builds the confirm dialog with sign-out texts when isExitAccount is true and delete-account
     * texts otherwise; the last argument is the cancel button label.
     */
    public final void showAccountDialog(boolean isExitAccount) {
        CommonDialog commonDialog = new CommonDialog(this, isExitAccount ? "退出登录" : "注销账号", isExitAccount ? "是否确定要退出登录？" : "注销账号后，您账号所有数据都会被注销，您确定要注销吗？", isExitAccount ? "退出" : "注销", "再考虑一下");
        // The listener captures isExitAccount, so the result handler knows which action was
        // confirmed.
        commonDialog.setBtnClickListener(isCancel -> onDialogResult(commonDialog, isExitAccount, isCancel));
        commonDialog.show();
    }

    /**
     * Only the cancel branch dismisses the dialog here. Sign-out goes straight to login, while
     * delete waits for the presenter, whose start and end callbacks show and hide the loading
     * dialog.
     */
    private void onDialogResult(CommonDialog commonDialog, boolean isExitAccount, boolean isCancel) {
        if (isCancel) {
            commonDialog.dismiss();
        } else {
            if (isExitAccount) {
                backToLogin();
            } else {
                presenter.cancelAccount();
            }
        }
    }

    @Override
    public void init() {
        // The base class setup runs first, so binding is ready for the calls below.
        super.init();
        binding.setClick(new SettingClickListener());
        presenter = new SettingPresenter();
        presenter.view = this;
        // The window is drawn edge to edge further down, so the top bar is pushed below the status
        // bar by that bar's height.
        int statusBarH = StatusBarUtil.getStatusBarHeight(this);
        LinearLayout.LayoutParams parmas = (LinearLayout.LayoutParams) binding.topLayout.getLayoutParams();
        parmas.topMargin = statusBarH;
        binding.topLayout.setLayoutParams(parmas);
        // Keeps the layout's own button label unless AppUtil supplies a different one.
        if (AppUtil.getVipBtText() != "开通会员") {
            binding.btGoVip.setText(AppUtil.getVipBtText());
        }

        // With a transparent status bar and LAYOUT_FULLSCREEN, content runs under the status bar;
        // LIGHT_STATUS_BAR gives dark icons on it.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onResume() {
        // Refreshes the membership label on every return, for example after coming back from the
        // membership page.
        super.onResume();
        //更新vip文字展示
        if (AppUtil.getVipBtText() != "开通会员") {
            binding.btGoVip.setText(AppUtil.getVipBtText());
        }
    }

    @Override
    public void onEmpty() {

    }

    /**
     * The loading dialog is hidden only if onViewStart created it earlier.
     */
    @Override
    public void onViewEnd() {
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * Creates one LoadingDialog on first use and reuses it on later requests.
     */
    @Override
    public void onViewStart() {
        if (dialog == null)
            dialog = new LoadingDialog(this);
        dialog.show();
    }


    /**
     * Called after the presenter cancels the account: a toast, then the same return to login as
     * sign-out.
     */
    @Override
    public void onLogoutSuccess() {
        ToastCommon.showMyToast(this, "注销成功");
        backToLogin();
    }

    @Override
    public void showErrMsg(String msg) {
        ToastCommon.showMyToast(this, msg);
    }

    @Override
    public boolean needsToolbar() {
        return false;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activtiy_setting;
    }

    /**
     * Invalid-token messages are not shown on this screen.
     */
    @Override
    public void showInavlidateTokenMsg(String msg) {
    }

    /**
     * Shared by the confirmed sign-out and the successful delete.
     */
    public final void backToLogin() {
        ARouterUtil.backToLoginActivity(this);
    }
}
