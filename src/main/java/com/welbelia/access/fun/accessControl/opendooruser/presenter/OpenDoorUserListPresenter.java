/*
 * Loads the list of door-opening users and lets the view pick one by position.
 * updateOpenDoorUserList requests the list with one reused argument, passing the data model an
 * empty-list creator and a Gson serializer. It stores the delivered list and asks the view to
 * redraw, mapping errors to fail or empty states. The accessors and selectOpenDoorUser read the
 * stored list, and detachView cancels the pending subscription.
 */
package com.welbelia.access.fun.accessControl.opendooruser.presenter;

import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.access.fun.accessControl.opendooruser.model.OpenDoorUserDataManager;
import com.welbelia.access.fun.accessControl.opendooruser.model.OpenDoorUserServerInterface;
import com.welbelia.access.fun.accessControl.opendooruser.model.bean.OpenDoorUserBean;
import com.welbelia.access.fun.accessControl.opendooruser.view.inter.OpenDoorUserListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class OpenDoorUserListPresenter extends BasePresenter<OpenDoorUserListView> {
    private Subscription mSubscription;
    /**
     * Built once with the presenter and reused by every list request.
     */
    private OpenDoorUserServerInterface.GetOpenDoorUserListArg mGetBuzObjListArg = new OpenDoorUserServerInterface.GetOpenDoorUserListArg();
    /**
     * Null until the first list arrives, so the size, position and select methods need a
     * successful load first; each new list replaces it whole.
     */
    List<OpenDoorUserBean> openDoorUserBeans;

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if(mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
    }

    /**
     * Position must lie between 0 and size minus one, or List.get throws
     * IndexOutOfBoundsException.
     */
    public OpenDoorUserBean getOpenDoorUserBean8Position(int position) {
        return openDoorUserBeans.get(position);
    }

    public List<OpenDoorUserBean> getOpenDoorUserBeanList() {
        return openDoorUserBeans;
    }

    public int getOpenDoorUserListSize() {
        return openDoorUserBeans.size();
    }

    /**
     * Looks the bean up in the stored list and passes it straight to the view's selection action.
     */
    public void selectOpenDoorUser(int position){
        final OpenDoorUserBean OpenDoorUserBean = getOpenDoorUserBean8Position(position);
        getView().showSelectedOpenDoorUserUiAction(OpenDoorUserBean);
    }

    public void updateOpenDoorUserList(){
        if (!isViewAttached())
            return;
        // The loading state is shown only before the first list, so a refresh keeps the current
        // list on screen.
        if(openDoorUserBeans == null)
            getView().showLoadingOpenDoorUserListUi();
        mSubscription = OpenDoorUserDataManager.sOpenDoorUserDataModel.getBuzObjListObservable(mGetBuzObjListArg)
                .setDefaultCreator(new Func1<HttpRequestable, Observable<List<OpenDoorUserBean>>>() {
                    @Override
                    public Observable<List<OpenDoorUserBean>> call(HttpRequestable httpRequestable) {
                        final ArrayList<OpenDoorUserBean> openDoorUserBeanList = new ArrayList<>();
                        return Observable.just(openDoorUserBeanList);
                    }
                }, new Func1<List<OpenDoorUserBean>, String>() {
                    @Override
                    public String call(List<OpenDoorUserBean> openDoorUserBeen) {
                        return new Gson().toJson(openDoorUserBeen);
                    }
                })
                .setMode(5)
                .Observable()
                .subscribe(new Action1<List<OpenDoorUserBean>>() {
                    @Override
                    public void call(List<OpenDoorUserBean> openDoorUserBeans) {
                        if(!OpenDoorUserListPresenter.this.isViewAttached())
                            return;
                        // The field is set through OpenDoorUserListPresenter.this because the
                        // callback parameter has the same name.
                        OpenDoorUserListPresenter.this.openDoorUserBeans = openDoorUserBeans;
                        getView().showOpenDoorUserListUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if(!isViewAttached())
                            return;
                        // Common exceptions and unknown errors give the fail UI, while a
                        // NoSuchElementException gives the empty UI.
                        if(ModelSourceExceptionUtils.dealCommonException(throwable, getView())){
                            getView().showFailOpenDoorUserListUi();
                            return;
                        }

                        if (throwable instanceof NoSuchElementException) {
                            getView().showEmptyOpenDoorUserListUi();
                            return;
                        }

                        if(throwable instanceof ErrorCodeException){
                            final RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();

                            // Requires the view to implement UserBadAuthorityView. If the utility
                            // does not handle the code, code 2003 shows the empty list without a
                            // message, and any other code shows the server message and the fail
                            // UI.
                            if(CommonBadAuthorityErrorCodeViewUtils
                                    .dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus))
                                return;

                            final int errorCode = requestStatus.getStateCode();
                            final String errorCodeMessage = requestStatus.getStateMsg();
                            if(errorCode != 2003){
                                showInfo(errorCodeMessage);
                                getView().showFailOpenDoorUserListUi();
                                return;
                            }

                            getView().showEmptyOpenDoorUserListUi();
                        }else{
                            //未知错误
                            showInfo(com.newworld.R.string.util_toast_failed_get_data);
                            getView().showFailOpenDoorUserListUi();
                            throwable.printStackTrace();
                        }
                    }
                });
    }

}
