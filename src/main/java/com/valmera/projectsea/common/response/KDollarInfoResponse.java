/*
 * BaseResponse subclass whose only payload is one KDollarInfo from k_dollar_redemption_info,
 * exposed through getkDollarInfo with a lower-case k.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.KDollarInfo;

public class KDollarInfoResponse extends BaseResponse {

    @SerializedName("k_dollar_redemption_info")
    private KDollarInfo kDollarInfo;

    public KDollarInfo getkDollarInfo() {
        return kDollarInfo;
    }
}
