/*
 * Turns a Retrofit response from a single-value RxJava call into a success or a failure on
 * OneAppServerCallback. Any body is first saved as JSON in GlobalOneAppData. No constructor sets
 * the callback field, so it must be assigned before subscribing.
 */
package com.valmera.projectsea.common.api;

import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException;
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.error.BasicErrorHandler;
import com.valmera.projectsea.common.api.callback.OneAppServerCallback;
import com.valmera.projectsea.common.util.ResUtil;

import io.reactivex.observers.DisposableSingleObserver;

import retrofit2.Response;

public class KdpVisaDisposableSingleObserver<T extends BaseOneAppResponse> extends DisposableSingleObserver<Response<T>> {

    public OneAppServerCallback callback;

    @Override
    public void onSuccess(Response<T> response) {
        if (response.body() != null) {
            GlobalOneAppData.INSTANCE.setApiResponse(Json.encode(response.body()));
        }
        // A missing body gives the generic SYS001 error with the localized unknown-error message.
        // It passes true as the last argument, where the server-error path passes false.
        if (response.body() == null) {
            RestfulApiResponseException exception = new RestfulApiResponseException("SYS001", ResUtil.getString("v4_general_unknown_error_message"), null, true);
            callback.onFail(new BasicErrorHandler().extraError(exception));
            return ;
        }
        // With a body present, the HTTP status decides the outcome, not the body's meta: codes 200
        // to 299 succeed.
        if(response.isSuccessful()) {
            callback.onSuccess(response.body());
        } else {
            RestfulApiResponseException exception = new RestfulApiResponseException(response.body().getMeta().getErrorCode(), response.body().getMeta().getErrorMessage(), null, false);
            callback.onFail(new BasicErrorHandler().extraError(exception));
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        callback.onFail(new BasicErrorHandler().extraError(e));
    }
}
