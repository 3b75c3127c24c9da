/*
 * Describes the JSON shape of a promotion so that Gson can turn a response body into an immutable
 * tree of objects; it holds no logic of its own. Gson matches each JSON key to the property with
 * the same @SerializedName string and fills the nested classes for JSON objects and lists. Every
 * property is nullable because Gson sets only the keys present, so an absent key or a JSON null
 * leaves the property null at every level. No further conversion happens here: dates, ids and map
 * coordinates stay as raw strings.
 */
package com.valmera.projectsea.api.api.kdp.response

import com.google.gson.annotations.SerializedName

/**
 * If a JSON value has a different type from the declared one, such as a string where a List is
 * expected or 1.5 for an Int, Gson fails the whole parse rather than nulling that one field. The
 * terms list is untyped, so its elements come back as Gson's generic maps, lists, strings, Doubles
 * or Booleans, and callers must cast them.
 */
data class KDPPromotionResponse(
    @SerializedName("banners") val banners: List<String>?,
    @SerializedName("banners_alt_txt") val bannersAltTxt: List<String>?,
    @SerializedName("category") val category: List<KDPCategoryResponse>?,
    @SerializedName("desc_en") val descEn: String?,
    @SerializedName("desc_sc") val descSc: String?,
    @SerializedName("desc_tc") val descTc: String?,
    @SerializedName("display") val display: Boolean?,
    @SerializedName("display_new") val displayNew: Boolean?,
    @SerializedName("featured") val featured: Boolean?,
    @SerializedName("hottest") val hottest: Boolean?,
    @SerializedName("how_to_burn") val howToBurn: HowToBurn?,
    @SerializedName("id") val id: String?,
    @SerializedName("kdollar_earning") val kdollarEarning: KdollarEarning?,
    @SerializedName("merchant") val merchant: List<Merchant>?,
    @SerializedName("name_en") val nameEn: String?,
    @SerializedName("name_sc") val nameSc: String?,
    @SerializedName("name_tc") val nameTc: String?,
    @SerializedName("partner") val partner: List<Partner>?,
    @SerializedName("period_from") val periodFrom: String?,
    @SerializedName("period_to") val periodTo: String?,
    @SerializedName("special_offer") val specialOffer: SpecialOffer?,
    @SerializedName("store") val store: List<Store>?,
    @SerializedName("terms") val terms: List<Any>?,
    @SerializedName("thumbnail") val thumbnail: List<String>?,
    @SerializedName("thumbnail_alt_txt") val thumbnailAltTxt: String?,
) {
    // The kdollar and klub_point amounts each come in plain, _black and _gold variants. Each
    // variant is its own nullable Int, so a missing variant reads as null, not zero.
    data class HowToBurn(
        @SerializedName("desc_en") val descEn: String?,
        @SerializedName("desc_sc") val descSc: String?,
        @SerializedName("desc_tc") val descTc: String?,
        @SerializedName("kdollar") val kdollar: Int?,
        @SerializedName("kdollar_black") val kdollarBlack: Int?,
        @SerializedName("kdollar_gold") val kdollarGold: Int?,
        @SerializedName("klub_point") val klubPoint: Int?,
        @SerializedName("klub_point_black") val klubPointBlack: Int?,
        @SerializedName("klub_point_gold") val klubPointGold: Int?
    )

    // earn and spent are separate integers, and nothing here relates them, so any ratio between
    // them must be worked out by the caller.
    data class KdollarEarning(
        @SerializedName("desc_en") val descEn: String?,
        @SerializedName("desc_sc") val descSc: String?,
        @SerializedName("desc_tc") val descTc: String?,
        @SerializedName("earn") val earn: Int?,
        @SerializedName("spent") val spent: Int?
    )

    // Merchant declares its own Store with the same keys, but the two are distinct types and
    // cannot be assigned to each other.
    data class Store(
        @SerializedName("address") val address: List<Address>?,
        @SerializedName("location") val location: Location?
    ) {
        data class Address(
            @SerializedName("en") val en: String?,
            @SerializedName("sc") val sc: String?,
            @SerializedName("tc") val tc: String?,
            @SerializedName("tel") val tel: String?
        )

        data class Location(
            @SerializedName("icon") val icon: String?,
            @SerializedName("id") val id: String?,
            @SerializedName("name_en") val nameEn: String?,
            @SerializedName("name_sc") val nameSc: String?,
            @SerializedName("name_tc") val nameTc: String?
        )
    }

    // The property name differs from the JSON key bakground_image. Gson matches on the annotation
    // string, so that string must match the server's key character for character.
    data class SpecialOffer(
        @SerializedName("bakground_image") val backgroundImage: String?,
        @SerializedName("desc_en") val descEn: String?,
        @SerializedName("desc_sc") val descSc: String?,
        @SerializedName("desc_tc") val descTc: String?,
        @SerializedName("title_en") val titleEn: String?,
        @SerializedName("title_sc") val titleSc: String?,
        @SerializedName("title_tc") val titleTc: String?
    )

    // Inside this class, Address and Store resolve to the nested Merchant.Address and
    // Merchant.Store, not to the top-level Store. So the address here is a single floor and
    // location object.
    data class Merchant(
        @SerializedName("address") val address: Address?,
        @SerializedName("brand_logo") val brandLogo: String?,
        @SerializedName("brand_logo_alt_txt") val brandLogoAltTxt: String?,
        @SerializedName("display") val display: Boolean?,
        @SerializedName("featured") val featured: Boolean?,
        @SerializedName("general") val general: General?,
        @SerializedName("id") val id: String?,
        @SerializedName("name_en") val nameEn: String?,
        @SerializedName("name_sc") val nameSc: String?,
        @SerializedName("name_tc") val nameTc: String?,
        @SerializedName("store") val store: List<Store>?,
        @SerializedName("thumbnail") val thumbnail: String?,
        @SerializedName("thumbnail_alt_txt") val thumbnailAltTxt: String?
    ) {
        /**
         * map_x and map_y are kept as strings, so any numeric use needs parsing that copes with
         * null or non-numeric text.
         */
        data class Address(
            @SerializedName("floor") val floor: String?,
            @SerializedName("location") val location: String?,
            @SerializedName("map_x") val mapX: String?,
            @SerializedName("map_y") val mapY: String?
        )

        data class General(
            @SerializedName("hotline") val hotline: String?,
            @SerializedName("opening_hours_en") val openingHoursEn: String?,
            @SerializedName("opening_hours_sc") val openingHoursSc: String?,
            @SerializedName("opening_hours_tc") val openingHoursTc: String?
        )

        /**
         * Within this Store, Address resolves to its own nested class, with en, sc, tc and tel,
         * not to Merchant.Address, because Kotlin looks in the innermost scope first.
         */
        data class Store(
            @SerializedName("address") val address: List<Address>?,
            @SerializedName("location") val location: Location?
        ) {
            data class Address(
                @SerializedName("en") val en: String?,
                @SerializedName("sc") val sc: String?,
                @SerializedName("tc") val tc: String?,
                @SerializedName("tel") val tel: String?
            )

            /**
             * id is declared before icon here, the reverse of the top-level Location, but Gson
             * matches by key name, so the order has no effect.
             */
            data class Location(
                @SerializedName("id") val id: String?,
                @SerializedName("icon") val icon: String?,
                @SerializedName("name_en") val nameEn: String?,
                @SerializedName("name_sc") val nameSc: String?,
                @SerializedName("name_tc") val nameTc: String?
            )
        }
    }

    // The partner property is a String inside a Partner object and is separate from the top-level
    // partner list that holds these objects.
    data class Partner(
        @SerializedName("active") val active: Boolean?,
        @SerializedName("banner") val banner: String?,
        @SerializedName("banner_alt_txt") val bannerAltTxt: String?,
        @SerializedName("brand_logo") val brandLogo: String?,
        @SerializedName("brand_logo_alt_txt") val brandLogoAltTxt: String?,
        @SerializedName("featured") val featured: Boolean?,
        @SerializedName("id") val id: String?,
        @SerializedName("name_en") val nameEn: String?,
        @SerializedName("name_sc") val nameSc: String?,
        @SerializedName("name_tc") val nameTc: String?,
        @SerializedName("partner") val partner: String?,
        @SerializedName("thumbnail") val thumbnail: String?,
        @SerializedName("thumbnail_alt_txt") val thumbnailAltTxt: String?,
        @SerializedName("partner_code") val partnerCode: String?
    )
}
