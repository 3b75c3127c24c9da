/*
 * Sends a Retrofit response to a ServerCallback, judging success by the result string in the
 * body's meta rather than by the HTTP status. Any non-null body is stored as JSON in
 * GlobalOneAppData before dispatch. Transport errors go through BasicErrorHandler to onFail.
 */
package com.valmera.projectsea.common.api;

import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.error.BasicErrorHandler;
import com.valmera.projectsea.common.api.callback.ServerCallback;
import com.valmera.projectsea.common.model.Meta;
import com.valmera.projectsea.common.response.BaseResponse;
import com.valmera.projectsea.common.util.ResUtil;

import io.reactivex.observers.DisposableSingleObserver;

import retrofit2.Response;

public class MyDisposableSingleObserver<T extends BaseResponse> extends DisposableSingleObserver<Response<T>> {
    public ServerCallback callback;

    public MyDisposableSingleObserver(ServerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<T> response) {
        if (response.body() != null) {
            GlobalOneAppData.INSTANCE.setApiResponse(Json.encode(response.body()));
        }
        // The result can only be read when both the body and its meta exist; if either is missing,
        // the generic SYS001 error is sent.
        if (response.body() != null && response.body().getMeta() != null) {
            if (isSuccess(response.body().getMeta())) {
                callback.onSuccess(response.body());
            } else {
                // A meta that is not a success reports the server's own error code and message,
                // with false as the last argument.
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
        e.printStackTrace();
        callback.onFail(new BasicErrorHandler().extraError(e));
    }

    /**
     * The match is exact and case-sensitive: "success" passes, while "Success" or "ok" fail.
     * getResult() must not be null, or equals throws.
     */
    public static boolean isSuccess(Meta meta) {
        return meta.getResult().equals("success");
    }
}
