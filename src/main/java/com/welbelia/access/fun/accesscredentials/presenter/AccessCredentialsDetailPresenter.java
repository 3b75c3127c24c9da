/*
 * Loads the detail of one access credential by the id given at construction. On success it keeps
 * the bean so the view can read it back through getAccessCredentialsBean. An optional listener is
 * told of each success or failure before the view-attached check, so it hears results even after
 * the view detaches. The view moves from loading to one of three states: detail, empty or fail.
 * The single subscription is cancelled in detachView.
 */
package com.welbelia.access.fun.accesscredentials.presenter;

import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsDetailView;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsDataManager;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsServerInterface;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessCredentialsBean;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class AccessCredentialsDetailPresenter extends BasePresenter<AccessCredentialsDetailView> {


    private OnAccessCredentialsDetailListener mListener;

    private String mAccessCredentialsId;

    private Subscription mSubscription;

    AccessCredentialsBean accessCredentialsBean;

    /**
     * Every call to updateAccessCredentialsDetail requests this same id.
     */
    public AccessCredentialsDetailPresenter(String accessCredentialsId) {
        this.mAccessCredentialsId=accessCredentialsId;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public AccessCredentialsBean getAccessCredentialsBean() {
        return accessCredentialsBean;
    }

    /**
     * Returns this so calls can be chained. Passing null stops the notifications.
     */
    public AccessCredentialsDetailPresenter setListener(OnAccessCredentialsDetailListener listener) {
        mListener = listener;
        return this;
    }

    public void updateAccessCredentialsDetail() {
        if (!isViewAttached()) {
            return;
        }

        // Loading state is shown before the request is built and subscribed.
        getView().showLoadingAccessCredentialsDetailUi();

        AccessCredentialsServerInterface.GetAccessCredentialsDetailArg arg = new AccessCredentialsServerInterface
                .GetAccessCredentialsDetailArg(mAccessCredentialsId);

        mSubscription = AccessCredentialsDataManager.sAccessCredentialsDataModel.getBuzObjDetailObservable(arg)
                .Observable()
                .subscribe(new Action1<AccessCredentialsBean>() {
                    @Override
                    public void call(AccessCredentialsBean accessCredentialsBean) {

                        // The listener gets the bean even when the view has detached.
                        if (mListener != null) {
                            mListener.onGetAccessCredentialsDetailSucc(accessCredentialsBean);
                        }

                        if (!isViewAttached()) {
                            return;
                        }

                        // The bean is stored only while the view is attached. Otherwise
                        // getAccessCredentialsBean keeps its earlier value, which is null before
                        // the first stored success.
                        AccessCredentialsDetailPresenter.this.accessCredentialsBean =accessCredentialsBean;


                        getView().showAccessCredentialsDetailUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (mListener != null) {
                            mListener.onGetAccessCredentialsDetailFail(throwable);
                        }

                        if (!isViewAttached()) {
                            return;
                        }

                        // Unlike the creator presenter, a commonly handled error still switches
                        // the view to the fail state.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable,
                                getView())) {
                            getView().showFailAccessCredentialsDetailUi();
                            return;
                        }

                        // NoSuchElementException is shown as the empty state rather than as a
                        // failure.
                        if (throwable instanceof NoSuchElementException) {
                            getView().showEmptyAccessCredentialsDetailUi();
                            return;
                        }

                        // Every remaining error reaches the fail state before any toast.
                        getView().showFailAccessCredentialsDetailUi();

                        if (throwable instanceof ErrorCodeException) {
                            RequestStatus requestState = ((ErrorCodeException) throwable)
                                    .getRequestStatus();
                            // When the authority handler consumes the status, no toast is shown.
                            if (CommonBadAuthorityErrorCodeViewUtils
                                    .dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestState)) {
                                return;
                            }
                            requestState.getStateCode();
                            String toastMessage = requestState.getStateMsg();


                            showInfo(toastMessage);


                        } else {
                            // Failures without an error code get the generic failed-to-get-data
                            // toast and a logged stack trace.
                            showInfo(R.string.util_toast_failed_get_data);
                            throwable.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Callbacks for observers that do not depend on the view being attached.
     */
    public interface OnAccessCredentialsDetailListener {
        void onGetAccessCredentialsDetailSucc(AccessCredentialsBean accessCredentialsBean);
        void onGetAccessCredentialsDetailFail(Throwable throwable);
    }
}
