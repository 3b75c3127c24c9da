package com.welbelia.basic.fun.floorplan.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.basic.fun.floorplan.model.FloorPlanServerInterface;
import com.welbelia.basic.fun.floorplan.model.bean.ResultBean;
import com.welbelia.utils.mvp.BaseView;

/**
 * 创建平面图page
 * 注意：跟FloorPlanOperationsView页面紧密相关
 */
public interface FloorPlanCreatorView extends UserBadAuthorityView<UserInterface>, BaseView {

    /**
     * 显示编辑平面图页面UI
     * @param arg
     */
    void showFloorPlanEditorUI(FloorPlanServerInterface.UploadFloorPlanArg arg);

    /**
     * 显示上传编辑后平面图失败页面UI
     * @param arg
     */
    void showUploadEditedFloorPlanFailUi(FloorPlanServerInterface.UploadFloorPlanArg arg);

    /**
     * 显示上传编辑过的平面图成功后页面UI
     * @param arg
     */
    void showUploadEditedFloorPlanSuccUi(FloorPlanServerInterface.UploadFloorPlanArg arg, ResultBean resultBean);

}
