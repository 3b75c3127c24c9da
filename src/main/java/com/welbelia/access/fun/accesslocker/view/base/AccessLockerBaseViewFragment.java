/*
 * Abstract variant of the access locker base fragment without the date and time picker methods. It
 * binds the host as an AccessLockerContainerView in onAttach and forwards login and
 * authority-failure UI requests to it. On view creation it resets the shared title bar and
 * registers itself as the container's current fragment. The delegating methods require onAttach to
 * have run first, because mContainerView is null until then.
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
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.access.fun.accesslocker.view.inter.AccessLockerBaseView;
import com.welbelia.access.fun.accesslocker.view.inter.AccessLockerContainerView;
import com.welbelia.access.fun.accesslocker.view.inter.AccessLockerTitleBarView;

import rx.Observable;

public abstract class AccessLockerBaseViewFragment extends CaBaseViewFragment implements UserBadAuthorityView<UserInterface>, AccessLockerBaseView {

    /**
     * Host activity cast in onAttach; null before attach.
     */
    protected AccessLockerContainerView mContainerView;
    /**
     * Null when the container supplies no title bar; fetched again on each onViewCreated.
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
        // Throws with the shared message when the host does not implement the container interface.
        if (!(activity instanceof AccessLockerContainerView)) {
            throw new RuntimeException(AccessLockerContainerView.WARM_NEED_TO_IN_FRAGMENT_ACTIVITY);
        }
        mContainerView = (AccessLockerContainerView) activity;
        // Also requires the host to be a FragmentActivity, otherwise this cast throws
        // ClassCastException.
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
        mToolBarManager = mContainerView.getAccessLockerToolBarView();
        if (mToolBarManager != null){
            mToolBarManager.renew();
        }
        // Registered on every view creation, so returning from the back stack makes this page
        // current again.
        mContainerView.setCurrentFragment(AccessLockerBaseViewFragment.this);
        super.onViewCreated(view, savedInstanceState);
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
    public Observable<UserInterface> showUserLoginUiAction() {
        return mContainerView.showUserLoginUiAction();
    }

    @Override
    public void showUserNoExistUiAction() {
        mContainerView.showUserNoExistUiAction();
    }
}
