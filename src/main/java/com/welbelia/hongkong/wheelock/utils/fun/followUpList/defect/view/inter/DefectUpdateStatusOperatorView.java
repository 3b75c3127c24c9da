/*
 * Declares the view for updating a defect's status: a success callback that receives the status as
 * an int, plus showSubmitCheckUi and closePage.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulUserView;
import com.welbelia.utils.mvp.BaseView;

public interface DefectUpdateStatusOperatorView extends
        UserBadAuthorityView<UserInterface>,
        FulUserView,
        BaseView
{
    /**
     * pDefectStatus is a raw int with no declared range, so the codes it may carry are fixed by
     * callers, not by this interface.
     */
    void showUpdateStatusSuccUi(int pDefectStatus);
    void showSubmitCheckUi();
    void closePage();
}
