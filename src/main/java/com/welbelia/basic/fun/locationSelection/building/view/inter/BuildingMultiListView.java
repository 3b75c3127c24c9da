/*
 * A building list page that can be loading, empty, failed or filled; showLoadingBuildingListUi
 * takes all three flags at once, and showSelectedBuildingUiAction gets the chosen building.
 */
package com.welbelia.basic.fun.locationSelection.building.view.inter;

import com.welbelia.basic.fun.locationSelection.building.model.bean.BuildingBean;
import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements BuildingMultiListView.
 */
public interface BuildingMultiListView extends
        BaseView {
    void showBuildingListUi();

    void showEmptyBuildingListUi();

    void showFailBuildingListUi();

    void showLoadingBuildingListUi(boolean isEmpty, boolean isLoading, boolean isFail);

    void showSelectedBuildingUiAction(BuildingBean item);
}
