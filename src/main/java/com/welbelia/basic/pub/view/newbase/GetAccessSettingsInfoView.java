/*
 * View contract joining the user-authority callbacks for UserInterface with the base MVP view,
 * adding no members of its own.
 */
package com.welbelia.basic.pub.view.newbase;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BaseView;

public interface GetAccessSettingsInfoView extends UserBadAuthorityView<UserInterface>, BaseView {

}
