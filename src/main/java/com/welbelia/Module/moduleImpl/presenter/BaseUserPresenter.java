/*
 * Presenter base that keeps the same UserBadAuthorityView contract as its view and forwards each
 * call straight to getView(). That includes getUser's UserNotLoginException and
 * showUserLoginUiAction's Observable. Code holding this presenter as a UserBadAuthorityView
 * therefore drives the attached view's login, kick-out, permission and identity prompts. Each call
 * needs a view to be attached when it runs.
 */
package com.welbelia.Module.moduleImpl.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BasePresenter;

import rx.Observable;

public class BaseUserPresenter<T extends UserBadAuthorityView<UserInterface>> extends BasePresenter<T>
        implements UserBadAuthorityView<UserInterface> {

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        return getView().getUser();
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
