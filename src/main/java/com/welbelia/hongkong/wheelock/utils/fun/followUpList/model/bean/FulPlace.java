package com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean;

import java.io.Serializable;

/**
 * The place of a follow-up matter: its id and its name (the id is empty for a place named only).
 */
public class FulPlace implements Serializable {
    private String MatterPlaceId;
    private String MatterPlaceName;

    public FulPlace(String matterPlaceName) {
        this("", matterPlaceName);
    }

    public FulPlace(String matterPlaceId, String matterPlaceName) {
        MatterPlaceId = matterPlaceId;
        MatterPlaceName = matterPlaceName;
    }

    public String getMatterPlaceId() {
        return MatterPlaceId;
    }

    public String getMatterPlaceName() {
        return MatterPlaceName;
    }
}
