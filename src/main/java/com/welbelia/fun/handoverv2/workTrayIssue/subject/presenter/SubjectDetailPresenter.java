/*
 * Loads one subject's detail by the id given at construction and shows it through the view,
 * keeping the last loaded bean for reading through getSubjectBean. An optional listener, set with
 * the chainable setListener, is called on each success and failure before the attach check, so it
 * runs even when no view is attached. detachView cancels the request so later results are not
 * delivered.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.subject.presenter;

import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.model.SubjectDataManager;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.model.SubjectServerInterface;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.model.bean.SubjectBean;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.view.inter.SubjectDetailView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class SubjectDetailPresenter extends BasePresenter<SubjectDetailView> {
    private String mSubjectId ;
    private OnSubjectDetailListener mListener;
    private Subscription mSubscription;
    /**
     * Stays null until a load succeeds while the view is attached; a failed load leaves the
     * previous bean in place.
     */
    SubjectBean subjectBean;
    public SubjectDetailPresenter(String subjectId) {
        mSubjectId = subjectId;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
    }

    public SubjectBean getSubjectBean() {
        return subjectBean;
}

    public interface OnSubjectDetailListener {
        void onGetSubjectDetailSucc(SubjectBean subjectBean) ;
        void onGetSubjectDetailFail(Throwable e);
    }
    public SubjectDetailPresenter setListener(OnSubjectDetailListener listener) {
        mListener = listener;
        return this;
    }

    public void updateSubjectDetail() {
        if (!isViewAttached()) return;
        // The loading UI is shown before the request, and each outcome replaces it with the
        // detail, empty or failure UI.
        getView().showLoadingSubjectDetailUi();
        final SubjectServerInterface.GetSubjectDetailArg arg = new SubjectServerInterface.GetSubjectDetailArg(mSubjectId);
        mSubscription = SubjectDataManager.sSubjectDataModel.getBuzObjDetailObservable(arg).Observable()
                .subscribe(new Action1<SubjectBean>() {
                    @Override
                    public void call(SubjectBean subjectBean) {
                        if (mListener != null)
                            mListener.onGetSubjectDetailSucc(subjectBean);
                        if (!isViewAttached()) return;
                        // The bean is stored before showSubjectDetailUi, so a view reading
                        // getSubjectBean during that call already sees the new bean.
                        SubjectDetailPresenter.this.subjectBean = subjectBean;
                        getView().showSubjectDetailUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (mListener != null)
                            mListener.onGetSubjectDetailFail(throwable);
                        if (!isViewAttached()) return;
                        // Errors the shared helper handles still switch to the failure UI; a
                        // NoSuchElementException means no detail came back and shows the empty UI
                        // instead.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showFailSubjectDetailUi();
                            return;
                        }

                        if (throwable instanceof NoSuchElementException) {
                            getView().showEmptySubjectDetailUi();
                            return;
                        }

                        getView().showFailSubjectDetailUi();
                        // After the failure UI is shown, server error codes go to the
                        // bad-authority handler and otherwise show the server message; any other
                        // throwable shows a generic load-failed toast and is printed.
                        if (throwable instanceof ErrorCodeException) {
                            final RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();

                            if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus))
                                return;
                            final int code = requestStatus.getStateCode();
                            final String msg = requestStatus.getStateMsg();
                            showInfo(msg);

                        } else {
                            showInfo(R.string.util_toast_failed_get_data);
                            throwable.printStackTrace();
                        }
                    }
                });
    }
}
