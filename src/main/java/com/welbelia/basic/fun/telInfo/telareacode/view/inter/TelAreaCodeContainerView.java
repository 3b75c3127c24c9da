package com.welbelia.basic.fun.telInfo.telareacode.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.CaBaseContainerView;
import com.welbelia.Module.moduleImpl.view.inter.DateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.BoundedDateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.appPage.view.inter.AppPageContainerView;
import com.newworld.R;

/**
 * (start with any telAreaCode fragment page)telAreaCode module's container ui.<br>
 * warm: the activity which your fragment inside must inherit the <br>
 * FragmentActivity,
 * and implement {@link TelAreaCodeContainerView} interface.
 */
public interface TelAreaCodeContainerView extends
        CaBaseContainerView,
        DateTimePickerView,
        BoundedDateTimePickerView,
        UserBadAuthorityView<UserInterface>,
        TelAreaCodePageStarterView,
        AppPageContainerView {
    /**
     * Interface fields are implicitly public static final, so this message and the container id
     * below are shared constants for every implementer.
     */
    String WARM_NEED_TO_IN_FRAGMENT_ACTIVITY = "该fragment所在的activity必须继承自FragmentActivity，且实现TelAreaCodeContainerView接口";
    /**
     * Layout id of the view that hosts this module's fragments; despite the m prefix it is a
     * constant, not per-instance state.
     */
    int mContainerResID = R.id.containerFl_telareacode_activity_main;

    TelAreaCodeTitleBarView getTelAreaCodeToolBarView();

    /**
     * 门户功能模块的 表现容器 有义务持有当前显示的Fragment（也就是当前门户功能模块的某一个描红页面）
     */
    void setCurrentFragment(TelAreaCodeBaseView currentAppFunPage);
}
