/*
 * A serializable contract for any object that can report a position name.
 */
package com.welbelia.basic.fun.position.model;

import java.io.Serializable;

public interface PositionObjInter extends Serializable {

    public String getPositionName();
}
