/*
 * View contract for the heartbeat call to lockers. It combines the authority-failure, device
 * operation and log views. It reports the call's success with the server result, or its failure,
 * each paired with the argument that was sent. It also exposes an Observable that refreshes the
 * locker door status display from an AccessLockerBean.
 */
package com.welbelia.access.fun.accesslocker.view.inter;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.Module.moduleImpl.view.inter.UserBadAuthorityView;
import com.welbelia.access.fun.accesslocker.model.AccessLockerServerInterface;
import com.welbelia.access.fun.accesslocker.model.bean.AccessLockerBean;
import com.welbelia.access.fun.accesslocker.model.bean.ResultBean;
import com.welbelia.utils.mvp.BaseView;

import rx.Observable;

public interface AccessLockerCallHeartByLockersView extends UserBadAuthorityView<UserInterface>,LockerDeviceOperationView,ShowLogUiView, BaseView {

    /**
     * 调用这个，更新锁门显示锁状态界面
     * @param accessLockerBean
     * @return
     */
    Observable<AccessLockerBean> updateLockerDoorAllStatusObservable(AccessLockerBean accessLockerBean);

    void callHeartByLockersSuccUi(AccessLockerServerInterface.AccessLockersHeartByDeviceArg arg, ResultBean resultBean);

    void callHeartByLockersFailUi(AccessLockerServerInterface.AccessLockersHeartByDeviceArg arg);

}
