/*
 * Decides on entry whether the handover booking flow may start, based on the user the view
 * supplies. The user observable is moved to the main thread before any view call. If
 * getCanHandoverHouseBook is 1, a tip dialog is shown whose confirm button closes the page; any
 * other value opens the booking UI. Errors are only printed.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaAndFulTipDialogView;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaStateHandleView;
import com.welbelia.utils.mvp.BasePresenter;
import com.newworld.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class HoaStateHandlePresenter extends BasePresenter<HoaStateHandleView>{
    public void handleHoaState() {
        if (!this.isViewAttached()) {
            return;
        }
        getView().getHoaUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HoaUserInterface>() {
                    @Override
                    public void call(final HoaUserInterface userInterface) {
                        // The user lookup may finish after the view has detached, so the result is
                        // then ignored.
                        if (!isViewAttached()) {
                            return;
                        }

                        int state = userInterface.getCanHandoverHouseBook();
                        // 1: handover process already completed
                        if (state == 1) {
                            String msg = getResourceString(R.string.handover_Handover_process_has_been_completed);
                            getView().showHoaAndFulTipDialog(msg,new HoaAndFulTipDialogView.HoaAndFulTipDialogListener() {
                                @Override
                                public void onConfirmBanClick() {
                                    // The confirm click can come long after the dialog opened, so
                                    // attachment is checked again before closing the page.
                                    if (isViewAttached()) {
                                        getView().closePage();
                                    }
                                }
                            });
                        } else {
                            getView().showHoaUiAction();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }
}
