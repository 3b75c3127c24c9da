/*
 * Describes one reward for the service's detail view: its image, name, status code with its
 * display name, expiry, description, coupon type and coupons, plus the member's name and club
 * number. Gson also fills any fields declared by ALBaseResponse.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.model.Coupon
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

/**
 * No parameter has a default, so no no-arg constructor exists, and a missing coupons array leaves
 * coupons null rather than an empty list.
 */
data class GiftDetailResponse(
    @SerializedName("imagePath")
    val imagePath: String?,
    @SerializedName("rewardName")
    val rewardName: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("statusName")
    val statusName: String?,
    @SerializedName("expiryDate")
    val expiryDate: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("couponType")
    val couponType: Int?,
    @SerializedName("coupons")
    val coupons: List<Coupon>?,
    @SerializedName("memberName")
    val memberName: String?,
    @SerializedName("clubMemberNo")
    val clubMemberNo: String?
    ): ALBaseResponse()
