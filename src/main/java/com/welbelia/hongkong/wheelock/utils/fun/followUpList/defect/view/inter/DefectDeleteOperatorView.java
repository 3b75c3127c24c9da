/*
 * Declares the view for deleting defect matters: authority, follow-up user and base contracts plus
 * a success callback and closePage, with no failure callback.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulUserView;
import com.welbelia.utils.mvp.BaseView;

public interface DefectDeleteOperatorView extends
        UserBadAuthorityView<UserInterface>,
        FulUserView,
        BaseView
{
    void showDeleteMattersSuccUi();

    void closePage();
}
