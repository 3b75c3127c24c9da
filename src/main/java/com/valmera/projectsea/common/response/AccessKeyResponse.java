/*
 * Gson response extending BaseResponse that carries a list of AccessKeyInfo entries from
 * access_info and a qr_code string. Either one is null when its key is absent.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.AccessKeyInfo;

import java.util.ArrayList;

public class AccessKeyResponse extends BaseResponse {

    @SerializedName("access_info")
    private ArrayList<AccessKeyInfo> accessKeyInfos;

    @SerializedName("qr_code")
    private String qrCode;

    public ArrayList<AccessKeyInfo> getAccessKeyInfos() {
        return accessKeyInfos;
    }

    public String getQrCode() {
        return qrCode;
    }
}
