/*
 * Loads the remark list of one pre-defect for one staff role and exposes it to the view by
 * position. Each update asks the view for the logged-in user and builds the list argument from
 * that user, the role and the id. It then requests the list from the shared PreDefectDataManager
 * remark model. The received list replaces remarkList and the view is told to redraw, while errors
 * choose between the failure and the empty UI. The accessors read remarkList directly, so they are
 * meant for use after a list has arrived.
 */
package com.welbelia.fun.handoverv2.defect.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.fun.handoverv2.defect.model.PreDefectDataManager;
import com.welbelia.fun.handoverv2.defect.model.RemarkServerInterface;
import com.welbelia.fun.handoverv2.defect.model.bean.RemarkBean;
import com.welbelia.fun.handoverv2.defect.view.inter.PreDefectRemarkListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.List;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class PreDefectRemarkListPresenter extends BasePresenter<PreDefectRemarkListView> {

    private Subscription mSubscription;
    /**
     * Null until the first successful load; a failed refresh leaves the previous list in place.
     */
    List<RemarkBean> remarkList;
    private String mAppStaffRole;
    private String mPreDefectId;


    public PreDefectRemarkListPresenter(String appStaffRole, String preDefectId) {
        mAppStaffRole = appStaffRole;
        mPreDefectId = preDefectId;
    }


    public static String getAppStaffRole(PreDefectRemarkListPresenter presenter) {
        return presenter.mAppStaffRole;
    }

    public static String getPreDefectId(PreDefectRemarkListPresenter presenter) {
        return presenter.mPreDefectId;
    }

    public List<RemarkBean> getRemarkBeanList() {
        return remarkList;
    }

    /**
     * Precondition: a list has been received, because remarkList is null before that and this call
     * would throw NullPointerException.
     */
    public int getRemarkListSize() {
        return remarkList.size();
    }

    /**
     * The position goes straight to List.get, so a value outside the loaded list throws
     * IndexOutOfBoundsException.
     */
    public RemarkBean getRemarkBean8Position(int position) {
        return remarkList.get(position);
    }


    public void updateRemarkList(){
        if(!isViewAttached()){return;}

        // The loading UI is shown only for the first load; later refreshes keep the current list
        // on screen while they run.
        if (remarkList == null){
            getView().showLoadingRemarkListUi();
        }

        // A second call cancels the pending request before starting a new one and replacing
        // mSubscription, so the current request is cancelled on detach.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mSubscription =
                ((PreDefectRemarkListView) getView())
                        .showUserLoginUiAction()
                        .flatMap(new Func1<UserInterface, Observable<List<RemarkBean>>>() {
                            @Override
                            public Observable<List<RemarkBean>> call(UserInterface userInterface) {
                                RemarkServerInterface.GetRemarkListArg listArg =
                                        new RemarkServerInterface.GetRemarkListArg(
                                                userInterface, getAppStaffRole(PreDefectRemarkListPresenter.this), getPreDefectId(PreDefectRemarkListPresenter.this)
                                        );
                                // The remark model is shared across presenters through
                                // PreDefectDataManager, and the mode is set before the observable
                                // is taken.
                                return
                                        PreDefectDataManager.sRemarkDataModel.getBuzObjListObservable(listArg)
                                        .setMode(2)
                                        .Observable();
                            }
                        })
                        .subscribe(new Action1<List<RemarkBean>>() {
                            @Override
                            public void call(List<RemarkBean> list) {
                                // A list that arrives after detach is not stored, so remarkList
                                // keeps its earlier value.
                                if (!isViewAttached()){return;}

                                remarkList = list;
                                getView().showRemarkListUi();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                if (!isViewAttached()){return;}

                                // Common errors and unrecognised failures show the failure UI; an
                                // empty result shows the empty UI instead.
                                if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                                    getView().showFailRemarkListUi();
                                } else if (throwable instanceof NoSuchElementException) {
                                    getView().showEmptyRemarkListUi();
                                } else {
                                    getView().showFailRemarkListUi();
                                    if (throwable instanceof ErrorCodeException) {
                                        RequestStatus requestStatus = ((ErrorCodeException) throwable).getRequestStatus();
                                        int stateCode = requestStatus.getStateCode();
                                        String stateMsg = requestStatus.getStateMsg();
                                        switch (stateCode) {
                                            default:
                                                showInfo(stateMsg);
                                                break;
                                            // For code 2003 the empty UI follows the failure UI
                                            // already shown above, so the view ends in the empty
                                            // state; other codes keep the failure UI and add the
                                            // server's message.
                                            case 2003:
                                                getView().showEmptyRemarkListUi();
                                                break;
                                        }
                                    } else {
                                        showInfo(R.string.util_toast_failed_get_data);
                                        throwable.printStackTrace();
                                    }
                                }
                            }
                        });
        }



    /**
     * No range or null check is made here, so the position must index the loaded list.
     */
    public void selectRemark(int position) {
        RemarkBean remarkBean = getRemarkBean8Position(position);

        getView().showSelectedRemarkUiAction(remarkBean);
    }


    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Cancels the running request so its callbacks stop once the view is gone.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }



}
