/*
 * Reads one static info object from a reply.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.StaticInfo;

public class StaticInfoResponse extends BaseResponse {

    /**
     * Any of these six keys fills the field. If more than one is present, the last one parsed
     * wins.
     */
    @SerializedName(value = "contact_us", alternate = {"about_k_dollar", "klub_concierge_perks", "about_free_parking", "k_dollar_faq", "about_wedding_coupon"})
    private StaticInfo staticInfo;

    public StaticInfo getStaticInfo() {
        return staticInfo;
    }
}
