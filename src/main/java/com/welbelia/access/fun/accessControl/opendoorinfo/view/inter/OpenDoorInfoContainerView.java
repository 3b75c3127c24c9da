/*
 * Contract for the host screen of the open-door-info module. It merges the shared container,
 * date-time picker, bounded picker, bad-authority, page-starter and app-page roles into one
 * interface. It also fixes the layout id that module fragments go into and lets fragments register
 * as current and reach the title bar.
 */
package com.welbelia.access.fun.accessControl.opendoorinfo.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.CaBaseContainerView;
import com.welbelia.Module.moduleImpl.view.inter.DateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.BoundedDateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.appPage.view.inter.AppPageContainerView;
import com.newworld.R;

/**
 * OpenDoorInfo模块的容器界面接口
 */
public interface OpenDoorInfoContainerView extends CaBaseContainerView, DateTimePickerView, BoundedDateTimePickerView,
        UserBadAuthorityView<UserInterface>, OpenDoorInfoPageStarterView, AppPageContainerView {

    /**
     * Warning text for a fragment whose host activity is not a FragmentActivity implementing this
     * interface.
     */
    String WARM_NEED_TO_IN_FRAGMENT_ACTIVITY = "该fragment所在的activity必须继承自FragmentActivity，且实现OpenDoorInfoContainerView接口";

    /**
     * 本模块fragment的容器id
     */
    int mContainerResID = R.id.containerFl_opendoorinfo_activity_main;

    /**
     * 设置本模块当前显示的fragment
     */
    void setCurrentFragment(OpenDoorInfoBaseView currentFragment);


    /*ToolBar*/

    /**
     * 得到ToolBar的引用
     */
    OpenDoorInfoTitleBarView getOpenDoorInfoToolBarView();
}
