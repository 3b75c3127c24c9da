/*
 * Declares the view side of credential filtering. The view supplies the original door and lift
 * credential lists as observables, shows the filtered result, and reports a selection.
 */
package com.welbelia.access.fun.accesscredentials.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.access.fun.accesscredentials.model.bean.AccessCredentialsBean;
import com.welbelia.utils.mvp.BaseView;

import java.util.List;

import rx.Observable;

public interface AccessCredentialsOperationsView extends UserBadAuthorityView<UserInterface>, AccessLogView, BaseView {

    /**
     * Door and lift credentials come through separate streams, so the caller can combine or filter
     * them on its own.
     */
    Observable<List<AccessCredentialsBean>> getOriginalDoorAccessCredentialsObservable();

    Observable<List<AccessCredentialsBean>> getOriginalLiftAccessCredentialsObservable();

    /**
     * Returns an Observable instead of void, so the caller can subscribe to beans coming back from
     * the shown list.
     */
    Observable<AccessCredentialsBean> showFilteredAccessCredentialsListUi(List<AccessCredentialsBean> finalAccessCredentialsModelList);

    void showSelectedAccessCredentialsUiAction(AccessCredentialsBean bean);

    void showUserTips(String msg);
}
