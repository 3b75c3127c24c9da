/*
 * Detail screen contract. Four methods cover the loading, empty, loaded and failed states, and two
 * further hooks react to a selected MalfunctionClassBean and show the matter list. It has no
 * handover user contract.
 */
package com.welbelia.fun.handoverv2.defect.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.MalfunctionClassBean;
import com.welbelia.utils.mvp.BaseView;

public interface PreDefectDetailView extends UserBadAuthorityView<UserInterface>,BaseView {


    void showLoadingPreDefectDetailUi();

    void showEmptyPreDefectDetailUi();

    void showPreDefectDetailUi();

    void showFailPreDefectDetailUi();

    void showSelectedPreDefectUiAction(MalfunctionClassBean matter );

    void showMatterListUi8Position();
}
