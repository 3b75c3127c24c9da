/*
 * Declares the callbacks that report the outcome of editing access credentials. Both echo the edit
 * argument, and only success also carries the server's ResultBean.
 */
package com.welbelia.access.fun.accesscredentials.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsServerInterface;
import com.welbelia.access.fun.accesscredentials.model.bean.ResultBean;
import com.welbelia.utils.mvp.BaseView;

public interface AccessCredentialsOpersView extends UserBadAuthorityView<UserInterface>, BaseView {

    void showEditAccessCredentialsSuccUi(AccessCredentialsServerInterface.EditAccessCredentialsArg arg, ResultBean resultBean);

    void showEditAccessCredentialsFailUi(AccessCredentialsServerInterface.EditAccessCredentialsArg arg);
}
