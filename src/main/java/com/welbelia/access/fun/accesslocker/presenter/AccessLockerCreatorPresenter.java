/*
 * Edits and submits a locker record. The constructor builds an upload argument from the locker
 * number, updateAccessLockerEditor hands that argument to the view, and uploadEditedAccessLocker
 * sends the same object and reports the result. Because both calls use one object, any change the
 * view makes to it is what gets uploaded. detachView cancels the upload subscription.
 */
package com.welbelia.access.fun.accesslocker.presenter;

import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.access.fun.accesslocker.model.AccessLockerDataManager;
import com.welbelia.access.fun.accesslocker.model.AccessLockerServerInterface;
import com.welbelia.access.fun.accesslocker.model.bean.ResultBean;
import com.welbelia.access.fun.accesslocker.view.inter.AccessLockerCreatorView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.resource.SysRes;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class AccessLockerCreatorPresenter extends BasePresenter<AccessLockerCreatorView>
{
    private AccessLockerServerInterface.UploadAccessLockerArg mUploadBuzObjArg;
    private Subscription mSubscription;

    @Override
    public void attachView(AccessLockerCreatorView view)
    {
        super.attachView(view);
    }

    public AccessLockerCreatorPresenter(String AccessLockerNo)
    {
        // This argument is created once per presenter, and getUploadBuzObjArg returns it to the
        // view with every outcome.
        mUploadBuzObjArg = new AccessLockerServerInterface.UploadAccessLockerArg(AccessLockerNo);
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

    public AccessLockerServerInterface.UploadAccessLockerArg getUploadBuzObjArg()
    {
        return mUploadBuzObjArg;
    }

    /**
     * 展示編輯UI
     */
    public void updateAccessLockerEditor()
    {
        if (!isViewAttached())
        {
            return;
        }
        getView().showAccessLockerEditorUI(mUploadBuzObjArg);
    }

    public void uploadEditedAccessLocker()
    {
        if (!isViewAttached())
        {
            return;
        }
        showLoadingDialog();
        // Each call replaces mSubscription and does not cancel an earlier upload first.
        mSubscription = AccessLockerDataManager.sAccessLockerDataModel.uploadBuzObjResultObservable(mUploadBuzObjArg).Observable().subscribe(new Action1<ResultBean>()
        {
            @Override
            public void call(ResultBean resultBean)
            {
                dismissLoadingDialog();
                if (!isViewAttached())
                {
                    return;
                }
                final String toastMsg = resultBean.getResultMessage();
                // A result type of 1 means success and any other value means failure. In both
                // cases the server message is shown when SysRes.isNotNAstring accepts it;
                // otherwise a default "submission failed" or "submitted successfully" text is
                // shown.
                if (resultBean.getResultType() != 1)
                {
                    if (SysRes.isNotNAstring(toastMsg))
                    {
                        getView().showInfo(toastMsg);
                    } else
                    {
                        showInfo(R.string.utils_text_Submission_Failed);
                    }
                    getView().showUploadEditedAccessLockerFailUi(AccessLockerCreatorPresenter.this.getUploadBuzObjArg());
                } else
                {
                    if (SysRes.isNotNAstring(toastMsg))
                    {
                        getView().showInfo(toastMsg);
                    } else
                    {
                        showInfo(R.string.utils_text_Submission_successfully);
                    }
                    getView().showUploadEditedAccessLockerSuccUi(AccessLockerCreatorPresenter.this.getUploadBuzObjArg(), resultBean);
                }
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
                // Both common exceptions and NoSuchElementException return before the fail UI, so
                // the view gets no failure callback for them.
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView()))
                {
                    return;
                }
                if (throwable instanceof NoSuchElementException)
                {
                    return;
                }
                // For any other error the fail UI is shown first. For an error code, the authority
                // handler may then take over in place of the state message; any other error is
                // only printed, with no toast.
                getView().showUploadEditedAccessLockerFailUi(AccessLockerCreatorPresenter.this.getUploadBuzObjArg());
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
                    throwable.printStackTrace();
                }
            }
        });
    }

}
