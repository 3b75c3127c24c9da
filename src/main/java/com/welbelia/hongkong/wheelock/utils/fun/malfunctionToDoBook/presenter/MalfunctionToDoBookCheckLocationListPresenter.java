/*
 * Checks whether bookings exist for a given building, floor and unit, and reports the outcome to
 * the attached view. The request starts only after the view's login action emits a user. It then
 * fetches a list from the shared data model, whose cache is cleared first. A result and some
 * server error codes both lead to the success screen; other failures close the loading dialog and
 * show a message. The one subscription is kept so that detaching the view cancels a request still
 * running.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model.MalfunctionToDoBookDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model.MalfunctionToDoBookServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model.bean.MalfunctionToDoBookBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.inter.MalfunctionToDoBookCheckLocationView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.List;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class MalfunctionToDoBookCheckLocationListPresenter extends BasePresenter<MalfunctionToDoBookCheckLocationView> {

    private Subscription mSubscription;

    /**
     * Does nothing when no view is attached, because every step below needs getView().
     */
    public void checkLocationList(String building, String floor, String unit) {
        if (!isViewAttached()) {
            return;
        }
        // Clears the same model the query reads from, so the list comes from this request and not
        // from entries left by an earlier call.
        MalfunctionToDoBookDataManager.sMalfunctionToDoBookDataModel3.destroyAllCache();

        mSubscription = getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<List<MalfunctionToDoBookBean>>>(){
                    @Override
                    public Observable<List<MalfunctionToDoBookBean>> call(UserInterface userInterface) {
                        // The fixed numbers 3 and 2 are passed through unchanged alongside the
                        // user and the location.
                        MalfunctionToDoBookServerInterface.GetMalfunctionToDoBookMultiListArg arg = new MalfunctionToDoBookServerInterface.GetMalfunctionToDoBookMultiListArg(userInterface, 3
                        ,building
                        ,floor
                        ,unit,
                                2);
                        // Passes 1 with the argument and unwraps the result into a plain
                        // Observable of the list.
                        return MalfunctionToDoBookDataManager.sMalfunctionToDoBookDataModel3.getBuzObjMultiListObservable(1, arg)
                                .Observable();
                    }
                })
                .map(new Func1<List<MalfunctionToDoBookBean>, Boolean>() {
                    @Override
                    public Boolean call(List<MalfunctionToDoBookBean> malfunctionToDoBookBeans) {
                        // A null or empty list maps to false; any list with one or more items maps
                        // to true.
                        return malfunctionToDoBookBeans != null && malfunctionToDoBookBeans.size() > 0;
                    }
                })

                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean booleann) {
                        // The response may arrive after the view is detached, so the callbacks
                        // return early instead of touching a missing view.
                        if (!isViewAttached()) {
                            return;
                        }
                        dismissLoadingDialog();
                        getView().showAddMalfunctionToDoBookSuccUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        if (!isViewAttached()) {
                            return;
                        }

                        // When the shared helper reports that it handled the error, only the
                        // dialog is closed here.
                        if(ModelSourceExceptionUtils.dealCommonException(e, getView())){
                            dismissLoadingDialog();
                            return;
                        }

                        // NoSuchElementException ends the request silently, with no message.
                        if (e instanceof NoSuchElementException) {
                            dismissLoadingDialog();
                            return;
                        }

                        dismissLoadingDialog();
                        if(e instanceof ErrorCodeException){
                            ErrorCodeException thisE = (ErrorCodeException)e;
                            RequestStatus requestStatus = thisE.getRequestStatus();
                            int stateCode = requestStatus.getStateCode();
                            String stateMsg = requestStatus.getStateMsg();
                            // Code 2003 is treated like success and opens the success screen. Code
                            // 2006 shows the no-appointment text, and any other code shows the
                            // server's own message.
                            switch (stateCode){
                                case 2003:
                                    getView().showAddMalfunctionToDoBookSuccUi();
                                    break;
                                case 2006:
                                    showInfo(R.string.malfunction_to_do_book_fragment_no_appointment);
                                    break;
                                default:
                                    showInfo(stateMsg);
                                    break;
                            }
                        }else {
                            // Errors without a server status get a generic failure toast and a
                            // printed stack trace.
                            showInfo(R.string.util_toast_failed_get_data);
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Unsubscribing stops the pending request, so no callback runs after the view is gone.
        if (null != mSubscription && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

}
