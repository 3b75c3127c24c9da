/*
 * Record list contract: list load states, where loading carries three flags, a callback for the
 * selected VaRecord, arrival states and user calls.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaRecord;
import com.welbelia.utils.mvp.BaseView;

public interface VaRecordMultiListView extends
        VaArriveView,
        VaUserView,
        BaseView {
    void showSelectedRepairUiAction(final VaRecord vaRecord);

    void showLoadingRepairListUi(final boolean isManualJive, final boolean isNext, final boolean isNew);

    void showEmptyRepairListUi();

    void showFailRepairListUi();

    void showRepairListUi();

}
