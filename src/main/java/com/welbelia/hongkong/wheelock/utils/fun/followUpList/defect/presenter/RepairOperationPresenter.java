/*
 * Deletes a repair item on the server and reports the result. The request shows a loading dialog
 * before the network call and dismisses it afterwards, then the success path tells the registered
 * listener which id was removed. Failures go through one shared handler. It first tries the common
 * exception handling, stays silent on an empty result, shows the server message for coded errors
 * and shows a generic failure text otherwise. Detaching the view cancels the held request.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter;

import androidx.annotation.NonNull;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.ResultBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.RepairOperationsView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class RepairOperationPresenter extends BasePresenter<RepairOperationsView> {

    /**
     * Only the most recent delete request is held, so detachView cancels that one.
     */
    private Subscription mSubscription;
    private RepairOperationListener mListener;

    public static RepairOperationListener peekListener(RepairOperationPresenter presenter) {
        return presenter.mListener;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
    }

    public void deleteRepair(final String defectId) {
        if (!isViewAttached()) return;
        // Only the id is supplied; the other DeleteRepairArg argument is null.
        mSubscription = DefectDataManager.sDefectDataModel.deleteBuzObjResultObservable(
                new DefectServerInterface.DeleteRepairArg(null, defectId)
        ).setBeforeHook4Network(true, new Action1<HttpRequestable>() {
            @Override
            public void call(HttpRequestable httpRequestable) {
                showLoadingDialog();
            }
        }).setAfterHook4Network(true, new Action1<ResultBean>() {
            @Override
            public void call(ResultBean resultBean) {
                dismissLoadingDialog();
            }
        }).Observable().doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        })
                .subscribe(new Action1<ResultBean>() {
                    @Override
                    public void call(ResultBean httpResult) {

                        if (!isViewAttached()) return;

                        // The dialog is dismissed here as well; the listener is optional, and with
                        // none set the deletion finishes without any callback.
                        dismissLoadingDialog();
                        if (mListener != null)
                            mListener.deleteRepairSucc(defectId);

                    }
                }, getOnError());
    }

    @NonNull
    private Action1<Throwable> getOnError() {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

                if (!isViewAttached()) return;

                // Cases taken by the shared utility end here; every branch below also dismisses
                // the dialog, so no failure path leaves it on screen.
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                    dismissLoadingDialog();
                    return;
                }
                // An empty result is not reported to the user.
                if (throwable instanceof NoSuchElementException) {
                    dismissLoadingDialog();
                    return;
                }

                dismissLoadingDialog();

                if (throwable instanceof ErrorCodeException) {

                    RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();

                    int code = requestStatus.getStateCode();
                    String message = requestStatus.getStateMsg();
                    // Coded server errors show only the server's message; anything else falls
                    // through to the generic text and a stack trace.
                    showInfo(message);
                    return;
                }

                showInfo(R.string.util_toast_failed_get_data);
                throwable.printStackTrace();
            }
        };
    }

    public void setListener(RepairOperationListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Callbacks for finished operations, each given the item id; this presenter calls
     * deleteRepairSucc after a successful delete.
     */
    public interface RepairOperationListener {
        void setDefaultRepairSucc(String situationID);

        void deleteRepairSucc(String situationID);
    }
}
