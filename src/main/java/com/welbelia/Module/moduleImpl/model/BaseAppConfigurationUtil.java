/*
 * Private helpers that read the logged-in user's nickname, address and user name in the saved
 * language mode from the configuration singleton. Each returns null when no user is logged in,
 * because the UserNotLoginException is swallowed; getInstance still throws IllegalStateException
 * before initialisation.
 */
package com.welbelia.Module.moduleImpl.model;

import androidx.annotation.Nullable;

import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;

public class BaseAppConfigurationUtil {
    @Nullable
    private static String getNickName() {
        String nickName = null;
        try {
            BaseAppConfiguration appConfiguration = BaseAppConfiguration.getInstance();
            // The language is read on each call, so the result follows later setLanguageMode
            // changes.
            nickName = appConfiguration.getUserLoginBean()
                    .getNickName8LanguageMode(appConfiguration.getLanguageMode());
        } catch (UserNotLoginException e) {
        }
        return nickName;
    }

    @Nullable
    private static String getUserAddress() {
        String userAddress = null;
        try {
            BaseAppConfiguration appConfiguration = BaseAppConfiguration.getInstance();
            userAddress = appConfiguration.getUserLoginBean()
                    .getAddress8LanguageMode(appConfiguration.getLanguageMode());
        } catch (UserNotLoginException e) {
        }
        return userAddress;
    }

    @Nullable
    private static String getUserName() {
        String userName = null;
        try {
            BaseAppConfiguration appConfiguration = BaseAppConfiguration.getInstance();
            userName = appConfiguration.getUserLoginBean()
                    .getUserName8LanguageMode(appConfiguration.getLanguageMode());
        } catch (UserNotLoginException e) {
        }
        return userName;
    }
}
