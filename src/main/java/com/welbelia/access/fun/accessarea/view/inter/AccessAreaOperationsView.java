/*
 * Callbacks reporting the outcome of editing an access area. Success receives the edit argument
 * with the server result bean, and failure receives only the argument; bad-authority and base view
 * handling come from the parent interfaces.
 */
package com.welbelia.access.fun.accessarea.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.access.fun.accessarea.model.AccessAreaServerInterface;
import com.welbelia.access.fun.accessarea.model.bean.ResultBean;
import com.welbelia.utils.mvp.BaseView;

public interface AccessAreaOperationsView extends UserBadAuthorityView<UserInterface>, BaseView {

    void showEditAccessAreaSuccUi(AccessAreaServerInterface.EditAccessAreaArg editAreaArg, ResultBean result);

    void showEditAccessAreaFailUi(AccessAreaServerInterface.EditAccessAreaArg arg);

}
