package com.welbelia.access.fun.accessControl.model.bean;

/**
 * The server's answer to GetAppUserOpenDoorInfo, parsed by Gson: the user's role for opening
 * doors (3 may unlock).
 */
public class AppUserOpenDoorInfoBean {
    private int UserRole;

    public int getUserRole() {
        return UserRole;
    }
}
