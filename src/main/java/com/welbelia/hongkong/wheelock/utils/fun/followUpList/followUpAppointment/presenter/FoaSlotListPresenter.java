/*
 * Loads and holds the slot list for one date on behalf of a FoaSlotListView, which is
 * FoaSelectionPresenter on the selection screen. updateFoaSlotList shows a loading state, resolves
 * the logged-in user, cancels any earlier request and subscribes to
 * FoaDataManager.GetHandoverHouseList. A result replaces foaSlotBeanList and signals
 * showFoaSlotListUi, while failures are mapped to empty or fail states. The list accessors read
 * foaSlotBeanList, which stays null until the first successful response.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.FoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaDate;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean.FoaSlotBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.view.inter.FoaSlotListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.List;
import java.util.NoSuchElementException;

import rx.Subscription;

public class FoaSlotListPresenter extends BasePresenter<FoaSlotListView> {
    /**
     * Package-visible and null until a response arrives; getFoaSlotListSize and the other
     * accessors assume it has been set.
     */
    List<FoaSlotBean> foaSlotBeanList;
    private Subscription mSubscription;


    /****************************************
     * 界面需要的接口开始：
     ****************************************/
    public int getFoaSlotListSize() {
        return foaSlotBeanList.size();
    }
    public List<FoaSlotBean> getFoaSlotBeanList() {
        return foaSlotBeanList;
    }
    public FoaSlotBean getFoaSlotBean8Position(int position) {
        return foaSlotBeanList.get(position);
    }

    /**
     * Passes the bean at this position back to the view; the position must lie inside the current
     * list.
     */
    public void selectFoaSlot(int position) {
        FoaSlotBean mFoaSlotBean = getFoaSlotBean8Position(position);
        getView().showSelectedFoaSlotUiAction(mFoaSlotBean);
    }
    /****************************************
     * 界面需要的接口结束
     ****************************************/


    @Override
    public void detachView(boolean retainInstance) {
        // The view is detached first, then any running request is cancelled so no further result
        // is delivered.
        super.detachView(retainInstance);
        // 如果请求在进行中，正式结束
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }

    }

    public void updateFoaSlotList(FoaDate foaDate) {
        // 正式检测界面在不在
        if (!isViewAttached()) {
            return;
        }

        // Loading is shown before the user check, so a missing login moves from loading straight
        // to showUserNoExistUiAction.
        getView().showLoadingFoaSlotListUi();

        FoaSlotListView foaSlotListView = (FoaSlotListView) getView();
        UserInterface mUser;
        try {
            mUser = foaSlotListView.getUser();
        } catch (UserNotLoginException e) {
            getView().showUserNoExistUiAction();
            return;
        }

        // Each call cancels the previous request and replaces mSubscription.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mSubscription = FoaDataManager
                .GetHandoverHouseList(mUser, foaDate)
                .subscribe((List<FoaSlotBean> _foaSlotBeansList) -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // The new list replaces the old one whole; nothing is merged.
                    FoaSlotListPresenter.this.foaSlotBeanList = _foaSlotBeansList;
                    getView().showFoaSlotListUi();
                }, (Throwable e) -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // 处理掉所有通用的异常，并且处理流程正确。
                    if (ModelSourceExceptionUtils.dealCommonException(e, getView())) {
                        // Errors that the common utility already handled still leave the list in
                        // its fail state.
                        getView().showFailFoaSlotListUi();
                        return;
                    }
                    // 预期的异常
                    if (e instanceof NoSuchElementException) {
                        // An empty sequence from the model is treated as having no slots rather
                        // than as an error.
                        getView().showEmptyFoaSlotListUi();
                    } else {
                        getView().showFailFoaSlotListUi();

                        if (e instanceof ErrorCodeException) { // 自定义的一些错误码
                            RequestStatus mRequestStatus = ((ErrorCodeException) e).getRequestStatus();
                            int mStateCode = mRequestStatus.getStateCode();
                            String mStateMsg = mRequestStatus.getStateMsg();

                            // Error-code failures show the server's message; other errors are only
                            // printed.
                            FoaSlotListPresenter.this.showInfo(mStateMsg);
                        } else {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
