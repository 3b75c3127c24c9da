/*
 * Describes one JSON response object that Gson fills key by key into a Kotlin data class, carrying
 * offer, merchant, contact and game fields.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class PrivilegeDetailResponse(
    @SerializedName("hasOffer")
    val hasOffer: Boolean?,
    @SerializedName("canTakeOffer")
    val canTakeOffer: Boolean?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("isDescriptionHTML")
    val isDescriptionHTML: Boolean?,
    @SerializedName("descriptionWebSite")
    val descriptionWebSite: String?,
    @SerializedName("isNWC")
    val isNWC: Boolean?,
    @SerializedName("isBookmark")
    val isBookmark: Boolean?,
    @SerializedName("merchantId")
    val merchantId: Int?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("shopList")
    val shopList: List<ShopList>?,
    @SerializedName("providerName")
    val providerName: String?,
    @SerializedName("memberGetOfferStatus")
    val memberGetOfferStatus: String?,
    @SerializedName("tcLink")
    val tcLink: String?,
    @SerializedName("merchantName")
    val merchantName: String?,
    @SerializedName("whatsapp")
    val whatsapp: String?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("website")
    val website: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("categoryGA")
    val categoryGA: String?,
    @SerializedName("nameGA")
    val nameGA: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("photoPathIn")
    val photoPathIn: String?,
    @SerializedName("merchantPhotoPath")
    val merchantPhotoPath: String?,
    @SerializedName("campaign_id")
    val campaignId: String?,
    @SerializedName("game_url")
    val gameUrl: String?,
    @SerializedName("gameMemberId")
    val gameMemberId: String?,
    @SerializedName("gameClientId")
    val gameClientId: String?,
    @SerializedName("game_remain_chance")
    val gameRemainChance: Int?,
) : BaseOneAppResponse()
