/*
 * Screen contract for completing a defect submission. Three prompt methods each take the same
 * UploadPreDefectArg and return an Observable<Boolean>, so a caller can subscribe to each outcome
 * and chain them. showCompleteSubmitSuccUi then receives that argument.
 */
package com.welbelia.fun.handoverv2.defect.view.inter;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.defect.model.HandoverV2DefectServerInterface;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.HandoverV2UserView;
import com.welbelia.utils.mvp.BaseView;

import rx.Observable;

public interface PreDefectCompleteSubmitOperatorView extends UserBadAuthorityView<UserInterface>,HandoverV2UserView,BaseView {


    void closePage();
    @NonNull Observable<Boolean> showChooseSubmitKeyUiObservable(HandoverV2DefectServerInterface.UploadPreDefectArg body);

    Observable<Boolean> showKeyAppointmentTipUiObservable(HandoverV2DefectServerInterface.UploadPreDefectArg body);

    void showCompleteSubmitSuccUi(HandoverV2DefectServerInterface.UploadPreDefectArg body);

    Observable<Boolean> showKeyBoxDisclaimerUiObservable(HandoverV2DefectServerInterface.UploadPreDefectArg body);
}
