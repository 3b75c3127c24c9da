/*
 * Loads one work issue by id from the shared WorkIssueDataManager model and reports the result
 * both to an optional listener and to the attached detail view. updateWorkIssueDetail shows the
 * loading state, subscribes to the detail observable, stores the fetched bean for
 * getWorkIssueBean, and then signals success, empty or failure. The listener is called before the
 * view check, so it still hears results after the view detaches. The subscription is kept so that
 * detachView can cancel a request still in flight.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.workIssue.presenter;

import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.mvp.model.ModelSource;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.WorkIssueDataManager;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.WorkIssueServerInterface;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.bean.WorkIssueBean;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.view.inter.WorkIssueDetailView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;

public class WorkIssueDetailPresenter extends BasePresenter<WorkIssueDetailView> {

    private OnWorkIssueDetailListener mListener;
    private String mWorkIssueId;
    private Subscription mSubscription;
    /**
     * Stays null until a load succeeds while a view is attached. Package-private so other code in
     * the same package can read it directly.
     */
    WorkIssueBean workIssueBean;

    public WorkIssueDetailPresenter(String workIssueId) {
        mWorkIssueId = workIssueId;
    }


    @Override
    public void detachView(boolean handlerNull) {
        super.detachView(handlerNull);

        // Cancels the pending detail request so that its callbacks stop arriving after detach.
        if(mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public WorkIssueDetailPresenter setListener(OnWorkIssueDetailListener listener) {
        mListener = listener;
        return this;
    }

    public interface OnWorkIssueDetailListener{
        void onGetWorkIssueDetailSucc(WorkIssueBean workIssueBean);
        void onGetWorkIssueDetailFail(Throwable e);
    }

    public void updateWorkIssueDetail(){
        // Nothing is requested without a view, because the loading UI has to be shown first.
        if(! isViewAttached()) return;
        getView().showLoadingWorkIssueDetailUi();

        WorkIssueServerInterface.GetWorkIssueDetailArg getBuzObjDetailArg =
                new WorkIssueServerInterface.GetWorkIssueDetailArg(mWorkIssueId);


        // Each call overwrites mSubscription, so detachView cancels only the most recent request.
        mSubscription = ((ModelSource<WorkIssueBean, HttpRequestable>) WorkIssueDataManager.sWorkIssueDataModel
                .getBuzObjDetailObservable(getBuzObjDetailArg))
                .Observable()
                .subscribe(workIssueBean -> {
                    if(mListener != null) mListener.onGetWorkIssueDetailSucc(workIssueBean);
                    if(! isViewAttached()) return;

                    // The bean is stored before showWorkIssueDetailUi because the view, such as
                    // WorkIssueEditorPresenter, reads it back through getWorkIssueBean inside that
                    // callback.
                    this.workIssueBean = workIssueBean;
                    getView().showWorkIssueDetailUi();
                }, e -> {
                    if(mListener != null) mListener.onGetWorkIssueDetailFail(e);
                    if (!isViewAttached()) return;
                    // Errors are checked in order. First, common errors that the utility handles
                    // lead to the fail UI. Next, a NoSuchElementException means no item and leads
                    // to the empty UI. Anything else leads to the fail UI plus a toast, which
                    // carries the server's state message for an ErrorCodeException and a generic
                    // text otherwise.
                    if(ModelSourceExceptionUtils.dealCommonException(e, getView())) {
                        getView().showFailWorkIssueDetailUi();
                    } else if(e instanceof NoSuchElementException) {
                        getView().showEmptyWorkIssueDetailUi();
                    } else {
                    getView().showFailWorkIssueDetailUi();
                        if(e instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) e).getRequestStatus();
                            int stateCode = requestStatus.getStateCode();
                            String stateMsg = requestStatus.getStateMsg();
                            showInfo(stateMsg);
                        } else {
                            showInfo(R.string.util_toast_failed_get_data);
                            e.printStackTrace();
                        }
                    }
                });
    }

    public WorkIssueBean getWorkIssueBean(){
        return workIssueBean;
    }
}
