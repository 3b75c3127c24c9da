/*
 * Defines the contract a host activity fulfils for the access area screens. It joins the
 * container, date-time picker, authority-failure, page-starting and app-page roles, and adds a
 * fragment container id, a warning text and hooks for the current fragment and the title bar.
 */
package com.welbelia.access.fun.accessarea.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.CaBaseContainerView;
import com.welbelia.Module.moduleImpl.view.inter.DateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.BoundedDateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.appPage.view.inter.AppPageContainerView;
import com.newworld.R;

public interface AccessAreaContainerView extends CaBaseContainerView, DateTimePickerView, BoundedDateTimePickerView,
        UserBadAuthorityView<UserInterface>, AccessAreaPageStarterView, AppPageContainerView {

    /**
     * Interface fields are implicitly static final, so every implementer shares this one layout id
     * as the fragment container.
     */
    int mContainerResID = R.id.containerFl_accessarea_activity_main;

    /**
     * Chinese message stating that a fragment's host activity must extend FragmentActivity and
     * implement this interface.
     */
    String WARM_NEED_TO_IN_FRAGMENT_ACTIVITY = "该fragment所在的activity必须继承自FragmentActivity，且实现" +
            "AccessAreaContainerView接口";

    void setCurrentFragment(AccessAreaBaseView currentView);

    AccessAreaTitleBarView getAccessAreaToolBarView();

}
