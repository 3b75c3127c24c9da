/*
 * Receives an API result as a raw JSON string, an error on failure, or a required app update type.
 */
package com.valmera.projectsea.common.api.callback;

import com.valmera.projectsea.common.content.Constants;

/*
 * Handle API Callback
 */
public interface JsonCallback {
    void onSuccess(String resultJsonStr);
    void onFail(com.valmera.projectsea.base.model.Error error);
    void onAppUpdate(Constants.APP_UPDATE type);
}
