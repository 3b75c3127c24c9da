/*
 * View contract for a paged list of open-door records; the loading callback adds three flags
 * telling the view whether this load is a page load, a refresh or an assign, while the other
 * callbacks mirror the single-load list.
 */
package com.welbelia.access.fun.accessControl.opendoorinfo.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.access.fun.accessControl.opendoorinfo.model.bean.OpenDoorInfoBean;
import com.welbelia.utils.mvp.BaseView;

public interface OpenDoorInfoMultiListView extends UserBadAuthorityView<UserInterface>, BaseView {

    /**
     * 更新列表数据
     */
    void showLoadingOpenDoorInfoListUi(boolean isPageLoad, boolean isRefresh, boolean isAssign);


    /**
     * 更新开门信息列表数据成功
     */
    void showOpenDoorInfoListUi();

    /**
     * 更新列表为空界面
     */
    void showEmptyOpenDoorInfoListUi();

    /**
     * 更新列表失败界面
     */
    void showFailOpenDoorInfoListUi();

    /**
     * 选择了开门信息项
     */
    void showSelectedOpenDoorInfoUiAction(OpenDoorInfoBean openDoorInfo);
}
