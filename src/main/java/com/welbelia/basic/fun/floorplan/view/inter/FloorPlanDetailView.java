package com.welbelia.basic.fun.floorplan.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BaseView;

/**
 * 平面图详情
 */
public interface FloorPlanDetailView extends UserBadAuthorityView<UserInterface>, BaseView {



    /**
     * 显示加载平面图页面ui
     */
    void showLoadingFloorPlanDetailUi();

    /**
     * 显示空平面图页面ui
     */
    void showEmptyFloorPlanDetailUi();

    /**
     * 显示加载失败平面图页面ui
     */
    void showFailFloorPlanDetailUi();

    /**
     * 显示平面图页面ui
     */
    void showFloorPlanDetailUi();

}
