/*
 * View contract for building operations, combining authority-error handling with the base view.
 */
package com.welbelia.basic.fun.locationSelection.building.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BaseView;

public interface BuildingOperationsView extends UserBadAuthorityView<UserInterface>, BaseView {
}
