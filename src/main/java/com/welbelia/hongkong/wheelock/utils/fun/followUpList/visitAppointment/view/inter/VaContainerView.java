/*
 * Contract the host activity of VaBaseFragment pages must meet. It joins container, user,
 * page-starter, tip and user-authority interfaces. It also supplies the toolbar view and records
 * which fragment is current.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.CaBaseContainerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.FulPageStarterView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulUserView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.base.VaBaseFragment;
import com.newworld.R;

public interface VaContainerView extends CaBaseContainerView, UserBadAuthorityView<UserInterface>, FulPageStarterView, FulUserView, VaPageStarterView, VaTipsView, VaUserView {
    /**
     * States the host rule that VaBaseFragment.onAttach relies on: a FragmentActivity that
     * implements this interface.
     */
    String WARM_NEED_TO_IN_FRAGMENT_ACTIVITY = "该fragment所在的activity必须继承自FragmentActivity，且实现VaContainerView接口";
    /**
     * Shared container view id, returned by VaFragmentBuilder for every fragment it places.
     */
    int mContainerResID = R.id.container_fl_main;

    VaTitleBarView getVaToolBarView();

    void setCurrentFragment(final VaBaseFragment currentFragment);
}
