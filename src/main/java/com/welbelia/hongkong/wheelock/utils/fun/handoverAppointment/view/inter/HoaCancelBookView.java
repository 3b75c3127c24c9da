package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter;

import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements HoaCancelBookView.
 */
public interface HoaCancelBookView extends
        BaseView {
    void showEmptyHoaCancelBookUi();

    void showFailHoaCancelBookUi();

    void showHoaCancelBookUi(String noAvailableHouseReason);

    void showLoadingHoaCancelBookUi();
}
