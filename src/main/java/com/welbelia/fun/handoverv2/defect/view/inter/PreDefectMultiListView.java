/*
 * Paged list contract. It adds the authority and handover user contracts to the single-list
 * states, plus a first-page success hook.
 */
package com.welbelia.fun.handoverv2.defect.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.defect.model.bean.PreDefectBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.HandoverV2UserView;
import com.welbelia.utils.mvp.BaseView;

public interface PreDefectMultiListView extends UserBadAuthorityView<UserInterface>, HandoverV2UserView, BaseView {


    /**
     * One loading method takes three flags (refreshing, loading more, whether empty may show), so
     * each combination is signalled through a single call.
     */
    void showLoadingPreDefectListUi(boolean isRefreshing, boolean isLoadingMore, boolean needShowEmpty);

    void showEmptyPreDefectListUi();

    void showPreDefectListUi();

    void showFailPreDefectListUi();

    void showGetPreDefectListFirstPageSuccUi();

    void showSelectedPreDefectUiAction(PreDefectBean preDefect );
}
