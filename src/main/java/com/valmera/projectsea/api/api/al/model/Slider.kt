/*
 * Holds one slider entry as Gson maps it from JSON, with no logic of its own. Every property is
 * nullable, so a key missing from the payload leaves that property null, and readers must handle
 * null for each one. Flash-sale times and server time stay raw strings that nothing here parses or
 * compares.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

data class Slider(
    @SerializedName("backgroundColour")
    val backgroundColour: String?,
    @SerializedName("cardTiers")
    val cardTiers: List<CardTier>?,
    @SerializedName("cardTiersString")
    val cardTiersString: List<String?>?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("flashSaleEndDateTime")
    val flashSaleEndDateTime: String?,
    @SerializedName("flashSaleStartDateTime")
    val flashSaleStartDateTime: String?,
    @SerializedName("flashSaleStatus")
    val flashSaleStatus: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("impressionsTrack")
    val impressionsTrack: String?,
    @SerializedName("isFlashSale")
    val isFlashSale: Boolean?,
    @SerializedName("isShowWebButton")
    val isShowWebButton: Boolean?,
    @SerializedName("openTo")
    val openTo: String?,
    @SerializedName("photoPath")
    val photoPath: String?,
    @SerializedName("popupFlashSalePhotoPath")
    val popupFlashSalePhotoPath: String?,
    @SerializedName("remainderSecond")
    val remainderSecond: Int?,
    @SerializedName("serverTime")
    val serverTime: String?,
    @SerializedName("sliderItemID")
    val sliderItemID: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String?
)
