/*
 * Lists what a repair list page must do: show its empty, failed, loading or filled list, and act
 * on a chosen defect.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements RepairListView.
 */
public interface RepairListView extends
        BaseView {
    void showEmptyRepairListUi();

    void showFailRepairListUi();

    /**
     * An overload of the no-argument form below that takes the dialog, refresh and refreshing
     * states as separate flags.
     */
    void showLoadingRepairListUi(boolean showDialogLoading, boolean showRefreshLoading, boolean isRefreshing);

    void showLoadingRepairListUi();

    void showRepairListUi();

    void showSelectedRepairUiAction(DefectBean repairBean);
}
