package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter;

import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements GetOtherInfoView.
 */
public interface GetOtherInfoView extends
        BaseView {
    void showEmptyOtherInfoUi(int otherDocumentKind);

    void showFailOtherInfoUi(int otherDocumentKind);

    void showLoadingOtherInfoUi(int otherDocumentKind);

    void showOtherInfoUi(int otherDocumentKind);
}
