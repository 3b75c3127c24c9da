package com.welbelia.access.fun.accesscredentials.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessCredentialsBean;
import com.welbelia.utils.mvp.BaseView;

import java.util.List;

import rx.Observable;

/**
 * The lift page: it supplies the lift list and the floor typed on the keyboard, and shows the
 * lists, the selected lift, the keyboard and the outcome of opening.
 */
public interface AccessCredentialsLiftOperationsView extends UserBadAuthorityView<UserInterface>, AccessLogView, BaseView {

    Observable<String> getKeyboardFloorObservable();

    Observable<List<AccessCredentialsBean>> getOriginalDoorAccessCredentialsObservable();
    Observable<List<AccessCredentialsBean>> getOriginalLiftAccessCredentialsObservable();

    void showAccessCredentialsListUi();

    Observable<AccessCredentialsBean> showFilteredAccessCredentialsListUi(List<AccessCredentialsBean> bean);

    void showOpenLiftSuccUiAction(AccessCredentialsBean accessCredentialsBean);

    void showOrDismissFloorKeyboard(boolean visible);

    void showSelectedAccessCredentialsUiAction(AccessCredentialsBean bean);

    void showUserTips(String userTips);
}
