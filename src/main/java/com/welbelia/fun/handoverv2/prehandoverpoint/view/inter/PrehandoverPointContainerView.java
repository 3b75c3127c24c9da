/*
 * Contract for the activity that hosts the prehandover point fragments. It combines the shared
 * container, date-time picker, authority and page-starting views with a slot for the current
 * fragment and access to the module's title bar.
 */
package com.welbelia.fun.handoverv2.prehandoverpoint.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.CaBaseContainerView;
import com.welbelia.Module.moduleImpl.view.inter.DateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.BoundedDateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.appPage.view.inter.AppPageContainerView;
import com.newworld.R;

public interface PrehandoverPointContainerView extends CaBaseContainerView, DateTimePickerView, BoundedDateTimePickerView,
        UserBadAuthorityView<UserInterface>, AppPageContainerView, PrehandoverPointPageStarterView{
    /**
     * Warning text stating that the fragment's host activity must extend FragmentActivity and
     * implement this interface.
     */
    String WARM_NEED_TO_IN_FRAGMENT_ACTIVITY = "该fragment所在的activity必须继承自FragmentActivity，且实现PrehandoverPointContainerView接口";
    /**
     * Interface fields are implicitly static and final, so every implementation shares this one
     * container layout id.
     */
    int mContainerResID = R.id.containerFl_prehandoverpoint_activity_main;

    void setCurrentFragment(PrehandoverPointBaseView currentFragment);

    PrehandoverPointTitleBarView getPrehandoverPointToolBarView();
}
