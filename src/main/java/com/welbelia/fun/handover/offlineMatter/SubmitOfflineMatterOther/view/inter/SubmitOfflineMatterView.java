/*
 * Declares the callbacks that report a submit result. Success and failure both hand back the
 * SubmitOfflineMatterArg that was sent, so the view can tell which submission finished; success
 * also carries the ResultBean.
 */
package com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.OtherServerInterface;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.ResultBean;
import com.welbelia.utils.mvp.BaseView;

public interface SubmitOfflineMatterView extends UserBadAuthorityView<UserInterface>, BaseView {
    void showSubmitOfflineMatterSuccUi(OtherServerInterface.SubmitOfflineMatterArg submitOfflineMatterArg, ResultBean resultBean);
    void showSubmitOfflineMatterFailUi(OtherServerInterface.SubmitOfflineMatterArg submitOfflineMatterArg);
}
