/*
 * Loads the detail of one work tray, fixed by the id given at construction, and reports the
 * outcome both to an optional OnWorkTrayDetailListener and to the attached WorkTrayDetailView.
 * updateWorkTrayDetail shows the loading UI, builds a GetWorkTrayDetailArg from the id and
 * subscribes to the data model's detail observable. On success the bean is stored and the detail
 * UI is shown; on error the throwable is sorted into an empty or a failed state, with a message
 * where one applies. The listener is told before the view check, so it hears results even while no
 * view is attached; detachView cancels the pending request.
 */
package com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.model.WorkTrayDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.model.WorkTrayServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.model.bean.WorkTrayBean;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.view.inter.WorkTrayDetailView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

/**
 * WorkTrayDetailPresenter is the part of WorkTrayIssue's presenter
 */
public class WorkTrayDetailPresenter
        extends BasePresenter<WorkTrayDetailView> {
    private String mWorkTrayId;
    /**
     * Null until the first successful load; getWorkTrayBean returns this field as it stands.
     */
    WorkTrayBean workTrayBean;

    private OnWorkTrayDetailListener mListener;

    private Subscription mSubscription;

    public WorkTrayDetailPresenter(String workTrayId) {
        mWorkTrayId = workTrayId;
    }

    @Override
    public void detachView(boolean isViewDestroyed) {
        super.detachView(isViewDestroyed);
        // Cancelling here also keeps the listener from hearing about a request that is still in
        // flight.
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
    }
    public WorkTrayBean getWorkTrayBean() {
        return workTrayBean;
    }
    /**
     * Returns this so the listener can be set in the same expression that builds the presenter.
     */
    public WorkTrayDetailPresenter setListener(OnWorkTrayDetailListener listener) {
        mListener = listener;
        return this;
    }

    public void updateWorkTrayDetail() {
        if (!isViewAttached())
            return;

        // The view must be attached here, since the method returned otherwise.
        getView().showLoadingWorkTrayDetailUi();

        WorkTrayServerInterface.GetWorkTrayDetailArg arg =
                new WorkTrayServerInterface.GetWorkTrayDetailArg(mWorkTrayId);
        mSubscription = WorkTrayDataManager.sWorkTrayDataModel.getBuzObjDetailObservable(arg)
                .Observable().subscribe(new Action1<WorkTrayBean>() {
                    @Override
                    public void call(WorkTrayBean workTrayBean) {
                        // The listener is called before the attachment check, so it is notified
                        // even when no view is attached.
                        if (getListener(WorkTrayDetailPresenter.this) != null)
                            getListener(WorkTrayDetailPresenter.this).onGetWorkTrayDetailSucc(workTrayBean);

                        if (!isViewAttached())
                            return;

                        // Stored before showWorkTrayDetailUi, because a view such as
                        // WorkTrayEditorPresenter reads getWorkTrayBean inside that callback.
                        WorkTrayDetailPresenter.this.workTrayBean = workTrayBean;
                        getView().showWorkTrayDetailUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (getListener(WorkTrayDetailPresenter.this) != null)
                            getListener(WorkTrayDetailPresenter.this).onGetWorkTrayDetailFail(throwable);

                        if (!isViewAttached())
                            return;

                        // Shared error handling runs first; when it reports the throwable as
                        // handled, only the fail UI is shown and no further message is given.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showFailWorkTrayDetailUi();
                            return;
                        }

                        // A NoSuchElementException is treated as no data and shows the empty UI
                        // rather than the fail UI.
                        if (throwable instanceof NoSuchElementException) {
                            getView().showEmptyWorkTrayDetailUi();
                        } else {
                            getView().showFailWorkTrayDetailUi();
                            if (throwable instanceof ErrorCodeException) {
                                // A server error code shows the server's state message; any other
                                // throwable shows a generic string resource and prints its stack
                                // trace.
                                RequestStatus status = ((ErrorCodeException) throwable).getRequestStatus();
                                int infoId = status.getStateCode();
                                String infoStr = status.getStateMsg();
                                showInfo(infoStr);
                            } else {
                                showInfo(R.string.util_toast_failed_get_data);
                                throwable.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Reads the listener field of the given presenter; used from the anonymous callbacks above.
     */
    private static OnWorkTrayDetailListener getListener(WorkTrayDetailPresenter presenter) {
        return presenter.mListener;
    }

    /**
     * callback interface for users
     */
    public interface OnWorkTrayDetailListener {
        void onGetWorkTrayDetailFail(Throwable throwable);

        void onGetWorkTrayDetailSucc(WorkTrayBean workTrayBean);
    }
}
