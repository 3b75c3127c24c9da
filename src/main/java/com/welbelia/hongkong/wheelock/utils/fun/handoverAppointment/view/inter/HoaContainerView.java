/*
 * The contract the host activity of this module must meet: it combines the container, date-picker,
 * authority, page-starting, tip, user and user-update roles that HoaBaseFragment forwards to.
 * Fragments register through setCurrentFragment when attached and take the shared toolbar from
 * getHoaToolBarView.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.CaBaseContainerView;
import com.welbelia.Module.moduleImpl.view.inter.DateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.base.HoaBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.pub.view.inter.UserUpdateView;
import com.newworld.R;

public interface HoaContainerView extends CaBaseContainerView, DateTimePickerView, UserBadAuthorityView<UserInterface>,
        HoaPageStarterView, HoaTipsView, HoaUserView, UserUpdateView<HoaUserInterface> {
    /**
     * Message stating that the host must extend FragmentActivity and implement this interface.
     */
    String WARM_NEED_TO_IN_FRAGMENT_ACTIVITY = "该fragment所在的activity必须继承自FragmentActivity，且实现HoaContainerView接口";
    /**
     * Layout id that HoaFragmentBuilder returns as the container for every fragment of this
     * module.
     */
    int mContainerResID = R.id.container_fl_main;

    void setCurrentFragment(HoaBaseFragment fragment);
    HoaTitleBarView getHoaToolBarView();
}
