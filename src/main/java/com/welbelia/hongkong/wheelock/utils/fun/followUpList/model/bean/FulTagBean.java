/*
 * Immutable pair of a malfunction class id and a name. When it is built from a name alone, the id
 * becomes the placeholder STRING_EMPTY_MATTER_PLACE_ID.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean;

import java.io.Serializable;

/**
 * 标签类。
 */

public class FulTagBean implements Serializable {
    /**
     * Fills in the id when only a name is known, so the one-argument constructor never leaves
     * MalfunctionClassId null.
     */
    public static final String STRING_EMPTY_MATTER_PLACE_ID = "N/A";

    public String getMalfunctionClassId() {
        return MalfunctionClassId;
    }

    public String getName() {
        return Name;
    }

    private final String MalfunctionClassId;
    private final String Name;

    public FulTagBean(String name) {
        this.Name = name;
        MalfunctionClassId = STRING_EMPTY_MATTER_PLACE_ID;
    }

    public FulTagBean(String malfunctionClassId, String name) {
        this.MalfunctionClassId = malfunctionClassId;
        this.Name = name;
    }
}
