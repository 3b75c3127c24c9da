/*
 * Screen contract for updating defect status. It reports the new status as an int, delivers a
 * staff list, and can show the submit-check UI.
 */
package com.welbelia.fun.handoverv2.defect.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.HandoverV2UserView;
import com.welbelia.utils.mvp.BaseView;

import java.util.List;

public interface PreDefectUpdateStatusOperatorView extends UserBadAuthorityView<UserInterface>, HandoverV2UserView, BaseView {

    void closePage();

    void showUpdateStatusSuccUi(int status);

    /**
     * The staff list uses UserInterface, the same type the authority contract is parameterised
     * with.
     */
    void getStaffInfoListSuccUi(List<UserInterface> staffList);

    void showSubmitCheckUi();
}
