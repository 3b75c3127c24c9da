/*
 * Loads the current user's list of properties and lets the user pick one as their current
 * property. Each load waits for the view's login action to emit a user, then requests the list
 * from MyPropertyDataModel and reads items back through the model's multi-page cache.
 * mSubscription holds the one request in flight: every load path refuses to start while it is
 * still subscribed, and detachView cancels it. On success, each property whose building, floor and
 * unit match the user's is flagged as the default; selectMyProperty writes a chosen property's
 * building, floor and unit back to the user and saves them.
 */
package com.welbelia.basic.fun.myproperty.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.basic.fun.model.bean.BasicFunUserInterface;
import com.welbelia.basic.fun.myproperty.model.MyPropertyDataModel;
import com.welbelia.basic.fun.myproperty.model.MyPropertyServerInterface;
import com.welbelia.basic.fun.myproperty.model.bean.MyPropertyBean;
import com.welbelia.basic.fun.myproperty.view.inter.MyPropertyMultiListView;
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

public class MyPropertyMultiListPresenter extends BasePresenter<MyPropertyMultiListView> {

    /**
     * Current load request; a non-null, still-subscribed value acts as a busy flag that blocks
     * checkRefresh, reLoadFirstPage and getMyPropertyList8Page from starting another.
     */
    private Subscription mSubscription;

    /**
     * Rebuilt on every load; the user is set on it inside flatMap and read back in the success
     * handler to compare against each property.
     */
    private MyPropertyServerInterface.GetMyPropertyMultiListArg mArg;

    private MyPropertyDataModel mMyPropertyDataModel;

    private String mMyPropertyStatusId;

    private MyPropertyDataModel getMyPropertyDataModel() {
        return mMyPropertyDataModel;
    }

//------------------------------------------------------------------------------------------------

    public MyPropertyMultiListPresenter(String myPropertyStatusId) {
        this.mMyPropertyStatusId = myPropertyStatusId;
        mMyPropertyDataModel = new MyPropertyDataModel();
    }

    private void loadFirstPage() {
        getMyPropertyList8Page(1);
    }

    /**
     * Reloads only when no request is running and the cache is empty, so calling it repeatedly
     * neither refetches cached data nor stacks requests.
     */
    public void checkRefresh() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            return;
        }
        if (getMyPropertyDataModel().getMyPropertyMultiPageCache().isEmpty()) {
            reLoadFirstPage();
        }
    }

    public void clearCache() {
        // Drops cached pages without touching the view or any running request; a later
        // checkRefresh will then reload.
        getMyPropertyDataModel().destroyBuzObjMultiCache();
    }

    @Override
    public void detachView(boolean retainInstance) {
        // Cancelling after detach stops the handlers from running against a view that is gone; the
        // handlers also check isViewAttached as a second guard.
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
    }


    //------------------------------------------------------------------------------------------------
    public MyPropertyBean getMyPropertyBean8Position(int position) {
        // Reads straight from the cache; selectMyProperty treats a null result as no item at that
        // position.
        return getMyPropertyDataModel().getMyPropertyMultiPageCache().getPageBuzObj8Position(position);
    }

    public List<MyPropertyBean> getMyPropertyBeanList() {
        return getMyPropertyDataModel().getMyPropertyMultiPageCache().getPageBuzObjList();
    }

    public void getMyPropertyList8Page(final int page) {

        // Returns silently when no view is attached or a request is running, so repeated triggers
        // collapse into one request.
        if (!isViewAttached()) return;
        if (mSubscription != null && !mSubscription.isUnsubscribed()) return;
        // Evaluated before the request: an empty cache marks this as a first load, which the
        // loading UI is told about through its first flag.
        final boolean isFirstPage = getMyPropertyDataModel().getMyPropertyMultiPageCache().isEmpty();

        getView().showLoadingMyPropertyListUi(isFirstPage, true, false);

        mArg = new MyPropertyServerInterface.GetMyPropertyMultiListArg();

        // The request starts only once the login action emits a user; flatMap turns that user into
        // the model's list request, and subscribe handles either the list or the error.
        mSubscription = getView()
                .showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<List<MyPropertyBean>>>() {
                    @Override
                    public Observable<List<MyPropertyBean>> call(UserInterface user) {
                        mArg.setUser(user);
                        return getMyPropertyDataModel()
                                .getBuzObjSingleListObservable(mArg)
                                .Observable();
                    }
                })
                .subscribe(new Action1<List<MyPropertyBean>>() {
                    @Override
                    public void call(final List<MyPropertyBean> list) {
                        // The view may have been detached while the request was in flight.
                        if (!isViewAttached()) return;

                        // Each item is matched on all three fields; for example, with the user at
                        // building 3, floor 5, unit 2, only items with exactly those values get
                        // setDefaultUnit(true). The loop also writes its index into the position
                        // field, so after a non-empty load getPosition returns the last index.
                        for (int i = 0; i < list.size(); i++) {
                            position = i;
                            // The cast requires the logged-in user to be a BasicFunUserInterface;
                            // any other implementation throws ClassCastException here.
                            BasicFunUserInterface user = (BasicFunUserInterface) mArg.getUser();

                            //Mark the property matching the current user's building, floor and unit as default
                            if (list.get(position).getBuilding() == user.getBuilding() && list.get(position).getFloor() == user.getFloor()
                                    && list.get(position).getUnit() == user.getUnit()) {
                                list.get(position).setDefaultUnit(true);
                            }
                        }
                        getView().showLoadingMyPropertyListUi(false, false, false);
                        getView().showMyPropertyListUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        if (!isViewAttached()) return;

                        // The shared utility gets first chance at the error; when it reports the
                        // error handled, only loading is cleared and the failure UI shown.
                        if (ModelSourceExceptionUtils.dealCommonException(
                                throwable,
                                getView())) {
                            getView().showLoadingMyPropertyListUi(false, false, false);
                            getView().showFailMyPropertyListUi();
                            return;
                        }

                        MultiPageBuzObjDataSet set = getMyPropertyDataModel().getMyPropertyMultiPageCache();

                        // NoSuchElementException is treated as no more data: loading ends with its
                        // third flag set, and the empty UI appears only when nothing is cached, so
                        // items from earlier pages stay visible.
                        if (throwable instanceof NoSuchElementException) {
                            getView().showLoadingMyPropertyListUi(false, false, true);
                            if (set.isEmpty())
                                getView().showEmptyMyPropertyListUi();
                            return;
                        }

                        if (throwable instanceof ErrorCodeException) {
                            RequestStatus status = ((ErrorCodeException) throwable).getRequestStatus();

                            // The view must implement UserBadAuthorityView for this cast; when the
                            // utility handles the status, nothing else is shown.
                            if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView(
                                    (UserBadAuthorityView) getView(), status)) {
                                return;
                            }

                            int errorCode = status.getStateCode();
                            String msg = status.getStateMsg();

                            switch (errorCode) {
                                // Code 2003 is handled like running out of data; any other code
                                // shows the failure UI and the server's message.
                                case 2003:
                                    getView().showLoadingMyPropertyListUi(false, false, true);
                                    if (set.isEmpty())
                                        getView().showEmptyMyPropertyListUi();
                                    break;
                                default:
                                    getView().showFailMyPropertyListUi();
                                    showInfo(msg);
                                    break;
                            }

                            return;
                        }

                        // Any other throwable gets the generic failure toast and a printed stack
                        // trace.
                        getView().showFailMyPropertyListUi();
                        showInfo(R.string.util_toast_failed_get_data);
                        throwable.printStackTrace();
                    }
                });
    }

    public int getMyPropertyListSize() {
        return getMyPropertyDataModel().getMyPropertyMultiPageCache().getPageBuzObjListSize();
    }

    public void loadNextPage() {
        MultiPageBuzObjDataSet set = getMyPropertyDataModel().getMyPropertyMultiPageCache();

        if (set.isReachEnd()) return;

        // The page number comes from the cache, which also decides at 185 whether the end has been
        // reached.
        getMyPropertyList8Page(set.getNextPagination());
    }

    public void reLoadFirstPage() {
        // The guard keeps the cache from being cleared under a running request; clearing it makes
        // loadFirstPage see an empty cache and treat the load as a first page.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) return;

        getMyPropertyDataModel().destroyBuzObjMultiCache();
        getView().showMyPropertyListUi();
        loadFirstPage();
    }
    //------------------------------------------------------------------------------------------------

    private int position;

    public int getPosition() {
        return position;
    }

    /**
     * Selects a property and saves its building, floor and unit to the current user.
     *
     * @param position
     */

    public void selectMyProperty(int position) {
        // Stored before the null check, so getPosition reflects the requested index even when no
        // bean exists there.
        this.position = position;
        MyPropertyBean bean = getMyPropertyBean8Position(position);
        if (bean == null) return;
        try {
            // If getUser throws UserNotLoginException, the user is left unchanged but the
            // selection UI action below still runs with the bean.
            BasicFunUserInterface user = (BasicFunUserInterface) getView().getUser();

            user.setBuilding(bean.getBuilding());
            user.setFloor(bean.getFloor());
            user.setUnit(bean.getUnit());

            // Saved only after all three fields are set, so the stored user never mixes old and
            // new location values.
            user.commitSave();
        } catch (UserNotLoginException e) {
            e.printStackTrace();
        }

        getView().showSelectedMyPropertyUiAction(bean);
    }
}
