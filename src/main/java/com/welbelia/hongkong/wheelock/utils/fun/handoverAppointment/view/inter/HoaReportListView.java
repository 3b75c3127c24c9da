/*
 * The view contract of the report list, adding loading, shown, failed and empty states and the
 * action for a chosen report to the user view.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter;

import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaReportListBean;
import com.welbelia.utils.mvp.BaseView;

public interface HoaReportListView extends HoaUserView, BaseView {
    // 展示加载动画
    void showLoadingHoaReportListUi();

    // 展示列表UI
    void showHoaReportListUi();

    // 展示所选报告UI动作
    void showSelectedHoaReportUiAction(HoaReportListBean state);

    // 展示列表加载失败UI
    void showFailHoaReportListUi();

    // 展示列表为空UI
    void showEmptyHoaReportListUi();
}
