/*
 * Deletes a pre-defect through the shared PreDefectDataManager model and reports success to an
 * optional listener. The model's network hooks show a loading dialog before the request and
 * dismiss it after. The success and error callbacks dismiss it again, so the dialog closes whether
 * the request succeeds or fails. In getOnError, errors from the common handler, empty results,
 * server error codes and other failures each end differently.
 */
package com.welbelia.fun.handoverv2.defect.presenter;

import androidx.annotation.NonNull;

import com.welbelia.fun.handoverv2.defect.model.HandoverV2DefectServerInterface;
import com.welbelia.fun.handoverv2.defect.model.PreDefectDataManager;
import com.welbelia.fun.handoverv2.defect.model.bean.ResultTypeBean;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectOperationsView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class PreDefectOperationPresenter extends BasePresenter<PreDefectOperationsView> {

    /**
     * Optional; when it is null, a successful delete shows only as the dismissed dialog.
     */
    private PreDefectOperationListener mListener;
    private Subscription mSubscription;


    /**
     * Callbacks for the owner of this presenter, each receiving the id of the pre-defect that was
     * acted on.
     */
    public interface PreDefectOperationListener{

        void deletePreDefectSucc(String preDefectId);

        void setDefaultPreDefectSucc(String preDefectId);

    }

    public void setListener(PreDefectOperationListener listener) {
        mListener = listener;
    }

    public static PreDefectOperationListener getListener(PreDefectOperationPresenter presenter) {
        return presenter.mListener;
    }

    public void deletePreDefect(final String preDefectId) {
        if (!isViewAttached()){return;}

        // The delete argument carries a null user and only the id; the stored subscription lets
        // detachView cancel the request.
        mSubscription =
        PreDefectDataManager.sPreDefectDataModel.deleteBuzObjResultObservable(
                new HandoverV2DefectServerInterface.DeletePreDefectArg(null, preDefectId)
        )
                .setBeforeHook4Network(
                        true,
                        new Action1<HttpRequestable>() {
                            @Override
                            public void call(HttpRequestable httpRequestable) {
                                showLoadingDialog();
                            }
                        }
                )
                .setAfterHook4Network(
                        true, new Action1<ResultTypeBean>() {
                            @Override
                            public void call(ResultTypeBean resultTypeBean) {
                                dismissLoadingDialog();
                            }
                        }
                )
                .Observable()
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        //错误统一交给getOnError()处理
                    }
                })
                .subscribe(new Action1<ResultTypeBean>() {
                    @Override
                    public void call(ResultTypeBean userStoredBean) {
                        // A result that arrives after detach is dropped, so the listener is not
                        // called either.
                        if (!isViewAttached()){return;}

                        dismissLoadingDialog();
                        if (getListener(PreDefectOperationPresenter.this) != null){
                            getListener(PreDefectOperationPresenter.this).deletePreDefectSucc(preDefectId);
                        }
                    }
                }, getOnError());
    }


    @NonNull
    private Action1<Throwable> getOnError() {
        return new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()){return;}

                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())){
                            dismissLoadingDialog();
                            return;
                        }

                        // An empty result closes the dialog without any message.
                        if (throwable instanceof NoSuchElementException) {
                            dismissLoadingDialog();
                            return;
                        }

                        dismissLoadingDialog();
                        // Server error codes show the server's message; anything else shows the
                        // generic failed-to-get-data text and prints the stack trace.
                        if (throwable instanceof ErrorCodeException){
                            //在这里把服务器返回的数据封装给RequestStatus
                            RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                            requestStatus.getStateCode();
                            //得到state对应的message的错误代码
                            String stateMsg = requestStatus.getStateMsg();
                            showInfo(stateMsg);
                        }else {
                            showInfo(R.string.util_toast_failed_get_data);
                            throwable.printStackTrace();
                        }
                    }
                };
    }


    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

}
