/*
 * Loads the subject list for a picker and tracks which entry is selected. updateSubjectList first
 * waits for the view's login action to emit a user and puts that user into the list argument. It
 * then fetches through this presenter's own SubjectDataModel, optionally puts an "all" entry
 * first, stores the list and may preselect a subject by id. The accessors index into subjectBeans,
 * so they need a successful load first. The selection is an index into whichever list is current.
 * Errors map to fail or empty list UI, and error code 2003 counts as empty.
 */
package com.welbelia.fun.handover.workTrayIssue.subject.presenter;

import android.text.TextUtils;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.fun.handover.workTrayIssue.subject.model.SubjectDataModel;
import com.welbelia.fun.handover.workTrayIssue.subject.model.SubjectServerInterface;
import com.welbelia.fun.handover.workTrayIssue.subject.model.bean.SubjectBean;
import com.welbelia.fun.handover.workTrayIssue.subject.view.inter.SubjectListView;
import com.welbelia.fun.handover.workTrayIssue.workTray.model.bean.WorkTrayBean;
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
    /**
     * One argument object is reused across loads; its user is overwritten on every call.
     */
    private SubjectServerInterface.GetSubjectListArg mGetBuzObjListArg = new SubjectServerInterface.GetSubjectListArg();
    private Subscription mSubscription;
    /**
     * A private model instance, not the shared one in SubjectDataManager that the other presenters
     * use.
     */
    private SubjectDataModel mSubjectDataModel = new SubjectDataModel();
    /**
     * Null until the first successful load; updateSubjectList relies on that null to tell a first
     * load from a reload.
     */
    List<SubjectBean> subjectBeans;
    /**
     * Boxed so that null means nothing is selected.
     */
    private Integer mSelectedPosition;

    /**
     * Convenience overload with no "all" entry and with the loading UI shown while no list has
     * been loaded.
     */
    public void updateSubjectList(boolean isShowUi, String singleSelectFirstTime, boolean refresh) {
        updateSubjectList(isShowUi,singleSelectFirstTime,refresh,false,true);
    }

    /**
     * @param singleSelectFirstTime 为空表示不设置，其他值则尝试匹配相同的id
     * */
    public void updateSubjectList(final boolean isShowUi, final String singleSelectFirstTime, final boolean refresh, final boolean showAllItem, boolean showLoadingWhenDataIsEmpty){
        if(!isViewAttached()){
            return;
        }
        // The loading UI appears only before the first list arrives, so a reload keeps the old
        // list on screen.
        if(subjectBeans ==null&&showLoadingWhenDataIsEmpty){
            getView().showLoadingSubjectListUi();
        }
       // flatMap delays the list request until the login action supplies a user; if it never
       // emits, no request is made.
       mSubscription = getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<List<SubjectBean>>>() {
                    @Override
                    public Observable<List<SubjectBean>> call(UserInterface user) {
                        extractListArg(SubjectListPresenter.this).setUser(user);
                        return getSubjectDataModel(SubjectListPresenter.this).getBuzObjListObservable(extractListArg(SubjectListPresenter.this))
                                .setMode(refresh? 1 : 2)
                                .Observable();
                    }
                })
                .map(new Func1<List<SubjectBean>, List<SubjectBean>>() {
                    @Override
                    public List<SubjectBean> call(List<SubjectBean> buzObjBeen) {
                        ArrayList<SubjectBean> listAll = new ArrayList<>();
                        // For each real subject, a WorkTrayBean ("0", all) is placed before its
                        // issues, changing the beans in place. A synthetic subject "-1" whose only
                        // issue is that entry goes first. Example: A and B from the server become
                        // [all(-1), A, B], and A's issues become [all(0), A's issues].
                        if(showAllItem){
                            final String all = getResourceString(R.string.ful_defect_list_all);
                            for (SubjectBean bean : buzObjBeen) {
                                ArrayList<WorkTrayBean> workTrayBeen = new ArrayList<WorkTrayBean>();
                                workTrayBeen.add(new WorkTrayBean("0",all,null));
                                workTrayBeen.addAll(bean.getIssueList());
                                bean.setIssueClass(workTrayBeen);
                            }
                            SubjectBean bean =new SubjectBean("-1",all);
                            ArrayList<WorkTrayBean> workTrayBeen = new ArrayList<WorkTrayBean>();
                            workTrayBeen.add(new WorkTrayBean("0",all,null));
                            bean.setIssueClass(workTrayBeen);
                            listAll.add(bean);
                        }
                        listAll.addAll(buzObjBeen);
                        return listAll;
                    }
                })
                .subscribe(new Action1<List<SubjectBean>>() {
                    @Override
                    public void call(List<SubjectBean> baseBuzObjBeen) {
                        if(!isViewAttached()){
                            return;
                        }
                        dismissLoadingDialog();

                        subjectBeans =baseBuzObjBeen;
                        // Example: a selected index of 5 with a new list of 3 is cleared. A
                        // selected index of 1 stays 1 even if a different subject now sits there.
                        if(mSelectedPosition!=null&&mSelectedPosition>=subjectBeans.size()){
                            mSelectedPosition = null;
                        }
                        // Runs after the range check, so a selection cleared just above can be
                        // replaced by the preselected id.
                        applySingleSelectAtFirstTime(SubjectListPresenter.this,singleSelectFirstTime);

                        // With isShowUi false the list is stored without refreshing the view.
                        if(isShowUi){
                            getView().showSubjectListUi();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if(!isViewAttached()){
                            return;
                        }
                        dismissLoadingDialog();
                        //统一在父类处理的错误就在此方法中处理
                        if( ModelSourceExceptionUtils.dealCommonException(throwable,getView()) ){
                            // A common error handled by the shared handler still leaves the list
                            // in its fail state.
                            getView().showFailSubjectListUi();
                            return;
                        }
                        if(throwable instanceof NoSuchElementException){
                            getView().showEmptySubjectListUi();
                            return;//对于Result数据为空，显示空页面
                        }
                        if(throwable instanceof ErrorCodeException){
                            ErrorCodeException errorCodeException = (ErrorCodeException) throwable;
                            RequestStatus status = errorCodeException.getRequestStatus();
                            if(CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(),status)){
                                //处理了则返回
                                return;
                            }
                            int errorCode = status.getStateCode();
                            String msg = status.getStateMsg();
                            // Code 2003 shows the empty list with no message; every other code
                            // shows the server message and the fail state.
                            switch (errorCode){
                                case 2003:
                                    getView().showEmptySubjectListUi();
                                    break;
                                default:
                                    showInfo(msg);
                                    getView().showFailSubjectListUi();
                                    break;
                            }
                        }else {
                            // Errors without a code get the generic toast and the fail state.
                            showInfo(R.string.util_toast_failed_get_data);
                            getView().showFailSubjectListUi();
                            throwable.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Preselects only when an id is given and nothing is selected yet. The loop does not stop at a
     * match, so each matching index is selected in turn and the last one stays selected. With the
     * "all" entry present, the id "-1" selects it.
     */
    private void setSingleSelectAtFirstTime(String OrderSubjectId){
        //首次传来的id为空，不做处理
        if(TextUtils.isEmpty(OrderSubjectId)){
            return;
        }
        //曾经选中过具体的id,也不做处理
        if(mSelectedPosition!=null){
            return;
        }

        for (int i=0;i<subjectBeans.size();i++){
            SubjectBean buzObjBean =subjectBeans.get(i);
            //找到预设的id后选中
            if(buzObjBean.getSubjectId().equals(OrderSubjectId)){
                selectSubject(i);
            }
        }
    }

   /**
    * Throws before the first successful load, or when the position is out of range.
    */
   public   SubjectBean getSubjectBean8Position(int position){
        return  subjectBeans.get(position);
    }
   public int getSubjectListSize(){
        return subjectBeans.size();
    }
    /**
     * Names follow list order, so an index chosen from this array can be passed straight to
     * selectSubject.
     */
    public String[] getTrayStrItems(){
        String[] str = new String[subjectBeans.size()];
        for (int i = 0; i< subjectBeans.size(); i++) {
            str[i]=subjectBeans.get(i).getName();
        }
        return str;
    }

    /**
     * Records the index and then sends the bean at that index to the view. A view must be
     * attached.
     */
    public void selectSubject(int position){
        mSelectedPosition = position;
        SubjectBean buzObjBean = getSubjectBean8Position(position);
        getView().showSelectedSubjectUiAction(buzObjBean);
    }

    public List<SubjectBean> getSubjectBeanList(){
        return subjectBeans;
    }


    /**
     * The stored position is kept on reload unless it falls outside the new list, so it indexes
     * whatever list is current.
     */
    public SubjectBean getSelectedSubjectBean() {
        if(mSelectedPosition == null){
            return null;
        }
        return getSubjectBean8Position(mSelectedPosition);
    }

    public Integer getSelectedPosition() {
        return mSelectedPosition;
    }
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if(mSubscription != null && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
    }

    /**
     * Static accessors used by the anonymous Rx callbacks to reach this presenter's fields and
     * private method.
     */
    public static SubjectServerInterface.GetSubjectListArg extractListArg(SubjectListPresenter presenter) {
        return ((SubjectListPresenter) presenter).mGetBuzObjListArg;
    }

    public static SubjectDataModel getSubjectDataModel(SubjectListPresenter presenter) {
        return ((SubjectListPresenter) presenter).mSubjectDataModel;
    }

    public static void applySingleSelectAtFirstTime(SubjectListPresenter presenter, String singleSelectFirstTime) {
        ((SubjectListPresenter) presenter).setSingleSelectAtFirstTime(singleSelectFirstTime);
    }
}
