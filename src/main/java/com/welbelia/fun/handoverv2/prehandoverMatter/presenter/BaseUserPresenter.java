/*
 * Forwards each user-authority UI callback straight to getView() with no attachment check, so
 * every method needs an attached view. getUser passes through the view's result and replaces a
 * UserNotLoginException from the view with a new one.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BasePresenter;

import rx.Observable;

public class BaseUserPresenter<T extends UserBadAuthorityView<UserInterface>> extends BasePresenter<T> implements UserBadAuthorityView<UserInterface> {
    @Override
    public void showUserNoExistUiAction() {
        getView().showUserNoExistUiAction();
    }

    @Override
    public void showPermissionRejectUiAction(String message) {
        getView().showPermissionRejectUiAction(message);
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
    public Observable<UserInterface> showUserLoginUiAction() {
        return getView().showUserLoginUiAction();
    }

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        try {
            return getView().getUser();
        } catch (UserNotLoginException e) {
            // The new exception has an empty message and no cause, so the view's message and stack
            // do not reach the caller.
            throw new UserNotLoginException("");
        }
    }
}
