/*
 * Marker view contract that adds no methods; it only joins the bad-authority user callback with
 * the base view.
 */
package com.welbelia.fun.handover.offlineMatter.SubmitOfflineMatterOther.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.utils.mvp.BaseView;

public interface OfflineMatterOtherInfoView extends UserBadAuthorityView<UserInterface>, BaseView {
}
