/*
 * Deletes one malfunction record on the server by its id, showing a loading dialog while the
 * request runs. The outcome goes to the attached view: a result type of 1 is success, while any
 * other result type, or an error from the observable, shows the fail UI along with a message
 * dialog or toast. The one subscription is kept so that detachView can cancel it.
 */
package com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.presenter;

import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.OtherDataModel;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.OtherServerInterface;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.ResultBean;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.view.inter.DeleteMalfunctionView;
import com.welbelia.utils.mvp.BasePresenter;
import com.newworld.R;

import rx.Subscription;
import rx.functions.Action1;

public class DeleteMalfunctionPresenter extends BasePresenter<DeleteMalfunctionView>{
    /**
     * Holds only the most recent delete request, so a second call replaces the reference before
     * the first request finishes.
     */
    private Subscription mSubscription;

    public void DeleteMalfunction(String malfunctionId) {
        // With no view attached, nothing happens: no dialog is shown and no request is sent.
        if (!isViewAttached()) {
            return;
        }
        showLoadingDialog();

        OtherServerInterface.DeleteMalfunctionArg arg = new OtherServerInterface.DeleteMalfunctionArg(malfunctionId);
        mSubscription = OtherDataModel.DeleteMalfunction(arg)
                .subscribe(new Action1<ResultBean>() {
                    @Override
                    public void call(ResultBean bean) {
                        // The dialog is dismissed before the attachment check, so it closes even
                        // when the view has gone.
                        dismissLoadingDialog();
                        if (!isViewAttached()) {
                            return;
                        }

                        // Only a result type of 1 counts as success. For example, 0 or 2 shows the
                        // server's result message and then the fail UI.
                        if (bean.getResultType() == 1) {
                            getView().showDeleteMalfunctionSuccUi(bean);
                        } else {
                            showDialog(bean.getResultMessage());
                            getView().showDeleteMalfunctionFailUi();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissLoadingDialog();
                        // Shows a fixed string resource rather than the throwable's own message.
                        showInfo(R.string.util_toast_failed_get_data);
                        getView().showDeleteMalfunctionFailUi();
                        if (!isViewAttached()) {
                            return;
                        }

                        throwable.printStackTrace();
                    }
                });
    }


    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Cancels the pending request, if there is one, so its callbacks no longer run after the
        // view detaches.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }
}
