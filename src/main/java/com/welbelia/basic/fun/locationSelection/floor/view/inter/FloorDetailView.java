package com.welbelia.basic.fun.locationSelection.floor.view.inter;

import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements FloorDetailView.
 */
public interface FloorDetailView extends
        BaseView {
    void showEmptyFloorDetailUi();

    void showFailFloorDetailUi();

    void showFloorDetailUi();

    void showLoadingFloorDetailUi();
}
