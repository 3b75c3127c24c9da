/*
 * An abstract base fragment that binds to a host implementing HandoverV2ItemContainerView and
 * forwards user lookup and the login and authority prompts to it. It follows the same lifecycle as
 * HandoverItemBaseFragment. The host is captured in onAttach, and onViewCreated renews the host's
 * title bar and registers this fragment as current before calling super. It forwards no pickers
 * and no follow-up or handover user calls, so its host needs only the narrower interface.
 */
package com.welbelia.fun.handover.creator.handoveritem.view.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.Module.moduleImpl.view.base.CaBaseViewFragment;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter.HandoverV2ItemContainerView;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter.PrehandoverItemBaseView;
import com.welbelia.fun.handoverv2.creator.prehandoveritem.view.inter.PrehandoverItemTitleBarView;

import rx.Observable;

public abstract class HandoverItemBaseViewFragment extends CaBaseViewFragment implements UserBadAuthorityView<UserInterface>, PrehandoverItemBaseView {

    /**
     * Set in onAttach; every forwarding method below reads it, so they all need the fragment
     * attached first.
     */
    protected HandoverV2ItemContainerView mContainerView;

    protected PrehandoverItemTitleBarView mToolBarManager;

    public HandoverV2ItemContainerView getContainerView() {
        return mContainerView;
    }

    public PrehandoverItemTitleBarView getToolBarManager() {
        return mToolBarManager;
    }

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        return mContainerView.getUser();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // A host without HandoverV2ItemContainerView makes attaching throw a RuntimeException; a
        // host that is not a FragmentActivity makes the cast below throw ClassCastException.
        if (context instanceof HandoverV2ItemContainerView) {
            mContainerView = (HandoverV2ItemContainerView) context;
        } else {
            throw new RuntimeException("该fragment所在的activity必须继承自FragmentActivity，且实现PrehandoverItemContainerView接口");
        }
        mFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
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
        // The toolbar is fetched again on each view creation and renewed only when the host
        // supplies one.
        mToolBarManager = mContainerView.getPrehandoverItemToolBarView();
        if (mToolBarManager != null) {
            mToolBarManager.renew();
        }

        // Registration comes before super.onViewCreated, so the host already tracks this page when
        // the base setup runs.
        mContainerView.setCurrentFragment(this);
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void showIdentityInvalidationUiAction(String msg) {
        mContainerView.showIdentityInvalidationUiAction(msg);
    }

    @Override
    public void showKickOutUiAction(String msg) {
        mContainerView.showKickOutUiAction(msg);
    }

    @Override
    public void showPermissionRejectUiAction(String msg) {
        mContainerView.showPermissionRejectUiAction(msg);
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
