/*
 * Four load states for other-info content (loading, empty, failed, shown); each call takes the
 * same int so callers say which repair type it concerns.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter;

import com.welbelia.utils.mvp.BaseView;

public interface GetOtherInfoView extends BaseView {
    void showLoadingOtherInfoUi(final int repairTypeForOtherTenant);

    void showEmptyOtherInfoUi(final int repairTypeForOtherTenant);

    void showFailOtherInfoUi(final int repairTypeForOtherTenant);

    void showOtherInfoUi(final int repairTypeForOtherTenant);
}
