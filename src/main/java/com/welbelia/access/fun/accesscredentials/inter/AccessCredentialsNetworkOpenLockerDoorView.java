/*
 * Declares the callbacks that report a network request to open a locker door. Failure and success
 * both echo the request argument, and success also carries the server's ResultBean.
 */
package com.welbelia.access.fun.accesscredentials.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsServerInterface;
import com.welbelia.access.fun.accesscredentials.model.bean.ResultBean;
import com.welbelia.utils.mvp.BaseView;

public interface AccessCredentialsNetworkOpenLockerDoorView extends UserBadAuthorityView<UserInterface>, BaseView {
    void networkOpenLockerDoorFailUi(AccessCredentialsServerInterface.AccessLockersOpenDoorArg arg);

    void networkOpenLockerDoorSuccUi(AccessCredentialsServerInterface.AccessLockersOpenDoorArg arg, ResultBean resultBean);

    /**
     * Gives the view a line of diagnostic text to display.
     */
    void showLog(String log);
}
