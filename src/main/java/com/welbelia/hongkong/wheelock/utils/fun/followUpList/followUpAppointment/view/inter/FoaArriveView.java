package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter;

import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements FoaArriveView.
 */
public interface FoaArriveView extends
        BaseView {

    void showEmptyFoaArriveUi();

    void showFailFoaArriveUi();

    void showFoaArriveUi();

    void showLoadingFoaArriveUi();
}
