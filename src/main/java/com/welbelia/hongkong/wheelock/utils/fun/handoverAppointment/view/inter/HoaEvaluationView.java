/*
 * Declares the evaluation screens a presenter drives: a form preset with a score type and detail
 * text, a finished evaluation with its Joda-Time time and an isChange flag, an empty state, and a
 * close that opens the success screen.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BaseView;
import org.joda.time.DateTime;

/**
 * What the presenters ask of the page that implements HoaEvaluationView.
 */
public interface HoaEvaluationView extends
        UserBadAuthorityView<UserInterface>,
        BaseView {
    void closeAndOpenEvaluationSuccUi();

    void showEvaluationSuccUi(boolean isChange, int scoreType, String detail, DateTime evaluationTime);

    void showEvaluationUi(int scoreType, String detail);

    void showEmptyUI();
}
