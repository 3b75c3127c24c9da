package com.welbelia.access.fun.accesslocker.view.inter;

import com.welbelia.access.fun.accesslocker.model.bean.OpenLockDoorResultBean;

import rx.Observable;

/**
 * Opens one locker door, given as "board,lock".
 */
public interface LockerDeviceOperationView {
    Observable<OpenLockDoorResultBean> openLockDoor(String lockerDoor);
}
