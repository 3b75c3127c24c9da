/*
 * Serves as a base fragment that forwards user and authority calls to its host
 * MalfunctionBaseActivity. The host is cast and stored in onAttach, so those calls need onAttach
 * to have run and throw a ClassCastException if the host is another type. The picker methods
 * instead check the current activity each time and return an empty Observable when it is not a
 * MalfunctionBaseActivity. A static helper classifies single chars by code range.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.Module.moduleImpl.view.base.CaBaseViewFragment;
import com.welbelia.Module.moduleImpl.view.inter.BoundedDateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;

import org.joda.time.DateTime;

import rx.Observable;

/**
 * activity - fragment 维修模块基本组件
 */

public abstract class MalfunctionBaseFragment extends CaBaseViewFragment implements BoundedDateTimePickerView, UserBadAuthorityView<UserInterface> {
    /**
     * 容器
     */
    private MalfunctionBaseActivity mContainerView;

    public MalfunctionBaseFragment() {
    }

    /**
     * 判断字符是否可能为表情字符：除 0、\t、\n、\r 外的控制字符以及 0xD800 及以上的字符返回 true
     */
    public static boolean isEmojiCharacter(char codePoint) {
        // && binds tighter than ||, so the first group needs both "not 0, tab, LF or CR" and
        // "below 0x20 or above 0xD7FF". For example, 0x1F gives true, 0x0A gives false, 0x41 ('A')
        // gives false, and 0xD83D (half of a surrogate pair) gives true. Chars from 0xE000 to
        // 0xFFFD give true through either branch.
        return (codePoint != 0x0) && (codePoint != 0x9) && (codePoint != 0xA) &&
                (codePoint != 0xD) && ((codePoint < 0x20) || (codePoint > 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF));
    }

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        // Depends on mContainerView, which is set in onAttach; called earlier it would dereference
        // null.
        return mContainerView.getUser_2();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException when the fragment is attached to an activity that is not a
        // MalfunctionBaseActivity.
        mContainerView = (MalfunctionBaseActivity) activity;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    @Override
    public Observable<DateTime> showDatePickerUiAction(DateTime date, DateTime minDate, DateTime maxDate) {
        if (getActivity() instanceof MalfunctionBaseActivity) {
            // Uses getActivity() rather than the cached host, so the check reflects the current
            // attachment.
            return ((MalfunctionBaseActivity) getActivity()).showDatePickerUiAction(date, minDate, maxDate);
        }
        // An empty Observable completes without a value or an error, so subscribers see neither a
        // pick nor a cancel.
        return Observable.empty();
    }

    @Override
    public Observable<DateTime> showDateTimePickerUiAction(DateTime date, DateTime minDateTime, DateTime maxDateTime) {
        if (getActivity() instanceof MalfunctionBaseActivity) {
            return ((MalfunctionBaseActivity) getActivity()).showDateTimePickerUiAction(date, minDateTime, maxDateTime);
        }
        return Observable.empty();
    }

    @Override
    public void showIdentityInvalidationUiAction(String message) {
        // The message is passed on, but the host's handler does not use it.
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
    public Observable<DateTime> showTimePickerUiAction(DateTime time, DateTime minTime, DateTime maxTime) {
        if (getActivity() instanceof MalfunctionBaseActivity) {
            return ((MalfunctionBaseActivity) getActivity()).showTimePickerUiAction(time, minTime, maxTime);
        }
        return Observable.empty();
    }

    @Override
    public Observable<UserInterface> showUserLoginUiAction() {
        // Returns the host's Observable, which emits at once when a clerk is already logged in.
        return mContainerView.showUserLoginUiAction();
    }

    @Override
    public void showUserNoExistUiAction() {
        mContainerView.showUserNoExistUiAction();
    }
}
