/*
 * Callbacks for loading malfunction location classes. Failure receives the
 * GetMalfunctionLocationClassArg that was sent. Success receives that argument with a list of
 * GetMalfunctionLocationClassResultBean items, so the view is handed the whole returned list in
 * one call rather than bean by bean.
 */
package com.welbelia.fun.handoverv2.other.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.other.model.OtherServerInterface;
import com.welbelia.fun.handoverv2.other.model.bean.GetMalfunctionLocationClassResultBean;
import com.welbelia.utils.mvp.BaseView;

import java.util.List;

public interface GetMalfunctionLocationClassView extends UserBadAuthorityView<UserInterface>,BaseView {
    public void showGetMalfunctionLocationClassFailUi(OtherServerInterface.GetMalfunctionLocationClassArg arg);
    public void showGetMalfunctionLocationClassSuccUi(OtherServerInterface.GetMalfunctionLocationClassArg arg, List<GetMalfunctionLocationClassResultBean> resultBeanList);
}
