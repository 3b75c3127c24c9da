/*
 * Abstract variant of the property base fragment without the bounded date/time picker delegation.
 * It attaches to a host that must implement MyPropertyContainerView and takes the host's fragment
 * manager. When its view is created it resets the host's title bar and registers itself as the
 * host's current fragment. Login, kick-out, identity and permission prompts are forwarded to the
 * host, so they rely on onAttach having stored it.
 */
package com.welbelia.basic.fun.myproperty.view.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.Module.moduleImpl.view.base.CaBaseViewFragment;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.basic.fun.myproperty.view.inter.MyPropertyBaseView;
import com.welbelia.basic.fun.myproperty.view.inter.MyPropertyContainerView;
import com.welbelia.basic.fun.myproperty.view.inter.MyPropertyTitleBarView;

import rx.Observable;

public abstract class MyPropertyBaseViewFragment extends CaBaseViewFragment implements
        UserBadAuthorityView<UserInterface>
        , MyPropertyBaseView {

    protected MyPropertyTitleBarView mToolBarManager;

    protected MyPropertyContainerView mContainerView;

    public MyPropertyContainerView getContainerView() {
        return mContainerView;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Fails fast with the host-contract message instead of leaving mContainerView null for the
        // delegating methods.
        if (context instanceof MyPropertyContainerView) {
            mContainerView = (MyPropertyContainerView) context;
        } else {
            throw new RuntimeException(MyPropertyContainerView.WARM_NEED_TO_IN_FRAGMENT_ACTIVITY);
        }
        mFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The container contract marks this as nullable, so the renew call is guarded.
        mToolBarManager = mContainerView.getMyPropertyToolBarView();
        if (mToolBarManager != null) {
            mToolBarManager.renew();
        }
        // Set before super.onViewCreated runs, so the host's current fragment is updated ahead of
        // any superclass view setup.
        mContainerView.setCurrentFragment(this);
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void showPermissionRejectUiAction(String action) {
        mContainerView.showPermissionRejectUiAction(action);
    }


    @Override
    public Observable<UserInterface> showUserLoginUiAction() {
        return mContainerView.showUserLoginUiAction();
    }

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        // Declared to throw UserNotLoginException; the host's exception passes through.
        return mContainerView.getUser();
    }

    @Override
    public void showIdentityInvalidationUiAction(String action) {
        mContainerView.showIdentityInvalidationUiAction(action);
    }

    @Override
    public void showKickOutUiAction(String action) {
        mContainerView.showKickOutUiAction(action);
    }

    @Override
    public void showUserNoExistUiAction() {
        mContainerView.showUserNoExistUiAction();
    }


    public MyPropertyTitleBarView getToolBarManager() {
        return mToolBarManager;
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }
}
