/*
 * Keeps the list of subjects for a picker, loads it from the server or takes one supplied by the
 * caller, and tracks the selected entry by position. Both public update paths funnel into one
 * private method that can prepend an 'All' entry, swaps in the new list and restores the selection
 * by id. The server path waits for the view's login observable and stores that user in the shared
 * list argument before requesting the list. Several getters read subjectBeans directly and need a
 * finished load first.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.subject.presenter;

import android.text.TextUtils;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.model.SubjectDataModel;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.model.SubjectServerInterface;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.model.bean.SubjectBean;
import com.welbelia.fun.handoverv2.workTrayIssue.subject.view.inter.SubjectListView;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.bean.WorkIssueBean;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class SubjectListPresenter extends BasePresenter<SubjectListView> {
    private SubjectServerInterface.GetSubjectListArg mGetBuzObjListArg = new SubjectServerInterface.GetSubjectListArg();
    private SubjectDataModel mSubjectDataModel = new SubjectDataModel() ;
    private Subscription mSubscription ;
    /**
     * Null until the first load succeeds; a null list with visible set is what triggers the
     * loading UI.
     */
    List<SubjectBean> subjectBeans ;

    public void updateSubjectList(boolean isRefresh,String subjectId , boolean isUpdate) {
        // Defaults to no 'All' entry and a visible loading UI.
        updateSubjectList(isRefresh, subjectId, isUpdate, false, true);
    }

    public void updateSubjectList(boolean isRefresh, String subjectId, boolean isUpdate, boolean withAll, boolean visible) {
        if(!isViewAttached()) return ;

        // The loading UI appears only on the first load, while no list is held yet, and only when
        // visible is true.
        if(subjectBeans == null && visible)
        {
            getView().showLoadingSubjectListUi();
        }

        updateSubjectList(isRefresh, subjectId , withAll, ((SubjectListView)getView()).showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<List<SubjectBean>>>() {
                    @Override
                    public Observable<List<SubjectBean>> call(UserInterface userLoginBean) {
                        // The user from the login step is written into the shared argument object,
                        // so each later request carries the most recent user.
                        getGetBuzObjListArg().setUser(userLoginBean);
                        // mode 1 reloads the list, 2 loads more
                        return mSubjectDataModel
                                .getBuzObjListObservable(getGetBuzObjListArg()).setMode(isUpdate ? 1 : 2).Observable();
                    }
                }));
    }

    public void updateSubjectList(boolean isRefresh,String subjectId, boolean withAll, List<SubjectBean> subjectBeans) {
        if(!isViewAttached()) return ;
        // A caller-supplied list goes through the same mapping and selection steps as a server
        // load, wrapped in a one-item observable.
        updateSubjectList(isRefresh, subjectId, withAll , Observable.just(subjectBeans));

    }

    private void updateSubjectList(boolean isRefresh, String subjectId, boolean withAll , Observable<List<SubjectBean>> listObservable) {
        mSubscription = listObservable.map(new Func1<List<SubjectBean>, List<SubjectBean>>() {
            @Override
            public List<SubjectBean> call(List<SubjectBean> subjectBeans) {
                final List<SubjectBean> beans = new ArrayList<>();
                // With withAll, each subject's issue list gains a leading issue with id "0" named
                // by the 'all' string, and a synthetic subject with id "-1" holding only that
                // issue goes first, so two incoming subjects yield three entries. The issue lists
                // are replaced on the incoming beans themselves.
                if(withAll){
                    String name = getResourceString(R.string.ful_defect_list_all) ;
                    for (SubjectBean subjectBean :
                            subjectBeans) {
                        ArrayList<WorkIssueBean> workIssueBeans = new ArrayList<>();
                        workIssueBeans.add(new WorkIssueBean("0" , name));
                        workIssueBeans.addAll(subjectBean.getIssueList());
                        subjectBean.setIssueClass(workIssueBeans);
                    }
                    SubjectBean subjectBean = new SubjectBean("-1" ,name) ;
                    ArrayList<WorkIssueBean> workIssueBeans = new ArrayList<>();
                    workIssueBeans.add(new WorkIssueBean("0" , name));
                    subjectBean.setIssueClass(workIssueBeans);
                    beans.add(subjectBean) ;
                }
                beans.addAll(subjectBeans);
                return beans;
            }
        }).subscribe(new Action1<List<SubjectBean>>() {
            @Override
            public void call(List<SubjectBean> orbBeans) {
                if (!isViewAttached()) return;

                dismissLoadingDialog();
                // The selection is cleared and found again by id in the new list.
                final String selectedId = mSelectedPosition == null ? null : subjectBeans.get(mSelectedPosition).getSubjectId();
                subjectBeans = orbBeans;
                mSelectedPosition = null;
                setSingleSelectAtFirstTime(selectedId != null ? selectedId : subjectId);
                // Selection is restored even when isRefresh is false; only the full list redraw
                // depends on it.
                if (isRefresh)
                    getView().showSubjectListUi();

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (!isViewAttached()) return;
                dismissLoadingDialog();
                // Every error path ends on the failure or empty UI except a code that the
                // bad-authority handler claims.
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                    getView().showFailSubjectListUi();
                    return;
                }
                if (throwable instanceof NoSuchElementException) {
                    getView().showEmptySubjectListUi();
                    return;
                }
                if (throwable instanceof ErrorCodeException) {
                    final RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();

                    if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus))
                        return;
                    final int code = requestStatus.getStateCode();
                    final String msg = requestStatus.getStateMsg();

                    // Code 2003 is shown as an empty list rather than as a failure.
                    if (code == 2003) {
                        //没有找到数据
                        getView().showEmptySubjectListUi();
                    } else {
                        showInfo(msg);
                        getView().showFailSubjectListUi();
                    }

                } else {
                    showInfo(R.string.util_toast_failed_get_data);
                    getView().showFailSubjectListUi();
                    throwable.printStackTrace();
                }
            }
        });
    }

    private void setSingleSelectAtFirstTime(String orbId) {
        // Does nothing for an empty id or when a position is already set; otherwise every subject
        // whose id matches is selected in turn, so with duplicate ids the last match stays
        // selected and the view is told once per match.
        if (TextUtils.isEmpty(orbId)) return;
        if (mSelectedPosition != null) return;
        for (int idx = 0;idx < subjectBeans.size(); idx++ ){
            final SubjectBean subjectBean = subjectBeans.get(idx);
            if (subjectBean.getSubjectId().equals(orbId))
                selectSubject(idx);
        }
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
    }


    /**
     * Index into subjectBeans, or null when nothing is selected; it is cleared whenever a new list
     * arrives.
     */
    private Integer mSelectedPosition ;

    public SubjectServerInterface.GetSubjectListArg getGetBuzObjListArg() {
        return mGetBuzObjListArg;
    }

    public Integer getSelectedPosition() {
        return mSelectedPosition;
    }

    public SubjectBean getSelectedSubjectBean() {
        if (mSelectedPosition == null) return null;
        return getSubjectBean8Position(mSelectedPosition);
    }

    public SubjectBean getSubjectBean8Position(int i) {
        return subjectBeans.get(i);
    }

    public List<SubjectBean> getSubjectBeanList() {
        return subjectBeans;
    }

    public int getSubjectListSize() {
        return subjectBeans.size();
    }

    public String[] getTrayStrItems() {
        // Builds the display names in list order, so index i of the array matches
        // getSubjectBean8Position(i).
        String[] strings = new String[subjectBeans.size()];
        for (int i = 0 ;i < subjectBeans.size() ;i++){
            strings[i] = subjectBeans.get(i).getName();
        }
        return strings;
    }

    public void selectSubject(int i) {
        // The position is stored before the view is notified, so the view can read
        // getSelectedSubjectBean during the callback; i must be a valid index into the current
        // list.
        mSelectedPosition = i ;
        final SubjectBean newSelectedSubjectBean = getSubjectBean8Position(mSelectedPosition);
        getView().showSelectedSubjectUiAction(newSelectedSubjectBean);
    }


}
