/*
 * Loads the list of handover appointment records and hands it to the view. updateRepairStateList
 * sets the title, shows loading only when no list has been loaded yet, cancels any pending request
 * and subscribes to HoaStateDataModel. A result is stored in mHoaStateBeanList before the view is
 * told to redraw, and the position and size getters read from it. Errors are mapped to failure or
 * empty states, and detachView cancels the pending request.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HandoverAppointmentServerInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.HoaStateDataModel;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaStateBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter.HoaStateListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.List;
import java.util.NoSuchElementException;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Class description: Presenter 负责View，及ViewState的衔接
 */
public class HoaStateListPresenter extends BasePresenter<HoaStateListView> {
    private Subscription mSubscription;

    /**
     * One model per presenter, created with it and used for every request.
     */
    private HoaStateDataModel mHoaStateDataModel = new HoaStateDataModel();
    /**
     * Null until the first successful load; the getters below throw NullPointerException if called
     * before showRepairStateListUi.
     */
    List<HoaStateBean> mHoaStateBeanList;


    private HoaStateDataModel getHoaStateDataModel() {
        return mHoaStateDataModel;
    }
    @NonNull
    @StringRes
    private int getTitleStringResId() {
        return R.string.hoa_record_title_string;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }


    /**
     * A position outside the list throws IndexOutOfBoundsException, e.g. position 5 when five
     * records were loaded.
     */
    public HoaStateBean getHoaStateBean8Position(int position) {
        return mHoaStateBeanList.get(position);
    }

    public List<HoaStateBean> getHoaStateBeanList() {
        return mHoaStateBeanList;
    }

    public int getRepairStateListSize() {
        return mHoaStateBeanList.size();
    }

    /**
     * View 回调行为
     */

    public void selectRepairState(int position) {
        HoaStateBean hoaStateBean = getHoaStateBean8Position(position);
        getView().showSelectedRepairStateUiAction(hoaStateBean);
    }

    /**
     * 核心逻辑
     */

    public void updateRepairStateList() {

        // The title id is resolved before the attachment check, but the title is only shown when a
        // view is attached.
        @StringRes int titleStringResourceId = getTitleStringResId();

        if ( !this.isViewAttached() ) {
            return ;
        }

        getView().showTitleUi(titleStringResourceId);
        // On a reload the previous list stays on screen instead of being replaced by the loading
        // state.
        if(mHoaStateBeanList == null) {
            getView().showLoadingRepairStateListUi();
        }
        HandoverAppointmentServerInterface.GetHoaStateListArg arg = new HandoverAppointmentServerInterface.GetHoaStateListArg("");
        // Only the latest subscription is held, so an earlier one is cancelled before it is
        // replaced.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        mSubscription = getHoaStateDataModel().getRepairStateListObservable(arg)
                .subscribe(new Action1<List<HoaStateBean>>() {
                    @Override
                    public void call(List<HoaStateBean> hoaStateBeanList) {
                        // A result arriving after detach is dropped and not stored.
                        if (!isViewAttached()) {
                            return;
                        }
                        mHoaStateBeanList = hoaStateBeanList;
                        getView().showRepairStateListUi();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }

                        // Common errors handled by ModelSourceExceptionUtils end here with the
                        // failure state.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable,getView())) {
                            getView().showFailRepairStateListUi();
                            return;
                        }
                        // NoSuchElementException means no records and shows the empty state; any
                        // other error first shows the failure state.
                        if(throwable instanceof NoSuchElementException) {
                            getView().showEmptyRepairStateListUi();
                            return;
                        } else {
                            getView().showFailRepairStateListUi();
                        }

                        if(throwable instanceof ErrorCodeException) {
                            RequestStatus requestStatus = ((ErrorCodeException)throwable).getRequestStatus();
                            int stateCode = requestStatus.getStateCode();
                            String msg = requestStatus.getStateMsg();

                            // State code 2003 switches the view to the empty state; any other code
                            // shows the server's message.
                            if(stateCode == 2003) {
                                getView().showEmptyRepairStateListUi();
                            } else {
                                showInfo(msg);
                            }

                        }else {
                            // Errors that are not ErrorCodeException show a generic data failure
                            // toast and are printed.
                            showInfo(R.string.util_toast_failed_get_data);
                            throwable.printStackTrace();
                        }
                    }
                });
    }
}
