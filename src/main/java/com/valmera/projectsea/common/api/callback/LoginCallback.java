/*
 * Receives a login result. On failure it passes a social name, social type and version along with
 * the error and status.
 */
package com.valmera.projectsea.common.api.callback;

import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.response.BaseResponse;

public interface LoginCallback {
    void onSuccess(BaseResponse baseResponse);
    void onFail(com.valmera.projectsea.base.model.Error error, String status, String socialName, int socialType, int version);
    void onAppUpdate(Constants.APP_UPDATE type);
}
