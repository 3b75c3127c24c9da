/*
 * Declares the callbacks that report an upload of an open-door record. Failure and success both
 * echo the record argument, and success also carries the server's ResultBean.
 */
package com.welbelia.access.fun.accesscredentials.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.access.fun.accesscredentials.model.AccessCredentialsServerInterface;
import com.welbelia.access.fun.accesscredentials.model.bean.ResultBean;
import com.welbelia.utils.mvp.BaseView;

public interface AccessCredentialsUploadOpenDoorRecordView extends UserBadAuthorityView<UserInterface>, BaseView {
    void showUploadAccessDoOpenDoorRecordSuccUi(AccessCredentialsServerInterface.AccessDoOpenDoorRecordArg arg, ResultBean resultBean);

    void showUploadAccessDoOpenDoorRecordFailUi(AccessCredentialsServerInterface.AccessDoOpenDoorRecordArg arg);

    /**
     * Gives the view a line of diagnostic text to display.
     */
    void showLog(String log);
}
