/*
 * Callbacks for fetching the malfunction book setting. Failure receives the
 * GetMalfunctionBookSettingArg that was sent; success receives that argument plus a
 * GetMalfunctionBookSettingResultBean. Authority and base view behaviour come from the parent
 * interfaces.
 */
package com.welbelia.fun.handoverv2.other.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.other.model.OtherServerInterface;
import com.welbelia.fun.handoverv2.other.model.bean.GetMalfunctionBookSettingResultBean;
import com.welbelia.utils.mvp.BaseView;

public interface GetMalfunctionBookSettingView extends UserBadAuthorityView<UserInterface>,BaseView {
    public void showGetMalfunctionBookSettingFailUi(OtherServerInterface.GetMalfunctionBookSettingArg arg);
    public void showGetMalfunctionBookSettingSuccUi(OtherServerInterface.GetMalfunctionBookSettingArg arg, GetMalfunctionBookSettingResultBean resultBean);
}
