/*
 * Declares the view for a completed repair submission. It mirrors the key-change view, but its
 * three Boolean prompts take a DefectServerInterface.UploadRepairArg instead of an
 * UpdateDefectArg. It also declares only success and close callbacks, with no failure callback.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.view.inter.FulUserView;
import com.welbelia.utils.mvp.BaseView;

import rx.Observable;

public interface DefectCompleteSubmitOperatorView extends
        UserBadAuthorityView<UserInterface>,
        FulUserView,
        BaseView
{
    void    showCompleteSubmitSuccUi();
    void    closePage();
    @NonNull
    Observable<Boolean>  showChooseSubmitKeyUiObservable(DefectServerInterface.UploadRepairArg arg);
    Observable<Boolean> showKeyBoxDisclaimerUiObservable(DefectServerInterface.UploadRepairArg arg);
    Observable<Boolean> showKeyAppointmentTipUiObservable(DefectServerInterface.UploadRepairArg arg);
}
