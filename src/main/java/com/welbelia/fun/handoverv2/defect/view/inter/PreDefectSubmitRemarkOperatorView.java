/*
 * Screen contract for submitting a remark. It combines the date-time picker, authority, handover
 * user and base view contracts, and adds page closing and a success callback.
 */
package com.welbelia.fun.handoverv2.defect.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.BoundedDateTimePickerView;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.HandoverV2UserView;
import com.welbelia.utils.mvp.BaseView;

public interface PreDefectSubmitRemarkOperatorView extends BoundedDateTimePickerView,
        UserBadAuthorityView<UserInterface>,HandoverV2UserView,BaseView {

    void closePage();

    void showSubmitRemarkSuccUi();
}
