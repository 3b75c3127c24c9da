package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter;

import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements GetOtherInfoView.
 */
public interface GetOtherInfoView extends
        BaseView {
    void showEmptyOtherInfoUi(int i);

    void showFailOtherInfoUi(int i);

    void showLoadingOtherInfoUi(int i);

    void showOtherInfoUi(int i);
}
