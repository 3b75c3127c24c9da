package com.bramerel.map.mapxusmap.api.services.model;

import java.util.List;

/**
 * Detail search by one id or by a list of ids; a single id takes precedence.
 */
public class DetailSearchOption {
    public String id = null;
    public List<String> ids = null;

    public DetailSearchOption id(String id) {
        this.id = id;
        return this;
    }

    public DetailSearchOption ids(List<String> ids) {
        this.ids = ids;
        return this;
    }
}
