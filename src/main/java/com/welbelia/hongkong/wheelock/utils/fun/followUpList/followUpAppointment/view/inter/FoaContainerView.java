/*
 * Contract for the screen hosting Foa fragments, merging several view and page-starter interfaces
 * with methods to record the current fragment and expose the title bar view.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.CaBaseContainerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.FulPageStarterView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.base.FoaBaseFragment;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulUserView;
import com.newworld.R;

public interface FoaContainerView extends CaBaseContainerView,UserBadAuthorityView<UserInterface>,FulPageStarterView,FoaTipsView,FoaUserView,FuaPageStarterView,FulUserView{
    /**
     * Warning text: the hosting activity must extend FragmentActivity and implement this
     * interface.
     */
    String WARM_NEED_TO_IN_FRAGMENT_ACTIVITY="该fragment所在的activity必须继承自FragmentActivity，" +
            "且实现FoaContainerView接口";
    /**
     * Interface constant, implicitly static final, naming the layout container view id.
     */
    int mContainerResID=R.id.container_fl_main;

    //设置当前的Fragment对象
    void setCurrentFragment(FoaBaseFragment foaBaseFragment);
    FoaTitleBarView getFoaToolBarView();

}
