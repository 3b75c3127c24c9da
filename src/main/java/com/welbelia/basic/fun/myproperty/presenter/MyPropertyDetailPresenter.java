/*
 * Loads one property's details by id and reports them to an optional listener and to the attached
 * view. updateMyPropertyDetail shows a loading state, builds a detail argument from the id and
 * subscribes to the data manager. On success it stores the bean for getMyPropertyBean and then
 * asks the view to redraw. Errors are sorted into common, empty and server-coded cases, each
 * ending in a fail or empty UI, and the subscription is cancelled when the view detaches.
 */
package com.welbelia.basic.fun.myproperty.presenter;

import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.basic.fun.myproperty.model.MyPropertyDataManager;
import com.welbelia.basic.fun.myproperty.model.MyPropertyServerInterface;
import com.welbelia.basic.fun.myproperty.model.bean.MyPropertyBean;
import com.welbelia.basic.fun.myproperty.view.inter.MyPropertyDetailView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 物业详情presenter
 */

public class MyPropertyDetailPresenter extends BasePresenter<MyPropertyDetailView> {

    private String mMyPropertyId;

    public MyPropertyDetailPresenter(String myPropertyId) {
        mMyPropertyId = myPropertyId;
    }

    private Subscription mSubscription;

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Optional; set through the chainable setListener, which returns this presenter.
     */
    private OnMyPropertyDetailListener mListener;

    public MyPropertyBean getMyPropertyBean() {
        return myPropertyBean;
    }

    /**
     * Null until a load succeeds while a view is attached; the view is told to redraw only after
     * this field is set.
     */
    MyPropertyBean myPropertyBean;
    public MyPropertyDetailPresenter setListener(OnMyPropertyDetailListener listener) {
        mListener = listener;
        return this;
    }

    public void updateMyPropertyDetail() {
        if (!isViewAttached()) {
            return;
        }
        getView().showLoadingMyPropertyDetailUi();
        MyPropertyServerInterface.GetMyPropertyDetailArg arg = new MyPropertyServerInterface.GetMyPropertyDetailArg(mMyPropertyId);
        mSubscription = MyPropertyDataManager.sMyPropertyDataModel.getBuzObjDetailObservable(arg)
        .Observable()
        .subscribe(new Action1<MyPropertyBean>() {
            @Override
            public void call(MyPropertyBean myPropertyBean) {
                // The listener is told before the attached check, so it hears the result even with
                // no view attached. Storing the bean and updating the view need an attached view.
                if (getListenerFrom(MyPropertyDetailPresenter.this) != null) {
                    getListenerFrom(MyPropertyDetailPresenter.this).onGetMyPropertyDetailSucc(myPropertyBean);
                }
                if (!isViewAttached()) {
                    return;
                }
                MyPropertyDetailPresenter.this.myPropertyBean = myPropertyBean;
                getView().showMyPropertyDetailUi();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (getListenerFrom(MyPropertyDetailPresenter.this) != null) {
                    getListenerFrom(MyPropertyDetailPresenter.this).onGetMyPropertyDetailFail(throwable);
                }
                if (!isViewAttached()) {
                    return;
                }
                // After the shared utility handles a common exception, the fail UI is still shown,
                // replacing the loading state.
                if (ModelSourceExceptionUtils.dealCommonException(throwable , getView())) {
                    getView().showFailMyPropertyDetailUi();
                    return ;
                }

                // An empty stream means no detail came back, so it maps to the empty UI, not the
                // fail UI.
                if (throwable instanceof NoSuchElementException) {
                    getView().showEmptyMyPropertyDetailUi();
                    return ;
                }

                // Every other error shows the fail UI first, then at most one message.
                getView().showFailMyPropertyDetailUi();
                if (throwable instanceof ErrorCodeException) {
                    RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                    // The view must implement UserBadAuthorityView for this cast; when an
                    // authority error is handled there, handling ends without a message.
                    if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus)) {
                        return;
                    }
                    int stateCode = requestStatus.getStateCode();
                    String errorMsg = requestStatus.getStateMsg();
                    switch (stateCode) {
                        default:{
                            // Every state code falls to the default branch and shows the server's
                            // message.
                            showInfo(errorMsg);
                        }
                    }
                } else {
                    // Errors without a state code get a generic failed-to-get-data message and a
                    // logged stack trace.
                    showInfo(R.string.util_toast_failed_get_data);
                    throwable.printStackTrace();
                }
            }
        });
    }


    /**
     * Callbacks for code outside the view that needs the load outcome; the presenter calls them
     * whether or not a view is attached.
     */
    public interface OnMyPropertyDetailListener {
        void onGetMyPropertyDetailSucc(MyPropertyBean myPropertyBean);

        void onGetMyPropertyDetailFail(Throwable throwable);
    }

    public static OnMyPropertyDetailListener getListenerFrom(MyPropertyDetailPresenter presenter) {
        return presenter.mListener;
    }

}
