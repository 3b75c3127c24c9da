/*
 * Gson model for a reply that carries an error object, a data string, or both. Data starts empty
 * rather than null, and keeps that value when the JSON has no data key.
 */
package com.galvetro.sdk.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Base64Response {

    @SerializedName("error")
    @Expose
    public Error error;

    @SerializedName("data")
    @Expose
    public String data = "";

    public String getData() {
        return data;
    }

    public Error getError() {
        return error;
    }
}
