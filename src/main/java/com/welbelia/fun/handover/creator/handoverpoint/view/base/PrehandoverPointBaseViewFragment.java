/*
 * Abstract base for the handover point page fragments that offers no date or time picker actions.
 * In onAttach it binds to the hosting activity as a PrehandoverPointContainerView and keeps the
 * activity's support FragmentManager. Authority, kick-out, login and user requests are forwarded
 * to that container. In onViewCreated it resets the shared toolbar and registers itself as the
 * current fragment, so the container forwards back presses and activity results to it.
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
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.prehandoverpoint.view.inter.PrehandoverPointBaseView;
import com.welbelia.fun.handoverv2.prehandoverpoint.view.inter.PrehandoverPointContainerView;
import com.welbelia.fun.handoverv2.prehandoverpoint.view.inter.PrehandoverPointTitleBarView;

import rx.Observable;

public abstract class PrehandoverPointBaseViewFragment extends CaBaseViewFragment implements UserBadAuthorityView<UserInterface>, PrehandoverPointBaseView {

    // toolbar
    protected PrehandoverPointTitleBarView mToolBarManager;

    // 容器视图
    protected PrehandoverPointContainerView mContainerView;

    public PrehandoverPointContainerView getContainerView() {
        return mContainerView;
    }

    public PrehandoverPointTitleBarView getToolBarManager() {
        return mToolBarManager;
    }

    /**
     * These UI actions are delegated to the container, which needs onAttach to have run first.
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
        // Attaching to a host that does not implement the container interface throws a
        // RuntimeException, and the cast on the next line requires a FragmentActivity.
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

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        // A null toolbar from the container simply skips the reset.
        mToolBarManager = mContainerView.getPrehandoverPointToolBarView();

        if (mToolBarManager != null) {
            // Resets the back icon and hides save for the new page; the title and listeners are
            // not touched.
            mToolBarManager.renew();
        }

        // Done before the superclass call, so this page replaces any earlier one as the target for
        // back presses and results.
        mContainerView.setCurrentFragment(this); // 将当前fragment设置为container的成员变量

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
