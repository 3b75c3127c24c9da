/*
 * Loads the list of repairs for one id and serves it to the list view by position.
 * updateRepairList shows the loading UI only on the first load and cancels any earlier request. On
 * success it stores the list and tells the view to redraw; failures are mapped to the empty or
 * failure UI. The getters by position read the stored list, so they work only after a successful
 * load.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.DefectBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.RepairListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.List;
import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class RepairListPresenter extends BasePresenter<RepairListView> {

    /**
     * Null until the first successful load; each later load replaces it with the server's list.
     */
    List<DefectBean> defectBeanList;
    /**
     * The id passed to the constructor, sent with every list request.
     */
    private String mRepairId;
    private Subscription mSubscription;

    public RepairListPresenter(String appointmentId) {
        mRepairId = appointmentId;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);

        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public List<DefectBean> getDefectBeanList() {
        return defectBeanList;
    }

    /**
     * Needs a loaded list and a position inside it; otherwise it throws.
     */
    public DefectBean getRepairBean8Position(int position) {
        return defectBeanList.get(position);
    }

    public int getRepairListSize() {
        return defectBeanList.size();
    }

    /**
     * Hands the repair at this position to the view.
     */
    public void selectRepair(int position) {
        DefectBean defectBean = getRepairBean8Position(position);

        getView().showSelectedRepairUiAction(defectBean);
    }

    public void updateRepairList() {
        if (!isViewAttached()) {
            return;
        }
        // Only the first load shows the loading UI. A refresh keeps the current list on screen
        // until the new one arrives.
        if (defectBeanList == null) {
            getView().showLoadingRepairListUi();
        }

        DefectServerInterface.GetRepairListArg arg = new DefectServerInterface.GetRepairListArg(mRepairId);
        // Cancelling the earlier request means only the latest response updates the list.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mSubscription = DefectDataManager.sDefectDataModel.getBuzObjListObservable(arg).Observable()
                .subscribe(new Action1<List<DefectBean>>() {

                    @Override
                    public void call(List<DefectBean> matterDetailDataSources) {
                        if(!isViewAttached()) {
                            return;
                        }

                        defectBeanList = matterDetailDataSources;

                        getView().showRepairListUi();

                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }

                        // Common errors show the failure UI, and a NoSuchElementException shows
                        // the empty UI.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showFailRepairListUi();
                            return;
                        }

                        if (throwable instanceof NoSuchElementException) {
                            getView().showEmptyRepairListUi();
                            return;
                        }

                        getView().showFailRepairListUi();
                        if (throwable instanceof ErrorCodeException) {
                            ErrorCodeException errorCodeException = (ErrorCodeException) throwable;
                            RequestStatus requestStatus = errorCodeException.getRequestStatus();
                            int stateCode = requestStatus.getStateCode();
                            String errorMsg = requestStatus.getStateMsg();

                            // 2003 means the server has no repairs for this id
                            if (stateCode != 2003) {
                                showInfo(errorMsg);
                            } else {
                                getView().showEmptyRepairListUi();
                            }
                        } else {
                            // Errors without a server status show a generic failure message and
                            // log the trace.
                            showInfo(R.string.util_toast_failed_get_data);
                            throwable.printStackTrace();
                        }
                    }
                });
    }
}
