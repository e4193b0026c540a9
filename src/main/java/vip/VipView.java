package vip;

import com.belnorex.base.model.VipComboModel;

import java.util.List;

import base.BaseView;

public interface VipView extends BaseView {
    void showVipCombos(List<VipComboModel> vipComboModels);

    /** The server made the order; buy it on Google Play. */
    void startGooglePay(String orderId);

    void onPaySuccess();
}
