/*
 * Checks whether a booking already exists for one malfunction id and sends the view to either the
 * booked-record screen or the selection screen. updateFoaResult passes the logged-in user from the
 * view into a setting request through flatMap, and keeps the whole chain in mSubscription so a
 * repeat call or detachView cancels it. The constructor can reset parts of the shared
 * FoaDataManager.sCache that other booking screens read, so creating this presenter with the flag
 * set changes their state too.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.FoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.FoaServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FuaRecordSettingBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.FoaResultView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.model.exception.ServerResultFormatException;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class FoaResultPresenter extends BasePresenter<FoaResultView> {
    private String mMalfunctionId;
    private Subscription mSubscription;

    /**
     * With isNeedDestroyCache true, the state-page dialog is switched back on and the selected
     * date and slot are cleared, so a new booking flow starts without an earlier choice.
     */
    public FoaResultPresenter(String malfunctionId, boolean isNeedDestroyCache) {
        mMalfunctionId = malfunctionId;
        if (isNeedDestroyCache) {
            FoaDataManager.sCache.setIfShowDialogInRecordStatePage(true);
            FoaDataManager.sCache.clearDateAndSlot();
        }
    }

    /**
     * Clears every cache held by FoaDataManager, a wider reset than the constructor's clearing of
     * date and slot.
     */
    public void destroyCache() {
        FoaDataManager.destroyAllCache();
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }


    public void updateFoaResult() {
        // Needs an attached view, since the chain starts from getView(); cancelling first stops a
        // slower earlier response from overriding the newer one.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        mSubscription = getView().showUserLoginUiAction()
                 .flatMap(new Func1<UserInterface, Observable<FuaRecordSettingBean>>() {
                     @Override
                     public Observable<FuaRecordSettingBean> call(UserInterface ui) {
                         // The user's id and token, plus the malfunction id given to the
                         // constructor, form the request for the booking setting.
                         return FoaDataManager.getHandoverHouseSettingObservable(new FoaServerInterface.GetMalfunctionBookSettingArg(ui.getUserId(), ui.getUserToken(), mMalfunctionId));
                     }
                 })
                 .subscribe(new Action1<FuaRecordSettingBean>() {
                     @Override
                     public void call(FuaRecordSettingBean fuaRecordSettingBean) {
                         if (!isViewAttached()) {
                             return;
                         }
                         // isBooked alone picks the screen: true shows the record, false the
                         // selection.
                         if (fuaRecordSettingBean.isBooked()) {
                             getView().showFoaResultRecordUi();
                         } else {
                             getView().showFoaSelectionUi();
                         }
                     }
                 }, new Action1<Throwable>() {
                     @Override
                     public void call(Throwable throwable) {
                         if (!isViewAttached()) {
                             return;
                         }
                         // Every error shows the selection screen first, before the specific
                         // handling below.
                         getView().showFoaSelectionUi();
                         // A NoSuchElementException matches none of the later types, so after the
                         // empty UI it also reaches the stack-trace branch.
                         if (throwable instanceof NoSuchElementException) {
                             getView().showEmptyUI();
                         }
                         if (throwable instanceof ModelSource.NetworkException || throwable instanceof ServerResultFormatException) {
                             getView().showInfo(getView().getResourceString(R.string.util_toast_network_fail));
                         } else if (throwable instanceof ErrorCodeException) {
                             RequestStatus status = ((ErrorCodeException) throwable).getRequestStatus();
                             // The view must also implement UserBadAuthorityView; a true result
                             // means the authority error was handled and no message is shown.
                             if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), status)) {
                                 return;
                             }
                             status.getStateCode();
                             String msg = status.getStateMsg();
                             showInfo(msg);
                         } else {
                             throwable.printStackTrace();
                         }
                     }
                 });
    }
}
