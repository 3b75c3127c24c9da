/*
 * View contract for the detail screen of an open-door record, with one callback for each load
 * state: loading, loaded, empty and failed.
 */
package com.welbelia.access.fun.accessControl.opendoorinfo.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BaseView;

/**
 * None of the four state callbacks carries data.
 */
public interface OpenDoorInfoDetailView extends UserBadAuthorityView<UserInterface>, BaseView {
    /**
     * 加载开门信息详情数据
     */
    void showLoadingOpenDoorInfoDetailUi();

    /**
     * 加载开门信息详情数据成功，显示界面
     */
    void showOpenDoorInfoDetailUi();

    /**
     * 加载开门信息详情数据为空时显示界面
     */
    void showEmptyOpenDoorInfoDetailUi();

    /**
     * 加载开门信息详情数据失败界面
     */
    void showFailOpenDoorInfoDetailUi();
}
