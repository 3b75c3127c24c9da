/*
 * Lists what a unit list page must do: show its empty, failed or filled list, and act on a chosen
 * unit.
 */
package com.welbelia.basic.fun.locationSelection.unit.view.inter;

import com.welbelia.basic.fun.locationSelection.unit.model.bean.UnitBean;
import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements UnitMultiListView.
 */
public interface UnitMultiListView extends
        BaseView {
    void showEmptyUnitListUi();

    void showFailUnitListUi();

    void showSelectedUnitUiAction(UnitBean item);

    void showUnitListUi();

    /**
     * Takes the empty, loading and failure states as three flags in one call.
     */
    void showLoadingUnitListUi(boolean isEmpty, boolean isLoading, boolean isFail);
}
