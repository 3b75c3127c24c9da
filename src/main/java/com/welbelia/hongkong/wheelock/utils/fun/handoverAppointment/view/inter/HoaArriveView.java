package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter;

import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements HoaArriveView.
 */
public interface HoaArriveView extends
        BaseView {
    void showEmptyHoaArriveUi();

    void showFailHoaArriveUi();

    void showHoaArriveUi();

    void showLoadingHoaArriveUi();
}
