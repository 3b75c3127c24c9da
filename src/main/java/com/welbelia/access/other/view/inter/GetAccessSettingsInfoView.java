/*
 * View contract for the access-settings presenter; it only combines the base MVP view with the
 * user-authority view typed to UserInterface.
 */
package com.welbelia.access.other.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BaseView;

public interface GetAccessSettingsInfoView extends UserBadAuthorityView<UserInterface>, BaseView {
}
