/*
 * Combines the user-authority, handover-user and tip-dialog view contracts, and adds a callback
 * for each of three page states (browsable and submittable, browsable but not submittable, closed)
 * plus one for closing the page.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.view;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.HandoverV2UserView;
import com.welbelia.fun.handoverv2.prehandoverMatter.view.inter.PrehandoverTipDialogView;

/**
 * 类描述：验房基本专用接口
 */
public interface HandoverV2StateHandleView extends UserBadAuthorityView<UserInterface>, HandoverV2UserView, PrehandoverTipDialogView {
    void showUiAction4BrowsableAndSubmittableState();

    void showUiAction4BrowsableButUnSubmittableState();

    void showUiAction4CloseState();

    void closePage();
}
