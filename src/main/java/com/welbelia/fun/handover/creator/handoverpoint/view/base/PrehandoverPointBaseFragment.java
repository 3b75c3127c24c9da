/*
 * Base fragment for the handover point pages, including the date, time and date-time picker
 * actions. In onAttach it binds to the hosting activity as a PrehandoverPointContainerView and
 * takes that activity's support FragmentManager. Authority, kick-out, login, user and picker
 * requests are forwarded to that container unchanged. In onViewCreated it takes the shared
 * toolbar, resets it, and registers itself as the container's current fragment, which is how it
 * receives back presses and activity results. Every delegating method relies on onAttach having
 * set mContainerView first.
 */
package com.welbelia.fun.handover.creator.handoverpoint.view.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.Module.moduleImpl.view.base.CaBaseViewFragment;
import com.welbelia.Module.moduleImpl.view.inter.BoundedDateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.prehandoverpoint.view.inter.PrehandoverPointBaseView;
import com.welbelia.fun.handoverv2.prehandoverpoint.view.inter.PrehandoverPointContainerView;
import com.welbelia.fun.handoverv2.prehandoverpoint.view.inter.PrehandoverPointTitleBarView;

import org.joda.time.DateTime;

import rx.Observable;

public class PrehandoverPointBaseFragment extends CaBaseViewFragment implements BoundedDateTimePickerView, UserBadAuthorityView<UserInterface>, PrehandoverPointBaseView {

    // toolbar
    protected PrehandoverPointTitleBarView mToolBarManager;

    // 容器视图
    protected PrehandoverPointContainerView mContainerView;

    public static final  String ARG_PrehandoverPointId = "ARG_PrehandoverPointId";

    public PrehandoverPointContainerView getContainerView() {
        return mContainerView;
    }

    public PrehandoverPointTitleBarView getToolBarManager() {
        return mToolBarManager;
    }

    /**
     * Each UI action below is passed straight to the container with its prompt, so the hosting
     * activity decides how it is shown.
     */
    @Override
    public void showUserNoExistUiAction() {
        mContainerView.showUserNoExistUiAction();
    }

    @Override
    public void showIdentityInvalidationUiAction(String prompt) {
        mContainerView.showIdentityInvalidationUiAction(prompt);
    }

    @Override
    public void showKickOutUiAction(String prompt) {
        mContainerView.showKickOutUiAction(prompt);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement the container interface or attaching fails with a
        // RuntimeException; the cast on the next line also requires the host to be a
        // FragmentActivity.
        if (activity instanceof PrehandoverPointContainerView) {
            mContainerView = (PrehandoverPointContainerView) activity;
            mFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        } else {
            throw new RuntimeException("该fragment所在的activity必须继承自FragmentActivity，且实现PrehandoverPointContainerView接口");
        }
    }

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        return mContainerView.getUser();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showPermissionRejectUiAction(String prompt) {
        mContainerView.showPermissionRejectUiAction(prompt);
    }

    @Override
    public Observable<UserInterface> showUserLoginUiAction() {
        return mContainerView.showUserLoginUiAction();
    }

    /**
     * The date and time bounds are passed through unchanged, and the caller subscribes to the
     * container's Observable to get the chosen DateTime.
     */
    @Override
    public Observable<DateTime> showTimePickerUiAction(DateTime dateTime, DateTime minDateTime,
                                                       DateTime maxDateTime) {
        return mContainerView.showTimePickerUiAction(dateTime, minDateTime, maxDateTime);
    }

    @Override
    public Observable<DateTime> showDatePickerUiAction(DateTime dateTime, DateTime minDateTime, DateTime maxDateTime) {
        return mContainerView.showDatePickerUiAction(dateTime, minDateTime, maxDateTime);
    }

    @Override
    public Observable<DateTime> showDateTimePickerUiAction(DateTime dateTime, DateTime minDateTime,
                                                           DateTime maxDateTime) {
        return mContainerView.showDateTimePickerUiAction(dateTime, minDateTime, maxDateTime);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        // The container may return no toolbar, in which case the reset is skipped.
        mToolBarManager = mContainerView.getPrehandoverPointToolBarView();
        if (mToolBarManager != null) {
            // renew restores the back icon and hides the save button, so toolbar state left by the
            // previous page does not carry over; the title and click listeners are left as they
            // are.
            mToolBarManager.renew();
        }

        // Registers this fragment before the superclass handles the view, replacing any page
        // registered earlier.
        mContainerView.setCurrentFragment(this); // 将当前fragment设置为container的成员变量

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
