/*
 * Remark list contract using RemarkBean: loading, empty, loaded and failed states plus a callback
 * for a selected remark.
 */
package com.welbelia.fun.handoverv2.defect.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.defect.model.bean.RemarkBean;
import com.welbelia.utils.mvp.BaseView;

public interface PreDefectRemarkListView extends UserBadAuthorityView<UserInterface>,BaseView {


    void showLoadingRemarkListUi();

    void showEmptyRemarkListUi();

    void showRemarkListUi();

    void showFailRemarkListUi();

    void showSelectedRemarkUiAction(RemarkBean remark);
}
