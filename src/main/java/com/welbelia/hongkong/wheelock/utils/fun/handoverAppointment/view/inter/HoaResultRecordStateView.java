/*
 * The view contract of the result-record state page: phone calls, tip dialogs, evaluation, state
 * text and an empty-UI hook.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter;

import com.welbelia.Module.moduleImpl.view.inter.PhoneCallView;
import com.welbelia.utils.mvp.BaseView;

public interface HoaResultRecordStateView extends PhoneCallView, HoaAndFulTipDialogView, BaseView {
    // 展示客户评价
    void showHoaEvaluateUi();
    // 根据UI更改该方法
    void showEmptyUI();

    // 更新交楼预约状态
    void setHoaStateUi(String state);
}
