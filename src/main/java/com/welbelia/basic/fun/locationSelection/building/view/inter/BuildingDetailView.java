package com.welbelia.basic.fun.locationSelection.building.view.inter;

import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements BuildingDetailView.
 */
public interface BuildingDetailView extends
        BaseView {
    void showBuildingDetailUi();

    void showEmptyBuildingDetailUi();

    void showFailBuildingDetailUi();

    void showLoadingBuildingDetailUi();
}
