/*
 * Loads the detail of the current door-opening user once a logged-in user is available.
 * updateOpenDoorUserDetail takes each user emitted by the view's login observable, requests the
 * detail with it, stores the bean and asks the view to show it. Failures are mapped to fail or
 * empty UI states. An optional listener hears every success or failure even with no view attached,
 * and detachView cancels the subscription.
 */
package com.welbelia.access.fun.accessControl.opendooruser.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.access.fun.accessControl.opendooruser.model.OpenDoorUserDataManager;
import com.welbelia.access.fun.accessControl.opendooruser.model.OpenDoorUserServerInterface;
import com.welbelia.access.fun.accessControl.opendooruser.model.bean.OpenDoorUserBean;
import com.welbelia.access.fun.accessControl.opendooruser.view.inter.OpenDoorUserDetailView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class OpenDoorUserDetailPresenter extends BasePresenter<OpenDoorUserDetailView> {
    private OnOpenDoorUserDetailListener mListener;
    private Subscription mSubscription;
    /**
     * Null until the first successful load; the view reads it through getOpenDoorUserBean once
     * showOpenDoorUserDetailUi is called.
     */
    OpenDoorUserBean openDoorUserBean;

    public OpenDoorUserBean getOpenDoorUserBean() {
        return openDoorUserBean;
    }

    public static interface OnOpenDoorUserDetailListener{
        void onGetOpenDoorUserDetailSucc(OpenDoorUserBean openDoorUserBean);
        void onGetOpenDoorUserDetailFail(Throwable e);
    }

    /**
     * Returns this so the listener can be set in the same expression that creates the presenter.
     */
    public OpenDoorUserDetailPresenter setListener(OnOpenDoorUserDetailListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if(mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
    }

    public void updateOpenDoorUserDetail(){
        if (!isViewAttached())
            return;
        getView().showLoadingOpenDoorUserDetailUi();
        // A new argument per call, captured by the flatMap function, which sets each user the
        // login observable emits on it before requesting the detail.
        final OpenDoorUserServerInterface.GetOpenDoorUserDetailArg arg
                = new OpenDoorUserServerInterface.GetOpenDoorUserDetailArg();
        mSubscription = getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<OpenDoorUserBean>>() {
                    @Override
                    public Observable<OpenDoorUserBean> call(UserInterface userInterface) {
                        arg.setUser(userInterface);
                        return OpenDoorUserDataManager.sOpenDoorUserDataModel.getBuzObjDetailObservable(arg).Observable();
                    }
                })
                .subscribe(new Action1<OpenDoorUserBean>() {
                    @Override
                    public void call(OpenDoorUserBean OpenDoorUserBean) {
                        // The listener is called before the attachment check, so it learns of the
                        // result even after the view is gone; the bean itself is stored only while
                        // a view is attached.
                        if (getListenerOf(OpenDoorUserDetailPresenter.this) != null)
                            getListenerOf(OpenDoorUserDetailPresenter.this).onGetOpenDoorUserDetailSucc(OpenDoorUserBean);
                        if (!isViewAttached())
                            return;
                        openDoorUserBean = OpenDoorUserBean;
                        getView().showOpenDoorUserDetailUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (getListenerOf(OpenDoorUserDetailPresenter.this) != null)
                            getListenerOf(OpenDoorUserDetailPresenter.this).onGetOpenDoorUserDetailFail(throwable);
                        if (!isViewAttached())
                            return;
                        // Checks run in order: common exceptions give the fail UI, a
                        // NoSuchElementException means there is no detail and gives the empty UI,
                        // and everything else gives the fail UI plus a message.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())){
                            getView().showFailOpenDoorUserDetailUi();
                            return;
                        }

                        if (throwable instanceof NoSuchElementException) {
                            getView().showEmptyOpenDoorUserDetailUi();
                            return;
                        }

                        getView().showFailOpenDoorUserDetailUi();
                        if(throwable instanceof ErrorCodeException){
                            final RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();

                            // Requires the view to also implement UserBadAuthorityView. Codes the
                            // utility does not handle show the server's state message; non-code
                            // errors show a generic load-failure toast.
                            if(CommonBadAuthorityErrorCodeViewUtils
                                    .dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus))
                                return;

                            final int errorCode = requestStatus.getStateCode();
                            final String errorCodeMessage = requestStatus.getStateMsg();
                            showInfo(errorCodeMessage);
                        }else{
                            showInfo(com.newworld.R.string.util_toast_failed_get_data);
                            throwable.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Static accessor the anonymous callbacks use to reach the listener.
     */
    public static OnOpenDoorUserDetailListener getListenerOf(OpenDoorUserDetailPresenter target){
        return target.mListener;
    }

}
