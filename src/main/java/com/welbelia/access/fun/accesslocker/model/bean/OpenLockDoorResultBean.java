package com.welbelia.access.fun.accesslocker.model.bean;

import com.welbelia.access.fun.accesscredentials.model.bean.AccessControlBean;

/**
 * The outcome of opening one locker door: the door, with the connect, open and goods states that
 * the lock board reported.
 */
public class OpenLockDoorResultBean {
    private final AccessControlBean mDoor;

    public OpenLockDoorResultBean(AccessControlBean door) {
        mDoor = door;
    }

}
