/*
 * Screen contract for submitting matter remarks. It offers success callbacks for submit, update,
 * position class change and long-lead item change, plus one failure callback.
 */
package com.welbelia.fun.handoverv2.defect.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.HandoverV2UserView;
import com.welbelia.utils.mvp.BaseView;

public interface PreDefectSubmitMatterRemarkOperatorView extends UserBadAuthorityView<UserInterface>,HandoverV2UserView, BaseView {

    void closePage();

    void showSubmitMatterRemarkSuccUi();

    void showChangePositionClassSuccUi();

    void showChangeLongLeadItemSuccUi();

    void showSubmitMatterRemarkFailUi();

    void showUpdateMatterRemarkSuccUi();
}
