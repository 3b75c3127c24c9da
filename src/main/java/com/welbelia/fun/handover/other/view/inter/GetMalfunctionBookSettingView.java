/*
 * Declares the callbacks a view implements for a GetMalfunctionBookSetting request. On success it
 * receives the request argument with a GetMalfunctionBookSettingResultBean, and on failure the
 * argument alone. It extends BaseView and UserBadAuthorityView over UserInterface, so implementers
 * must also supply those callbacks.
 */
package com.welbelia.fun.handover.other.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handover.other.model.OtherServerInterface;
import com.welbelia.fun.handover.other.model.bean.GetMalfunctionBookSettingResultBean;
import com.welbelia.utils.mvp.BaseView;

public interface GetMalfunctionBookSettingView extends UserBadAuthorityView<UserInterface>, BaseView {
    /**
     * 显示获取故障预约设置成功界面
     */
    public void showGetMalfunctionBookSettingSuccUi(OtherServerInterface.GetMalfunctionBookSettingArg
                                                            arg, GetMalfunctionBookSettingResultBean resultBean);

    /**
     * 显示获取故障预约设置失败界面
     */
    public void showGetMalfunctionBookSettingFailUi(OtherServerInterface.GetMalfunctionBookSettingArg arg);
}
