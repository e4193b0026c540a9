/*
 * VIP purchase screen that shows combos in a three-column grid and pays for the selected combo
 * through GooglePayUtil on the google pay channel. init injects the route parameters, requests the
 * combos from VipPresenter, and showVipCombos fills comboAdapter with the list that arrives.
 * Tapping commit sets the product id on GooglePayUtil and asks the presenter to create an order,
 * after which startGooglePay passes an id to GooglePayUtil and connects. EventBus delivers payment
 * results to OnPayResultCallback, where code 0 triggers presenter.verifyPayment. vipType, taken
 * from the route, decides what the back key and a successful payment do.
 */
package com.belnorex.login_vip_module.activity;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;

import vip.VipPresenter;
import vip.VipView;

import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.model.VipComboModel;
import com.belnorex.base.utils.AntiShakeUtils;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.GooglePayUtil;
import com.belnorex.base.utils.ScreenUtil;
import com.belnorex.base.utils.SpacesItemDecoration;
import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.adapter.VipComboAdapter;
import com.belnorex.login_vip_module.databinding.ActivityForeignVipBinding;

import java.util.List;

import dialog.DialogHelper;

import app.AccountManager;

import constant.PayChannels;
import constant.UserType;

import event.PayResultCallback;

@Route(path = "/login_vip/vip_foreign")
public class ForeignVipActivity extends BaseMvpActivity<ActivityForeignVipBinding, VipView, VipPresenter> implements VipView {

    /**
     * Filled by ARouter.inject in init from the "router_param_vip_type" extra, then compared
     * against the UserType guide and unlock values.
     */
    @Autowired(name = "router_param_vip_type")
    public int vipType;

    /**
     * Created in init; onClick reads its selected combo for both the product id and the order
     * request.
     */
    public VipComboAdapter comboAdapter;

    public class ButtonClickListener {
        public void onClick(View view) {
            // AntiShakeUtils drops rapid repeat clicks before any view id is checked.
            if (AntiShakeUtils.isInvalidClick(view)) {
                return;
            }
            if (view.getId() == R.id.commit) {
                // The product id and the createOrder argument both come from the same selected
                // combo's item id.
                GooglePayUtil.getInstance()
                        .setProductId(String.valueOf(comboAdapter.getSelectedCombo().getItemId()));
                // 支付
                presenter.createOrder(PayChannels.google.getType(), comboAdapter.getSelectedCombo().getItemId());
            } else if (view.getId() == R.id.mBackIv) {
                handleExit();
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_foreign_vip;
    }

    @Override
    public VipPresenter createPresenter() {
        return new VipPresenter();
    }

    public final void handleExit() {
        // The DialogHelper dialog is shown while hasShown is false and the advert switch enables
        // VIP. After that, the guide type goes to main unless vipPageState is 1, in which case the
        // app exits. Every other type just finishes.
        if (!DialogHelper.hasShown && AppUtil.advertModel.getSwitchVo().isHasVip()) {
            new DialogHelper(this).show(true);
        } else {
            // 引导用户进行会员购买
            if (vipType == UserType.guide.getValue()) {
                if (AppUtil.config().getConfigVo().getVipPageState() != 1) {
                    jumpToMain();
                } else {
                    AccountManager.exitApp();
                }
            } else {
                finish();
            }
        }
    }

    public final void jumpToMain() {
        // The app exit is called before navigation to "/app/main".
        AccountManager.exitApp();
        ARouter.getInstance().build("/app/main").navigation();
    }

    // 支付结果回调
    @Subscribe
    public void OnPayResultCallback(PayResultCallback result) {
        // Code 0 is success, -1 is failure and -2 is cancellation, as the toasts show; any other
        // code is ignored.
        switch (result.getCode()) {
            case 0:
                showToast(getString(R.string.payment_successful));
                presenter.verifyPayment();
                break;
            case -1:
                showToast(getString(R.string.payment_failed));
                showToast(getString(R.string.failed_to_activate_membership));
                break;
            case -2:
                showToast(getString(R.string.payment_canceled));
                showToast(getString(R.string.failed_to_activate_membership));
                break;
        }
    }

    @Override
    public View getContainerView() {
        return binding.payBar;
    }

    @Override
    public void startGooglePay(String product_id) {
        // The argument received here is set as the order id; the product id was already set from
        // the combo on commit.
        GooglePayUtil.getInstance()
                .setOrderId(product_id)
                .connectToGooglePay(this);
    }

    @Override
    public void init() {
        // Injection has to run first, because the lines below read vipType.
        ARouter.getInstance().inject(this);
        binding.setPresenter(new ButtonClickListener());

        // The back arrow is hidden only for the guide type when vipPageState is 1, the same case
        // in which handleExit exits the app.
        binding.backIv.setVisibility(this.vipType == UserType.guide.getValue() &&
                AppUtil.config().getConfigVo().getVipPageState() == 1 ? View.GONE : View.VISIBLE);
        presenter.getVipCombos();
        binding.comboRv.setLayoutManager(new GridLayoutManager(this, 3));
        // Item spacing is 20dp, converted to pixels for this screen's density.
        binding.comboRv.addItemDecoration(new SpacesItemDecoration(ScreenUtil.dip2px(this, 20), 0));
        comboAdapter = new VipComboAdapter();
        binding.comboRv.setAdapter(comboAdapter);

        if (this.vipType == UserType.guide.getValue()) {
            binding.rootLayout.getBackground().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.DARKEN);
        }
        // 适配沉浸式状态栏
        Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        // The status bar is made transparent and the navigation bar is hidden through the system
        // UI flag.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    @Override
    public void showVipCombos(List<VipComboModel> vipComboModels) {
        comboAdapter.setList(vipComboModels);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            handleExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void onPaySuccess() {
        showToast(getString(R.string.payment_successful));
        // For the guide type, jumpToMain runs and the second check still follows. The unlock type
        // finishes, and any other type has its title refreshed with AppUtil.getVipBtText.
        if (vipType == UserType.guide.getValue()) {
            jumpToMain();
        }
        if (vipType == UserType.unlock.getValue()) {
            finish();
        } else {
            binding.titleTv.setText(AppUtil.getVipBtText());
        }
    }
}
