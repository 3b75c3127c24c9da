/*
 * Declares the view for reporting an owner: one success and one failure callback on top of the
 * authority, follow-up user and base view contracts.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulUserView;
import com.welbelia.utils.mvp.BaseView;

public interface FulReportOwnerOpsView extends
        UserBadAuthorityView<UserInterface>,
        FulUserView,
        BaseView
{
    void showReportOwnerSuccUi();
    void showReportOwnerFailUi();
}
