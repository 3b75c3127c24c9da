/*
 * Receives a social check result: the response on success, an error plus a status string on
 * failure, or an app update type.
 */
package com.valmera.projectsea.common.api.callback;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.response.BaseResponse;

public interface CheckSocialCallback {
    void onSuccess(BaseResponse baseResponse);
    void onFail(com.valmera.projectsea.base.model.Error error, String status);
    void onAppUpdate(Constants.APP_UPDATE type);
}
