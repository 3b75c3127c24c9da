/*
 * Holds a caller-supplied list of work issue beans and tracks selection in two forms.
 * mSelectedPosition is a single index; mCheckedIssueItems is a boolean array whose indexes match
 * positions in workIssueList. updateWorkIssueList emits the list through Observable.just, then
 * stores it. It either preselects from a comma-separated id string, but only before any selection
 * exists, or resets every item to unchecked, and can also refresh the list UI. The getters map the
 * selection back to beans. selectItem and selectMultiWorkIssue notify the view through
 * showSelectedWorkIssueUiAction.
 */
package com.welbelia.fun.handover.workTrayIssue.workIssue.presenter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.welbelia.fun.handover.workTrayIssue.workIssue.model.bean.WorkIssueBean;
import com.welbelia.fun.handover.workTrayIssue.workIssue.view.inter.WorkIssueListView;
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
     * Null means no single item is chosen; otherwise it is an index into workIssueList.
     */
    private Integer mSelectedPosition;
    private WorkIssueBean mSelectedWorkIssueBean;

    /**
     * Same as the three-argument form with no ids to preselect.
     */
    public void updateWorkIssueList(List<WorkIssueBean> beenList, boolean updateUi) {
        updateWorkIssueList(beenList, updateUi, null);
    }

    @Override
    public void attachView(WorkIssueListView view) {
        super.attachView(view);
    }

    /**
     * workIssueId is a comma-separated id list used for first-time preselection. Nothing happens
     * if the view is detached or beenList is null.
     */
    public void updateWorkIssueList(List<WorkIssueBean> beenList, boolean updateUi, String workIssueId) {

        if (!isViewAttached()) {
            return;
        }

        if (beenList == null) {
            return;
        }

        // Observable.just emits the list during subscribe here, so the list is stored before this
        // method returns.
        mSubscription = Observable.just(beenList).subscribe(new Action1<List<WorkIssueBean>>() {
            @Override
            public void call(List<WorkIssueBean> beenList) {

                if (!isViewAttached()) {
                    return;
                }

                workIssueList = beenList;

                // When preselection does not apply, a fresh all-false array the size of the list
                // replaces any earlier checks. For example, a list of 3 gives [false,false,false].
                boolean applied = selectWorkIssueAtFirstTime(workIssueId);
                if (applied) {
                    //已定选中项
                } else {
                    // 默认不选中
                    boolean[] checkedItems = new boolean[beenList.size()];
                    for (int i = 0; i < beenList.size(); i++) {
                        checkedItems[i] = false;
                    }
                    selectMultiWorkIssue(checkedItems);
                }

                // With updateUi false the list UI is not refreshed, but selectMultiWorkIssue still
                // fires showSelectedWorkIssueUiAction.
                if (updateUi) {
                    getView().showWorkIssueListUi();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

                if (!isViewAttached()) {
                    return;
                }

                // Same error order as the other presenters: common handling, then empty on
                // NoSuchElementException, then the server message or a generic toast.
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                    getView().showFailWorkIssueListUi();
                    return;
                }

                if (throwable instanceof NoSuchElementException) {
                    getView().showEmptyWorkIssueListUi();
                    return;
                }
                getView().showFailWorkIssueListUi();

                if (throwable instanceof ErrorCodeException) {
                    RequestStatus status = ((ErrorCodeException) throwable).getRequestStatus();
                    status.getStateCode();
                    String msg = status.getStateMsg();
                    showInfo(msg);
                    return;
                }
                showInfo(R.string.util_toast_failed_get_data);
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Exact, case-sensitive match with no trimming. " b" from splitting "a, b" does not match id
     * "b".
     */
    private boolean isInSelectedList(WorkIssueBean workIssueBean, String[] split) {
        for (String s : split) {
            if (s.equals(workIssueBean.getWorkIssueId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only after applying checks from s. s must be non-empty and no selection array
     * may exist yet. The all-false reset counts as existing, so only the first update can
     * preselect.
     */
    private boolean selectWorkIssueAtFirstTime(String s) {

        // 从外界来，并且有子参数
        if (TextUtils.isEmpty(s)) {
            return false;
        }

        // Any earlier selection array, including an all-false reset, blocks preselection.
        if (mCheckedIssueItems != null) {
            // 上次有选择过了
            return false;
        }

        // String.split drops trailing empty strings, so input "," gives length 0 and no
        // preselection.
        String[] split = s.split(",");
        if (split.length == 0) {
            return false;
        }

        // Example: list ids [x,z,y] with s "x,y" gives [true,false,true].
        boolean workIssueIds[] = new boolean[workIssueList.size()];
        for (int i = 0; i < workIssueList.size(); i++) {
            workIssueIds[i] = isInSelectedList(workIssueList.get(i), split);
        }
        selectMultiWorkIssue(workIssueIds);
        return true;
    }

    private Subscription mSubscription;

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Null until the first update. The string-item and size getters read it without a null check,
     * so they need a prior updateWorkIssueList.
     */
    List<WorkIssueBean> workIssueList;

    public List<WorkIssueBean> getWorkIssueBeanList() {
        // With no list it returns a new empty list, which is not stored.
        return workIssueList == null ? new ArrayList<WorkIssueBean>() : workIssueList;
    }

    /**
     * Gives null when the list is missing or empty; otherwise List.get throws for an out-of-range
     * position.
     */
    public WorkIssueBean getWorkIssueBean8Position(int position) {
        if (workIssueList == null || workIssueList.size() == 0) {
            return null;
        }
        return workIssueList.get(position);
    }

    @Nullable
    public WorkIssueBean getSelectedWorkIssueBean() {
        // Null when nothing is chosen or the stored index is past the current list's end, for
        // example after a shorter list replaced it.
        return mSelectedPosition == null || mSelectedPosition >= getWorkIssueBeanList().size()
                ? null : getWorkIssueBean8Position(mSelectedPosition);
    }

    /**
     * Null when no selection array was ever set. Otherwise it returns the beans at checked indexes
     * in list order, skipping null lookups.
     */
    @Nullable
    public ArrayList<WorkIssueBean> getSelectedMultiWorkIssueBeen() {

        if (mCheckedIssueItems == null) {
            return null;
        }

        final ArrayList<WorkIssueBean> beans = new ArrayList<>();
        for (int i = 0; i < mCheckedIssueItems.length; i++) {
            boolean checked = mCheckedIssueItems[i];
            if (checked) {
                WorkIssueBean bean = getWorkIssueBean8Position(i);
                if (bean != null) {
                    beans.add(bean);
                }
            }
        }
        return beans;
    }

    /**
     * Falls back to 0 when nothing is chosen, so the first item doubles as the default choice.
     */
    public int getCheckedTrayItem() {
        return mSelectedPosition == null ? 0 : mSelectedPosition;
    }

    private boolean mCheckedIssueItems[];

    /**
     * Returns the stored array itself; changes a caller makes to it change the selection.
     */
    @Nullable
    public boolean[] getCheckedIssueItems() {
        return mCheckedIssueItems;
    }


    /**
     * One name per bean, in list order. getIssueStrItems below builds the same array.
     */
    public String[] getTrayStrItems() {
        String[] strings = new String[workIssueList.size()];
        for (int i = 0; i < workIssueList.size(); i++) {
            strings[i] = workIssueList.get(i).getName();
        }
        return strings;
    }

    public String[] getIssueStrItems() {
        String[] strings = new String[workIssueList.size()];
        for (int i = 0; i < workIssueList.size(); i++) {
            strings[i] = workIssueList.get(i).getName();
        }
        return strings;
    }

    public int getWorkTrayListSize() {
        return workIssueList.size();
    }

    public int getWorkIssueListSize() {
        return workIssueList.size();
    }

    /**
     * Stores the position without a bounds check; getSelectedWorkIssueBean filters out-of-range
     * values later. Requires an attached view, as getView is used unchecked.
     */
    public void selectItem(int position) {
        mSelectedPosition = position;
        getWorkIssueBean8Position(position);
        getView().showSelectedWorkIssueUiAction();
    }

    /**
     * Keeps the caller's array itself, so its length should match the list.
     */
    public void selectMultiWorkIssue(boolean[] checkedItems) {
        mCheckedIssueItems = checkedItems;
        getView().showSelectedWorkIssueUiAction();
    }

    /**
     * Rebuilds the checks from comma-separated ids with the same exact matching. Unlike
     * selectMultiWorkIssue, it does not notify the view. It does nothing when the list is missing
     * or empty.
     */
    public void setSelectedItems8id(String other_issue) {
        if (workIssueList == null || workIssueList.size() == 0) {
            return;
        }
        String[] split = other_issue.split(",");
        if (split.length == 0) {
            return;
        }

        mCheckedIssueItems = new boolean[workIssueList.size()];
        for (int i = 0; i < workIssueList.size(); i++) {
            boolean selected = isInSelectedList(workIssueList.get(i), split);
            mCheckedIssueItems[i] = selected;
        }
    }
}
