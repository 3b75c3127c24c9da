package com.bramerel.positioning.positioning;

import com.valmera.projectsea.common.content.Constants;

/**
 * The merchant way-finding map screen as its presenter (MerchantMapPresenter) sees it.
 */
public interface MerchantMapView {
    void showLoading();

    void hideLoading();

    void onAppUpdate(Constants.APP_UPDATE type);

    void onFail(com.valmera.projectsea.base.model.Error error);

    void setMap(String mallName, String languageCode);

    void setMallFloorName(String mallFloorName);
}
