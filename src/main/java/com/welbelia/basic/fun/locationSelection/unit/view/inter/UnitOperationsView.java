/*
 * Declares a page view that handles a user's bad-authority result and can close its page.
 */
package com.welbelia.basic.fun.locationSelection.unit.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BaseView;

public interface UnitOperationsView extends UserBadAuthorityView<UserInterface>, BaseView {
    void closePage();

}
