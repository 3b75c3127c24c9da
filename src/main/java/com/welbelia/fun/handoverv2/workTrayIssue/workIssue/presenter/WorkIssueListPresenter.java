/*
 * Keeps a caller-supplied list of work issues and tracks two selections over it: a single selected
 * position and a multi-select boolean array indexed like the list. updateWorkIssueList stores the
 * list. The first time it gets an id string, it pre-checks the matching items; otherwise it resets
 * every box to unchecked. It can then tell the view to show the list. The getters turn the stored
 * position or checked array back into beans or display names. Several getters read workIssueList
 * without a null check, so they expect updateWorkIssueList to have run with a non-null list first.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.workIssue.presenter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.model.bean.WorkIssueBean;
import com.welbelia.fun.handoverv2.workTrayIssue.workIssue.view.inter.WorkIssueListView;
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

public class WorkIssueListPresenter extends BasePresenter<WorkIssueListView> {
    /**
     * Set only inside updateWorkIssueList's subscriber and null before that.
     */
    List<WorkIssueBean> workIssueList;

    private Subscription mSubscription;

    @Override
    public void attachView(WorkIssueListView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView(boolean handlerNull) {
        super.detachView(handlerNull);
        if(mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Boxed so that null can mean no single item has been chosen yet.
     */
    private Integer mSelectedPosition;
    private WorkIssueBean mSelectedWorkIssueBean;

    /**
     * One flag per list index. Null until the first update or setSelectedItems8id, and once
     * non-null it stops id-based preselection from running again.
     */
    private boolean[] mCheckedIssueItems;

    /**
     * Without an id string, this overload always resets all checks to false.
     */
    public void updateWorkIssueList(List<WorkIssueBean> workIssueList, boolean showUi){
        updateWorkIssueList(workIssueList, showUi, null);
    }

    public void updateWorkIssueList(List<WorkIssueBean> workIssueBeanList, boolean showUi, String selectedIssueId8Str){
        if(!isViewAttached()) return;

        // A null list is ignored, keeping the previous list and selections.
        if(workIssueBeanList == null) {
            return;
        }

        // Observable.just emits on subscribe in the calling thread, so the list and checks are set
        // before this method returns. In RxJava 1, an exception thrown inside the success block is
        // routed to the error block.
        mSubscription = Observable.just(workIssueBeanList).subscribe((List<WorkIssueBean> workIssueList) -> {
            if(! isViewAttached()) return;
            this.workIssueList = workIssueList;
            // Preselection happens once. With ids 3, 5 and 7 and the string "3,7", the first call
            // gives [true,false,true]. A later call with the same string finds mCheckedIssueItems
            // non-null and resets to [false,false,false]. mSelectedPosition is not reset and may
            // point past a shorter new list.
            if(!selectWorkIssueAtFirstTime(selectedIssueId8Str)){
                boolean[] defaultCheckedIssueItems = new boolean[workIssueList.size()];
                for(int i = 0 ; i < workIssueList.size() ; i++){
                    defaultCheckedIssueItems[i] = false;
                }
                // selectMultiWorkIssue notifies the view, so showSelectedWorkIssueUiAction runs
                // before showWorkIssueListUi.
                selectMultiWorkIssue(defaultCheckedIssueItems);
            }


            if(showUi){
                getView().showWorkIssueListUi();
            }
        }, e -> {
            if (!isViewAttached()) return;
            if(ModelSourceExceptionUtils.dealCommonException(e, getView())) {
                getView().showFailWorkIssueListUi();
            } else if(e instanceof NoSuchElementException) {
                getView().showEmptyWorkIssueListUi();
            } else {
                getView().showFailWorkIssueListUi();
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

    private boolean selectWorkIssueAtFirstTime(@Nullable String selectedIssueId8Str){
        if(TextUtils.isEmpty(selectedIssueId8Str)) return false;//当传入参数为空
        if(mCheckedIssueItems != null) return false;//当选择项不为空

        // Ids are compared exactly, so "3, 7" does not match an id "7". String.split drops
        // trailing empty parts, so "," yields an empty array and is rejected by the next check.
        String[] selectedIdsArray = selectedIssueId8Str.split(",");
        if(selectedIdsArray.length == 0) return false;

        boolean[] defaultCheckedIssueItems = new boolean[workIssueList.size()];
        for(int i = 0 ; i < workIssueList.size() ; i++){
            defaultCheckedIssueItems[i] = isInSelectedList(workIssueList.get(i), selectedIdsArray);
        }

        selectMultiWorkIssue(defaultCheckedIssueItems);

        return true;
    }

    /**
     * 是否在默认选择列表中
     */
    private boolean isInSelectedList(WorkIssueBean workIssueBean, String[] selectedIssueId8Str){
        // Linear scan with case-sensitive equals. A bean with a null id never matches, because
        // each split part is non-null.
        for(String item : selectedIssueId8Str){
            if(item.equals(workIssueBean.getWorkIssueId())) return true;
        }
        return false;
    }






    public void selectItem(int position){
        // When the list is non-empty, the position must be within range, or
        // getWorkIssueBean8Position throws.
        mSelectedPosition = position;
        mSelectedWorkIssueBean = getWorkIssueBean8Position(position);
        getView().showSelectedWorkIssueUiAction();
    }



    /**
     * 多选设置
     */
    public void selectMultiWorkIssue(boolean[] checkedItems){
        // The array is stored by reference, so later changes the caller makes to it change the
        // selection.
        mCheckedIssueItems = checkedItems;
        getView().showSelectedWorkIssueUiAction();
    }

    /**
     * 获取选中的项目.
     * 当集合 {@link #workIssueList} 为空时，返回的是null
     */
    @Nullable
    public WorkIssueBean getWorkIssueBean8Position(int position){
        // Returns null only for a null or empty list. Any other out-of-range index throws.
        if(workIssueList == null || workIssueList.size() == 0) return null;
        return workIssueList.get(position);
    }

    /**
     * 获得多选项目选择集合
     */
    @Nullable
    public ArrayList<WorkIssueBean> getSelectedMultiWorkIssueBeen(){
        if(mCheckedIssueItems == null){
            return null;
        }
        ArrayList<WorkIssueBean> result = new ArrayList<>();
        // Walks the checked array, which is expected to have the list's length. Both
        // selectWorkIssueAtFirstTime and setSelectedItems8id size it that way.
        for(int i = 0 ; i < mCheckedIssueItems.length ; i++){
            if(mCheckedIssueItems[i]){
                WorkIssueBean workIssueBean = getWorkIssueBean8Position(i);
                if(workIssueBean != null){
                    result.add(workIssueBean);
                }
            }
        }
        return result;
    }

    /**
     * 获得单选选中的项目
     */
    @Nullable
    public WorkIssueBean getSelectedWorkIssueBean(){
        if(mSelectedPosition == null) return null;
        // Guards against a stale position after a shorter list replaced the old one.
        if(workIssueList == null || mSelectedPosition >= workIssueList.size()) return null;
        return getWorkIssueBean8Position(mSelectedPosition);
    }

    /**
     * 获取被选择的项目索引
     */
    public int getCheckedTrayItem() {
        // Returns 0 when nothing is selected, so callers cannot tell that case from the first
        // item.
        if(mSelectedPosition == null) return 0;
        return mSelectedPosition;
    }

    public String[] getTrayStrItems(){
        // Names come through getName, so the language fallback applies. The list must already be
        // set.
        String[] result = new String[workIssueList.size()];
        for(int i = 0 ; i < workIssueList.size() ; i++){
            result[i] = workIssueList.get(i).getName();
        }
        return result;
    }

    @Nullable
    public boolean[] getCheckedIssueItems(){
        return mCheckedIssueItems;
    }

    public String[] getIssueStrItems(){
        // Builds the same array as getTrayStrItems, one getName per item in list order.
        String[] result = new String[workIssueList.size()];
        for(int i = 0 ; i < workIssueList.size() ; i++){
            result[i] = workIssueList.get(i).getName();
        }
        return result;
    }

    /**
     * Throws if no list has been set yet.
     */
    public int getWorkTrayListSize(){return workIssueList.size();}

    public void setSelectedItems8id(String selectedIssueIds){
        // Unlike preselection in updateWorkIssueList, this overwrites any existing checks and does
        // not notify the view. The selectedIssueIds argument must be non-null.
        if(workIssueList == null || workIssueList.size() == 0){
            return;
        }
        String[] selectedIdsArray = selectedIssueIds.split(",");
        if(selectedIdsArray.length == 0){
            return;
        }
        mCheckedIssueItems =new boolean[workIssueList.size()];
        for(int i = 0 ; i < workIssueList.size() ; i++){
            mCheckedIssueItems[i] = isInSelectedList(workIssueList.get(i), selectedIdsArray);
        }

    }

    public List<WorkIssueBean> getWorkIssueBeanList(){
        // The stored list itself is returned, not a copy. A new empty list is returned when none
        // is set.
        if (workIssueList==null){
            return new ArrayList<>();
        }

        return workIssueList;
    }


    public int getWorkIssueListSize(){
        // Like getWorkTrayListSize, this requires the list to have been set.
        return workIssueList.size();
    }

}
