/*
 * Combines the container, bounded date-time picker, authority, app page, follow-up user and both
 * page-starter contracts into one interface for a hosting activity. It adds two constants, plus
 * methods to set the current RepairBaseFragment and to reach the title bar view.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.CaBaseContainerView;
import com.welbelia.Module.moduleImpl.view.inter.BoundedDateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.appPage.view.inter.AppPageContainerView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.base.RepairBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulUserView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaPageStarterView;
import com.newworld.R;

public interface RepairContainerView extends
        CaBaseContainerView,
        BoundedDateTimePickerView,
        UserBadAuthorityView<UserInterface>,
        AppPageContainerView,
        FulPageStarterView,
        FulUserView,
        VaPageStarterView
{
    /**
     * Interface fields are implicitly public static final. This message text states that the
     * hosting activity must extend FragmentActivity and implement RepairContainerView.
     */
    String WARM_NEED_TO_IN_FRAGMENT_ACTIVITY = "该fragment所在的activity必须继承自FragmentActivity，且实现RepairContainerView接口";
    /**
     * Despite its m prefix this is a constant, not an instance field; it holds the layout id
     * R.id.container_fl_main_ful.
     */
    int mContainerResID = R.id.container_fl_main_ful;

    void                setCurrentFragment(RepairBaseFragment pFragment);
    RepairTitleBarView getRepairToolBarView();
}
