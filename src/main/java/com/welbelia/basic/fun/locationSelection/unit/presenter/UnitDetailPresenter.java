/*
 * Loads one unit's details for an attached view by subscribing to the shared unit data model's
 * detail observable for the id given at construction. updateUnitDetail shows a loading state
 * first. The success handler then stores the result in unitBean and asks the view to redraw, while
 * the error handler sorts a failure into a common-exception, empty or failed state. The optional
 * listener hears each outcome before the view check, so it is told even after the view has
 * detached. detachView cancels a pending request, and getUnitBean returns what the last success
 * stored, or null before one.
 */
package com.welbelia.basic.fun.locationSelection.unit.presenter;

import com.welbelia.basic.fun.locationSelection.unit.model.UnitDataManager;
import com.welbelia.basic.fun.locationSelection.unit.model.UnitServerInterface;
import com.welbelia.basic.fun.locationSelection.unit.model.bean.UnitBean;
import com.welbelia.basic.fun.locationSelection.unit.view.inter.UnitDetailView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class UnitDetailPresenter extends BasePresenter<UnitDetailView> {

    private String mUnitId;
    /**
     * Kept so detachView can cancel a request still in flight; each updateUnitDetail call
     * overwrites it.
     */
    private Subscription mSubscription;

    /**
     * Filled only by a successful load while a view is attached; read through getUnitBean.
     */
    UnitBean unitBean;

    public UnitDetailPresenter(String mUnitId) {
        this.mUnitId = mUnitId;
    }

    private OnUnitDetailListener mListener;

    public interface OnUnitDetailListener {
        void onGetUnitDetailSucc(UnitBean buzObjBean);

        void onGetUnitDetailFail(Throwable throwable);
    }


    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public UnitDetailPresenter setListener(OnUnitDetailListener mListener) {
        this.mListener = mListener;
        return this;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Unsubscribing here stops the callbacks from running against a view that has gone.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public UnitBean getUnitBean() {
        return unitBean;
    }

    public void updateUnitDetail() {
        // Without a view there is nowhere to show loading or results, so no request is made.
        if (!isViewAttached()) {
            return;
        }

        getView().showLoadingUnitDetailUi();

        UnitServerInterface.GetUnitDetailArg unitDetailArg = new UnitServerInterface.GetUnitDetailArg(mUnitId);

        mSubscription = UnitDataManager.sUnitDataModel
                .getBuzObjDetailObservable(unitDetailArg)
                .Observable()
                .subscribe(new Action1<UnitBean>() {
                    @Override
                    public void call(UnitBean unitBean) {
                        if (mListener != null) {
                            mListener.onGetUnitDetailSucc(unitBean);
                        }

                        if (!isViewAttached()) {
                            return;
                        }

                        // Stored before showUnitDetailUi so that a view, or a presenter acting as
                        // the view, can read it through getUnitBean inside that call.
                        UnitDetailPresenter.this.unitBean = unitBean;
                        getView().showUnitDetailUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (mListener != null) {
                            mListener.onGetUnitDetailFail(throwable);
                        }

                        if (!isViewAttached()) {
                            return;
                        }

                        // When the common handler claims the error, the view only switches to its
                        // failure state and no further message is shown.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showFailUnitDetailUi();
                        } else if (throwable instanceof NoSuchElementException) {
                            getView().showEmptyUnitDetailUi();

                        } else {
                            getView().showFailUnitDetailUi();
                            if (throwable instanceof ErrorCodeException) {
                                // Server status errors show the server's own message; any other
                                // throwable falls back to the generic failed-to-get-data string
                                // and prints its stack trace.
                                RequestStatus status = ((ErrorCodeException) throwable).getRequestStatus();
                                int code = status.getStateCode();
                                String msg = status.getStateMsg();
                                showInfo(msg);
                            } else {
                                showInfo(R.string.util_toast_failed_get_data);
                                throwable.printStackTrace();
                            }
                        }
                    }
                });
    }
}
