/*
 * Holds one search hit read from JSON through Gson's SerializedName keys, with getters only and no
 * setters. Floor and location fall back to an empty string, and the ga map is created on first
 * access, so callers can use those three without null checks. Every other getter returns whatever
 * was parsed, which may be null.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.util.ObjectUtil;

import java.io.Serializable;
import java.util.HashMap;

public class SearchResult implements Serializable {

    @SerializedName("data_id")
    private String dataId;

    @SerializedName("destination_id")
    private String destinationId;

    @SerializedName("floor")
    private String floor;

    @SerializedName("ga")
    private HashMap ga;

    @SerializedName("location")
    private String location;

    @SerializedName("logo")
    private String logoUrl;

    @SerializedName("mall_code")
    private String mallCode;

    @SerializedName("name")
    private String name;

    @SerializedName("way_finding_poi")
    private String wayFindingPoi;

    public String getDataId() {
        return dataId;
    }

    public String getDestinationId() {
        return destinationId;
    }

    public String getFloor() {
        // Returns "" whenever ObjectUtil.isNull reports floor as null, so display code can
        // concatenate the result directly; getLocation follows the same rule.
        return !ObjectUtil.isNull(floor) ? floor : "";
    }

    public HashMap getGa() {
        // A missing map is replaced with an empty one and stored in the field, so later calls
        // return the same instance and entries put into it are kept.
        if (ga == null) {
            ga = new HashMap();
        }
        return ga;
    }

    public String getLocation() {
        return !ObjectUtil.isNull(location) ? location : "";
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getMallCode() {
        return mallCode;
    }

    public String getName() {
        return name;
    }

    public String getWayFindingPoi() {
        return wayFindingPoi;
    }
}
