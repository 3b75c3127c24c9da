package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hkUtils.pc_hk.inter.UpdateUserInfoView;

import org.joda.time.DateTime;

/**
 * @description Foa的服务评价展示的界面的接口
 */
public interface FoaEvaluationView extends UserBadAuthorityView<UserInterface>,UpdateUserInfoView {

    /**
     * @description 显示需要用户自评的UI
     */
    void showEvaluationUi(int grade, String evaluate);

    /**
     * @description 显示用户自评的结果的UI
     * @param isSuccess ：评价是否成功
     */
    void showEvaluationSuccUi(boolean isSuccess, int grade, String evaluate, DateTime evaluateDate);

    //关闭显示评价的fragment并回到显示页面
    void closeAndOpenEvaluationSuccUi();

    //显示空白UI
    void showEmptyUI();

}
