/*
 * Loads the logged-in user's work trays, keeps the list and the selected position, and feeds the
 * selected tray's issues to an inner WorkIssueListPresenter, whose view calls this class relays to
 * WorkTrayListView. updateWorkTrayList gets the user from the view's login action, maps it to a
 * list request, stores the result, applies an initial selection by tray id when one is given, and
 * shows the list UI if asked. Only one load runs at a time, because a new call cancels the
 * previous subscription. Selection happens through selectWorkTray, selectWorkTrayWithoutUi or
 * setSelectedItems8id, and most getters read workTrayList, so they need a completed load.
 */
package com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.presenter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.model.bean.WorkIssueBean;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.presenter.WorkIssueListPresenter;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workIssue.view.inter.WorkIssueListView;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.model.WorkTrayDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.model.WorkTrayServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.model.bean.WorkTrayBean;
import com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.view.inter.WorkTrayListView;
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
 * WorkTrayListPresenter is the part of WorkTrayIssue
 */
public class WorkTrayListPresenter extends BasePresenter<WorkTrayListView> implements WorkIssueListView {
    /**
     * Null until the first successful load; getTrayStrItems, getWorkTrayListSize and
     * getWorkTrayBean8Position dereference it, so calling them earlier throws
     * NullPointerException.
     */
    List<WorkTrayBean> workTrayList;
    private boolean mNetworkEveryTime;
    private WorkIssueListPresenter mWorkIssueListPresenter = new WorkIssueListPresenter();
    private Subscription mSubscription;
    /**
     * Boxed so that null can mean no tray has been selected.
     */
    private Integer mSelectedPosition;

    @Override
    public void attachView(WorkTrayListView view) {
        super.attachView(view);
        // The inner issue presenter reports to this presenter, which passes each call on to the
        // tray list view.
        mWorkIssueListPresenter.attachView(this);
    }
    public void updateWorkTrayList() {
        // Shows the list UI and makes no initial selection.
        updateWorkTrayList(true, null, null);
    }

    public void updateWorkTrayList(final boolean showUi, final String workTrayId, final String workIssueId) {
        if (!isViewAttached())
            return;

        /*
         * not show loading UI if the work tray data is available
         */
        if (workTrayList == null)
            getView().showLoadingWorkTrayListUi();

        // Cancels any earlier load so that its late result cannot overwrite the list.
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
        // The user comes from the view's login action, and only then is the tray list requested
        // for that user.
        mSubscription = getView().showUserLoginUiAction().
                flatMap(new Func1<UserInterface, Observable<List<WorkTrayBean>>>() {
                    @Override
                    public Observable<List<WorkTrayBean>> call(UserInterface user) {
                        WorkTrayServerInterface.GetWorkTrayListArg arg =
                                new WorkTrayServerInterface.GetWorkTrayListArg(user);
                        return WorkTrayDataManager.sWorkTrayDataModel.getBuzObjListObservable(arg)
                                .setMode(2)
                                .Observable();
                    }
                }).subscribe(new Action1<List<WorkTrayBean>>() {
            @Override
            public void call(List<WorkTrayBean> list) {
                if (!isViewAttached())
                    return;

                // Stored before the initial selection is applied, because setWorkTrayAtFirstTime
                // scans this list.
                workTrayList = list;
                applyWorkTrayAtFirstTime(WorkTrayListPresenter.this, workTrayId, workIssueId);

                if (showUi)
                    getView().showWorkTrayListUi();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (!isViewAttached())
                    return;

                // Shared error handling runs first; when it reports the throwable as handled, only
                // the fail UI is shown.
                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                    getView().showFailWorkTrayListUi();
                    return;
                }

                if (throwable instanceof NoSuchElementException) {
                    getView().showEmptyWorkTrayListUi();
                } else {
                    getView().showFailWorkTrayListUi();
                    if (throwable instanceof ErrorCodeException) {
                        RequestStatus status = ((ErrorCodeException) throwable).getRequestStatus();
                        int infoId = status.getStateCode();
                        String infoStr = status.getStateMsg();
                        // State code 2003 switches to the empty UI after the fail UI was shown;
                        // other codes show the server's message instead.
                        if (infoId == 2003)
                            getView().showEmptyWorkTrayListUi();
                        else
                            showInfo(infoStr);
                    } else {
                        showInfo(R.string.util_toast_failed_get_data);
                        throwable.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void detachView(boolean isViewDestroyed) {
        super.detachView(isViewDestroyed);
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
    }

    /**
     * @return selected tray position, or 0 if none is selected
     */
    public int getCheckedTrayItem() {
        // Returns 0 both for no selection and for the first tray, so callers cannot tell the two
        // apart from this value.
        return null == mSelectedPosition ? 0 : mSelectedPosition;
    }

    @Nullable
    public WorkTrayBean getSelectedWorkTrayBean() {
        // Null when nothing is selected yet, or when a reload left the position past the list.
        if (null == mSelectedPosition || mSelectedPosition >= workTrayList.size())
            return null;

        return getWorkTrayBean8Position(mSelectedPosition);
    }

    public String[] getTrayStrItems() {
        // Names are in list order, so index i here matches position i in getWorkTrayBean8Position.
        String[] mTrays = new String[workTrayList.size()];
        for (int i = 0; i < workTrayList.size(); i++)
            mTrays[i] = workTrayList.get(i).getName();

        return mTrays;
    }

    public WorkIssueListPresenter getWorkIssueListPresenter() {
        return mWorkIssueListPresenter;
    }

    public WorkTrayBean getWorkTrayBean8Position(int position) {
        return workTrayList.get(position);
    }

    public List<WorkTrayBean> getWorkTrayBeanList() {
        return workTrayList;
    }

    public int getWorkTrayListSize() {
        return workTrayList.size();
    }

    /**
     * Static relay used from the anonymous subscriber to reach the private instance method.
     */
    private static void applyWorkTrayAtFirstTime(WorkTrayListPresenter presenter, String workTrayId, String workIssueId) {
        presenter.setWorkTrayAtFirstTime(workTrayId, workIssueId);
    }

    private void setWorkTrayAtFirstTime(String workTrayId, String workIssueId) {
        // Without a tray id there is nothing to select, so the current selection is kept.
        if (TextUtils.isEmpty(workTrayId))
            return;

        /* do not change if already there is a selected position */
        if (null != mSelectedPosition)
            return;

        // The loop does not stop at a match: if the trays at positions 1 and 3 both carry the id,
        // each is selected in turn and position 3 is left selected.
        for (int i = 0; i < workTrayList.size(); i++) {
            if (workTrayList.get(i).getWorkTrayId().equals(workTrayId))
                selectWorkTrayWithoutUi(i, workIssueId);
        }
    }

    /**
     * No bounds check: a position outside the loaded list throws from List.get before any UI is
     * touched.
     */
    public void selectWorkTray(int position) {
        mSelectedPosition = position;
        WorkTrayBean trayBean = getWorkTrayBean8Position(position);
        getView().showSelectedWorkTrayUiAction(trayBean);

        // Passes true so the issue list UI is shown, unlike selectWorkTrayWithoutUi.
        mWorkIssueListPresenter.updateWorkIssueList(trayBean.getWorkIssue(), true);
    }

    public void selectWorkTrayWithoutUi(int position, String workIssueId) {
        mSelectedPosition = position;
        WorkTrayBean trayBean = getWorkTrayBean8Position(position);
        getView().showSelectedWorkTrayUiAction(trayBean);

        // Passes the issue id on so that the issue presenter can preselect that issue.
        mWorkIssueListPresenter.updateWorkIssueList(trayBean.getWorkIssue(), false, workIssueId);
    }

    public void setNetworkEveryTime(boolean useNetworkDataEveryTime) {
        mNetworkEveryTime = useNetworkDataEveryTime;
    }

    /**
     * Returns false only when no list is loaded or it is empty, and true even when no tray
     * matched, in which case the issue id is applied to whatever issue list was loaded last.
     */
    public boolean setSelectedItems8id(String trayId, String issueId) {
        if (workTrayList == null || workTrayList.size() == 0)
            return false;

        for (int i = 0; i < workTrayList.size(); i++) {
            WorkTrayBean trayBean = workTrayList.get(i);
            // As in setWorkTrayAtFirstTime, every matching tray is applied, so the last match
            // becomes the selection.
            if (trayBean.getWorkTrayId().equals(trayId)) {
                mSelectedPosition = i;
                mWorkIssueListPresenter.updateWorkIssueList(trayBean.getWorkIssue(), false);
            }
        }

        mWorkIssueListPresenter.setSelectedItems8id(issueId);
        return true;
    }

    @Override
    public void showEmptyWorkIssueListUi() {
        // Relay calls do not check attachment; they go straight to getView().
        getView().showEmptyWorkIssueListUi();
    }

    @Override
    public void showFailWorkIssueListUi() {
        getView().showFailWorkIssueListUi();
    }

    @Override
    public void showSelectedWorkIssueUiAction(ArrayList<WorkIssueBean> mWorkIssueBeen) {
        getView().showSelectedWorkIssueUiAction(mWorkIssueBeen);
    }

    @Override
    public void showWorkIssueListUi() {
        getView().showWorkIssueListUi();
    }
}
