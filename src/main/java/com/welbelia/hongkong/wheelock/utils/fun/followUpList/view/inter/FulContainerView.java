/*
 * Contract for the activity that hosts the follow-up fragments. It exposes a fixed container id
 * where fragments are placed, records which fragment is active, and hands out its title bar. It
 * also takes on the page-starting and user callbacks from the interfaces it extends.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.CaBaseContainerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.FulPageStarterView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.base.FulBaseFragment;
import com.newworld.R;

public interface FulContainerView extends CaBaseContainerView, UserBadAuthorityView<UserInterface>,
        FulPageStarterView, FulUserView {

    /**
     * Warning text saying the host must extend FragmentActivity and implement this interface; as
     * an interface field it is implicitly public static final.
     */
    String WARM_NEED_TO_IN_FRAGMENT_ACTIVITY = "该fragment所在的activity必须继承自FragmentActivity，" +
            "且实现FulContainerView接口";

    /**
     * 用来放置fragment的容器id
     */
    int mContainerResID = R.id.container_fl_main_ful;

    /**
     * 设置正在操作的fragment
     *
     * @param currentFulBaseFragment 正在操作的fragment
     */
    void setCurrentFragment(FulBaseFragment currentFulBaseFragment);

    /**
     * Returns the host's title bar, so a fragment can set up its buttons through the chained
     * FulTitleBarView setters.
     */
    FulTitleBarView getFulToolBarView();
}
