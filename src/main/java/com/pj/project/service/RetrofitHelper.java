/*
 * Builds the app's HTTP stack: an OkHttp client with fixed timeouts, a header interceptor and a
 * logging interceptor, wrapped in Retrofit. Retrofit parses bodies with FastJson and returns
 * RxJava observables. getInstance() returns one shared instance, created lazily with a JSON
 * content type, while getInstance(String) builds a fresh client and Retrofit on every call.
 * Services come from either instance through createService. createSig turns a URL's query
 * parameters into a sorted, key-prefixed, hashed signature.
 */
package com.pj.project.service;

import android.text.TextUtils;

import com.pj.project.service.entity.LoggerInterceptor;
import com.pj.project.service.entity.NullOnEmptyConverterFactory;
import com.selsarel.BaseApplication;

import java.util.HashMap;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import app.common.HashUtils;
import app.common.PreferenceStore;
import app.common.StringUtil;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

/**
 * 网络请求管理类，封装okhttp和retrofit
 */
public class RetrofitHelper {
    /**
     * 构造方法私有
     */
    private RetrofitHelper() {
        // The shared instance sends Content-Type application/json on every request.
        this("application/json");
    }

    private RetrofitHelper(String contentType) {
        //1、为OkHttp添加一些配置
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        //配置超时时间
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                //设置请求头
                .addInterceptor(chain -> {
                    Request original = chain.request();
                    HttpUrl url = original.url().newBuilder()
                            .build();
                    //添加通用请求头，如Content-Type、Authorization
                    String token = PreferenceStore.getInstance(BaseApplication.getApp()).getString("token");
                    String header;
                    // A stored non-blank token gives a Bearer header, except on URLs containing
                    // phoneLogin; for example, a phoneLogin call made with a saved token still
                    // gets the fixed Basic value.
                    if (!StringUtil.isBlank(token) && !url.toString().contains("phoneLogin")) {
                        header = "Bearer " + token;
                    } else {
                        header = "Basic dGVzdDp0ZXN0";
                    }
                    // header() replaces any Content-Type set by the call with the type this
                    // instance was built with.
                    Request request = original.newBuilder().url(url)
                            .header("Content-Type", contentType)
                            .addHeader("Connection", "keep-alive")
                            .addHeader("Authorization", header)
                            .build();
                    return chain.proceed(request);
                })
                //打印网络请求日志
                .addInterceptor(new LoggerInterceptor("NETWORKURL", true));

        OkHttpClient client = builder.build();
        this.client = client;

        //2、配置Retrofit
        retrofit = new Retrofit.Builder().baseUrl(System.getProperty("pj.server", "https://api.example:8183"))
                .client(client)
                .addConverterFactory(new NullOnEmptyConverterFactory())
                //FastJson
                .addConverterFactory(FastJsonConverterFactory.create())
                //RxJava
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * 创建RetrofitService接口实例
     */
    public <T> T createService(Class<T> clz) {
        return retrofit.create(clz);
    }


    private Retrofit retrofit;
    private OkHttpClient client;

    /**
     * RetrofitHelper的单例模式
     */
    public static RetrofitHelper getInstance() {
        // The holder class is initialized on first access, so INSTANCE is created once, on the
        // first call here.
        return SingletonHolder.INSTANCE;
    }

    public static class SingletonHolder {
        private static final RetrofitHelper INSTANCE = new RetrofitHelper();

        private SingletonHolder() {
        }
    }

    /**
     * 设置请求的Content-Type并返回新实例
     */
    public static RetrofitHelper getInstance(String ContentType) {
        // Returns a separate instance so only the caller's requests use this type.
        return new RetrofitHelper(ContentType);
    }

    //configured sig generation 拼接参数
    private static String createSig(HttpUrl url) {
        // A name repeated in the query keeps only its first value, since queryParameter returns
        // the first.
        HashMap<String, String> params = new HashMap<>();
        for (String name : url.queryParameterNames()) {
            params.put(name, url.queryParameter(name));
        }
        // Example: for ?b=2&a=1&c= the keys sort to a, b, c; c is skipped for its empty value, and
        // ENC_KEY followed by a1b2 is hashed and upper-cased.
        TreeSet<String> treeSet = new TreeSet<>(params.keySet());
        StringBuilder sb = new StringBuilder(100);
        sb.append(ENC_KEY);
        for (String key : treeSet) {
            String value = params.get(key);
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            sb.append(String.format("%s%s", key, value));
        }
        return HashUtils.hash(sb.toString()).toUpperCase();
    }

    private static final String ENC_KEY = "YOUR_SIGN_KEY";
    /**
     * In seconds, applied alike to the connect, read and write timeouts.
     */
    private static final long DEFAULT_TIMEOUT = 10L;
    private static final String SOURCE = "1002";


}
