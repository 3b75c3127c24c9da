/*
 * Lets a presenter stand in for its view in the user-authority contract. Each UserBadAuthorityView
 * method called on the presenter is forwarded to the view returned by getView(), so the presenter
 * can be handed to code that expects such a view.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BasePresenter;

import rx.Observable;

/**
 * 基于用户身份的认证的Presenter
 */
public class BaseUserPresenter <T extends UserBadAuthorityView<UserInterface>> extends BasePresenter<T> implements UserBadAuthorityView<UserInterface> {

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        // The view's UserNotLoginException is caught and a new one is thrown in its place, so
        // callers still see the not-logged-in case but never the view's original exception
        // instance.
        try {
            return getView().getUser();
        } catch (UserNotLoginException e) {
            throw new UserNotLoginException("");
        }
    }

    @Override
    public void showIdentityInvalidationUiAction(String message) {
        getView().showIdentityInvalidationUiAction(message);
    }

    @Override
    public void showKickOutUiAction(String message) {
        getView().showKickOutUiAction(message);
    }

    @Override
    public void showPermissionRejectUiAction(String message) {
        getView().showPermissionRejectUiAction(message);
    }

    @Override
    public Observable<UserInterface> showUserLoginUiAction() {
        return getView().showUserLoginUiAction();
    }

    @Override
    public void showUserNoExistUiAction() {
        getView().showUserNoExistUiAction();
    }
}
