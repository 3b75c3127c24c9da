/*
 * keyword returns this; call it before the inherited paging setters, which return
 * PagingSearchOption.
 */
package com.bramerel.map.mapxusmap.api.services.model;

/**
 * Keyword search over everything, paged.
 */
public class GlobalSearchOption extends PagingSearchOption {
    public String mKeyword = null;

    public GlobalSearchOption keyword(String keyword) {
        this.mKeyword = keyword;
        return this;
    }
}
