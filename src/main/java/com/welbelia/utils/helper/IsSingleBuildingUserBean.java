/*
 * Holds one boolean flag, false by default, read through isSingleBuilding().
 */
package com.welbelia.utils.helper;

public class IsSingleBuildingUserBean {

    private boolean IsSingleBuilding;

    public boolean isSingleBuilding() {
        return IsSingleBuilding;
    }

}
