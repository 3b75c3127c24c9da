/*
 * Subscribes to the view's user Observable, delivering results on the Android main thread, but
 * only while a view is attached.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaStateHandleView;
import com.welbelia.utils.mvp.BasePresenter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class VaStateHandlePresenter extends BasePresenter<VaStateHandleView> {

    public void handleVaState() {
        if (!isViewAttached()) {
            return;
        }

        Observable<FulUserInterface> vaUser = getView().getVaUser();

        vaUser.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<FulUserInterface>() {
            @Override
            public void call(FulUserInterface fulUserInterface) {
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Errors only print their stack trace; nothing is shown to the user.
                throwable.printStackTrace();
            }
        });
    }

}
