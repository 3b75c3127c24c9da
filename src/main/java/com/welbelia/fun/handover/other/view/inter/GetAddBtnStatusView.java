/*
 * Declares the callbacks a view implements for a GetAddBtnStatus request. The success callback
 * gets the request argument and the ResultBean, and the failure callback gets only the argument,
 * so the view can tell which request each one answers.
 */
package com.welbelia.fun.handover.other.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handover.other.model.OtherServerInterface;
import com.welbelia.fun.handover.other.model.bean.ResultBean;
import com.welbelia.utils.mvp.BaseView;

public interface GetAddBtnStatusView extends UserBadAuthorityView<UserInterface>, BaseView {
    /**
     * 获取添加按钮状态成功界面
     */
    public void showGetAddBtnStatusSuccUi(OtherServerInterface.GetAddBtnStatusArg arg, ResultBean result);

    /**
     * 获取添加按钮状态失败界面
     */
    public void showGetAddBtnStatusFailUi(OtherServerInterface.GetAddBtnStatusArg arg);
}
