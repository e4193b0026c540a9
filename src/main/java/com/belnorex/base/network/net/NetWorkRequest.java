/*
 * Static helpers that build each API call and run it. Each helper fills its parameter map, creates
 * a fresh NetWorkApi service and passes the envelope Observable through convert, where BaseFunc
 * turns it into data or an error. execute then subscribes a BaseObserver on the io scheduler,
 * delivers results on the main thread and, when given a provider, ends the stream at ON_DESTROY.
 */
package com.belnorex.base.network.net;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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

import com.trello.rxlifecycle2.LifecycleProvider;

public class NetWorkRequest {

    /**
     * @param observable 实现类型的上游发射源
     * @param baseObserver 观察者
     * @param <T> 对应实现类的category
     * @return 上游发射源
     */
    public static <T> Observable<T> execute(final Observable<T> observable, BaseObserver<T> baseObserver,
        LifecycleProvider<Lifecycle.Event> lifecycleProvider) {

        // The callback passed to doOnDispose only writes a log line. The lifecycle binding below
        // is applied after the subscribeOn and observeOn steps.
        Observable<T> _observable = observable
                .doOnDispose(() -> {
                    Log.e("dev=====>", "解除了订阅");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Without a provider the stream runs until it completes or fails, even if the screen is
        // gone.
        if (lifecycleProvider != null) {
            // Applied after observeOn, so ON_DESTROY disposes the whole chain and the doOnDispose
            // log fires.
            _observable = _observable.compose(lifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY));
        }
        _observable.subscribe(baseObserver);

        // Returns the observable as passed in, not the scheduled chain. Retrofit observables are
        // cold, so subscribing to the returned value sends another request, on the caller's
        // thread.
        return observable;
    }

    public static <T> Observable<T> convert(Observable<ApiResponse<T>> observable) {
        // flatMap lets BaseFunc turn a failed envelope into an error instead of a value.
        return observable
                .flatMap(new BaseFunc<>());
    }


    public static Observable<LoginModel> login(@NonNull Map<String,String> paramMap) {
        return convert(NetWork.create(NetWorkApi.class).login(paramMap));
    }

    public static Observable<Object> getCode(@NonNull String phone) {
        Map<String,String> paramMap = new HashMap<>();
        long time = System.currentTimeMillis();
        // A random UUID's 36 characters minus its four hyphens leaves 32 hex characters.
        String randStr = UUID.randomUUID().toString().replaceAll("-", "");
        // Fixed at 86 and sent as ccode; it is also an input to the sign.
        int countryCode = 86;
        // The MD5 digest of the string from MD5.getSign is upper-cased. It is computed from the
        // same phone, randStr, time and country code that are sent below.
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

    public static Observable<ConfigResponse> getConfig() {
        return convert(NetWork.create(NetWorkApi.class).loadConfigData(new HashMap<>()));
    }


    public static Observable<Object> googlePayCallback(GoogleCallBackRequest googleCallBackRequest) {

        Map<String,String> paramMap = new HashMap<>();
        // All eleven values are passed through exactly as the request object's getters return
        // them.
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


    public static Observable<VipComboResultModel> vipItem() {
        return convert(NetWork.create(NetWorkApi.class).vipItem(new HashMap<>()));
    }


    public static Observable<Object> payOrder(int payType, int itemId) {
        Map<String,String> paramMap = new HashMap<>();
        paramMap.put("payType", String.valueOf(payType));
        paramMap.put("itemId", String.valueOf(itemId));
        // Requires a logged-in user, because the id comes from getUserVo, which must be non-null
        // here.
        paramMap.put("userId", String.valueOf(AppUtil.getLoginResponse().getUserVo().getUserId()));
        // type and sourceType are fixed at 1 for every order.
        paramMap.put("type", "1");
        paramMap.put("sourceType", "1");
        return convert(NetWork.create(NetWorkApi.class)
                .payOrder(paramMap));
    }

    public static Observable<LoginModel> autoLogin() {
        Map<String,String> paramMap = new HashMap<>();
        // Like payOrder, this needs the stored user to build the request.
        paramMap.put("userId", String.valueOf(AppUtil.getLoginResponse().getUserVo().getUserId()));
        return convert(NetWork.create(NetWorkApi.class).autoLogin(paramMap));
    }

    public static Observable<UserDetailResponse> refreshUser() {
        Map<String,String> paramMap = new HashMap<>();
        paramMap.put("userId", String.valueOf(AppUtil.getLoginResponse().getUserVo().getUserId()));
        // The same id goes into both fields, so userId and toUserId are always equal.
        paramMap.put("toUserId", String.valueOf(AppUtil.getLoginResponse().getUserVo().getUserId()));
        return convert(NetWork.create(NetWorkApi.class).refreshUser(paramMap));
    }

    public static Observable<AdvertModel> getAd() {
        return convert(NetWork.create(NetWorkApi.class)
                .getAd(new HashMap<>()));
    }

    /**
     * Calls the LOGOUT path with an empty map; the common entries come from the interceptor.
     */
    public static Observable<Object> unregister() {
        return convert(NetWork.create(NetWorkApi.class)
                .logout(new HashMap<>()));
    }

    public static Observable<Object> feedback(String content,String contact) {
        Map<String,String> paramMap = new HashMap<>();
        // Both values go in as given, so an empty string is sent as an empty field.
        paramMap.put("content", content);
        paramMap.put("contact", contact);
        return convert(NetWork.create(NetWorkApi.class)
            .feedback(paramMap));
    }
}
