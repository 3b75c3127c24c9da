/*
 * Contract for the activity that hosts access locker fragments, combining the picker,
 * authority-failure, page-starting and app-page container roles.
 */
package com.welbelia.access.fun.accesslocker.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.CaBaseContainerView;
import com.welbelia.Module.moduleImpl.view.inter.DateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.BoundedDateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.appPage.view.inter.AppPageContainerView;
import com.newworld.R;

public interface AccessLockerContainerView extends CaBaseContainerView
        ,DateTimePickerView
        ,BoundedDateTimePickerView
        ,UserBadAuthorityView<UserInterface>
        , AccessLockerPageStarterView
        , AppPageContainerView {

    /**
     * Message thrown by the base fragments' onAttach when the host does not implement this
     * interface.
     */
    String WARM_NEED_TO_IN_FRAGMENT_ACTIVITY
            = "该fragment所在的activity必须继承自FragmentActivity，且实现AccessLockerContainerView接口";

    /**
     * Frame id that AccessLockerBaseFragmentBuilder reports as the container for every access
     * locker fragment it builds.
     */
    int mContainerResID = R.id.containerFl_accesslocker_activity_main;

    /**
     * 获取工具即按钮
     * @return
     */
    AccessLockerTitleBarView getAccessLockerToolBarView();

    /**
     * 更换当前fragment
     * @param currentFragment
     */
    void setCurrentFragment(AccessLockerBaseView currentFragment);
}
