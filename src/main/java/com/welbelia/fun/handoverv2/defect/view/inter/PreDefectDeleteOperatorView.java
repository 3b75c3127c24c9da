/*
 * Screen contract for deleting defect matters: authority, handover user and base view plus page
 * closing and a delete-success callback.
 */
package com.welbelia.fun.handoverv2.defect.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.HandoverV2UserView;
import com.welbelia.utils.mvp.BaseView;

public interface PreDefectDeleteOperatorView extends UserBadAuthorityView<UserInterface>, HandoverV2UserView, BaseView {


    void closePage();

    void showDeleteMattersSuccUi();
}
