/*
 * Holds one status entry of a server answer, which Gson fills through the SerializedName keys or
 * code builds directly with the two-argument constructor.
 */
package com.welbelia.utils.serverrequest;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of a server answer's "StateList": its state code (1001 is success) and message.
 */
public class RequestStatus implements Serializable {
    @SerializedName("StateCode")
    private int stateCode;
    @SerializedName("StateMsg")
    private String stateMsg;

    /**
     * Until Gson fills the fields, the code stays 0 and the message stays null.
     */
    public RequestStatus() {
    }

    public RequestStatus(int stateCode, String stateMsg) {
        this.stateCode = stateCode;
        this.stateMsg = stateMsg;
    }

    public int getStateCode() {
        return stateCode;
    }

    public String getStateMsg() {
        return stateMsg;
    }

    @Override
    public String toString() {
        return "RequestStatus{StateCode=" + stateCode + ", StateMsg='" + stateMsg + "'}";
    }
}
