/*
 * Contract for the activity hosting access-control fragments: it tracks the current
 * AcBaseFragment, supplies the title bar they renew, and receives the user and authority actions
 * they forward.
 */
package com.welbelia.access.fun.accessControl.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.CaBaseContainerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.inter.WebOpenView;
import com.welbelia.access.fun.accessControl.view.base.AcBaseFragment;
import com.newworld.R;

public interface AcContainerView extends CaBaseContainerView, AcPageView, UserBadAuthorityView<UserInterface>, WebOpenView {
    /**
     * Warning text requiring the host to extend FragmentActivity and implement this interface.
     */
    static final String WARM_NEED_TO_IN_FRAGMENT_ACTIVITY = "该fragment所在的activity必须继承自FragmentActivity，且实现AcContainerView接口";
    static final int mContainerResID = R.id.container_fl_main_access_control;

    void setCurrentFragment(AcBaseFragment fragment);

    AcTitleBarView getAcToolBarView();

}
