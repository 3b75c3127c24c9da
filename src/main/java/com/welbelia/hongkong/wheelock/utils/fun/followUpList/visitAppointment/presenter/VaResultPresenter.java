/*
 * Decides whether the appointment flow opens on the booked record screen or on the selection
 * screen for one malfunction id. updateVaResult chains the view's login observable into a settings
 * request built from the user's id, token and the id given to the constructor. It then routes the
 * view by the returned booked flag. The constructor can also prime the shared VaDataManager cache
 * so that the record state page shows its dialog.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.VaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.VaServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaRecordSettingBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaResultView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.exception.ServerResultFormatException;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class VaResultPresenter extends BasePresenter<VaResultView>{
    private String mMalfunctionId;
    private Subscription mSubscription;

    /**
     * When ifShowDialogInRecordStatePage is true, this sets the dialog flag on the shared cache
     * and calls clearDateAndSlot on it. Later presenters that read VaDataManager.sCache see both
     * changes.
     */
    public VaResultPresenter(String malfunctionId,boolean ifShowDialogInRecordStatePage){
        mMalfunctionId = malfunctionId;
        if(ifShowDialogInRecordStatePage){
            VaDataManager.sCache.setIfShowDialogInRecordStatePage(true);
            VaDataManager.sCache.clearDateAndSlot();
        }

    }

    /**
     * 清空本地缓存
     */
    public void destroyCache(){
        VaDataManager.destroyAllCache();
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    public void updateVaResult(){
        // Cancels any previous chain, so repeated calls leave only one request running.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        mSubscription = ((VaResultView)getView())
                .showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<VaRecordSettingBean>>() {
                    @Override
                    public Observable<VaRecordSettingBean> call(UserInterface userInterface) {
                        VaServerInterface.GetMalfunctionHSSettingArg arg =
                                new VaServerInterface.GetMalfunctionHSSettingArg(
                                        userInterface.getUserId(),
                                        userInterface.getUserToken(),
                                        peekMalfunctionId(VaResultPresenter.this));
                        return VaDataManager.getHandoverHouseSettingObservable(arg);
                    }
                }).subscribe(new Action1<VaRecordSettingBean>() {
            @Override
            public void call(VaRecordSettingBean settingBean) {
                if (!isViewAttached()) {
                    return;
                }
                // Booked settings lead to the record screen; otherwise the selection screen is
                // shown.
                boolean defaultBooked = settingBean.isBooked();
                if(defaultBooked){
                    getView().showVaResultRecordUi();
                }else {
                    getView().showVaSelectionUi();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                // Every error first falls back to the selection screen. A NoSuchElementException
                // also shows the empty UI. Network and format errors add a toast and stop there.
                // All other errors, NoSuchElementException included, have their trace printed.
                getView().showVaSelectionUi();
                if (throwable instanceof NoSuchElementException) {
                    getView().showEmptyUI();
                }

                if (throwable instanceof ModelSource.NetworkException || throwable instanceof ServerResultFormatException) {
                    getView().showInfo(getView().getResourceString(R.string.util_toast_network_fail));
                    return;
                }

                throwable.printStackTrace();
            }
        });
    }

    /**
     * Lets the anonymous flatMap function read the malfunction id through the presenter instance.
     */
    public static String peekMalfunctionId(VaResultPresenter presenter){
        return presenter.mMalfunctionId;
    }
}
