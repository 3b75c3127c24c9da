/*
 * Works like the other Response observers, but for OneAppServerCallback and BaseOneAppResponse.
 * The body's JSON is saved in GlobalOneAppData, then the callback gets either the body or an error
 * built by BasicErrorHandler. The callback comes from the constructor, and ServerSourceKdpApi
 * creates one observer per request.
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

public class OneAppDisposableSingleObserver<T extends BaseOneAppResponse> extends DisposableSingleObserver<Response<T>> {

    public OneAppServerCallback callback;

    public OneAppDisposableSingleObserver(OneAppServerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<T> response) {
        if (response.body() != null) {
            GlobalOneAppData.INSTANCE.setApiResponse(Json.encode(response.body()));
        }
        // Body and meta must both be present; otherwise the generic SYS001 error is sent, even for
        // a 2xx reply.
        if (response.body() != null && response.body().getMeta() != null) {
            // Here the HTTP status decides, so a 2xx reply with a meta succeeds whatever the meta
            // says.
            if(response.isSuccessful()) {
                callback.onSuccess(response.body());
            } else {
                RestfulApiResponseException exception = new RestfulApiResponseException(response.body().getMeta().getErrorCode(), response.body().getMeta().getErrorMessage(), null, false);
                callback.onFail(new BasicErrorHandler().extraError(exception));
            }
        } else {
            RestfulApiResponseException exception = new RestfulApiResponseException("SYS001", ResUtil.getString("v4_general_unknown_error_message"), null, true);
            callback.onFail(new BasicErrorHandler().extraError(exception));
        }
    }

    @Override
    public void onError(Throwable e) {
        // Network failures, timeouts and body conversion errors arrive here instead of in
        // onSuccess.
        e.printStackTrace();
        callback.onFail(new BasicErrorHandler().extraError(e));
    }
}
