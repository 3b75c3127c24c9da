/*
 * Holds one restaurant record that Gson fills from JSON, binding each constructor property to the
 * JSON key named in its @SerializedName. Every field is nullable, so a key missing from the
 * payload leaves that property null. The shopConfig map holds untyped values. kioskTicketOptions,
 * seatingConstraint and ticketResumeIn each read one key from it on every access and convert it to
 * a typed value. ticketTierMap is mutable state that sits outside the parsed fields.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.k11.model.GAWithMultipleCategory

/**
 * Being a data class, equals, hashCode, copy and toString cover only the constructor properties,
 * so two responses with different ticketTierMap contents can still compare equal.
 */
data class RestaurantResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("remote_shop_id")
    val remoteId: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("telephone")
    val telephone: String?,
    @SerializedName("location")
    val location: String?,
    @SerializedName("mall_id")
    val mallId: Int?,
    @SerializedName("mall_code")
    val mallCode: String?,
    @SerializedName("floor")
    val floor: String?,
    @SerializedName("logo")
    val logoUrl: String?,
    @SerializedName("restaurant_banner")
    val bannerUrl: String?,
    @SerializedName("categories")
    val categories: List<Int>?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("share_link")
    val shareLink: String?,
    @SerializedName("website_link")
    val websiteLink: String?,
    @SerializedName("restaurant_banners")
    val bannerUrls: List<RestaurantBannerResponse>?,
    @SerializedName("remote_ticket_state")
    val remoteTicketState: String?,
    @SerializedName("enable_reservation_now")
    val enableReservation: Int?,
    @SerializedName("enable_online_ordering_now")
    val enableFoodOrdering: Int?,
    @SerializedName("online_ordering")
    val foodOrderingPreparationTime: HashMap<String, Int>?,
    @SerializedName("enable_self_pickup")
    val enableSelfPickUp: Boolean?,
    @SerializedName("enable_deliver")
    val enableDeliver: Boolean?,
    @SerializedName("shop_config")
    val shopConfig: HashMap<String, Any>?,
    @SerializedName("ticket_tiers")
    val ticketTiers: List<TableQueuingTicketTierResponse>?,
    @SerializedName("reservation_preferences")
    val tableReservationPreferences: List<TableReservationPreferenceResponse>?,
    @SerializedName("is_within_reservation_in")
    val withinReservationIn: Boolean?,
    @SerializedName("reservation_slots")
    val reservationSlots: List<TableReservationTimeSlotResponse>?,
    @SerializedName("reservation_people_options")
    val reservationPeopleOptions: List<TableReservationOptionResponse>? = null,
    @SerializedName("online_ordering_logo_url")
    val foLogoUrl: String?,
    @SerializedName("deliver_locations")
    val deliveryLocations: List<FoodOrderDeliveryLocationResponse>? = null,
    @SerializedName("allergy_info")
    val allergyInfo: String?,
    @SerializedName("way_finding_poi")
    val wayFindingPoi: String?,
    @SerializedName("last_reservation_date")
    val lastReservationDate: Int?,
    @SerializedName("opening_hours")
    val openingHour: String?,
    @SerializedName("ga")
    val ga: GAWithMultipleCategory?,
    @SerializedName("online_ordering_service_available")
    val foodOrderingServiceAvailable: Boolean?,
    @SerializedName("name_en")
    val nameEn: String?,
    @SerializedName("name_zh_hk")
    val nameTc: String?,
    @SerializedName("name_zh_cn")
    val nameSc: String?,
    @SerializedName("shop_number")
    val shopNumber: String?
) {

    // LinkedHashMap iterates keys in the order tiers were inserted. Gson skips the constructor, so
    // a parsed response holds null here until a caller fills it.
    var ticketTierMap: LinkedHashMap<Int, List<TableQueuingGroupResponse>>? = LinkedHashMap()

    // Comma-separated option list from the shop config; entries that aren't integers are skipped
    val kioskTicketOptions: List<Int>
        get() = (shopConfig?.get("kiosk_ticket_options") as? String)?.split(",")?.map {
            // Entries are not trimmed, so "3,a, 5" yields [3] because both "a" and " 5" fail to
            // parse. A value that is missing or not a String yields an empty list.
            it.toIntOrNull()
        }?.filterNotNull() ?: emptyList()

    // Never null, so callers can compare or test the result without a null check.
    val seatingConstraint: String
        get() {
            // The safe cast falls back to an empty string when the key is absent or its value is
            // not a String.
            return shopConfig?.get("seating_constraint") as? String ?: ""
        }

    // Null means the key is absent or its value does not read as a whole number.
    val ticketResumeIn: Int?
        get() {
            // Uses toString rather than a String cast, so the value only has to print as digits to
            // be accepted.
            val ticketResumeInString = shopConfig?.get("ticket_resume_in")?.toString()
            // For example, "30" gives 30 and "abc" gives null.
            return ticketResumeInString?.toIntOrNull()
        }
}
