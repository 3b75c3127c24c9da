/*
 * Declares what a host activity for subject pages must provide. It combines the inherited
 * container, date-time picker, bounded picker, authority-error and page-starter abilities. On top
 * of those it adds access to the subject title bar and a way to register the page that is now
 * current.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.subject.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.CaBaseContainerView;
import com.welbelia.Module.moduleImpl.view.inter.DateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.BoundedDateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.appPage.view.inter.AppPageContainerView;
import com.newworld.R;

public interface SubjectContainerView extends CaBaseContainerView, DateTimePickerView, BoundedDateTimePickerView, UserBadAuthorityView<UserInterface>, AppPageContainerView, SubjectPageStarterView {

    /**
     * Warning text, in Chinese, for the case where a fragment's host activity is not a
     * FragmentActivity implementing this interface.
     */
    public static final String WARM_NEED_TO_IN_FRAGMENT_ACTIVITY =
            "该fragment所在的activity必须继承自FragmentActivity，且实现SubjectContainerView接口";

    /**
     * Resource id from the generated R class, shared as a constant by every implementer.
     */
    public static final int mContainerResID = R.id.containerFl_subject_activity_main;

    SubjectTitleBarView getSubjectToolBarView();

    /**
     * Registers the current page; despite the parameter name, it accepts any SubjectBaseView.
     */
    void setCurrentFragment(SubjectBaseView dateTimePickLisView);

}
