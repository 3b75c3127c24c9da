package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter;

import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HandoverAppointmentRecord;
import com.welbelia.utils.mvp.BaseView;

/**
 * 定义：交楼预约记录列表UI接口类
 */
public interface HoaRecordMultiListView extends HoaArriveView, HoaUserView, BaseView {

    // 展示加载中交楼预约列表数据UI
    void showLoadingRepairListUi(boolean pullToRefresh, boolean loadMore, boolean loadFirstOrLastPage);

    // 展示交楼预约列表UI
    void showRepairListUi();

    // 展示交楼预约列表详情UI动作
    void showSelectedRepairUiAction(HandoverAppointmentRecord repairRecord);

    // 展示交楼预约列表更新失败UI动作
    void showFailRepairListUi();

    // 展示无交楼预约信息UI
    void showEmptyRepairListUi();
}
