/*
 * Declares the view that a key-submission change flow drives. Besides the success and close
 * callbacks, it has three prompts. Each prompt takes a DefectServerInterface.UpdateDefectArg and
 * returns Observable<Boolean>, so a presenter can compose the key choice, the key-box disclaimer
 * and the appointment tip as streams.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulUserView;
import com.welbelia.utils.mvp.BaseView;

import rx.Observable;

public interface DefectChangeSubmitKeyOpsView extends
        UserBadAuthorityView<UserInterface>,
        FulUserView,
        BaseView
{
    void    showCompleteSubmitSuccUi();
    void    closePage();
    @NonNull Observable<Boolean>  showChooseSubmitKeyUiObservable(DefectServerInterface.UpdateDefectArg arg);
    Observable<Boolean> showKeyBoxDisclaimerUiObservable(DefectServerInterface.UpdateDefectArg arg);
    Observable<Boolean> showKeyAppointmentTipUiObservable(DefectServerInterface.UpdateDefectArg arg);
}
