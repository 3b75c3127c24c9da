/*
 * Screen contract for evaluating a defect. It joins the date-time picker, authority, handover user
 * and base view contracts, and adds estimated completion time display, evaluate success and page
 * closing.
 */
package com.welbelia.fun.handoverv2.defect.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.BoundedDateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.HandoverV2UserView;
import com.welbelia.utils.mvp.BaseView;

import org.joda.time.DateTime;

import rx.Observable;

public interface PreDefectEvaluateOperatorView extends BoundedDateTimePickerView,
        UserBadAuthorityView<UserInterface>, HandoverV2UserView, BaseView {


    void showEstimatedDoneTimeUi(String dateTime);

    void showSubmitEvaluateSuccUi();

    void closePage();

    /**
     * Returns an Observable of Joda-Time DateTime rather than a value, so subscribers receive the
     * estimate asynchronously; showEstimatedDoneTimeUi instead takes a String.
     */
    Observable<DateTime> showEstimatedDoneDaysUiAction();
}
