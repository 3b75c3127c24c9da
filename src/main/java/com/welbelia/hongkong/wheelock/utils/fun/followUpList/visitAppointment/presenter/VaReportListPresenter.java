/*
 * Loads the visit appointment report list for a start and end time range, and moves the list view
 * through its loading, content, empty and failure states. getVaReportList first waits for the
 * view's user. It then builds a report request from the user's id, token and the current range,
 * and keeps only the newest request's subscription. Results are stored in vaReportList, which the
 * list accessors read. The range strings can be changed through the setters before a reload, and
 * detachView cancels any request still running.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.VaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.VaServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaReportListBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaReportListView;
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

public class VaReportListPresenter extends BasePresenter<VaReportListView> {

    /**
     * Holds only the latest report request. getVaReportList cancels it before starting a new one,
     * and detachView cancels it when the view goes away, so a late reply for an older range cannot
     * replace a newer list.
     */
    private Subscription mSubscription;
    /**
     * The default range starts on day one of the current month, keeping the current time of day,
     * and ends now. Both ends are stored as Joda ISO strings and parsed back by getStartTime and
     * getEndTime.
     */
    private String mStartTimeStr = DateTime.now().withDayOfMonth(1).toString();
    private String mEndTimeStr = DateTime.now().toString();
    /**
     * Stays null until the first successful load, and the list accessors below assume it has been
     * set.
     */
    ArrayList<VaReportListBean> vaReportList;



    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if(mSubscription!= null && !mSubscription.isUnsubscribed()){
            mSubscription.unsubscribe();
        }
    }


    /**
     * Parses the stored string on every call, so setEndTimeStr must be given a string that new
     * DateTime(Object) can parse.
     */
    public DateTime getEndTime() {
        return new DateTime(mEndTimeStr);
    }

    public String getEndTimeStr() {
        return mEndTimeStr;
    }

    public DateTime getStartTime() {
        return new DateTime(mStartTimeStr);
    }

    public String getStartTimeStr() {
        return mStartTimeStr;
    }


    public void getVaReportList(){
        if(!isViewAttached()){
            return;
        }

        // The loading UI appears only before the first list arrives, so later reloads keep the
        // current list on screen while the request runs.
        if(vaReportList == null){
            getView().showLoadingVaReportListUi();
        }

        ((VaReportListView)getView()).getVaUser()
                .subscribe(new Action1<FulUserInterface>() {
                    @Override
                    public void call(FulUserInterface ui) {
                        // With no user there is no id or token to send, so no request is made and
                        // the view keeps its current state.
                        if(ui == null){
                            return;
                        }

                        VaServerInterface.GetHandoverHouseBookedReportArg
                                reportArg = new VaServerInterface.GetHandoverHouseBookedReportArg(
                                ui.getUserId(),
                                ui.getUserToken(),
                                peekStartTimeStr(VaReportListPresenter.this),
                                peekEndTimeStr(VaReportListPresenter.this)
                        );

                        if(mSubscription!= null && !mSubscription.isUnsubscribed()){
                            mSubscription.unsubscribe();
                        }
                        mSubscription = VaDataManager.sVaRecordDataModel
                                .getVaReportListObservable(reportArg)
                                .subscribe(new Action1<ArrayList<VaReportListBean>>() {
                                    @Override
                                    public void call(ArrayList<VaReportListBean> list) {
                                        // Results that arrive after the view has detached are
                                        // dropped, and vaReportList is left unchanged.
                                        if(!isViewAttached()){
                                            return;
                                        }

                                        vaReportList = list;
                                        getView().showVaReportListUi();
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable error) {
                                        if(!isViewAttached()){
                                            return;
                                        }

                                        // Common errors handled by ModelSourceExceptionUtils end
                                        // here with the failure UI, before any specific checks
                                        // run.
                                        boolean isDealed = ModelSourceExceptionUtils
                                                .dealCommonException(error,getView());
                                        if(isDealed){
                                            getView().showFailVaReportListUi();
                                            return;
                                        }

                                        // A NoSuchElementException is treated as an empty result
                                        // rather than a failure.
                                        if (error instanceof NoSuchElementException) {
                                            getView().showEmptyVaReportListUi();
                                            return;
                                        }

                                        // For all other errors the failure UI is shown first. An
                                        // ErrorCodeException with state code 2003 then switches to
                                        // the empty UI, and any other state code shows the
                                        // server's message. Errors that are not ErrorCodeException
                                        // show a generic toast and print their trace.
                                        getView().showFailVaReportListUi();
                                        if(error instanceof ErrorCodeException){
                                            RequestStatus requestStatus  = ((ErrorCodeException) error).getRequestStatus();
                                            int stateCode = requestStatus.getStateCode();
                                            String stateMessage = requestStatus.getStateMsg();
                                            switch (stateCode){
                                                case 2003:
                                                    getView().showEmptyVaReportListUi();
                                                    break;
                                                default:
                                                    showInfo(stateMessage);
                                                    break;
                                            }
                                        }else {
                                            showInfo(R.string.util_toast_failed_get_data);
                                            error.printStackTrace();
                                        }
                                    }
                                });
                    }
                }, new Action1<Throwable>() {
                    // If getting the user fails, only the failure UI is shown and no report
                    // request is made.
                    @Override
                    public void call(Throwable throwable) {
                        if(isViewAttached()){
                            getView().showFailVaReportListUi();
                        }
                    }
                });


    }


    /**
     * Valid only after a successful load, and only for positions from 0 to getVaReportListSize() -
     * 1, because the list is indexed directly.
     */
    public VaReportListBean getVaReportListBean8Position(int position) {
        return vaReportList.get(position);
    }

    public List<VaReportListBean> getVaReportListBeanList(){
        return vaReportList;
    }


    public int getVaReportListSize(){
        return vaReportList.size();
    }

    public void setEndTimeStr(String endTimeStr) {
        mEndTimeStr = endTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        mStartTimeStr = startTimeStr;
    }

    /**
     * These static accessors let the anonymous callbacks in getVaReportList read the range fields.
     * The range in effect when the user emits is the one that is sent.
     */
    public static String peekStartTimeStr(VaReportListPresenter presenter) {
        return presenter.mStartTimeStr;
    }

    public static Subscription setSubscription(VaReportListPresenter presenter, Subscription subscription) {
        presenter.mSubscription = subscription;
        return subscription;
    }

    public static String peekEndTimeStr(VaReportListPresenter presenter) {
        return presenter.mEndTimeStr;
    }

}
