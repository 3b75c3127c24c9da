/*
 * Forwards each user-authority UI callback to the attached view, so the presenter itself can be
 * passed wherever a UserBadAuthorityView is expected. Every method first checks isViewAttached().
 * When no view is attached, the void callbacks do nothing, the login call returns an empty
 * Observable and getUser returns null.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BasePresenter;

import rx.Observable;

@SuppressWarnings("ALL")
public class AppBasePresenter<T extends UserBadAuthorityView<UserInterface>> extends BasePresenter<T> implements UserBadAuthorityView<UserInterface> {
    @Override
    public void showUserNoExistUiAction() {
        if (isViewAttached()){
            getView().showUserNoExistUiAction();
        }
    }

    @Override
    public void showPermissionRejectUiAction(String message) {
        if (isViewAttached()){
            getView().showPermissionRejectUiAction(message);
        }
    }

    @Override
    public void showIdentityInvalidationUiAction(String message) {
        if (isViewAttached()){
            getView().showIdentityInvalidationUiAction(message);
        }
    }

    @Override
    public void showKickOutUiAction(String message) {
        if (isViewAttached()){
            getView().showKickOutUiAction(message);
        }

    }

    @Override
    public Observable<UserInterface> showUserLoginUiAction() {
        if (isViewAttached()){
            return getView().showUserLoginUiAction();
        }
        // An empty Observable completes without emitting, so any flatMap chained after the login
        // call never runs its loading step while detached.
        return Observable.empty();
    }

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        if (isViewAttached()){
            return getView().getUser();
        }
        // Callers get null rather than UserNotLoginException when no view is attached.
        return null;
    }
}
