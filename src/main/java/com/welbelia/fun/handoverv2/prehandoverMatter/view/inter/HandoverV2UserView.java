/*
 * Declares the view contract that supplies the handover user as an RxJava Observable and accepts a
 * user, given as a String, to save.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.HandoverV2UserInterface;

import rx.Observable;

public interface HandoverV2UserView extends UserBadAuthorityView<UserInterface> {
    Observable<HandoverV2UserInterface> getHandoverV2User();

    void toSaveUser(String userBean);
}
