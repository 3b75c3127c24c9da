/*
 * Fetches a booking report for a date range and keeps it for the view. The range is held as ISO
 * strings, by default from the first of the current month to the moment of creation, and the
 * setters replace those strings without reloading. getHoaReportList asks the view for the user,
 * cancels any earlier request, requests the report through the shared
 * HoaDataManager.sHoaRecordDataModel, stores the returned list and tells the view to redraw; the
 * view then reads rows through the size and position getters. Errors map to empty or failure
 * states.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HandoverAppointmentServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaReportListBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaReportListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import org.joda.time.DateTime;

import rx.Subscription;
import rx.functions.Action1;

public class HoaReportListPresenter extends BasePresenter<HoaReportListView> {
    /**
     * Current report request; cancelled before a new one starts and on detach.
     */
    private Subscription mSubscription;
    /**
     * withDayOfMonth(1) keeps the current time of day, e.g. the 15th at 10:30 becomes the 1st at
     * 10:30 of the same month.
     */
    private String mStartTimeStr = DateTime.now().withDayOfMonth(1).toString();// first day of this month
    private String mEndTimeStr = DateTime.now().toString();// default today


    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public DateTime getEndTime() {
        return new DateTime(mEndTimeStr);
    }

    public String getEndTimeStr() {
        return mEndTimeStr;
    }

    /**
     * Null until the first successful load; the size and position getters dereference it, so they
     * are only usable after showHoaReportListUi has been called.
     */
    ArrayList<HoaReportListBean> mHoaReportListBeanList;

    public void getHoaReportList() {
        if (!isViewAttached()) return;
        // The loading state appears only before the first result, so a refresh keeps the old rows
        // on screen.
        if(mHoaReportListBeanList == null){
            getView().showLoadingHoaReportListUi();
        }
        getView().getHoaUser().subscribe(new Action1<HoaUserInterface>() {
            @Override
            public void call(HoaUserInterface hui) {
                if (!isViewAttached()) return;
                if (hui != null) {
                    HandoverAppointmentServerInterface.GetHandoverHouseBookedReportArg arg =
                            new HandoverAppointmentServerInterface.GetHandoverHouseBookedReportArg(
                                    hui.getUserId(), hui.getUserToken(), mStartTimeStr, mEndTimeStr);
                    // Cancelling the earlier request means only the latest range's result reaches
                    // the view.
                    if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                        mSubscription.unsubscribe();
                    }
                    mSubscription = HoaDataManager.sHoaRecordDataModel.getHoaReportListObservable(arg)
                            .subscribe(new Action1<ArrayList<HoaReportListBean>>() {
                                @Override
                                public void call(ArrayList<HoaReportListBean> hoaReportList) {
                                    if (!isViewAttached()) return;
                                    // The list is replaced, not merged, on each successful load.
                                    mHoaReportListBeanList = hoaReportList;
                                    getView().showHoaReportListUi();
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    if (!isViewAttached()) return;

                                    // Errors are checked in order: the shared handler, then
                                    // NoSuchElementException as no data, then server errors, where
                                    // code 2003 shows the empty state after the failure state and
                                    // other codes show the server's message.
                                    if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                                        getView().showFailHoaReportListUi();
                                    } else if (throwable instanceof NoSuchElementException) {// 无数据
                                        getView().showEmptyHoaReportListUi();
                                    } else {
                                        getView().showFailHoaReportListUi();
                                        if (throwable instanceof ErrorCodeException) {
                                            RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                                            int code = requestStatus.getStateCode();
                                            String msg = requestStatus.getStateMsg();
                                            if(code == 2003){
                                                getView().showEmptyHoaReportListUi();
                                            } else{
                                                // TODO 在这里根据不同错误码处理
                                                showInfo(msg);
                                            }
                                        } else {
                                            // Non-server errors show the generic failed-to-load
                                            // text and print the trace.
                                            showInfo(R.string.util_toast_failed_get_data);
                                            throwable.printStackTrace();
                                        }
                                    }
                                }
                            });
                }
            }
        }, new Action1<Throwable>() {
            // A failure to obtain the user shows only the failure state, without a message.
            @Override
            public void call(Throwable throwable) {
                if (!isViewAttached()) return;
                getView().showFailHoaReportListUi();
            }
        });
    }

    /**
     * The position must lie within the list loaded last.
     */
    public HoaReportListBean getHoaReportListBean8Position(int position) {
        return mHoaReportListBeanList.get(position);
    }

    public List<HoaReportListBean> getHoaReportListBeanList() {
        return mHoaReportListBeanList;
    }

    public int getHoaReportListSize() {
        return mHoaReportListBeanList.size();
    }

    public DateTime getStartTime() {
        return new DateTime(mStartTimeStr);
    }

    public String getStartTimeStr() {
        return mStartTimeStr;
    }

    /**
     * The string is sent as given on the next getHoaReportList; getEndTime parses it with new
     * DateTime, so it must be in a form that constructor accepts.
     */
    public void setEndTimeStr(String endTimeStr) {
        this.mEndTimeStr = endTimeStr;
    }

    /**
     * Same rule as setEndTimeStr: stored as given, parsed by getStartTime, and used only on the
     * next load.
     */
    public void setStartTimeStr(String startTimeStr) {
        this.mStartTimeStr = startTimeStr;
    }
}
