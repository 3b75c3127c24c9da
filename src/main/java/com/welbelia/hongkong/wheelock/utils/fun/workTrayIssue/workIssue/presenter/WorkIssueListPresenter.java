/*
 * Keeps a caller-supplied list of work issues and a parallel boolean array marking which ones are
 * checked. updateWorkIssueList passes the list through Observable.just and stores it. It then
 * either applies a comma-separated id pre-selection, which works only while no selection exists
 * yet, or clears every check. Each change made through selectMultiWorkIssue pushes the resulting
 * selected beans to the view. The getters index the list and the checked array by the same
 * positions, so the array must match the list's size.
 */
package com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.presenter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.model.bean.WorkIssueBean;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.view.inter.WorkIssueListView;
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

public class WorkIssueListPresenter extends BasePresenter<WorkIssueListView> {
    /**
     * Null until updateWorkIssueList stores a list. getIssueStrItems and getWorkIssueListSize read
     * it without a null check, so they need a prior update.
     */
    List<WorkIssueBean> workIssueBeans;
    private Subscription mSubscription;
    /**
     * Null means no selection has been made yet. The first-time pre-selection is applied only
     * while this is null.
     */
    private boolean[] mCheckedIssueItems;
    private WorkIssueBean mSelectedWorkIssueBean;
    //API followed By The Refresh Method  WorkIssue --------------------------------------------------------------------------------------------
    public void updateWorkIssueList(List<WorkIssueBean> workIssueBeans,boolean isMission)
    {
        // Passes no pre-selected ids, so the selection is cleared.
        updateWorkIssueList(workIssueBeans,isMission,null);
    }

    @Override
    public void attachView(WorkIssueListView view) {
        super.attachView(view);
    }


    public void updateWorkIssueList(List<WorkIssueBean> workIssueBeans, boolean isMission,
                                    String selectedWorkIssueId) {
        if (!isViewAttached()) {
            return;
        }

        // A null list is ignored and the previous list and selection stay as they were.
        if(workIssueBeans==null){
            return;
        }

        // Observable.just without a scheduler emits on subscribe, so the callback runs
        // synchronously before this method returns.
        mSubscription =
                Observable.just(workIssueBeans).subscribe(new Action1<List<WorkIssueBean>>() {

                    @Override
                    public void call(List<WorkIssueBean> WorkIssueBeans) {

                        if (!isViewAttached()) {
                            return;
                        }
                        WorkIssueListPresenter.this.workIssueBeans=WorkIssueBeans;
                        // Applies the given ids as the pre-selection on the first load, before any
                        // selection exists. Without ids it returns false and every item starts
                        // unchecked.
                        boolean isSelectFirst = selectFirstTimeWorkIssue(WorkIssueListPresenter.this, selectedWorkIssueId);

                        if(!isSelectFirst){
                            // Fills an all-false array sized to the new list and routes it through
                            // selectMultiWorkIssue, so the view is also told that nothing is
                            // selected. Because the array is then non-null, a later call with ids
                            // such as "5" no longer pre-selects and clears the checks again.
                            boolean [] booleans = new boolean[WorkIssueBeans.size()];
                            for(int i=0;i<WorkIssueBeans.size();i++){
                                booleans[i]=false;
                            }
                            selectMultiWorkIssue(booleans);
                        }


                        // When isMission is false the list and selection are still stored and the
                        // selection callback still fires, but the list UI is not shown.
                        if (isMission) {
                            getView().showWorkIssueListUi();
                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showFailWorkIssueListUi();
                            return;
                        }

                        if (throwable instanceof NoSuchElementException) {
                            getView().showEmptyWorkIssueListUi();
                        }else {
                            getView().showFailWorkIssueListUi();
                            if(throwable instanceof ErrorCodeException){
                                RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                                requestStatus.getStateCode();
                                String msg = requestStatus.getStateMsg();
                                showInfo(msg);
                            }else {
                                showInfo(R.string.util_toast_failed_get_data);
                                throwable.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Static entry point that forwards to the private selectWorkIssueAtFirstTime of the given
     * presenter.
     */
    public static boolean selectFirstTimeWorkIssue(WorkIssueListPresenter presenter, String selectedIds) {
        return presenter.selectWorkIssueAtFirstTime(selectedIds);
    }

    /**
     * Compares whole strings exactly, so an id with surrounding spaces, e.g. " 7" from "3, 7",
     * does not match "7".
     */
    private boolean isInSelectedList(WorkIssueBean workIssueBean, String[] selectedIds){
        for(String tmpId: selectedIds){
            if(tmpId.equals(workIssueBean.getWorkIssueId())){
                return true;
            }
        }
        return false;
    }

    private boolean selectWorkIssueAtFirstTime(String selectIds){

        // Returns false for null or empty ids so the caller falls back to clearing all checks.
        if(TextUtils.isEmpty(selectIds)){
            return false;
        }
        if(mCheckedIssueItems!=null){
            return false;
        }
        // For example, "3,7" splits into ["3","7"], and a list with ids 7, 9 and 3 yields [true,
        // false, true]. The length is zero only when the string holds nothing but commas.
        String[] selectedIds = selectIds.split(",");
        if(selectedIds.length==0){
            return false;
        }
        boolean[] tmpBooleans = new boolean[workIssueBeans.size()];
        for(int index=0;index<workIssueBeans.size();index++){
            tmpBooleans[index] = isInSelectedList(workIssueBeans.get(index), selectedIds);
        }
        selectMultiWorkIssue(tmpBooleans);

        return true;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Cancels the list subscription on detach.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }
    //------Command Interface
    @Nullable
    public boolean[] getCheckedIssueItems() {
        return mCheckedIssueItems;
    }

    public String[] getIssueStrItems() {
        // Returns names in list order, so index i lines up with index i of getCheckedIssueItems.
        String[] issueStrItems = new String[workIssueBeans.size()];
        for(int i=0;i< workIssueBeans.size();i++){
            issueStrItems[i] = workIssueBeans.get(i).getName();
        }
        return issueStrItems;
    }
    @Nullable
    public ArrayList<WorkIssueBean> getSelectedMultiWorkIssueBeen() {
        // Null means no selection exists yet. Otherwise the result is a list, possibly empty.
        if(mCheckedIssueItems == null){
            return null;
        }
        ArrayList<WorkIssueBean> issueBeans = new ArrayList<>();

        for (int i=0;i<mCheckedIssueItems.length;i++) {
            if (mCheckedIssueItems[i]) {
                // Each checked index must be below the list size, since getWorkIssueBean8Position
                // reads the list at that position.
                WorkIssueBean tmp = getWorkIssueBean8Position(i);
                if(tmp!=null){
                    issueBeans.add(tmp);
                }
            }
        }
        return issueBeans;
    }
    @Nullable
    public WorkIssueBean getWorkIssueBean8Position(int position)
    {
        // Returns null for a missing or empty list. Any other position must be within range.
        if(workIssueBeans==null || workIssueBeans.size()==0)
        {
            return null;
        }
        return workIssueBeans.get(position);
    }

    public List<WorkIssueBean> getWorkIssueBeanList()
    {
        // Returns a new empty list without storing it, so workIssueBeans stays null.
        if(workIssueBeans==null){
            return new ArrayList<>();
        }
        return workIssueBeans;
    }
    public int getWorkIssueListSize()
    {
        // Needs updateWorkIssueList to have stored a list first.
        return workIssueBeans.size();
    }

    public void selectMultiWorkIssue(boolean[] checkedItems)
    {
        // Stores the caller's array itself rather than a copy, then notifies the view. getView()
        // is used without a check, so a view must be attached.
        mCheckedIssueItems = checkedItems;
        getView().showSelectedWorkIssueUiAction(getSelectedMultiWorkIssueBeen());

    }
    /**
     * Unlike the first-time path, this replaces any existing selection and does not notify the
     * view. The argument must not be null, because it is split directly.
     */
    public void setSelectedItems8id(String selectedItemListId){
        if(workIssueBeans==null || workIssueBeans.size()==0)
        {
            return;
        }
        String[] selectedIds = selectedItemListId.split(",");
        if(selectedIds.length==0){
            return;
        }
        mCheckedIssueItems = new boolean[workIssueBeans.size()];
        for(int index=0;index<workIssueBeans.size();index++){
            mCheckedIssueItems[index] = isInSelectedList(workIssueBeans.get(index), selectedIds);
        }
    }
}
