package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter;

import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HandoverAppointmentRecord;
import com.welbelia.utils.mvp.BaseView;

/**
 * 定义：交楼预约记录明细UI接口类
 */
public interface HoaRecordDetailView extends HoaCancelBookView, HoaHouseSettingView, HoaUserView, BaseView {
    // 展示正在加载交楼预约记录明细UI
    void showLoadingHoaRecordDetailUi();
    // 展示更新交楼预约记录明细UI
    void showHoaRecordDetailUi(HandoverAppointmentRecord repairRecord);
    // 展示无交楼预约记录UI
    void showEmptyHoaRecordDetailUi();
    // 展示交楼预约记录加载失败UI
    void showFailHoaRecordDetailUi();
}
