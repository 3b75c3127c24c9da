/*
 * Declares the view that shows a Foa result: it can open the evaluation screen, show an empty UI,
 * or switch to the screen for a given order state string.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter;

import com.welbelia.Module.moduleImpl.view.inter.PhoneCallView;
import com.welbelia.hkUtils.pc_hk.inter.UpdateUserInfoView;
import com.welbelia.utils.mvp.BaseView;

public interface FoaResultRecordStateView extends PhoneCallView,UpdateUserInfoView,HoaAndFulTipDialogView,BaseView{
    //显示Foa的评价的fragment
    void showFoaEvaluateUi();

    //显示空白UI
    void showEmptyUI();

    //跳转到显示具体状态的fragment,eg:维修review fragment,维修in progress fragment,维修cancel fragment等
    void setFoaStateUi(String foaOrderState);

}
