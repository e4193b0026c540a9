package com.belnorex.base.network.net;

import b9.i;

import g9.d;

/**
 * 该类作用：对返回错误码进行解析，返回给相应的订阅者
 *
 * @param <T> 请求的数据
 */
public class BaseFunc<T> implements d<ApiResponse<T>, i<T>> {
    @Override
    public i<T> apply(ApiResponse<T> tApiResponse) {
        // A login flag fails the stream even when status is 1. Both failure branches need getError
        // to be non-null.
        if (tApiResponse.isLogin() || tApiResponse.getStatus() != 1) { //登录失效或请求失败
            return i
                    .h(new BaseException(tApiResponse.getError().getMessage(), tApiResponse.isLogin(),
                            tApiResponse.getError().getCode()));
        } else { //正常
            return i.p(tApiResponse.getData());
        }
    }
}
