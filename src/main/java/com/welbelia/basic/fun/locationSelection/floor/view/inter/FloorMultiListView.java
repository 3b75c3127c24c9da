/*
 * Lists what a floor list page must do: show its empty, failed, loading or filled list, and act on
 * a chosen floor.
 */
package com.welbelia.basic.fun.locationSelection.floor.view.inter;

import com.welbelia.basic.fun.locationSelection.floor.model.bean.FloorBean;
import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements FloorMultiListView.
 */
public interface FloorMultiListView extends
        BaseView {
    void showEmptyFloorListUi();

    void showFailFloorListUi();

    void showFloorListUi();

    void showSelectedFloorUiAction(FloorBean item);

    /**
     * Takes the empty, loading and failure states as three flags in one call.
     */
    void showLoadingFloorListUi(boolean isEmpty, boolean isLoading, boolean isFail);
}
