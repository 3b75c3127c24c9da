/*
 * Abstract sibling of AccessCredentialsBaseFragment that keeps the same container wiring but has
 * no pickers, location permission or vibration. onAttach requires the host to implement
 * AccessCredentialsContainerView and switches to the activity's support fragment manager.
 * onViewCreated fetches and resets the container's title bar, then registers this fragment as
 * current before the superclass runs. User lookup and every login or authority error screen are
 * forwarded to the container, so they all depend on onAttach having run.
 */
package com.welbelia.accessImpl.accessCredentials.view.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.Module.moduleImpl.view.base.CaBaseViewFragment;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsBaseView;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsContainerView;
import com.welbelia.access.fun.accesscredentials.inter.AccessCredentialsTitleBarView;

import rx.Observable;

public abstract class AccessCredentialsBaseViewFragment extends CaBaseViewFragment implements UserBadAuthorityView<UserInterface>, AccessCredentialsBaseView {

    /**
     * Assigned in onAttach; the getters and all forwarding methods read it without a null check.
     */
    protected AccessCredentialsContainerView mContainerView;
    protected AccessCredentialsTitleBarView mToolBarManager;

    public AccessCredentialsContainerView getContainerView() {
        return this.mContainerView;
    }

    public AccessCredentialsTitleBarView getToolBarManager() {
        return this.mToolBarManager;
    }

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        return mContainerView.getUser();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that lacks the interface fails here with a RuntimeException instead of failing
        // later inside a forwarding call.
        if (activity instanceof AccessCredentialsContainerView) {
            mContainerView = (AccessCredentialsContainerView) activity;
        } else {
            throw new RuntimeException("该fragment所在的activity必须继承自FragmentActivity，且实现AccessCredentialsContainerView接口");
        }

        //这里覆盖掉基类的Fragmentmanager
        this.mFragmentManager = ((FragmentActivity)activity).getSupportFragmentManager();
    }

    /**
     * 返回false告诉父Activity让Activity去关闭，如果是子Fragment则让ChildFragment的父级Fragment去关闭它.
     * 返回true告诉父Activity自己消耗了点击事件，并做了些什么，则直接返回.
     */
    @Override
    public boolean onBackPressed() {
        // Returning false lets the host or the parent fragment close this page; subclasses
        // override it to consume the press.
        return false;
    }

    @Override
    public void onDestroyView() {
        // No extra teardown is needed here, since this variant holds no Vibrator or subscription.
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The title bar can be null; when it is present, renew restores its defaults for the new
        // page.
        mToolBarManager = mContainerView.getAccessCredentialsToolBarView();

        if (null != mToolBarManager) {
            mToolBarManager.renew();
        }
        // Registration with the container happens before super.onViewCreated, the same order the
        // other base fragment uses.
        mContainerView.setCurrentFragment(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showIdentityInvalidationUiAction(String message) {
        mContainerView.showIdentityInvalidationUiAction(message);
    }

    @Override
    public void showKickOutUiAction(String text) {
        mContainerView.showKickOutUiAction(text);
    }

    @Override
    public void showPermissionRejectUiAction(String text) {
        mContainerView.showPermissionRejectUiAction(text);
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
