/*
 * Gson model whose scope key holds a list of Realm LocationMapping records. The list is null when
 * the key is missing.
 */
package com.galvetro.sdk.data.model;

import com.galvetro.sdk.data.db.realm.LocationMapping;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MappingConfigResponse {

    @SerializedName("scope")
    @Expose
    public List<LocationMapping> scope;

    public List<LocationMapping> getScope() {
        return scope;
    }

}
