/*
 * Screen-side callbacks for loading work: show or hide progress, report a failure, or signal an
 * app update.
 */
package com.valmera.projectsea.core.base;

import com.valmera.projectsea.common.content.Constants;

public interface LoadDataView {
    void showLoading();
    void hideLoading();
    void onFail(com.valmera.projectsea.base.model.Error error);
    void onAppUpdate(Constants.APP_UPDATE appUpdate);
}
