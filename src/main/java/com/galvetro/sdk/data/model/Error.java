/*
 * Gson model of an API error with a type, a numeric code and a message. Setters let code also
 * build one locally. The message defaults to empty, while type and code stay null when absent.
 */
package com.galvetro.sdk.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Error {

    @SerializedName("errorType")
    @Expose
    public String errorType;
    /**
     * Boxed, so a missing code reads as null and unboxing it to int would throw.
     */
    @SerializedName("code")
    @Expose
    public Integer code;
    @SerializedName("message")
    @Expose
    public String message = "";

    public String getErrorType() {
        return errorType;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
