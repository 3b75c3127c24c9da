package com.welbelia.access.fun.accesscredentials.model.bean;

/**
 * One row of the entrance list: a single access point (AccessControlBean) or a gate of two
 * (AccessGateBean). The entrance type picks the row layout: 1 a door, 2 a gate, 3 a mailbox or
 * locker.
 */
public interface AccessEntranceObj {
    int getAccessEntranceType();

    String getName();

    AccessControlBean getAccessControlBean();
}
