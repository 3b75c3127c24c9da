/*
 * Gson model holding the single result string of a reply. It is null when that key is absent.
 */
package com.galvetro.sdk.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SyncResponse {

    @SerializedName("result")
    @Expose
    public String result;

    public String getResult() {
        return result;
    }
}
