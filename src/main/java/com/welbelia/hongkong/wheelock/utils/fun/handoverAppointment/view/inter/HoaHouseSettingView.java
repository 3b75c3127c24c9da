package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter;

import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements HoaHouseSettingView.
 */
public interface HoaHouseSettingView extends
        BaseView {
    void showEmptyHouseSettingUi();

    void showFailHouseSettingUi();

    void showHouseSettingUi();

    void showLoadingHouseSettingUi();
}
