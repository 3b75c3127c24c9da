/*
 * Declares what the activity hosting the module's fragments must offer: a fragment container,
 * date-time picking, bad-authority handling, page navigation, current-fragment tracking and access
 * to the title bar.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.CaBaseContainerView;
import com.welbelia.Module.moduleImpl.view.inter.DateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.base.MalfunctionToDoBookBaseFragment;
import com.newworld.R;

public interface MalfunctionToDoBookContainerView extends CaBaseContainerView, DateTimePickerView, UserBadAuthorityView<UserInterface>, MalfunctionToDoBookPageStarterView {

    /**
     * Layout id of the view that holds the module's fragments.
     */
    int mContainerResID = R.id.containerFl_malfunction_to_do_book_activity_main;

    /**
     * Warning text stating that the host activity must extend FragmentActivity and implement this
     * interface.
     */
    String WARM_NEED_TO_IN_FRAGMENT_ACTIVITY = "该fragment所在的activity必须继承自FragmentActivity，且实现MalfunctionToDoBookContainerView接口";

    void setCurrentFragment(MalfunctionToDoBookBaseFragment malfunctionToDoBookBaseFragment);

    MalfunctionToDoBookTitleBarView getMalfunctionToDoBookToolBarView();
}
