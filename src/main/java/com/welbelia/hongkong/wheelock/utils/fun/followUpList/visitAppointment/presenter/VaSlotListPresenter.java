/*
 * Fetches the time slots of one date and reports the result to its view as loading, shown, empty
 * or failed. updateVaSlotList gets the user from the view, cancels any earlier request, and on
 * success stores the list in vaSlotBeans, which the getters then read by index.
 * VaSelectionPresenter creates one of these and acts as its view.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.VaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaDate;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean.VaSlotBean;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.view.inter.VaSlotListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.List;
import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

public class VaSlotListPresenter extends BasePresenter<VaSlotListView> {

    /**
     * Null until the first successful load, so the size and position getters need a load first;
     * package-private, so classes in this package can read it.
     */
    List<VaSlotBean> vaSlotBeans;
    private Subscription mSubscription;

    public int getVaSlotListSize() {
        return vaSlotBeans.size();
    }

    public List<VaSlotBean> getVaSlotBeanList() {
        return vaSlotBeans;
    }

    public VaSlotBean getVaSlotBean8Position(int position) {
        return vaSlotBeans.get(position);
    }

    /**
     *
     * @param vaDate 直接使用选中的vaDate
     */
    public void updateVaSlotList(VaDate vaDate) {
        if (!isViewAttached()) {
            return;
        }

        // Loading is shown before the user check, so a missing login ends with the no-user action
        // instead of a request.
        getView().showLoadingVaSlotListUi();

        UserInterface user = null;
        try {
            user = getView().getUser();
        } catch (UserNotLoginException e) {
            getView().showUserNoExistUiAction();
            return;
        }
        // Each call cancels the previous request and replaces mSubscription.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mSubscription = VaDataManager.GetHandoverHouseList(user, vaDate)
        //订阅模型
        .subscribe(new Action1<List<VaSlotBean>>() {
            @Override
            public void call(List<VaSlotBean> var) {
                if (!isViewAttached()) {
                    return;
                }
                // The whole list is replaced, so readers see only the latest date's slots.
                vaSlotBeans = var;
                getView().showVaSlotListUi();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                if (!isViewAttached()) {
                    return;
                }

                // Even errors the shared helper handles leave the list in its failed state.
                if (ModelSourceExceptionUtils.dealCommonException(error, getView())) {
                    getView().showFailVaSlotListUi();
                    return;
                } else {
                    // NoSuchElementException is treated as an empty slot list and gets the empty
                    // state rather than the failed one.
                    if (error instanceof NoSuchElementException) {
                        //slot list为空
                        getView().showEmptyVaSlotListUi();
                    } else if (error instanceof ErrorCodeException) {
                        RequestStatus requestStatus = ((ErrorCodeException) error)
                                .getRequestStatus();
                        requestStatus.getStateCode();
                        String stateMsg = requestStatus.getStateMsg();
                        // Server error codes show the failed state plus the server's message.
                        getView().showFailVaSlotListUi();

                        showInfo(stateMsg);
                    } else {
                        getView().showFailVaSlotListUi();
                        error.printStackTrace();
                    }
                }
            }
        });

    }

    public void selectVaSlot(int position) {

        // Needs a loaded list and a position inside it, since List.get throws otherwise.
        VaSlotBean vaSlotBean8Position = getVaSlotBean8Position(position);
        getView().showSelectedVaSlotUiAction(vaSlotBean8Position);

    }

    // ================================================================================
    //
    // LifeCycle
    //
    // ================================================================================

    @Override
    public void detachView(boolean retainInstance) {
        // Releases the view, then cancels a request that is still running; the callbacks also
        // check isViewAttached.
        super.detachView(retainInstance);

        //取消rx的订阅
        if (mSubscription != null) {
            if (!mSubscription.isUnsubscribed()) {
                mSubscription.unsubscribe();
            }
        }

    }
}
