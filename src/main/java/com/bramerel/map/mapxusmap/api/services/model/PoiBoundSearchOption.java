/*
 * Gathers the filters of a bounded POI search; a field left null counts as unset, and the chained
 * setters return this.
 */
package com.bramerel.map.mapxusmap.api.services.model;

/**
 * POI search inside a bounding box, optionally narrowed to a venue, building or floor.
 */
public class PoiBoundSearchOption extends PagingSearchOption {
    public Bbox mBound = null;
    public String mCategory = null;
    public String mKeyword = null;
    /**
     * mVenueId, mBuildingId and mFloorId have no chained setters and are assigned directly as
     * public fields.
     */
    public String mVenueId = null;
    public String mBuildingId = null;
    public String mFloorId = null;

    public PoiBoundSearchOption bound(Bbox bound) {
        this.mBound = bound;
        return this;
    }

    public PoiBoundSearchOption category(String category) {
        this.mCategory = category;
        return this;
    }

    public PoiBoundSearchOption keyword(String keyword) {
        this.mKeyword = keyword;
        return this;
    }
}
