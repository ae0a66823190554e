/*
 * An OkHttp interceptor that logs each call through LogUtils under the given tag. First it logs
 * the request line and any text-like body, then it passes the request on, then it logs the status
 * code, url and elapsed time. Finally, if showResponse is set, it logs the response body. isText
 * decides which bodies are logged. Binary content, such as multipart uploads or images, is left
 * out, so large payloads are neither copied into memory nor written to the log.
 */
package com.pj.project.service.entity;

import java.io.IOException;

import app.common.LogUtils;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * 打印网络请求日志: method, url and body of each request; code, time and (if showResponse) body of
 * each response.
 */
public class LoggerInterceptor implements Interceptor {

    private final String tag;
    private final boolean showResponse;

    public LoggerInterceptor(String tag, boolean showResponse) {
        this.tag = tag;
        this.showResponse = showResponse;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        StringBuilder sb = new StringBuilder();
        sb.append(request.method()).append(' ').append(request.url());
        RequestBody body = request.body();
        // The body is written into a separate buffer to be logged; the request passed on
        // afterwards is unchanged.
        if (body != null && isText(body.contentType())) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            sb.append('\n').append(buffer.readUtf8());
        }
        LogUtils.logDebug(tag, sb.toString());

        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        // The time covers everything after this interceptor in the chain, including the network
        // round trip.
        long took = System.currentTimeMillis() - start;
        LogUtils.logDebug(tag, response.code() + " " + request.url() + " (" + took + "ms)");
        ResponseBody responseBody = response.body();
        if (showResponse && responseBody != null && isText(responseBody.contentType())) {
            // peekBody leaves the body unread for the converters.
            LogUtils.logDebug(tag, response.peekBody(Long.MAX_VALUE).string());
        }
        return response;
    }

    private static boolean isText(MediaType type) {
        // A body without a content type is treated as binary and is not logged.
        if (type == null) {
            return false;
        }
        String subtype = type.subtype();
        // For example, "application/json; charset=utf-8" has subtype "json" and is logged;
        // "multipart/form-data" and "image/png" are not.
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded") || subtype.contains("html");
    }
}
