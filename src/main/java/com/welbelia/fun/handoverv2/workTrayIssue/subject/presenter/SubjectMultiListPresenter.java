/*
 * Loads a paged list of subjects for one status id and tells the view which loading, list, empty
 * or failure state to show. Each page request goes through the shared static model in
 * SubjectDataManager, whose multi-page cache holds the loaded beans; the list accessors and
 * selectSubject read that cache. One field tracks the request in flight, so only one page load
 * runs at a time, and detaching the view cancels it. Errors are sorted into common, no-data,
 * server error code and other failures, each with its own view calls.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.subject.presenter;

import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.model.SubjectDataManager;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.model.SubjectServerInterface;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.model.bean.SubjectBean;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.view.inter.SubjectMultiListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.MutiPageRequester;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.google.gson.Gson;
import com.newworld.R;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class SubjectMultiListPresenter extends BasePresenter<SubjectMultiListView> {
    /**
     * Status id passed to the server argument of every page request.
     */
    private String mSubjectStatusId;
    /**
     * Non-null and not yet unsubscribed means a page load is running; checkRefresh and
     * getSubjectList8Page return early in that case so no second load starts.
     */
    private Subscription mSubscription;
    public SubjectMultiListPresenter(String mSubjectStatusId) {
        this.mSubjectStatusId = mSubjectStatusId;
    }

    private void loadFirstPage(){
        getSubjectList8Page(1);
    }

    /**
     * Does nothing while a load is running; otherwise reloads from page 1 only when the shared
     * cache holds nothing.
     */
    public void checkRefresh(){
        if (mSubscription != null && !mSubscription.isUnsubscribed()){
            return;
        }

        if (SubjectDataManager.sSubjectDataModel.getSubjectMultiPageCache().isEmpty()){
            reLoadFirstPage();
        }
    }

    /**
     * Clears the shared model's multi-page cache, which other code reading sSubjectDataModel also
     * sees.
     */
    public void clearCache(){
        SubjectDataManager.sSubjectDataModel.destroyBuzObjMultiCache();
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        // Cancels a running load so its callbacks stop firing after the view is gone; the
        // callbacks also check isViewAttached for the same reason.
        if (mSubscription != null && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
    }

    /**
     * Position indexes into the cached beans across all loaded pages; selectSubject treats a null
     * result as nothing to select.
     */
    public SubjectBean getSubjectBean8Position(int position){
        return(SubjectBean) SubjectDataManager.sSubjectDataModel
                .getSubjectMultiPageCache()
                .getPageBuzObj8Position(position);
    }

    public List<SubjectBean> getSubjectBeanList(){
        // The cache returns its own element type, so the cast goes through List<?> to reach
        // List<SubjectBean>.
        return(List<SubjectBean>)(List<?>) SubjectDataManager.sSubjectDataModel
                .getSubjectMultiPageCache()
                .getPageBuzObjList();
    }

    /**
     * Fetches one page into the shared cache and updates the view from the result; it is skipped
     * when no view is attached or another load is still running.
     */
    public void getSubjectList8Page(int pagination){
        if (!isViewAttached()){
            return;
        }
        if (mSubscription != null && !mSubscription.isUnsubscribed()){
            return;
        }
        // True when the cache is empty, e.g. before page 1 or after reLoadFirstPage; that value is
        // passed as the first flag of the loading UI.
        boolean hasDBCache = SubjectDataManager.sSubjectDataModel.getSubjectMultiPageCache().isEmpty();
        getView().showLoadingSubjectListUi(hasDBCache,true,false);

        SubjectServerInterface.GetSubjectMultiListArg authentication = new SubjectServerInterface.GetSubjectMultiListArg(mSubjectStatusId);

        mSubscription = SubjectDataManager.sSubjectDataModel
                .getBuzObjMultiListObservable(pagination,authentication)
                .setDefaultCreator(new Func1<MutiPageRequester, Observable<List<SubjectBean>>>() {
                    @Override
                    public Observable<List<SubjectBean>> call(MutiPageRequester mutiPageRequester) {
                        List<SubjectBean> subjectBeens = new ArrayList<>();
                        for (int i = 0;i < 20;i ++){
                            subjectBeens.add(new SubjectBean(String.valueOf(i),"測試數據".concat(String.valueOf(i))));
                        }
                        return Observable.just(subjectBeens);
                    }
                },new Func1<List<SubjectBean>, String>() {
                    @Override
                    public String call(List<SubjectBean> subjectBeens) {
                        Gson gson = new Gson();
                        String s = gson.toJson(subjectBeens);
                        return s;
                    }
                })
                .setMode(5)
                .Observable()
                .subscribe(new Action1<List<SubjectBean>>() {
                    @Override
                    public void call(List<SubjectBean> folderBeen) {
                        // The view may have been detached while the request ran.
                        if (!isViewAttached()) {
                            return;
                        }

                        // The data is already in the shared cache, so success only ends the
                        // loading state and redraws the list; the emitted list is not used here.
                        getView().showLoadingSubjectListUi(false, false, false);
                        getView().showSubjectListUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // When the common handler deals with the throwable, only the loading and
                        // failure UI are shown here.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showLoadingSubjectListUi(false, false, false);
                            getView().showFailSubjectListUi();
                            return;
                        }

                        MultiPageBuzObjDataSet<SubjectBean> dataSet = SubjectDataManager.sSubjectDataModel.getSubjectMultiPageCache();

                        // NoSuchElementException switches the loading UI with its third flag set,
                        // and the empty UI appears only when no page was cached before.
                        if (throwable instanceof NoSuchElementException) {
                            getView().showLoadingSubjectListUi(false, false, true);

                            if (dataSet.isEmpty()) {
                                getView().showEmptySubjectListUi();
                            }
                        } else if (throwable instanceof ErrorCodeException) {
                            ErrorCodeException errorCodeException = (ErrorCodeException) throwable;
                            RequestStatus requestStatus = errorCodeException.getRequestStatus();
                            // If the authority helper deals with this status through the view,
                            // nothing else is shown.
                            if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView)getView(), requestStatus)) {
                                return;
                            }
                            int code = requestStatus.getStateCode();
                            String msg = requestStatus.getStateMsg();
                            switch (code) {
                                default:
                                    getView().showLoadingSubjectListUi(false, false, false);
                                    getView().showFailSubjectListUi();
                                    showInfo(msg);
                                    break;
                                // Code 2003 is handled exactly like NoSuchElementException; any
                                // other code shows the failure UI and the server's message.
                                case 2003:
                                    getView().showLoadingSubjectListUi(false, false, true);

                                    if (dataSet.isEmpty()) {
                                        getView().showEmptySubjectListUi();
                                    }
                                    break;
                            }
                        } else {
                            // Any other throwable shows the failure UI, a generic failure message,
                            // and prints the stack trace.
                            getView().showLoadingSubjectListUi(false, false, false);
                            getView().showFailSubjectListUi();
                            showInfo(R.string.util_toast_failed_get_data);
                            throwable.printStackTrace();
                        }
                    }
                });
    }

    public int getSubjectListSize(){
        return SubjectDataManager.sSubjectDataModel.getSubjectMultiPageCache().getPageBuzObjListSize();
    }


    public void loadNextPage(){
        MultiPageBuzObjDataSet dataSet = SubjectDataManager.sSubjectDataModel.getSubjectMultiPageCache();
        // Once the cache reports the end was reached, no further request is made; otherwise the
        // cache supplies the page number to ask for.
        if (dataSet.isReachEnd()){
            return;
        }
        getSubjectList8Page(dataSet.getNextPagination());
    }


    public void reLoadFirstPage(){
        // The cache is emptied before page 1 is loaded, so the new results do not mix with earlier
        // pages.
        SubjectDataManager.sSubjectDataModel.destroyBuzObjMultiCache();
        getView().showSubjectListUi();
        loadFirstPage();
    }

    public void selectSubject(int position){
        SubjectBean bean = getSubjectBean8Position(position);
        // A null bean, e.g. for a position outside the cached list, is ignored.
        if (bean == null){
            return;
        }
        getView().showSelectedSubjectUiAction(bean);
    }

}
