/*
 * Outcome callbacks for an edit request, each given the EditPrehandoverPointArg it concerns.
 */
package com.welbelia.fun.handoverv2.prehandoverpoint.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.PrehandoverPointServerInterface;
import com.welbelia.fun.handoverv2.prehandoverpoint.model.bean.ResultBean;
import com.welbelia.utils.mvp.BaseView;

public interface PrehandoverPointOperationsView extends UserBadAuthorityView<UserInterface>, BaseView {

    /**
     * Success also carries a ResultBean; failure gets only the argument, so no result detail
     * reaches that callback.
     */
    void showEditPrehandoverPointSuccUi(PrehandoverPointServerInterface.EditPrehandoverPointArg arg, ResultBean resultBean);

    void showEditPrehandoverPointFailUi(PrehandoverPointServerInterface.EditPrehandoverPointArg arg);
}
