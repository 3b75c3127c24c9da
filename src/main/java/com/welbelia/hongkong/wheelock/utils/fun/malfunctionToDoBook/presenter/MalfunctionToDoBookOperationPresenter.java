/*
 * Sends an add or update request for a malfunction to-do booking, with a confirmation dialog in
 * front for the arrive, no-show and cancel actions. One request argument is built in the
 * constructor from the search building, date, time period and building id. Each action writes its
 * type, booking time and booking id into that same object. After the view's login observable gives
 * a user, the user is set on the argument and the data model's add-or-update observable runs. The
 * result shows a message and calls the view's success or failure UI with that same argument.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.presenter;

import android.content.DialogInterface;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model.MalfunctionToDoBookDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model.MalfunctionToDoBookServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model.bean.ResultTypeBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.inter.MalfunctionToDoBookOperationsView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class MalfunctionToDoBookOperationPresenter extends BasePresenter<MalfunctionToDoBookOperationsView> {

    /**
     * A single argument object that every action reuses; each call overwrites bookTime and doType
     * on it, and getArg exposes it to callers.
     */
    private final MalfunctionToDoBookServerInterface.AddOrUpdateMalfunctionToDoBookArg mArg;

    public MalfunctionToDoBookOperationPresenter(String aSearchBuilding, String aSearchDate,
            String aBookTimePeriod, int aBuildingId) {
        mArg = new MalfunctionToDoBookServerInterface.AddOrUpdateMalfunctionToDoBookArg(
                aSearchBuilding, aSearchDate, aBookTimePeriod, aBuildingId);
    }

    /**
     * The last submitted request, kept so detachView can cancel it.
     */
    private Subscription mSubscription;

    public void AddMalfunctionToDoBookArg(final int aDoType, String aBookTime, final int malfunctionToDoBookId) {
        if (!isViewAttached()) return;

        // The booking id is written only when non-zero, so a zero id leaves any id set by an
        // earlier call on mArg.
        mArg.setBookTime(aBookTime);
        mArg.setDoType(aDoType);
        if (malfunctionToDoBookId != 0){
            mArg.setMalfunctionToDoBookId(malfunctionToDoBookId);
        }
        mSubscription = getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<ResultTypeBean>>() {
                    @Override public Observable<ResultTypeBean> call(
                            UserInterface userInterface) {
                        // The user from the login step is set on the shared argument right before
                        // the request, so the data model sees the current user.
                        getArg(MalfunctionToDoBookOperationPresenter.this)
                                .setUser(userInterface);
                        return MalfunctionToDoBookDataManager.sMalfunctionToDoBookDataModel
                                .AddOrUpdateMalfunctionToDoBookObservable(
                                        getArg(MalfunctionToDoBookOperationPresenter.this));
                    }
                })
                .subscribe(new Action1<ResultTypeBean>() {
                    @Override public void call(ResultTypeBean resultTypeBean) {
                        if (!isViewAttached()) return;
                        dismissLoadingDialog();
                        // Any result type other than 1 goes to the failure UI; the server message
                        // is shown in both branches only when SysRes.isNotNAstring accepts it.
                        if (resultTypeBean.getResultType() != 1) {
                            String msg = resultTypeBean.getResultMessage();
                            if (SysRes.isNotNAstring(msg))
                                getView().showInfo(msg);
                            getView().showAddMalfunctionToDoBookFailUi(
                                    getArg(MalfunctionToDoBookOperationPresenter.this));
                            return;
                        }
                        String msg = resultTypeBean.getResultMessage();
                        if (SysRes.isNotNAstring(msg))
                            getView().showInfo(msg);
                        getView().showAddMalfunctionToDoBookSuccUi(
                                getArg(MalfunctionToDoBookOperationPresenter.this), resultTypeBean);
                    }
                }, new Action1<Throwable>() {
                    @Override public void call(Throwable throwable) {
                        if (!isViewAttached()) return;
                        // Every error branch dismisses the loading dialog, whether the common
                        // handler took the error or not.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            dismissLoadingDialog();
                            return;
                        }
                        // A NoSuchElementException only closes the dialog, with no message.
                        if (throwable instanceof NoSuchElementException) {
                            dismissLoadingDialog();
                            return;
                        }
                        dismissLoadingDialog();
                        // For a server error code the server's own message is shown; other errors
                        // fall through to the generic toast.
                        if (throwable instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) throwable)
                                    .getRequestStatus();
                            requestStatus.getStateCode();
                            String resMsg = requestStatus.getStateMsg();
                            showInfo(resMsg);
                            return;
                        }
                        showInfo(R.string.util_toast_failed_get_data);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Picks the dialog title from doType: 2 arrive, 3 no show, 4 cancel; any other type gets an
     * empty title but still asks for confirmation.
     */
    public void AddMalfunctionToDoBookArg1(int aDoType, String aBookTime, int malfunctionToDoBookId) {
        String msgStringId_1;
        // doType 2: arrive, 3: no show, 4: cancel
        switch (aDoType) {
            case 2://Arrive
                msgStringId_1 = getResourceString(R.string.malfunction_multi_fragment_list_arrive_dialog_title);
                break;
            case 3://No Show
                msgStringId_1 = getResourceString(R.string.malfunction_multi_fragment_list_no_show_dialog_title);
                break;
            case 4://Cancel
                msgStringId_1 = getResourceString(R.string.malfunction_multi_fragment_list_cancel_dialog_title);
                break;
            default:
                msgStringId_1 = "";
                break;
        }
        // The request is sent only when the user confirms; cancelling the dialog changes nothing,
        // so mArg keeps its previous values.
        showDialogWithCancel(msgStringId_1, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                AddMalfunctionToDoBookArg(aDoType, aBookTime, malfunctionToDoBookId);
            }
        });
    }

    @Override public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Cancels a pending request so its callbacks do not run after the view is detached.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) mSubscription.unsubscribe();
    }

    /**
     * Returns the same mArg instance the presenter keeps changing, not a snapshot, so its values
     * can change on later calls.
     */
    public static MalfunctionToDoBookServerInterface.AddOrUpdateMalfunctionToDoBookArg getArg(
            MalfunctionToDoBookOperationPresenter dataModel) {
        return dataModel.mArg;
    }
}
