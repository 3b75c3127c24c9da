/*
 * House-setting contract with four load states: shown, empty, loading and failed, none taking
 * arguments.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter;

import com.welbelia.utils.mvp.BaseView;

/**
 * @Description: 房子设置
 */

public interface VaHouseSettingView extends BaseView {

    /**
     * 展示房子ui
     */
    void showHouseSettingUi();

    void showEmptyHouseSettingUi();

    void showLoadingHouseSettingUi();

    void showFailHouseSettingUi();

}
