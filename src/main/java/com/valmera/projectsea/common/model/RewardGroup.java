/*
 * Names a reward group by its code and label. The analytics object is created on the first getGa
 * call and kept, so it is never null.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RewardGroup implements Serializable {
    @SerializedName("reward_group_code")
    private String code;
    @SerializedName("ga")
    private GA ga;
    @SerializedName("reward_group_name")
    private String name;

    public String getCode() {
        return this.code;
    }

    public GA getGa() {
        if (this.ga == null) {
            this.ga = new GA();
        }
        return this.ga;
    }

    public String getName() {
        return this.name;
    }
}
