/*
 * Immutable, serializable tag pairing a name with a malfunction class ID.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.model.bean;

import java.io.Serializable;

public class PrehandoverTagBean implements Serializable {
    public static final String STRING_EMPTY_MATTER_PLACE_ID = "N/A";

    private final String Name;
    private final String MalfunctionClassId;
    public PrehandoverTagBean(String name) {
        this.Name = name;
        // A name-only tag gets the placeholder "N/A" as its class ID.
        MalfunctionClassId =STRING_EMPTY_MATTER_PLACE_ID;
    }
    /**
     * Takes the class ID before the name.
     */
    public PrehandoverTagBean( String MalfunctionClassId,String name){
        this.MalfunctionClassId=MalfunctionClassId;
        this.Name=name;
    }


    public String getMalfunctionClassId() {
        return MalfunctionClassId;
    }

    public String getName() {
        return Name;
    }
}
