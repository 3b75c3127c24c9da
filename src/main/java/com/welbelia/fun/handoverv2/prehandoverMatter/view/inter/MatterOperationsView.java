/*
 * View contract for editing a matter submitted by staff. The implementer shows a success UI, given
 * the submitted argument and a result type, or a failure UI, given the same argument. It also
 * inherits the bad-authority user view and the base view.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.defect.model.bean.ResultTypeBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.PrehandoverServerInterface;
import com.welbelia.utils.mvp.BaseView;

public interface MatterOperationsView extends UserBadAuthorityView<UserInterface>, BaseView {
    /**
     * 显示编辑事务成功ui
     *
     * @param arg
     * @param resultTypeBean
     */
    void showEditMatterSuccUi(PrehandoverServerInterface.SubmitMatterByStaffArg arg, ResultTypeBean resultTypeBean);

    /**
     * 显示编辑事务失败ui
     *
     * @param arg
     */
    void showEditMatterFailUi(PrehandoverServerInterface.SubmitMatterByStaffArg arg);
}
