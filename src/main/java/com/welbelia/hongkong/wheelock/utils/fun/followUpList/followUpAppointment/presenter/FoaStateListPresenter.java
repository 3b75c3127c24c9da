/*
 * Loads a list of FoaStateBean records for a FoaStateListView and exposes it to the list UI by
 * position. updateRepairStateList sets the title and shows a loading state only the first time. It
 * then subscribes to FoaStateDataModel, and on success stores the list and signals the view;
 * errors become empty, fail or toast states. repairStateList is the state shared between the
 * request and the accessors and is null until the first success, so the accessors must not be used
 * before showRepairStateListUi. detachView cancels any running request.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.FoaServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.FoaStateDataModel;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaStateBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.FoaStateListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.List;
import java.util.NoSuchElementException;

import rx.Subscription;

// 因为会使用到toast，所以继承{@code BasePresenter<FoaStateListView> }
public class FoaStateListPresenter extends BasePresenter<FoaStateListView> {
    /**
     * The data model is created with the presenter and reused for every refresh.
     */
    private FoaStateDataModel mFoaStateDataModel = new FoaStateDataModel();
    List<FoaStateBean> repairStateList;
    private Subscription mSubscription;

    private FoaStateDataModel getFoaStateDataModel() {
        return mFoaStateDataModel;
    }


    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // 如果请求在进行中，取消订阅
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /****************************************
     * 返回标题的字符串资源id
     ****************************************/
    @NonNull
    @StringRes
    private int getTitleStringResId() {
        return R.string.hoa_record_title_string;
    }



    /****************************************
     * 界面需要的接口开始：
     ****************************************/
    public int getRepairStateListSize() {
        // The accessors need repairStateList to be set; before the first successful load it is
        // null.
        return repairStateList.size();
    }
    public List<FoaStateBean> getFoaStateBeanList() {
        return repairStateList;
    }
    public FoaStateBean getFoaStateBean8Position(int position) {
        return repairStateList.get(position);
    }

    /**
     * The selected bean is passed straight to the view, with no request.
     */
    public void selectRepairState(int position) {
        FoaStateBean mFoaStateBean = getFoaStateBean8Position(position);
        getView().showSelectedRepairStateUiAction(mFoaStateBean);
    }
    /****************************************
     * 界面需要的接口结束
     ****************************************/
    public void updateRepairStateList() {
        int titleStringResId = getTitleStringResId();
        // 正式检测界面在不在
        if (!isViewAttached()) {
            return;
        }
        // The title is pushed on every call while a view is attached.
        getView().showTitleUi(titleStringResId);

        // Loading is shown only when nothing has been loaded yet, so a refresh keeps the old list
        // on screen until the new one arrives.
        if (repairStateList == null) {
            getView().showLoadingRepairStateListUi();
        }

        FoaServerInterface.GetFoaStateListArg mFoaServerInterface = new FoaServerInterface.GetFoaStateListArg("");

        // The field is replaced by the new subscription, so detachView can cancel only this most
        // recent one.
        mSubscription = getFoaStateDataModel()
                .getRepairStateListObservable(mFoaServerInterface)
                .subscribe((List<FoaStateBean> repairStateList) -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // The lambda parameter shadows the field, so this. is needed to store the
                    // result.
                    this.repairStateList = repairStateList;
                    getView().showRepairStateListUi();
                }, (Throwable e) -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // 处理掉所有通用的异常，并且处理流程正确。
                    if (ModelSourceExceptionUtils.dealCommonException(e, getView())) {
                        // Errors that the common utility already handled still switch the list to
                        // its fail state.
                        getView().showFailRepairStateListUi();
                        return;
                    }

                    // 预期的异常
                    if (e instanceof NoSuchElementException) {
                        // An empty result from the model shows the empty state rather than an
                        // error.
                        getView().showEmptyRepairStateListUi();
                    } else {
                        getView().showFailRepairStateListUi();
                        if (e instanceof ErrorCodeException) {
                            RequestStatus mRequestStatus = ((ErrorCodeException) e).getRequestStatus();
                            int mStateCode = mRequestStatus.getStateCode();
                            String mStateMsg = mRequestStatus.getStateMsg();

                            // Server error codes show their own message; anything else shows the
                            // generic load-failure text.
                            showInfo(mStateMsg);
                        } else {
                            showInfo(R.string.util_toast_failed_get_data);
                            e.printStackTrace();
                        }
                    }

                });
    }

}
