/*
 * Declares the view for submitting a remark: a success callback and closePage on top of the
 * authority, follow-up user and base contracts. Unlike the matter remark view, it declares no
 * failure callback.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.BoundedDateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulUserView;
import com.welbelia.utils.mvp.BaseView;

/**
 * Submitting a remark can involve a date and time through BoundedDateTimePickerView.
 */
public interface DefectSubmitRemarkOperatorView extends
        BoundedDateTimePickerView,
        UserBadAuthorityView<UserInterface>,
        FulUserView,
        BaseView
{
    void showSubmitRemarkSuccUi();

    void closePage();
}
