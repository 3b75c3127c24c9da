/*
 * Serves as an MVP base fragment that plugs into a host implementing MalfunctionContainerView. In
 * onAttach it keeps that host and its support fragment manager when the host implements the
 * interface. In onViewCreated it fetches and renews the host's toolbar and registers itself as the
 * current fragment before the parent setup runs. If the host does not implement the interface,
 * containerView stays null and onViewCreated fails.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.welbelia.Module.moduleImpl.view.base.CaBaseMvpFragment;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.inter.MalfunctionContainerView;
import com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.inter.MalfunctionTitleBarView;
import com.welbelia.utils.mvp.BasePresenter;
import com.welbelia.utils.mvp.BaseView;

public abstract class MalfunctionBaseFragmentV2<V extends BaseView, P extends BasePresenter<V>> extends CaBaseMvpFragment<V, P> {
    /**
     * Refreshed from the container each time a view is created; it may be null, so callers should
     * check it.
     */
    protected MalfunctionTitleBarView toolBarManager;
    protected MalfunctionContainerView containerView;

    public MalfunctionBaseFragmentV2() {
    }

    public MalfunctionContainerView getContainerView() {
        return containerView;
    }

    public MalfunctionTitleBarView getToolBarManager() {
        return toolBarManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (activity instanceof MalfunctionContainerView) {
            containerView = (MalfunctionContainerView) activity;

            // Fills the inherited mFragmentManager from the host activity. The cast assumes any
            // MalfunctionContainerView is also a FragmentActivity.
            mFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        }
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
        // Needs containerView from onAttach; the toolbar is renewed only when the container
        // supplies one.
        toolBarManager = containerView.getSampleToolBarView();
        if (toolBarManager != null) {
            toolBarManager.renew();
        }

        //当前视图为此
        containerView.setCurrentFragment(this);
        // The parent's onViewCreated runs after the toolbar refresh and the current-fragment
        // registration, so subclass setup sees both already done.
        super.onViewCreated(view, savedInstanceState);
    }
}
