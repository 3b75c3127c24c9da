/*
 * Pages through booked handover appointments for one user, filtered by a status and a search type
 * given at construction. Each request sends the user id and token; with search type 1 it also
 * sends a start and end time, which default to today from midnight to the end of the day and are
 * changed by the date setters. The success callback only redraws and does not store the list
 * itself, so the rows the view reads through the position and list getters come from the
 * multi-page cache held by HoaRecordDataModel. One Subscription field acts as the in-flight guard:
 * page requests are skipped while one is running, and reLoadFirstPage cancels it, clears the cache
 * and asks for page 1. A child arrive presenter shares the view.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter;

import com.welbelia.Module.moduleImpl.model.buzObj.MultiPageBuzObjDataSet;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HandoverAppointmentServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HoaRecordDataModel;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HandoverAppointmentRecord;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaRecordMultiListView;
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

public class HoaRecordMultiListPresenter extends BasePresenter<HoaRecordMultiListView> {

    /**
     * Current page request; while it is not unsubscribed, getRepairList8Page and checkRefresh skip
     * their work.
     */
    private Subscription mSubscription;
    private HoaRecordDataModel mHoaRecordDataModel;
    private HoaUserInterface mHoaUserInterface;
    private HoaArrivePresenter mHoaArrivePresenter;

    /**
     * Status filter copied into every list request argument.
     */
    private int mStatus;
    /**
     * Search type sent with each request; the value 1 also adds the time window.
     */
    private int mSearchType;
    /**
     * ISO-8601 string from Joda DateTime, parsed back by getStartDateTime.
     */
    private String mStartTime;// default today
    private String mEndTime;// default today

    // constructor
    public HoaRecordMultiListPresenter(HoaUserInterface totalInfo, int status, int result) {
        mHoaUserInterface = totalInfo;
        mStatus = status;
        mSearchType = result;
        // withTime(0, 0, 0, 0) keeps today's date and zone and zeroes the clock, e.g. 15:20
        // becomes 00:00:00.000.
        mStartTime = DateTime.now().withTime(0, 0, 0, 0).toString();
        // The fourth argument is milliseconds, so the end is 23:59:59.059 of today.
        mEndTime = DateTime.now().withTime(23, 59, 59, 59).toString();
        // The arrive presenter gets the same user id and token as the list requests.
        mHoaArrivePresenter = new HoaArrivePresenter(totalInfo.getUserId(), totalInfo.getUserToken());
        mHoaRecordDataModel = new HoaRecordDataModel();
    }

    @Override
    public void attachView(HoaRecordMultiListView view) {
        // Child first, then super, so both presenters share the view.
        mHoaArrivePresenter.attachView(view);
        super.attachView(view);
    }

    private HoaRecordDataModel getHoaRecordDataModel() {
        return mHoaRecordDataModel;
    }

    private void loadFirstPage() {
        getRepairList8Page(1);
    }

    // 若请求不在处理中且缓存为空，则重刷#loadFirstPage
    public void checkRefresh() {
        // 如果正在处理，直接pass
        if(mSubscription!=null && !mSubscription.isUnsubscribed()){
            return;
        }
        // Only an empty cache triggers a reload; a cache holding earlier pages is left to be shown
        // as is.
        MultiPageBuzObjDataSet cache = getHoaRecordDataModel().getHoaRecordMultiPageBuzObjCache();
        if(cache.isEmpty()){
            reLoadFirstPage();
        }
    }

    /**
     * Empties the cache without redrawing or requesting again.
     */
    public void clearCache() {
        getHoaRecordDataModel().destroyBuzObjMultiCache();
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        mHoaArrivePresenter.detachView(retainInstance);
        // Cancelling here lets the next attach start a fresh request instead of being blocked by
        // the guard.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Parses the stored ISO string back into a DateTime.
     */
    public DateTime getEndDateTime() {
        return new DateTime(mEndTime);
    }

    public String getEndTime() {
        return mEndTime;
    }

    public HoaArrivePresenter getHoaArrivePresenter() {
        return mHoaArrivePresenter;
    }

    /**
     * Reads from the model cache; selectRepair treats a null result as no row at that position.
     */
    public HandoverAppointmentRecord getRepairBean8Position(int index) {
        MultiPageBuzObjDataSet<HandoverAppointmentRecord> repairListCache = getHoaRecordDataModel().getHoaRecordMultiPageBuzObjCache();
        return repairListCache.getPageBuzObj8Position(index);
    }

    public List<HandoverAppointmentRecord> getRepairBeanList() {
        MultiPageBuzObjDataSet repairListCache = getHoaRecordDataModel().getHoaRecordMultiPageBuzObjCache();
        return repairListCache.getPageBuzObjList();
    }

    public int getRepairBeanListSize() {
        MultiPageBuzObjDataSet repairListCache = getHoaRecordDataModel().getHoaRecordMultiPageBuzObjCache();
        return repairListCache.getPageBuzObjListSize();
    }

    public void getRepairList8Page(int pageNo) {
        if (!isViewAttached()) return;
        // 如果刷新已处于处理状态，则直接跳过以避免可能发生的并发——产生错误显示的问题
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            return;
        }
        // The first loading flag tells the view whether the cache is empty; the second is true
        // only here as a request starts, and every callback passes false for it.
        boolean isEmptyCache = getHoaRecordDataModel().getHoaRecordMultiPageBuzObjCache().isEmpty();
        getView().showLoadingRepairListUi(isEmptyCache, true, false);
        String token = mHoaUserInterface.getUserToken();
        String id = mHoaUserInterface.getUserId();
        HandoverAppointmentServerInterface.GetHandoverHouseBookedListArg arg = new HandoverAppointmentServerInterface.GetHandoverHouseBookedListArg(id, token, mStatus, mSearchType);
        // Only search type 1 carries the time window; other types send no times.
        if (1 == mSearchType) {
            arg.setStartTime(mStartTime);
            arg.setEndTime(mEndTime);
        }
        // Kept in mSubscription so later calls see a request in progress.
        mSubscription = getHoaRecordDataModel().getBuzObjMultiListObservable(pageNo, arg)
                .setMode(2).Observable()
                .subscribe(new Action1<List<HandoverAppointmentRecord>>() {
                    @Override
                    public void call(List<HandoverAppointmentRecord> repairBeans) {
                        if (!isViewAttached()) return;
                        // The loading indicator is cleared before the list is redrawn from the
                        // cache.
                        getView().showLoadingRepairListUi(false, false, false);
                        getView().showRepairListUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) return;

                        // After the shared handler, NoSuchElementException and server code 2003
                        // are both treated as no more data: the third loading flag is true and the
                        // empty state appears only if the cache holds no rows, so a later page
                        // with no data keeps the rows already shown.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showLoadingRepairListUi(false, false, false);
                            getView().showFailRepairListUi();
                        } else {
                            MultiPageBuzObjDataSet user8PageObjCache = getHoaRecordDataModel().getHoaRecordMultiPageBuzObjCache();
                            if (throwable instanceof NoSuchElementException) {// 无数据
                                getView().showLoadingRepairListUi(false, false, true);
                                if (user8PageObjCache.isEmpty()) {
                                    getView().showEmptyRepairListUi();
                                }
                            } else {
                                if (throwable instanceof ErrorCodeException) {
                                    RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                                    int code = requestStatus.getStateCode();
                                    String msg = requestStatus.getStateMsg();
                                    if (code == 2003) {//无数据
                                        getView().showLoadingRepairListUi(false, false, true);
                                        if (user8PageObjCache != null && user8PageObjCache.isEmpty()) {
                                            getView().showEmptyRepairListUi();
                                        }
                                    } else {// TODO 在这里根据不同错误码处理
                                        // Other server codes show the failure state and the
                                        // server's message.
                                        getView().showLoadingRepairListUi(false, false, false);
                                        getView().showFailRepairListUi();
                                        showInfo(msg);
                                    }
                                } else {
                                    // Non-server errors show the generic failed-to-load text and
                                    // print the trace.
                                    getView().showLoadingRepairListUi(false, false, false);
                                    getView().showFailRepairListUi();
                                    showInfo(R.string.util_toast_failed_get_data);
                                    throwable.printStackTrace();
                                }
                            }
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
     * Stops when the cache reports its end; otherwise the cache supplies the next page number to
     * request.
     */
    public void loadNextPage() {
        MultiPageBuzObjDataSet repairListCache = getHoaRecordDataModel().getHoaRecordMultiPageBuzObjCache();
        if (repairListCache.isReachEnd()) return;
        int nextPage = repairListCache.getNextPagination();
        getRepairList8Page(nextPage);
    }

    /**
     * The running request is cancelled first, because getRepairList8Page would otherwise skip;
     * then the cache is cleared and the view redrawn empty before page 1 is requested.
     */
    public void reLoadFirstPage() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        getHoaRecordDataModel().destroyBuzObjMultiCache();
        getView().showRepairListUi();
        loadFirstPage();
    }

    /**
     * Positions with no cached row are ignored.
     */
    public void selectRepair(int position) {
        HandoverAppointmentRecord repairBean = getRepairBean8Position(position);
        if (repairBean == null) return;
        getView().showSelectedRepairUiAction(repairBean);
    }

    /**
     * Only stores the end of the chosen day; the list is not reloaded until a page is requested
     * again.
     */
    public void setEndTime(DateTime dateTime) {
        this.mEndTime = dateTime.withTime(23, 59, 59, 59).toString();
    }

    /**
     * Takes effect on the next page request.
     */
    public void setSearchType(int searchType) {
        mSearchType = searchType;
    }

    /**
     * Stores the start of the chosen day as an ISO string, e.g. any time on a date becomes
     * 00:00:00.000 on that date.
     */
    public void setStartTime(DateTime dateTime) {
        this.mStartTime = dateTime.withTime(0, 0, 0, 0).toString();
    }
}
