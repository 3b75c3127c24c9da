/*
 * Loads one open-door record's details by the id given at construction, each time
 * updateOpenDoorInfoDetail is called. The optional listener hears every success and failure before
 * the view check. The view then switches between loading, detail, empty and failure states. A
 * loaded bean is kept for getOpenDoorInfoBean, and detachView cancels a request still running.
 */
package com.welbelia.access.fun.accessControl.opendoorinfo.presenter;

import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.access.fun.accessControl.opendoorinfo.model.OpenDoorInfoDataManager;
import com.welbelia.access.fun.accessControl.opendoorinfo.model.OpenDoorInfoServerInterface;
import com.welbelia.access.fun.accessControl.opendoorinfo.model.bean.OpenDoorInfoBean;
import com.welbelia.access.fun.accessControl.opendoorinfo.view.inter.OpenDoorInfoDetailView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 开门信息的Detail的Presenter
 */

public class OpenDoorInfoDetailPresenter extends BasePresenter<OpenDoorInfoDetailView> {
    /**
     * Returns null until a load succeeds while the view is attached.
     */
    public OpenDoorInfoBean getOpenDoorInfoBean() {
        return openDoorInfoBean;
    }

    /**
     * Optional; setListener returns the presenter so the call can be chained.
     */
    private OnOpenDoorInfoDetailListener mListener;
    OpenDoorInfoBean openDoorInfoBean;
    private String mOpenDoorInfoId;
    private Subscription mSubscription;

    public OpenDoorInfoDetailPresenter(String OpenDoorInfoId) {
        mOpenDoorInfoId = OpenDoorInfoId;
    }

    /**
     * Static accessor the anonymous callbacks use to reach the listener.
     */
    public static OnOpenDoorInfoDetailListener getListener(OpenDoorInfoDetailPresenter presenter) {
        return presenter.mListener;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
    }

    public OpenDoorInfoDetailPresenter setListener(OnOpenDoorInfoDetailListener listener) {
        mListener = listener;
        return this;
    }
    /*无缓存机制!*/
    public void updateOpenDoorInfoDetail() {

        if (isViewAttached() == false)
            return;

        // The loading state appears on every call because nothing is reused from earlier loads.
        getView().showLoadingOpenDoorInfoDetailUi();
        // A new argument is built per call from the id fixed at construction.
        OpenDoorInfoServerInterface.GetOpenDoorInfoDetailArg arg = new OpenDoorInfoServerInterface.GetOpenDoorInfoDetailArg(mOpenDoorInfoId);
        // Kept so detachView can cancel it.
        mSubscription = OpenDoorInfoDataManager.sOpenDoorInfoDataModel
                .getBuzObjDetailObservable(arg)
                .Observable()
                .subscribe(new Action1<OpenDoorInfoBean>() {
                               @Override
                               public void call(OpenDoorInfoBean OpenDoorInfoBean) {
                                   // The listener is told before, and regardless of, whether the
                                   // view is still attached.
                                   if (getListener(OpenDoorInfoDetailPresenter.this) != null)
                                       getListener(OpenDoorInfoDetailPresenter.this).onGetOpenDoorInfoDetailSucc(OpenDoorInfoBean);
                                   if (isViewAttached() == false)
                                       return;
                                   // The bean is stored only when the view is attached, so
                                   // getOpenDoorInfoBean keeps its earlier value otherwise.
                                   openDoorInfoBean = OpenDoorInfoBean;
                                   getView().showOpenDoorInfoDetailUi();
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                if (getListener(OpenDoorInfoDetailPresenter.this) != null)
                                    getListener(OpenDoorInfoDetailPresenter.this).onGetOpenDoorInfoDetailFail(throwable);
                                if (isViewAttached() == false)
                                    return;
                                // Even when the shared helper handles the error, this screen still
                                // switches to its failure state.
                                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                                    getView().showFailOpenDoorInfoDetailUi();
                                    return;
                                }
                                // Here this exception means the record yielded no detail, so the
                                // empty state is shown instead of the failure state.
                                if (throwable instanceof NoSuchElementException) {
                                    getView().showEmptyOpenDoorInfoDetailUi();
                                    return;
                                }
                                // The failure state comes first, then a message: the server's
                                // state message for ErrorCodeException, or the generic "failed to
                                // get data" text otherwise.
                                getView().showFailOpenDoorInfoDetailUi();
                                if (throwable instanceof ErrorCodeException) {
                                    RequestStatus errorStatus = ((ErrorCodeException) throwable).getRequestStatus();
                                    // The cast requires the view to implement
                                    // UserBadAuthorityView; a handled authority error skips the
                                    // server message.
                                    if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), errorStatus))
                                        return;
                                    //后台抛出异常时
                                    int stateCode = errorStatus.getStateCode();
                                    String stateMsg = errorStatus.getStateMsg();
                                    showInfo(stateMsg);
                                } else {
                                    showInfo(R.string.util_toast_failed_get_data);
                                    throwable.printStackTrace();
                                }
                            }
                        });
    }

    /**
     * 开门信息Detail获取结果的 Listener
     */
    public interface OnOpenDoorInfoDetailListener {
        public void onGetOpenDoorInfoDetailSucc(OpenDoorInfoBean openDoorInfoBean);

        public void onGetOpenDoorInfoDetailFail(Throwable e);
    }
}
