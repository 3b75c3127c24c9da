/*
 * Contract for the activity that hosts the open-door-user pages. It merges the container, date and
 * bounded date-time picker, bad-authority, page-starter and app-page container view contracts, and
 * adds a fragment container id, a current-fragment setter and access to the title bar.
 */
package com.welbelia.access.fun.accessControl.opendooruser.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.CaBaseContainerView;
import com.welbelia.Module.moduleImpl.view.inter.DateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.BoundedDateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.appPage.view.inter.AppPageContainerView;
import com.newworld.R;

/**
 * View层，要求fun层页面在FragmentActivity下封装，实现该接口
 */

public interface OpenDoorUserContainerView extends CaBaseContainerView
        , DateTimePickerView
        , BoundedDateTimePickerView
        , UserBadAuthorityView<UserInterface>
        , OpenDoorUserPageStarterView
        , AppPageContainerView {
    /**
     * 该fragment所在的activity必须继承自FragmentActivity，且实现OpenDoorUserContainerView接口
     */
    String WARM_NEED_TO_IN_FRAGMENT_ACTIVITY = "该fragment所在的activity必须继承自FragmentActivity，且实现OpenDoorUserContainerView接口";

    /**
     * Interface fields are implicitly public static final, so every implementer shares this one
     * layout id for the fragment container.
     */
    int mContainerResID = R.id.containerFl_opendooruser_activity_main;

    void setCurrentFragment(OpenDoorUserBaseView openDoorUserBaseView);

    OpenDoorUserTitleBarView getOpenDoorUserToolBarView();
}
