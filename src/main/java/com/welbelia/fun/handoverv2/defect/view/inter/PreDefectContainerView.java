/*
 * Single contract for the activity that hosts defect fragments. It joins the base container,
 * date-time picker, authority, page starter and handover user contracts, and adds the defect title
 * bar, the language locale and a setter for the current fragment.
 */
package com.welbelia.fun.handoverv2.defect.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.CaBaseContainerView;
import com.welbelia.Module.moduleImpl.view.inter.BoundedDateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.defect.view.base.PreDefectBaseFragment;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.HandoverV2UserView;
import com.newworld.R;

import java.util.Locale;

public interface PreDefectContainerView extends CaBaseContainerView,BoundedDateTimePickerView,
        UserBadAuthorityView<UserInterface>,PreDefectPageStarterView,HandoverV2UserView {


    PreDefectTitleBarView getPreDefectToolBarView() ;

    /**
     * Interface fields are implicitly public static final, so every implementer shares this one
     * resource id constant.
     */
    int mContainerResID = R.id.container_fl_main_construction;


    Locale getLanguageMode();

    /**
     * Chinese message: the fragment's activity must extend FragmentActivity and implement
     * PreDefectContainerView. Like any interface field, it is a static constant.
     */
    String WARM_NEED_TO_IN_FRAGMENT_ACTIVITY="该fragment所在的activity必须继承自FragmentActivity，且实现PreDefectContainerView接口";


    /**
     * Takes the PreDefectBaseFragment type rather than a plain Fragment.
     */
    void setCurrentFragment(PreDefectBaseFragment baseFragment);

}
