/*
 * Holds a named point band read from from_point and to_point. Nothing here checks that from is at
 * most to, and whether the ends are inclusive is left to callers.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RewardPointRange implements Serializable {
    @SerializedName("from_point")
    private int from;
    @SerializedName("name")
    private String name;
    @SerializedName("to_point")
    private int to;

    public int getFrom() {
        return this.from;
    }

    public String getName() {
        return this.name;
    }

    public int getTo() {
        return this.to;
    }
}
