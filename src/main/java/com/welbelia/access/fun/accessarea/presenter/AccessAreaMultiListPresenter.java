/*
 * Loads the access areas for one status id into the data model's multi-page cache and moves the
 * view between its loading, list, empty and failure states. At most one request runs at a time:
 * mSubscription blocks getAccessAreaList8Page, checkRefresh and reLoadFirstPage while a load is in
 * flight, and detachView cancels it. Each request waits for the view's login action to emit a
 * user, puts that user on the request argument and then subscribes to the model's list observable.
 * The position and list accessors read only from the cache, so they reflect whatever pages have
 * loaded so far.
 */
package com.welbelia.access.fun.accessarea.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.access.fun.accessarea.model.AccessAreaDataManager;
import com.welbelia.access.fun.accessarea.model.AccessAreaDataModel;
import com.welbelia.access.fun.accessarea.model.AccessAreaServerInterface;
import com.welbelia.access.fun.accessarea.model.bean.AccessAreaBean;
import com.welbelia.access.fun.accessarea.view.inter.AccessAreaMultiListView;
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

/**
 * {description:
 * AccessAreaMultiListPresenter}
 * */
public class AccessAreaMultiListPresenter
        extends BasePresenter<AccessAreaMultiListView> {


    /**
     * Created in the constructor, one per presenter; its multi-page cache is what every read
     * method and the empty checks look at.
     */
    private AccessAreaDataModel mAccessAreaDataModel;

    /**
     * Fixed at construction and copied into every list request argument.
     */
    private String mAccessAreaStatusId;
    /**
     * Handle of the current request; when it is non-null and not unsubscribed, a load is running
     * and new loads or reloads return at once.
     */
    private Subscription mSubscription;

    public AccessAreaMultiListPresenter(String accessAreaStatusId) {
        this.mAccessAreaStatusId = accessAreaStatusId;

        this.mAccessAreaDataModel = new AccessAreaDataModel();
    }


    private AccessAreaDataModel getAccessAreaDataModel() {
        return mAccessAreaDataModel;
    }

    /**
     * Static accessor so the anonymous callbacks below can reach this presenter's model.
     */
    public static AccessAreaDataModel dataModelOf(AccessAreaMultiListPresenter presenter) {
        return presenter.getAccessAreaDataModel();
    }

    /**
     * Only called by reLoadFirstPage, after the cache has been cleared.
     */
    private void loadFirstPage() {
        getAccessAreaList8Page(1);
    }

    /**
     * Does nothing while a load is running; otherwise it reloads only when the cache is empty, so
     * pages already loaded are kept.
     */
    public void checkRefresh(){
        if (mSubscription!=null && ! mSubscription.isUnsubscribed()){

            return;
        }

        if (getAccessAreaDataModel().getAccessAreaMultiPageCache().isEmpty()){

            reLoadFirstPage();
            return;
        }
    }


    /**
     * Empties the cached pages without touching the view or any running request.
     */
    public void clearCache(){

        getAccessAreaDataModel().destroyBuzObjMultiCache();
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        // Cancelling here stops late callbacks; they also check isViewAttached before using the
        // view.
        if (mSubscription!=null && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
    }



    public AccessAreaBean getAccessAreaBean8Position(int position) {
        MultiPageBuzObjDataSet dataSet = getAccessAreaDataModel().getAccessAreaMultiPageCache();

        // The cast requires every cached item to be an AccessAreaBean.
        return (AccessAreaBean) dataSet.getPageBuzObj8Position(position);
    }

    public List<AccessAreaBean> getAccessAreaBeanList (){
        MultiPageBuzObjDataSet dataSet = getAccessAreaDataModel().getAccessAreaMultiPageCache();

        return dataSet.getPageBuzObjList();
    }

    /**
     * The request argument is built from the status id alone; the method returns early when the
     * view is detached or another load is running.
     */
    public void getAccessAreaList8Page(final int position) {

        if (!isViewAttached()){
            return;
        }

        if (mSubscription!=null && !mSubscription.isUnsubscribed()){
            return;
        }

        final AccessAreaMultiListView view = getView();
        // True only before any page has been cached, which lets the view tell an initial load from
        // a later one.
        boolean first = getAccessAreaDataModel().getAccessAreaMultiPageCache().isEmpty();
        view.showLoadingAccessAreaListUi(first, true, false);

        final AccessAreaServerInterface.GetAccessAreaMultiListArg arg
                = new AccessAreaServerInterface.GetAccessAreaMultiListArg(mAccessAreaStatusId);


        mSubscription = view.showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<List<AccessAreaBean>>>() {
                    @Override
                    public Observable<List<AccessAreaBean>> call(UserInterface userInterface) {
                        // The user from the login action must be set on the argument before the
                        // model request is built.
                        arg.setUser(userInterface);

                        return dataModelOf(AccessAreaMultiListPresenter.this)
                                .getBuzObjSingleListObservable(arg)
                                .Observable();

                    }
                })
                .subscribe(new Action1<List<AccessAreaBean>>() {
                    @Override
                    public void call(List<AccessAreaBean> objBeanList) {
                        // A result can arrive after the view detaches; returning here avoids
                        // calling into a missing view.
                        if (!isViewAttached()){
                            return;
                        }

                        AccessAreaMultiListView view = getView();

                        view.showLoadingAccessAreaListUi(false, false, false);

                        view.showAccessAreaListUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()){
                            return;
                        }

                        final AccessAreaMultiListView view = getView();
                        // 异常处理
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, view)){

                            AccessAreaDataModel model
                                    = AccessAreaDataManager.sAccessAreaDataModel;
                            model.getBuzObjSingleListObservable(arg);

                            return;
                        }

                        final MultiPageBuzObjDataSet dataSet = dataModelOf(AccessAreaMultiListPresenter.this)
                                .getAccessAreaMultiPageCache();

                        // No element means no more data: loading ends with its third flag set, and
                        // the empty state is shown only when nothing is cached, so earlier pages
                        // stay visible.
                        if (throwable instanceof NoSuchElementException){

                            view.showLoadingAccessAreaListUi(false, false, true);

                            if (dataSet.isEmpty()){
                                view.showEmptyAccessAreaListUi();
                            }

                            return;
                        }

                        if (throwable instanceof ErrorCodeException){

                            ErrorCodeException httpException
                                    = (ErrorCodeException) throwable;
                            // Authority-related codes go to the utility first, which requires the
                            // view to implement UserBadAuthorityView or the cast throws
                            // ClassCastException.
                            RequestStatus requestStatus = httpException.getRequestStatus();

                            // <--异常处理
                            if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) view
                                            , requestStatus)){

                                return;
                            }
                            // 异常处理-->

                            int resultCode = requestStatus.getStateCode();
                            String resultMsg = requestStatus.getStateMsg();

                            // Status code 2003 is handled exactly like the no-element case above.
                            if (resultCode==2003){
                                view.showLoadingAccessAreaListUi(false, false, true);

                                if (dataSet.isEmpty()){
                                    view.showEmptyAccessAreaListUi();
                                }
                                return;
                            }

                            // Any other status code shows the failure state plus the server's
                            // message.
                            view.showFailAccessAreaListUi();

                            showInfo(resultMsg);
                            return;
                        }

                        // Throwables of any other type get the generic failed-to-get-data string.
                        view.showFailAccessAreaListUi();

                        showInfo(R.string.util_toast_failed_get_data);
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * Counts cached items only, not items on pages that have not been loaded.
     */
    public int getAccessAreaListSize(){
        MultiPageBuzObjDataSet dataSet = getAccessAreaDataModel().getAccessAreaMultiPageCache();

        return dataSet.getPageBuzObjListSize();
    }

    /**
     * Stops once the cache reports its end; otherwise it asks for the cache's next pagination,
     * which the in-flight check drops if a load is already running.
     */
    public void loadNextPage(){
        MultiPageBuzObjDataSet dataSet = getAccessAreaDataModel().getAccessAreaMultiPageCache();

        if (dataSet.isReachEnd()){
            return;
        }

        int nextPagination = dataSet.getNextPagination();
        getAccessAreaList8Page(nextPagination);
    }

    /**
     * The cache is cleared before loading, so the first-page request sees an empty cache and
     * reports an initial load; showAccessAreaListUi lets the view redraw from the now empty cache.
     */
    public void reLoadFirstPage(){

        if (mSubscription!=null && !mSubscription.isUnsubscribed()){

            return;
        }

        getAccessAreaDataModel().destroyBuzObjMultiCache();
        getView().showAccessAreaListUi();
        loadFirstPage();
    }


    /**
     * A null bean at the position is ignored; otherwise the view receives the selected bean.
     */
    public void selectAccessArea(int position){

        AccessAreaBean accessAreaBean = getAccessAreaBean8Position(position);
        if (accessAreaBean == null){

            return;
        }

        AccessAreaMultiListView view = getView();
        view.showSelectedAccessAreaUiAction(accessAreaBean);
    }
}
