package com.welbelia.basic.fun.model.bean;

import com.welbelia.Module.bean.UserInterface;

/**
 * The user as the basic functions (my property and the like) send it to the server.
 */
public interface BasicFunUserInterface extends UserInterface {
    String getBuilding();

    String getFloor();

    String getUnit();

    void setBuilding(String building);

    void setFloor(String floor);

    void setUnit(String unit);

    /** Stores the user's current property (building, floor, unit). */
    void commitSave();
}
