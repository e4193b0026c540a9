/*
 * Settings panel as a FrameLayout. It inflates view_setting, fills a RecyclerView from
 * SettingAdapter and acts as the SettingContract view for its own SettingPresenter. A tap on a row
 * is dispatched by position to one of several targets: a dialog, the feedback screen, an ARouter
 * protocol page, the permissions screen, or a confirm dialog for logout or account cancellation.
 * Logout is handled locally. Cancellation goes through the presenter, which reports progress
 * through onViewStart and onViewEnd, errors through showErrMsg, and success through
 * onLogoutSuccess, which ends in the same local logout.
 */
package com.belnorex.module_mine.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import setting.SettingContract;
import setting.SettingPresenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.utils.ARouterUtil;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.ToastCommon;
import com.belnorex.module_mine.R;
import com.belnorex.module_mine.activity.FeedbackActivity;
import com.belnorex.module_mine.adapter.SettingAdapter;
import com.yy.permission_module.activity.PermissionsActivity;

import dialog.ContactUsDialog;
import app.AccountManager;
import dialog.CommonDialog;
import dialog.LoadingDialog;
import constant.UserType;

public class SettingView extends FrameLayout implements SettingContract {

    /**
     * Created lazily on the first onViewStart and then reused; null until then.
     */
    public LoadingDialog loadingDialog;

    /**
     * Created in initView, with this view set as its view, so presenter callbacks reach this
     * panel.
     */
    public SettingPresenter presenter;

    public SettingView(@NonNull Context context) {
        this(context, null);
    }

    public SettingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each constructor chains here, so the layout and presenter are set up exactly once
        // whichever constructor inflation uses.
        initView();
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void showErrMsg(String msg) {
        ToastCommon.showMyToast(getContext(), msg);
    }

    @Override
    public void showInavlidateTokenMsg(String msg) {

    }

    public final void initView() {
        presenter = new SettingPresenter();
        // Set before any click can reach the presenter, so cancelAccount always has a view to
        // report to.
        presenter.view = this;
        // Passing this as root attaches the inflated layout as children, so the findViewById calls
        // below search it.
        LayoutInflater.from(getContext()).inflate(R.layout.view_setting, this);
        findViewById(R.id.mVipIv).setOnClickListener(this::onVipClick);
        RecyclerView recyclerView = findViewById(R.id.mRv);
        SettingAdapter adapter = new SettingAdapter();
        // Row taps go to onItemClick with the row position, which must follow the order built in
        // SettingAdapter.
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    private void onVipClick(View view) {
        ARouterUtil.goVipActivity(getContext(), UserType.normal.getValue());
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions follow the SettingAdapter list; any position outside 0 to 9 falls to default
        // and does nothing.
        switch (position) {
            case 0: {
                ContactUsDialog dialog = new ContactUsDialog(getContext());
                dialog.show();
            }
            break;
            case 1:
                getContext().startActivity(new Intent(getContext(), FeedbackActivity.class));
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                // jumpType is position + 1, so rows 2 to 6 send values 3 to 7; for example, row 2
                // sends jumpType 3.
                ARouter.getInstance().build("/app/protocol_activity")
                        .withInt("jumpType", position + 1)
                        .navigation();
            }
            break;
            case 7: {
                PermissionsActivity.launch(getContext());
            }
            break;
            case 8: {
                // Row 8 opens the logout confirmation and row 9 the account-cancellation one; both
                // share showLogoutDialog.
                showLogoutDialog(true);
            }
            break;
            case 9: {
                showLogoutDialog(false);
            }
            break;
            default:
                break;
        }
    }

    /**
     * @param isLogout true 退出登录 false 注销
     */
    public final void showLogoutDialog(boolean isLogout) {
        CommonDialog dialog = new CommonDialog(
                getContext(),
                isLogout ? "退出登录" : "注销账号",
                isLogout ? "您确定要退出当前账号吗？" : "注销账号后，您账号所有数据都会被注销，您确定要注销吗？",
                isLogout ? "退出" : "注销", "取消");
        // The listener reports only whether cancel was pressed; isLogout is captured here to
        // decide the action.
        dialog.setBtnClickListener(isCancel -> handleDialogResult(dialog, isLogout, isCancel));
        dialog.show();
    }

    private void handleDialogResult(CommonDialog dialog, boolean isLogout, boolean isCancel) {
        // Cancel only closes the dialog; confirm runs the logout or cancellation path.
        if (isCancel) {
            dialog.dismiss();
        } else {
            if (isLogout) {
                logout();
            } else {
                // Asynchronous through the presenter; on success, onLogoutSuccess finishes with
                // the same local logout.
                presenter.cancelAccount();
            }
        }
    }

    public final void logout() {
        // Overwrites the stored login response with an empty LoginModel and clears AccountManager
        // before routing to the login screen.
        AppUtil.saveLoginResponse(new LoginModel());
        AccountManager.clear();
        ARouter.getInstance().build("/login_vip/login").navigation(getContext());
    }


    @Override
    public void onViewEnd() {
        // Guards the case where onViewEnd arrives before any onViewStart created the dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public void onViewStart() {
        // Reuses the single dialog, so repeated starts show the same instance instead of stacking
        // new ones.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.show();
    }

    @Override
    public void onLogoutSuccess() {
        ToastCommon.showMyToast(getContext(), "注销成功");
        // After cancellation succeeds, the local session is cleared just as on a plain logout.
        logout();
    }
}
