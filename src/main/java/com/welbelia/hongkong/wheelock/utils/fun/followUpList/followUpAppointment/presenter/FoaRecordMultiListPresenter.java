/*
 * Pages through a user's booked follow-up records, filtered by status and search type. Loaded
 * records are kept in the multi-page cache of FoaRecordDataModel, and positions, lists and sizes
 * are read back from it. Only one page request runs at a time: getRepairList8Page returns while
 * mSubscription is active, reLoadFirstPage cancels it and clears the cache before loading page 1,
 * and loadNextPage asks the cache for the next page unless the end has been reached. Search type 1
 * also sends a date range, held as strings and snapped to whole days. An arrival presenter for the
 * same user shares the view and is attached and detached with this one.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter;

import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.FoaRecordDataModel;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.FoaServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaRecord;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.FoaRecordMultiListView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.List;
import java.util.NoSuchElementException;

import org.joda.time.DateTime;

import rx.Subscription;
import rx.functions.Action1;

public class FoaRecordMultiListPresenter extends BasePresenter<FoaRecordMultiListView> {

    /**
     * Active while a page load runs; getRepairList8Page and checkRefresh use it to ignore calls
     * made during a load.
     */
    private Subscription            mSubscription;

    /**
     * The child arrival presenter is attached to the same view before this one.
     */
    @Override
    public void attachView(FoaRecordMultiListView view) {
        mFoaArrivePresenter.attachView(view);
        super.attachView(view);
    }

    private FoaRecordDataModel      mFoaRecordDataModel;

    private int                     mSearchType;
    private int                     mStatus;
    private String                  mStartTime;
    private String                  mEndTime;
    private FulUserInterface        mFulUserInterface;
    private FoaArrivePresenter      mFoaArrivePresenter;

    /**
     * fui must be non-null, because its id and token go to the arrival presenter here and into
     * every later list request. The range defaults to today.
     */
    public FoaRecordMultiListPresenter(FulUserInterface fui, int status, int searchType) {
        mFulUserInterface = fui;
        mStatus = status;
        mSearchType = searchType;
        // Start is midnight and end is 23:59:59.059 of the current day in the default time zone,
        // both stored as ISO 8601 strings from DateTime.toString.
        mStartTime = DateTime.now().withTime(0, 0, 0, 0).toString();
        mEndTime = DateTime.now().withTime(23, 59, 59, 59).toString();
        mFoaArrivePresenter = new FoaArrivePresenter(fui.getUserId(), fui.getUserToken());
        mFoaRecordDataModel = new FoaRecordDataModel();
    }

    private FoaRecordDataModel getFoaRecordDataModel() {
        return mFoaRecordDataModel;
    }

    private void loadFirstPage() {
        this.getRepairList8Page(1);
    }

    /**
     * Does nothing while a load runs; otherwise it reloads page 1 only when the cache holds no
     * records, so a filled list is not refreshed.
     */
    public void checkRefresh() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            return;
        }

        boolean isRepairListUiEmpty = getFoaRecordDataModel().getFoaRecordMultiPageBuzObjCache().isEmpty();
        if (isRepairListUiEmpty) {
            reLoadFirstPage();
        }
    }

    /**
     * Only clears the cache; the view is not redrawn and no load starts.
     */
    public void clearCache() {
        getFoaRecordDataModel().destroyBuzObjMultiCache();
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        mFoaArrivePresenter.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Parses the stored string back into a new DateTime on each call.
     */
    public DateTime getEndDateTime() {
        return new DateTime(mEndTime);
    }

    public String getEndTime() {
        return mEndTime;
    }

    public FoaArrivePresenter getFoaArrivePresenter() {
        return mFoaArrivePresenter;
    }

    /**
     * May return null; selectRepair ignores that case.
     */
    public FoaRecord getRepairBean8Position(int position) {
        FoaRecord bean = getFoaRecordDataModel().getFoaRecordMultiPageBuzObjCache().getPageBuzObj8Position(position);
        return bean;
    }

    public List<FoaRecord> getRepairBeanList() {
        List<FoaRecord> list = getFoaRecordDataModel().getFoaRecordMultiPageBuzObjCache().getPageBuzObjList();
        return list;
    }

    public int getRepairBeanListSize() {
        return getFoaRecordDataModel().getFoaRecordMultiPageBuzObjCache().getPageBuzObjListSize();
    }

    /**
     * Pages start at 1, as loadFirstPage uses. The call is dropped when no view is attached or a
     * load is already running, so a next-page request made during a load is lost rather than
     * queued.
     */
    public void getRepairList8Page(final int page) {
        if (!this.isViewAttached()) {
            return;
        }

        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            return;
        }

        MultiPageBuzObjDataSet<FoaRecord> multiPageBuzObjCache = getFoaRecordDataModel().getFoaRecordMultiPageBuzObjCache();
        boolean isEmpty = multiPageBuzObjCache.isEmpty();
        // The first flag is whether the cache is empty before this page arrives.
        this.getView().showLoadingRepairListUi(isEmpty, true, false);
        String userId = mFulUserInterface.getUserId();
        String userToken = mFulUserInterface.getUserToken();

        FoaServerInterface.GetHandoverHouseBookedListArg arg = new FoaServerInterface.GetHandoverHouseBookedListArg(
                userId,
                userToken,
                mStatus,
                mSearchType);

        // Only search type 1 sends the date range; other types send status and type alone.
        if (1 == mSearchType) {
            arg.setStartTime(mStartTime);
            arg.setEndTime(mEndTime);
        }

        // The page's records are not passed to the view here; the view is only told to stop
        // loading and show the list.
        mSubscription = getFoaRecordDataModel().getBuzObjMultiListObservable(page, arg)
                .setMode(2)
                .Observable()
                .subscribe(new Action1<List<FoaRecord>>() {
                    @Override
                    public void call(List<FoaRecord> newBeans) {
                        if (!isViewAttached()) {
                            return;
                        }
                        FoaRecordMultiListPresenter.this.getView().showLoadingRepairListUi(false, false, false);
                        getView().showRepairListUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        if (!isViewAttached()) {
                            return;
                        }

                        if (ModelSourceExceptionUtils.dealCommonException(e, getView())) {
                            FoaRecordMultiListPresenter.this.getView().showLoadingRepairListUi(false, false, false);
                            FoaRecordMultiListPresenter.this.getView().showFailRepairListUi();
                            return;
                        }

                        MultiPageBuzObjDataSet<FoaRecord> dataSet = getFoaRecordDataModel()
                                .getFoaRecordMultiPageBuzObjCache();
                        // NoSuchElementException counts as no more data: loading stops with the
                        // third flag set. The empty UI appears only when the cache holds nothing,
                        // so earlier pages stay visible when a later page is empty.
                        if (e instanceof NoSuchElementException) {
                            FoaRecordMultiListPresenter.this.getView().showLoadingRepairListUi(false, false, true);
                            if (dataSet.isEmpty()) {
                                getView().showEmptyRepairListUi();
                            }
                            return;
                        }

                        if (e instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) e).getRequestStatus();
                            // When the bad-authority helper handles the code, only the loading
                            // state is cleared. The cast needs the view to implement
                            // UserBadAuthorityView.
                            if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView)
                                    getView(), requestStatus)) {
                                FoaRecordMultiListPresenter.this.getView().showLoadingRepairListUi(false, false, false);
                                return;
                            }
                            int errorCode = requestStatus.getStateCode();
                            String errorMsg = requestStatus.getStateMsg();
                            // Code 2003 is handled exactly like NoSuchElementException above; any
                            // other code shows the fail UI and the server message.
                            if (errorCode == 2003) {
                                FoaRecordMultiListPresenter.this.getView().showLoadingRepairListUi(false, false, true);
                                if (dataSet.isEmpty()) {
                                    getView().showEmptyRepairListUi();
                                }
                            } else {
                                FoaRecordMultiListPresenter.this.getView().showLoadingRepairListUi(false, false, false);
                                getView().showFailRepairListUi();
                                showInfo(errorMsg);
                            }
                        } else {
                            FoaRecordMultiListPresenter.this.getView().showLoadingRepairListUi(false, false, false);
                            getView().showFailRepairListUi();
                            showInfo(R.string.util_toast_failed_get_data);
                            e.printStackTrace();
                        }
                    }
                });
    }

    public DateTime getStartDateTime() {
        return new DateTime(mStartTime);
    }

    public String getStartTime() {
        return mStartTime;
    }

    /**
     * Does nothing once the cache reports its end; otherwise it requests the page number the cache
     * gives as next.
     */
    public void loadNextPage() {
        MultiPageBuzObjDataSet<FoaRecord> repairRequestCache = getFoaRecordDataModel().getFoaRecordMultiPageBuzObjCache();
        if (repairRequestCache.isReachEnd()) {
            return;
        }
        int nextPageIndex = repairRequestCache.getNextPagination();
        this.getRepairList8Page(nextPageIndex);
    }

    /**
     * The running load must be cancelled first, or getRepairList8Page would drop the page-1
     * request. The cache is cleared before showRepairListUi so the view redraws with no records.
     */
    public void reLoadFirstPage() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        getFoaRecordDataModel().destroyBuzObjMultiCache();
        getView().showRepairListUi();
        loadFirstPage();
    }

    public void selectRepair(int position) {
        FoaRecord repairRequest = getRepairBean8Position(position);
        if (repairRequest == null) {
            return;
        }
        getView().showSelectedRepairUiAction(repairRequest);
    }

    /**
     * Snaps the given day to 23:59:59.059. Like setStartTime and setSearchType, it starts no load,
     * so the new range applies from the next request and only for search type 1.
     */
    public void setEndTime(DateTime endTime) {
        mEndTime = endTime.withTime(23, 59, 59, 59).toString();
    }

    public void setSearchType(int activitiesSearchType) {
        mSearchType = activitiesSearchType;
    }


    /**
     * Snaps the given day to midnight, keeping its time zone.
     */
    public void setStartTime(DateTime startTime) {
        mStartTime = startTime.withTime(0, 0, 0, 0).toString();
    }

}
