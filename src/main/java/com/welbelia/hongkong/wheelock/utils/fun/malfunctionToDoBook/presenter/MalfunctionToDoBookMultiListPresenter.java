/*
 * Drives a paged list of malfunction to-do records for one state id, filtered by building, floor,
 * unit and an optional date range. Each load waits for the view's login observable to give a user,
 * builds a request argument from the presenter's filter fields, and asks the data model for one
 * page. The data model is looked up by state id on every call, and its page cache is what the view
 * reads rows from. Only one load runs at a time, through mSubscription. The date pickers keep the
 * start at midnight and the end at the last second of its day before a search reloads from page 1.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.presenter;

import android.text.TextUtils;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model.MalfunctionToDoBookDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model.MalfunctionToDoBookDataModel;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model.MalfunctionToDoBookServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.model.bean.MalfunctionToDoBookBean;
import com.welbelia.hongkong.wheelock.utils.fun.malfunctionToDoBook.view.inter.MalfunctionToDoBookMultiListView;
import com.welbelia.hongkong.wheelock.utils.fun.pub.DateTimeUtils;
import com.welbelia.utils.helper.Helper_Date;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.List;
import java.util.NoSuchElementException;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class MalfunctionToDoBookMultiListPresenter extends BasePresenter<MalfunctionToDoBookMultiListView> {

    /**
     * Filter values copied into every list request; they are never re-read from the view, so a
     * change needs a new presenter.
     */
    private String mBuilding;
    private String mFloor;
    private String mUnit;
    private int    mMalfunctionToDoBookStateId;
    private int    mSearchType;

    public MalfunctionToDoBookMultiListPresenter(int mMalfunctionToDoBookStateId, String building,
            String floor, String unit, int searchType) {
        this.mBuilding = building;
        this.mFloor = floor;
        this.mUnit = unit;
        this.mMalfunctionToDoBookStateId = mMalfunctionToDoBookStateId;
        this.mSearchType = searchType;
        // Defaults the range to today, from midnight to 23:59:59.059, so a date search works
        // before any picker has been used.
        mStartTime = DateTime.now().withTime(0, 0, 0, 0).toString();
        mEndTime = DateTime.now().withTime(23, 59, 59, 59).toString();
    }

    public MalfunctionToDoBookMultiListPresenter() {
    }

    private MalfunctionToDoBookDataModel.MalfunctionToDoBookMultiPageBuzObjCache getMalfunctionToDoBookMultiPageCache
            () {
        return getMalfunctionToDoBookDataModel().getMalfunctionToDoBookMultiPageCache();
    }

    /**
     * Resolved through MalfunctionToDoBookDataManager on each call, so the cache and data model
     * always match the current mMalfunctionToDoBookStateId.
     */
    private MalfunctionToDoBookDataModel getMalfunctionToDoBookDataModel() {
        return MalfunctionToDoBookDataManager.getMalfunctionToDoBookDataModel8Id(
                mMalfunctionToDoBookStateId);
    }

    /**
     * The single in-flight list request, shared by paging, reload, refresh check and detach; a
     * live value blocks new loads.
     */
    private Subscription mSubscription;

    /**
     * pagination is 1-based here, because loadFirstPage passes 1 and loadNextPage passes the
     * cache's next pagination.
     */
    private void getMalfunctionToDoBookList8Page(final int pagination) {
        if (!isViewAttached()) return;
        // A load is already running, so this page request is dropped, not queued; reLoadFirstPage
        // unsubscribes first to get past this.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) return;

        // The first loading flag is whether the cache holds nothing yet, so the loading state can
        // differ between a first fill and a later page.
        boolean isEmpty = getMalfunctionToDoBookMultiPageCache().isEmpty();
        getView().showLoadingMalfunctionToDoBookListUi(isEmpty,
                true, false);

        // The list request starts only after the view's login observable emits a user; that user
        // goes into the request argument.
        mSubscription = getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<List<MalfunctionToDoBookBean>>>() {
                    @Override public Observable<List<MalfunctionToDoBookBean>> call(
                            UserInterface userInterface) {
                        MalfunctionToDoBookServerInterface
                                .GetMalfunctionToDoBookMultiListArg arg =
                                new MalfunctionToDoBookServerInterface
                                        .GetMalfunctionToDoBookMultiListArg(
                                        userInterface, mMalfunctionToDoBookStateId, mBuilding,
                                        mFloor,
                                        mUnit, mSearchType);

                        // The date range is sent only for search type 1, which startSearch sets;
                        // other types send the location filters alone.
                        if (mSearchType == 1) {
                            arg.setStartTime(mStartTime);
                            arg.setEndTime(mEndTime);
                        }
                        return getMalfunctionToDoBookDataModel().getBuzObjMultiListObservable(
                                pagination, arg)
                                .Observable();
                    }
                })
                .subscribe(new Action1<List<MalfunctionToDoBookBean>>() {
                    // The emitted list is not used here; the view is told to redraw and reads rows
                    // back through the cache getters below.
                    @Override public void call(List<MalfunctionToDoBookBean>
                                                       malfunctionToDoBookBeanList) {
                        if (!isViewAttached()) return;
                        getView().showLoadingMalfunctionToDoBookListUi(false, false, false);
                        getView().showMalfunctionToDoBookListUi();
                    }
                }, new Action1<Throwable>() {
                    @Override public void call(Throwable throwable) {
                        if (!isViewAttached()) return;
                        // When the common handler deals with the throwable, the list only shows
                        // its failed state and the code-specific branches below are skipped.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showLoadingMalfunctionToDoBookListUi(false, false, false);
                            getView().showFailMalfunctionToDoBookListUi();
                            return;
                        }

                        MultiPageBuzObjDataSet
                                multiPageBuzObjDataSet =
                                pageCacheOf(MalfunctionToDoBookMultiListPresenter.this);
                        // The empty view appears only when no page was loaded before, so rows
                        // already shown stay on screen when a later page yields nothing.
                        if (throwable instanceof NoSuchElementException) {
                            getView().showLoadingMalfunctionToDoBookListUi(false, false, true);
                            if (multiPageBuzObjDataSet.isEmpty())
                                getView().showEmptyMalfunctionToDoBookListUi();
                            return;
                        }
                        if (throwable instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException) throwable)
                                    .getRequestStatus();
                            final int resCode = requestStatus.getStateCode();
                            final String resMsg = requestStatus.getStateMsg();
                            // Codes 2003 and 2006 get the same handling as NoSuchElementException,
                            // 1001 just redraws the list, and any other code shows the server's
                            // message.
                            switch (resCode) {
                                case 1001:
                                    getView().showMalfunctionToDoBookListUi();
                                    break;
                                case 2003:
                                    getView().showLoadingMalfunctionToDoBookListUi(false, false,
                                            true);
                                    if (multiPageBuzObjDataSet.isEmpty())
                                        getView().showEmptyMalfunctionToDoBookListUi();
                                    break;
                                case 2006:
                                    getView().showLoadingMalfunctionToDoBookListUi(false, false,
                                            true);
                                    if (multiPageBuzObjDataSet.isEmpty())
                                        getView().showEmptyMalfunctionToDoBookListUi();
                                    break;
                                default:
                                    getView().showFailMalfunctionToDoBookListUi();
                                    showInfo(resMsg);
                                    break;
                            }
                            return;
                        }
                        // Any other error shows the generic failed-to-get-data toast.
                        getView().showFailMalfunctionToDoBookListUi();
                        showInfo(R.string.util_toast_failed_get_data);
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Static accessors take a presenter so other code can read its cache, data model, filters and
     * range without holding the fields.
     */
    public static MalfunctionToDoBookDataModel.MalfunctionToDoBookMultiPageBuzObjCache
    pageCacheOf(
            MalfunctionToDoBookMultiListPresenter dataModel) {
        return dataModel.getMalfunctionToDoBookMultiPageCache();
    }

    private void loadFirstPage() {
        getMalfunctionToDoBookList8Page(1);
    }

    @Override public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Cancels the pending request so no callback runs for a view that is gone; the callbacks
        // also check isViewAttached for the same reason.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) mSubscription.unsubscribe();
    }

    //clear cache and reload first page data
    public void reLoadFirstPage() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) mSubscription.unsubscribe();
        getMalfunctionToDoBookDataModel().destroyBuzObjMultiCache();
        getView().showMalfunctionToDoBookListUi();
        loadFirstPage();
    }

    public static int getMalfunctionToDoBookStateId(MalfunctionToDoBookMultiListPresenter presenter) {
        return presenter.mMalfunctionToDoBookStateId;
    }

    public static MalfunctionToDoBookDataModel dataModelOf(MalfunctionToDoBookMultiListPresenter
                                                            presenter) {
        return presenter.getMalfunctionToDoBookDataModel();
    }

    /**
     * Reads from the cached pages, so positions match what the view last drew.
     */
    public MalfunctionToDoBookBean getMalfunctionToDoBookBean8Position(int mPos) {
        return getMalfunctionToDoBookMultiPageCache().getPageBuzObj8Position(mPos);
    }

    public void selectMalfunctionToDoBook(int pos) {
        MalfunctionToDoBookBean bookBean = getMalfunctionToDoBookBean8Position(pos);
        // A position with no cached record is ignored.
        if (bookBean == null) return;
        getView().showSelectedMalfunctionToDoBookUiAction(bookBean);
    }

    public void clearCache() {
        getMalfunctionToDoBookDataModel().destroyBuzObjMultiCache();
    }

    /**
     * Reloads only when no request is running and the cache is empty, so a list that already has
     * rows keeps them.
     */
    public void checkRefresh() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) return;
        if (getMalfunctionToDoBookMultiPageCache().isEmpty()) reLoadFirstPage();
    }

    public static String getBuilding(MalfunctionToDoBookMultiListPresenter dataModel) {
        return dataModel.mBuilding;
    }

    public static String getFloor(MalfunctionToDoBookMultiListPresenter dataModel) {
        return dataModel.mFloor;
    }

    public static String getUnit(MalfunctionToDoBookMultiListPresenter dataModel) {
        return dataModel.mUnit;
    }

    public static int getSearchType(MalfunctionToDoBookMultiListPresenter dataModel) {
        return dataModel.mSearchType;
    }

    public static String startTimeOf(MalfunctionToDoBookMultiListPresenter dataModel) {
        return dataModel.mStartTime;
    }

    public static String endTimeOf(MalfunctionToDoBookMultiListPresenter dataModel) {
        return dataModel.mEndTime;
    }

    public void setSearchType(int search_type) {
        this.mSearchType = search_type;
    }

    private String mStartTime;
    private String mEndTime;

    /**
     * The two strings are only checked here; the request sends mStartTime and mEndTime, which the
     * pickers set.
     */
    public void startSearch(String starttime, String endtime) {
        if (TextUtils.isEmpty(starttime)) {
            showInfo(R.string.hoa_record_list_please_select_start_time);
            return;
        }
        if (TextUtils.isEmpty(endtime)) {
            showInfo(R.string.hoa_record_list_please_select_end_time);
            return;
        }
        // The start string is parsed as a day start and the end string as a day end, so equal
        // dates pass the order check.
        DateTime endYStSet = DateTimeUtils.getStartDateTimeFromStr(starttime);
        DateTime endYEtSet = DateTimeUtils.getEndDateTimeFromStr(endtime);
        //start time must before end time
        if (endYEtSet.isBefore(endYStSet)) {
            showInfo(R.string.hoa_record_list_end_time_earlier_than_start_time);
            return;
        }

        // Switches to date-range mode before reloading so the new request carries mStartTime and
        // mEndTime.
        setSearchType(1);
        reLoadFirstPage();
    }

    public DateTime getStartDateTime() {
        // Parses the ISO string stored by setStartTime or the constructor back into a DateTime.
        return new DateTime(mStartTime);
    }

    public String getStartTime() {
        return mStartTime;
    }

    public DateTime getEndDateTime() {
        return new DateTime(mEndTime);
    }

    public String getEndTime() {
        return mEndTime;
    }

    public void setEndTime(DateTime mEndTime) {
        // The stored end is always moved to 23:59:59.059 of its day; picking 5 March stores 5
        // March 23:59:59.059.
        this.mEndTime = mEndTime.withTime(23, 59, 59, 59).toString();
    }

    public void setStartTime(DateTime mStartTime) {
        // The stored start is always moved to midnight of its day.
        this.mStartTime = mStartTime.withTime(0, 0, 0, 0).toString();
    }

    public void pickStartTime() {
        // The picker opens on the current start date, and the chosen day is normalized to midnight
        // before it is stored.
        getView().showDatePickerUiAction(getStartDateTime()).subscribe(new Action1<DateTime>() {
            @Override public void call(DateTime dateTime) {
                dateTime = dateTime.withTimeAtStartOfDay();
                setStartTime(dateTime);
                String starttime = Helper_Date.Date_Transform_SlashDate(dateTime.toString());
                getView().afterPickStartTime(starttime);
                // Keeps start no later than end: with the end on 3 March, picking 5 March as start
                // also moves the end to 5 March at the end of the day.
                if (dateTime.isAfter(getEndDateTime())) {
                    setEndTime(dateTime);
                    getView().afterPickEndTime(Helper_Date.Date_Transform_SlashDate(getEndTime()));
                }
            }
        }, new Action1<Throwable>() {
            @Override public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    public void pickEndTime(String starttime) {
        //select end time
        if (TextUtils.isEmpty(starttime)) {
            showInfo(R.string.hoa_record_list_please_select_start_time);
            return;
        }
        // The picker opens on the current end date; a picked day earlier than the stored start is
        // rejected with a toast and leaves mEndTime unchanged.
        getView().showDatePickerUiAction(getEndDateTime()).subscribe(new Action1<DateTime>() {
            @Override public void call(DateTime dateTime1) {
                dateTime1 = dateTime1.withTime(23, 59, 59, 99);
                DateTime startDateTime = getStartDateTime();
                DateTime endDateTime = DateTimeUtils.getEndDateTime(dateTime1);
                if (endDateTime.isBefore(startDateTime)) {
                    showInfo(R.string.hoa_record_list_end_time_earlier_than_start_time);
                    return;
                }
                // setEndTime resets the milliseconds to 59, so the stored end matches the format
                // the constructor uses.
                setEndTime(dateTime1);
                String endtime = Helper_Date.Date_Transform_SlashDate(dateTime1.toString());
                getView().afterPickEndTime(endtime);
            }
        }, new Action1<Throwable>() {
            @Override public void call(Throwable throwable) {

            }
        });
    }

    public int getMalfunctionToDoBookBeanListSize() {
        return getMalfunctionToDoBookMultiPageCache().getPageBuzObjListSize();
    }

    public List<MalfunctionToDoBookBean> getMalfunctionToDoBookBeanList() {
        return getMalfunctionToDoBookMultiPageCache().getPageBuzObjList();
    }

    /**
     * Does nothing once the cache reports the last page was reached; otherwise it asks for the
     * cache's next pagination value.
     */
    public void loadNextPage() {
        MultiPageBuzObjDataSet
                multiPageBuzObjDataSet = getMalfunctionToDoBookMultiPageCache();
        if (multiPageBuzObjDataSet.isReachEnd()) return;
        getMalfunctionToDoBookList8Page(multiPageBuzObjDataSet.getNextPagination());
    }
}
