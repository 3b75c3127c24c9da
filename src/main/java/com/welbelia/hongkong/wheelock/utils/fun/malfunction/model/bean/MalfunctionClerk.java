package com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean;

import com.welbelia.Module.bean.UserInterface;

import java.math.BigDecimal;

/**
 * The signed-in clerk as the host app hands it to MalfunctionModule.setUser: a user with the
 * clerk's position, manager flag, staff permissions and labour price.
 */
public interface MalfunctionClerk extends UserInterface {

    /**
     * The clerk's position, compared with the positions of the malfunction pages.
     */
    int getPositionType();

    boolean isManager();

    /**
     * Permission codes of the staff app; "1" opens the clerk's malfunction pages.
     */
    String[] getAppStaffPermission();

    BigDecimal getLaborUnitPrice();
}
