package com.belnorex.base.network.net;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import b9.i;

import com.belnorex.base.model.AdvertModel;
import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.model.GoogleCallBackRequest;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.model.UserDetailResponse;
import com.belnorex.base.model.VipComboResultModel;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.MD5;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import n7.a;

public class NetWorkRequest {

    /**
     * @param observable 实现类型的上游发射源
     * @param baseObserver 观察者
     * @param <T> 对应实现类的category
     * @return 上游发射源
     */
    public static <T> i<T> execute(final i<T> observable, BaseObserver<T> baseObserver,
        a<Lifecycle.Event> lifecycleProvider) {

        // The callback passed to e only writes a log line. The lifecycle binding below is applied
        // after the y and q steps.
        i<T> _observable = observable
                .e(() -> {
                    Log.e("dev=====>", "解除了订阅");
                })
                .y(u9.a.c())
                .q(d9.a.c());
        // Without a provider, the subscription is not tied to ON_DESTROY and lasts until the
        // stream ends.
        if (lifecycleProvider != null) {
            _observable = _observable.c(lifecycleProvider.a(Lifecycle.Event.ON_DESTROY));
        }
        // Subscribes here. The returned value is the argument, not the chain built above.
        _observable.a(baseObserver);

        return observable;
    }

    /**
     * Each ApiResponse goes through BaseFunc, so a login flag or any status other than 1 becomes
     * an error carrying BaseException.
     */
    public static <T> i<T> convert(i<ApiResponse<T>> observable) {
        return observable
                .k(new BaseFunc<>());
    }


    public static i<LoginModel> login(@NonNull Map<String,String> paramMap) {
        return convert(NetWork.create(NetWorkApi.class).login(paramMap));
    }

    public static i<Object> getCode(@NonNull String phone) {
        Map<String,String> paramMap = new HashMap<>();
        long time = System.currentTimeMillis();
        // A UUID with its hyphens removed, which is 32 hex characters.
        String randStr = UUID.randomUUID().toString().replaceAll("-", "");
        // Fixed at 86. It goes into both the sign and ccode.
        int countryCode = 86;
        // The sign covers phone, randStr, time and countryCode. Each of these is computed once so
        // the sent values match the signed ones. The digest is uppercased.
        String sign = MD5.getMessageDigest(MD5.getSign(phone, randStr, time, countryCode).getBytes()).toUpperCase();
        //国家码
        paramMap.put("ccode", countryCode+"");
        //phone
        paramMap.put("phone", phone);
        //发送时间戳
        paramMap.put("time", time+"");
        //随机字符串
        paramMap.put("randStr", randStr);
        //验证签名
        paramMap.put("sign", sign);
        return convert(NetWork.create(NetWorkApi.class).getCode(paramMap));
    }

    public static i<ConfigResponse> getConfig() {
        return convert(NetWork.create(NetWorkApi.class).loadConfigData(new HashMap<>()));
    }


    public static i<Object> googlePayCallback(GoogleCallBackRequest googleCallBackRequest) {

        Map<String,String> paramMap = new HashMap<>();
        paramMap.put("orderId", googleCallBackRequest.getOrderId());
        paramMap.put("packageName", googleCallBackRequest.getPackageName());
        paramMap.put("productId", googleCallBackRequest.getProductId());
        paramMap.put("purchaseTime", googleCallBackRequest.getPurchaseTime());
        paramMap.put("purchaseState", googleCallBackRequest.getPurchaseState());
        paramMap.put("purchaseToken", googleCallBackRequest.getPurchaseToken());
        paramMap.put("obfuscatedAccountId", googleCallBackRequest.getObfuscatedAccountId());
        paramMap.put("quantity", googleCallBackRequest.getQuantity());
        paramMap.put("autoRenewing", googleCallBackRequest.getAutoRenewing());
        paramMap.put("acknowledged", googleCallBackRequest.getAcknowledged());
        paramMap.put("jsonData", googleCallBackRequest.getJsonData());
        return convert(NetWork.create(NetWorkApi.class).googlePayCallback(paramMap));
    }


    public static i<VipComboResultModel> vipItem() {
        return convert(NetWork.create(NetWorkApi.class).vipItem(new HashMap<>()));
    }


    public static i<Object> payOrder(int payType, int itemId) {
        Map<String,String> paramMap = new HashMap<>();
        paramMap.put("payType", String.valueOf(payType));
        paramMap.put("itemId", String.valueOf(itemId));
        // Needs a logged-in user. A null from getUserVo throws before any request is built.
        paramMap.put("userId", String.valueOf(AppUtil.getLoginResponse().getUserVo().getUserId()));
        paramMap.put("type", "1");
        paramMap.put("sourceType", "1");
        return convert(NetWork.create(NetWorkApi.class)
                .payOrder(paramMap));
    }

    public static i<LoginModel> autoLogin() {
        Map<String,String> paramMap = new HashMap<>();
        paramMap.put("userId", String.valueOf(AppUtil.getLoginResponse().getUserVo().getUserId()));
        return convert(NetWork.create(NetWorkApi.class).autoLogin(paramMap));
    }

    public static i<UserDetailResponse> refreshUser() {
        Map<String,String> paramMap = new HashMap<>();
        paramMap.put("userId", String.valueOf(AppUtil.getLoginResponse().getUserVo().getUserId()));
        // Both ids are the current user's id.
        paramMap.put("toUserId", String.valueOf(AppUtil.getLoginResponse().getUserVo().getUserId()));
        return convert(NetWork.create(NetWorkApi.class).refreshUser(paramMap));
    }

    public static i<AdvertModel> getAd() {
        return convert(NetWork.create(NetWorkApi.class)
                .getAd(new HashMap<>()));
    }

    /**
     * Calls the logout endpoint with an empty map.
     */
    public static i<Object> unregister() {
        return convert(NetWork.create(NetWorkApi.class)
                .logout(new HashMap<>()));
    }

    public static i<Object> feedback(String content,String contact) {
        Map<String,String> paramMap = new HashMap<>();
        paramMap.put("content", content);
        paramMap.put("contact", contact);
        return convert(NetWork.create(NetWorkApi.class)
            .feedback(paramMap));
    }
}
