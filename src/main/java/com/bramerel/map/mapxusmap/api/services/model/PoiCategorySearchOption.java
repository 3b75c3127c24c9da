package com.bramerel.map.mapxusmap.api.services.model;

import androidx.annotation.NonNull;

/**
 * This option is used for POI category search
 */
public class PoiCategorySearchOption {
    /**
     * Venue and building ids start as empty strings while the floor fields start as null, so an
     * unset id and an unset floor must be tested differently.
     */
    public String mVenueId = "";
    public String mBuildingId = "";
    @Deprecated
    public String mFloor = null;

    public String mFloorId = null;

    /**
     * Set the building to search
     *
     * @param buildingId the building id
     * @return this object
     */
    public PoiCategorySearchOption buildingId(String buildingId) {
        // Each setter returns this so calls can be chained.
        this.mBuildingId = buildingId;
        return this;
    }

    /**
     * Set the floor
     *
     * @param floor floor
     * @return this object
     * @deprecated
     */
    @Deprecated
    public PoiCategorySearchOption floor(String floor) {
        this.mFloor = floor;
        return this;
    }
    /**
     * Set the floorId
     *
     * @param floorId floor id
     * @return this object
     */
    public PoiCategorySearchOption floorId(String floorId) {
        this.mFloorId = floorId;
        return this;
    }
    /**
     * Set the venue to search
     *
     * @param venueId the venue id
     * @return this object
     */
    public PoiCategorySearchOption venueId(@NonNull String venueId) {
        this.mVenueId = venueId;
        return this;
    }

}
