/*
 * Declares the view for a staff-side key submission change: authority, follow-up user and base
 * view contracts plus one success and one failure callback, with no prompt streams.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulUserView;
import com.welbelia.utils.mvp.BaseView;

public interface DefectChangeSubmitKeyOpsStaffView extends
        UserBadAuthorityView<UserInterface>,
        FulUserView,
        BaseView
{
    void showCompleteSubmitSuccUi();
    void showCompleteSubmitFailUi();
}
