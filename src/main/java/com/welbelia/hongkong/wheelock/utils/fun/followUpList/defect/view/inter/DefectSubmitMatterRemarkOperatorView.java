/*
 * Declares the view for matter remark operations. It has separate success callbacks for submitting
 * or updating a remark, changing the position class and changing the long-lead item, plus one
 * shared failure callback and closePage.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulUserView;
import com.welbelia.utils.mvp.BaseView;

public interface DefectSubmitMatterRemarkOperatorView extends
        UserBadAuthorityView<UserInterface>,
        FulUserView,
        BaseView
{
    void showSubmitMatterRemarkSuccUi();
    void showUpdateMatterRemarkSuccUi();
    void showChangePositionClassSuccUi();
    void showChangeLongLeadItemSuccUi();
    void showSubmitMatterRemarkFailUi();
    void closePage();
}
