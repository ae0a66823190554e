/*
 * Wraps a response stream so that failed subscriptions are retried through RetryWithDelay.
 * Subscription and unsubscription happen on the IO scheduler, results are delivered on the Android
 * main thread, and each item then passes through validateBody.
 */
package com.pj.project.service;

import com.pj.project.service.entity.ApiException;
import com.pj.project.service.entity.BaseDataBody;
import com.pj.project.service.entity.ResponseDataBody;

import rx.Observable;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

public class DefaultTransformer<T> implements Observable.Transformer<T, T> {

    private final int maxRetries;

    public DefaultTransformer(final int retries) {
        maxRetries = retries;
    }

    public static <T> DefaultTransformer<T> create(int retries) {
        return new DefaultTransformer<>(retries);
    }

    /**
     * 得到response.body()
     */
    public static Object validateBody(Object response) {
        // The cast requires every item to be a ResponseDataBody; an item of any other type fails
        // with a ClassCastException inside the map step.
        BaseDataBody responseDataBody = (ResponseDataBody) response;
        //服务端自己定义的响应代码
        if (responseDataBody.code == 0) {
            new ApiException(responseDataBody.code, responseDataBody.msg);
        }
        // 返回body
        return response;

    }

    /**
     * 得到数据是固定的格式
     */
    @Override
    public Observable<T> call(Observable<T> responseBodyObservable) {
        return responseBodyObservable
                .retryWhen(new RetryWithDelay(maxRetries, 3000))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(body -> (T) validateBody(body));
    }
}
