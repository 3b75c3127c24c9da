/*
 * Loads the pre-defects for one id, keeps the last loaded list in memory and gives the view access
 * to it by position. updatePreDefectList cancels any load still running, requests the list, stores
 * it and tells the view to redraw. Errors are mapped to either an empty state or a fail state,
 * with a message where one applies. The position and size accessors read the stored list directly,
 * so they may only be used after a load has succeeded.
 */
package com.welbelia.fun.handoverv2.defect.presenter;

import com.welbelia.fun.handoverv2.defect.model.HandoverV2DefectServerInterface;
import com.welbelia.fun.handoverv2.defect.model.PreDefectDataManager;
import com.welbelia.fun.handoverv2.defect.model.bean.PreDefectBean;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.List;
import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class PreDefectListPresenter extends BasePresenter<PreDefectListView> {
    /**
     * Null until the first successful load, then replaced as a whole by each later success.
     */
    List<PreDefectBean> preDefectBeanList;
    private Subscription mSubscription;
    private String mPreDefectId;

    public PreDefectListPresenter(String mPreDefectId) {
        this.mPreDefectId = mPreDefectId;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    public PreDefectBean getPreDefectBean8Position(int position) {
        // Requires a loaded list and a position in range; otherwise get throws.
        return preDefectBeanList.get(position);
    }

    public List<PreDefectBean> getPreDefectBeanList() {
        return preDefectBeanList;
    }

    public int getPreDefectListSize() {
        return preDefectBeanList.size();
    }

    public void selectPreDefect(int position) {
        PreDefectBean preDefectBean = getPreDefectBean8Position(position);
        getView().showSelectedPreDefectUiAction(preDefectBean);
    }

    public void updatePreDefectList() {
        if (!isViewAttached()) {
            return;
        }
        // The loading state appears only before the first successful load; later refreshes keep
        // the old list on screen until new data arrives.
        if (preDefectBeanList == null) {
            getView().showLoadingPreDefectListUi();
        }
        HandoverV2DefectServerInterface.GetPreDefectListArg getPreDefectListArg =
                new HandoverV2DefectServerInterface.GetPreDefectListArg(mPreDefectId);
        // Cancels an earlier request so a slower, older response cannot overwrite a newer one.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mSubscription =
                PreDefectDataManager.sPreDefectDataModel.getBuzObjListObservable(getPreDefectListArg)
                        .Observable().subscribe(
                        new Action1<List<PreDefectBean>>() {
                            @Override
                            public void call(List<PreDefectBean> preDefectBeanList) {
                                if (!isViewAttached()) {
                                    return;
                                }
                                // The parameter shadows the field, so the outer class is named
                                // explicitly to store the result.
                                PreDefectListPresenter.this.preDefectBeanList = preDefectBeanList;
                                getView().showPreDefectListUi();
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                if (!isViewAttached()) {
                                    return;
                                }
                                // If the shared utility has handled the error, only the fail state
                                // is shown.
                                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                                    getView().showFailPreDefectListUi();
                                    return;
                                }
                                if (throwable instanceof NoSuchElementException) {
                                    getView().showEmptyPreDefectListUi();
                                } else {
                                    getView().showFailPreDefectListUi();
                                    if (throwable instanceof ErrorCodeException) {
                                        RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                                        int stateCode = requestStatus.getStateCode();
                                        String message = requestStatus.getStateMsg();
                                        // State code 2003 ends in the empty state instead of a
                                        // message; the fail state shown just before is then
                                        // replaced by the empty state.
                                        if (stateCode != 2003) {
                                            showInfo(message);
                                        } else {
                                            getView().showEmptyPreDefectListUi();
                                        }
                                    } else {
                                        // Non-coded errors get a generic "failed to get data"
                                        // toast and are printed.
                                        showInfo(R.string.util_toast_failed_get_data);
                                        throwable.printStackTrace();
                                    }
                                }
                            }
                        }
                );
    }
}
