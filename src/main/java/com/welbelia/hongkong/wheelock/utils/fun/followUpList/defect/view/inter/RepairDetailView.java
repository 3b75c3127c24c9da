/*
 * Declares the view for a repair detail screen. It has loading, failure, empty and filled states,
 * an extra showMatterListUi8Position state, and a selection callback.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulMatter;
import com.welbelia.utils.mvp.BaseView;

public interface RepairDetailView extends
        UserBadAuthorityView<UserInterface>,
        BaseView
{
    void showLoadingRepairDetailUi();
    void showFailRepairDetailUi();
    void showEmptyRepairDetailUi();

    void showMatterListUi8Position();

    void showRepairDetailUi();
    /**
     * The parameter is named pDefectBean but its type is FulMatter, not DefectBean, so go by the
     * type when passing the selected item.
     */
    void showSelectedDefectUiAction(FulMatter pDefectBean);
}
