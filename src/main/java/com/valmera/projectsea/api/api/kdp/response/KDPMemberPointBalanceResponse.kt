/*
 * Parses a point balance reply and converts it into the MemberPointBalance model. Both fields are
 * nullable and pass through as they are.
 */
package com.valmera.projectsea.api.api.kdp.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse
import com.valmera.projectsea.base.content.user.kdp.KPointExpiry
import com.valmera.projectsea.base.content.user.kdp.MemberPointBalance

class KDPMemberPointBalanceResponse(
    @SerializedName("k_point_expiry_list")
    var kPointExpiryList: List<KPointExpiry>? = null,
    @SerializedName("current_k_point")
    var currentKPoint: Int? = null
) : BaseOneAppResponse() {
    /**
     * Passes the expiry list and the current total by position, so this argument order must match
     * the MemberPointBalance constructor.
     */
    fun toMemberPointBalance(): MemberPointBalance {
        return MemberPointBalance(
            kPointExpiryList,
            currentKPoint
        )
    }
}
