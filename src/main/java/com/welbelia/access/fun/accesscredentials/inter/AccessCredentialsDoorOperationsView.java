package com.welbelia.access.fun.accesscredentials.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessCredentialsBean;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessCredentialsDoorArg;
import com.welbelia.utils.mvp.BaseView;

import java.util.List;

import rx.Observable;

/**
 * A page that opens doors: it supplies the door list and the Bluetooth permission, and shows the
 * opening animation, the log and the user tips.
 */
public interface AccessCredentialsDoorOperationsView extends UserBadAuthorityView<UserInterface>, AccessLogView, BaseView {

    Observable<AccessCredentialsDoorArg> getBtPermission(AccessCredentialsDoorArg accessCredentialsDoorArg);

    Observable<List<AccessCredentialsBean>> getOriginalDoorAccessCredentialsObservable();

    void showDoorActionAnimation();

    void stopDoorActionAnimation();

    void showUserTips(String userTip);
}
