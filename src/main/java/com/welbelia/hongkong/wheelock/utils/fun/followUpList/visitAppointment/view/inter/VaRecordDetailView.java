/*
 * Record detail contract: four load states with the VaRecord passed on success, plus the inherited
 * cancel-booking, house-setting and user calls.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaRecord;
import com.welbelia.utils.mvp.BaseView;

public interface VaRecordDetailView
        extends
        VaCancelBookView,
        VaHouseSettingView,
        VaUserView,
        BaseView {

    void showLoadingVaRecordDetailUi();

    void showEmptyVaRecordDetailUi();

    void showFailVaRecordDetailUi();

    void showVaRecordDetailUi(final VaRecord vaRecord);
}
