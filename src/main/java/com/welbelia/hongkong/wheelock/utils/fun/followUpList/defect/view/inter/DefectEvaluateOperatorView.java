package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.BoundedDateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulUserView;
import com.welbelia.utils.mvp.BaseView;

import org.joda.time.DateTime;

import rx.Observable;

public interface DefectEvaluateOperatorView extends
        BoundedDateTimePickerView,
        UserBadAuthorityView<UserInterface>,
        FulUserView,
        BaseView
{
    /**
     * Evaluation also uses BoundedDateTimePickerView, so this view picks a date and time as well as an
     * estimated completion.
     */
    void showSubmitEvaluateSuccUi();

    /**
     * Emits the chosen date as a DateTime, while showEstimatedDoneTimeUi takes a ready-made
     * String, so formatting happens outside the view.
     */
    Observable<DateTime> showEstimatedDoneDaysUiAction();

    void showEstimatedDoneTimeUi(String estimatedDoneTime);

    void closePage();
}
