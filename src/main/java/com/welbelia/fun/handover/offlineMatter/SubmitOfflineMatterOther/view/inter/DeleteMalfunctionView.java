/*
 * Declares the callbacks a view implements to show the outcome of deleting a malfunction: success
 * receives the server's ResultBean, failure receives nothing.
 */
package com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.model.bean.ResultBean;
import com.welbelia.utils.mvp.BaseView;

public interface DeleteMalfunctionView extends UserBadAuthorityView<UserInterface>, BaseView {
    void showDeleteMalfunctionSuccUi(ResultBean resultBean);
    void showDeleteMalfunctionFailUi();
}
