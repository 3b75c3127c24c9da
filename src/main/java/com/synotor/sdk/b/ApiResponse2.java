/*
 * Holds the parsed JSON reply of the login call: a numeric code, a message and a nested data
 * object with the access token, a debug-log upload flag and VoIP account details. Gson fills each
 * field from the key in its @SerializedName.
 */
package com.synotor.sdk.b;

import com.google.gson.annotations.SerializedName;

public class ApiResponse2 {




    public static class ResponseData {
        @SerializedName("accessToken")
        public String accessToken;
        @SerializedName("isOpenSdkDebugLogUpload")
        public int debugLogUpload;
        @SerializedName("accSipVoipAccount")
        public String voipAccount;
        @SerializedName("accSipVoipPwd")
        public String voipPassword;
    }

    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String message;
    @SerializedName("data")
    public ResponseData data;

    public ApiResponse2() {
    }

    @Override
    public String toString() {
        // Prints "null" for each data field when data is absent, so logging a reply without a data
        // object does not throw.
        return "{msg='" + this.message + '\'' + ", voip_account='" + (this.data == null ? "null" : this.data.voipAccount) + '\'' + ", voip_pwd='" + (this.data == null ? "null" : this.data.voipPassword) + '\'' + ", ret=" + this.code + ", accesstoken:" + (this.data == null ? "null" : this.data.accessToken) + ", debuglogUpload:" + (this.data == null ? "null" : Integer.valueOf(this.data.debugLogUpload)) + '}';
    }
}
