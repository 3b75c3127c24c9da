/*
 * Contract for the activity that hosts the subject fragments. It combines title bar, date-time
 * picker, authority-error, page container and page-starting roles into one interface. It also
 * fixes the layout id of the view the fragments are placed in.
 */
package com.welbelia.fun.handover.workTrayIssue.subject.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.CaBaseContainerView;
import com.welbelia.Module.moduleImpl.view.inter.DateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.BoundedDateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.appPage.view.inter.AppPageContainerView;
import com.newworld.R;

/**
 * 容纳显示subject的所有fragment的容纳view
 */
public interface SubjectContainerView extends CaBaseContainerView, DateTimePickerView, BoundedDateTimePickerView, UserBadAuthorityView<UserInterface>, AppPageContainerView, SubjectPageStarterView {
    //布局文件中的容纳view的id
    public static final int mContainerResID = R.id.containerFl_subject_activity_main;

    /**
     * Takes a SubjectBaseView, so the page set here is one that can receive back presses and
     * activity results.
     */
    void setCurrentFragment(SubjectBaseView fragment);

    SubjectTitleBarView getSubjectToolBarView();

    /**
     * Warning text for fragments whose host activity does not extend FragmentActivity or does not
     * implement this interface. Interface fields are implicitly public static final.
     */
    String WARM_NEED_TO_IN_FRAGMENT_ACTIVITY = "该fragment所在的activity必须继承自FragmentActivity，且实现SubjectContainerView接口";
}
