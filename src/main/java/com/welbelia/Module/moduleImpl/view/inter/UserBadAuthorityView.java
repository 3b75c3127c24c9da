package com.welbelia.Module.moduleImpl.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.utils.mvp.BaseView;

import rx.Observable;

/**
 * A view that knows the logged-in user and reacts when the server rejects that user.
 */
public interface UserBadAuthorityView<U extends UserInterface> extends BaseView {
    U getUser() throws UserNotLoginException;

    Observable<U> showUserLoginUiAction();

    void showUserNoExistUiAction();

    void showIdentityInvalidationUiAction(String serverRemark);

    void showKickOutUiAction(String serverRemark);

    void showPermissionRejectUiAction(String serverRemark);
}
