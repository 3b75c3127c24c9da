package com.welbelia.basic.fun.locationSelection.model;

import java.io.Serializable;

/**
 * A selected location: building, floor and unit. Extends Serializable, so it can be passed
 * between pages.
 */
public interface LocationObjInter extends Serializable {

    String getBuilding();

    String getFloor();

    String getUnit();
}
