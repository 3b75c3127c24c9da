/*
 * Each setter returns this, but the inherited paging setters return PagingSearchOption, so chain
 * keyword and bound before pageNum or pageCapacity.
 */
package com.bramerel.map.mapxusmap.api.services.model;

/**
 * Keyword search inside a bounding box, paged.
 */
public class BoundSearchOption extends PagingSearchOption {
    public String mKeyword = null;
    public Bbox mBound = null;

    public BoundSearchOption keyword(String keyword) {
        this.mKeyword = keyword;
        return this;
    }

    public BoundSearchOption bound(Bbox bound) {
        this.mBound = bound;
        return this;
    }
}
