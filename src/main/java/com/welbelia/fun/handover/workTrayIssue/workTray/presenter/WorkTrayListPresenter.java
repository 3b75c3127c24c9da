/*
 * Loads a list of work trays for a view and keeps two kinds of selection over it: one selected
 * position and an array of checked flags. A list comes either from the data model once the view's
 * login observable yields a user, or from a list the caller passes in. Both paths end in
 * updateWorkTrayList1, which stores the list and then applies any preselected tray ids, but only
 * the first time. Choosing a tray hands that tray's issues to a child WorkIssueListPresenter, and
 * this presenter, attached to the child as its view, relays the child's UI calls to its own view.
 */
package com.welbelia.fun.handover.workTrayIssue.workTray.presenter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.fun.handover.workTrayIssue.workIssue.presenter.WorkIssueListPresenter;
import com.welbelia.fun.handover.workTrayIssue.workIssue.view.inter.WorkIssueListView;
import com.welbelia.fun.handover.workTrayIssue.workTray.model.WorkTrayDataManager;
import com.welbelia.fun.handover.workTrayIssue.workTray.model.WorkTrayServerInterface;
import com.welbelia.fun.handover.workTrayIssue.workTray.model.bean.WorkTrayBean;
import com.welbelia.fun.handover.workTrayIssue.workTray.view.inter.WorkTrayListView;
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

/**
 * Implements WorkIssueListView so that it can be attached as the child presenter's view in
 * attachView.
 */
public class WorkTrayListPresenter extends BasePresenter<WorkTrayListView> implements WorkIssueListView {

    /**
     * Holds the latest list subscription; each load overwrites it, and detachView cancels it if it
     * is still running.
     */
    private Subscription mSubscription;
    /**
     * Read inside the login flatMap when the request is built, so a change made through
     * setNetworkEveryTime affects requests made after it.
     */
    private boolean mNetworkEveryTime = true;
    private WorkIssueListPresenter mWorkIssueListPresenter;
    private WorkTrayServerInterface.GetWorkTrayListArg mGetBuzObjListArg;
    /**
     * Null until the first list arrives; updateWorkTrayList uses null to decide whether to show
     * the loading UI, and getTrayStrItems, getWorkTrayListSize and getPosition8WorkTray throw if
     * they are called before then.
     */
    List<WorkTrayBean> workTrayList;

    public WorkTrayListPresenter() {
        mWorkIssueListPresenter = new WorkIssueListPresenter();

    }


//---------------排他选择--start-----------------------------------------------

    private Integer mSelectedPosition;

    /**
     * Returns 0 when nothing is selected, so a caller cannot tell "no selection" from the first
     * tray; getSelectedWorkTrayBean returns null in that case instead.
     */
    public int getCheckedTrayItem() {

        return mSelectedPosition == null ? 0 : mSelectedPosition;
    }

    /**
     * Names are filled in list order, so index i of the array matches the position i that
     * selectWorkTray expects.
     */
    public String[] getTrayStrItems() {
        String[] trayStrList = new String[workTrayList.size()];
        for (int i = 0; i < workTrayList.size(); i++) {
            trayStrList[i] = workTrayList.get(i).getWorkTrayName();
        }
        return trayStrList;
    }

    /**
     * The position must lie inside the list, because getWorkTrayBean8Position calls List.get
     * without a range check.
     */
    public void selectWorkTray(int position) {
        mSelectedPosition = position;
        WorkTrayBean workTrayBean = getWorkTrayBean8Position(position);
        getView().showSelectedWorkTrayUiAction();

        mWorkIssueListPresenter.updateWorkIssueList(workTrayBean.getWorkIssue(), true);

    }


    /**
     * Same steps as selectWorkTray, including the call to showSelectedWorkTrayUiAction; only the
     * false flag and the workIssueId passed to the issue presenter differ.
     * setSingleSelectAtFirstTime calls it.
     */
    public void selectWorkTrayWithoutUi(int position, String workIssueId) {
        mSelectedPosition = position;
        WorkTrayBean workTrayBean = getWorkTrayBean8Position(position);
        getView().showSelectedWorkTrayUiAction();

        mWorkIssueListPresenter.updateWorkIssueList(workTrayBean.getWorkIssue(), false, workIssueId);

    }

    //------------多选-----start-------

    @Nullable
    private boolean[] mCheckedIssueItems;

    /**
     * Returns the stored array itself, so a caller that edits it changes the multi-selection.
     */
    @Nullable
    public boolean[] getCheckedItemsList() {
        return mCheckedIssueItems;
    }

    @Nullable
    public Integer getPosition8WorkTray(String workTrayId) {
        for (int i = 0; i < workTrayList.size(); i++) {
            if (workTrayList.get(i).getWorkTrayId().equals(workTrayId)) {
                return i;
            }
        }
        return null;
    }

    /**
     * Stores the caller's array as it is; its length may differ from the list size, and
     * getSelectedMultiWorkIssueBeen skips any flags past the end.
     */
    public void selectMultiItems(boolean[] checkedItems) {
        mCheckedIssueItems = checkedItems;
        getView().showSelectedWorkTrayUiAction();
    }

    /**
     * 如果为null，代表没有被选中的
     *
     */
    @Nullable
    public ArrayList<WorkTrayBean> getSelectedMultiWorkIssueBeen() {
        // Null means the multi-selection was never set up; an empty list means it was set up but
        // no flag is true. Example: flags [true, false, true] over a two-tray list return only
        // tray 0.
        if (mCheckedIssueItems == null) {
            return null;
        }
        ArrayList<WorkTrayBean> selectedWorkTrayBeanList = new ArrayList<>();
        for (int i = 0; i < mCheckedIssueItems.length; i++) {
            if (mCheckedIssueItems[i] && i < workTrayList.size()) {
                // Flags beyond the end of the loaded list are skipped.
                WorkTrayBean workTrayBean = getWorkTrayBean8Position(i);
                // getWorkTrayBean8Position is a plain List.get, so this is null only when the list
                // itself holds a null entry.
                if (null != workTrayBean) {
                    selectedWorkTrayBeanList.add(workTrayBean);
                }
            }
        }
        return selectedWorkTrayBeanList;
    }

    /**
     * Acts only while the flag array is null: later loads keep the first array, even if the new
     * list has a different length.
     */
    private void setMultiSelectAtFirstTime(String selectedIds, String selectedIssueId) {
        if (mCheckedIssueItems != null) {
            return;
        }
        // Sized to the list as loaded now, with every flag false, which is all that is left when
        // no ids were given.
        mCheckedIssueItems = new boolean[workTrayList.size()];

        if (TextUtils.isEmpty(selectedIds)) {
            return;
        }

        for (int i = 0; i < workTrayList.size(); i++) {

            // Example: selectedIds "a,c" over trays with ids a, b, c gives flags [true, false,
            // true].
            boolean isEquals = isEquals(selectedIds, workTrayList.get(i).getWorkTrayId());
            mCheckedIssueItems[i] = isEquals;
        }
        getView().showSelectedWorkTrayUiAction();
    }

    //----------多选-----end---------

    private boolean isEquals(String selectedIds, String workTrayId) {
        // Ids are compared exactly as split, with no trimming, so a space after a comma becomes
        // part of the next id.
        String[] selectedIdList = selectedIds.split(",");
        for (String selectedId : selectedIdList) {
            if (selectedId.equals(workTrayId)) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public WorkTrayBean getSelectedWorkTrayBean() {
        // The size check returns null when a newer, shorter list no longer holds the stored
        // position.
        if (mSelectedPosition == null || mSelectedPosition >= workTrayList.size()) {
            return null;
        } else {
            return getWorkTrayBean8Position(mSelectedPosition);
        }
    }

    /**
     * No range check: a position outside the list throws IndexOutOfBoundsException.
     */
    public WorkTrayBean getWorkTrayBean8Position(int position) {
        return workTrayList.get(position);
    }

//---------------排他选择--end--------------------------------------------------

    public List<WorkTrayBean> getWorkTrayBeanList() {
        // Returns the stored list itself, or null before the first load.
        return workTrayList;
    }


    public int getWorkTrayListSize() {
        return workTrayList.size();
    }

    public WorkIssueListPresenter getWorkIssueListPresenter() {
        return mWorkIssueListPresenter;
    }

    @Override
    public void attachView(WorkTrayListView view) {
        super.attachView(view);
        // The child is attached to this presenter, so its view calls come back through the four
        // overrides at the end.
        mWorkIssueListPresenter.attachView(this);
    }

    public void updateWorkTrayList() {
        // Loads from the model with the UI shown and no preselected tray or issue.
        updateWorkTrayList(true, null, null, false);
    }

    public void updateWorkTrayListIncludeItemAll() {
        // Differs from updateWorkTrayList() only in the includeItemAll flag it passes.
        updateWorkTrayList(true, null, null, true);
    }

    public void updateWorkTrayList(boolean showUi, final String selectedWorkTrayId, final String selectedIssueId, boolean includeItemAll) {
        // Without a view, no request is made at all.
        if (!isViewAttached()) {
            return;
        }

        // The loading UI appears only before the first list; a reload keeps the old list on
        // screen.
        if (workTrayList == null) {
            getView().showLoadingWorkTrayListUi();
        }

        // The request is built lazily: the argument and the mode are chosen only when the login
        // observable emits a user.
        updateWorkTrayList1(showUi, selectedWorkTrayId, selectedIssueId,
                getView().showUserLoginUiAction().flatMap(new Func1<UserInterface, Observable<List<WorkTrayBean>>>() {
                    @Override
                    public Observable<List<WorkTrayBean>> call(UserInterface user) {
                        mGetBuzObjListArg = new WorkTrayServerInterface.GetWorkTrayListArg(user, selectedWorkTrayId);

                        // mode 2 when the network is asked every time, else mode 1
                        int mode = mNetworkEveryTime ? 2 : 1;

                        return WorkTrayDataManager.sWorkTrayDataModel.getBuzObjListObservable(mGetBuzObjListArg)
                                .setMode(mode).Observable();
                    }
                }));

    }

    /**
     * Uses the supplied list instead of the model; a null or empty list shows the empty UI and
     * returns, leaving workTrayList and both selections untouched.
     */
    public void updateWorkTrayList(boolean showUi, final String selectedWorkTrayId, final String selectedIssueId, final List<WorkTrayBean> workTrayBeanList) {
        if (!isViewAttached()) {
            return;
        }

        if (workTrayList == null) {
            getView().showLoadingWorkTrayListUi();
        }

        if (workTrayBeanList == null || workTrayBeanList.size() == 0) {
            getView().showEmptyWorkTrayListUi();
            return;
        }

        updateWorkTrayList1(showUi, selectedWorkTrayId, selectedIssueId, Observable.just(workTrayBeanList));

    }

    public void updateWorkTrayList1(final boolean showUi, final String selectedWorkTrayId, final String selectedIssueId, Observable<List<WorkTrayBean>> observable) {
        // Subscribes at once; on success the list is replaced and the multi and single
        // preselections are applied to it.
        mSubscription = observable.subscribe(new Action1<List<WorkTrayBean>>() {
            @Override
            public void call(List<WorkTrayBean> workTrayBeen) {
                if (!isViewAttached()) {
                    return;
                }
                workTrayList = workTrayBeen;
                setMultiSelectAtFirstTime(selectedWorkTrayId, selectedIssueId);
                setSingleSelectAtFirstTime(selectedWorkTrayId, selectedIssueId);
                if (showUi) {
                    // With showUi false the list is still stored and the selections still set;
                    // only the list UI call is skipped.
                    getView().showWorkTrayListUi(1);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (!isViewAttached()) {
                    return;
                }
                // Errors taken by the shared utility still end with the fail UI.
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                    getView().showFailWorkTrayListUi();
                    return;
                }
                // NoSuchElementException is shown as an empty list rather than a failure.
                if (throwable instanceof NoSuchElementException) {
                    getView().showEmptyWorkTrayListUi();
                } else {
                    // The fail UI is shown first, so for code 2003 the view receives the fail call
                    // and then the empty call.
                    getView().showFailWorkTrayListUi();
                    if (throwable instanceof ErrorCodeException) {
                        RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                        int code = requestStatus.getStateCode();
                        String message = requestStatus.getStateMsg();
                        // Code 2003 counts as an empty list; any other code shows the server's
                        // message.
                        if (code == 2003) {
                            getView().showEmptyWorkTrayListUi();
                        } else {
                            showInfo(message);
                        }
                    } else {
                        showInfo(R.string.util_toast_failed_get_data);
                        throwable.printStackTrace();
                    }
                }
            }
        });
    }

    public void setNetworkEveryTime(boolean mNetworkEveryTime) {
        this.mNetworkEveryTime = mNetworkEveryTime;
    }

    /**
     * Acts only when an id is given and no position is set yet. The loop does not stop at a match,
     * so if several trays share the id, each match is selected in turn and the last one stays.
     */
    private void setSingleSelectAtFirstTime(String selectedWorkTrayId, String selectedIssueId) {
        if (TextUtils.isEmpty(selectedWorkTrayId)) {
            return;
        }

        if (mSelectedPosition != null) {
            return;
        }

        for (int i = 0; i < workTrayList.size(); i++) {
            if (workTrayList.get(i).getWorkTrayId().equals(selectedWorkTrayId)) {
                selectWorkTrayWithoutUi(i, selectedIssueId);
            }
        }
    }

    /**
     * Returns false only when no list is loaded or it is empty; otherwise it returns true even
     * when no tray matches siteId, and no view call is made here.
     */
    public boolean setSelectedItems8id(String siteId, String itemId) {

        if (null == workTrayList || workTrayList.size() == 0) {
            return false;
        }

        for (int i = 0; i < workTrayList.size(); i++) {
            WorkTrayBean workTrayBean = workTrayList.get(i);
            if (workTrayBean.getWorkTrayId().equals(siteId)) {
                mSelectedPosition = i;

                mWorkIssueListPresenter.updateWorkIssueList(workTrayBean.getWorkIssue(), false);

            }
        }
        // Runs after the loop, so the child already holds the matched tray's issues when itemId is
        // applied.
        mWorkIssueListPresenter.setSelectedItems8id(itemId);

        return true;
    }

    @Override
    public void detachView(boolean retainInstance) {
        // The running request is cancelled after the view is detached; the callbacks also check
        // isViewAttached before touching the view.
        super.detachView(retainInstance);

        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * This and the next three overrides pass the child WorkIssueListPresenter's calls on to this
     * presenter's view unchanged.
     */
    @Override
    public void showEmptyWorkIssueListUi() {
        getView().showEmptyWorkIssueListUi();
    }

    @Override
    public void showFailWorkIssueListUi() {
        getView().showFailWorkIssueListUi();
    }

    @Override
    public void showSelectedWorkIssueUiAction() {
        getView().showSelectedWorkIssueUiAction();
    }

    @Override
    public void showWorkIssueListUi() {
        getView().showWorkIssueListUi();
    }
}
