/*
 * Callbacks for the add-button status request. Failure gets the request argument; success gets
 * that argument plus the returned ResultBean. Bad-authority and base view handling come from the
 * two parent interfaces.
 */
package com.welbelia.fun.handoverv2.other.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.other.model.OtherServerInterface;
import com.welbelia.fun.handoverv2.other.model.bean.ResultBean;
import com.welbelia.utils.mvp.BaseView;

public interface GetAddBtnStatusView extends UserBadAuthorityView<UserInterface>,BaseView {
    public void showGetAddBtnStatusFailUi(OtherServerInterface.GetAddBtnStatusArg arg);
    public void showGetAddBtnStatusSuccUi(OtherServerInterface.GetAddBtnStatusArg arg,ResultBean resultBean);
}
