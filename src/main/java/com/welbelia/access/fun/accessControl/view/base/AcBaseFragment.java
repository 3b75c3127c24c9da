/*
 * Base fragment for access-control pages that attaches to a host activity implementing
 * AcContainerView and forwards user and authority UI actions to it. onAttach stores the host,
 * marks this fragment as current and takes its support fragment manager. onViewCreated then
 * fetches and renews the host's title bar before the superclass setup runs. Every forwarding
 * method needs onAttach to have found such a host.
 */
package com.welbelia.access.fun.accessControl.view.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.Module.moduleImpl.view.base.CaBaseMvpFragment;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.access.fun.accessControl.view.inter.AcContainerView;
import com.welbelia.access.fun.accessControl.view.inter.AcPageView;
import com.welbelia.access.fun.accessControl.view.inter.AcTitleBarView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.BaseView;

import rx.Observable;

public abstract class AcBaseFragment<V extends BaseView, P extends BasePresenter<V>> extends CaBaseMvpFragment<V,P> implements AcPageView, UserBadAuthorityView<UserInterface> {

    /**
     * Stays null when the host activity does not implement AcContainerView.
     */
    protected AcContainerView mContainerView;
    protected AcTitleBarView mToolBarManager;

    public AcContainerView getContainerView() {
        return mContainerView;
    }

    public AcTitleBarView getToolBarManager() {
        return mToolBarManager;
    }

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        return mContainerView.getUser();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof AcContainerView) {
            mContainerView = (AcContainerView) activity;
            // The host tracks the most recently attached fragment as its current one.
            mContainerView.setCurrentFragment(this);
            // Assumes an AcContainerView host is also a FragmentActivity, as the interface's
            // warning text requires.
            mFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Fetched here rather than in onAttach; it may be null, and then renew is skipped.
        mToolBarManager = mContainerView.getAcToolBarView();
        if (mToolBarManager != null)
            mToolBarManager.renew();
        super.onViewCreated(view, savedInstanceState);
    }

    public void showUserOffLineView(String message) {

    }

    @Override
    public void showUserNoExistUiAction() {

        mContainerView.showUserNoExistUiAction();

    }

    @Override
    public void showIdentityInvalidationUiAction(String message) {

        mContainerView.showIdentityInvalidationUiAction(message);

    }

    @Override
    public void showKickOutUiAction(String message) {

        mContainerView.showKickOutUiAction(message);

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public Observable<UserInterface> showUserLoginUiAction() {

        // Login completion is observed through the Observable the host supplies.
        return mContainerView.showUserLoginUiAction();

    }

    @Override
    public void showPermissionRejectUiAction(String message) {
        mContainerView.showPermissionRejectUiAction(message);
    }

    @Override
    public void showPrizeRecordList(Context context) {
        mContainerView.showPrizeRecordList(context);
    }
}
