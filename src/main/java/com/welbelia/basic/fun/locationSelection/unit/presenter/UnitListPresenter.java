/*
 * Holds a list of units passed in by the caller, shows it, and tracks which unit is selected.
 * updateUnitList wraps the given list in a one-item observable that delivers it at once. The
 * success path stores the list, asks the view to show it and selects position 0. The getters read
 * the stored list, treating null as empty, and selectUnit hands the chosen bean to the view.
 * Errors are sorted the same way as in the other unit presenters.
 */
package com.welbelia.basic.fun.locationSelection.unit.presenter;

import androidx.annotation.Nullable;

import com.welbelia.basic.fun.locationSelection.unit.model.bean.UnitBean;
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

public class UnitListPresenter extends BasePresenter<UnitListView> {

    /**
     * Null until the first updateUnitList with an attached view; the getters below treat null as
     * an empty list.
     */
    List<UnitBean> unitList;
    private Subscription mSubscription;

    /**
     * Set by selectUnit, and null when the list is null or empty.
     */
    private UnitBean mSelectedUnitBean;

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    /**
     * 获取选取的巡逻地点信息
     */
    public UnitBean getSelectedUnitBean() {
        return mSelectedUnitBean;
    }

    /**
     * Returns null only when the list is missing or empty; otherwise the position goes straight to
     * List.get, so it must lie between 0 and size minus 1.
     */
    @Nullable
    public UnitBean getUnitBean8Position(int position) {
        if (unitList == null || unitList.size() == 0) {
            return null;
        }
        return unitList.get(position);
    }

    public List<UnitBean> getUnitBeanList() {
        if (unitList == null) {
            // The new empty list is not stored, so anything added to it does not reach the
            // presenter.
            return new ArrayList<>();
        }
        return unitList;
    }

    public int getUnitListSize() {
        return unitList == null ? 0 : unitList.size();
    }

    /**
     * Call only with a view attached, because the view is used without a check; a null selection
     * is still passed on to the view.
     */
    public void selectUnit(int position) {
        mSelectedUnitBean = getUnitBean8Position(position);

        getView().showSelectedUnitUiAction(mSelectedUnitBean);
    }

    public void updateUnitList(ArrayList<UnitBean> unitBeanList) {
        if (!isViewAttached()) {
            return;
        }

        // Observable.just emits synchronously on subscribe, so the success handler has already run
        // by the time mSubscription is assigned.
        mSubscription = Observable
                .just(unitBeanList)
                .subscribe(new Action1<List<UnitBean>>() {
                    @Override
                    public void call(List<UnitBean> unitBeanList) {
                        if (!isViewAttached()) {
                            return;
                        }
                        UnitListPresenter.this.unitList = unitBeanList;
                        getView().showUnitListUi();
                        // Makes the first unit the default selection; on an empty list this
                        // selects null.
                        selectUnit(0);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (!isViewAttached()) {
                            return;
                        }

                        // RxJava passes exceptions thrown inside the success handler to this
                        // handler, where they are sorted like the other unit presenters' errors.
                        if (ModelSourceExceptionUtils.dealCommonException(throwable, getView())) {
                            getView().showFailUnitListUi();
                        } else if (throwable instanceof NoSuchElementException) {
                            getView().showEmptyUnitListUi();

                        } else {
                            getView().showFailUnitListUi();
                            if (throwable instanceof ErrorCodeException) {
                                RequestStatus status = ((ErrorCodeException) throwable).getRequestStatus();
                                int code = status.getStateCode();
                                String msg = status.getStateMsg();
                                showInfo(msg);
                            } else {
                                showInfo(R.string.util_toast_failed_get_data);
                                throwable.printStackTrace();
                            }
                        }
                    }
                });
    }
}
