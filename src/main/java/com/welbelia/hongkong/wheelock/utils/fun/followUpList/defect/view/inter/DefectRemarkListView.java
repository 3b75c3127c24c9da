/*
 * Declares the view for a defect remark list. It has loading, failure, empty and filled-list
 * states, and a callback that carries the RemarkBean the user selected.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.RemarkBean;
import com.welbelia.utils.mvp.BaseView;

public interface DefectRemarkListView extends
        UserBadAuthorityView<UserInterface>,
        BaseView
{
    void showLoadingRemarkListUi();
    void showFailRemarkListUi();
    void showEmptyRemarkListUi();

    void showRemarkListUi();
    void showSelectedRemarkUiAction(RemarkBean pRemarkBean);
}
