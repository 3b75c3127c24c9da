package com.valmera.projectsea.common.api.callback;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.model.User;
import com.valmera.projectsea.common.response.BaseResponse;

/*
 * Handle API Callback
 * * onSuccess(BaseResponse baseResponse): callback when success
 * * onFail(Error error, String status, User user): callback when fail
 * * onAppUpdate(): callback when app need to update
 */
public interface CheckEmailCallback {
    void onSuccess(BaseResponse baseResponse);
    /**
     * Failure also passes a status string and a User, which the social and JSON callbacks do not
     * carry.
     */
    void onFail(com.valmera.projectsea.base.model.Error error, String status, User user);
    void onAppUpdate(Constants.APP_UPDATE type);
}
