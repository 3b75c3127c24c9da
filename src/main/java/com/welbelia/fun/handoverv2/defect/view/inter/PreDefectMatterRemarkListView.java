/*
 * Remark list contract built on the authority and base view contracts. Its four state methods and
 * selection callback all work with PrehandoverMatterRemarkBean entries.
 */
package com.welbelia.fun.handoverv2.defect.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.PrehandoverMatterRemarkBean;
import com.welbelia.utils.mvp.BaseView;

public interface PreDefectMatterRemarkListView extends UserBadAuthorityView<UserInterface>,BaseView {


    void showLoadingFulMatterRemarkListUi();

    void showEmptyFulMatterRemarkListUi();

    void showFulMatterRemarkListUi();

    void showFailFulMatterRemarkListUi();

    void showSelectedFulMatterRemarkUiAction(PrehandoverMatterRemarkBean fulMatterRemark );
}
