/*
 * View contract for a floor list screen, adding selected-floor, empty, loaded and failed list
 * states to the unit list view's callbacks.
 */
package com.welbelia.basic.fun.locationSelection.floor.view.inter;

import com.welbelia.basic.fun.locationSelection.floor.model.bean.FloorBean;
import com.welbelia.basic.fun.locationSelection.unit.view.inter.UnitListView;
import com.welbelia.utils.mvp.BaseView;

public interface FloorListView extends BaseView, UnitListView {
    void showSelectedFloorUiAction(FloorBean floor);
    void showEmptyFloorListUi();
    void showFloorListUi();
    void showFailFloorListUi();
}
