/*
 * Lists what a repair-state list page must do: show its empty, failed, loading or filled list, act
 * on a chosen state and show a title.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.view.inter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.bean.RepairStateBean;
import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements RepairStateListView.
 */
public interface RepairStateListView extends
        BaseView {
    void showEmptyRepairStateListUi();

    void showFailRepairStateListUi();

    void showLoadingRepairStateListUi();

    void showRepairStateListUi();

    void showSelectedRepairStateUiAction(RepairStateBean repairStateBean);

    /**
     * Takes the title as a ready string.
     */
    void showTitleUi(String title);
}
