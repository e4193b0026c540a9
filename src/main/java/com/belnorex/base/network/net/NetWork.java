/*
 * Builds Retrofit services for ApiConfig.BASE_URL. Each create call makes a new OkHttpClient with
 * 60-second timeouts and connection retry. The client logs each call and passes the response body
 * through NetWorkStringUtil.responseString, and it repackages POST form bodies with common
 * parameters. Both clients use a TLS socket factory whose trust decisions come from the platform's
 * default trust manager. getPureOkhttpClient builds a similar client with only a plain logging
 * interceptor that leaves bodies untouched.
 */
package com.belnorex.base.network.net;

import com.belnorex.base.network.CommonParams;
import com.belnorex.base.network.NetWorkStringUtil;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.GsonUtil;
import com.belnorex.base.utils.LogUtil;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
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

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import base.ApiConfig;

/**
 * 该类作用：构造Retrofit实例
 */
public class NetWork {
    /**
     * Seconds, applied separately to connect, write and read.
     */
    private static final int DEFAULT_TIMEOUT = 60;

    public static <T> T create(final Class<T> tclass) {
        // Nothing is cached: every call constructs a new Retrofit and a new OkHttpClient.
        return getRetrofit(ApiConfig.BASE_URL).create(tclass);
    }

    private static Retrofit getRetrofit(String baseUrl) {
        // Gson converts the bodies after the interceptors have rewritten them, and the RxJava 2
        // adapter lets NetWorkApi methods return Observable.
        return new Retrofit.Builder().client(getOkhttpClient()).baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    private static OkHttpClient getOkhttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        // OkHttp runs application interceptors in the order they are added. LogInterceptor
        // therefore logs the request before CommonParamInterceptor rewrites it, and receives the
        // response only after it has passed back through CommonParamInterceptor.
        builder.addInterceptor(new LogInterceptor());
        builder.addInterceptor(new CommonParamInterceptor());
        // A null factory means TLS setup failed, and the builder then keeps OkHttp's default. The
        // method is called twice, each time building a new SSLContext, and the second result is
        // the one installed.
        if (createSslSocketFactory() != null) {
            builder.sslSocketFactory(createSslSocketFactory(), new TrustAllCerts());
        }
        return builder.build();
    }

    public static OkHttpClient getPureOkhttpClient() { //不添加公共参数的OkhttpClient
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        // Unlike LogInterceptor, this logs the body and returns it without NetWorkStringUtil
        // conversion.
        builder.addInterceptor(new BaiduLogInterceptor());
        if (createSslSocketFactory() != null) {
            builder.sslSocketFactory(createSslSocketFactory(), new TrustAllCerts());
        }
        return builder.build();
    }

    private static SSLSocketFactory createSslSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; server checks go through
            // TrustAllCerts.
            sc.init(null, new TrustManager[]{new TrustAllCerts()}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            // The exception is not rethrown, and null is returned.
            e.toString();
        }
        return ssfFactory;
    }

    /**
     * Delegates every check to the first X509TrustManager of the default TrustManagerFactory, so
     * certificate chains are judged as the platform would judge them.
     */
    public static class TrustAllCerts implements X509TrustManager {
        // 证书校验交给系统默认的信任管理器
        private final X509TrustManager systemTrustManager = systemTrustManager();

        private TrustAllCerts() {
        }

        private static X509TrustManager systemTrustManager() {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default trust store.
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (NoSuchAlgorithmException | KeyStoreException e) {
                throw new IllegalStateException(e);
            }
            // Thrown when the factory offers no X509 manager. This runs while TrustAllCerts is
            // being constructed, and the catch in createSslSocketFactory does not cover it, so
            // building the client then fails.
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

    public static class LogInterceptor implements Interceptor {

        private LogInterceptor() {
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            LogUtil.i("request:" + chain.request().toString());
            // The request logged is the one this interceptor received, before any later
            // interceptor changes it.
            Response response = chain.proceed(chain.request());
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                MediaType mediaType = responseBody.contentType();

                // string() consumes the body, so it is rebuilt below. The output of responseString
                // replaces the server's bytes for everything downstream, Gson included. The whole
                // body is held in memory.
                String content = NetWorkStringUtil.responseString(responseBody.string());

                LogUtil.d("dev:" + content);
                // Keeps the original media type, so the converter sees the same content type.
                responseBody = ResponseBody.create(content, mediaType);
                response = response.newBuilder().body(responseBody).build();

            }
            return response;
        }
    }

    public static class BaiduLogInterceptor implements Interceptor {

        private BaiduLogInterceptor() {
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            LogUtil.i("request:" + chain.request());
            Response response = chain.proceed(chain.request());
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                MediaType mediaType = responseBody.contentType();

                String content = responseBody.string();

                LogUtil.d("dev:" + content);
                responseBody = ResponseBody.create(content, mediaType);
                response = response.newBuilder().body(responseBody).build();

            }
            return response;
        }
    }


    public static class CommonParamInterceptor implements Interceptor {

        private CommonParamInterceptor() {
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {

            // Only POST requests whose body is a FormBody are rewritten. All other requests go through
            // unchanged.
            Request request = chain.request();


            //处理公共参数
            if (request.method().equals("POST")) {
                if (request.body() instanceof FormBody) {
                    FormBody requestBody = (FormBody) request.body();

                    if (requestBody != null) {
                        // Common entries go in first, so a form field with the same name
                        // overwrites the common value.
                        Map<String, String> paramsMap = CommonParams.commonParam();
                        for (int i = 0; i < requestBody.size(); i++) {
                            paramsMap.put(requestBody.name(i), requestBody.value(i));
                        }


                        // Example: a form with itemId and payType becomes one JSON object holding
                        // those two plus the common entries, and requestString turns that into the
                        // single field req.
                        String post_body = GsonUtil.GsonToString(paramsMap);

                        String req = NetWorkStringUtil.requestString(post_body);
                        FormBody.Builder formBuilder = new FormBody.Builder();
                        formBuilder.add("req", req);
                        //已登录时附加用户参数
                        if (AppUtil.getLoginResponse().getUserVo() != null && AppUtil.getLoginResponse().getUserTokenVo() != null) {
                            // These user entries are added as plain fields beside req, not inside
                            // the encoded JSON.
                            Map<String,String> userInfoMap = CommonParams.userInfo();
                            for (Map.Entry<String, String> entry : userInfoMap.entrySet()) {
                                formBuilder.add(entry.getKey(),entry.getValue());
                            }
                        }
                        FormBody body = formBuilder.build();
                        // Keeps the URL and headers and replaces only the body. A form with zero
                        // fields is still rewritten and carries only the common entries.
                        return chain.proceed(request.newBuilder().post(body).build());
                    }
                }
            }
            return chain.proceed(request);
        }

        private Headers buildHeaders(Request request,
            Map<String, String> commonParams) {
            Headers.Builder headerBuilder = request.headers().newBuilder();

            Iterator iterator = commonParams.keySet().iterator();

            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                headerBuilder.add(key, commonParams.get(key));
            }

            return headerBuilder.build();
        }


    }
}
