/*
 * Owner information contract built only on the authority contract, without BaseView.
 */
package com.welbelia.fun.handoverv2.defect.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;

public interface PreHandoverCommitOwnerInformationView extends UserBadAuthorityView<UserInterface> {

    void go2FoaResultRecordUi();

    void showEmptyUI();

    void setFoaDateTimeUi(String dateTimeUi);

    void updateSpeUI1();
}
