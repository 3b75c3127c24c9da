/*
 * Loads a list of handover-booking report entries for a user-chosen date range and tells the view
 * whether it is loading, has a list, is empty or has failed. getFoaReportList first gets the
 * current user from the view, then builds a request from the user's id and token plus the two
 * range strings, and subscribes to the report observable from FoaDataManager. A successful result
 * is stored in reportList, which the position, list and size getters read, so those getters assume
 * at least one successful load. Only the inner request subscription is kept, so a new call or
 * detachView cancels the request in flight.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter;

import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.Module.moduleImpl.view.utils.CommonBadAuthorityErrorCodeViewUtils;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.FoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.FoaServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaReportListBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.FoaReportListView;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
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

public class FoaReportListPresenter extends BasePresenter<FoaReportListView> {
    /**
     * Holds only the inner report request; the outer user-lookup subscription is not kept.
     */
    private Subscription mSubscription;
    /**
     * Defaults to day 1 of the current month but keeps the current time of day, so at 10:30 on day
     * 15 the range starts at 10:30 on day 1; it is stored as Joda's ISO-8601 text.
     */
    private String mStartTimeStr = DateTime.now()
                                           .withDayOfMonth(1)
                                           .toString();
    /**
     * Defaults to the moment the presenter is created, so the default range runs from the start of
     * the month to now.
     */
    private String mEndTimeStr = DateTime.now()
                                         .toString();
    /**
     * Null until the first successful response; it also decides whether the loading UI is shown.
     */
    ArrayList<FoaReportListBean> reportList;

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        // Cancels the pending report request so its callbacks stop once the view is gone; the
        // callbacks also check isViewAttached for results already dispatched.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0..size-1, and NullPointerException
     * before the first successful load.
     */
    public FoaReportListBean getFoaReportListBean8Position(int position) {
        return reportList.get(position);
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it affect what the other
     * getters return.
     */
    public List<FoaReportListBean> getFoaReportListBeanList() {
        return reportList;
    }

    public int getFoaReportListSize() {
        return reportList.size();
    }

    public String getEndTimeStr() {
        return mEndTimeStr;
    }

    /**
     * Parses the stored string on each call; a value given to setEndTimeStr that Joda cannot parse
     * makes this throw IllegalArgumentException.
     */
    public DateTime getEndTime() {
        return new DateTime(mEndTimeStr);
    }

    public String getStartTimeStr() {
        return mStartTimeStr;
    }

    public DateTime getStartTime() {
        return new DateTime(mStartTimeStr);
    }

    /**
     * Stored unchecked; it takes effect on the next getFoaReportList call, because the request
     * reads the fields when it is built.
     */
    public void setEndTimeStr(String endTimeStr) {
        mEndTimeStr = endTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        mStartTimeStr = startTimeStr;
    }

    public void getFoaReportList() {
        if (!isViewAttached()) {
            return;
        }
        // The loading UI appears only on the first load; later refreshes keep the current list on
        // screen until the new result arrives.
        if (reportList == null) {
            getView().showLoadingFoaReportListUi();
        }
        getView().getFoaUser()
                 .subscribe(new Action1<FulUserInterface>() {
                     @Override
                     public void call(FulUserInterface ui) {
                         // A null user sends no request, and no state callback reaches the view.
                         if (ui != null) {
                             FoaServerInterface.GetHandoverHouseBookedReportArg foaReportListInfo = new FoaServerInterface.GetHandoverHouseBookedReportArg(ui.getUserId(), ui.getUserToken(),
                                             mStartTimeStr, mEndTimeStr);
                             // Cancels an earlier request so only the latest range's result is
                             // delivered; otherwise an older, slower response could overwrite
                             // reportList.
                             if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                                 mSubscription.unsubscribe();
                             }
                             mSubscription = FoaDataManager.sFoaRecordDataModel.getFoaReportListObservable(foaReportListInfo)
                                                            .subscribe(new Action1<ArrayList<FoaReportListBean>>() {
                                                                @Override
                                                                public void call(ArrayList<FoaReportListBean> foaReportListBeans) {
                                                                    if (!isViewAttached()) {
                                                                        return;
                                                                    }
                                                                    // The new list replaces the old one outright; an
                                                                    // empty list still goes to showFoaReportListUi,
                                                                    // since the empty UI is reached only through the
                                                                    // error paths below.
                                                                    reportList = foaReportListBeans;
                                                                    getView().showFoaReportListUi();
                                                                }
                                                            }, new Action1<Throwable>() {
                                                                @Override
                                                                public void call(Throwable throwable) {
                                                                    if (!isViewAttached()) {
                                                                        return;
                                                                    }
                                                                    // Exceptions that the common handler recognises get
                                                                    // the fail UI and stop here, before any
                                                                    // type-specific handling.
                                                                    if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                                                                        getView().showFailFoaReportListUi();
                                                                        return;
                                                                    }
                                                                    if (throwable instanceof NoSuchElementException) {
                                                                        // 非空检测异常, 因返回示空, 不予以理睬
                                                                        getView().showEmptyFoaReportListUi();
                                                                    } else {
                                                                        // Every other error shows the fail UI first; the
                                                                        // branches below may then add the empty UI or a
                                                                        // message after it.
                                                                        getView().showFailFoaReportListUi();
                                                                        if (throwable instanceof ErrorCodeException) {
                                                                            RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                                                                            // The view must also implement UserBadAuthorityView,
                                                                            // or this cast throws ClassCastException; a true
                                                                            // result means the authority problem was handled and
                                                                            // nothing more is shown.
                                                                            if (CommonBadAuthorityErrorCodeViewUtils.dealErrorCodeNeedView((UserBadAuthorityView) getView(), requestStatus)) {
                                                                                return;
                                                                            }
                                                                            int stateCode = requestStatus.getStateCode();
                                                                            String msg = requestStatus.getStateMsg();
                                                                            // code 2003 代表不存在任何记录, 虽为错误码异常模式，但不予以理睬
                                                                            if (stateCode == 2003) {
                                                                                getView().showEmptyFoaReportListUi();
                                                                            } else {
                                                                                // Any code other than 2003 shows the server's state
                                                                                // message as it is.
                                                                                showInfo(msg);
                                                                            }
                                                                        } else {
                                                                            // Errors of an unknown type fall back to a generic
                                                                            // failure toast and a printed stack trace.
                                                                            showInfo(R.string.util_toast_failed_get_data);
                                                                            throwable.printStackTrace();
                                                                        }
                                                                    }
                                                                }
                                                            });
                         }
                     }
                 }, new Action1<Throwable>() {
                     @Override
                     public void call(Throwable throwable) {
                         if (!isViewAttached()) {
                             return;
                         }
                         // A failure to get the user only shows the fail UI, and no report request
                         // is made.
                         getView().showFailFoaReportListUi();
                     }
                 });
    }
}
