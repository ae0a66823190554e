/*
 * Base RxJava subscriber for API calls that funnels every outcome into the two abstract callbacks.
 * onNext treats the emitted value as a ResponseDataBody envelope and calls callback only when it
 * is non-null with code 0. Otherwise callbackError gets the envelope's msg, or a fixed
 * server-error text. onError logs the throwable first and then sorts it by type: HTTP errors are
 * read from their error body, and ApiException passes its string form. Connection, timeout, JSON
 * and any other failures get fixed messages that are also toasted. Subclasses implement callback
 * and callbackError; onStart and onCompleted do nothing.
 */
package com.pj.project.service.entity;

import com.alibaba.fastjson.JSONException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import app.common.JsonUtils;
import app.common.LogUtils;
import app.common.StringUtil;
import app.common.ToastUtil;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class ApiSubscriber<T> extends Subscriber<T> {
    @Override
    public void onStart() {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.logError("NETWORKURL", String.valueOf(e));
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            try {
                // Reads the raw error body; a failed read lands in the IOException branch, which
                // reports that exception's text instead.
                String errorString = httpException.response().errorBody().string();
                LogUtils.logError("NETWORKURL_error", errorString);
                if (!StringUtil.isBlank(errorString)) {
                    // Prefers the msg field of the parsed envelope and falls back to the raw body
                    // text when parsing yields null or msg is blank.
                    ResponseDataBody responseData = JsonUtils.fromJson(errorString
                            , ResponseDataBody.class);
                    if (responseData != null) {
                        if (!StringUtil.isBlank(responseData.msg)) {
                            callbackError(responseData.msg);
                        } else {
                            callbackError(errorString);
                        }
                    } else {
                        callbackError(errorString);
                    }
                } else {
                    callbackError(e.toString());
                }
            } catch (IOException e1) {
                e1.printStackTrace();
                callbackError(e1.toString());
            }

        } else if (e instanceof ApiException) {
            // Only the code is logged; the message handed on is the exception's string form, with
            // no toast.
            LogUtils.logError("NETWORKURL", String.valueOf(((ApiException)e).getCode()));
            callbackError(String.valueOf(e));
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            callbackError("网络异常，请检查网络");
            ToastUtil.show("网络异常，请检查网络");
        } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
            callbackError("网络不畅，请稍后再试");
            ToastUtil.show("网络不畅，请稍后再试！");
        } else if (e instanceof JSONException) {//服务器返回数据错误
            callbackError("数据解析异常");
            ToastUtil.show("数据解析异常");
        } else {
            callbackError("服务端错误");
            ToastUtil.show("服务端错误");
        }
        e.printStackTrace();
    }

    @Override
    public void onNext(T t) {
        //判断返回数据是否为空并且结构成功
        ResponseDataBody result = (ResponseDataBody) t;
        // Success needs a non-null value and code 0; e.g. code 1 goes to callbackError with its
        // msg, and a null value gets the fixed server-error text.
        boolean success = (t != null) && (result.code == 0);
        if(success){
            callback(t);
        }else{
            callbackError(result != null ? result.msg : "服务端错误");
        }
    }

    public abstract void callback(T t);
    public abstract void callbackError(String errorMsg);
}
