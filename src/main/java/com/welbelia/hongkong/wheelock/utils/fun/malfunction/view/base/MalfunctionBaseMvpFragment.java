/*
 * Serves as an MVP base fragment that implements the picker and user-authority interfaces by
 * forwarding every call to its host MalfunctionBaseActivity. The host is cast and stored in
 * onAttach without a type check, so any call made before onAttach or on a host of another type
 * fails. Picker Observables come straight from the host, so their subscriber handling and cancel
 * errors are the host's.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.Module.moduleImpl.view.base.CaBaseMvpFragment;
import com.welbelia.Module.moduleImpl.view.inter.DateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.BoundedDateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.BaseView;

import org.joda.time.DateTime;

import rx.Observable;

/**
 * Fragment 维修模块基本组件
 *
 * @param <V> 视图类型
 * @param <P> Presenter 类型
 */

public abstract class MalfunctionBaseMvpFragment<V extends BaseView, P extends BasePresenter<V>> extends CaBaseMvpFragment<V, P> implements BoundedDateTimePickerView, DateTimePickerView, UserBadAuthorityView<UserInterface> {

    /**
     * Set in onAttach; every forwarding method below uses it, with no null check.
     */
    private MalfunctionBaseActivity mContainerView;

    public MalfunctionBaseMvpFragment() {
    }

    @Override
    public Observable<DateTime> showDatePickerUiAction(DateTime date, DateTime minDate, DateTime maxDate) {
        // Unlike MalfunctionBaseFragment, there is no check on the current activity, so this
        // always goes to the cached host.
        return mContainerView.showDatePickerUiAction(date, minDate, maxDate);
    }

    @Override
    public Observable<DateTime> showDateTimePickerUiAction(DateTime date, DateTime minDateTime, DateTime maxDateTime) {
        return mContainerView.showDateTimePickerUiAction(date, minDateTime, maxDateTime);
    }

    @Override
    public Observable<DateTime> showTimePickerUiAction(DateTime time, DateTime minTime, DateTime maxTime) {
        return mContainerView.showTimePickerUiAction(time, minTime, maxTime);
    }

    /**
     * The one-argument overloads reach the host's unbounded pickers, which pass null for both
     * limits.
     */
    @Override
    public Observable<DateTime> showDatePickerUiAction(DateTime dateTime) {
        return mContainerView.showDatePickerUiAction(dateTime);
    }

    @Override
    public Observable<DateTime> showDateTimePickerUiAction(DateTime datetime) {
        return mContainerView.showDateTimePickerUiAction(datetime);
    }

    @Override
    public Observable<DateTime> showTimePickerUiAction(DateTime date) {
        return mContainerView.showTimePickerUiAction(date);
    }

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        // Propagates UserNotLoginException from the host when MalfunctionModule holds no clerk.
        return mContainerView.getUser_2();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Throws ClassCastException if the host is not a MalfunctionBaseActivity.
        mContainerView = (MalfunctionBaseActivity) activity;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void showIdentityInvalidationUiAction(String message) {
        // Each authority callback runs the host's dialog or logout logic, so the host decides the
        // user-facing behaviour.
        mContainerView.showIdentityInvalidationUiAction(message);
    }

    @Override
    public void showKickOutUiAction(String message) {
        mContainerView.showKickOutUiAction(message);
    }

    @Override
    public void showPermissionRejectUiAction(String message) {
        mContainerView.showPermissionRejectUiAction(message);
    }

    @Override
    public Observable<UserInterface> showUserLoginUiAction() {//activity中有该方法
        return mContainerView.showUserLoginUiAction();
    }

    @Override
    public void showUserNoExistUiAction() {
        mContainerView.showUserNoExistUiAction();
    }
}
