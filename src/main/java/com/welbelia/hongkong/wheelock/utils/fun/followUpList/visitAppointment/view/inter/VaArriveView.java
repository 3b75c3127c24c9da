/*
 * Four arrival load states: loading, empty, failed and loaded, none taking arguments.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter;

import com.welbelia.utils.mvp.BaseView;

public interface VaArriveView extends BaseView {
    void showLoadingVaArriveUi();

    void showEmptyVaArriveUi();

    void showFailVaArriveUi();

    void showVaArriveUi();
}
