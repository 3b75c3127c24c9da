/*
 * State list contract: four load states and a selection callback with VaStateBean.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter;

import androidx.annotation.StringRes;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaStateBean;
import com.welbelia.utils.mvp.BaseView;

public interface VaStateListView extends
        BaseView {
    void showSelectedRepairStateUiAction(final VaStateBean vaStateBean);

    void showTitleUi(@StringRes final int titleStringRes);

    void showLoadingRepairStateListUi();

    void showEmptyRepairStateListUi();

    void showFailRepairStateListUi();

    void showRepairStateListUi();
}
