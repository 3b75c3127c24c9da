/*
 * Base fragment for pages hosted in the access locker activity. In onAttach it binds the host
 * activity as an AccessLockerContainerView, and it forwards every picker, login and
 * authority-failure UI request to that container. When its view is created, it takes the shared
 * title bar from the container, resets it, and registers itself as the container's current
 * fragment. The delegating methods assume onAttach has already run, because mContainerView stays
 * null until then.
 */
package com.welbelia.access.fun.accesslocker.view.base;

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
import com.welbelia.access.fun.accesslocker.view.inter.AccessLockerBaseView;
import com.welbelia.access.fun.accesslocker.view.inter.AccessLockerContainerView;
import com.welbelia.access.fun.accesslocker.view.inter.AccessLockerTitleBarView;

import org.joda.time.DateTime;

import rx.Observable;

public class AccessLockerBaseFragment extends CaBaseViewFragment implements BoundedDateTimePickerView,UserBadAuthorityView<UserInterface>,AccessLockerBaseView{

    public final static String ARG_AccessLockerId = "ARG_AccessLockerId";
    /**
     * Set in onAttach to the host activity and null before attach, so getUser and the show methods
     * throw NullPointerException if called earlier.
     */
    protected AccessLockerContainerView mContainerView;
    /**
     * Read again from the container on each onViewCreated; it can be null when the container
     * supplies no title bar, so callers must check it before use.
     */
    protected AccessLockerTitleBarView mToolBarManager;

    public AccessLockerContainerView getContainerView() {
        return mContainerView;
    }

    public AccessLockerTitleBarView getToolBarManager() {
        return mToolBarManager;
    }

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        return mContainerView.getUser();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast with the shared message constant when the host does not implement the
        // container interface, instead of failing at a later call.
        if (!(activity instanceof AccessLockerContainerView)) {
            throw new RuntimeException(AccessLockerContainerView.WARM_NEED_TO_IN_FRAGMENT_ACTIVITY);
        }
        mContainerView = (AccessLockerContainerView) activity;
        // The cast also requires the host to be a FragmentActivity; a host that implements the
        // interface without extending it throws ClassCastException here. The support manager is
        // stored in the inherited mFragmentManager.
        mFragmentManager = ((FragmentActivity)mContainerView).getSupportFragmentManager();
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
        // Calling renew on the shared bar clears what the previous page set, such as a visible
        // save button, before this page customizes it.
        mToolBarManager = mContainerView.getAccessLockerToolBarView();
        if (mToolBarManager != null){
            mToolBarManager.renew();
        }
        // Runs on every view creation, so a page shown again from the back stack becomes the
        // current fragment again.
        mContainerView.setCurrentFragment(AccessLockerBaseFragment.this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public Observable<DateTime> showDatePickerUiAction(DateTime litmits, DateTime minLitmit, DateTime maxLitmit) {
        // Each of the three picker methods passes the value and both bounds unchanged to the
        // container and returns the container's Observable of the chosen DateTime.
        return mContainerView.showDatePickerUiAction(litmits,minLitmit,maxLitmit);
    }

    @Override
    public Observable<DateTime> showDateTimePickerUiAction(DateTime litmits, DateTime minLitmit, DateTime maxLitmit) {
        return mContainerView.showDateTimePickerUiAction(litmits,minLitmit,maxLitmit);
    }

    @Override
    public void showIdentityInvalidationUiAction(String additionMessage) {
        mContainerView.showIdentityInvalidationUiAction(additionMessage);
    }

    @Override
    public void showKickOutUiAction(String additionMessage) {
        mContainerView.showKickOutUiAction(additionMessage);
    }

    @Override
    public void showPermissionRejectUiAction(String additionMessage) {
        mContainerView.showPermissionRejectUiAction(additionMessage);
    }

    @Override
    public Observable<DateTime> showTimePickerUiAction(DateTime litmits, DateTime minLitmit, DateTime maxLitmit) {
        return mContainerView.showTimePickerUiAction(litmits,minLitmit,maxLitmit);
    }

    @Override
    public Observable<UserInterface> showUserLoginUiAction() {
        return mContainerView.showUserLoginUiAction();
    }

    @Override
    public void showUserNoExistUiAction() {
        mContainerView.showUserNoExistUiAction();
    }

}
