/*
 * Declares the view for a paged repair list. It has a loading state driven by three flags,
 * failure, empty and filled states, a first-page success callback, and a callback carrying the
 * selected DefectBean.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulUserView;
import com.welbelia.utils.mvp.BaseView;

public interface RepairMultiListView extends
        UserBadAuthorityView<UserInterface>,
        FulUserView,
        BaseView
{
    /**
     * The three flags arrive as separate booleans, so callers must pass them in the order
     * isNotLoading, isLoadingMore, isFirstRefresh; swapping two still compiles.
     */
    void showLoadingRepairListUi(boolean isNotLoading,boolean isLoadingMore,boolean isFirstRefresh);
    void showFailRepairListUi();
    void showEmptyRepairListUi();

    void showRepairListUi();
    void showSelectedRepairUiAction(DefectBean pDefectBean);

    void showGetRepairListFirstPageSuccUi();
}
