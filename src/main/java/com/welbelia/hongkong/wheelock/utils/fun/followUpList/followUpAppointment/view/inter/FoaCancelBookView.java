package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter;

import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements FoaCancelBookView.
 */
public interface FoaCancelBookView extends
        BaseView {
    void showEmptyFoaCancelBookUi();

    void showFailFoaCancelBookUi();

    void showFoaCancelBookUi(String eventId);

    void showLoadingFoaCancelBookUi();
}
