/*
 * Report list contract: four load states, a callback with the chosen VaReportListBean, and user
 * calls inherited from VaUserView.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaReportListBean;
import com.welbelia.utils.mvp.BaseView;

public interface VaReportListView
        extends
        VaUserView,
        BaseView {
    void showSelectedVaReportUiAction(final VaReportListBean vaReportListBean);

    void showLoadingVaReportListUi();

    void showEmptyVaReportListUi();

    void showFailVaReportListUi();

    void showVaReportListUi();
}
