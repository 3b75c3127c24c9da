/*
 * Loads the access locker list through a shared static data model as an RxJava subscription, keeps
 * the delivered list in the presenter, and moves the view between loading, list, empty and failed
 * states. The list field stays null until the first successful delivery, and the getters and
 * selectAccessLocker read it with no null check, so callers should wait for
 * showAccessLockerListUi. At most one request is tracked: updateAccessLockerList cancels the
 * previous subscription before starting another, and detachView cancels whatever is still running.
 */
package com.welbelia.access.fun.accesslocker.presenter;

import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.access.fun.accesslocker.model.AccessLockerDataManager;
import com.welbelia.access.fun.accesslocker.model.AccessLockerServerInterface;
import com.welbelia.access.fun.accesslocker.model.bean.AccessLockerBean;
import com.welbelia.access.fun.accesslocker.view.inter.AccessLockerListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.google.gson.Gson;
import com.newworld.R;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class AccessLockerListPresenter extends BasePresenter<AccessLockerListView> {

    /**
     * Created once and reused unchanged for every request this presenter makes.
     */
    private AccessLockerServerInterface.GetAccessLockerListArg mGetBuzObjListArg = new AccessLockerServerInterface.GetAccessLockerListArg();

    /**
     * The subscription of the latest request, kept so it can be cancelled by a later update or by
     * detachView.
     */
    private Subscription mSubscription;

    /**
     * Null until the first successful response, then replaced whole by each later success.
     */
    List<AccessLockerBean> accessLockerList;

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Cancelling here stops a pending response from reaching the view after it is gone; the
        // callbacks also check isViewAttached for deliveries already under way.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Precondition: the list has loaded and position is in 0..size-1, or List.get throws.
     */
    public AccessLockerBean getAccessLockerBean8Position(int position) {
        return accessLockerList.get(position);
    }

    /**
     * Returns the presenter's own list reference, which is null before the first load.
     */
    public List<AccessLockerBean> getAccessLockerBeanList(){
        return accessLockerList;
    }

    public int getAccessLockerListSize() {
        return accessLockerList.size();
    }

    /**
     * Assumes an attached view, because getView() is used with no attachment check.
     */
    public void selectAccessLocker(int position){
        AccessLockerBean currAccessLockerBean = getAccessLockerBean8Position(position);
        getView().showSelectedAccessLockerUiAction(currAccessLockerBean);
    }

    public void updateAccessLockerList() {
        if (!isViewAttached()) {
            return;
        }
        // The loading UI appears only on the first load, so a refresh keeps the current list on
        // screen until new data arrives.
        if(accessLockerList == null) {
            getView().showLoadingAccessLockerListUi();
        }
        // Any earlier request is cancelled before the stored subscription is replaced, so only the
        // most recent request can deliver and detachView can cancel it.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        // Passes the data model a creator that returns a fixed list and a Gson serializer for
        // lists; setMode(5) and the data model decide when each one is used.
        mSubscription = AccessLockerDataManager.sAccessLockerDataModel.getBuzObjListObservable(mGetBuzObjListArg)
                .setDefaultCreator(new Func1<HttpRequestable, Observable<List<AccessLockerBean>>>() {
                    @Override
                    public Observable<List<AccessLockerBean>> call(HttpRequestable httpRequestable) {
                        List<AccessLockerBean> list = new ArrayList<>();
                        // Builds 20 beans with ids "0" to "19" and names "AccessLocker 0" to
                        // "AccessLocker 19".
                        for (int i = 0; i < 20; i++) {
                            list.add(new AccessLockerBean(String.valueOf(i), "AccessLocker " + i));
                        }
                        return Observable.just(list);
                    }
                }, new Func1<List<AccessLockerBean>, String>() {
                    @Override
                    public String call(List<AccessLockerBean> accessLockerBeen) {
                        Gson accessLockerBean =  new Gson();
                        return accessLockerBean.toJson(accessLockerBeen);
                    }
                }).setMode(5).Observable()
                .subscribe(new Action1<List<AccessLockerBean>>() {
                    @Override
                    public void call(List<AccessLockerBean> accessLockerList) {
                        // The view may have detached between sending the request and getting the
                        // response.
                        if (!isViewAttached()) {
                            return;
                        }
                        AccessLockerListPresenter.this.accessLockerList = accessLockerList;
                        getView().showAccessLockerListUi();
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(final Throwable e) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // When the common handler returns true it has already dealt with the
                        // error, so only the failed state is shown here.
                        if (ModelSourceExceptionUtils.dealCommonException(e, getView())) {
                            getView().showFailAccessLockerListUi();
                            return;
                        }
                        // NoSuchElementException means no data came back, so the view shows the
                        // empty state rather than an error.
                        if (e instanceof NoSuchElementException) {
                            getView().showEmptyAccessLockerListUi();
                        } else if (e instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) e).getRequestStatus();
                            // The cast requires the view to also implement UserBadAuthorityView;
                            // when the authority helper handles the status, the list state is left
                            // unchanged.
                            if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus)) {
                                return;
                            }
                            int statusCode = requestStatus.getStateCode();
                            String statusMsg = requestStatus.getStateMsg();
                            // Status code 2003 counts as an empty result; any other code shows the
                            // server message and the failed state.
                            if (statusCode == 2003) {
                                getView().showEmptyAccessLockerListUi();
                            } else {
                                showInfo(statusMsg);
                                getView().showFailAccessLockerListUi();
                            }
                        } else {
                            // Any other throwable gets the generic "failed to get data" toast and
                            // the failed state, and its stack trace is printed.
                            showInfo(R.string.util_toast_failed_get_data);
                            getView().showFailAccessLockerListUi();
                            e.printStackTrace();
                        }
                    }
                });
    }
}
