/*
 * Callbacks for the HoaFul status request. They report failure with the request argument, or
 * success with that argument and a ResultBean. Both methods take GetAddBtnStatusArg, the
 * add-button request's argument type.
 */
package com.welbelia.fun.handoverv2.other.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.other.model.OtherServerInterface;
import com.welbelia.fun.handoverv2.other.model.bean.ResultBean;
import com.welbelia.utils.mvp.BaseView;

public interface GetHoaFulStatusView extends UserBadAuthorityView<UserInterface>,BaseView {
    public void showGetHoaFulStatusFailUi(OtherServerInterface.GetAddBtnStatusArg arg);
    public void showGetHoaFulStatusSuccUi(OtherServerInterface.GetAddBtnStatusArg arg, ResultBean resultBean);
}
