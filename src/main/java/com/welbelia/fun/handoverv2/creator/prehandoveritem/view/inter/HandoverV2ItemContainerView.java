/*
 * Gathers the base container, date-time picker, bounded date-time picker, no-authority, app page
 * container, item page starter and user view contracts into the one interface a hosting screen
 * implements. It adds access to that screen's title bar and a way to set which item fragment is
 * shown.
 */
package com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.CaBaseContainerView;
import com.welbelia.Module.moduleImpl.view.inter.DateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.BoundedDateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.appPage.view.inter.AppPageContainerView;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.HandoverV2UserView;
import com.newworld.R;

public interface HandoverV2ItemContainerView extends
        CaBaseContainerView,               // 基础界面
        DateTimePickerView,
        BoundedDateTimePickerView,
        UserBadAuthorityView<UserInterface>,// 显示没有权限界面
        AppPageContainerView,
        PrehandoverItemPageStarterView,
        HandoverV2UserView {

    /**
     * Interface fields are implicitly public static final, so this message and the container
     * resource id below are constants shared by every implementer.
     */
    String WARM_NEED_TO_IN_FRAGMENT_ACTIVITY = "该fragment所在的activity必须继承自FragmentActivity，且实现PrehandoverItemContainerView接口";

    /**
     * fragment的容器Id，用于安放fragment的容器的id
     */
    int mContainerResID = R.id.containerFl_prehandoveritem_activity_main;

    /**
     * 得到titleBar
     *
     * @return TitleBarView对象
     */
    PrehandoverItemTitleBarView getPrehandoverItemToolBarView();

    /**
     * 设置当前的fragment页面
     *
     * @param view 被显示的fragment，它必须继承自PrehandoverItemBaseView接口
     */
    void setCurrentFragment(PrehandoverItemBaseView view);
}
