/*
 * Fetches the handover time slots for a chosen date and holds them for the view's list.
 * updateHoaSlotList shows loading, gets the logged-in user from the view, cancels any earlier
 * request and subscribes to HoaDataManager.GetHandoverHouseList. A result is stored before the
 * view redraws, so the position and size getters read the latest list. detachView cancels the
 * pending request so no callback outlives the view.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HoaDataManager;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaDate;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaSlotBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaSlotListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;

import java.util.List;
import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Class description: Presenter 负责View，及ViewState的衔接
 */
public class HoaSlotListPresenter extends BasePresenter<HoaSlotListView> {
    /**
     * Null until the first successful load, so the getters below throw NullPointerException if
     * called before showHoaSlotListUi.
     */
    List<HoaSlotBean>  mHoaSlotBeanList;
    private Subscription mSubscription;

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * A position outside the list throws IndexOutOfBoundsException, e.g. position 3 when three
     * slots were loaded.
     */
    public HoaSlotBean getHoaSlotBean8Position(int position) {
        return mHoaSlotBeanList.get(position);
    }

    public List<HoaSlotBean> getHoaSlotBeanList() {
        return mHoaSlotBeanList;
    }

    public int getHoaSlotListSize() {
        return mHoaSlotBeanList.size();
    }

    /**
     * View 回调行为
     */

    public void selectHoaSlot(int position) {
        HoaSlotBean hoaSlotBean = getHoaSlotBean8Position(position);
        getView().showSelectedHoaSlotUiAction(hoaSlotBean);
    }

    /**
     * 核心逻辑
     */

    public void updateHoaSlotList(HoaDate date, String select_date) {
        if (!this.isViewAttached()) {
            return;
        }
        getView().showLoadingHoaSlotListUi();
        UserInterface userInterface;
        try {
            userInterface = getView().getUser();
        } catch (UserNotLoginException e) {
            // Without a logged-in user no request is sent; the view shows its no-user action
            // instead.
            getView().showUserNoExistUiAction();
            return ;
        }

        // Only one request is held, so a newer date cancels the older one and its result cannot
        // overwrite the newer list.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mSubscription = HoaDataManager.GetHandoverHouseList(userInterface,date,select_date)
                .subscribe(new Action1<List<HoaSlotBean>>() {
                    @Override
                    public void call(List<HoaSlotBean> hoaSlotBeanList) {
                        // The view may have detached while the request ran; the result is then
                        // dropped without being stored.
                        if (!isViewAttached()) {
                            return;
                        }
                        mHoaSlotBeanList = hoaSlotBeanList;
                        getView().showHoaSlotListUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }


                        if (ModelSourceExceptionUtils.dealCommonException(throwable,getView())) {
                            getView().showFailHoaSlotListUi();
                            return;
                        }
                        // NoSuchElementException means no slots and shows the empty state; any
                        // other error shows the failure state and continues below.
                        if(throwable instanceof NoSuchElementException) {
                            getView().showEmptyHoaSlotListUi();
                            return;
                        } else {
                            getView().showFailHoaSlotListUi();
                        }

                        // An ErrorCodeException also shows the server's state message and then
                        // switches to the empty state; other errors are only printed.
                        if(throwable instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException)throwable).getRequestStatus();
                            int stateCode = requestStatus.getStateCode();
                            String msg = requestStatus.getStateMsg();

                            showInfo(msg);
                            getView().showEmptyHoaSlotListUi();
                        }else {
                            throwable.printStackTrace();
                        }
                    }
                });

    }
}
