package vip;

import com.belnorex.base.model.UserDetailResponse;
import com.belnorex.base.model.VipComboResultModel;
import com.belnorex.base.network.net.BaseObserver;
import com.belnorex.base.network.net.NetWorkRequest;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.GooglePayUtil;

import base.BasePresenter;

/**
 * The VIP items, their orders, and the server's check of a Google Play purchase.
 */
public class VipPresenter extends BasePresenter<VipView> {

    public void getVipCombos() {
        execute(NetWorkRequest.vipItem(), new BaseObserver<VipComboResultModel>(view) {
            @Override
            public void onNext(VipComboResultModel model) {
                view.showVipCombos(model.getItems());
            }
        });
    }

    public void createOrder(int payType, int itemId) {
        execute(NetWorkRequest.payOrder(payType, itemId), new BaseObserver<Object>(view) {
            @Override
            public void onNext(Object orderId) {
                view.startGooglePay(String.valueOf(orderId));
            }
        });
    }

    /** Has the server check the paid purchase, then keeps the user it now knows as VIP. */
    public void verifyPayment() {
        execute(NetWorkRequest.googlePayCallback(GooglePayUtil.getInstance().getCallBackRequest())
                .flatMap(result -> NetWorkRequest.refreshUser()), new BaseObserver<UserDetailResponse>(view) {
            @Override
            public void onNext(UserDetailResponse response) {
                AppUtil.saveUserVo(response.getUserVo());
                view.onPaySuccess();
            }
        });
    }
}
