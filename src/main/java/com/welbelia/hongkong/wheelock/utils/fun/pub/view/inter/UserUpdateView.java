package com.welbelia.hongkong.wheelock.utils.fun.pub.view.inter;

import com.welbelia.Module.bean.UserInterface;

import rx.Observable;

/**
 * A page that saves the user's changed details and reloads the user from the server.
 */
public interface UserUpdateView<U extends UserInterface> {
    void toSaveUser(String userInfo);

    Observable<U> update4UserInfo();
}
