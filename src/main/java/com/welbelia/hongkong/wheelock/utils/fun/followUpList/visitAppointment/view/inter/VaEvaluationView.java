/*
 * Evaluation page contract with user-authority and user-info update callbacks, an empty state, and
 * the evaluation, success and record-switch displays.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hkUtils.pc_hk.inter.UpdateUserInfoView;

import org.joda.time.DateTime;

public interface VaEvaluationView extends UserBadAuthorityView<UserInterface>, UpdateUserInfoView {
    void showEmptyUI();

    /**
     * 展示服务评价页面
     */
    void showEvaluationUi(final int totalStar, final String evaluationTitle);

    /**
     * 评价成功弹出评价成功页面
     */
    void showEvaluationSuccUi(final boolean isSticker, final int totalStar, final String evaluationTitle, final DateTime evaluationTime);

    /**
     * 关闭评价成功页面并且打开评价记录页面
     */
    void closeAndOpenEvaluationSuccUi();
}
