/*
 * Declares a single page action: showing the handover appointment tips that a presenter passes in
 * as one HandoverAppointmentTips object.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HandoverAppointmentTips;
import com.welbelia.utils.mvp.BaseView;

/**
 * What the presenters ask of the page that implements HoaTipsView.
 */
public interface HoaTipsView extends
        UserBadAuthorityView<UserInterface>,
        BaseView {
    void showTipUi(HandoverAppointmentTips tips);
}
