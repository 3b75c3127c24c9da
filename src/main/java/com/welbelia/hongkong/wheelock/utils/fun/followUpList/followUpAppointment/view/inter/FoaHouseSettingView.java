package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter;

import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements FoaHouseSettingView.
 */
public interface FoaHouseSettingView extends
        BaseView {
    void showEmptyHouseSettingUi();

    void showFailHouseSettingUi();

    void showHouseSettingUi();

    void showLoadingHouseSettingUi();
}
