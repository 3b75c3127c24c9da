/*
 * Contract for the host that carries the pre-handover fragments. It merges the container,
 * bad-authority, defect-page starter and handover user views, and exposes the language locale, the
 * pre-handover toolbar and a setter for the current fragment.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.CaBaseContainerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectPageStarterView;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.base.PrehandoverBaseFragment;
import com.newworld.R;

import java.util.Locale;

public interface PreDefectContainerView extends CaBaseContainerView
        , UserBadAuthorityView<UserInterface>,
        PreDefectPageStarterView, HandoverV2UserView {
    /**
     * Interface constants are implicitly public static final. This message text states that the
     * hosting activity must extend FragmentActivity and implement the container interface.
     */
    String WARM_NEED_TO_IN_FRAGMENT_ACTIVITY = "该fragment所在的activity必须继承自FragmentActivity，且实现PrehandoverContainerView接口";
    /**
     * Resource id of the container view, shared as a constant by every implementer.
     */
    int mContainerResID = R.id.container_fl_main_construction;

    /**
     * 拿到语言模式语言模式
     *
     * @return
     */
    Locale getLanguageMode();

    /**
     * 拿到创建事项的toolbar
     */
    PrehandoverTitleBarView getPrehandoverToolBarView();

    /**
     * 设置当前的fragment
     */
    void setCurrentFragment(PrehandoverBaseFragment prehandoverFragment);

}
