/*
 * Shows a floor list that the caller hands in and keeps the unit list in step with the selected
 * floor. updateFloorList stores the list, asks the view to draw it and selects index 0. Selecting
 * a floor passes that floor's units to an inner UnitListPresenter, whose view is this presenter.
 * The unit view callbacks are forwarded unchanged to the FloorListView, so one screen shows both
 * lists.
 */
package com.welbelia.basic.fun.locationSelection.floor.presenter;

import androidx.annotation.Nullable;

import com.welbelia.basic.fun.locationSelection.floor.model.bean.FloorBean;
import com.welbelia.basic.fun.locationSelection.floor.view.inter.FloorListView;
import com.welbelia.basic.fun.locationSelection.unit.model.bean.UnitBean;
import com.welbelia.basic.fun.locationSelection.unit.presenter.UnitListPresenter;
import com.welbelia.basic.fun.locationSelection.unit.view.inter.UnitListView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.model.exception.ErrorCodeException;
import com.welbelia.utils.mvp.utils.ModelSourceExceptionUtils;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class FloorListPresenter extends BasePresenter<FloorListView>
        implements UnitListView {

    /**
     * Null until updateFloorList delivers with a view attached; several getters below rely on
     * this.
     */
    List<FloorBean> floorBeans;

    private Subscription mSubscription;

    private FloorBean mSelectedFloorBean;

    private UnitListPresenter mUnitListPresenter;

    public FloorListPresenter() {
        mUnitListPresenter = new UnitListPresenter();

    }

    @Override public void detachView(boolean cleanView) {
        mUnitListPresenter.detachView(cleanView);
        super.detachView(cleanView);

        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    @Override public void attachView(FloorListView view) {
        super.attachView(view);
        mUnitListPresenter.attachView(this);
    }


    /**
     * When nothing has been loaded, a new empty list comes back, so adding to it changes nothing
     * held here.
     */
    public List<FloorBean> getFloorBeanList() {
        if (this.floorBeans == null) {
            return new ArrayList<>();
        }

        return this.floorBeans;
    }

    /**
     * Precondition: call only after a list has been loaded, since the field is dereferenced
     * without a null check.
     */
    public int getFloorListSize() {

        return floorBeans.size();

    }

    /**
     * A null or empty list gives null; any other position goes straight to List.get, so an index
     * out of range throws IndexOutOfBoundsException instead of returning null.
     */
    @Nullable
    public FloorBean getFloorBean8Position(int position) {

        if (floorBeans == null || floorBeans.size() == 0) {
            return null;
        }

        return floorBeans.get(position);

    }


    /**
     * The list is not fetched here; Observable.just with no scheduler delivers it on the calling
     * thread, so storing, drawing and selecting floor 0 all finish before this method returns.
     */
    public void updateFloorList(ArrayList<FloorBean> floorBeanHistoryArrayList) {
        if (!isViewAttached()) {
            return;
        }


        ArrayList<FloorBean> requestArg = floorBeanHistoryArrayList;

        mSubscription = Observable.just(requestArg)

                .subscribe
                        (new Action1<List<FloorBean>>() {
                            @Override public void call(List<FloorBean> floorBeans) {

                                if (!isViewAttached()) {
                                    return;
                                }

                                FloorListPresenter.this.floorBeans = floorBeans;

                                getView().showFloorListUi();

                                // Selects the first floor by default; with an empty list the
                                // selection is null and the unit list gets an empty list.
                                selectFloor(0);
                            }
                        }, new Action1<Throwable>() {
                            @Override public void call(Throwable throwable) {
                                if (!isViewAttached()) {
                                    return;
                                }
                                // Uses the same error order as the other floor presenters: common
                                // exceptions, then an empty result, then a failure with a server
                                // or generic message.
                                if (ModelSourceExceptionUtils.dealCommonException(throwable,
                                        getView())) {

                                    getView().showFailFloorListUi();


                                    return;
                                }

                                if (throwable instanceof NoSuchElementException) {

                                    getView().showEmptyFloorListUi();
                                    return;
                                }

                                getView().showFailFloorListUi();

                                if (throwable instanceof ErrorCodeException) {
                                    RequestStatus requestStatus = ((ErrorCodeException) throwable)
                                            .getRequestStatus();
                                    int stateCode = requestStatus.getStateCode();
                                    String stateMsg = requestStatus.getStateMsg();

                                    showInfo(stateMsg);
                                    return;
                                }
                                showInfo(R.string.util_toast_failed_get_data);
                                throwable.printStackTrace();
                            }
                        });

    }

    public FloorBean getSelectedFloorBean() {
        return mSelectedFloorBean;
    }

    public UnitListPresenter getUnitListPresenter() {
        return mUnitListPresenter;
    }

    /**
     * Calls the view without an attached check, so a view must be attached; the selection is
     * stored before the view and unit list are updated.
     */
    public void selectFloor(int position) {

        mSelectedFloorBean = getFloorBean8Position(position);

        getView().showSelectedFloorUiAction(mSelectedFloorBean);

        ArrayList<UnitBean> unitBeans = new ArrayList<>();

        if (mSelectedFloorBean != null) {
            // The floor's own unit list is passed on as is, including a null one.
            unitBeans = mSelectedFloorBean.getUnitInfo();
        }
        mUnitListPresenter.updateUnitList(unitBeans);
    }

    /**
     * The unit view callbacks below all forward straight to the floor list view and need an
     * attached view.
     */
    @Override public void showUnitListUi() {
        getView().showUnitListUi();

    }

    @Override public void showEmptyUnitListUi() {
        getView().showEmptyUnitListUi();
    }

    @Override public void showFailUnitListUi() {
        getView().showFailUnitListUi();
    }

    @Override public void showSelectedUnitUiAction(UnitBean unitBean) {
        getView().showSelectedUnitUiAction(unitBean);
    }
}
