/*
 * Loads one locker's detail from the server using its number and a signature, keeps the returned
 * bean, and moves the view through the loading, shown, empty and failed states. An optional
 * listener, set fluently, is told of each success and failure before the attached-view check.
 * getAccessLockerBean returns null until a load has succeeded while a view was attached.
 */
package com.welbelia.access.fun.accesslocker.presenter;

import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.access.fun.accesslocker.model.AccessLockerDataManager;
import com.welbelia.access.fun.accesslocker.model.AccessLockerServerInterface;
import com.welbelia.access.fun.accesslocker.model.bean.AccessLockerBean;
import com.welbelia.access.fun.accesslocker.view.inter.AccessLockerDetailView;
import com.welbelia.utils.helper.Helper_MD5;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class AccessLockerDetailPresenter extends BasePresenter<AccessLockerDetailView>
{
    private Subscription mSubscription;
    private String mAccessLockerNo;
    /**
     * Last bean loaded. It is set only in the success callback, and only while a view is attached.
     */
    AccessLockerBean accessLockerBean;

    private OnAccessLockerDetailListener mListener;

    public interface OnAccessLockerDetailListener
    {
        void onGetAccessLockerDetailSucc(AccessLockerBean AccessLockerBean);
        void onGetAccessLockerDetailFail(Throwable throwable);
    }

    public AccessLockerDetailPresenter(String AccessLockerId)
    {
        // The constructor argument is stored as the locker number, and both the request and the
        // signature use it.
        mAccessLockerNo = AccessLockerId;
    }

    @Override
    public void detachView(boolean retainInstance)
    {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed())
        {
            mSubscription.unsubscribe();
        }
    }

    public AccessLockerBean getAccessLockerBean()
    {
        return accessLockerBean;
    }

    public AccessLockerDetailPresenter setListener(OnAccessLockerDetailListener listener)
    {
        mListener = listener;
        return this;
    }

    /**
     * 更新存储柜
     */
    public void updateAccessLockerDetail()
    {
        if (!isViewAttached())
        {
            return;
        }
        getView().showLoadingAccessLockerDetailUi();
        // The signature is Helper_MD5.encryptToMD5 applied to a fixed prefix followed by the
        // locker number, the same form the heartbeat presenter uses.
        final String Signature = Helper_MD5.encryptToMD5("REPLACE_WITH_SIGN_SALT" + mAccessLockerNo);
        final AccessLockerServerInterface.GetAccessLockerDetailArg arg = new AccessLockerServerInterface.GetAccessLockerDetailArg(mAccessLockerNo, Signature);
        mSubscription = AccessLockerDataManager.sAccessLockerDataModel.getBuzObjDetailObservable(arg).Observable().subscribe(new Action1<AccessLockerBean>()
        {
            @Override
            public void call(AccessLockerBean accessLockerBean)
            {
                // The listener is notified before the attached check, so it gets the result
                // whether or not the view is still attached.
                if (mListener != null)
                {
                    mListener.onGetAccessLockerDetailSucc(accessLockerBean);
                }

                if (!isViewAttached())
                {
                    return;
                }
                AccessLockerDetailPresenter.this.accessLockerBean = accessLockerBean;
                getView().showAccessLockerDetailUi();
            }
        }, new Action1<Throwable>()
        {
            @Override
            public void call(Throwable throwable)
            {
                if (mListener != null)
                {
                    mListener.onGetAccessLockerDetailFail(throwable);
                }

                if (!isViewAttached())
                {
                    return;
                }
                // After the shared handler deals with a common exception, the failure UI is shown.
                // NoSuchElementException maps to the empty state and shows no toast.
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView()))
                {
                    getView().showFailAccessLockerDetailUi();
                    return;
                }
                if (throwable instanceof NoSuchElementException)
                {
                    getView().showEmptyAccessLockerDetailUi();
                    return;
                }
                // Any other error shows the failure UI first. Error codes then go to the authority
                // handler or show the server's state message, and anything else shows the generic
                // failed-to-get-data text.
                getView().showFailAccessLockerDetailUi();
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

}
