package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.DateTimePickerView1;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulUserView;
import com.welbelia.utils.mvp.BaseView;

/**
 * Submitting a remark can involve a date and time through DateTimePickerView1.
 */
public interface DefectSubmitRemarkOperatorView extends
        DateTimePickerView1,
        UserBadAuthorityView<UserInterface>,
        FulUserView,
        BaseView
{
    void showSubmitRemarkSuccUi();

    void closePage();
}
