/*
 * Loads and caches the list of remarks for one defect and exposes them by position for the view.
 * updateRemarkList requests the list with a user from the view, the staff role and the defect id.
 * It stores the result in remarkList, which the position and size accessors read without null
 * checks, so they need a successful load first.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.DefectDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.RemarkServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.model.bean.RemarkBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defect.view.inter.DefectRemarkListView;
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

public class DefectRemarkListPresenter extends BasePresenter<DefectRemarkListView> {

    /**
     * Null until the first successful load. Later refreshes replace it.
     */
    List<RemarkBean> remarkList;
    private String mDefectId;
    private String mAppStaffRole;
    private Subscription mSubscription;

    /**
     * The loading UI appears only while no list is cached, so a refresh keeps the old list on
     * screen. Any earlier request is cancelled first, so only the newest one reaches the view.
     */
    public void updateRemarkList() {
        if (!isViewAttached()) {
            return;
        }
        if (remarkList == null) {
            getView().showLoadingRemarkListUi();
        }
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mSubscription = getView().showUserLoginUiAction()
                .flatMap(new Func1<UserInterface, Observable<List<RemarkBean>>>() {
                    @Override
                    public Observable<List<RemarkBean>> call(UserInterface fbQAUser) {
                        RemarkServerInterface.GetRemarkListArg arg = new RemarkServerInterface.GetRemarkListArg(fbQAUser, mAppStaffRole, mDefectId);
                        // The data model is asked with mode 2.
                        return DefectDataManager.sRemarkDataModel.getBuzObjListObservable(arg).setMode(2).Observable();
                    }
                })
                .subscribe(new Action1<List<RemarkBean>>() {
                    @Override
                    public void call(List<RemarkBean> data) {
                        if (!isViewAttached()) {
                            return;
                        }
                        remarkList = data;
                        getView().showRemarkListUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // When the common handler returns true, only the failure UI is shown.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showFailRemarkListUi();
                            return;
                        }
                        if (throwable instanceof NoSuchElementException) {
                            getView().showEmptyRemarkListUi();
                        } else {
                            getView().showFailRemarkListUi();
                            if (throwable instanceof ErrorCodeException) {
                                ErrorCodeException ex = (ErrorCodeException) throwable;
                                RequestStatus requestStatus = ex.getRequestStatus();
                                int errorCode = requestStatus.getStateCode();
                                String error = requestStatus.getStateMsg();
                                // After the failure UI, server code 2003 switches the view to the
                                // empty state. Any other code shows the server message.
                                if (errorCode == 2003) {
                                    getView().showEmptyRemarkListUi();
                                } else {
                                    showInfo(error);
                                }
                            } else {
                                showInfo(R.string.util_toast_failed_get_data);
                                throwable.printStackTrace();
                            }
                        }
                    }
                });
    }

    public DefectRemarkListPresenter(String appStaffRole, String defectId) {
        mAppStaffRole = appStaffRole;
        mDefectId = defectId;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * Throws if called before a successful load or with an index outside the list.
     */
    public RemarkBean getRemarkBean8Position(int position) {
        return remarkList.get(position);
    }

    public List<RemarkBean> getRemarkBeanList() {
        return remarkList;
    }

    public int getRemarkListSize() {
        return remarkList.size();
    }

    /**
     * Hands the remark at this position to the view.
     */
    public void selectRemark(int position) {
        RemarkBean bean = getRemarkBean8Position(position);
        getView().showSelectedRemarkUiAction(bean);
    }
}
