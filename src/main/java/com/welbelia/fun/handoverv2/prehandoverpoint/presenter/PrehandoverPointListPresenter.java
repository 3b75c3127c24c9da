/*
 * Loads a single, unpaged list of prehandover points for a view and serves it back by position.
 * The constructor packs the filter values once into a request argument. updatePrehandoverPointList
 * waits for the view to supply a logged-in user and sets that user on the argument. It then
 * requests the list from the shared data model and keeps the emitted list in a field that the
 * position, list and size getters read. Errors are routed to the view's empty, failure or
 * authority handling, and the running request is kept so detachView can cancel it.
 */
package com.welbelia.fun.handoverv2.prehandoverpoint.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.PrehandoverPointDataManager;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.PrehandoverPointServerInterface;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.bean.PrehandoverPointBean;
import com.welbelia.fun.handoverv2.prehandoverpoint.view.inter.PrehandoverPointListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.List;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

// 单页 列表 显示
public class PrehandoverPointListPresenter extends BasePresenter<PrehandoverPointListView> {
    /**
     * Holds the latest list request; it is replaced on each update and unsubscribed on detach so
     * no callback reaches a removed view.
     */
    private Subscription mSubscription;

    /**
     * Built once in the constructor and reused by every update; only its user is changed before
     * each request.
     */
    private PrehandoverPointServerInterface.GetPrehandoverPointListArg mGetBuzObjListArg;
    /**
     * Stays null until the first successful load, which is how updatePrehandoverPointList tells a
     * first load apart; the position and size getters throw NullPointerException if called before
     * then.
     */
    List<PrehandoverPointBean> prehandoverPointBeans;

    public PrehandoverPointListPresenter(String mPrehandoverPointStatusId
            , String mPrehandoverPointText
            , String mPrehandoverPointAppointTimeText
            , boolean onlyShowUserBuzObj
    ) {
        mGetBuzObjListArg = new PrehandoverPointServerInterface.GetPrehandoverPointListArg(
                mPrehandoverPointStatusId
                , mPrehandoverPointText
                , mPrehandoverPointAppointTimeText
                , onlyShowUserBuzObj
        );
    }

    @Override
    public void detachView(boolean retainInstance) {
        // The base detach runs first, then any pending request is cancelled.
        super.detachView(retainInstance);

        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public PrehandoverPointServerInterface.GetPrehandoverPointListArg getGetBuzObjListArg() {
        return mGetBuzObjListArg;
    }

    /**
     * Indexes straight into the loaded list, so position must be within 0 to size minus one or
     * List.get throws.
     */
    public PrehandoverPointBean getPrehandoverPointBean8Position(int position) {
        return prehandoverPointBeans.get(position);
    }

    public List<PrehandoverPointBean> getPrehandoverPointBeanList() {
        return prehandoverPointBeans;
    }

    public int getPrehandoverPointListSize() {
        return prehandoverPointBeans.size();
    }

    public void selectPrehandoverPoint(int position) {
        PrehandoverPointBean obj = getPrehandoverPointBean8Position(position);
        getView().showSelectedPrehandoverPointUiAction(obj);
    }

    public void updatePrehandoverPointList() {
        if (!isViewAttached()) {
            return;
        }
        // Only the first load shows the loading UI; later refreshes keep the current list on
        // screen until new data arrives.
        boolean firstLoad = prehandoverPointBeans == null;
        if (firstLoad) {
            getView().showLoadingPrehandoverPointListUi();
        }

        // flatMap chains the list request onto each user the view emits, so the request never
        // starts before a user is available.
        mSubscription = getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<List<PrehandoverPointBean>>>() {
                    @Override
                    public Observable<List<PrehandoverPointBean>> call(UserInterface userInterface) {
                        // The shared argument takes the current user before the observable is
                        // built, so the request carries that user.
                        mGetBuzObjListArg.setUser(userInterface);
                        return PrehandoverPointDataManager.sPrehandoverPointDataModel.getBuzObjListObservable(
                                mGetBuzObjListArg
                        )
                                .Observable();
                    }
                }).subscribe(new Action1<List<PrehandoverPointBean>>() {
                    @Override
                    public void call(List<PrehandoverPointBean> prehandoverPointBeans) {
                        // The view may detach while the request is in flight; results arriving
                        // after that are dropped.
                        if (!isViewAttached()) {
                            return;
                        }

                        // Qualified with the outer class because the callback parameter has the
                        // same name as the field.
                        PrehandoverPointListPresenter.this.prehandoverPointBeans = prehandoverPointBeans;
                        getView().showPrehandoverPointListUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // When the common utility handles the exception, the only remaining step
                        // is to show the failure state.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showFailPrehandoverPointListUi();
                            return;
                        }
                        // A NoSuchElementException from the chain means no data, so the empty
                        // state is shown instead of a failure.
                        if (throwable instanceof NoSuchElementException) {
                            getView().showEmptyPrehandoverPointListUi();
                            return;
                        } else if (throwable instanceof ErrorCodeException) {
                            ErrorCodeException errorCodeException = (
                                    (ErrorCodeException) throwable);
                            RequestStatus requestStatus =
                                    errorCodeException.getRequestStatus();
                            // The cast requires the view to also implement UserBadAuthorityView;
                            // when the utility handles the status, nothing else is shown.
                            if (CommonBadAuthorityErrorCodeViewUtils
                                    .dealErrorCodeNeedView(
                                            ((UserBadAuthorityView) getView())
                                            , requestStatus
                                    )) {
                                return;
                            }
                            int errorCode = requestStatus.getStateCode();

                            String errorMessage = requestStatus.getStateMsg();
                            // Codes 2002 and 2003 show the empty state without a message; any
                            // other code shows the server's message and then the failure state.
                            switch (errorCode) {
                                case 2002:
                                case 2003:
                                    getView().showEmptyPrehandoverPointListUi();
                                    break;
                                default:
                                    showInfo(errorMessage);
                                    getView().showFailPrehandoverPointListUi();
                            }
                            // 已处理
                            return;
                        }
                        // Any other error shows a generic failed-to-get-data toast and the failure
                        // state, then prints the stack trace.
                        showInfo(com.newworld.R.string.util_toast_failed_get_data);
                        getView().showFailPrehandoverPointListUi();
                        throwable.printStackTrace();
                    }
                });
    }
}
