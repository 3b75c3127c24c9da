package com.welbelia.basic.fun.floorplan.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.basic.fun.floorplan.model.FloorPlanServerInterface;
import com.welbelia.basic.fun.floorplan.model.bean.ResultBean;
import com.welbelia.utils.mvp.BaseView;

/**
 * 平面图操作
 * 注意：跟FloorPlanCreatorView页面紧密相关
 */
public interface FloorPlanOperationsView extends UserBadAuthorityView<UserInterface>, BaseView {


    /**
     * 编辑平面图失败
     * @param arg
     */
    void showEditFloorPlanFailUi(FloorPlanServerInterface.EditFloorPlanArg arg);


    /**
     * 编辑平面图成功
     * @param arg
     */
    void showEditFloorPlanSuccUi(FloorPlanServerInterface.EditFloorPlanArg arg, ResultBean resultBean);




}
