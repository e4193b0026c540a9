/*
 * Unwraps an ApiResponse envelope into its data, or into an error that carries the server's
 * message, code and login flag.
 */
package com.belnorex.base.network.net;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

/**
 * 该类作用：对返回错误码进行解析，返回给相应的订阅者
 *
 * @param <T> 请求的数据
 */
public class BaseFunc<T> implements Function<ApiResponse<T>, Observable<T>> {
    @Override
    public Observable<T> apply(ApiResponse<T> tApiResponse) {
        // Example: status 1 with isLogin false passes; status 0, or any status with isLogin true,
        // becomes a BaseException error.
        if (tApiResponse.isLogin() || tApiResponse.getStatus() != 1) { //登录失效或请求失败
            return Observable
                    .error(new BaseException(tApiResponse.getError().getMessage(), tApiResponse.isLogin(),
                            tApiResponse.getError().getCode()));
        } else { //正常
            // RxJava 2's just rejects null, so a status-1 response without data ends in a
            // NullPointerException delivered to onError.
            return Observable.just(tApiResponse.getData());
        }
    }
}
