/*
 * Turns the state code of a failed login request into a message shown through the given view.
 */
package com.welbelia.Module.moduleImpl.view.utils;

import com.welbelia.utils.mvp.BaseView;
import com.welbelia.utils.serverrequest.RequestStatus;
import com.newworld.R;

public class CommonErrorCodeViewUtils {
    /**
     * The codes 1006, 40001 and 40002 each show their own string resource. The text is looked up
     * through the view, so it follows that view's resources.
     */
    public static void dealErrorCode4LoginFail(BaseView baseView, RequestStatus requestStatus) {
        int stateCode = requestStatus.getStateCode();
        switch (stateCode) {
            case 1006:
                baseView.showInfo(baseView.getResourceString(R.string.utils_User_login_Your_account_has_expired));
                break;
            case 40001:
                baseView.showInfo(baseView.getResourceString(R.string.utils_User_login_Wrong_password_please_try_again));
                break;
            case 40002:
                baseView.showInfo(baseView.getResourceString(R.string.utils_User_login_The_ID_not_exist_please_try_again));
                break;
            // Any other code shows the general login-failure string.
            default:
                baseView.showInfo(baseView.getResourceString(R.string.util_toast_login_Fail));
                break;
        }
    }
}
