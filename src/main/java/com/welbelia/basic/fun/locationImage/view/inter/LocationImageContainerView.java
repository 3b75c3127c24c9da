/*
 * The hosting activity implements this single interface, which merges the container, authority,
 * date picker, page starting and app page duties. It adds a current-page slot and access to the
 * title bar.
 */
package com.welbelia.basic.fun.locationImage.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.CaBaseContainerView;
import com.welbelia.Module.moduleImpl.view.inter.DateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.BoundedDateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.appPage.view.inter.AppPageContainerView;

/**
 * LocationImage容器页的view接口。
 */
public interface LocationImageContainerView extends
        CaBaseContainerView,
        UserBadAuthorityView<UserInterface>,
        DateTimePickerView, BoundedDateTimePickerView,
        LocationImagePageStarterView,
        AppPageContainerView {
    /**
     * Message text stating that the hosting activity must extend FragmentActivity and implement
     * this interface.
     */
    String WARM_NEED_TO_IN_FRAGMENT_ACTIVITY = "该fragment所在的activity必须继承自FragmentActivity，且实现LocationImageContainerView接口";

    void setCurrentFragment(LocationImageBaseView locationImageBaseView);

    LocationImageTitleBarView getLocationImageToolBarView();
}
