/*
 * The view contract of the time-slot list, with authority-failure handling, loading, shown, failed
 * and empty list states, and the action taken when a slot is chosen.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaSlotBean;
import com.welbelia.utils.mvp.BaseView;

public interface HoaSlotListView extends UserBadAuthorityView<UserInterface>, BaseView {
    // 加载动画
    void showLoadingHoaSlotListUi();

    // 列表UI
    void showHoaSlotListUi();

    // 展示所选时段UI动作
    void showSelectedHoaSlotUiAction(HoaSlotBean state);

    // 列表加载失败UI展示
    void showFailHoaSlotListUi();

    // 列表为空UI展示
    void showEmptyHoaSlotListUi();
}
