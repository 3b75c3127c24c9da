package com.welbelia.utils.mvp.utils;

import com.welbelia.Module.moduleImpl.model.exception.UserNotLoginException;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;

/**
 * Handles the errors that every data request may end in, the same way for all views.
 */
public class ModelSourceExceptionUtils {

    /**
     * A missing login asks the view to show its login UI.
     *
     * @return true when the error was handled here and the caller has nothing more to do
     */
    public static boolean dealCommonException(Throwable throwable, Object view) {
        if (throwable instanceof UserNotLoginException && view instanceof UserBadAuthorityView) {
            ((UserBadAuthorityView<?>) view).showUserLoginUiAction();
            return true;
        }
        return false;
    }
}
