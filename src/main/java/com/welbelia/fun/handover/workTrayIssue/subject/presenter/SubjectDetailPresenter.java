/*
 * Loads one subject's detail by id through the shared model in SubjectDataManager. The result is
 * reported both to an optional OnSubjectDetailListener and to the attached SubjectDetailView. The
 * listener is called before the view check, so it hears each result whether or not a view is
 * attached at that moment. On success the bean is stored for getSubjectBean, and failures are
 * sorted into common, empty, authority, error-code and other cases, each ending in a fail or empty
 * view state.
 */
package com.welbelia.fun.handover.workTrayIssue.subject.presenter;

import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.fun.handover.workTrayIssue.subject.model.SubjectDataManager;
import com.welbelia.fun.handover.workTrayIssue.subject.model.SubjectServerInterface;
import com.welbelia.fun.handover.workTrayIssue.subject.model.bean.SubjectBean;
import com.welbelia.fun.handover.workTrayIssue.subject.view.inter.SubjectDetailView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class SubjectDetailPresenter extends BasePresenter<SubjectDetailView> {

    private Subscription mSubscription;
    private String mSubjectId;
    private OnSubjectDetailListener mListener;
    /**
     * Null until the first success reaches an attached view. A later failure leaves the previous
     * bean in place.
     */
    SubjectBean subjectBean;
    public SubjectDetailPresenter( String SubjectId) {

        mSubjectId = SubjectId;


    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if(mSubscription != null && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
    }

    /**
     * 使用该Presenter的类需要监听数据回调则设置该值
     */
    public SubjectDetailPresenter setListener(OnSubjectDetailListener listener){
        mListener = listener;
        // Returning this lets the caller chain setListener onto the constructor.
        return this;
    }

    /**
     * Shows the loading state and then requests the detail. Each call replaces mSubscription, so
     * detachView cancels only the latest request.
     */
    public void updateSubjectDetail(){
        if(! isViewAttached()){
            return; //已被销毁
        }
        getView().showLoadingSubjectDetailUi();
        SubjectServerInterface.GetSubjectDetailArg arg = new SubjectServerInterface.GetSubjectDetailArg(mSubjectId);

        mSubscription = SubjectDataManager.sSubjectDataModel.getBuzObjDetailObservable(arg)
                .Observable().subscribe(new Action1<SubjectBean>() {
                    @Override
                    public void call(SubjectBean data) {
                        if(mListener != null){
                            mListener.onGetSubjectDetailSucc(data);
                        }
                        if(! isViewAttached()){
                            return;
                        }
                        // Stored only when a view is attached; otherwise the listener has the data
                        // but getSubjectBean keeps its old value.
                        subjectBean=data;
                        getView().showSubjectDetailUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if(mListener != null){
                            mListener.onGetSubjectDetailFail(throwable);
                        }
                        if(! isViewAttached()){
                            return;
                        }
                        //统一在父类处理的错误就在此方法中处理
                        if( ModelSourceExceptionUtils.dealCommonException(throwable,getView()) ){
                            // Unlike the creator presenter, an error handled by the shared handler
                            // still leaves the view in its fail state.
                            getView().showFailSubjectDetailUi();
                            return;
                        }

                        if(throwable instanceof NoSuchElementException){
                            // An empty result shows the empty page rather than the fail page.
                            getView().showEmptySubjectDetailUi();
                            return; //对于Result数据为空，显示空页面
                        }
                        getView().showFailSubjectDetailUi();
                        if(throwable instanceof ErrorCodeException){
                            ErrorCodeException errorCodeException = (ErrorCodeException) throwable;
                            RequestStatus status = errorCodeException.getRequestStatus();
                            // The cast requires the view to implement UserBadAuthorityView.
                            if(CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(),status)){
                                //处理了则返回
                                return;
                            }
                            //不在处理ErrorCode，都是统一如下处理
                            int errorCode = status.getStateCode();
                            String msg = status.getStateMsg();
                            showInfo(msg);
                        }else {
                            // Errors without a code get the generic failed-to-get-data toast after
                            // the fail UI is shown.
                            showInfo(R.string.util_toast_failed_get_data);
                            throwable.printStackTrace();
                            return;
                        }
                    }
                });

    }

    public SubjectBean getSubjectBean()
    {
        return subjectBean;
    }

    public interface OnSubjectDetailListener{
        void onGetSubjectDetailSucc(SubjectBean data);
        void onGetSubjectDetailFail(Throwable throwable);
    }

    /**
     * Static accessor that returns whichever listener is currently set, or null.
     */
    public static OnSubjectDetailListener getListener(SubjectDetailPresenter presenter) {
        return ((SubjectDetailPresenter) presenter).mListener;
    }
}
