package com.welbelia.fun.handover.other.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handover.other.model.OtherServerInterface;
import com.welbelia.fun.handover.other.model.bean.ResultBean;
import com.welbelia.utils.mvp.BaseView;

/**
 * 获取HOA接维修的状态
 */
public interface GetHoaFulStatusView extends UserBadAuthorityView<UserInterface>, BaseView {

    /**
     * 显示获取HOA状态成功界面
     */
    public void showGetHoaFulStatusSuccUi(OtherServerInterface.GetAddBtnStatusArg arg, ResultBean resultBean);

    /**
     * 显示获取HOA状态失败界面
     */
    public void showGetHoaFulStatusFailUi(OtherServerInterface.GetAddBtnStatusArg arg);
}
