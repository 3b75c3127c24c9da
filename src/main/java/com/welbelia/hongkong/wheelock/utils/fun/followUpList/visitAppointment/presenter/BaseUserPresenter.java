/*
 * Forwards every user-related call of UserBadAuthorityView to the attached view. A presenter built
 * on it can then be passed wherever that interface is expected, while the view does the real work.
 * Each method calls getView() and so assumes a view is attached when it is called.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BasePresenter;

import rx.Observable;

public class BaseUserPresenter<T extends UserBadAuthorityView<UserInterface>>
        extends BasePresenter<T>
        implements UserBadAuthorityView<UserInterface> {

    @Override
    public UserInterface getUser()
            throws UserNotLoginException {
        try {
            return getView().getUser();
        } catch (UserNotLoginException e) {
            // A failure from the view is rethrown as a fresh UserNotLoginException with an empty
            // message, so callers learn only the exception type and not the view's own message.
            throw new UserNotLoginException("");
        }
    }

    @Override
    public void showIdentityInvalidationUiAction(String serverRemark) {
        getView().showIdentityInvalidationUiAction(serverRemark);
    }

    @Override
    public void showKickOutUiAction(String serverRemark) {
        getView().showKickOutUiAction(serverRemark);
    }

    @Override
    public void showPermissionRejectUiAction(String serverRemark) {
        getView().showPermissionRejectUiAction(serverRemark);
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
