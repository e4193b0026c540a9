package com.belnorex.base.network.net;

import com.belnorex.base.network.CommonParams;
import com.belnorex.base.network.NetWorkStringUtil;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.GsonUtil;
import com.belnorex.base.utils.LogUtil;

import fb.u;

import gb.h;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import pa.b0_2;
import pa.d0_2;
import pa.f0_2;
import pa.g0_2;
import pa.w;
import pa.y_2;
import pa.z_2;

import base.ApiConfig;

/**
 * 该类作用：构造Retrofit实例
 */
public class NetWork {
    /**
     * Seconds. Both client builders use this value.
     */
    private static final int DEFAULT_TIMEOUT = 60;

    /**
     * Every call builds a new client and a new builder. Nothing is cached between calls.
     */
    public static <T> T create(final Class<T> tclass) {
        return getRetrofit(ApiConfig.BASE_URL).b(tclass);
    }

    private static u getRetrofit(String s) {
        return new u.b().g(getOkhttpClient()).c(s).b(hb.a.f()).a(h.d()).e();
    }

    private static b0_2 getOkhttpClient() {
        b0_2.a builder = new b0_2.a();
        // The three builder timeouts all use DEFAULT_TIMEOUT, which is 60 seconds.
        builder.d(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.N(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.K(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.L(true);
        builder.a(new LogInterceptor());
        builder.a(new CommonParamInterceptor());
        // This step is skipped when createSslSocketFactory returns null.
        if (createSslSocketFactory() != null) {
            builder.M(createSslSocketFactory(), new TrustAllCerts());
        }
        return builder.b();
    }

    /**
     * Same settings as getOkhttpClient, without CommonParamInterceptor. Its logger passes the body
     * on unchanged instead of through responseString.
     */
    public static b0_2 getPureOkhttpClient() { //不添加公共参数的OkhttpClient
        b0_2.a builder = new b0_2.a();
        builder.d(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.N(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.K(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.L(true);
        builder.a(new BaiduLogInterceptor());
        if (createSslSocketFactory() != null) {
            builder.M(createSslSocketFactory(), new TrustAllCerts());
        }
        return builder.b();
    }

    private static SSLSocketFactory createSslSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            // The context is built with TrustAllCerts, so certificate checks go to the platform's
            // default trust manager. Returns null if TLS or init fails.
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, new TrustManager[]{new TrustAllCerts()}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.toString();
        }
        return ssfFactory;
    }

    /**
     * Despite its name, every check delegates to the system default X509TrustManager. A chain the
     * platform rejects throws CertificateException.
     */
    public static class TrustAllCerts implements X509TrustManager {
        // 证书校验交给系统默认的信任管理器
        private final X509TrustManager systemTrustManager = systemTrustManager();

        private TrustAllCerts() {
        }

        /**
         * Initialising with a null KeyStore loads the system default store. The first
         * X509TrustManager found is used, and IllegalStateException is thrown if there is none.
         */
        private static X509TrustManager systemTrustManager() {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (NoSuchAlgorithmException | KeyStoreException e) {
                throw new IllegalStateException(e);
            }
            throw new IllegalStateException("No X509TrustManager");
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
            systemTrustManager.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
            systemTrustManager.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return systemTrustManager.getAcceptedIssuers();
        }
    }

    public static class LogInterceptor implements y_2 {

        private LogInterceptor() {
        }

        @Override
        public f0_2 intercept(y_2.a chain) {
            LogUtil.i("request:" + chain.a().toString());
            f0_2 response = chain.b(chain.a());
            g0_2 responseBody = response.a();
            if (responseBody != null) {
                z_2 mediaType = responseBody.i();

                // The response is rebuilt with a body made from content and the original media
                // type. Callers therefore receive the string returned by responseString, not the
                // body as first read.
                String content = NetWorkStringUtil.responseString(responseBody.u());

                LogUtil.d("dev:" + content);
                responseBody = g0_2.m(content, mediaType);
                response = response.E().b(responseBody).c();

            }
            return response;
        }
    }

    public static class BaiduLogInterceptor implements y_2 {

        private BaiduLogInterceptor() {
        }

        @Override
        public f0_2 intercept(y_2.a chain) {
            LogUtil.i("request:" + chain.a());
            f0_2 response = chain.b(chain.a());
            g0_2 responseBody = response.a();
            if (responseBody != null) {
                z_2 mediaType = responseBody.i();

                // Unlike LogInterceptor, the content is logged and passed on unchanged.
                String content = responseBody.u();

                LogUtil.d("dev:" + content);
                responseBody = g0_2.m(content, mediaType);
                response = response.E().b(responseBody).c();

            }
            return response;
        }
    }


    public static class CommonParamInterceptor implements y_2 {

        private CommonParamInterceptor() {
        }

        @Override
        public f0_2 intercept(y_2.a chain) {

            // Only POST requests whose body is a pa.u are rewritten. All other requests go through
            // unchanged.
            d0_2 request = chain.a();


            //处理公共参数
            if (request.g().equals("POST")) {
                if (request.a() instanceof pa.u
                    && request.a() instanceof pa.u) {
                    pa.u requestBody = (pa.u) request.a();

                    if (requestBody != null) {
                        // Request fields are written after the common parameters, so a field with
                        // the same key overrides the common value. With a repeated field name, the
                        // last index wins.
                        Map<String, String> paramsMap = CommonParams.commonParam();
                        for (int i = 0; i < requestBody.m(); i++) {
                            paramsMap.put(requestBody.l(i), requestBody.n(i));
                        }


                        String post_body = GsonUtil.GsonToString(paramsMap);

                        String req = NetWorkStringUtil.requestString(post_body);
                        pa.u.a formBuilder = new pa.u.a();
                        // The outgoing form holds one req field built from the JSON of all
                        // parameters in place of the original fields.
                        formBuilder.a("req", req);
                        //已登录时附加用户参数
                        if (AppUtil.getLoginResponse().getUserVo() != null && AppUtil.getLoginResponse().getUserTokenVo() != null) {
                            // User fields go outside req as separate form fields. They are added
                            // only when both the user and the token objects are present.
                            Map<String,String> userInfoMap = CommonParams.userInfo();
                            for (Map.Entry<String, String> entry : userInfoMap.entrySet()) {
                                formBuilder.a(entry.getKey(),entry.getValue());
                            }
                        }
                        pa.u body = formBuilder.c();
                        return chain.b(request.h().f(body).a());
                    }
                }
            }
            return chain.b(request);
        }

        private w buildHeaders(d0_2 request,
            Map<String, String> commonParams) {
            w.a headerBuilder = request.e().c();

            Iterator iterator = commonParams.keySet().iterator();

            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                headerBuilder.a(key, commonParams.get(key));
            }

            return headerBuilder.f();
        }


    }
}
