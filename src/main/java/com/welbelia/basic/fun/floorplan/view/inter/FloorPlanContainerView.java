/*
 * Defines what a floor plan host activity must provide: it joins the shared container, date
 * picker, authority, page navigation and app page contracts, and adds access to the title bar and
 * a way to set the current screen.
 */
package com.welbelia.basic.fun.floorplan.view.inter;

import androidx.annotation.IdRes;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.CaBaseContainerView;
import com.welbelia.Module.moduleImpl.view.inter.DateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.BoundedDateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.appPage.view.inter.AppPageContainerView;
import com.newworld.R;

public interface FloorPlanContainerView extends CaBaseContainerView, DateTimePickerView, BoundedDateTimePickerView, UserBadAuthorityView<UserInterface>, FloorPlanPageStarterView, AppPageContainerView {
    @IdRes
    int mContainerResID = R.id.containerFl_floorplan_activity_main;
    /**
     * Message stating that the host activity must extend FragmentActivity and implement this
     * interface.
     */
    String WARM_NEED_TO_IN_FRAGMENT_ACTIVITY = "该fragment所在的activity必须继承自FragmentActivity，且实现FloorPlanContainerView接口";

    /**
     * 获取父级的装title bar的 com.welbelia.basic.fun.floorplan.view.inter.FloorPlanTitleBarView
     */
    FloorPlanTitleBarView getFloorPlanToolBarView();

    /**
     * 往fragment容器设置一个fragment作为当前操作fragment
     * @param newFragment
     */
    void setCurrentFragment(FloorPlanBaseView newFragment);

}
