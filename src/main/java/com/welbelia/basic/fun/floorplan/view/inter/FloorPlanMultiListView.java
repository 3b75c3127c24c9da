package com.welbelia.basic.fun.floorplan.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.basic.fun.floorplan.model.bean.FloorPlanBean;
import com.welbelia.utils.mvp.BaseView;

/**
 * 平面图列表
 */
public interface FloorPlanMultiListView extends UserBadAuthorityView<UserInterface>, BaseView {

    /**
     * 选中平面图以后触发的ui动作
     * 比较特别的单独拎出来
     * 有多种选择，可以放在具体实现去做
     * @param selectedFloorPlan
     */
    void showSelectedFloorPlanUiAction(FloorPlanBean selectedFloorPlan);

    /**
     * 显示加载平面图列表ui
     */
    void showLoadingFloorPlanListUi(boolean isFirstLoading, boolean isRefreshing, boolean isLoadingMore);

    /**
     * 显示空平面图列表ui
     */
    void showEmptyFloorPlanListUi();

    /**
     * 显示加载失败平面图列表ui
     */
    void showFailFloorPlanListUi();

    /**
     * 显示平面图列表ui
     */
    void showFloorPlanListUi();

}
