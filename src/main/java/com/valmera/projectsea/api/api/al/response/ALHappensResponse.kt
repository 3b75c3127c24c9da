/*
 * Describes the JSON body of a response holding articles, hot shopping items, one hot shopping
 * banner, a load-more value, slider entries and privileges, which Gson fills by reflection. Each
 * nested class maps one kind of JSON object, and the outer class holds lists of them. Every
 * property is nullable because a key missing from the JSON leaves that property null, so readers
 * must handle null for each list and each field. The SerializedName strings, not the Kotlin names,
 * decide which JSON key fills a property, so renaming a property leaves parsing unchanged, while
 * editing an annotation string changes what is read.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.model.Privilege
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

/**
 * The banner reuses HotShoppingResponse, so that single object is read with the same keys as each
 * entry of the hotShopping list. hotShoppingLoadMore stays a raw string and is not interpreted
 * here.
 */
data class ALHappensResponse(
    @SerializedName("article")
    val articleResponseList: List<ArticleResponse>?,
    @SerializedName("hotShopping")
    val hotShoppingResponseList: List<HotShoppingResponse>?,
    @SerializedName("hotShoppingBanner")
    val hotShoppingBannerResponse: HotShoppingResponse?,
    @SerializedName("hotShoppingLoadMore")
    val hotShoppingLoadMore: String?,
    @SerializedName("slider")
    val sliderResponseList: List<SliderResponse>?,
    @SerializedName("privileges")
    val privileges: List<Privilege>?
) : BaseOneAppResponse() {

    /**
     * Flash sale start and end times and serverTime arrive as strings and are not parsed in this
     * class. Card tiers come in two forms: cardTiers as objects and cardTiersString as plain
     * strings. Each is filled only from its own key. The destination_id property keeps the JSON
     * key's spelling.
     */
    data class SliderResponse(
        @SerializedName("backgroundColour")
        val backgroundColour: String?,
        @SerializedName("cardTiers")
        val cardTiers: List<CardTierResponse>?,
        @SerializedName("cardTiersString")
        val cardTiersString: List<String>?,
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
        @SerializedName("destination_id")
        val destination_id : String?,
        @SerializedName("data_id")
        val dataId : String?,
        @SerializedName("sliderItemID")
        val sliderItemID : Int?,
        @SerializedName("sliderDetail")
        val sliderDetail : List<SliderDetailResponse>?,
        @SerializedName("is_member_only")
        val isMemberOnly : Boolean?,
        @SerializedName("title")
        val title : String?,
        @SerializedName("type")
        val type : String?,
        @SerializedName("game_remain_chance")
        val gameRemainChance : Int?
    ){
        // Wraps one tier string so that the cardTiers JSON array, whose elements are objects each
        // with a cardTier key, can be read.
        data class CardTierResponse(
            @SerializedName("cardTier")
            val cardTier: String?
        )

        // One detail row of a slider. Its timeFrom and timeTo stay unparsed strings, and sequence
        // is only stored, not sorted on, so any ordering is left to callers.
        data class SliderDetailResponse(
            @SerializedName("sequence")
            val sequence : Int?,
            @SerializedName("description")
            val description : String?,
            @SerializedName("targetContent")
            val targetContent : String?,
            @SerializedName("timeTo")
            val timeTo : String?,
            @SerializedName("timeFrom")
            val timeFrom : String?,
            @SerializedName("itemType")
            val itemType : String?
        )
    }

    /**
     * The GA-suffixed keys are read separately from categoryName and title. Here type is an Int,
     * while the other classes read type as a String, so this key expects a numeric JSON value in
     * articles.
     */
    data class ArticleResponse(
        @SerializedName("bannerPath")
        val bannerPath: String?,
        @SerializedName("category")
        val category: String?,
        @SerializedName("categoryName")
        val categoryName: String?,
        @SerializedName("categoryNameGA")
        val categoryNameGA: String?,
        @SerializedName("happensArticleId")
        val happensArticleId: Int?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("photoPath")
        val photoPath: String?,
        @SerializedName("sequence")
        val sequence: Int?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("titleGA")
        val titleGA: String?,
        @SerializedName("type")
        val type: Int?,
        @SerializedName("webSite")
        val webSite: String?
    )

    /**
     * unitPrice is read as a string, so no number conversion happens during parsing.
     */
    data class HotShoppingResponse(
        @SerializedName("category")
        val category: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("hotShoppingID")
        val hotShoppingID: Int?,
        @SerializedName("isShowWebButton")
        val isShowWebButton: Boolean?,
        @SerializedName("photoPath")
        val photoPath: String?,
        @SerializedName("sequence")
        val sequence: Int?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("unitPrice")
        val unitPrice: String?,
        @SerializedName("webSite")
        val webSite: String?
    )
}
