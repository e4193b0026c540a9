/*
 * Declares the Retrofit endpoints. Each takes a string map, sent as a form-encoded POST, and
 * returns the server's ApiResponse envelope as an Observable that NetWorkRequest unwraps. The
 * paths are kept as constants in Api.
 */
package com.belnorex.base.network.net;

import io.reactivex.Observable;

import com.belnorex.base.model.AdvertModel;
import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.model.UserDetailResponse;
import com.belnorex.base.model.VipComboResultModel;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.Map;

public interface NetWorkApi {

    /**
     * Each path starts with a slash, so Retrofit resolves it against the host of
     * ApiConfig.BASE_URL and drops any path in that base URL.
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


    /**
     * Form encoding yields a FormBody, so CommonParamInterceptor repackages every call declared
     * here into the req field. Retrofit rejects a null key or value in the map with
     * IllegalArgumentException when it builds the request.
     */
    @FormUrlEncoded
    @POST(Api.FEEDBACK)
    Observable<ApiResponse<Object>> feedback(
        @FieldMap Map<String,String> paramMap
    );

        @FormUrlEncoded
        @POST(Api.CONFIG_DATA)
        Observable<ApiResponse<ConfigResponse>> loadConfigData(
            @FieldMap Map<String,String> paramMap
        );


    /**
     * The data type is Object, so callers get whatever Gson made of the data field, such as maps
     * and numbers.
     */
    @FormUrlEncoded
    @POST(Api.GOOGLE_PAY_CALLBACK)
    Observable<ApiResponse<Object>> googlePayCallback(
        @FieldMap Map<String,String> paramMap
    );


    @FormUrlEncoded
    @POST(Api.GET_CODE)
    Observable<ApiResponse<Object>> getCode(
        @FieldMap Map<String,String> paramMap
    );

    /**
     * NetWorkRequest calls this with an empty map; the interceptor still adds the common entries.
     */
    @FormUrlEncoded
    @POST(Api.VIP_ITEM)
    Observable<ApiResponse<VipComboResultModel>> vipItem(
        @FieldMap Map<String,String> paramMap
    );


    @FormUrlEncoded
    @POST(Api.PAY_ORDER)
    Observable<ApiResponse<Object>> payOrder(
        @FieldMap Map<String,String> paramMap
    );

    /**
     * autoLogin and login share the LoginModel result and differ only in path and parameters.
     */
    @FormUrlEncoded
    @POST(Api.AUTO_LOGIN)
    Observable<ApiResponse<LoginModel>> autoLogin(
        @FieldMap Map<String,String> paramMap
    );

    @FormUrlEncoded
    @POST(Api.LOGIN)
    Observable<ApiResponse<LoginModel>> login(
        @FieldMap Map<String,String> paramMap
    );

    @FormUrlEncoded
    @POST(Api.REFRESH_USER)
    Observable<ApiResponse<UserDetailResponse>> refreshUser(
        @FieldMap Map<String,String> paramMap
    );

    @FormUrlEncoded
    @POST(Api.TOOL_AD)
    Observable<ApiResponse<AdvertModel>> getAd(
        @FieldMap Map<String,String> paramMap
    );

    /**
     * Reached through NetWorkRequest.unregister.
     */
    @FormUrlEncoded
    @POST(Api.LOGOUT)
    Observable<ApiResponse<Object>> logout(
        @FieldMap Map<String,String> paramMap
    );

}
