/*
 * Polls a locker every three seconds. Each tick refreshes the door states through the view, posts
 * a heartbeat carrying the locker to the server, and asks the view to open each door whose result
 * carries the "OpenDoor" code. The interval subscription and the latest heartbeat subscription are
 * kept in fields, and detachView cancels both. The presenter also acts as the view for a lazily
 * created open-door-record upload presenter, passing that presenter's login and authority UI
 * requests on to its own view.
 */
package com.welbelia.access.fun.accesslocker.presenter;

import androidx.annotation.NonNull;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsUploadOpenDoorRecordView;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsServerInterface;
import com.welbelia.access.fun.accesscredentials.presenter.AccessCredentialsUploadDoOpenDoorRecordPresenter;
import com.welbelia.access.fun.accesslocker.model.AccessLockerDataManager;
import com.welbelia.access.fun.accesslocker.model.AccessLockerServerInterface;
import com.welbelia.access.fun.accesslocker.model.bean.AccessLockerBean;
import com.welbelia.access.fun.accesslocker.model.bean.OpenLockDoorResultBean;
import com.welbelia.access.fun.accesslocker.model.bean.ResultBean;
import com.welbelia.access.fun.accesslocker.view.inter.AccessLockerCallHeartByLockersView;
import com.welbelia.utils.helper.Helper_MD5;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class AccessLockerCallHeartByLockersPresenter extends BasePresenter<AccessLockerCallHeartByLockersView> implements AccessCredentialsUploadOpenDoorRecordView
{
    private Subscription mSubscription;
    private Subscription mIntervalSubscription;

    /**
     * 使用存储柜号重新呼叫存储柜，当存储柜的某一個門有開門指示將開門時，自動調用接口發出開門指令
     */
    private void callHeartByLockers1(final AccessLockerBean bean)
    {
        if (!isViewAttached())
        {
            return;
        }
        String AccessLockerNo = bean.getAccessLockerNo();
        // Signature is Helper_MD5.encryptToMD5 applied to a fixed prefix followed by the locker
        // number. Both request args are built once per tick, before the chain starts.
        final String Signature = Helper_MD5.encryptToMD5("REPLACE_WITH_SIGN_SALT" + AccessLockerNo);
        final AccessLockerServerInterface.AccessLockersHeartByDeviceArg accessLockersHeartByDeviceArg = new AccessLockerServerInterface.AccessLockersHeartByDeviceArg(AccessLockerNo, Signature);
        // The JSON arg wraps the bean passed to this method, not the one emitted by
        // updateLockerDoorAllStatusObservable.
        final AccessLockerServerInterface.AccessLockersHeartByDeviceLockerJsonArg accessLockersHeartByDeviceLockerJsonArg = new AccessLockerServerInterface.AccessLockersHeartByDeviceLockerJsonArg(bean);
        // Each tick replaces this field, so detachView cancels only the latest heartbeat chain.
        mSubscription = getView().updateLockerDoorAllStatusObservable(bean).flatMap(new Func1<AccessLockerBean, rx.Observable<ArrayList<ResultBean>>>()
        {
            @Override
            public Observable<ArrayList<ResultBean>> call(AccessLockerBean bean)
            {
                // Runs only after the view's door-status update emits. The emitted bean is
                // ignored, and the request uses the args built above.
                return AccessLockerDataManager.sAccessLockerDataModel.AccessLockersHeartByDeviceObservable(accessLockersHeartByDeviceArg, accessLockersHeartByDeviceLockerJsonArg);
            }
        }).subscribe(new Action1<ArrayList<ResultBean>>()
        {
            @Override
            public void call(ArrayList<ResultBean> resultBeans)
            {
                dismissLoadingDialog();
                if (!isViewAttached())
                {
                    return;
                }
                for (ResultBean resultBean : resultBeans)
                {
                    // The constant is compared first, so a result with a null operation code is
                    // skipped rather than throwing.
                    if ("OpenDoor".equals(resultBean.getNeedOperationCode()))
                    {
                        final String accessDoorAddr = resultBean.getAccessName();
                        getView().showLog("請求返回後台指示：\n 打開櫃門" + accessDoorAddr);
                        // The open command runs without being stored. Its result is ignored and
                        // its errors are only printed.
                        getView().openLockDoor(accessDoorAddr).subscribe(new Action1<OpenLockDoorResultBean>()
                        {
                            @Override
                            public void call(OpenLockDoorResultBean openLockDoorResultBean)
                            {
                            }
                        }, new Action1<Throwable>()
                        {
                            @Override
                            public void call(Throwable throwable)
                            {
                                throwable.printStackTrace();
                            }
                        });
                    }
                }
                dismissLoadingDialog();
            }
        }, new Action1<Throwable>()
        {
            @Override
            public void call(Throwable throwable)
            {
                dismissLoadingDialog();
                if (!isViewAttached())
                {
                    return;
                }
                // When the shared utility recognises a common exception, handling stops there.
                // NoSuchElementException is dropped without any message.
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView()))
                {
                    dismissLoadingDialog();
                    return;
                }
                if (throwable instanceof NoSuchElementException)
                {
                    dismissLoadingDialog();
                    return;
                }
                dismissLoadingDialog();
                // Server error codes go to the bad-authority handler first, which may take over
                // the UI; otherwise the server's state message is shown. Any other failure shows
                // the generic failed-to-get-data text.
                if (throwable instanceof ErrorCodeException)
                {
                    RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                    if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus))
                    {
                        return;
                    }
                    requestStatus.getStateCode();
                    final String displayStateMsg = requestStatus.getStateMsg();

                    showInfo(displayStateMsg);
                } else
                {
                    showInfo(R.string.util_toast_failed_get_data);
                    throwable.printStackTrace();
                }
            }
        });
    }

    private void detachAccessCredentialsUploadDoOpenDoorRecordPresenter()
    {
        if (mAccessCredentialsUploadDoOpenDoorRecordPresenter != null)
        {
            mAccessCredentialsUploadDoOpenDoorRecordPresenter.detachView(false);
        }
    }

    @NonNull
    private AccessCredentialsUploadDoOpenDoorRecordPresenter getAccessCredentialsUploadDoOpenDoorRecordPresenter()
    {
        // Created and attached on first use.
        // detachAccessCredentialsUploadDoOpenDoorRecordPresenter detaches it but leaves the field
        // set.
        if (mAccessCredentialsUploadDoOpenDoorRecordPresenter == null)
        {
            mAccessCredentialsUploadDoOpenDoorRecordPresenter = new AccessCredentialsUploadDoOpenDoorRecordPresenter();
            mAccessCredentialsUploadDoOpenDoorRecordPresenter.attachView(this);
        }
        return mAccessCredentialsUploadDoOpenDoorRecordPresenter;
    }

    private AccessCredentialsUploadDoOpenDoorRecordPresenter mAccessCredentialsUploadDoOpenDoorRecordPresenter;

    /**
     * 使用存储柜号轮询重新呼叫存储柜，当存储柜的某一個門有開門指示將開門時，自動調用接口發出開門指令
     */
    public void callHeartByLockers(final AccessLockerBean bean)
    {
        // Cancels a running poll first, so a second call (for example for another locker) replaces
        // the old loop instead of adding another one.
        if (mIntervalSubscription != null && !mIntervalSubscription.isUnsubscribed())
        {
            mIntervalSubscription.unsubscribe();
        }
        // Observable.interval first fires after three seconds, not at once, and then every three
        // seconds; the tick counter is ignored. It runs on RxJava's computation scheduler by
        // default, so callHeartByLockers1 is entered off the main thread.
        mIntervalSubscription = Observable.interval(3, TimeUnit.SECONDS).subscribe(new Action1<Long>()
        {
            @Override
            public void call(Long aLong)
            {
                callHeartByLockers1(bean);
            }
        }, new Action1<Throwable>()
        {
            @Override
            public void call(Throwable throwable)
            {
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public void detachView(boolean retainInstance)
    {
        // After the parent detaches, both subscriptions are cancelled, which stops the polling
        // loop.
        super.detachView(retainInstance);
        if (mIntervalSubscription != null && !mIntervalSubscription.isUnsubscribed())
        {
            mIntervalSubscription.unsubscribe();
        }
        if (mSubscription != null && !mSubscription.isUnsubscribed())
        {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public UserInterface getUser() throws UserNotLoginException
    {
        // These overrides implement the upload-record view by delegating to this presenter's view,
        // so they expect that view to be attached.
        return getView().getUser();
    }

    @Override
    public void showUserNoExistUiAction()
    {
        getView().showUserNoExistUiAction();
    }

    @Override
    public void showKickOutUiAction(String message)
    {
        getView().showKickOutUiAction(message);
    }

    @Override
    public void showIdentityInvalidationUiAction(String message)
    {
        getView().showIdentityInvalidationUiAction(message);
    }

    @Override
    public void showPermissionRejectUiAction(String message)
    {
        getView().showPermissionRejectUiAction(message);
    }

    @Override
    public Observable<UserInterface> showUserLoginUiAction()
    {
        return getView().showUserLoginUiAction();
    }

    /**
     * The outcome of an open-door record upload is not acted on here, whether it succeeds or
     * fails.
     */
    @Override
    public void showUploadAccessDoOpenDoorRecordSuccUi(AccessCredentialsServerInterface.AccessDoOpenDoorRecordArg accessDoOpenDoorRecordArg, com.welbelia.access.fun.accesscredentials.model.bean.ResultBean resultBean)
    {

    }

    @Override
    public void showUploadAccessDoOpenDoorRecordFailUi(AccessCredentialsServerInterface.AccessDoOpenDoorRecordArg accessDoOpenDoorRecordArg)
    {

    }

    @Override
    public void showLog(String message)
    {
        // Log lines from the child presenter are forwarded to the view with a fixed prefix.
        getView().showLog("AccessCredentialsNetworkOpenLockerDoorPresenter:" + message);
    }
}
