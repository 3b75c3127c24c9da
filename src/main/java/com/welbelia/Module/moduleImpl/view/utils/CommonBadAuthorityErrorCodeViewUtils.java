package com.welbelia.Module.moduleImpl.view.utils;

import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.serverrequest.RequestStatus;

/**
 * Handles the state codes that say the user's authority is bad: 1004 the login is no longer
 * valid, 1005 the user lacks the permission, 1006 the user was logged in elsewhere and kicked out.
 */
public class CommonBadAuthorityErrorCodeViewUtils {
    public static final int CODE_IDENTITY_INVALIDATION = 1004;
    public static final int CODE_PERMISSION_REJECT = 1005;
    public static final int CODE_KICK_OUT = 1006;

    /**
     * @return true when the code was one of these and the view was told; false otherwise
     */
    public static boolean dealErrorCodeNeedView(UserBadAuthorityView view, RequestStatus requestStatus) {
        if (view == null || requestStatus == null) {
            return false;
        }
        switch (requestStatus.getStateCode()) {
            case CODE_IDENTITY_INVALIDATION:
                view.showIdentityInvalidationUiAction(requestStatus.getStateMsg());
                return true;
            case CODE_PERMISSION_REJECT:
                view.showPermissionRejectUiAction(requestStatus.getStateMsg());
                return true;
            case CODE_KICK_OUT:
                view.showKickOutUiAction(requestStatus.getStateMsg());
                return true;
            default:
                return false;
        }
    }
}
