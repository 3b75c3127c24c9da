/*
 * Forwards each user-authority callback (current user, identity invalidation, kick-out, permission
 * rejection, login and user-not-exist prompts) to the attached view. This lets the presenter
 * itself stand in wherever such a view is expected.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.presenter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BasePresenter;

import rx.Observable;

public class BaseUserPresenter<T extends UserBadAuthorityView<UserInterface>> extends BasePresenter<T>
        implements UserBadAuthorityView<UserInterface> {

    @Override
    public UserInterface getUser() throws UserNotLoginException {
        // A not-logged-in failure from the view is replaced by a new UserNotLoginException with an
        // empty message, so callers see the type but not the view's message or cause.
        try {
            return getView().getUser();
        } catch (UserNotLoginException e) {
            throw new UserNotLoginException("");
        }
    }

    @Override
    public void showIdentityInvalidationUiAction(String fuAcontAgtAcctNo) {

        getView().showIdentityInvalidationUiAction(fuAcontAgtAcctNo);
    }

    @Override
    public void showKickOutUiAction(String nickName) {

        getView().showKickOutUiAction(nickName);
    }

    @Override
    public void showPermissionRejectUiAction(String identityDesc) {

        getView().showPermissionRejectUiAction(identityDesc);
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
