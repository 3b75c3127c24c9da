/*
 * Adapts an RxJava observer to IApiSubscriberCallBack, so transport failures and server results
 * with a non-success code both reach the callback as an ErrorResponse. onNext passes a result on
 * only when its code is 10000. Any other code becomes an error that carries the server's message
 * or a generic link-error text. onError maps the throwable to a localized message, reports it,
 * then calls onComplete, so the callback also sees onCompleted after a failure. The Disposable
 * kept from onSubscribe is disposed in onComplete.
 */
package com.velnevia.lib.common.http;

import android.net.ParseException;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.velnevia.lib.base.utils.ContextHolder;
import com.velnevia.lib.base.utils.GsonUtil;
import com.velnevia.lib.base.utils.LogUtil;
import com.velnevia.lib.base.utils.StringUtils;
import com.velnevia.lib.common.R;
import com.velnevia.lib.common.http.base.BaseApiResultData;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ApiSubscriber<T> implements Observer<T> {
    public Disposable d;
    public IApiSubscriberCallBack<T> callback;

    public ApiSubscriber(IApiSubscriberCallBack<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete() {
        // Runs on normal completion and also after every onError, because onError calls this
        // method.
        callback.onCompleted();
        // The check avoids disposing a subscription that is already disposed.
        if (!d.isDisposed()) {
            d.dispose();
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e("Subscriber onError", e.toString());
        // The defaults are code -3 and the link-exception text. The branches below change only the
        // message, except ResultErrorException, which can replace the whole response.
        ErrorResponse errorResponse = new ErrorResponse();
        errorResponse.setCode(-3);
        errorResponse.setMessage(ContextHolder.getContext().getResources().getString(R.string.net_error_for_link_exception));
        if (e instanceof HttpException) {
            // Several statuses share one text. 408 and 504 give the timeout message, and 500, 502
            // and 503 give the service-error message. Any status not listed falls back to the
            // link-exception text.
            switch (((HttpException) e).code()) {
                case 401:
                    // 表示没有权限请求
                    errorResponse.setMessage(ContextHolder.getContext().getResources().getString(R.string.net_error_for_access_unauthorized));
                    break;
                case 408:
                    //表示请求超时
                    errorResponse.setMessage(ContextHolder.getContext().getResources().getString(R.string.net_error_for_time_out));
                    break;
                case 500:
                    // 表示服务器内部错误
                    errorResponse.setMessage(ContextHolder.getContext().getResources().getString(R.string.net_error_for_service_error));
                    break;
                case 403:
                    // 表示拒绝请求
                    errorResponse.setMessage(ContextHolder.getContext().getResources().getString(R.string.net_error_for_access_denied));
                    break;
                case 404:
                    // 表示请求地址未找到
                    errorResponse.setMessage(ContextHolder.getContext().getResources().getString(R.string.net_error_for_not_find));
                    break;
                case 502:
                    // 表示错误网关
                    errorResponse.setMessage(ContextHolder.getContext().getResources().getString(R.string.net_error_for_service_error));
                    break;
                case 504:
                    // 表示网关超时
                    errorResponse.setMessage(ContextHolder.getContext().getResources().getString(R.string.net_error_for_time_out));
                    break;
                case 503:
                    // 表示服务不可用
                    errorResponse.setMessage(ContextHolder.getContext().getResources().getString(R.string.net_error_for_service_error));
                    break;
                default:
                    errorResponse.setMessage(ContextHolder.getContext().getResources().getString(R.string.net_error_for_link_exception));
                    break;
            }

        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            //  这三种exception都是解析异常
            errorResponse.setMessage(ContextHolder.getContext().getResources().getString(R.string.net_error_for_json));
        } else if (e instanceof ConnectException) {
            // A connection refusal and a failed TLS handshake both show the access-denied text.
            errorResponse.setMessage(ContextHolder.getContext().getResources().getString(R.string.net_error_for_access_denied));
        } else if (e instanceof SSLHandshakeException) {
            errorResponse.setMessage(ContextHolder.getContext().getResources().getString(R.string.net_error_for_access_denied));
        } else if (e instanceof ResultErrorException) {
            // The exception message is read as the JSON of an ErrorResponse. If it is non-empty,
            // it replaces the default, code included. If it is empty, code -3 and the link text
            // stay.
            String json = e.getMessage();
            if (!TextUtils.isEmpty(json)) {
                errorResponse = (ErrorResponse) GsonUtil.toClass(json, ErrorResponse.class);
            }
        }
        // The error is reported before onComplete, so onCompleted always follows onError here.
        callback.onError(errorResponse);
        onComplete();
    }

    @Override
    public void onNext(T data) {
        // Every emitted item must be a BaseApiResultData, because the cast is unchecked against T.
        BaseApiResultData baseApiResultData = (BaseApiResultData) data;
        // 10000 is the only success code. For example, code 20001 with an empty msg reaches
        // onError with code 20001 and the link-exception text.
        if (baseApiResultData.getCode() == 10000) {
            callback.onNext(data);
        } else {
            ErrorResponse errorResponse = new ErrorResponse();
            errorResponse.setCode(baseApiResultData.getCode());
            if (!StringUtils.isEmpty(baseApiResultData.getMsg())) {
                errorResponse.setMessage(baseApiResultData.getMsg());
            } else {
                errorResponse.setMessage(ContextHolder.getContext().getResources().getString(R.string.net_error_for_link_exception));
            }
            // This path does not call onComplete itself. onCompleted arrives only if the stream
            // later completes.
            callback.onError(errorResponse);
        }
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        // Kept so that onComplete can dispose the subscription.
        this.d = d;
    }
}
