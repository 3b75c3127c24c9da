/*
 * Decides which handover-appointment page to show once the user is logged in. It waits for the
 * view's login observable, fetches the house handover setting through HoaDataManager, and routes
 * to the record page when the setting is booked, or to the selection page when it is not. The
 * constructor can reset the shared HoaDataManager.sCache, so that the record-state page shows its
 * tip dialog and the previously chosen date and slot are forgotten. Only one query is held in
 * mSubscription, and it is released on detach or when a new query starts. On an error the code
 * falls back to the selection page, then adds an empty screen when cached data is missing or a
 * toast when the network or the server format fails.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HandoverAppointmentServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HandoverHouseSettingBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaResultView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.exception.ServerResultFormatException;

import java.util.NoSuchElementException;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class HoaResultPresenter extends BasePresenter<HoaResultView> {
    private Subscription mSubscription;

    /**
     * When the flag is true, the shared cache is set to show the dialog on the record-state page
     * and the last date and slot are cleared. When it is false, the cache is left exactly as it
     * was.
     */
    public HoaResultPresenter(boolean isOnClickGetHoaResult) {
        if (isOnClickGetHoaResult) {
            HoaDataManager.sCache.setIfShowDialogInRecordStatePage(true);//提示dialog
            HoaDataManager.sCache.clearDateAndSlot();//清空上次选择的结果
        }
    }

    /**
     * Clears every cache HoaDataManager holds, including sCache, which the other presenters read.
     */
    public void destroyCache() {
        HoaDataManager.destroyAllCache();
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Cancels a pending query so that its callbacks do not reach a detached view.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    public void updateHoaResult() {
        // Cancels any earlier query first, so repeated calls never deliver two results to the
        // view.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        mSubscription = getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<HandoverHouseSettingBean>>() {
                    @Override
                    public Observable<HandoverHouseSettingBean> call(UserInterface userInterface) {
                        // The request sends the user id and token together with the current time,
                        // as DateTime's default string form.
                        return HoaDataManager.getHandoverHouseSettingObservable(new HandoverAppointmentServerInterface.GetHandoverHouseSettingArg(userInterface.getUserId(), userInterface.getUserToken(), new DateTime().toString()));
                    }
                })
                .subscribe(new Action1<HandoverHouseSettingBean>() {
                    @Override
                    public void call(HandoverHouseSettingBean hhsb) {
                        // A result that arrives after the view has gone is dropped.
                        if (!isViewAttached()) {
                            return;
                        }
                        if (hhsb.isBooked()) {
                            getView().showHoaResultRecordUi();
                        } else {
                            getView().showHoaSelectionUi();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }

                        // The selection page is shown for every error before the specific cases
                        // below, so an empty screen or a toast is layered on top of it.
                        getView().showHoaSelectionUi();//创建预约

                        //缓存异常，应该显示空页面
                        if (throwable instanceof NoSuchElementException) {//缓存异常
                            // A NoSuchElementException also falls through to the network check and
                            // the stack trace below.
                            getView().showEmptyUI();
                        }

                        //显示Toast
                        if (throwable instanceof ModelSource.NetworkException || throwable instanceof ServerResultFormatException) {
                            getView().showInfo(getView().getResourceString(com.newworld.R.string.util_toast_network_fail));
                            return;
                        }

                        // Errors that are neither network nor format failures only print their
                        // stack trace after the fallback page is shown.
                        throwable.printStackTrace();
                    }
                });
    }
}
