/*
 * Contract for a screen listing buildings: besides the floor-list and authority-error callbacks it
 * inherits, it shows a chosen building and switches among list, loading, empty and failure states.
 */
package com.welbelia.basic.fun.locationSelection.building.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.basic.fun.locationSelection.building.model.bean.BuildingBean;
import com.welbelia.basic.fun.locationSelection.floor.view.inter.FloorListView;
import com.welbelia.utils.mvp.BaseView;

public interface BuildingListView extends UserBadAuthorityView<UserInterface>, FloorListView, BaseView {
    void showSelectedBuildingUiAction(BuildingBean primaryBuildingBean);

    void showBuildingListUi();

    void showLoadingBuildingListUi();

    void showEmptyBuildingListUi();

    void showFailBuildingListUi();
}
