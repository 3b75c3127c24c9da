/*
 * Result record contract: one call fills the record display with six ready-made strings for
 * status, date-time, location, service, waiting time and worker.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;

public interface VaResultRecordView extends UserBadAuthorityView<UserInterface>, VaUserView {
    /**
     * 设置保养记录ui
     */
    void setVaRecordInfoUi(final String vaStatusString, final String vaDateTime, final String locationTxtViewString, final String vaServiceString, final String waitingTimeString, final String vaWorkerString);
}
