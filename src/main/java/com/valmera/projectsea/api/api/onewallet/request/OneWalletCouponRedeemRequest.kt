/*
 * Body of a promotion-code redemption, sent as the JSON keys ref_code and bu; both values may be
 * null.
 */
package com.valmera.projectsea.api.api.onewallet.request

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.request.K11BasePostRequest

class OneWalletCouponRedeemRequest(
    @SerializedName("ref_code")
    val refCode: String?,
    @SerializedName("bu")
    val bu: String?
) : K11BasePostRequest()
