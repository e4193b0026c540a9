package com.belnorex.base.network.net;

import b9.i;

import com.belnorex.base.model.AdvertModel;
import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.model.UserDetailResponse;
import com.belnorex.base.model.VipComboResultModel;

import ib.d;
import ib.e;
import ib.o;

import java.util.Map;

/**
 * Each endpoint takes a string map. NetWorkRequest passes an empty map for endpoints that have no
 * parameters.
 */
public interface NetWorkApi {

    /**
     * These are compile-time constants, which lets them appear as annotation values.
     */
    class Api {
        public static final String LOGIN = "/tool/user/login/v1";
        public static final String REFRESH_USER = "/api/user/get";
        public static final String LOGOUT = "/api/user/logout";
        public static final String AUTO_LOGIN = "/tool/user/autoLogin";
        public static final String PAY_ORDER = "/api/pay/order";
        public static final String TOOL_AD = "/tool/ad/vietnamese/translate";
        public static final String VIP_ITEM = "/api/pay/getVipItem";
        public static final String GET_CODE = "/v1/svc/sms";
        public static final String GOOGLE_PAY_CALLBACK = "/api/pay/google/callback";
        public static final String CONFIG_DATA = "/tool/ft/loadData";
        public static final String FEEDBACK = "/api/v1/svc/feedback/add";
    }


    @e
    @o(Api.FEEDBACK)
    i<ApiResponse<Object>> feedback(
        @d Map<String,String> paramMap
    );

        @e
        @o(Api.CONFIG_DATA)
        i<ApiResponse<ConfigResponse>> loadConfigData(
            @d Map<String,String> paramMap
        );


    @e
    @o(Api.GOOGLE_PAY_CALLBACK)
    i<ApiResponse<Object>> googlePayCallback(
        @d Map<String,String> paramMap
    );


    @e
    @o(Api.GET_CODE)
    i<ApiResponse<Object>> getCode(
        @d Map<String,String> paramMap
    );

    @e
    @o(Api.VIP_ITEM)
    i<ApiResponse<VipComboResultModel>> vipItem(
        @d Map<String,String> paramMap
    );


    @e
    @o(Api.PAY_ORDER)
    i<ApiResponse<Object>> payOrder(
        @d Map<String,String> paramMap
    );

    @e
    @o(Api.AUTO_LOGIN)
    i<ApiResponse<LoginModel>> autoLogin(
        @d Map<String,String> paramMap
    );

    @e
    @o(Api.LOGIN)
    i<ApiResponse<LoginModel>> login(
        @d Map<String,String> paramMap
    );

    @e
    @o(Api.REFRESH_USER)
    i<ApiResponse<UserDetailResponse>> refreshUser(
        @d Map<String,String> paramMap
    );

    @e
    @o(Api.TOOL_AD)
    i<ApiResponse<AdvertModel>> getAd(
        @d Map<String,String> paramMap
    );

    /**
     * Called from NetWorkRequest.unregister.
     */
    @e
    @o(Api.LOGOUT)
    i<ApiResponse<Object>> logout(
        @d Map<String,String> paramMap
    );

}
