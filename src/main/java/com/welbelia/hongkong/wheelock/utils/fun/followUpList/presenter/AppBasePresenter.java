/*
 * Base presenter that itself implements the user and authority view interface by forwarding each
 * call to the attached view. When no view is attached, each void call does nothing, getUser
 * returns null and the login action returns an empty Observable.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BasePresenter;

import rx.Observable;

public class AppBasePresenter<T extends UserBadAuthorityView<UserInterface>> extends BasePresenter<T> implements UserBadAuthorityView<UserInterface> {

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        // Stays null when no view is attached, instead of throwing the declared exception.
        UserInterface user = null;
        if (isViewAttached()) {
            user = getView().getUser();
        }
        return user;
    }

    @Override
    public void showIdentityInvalidationUiAction(String devicesId) {
        if (isViewAttached()) {
            getView().showIdentityInvalidationUiAction(devicesId);
        }
    }

    @Override
    public void showKickOutUiAction(String devicesId) {
        if (isViewAttached()) {
            getView().showKickOutUiAction(devicesId);
        }
    }

    @Override
    public void showPermissionRejectUiAction(String s) {
        if (isViewAttached()) {
            getView().showPermissionRejectUiAction(s);
        }
    }

    @Override
    public Observable<UserInterface> showUserLoginUiAction() {
        if (isViewAttached()) {
            return getView().showUserLoginUiAction();
        }
        // Observable.empty() completes without emitting a user, so operators chained after it,
        // such as a flatMap to a request, never run.
        return Observable.empty();
    }

    @Override
    public void showUserNoExistUiAction() {
        if (isViewAttached()) {
            getView().showUserNoExistUiAction();
        }
    }
}
