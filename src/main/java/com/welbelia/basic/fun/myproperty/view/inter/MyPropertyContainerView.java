/*
 * Contract a host activity must meet to hold the property fragments. It combines picker,
 * user-authority, page-starting and container behaviour, and adds access to the shared title bar
 * and tracking of the visible fragment.
 */
package com.welbelia.basic.fun.myproperty.view.inter;

import androidx.annotation.Nullable;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.CaBaseContainerView;
import com.welbelia.Module.moduleImpl.view.inter.DateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.BoundedDateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.appPage.view.inter.AppPageContainerView;
import com.newworld.R;

public interface MyPropertyContainerView extends
        CaBaseContainerView
        , DateTimePickerView
        , BoundedDateTimePickerView
        , UserBadAuthorityView<UserInterface>
        , MyPropertyPageStarterView
        , AppPageContainerView {

    /**
     * Message the base fragments throw from onAttach when the host does not implement this
     * interface.
     */
    String WARM_NEED_TO_IN_FRAGMENT_ACTIVITY = "该fragment所在的activity必须继承自FragmentActivity，且实现MyPropertyContainerView接口";
    int mContainerResID = R.id.containerFl_myproperty_activity_main;

    /**
     * May return null; the base fragments check for null before using it.
     */
    @Nullable
    MyPropertyTitleBarView getMyPropertyToolBarView();

    void setCurrentFragment(MyPropertyBaseView fragment);


}
