package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.BoundedDateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulUserView;
import com.welbelia.utils.mvp.BaseView;

/**
 * Extends BoundedDateTimePickerView, so the check flow can pick a date and time through this view.
 */
public interface DefectCheckOperatorView extends
        BoundedDateTimePickerView,
        UserBadAuthorityView<UserInterface>,
        FulUserView,
        BaseView
{
    /**
     * Takes no data; the result details stay with the caller.
     */
    void showSubmitCheckSuccUi();

    void closePage();
}
